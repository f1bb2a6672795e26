/*
 * Gives typed, non-null access to the fourteen views of the search sheet, along with static
 * factories that create it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_search_dialog. Every bind overload ends in ViewDataBinding.bind with the same
 * layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A subclass finds the views and hands them to the
 * protected constructor, which only stores them, so the fields never change after construction.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvifen.app.uploadsteerzy.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds references to the views of R.layout.fragment_search_dialog, the search sheet.
 */
public abstract class FragmentSearchDialogBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView cancelBtn;

    /**
     * The one list here built on ListView; the other three lists are RecyclerViews.
     */
    @NonNull
    public final ListView catName;

    @NonNull
    public final TextView catTitle;

    @NonNull
    public final View extraSpace;

    /**
     * mainsd is the layout's root LinearLayout, the view that getRoot() also returns.
     */
    @NonNull
    public final LinearLayout mainsd;

    @NonNull
    public final RecyclerView rvRecent;

    @NonNull
    public final RecyclerView rvSuggested;

    @NonNull
    public final RecyclerView rvSuggestedProducts;

    @NonNull
    public final SearchView searchViewN;

    @NonNull
    public final TextView tvCancelBtn;

    @NonNull
    public final TextView tvRecent;

    @NonNull
    public final TextView tvSuggested;

    @NonNull
    public final TextView tvSuggestedProducts;

    /**
     * The views are stored as passed, so arguments must follow this parameter order.
     */
    protected FragmentSearchDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appBarLayout, ImageView cancelBtn, ListView catName,
        TextView catTitle, View extraSpace, LinearLayout mainsd, RecyclerView rvRecent,
        RecyclerView rvSuggested, RecyclerView rvSuggestedProducts, SearchView searchViewN,
        TextView tvCancelBtn, TextView tvRecent, TextView tvSuggested,
        TextView tvSuggestedProducts) {
        // _localFieldCount sizes the base class's table of observed fields; a layout with nothing
        // observed passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.cancelBtn = cancelBtn;
        this.catName = catName;
        this.catTitle = catTitle;
        this.extraSpace = extraSpace;
        this.mainsd = mainsd;
        this.rvRecent = rvRecent;
        this.rvSuggested = rvSuggested;
        this.rvSuggestedProducts = rvSuggestedProducts;
        this.searchViewN = searchViewN;
        this.tvCancelBtn = tvCancelBtn;
        this.tvRecent = tvRecent;
        this.tvSuggested = tvSuggested;
        this.tvSuggestedProducts = tvSuggestedProducts;
    }

    @NonNull
    public static FragmentSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent, the inflated root takes layout parameters from it, and attachToRoot
        // decides whether it is also added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The non-deprecated three-argument overload delegates here with the default component.
        return ViewDataBinding.<FragmentSearchDialogBinding>inflateInternal(inflater, R.layout.fragment_search_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout parameters and stays detached until the
        // caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchDialogBinding>inflateInternal(inflater, R.layout.fragment_search_dialog, null, false, component);
    }

    public static FragmentSearchDialogBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base which binding to build for the view; the cast relies on the
        // view coming from fragment_search_dialog.
        return (FragmentSearchDialogBinding)bind(component, view, R.layout.fragment_search_dialog);
    }
}
