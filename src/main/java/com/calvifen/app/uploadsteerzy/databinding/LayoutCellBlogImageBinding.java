/*
 * Holds the one image view of the blog-image cell and offers factories that inflate
 * R.layout.layout_cell_blog_image or bind to a root already inflated from it. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent and forward to the overloads
 * marked deprecated, which call ViewDataBinding with this layout id.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

/**
 * Holds references to the views of R.layout.layout_cell_blog_image, one image of a blog post.
 */
public abstract class LayoutCellBlogImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBlog;

    /**
     * The views are stored as passed, so arguments must follow this parameter order.
     */
    protected LayoutCellBlogImageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivBlog) {
        // Stores the view exactly as passed; the subclass supplies it from slot 1 of its mapped
        // array.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBlog = ivBlog;
    }

    /**
     * With a parent and attachToRoot false, the root's layout_ attributes are resolved against
     * that parent and the view is returned unattached; true also adds it.
     */
    @NonNull
    public static LayoutCellBlogImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCellBlogImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutCellBlogImageBinding>inflateInternal(inflater, R.layout.layout_cell_blog_image, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root's layout_ attributes go unresolved and the view is returned
     * detached.
     */
    @NonNull
    public static LayoutCellBlogImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCellBlogImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutCellBlogImageBinding>inflateInternal(inflater, R.layout.layout_cell_blog_image, null, false, component);
    }

    /**
     * Expects the root of this layout; a binding already stored on that view is returned as is.
     */
    public static LayoutCellBlogImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCellBlogImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutCellBlogImageBinding)bind(component, view, R.layout.layout_cell_blog_image);
    }
}
