/*
 * Holds typed references to the terms screen's views: a scroll view, a text area, bottom card
 * views and the included toolbar binding. The static inflate overloads build the tree from
 * R.layout.activity_terms, and bind wraps a tree already inflated. Both reach a concrete subclass
 * that fills the final fields through the protected constructor.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

/**
 * Abstract, so instances come only from inflate or bind.
 */
public abstract class ActivityTermsBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvBottom;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final RelativeLayout relMain;

    @NonNull
    public final NestedScrollView scroll;

    /**
     * This is the included toolbar's own binding, not a View. Toolbar views are reached through
     * its fields.
     */
    @NonNull
    public final LayoutToolbarTransBinding tbTerms;

    @NonNull
    public final TextView tvChangeDetails;

    @NonNull
    public final TextView tvReport;

    @NonNull
    public final TextView tvTerms;

    @NonNull
    public final View v;

    @NonNull
    public final View vOne;

    /**
     * Parameters follow the alphabetical order of the field names. A subclass must pass views in
     * exactly this order, or the three TextViews and the two Views could be swapped without any
     * error.
     */
    protected ActivityTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cvBottom, LinearLayout llBottom, RelativeLayout relMain, NestedScrollView scroll,
        LayoutToolbarTransBinding tbTerms, TextView tvChangeDetails, TextView tvReport,
        TextView tvTerms, View v, View vOne) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvBottom = cvBottom;
        this.llBottom = llBottom;
        this.relMain = relMain;
        this.scroll = scroll;
        this.tbTerms = tbTerms;
        this.tvChangeDetails = tvChangeDetails;
        this.tvReport = tvReport;
        this.tvTerms = tvTerms;
        this.v = v;
        this.vOne = vOne;
    }

    @NonNull
    public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is handed on unchanged, with the fixed layout id R.layout.activity_terms.
        return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false for attach return a detached tree for the caller to place.
        return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, null, false, component);
    }

    /**
     * Uses the default component for a view tree already inflated from activity_terms.
     */
    public static ActivityTermsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTermsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding found for R.layout.activity_terms being of this class.
        return (ActivityTermsBinding)bind(component, view, R.layout.activity_terms);
    }
}
