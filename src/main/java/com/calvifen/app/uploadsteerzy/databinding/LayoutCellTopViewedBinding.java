/*
 * Wraps the seven views of the layout_cell_top_viewed layout in final, typed fields. These are a
 * CardView, a RoundedImageView, a RelativeLayout named rlProducts, and four TextViews for the
 * featured label, image count, price and product name. Callers either inflate the layout through
 * an inflate overload or wrap an inflated tree with bind. Both routes go through ViewDataBinding,
 * which creates the concrete instance and supplies all seven views to the protected constructor.
 * Each short overload delegates to a longer one, adding DataBindingUtil's default component.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calvifen.app.uploadsteerzy.R;

@SuppressWarnings("unchecked")
public abstract class LayoutCellTopViewedBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvMain;

    @NonNull
    public final RoundedImageView ivHome;

    @NonNull
    public final RelativeLayout rlProducts;

    @NonNull
    public final TextView tvFeatured;

    @NonNull
    public final TextView tvImagescnt;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvProductName;

    /**
     * Parameter order is cvMain, ivHome, rlProducts, tvFeatured, tvImagescnt, tvPrice,
     * tvProductName. Subclasses must pass views in exactly this order, because several parameters
     * share the TextView type and a swap would still compile.
     */
    protected LayoutCellTopViewedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cvMain, RoundedImageView ivHome, RelativeLayout rlProducts, TextView tvFeatured,
        TextView tvImagescnt, TextView tvPrice, TextView tvProductName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvMain = cvMain;
        this.ivHome = ivHome;
        this.rlProducts = rlProducts;
        this.tvFeatured = tvFeatured;
        this.tvImagescnt = tvImagescnt;
        this.tvPrice = tvPrice;
        this.tvProductName = tvProductName;
    }

    @NonNull
    public static LayoutCellTopViewedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component, which may be null if the app registered none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCellTopViewedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_cell_top_viewed and adds it to root only when attachToRoot is true.
        return ViewDataBinding.<LayoutCellTopViewedBinding>inflateInternal(inflater, R.layout.layout_cell_top_viewed, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCellTopViewedBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflation with no parent and no component argument.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCellTopViewedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The returned root has no parent, so the caller has to attach it.
        return ViewDataBinding.<LayoutCellTopViewedBinding>inflateInternal(inflater, R.layout.layout_cell_top_viewed, null, false, component);
    }

    public static LayoutCellTopViewedBinding bind(@NonNull View view) {
        // Binds to views that already exist instead of inflating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCellTopViewedBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is untyped, so the result is cast to this class.
        return (LayoutCellTopViewedBinding)bind(component, view, R.layout.layout_cell_top_viewed);
    }
}
