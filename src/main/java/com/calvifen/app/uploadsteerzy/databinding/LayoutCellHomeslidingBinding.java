/*
 * Holds direct references to the three views of the layout_cell_homesliding layout: a close icon,
 * a rounded product image and the root RelativeLayout. The static inflate methods inflate that
 * layout and return the concrete binding, and bind wraps a view tree that already exists. The
 * overloads without a component pass the default binding component on to the deprecated overloads
 * that take one. The protected constructor stores the views it receives in final fields.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.calvifen.app.uploadsteerzy.R;

public abstract class LayoutCellHomeslidingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView ivProduct;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * The concrete subclass passes the views already cast; rlMain is the layout's root view.
   */
  protected LayoutCellHomeslidingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, RoundedImageView ivProduct, RelativeLayout rlMain) {
    // Superclass first; the concrete class passes a local field count of zero, so no observable
    // fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivProduct = ivProduct;
    this.rlMain = rlMain;
  }

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root, which may be null,
   * only supplies layout parameters.
   */
  @NonNull
  public static LayoutCellHomeslidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCellHomeslidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCellHomeslidingBinding>inflateInternal(inflater, R.layout.layout_cell_homesliding, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the view unattached and without parent layout parameters.
   */
  @NonNull
  public static LayoutCellHomeslidingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCellHomeslidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCellHomeslidingBinding>inflateInternal(inflater, R.layout.layout_cell_homesliding, null, false, component);
  }

  /**
   * The view should be the root of this layout, for example a reused item view.
   */
  public static LayoutCellHomeslidingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCellHomeslidingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed is this layout's.
    return (LayoutCellHomeslidingBinding)bind(component, view, R.layout.layout_cell_homesliding);
  }
}
