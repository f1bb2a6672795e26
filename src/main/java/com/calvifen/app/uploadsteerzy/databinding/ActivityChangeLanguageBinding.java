/*
 * The abstract data-binding type for the change-language screen. It exposes the two language radio
 * buttons, their group, the report text and the included toolbar binding as final fields, and
 * offers static inflate and bind factories. Every factory ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.activity_change_language, which create the concrete binding for that
 * layout. The overloads differ only in parent, attach flag and binding component.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

/**
 * Holds references to the views of R.layout.activity_change_language and the binding of its
 * included toolbar.
 */
public abstract class ActivityChangeLanguageBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton rbArabic;

    @NonNull
    public final RadioButton rbEnglish;

    @NonNull
    public final RadioGroup rgLanguage;

    /**
     * The binding of the included layout_toolbar layout, not a view.
     */
    @NonNull
    public final LayoutToolbarBinding tbChangeLanguage;

    @NonNull
    public final TextView tvReport;

    /**
     * The views are stored as passed, so arguments must follow this parameter order.
     */
    protected ActivityChangeLanguageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RadioButton rbArabic, RadioButton rbEnglish, RadioGroup rgLanguage,
        LayoutToolbarBinding tbChangeLanguage, TextView tvReport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbArabic = rbArabic;
        this.rbEnglish = rbEnglish;
        this.rgLanguage = rgLanguage;
        this.tbChangeLanguage = tbChangeLanguage;
        this.tvReport = tvReport;
    }

    @NonNull
    public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChangeLanguageBinding>inflateInternal(inflater, R.layout.activity_change_language, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root's XML layout params are not applied, and the caller attaches
        // the returned root itself.
        return ViewDataBinding.<ActivityChangeLanguageBinding>inflateInternal(inflater, R.layout.activity_change_language, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_change_language layout.
     */
    public static ActivityChangeLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangeLanguageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityChangeLanguageBinding)bind(component, view, R.layout.activity_change_language);
    }
}
