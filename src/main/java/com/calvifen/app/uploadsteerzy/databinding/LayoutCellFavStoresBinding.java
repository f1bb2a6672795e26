/*
 * Exposes the views of layout_cell_fav_stores: a card, a circular store image, a favourite icon
 * and four text views. It creates bindings for the layout by inflation or from an existing root.
 * The protected constructor only stores the seven views, in the order the generated subclass
 * passes them. Every factory delegates to ViewDataBinding with R.layout.layout_cell_fav_stores,
 * and the overloads without a component supply DataBindingUtil's default one.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds references to the views of R.layout.layout_cell_fav_stores, one followed store.
 */
public abstract class LayoutCellFavStoresBinding extends ViewDataBinding {

    @NonNull
    public final TextView activeseller;

    @NonNull
    public final CardView cvMain;

    @NonNull
    public final ImageView ivFav;

    /**
     * Typed as CircleImageView, so the view with id iv_store must be one, or the subclass's cast
     * fails while binding.
     */
    @NonNull
    public final CircleImageView ivStore;

    @NonNull
    public final TextView popularseller;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvStoreName;

    /**
     * The views are stored as passed, so arguments must follow this parameter order.
     */
    protected LayoutCellFavStoresBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView activeseller, CardView cvMain, ImageView ivFav,
        CircleImageView ivStore, TextView popularseller, TextView tvLocation,
        TextView tvStoreName) {
        // The superclass receives the local field count before the views are stored; the Impl
        // passes 0, so nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.activeseller = activeseller;
        this.cvMain = cvMain;
        this.ivFav = ivFav;
        this.ivStore = ivStore;
        this.popularseller = popularseller;
        this.tvLocation = tvLocation;
        this.tvStoreName = tvStoreName;
    }

    @NonNull
    public static LayoutCellFavStoresBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCellFavStoresBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds the binding for it, with the untyped
        // component passed through as given.
        return ViewDataBinding.<LayoutCellFavStoresBinding>inflateInternal(inflater, R.layout.layout_cell_fav_stores, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCellFavStoresBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent against which to resolve the root's layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCellFavStoresBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutCellFavStoresBinding>inflateInternal(inflater, R.layout.layout_cell_fav_stores, null, false, component);
    }

    public static LayoutCellFavStoresBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCellFavStoresBinding bind(@NonNull View view, @Nullable Object component) {
        // Use on a view inflated from layout_cell_fav_stores; the result is cast from the generic
        // binding returned for that layout id.
        return (LayoutCellFavStoresBinding)bind(component, view, R.layout.layout_cell_fav_stores);
    }
}
