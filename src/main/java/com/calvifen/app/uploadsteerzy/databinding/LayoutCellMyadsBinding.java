/*
 * Declares the public, final view references for layout_cell_myads, along with the static ways to
 * obtain a binding for that layout. Callers either inflate the layout through an inflate overload,
 * each of which ends in ViewDataBinding.inflateInternal with this layout's id, or wrap an already
 * inflated view with bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies every view through the
 * protected constructor, and the fields never change after that.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

/**
 * Holds references to the views of R.layout.layout_cell_myads, one of the user's ads.
 */
public abstract class LayoutCellMyadsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnDots;

    @NonNull
    public final TextView btnSold;

    @NonNull
    public final TextView btnUpgrade;

    /**
     * cvBump, cvImage and cvMain share the CardView type, so only the caller's argument order
     * decides which view each field holds.
     */
    @NonNull
    public final CardView cvBump;

    @NonNull
    public final CardView cvImage;

    @NonNull
    public final CardView cvMain;

    /**
     * Typed as a TextView, unlike ivFav, which is an ImageView.
     */
    @NonNull
    public final TextView isFav;

    @NonNull
    public final ImageView ivFav;

    @NonNull
    public final ImageView ivProduct;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final RelativeLayout rlFav;

    @NonNull
    public final RelativeLayout rlInfo;

    @NonNull
    public final TextView tvBump;

    @NonNull
    public final TextView tvBumpCount;

    @NonNull
    public final TextView tvCurrency;

    @NonNull
    public final TextView tvDatestr;

    @NonNull
    public final TextView tvLikes;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvSoldOut;

    @NonNull
    public final TextView tvViews;

    /**
     * vOnes and vOnesS are plain Views, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View vOnes;

    @NonNull
    public final View vOnesS;

    /**
     * The views are stored as passed, so arguments must follow this parameter order.
     */
    protected LayoutCellMyadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnDots, TextView btnSold, TextView btnUpgrade, CardView cvBump,
        CardView cvImage, CardView cvMain, TextView isFav, ImageView ivFav, ImageView ivProduct,
        RelativeLayout rlBottom, RelativeLayout rlFav, RelativeLayout rlInfo, TextView tvBump,
        TextView tvBumpCount, TextView tvCurrency, TextView tvDatestr, TextView tvLikes,
        TextView tvPrice, TextView tvProductName, TextView tvSoldOut, TextView tvViews, View vOnes,
        View vOnesS) {
        // The local field count is forwarded as given; LayoutCellMyadsBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field is assigned once here and keeps the same view for the binding's
        // lifetime.
        this.btnDots = btnDots;
        this.btnSold = btnSold;
        this.btnUpgrade = btnUpgrade;
        this.cvBump = cvBump;
        this.cvImage = cvImage;
        this.cvMain = cvMain;
        this.isFav = isFav;
        this.ivFav = ivFav;
        this.ivProduct = ivProduct;
        this.rlBottom = rlBottom;
        this.rlFav = rlFav;
        this.rlInfo = rlInfo;
        this.tvBump = tvBump;
        this.tvBumpCount = tvBumpCount;
        this.tvCurrency = tvCurrency;
        this.tvDatestr = tvDatestr;
        this.tvLikes = tvLikes;
        this.tvPrice = tvPrice;
        this.tvProductName = tvProductName;
        this.tvSoldOut = tvSoldOut;
        this.tvViews = tvViews;
        this.vOnes = vOnes;
        this.vOnesS = vOnesS;
    }

    /**
     * When attachToRoot is true, the inflated tree is added to root; when it is false, root only
     * supplies layout params.
     */
    @NonNull
    public static LayoutCellMyadsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCellMyadsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.layout_cell_myads and returns its binding, cast to
        // this type.
        return ViewDataBinding.<LayoutCellMyadsBinding>inflateInternal(inflater, R.layout.layout_cell_myads, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCellMyadsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, which leads to a null parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCellMyadsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, layout attributes on the layout's root that depend on a parent are
        // not applied until the view is added to one.
        return ViewDataBinding.<LayoutCellMyadsBinding>inflateInternal(inflater, R.layout.layout_cell_myads, null, false, component);
    }

    /**
     * Meant for a view already inflated from layout_cell_myads; it uses the default component.
     */
    public static LayoutCellMyadsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCellMyadsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the binding found for view belongs to this layout.
        return (LayoutCellMyadsBinding)bind(component, view, R.layout.layout_cell_myads);
    }
}
