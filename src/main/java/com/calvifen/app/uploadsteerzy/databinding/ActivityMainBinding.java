/*
 * Exposes the main layout's CustomViewPager, a LinearLayout, a RelativeLayout and an ImageView as
 * public final fields, together with the binding of the included bottom-navigation layout. Static
 * inflate and bind helpers tie the class to R.layout.activity_main. The helpers without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call the
 * library's inflateInternal or bind. ActivityMainBindingImpl supplies every argument of the
 * protected constructor.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.utils.CustomViewPager;

/**
 * Holds references to the views of R.layout.activity_main and the binding of its included bottom
 * navigation.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    /**
     * The binding of the included layout_bottom_navigation layout, not a view.
     */
    @NonNull
    public final LayoutBottomNavigationBinding bottomNav;

    @NonNull
    public final ImageView ivSplogo;

    /**
     * llBottom is the view that holds the include, so the root of bottomNav sits inside it.
     */
    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final RelativeLayout rlSplash;

    @NonNull
    public final CustomViewPager viewPager;

    /**
     * The views are stored as passed, so arguments must follow this parameter order.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutBottomNavigationBinding bottomNav, ImageView ivSplogo, LinearLayout llBottom,
        RelativeLayout rlSplash, CustomViewPager viewPager) {
        // bottomNav is stored like the views. ActivityMainBindingImpl registers it as a contained
        // binding after this constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNav = bottomNav;
        this.ivSplogo = ivSplogo;
        this.llBottom = llBottom;
        this.rlSplash = rlSplash;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new tree joins root or root only lends layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view to a
        // hierarchy itself.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // This cast holds only when view is the root of an inflated activity_main tree.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
