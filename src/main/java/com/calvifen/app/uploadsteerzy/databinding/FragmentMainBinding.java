/*
 * Gives typed, final references to the views of the fragment_main layout plus the bindings of two
 * included layouts, layout_categories (incc) and layout_shimmer_cell (simmerLayout). Callers get
 * an instance through the inflate overloads, which resolve R.layout.fragment_main via
 * ViewDataBinding.inflateInternal, or through bind for a view already inflated. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(). The protected constructor sets
 * the fields once and they are never reassigned, so a held reference stays valid for the binding's
 * life.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvifen.app.uploadsteerzy.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zaldaro.switchdn.DayNightSwitch;

/**
 * Holds references to the views of R.layout.fragment_main and the bindings of its two included
 * layouts.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CardView cardSearch;

    @NonNull
    public final CoordinatorLayout clCategories;

    @NonNull
    public final CollapsingToolbarLayout clCityCat;

    @NonNull
    public final CardView cvTop;

    /**
     * Its type is DayNightSwitch from an imported library, so the layout element for this id must
     * be that class.
     */
    @NonNull
    public final DayNightSwitch daynighswitch;

    @NonNull
    public final HorizontalScrollView filterAttrib;

    @NonNull
    public final FrameLayout flNotification;

    /**
     * The binding of the included layout_categories layout, not a view.
     */
    @NonNull
    public final LayoutCategoriesBinding incc;

    @NonNull
    public final LinearLayout itt;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final ImageView ivNoData;

    @NonNull
    public final AppCompatImageView ivNotification;

    @NonNull
    public final LinearLayout llCityCat;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final RelativeLayout maifrg;

    @NonNull
    public final RelativeLayout rlLocCat;

    /**
     * Typed as LinearLayout although the name starts with rl, so its children carry
     * LinearLayout.LayoutParams, and code that casts them must use that type.
     */
    @NonNull
    public final LinearLayout rlLocation;

    @NonNull
    public final RelativeLayout rlSearch;

    /**
     * Also a LinearLayout, like rlLocation.
     */
    @NonNull
    public final LinearLayout rlSorting;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final RecyclerView rvHome;

    @NonNull
    public final TextView searchViewN;

    /**
     * The binding of the included layout_shimmer_cell layout, not a view.
     */
    @NonNull
    public final LayoutShimmerCellBinding simmerLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * This is the AndroidX appcompat Toolbar, not android.widget.Toolbar, so menu and navigation
     * calls must go through that class.
     */
    @NonNull
    public final Toolbar tbFilters;

    @NonNull
    public final TextView tvHeading;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvLocationLabel;

    @NonNull
    public final TextView tvNotiCount;

    @NonNull
    public final TextView tvReport;

    @NonNull
    public final TextView tvSortNewest;

    @NonNull
    public final TextView tvSortPopular;

    @NonNull
    public final TextView tvSortPrice;

    @NonNull
    public final View vw;

    /**
     * The views are stored as passed, so arguments must follow this parameter order.
     */
    protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, CardView cardSearch, CoordinatorLayout clCategories,
        CollapsingToolbarLayout clCityCat, CardView cvTop, DayNightSwitch daynighswitch,
        HorizontalScrollView filterAttrib, FrameLayout flNotification,
        LayoutCategoriesBinding incc, LinearLayout itt, AppCompatImageView ivBack,
        ImageView ivNoData, AppCompatImageView ivNotification, LinearLayout llCityCat,
        LinearLayout llMain, RelativeLayout maifrg, RelativeLayout rlLocCat,
        LinearLayout rlLocation, RelativeLayout rlSearch, LinearLayout rlSorting,
        RelativeLayout rlTop, RecyclerView rvHome, TextView searchViewN,
        LayoutShimmerCellBinding simmerLayout, SwipeRefreshLayout swipeRefresh, Toolbar tbFilters,
        TextView tvHeading, TextView tvLocation, TextView tvLocationLabel, TextView tvNotiCount,
        TextView tvReport, TextView tvSortNewest, TextView tvSortPopular, TextView tvSortPrice,
        View vw) {
        // _localFieldCount comes from the subclass and sets the observable slots in the base
        // class, while the two included bindings arrive as ready objects and are not inflated
        // here.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.cardSearch = cardSearch;
        this.clCategories = clCategories;
        this.clCityCat = clCityCat;
        this.cvTop = cvTop;
        this.daynighswitch = daynighswitch;
        this.filterAttrib = filterAttrib;
        this.flNotification = flNotification;
        // The included binding is stored as given, and its own views are reached through incc, not
        // through fields of this class.
        this.incc = incc;
        this.itt = itt;
        this.ivBack = ivBack;
        this.ivNoData = ivNoData;
        this.ivNotification = ivNotification;
        this.llCityCat = llCityCat;
        this.llMain = llMain;
        this.maifrg = maifrg;
        this.rlLocCat = rlLocCat;
        this.rlLocation = rlLocation;
        this.rlSearch = rlSearch;
        this.rlSorting = rlSorting;
        this.rlTop = rlTop;
        this.rvHome = rvHome;
        this.searchViewN = searchViewN;
        // As with incc, the shimmer cell's views live on this nested binding.
        this.simmerLayout = simmerLayout;
        this.swipeRefresh = swipeRefresh;
        this.tbFilters = tbFilters;
        this.tvHeading = tvHeading;
        this.tvLocation = tvLocation;
        this.tvLocationLabel = tvLocationLabel;
        this.tvNotiCount = tvNotiCount;
        this.tvReport = tvReport;
        this.tvSortNewest = tvSortNewest;
        this.tvSortPopular = tvSortPopular;
        this.tvSortPrice = tvSortPrice;
        this.vw = vw;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; with attachToRoot false the view gets root's layout
        // params but is not added, as a fragment container needs, because the fragment manager
        // adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_main, builds the binding through the given component
        // and returns it typed as FragmentMainBinding.
        return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Root-less variant that uses the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null and false, so the root is created detached and its layout_ attributes wait
        // for a parent.
        return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
    }

    public static FragmentMainBinding bind(@NonNull View view) {
        // Uses the default component, and a root that already carries a binding tag gives back
        // that same binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes R.layout.fragment_main to the inherited bind, so a view inflated from another
        // layout does not yield this type.
        return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
    }
}
