/*
 * Abstract binding for the activity_blog layout: it keeps final references to the layout's views,
 * which the protected constructor sets once, and its static inflate and bind methods produce
 * instances. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which call inflateInternal with R.layout.activity_blog. bind wraps a view that
 * is already inflated instead of creating new ones. The included toolbar is exposed as its own
 * nested binding, tbBlog, not as a view.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvifen.app.uploadsteerzy.R;

public abstract class ActivityBlogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout blogContainer;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout mainLll;

  @NonNull
  public final RecyclerView rvBlog;

  @NonNull
  public final RecyclerView rvBlogType;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * This is the nested binding of the included toolbar layout, so the toolbar's own views are
   * reached through it rather than directly from here.
   */
  @NonNull
  public final LayoutToolbarTransBinding tbBlog;

  @NonNull
  public final TextView tvReport;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments are stored exactly as passed, so their order must match what the subclass supplies.
   */
  protected ActivityBlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout blogContainer, ImageView ivNoData, LinearLayout mainLll, RecyclerView rvBlog,
      RecyclerView rvBlogType, SwipeRefreshLayout swipeRefresh, LayoutToolbarTransBinding tbBlog,
      TextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blogContainer = blogContainer;
    this.ivNoData = ivNoData;
    this.mainLll = mainLll;
    this.rvBlog = rvBlog;
    this.rvBlogType = rvBlogType;
    this.swipeRefresh = swipeRefresh;
    this.tbBlog = tbBlog;
    this.tvReport = tvReport;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view itself.
   */
  @NonNull
  public static ActivityBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBlogBinding>inflateInternal(inflater, R.layout.activity_blog, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the layout's root params are not resolved against a container and nothing
   * is attached.
   */
  @NonNull
  public static ActivityBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBlogBinding>inflateInternal(inflater, R.layout.activity_blog, null, false, component);
  }

  public static ActivityBlogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id handed to the base bind is activity_blog, so the view given must come from that
   * layout for the cast to hold.
   */
  @Deprecated
  public static ActivityBlogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBlogBinding)bind(component, view, R.layout.activity_blog);
  }
}
