/*
 * Holds typed references to the views of the my-ads screen and creates them from
 * R.layout.activity_my_ads. The static factories either inflate that layout or attach to a view
 * already inflated from it, and every route ends in ViewDataBinding, which builds the concrete
 * subclass and passes the located views into the protected constructor. The fields are final and
 * marked non-null, so each one stays fixed to the same view for the life of the binding. The
 * included toolbar is exposed as a nested binding of its own rather than as a plain view.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.calvifen.app.uploadsteerzy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityMyAdsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAddType;

  @NonNull
  public final CardView cvBottom;

  @NonNull
  public final TextView faBtnAdd;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final RelativeLayout mainRl;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final RecyclerView rvMyAds;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The included toolbar layout arrives as a LayoutToolbarTransBinding, so its inner views are
   * reached through this field and not directly on this class.
   */
  @NonNull
  public final LayoutToolbarTransBinding tbMyAds;

  @NonNull
  public final TextView tvMyAdds;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvUnderReview;

  @NonNull
  public final TextView tvViewLabel;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final View v;

  @NonNull
  public final View vOne;

  /**
   * The first three arguments go to the base class: the binding component, the root view and the
   * number of observed local fields. The rest are assigned one to one in declaration order, so two
   * swapped arguments of the same type, such as two TextViews, would compile and silently point
   * the fields at the wrong views.
   */
  protected ActivityMyAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvAddType, CardView cvBottom, TextView faBtnAdd, ImageView ivNoData,
      CircleImageView ivProfile, AppCompatImageView ivShare, RelativeLayout llBottom,
      RelativeLayout mainRl, RelativeLayout rlProfile, RelativeLayout rlView, RecyclerView rvMyAds,
      SwipeRefreshLayout swipeRefresh, TabLayout tabLayout, LayoutToolbarTransBinding tbMyAds,
      TextView tvMyAdds, TextView tvName, TextView tvReport, TextView tvUnderReview,
      TextView tvViewLabel, TextView tvViews, View v, View vOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAddType = cvAddType;
    this.cvBottom = cvBottom;
    this.faBtnAdd = faBtnAdd;
    this.ivNoData = ivNoData;
    this.ivProfile = ivProfile;
    this.ivShare = ivShare;
    this.llBottom = llBottom;
    this.mainRl = mainRl;
    this.rlProfile = rlProfile;
    this.rlView = rlView;
    this.rvMyAds = rvMyAds;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.tbMyAds = tbMyAds;
    this.tvMyAdds = tvMyAdds;
    this.tvName = tvName;
    this.tvReport = tvReport;
    this.tvUnderReview = tvUnderReview;
    this.tvViewLabel = tvViewLabel;
    this.tvViews = tvViews;
    this.v = v;
    this.vOne = vOne;
  }

  /**
   * Supplies the default binding component. With attachToRoot false, the parent is still used to
   * build layout parameters, but the new view is not added to it.
   */
  @NonNull
  public static ActivityMyAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the overloads without a component argument reach this code with the default
   * component.
   */
  @NonNull
  @Deprecated
  public static ActivityMyAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAdsBinding>inflateInternal(inflater, R.layout.activity_my_ads, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a container until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityMyAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAdsBinding>inflateInternal(inflater, R.layout.activity_my_ads, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_my_ads instead of inflating a new copy.
   */
  @NonNull
  public static ActivityMyAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is declared with the general binding type, so its result is cast back to this
    // layout's binding.
    return (ActivityMyAdsBinding) bind(component, view, R.layout.activity_my_ads);
  }
}
