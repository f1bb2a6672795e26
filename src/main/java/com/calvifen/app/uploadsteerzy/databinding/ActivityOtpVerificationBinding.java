/*
 * Declares the typed view references of the OTP verification layout and the static methods that
 * create a binding for it. Each field is final and is set once by the protected constructor, which
 * a concrete subclass calls after it has found the views. The inflate overloads read the
 * activity_otp_verification resource, and the bind overloads attach to a view that is already
 * inflated. The shorter forms fill in the default component from DataBindingUtil and delegate to
 * the longer, deprecated forms.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.calvifen.app.uploadsteerzy.R;

/**
 * Abstract, so callers hold this type while a subclass supplies the view lookup and the rebind
 * logic.
 */
public abstract class ActivityOtpVerificationBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvChangeNumber;

  @NonNull
  public final CardView cvEmail;

  @NonNull
  public final CardView cvResend;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout mainRl;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final RelativeLayout rlOtp;

  @NonNull
  public final TextView tvChangeNumber;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvDidnotRecieve;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvOtpMsg;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvResend;

  /**
   * The pin field comes from the com.alimuzaffar pin library, so the layout must supply that class
   * or a subclass of it.
   */
  @NonNull
  public final PinEntryEditText txtPinEntry;

  /**
   * Parameters follow the field order; _localFieldCount is the number of observable fields the
   * subclass tracks, and the subclass shown passes 0.
   */
  protected ActivityOtpVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvChangeNumber, CardView cvEmail, CardView cvResend, ImageView ivBack,
      RelativeLayout mainRl, NestedScrollView nested, RelativeLayout rlOtp,
      TextView tvChangeNumber, TextView tvCounter, TextView tvDidnotRecieve, TextView tvEmail,
      TextView tvForgetPassword, TextView tvOtpMsg, TextView tvReport, TextView tvResend,
      PinEntryEditText txtPinEntry) {
    // The component, root and field count go to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvChangeNumber = cvChangeNumber;
    this.cvEmail = cvEmail;
    this.cvResend = cvResend;
    this.ivBack = ivBack;
    this.mainRl = mainRl;
    this.nested = nested;
    this.rlOtp = rlOtp;
    this.tvChangeNumber = tvChangeNumber;
    this.tvCounter = tvCounter;
    this.tvDidnotRecieve = tvDidnotRecieve;
    this.tvEmail = tvEmail;
    this.tvForgetPassword = tvForgetPassword;
    this.tvOtpMsg = tvOtpMsg;
    this.tvReport = tvReport;
    this.tvResend = tvResend;
    this.txtPinEntry = txtPinEntry;
  }

  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default, so callers that
    // never set one need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the new tree, and the tree
    // is not added to it.
    return ViewDataBinding.<ActivityOtpVerificationBinding>inflateInternal(inflater, R.layout.activity_otp_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form without a parent, delegating through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityOtpVerificationBinding>inflateInternal(inflater, R.layout.activity_otp_verification, null, false, component);
  }

  public static ActivityOtpVerificationBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example one set with setContentView or
    // inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtpVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the result is cast to this
    // type.
    return (ActivityOtpVerificationBinding)bind(component, view, R.layout.activity_otp_verification);
  }
}
