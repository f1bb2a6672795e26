/*
 * Gives typed, final references to the views of the fragment_chat layout and to the binding of its
 * included toolbar, so callers reach them without findViewById. The static inflate overloads all
 * end in ViewDataBinding.inflateInternal with R.layout.fragment_chat. The bind overloads end in
 * the inherited bind for a view that is already inflated. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). A concrete subclass fills the fields by handing
 * views to the protected constructor.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvifen.app.uploadsteerzy.R;

/**
 * Holds references to the views of R.layout.fragment_chat and the binding of its included
 * toolbar.
 */
public abstract class FragmentChatBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivNoData;

    @NonNull
    public final RecyclerView rvChat;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * The binding of the included layout_toolbar layout, not a view.
     */
    @NonNull
    public final LayoutToolbarBinding tbChat;

    @NonNull
    public final TextView tvReport;

    /**
     * The views are stored as passed, so arguments must follow this parameter order.
     */
    protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivNoData, RecyclerView rvChat, SwipeRefreshLayout swipeRefresh,
        LayoutToolbarBinding tbChat, TextView tvReport) {
        // The local field count sets how many observable slots the base class reserves, and the
        // subclass passes its own count here.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNoData = ivNoData;
        this.rvChat = rvChat;
        this.swipeRefresh = swipeRefresh;
        this.tbChat = tbChat;
        this.tvReport = tvReport;
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null and attachToRoot is false, the inflated view gets layout params
        // from root but is not added to it, following LayoutInflater rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view's layout_ attributes have nothing to resolve
        // against until the view is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
    }

    public static FragmentChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind checks the view against R.layout.fragment_chat and returns the
        // binding for it, and this line casts the result to this class.
        return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
    }
}
