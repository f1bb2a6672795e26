/*
 * Exposes the six views of the category tile as final fields and provides factories that inflate
 * R.layout.layout_cell_category_new or attach to a root already inflated from it. Calls without a
 * component read DataBindingUtil.getDefaultComponent and forward to the overloads marked
 * deprecated, which call ViewDataBinding with this layout id. The binding that data binding builds
 * for this layout passes the found views to the protected constructor in parameter order.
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

/**
 * Holds references to the views of R.layout.layout_cell_category_new, one category tile.
 */
public abstract class LayoutCellCategoryNewBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvImage;

    @NonNull
    public final ImageView ivCategory;

    /**
     * Typed as CardView like cvImage, so code that expects a RelativeLayout here will not compile.
     */
    @NonNull
    public final CardView rlMain;

    @NonNull
    public final RelativeLayout rlNumProducts;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvNumProducts;

    /**
     * The views are stored as passed, so arguments must follow this parameter order.
     */
    protected LayoutCellCategoryNewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView cvImage, ImageView ivCategory, CardView rlMain,
        RelativeLayout rlNumProducts, TextView tvCategory, TextView tvNumProducts) {
        // Each reference is stored as given and, being final, stays fixed for the life of the
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvImage = cvImage;
        this.ivCategory = ivCategory;
        this.rlMain = rlMain;
        this.rlNumProducts = rlNumProducts;
        this.tvCategory = tvCategory;
        this.tvNumProducts = tvNumProducts;
    }

    /**
     * With a parent and attachToRoot false, the root's layout_ attributes are resolved against the
     * parent but the view is not added; true adds it too.
     */
    @NonNull
    public static LayoutCellCategoryNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCellCategoryNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutCellCategoryNewBinding>inflateInternal(inflater, R.layout.layout_cell_category_new, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes are not resolved against any
     * container.
     */
    @NonNull
    public static LayoutCellCategoryNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCellCategoryNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutCellCategoryNewBinding>inflateInternal(inflater, R.layout.layout_cell_category_new, null, false, component);
    }

    /**
     * The view must be the root of this layout; if a binding is already stored on it,
     * DataBindingUtil.bind returns that one.
     */
    public static LayoutCellCategoryNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCellCategoryNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing this layout id is what lets the result be cast to this type.
        return (LayoutCellCategoryNewBinding)bind(component, view, R.layout.layout_cell_category_new);
    }
}
