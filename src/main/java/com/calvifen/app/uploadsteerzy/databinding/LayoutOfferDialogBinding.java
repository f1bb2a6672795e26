/*
 * Binds the offer dialog layout, exposing a CardView cv_ok, an EditText for the amount and a close
 * ImageView, each assigned once in the constructor. The inflate overloads build the tree from
 * R.layout.layout_offer_dialog, and bind wraps a tree that already exists. Both defer to
 * ViewDataBinding, passing DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

public abstract class LayoutOfferDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvOk;

  /**
   * Holds whatever text the user typed; nothing here parses or checks the amount.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivClose;

  protected LayoutOfferDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvOk, EditText etAmount, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvOk = cvOk;
    this.etAmount = etAmount;
    this.ivClose = ivClose;
  }

  @NonNull
  public static LayoutOfferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOfferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect and the tree stays detached; with a non-null
    // root and false, root only supplies layout parameters.
    return ViewDataBinding.<LayoutOfferDialogBinding>inflateInternal(inflater, R.layout.layout_offer_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOfferDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOfferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutOfferDialogBinding>inflateInternal(inflater, R.layout.layout_offer_dialog, null, false, component);
  }

  public static LayoutOfferDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOfferDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding ViewDataBinding returns for this layout id is of this
    // type.
    return (LayoutOfferDialogBinding)bind(component, view, R.layout.layout_offer_dialog);
  }
}
