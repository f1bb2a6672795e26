/*
 * Gives typed access to the sliding cell's close image, product image and enclosing relative
 * layout. Callers get a binding either by inflating layout_cell_sliding or by wrapping a view
 * already built from it. The overloads that take no component read DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads hand the layout id to
 * ViewDataBinding.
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

public abstract class LayoutCellSlidingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * ivClose and ivProduct share a type, so a subclass must keep this argument order or the two
   * fields swap.
   */
  protected LayoutCellSlidingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivProduct, RelativeLayout rlMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivProduct = ivProduct;
    this.rlMain = rlMain;
  }

  @NonNull
  public static LayoutCellSlidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCellSlidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the view is added to root; otherwise root only lends its layout
    // params.
    return ViewDataBinding.<LayoutCellSlidingBinding>inflateInternal(inflater, R.layout.layout_cell_sliding, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCellSlidingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCellSlidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view with no parent layout params.
    return ViewDataBinding.<LayoutCellSlidingBinding>inflateInternal(inflater, R.layout.layout_cell_sliding, null, false, component);
  }

  public static LayoutCellSlidingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCellSlidingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from layout_cell_sliding.
    return (LayoutCellSlidingBinding)bind(component, view, R.layout.layout_cell_sliding);
  }
}
