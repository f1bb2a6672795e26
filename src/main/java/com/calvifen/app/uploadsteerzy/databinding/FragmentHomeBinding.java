/*
 * Gives typed, final references to the views of the fragment_home layout, which, unlike
 * fragment_chat, brings in no nested layout binding. The inflate overloads resolve
 * R.layout.fragment_home through ViewDataBinding.inflateInternal, and the bind overloads attach to
 * a view that is already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * protected constructor, and the fields never change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.utils.TouchDetectableScrollView;

/**
 * Holds references to the views of R.layout.fragment_home.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvTop;

    @NonNull
    public final ImageView ivFilters;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final ImageView ivNoData;

    @NonNull
    public final ImageView ivSort;

    @NonNull
    public final LinearLayout llTopBar;

    /**
     * Declared as TouchDetectableScrollView, so the layout must use that class for this id, or the
     * subclass's cast fails when the binding is built.
     */
    @NonNull
    public final TouchDetectableScrollView nestedScrollView;

    @NonNull
    public final RelativeLayout rlFilters;

    @NonNull
    public final RelativeLayout rlLocation;

    @NonNull
    public final RelativeLayout rlSort;

    @NonNull
    public final RelativeLayout rlTop;

    /**
     * This is one of five RecyclerViews held here, and each is a separate list that this binding
     * does not link to the others.
     */
    @NonNull
    public final RecyclerView rvCategory;

    @NonNull
    public final RecyclerView rvHome;

    @NonNull
    public final RecyclerView rvSubCategory;

    @NonNull
    public final RecyclerView rvSubSubCategory;

    @NonNull
    public final RecyclerView rvSubSubSubCategory;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvBackSub;

    @NonNull
    public final TextView tvFilters;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvReport;

    @NonNull
    public final TextView tvSort;

    /**
     * Typed as plain View, so callers get only View methods without a cast.
     */
    @NonNull
    public final View vw;

    /**
     * The views are stored as passed, so arguments must follow this parameter order.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cvTop, ImageView ivFilters, ImageView ivLocation, ImageView ivNoData,
        ImageView ivSort, LinearLayout llTopBar, TouchDetectableScrollView nestedScrollView,
        RelativeLayout rlFilters, RelativeLayout rlLocation, RelativeLayout rlSort,
        RelativeLayout rlTop, RecyclerView rvCategory, RecyclerView rvHome,
        RecyclerView rvSubCategory, RecyclerView rvSubSubCategory,
        RecyclerView rvSubSubSubCategory, SwipeRefreshLayout swipeRefresh, TextView tvBackSub,
        TextView tvFilters, TextView tvLocation, TextView tvReport, TextView tvSort, View vw) {
        // Every field is assigned once here, and _localFieldCount only sizes the base class's
        // observable slots, with no link to the number of views.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvTop = cvTop;
        this.ivFilters = ivFilters;
        this.ivLocation = ivLocation;
        this.ivNoData = ivNoData;
        this.ivSort = ivSort;
        this.llTopBar = llTopBar;
        this.nestedScrollView = nestedScrollView;
        this.rlFilters = rlFilters;
        this.rlLocation = rlLocation;
        this.rlSort = rlSort;
        this.rlTop = rlTop;
        this.rvCategory = rvCategory;
        this.rvHome = rvHome;
        this.rvSubCategory = rvSubCategory;
        this.rvSubSubCategory = rvSubSubCategory;
        this.rvSubSubSubCategory = rvSubSubSubCategory;
        this.swipeRefresh = swipeRefresh;
        this.tvBackSub = tvBackSub;
        this.tvFilters = tvFilters;
        this.tvLocation = tvLocation;
        this.tvReport = tvReport;
        this.tvSort = tvSort;
        this.vw = vw;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component: root supplies the layout params, and attachToRoot
        // decides whether the new view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_home and returns the binding created for it, with the
        // type argument fixing the return type.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Works like the root-less inflate below but supplies the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and false, the view is created detached, and its layout_ attributes
        // cannot be resolved until it is placed in a parent.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind checks the view against R.layout.fragment_home, and the cast expects
        // that layout's binding to be this class or a subclass.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
