/*
 * Declares typed fields for the eleven views of the change-password dialog layout: three
 * EditTexts, five CardViews, one ImageView and two TextViews. Static inflate and bind methods
 * produce the binding. Each ends in a ViewDataBinding library call with this layout's resource id
 * and, when no component is given, DataBindingUtil's default component.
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

public abstract class LayoutDialogChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvCnfPassword;

  @NonNull
  public final CardView cvCurrentPassword;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final CardView cvNewPassword;

  @NonNull
  public final CardView cvSave;

  @NonNull
  public final EditText etCnfPassword;

  @NonNull
  public final EditText etCurrentPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final ImageView ivBar;

  @NonNull
  public final TextView tvSavePassword;

  @NonNull
  public final TextView tvTitle;

  /**
   * The eleven views arrive in field declaration order, which is alphabetical by name, so a
   * subclass must pass them the same way or a view lands in the wrong field.
   */
  protected LayoutDialogChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvCnfPassword, CardView cvCurrentPassword, CardView cvMain,
      CardView cvNewPassword, CardView cvSave, EditText etCnfPassword, EditText etCurrentPassword,
      EditText etNewPassword, ImageView ivBar, TextView tvSavePassword, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCnfPassword = cvCnfPassword;
    this.cvCurrentPassword = cvCurrentPassword;
    this.cvMain = cvMain;
    this.cvNewPassword = cvNewPassword;
    this.cvSave = cvSave;
    this.etCnfPassword = etCnfPassword;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.ivBar = ivBar;
    this.tvSavePassword = tvSavePassword;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutDialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null if the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout, attaching it to root only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<LayoutDialogChangePasswordBinding>inflateInternal(inflater, R.layout.layout_dialog_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new tree belongs to no view group until the caller adds it.
    return ViewDataBinding.<LayoutDialogChangePasswordBinding>inflateInternal(inflater, R.layout.layout_dialog_change_password, null, false, component);
  }

  public static LayoutDialogChangePasswordBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogChangePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Nothing is inflated here; the given view is bound as this layout and the result cast to this
    // type.
    return (LayoutDialogChangePasswordBinding)bind(component, view, R.layout.layout_dialog_change_password);
  }
}
