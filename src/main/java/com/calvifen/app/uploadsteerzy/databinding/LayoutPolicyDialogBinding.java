/*
 * Binds the policy dialog layout, exposing a CardView cv_ok and three TextViews: tv_msg, tv_submit
 * and tv_term. Every factory method routes to ViewDataBinding with R.layout.layout_policy_dialog.
 * The overloads without a component supply DataBindingUtil.getDefaultComponent(), and the library
 * returns the concrete binding.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

public abstract class LayoutPolicyDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvOk;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTerm;

  protected LayoutPolicyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvOk, TextView tvMsg, TextView tvSubmit, TextView tvTerm) {
    // The child views can only be assigned after the super call. ViewDataBinding keeps the root
    // and the component, while this class keeps only the child references.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvOk = cvOk;
    this.tvMsg = tvMsg;
    this.tvSubmit = tvSubmit;
    this.tvTerm = tvTerm;
  }

  @NonNull
  public static LayoutPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPolicyDialogBinding>inflateInternal(inflater, R.layout.layout_policy_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the dialog root's layout_ attributes are not resolved against
    // any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPolicyDialogBinding>inflateInternal(inflater, R.layout.layout_policy_dialog, null, false, component);
  }

  public static LayoutPolicyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPolicyDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view whose tree was inflated from R.layout.layout_policy_dialog; the
    // default-component bind overload forwards here.
    return (LayoutPolicyDialogBinding)bind(component, view, R.layout.layout_policy_dialog);
  }
}
