/*
 * Gives typed access to the views of the search home screen: a top bar with back and search icons,
 * two search inputs, a refreshable result list and the image shown when there are no results.
 * Instances come from the static inflate overloads, which build the tree from
 * R.layout.activity_search_home, or from bind, which wraps a tree already inflated from it.
 * ViewDataBinding creates the concrete subclass either way, and its constructor fills the final
 * fields once, after which they are never replaced.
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
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvifen.app.uploadsteerzy.R;

/**
 * Holds references to the views of R.layout.activity_search_home.
 */
public abstract class ActivitySearchHomeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivNoData;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final RecyclerView rvSearch;

    /**
     * Holds the root view of the layout itself, as the subclass fills it from slot 0, so it is the
     * same object getRoot returns.
     */
    @NonNull
    public final LinearLayout searchHomeTop;

    @NonNull
    public final ImageView searchIconIv;

    /**
     * The androidx.appcompat SearchView, held alongside the plain TextView searchViewN.
     */
    @NonNull
    public final SearchView searchView;

    @NonNull
    public final TextView searchViewN;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * The views are stored as passed, so arguments must follow this parameter order.
     */
    protected ActivitySearchHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, ImageView ivNoData, RelativeLayout rlTop, RecyclerView rvSearch,
        LinearLayout searchHomeTop, ImageView searchIconIv, SearchView searchView,
        TextView searchViewN, SwipeRefreshLayout swipeRefresh) {
        // The field count goes to ViewDataBinding to size its set of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivNoData = ivNoData;
        this.rlTop = rlTop;
        this.rvSearch = rvSearch;
        this.searchHomeTop = searchHomeTop;
        this.searchIconIv = searchIconIv;
        this.searchView = searchView;
        this.searchViewN = searchViewN;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static ActivitySearchHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // tree itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Reads R.layout.activity_search_home, so the binding always matches that layout whatever
        // root is given.
        return ViewDataBinding.<ActivitySearchHomeBinding>inflateInternal(inflater, R.layout.activity_search_home, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned root, which is also searchHomeTop, is
        // unattached.
        return ViewDataBinding.<ActivitySearchHomeBinding>inflateInternal(inflater, R.layout.activity_search_home, null, false, component);
    }

    public static ActivitySearchHomeBinding bind(@NonNull View view) {
        // Uses the default component, the same choice the inflate overloads make.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a tree already inflated from this layout and casts it to this
        // type.
        return (ActivitySearchHomeBinding)bind(component, view, R.layout.activity_search_home);
    }
}
