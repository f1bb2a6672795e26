/*
 * Gives typed access to the single TextView of the layout_cell_locate layout. The static inflate
 * methods inflate that layout and return its binding, and bind wraps a view tree that already
 * exists. The overloads without a component forward with the default binding component to the
 * deprecated overloads that take one. The constructor stores the view in a final field, so the
 * reference is fixed once built.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

/**
 * The concrete class that resolves tvMain must come from the binding lookup for this layout.
 */
public abstract class LayoutCellLocateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMain;

  protected LayoutCellLocateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMain) {
    // The superclass is set up before the field is assigned, with the local field count chosen by
    // the concrete class.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMain = tvMain;
  }

  /**
   * With attachToRoot false, root, which may be null, only supplies layout parameters; with true
   * the view is also added to it.
   */
  @NonNull
  public static LayoutCellLocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCellLocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCellLocateBinding>inflateInternal(inflater, R.layout.layout_cell_locate, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is not attached and has no parent layout parameters.
   */
  @NonNull
  public static LayoutCellLocateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCellLocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCellLocateBinding>inflateInternal(inflater, R.layout.layout_cell_locate, null, false, component);
  }

  /**
   * The view should be the root of this layout.
   */
  public static LayoutCellLocateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCellLocateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id being this layout's.
    return (LayoutCellLocateBinding)bind(component, view, R.layout.layout_cell_locate);
  }
}
