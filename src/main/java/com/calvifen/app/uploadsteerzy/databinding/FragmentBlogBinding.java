/*
 * Declares the typed view fields for the blog screen layout on top of the data-binding base class,
 * which tracks pending bindings and lifecycle. Each static factory ends in
 * ViewDataBinding.inflateInternal or the base bind keyed by R.layout.fragment_blog, so the
 * concrete subclass returned is the one the data-binding library maps to that layout. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), and the deprecated ones take an
 * explicit component.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvifen.app.uploadsteerzy.R;

public abstract class FragmentBlogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout blogContainer;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvBlog;

  @NonNull
  public final RecyclerView rvBlogType;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * A nested binding for an included toolbar layout; FragmentBlogBindingImpl forwards
   * invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutToolbarTransBinding tbBlog;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final View v;

  /**
   * _localFieldCount sets how many observed slots the base class allocates;
   * FragmentBlogBindingImpl passes 1, for tbBlog.
   */
  protected FragmentBlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout blogContainer, ImageView ivNoData, RecyclerView rvBlog, RecyclerView rvBlogType,
      SwipeRefreshLayout swipeRefresh, LayoutToolbarTransBinding tbBlog, TextView tvReport, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blogContainer = blogContainer;
    this.ivNoData = ivNoData;
    this.rvBlog = rvBlog;
    this.rvBlogType = rvBlogType;
    this.swipeRefresh = swipeRefresh;
    this.tbBlog = tbBlog;
    this.tvReport = tvReport;
    this.v = v;
  }

  @NonNull
  public static FragmentBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id picks which binding class the library builds, and the result is already typed
    // through the generic argument.
    return ViewDataBinding.<FragmentBlogBinding>inflateInternal(inflater, R.layout.fragment_blog, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root with no container layout params.
    return ViewDataBinding.<FragmentBlogBinding>inflateInternal(inflater, R.layout.fragment_blog, null, false, component);
  }

  @NonNull
  public static FragmentBlogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBlogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_blog layout; a view from another layout
    // yields a different binding type or none.
    return (FragmentBlogBinding)bind(component, view, R.layout.fragment_blog);
  }
}
