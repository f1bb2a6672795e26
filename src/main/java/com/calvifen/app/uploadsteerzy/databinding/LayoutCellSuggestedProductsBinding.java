/*
 * Exposes the four views of the layout_cell_suggested_products layout: a CardView, a
 * RoundedImageView from the makeramen library, a RelativeLayout and a TextView for the product
 * name. The class is abstract; the inflate and bind factories obtain a concrete instance through
 * ViewDataBinding, and that instance passes the views it found to the protected constructor. The
 * inflate forms create a new tree and the bind forms wrap an existing one. Every short overload
 * adds DataBindingUtil's default component and delegates to the matching form that takes a
 * component argument.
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
public abstract class LayoutCellSuggestedProductsBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvMain;

    @NonNull
    public final RoundedImageView ivHome;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final TextView tvProductName;

    /**
     * Subclasses supply the views in this parameter order, and the final fields keep those
     * references for the binding's lifetime.
     */
    protected LayoutCellSuggestedProductsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView cvMain, RoundedImageView ivHome, RelativeLayout rlMain,
        TextView tvProductName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvMain = cvMain;
        this.ivHome = ivHome;
        this.rlMain = rlMain;
        this.tvProductName = tvProductName;
    }

    @NonNull
    public static LayoutCellSuggestedProductsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is the globally registered one, or null if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCellSuggestedProductsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate forms end here with the same layout id; attachToRoot decides whether the new
        // tree is added to root.
        return ViewDataBinding.<LayoutCellSuggestedProductsBinding>inflateInternal(inflater, R.layout.layout_cell_suggested_products, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCellSuggestedProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCellSuggestedProductsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Detached inflation: null parent and false, so the caller attaches the returned root
        // itself.
        return ViewDataBinding.<LayoutCellSuggestedProductsBinding>inflateInternal(inflater, R.layout.layout_cell_suggested_products, null, false, component);
    }

    public static LayoutCellSuggestedProductsBinding bind(@NonNull View view) {
        // Wraps an already inflated view tree instead of inflating the layout again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCellSuggestedProductsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast narrows the base result to this binding type.
        return (LayoutCellSuggestedProductsBinding)bind(component, view, R.layout.layout_cell_suggested_products);
    }
}
