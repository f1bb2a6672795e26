/*
 * Gives callers typed references to the favourites screen's list, its refresh container, the
 * empty-state image, the report text and the included toolbar binding. Unlike the FAQ variant, the
 * root view has no public field here; the Impl keeps it privately. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_favourites, and bind wraps an existing
 * tree of that layout. The overloads without a component argument only add DataBindingUtil's
 * default component and call the deprecated forms.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvifen.app.uploadsteerzy.R;

/**
 * Holds references to the views of R.layout.activity_favourites and the binding of its included
 * toolbar.
 */
public abstract class ActivityFavouritesBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivNoData;

    @NonNull
    public final RecyclerView rvFavourites;

    /**
     * swipeRefresh is read from binding slot 2, which the Impl maps from R.id.swipe_refresh.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * The binding of the included layout_toolbar_trans layout, not a view.
     */
    @NonNull
    public final LayoutToolbarTransBinding tbFavourites;

    @NonNull
    public final TextView tvReport;

    /**
     * The views are stored as passed, so arguments must follow this parameter order.
     */
    protected ActivityFavouritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivNoData, RecyclerView rvFavourites, SwipeRefreshLayout swipeRefresh,
        LayoutToolbarTransBinding tbFavourites, TextView tvReport) {
        // The local field count passed through here is 1 from the Impl, one for each observed
        // object.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNoData = ivNoData;
        this.rvFavourites = rvFavourites;
        this.swipeRefresh = swipeRefresh;
        // tbFavourites is a binding, not a view, so calls such as invalidateAll on it reach its
        // own views.
        this.tbFavourites = tbFavourites;
        this.tvReport = tvReport;
    }

    @NonNull
    public static ActivityFavouritesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The component is null unless the app set a default component through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFavouritesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is attached to root only when attachToRoot is true; either way the binding for
        // the new tree is returned.
        return ViewDataBinding.<ActivityFavouritesBinding>inflateInternal(inflater, R.layout.activity_favourites, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFavouritesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityFavouritesBinding>inflateInternal(inflater, R.layout.activity_favourites, null, false, component);
    }

    public static ActivityFavouritesBinding bind(@NonNull View view) {
        // The view must be the root of an inflated R.layout.activity_favourites tree, or the cast
        // in the other overload fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFavouritesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFavouritesBinding)bind(component, view, R.layout.activity_favourites);
    }
}
