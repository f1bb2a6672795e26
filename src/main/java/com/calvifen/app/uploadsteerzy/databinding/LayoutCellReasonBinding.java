/*
 * Gives typed access to the RadioButton and RelativeLayout of layout_cell_reason and provides the
 * static entry points that create the binding. The inflate overloads route to
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap a view that was
 * already inflated. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). A concrete subclass fills the two fields once through the
 * protected constructor.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

/**
 * Holds references to the views of R.layout.layout_cell_reason, one reason to report.
 */
public abstract class LayoutCellReasonBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton rbReason;

    /**
     * LayoutCellReasonBindingImpl fills this field with slot 0, the layout's root view.
     */
    @NonNull
    public final RelativeLayout rlMainn;

    /**
     * The views are stored as passed, so arguments must follow this parameter order.
     */
    protected LayoutCellReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RadioButton rbReason, RelativeLayout rlMainn) {
        // Passes the local field count through unchanged; the implementation uses 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rbReason = rbReason;
        this.rlMainn = rlMainn;
    }

    @NonNull
    public static LayoutCellReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component while keeping the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCellReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.layout_cell_reason and casts the resulting binding to this type.
        return ViewDataBinding.<LayoutCellReasonBinding>inflateInternal(inflater, R.layout.layout_cell_reason, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCellReasonBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component, which ends in a null parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCellReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the returned root is not attached to anything.
        return ViewDataBinding.<LayoutCellReasonBinding>inflateInternal(inflater, R.layout.layout_cell_reason, null, false, component);
    }

    public static LayoutCellReasonBinding bind(@NonNull View view) {
        // Looks up the binding for a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCellReasonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view coming from layout_cell_reason.
        return (LayoutCellReasonBinding)bind(component, view, R.layout.layout_cell_reason);
    }
}
