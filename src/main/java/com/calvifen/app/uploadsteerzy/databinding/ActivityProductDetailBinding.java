/*
 * Declares typed references to every view with an id in the product detail layout, plus the static
 * methods that inflate or bind that layout. The protected constructor takes each view in the same
 * order as the fields and assigns each one once, so every reference is final and fixed for the
 * binding's lifetime. The inflate overloads create a new view tree from activity_product_detail,
 * while the bind overloads wrap a tree that already exists. The shorter forms take
 * DataBindingUtil's default component and delegate to the deprecated forms, which call into
 * ViewDataBinding. Screen code reads these fields directly to fill and wire the views.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calvifen.app.uploadsteerzy.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract: the concrete binding supplies the view lookup and the rebind cycle, while callers work
 * through this type.
 */
public abstract class ActivityProductDetailBinding extends ViewDataBinding {
  /**
   * Declared as AppCompatTextView, so whatever the concrete binding passes in must be that class
   * or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView activeseller;

  @NonNull
  public final CardView cvCarForSell;

  /**
   * date and tvDate are two separate TextView references, next to tvDateLabel; setting text on one
   * leaves the others unchanged.
   */
  @NonNull
  public final TextView date;

  /**
   * imReportAd and tvReportAd are separate views, an image and a text, so each needs its own
   * listener if both should react.
   */
  @NonNull
  public final ImageView imReportAd;

  /**
   * The AppCompatImageView fields here and below must receive exactly that type or a subclass; a
   * plain ImageView would not fit the constructor.
   */
  @NonNull
  public final AppCompatImageView imViewAds;

  @NonNull
  public final ImageView ivAddToFav;

  @NonNull
  public final AppCompatImageView ivApp;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivQuestion;

  /**
   * CircleImageView from the hdodenhof library extends ImageView, so ordinary ImageView calls such
   * as setImageResource work on it.
   */
  @NonNull
  public final CircleImageView ivSellerPic;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivVLine;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Typed as TextView, unlike llBottom and llMain, which are LinearLayouts; only TextView methods
   * apply without a cast.
   */
  @NonNull
  public final TextView llDescription;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final NestedScrollView nsvProduct;

  @NonNull
  public final AppCompatTextView popularseller;

  @NonNull
  public final RelativeLayout rlActive;

  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final RelativeLayout rlFav;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlMakeOffer;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlPopular;

  @NonNull
  public final RelativeLayout rlQuestion;

  @NonNull
  public final RelativeLayout rlSeller;

  @NonNull
  public final RelativeLayout rlSellerDesc;

  @NonNull
  public final RelativeLayout rlTopimg;

  @NonNull
  public final RelativeLayout rlUserinfo;

  @NonNull
  public final RelativeLayout rlView;

  /**
   * rvMorePost and rvSimilarPost are independent lists; each needs its own adapter and layout
   * manager before it shows items.
   */
  @NonNull
  public final RecyclerView rvMorePost;

  @NonNull
  public final RecyclerView rvSimilarPost;

  /**
   * tabLayout and viewPager are separate fields, and nothing in this class links them, so any link
   * between tabs and pages must be made by the screen code.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactLabel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvDescriptionbody;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNegotiable;

  @NonNull
  public final TextView tvPdetail;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceFluctuate;

  @NonNull
  public final TextView tvProductDetail;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvReadmore;

  @NonNull
  public final TextView tvReportAd;

  @NonNull
  public final TextView tvSellerName;

  @NonNull
  public final TextView tvSendMessage;

  @NonNull
  public final TextView tvSimillarPost;

  @NonNull
  public final TextView tvUrgent;

  /**
   * An ImageView despite the tv prefix, so text setters are not available on it.
   */
  @NonNull
  public final ImageView tvVarified;

  @NonNull
  public final TextView tvViewAds;

  @NonNull
  public final TextView tvViews;

  /**
   * Declared as plain View, so only View-level methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final View vOne;

  /**
   * ViewPager from androidx.viewpager; it shows nothing until an adapter is set on it.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow the field order exactly; a concrete binding must pass each view in this
   * order or the cast types will not line up.
   */
  protected ActivityProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView activeseller, CardView cvCarForSell, TextView date, ImageView imReportAd,
      AppCompatImageView imViewAds, ImageView ivAddToFav, AppCompatImageView ivApp,
      AppCompatImageView ivBack, AppCompatImageView ivLike, AppCompatImageView ivQuestion,
      CircleImageView ivSellerPic, AppCompatImageView ivShare, AppCompatImageView ivVLine,
      ImageView ivWhatsapp, LinearLayout llBottom, TextView llDescription, LinearLayout llMain,
      NestedScrollView nsvProduct, AppCompatTextView popularseller, RelativeLayout rlActive,
      RelativeLayout rlChat, RelativeLayout rlFav, RelativeLayout rlMain, RelativeLayout rlMakeOffer,
      RelativeLayout rlMessage, RelativeLayout rlPopular, RelativeLayout rlQuestion,
      RelativeLayout rlSeller, RelativeLayout rlSellerDesc, RelativeLayout rlTopimg,
      RelativeLayout rlUserinfo, RelativeLayout rlView, RecyclerView rvMorePost,
      RecyclerView rvSimilarPost, TabLayout tabLayout, TextView tvCategory, TextView tvContact,
      TextView tvContactLabel, TextView tvDate, TextView tvDateLabel, TextView tvDescriptionbody,
      TextView tvLikes, TextView tvLocation, TextView tvNegotiable, TextView tvPdetail,
      TextView tvPrice, TextView tvPriceFluctuate, TextView tvProductDetail, TextView tvQuestion,
      TextView tvReadmore, TextView tvReportAd, TextView tvSellerName, TextView tvSendMessage,
      TextView tvSimillarPost, TextView tvUrgent, ImageView tvVarified, TextView tvViewAds,
      TextView tvViews, View vOne, ViewPager viewPager) {
    // The super call stores the component, root and observed-field count before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.activeseller = activeseller;
    this.cvCarForSell = cvCarForSell;
    this.date = date;
    this.imReportAd = imReportAd;
    this.imViewAds = imViewAds;
    this.ivAddToFav = ivAddToFav;
    this.ivApp = ivApp;
    this.ivBack = ivBack;
    this.ivLike = ivLike;
    this.ivQuestion = ivQuestion;
    this.ivSellerPic = ivSellerPic;
    this.ivShare = ivShare;
    this.ivVLine = ivVLine;
    this.ivWhatsapp = ivWhatsapp;
    this.llBottom = llBottom;
    this.llDescription = llDescription;
    this.llMain = llMain;
    this.nsvProduct = nsvProduct;
    this.popularseller = popularseller;
    this.rlActive = rlActive;
    this.rlChat = rlChat;
    this.rlFav = rlFav;
    this.rlMain = rlMain;
    this.rlMakeOffer = rlMakeOffer;
    this.rlMessage = rlMessage;
    this.rlPopular = rlPopular;
    this.rlQuestion = rlQuestion;
    this.rlSeller = rlSeller;
    this.rlSellerDesc = rlSellerDesc;
    this.rlTopimg = rlTopimg;
    this.rlUserinfo = rlUserinfo;
    this.rlView = rlView;
    this.rvMorePost = rvMorePost;
    this.rvSimilarPost = rvSimilarPost;
    this.tabLayout = tabLayout;
    this.tvCategory = tvCategory;
    this.tvContact = tvContact;
    this.tvContactLabel = tvContactLabel;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
    this.tvDescriptionbody = tvDescriptionbody;
    this.tvLikes = tvLikes;
    this.tvLocation = tvLocation;
    this.tvNegotiable = tvNegotiable;
    this.tvPdetail = tvPdetail;
    this.tvPrice = tvPrice;
    this.tvPriceFluctuate = tvPriceFluctuate;
    this.tvProductDetail = tvProductDetail;
    this.tvQuestion = tvQuestion;
    this.tvReadmore = tvReadmore;
    this.tvReportAd = tvReportAd;
    this.tvSellerName = tvSellerName;
    this.tvSendMessage = tvSendMessage;
    this.tvSimillarPost = tvSimillarPost;
    this.tvUrgent = tvUrgent;
    this.tvVarified = tvVarified;
    this.tvViewAds = tvViewAds;
    this.tvViews = tvViews;
    this.vOne = vOne;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers who never set one get DataBindingUtil's current
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the tree is not added to it;
    // with true it is added and root receives it.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflating with no parent at all, for example in an activity before setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the new root gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, null, false, component);
  }

  public static ActivityProductDetailBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the result is cast to this
    // type.
    return (ActivityProductDetailBinding)bind(component, view, R.layout.activity_product_detail);
  }
}
