/*
 * Gives typed access to the heading text and the ViewPager2 of the layout_cell_advertise layout.
 * The binding is created by inflating that layout or by attaching to a view inflated from it. All
 * overloads reach ViewDataBinding helpers with the layout id fixed, and the short ones add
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
import androidx.viewpager2.widget.ViewPager2;

import com.calvifen.app.uploadsteerzy.R;

/**
 * Holds references to the views of R.layout.layout_cell_advertise, the banner row of the home
 * feed.
 */
public abstract class LayoutCellAdvertiseBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAdheading;

    /**
     * ViewPager2 shows no pages until a caller gives it an adapter. The binding only holds the
     * reference.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The views are stored as passed, so arguments must follow this parameter order.
     */
    protected LayoutCellAdvertiseBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView tvAdheading, ViewPager2 viewPager) {
        // The base class is set up before the two views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAdheading = tvAdheading;
        this.viewPager = viewPager;
    }

    /**
     * With attachToRoot true the view is added to root. With false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static LayoutCellAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All root-aware inflation ends here, with R.layout.layout_cell_advertise fixed.
     */
    @NonNull
    @Deprecated
    public static LayoutCellAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutCellAdvertiseBinding>inflateInternal(inflater, R.layout.layout_cell_advertise, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root's layout attributes apply once it joins a container.
     */
    @NonNull
    public static LayoutCellAdvertiseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCellAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutCellAdvertiseBinding>inflateInternal(inflater, R.layout.layout_cell_advertise, null, false, component);
    }

    /**
     * Attaches to a view already inflated from layout_cell_advertise, returning any binding
     * already stored on it.
     */
    public static LayoutCellAdvertiseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCellAdvertiseBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutCellAdvertiseBinding)bind(component, view, R.layout.layout_cell_advertise);
    }
}
