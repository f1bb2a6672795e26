/*
 * Exposes the single RecyclerView of layout_featured as featureStore. The static factories inflate
 * that layout or bind an existing view, and each one ends in ViewDataBinding.inflateInternal or
 * the base bind with R.layout.layout_featured. The overloads without a component fill in
 * DataBindingUtil's default component.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvifen.app.uploadsteerzy.R;

public abstract class LayoutFeaturedBinding extends ViewDataBinding {
  /**
   * Final and non-null for the life of the binding, and the only view this binding exposes.
   * Nothing in this class configures it.
   */
  @NonNull
  public final RecyclerView featureStore;

  protected LayoutFeaturedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView featureStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featureStore = featureStore;
  }

  @NonNull
  public static LayoutFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root. A non-null root also supplies
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFeaturedBinding>inflateInternal(inflater, R.layout.layout_featured, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the tree detached until the caller adds getRoot() somewhere.
    return ViewDataBinding.<LayoutFeaturedBinding>inflateInternal(inflater, R.layout.layout_featured, null, false, component);
  }

  public static LayoutFeaturedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFeaturedBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from layout_featured; the cast narrows the untyped result of
    // the base bind.
    return (LayoutFeaturedBinding)bind(component, view, R.layout.layout_featured);
  }
}
