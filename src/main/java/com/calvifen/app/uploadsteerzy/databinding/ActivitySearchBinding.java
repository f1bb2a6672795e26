/*
 * Gives typed access to the views of the search screen: a back icon, a search field, a refreshable
 * list and the views shown when there are no results. Instances come from the static inflate
 * overloads, which build the tree from R.layout.activity_search, or from bind, which wraps a tree
 * already inflated from it. In both cases ViewDataBinding creates the concrete subclass, whose
 * constructor passes the views here to fill the final fields once.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvifen.app.uploadsteerzy.R;

/**
 * Holds references to the views of R.layout.activity_search.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivNoData;

    @NonNull
    public final RecyclerView rvSearch;

    /**
     * The androidx.appcompat SearchView, not the android.widget one, so its query listener types
     * come from that package.
     */
    @NonNull
    public final SearchView searchView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvReport;

    /**
     * The views are stored as passed, so arguments must follow this parameter order.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, ImageView ivNoData, RecyclerView rvSearch, SearchView searchView,
        SwipeRefreshLayout swipeRefresh, TextView tvReport) {
        // The field count goes to ViewDataBinding to size its set of observed fields; the views
        // are then assigned once.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivNoData = ivNoData;
        this.rvSearch = rvSearch;
        this.searchView = searchView;
        this.swipeRefresh = swipeRefresh;
        this.tvReport = tvReport;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned root is unattached and the caller adds
        // it itself.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }

    public static ActivitySearchBinding bind(@NonNull View view) {
        // Uses the default component, the same choice the inflate overloads make.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a tree already inflated from activity_search and casts it to
        // this type.
        return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
    }
}
