/*
 * Gives typed access to the views of the password reset screen: two password fields, a back icon,
 * a card and two text views. Instances come from the static inflate overloads, which build the
 * tree from R.layout.activity_reset_password, or from bind, which wraps a tree already inflated
 * from it. ViewDataBinding creates the concrete subclass in either case, and its constructor fills
 * the final fields once.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

/**
 * Holds references to the views of R.layout.activity_reset_password.
 */
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvReset;

    @NonNull
    public final EditText etCnfPassword;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView llReset;

    @NonNull
    public final TextView tvReset;

    /**
     * The views are stored as passed, so arguments must follow this parameter order.
     */
    protected ActivityResetPasswordBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView cvReset, EditText etCnfPassword, EditText etPassword,
        ImageView ivBack, TextView llReset, TextView tvReset) {
        // The field count goes to ViewDataBinding to size its set of observed fields; the views
        // are assigned once and never replaced.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvReset = cvReset;
        this.etCnfPassword = etCnfPassword;
        this.etPassword = etPassword;
        this.ivBack = ivBack;
        this.llReset = llReset;
        this.tvReset = tvReset;
    }

    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned tree itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Reads R.layout.activity_reset_password, so the binding always matches that layout
        // whatever root is given.
        return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned root is unattached and has no parent
        // layout parameters.
        return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
    }

    public static ActivityResetPasswordBinding bind(@NonNull View view) {
        // Uses the default component, the same choice the inflate overloads make.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a tree already inflated from this layout and casts it to this
        // type.
        return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
    }
}
