/*
 * Gives typed handles to the five views of layout_toolbar_trans: a Toolbar, three image views and
 * a title label. Every inflate and bind overload ends in a ViewDataBinding helper keyed on
 * R.layout.layout_toolbar_trans, which creates the concrete binding and passes the found views
 * into the protected constructor. The non-deprecated overloads differ only in supplying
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

public abstract class LayoutToolbarTransBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackBlack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final Toolbar tbMain;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached through the static factories; _localFieldCount is forwarded so ViewDataBinding knows
   * how many observable fields to track.
   */
  protected LayoutToolbarTransBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivBackBlack, ImageView ivShare, Toolbar tbMain,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBackBlack = ivBackBlack;
    this.ivShare = ivShare;
    this.tbMain = tbMain;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutToolbarTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds as default, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view under root; false uses root only to build layout
    // parameters.
    return ViewDataBinding.<LayoutToolbarTransBinding>inflateInternal(inflater, R.layout.layout_toolbar_trans, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the returned root
    // view goes.
    return ViewDataBinding.<LayoutToolbarTransBinding>inflateInternal(inflater, R.layout.layout_toolbar_trans, null, false, component);
  }

  public static LayoutToolbarTransBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarTransBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree that must come from layout_toolbar_trans, otherwise the lookup
    // or cast fails.
    return (LayoutToolbarTransBinding)bind(component, view, R.layout.layout_toolbar_trans);
  }
}
