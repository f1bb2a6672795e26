/*
 * Declares the typed fields of the change-password layout, which are three EditTexts, two
 * TextViews and the included toolbar binding, plus static inflate and bind entry points. All
 * overloads resolve through R.layout.fragment_change_password. The library's concrete subclass
 * fills the fields from its slot array via the protected constructor.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

/**
 * Holds references to the views of R.layout.fragment_change_password and the binding of its
 * included toolbar.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {

    @NonNull
    public final EditText etCnfPassword;

    @NonNull
    public final EditText etCurrentPassword;

    @NonNull
    public final EditText etNewPassword;

    /**
     * The binding of the included layout_toolbar layout, not a view.
     */
    @NonNull
    public final LayoutToolbarBinding tbChangePassword;

    @NonNull
    public final TextView tvReport;

    @NonNull
    public final TextView tvSave;

    /**
     * The views are stored as passed, so arguments must follow this parameter order.
     */
    protected FragmentChangePasswordBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText etCnfPassword, EditText etCurrentPassword,
        EditText etNewPassword, LayoutToolbarBinding tbChangePassword, TextView tvReport,
        TextView tvSave) {
        // The subclass passes 1 as the local field count, for the toolbar binding.
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are set once in parameter order; the subclass passes bindings[4] first, for
        // etCnfPassword.
        this.etCnfPassword = etCnfPassword;
        this.etCurrentPassword = etCurrentPassword;
        this.etNewPassword = etNewPassword;
        this.tbChangePassword = tbChangePassword;
        this.tvReport = tvReport;
        this.tvSave = tvSave;
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, a non-null root only lends layout parameters; with true, the
        // view is added to it.
        return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root gets no container layout parameters.
        return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
    }

    public static FragmentChangePasswordBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class, so view should be the root of a
        // fragment_change_password layout for the cast to hold.
        return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
    }
}
