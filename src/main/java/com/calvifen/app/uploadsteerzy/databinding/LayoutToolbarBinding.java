/*
 * Gives typed handles to the four views of the layout_toolbar layout: an image view, two labels
 * and a title. Every inflate and bind overload ends in a ViewDataBinding helper keyed on
 * R.layout.layout_toolbar, which builds the concrete binding and hands the matched views to the
 * protected constructor. The non-deprecated overloads only add DataBindingUtil's default
 * component.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

public abstract class LayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvFilters;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected, so instances come from the inflate and bind factories; _localFieldCount goes
   * unchanged to ViewDataBinding as the number of observed fields.
   */
  protected LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, TextView tvBack, TextView tvFilters, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvBack = tvBack;
    this.tvFilters = tvFilters;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and the view stays detached.
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout attributes are not resolved against any
    // container until the caller adds the view.
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, null, false, component);
  }

  public static LayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from layout_toolbar; a view from another layout fails the
    // lookup or the cast.
    return (LayoutToolbarBinding)bind(component, view, R.layout.layout_toolbar);
  }
}
