/*
 * Gives typed access to the views of the filter_cat_dialog layout, including the RecyclerView and
 * the NestedScrollView it sits in. Both inflate overloads inflate the layout without attaching it
 * during inflation, optionally add it to the parent, and pass the root to bind. bind looks up each
 * child by ID and builds the object only if all of them are found, otherwise it throws a
 * NullPointerException naming the first missing ID. The root must be a RelativeLayout and fills
 * both rootView and rlChoseCategory.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvifen.app.uploadsteerzy.R;

public final class FilterCatDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same instance in rlChoseCategory.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btApplyCat;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NestedScrollView nest;

  @NonNull
  public final RelativeLayout rlChoseCategory;

  /**
   * Only the view reference is held here; any adapter or layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView rvChoseCategory;

  @NonNull
  public final TextView tvIntrest;

  @NonNull
  public final TextView tvResetCatFilter;

  @NonNull
  public final View v1;

  private FilterCatDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btApplyCat,
      @NonNull ImageView ivClose, @NonNull NestedScrollView nest,
      @NonNull RelativeLayout rlChoseCategory, @NonNull RecyclerView rvChoseCategory,
      @NonNull TextView tvIntrest, @NonNull TextView tvResetCatFilter, @NonNull View v1) {
    this.rootView = rootView;
    this.btApplyCat = btApplyCat;
    this.ivClose = ivClose;
    this.nest = nest;
    this.rlChoseCategory = rlChoseCategory;
    this.rvChoseCategory = rvChoseCategory;
    this.tvIntrest = tvIntrest;
    this.tvResetCatFilter = tvResetCatFilter;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterCatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout params during inflation; with attachToParent true, the parent
   * must be non-null for the addView call.
   */
  @NonNull
  public static FilterCatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_cat_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the descendants of rootView only, so a view bound from another layout fails at
   * the first ID that layout lacks.
   */
  @NonNull
  public static FilterCatDialogBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out keeps id at the failed lookup; the block's final return is reached only when
    // none failed.
    missingId: {
      id = R.id.bt_apply_cat;
      Button btApplyCat = ViewBindings.findChildViewById(rootView, id);
      if (btApplyCat == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.nest;
      NestedScrollView nest = ViewBindings.findChildViewById(rootView, id);
      if (nest == null) {
        break missingId;
      }

      // The root is cast and reused rather than looked up, since its own ID lies outside the child
      // search.
      RelativeLayout rlChoseCategory = (RelativeLayout) rootView;

      id = R.id.rv_chose_category;
      RecyclerView rvChoseCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvChoseCategory == null) {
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

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      return new FilterCatDialogBinding((RelativeLayout) rootView, btApplyCat, ivClose, nest,
          rlChoseCategory, rvChoseCategory, tvIntrest, tvResetCatFilter, v1);
    }
    // getResourceName expands the int ID to package:id/name, e.g. ending in id/rv_chose_category
    // when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
