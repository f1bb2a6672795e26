/*
 * Exposes eight views of the location layout as public final fields: two ImageViews, a
 * LinearLayout, a RelativeLayout, a RecyclerView, a SearchView and two TextViews. Static inflate
 * and bind helpers tie the class to R.layout.activity_location. The helpers without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call the
 * library's inflateInternal or bind. ActivityLocationBindingImpl supplies the views through the
 * protected constructor after mapping them from the inflated tree.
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

import com.calvifen.app.uploadsteerzy.R;

/**
 * Holds references to the views of R.layout.activity_location.
 */
public abstract class ActivityLocationBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivNoData;

    /**
     * ActivityLocationBindingImpl passes slot 0 here, so maiLr is the root of the whole inflated
     * tree.
     */
    @NonNull
    public final LinearLayout maiLr;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final RecyclerView rvLocation;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvReport;

    /**
     * The views are stored as passed, so arguments must follow this parameter order.
     */
    protected ActivityLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, ImageView ivNoData, LinearLayout maiLr, RelativeLayout rlTop,
        RecyclerView rvLocation, SearchView searchView, TextView tvLabel, TextView tvReport) {
        // All views are final and set only here, so a binding never points at a different view
        // after construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivNoData = ivNoData;
        this.maiLr = maiLr;
        this.rlTop = rlTop;
        this.rvLocation = rvLocation;
        this.searchView = searchView;
        this.tvLabel = tvLabel;
        this.tvReport = tvReport;
    }

    @NonNull
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new tree is added to root or root only lends layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLocationBinding>inflateInternal(inflater, R.layout.activity_location, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view to a
        // hierarchy itself.
        return ViewDataBinding.<ActivityLocationBinding>inflateInternal(inflater, R.layout.activity_location, null, false, component);
    }

    public static ActivityLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // This cast holds only when view is the root of an inflated activity_location tree.
        return (ActivityLocationBinding)bind(component, view, R.layout.activity_location);
    }
}
