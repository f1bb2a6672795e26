/*
 * Gives typed access to the sub-category cell: a material card, an image inside it, the enclosing
 * relative layout and the name text. A subclass supplies these views once through the constructor.
 * Static methods build the binding by inflating layout_cell_sub_category or by wrapping a view
 * inflated from it. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which call ViewDataBinding.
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

public abstract class LayoutCellSubCategoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvImage;

  @NonNull
  public final AppCompatImageView ivCategory;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvSubCat;

  /**
   * Each argument has a distinct type, and each is stored unchanged in the matching final field.
   */
  protected LayoutCellSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvImage, AppCompatImageView ivCategory, RelativeLayout rlMain,
      TextView tvSubCat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImage = cvImage;
    this.ivCategory = ivCategory;
    this.rlMain = rlMain;
    this.tvSubCat = tvSubCat;
  }

  @NonNull
  public static LayoutCellSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCellSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with root's layout params, adds the view to root only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<LayoutCellSubCategoryBinding>inflateInternal(inflater, R.layout.layout_cell_sub_category, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCellSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCellSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and with no parent layout params.
    return ViewDataBinding.<LayoutCellSubCategoryBinding>inflateInternal(inflater, R.layout.layout_cell_sub_category, null, false, component);
  }

  public static LayoutCellSubCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCellSubCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from layout_cell_sub_category for this cast to hold.
    return (LayoutCellSubCategoryBinding)bind(component, view, R.layout.layout_cell_sub_category);
  }
}
