/*
 * Gives callers typed references to the FAQ screen's views and to the nested toolbar binding. The
 * subclass constructor fills these once from the slot array that mapBindings builds. Each inflate
 * overload hands R.layout.activity_faq to ViewDataBinding.inflateInternal, while bind attaches to
 * a view that is already inflated. The overloads without a component argument only add
 * DataBindingUtil's default component and call the deprecated ones. The constructor is protected,
 * so instances come from these factories or from the Impl class, never from direct construction.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvifen.app.uploadsteerzy.R;

/**
 * Holds references to the views of R.layout.activity_faq and the binding of its included
 * toolbar.
 */
public abstract class ActivityFaqBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivNoData;

    /**
     * mainl is the layout's root LinearLayout, which the Impl reads from binding slot 0.
     */
    @NonNull
    public final LinearLayout mainl;

    @NonNull
    public final RecyclerView rvFaq;

    /**
     * The binding of the included layout_toolbar_trans layout, not a view.
     */
    @NonNull
    public final LayoutToolbarTransBinding tbFaq;

    @NonNull
    public final TextView tvFaqLabel;

    @NonNull
    public final TextView tvReport;

    /**
     * The views are stored as passed, so arguments must follow this parameter order.
     */
    protected ActivityFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivNoData, LinearLayout mainl, RecyclerView rvFaq,
        LayoutToolbarTransBinding tbFaq, TextView tvFaqLabel, TextView tvReport) {
        // The base class uses the local field count to size its table of observed objects; the
        // Impl passes 1, for the included toolbar.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNoData = ivNoData;
        this.mainl = mainl;
        this.rvFaq = rvFaq;
        // tbFaq is set here, before the subclass constructor body runs, so the Impl can register
        // it and forward invalidateAll to it straight after super returns.
        this.tbFaq = tbFaq;
        this.tvFaqLabel = tvFaqLabel;
        this.tvReport = tvReport;
    }

    @NonNull
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever component the app set through DataBindingUtil, or
        // null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding for that tree cast to this type.
        return ViewDataBinding.<ActivityFaqBinding>inflateInternal(inflater, R.layout.activity_faq, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflated root is never attached and gets no layout params
        // from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityFaqBinding>inflateInternal(inflater, R.layout.activity_faq, null, false, component);
    }

    public static ActivityFaqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFaqBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a tree inflated from R.layout.activity_faq.
        return (ActivityFaqBinding)bind(component, view, R.layout.activity_faq);
    }
}
