/*
 * Holds the one RecyclerView of the location dialog layout and offers static ways to get a binding
 * for it. The inflate overloads build the view tree from R.layout.layout_location_dialog, and bind
 * attaches to a tree that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones. Those hand the layout id to
 * ViewDataBinding, and the concrete binding object comes back from that library call.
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

public abstract class LayoutLocationDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLocation;

  protected LayoutLocationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLocation) {
    // The super call must come first, and _localFieldCount tells ViewDataBinding how many
    // observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLocation = rvLocation;
  }

  @NonNull
  public static LayoutLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLocationDialogBinding>inflateInternal(inflater, R.layout.layout_location_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLocationDialogBinding>inflateInternal(inflater, R.layout.layout_location_dialog, null, false, component);
  }

  public static LayoutLocationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLocationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLocationDialogBinding)bind(component, view, R.layout.layout_location_dialog);
  }
}
