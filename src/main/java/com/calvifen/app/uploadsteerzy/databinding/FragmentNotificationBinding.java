/*
 * Gives typed, final references to the views of the fragment_notification layout and to the
 * binding of its included layout_toolbar_trans layout. The inflate overloads resolve
 * R.layout.fragment_notification through ViewDataBinding.inflateInternal, and bind attaches to a
 * view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor is the only place the fields
 * are set.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvifen.app.uploadsteerzy.R;

/**
 * Holds references to the views of R.layout.fragment_notification and the binding of its
 * included toolbar.
 */
public abstract class FragmentNotificationBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivNoData;

    @NonNull
    public final RelativeLayout mainRll;

    @NonNull
    public final RecyclerView rvNotifications;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * The binding of the included layout_toolbar_trans layout, not a view.
     */
    @NonNull
    public final LayoutToolbarTransBinding tbNotification;

    @NonNull
    public final TextView tvReport;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View v;

    /**
     * The views are stored as passed, so arguments must follow this parameter order.
     */
    protected FragmentNotificationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivNoData, RelativeLayout mainRll,
        RecyclerView rvNotifications, SwipeRefreshLayout swipeRefresh,
        LayoutToolbarTransBinding tbNotification, TextView tvReport, View v) {
        // _localFieldCount is supplied by the subclass and sizes the base class's observable
        // slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNoData = ivNoData;
        this.mainRll = mainRll;
        this.rvNotifications = rvNotifications;
        this.swipeRefresh = swipeRefresh;
        // The included toolbar binding is stored as passed, and its own views are reached through
        // it.
        this.tbNotification = tbNotification;
        this.tvReport = tvReport;
        this.v = v;
    }

    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, and attachToRoot decides whether the new view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding for the newly inflated fragment_notification, typed as this class.
        return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Root-less form that uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with false leaves the view detached, so its layout_ attributes are not
        // resolved until it has a parent.
        return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
    }

    public static FragmentNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands the view and fragment_notification to the inherited bind and casts the result to
        // this class.
        return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
    }
}
