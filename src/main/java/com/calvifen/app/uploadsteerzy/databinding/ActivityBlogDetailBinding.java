/*
 * Abstract binding for the activity_blog_detail layout. It exposes nineteen views of that layout,
 * the header images and titles, text blocks, a tab layout, a view pager and a web view, as final
 * fields the protected constructor sets once. The static inflate and bind methods create
 * instances: the overloads without a component pass DataBindingUtil's default component on, and
 * the component overloads call inflateInternal or bind with R.layout.activity_blog_detail. The
 * layout root has no field here.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calvifen.app.uploadsteerzy.R;

public abstract class ActivityBlogDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBlog;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout lMain;

  @NonNull
  public final LinearLayout mainLp;

  @NonNull
  public final RelativeLayout rMain;

  @NonNull
  public final RelativeLayout rlAds;

  @NonNull
  public final RelativeLayout rlImageSlider;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * The tab layout and view pager are separate fields. Any link between them is made outside this
   * binding.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFeatured;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolTitle;

  /**
   * Typed only as View, so callers need a cast to use methods of any more specific widget.
   */
  @NonNull
  public final View v;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final WebView wvAbout;

  /**
   * Arguments follow the field order, which is alphabetical by name. The subclass must pass its
   * slots in exactly this order, because several arguments share a type, for example seven
   * TextViews, and a swapped pair would still pass the casts.
   */
  protected ActivityBlogDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivBlog, ImageView ivShare, LinearLayout lMain,
      LinearLayout mainLp, RelativeLayout rMain, RelativeLayout rlAds, RelativeLayout rlImageSlider,
      RelativeLayout rlTop, TabLayout tabLayout, TextView tvDate, TextView tvDescription,
      TextView tvFeatured, TextView tvReport, TextView tvTitle, TextView tvToolTitle, View v,
      ViewPager viewPager, WebView wvAbout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBlog = ivBlog;
    this.ivShare = ivShare;
    this.lMain = lMain;
    this.mainLp = mainLp;
    this.rMain = rMain;
    this.rlAds = rlAds;
    this.rlImageSlider = rlImageSlider;
    this.rlTop = rlTop;
    this.tabLayout = tabLayout;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvFeatured = tvFeatured;
    this.tvReport = tvReport;
    this.tvTitle = tvTitle;
    this.tvToolTitle = tvToolTitle;
    this.v = v;
    this.viewPager = viewPager;
    this.wvAbout = wvAbout;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view.
   */
  @NonNull
  public static ActivityBlogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBlogDetailBinding>inflateInternal(inflater, R.layout.activity_blog_detail, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so nothing is attached and the root's params are not resolved against a
   * container.
   */
  @NonNull
  public static ActivityBlogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBlogDetailBinding>inflateInternal(inflater, R.layout.activity_blog_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_blog_detail instead of inflating a new one.
   */
  public static ActivityBlogDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlogDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBlogDetailBinding)bind(component, view, R.layout.activity_blog_detail);
  }
}
