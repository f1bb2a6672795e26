/*
 * Holds one final field for each of the 48 views that layout_cell_home exposes: its root plus 47
 * views with ids. The binding is created either by inflating that layout or by binding a view
 * already inflated from it. The class is abstract: a subclass resolves the views from the inflated
 * tree and passes them all to the protected constructor, which only stores them. Each inflate
 * overload ends in ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind,
 * both with that layout id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvifen.app.uploadsteerzy.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Callers hold the result as this type, while the concrete subclass carries the dirty-flag logic
 * that decides when bindings rerun.
 */
public abstract class LayoutCellHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView activeseller;

  @NonNull
  public final RelativeLayout cvMain;

  @NonNull
  public final TextView isFav;

  @NonNull
  public final ImageView ivFav;

  /**
   * This is a Fresco SimpleDraweeView rather than a plain ImageView, so its image is set through
   * Fresco's drawee API.
   */
  @NonNull
  public final SimpleDraweeView ivProductImg;

  @NonNull
  public final CircleImageView ivSellerPic;

  @NonNull
  public final CircleImageView ivSellerPic1;

  /**
   * This is the layout's root: both subclasses fill it from slot 0 of the mapped view array, the
   * slot kept for the root.
   */
  @NonNull
  public final LinearLayout llCellHome;

  @NonNull
  public final LinearLayout llFst;

  @NonNull
  public final RelativeLayout llTopBar;

  @NonNull
  public final RelativeLayout mainsLl;

  @NonNull
  public final TextView popularseller;

  @NonNull
  public final RelativeLayout rlAds;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlFav;

  @NonNull
  public final RelativeLayout rlHeading;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlUserstore;

  @NonNull
  public final RelativeLayout rlUserstore1;

  /**
   * Nothing in this class sets its adapter or layout manager, so whoever binds the cell has to
   * supply them before any item shows.
   */
  @NonNull
  public final RecyclerView rvTopViewed;

  @NonNull
  public final RelativeLayout sellerDetail;

  @NonNull
  public final RelativeLayout sellerDetail1;

  @NonNull
  public final TextView tvAddesc;

  @NonNull
  public final TextView tvAdheading;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDatestr;

  @NonNull
  public final TextView tvFeatured;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvHeadingg;

  @NonNull
  public final TextView tvImagescnt;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNegotiabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSellerName;

  @NonNull
  public final TextView tvSellerName1;

  @NonNull
  public final TextView tvSoldOut;

  /**
   * It is typed as ImageView despite the tv prefix, so TextView methods are not available on it;
   * the same holds for tvVarified1.
   */
  @NonNull
  public final ImageView tvVarified;

  @NonNull
  public final ImageView tvVarified1;

  @NonNull
  public final TextView tvViewall;

  /**
   * It is a plain View, so only base View operations such as visibility or background apply
   * without a cast; vOnesS, vOnesn and vTwo are the same.
   */
  @NonNull
  public final View vOnes;

  @NonNull
  public final View vOnesS;

  @NonNull
  public final View vOnesn;

  @NonNull
  public final View vTwo;

  /**
   * Receives every view already resolved and only stores them. The parameters are sorted by field
   * name (uppercase before lowercase, so vOnesS precedes vOnesn), not by slot, so a subclass has
   * to route each slot to its position: activeseller comes first but sits in slot 29.
   * _localFieldCount tells ViewDataBinding how many observable fields the binding watches.
   */
  protected LayoutCellHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activeseller, RelativeLayout cvMain, TextView isFav, ImageView ivFav,
      SimpleDraweeView ivProductImg, CircleImageView ivSellerPic, CircleImageView ivSellerPic1,
      LinearLayout llCellHome, LinearLayout llFst, RelativeLayout llTopBar,
      RelativeLayout mainsLl, TextView popularseller, RelativeLayout rlAds, RelativeLayout rlBottom,
      RelativeLayout rlFav, RelativeLayout rlHeading, RelativeLayout rlInfo,
      RelativeLayout rlMain, RelativeLayout rlUserstore, RelativeLayout rlUserstore1,
      RecyclerView rvTopViewed, RelativeLayout sellerDetail, RelativeLayout sellerDetail1,
      TextView tvAddesc, TextView tvAdheading, TextView tvCategory, TextView tvCurrency,
      TextView tvDate, TextView tvDatestr, TextView tvFeatured, TextView tvHeading,
      TextView tvHeadingg, TextView tvImagescnt, TextView tvLikes, TextView tvLocation,
      TextView tvNegotiabel, TextView tvPrice, TextView tvProductName, TextView tvSellerName,
      TextView tvSellerName1, TextView tvSoldOut, ImageView tvVarified, ImageView tvVarified1,
      TextView tvViewall, View vOnes, View vOnesS, View vOnesn, View vTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeseller = activeseller;
    this.cvMain = cvMain;
    this.isFav = isFav;
    this.ivFav = ivFav;
    this.ivProductImg = ivProductImg;
    this.ivSellerPic = ivSellerPic;
    this.ivSellerPic1 = ivSellerPic1;
    this.llCellHome = llCellHome;
    this.llFst = llFst;
    this.llTopBar = llTopBar;
    this.mainsLl = mainsLl;
    this.popularseller = popularseller;
    this.rlAds = rlAds;
    this.rlBottom = rlBottom;
    this.rlFav = rlFav;
    this.rlHeading = rlHeading;
    this.rlInfo = rlInfo;
    this.rlMain = rlMain;
    this.rlUserstore = rlUserstore;
    this.rlUserstore1 = rlUserstore1;
    this.rvTopViewed = rvTopViewed;
    this.sellerDetail = sellerDetail;
    this.sellerDetail1 = sellerDetail1;
    this.tvAddesc = tvAddesc;
    this.tvAdheading = tvAdheading;
    this.tvCategory = tvCategory;
    this.tvCurrency = tvCurrency;
    this.tvDate = tvDate;
    this.tvDatestr = tvDatestr;
    this.tvFeatured = tvFeatured;
    this.tvHeading = tvHeading;
    this.tvHeadingg = tvHeadingg;
    this.tvImagescnt = tvImagescnt;
    this.tvLikes = tvLikes;
    this.tvLocation = tvLocation;
    this.tvNegotiabel = tvNegotiabel;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvSellerName = tvSellerName;
    this.tvSellerName1 = tvSellerName1;
    this.tvSoldOut = tvSoldOut;
    this.tvVarified = tvVarified;
    this.tvVarified1 = tvVarified1;
    this.tvViewall = tvViewall;
    this.vOnes = vOnes;
    this.vOnesS = vOnesS;
    this.vOnesn = vOnesn;
    this.vTwo = vTwo;
  }

  @NonNull
  public static LayoutCellHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCellHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding wraps the inflated cell, not root, even when attachToRoot adds it to root;
    // otherwise root only supplies layout params, as in the usual inflate(inflater, parent, false)
    // for a list row.
    return ViewDataBinding.<LayoutCellHomeBinding>inflateInternal(inflater, R.layout.layout_cell_home, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCellHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCellHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the cell comes back detached, with no parent layout params.
    return ViewDataBinding.<LayoutCellHomeBinding>inflateInternal(inflater, R.layout.layout_cell_home, null, false, component);
  }

  public static LayoutCellHomeBinding bind(@NonNull View view) {
    // The view has to be the root of a layout_cell_home inflation for the library to find a
    // matching subclass.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCellHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the library maps this layout id to a subclass of this type.
    return (LayoutCellHomeBinding)bind(component, view, R.layout.layout_cell_home);
  }
}
