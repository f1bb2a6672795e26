package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvifen.app.uploadsteerzy.R;

/**
 * Holds typed references to the views of activity_toview. The toolbar field is the binding of an
 * included layout, not a view. All fields are final and assigned only in the constructor.
 */
public abstract class ActivityToviewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, passed through
   * unchanged.
   */
  protected ActivityToviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoData, RelativeLayout main, RecyclerView rvHome,
      SwipeRefreshLayout swipeRefresh, LayoutToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.main = main;
    this.rvHome = rvHome;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityToviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. It is preferred to call
   * {@link #inflate(LayoutInflater, ViewGroup, boolean) } which passes the
   * DefaultComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityToviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so activity_toview must be the layout that produces an
    // ActivityToviewBinding.
    return ViewDataBinding.<ActivityToviewBinding>inflateInternal(inflater, R.layout.activity_toview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. It is preferred to call {@link #inflate(LayoutInflater) } which
   * passes the DefaultComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityToviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and no parent
    // layout params are applied to it.
    return ViewDataBinding.<ActivityToviewBinding>inflateInternal(inflater, R.layout.activity_toview, null, false, component);
  }

  @NonNull
  public static ActivityToviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. It is preferred to call {@link #bind(View)} which
   * passes the DefaultComponent.
   */
  @Deprecated
  public static ActivityToviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_toview layout, because the layout id
    // selects which binding class is created.
    return (ActivityToviewBinding)bind(component, view, R.layout.activity_toview);
  }
}
