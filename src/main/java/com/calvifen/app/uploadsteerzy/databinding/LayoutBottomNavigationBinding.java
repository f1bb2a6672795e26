/*
 * Gives typed access to the bottom bar views of layout_bottom_navigation: home, my ads, favorites
 * and my account tabs, plus a sell button. Each tab has a RelativeLayout, an ImageView and a
 * TextView field. Sell has only a CardView and an ImageView. The binding is created by inflating
 * the layout or by attaching to a view inflated from it, and every overload reaches a
 * ViewDataBinding helper with the layout id fixed. A subclass extracts the fourteen views and
 * passes them to the constructor in alphabetical field order.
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
 * Holds references to the views of R.layout.layout_bottom_navigation: four tabs and the sell
 * button.
 */
public abstract class LayoutBottomNavigationBinding extends ViewDataBinding {

    /**
     * Sell has no label field and no RelativeLayout, unlike the four tabs.
     */
    @NonNull
    public final CardView cvSell;

    @NonNull
    public final ImageView ivFavorites;

    @NonNull
    public final ImageView ivHome;

    @NonNull
    public final ImageView ivMyAccount;

    @NonNull
    public final ImageView ivMyAds;

    @NonNull
    public final ImageView ivSell;

    /**
     * The favorites tab spells its label field tvFavourites while its container and icon use
     * Favorites, so searches must cover both spellings.
     */
    @NonNull
    public final RelativeLayout rlFavorites;

    @NonNull
    public final RelativeLayout rlHome;

    @NonNull
    public final RelativeLayout rlMyAccount;

    @NonNull
    public final RelativeLayout rlMyAds;

    @NonNull
    public final TextView tvFavourites;

    @NonNull
    public final TextView tvHome;

    @NonNull
    public final TextView tvMyAccount;

    @NonNull
    public final TextView tvMyAds;

    /**
     * The views are stored as passed, so arguments must follow this parameter order.
     */
    protected LayoutBottomNavigationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView cvSell, ImageView ivFavorites, ImageView ivHome,
        ImageView ivMyAccount, ImageView ivMyAds, ImageView ivSell, RelativeLayout rlFavorites,
        RelativeLayout rlHome, RelativeLayout rlMyAccount, RelativeLayout rlMyAds,
        TextView tvFavourites, TextView tvHome, TextView tvMyAccount, TextView tvMyAds) {
        // Views arrive in alphabetical order of field name, not tab order, so views of two tabs
        // can be swapped by a misplaced argument without any type error.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvSell = cvSell;
        this.ivFavorites = ivFavorites;
        this.ivHome = ivHome;
        this.ivMyAccount = ivMyAccount;
        this.ivMyAds = ivMyAds;
        this.ivSell = ivSell;
        this.rlFavorites = rlFavorites;
        this.rlHome = rlHome;
        this.rlMyAccount = rlMyAccount;
        this.rlMyAds = rlMyAds;
        this.tvFavourites = tvFavourites;
        this.tvHome = tvHome;
        this.tvMyAccount = tvMyAccount;
        this.tvMyAds = tvMyAds;
    }

    /**
     * With attachToRoot true the bar is added to root. With false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static LayoutBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All root-aware inflation ends here, so the layout id always matches the returned type.
     */
    @NonNull
    @Deprecated
    public static LayoutBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutBottomNavigationBinding>inflateInternal(inflater, R.layout.layout_bottom_navigation, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the bar's root layout attributes apply only once it joins a
     * container.
     */
    @NonNull
    public static LayoutBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutBottomNavigationBinding>inflateInternal(inflater, R.layout.layout_bottom_navigation, null, false, component);
    }

    /**
     * Attaches to a view already inflated from layout_bottom_navigation, returning any binding
     * already stored on it.
     */
    public static LayoutBottomNavigationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBottomNavigationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view's tree having come from layout_bottom_navigation.
        return (LayoutBottomNavigationBinding)bind(component, view, R.layout.layout_bottom_navigation);
    }
}
