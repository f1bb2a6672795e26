/*
 * Holds typed references to the views of the filter_advance_dialog layout, so callers reach the
 * category filter controls without repeated ID lookups. A caller either inflates the layout
 * through one of the two inflate methods, which both end in bind, or passes an already inflated
 * root to bind directly. bind resolves each child by resource ID and calls the private constructor
 * only after every lookup succeeds, so a returned object has every field set. If a child is
 * absent, bind throws a NullPointerException naming that ID instead. The root must be a
 * RelativeLayout, because bind casts it.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvifen.app.uploadsteerzy.R;

public final class FilterAdvanceDialogBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind passes the same instance as rlChoseCategory, so both
   * refer to one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btApply;

  @NonNull
  public final Button btRemove;

  @NonNull
  public final ImageView ivCatDown;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSssubCatDown;

  @NonNull
  public final ImageView ivSsubCatDown;

  @NonNull
  public final ImageView ivSubCatDown;

  @NonNull
  public final TextView lbCategory;

  @NonNull
  public final TextView lbSssubCategory;

  @NonNull
  public final TextView lbSsubCategory;

  @NonNull
  public final TextView lbSubCategory;

  @NonNull
  public final RelativeLayout llCat;

  @NonNull
  public final LinearLayout llFilters;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout llSssubCat;

  @NonNull
  public final RelativeLayout llSsubCat;

  @NonNull
  public final RelativeLayout llSubCat;

  @NonNull
  public final NestedScrollView nest;

  @NonNull
  public final RelativeLayout rlCat;

  /**
   * Not found by ID like the other fields: bind assigns the root view itself here, so this equals
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rlChoseCategory;

  @NonNull
  public final RelativeLayout rlSssubCat;

  @NonNull
  public final RelativeLayout rlSsubCat;

  @NonNull
  public final RelativeLayout rlSubCat;

  @NonNull
  public final TextView tvCat;

  @NonNull
  public final TextView tvIntrest;

  @NonNull
  public final TextView tvResetCatFilter;

  @NonNull
  public final TextView tvSssubCat;

  @NonNull
  public final TextView tvSsubCat;

  @NonNull
  public final TextView tvSubCat;

  @NonNull
  public final View v1;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument reaches
   * it as null.
   */
  private FilterAdvanceDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btApply,
      @NonNull Button btRemove, @NonNull ImageView ivCatDown, @NonNull ImageView ivClose,
      @NonNull ImageView ivSssubCatDown, @NonNull ImageView ivSsubCatDown,
      @NonNull ImageView ivSubCatDown, @NonNull TextView lbCategory,
      @NonNull TextView lbSssubCategory, @NonNull TextView lbSsubCategory,
      @NonNull TextView lbSubCategory, @NonNull RelativeLayout llCat,
      @NonNull LinearLayout llFilters, @NonNull LinearLayout llMain,
      @NonNull RelativeLayout llSssubCat, @NonNull RelativeLayout llSsubCat,
      @NonNull RelativeLayout llSubCat, @NonNull NestedScrollView nest, @NonNull RelativeLayout rlCat,
      @NonNull RelativeLayout rlChoseCategory, @NonNull RelativeLayout rlSssubCat,
      @NonNull RelativeLayout rlSsubCat, @NonNull RelativeLayout rlSubCat, @NonNull TextView tvCat,
      @NonNull TextView tvIntrest, @NonNull TextView tvResetCatFilter, @NonNull TextView tvSssubCat,
      @NonNull TextView tvSsubCat, @NonNull TextView tvSubCat, @NonNull View v1) {
    this.rootView = rootView;
    this.btApply = btApply;
    this.btRemove = btRemove;
    this.ivCatDown = ivCatDown;
    this.ivClose = ivClose;
    this.ivSssubCatDown = ivSssubCatDown;
    this.ivSsubCatDown = ivSsubCatDown;
    this.ivSubCatDown = ivSubCatDown;
    this.lbCategory = lbCategory;
    this.lbSssubCategory = lbSssubCategory;
    this.lbSsubCategory = lbSsubCategory;
    this.lbSubCategory = lbSubCategory;
    this.llCat = llCat;
    this.llFilters = llFilters;
    this.llMain = llMain;
    this.llSssubCat = llSssubCat;
    this.llSsubCat = llSsubCat;
    this.llSubCat = llSubCat;
    this.nest = nest;
    this.rlCat = rlCat;
    this.rlChoseCategory = rlChoseCategory;
    this.rlSssubCat = rlSssubCat;
    this.rlSsubCat = rlSsubCat;
    this.rlSubCat = rlSubCat;
    this.tvCat = tvCat;
    this.tvIntrest = tvIntrest;
    this.tvResetCatFilter = tvResetCatFilter;
    this.tvSssubCat = tvSssubCat;
    this.tvSsubCat = tvSsubCat;
    this.tvSubCat = tvSubCat;
    this.v1 = v1;
  }

  /**
   * Returns the same RelativeLayout held in rlChoseCategory.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout_ attributes on the root are not
   * turned into layout params until the caller adds the view somewhere.
   */
  @NonNull
  public static FilterAdvanceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params during inflation, because inflater.inflate
   * is told not to attach; the root is then added separately with addView. Either way bind runs on
   * the new root and checks that all the children exist.
   */
  @NonNull
  public static FilterAdvanceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_advance_dialog, parent, false);
    // Precondition: attachToParent is true only together with a non-null parent, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree contains these IDs, not only on one inflated here.
   * ViewBindings.findChildViewById searches the views below the root, not the root itself.
   */
  @NonNull
  public static FilterAdvanceDialogBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that
    // failed. The block cannot end normally because its last statement returns.
    missingId: {
      id = R.id.bt_apply;
      Button btApply = ViewBindings.findChildViewById(rootView, id);
      if (btApply == null) {
        break missingId;
      }

      // Worked case: if bt_apply is found but bt_remove is not, id equals R.id.bt_remove when the
      // break fires, so the exception message names bt_remove.
      id = R.id.bt_remove;
      Button btRemove = ViewBindings.findChildViewById(rootView, id);
      if (btRemove == null) {
        break missingId;
      }

      id = R.id.iv_cat_down;
      ImageView ivCatDown = ViewBindings.findChildViewById(rootView, id);
      if (ivCatDown == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_sssub_cat_down;
      ImageView ivSssubCatDown = ViewBindings.findChildViewById(rootView, id);
      if (ivSssubCatDown == null) {
        break missingId;
      }

      id = R.id.iv_ssub_cat_down;
      ImageView ivSsubCatDown = ViewBindings.findChildViewById(rootView, id);
      if (ivSsubCatDown == null) {
        break missingId;
      }

      id = R.id.iv_sub_cat_down;
      ImageView ivSubCatDown = ViewBindings.findChildViewById(rootView, id);
      if (ivSubCatDown == null) {
        break missingId;
      }

      id = R.id.lb_category;
      TextView lbCategory = ViewBindings.findChildViewById(rootView, id);
      if (lbCategory == null) {
        break missingId;
      }

      id = R.id.lb_sssub_category;
      TextView lbSssubCategory = ViewBindings.findChildViewById(rootView, id);
      if (lbSssubCategory == null) {
        break missingId;
      }

      id = R.id.lb_ssub_category;
      TextView lbSsubCategory = ViewBindings.findChildViewById(rootView, id);
      if (lbSsubCategory == null) {
        break missingId;
      }

      id = R.id.lb_sub_category;
      TextView lbSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (lbSubCategory == null) {
        break missingId;
      }

      id = R.id.ll_cat;
      RelativeLayout llCat = ViewBindings.findChildViewById(rootView, id);
      if (llCat == null) {
        break missingId;
      }

      id = R.id.ll_filters;
      LinearLayout llFilters = ViewBindings.findChildViewById(rootView, id);
      if (llFilters == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_sssub_cat;
      RelativeLayout llSssubCat = ViewBindings.findChildViewById(rootView, id);
      if (llSssubCat == null) {
        break missingId;
      }

      id = R.id.ll_ssub_cat;
      RelativeLayout llSsubCat = ViewBindings.findChildViewById(rootView, id);
      if (llSsubCat == null) {
        break missingId;
      }

      id = R.id.ll_sub_cat;
      RelativeLayout llSubCat = ViewBindings.findChildViewById(rootView, id);
      if (llSubCat == null) {
        break missingId;
      }

      id = R.id.nest;
      NestedScrollView nest = ViewBindings.findChildViewById(rootView, id);
      if (nest == null) {
        break missingId;
      }

      id = R.id.rl_cat;
      RelativeLayout rlCat = ViewBindings.findChildViewById(rootView, id);
      if (rlCat == null) {
        break missingId;
      }

      // The root's own ID cannot be found by a search that looks only below the root, so the root
      // is cast and reused. A root of another type fails here with ClassCastException before any
      // later lookup runs.
      RelativeLayout rlChoseCategory = (RelativeLayout) rootView;

      id = R.id.rl_sssub_cat;
      RelativeLayout rlSssubCat = ViewBindings.findChildViewById(rootView, id);
      if (rlSssubCat == null) {
        break missingId;
      }

      id = R.id.rl_ssub_cat;
      RelativeLayout rlSsubCat = ViewBindings.findChildViewById(rootView, id);
      if (rlSsubCat == null) {
        break missingId;
      }

      id = R.id.rl_sub_cat;
      RelativeLayout rlSubCat = ViewBindings.findChildViewById(rootView, id);
      if (rlSubCat == null) {
        break missingId;
      }

      id = R.id.tv_cat;
      TextView tvCat = ViewBindings.findChildViewById(rootView, id);
      if (tvCat == null) {
        break missingId;
      }

      id = R.id.tv_intrest;
      TextView tvIntrest = ViewBindings.findChildViewById(rootView, id);
      if (tvIntrest == null) {
        break missingId;
      }

      id = R.id.tv_reset_cat_filter;
      TextView tvResetCatFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvResetCatFilter == null) {
        break missingId;
      }

      id = R.id.tv_sssub_cat;
      TextView tvSssubCat = ViewBindings.findChildViewById(rootView, id);
      if (tvSssubCat == null) {
        break missingId;
      }

      id = R.id.tv_ssub_cat;
      TextView tvSsubCat = ViewBindings.findChildViewById(rootView, id);
      if (tvSsubCat == null) {
        break missingId;
      }

      id = R.id.tv_sub_cat;
      TextView tvSubCat = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCat == null) {
        break missingId;
      }

      // Typed as plain View, so any widget carrying the v1 ID satisfies this lookup.
      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the root is cast again for the
      // rootView field.
      return new FilterAdvanceDialogBinding((RelativeLayout) rootView, btApply, btRemove, ivCatDown,
          ivClose, ivSssubCatDown, ivSsubCatDown, ivSubCatDown, lbCategory, lbSssubCategory,
          lbSsubCategory, lbSubCategory, llCat, llFilters, llMain, llSssubCat, llSsubCat, llSubCat,
          nest, rlCat, rlChoseCategory, rlSssubCat, rlSsubCat, rlSubCat, tvCat, tvIntrest,
          tvResetCatFilter, tvSssubCat, tvSsubCat, tvSubCat, v1);
    }
    // getResourceName turns the int ID back into its full name in package:type/entry form, e.g.
    // com.calvifen.app.uploadsteerzy:id/bt_remove, which points straight at the layout entry. An
    // ID unknown to these resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
