/*
 * Declares the abstract data binding for the shimmer cell layout. It has eighty-five view fields:
 * twenty-one base names each repeated four times (no suffix, then 1, 2 and 3), plus one
 * ShimmerFrameLayout. A subclass supplies all of them through the protected constructor, which
 * only stores them. The inflate and bind overloads delegate to ViewDataBinding.inflateInternal and
 * the superclass bind with R.layout.layout_shimmer_cell, filling in DataBindingUtil's default
 * component when none is passed.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.calvifen.app.uploadsteerzy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutShimmerCellBinding extends ViewDataBinding {
  /**
   * Each base name appears four times, with no suffix and with suffixes 1 to 3. When adding or
   * renaming one, the same slot in the constructor's parameter list and assignment block must
   * change too. Views are passed by position, so a mismatch between views of the same type
   * compiles and silently swaps them.
   */
  @NonNull
  public final TextView activeseller;

  @NonNull
  public final TextView activeseller1;

  @NonNull
  public final TextView activeseller2;

  @NonNull
  public final TextView activeseller3;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivFav1;

  @NonNull
  public final ImageView ivFav2;

  @NonNull
  public final ImageView ivFav3;

  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final ImageView ivProductImg1;

  @NonNull
  public final ImageView ivProductImg2;

  @NonNull
  public final ImageView ivProductImg3;

  /**
   * The ivSellerPic set is typed CircleImageView, a library subclass of ImageView, unlike the
   * plain ImageView sets above it; code handling all three sets alike must use the ImageView
   * supertype.
   */
  @NonNull
  public final CircleImageView ivSellerPic;

  @NonNull
  public final CircleImageView ivSellerPic1;

  @NonNull
  public final CircleImageView ivSellerPic2;

  @NonNull
  public final CircleImageView ivSellerPic3;

  /**
   * The mainsLl set is typed RelativeLayout, so views inside it get RelativeLayout.LayoutParams.
   */
  @NonNull
  public final RelativeLayout mainsLl;

  @NonNull
  public final RelativeLayout mainsLl1;

  @NonNull
  public final RelativeLayout mainsLl2;

  @NonNull
  public final RelativeLayout mainsLl3;

  @NonNull
  public final TextView popularseller;

  @NonNull
  public final TextView popularseller1;

  @NonNull
  public final TextView popularseller2;

  @NonNull
  public final TextView popularseller3;

  /**
   * The rlBottom, rlFav, rlInfo and rlUserstore sets, like the sellerDetail set, are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlBottom1;

  @NonNull
  public final RelativeLayout rlBottom2;

  @NonNull
  public final RelativeLayout rlBottom3;

  @NonNull
  public final RelativeLayout rlFav;

  @NonNull
  public final RelativeLayout rlFav1;

  @NonNull
  public final RelativeLayout rlFav2;

  @NonNull
  public final RelativeLayout rlFav3;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlInfo1;

  @NonNull
  public final RelativeLayout rlInfo2;

  @NonNull
  public final RelativeLayout rlInfo3;

  /**
   * Despite the rl prefix, the four rlMain fields are LinearLayouts, so layout params of their
   * children are LinearLayout.LayoutParams; check the declared type rather than the name before
   * casting.
   */
  @NonNull
  public final LinearLayout rlMain;

  @NonNull
  public final LinearLayout rlMain1;

  @NonNull
  public final LinearLayout rlMain2;

  @NonNull
  public final LinearLayout rlMain3;

  @NonNull
  public final RelativeLayout rlUserstore;

  @NonNull
  public final RelativeLayout rlUserstore1;

  @NonNull
  public final RelativeLayout rlUserstore2;

  @NonNull
  public final RelativeLayout rlUserstore3;

  /**
   * This is the only field not repeated four times and the only ShimmerFrameLayout, so the shimmer
   * effect's own methods are reachable through this reference alone.
   */
  @NonNull
  public final ShimmerFrameLayout rvHomeShimmerCell;

  @NonNull
  public final RelativeLayout sellerDetail;

  @NonNull
  public final RelativeLayout sellerDetail1;

  @NonNull
  public final RelativeLayout sellerDetail2;

  @NonNull
  public final RelativeLayout sellerDetail3;

  /**
   * Every set from tvCurrency through tvSellerName is a plain TextView, seven base names and
   * twenty-eight fields in all, so any of them can be passed where a TextView is expected.
   */
  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvCurrency1;

  @NonNull
  public final TextView tvCurrency2;

  @NonNull
  public final TextView tvCurrency3;

  @NonNull
  public final TextView tvDatestr;

  @NonNull
  public final TextView tvDatestr1;

  @NonNull
  public final TextView tvDatestr2;

  @NonNull
  public final TextView tvDatestr3;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvLikes1;

  @NonNull
  public final TextView tvLikes2;

  @NonNull
  public final TextView tvLikes3;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocation1;

  @NonNull
  public final TextView tvLocation2;

  @NonNull
  public final TextView tvLocation3;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductName1;

  @NonNull
  public final TextView tvProductName2;

  @NonNull
  public final TextView tvProductName3;

  @NonNull
  public final TextView tvSellerName;

  @NonNull
  public final TextView tvSellerName1;

  @NonNull
  public final TextView tvSellerName2;

  @NonNull
  public final TextView tvSellerName3;

  /**
   * The vOnes and vOnesS sets are typed only as View, so they expose no widget-specific methods;
   * only general View operations such as visibility, size or background apply without a cast.
   */
  @NonNull
  public final View vOnes;

  @NonNull
  public final View vOnes1;

  @NonNull
  public final View vOnes2;

  @NonNull
  public final View vOnes3;

  @NonNull
  public final View vOnesS;

  @NonNull
  public final View vOnesS1;

  @NonNull
  public final View vOnesS2;

  @NonNull
  public final View vOnesS3;

  protected LayoutShimmerCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView activeseller, @NonNull TextView activeseller1,
      @NonNull TextView activeseller2, @NonNull TextView activeseller3, @NonNull ImageView ivFav,
      @NonNull ImageView ivFav1, @NonNull ImageView ivFav2, @NonNull ImageView ivFav3,
      @NonNull ImageView ivProductImg, @NonNull ImageView ivProductImg1,
      @NonNull ImageView ivProductImg2, @NonNull ImageView ivProductImg3,
      @NonNull CircleImageView ivSellerPic, @NonNull CircleImageView ivSellerPic1,
      @NonNull CircleImageView ivSellerPic2, @NonNull CircleImageView ivSellerPic3,
      @NonNull RelativeLayout mainsLl, @NonNull RelativeLayout mainsLl1,
      @NonNull RelativeLayout mainsLl2, @NonNull RelativeLayout mainsLl3,
      @NonNull TextView popularseller, @NonNull TextView popularseller1,
      @NonNull TextView popularseller2, @NonNull TextView popularseller3,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlBottom1,
      @NonNull RelativeLayout rlBottom2, @NonNull RelativeLayout rlBottom3,
      @NonNull RelativeLayout rlFav, @NonNull RelativeLayout rlFav1,
      @NonNull RelativeLayout rlFav2, @NonNull RelativeLayout rlFav3,
      @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlInfo1,
      @NonNull RelativeLayout rlInfo2, @NonNull RelativeLayout rlInfo3,
      @NonNull LinearLayout rlMain, @NonNull LinearLayout rlMain1, @NonNull LinearLayout rlMain2,
      @NonNull LinearLayout rlMain3, @NonNull RelativeLayout rlUserstore,
      @NonNull RelativeLayout rlUserstore1, @NonNull RelativeLayout rlUserstore2,
      @NonNull RelativeLayout rlUserstore3, @NonNull ShimmerFrameLayout rvHomeShimmerCell,
      @NonNull RelativeLayout sellerDetail, @NonNull RelativeLayout sellerDetail1,
      @NonNull RelativeLayout sellerDetail2, @NonNull RelativeLayout sellerDetail3,
      @NonNull TextView tvCurrency, @NonNull TextView tvCurrency1, @NonNull TextView tvCurrency2,
      @NonNull TextView tvCurrency3, @NonNull TextView tvDatestr, @NonNull TextView tvDatestr1,
      @NonNull TextView tvDatestr2, @NonNull TextView tvDatestr3, @NonNull TextView tvLikes,
      @NonNull TextView tvLikes1, @NonNull TextView tvLikes2, @NonNull TextView tvLikes3,
      @NonNull TextView tvLocation, @NonNull TextView tvLocation1, @NonNull TextView tvLocation2,
      @NonNull TextView tvLocation3, @NonNull TextView tvPrice, @NonNull TextView tvPrice1,
      @NonNull TextView tvPrice2, @NonNull TextView tvPrice3, @NonNull TextView tvProductName,
      @NonNull TextView tvProductName1, @NonNull TextView tvProductName2,
      @NonNull TextView tvProductName3, @NonNull TextView tvSellerName,
      @NonNull TextView tvSellerName1, @NonNull TextView tvSellerName2,
      @NonNull TextView tvSellerName3, @NonNull View vOnes, @NonNull View vOnes1,
      @NonNull View vOnes2, @NonNull View vOnes3, @NonNull View vOnesS, @NonNull View vOnesS1,
      @NonNull View vOnesS2, @NonNull View vOnesS3) {
    // _localFieldCount is passed on unchanged and sizes the superclass's tracking of observed
    // local fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow the parameter order one to one; each field is final, so this is the only
    // place its view can be set.
    this.activeseller = activeseller;
    this.activeseller1 = activeseller1;
    this.activeseller2 = activeseller2;
    this.activeseller3 = activeseller3;
    this.ivFav = ivFav;
    this.ivFav1 = ivFav1;
    this.ivFav2 = ivFav2;
    this.ivFav3 = ivFav3;
    this.ivProductImg = ivProductImg;
    this.ivProductImg1 = ivProductImg1;
    this.ivProductImg2 = ivProductImg2;
    this.ivProductImg3 = ivProductImg3;
    this.ivSellerPic = ivSellerPic;
    this.ivSellerPic1 = ivSellerPic1;
    this.ivSellerPic2 = ivSellerPic2;
    this.ivSellerPic3 = ivSellerPic3;
    this.mainsLl = mainsLl;
    this.mainsLl1 = mainsLl1;
    this.mainsLl2 = mainsLl2;
    this.mainsLl3 = mainsLl3;
    this.popularseller = popularseller;
    this.popularseller1 = popularseller1;
    this.popularseller2 = popularseller2;
    this.popularseller3 = popularseller3;
    this.rlBottom = rlBottom;
    this.rlBottom1 = rlBottom1;
    this.rlBottom2 = rlBottom2;
    this.rlBottom3 = rlBottom3;
    this.rlFav = rlFav;
    this.rlFav1 = rlFav1;
    this.rlFav2 = rlFav2;
    this.rlFav3 = rlFav3;
    this.rlInfo = rlInfo;
    this.rlInfo1 = rlInfo1;
    this.rlInfo2 = rlInfo2;
    this.rlInfo3 = rlInfo3;
    this.rlMain = rlMain;
    this.rlMain1 = rlMain1;
    this.rlMain2 = rlMain2;
    this.rlMain3 = rlMain3;
    this.rlUserstore = rlUserstore;
    this.rlUserstore1 = rlUserstore1;
    this.rlUserstore2 = rlUserstore2;
    this.rlUserstore3 = rlUserstore3;
    this.rvHomeShimmerCell = rvHomeShimmerCell;
    this.sellerDetail = sellerDetail;
    this.sellerDetail1 = sellerDetail1;
    this.sellerDetail2 = sellerDetail2;
    this.sellerDetail3 = sellerDetail3;
    this.tvCurrency = tvCurrency;
    this.tvCurrency1 = tvCurrency1;
    this.tvCurrency2 = tvCurrency2;
    this.tvCurrency3 = tvCurrency3;
    this.tvDatestr = tvDatestr;
    this.tvDatestr1 = tvDatestr1;
    this.tvDatestr2 = tvDatestr2;
    this.tvDatestr3 = tvDatestr3;
    this.tvLikes = tvLikes;
    this.tvLikes1 = tvLikes1;
    this.tvLikes2 = tvLikes2;
    this.tvLikes3 = tvLikes3;
    this.tvLocation = tvLocation;
    this.tvLocation1 = tvLocation1;
    this.tvLocation2 = tvLocation2;
    this.tvLocation3 = tvLocation3;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvProductName = tvProductName;
    this.tvProductName1 = tvProductName1;
    this.tvProductName2 = tvProductName2;
    this.tvProductName3 = tvProductName3;
    this.tvSellerName = tvSellerName;
    this.tvSellerName1 = tvSellerName1;
    this.tvSellerName2 = tvSellerName2;
    this.tvSellerName3 = tvSellerName3;
    this.vOnes = vOnes;
    this.vOnes1 = vOnes1;
    this.vOnes2 = vOnes2;
    this.vOnes3 = vOnes3;
    this.vOnesS = vOnesS;
    this.vOnesS1 = vOnesS1;
    this.vOnesS2 = vOnesS2;
    this.vOnesS3 = vOnesS3;
  }

  /**
   * Uses DataBindingUtil's default component; this is the overload to call unless a specific
   * component is needed.
   */
  @NonNull
  public static LayoutShimmerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShimmerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_shimmer_cell against root, attaching it only when
    // attachToRoot is true, and returns the binding for the inflated view.
    return ViewDataBinding.<LayoutShimmerCellBinding>inflateInternal(inflater, R.layout.layout_shimmer_cell, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShimmerCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShimmerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the result detached, with no layout params from a
    // container, so the caller must add it somewhere itself.
    return ViewDataBinding.<LayoutShimmerCellBinding>inflateInternal(inflater, R.layout.layout_shimmer_cell, null, false, component);
  }

  public static LayoutShimmerCellBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShimmerCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind is keyed by this layout id and returns a general ViewDataBinding, so the
    // cast narrows it to this type.
    return (LayoutShimmerCellBinding)bind(component, view, R.layout.layout_shimmer_cell);
  }
}
