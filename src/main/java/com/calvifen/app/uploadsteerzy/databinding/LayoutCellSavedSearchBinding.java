/*
 * Holds the close icon, the RelativeLayout, the label and the divider line of
 * layout_cell_saved_search, together with the static ways to obtain such a binding. The inflate
 * overloads call ViewDataBinding.inflateInternal with R.layout.layout_cell_saved_search, and the
 * bind overloads wrap an already inflated view. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass provides all four views through the protected
 * constructor, and the fields stay fixed afterwards.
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

import com.calvifen.app.uploadsteerzy.R;

/**
 * Holds references to the views of R.layout.layout_cell_saved_search, one recent search.
 */
public abstract class LayoutCellSavedSearchBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    /**
     * The name is used as it stands; the field holds whichever RelativeLayout the subclass passes
     * in this position.
     */
    @NonNull
    public final RelativeLayout recentt;

    @NonNull
    public final TextView tvRecent;

    /**
     * A plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View vLine;

    /**
     * The views are stored as passed, so arguments must follow this parameter order.
     */
    protected LayoutCellSavedSearchBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivClose, RelativeLayout recentt, TextView tvRecent,
        View vLine) {
        // The local field count is forwarded unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final and is set exactly once, here.
        this.ivClose = ivClose;
        this.recentt = recentt;
        this.tvRecent = tvRecent;
        this.vLine = vLine;
    }

    @NonNull
    public static LayoutCellSavedSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCellSavedSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<LayoutCellSavedSearchBinding>inflateInternal(inflater, R.layout.layout_cell_saved_search, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCellSavedSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component and, through the next overload, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCellSavedSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means parent-dependent layout attributes on the root are not applied yet.
        return ViewDataBinding.<LayoutCellSavedSearchBinding>inflateInternal(inflater, R.layout.layout_cell_saved_search, null, false, component);
    }

    public static LayoutCellSavedSearchBinding bind(@NonNull View view) {
        // Intended for a view already inflated from layout_cell_saved_search.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCellSavedSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for view belongs to this layout.
        return (LayoutCellSavedSearchBinding)bind(component, view, R.layout.layout_cell_saved_search);
    }
}
