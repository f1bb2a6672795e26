/*
 * Declares the binding type for the filter_dropdown layout and routes every inflate and bind call
 * to ViewDataBinding with that layout ID. The overloads without a component fill it in with
 * DataBindingUtil.getDefaultComponent(), while the deprecated overloads take the component
 * directly. FilterDropdownBindingImpl extends this class and supplies the view fields and
 * rebinding logic.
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

public abstract class FilterDropdownBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FilterDropdownBindingImpl passes 0.
   */
  protected FilterDropdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FilterDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates filter_dropdown into root per attachToRoot and returns the binding
    // created for the new view.
    return ViewDataBinding.<FilterDropdownBinding>inflateInternal(inflater, R.layout.filter_dropdown, root, attachToRoot, component);
  }

  @NonNull
  public static FilterDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterDropdownBinding>inflateInternal(inflater, R.layout.filter_dropdown, null, false, component);
  }

  public static FilterDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    // bind checks the view against the filter_dropdown layout ID; the cast assumes that layout
    // maps to this type.
    return (FilterDropdownBinding)bind(component, view, R.layout.filter_dropdown);
  }
}
