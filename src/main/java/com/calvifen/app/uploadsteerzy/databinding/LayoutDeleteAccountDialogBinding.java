/*
 * Holds typed references to the five views of the delete-account dialog layout and offers static
 * factories that inflate that layout or bind an existing view of it. Each factory funnels into a
 * ViewDataBinding library method with this layout's id. The versions lacking a component use
 * DataBindingUtil's default one, which is null when the app never set one.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

public abstract class LayoutDeleteAccountDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbAgree;

  @NonNull
  public final CardView cvDelete;

  @NonNull
  public final TextView llDelteAcc;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvMsg;

  /**
   * Subclasses pass the views they found; the base class receives the root and the count of
   * observable fields, which the Impl subclass sets to zero.
   */
  protected LayoutDeleteAccountDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbAgree, CardView cvDelete, TextView llDelteAcc,
      TextView tvDeleteAccount, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.cvDelete = cvDelete;
    this.llDelteAcc = llDelteAcc;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static LayoutDeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and, when attachToRoot is true, adds it to root before
    // returning the library's binding for it.
    return ViewDataBinding.<LayoutDeleteAccountDialogBinding>inflateInternal(inflater, R.layout.layout_delete_account_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unattached inflation: root is null and attachToRoot is false.
    return ViewDataBinding.<LayoutDeleteAccountDialogBinding>inflateInternal(inflater, R.layout.layout_delete_account_dialog, null, false, component);
  }

  public static LayoutDeleteAccountDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeleteAccountDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; no new views are created.
    return (LayoutDeleteAccountDialogBinding)bind(component, view, R.layout.layout_delete_account_dialog);
  }
}
