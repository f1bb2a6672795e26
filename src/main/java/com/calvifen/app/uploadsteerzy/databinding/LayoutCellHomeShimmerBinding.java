/*
 * Holds direct references to the views of the layout_cell_home_shimmer layout, so callers reach
 * each view without looking it up by id. Callers get an instance from one of the static inflate
 * methods, which inflate that layout and return the concrete binding, or from bind when the view
 * tree already exists. The shorter overloads pass the default binding component on to the
 * deprecated overloads that take one. The protected constructor receives every view already
 * resolved and stores each in a final field, so the references never change after construction.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract so that the concrete subclass does the view lookup; every public field is set once in
 * the constructor and is annotated non-null.
 */
public abstract class LayoutCellHomeShimmerBinding extends ViewDataBinding {
  @NonNull
  public final TextView activeseller;

  @NonNull
  public final RelativeLayout cvMain;

  @NonNull
  public final TextView isFav;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final CircleImageView ivSellerPic;

  @NonNull
  public final RelativeLayout mainsLl;

  @NonNull
  public final TextView popularseller;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlFav;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final LinearLayout rlMain;

  @NonNull
  public final RelativeLayout rlUserstore;

  @NonNull
  public final RelativeLayout sellerDetail;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDatestr;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSellerName;

  /**
   * Typed as plain View, so whatever widget sits at that id fits without a cast.
   */
  @NonNull
  public final View vOnes;

  @NonNull
  public final View vOnesS;

  /**
   * Views must be passed in exactly this parameter order, because many neighbours share a type
   * (TextView, RelativeLayout) and swapping two of them would compile but wire the wrong view to a
   * field.
   */
  protected LayoutCellHomeShimmerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activeseller, RelativeLayout cvMain, TextView isFav,
      ImageView ivFav, ImageView ivProductImg, CircleImageView ivSellerPic, RelativeLayout mainsLl,
      TextView popularseller, RelativeLayout rlBottom, RelativeLayout rlFav, RelativeLayout rlInfo,
      LinearLayout rlMain, RelativeLayout rlUserstore, RelativeLayout sellerDetail,
      TextView tvCurrency, TextView tvDatestr, TextView tvLikes, TextView tvLocation,
      TextView tvPrice, TextView tvProductName, TextView tvSellerName, View vOnes, View vOnesS) {
    // The superclass is initialised first with the component, root and local field count; the
    // concrete subclass passes zero because this layout watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.activeseller = activeseller;
    this.cvMain = cvMain;
    this.isFav = isFav;
    this.ivFav = ivFav;
    this.ivProductImg = ivProductImg;
    this.ivSellerPic = ivSellerPic;
    this.mainsLl = mainsLl;
    this.popularseller = popularseller;
    this.rlBottom = rlBottom;
    this.rlFav = rlFav;
    this.rlInfo = rlInfo;
    this.rlMain = rlMain;
    this.rlUserstore = rlUserstore;
    this.sellerDetail = sellerDetail;
    this.tvCurrency = tvCurrency;
    this.tvDatestr = tvDatestr;
    this.tvLikes = tvLikes;
    this.tvLocation = tvLocation;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvSellerName = tvSellerName;
    this.vOnes = vOnes;
    this.vOnesS = vOnesS;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root, which may be
   * null, only supplies layout parameters.
   */
  @NonNull
  public static LayoutCellHomeShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCellHomeShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout with the given parent settings, binds the result and
    // returns it typed as this class.
    return ViewDataBinding.<LayoutCellHomeShimmerBinding>inflateInternal(inflater, R.layout.layout_cell_home_shimmer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static LayoutCellHomeShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCellHomeShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCellHomeShimmerBinding>inflateInternal(inflater, R.layout.layout_cell_home_shimmer, null, false, component);
  }

  /**
   * Use for a view tree that has already been inflated, such as a reused item view; the view
   * should be the root of this layout.
   */
  public static LayoutCellHomeShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCellHomeShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding for the given layout id, so the cast
    // only holds when that id is this layout's.
    return (LayoutCellHomeShimmerBinding)bind(component, view, R.layout.layout_cell_home_shimmer);
  }
}
