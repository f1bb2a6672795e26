/*
 * Gives typed access to the heading TextView of layout_cell_heading, either by inflating that
 * layout or by binding a view that already holds it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and both bind overloads end in ViewDataBinding.bind, each with
 * that layout id. The overloads that take no component pass DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutCellHeadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHeading;

  protected LayoutCellHeadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeading = tvHeading;
  }

  @NonNull
  public static LayoutCellHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCellHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding wraps the inflated layout, not root, even when attachToRoot adds it to root;
    // otherwise root only supplies layout params.
    return ViewDataBinding.<LayoutCellHeadingBinding>inflateInternal(inflater, R.layout.layout_cell_heading, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCellHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCellHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view comes back detached, with no parent layout params.
    return ViewDataBinding.<LayoutCellHeadingBinding>inflateInternal(inflater, R.layout.layout_cell_heading, null, false, component);
  }

  public static LayoutCellHeadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCellHeadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the library maps this layout id to a subclass of this type.
    return (LayoutCellHeadingBinding)bind(component, view, R.layout.layout_cell_heading);
  }
}
