/*
 * Holds typed references to the views of the activity_sell_item layout and offers static ways to
 * get them. The inflate overloads inflate the layout resource through
 * ViewDataBinding.inflateInternal, while the bind overloads wrap a view tree that is already
 * inflated. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated overloads that take one. A concrete subclass supplies the views to the
 * protected constructor, which stores each one in a final public field, so the references never
 * change after construction.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calvifen.app.uploadsteerzy.R;

/**
 * Abstract because only a subclass locates the views and tracks pending rebinds; callers work with
 * the public fields below.
 */
public abstract class ActivitySellItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPickImages;

  @NonNull
  public final CardView cvUploadImage;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etMoreDescription;

  @NonNull
  public final ImageView imageViewUpload;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final TextView lbCategory;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView llUpload;

  @NonNull
  public final RelativeLayout mainL;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlPush;

  @NonNull
  public final RelativeLayout rlViewPager;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwitchCompat swPrice;

  @NonNull
  public final SwitchCompat swUrgent;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Unlike the other fields, this is a nested binding for an included toolbar layout, not a View,
   * so its views are reached through its own fields.
   */
  @NonNull
  public final LayoutToolbarTransBinding tbSellItem;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final TextView tvImages;

  @NonNull
  public final TextView tvNegotiableStaus;

  @NonNull
  public final TextView tvPriceNego;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUrgent;

  @NonNull
  public final TextView tvUrgentStaus;

  @NonNull
  public final View v;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments are assigned by position, so a subclass must pass the views in exactly this
   * parameter order; _localFieldCount tells the base class how many observable fields the subclass
   * will report changes for.
   */
  protected ActivitySellItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPickImages, CardView cvUploadImage, EditText etDescription,
      EditText etMoreDescription, ImageView imageViewUpload, ImageView ivCamera,
      TextView lbCategory, LinearLayout llMain, TextView llUpload, RelativeLayout mainL,
      RecyclerView recyclerView, RelativeLayout rlImage, RelativeLayout rlPush,
      RelativeLayout rlViewPager, NestedScrollView scrollView, SwitchCompat swPrice,
      SwitchCompat swUrgent, TabLayout tabLayout, LayoutToolbarTransBinding tbSellItem,
      TextView tvCategory, TextView tvFlow, TextView tvImages, TextView tvNegotiableStaus,
      TextView tvPriceNego, TextView tvReport, TextView tvSubmit, TextView tvUrgent,
      TextView tvUrgentStaus, View v, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPickImages = btnPickImages;
    this.cvUploadImage = cvUploadImage;
    this.etDescription = etDescription;
    this.etMoreDescription = etMoreDescription;
    this.imageViewUpload = imageViewUpload;
    this.ivCamera = ivCamera;
    this.lbCategory = lbCategory;
    this.llMain = llMain;
    this.llUpload = llUpload;
    this.mainL = mainL;
    this.recyclerView = recyclerView;
    this.rlImage = rlImage;
    this.rlPush = rlPush;
    this.rlViewPager = rlViewPager;
    this.scrollView = scrollView;
    this.swPrice = swPrice;
    this.swUrgent = swUrgent;
    this.tabLayout = tabLayout;
    this.tbSellItem = tbSellItem;
    this.tvCategory = tvCategory;
    this.tvFlow = tvFlow;
    this.tvImages = tvImages;
    this.tvNegotiableStaus = tvNegotiableStaus;
    this.tvPriceNego = tvPriceNego;
    this.tvReport = tvReport;
    this.tvSubmit = tvSubmit;
    this.tvUrgent = tvUrgent;
    this.tvUrgentStaus = tvUrgentStaus;
    this.v = v;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so a DataBindingComponent registered through DataBindingUtil
    // still reaches this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the parent is used only to resolve the layout's
    // root LayoutParams; with true, the inflated tree is also added to root.
    return ViewDataBinding.<ActivitySellItemBinding>inflateInternal(inflater, R.layout.activity_sell_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySellItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false means the root LayoutParams are not resolved
    // against any parent, and the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivitySellItemBinding>inflateInternal(inflater, R.layout.activity_sell_item, null, false, component);
  }

  public static ActivitySellItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySellItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from activity_sell_item rather than inflating a new one;
    // the layout id tells the base class which binding class to build.
    return (ActivitySellItemBinding)bind(component, view, R.layout.activity_sell_item);
  }
}
