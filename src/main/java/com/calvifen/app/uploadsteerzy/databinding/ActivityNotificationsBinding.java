/*
 * Gives typed access to the views of the notifications screen so callers never look them up by id.
 * A caller gets an instance from a static inflate overload, which builds the view tree from
 * R.layout.activity_notifications, or from bind, which wraps a tree already inflated from that
 * layout. Both paths end in ViewDataBinding, which creates the concrete subclass and passes each
 * view to the protected constructor. The fields are final and set only there, so they stay fixed
 * for the life of the binding, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvifen.app.uploadsteerzy.R;

/**
 * Holds references to the views of R.layout.activity_notifications and the binding of its
 * included toolbar.
 */
public abstract class ActivityNotificationsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivNoData;

    @NonNull
    public final LinearLayout llNotifications;

    @NonNull
    public final RelativeLayout rlNoData;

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
    public final TextView tvNoDataHeading;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View v;

    /**
     * The views are stored as passed, so arguments must follow this parameter order.
     */
    protected ActivityNotificationsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivNoData, LinearLayout llNotifications,
        RelativeLayout rlNoData, RecyclerView rvNotifications, SwipeRefreshLayout swipeRefresh,
        LayoutToolbarTransBinding tbNotification, TextView tvNoDataHeading, View v) {
        // The local field count goes straight to ViewDataBinding, which uses it to size its set of
        // observed fields; the views follow in declaration order.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNoData = ivNoData;
        this.llNotifications = llNotifications;
        this.rlNoData = rlNoData;
        this.rvNotifications = rvNotifications;
        this.swipeRefresh = swipeRefresh;
        this.tbNotification = tbNotification;
        this.tvNoDataHeading = tvNoDataHeading;
        this.v = v;
    }

    @NonNull
    public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added to root; when it is false, root
        // only supplies layout parameters, and a null root gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned root is unattached and the caller must
        // add it to a window or parent itself.
        return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, null, false, component);
    }

    public static ActivityNotificationsBinding bind(@NonNull View view) {
        // Uses the default component, the same choice the inflate overloads make.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a tree already inflated from this layout and casts it to this
        // type.
        return (ActivityNotificationsBinding)bind(component, view, R.layout.activity_notifications);
    }
}
