/*
 * Exposes the single check box of layout_cell_check and creates bindings for it, either by
 * inflating the layout or by binding an existing root view. Every inflate and bind overload ends
 * in a ViewDataBinding call keyed by R.layout.layout_cell_check, and the non-deprecated ones
 * supply DataBindingUtil's default component.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

/**
 * Holds references to the views of R.layout.layout_cell_check, one check box of a multi-choice
 * field.
 */
public abstract class LayoutCellCheckBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the Impl's cb_check slot and never reassigned.
     */
    @NonNull
    public final CheckBox cbCheck;

    /**
     * The views are stored as passed, so arguments must follow this parameter order.
     */
    protected LayoutCellCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox cbCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbCheck = cbCheck;
    }

    @NonNull
    public static LayoutCellCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout params for the inflated root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCellCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutCellCheckBinding>inflateInternal(inflater, R.layout.layout_cell_check, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCellCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCellCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the inflated root is attached to nothing and gets no
        // parent layout params.
        return ViewDataBinding.<LayoutCellCheckBinding>inflateInternal(inflater, R.layout.layout_cell_check, null, false, component);
    }

    public static LayoutCellCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCellCheckBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding built for this layout id being a subclass of this type,
        // such as LayoutCellCheckBindingImpl.
        return (LayoutCellCheckBinding)bind(component, view, R.layout.layout_cell_check);
    }
}
