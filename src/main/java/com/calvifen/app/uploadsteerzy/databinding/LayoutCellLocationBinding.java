/*
 * Holds typed references to the layout_cell_location views: a root CardView, an ImageView and a
 * title TextView. Callers obtain it from the static inflate methods, which inflate that layout, or
 * from bind for an existing view tree. The overloads without a component pass the default binding
 * component on to the deprecated ones that take it. The protected constructor stores each view in
 * a final field, so the references stay fixed after construction.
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

public abstract class LayoutCellLocationBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass must pass the views in this order; cvMain is the root of the layout.
   */
  protected LayoutCellLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvMain, ImageView ivRight, TextView tvTitle) {
    // Superclass first; the local field count comes from the concrete class, which passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMain = cvMain;
    this.ivRight = ivRight;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the inflated card is added to root; otherwise root, which may be null,
   * only provides layout parameters.
   */
  @NonNull
  public static LayoutCellLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCellLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout, binds it and returns it typed as this class.
    return ViewDataBinding.<LayoutCellLocationBinding>inflateInternal(inflater, R.layout.layout_cell_location, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the card is left unattached and gets no parent layout parameters.
   */
  @NonNull
  public static LayoutCellLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCellLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCellLocationBinding>inflateInternal(inflater, R.layout.layout_cell_location, null, false, component);
  }

  /**
   * For an already inflated view, which should be the root of this layout.
   */
  public static LayoutCellLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCellLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only because the layout id passed is this layout's.
    return (LayoutCellLocationBinding)bind(component, view, R.layout.layout_cell_location);
  }
}
