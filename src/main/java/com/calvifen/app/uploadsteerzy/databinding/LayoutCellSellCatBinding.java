/*
 * Holds typed references to the sell-category cell's linear container and its two text views.
 * Static entry points either inflate layout_cell_sell_cat or wrap a view that is already inflated.
 * Both non-deprecated inflate overloads, and the one-argument bind, pass DataBindingUtil's default
 * component on to the deprecated forms, which do the work through ViewDataBinding.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

public abstract class LayoutCellSellCatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvCat;

  @NonNull
  public final TextView tvPrice;

  /**
   * The views arrive already located by a subclass. The fields are final and are assigned only
   * here.
   */
  protected LayoutCellSellCatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMain, TextView tvCat, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.tvCat = tvCat;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static LayoutCellSellCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCellSellCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot false, root
    // only supplies layout params and the view stays detached.
    return ViewDataBinding.<LayoutCellSellCatBinding>inflateInternal(inflater, R.layout.layout_cell_sell_cat, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCellSellCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCellSellCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view has no parent and no layout params from
    // one.
    return ViewDataBinding.<LayoutCellSellCatBinding>inflateInternal(inflater, R.layout.layout_cell_sell_cat, null, false, component);
  }

  public static LayoutCellSellCatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCellSellCatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_cell_sell_cat.
    return (LayoutCellSellCatBinding)bind(component, view, R.layout.layout_cell_sell_cat);
  }
}
