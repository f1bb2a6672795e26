/*
 * Exposes the nineteen views of layout_cell_favourites, including its root LinearLayout, and
 * creates bindings for the layout by inflation or from an existing root view. The protected
 * constructor stores the views exactly in the order the generated subclass passes them. Each
 * factory ends in ViewDataBinding with R.layout.layout_cell_favourites, and the plain overloads
 * supply DataBindingUtil's default component. Unlike the sibling bindings, the root itself is
 * exposed here as llCellHome.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds references to the views of R.layout.layout_cell_favourites, one favourite ad.
 */
public abstract class LayoutCellFavouritesBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvMain;

    @NonNull
    public final ImageView ivFav;

    /**
     * In the subclass, ivProductImg is slot 2 and ivFav slot 3, yet ivFav is passed first.
     * Parameter order, not slot order, decides which field gets which view.
     */
    @NonNull
    public final ImageView ivProductImg;

    @NonNull
    public final CircleImageView ivSellerPic;

    /**
     * Comes from slot 0 in the subclass, the root of the inflated layout, so it is the same object
     * the superclass holds as its root.
     */
    @NonNull
    public final LinearLayout llCellHome;

    @NonNull
    public final RelativeLayout rlInfo;

    @NonNull
    public final TextView tvCurrency;

    @NonNull
    public final TextView tvDatestr;

    @NonNull
    public final TextView tvFeatured;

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
    public final TextView tvSoldOut;

    @NonNull
    public final TextView tvVarified;

    /**
     * Typed as a plain View, so only View methods apply without a cast; vOnesS is the same.
     */
    @NonNull
    public final View vOnes;

    @NonNull
    public final View vOnesS;

    /**
     * The views are stored as passed, so arguments must follow this parameter order.
     */
    protected LayoutCellFavouritesBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView cvMain, ImageView ivFav, ImageView ivProductImg,
        CircleImageView ivSellerPic, LinearLayout llCellHome, RelativeLayout rlInfo,
        TextView tvCurrency, TextView tvDatestr, TextView tvFeatured, TextView tvLikes,
        TextView tvLocation, TextView tvNegotiabel, TextView tvPrice, TextView tvProductName,
        TextView tvSellerName, TextView tvSoldOut, TextView tvVarified, View vOnes, View vOnesS) {
        // The views are stored after the superclass constructor returns. The Impl then clears
        // llCellHome's tag, which needs this field already set.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvMain = cvMain;
        this.ivFav = ivFav;
        this.ivProductImg = ivProductImg;
        this.ivSellerPic = ivSellerPic;
        this.llCellHome = llCellHome;
        this.rlInfo = rlInfo;
        this.tvCurrency = tvCurrency;
        this.tvDatestr = tvDatestr;
        this.tvFeatured = tvFeatured;
        this.tvLikes = tvLikes;
        this.tvLocation = tvLocation;
        this.tvNegotiabel = tvNegotiabel;
        this.tvPrice = tvPrice;
        this.tvProductName = tvProductName;
        this.tvSellerName = tvSellerName;
        this.tvSoldOut = tvSoldOut;
        this.tvVarified = tvVarified;
        this.vOnes = vOnes;
        this.vOnesS = vOnesS;
    }

    @NonNull
    public static LayoutCellFavouritesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCellFavouritesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates and binds in one step; attachToRoot decides whether root becomes the parent of
        // the inflated LinearLayout.
        return ViewDataBinding.<LayoutCellFavouritesBinding>inflateInternal(inflater, R.layout.layout_cell_favourites, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCellFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCellFavouritesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false mean the root is returned unattached, with no parent to build
        // its layout params.
        return ViewDataBinding.<LayoutCellFavouritesBinding>inflateInternal(inflater, R.layout.layout_cell_favourites, null, false, component);
    }

    public static LayoutCellFavouritesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCellFavouritesBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding is built, and the cast assumes it is this class or
        // its Impl.
        return (LayoutCellFavouritesBinding)bind(component, view, R.layout.layout_cell_favourites);
    }
}
