/*
 * Abstract binding for the activity_category layout. It exposes the layout's cards, its four
 * recycler views, its text views, a plain view and the included toolbar as final fields that the
 * protected constructor sets once. Static inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which call inflateInternal with
 * R.layout.activity_category. bind wraps a view that is already inflated. The toolbar is its own
 * nested binding, so its views are reached through tbCategory.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvifen.app.uploadsteerzy.R;

public abstract class ActivityCategoryBinding extends ViewDataBinding {
  /**
   * The two cards are CardView containers, and their text sits in the separate TextView fields
   * below.
   */
  @NonNull
  public final CardView cvOffer;

  @NonNull
  public final CardView cvViewAllCategories;

  @NonNull
  public final RelativeLayout mainRl;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvChildCat;

  @NonNull
  public final RecyclerView rvChildSubCat;

  @NonNull
  public final RecyclerView rvSubCat;

  /**
   * The nested binding of the included toolbar layout, not a view, so the toolbar's views are
   * reached through it.
   */
  @NonNull
  public final LayoutToolbarTransBinding tbCategory;

  @NonNull
  public final TextView tvChooseCategory;

  @NonNull
  public final TextView tvOffDetail;

  @NonNull
  public final TextView tvOffTitle;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvViewAllCategories;

  /**
   * Typed only as View, so any more specific widget methods need a cast.
   */
  @NonNull
  public final View v;

  /**
   * Arguments follow the alphabetical field order, and the subclass must supply its slots in that
   * same order. The four RecyclerViews and five TextViews share types, so a swapped pair would
   * still pass the casts.
   */
  protected ActivityCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvOffer, CardView cvViewAllCategories, RelativeLayout mainRl,
      RecyclerView rvCategory, RecyclerView rvChildCat, RecyclerView rvChildSubCat,
      RecyclerView rvSubCat, LayoutToolbarTransBinding tbCategory, TextView tvChooseCategory,
      TextView tvOffDetail, TextView tvOffTitle, TextView tvReport, TextView tvViewAllCategories,
      View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvOffer = cvOffer;
    this.cvViewAllCategories = cvViewAllCategories;
    this.mainRl = mainRl;
    this.rvCategory = rvCategory;
    this.rvChildCat = rvChildCat;
    this.rvChildSubCat = rvChildSubCat;
    this.rvSubCat = rvSubCat;
    this.tbCategory = tbCategory;
    this.tvChooseCategory = tvChooseCategory;
    this.tvOffDetail = tvOffDetail;
    this.tvOffTitle = tvOffTitle;
    this.tvReport = tvReport;
    this.tvViewAllCategories = tvViewAllCategories;
    this.v = v;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view.
   */
  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoryBinding>inflateInternal(inflater, R.layout.activity_category, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so nothing is attached and the root's layout params are not resolved against
   * a container.
   */
  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoryBinding>inflateInternal(inflater, R.layout.activity_category, null, false, component);
  }

  /**
   * Uses the default component and, through the overload below, the activity_category layout id,
   * so the view must come from that layout.
   */
  public static ActivityCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCategoryBinding)bind(component, view, R.layout.activity_category);
  }
}
