/*
 * Holds the three TextViews of layout_filter_dialog in final fields that the protected constructor
 * sets once. The static inflate overloads build the view tree from that layout, and the bind
 * overloads wrap a tree that already exists, both through ViewDataBinding. The shorter forms only
 * add DataBindingUtil's default component.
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

public abstract class LayoutFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAllAnswers;

  @NonNull
  public final TextView tvOnlyStarMarked;

  @NonNull
  public final TextView tvOnlyUnread;

  /**
   * All three arguments have the same type, so their order is all that ties each view to its
   * field. Swapping two of them would compile and mislabel the views.
   */
  protected LayoutFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAllAnswers, TextView tvOnlyStarMarked, TextView tvOnlyUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAllAnswers = tvAllAnswers;
    this.tvOnlyStarMarked = tvOnlyStarMarked;
    this.tvOnlyUnread = tvOnlyUnread;
  }

  @NonNull
  public static LayoutFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the tree is added under root. Either way, the
    // returned binding refers to the inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is forwarded as is, and inflateInternal inflates layout_filter_dialog
    // and builds the binding.
    return ViewDataBinding.<LayoutFilterDialogBinding>inflateInternal(inflater, R.layout.layout_filter_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the result is never attached and the caller places getRoot()
    // itself.
    return ViewDataBinding.<LayoutFilterDialogBinding>inflateInternal(inflater, R.layout.layout_filter_dialog, null, false, component);
  }

  public static LayoutFilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFilterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind's untyped result to this type for a view inflated from
    // layout_filter_dialog.
    return (LayoutFilterDialogBinding)bind(component, view, R.layout.layout_filter_dialog);
  }
}
