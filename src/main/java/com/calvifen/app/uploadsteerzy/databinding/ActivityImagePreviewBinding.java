/*
 * Exposes the image-preview layout's ImageView, TabLayout and ViewPager as public final fields and
 * offers static helpers to create the binding. Every inflate overload ends in the library's
 * inflateInternal with R.layout.activity_image_preview, and both bind overloads end in
 * ViewDataBinding.bind with that same layout id. The variants without a component fill in
 * DataBindingUtil.getDefaultComponent(). The view instances themselves come through the protected
 * constructor, which ActivityImagePreviewBindingImpl calls.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calvifen.app.uploadsteerzy.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds references to the views of R.layout.activity_image_preview.
 */
public abstract class ActivityImagePreviewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The views are stored as passed, so arguments must follow this parameter order.
     */
    protected ActivityImagePreviewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivClose, TabLayout tabLayout, ViewPager viewPager) {
        // _localFieldCount sizes the library's table of observed fields.
        // ActivityImagePreviewBindingImpl passes 0 because nothing here is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityImagePreviewBinding>inflateInternal(inflater, R.layout.activity_image_preview, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ActivityImagePreviewBinding>inflateInternal(inflater, R.layout.activity_image_preview, null, false, component);
    }

    public static ActivityImagePreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated activity_image_preview tree for this cast to hold.
        return (ActivityImagePreviewBinding)bind(component, view, R.layout.activity_image_preview);
    }
}
