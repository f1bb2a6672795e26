/*
 * Holds references to the close image, product image and relative layout of
 * layout_cell_sliding_in_dialog, all final and set once by a subclass. Static methods create the
 * binding by inflating that layout or by wrapping a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads call inflateInternal or bind on ViewDataBinding with the layout id.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

public abstract class LayoutCellSlidingInDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * Both ImageView arguments share a type, so the argument order alone decides which one becomes
   * ivClose and which ivProduct.
   */
  protected LayoutCellSlidingInDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivProduct, RelativeLayout rlMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivProduct = ivProduct;
    this.rlMain = rlMain;
  }

  @NonNull
  public static LayoutCellSlidingInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCellSlidingInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the view its layout params; only when attachToRoot is true is the view also added
    // to root.
    return ViewDataBinding.<LayoutCellSlidingInDialogBinding>inflateInternal(inflater, R.layout.layout_cell_sliding_in_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCellSlidingInDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCellSlidingInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and gets no parent layout params.
    return ViewDataBinding.<LayoutCellSlidingInDialogBinding>inflateInternal(inflater, R.layout.layout_cell_sliding_in_dialog, null, false, component);
  }

  public static LayoutCellSlidingInDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCellSlidingInDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding only as this type, which assumes the view was inflated from
    // layout_cell_sliding_in_dialog.
    return (LayoutCellSlidingInDialogBinding)bind(component, view, R.layout.layout_cell_sliding_in_dialog);
  }
}
