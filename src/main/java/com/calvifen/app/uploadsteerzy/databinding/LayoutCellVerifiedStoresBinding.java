/*
 * Gives typed access to the five views of the layout_cell_verified_stores layout: a CardView, an
 * ImageView for the store image, two RelativeLayouts (rlMain and rlNormal) and a TextView for the
 * store name. New instances come from the inflate overloads, and the bind overloads wrap a tree
 * already inflated. In both cases ViewDataBinding builds the concrete binding and passes the views
 * to the protected constructor. The short overloads fill in DataBindingUtil's default component
 * and delegate to the deprecated forms that take one explicitly.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

@SuppressWarnings("unchecked")
public abstract class LayoutCellVerifiedStoresBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvMain;

    @NonNull
    public final ImageView ivStore;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final RelativeLayout rlNormal;

    @NonNull
    public final TextView tvStoreName;

    /**
     * rlMain and rlNormal share a type, so subclasses must keep this argument order or the two
     * fields would hold each other's view without any compile error.
     */
    protected LayoutCellVerifiedStoresBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView cvMain, ImageView ivStore, RelativeLayout rlMain,
        RelativeLayout rlNormal, TextView tvStoreName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvMain = cvMain;
        this.ivStore = ivStore;
        this.rlMain = rlMain;
        this.rlNormal = rlNormal;
        this.tvStoreName = tvStoreName;
    }

    @NonNull
    public static LayoutCellVerifiedStoresBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCellVerifiedStoresBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with the layout id fixed to layout_cell_verified_stores.
        return ViewDataBinding.<LayoutCellVerifiedStoresBinding>inflateInternal(inflater, R.layout.layout_cell_verified_stores, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCellVerifiedStoresBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent by way of the two-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCellVerifiedStoresBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The returned tree has no parent, and the caller is responsible for attaching it.
        return ViewDataBinding.<LayoutCellVerifiedStoresBinding>inflateInternal(inflater, R.layout.layout_cell_verified_stores, null, false, component);
    }

    public static LayoutCellVerifiedStoresBinding bind(@NonNull View view) {
        // Binds to a view that was already inflated rather than inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCellVerifiedStoresBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast narrows the generic result from the base bind to this class.
        return (LayoutCellVerifiedStoresBinding)bind(component, view, R.layout.layout_cell_verified_stores);
    }
}
