/*
 * Exposes typed fields for the delete dialog layout, including a radio group and three radio
 * buttons, plus static methods to inflate that layout or bind an existing view of it. All paths
 * reach a ViewDataBinding library call carrying this layout's resource id. Overloads without a
 * component hand over DataBindingUtil's default component.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

public abstract class LayoutDeleteDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvOk;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CardView mainC;

  @NonNull
  public final RadioButton rbDelte;

  @NonNull
  public final RadioButton rbDontSell;

  @NonNull
  public final RadioButton rbSold;

  @NonNull
  public final RadioGroup rgDeleteReason;

  @NonNull
  public final TextView tvOk;

  /**
   * Receives eight views in the order the fields are declared; the subclass decides which bindings
   * slot each comes from.
   */
  protected LayoutDeleteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvOk, ImageView ivClose, CardView mainC, RadioButton rbDelte,
      RadioButton rbDontSell, RadioButton rbSold, RadioGroup rgDeleteReason, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvOk = cvOk;
    this.ivClose = ivClose;
    this.mainC = mainC;
    this.rbDelte = rbDelte;
    this.rbDontSell = rbDontSell;
    this.rbSold = rbSold;
    this.rgDeleteReason = rgDeleteReason;
    this.tvOk = tvOk;
  }

  @NonNull
  public static LayoutDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only if attachToRoot is true.
    return ViewDataBinding.<LayoutDeleteDialogBinding>inflateInternal(inflater, R.layout.layout_delete_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDeleteDialogBinding>inflateInternal(inflater, R.layout.layout_delete_dialog, null, false, component);
  }

  public static LayoutDeleteDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeleteDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the library's result to this type.
    return (LayoutDeleteDialogBinding)bind(component, view, R.layout.layout_delete_dialog);
  }
}
