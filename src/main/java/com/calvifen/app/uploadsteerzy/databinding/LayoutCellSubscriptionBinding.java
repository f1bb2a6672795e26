/*
 * Gives typed access to the single TextView of the layout_cell_subscription layout. The inflate
 * overloads create a new view tree from that layout, and the bind overloads wrap a tree inflated
 * elsewhere. Each overload ends in a ViewDataBinding helper that builds the concrete binding and
 * hands tvSubscription to the protected constructor. The overloads that take no component pass
 * DataBindingUtil's default component, so a caller only needs the component forms when it wants a
 * specific one.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

@SuppressWarnings("unchecked")
public abstract class LayoutCellSubscriptionBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSubscription;

    /**
     * The view is final and is set only here, and the local field count goes to the base class
     * unchanged.
     */
    protected LayoutCellSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvSubscription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSubscription = tvSubscription;
    }

    @NonNull
    public static LayoutCellSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on root and attachToRoot as given, adding only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCellSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutCellSubscriptionBinding>inflateInternal(inflater, R.layout.layout_cell_subscription, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCellSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout attributes on the XML root cannot be resolved against
        // a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCellSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null root and false, so the result is not attached anywhere.
        return ViewDataBinding.<LayoutCellSubscriptionBinding>inflateInternal(inflater, R.layout.layout_cell_subscription, null, false, component);
    }

    public static LayoutCellSubscriptionBinding bind(@NonNull View view) {
        // Use this form for a view that is already inflated from layout_cell_subscription rather
        // than creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCellSubscriptionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Narrows the generic ViewDataBinding from the base bind to this type.
        return (LayoutCellSubscriptionBinding)bind(component, view, R.layout.layout_cell_subscription);
    }
}
