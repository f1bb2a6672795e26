/*
 * Declares the fields and factory methods of the data binding for the main stores layout. The
 * fields are a LinearLayout, a RelativeLayout top bar, heading and view-all TextViews, the
 * rv_top_viewed list and a plain View, all assigned once by the constructor. The static inflate
 * and bind methods pass R.layout.layout_main_stores to ViewDataBinding, which returns a concrete
 * subclass. LayoutMainStoresBindingImpl is that subclass, and it supplies the views from its
 * mapped array.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvifen.app.uploadsteerzy.R;

public abstract class LayoutMainStoresBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFst;

  /**
   * Filled from slot 0 of the mapped bindings array in LayoutMainStoresBindingImpl, the one slot
   * not listed in its id table.
   */
  @NonNull
  public final RelativeLayout llTopBar;

  @NonNull
  public final RecyclerView rvTopViewed;

  @NonNull
  public final TextView tvHeadingg;

  @NonNull
  public final TextView tvViewall;

  @NonNull
  public final View vTwo;

  protected LayoutMainStoresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFst, RelativeLayout llTopBar, RecyclerView rvTopViewed, TextView tvHeadingg,
      TextView tvViewall, View vTwo) {
    // LayoutMainStoresBindingImpl passes 0 for _localFieldCount, and its onFieldChange never
    // reports a change.
    super(_bindingComponent, _root, _localFieldCount);
    this.llFst = llFst;
    this.llTopBar = llTopBar;
    this.rvTopViewed = rvTopViewed;
    this.tvHeadingg = tvHeadingg;
    this.tvViewall = tvViewall;
    this.vTwo = vTwo;
  }

  @NonNull
  public static LayoutMainStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go straight to the inflater: with attachToRoot true and a non-null
    // root the new tree is added to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMainStoresBinding>inflateInternal(inflater, R.layout.layout_main_stores, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainStoresBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout_ attributes are not resolved against any parent and
    // the tree stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMainStoresBinding>inflateInternal(inflater, R.layout.layout_main_stores, null, false, component);
  }

  public static LayoutMainStoresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainStoresBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMainStoresBinding)bind(component, view, R.layout.layout_main_stores);
  }
}
