/*
 * Declares the view fields of the sort dialog layout, a card with two text views for high-to-low
 * and low-to-high. It also provides static ways to obtain a binding: inflate builds the views from
 * layout_sort_dialog, while bind wraps views that already exist. The overloads without a component
 * supply DataBindingUtil's default component and delegate to the deprecated ones.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

public abstract class LayoutSortDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final TextView tvHighToLow;

  @NonNull
  public final TextView tvLowToHigh;

  /**
   * The fields are final and set once here. The concrete subclass passes in the views it located.
   */
  protected LayoutSortDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMain, TextView tvHighToLow, TextView tvLowToHigh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMain = cvMain;
    this.tvHighToLow = tvHighToLow;
    this.tvLowToHigh = tvLowToHigh;
  }

  @NonNull
  public static LayoutSortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSortDialogBinding>inflateInternal(inflater, R.layout.layout_sort_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSortDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attachToRoot return a detached root without parent layout params.
    // The caller must add it to a container.
    return ViewDataBinding.<LayoutSortDialogBinding>inflateInternal(inflater, R.layout.layout_sort_dialog, null, false, component);
  }

  @NonNull
  public static LayoutSortDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSortDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of layout_sort_dialog, since the result is cast to this type.
    return (LayoutSortDialogBinding)bind(component, view, R.layout.layout_sort_dialog);
  }
}
