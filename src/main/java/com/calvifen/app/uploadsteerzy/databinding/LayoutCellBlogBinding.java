/*
 * Exposes the ten views of the blog-post cell layout as final fields and offers static factories
 * that either inflate R.layout.layout_cell_blog or wrap a root already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and
 * data binding then builds the concrete subclass, which hands the views it found to the protected
 * constructor. The overloads without a component read DataBindingUtil.getDefaultComponent on each
 * call and forward to the overloads marked deprecated.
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
 * Holds references to the views of R.layout.layout_cell_blog, one blog post or an ad slot.
 */
public abstract class LayoutCellBlogBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvMain;

    @NonNull
    public final ImageView ivBlog;

    @NonNull
    public final RelativeLayout rlAds;

    @NonNull
    public final RelativeLayout rlDetail;

    @NonNull
    public final RelativeLayout rlImage;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvReadMore;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed only as View, so code that needs a subclass method on it must cast.
     */
    @NonNull
    public final View v;

    /**
     * The views are stored as passed, so arguments must follow this parameter order.
     */
    protected LayoutCellBlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cvMain, ImageView ivBlog, RelativeLayout rlAds, RelativeLayout rlDetail,
        RelativeLayout rlImage, TextView tvDate, TextView tvDescription, TextView tvReadMore,
        TextView tvTitle, View v) {
        // The local field count sizes the base class's table of observed fields; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvMain = cvMain;
        this.ivBlog = ivBlog;
        this.rlAds = rlAds;
        this.rlDetail = rlDetail;
        this.rlImage = rlImage;
        this.tvDate = tvDate;
        this.tvDescription = tvDescription;
        this.tvReadMore = tvReadMore;
        this.tvTitle = tvTitle;
        this.v = v;
    }

    /**
     * With the parent as root and attachToRoot false, the inflater resolves the root's layout_
     * attributes against that parent but returns the view detached; true also adds it to the
     * parent.
     */
    @NonNull
    public static LayoutCellBlogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCellBlogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutCellBlogBinding>inflateInternal(inflater, R.layout.layout_cell_blog, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not resolved against any
     * container and the view comes back detached.
     */
    @NonNull
    public static LayoutCellBlogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCellBlogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutCellBlogBinding>inflateInternal(inflater, R.layout.layout_cell_blog, null, false, component);
    }

    /**
     * The view must be the root of this layout; DataBindingUtil.bind returns a binding already
     * stored on that view instead of mapping the tree again, so repeated calls on one view yield
     * one object.
     */
    public static LayoutCellBlogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCellBlogBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutCellBlogBinding)bind(component, view, R.layout.layout_cell_blog);
    }
}
