/*
 * Gives typed access to the views of layout_categories: a top bar, four RecyclerViews for
 * successive category levels and a back text view. The binding is created by inflating the layout
 * or by attaching to a view inflated from it. Every overload reaches a ViewDataBinding helper with
 * the layout id fixed. A subclass supplies the six views to the constructor.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvifen.app.uploadsteerzy.R;

/**
 * Holds references to the views of R.layout.layout_categories: the four category levels and the
 * way back.
 */
public abstract class LayoutCategoriesBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llTopBar;

    /**
     * Each level is a separate RecyclerView. Nothing here links them, so callers set adapters and
     * switch between levels themselves.
     */
    @NonNull
    public final RecyclerView rvCategory;

    @NonNull
    public final RecyclerView rvSubCategory;

    @NonNull
    public final RecyclerView rvSubSubCategory;

    @NonNull
    public final RecyclerView rvSubSubSubCategory;

    /**
     * A plain TextView. Any click handling for going back is set by callers.
     */
    @NonNull
    public final TextView tvBackSub;

    /**
     * The views are stored as passed, so arguments must follow this parameter order.
     */
    protected LayoutCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llTopBar, RecyclerView rvCategory, RecyclerView rvSubCategory,
        RecyclerView rvSubSubCategory, RecyclerView rvSubSubSubCategory, TextView tvBackSub) {
        // The base class is set up before the six views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.llTopBar = llTopBar;
        this.rvCategory = rvCategory;
        this.rvSubCategory = rvSubCategory;
        this.rvSubSubCategory = rvSubSubCategory;
        this.rvSubSubSubCategory = rvSubSubSubCategory;
        this.tvBackSub = tvBackSub;
    }

    /**
     * With attachToRoot true the view is added to root. With false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static LayoutCategoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All root-aware inflation ends here, with R.layout.layout_categories fixed.
     */
    @NonNull
    @Deprecated
    public static LayoutCategoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutCategoriesBinding>inflateInternal(inflater, R.layout.layout_categories, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root's layout attributes wait until it is added to a
     * container.
     */
    @NonNull
    public static LayoutCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCategoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutCategoriesBinding>inflateInternal(inflater, R.layout.layout_categories, null, false, component);
    }

    /**
     * Attaches to a view already inflated from layout_categories, returning any binding already
     * stored on it.
     */
    public static LayoutCategoriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a tree from layout_categories.
        return (LayoutCategoriesBinding)bind(component, view, R.layout.layout_categories);
    }
}
