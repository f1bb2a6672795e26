/*
 * Gives typed access to layout_image_alert_dialog: three CardViews, one ImageView and three
 * TextViews, stored in final fields by the protected constructor. Four inflate overloads and two
 * bind overloads all end in ViewDataBinding.inflateInternal or the base bind with
 * R.layout.layout_image_alert_dialog. The overloads without a component substitute
 * DataBindingUtil's default component.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

public abstract class LayoutImageAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAddPictures;

  @NonNull
  public final CardView cvProceed;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CardView kunal;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvProceed;

  /**
   * Arguments are matched to fields by position only. There are three CardView and three TextView
   * parameters, so swapping two of the same type would compile but attach the wrong views.
   */
  protected LayoutImageAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvAddPictures, CardView cvProceed, ImageView ivClose, CardView kunal, TextView tvAdd,
      TextView tvMsg, TextView tvProceed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAddPictures = cvAddPictures;
    this.cvProceed = cvProceed;
    this.ivClose = ivClose;
    this.kunal = kunal;
    this.tvAdd = tvAdd;
    this.tvMsg = tvMsg;
    this.tvProceed = tvProceed;
  }

  @NonNull
  public static LayoutImageAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the inflated tree gets root's layout params, and it is added to root
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImageAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is typed as Object and passed straight to inflateInternal, which builds the
    // binding for this layout.
    return ViewDataBinding.<LayoutImageAlertDialogBinding>inflateInternal(inflater, R.layout.layout_image_alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutImageAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImageAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached until the caller adds
    // getRoot().
    return ViewDataBinding.<LayoutImageAlertDialogBinding>inflateInternal(inflater, R.layout.layout_image_alert_dialog, null, false, component);
  }

  public static LayoutImageAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImageAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast narrows the base bind's untyped
    // result.
    return (LayoutImageAlertDialogBinding)bind(component, view, R.layout.layout_image_alert_dialog);
  }
}
