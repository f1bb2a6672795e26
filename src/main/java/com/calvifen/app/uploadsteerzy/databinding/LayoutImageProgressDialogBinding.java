/*
 * Exposes the single GifImageView of layout_image_progress_dialog as gif. The static inflate
 * overloads build the tree and the bind overloads wrap an existing one, each ending in
 * ViewDataBinding.inflateInternal or the base bind with this layout id. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class LayoutImageProgressDialogBinding extends ViewDataBinding {
  /**
   * GifImageView comes from the pl.droidsonroids.gif library rather than the platform, so that
   * dependency must be present for this class to load.
   */
  @NonNull
  public final GifImageView gif;

  protected LayoutImageProgressDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GifImageView gif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gif = gif;
  }

  @NonNull
  public static LayoutImageProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and with attachToRoot true the inflated tree is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImageProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is typed as Object and passed as is to inflateInternal, which creates the binding
    // for this layout.
    return ViewDataBinding.<LayoutImageProgressDialogBinding>inflateInternal(inflater, R.layout.layout_image_progress_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutImageProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImageProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned tree is never attached; the caller adds getRoot()
    // where it is needed.
    return ViewDataBinding.<LayoutImageProgressDialogBinding>inflateInternal(inflater, R.layout.layout_image_progress_dialog, null, false, component);
  }

  public static LayoutImageProgressDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImageProgressDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base bind's untyped result for a view inflated from
    // layout_image_progress_dialog.
    return (LayoutImageProgressDialogBinding)bind(component, view, R.layout.layout_image_progress_dialog);
  }
}
