/*
 * Holds typed references to the four views of the layout_cell_sub_sub_sub_category layout (a
 * MaterialCardView, an AppCompatImageView, a RelativeLayout and a TextView), so callers can reach
 * them without looking them up by id. An instance is created in one of two ways. The inflate
 * overloads build a new view tree from the layout resource, while bind wraps a tree that is
 * already inflated. Both paths go through the ViewDataBinding base class, which creates the
 * concrete instance and passes the views to the protected constructor.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.calvifen.app.uploadsteerzy.R;

@SuppressWarnings("unchecked")
public abstract class LayoutCellSubSubSubCategoryBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cvImage;

    @NonNull
    public final AppCompatImageView ivCategory;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final TextView tvSubSubCat;

    /**
     * Only subclasses call this. Each view is assigned once because the fields are final, and
     * _localFieldCount tells the base class how many observable fields it has to track.
     */
    protected LayoutCellSubSubSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView cvImage, AppCompatImageView ivCategory, RelativeLayout rlMain, TextView tvSubSubCat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvImage = cvImage;
        this.ivCategory = ivCategory;
        this.rlMain = rlMain;
        this.tvSubSubCat = tvSubSubCat;
    }

    @NonNull
    public static LayoutCellSubSubSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component from DataBindingUtil,
        // which can be null if the app never set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCellSubSubSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root; otherwise root is used
        // only to build layout parameters.
        return ViewDataBinding.<LayoutCellSubSubSubCategoryBinding>inflateInternal(inflater, R.layout.layout_cell_sub_sub_sub_category, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCellSubSubSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCellSubSubSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the returned root view is detached and
        // the caller must add it to a hierarchy.
        return ViewDataBinding.<LayoutCellSubSubSubCategoryBinding>inflateInternal(inflater, R.layout.layout_cell_sub_sub_sub_category, null, false, component);
    }

    public static LayoutCellSubSubSubCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCellSubSubSubCategoryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind returns the untyped binding, which is why it is cast here.
        return (LayoutCellSubSubSubCategoryBinding)bind(component, view, R.layout.layout_cell_sub_sub_sub_category);
    }
}
