/*
 * Gives callers typed references to the views of the forgotten-password screen: two CardViews, an
 * EditText for input, a back ImageView, several TextViews and the root LinearLayout. Unlike the
 * other screens, this layout has no included toolbar, so every field is a plain view. The subclass
 * fills the fields through the protected constructor, and the static inflate and bind overloads
 * are the public way to get an instance. The overloads without a component argument add
 * DataBindingUtil's default component and call the deprecated forms, which go to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_forget_password.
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
 * Holds references to the views of R.layout.activity_forget_password.
 */
public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvForgotPassword;

    @NonNull
    public final CardView cvMobile;

    /**
     * etMobileNumber is the only EditText here; callers read user input from it directly, because
     * the binding holds no variables.
     */
    @NonNull
    public final EditText etMobileNumber;

    @NonNull
    public final ImageView ivBack;

    /**
     * Despite its prefix, llMobile is typed as a TextView, not a layout.
     */
    @NonNull
    public final TextView llMobile;

    /**
     * mainLl is a LinearLayout, and the constructor stores it like the other views.
     */
    @NonNull
    public final LinearLayout mainLl;

    @NonNull
    public final TextView tvForgetPassword;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvWarning;

    /**
     * The views are stored as passed, so arguments must follow this parameter order.
     */
    protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView cvForgotPassword, CardView cvMobile,
        EditText etMobileNumber, ImageView ivBack, TextView llMobile, LinearLayout mainLl,
        TextView tvForgetPassword, TextView tvMsg, TextView tvSend, TextView tvWarning) {
        // The local field count passes straight through to the base class, which sizes its table
        // of observed objects from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvForgotPassword = cvForgotPassword;
        this.cvMobile = cvMobile;
        this.etMobileNumber = etMobileNumber;
        this.ivBack = ivBack;
        this.llMobile = llMobile;
        // Fields are assigned from the parameters as given, so a misordered call would store views
        // under the wrong names.
        this.mainLl = mainLl;
        this.tvForgetPassword = tvForgetPassword;
        this.tvMsg = tvMsg;
        this.tvSend = tvSend;
        this.tvWarning = tvWarning;
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app set one through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated tree to root only when attachToRoot is true, and returns its
        // binding cast to this type.
        return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
    }

    public static ActivityForgetPasswordBinding bind(@NonNull View view) {
        // The view must be the root of an inflated R.layout.activity_forget_password tree for the
        // cast in the next overload to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
    }
}
