/*
 * Exposes sixteen views of the login layout as public final fields: two EditTexts, three
 * CardViews, two ImageViews, seven TextViews and two LinearLayouts. Static inflate and bind
 * helpers tie the class to R.layout.activity_login. The helpers without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call the library's
 * inflateInternal or bind. ActivityLoginBindingImpl supplies every view through the protected
 * constructor after mapping them from the inflated tree.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

/**
 * Holds references to the views of R.layout.activity_login.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    /**
     * Field types follow the layout, not the name prefix: btnTogglePassword is an ImageView,
     * llLogin is a TextView and tvForgetPassword is a LinearLayout. Code using these fields must
     * go by the declared type.
     */
    @NonNull
    public final ImageView btnTogglePassword;

    @NonNull
    public final CardView cvLogin;

    @NonNull
    public final CardView cvMobile;

    @NonNull
    public final CardView cvPassword;

    @NonNull
    public final EditText etMobile;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView llLogin;

    /**
     * ActivityLoginBindingImpl passes slot 0 here, so llLoginMain is the root of the inflated
     * tree.
     */
    @NonNull
    public final LinearLayout llLoginMain;

    @NonNull
    public final TextView llMobileNumber;

    @NonNull
    public final TextView llPassword;

    @NonNull
    public final TextView tvDontHaveAcc;

    @NonNull
    public final TextView tvForget;

    @NonNull
    public final LinearLayout tvForgetPassword;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvSignUp;

    /**
     * The views are stored as passed, so arguments must follow this parameter order.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnTogglePassword, CardView cvLogin, CardView cvMobile, CardView cvPassword,
        EditText etMobile, EditText etPassword, ImageView ivBack, TextView llLogin,
        LinearLayout llLoginMain, TextView llMobileNumber, TextView llPassword,
        TextView tvDontHaveAcc, TextView tvForget, LinearLayout tvForgetPassword, TextView tvLogin,
        TextView tvSignUp) {
        // Parameters arrive in alphabetical field order and are stored unchanged. The Impl's casts
        // must follow this order: a swap between two views of the same type would go unnoticed,
        // while a type mismatch fails the cast at construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTogglePassword = btnTogglePassword;
        this.cvLogin = cvLogin;
        this.cvMobile = cvMobile;
        this.cvPassword = cvPassword;
        this.etMobile = etMobile;
        this.etPassword = etPassword;
        this.ivBack = ivBack;
        this.llLogin = llLogin;
        this.llLoginMain = llLoginMain;
        this.llMobileNumber = llMobileNumber;
        this.llPassword = llPassword;
        this.tvDontHaveAcc = tvDontHaveAcc;
        this.tvForget = tvForget;
        this.tvForgetPassword = tvForgetPassword;
        this.tvLogin = tvLogin;
        this.tvSignUp = tvSignUp;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new tree joins root or root only lends layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view to a
        // hierarchy itself.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // This cast holds only when view is the root of an inflated activity_login tree.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
