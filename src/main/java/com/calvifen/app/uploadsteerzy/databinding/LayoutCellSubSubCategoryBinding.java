/*
 * Exposes the sub-sub-category cell's card, category image, enclosing relative layout and name
 * text as final fields set by a subclass. Callers obtain the binding by inflating
 * layout_cell_sub_sub_category or by wrapping a view already built from it. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones.
 * Those overloads hand the layout id to ViewDataBinding.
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

public abstract class LayoutCellSubSubCategoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvImage;

  @NonNull
  public final AppCompatImageView ivCategory;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvSubSubCat;

  /**
   * The four views have distinct types, so the order matters only for matching each argument to
   * its field.
   */
  protected LayoutCellSubSubCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvImage, AppCompatImageView ivCategory,
      RelativeLayout rlMain, TextView tvSubSubCat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImage = cvImage;
    this.ivCategory = ivCategory;
    this.rlMain = rlMain;
    this.tvSubSubCat = tvSubSubCat;
  }

  @NonNull
  public static LayoutCellSubSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCellSubSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the new view is also
    // added to root.
    return ViewDataBinding.<LayoutCellSubSubCategoryBinding>inflateInternal(inflater, R.layout.layout_cell_sub_sub_category, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCellSubSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCellSubSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the cell is returned detached and without parent layout params.
    return ViewDataBinding.<LayoutCellSubSubCategoryBinding>inflateInternal(inflater, R.layout.layout_cell_sub_sub_category, null, false, component);
  }

  public static LayoutCellSubSubCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCellSubSubCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from layout_cell_sub_sub_category.
    return (LayoutCellSubSubCategoryBinding)bind(component, view, R.layout.layout_cell_sub_sub_category);
  }
}
