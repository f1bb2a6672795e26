/*
 * Gives typed, non-null access to the four views of a featured store card: the card, its round
 * store image, the store name and a date text. The static factories either inflate
 * R.layout.item_featured_store or bind an existing view of it, and they use
 * DataBindingUtil.getDefaultComponent() when no component is passed. The protected constructor
 * only stores views that a subclass has already found.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds references to the views of R.layout.item_featured_store, one featured store card.
 */
public abstract class ItemFeaturedStoreBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvMain;

    @NonNull
    public final TextView date;

    /**
     * A CircleImageView, not a plain ImageView, so code that sets the image must work with that
     * type.
     */
    @NonNull
    public final CircleImageView ivStore;

    @NonNull
    public final TextView tvStoreName;

    /**
     * The views are stored as passed, so arguments must follow this parameter order.
     */
    protected ItemFeaturedStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cvMain, TextView date, CircleImageView ivStore, TextView tvStoreName) {
        // Arguments must keep this order, because subclasses pass slots positionally.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvMain = cvMain;
        this.date = date;
        this.ivStore = ivStore;
        this.tvStoreName = tvStoreName;
    }

    @NonNull
    public static ItemFeaturedStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A given parent supplies layout parameters to the inflated root, and attachToRoot decides
        // whether the root is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeaturedStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The non-deprecated three-argument overload delegates here with the default component.
        return ViewDataBinding.<ItemFeaturedStoreBinding>inflateInternal(inflater, R.layout.item_featured_store, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFeaturedStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated with no parent and left detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFeaturedStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemFeaturedStoreBinding>inflateInternal(inflater, R.layout.item_featured_store, null, false, component);
    }

    public static ItemFeaturedStoreBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFeaturedStoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from item_featured_store, whose id tells the base
        // which binding to build.
        return (ItemFeaturedStoreBinding)bind(component, view, R.layout.item_featured_store);
    }
}
