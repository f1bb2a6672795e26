/*
 * Exposes the ten views of the category cell, which holds two alternative chips built from
 * rlNormal and rlAll plus elCtext and tvNumProducts, as final fields. The static factories either
 * inflate R.layout.layout_cell_category or bind to a root already inflated from it. Calls without
 * a component supply DataBindingUtil.getDefaultComponent and forward to the overloads marked
 * deprecated, which call ViewDataBinding with this layout id. The concrete subclass passes in
 * rlMain as the layout root itself, taken from slot 0, rather than from a child id.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

/**
 * Holds references to the views of R.layout.layout_cell_category, one category chip or the "all"
 * chip.
 */
public abstract class LayoutCellCategoryBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvMain;

    @NonNull
    public final LinearLayout elCtext;

    @NonNull
    public final ImageView iv1Category;

    @NonNull
    public final ImageView ivCategory;

    @NonNull
    public final RelativeLayout rlAll;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final RelativeLayout rlNormal;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvCategoryAll;

    @NonNull
    public final TextView tvNumProducts;

    /**
     * The views are stored as passed, so arguments must follow this parameter order.
     */
    protected LayoutCellCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cvMain, LinearLayout elCtext, ImageView iv1Category, ImageView ivCategory,
        RelativeLayout rlAll, RelativeLayout rlMain, RelativeLayout rlNormal, TextView tvCategory,
        TextView tvCategoryAll, TextView tvNumProducts) {
        // The views are kept exactly as given; the subclass supplies them from mapped slots in a
        // different order than the parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvMain = cvMain;
        this.elCtext = elCtext;
        this.iv1Category = iv1Category;
        this.ivCategory = ivCategory;
        this.rlAll = rlAll;
        this.rlMain = rlMain;
        this.rlNormal = rlNormal;
        this.tvCategory = tvCategory;
        this.tvCategoryAll = tvCategoryAll;
        this.tvNumProducts = tvNumProducts;
    }

    @NonNull
    public static LayoutCellCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the root's layout_ attributes are resolved against
        // the parent and the view stays detached; true adds it as well.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCellCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutCellCategoryBinding>inflateInternal(inflater, R.layout.layout_cell_category, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCellCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the root's layout_ attributes are not resolved and the view is
        // returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCellCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutCellCategoryBinding>inflateInternal(inflater, R.layout.layout_cell_category, null, false, component);
    }

    /**
     * Only a root of this layout works here; a binding already stored on that root is returned
     * instead of a new one.
     */
    public static LayoutCellCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCellCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here is what makes the result castable to this type.
        return (LayoutCellCategoryBinding)bind(component, view, R.layout.layout_cell_category);
    }
}
