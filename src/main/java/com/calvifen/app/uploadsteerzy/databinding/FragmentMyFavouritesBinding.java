/*
 * Declares typed, non-null handles to the views of the fragment_my_favourites layout, plus static
 * inflate and bind entry points. The toolbar and shimmer includes are exposed as nested bindings.
 * Its shape follows FragmentMyAdsBinding, but it holds a single list, rvFavourites, a toolbar
 * binding named tbFavourites, and no rlNoData, tvNoDataHeading or pending list. The overloads
 * without a component fetch DataBindingUtil's default component and forward to deprecated twins
 * that pass R.layout.fragment_my_favourites. The constructor just stores what a subclass maps and
 * casts.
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

public abstract class FragmentMyFavouritesBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAddType;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final RelativeLayout mainRl;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final RecyclerView rvFavourites;

  /**
   * A nested binding for the shimmer include, reached through its own fields rather than as a
   * View.
   */
  @NonNull
  public final LayoutShimmerCellBinding simmerLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A nested binding for the toolbar include; its views sit behind its own fields.
   */
  @NonNull
  public final LayoutToolbarTransBinding tbFavourites;

  @NonNull
  public final TextView tvMyAdds;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnderReview;

  @NonNull
  public final TextView tvViewLabel;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final View v;

  /**
   * Arguments are positional, so a subclass must pass views in exactly this order.
   * _localFieldCount sets how many observed fields ViewDataBinding tracks.
   */
  protected FragmentMyFavouritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvAddType, ImageView ivNoData, CircleImageView ivProfile,
      AppCompatImageView ivShare, RelativeLayout mainRl, RelativeLayout rlProfile,
      RelativeLayout rlView, RecyclerView rvFavourites, LayoutShimmerCellBinding simmerLayout,
      SwipeRefreshLayout swipeRefresh, TabLayout tabLayout, LayoutToolbarTransBinding tbFavourites,
      TextView tvMyAdds, TextView tvName, TextView tvUnderReview, TextView tvViewLabel,
      TextView tvViews, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAddType = cvAddType;
    this.ivNoData = ivNoData;
    this.ivProfile = ivProfile;
    this.ivShare = ivShare;
    this.mainRl = mainRl;
    this.rlProfile = rlProfile;
    this.rlView = rlView;
    this.rvFavourites = rvFavourites;
    this.simmerLayout = simmerLayout;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.tbFavourites = tbFavourites;
    this.tvMyAdds = tvMyAdds;
    this.tvName = tvName;
    this.tvUnderReview = tvUnderReview;
    this.tvViewLabel = tvViewLabel;
    this.tvViews = tvViews;
    this.v = v;
  }

  @NonNull
  public static FragmentMyFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root gets no parent layout params and the
    // caller must attach it.
    return ViewDataBinding.<FragmentMyFavouritesBinding>inflateInternal(inflater, R.layout.fragment_my_favourites, null, false, component);
  }

  @NonNull
  public static FragmentMyFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component so callers need not use the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_my_favourites and returns its binding, typed by
    // the generic argument.
    return ViewDataBinding.<FragmentMyFavouritesBinding>inflateInternal(inflater, R.layout.fragment_my_favourites, root, attachToRoot, component);
  }

  public static FragmentMyFavouritesBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_my_favourites instead of inflating a new one,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyFavouritesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyFavouritesBinding)bind(component, view, R.layout.fragment_my_favourites);
  }
}
