/*
 * Gives callers typed references to every view with an id on the filter screen, plus the included
 * toolbar binding. There are four parallel groups, Cat, SubCat, SsubCat and SssubCat. Each group
 * has a LinearLayout, a label TextView, a RelativeLayout, an ImageView and a value TextView, and
 * callers reach each one by field. The Impl reads all 27 views and the toolbar binding from
 * mapBindings slots and passes them to the constructor, which stores them in its own parameter
 * order. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_filter, and bind wraps a tree that is already inflated.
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

import com.calvifen.app.uploadsteerzy.R;

/**
 * Holds references to the views of R.layout.activity_filter and the binding of its included
 * toolbar.
 */
public abstract class ActivityFilterBinding extends ViewDataBinding {

    /**
     * cvBottom is the CardView read from slot 26; the Impl's slot order places it after llMain, at
     * 25.
     */
    @NonNull
    public final CardView cvBottom;

    @NonNull
    public final ImageView ivCatDown;

    @NonNull
    public final ImageView ivSssubCatDown;

    @NonNull
    public final ImageView ivSsubCatDown;

    @NonNull
    public final ImageView ivSubCatDown;

    @NonNull
    public final TextView lbCategory;

    @NonNull
    public final TextView lbSssubCategory;

    @NonNull
    public final TextView lbSsubCategory;

    @NonNull
    public final TextView lbSubCategory;

    /**
     * llCat, llSubCat, llSsubCat and llSssubCat come from slots 4, 9, 14 and 19; each one starts a
     * run of five slots for its group.
     */
    @NonNull
    public final LinearLayout llCat;

    /**
     * llMain is a separate LinearLayout at slot 25; it is not the root.
     */
    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final LinearLayout llSssubCat;

    @NonNull
    public final LinearLayout llSsubCat;

    @NonNull
    public final LinearLayout llSubCat;

    /**
     * main is the root LinearLayout, taken from slot 0.
     */
    @NonNull
    public final LinearLayout main;

    /**
     * Each RelativeLayout sits in slot order between its group's label and its ImageView; rlCat,
     * for example, is slot 6, between lb_category at 5 and iv_cat_down at 7.
     */
    @NonNull
    public final RelativeLayout rlCat;

    @NonNull
    public final RelativeLayout rlSssubCat;

    @NonNull
    public final RelativeLayout rlSsubCat;

    @NonNull
    public final RelativeLayout rlSubCat;

    /**
     * The binding of the included layout_toolbar_trans layout, not a view.
     */
    @NonNull
    public final LayoutToolbarTransBinding tbFilters;

    @NonNull
    public final TextView tvApply;

    @NonNull
    public final TextView tvApplyFilter;

    @NonNull
    public final TextView tvCat;

    @NonNull
    public final TextView tvDiscard;

    @NonNull
    public final TextView tvSssubCat;

    @NonNull
    public final TextView tvSsubCat;

    @NonNull
    public final TextView tvSubCat;

    /**
     * v and vOne are typed only as View, so a caller needing a subclass method must cast them.
     */
    @NonNull
    public final View v;

    /**
     * vOne comes from slot 24, after the last group, while v is slot 2, before the first group.
     */
    @NonNull
    public final View vOne;

    /**
     * The views are stored as passed, so arguments must follow this parameter order.
     */
    protected ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cvBottom, ImageView ivCatDown, ImageView ivSssubCatDown, ImageView ivSsubCatDown,
        ImageView ivSubCatDown, TextView lbCategory, TextView lbSssubCategory,
        TextView lbSsubCategory, TextView lbSubCategory, LinearLayout llCat, LinearLayout llMain,
        LinearLayout llSssubCat, LinearLayout llSsubCat, LinearLayout llSubCat, LinearLayout main,
        RelativeLayout rlCat, RelativeLayout rlSssubCat, RelativeLayout rlSsubCat,
        RelativeLayout rlSubCat, LayoutToolbarTransBinding tbFilters, TextView tvApply,
        TextView tvApplyFilter, TextView tvCat, TextView tvDiscard, TextView tvSssubCat,
        TextView tvSsubCat, TextView tvSubCat, View v, View vOne) {
        // The local field count comes from the Impl as 1, for the single included toolbar binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvBottom = cvBottom;
        this.ivCatDown = ivCatDown;
        this.ivSssubCatDown = ivSssubCatDown;
        this.ivSsubCatDown = ivSsubCatDown;
        this.ivSubCatDown = ivSubCatDown;
        this.lbCategory = lbCategory;
        this.lbSssubCategory = lbSssubCategory;
        this.lbSsubCategory = lbSsubCategory;
        this.lbSubCategory = lbSubCategory;
        this.llCat = llCat;
        this.llMain = llMain;
        this.llSssubCat = llSssubCat;
        this.llSsubCat = llSsubCat;
        this.llSubCat = llSubCat;
        // main is assigned like any other field; the Impl clears its tag after super returns.
        this.main = main;
        this.rlCat = rlCat;
        this.rlSssubCat = rlSssubCat;
        this.rlSsubCat = rlSsubCat;
        this.rlSubCat = rlSubCat;
        // tbFilters holds a binding, so the Impl forwards invalidation, lifecycle and rebinds to
        // it.
        this.tbFilters = tbFilters;
        this.tvApply = tvApply;
        this.tvApplyFilter = tvApplyFilter;
        this.tvCat = tvCat;
        this.tvDiscard = tvDiscard;
        this.tvSssubCat = tvSssubCat;
        this.tvSsubCat = tvSsubCat;
        this.tvSubCat = tvSubCat;
        // The constructor only stores references; it reads no view state and sets nothing on the
        // views.
        this.v = v;
        this.vOne = vOne;
    }

    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever the app set through DataBindingUtil, and null
        // otherwise.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated tree is attached to root only when attachToRoot is true; the binding for it
        // is returned either way.
        return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, null, false, component);
    }

    public static ActivityFilterBinding bind(@NonNull View view) {
        // The view must be the root of an inflated R.layout.activity_filter tree for the cast
        // below to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFilterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFilterBinding)bind(component, view, R.layout.activity_filter);
    }
}
