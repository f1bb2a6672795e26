/*
 * Provides typed handles to the two views of the layout_cell_suggested_search layout: tvSuggested
 * and vLine, a plain View typed only as View. The inflate overloads create a new tree from the
 * layout resource, and the bind overloads attach to one that already exists. The ViewDataBinding
 * helpers then build the concrete binding and call the protected constructor with the views. The
 * overloads without a component argument delegate to the deprecated ones, passing
 * DataBindingUtil's default component.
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
public abstract class LayoutCellSuggestedSearchBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSuggested;

    @NonNull
    public final View vLine;

    /**
     * Both views arrive from the subclass after mapping and are stored once in final fields.
     */
    protected LayoutCellSuggestedSearchBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView tvSuggested, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSuggested = tvSuggested;
        this.vLine = vLine;
    }

    @NonNull
    public static LayoutCellSuggestedSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attachToRoot and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCellSuggestedSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is non-null and attachToRoot is false, root only supplies layout parameters, and
        // the result stays detached.
        return ViewDataBinding.<LayoutCellSuggestedSearchBinding>inflateInternal(inflater, R.layout.layout_cell_suggested_search, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCellSuggestedSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is available on this path, so the XML root's layout attributes have nothing to
        // resolve against.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCellSuggestedSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and no attaching.
        return ViewDataBinding.<LayoutCellSuggestedSearchBinding>inflateInternal(inflater, R.layout.layout_cell_suggested_search, null, false, component);
    }

    public static LayoutCellSuggestedSearchBinding bind(@NonNull View view) {
        // For a tree already inflated from layout_cell_suggested_search, this avoids inflating a
        // second copy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCellSuggestedSearchBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast turns the base class's generic return type into this binding.
        return (LayoutCellSuggestedSearchBinding)bind(component, view, R.layout.layout_cell_suggested_search);
    }
}
