/*
 * Declares the typed handle for the user ads screen layout: one final, non-null field per view
 * with an id, plus the bindings of two included layouts, all set once by the protected
 * constructor. Concrete subclasses resolve the views and pass them in. Callers get an instance
 * through the static inflate overloads, which inflate R.layout.activity_user_ads, or through bind,
 * which wraps a view already inflated from it. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the deprecated overload taking an Object
 * component.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvifen.app.uploadsteerzy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityUserAdsBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout LLMain;

  @NonNull
  public final AppCompatTextView activeseller;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final CardView cvTop;

  @NonNull
  public final RelativeLayout detailAboutFollower;

  @NonNull
  public final FrameLayout flNotification;

  /**
   * Binding of an included layout, not a view; its inner views are reached through its own fields.
   */
  @NonNull
  public final LayoutCategoriesBinding incc;

  @NonNull
  public final RelativeLayout itt;

  @NonNull
  public final AppCompatImageView ivDot;

  @NonNull
  public final AppCompatImageView ivGoBack;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final AppCompatImageView ivNotification;

  /**
   * Typed as CircleImageView from the de.hdodenhof library rather than a plain ImageView.
   */
  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatTextView popularseller;

  @NonNull
  public final RelativeLayout rlActive;

  @NonNull
  public final RelativeLayout rlPopular;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final LinearLayout rlSorting;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTop1;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final RecyclerView rvUserAds;

  @NonNull
  public final EditText searchViewN;

  /**
   * Also an included layout's binding rather than a view.
   */
  @NonNull
  public final LayoutShimmerCellBinding simmerLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * An androidx appcompat Toolbar, not the platform android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar tbFilters;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvFollowersLabel;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvFollowingLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotiCount;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSortAll;

  @NonNull
  public final TextView tvSortNewest;

  @NonNull
  public final TextView tvSortPopular;

  @NonNull
  public final TextView tvSortPrice;

  /**
   * Parameters follow the field order, which is sorted by name with capitals first. Many share a
   * type, such as the TextViews and RelativeLayouts, so swapping two in a call still compiles but
   * binds the wrong view.
   */
  protected ActivityUserAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLMain, AppCompatTextView activeseller, CardView cardSearch, CardView cvTop,
      RelativeLayout detailAboutFollower, FrameLayout flNotification, LayoutCategoriesBinding incc,
      RelativeLayout itt, AppCompatImageView ivDot, AppCompatImageView ivGoBack, ImageView ivNoData,
      AppCompatImageView ivNotification, CircleImageView ivProfile, AppCompatImageView ivShare,
      AppCompatTextView popularseller, RelativeLayout rlActive, RelativeLayout rlPopular,
      RelativeLayout rlProfile, RelativeLayout rlSearch, LinearLayout rlSorting,
      RelativeLayout rlTop, RelativeLayout rlTop1, RelativeLayout rlView, RecyclerView rvUserAds,
      EditText searchViewN, LayoutShimmerCellBinding simmerLayout,
      SwipeRefreshLayout swipeRefresh, Toolbar tbFilters, TextView tvFollow, TextView tvFollowers,
      TextView tvFollowersLabel, TextView tvFollowing, TextView tvFollowingLabel, TextView tvName,
      TextView tvNotiCount, TextView tvReport, TextView tvSortAll, TextView tvSortNewest,
      TextView tvSortPopular, TextView tvSortPrice) {
    // The local field count tells the parent how many observable fields this binding will track.
    super(_bindingComponent, _root, _localFieldCount);
    // All fields are final, so these references stay fixed for the binding's lifetime.
    this.LLMain = LLMain;
    this.activeseller = activeseller;
    this.cardSearch = cardSearch;
    this.cvTop = cvTop;
    this.detailAboutFollower = detailAboutFollower;
    this.flNotification = flNotification;
    this.incc = incc;
    this.itt = itt;
    this.ivDot = ivDot;
    this.ivGoBack = ivGoBack;
    this.ivNoData = ivNoData;
    this.ivNotification = ivNotification;
    this.ivProfile = ivProfile;
    this.ivShare = ivShare;
    this.popularseller = popularseller;
    this.rlActive = rlActive;
    this.rlPopular = rlPopular;
    this.rlProfile = rlProfile;
    this.rlSearch = rlSearch;
    this.rlSorting = rlSorting;
    this.rlTop = rlTop;
    this.rlTop1 = rlTop1;
    this.rlView = rlView;
    this.rvUserAds = rvUserAds;
    this.searchViewN = searchViewN;
    this.simmerLayout = simmerLayout;
    this.swipeRefresh = swipeRefresh;
    this.tbFilters = tbFilters;
    this.tvFollow = tvFollow;
    this.tvFollowers = tvFollowers;
    this.tvFollowersLabel = tvFollowersLabel;
    this.tvFollowing = tvFollowing;
    this.tvFollowingLabel = tvFollowingLabel;
    this.tvName = tvName;
    this.tvNotiCount = tvNotiCount;
    this.tvReport = tvReport;
    this.tvSortAll = tvSortAll;
    this.tvSortNewest = tvSortNewest;
    this.tvSortPopular = tvSortPopular;
    this.tvSortPrice = tvSortPrice;
  }

  @NonNull
  public static ActivityUserAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one has been registered with
    // DataBindingUtil.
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
  public static ActivityUserAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the inflated view to root, while false uses
    // root only for layout params.
    return ViewDataBinding.<ActivityUserAdsBinding>inflateInternal(inflater, R.layout.activity_user_ads, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. It is preferred to call {@link #inflate(LayoutInflater) } which
   * passes the DefaultComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityUserAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the top-level view gets no layout params until it is added to
    // a container.
    return ViewDataBinding.<ActivityUserAdsBinding>inflateInternal(inflater, R.layout.activity_user_ads, null, false, component);
  }

  @NonNull
  public static ActivityUserAdsBinding bind(@NonNull View view) {
    // Meant for a view hierarchy already inflated from this layout, such as one set by
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. It is preferred to call {@link #bind(View)} which
   * passes the DefaultComponent.
   */
  @Deprecated
  public static ActivityUserAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for the view, and the cast assumes it is this
    // type.
    return (ActivityUserAdsBinding)bind(component, view, R.layout.activity_user_ads);
  }
}
