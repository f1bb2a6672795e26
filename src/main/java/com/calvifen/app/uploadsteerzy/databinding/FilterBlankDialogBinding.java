/*
 * Gives typed access to the views of the filter_blank_dialog layout. Both inflate overloads
 * inflate the layout without attaching it during inflation, optionally add it to the parent, and
 * hand the root to bind. bind looks up each child by ID and builds the object only when every
 * lookup succeeds, otherwise it throws with the missing ID's name. The root must be a
 * RelativeLayout and serves as both rootView and rlChoseCategory.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvifen.app.uploadsteerzy.R;

public final class FilterBlankDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same instance that bind stores in rlChoseCategory.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btApplyCat;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlChoseCategory;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvIntrest;

  @NonNull
  public final TextView tvResetCatFilter;

  @NonNull
  public final View v1;

  private FilterBlankDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btApplyCat,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlChoseCategory,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlTop, @NonNull TextView tvIntrest,
      @NonNull TextView tvResetCatFilter, @NonNull View v1) {
    this.rootView = rootView;
    this.btApplyCat = btApplyCat;
    this.ivClose = ivClose;
    this.rlChoseCategory = rlChoseCategory;
    this.rlMain = rlMain;
    this.rlTop = rlTop;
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
  public static FilterBlankDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params while inflating; attachToParent true needs a non-null
   * parent, because addView is called on it directly.
   */
  @NonNull
  public static FilterBlankDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_blank_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only below rootView, so the root itself is never matched by ID.
   */
  @NonNull
  public static FilterBlankDialogBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id set to the lookup that failed, which the error path turns into a resource
    // name.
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

      // Uses the root directly, because the root's own ID lies outside the child search; a root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlChoseCategory = (RelativeLayout) rootView;

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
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

      return new FilterBlankDialogBinding((RelativeLayout) rootView, btApplyCat, ivClose,
          rlChoseCategory, rlMain, rlTop, tvIntrest, tvResetCatFilter, v1);
    }
    // getResourceName gives the full package:id/name form, e.g. one ending in id/rl_top when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
