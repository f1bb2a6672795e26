/*
 * Gives typed access to the card, image and label of the blog-category cell and provides factories
 * that inflate R.layout.layout_cell_blog_category or attach to a root already inflated from it.
 * Each factory without a component supplies DataBindingUtil.getDefaultComponent and forwards to
 * its overload that takes one. Those overloads, marked deprecated, call ViewDataBinding with this
 * layout id, and data binding builds the concrete subclass that fills the fields.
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

/**
 * Holds references to the views of R.layout.layout_cell_blog_category, one blog category chip.
 */
public abstract class LayoutCellBlogCategoryBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvMain;

    @NonNull
    public final ImageView ivCategory;

    @NonNull
    public final TextView tvCategory;

    /**
     * The views are stored as passed, so arguments must follow this parameter order.
     */
    protected LayoutCellBlogCategoryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView cvMain, ImageView ivCategory, TextView tvCategory) {
        // The fields are final and set once here, so a binding keeps pointing at the tree it was
        // created for.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvMain = cvMain;
        this.ivCategory = ivCategory;
        this.tvCategory = tvCategory;
    }

    /**
     * Given a parent with attachToRoot false, the root's layout_ attributes are read against that
     * parent while the view stays detached; with true it is also added to the parent.
     */
    @NonNull
    public static LayoutCellBlogCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCellBlogCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutCellBlogCategoryBinding>inflateInternal(inflater, R.layout.layout_cell_blog_category, root, attachToRoot, component);
    }

    /**
     * Uses no parent, so the root's layout_ attributes are not applied against any container.
     */
    @NonNull
    public static LayoutCellBlogCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCellBlogCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutCellBlogCategoryBinding>inflateInternal(inflater, R.layout.layout_cell_blog_category, null, false, component);
    }

    /**
     * The view must be the root of this layout; if a binding is already stored on it,
     * DataBindingUtil.bind returns that one instead of building another.
     */
    public static LayoutCellBlogCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCellBlogCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing this layout id is what lets the result be cast to this type.
        return (LayoutCellBlogCategoryBinding)bind(component, view, R.layout.layout_cell_blog_category);
    }
}
