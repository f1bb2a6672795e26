/*
 * Holds typed references to the views of the price filter dialog layout, so callers reach them
 * without repeated lookups. Both inflate overloads build the layout and hand its root to bind.
 * bind looks up each required child by id, stops at the first one absent and throws with its name;
 * otherwise it passes all of them to the private constructor. The root must be a RelativeLayout;
 * it is returned by getRoot and also stored as rlChoseCategory. No field changes after
 * construction.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.RangeSlider;
import com.calvifen.app.uploadsteerzy.R;

public final class FilterPriceDialogBinding implements ViewBinding {
  /**
   * bind casts the root for both this field and rlChoseCategory, so the two refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btApplyCat;

  @NonNull
  public final EditText etMaxPrice;

  @NonNull
  public final EditText etMinPrice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llMax;

  @NonNull
  public final LinearLayout llMin;

  @NonNull
  public final LinearLayout llToFrom;

  @NonNull
  public final RelativeLayout rlCard;

  /**
   * This is not looked up by id: bind stores the root view itself here, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rlChoseCategory;

  @NonNull
  public final RangeSlider rsPrice;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvIntrest;

  @NonNull
  public final TextView tvLabelTo;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvResetCatFilter;

  @NonNull
  public final TextView tvUnitFrom;

  @NonNull
  public final TextView tvUnitTo;

  @NonNull
  public final View v1;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field really is non-null as
   * annotated.
   */
  private FilterPriceDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btApplyCat,
      @NonNull EditText etMaxPrice, @NonNull EditText etMinPrice, @NonNull ImageView ivClose,
      @NonNull LinearLayout llMax, @NonNull LinearLayout llMin, @NonNull LinearLayout llToFrom,
      @NonNull RelativeLayout rlCard, @NonNull RelativeLayout rlChoseCategory,
      @NonNull RangeSlider rsPrice, @NonNull TextView tvError, @NonNull TextView tvIntrest,
      @NonNull TextView tvLabelTo, @NonNull TextView tvPriceLabel, @NonNull TextView tvRange,
      @NonNull TextView tvResetCatFilter, @NonNull TextView tvUnitFrom, @NonNull TextView tvUnitTo,
      @NonNull View v1) {
    this.rootView = rootView;
    this.btApplyCat = btApplyCat;
    this.etMaxPrice = etMaxPrice;
    this.etMinPrice = etMinPrice;
    this.ivClose = ivClose;
    this.llMax = llMax;
    this.llMin = llMin;
    this.llToFrom = llToFrom;
    this.rlCard = rlCard;
    this.rlChoseCategory = rlChoseCategory;
    this.rsPrice = rsPrice;
    this.tvError = tvError;
    this.tvIntrest = tvIntrest;
    this.tvLabelTo = tvLabelTo;
    this.tvPriceLabel = tvPriceLabel;
    this.tvRange = tvRange;
    this.tvResetCatFilter = tvResetCatFilter;
    this.tvUnitFrom = tvUnitFrom;
    this.tvUnitTo = tvUnitTo;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FilterPriceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced for addView.
   */
  @NonNull
  public static FilterPriceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout root rather than the
    // parent; passing parent still lets the root's layout params suit that container.
    View root = inflater.inflate(R.layout.filter_price_dialog, parent, false);
    // Adding the view by hand after inflation keeps root pointing at the dialog layout, which is
    // what bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterPriceDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one missing view is
      // ever reported; for example, if both tv_error and v1 are absent the message names tv_error.
      id = R.id.bt_apply_cat;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // rather than throwing when no view has the id.
      Button btApplyCat = ViewBindings.findChildViewById(rootView, id);
      if (btApplyCat == null) {
        break missingId;
      }

      id = R.id.et_max_price;
      EditText etMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMaxPrice == null) {
        break missingId;
      }

      id = R.id.et_min_price;
      EditText etMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMinPrice == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_max;
      LinearLayout llMax = ViewBindings.findChildViewById(rootView, id);
      if (llMax == null) {
        break missingId;
      }

      id = R.id.ll_min;
      LinearLayout llMin = ViewBindings.findChildViewById(rootView, id);
      if (llMin == null) {
        break missingId;
      }

      id = R.id.ll_to_from;
      LinearLayout llToFrom = ViewBindings.findChildViewById(rootView, id);
      if (llToFrom == null) {
        break missingId;
      }

      id = R.id.rl_card;
      RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root of another type fails here with
      // ClassCastException instead of the missing-view error.
      RelativeLayout rlChoseCategory = (RelativeLayout) rootView;

      id = R.id.rs_price;
      RangeSlider rsPrice = ViewBindings.findChildViewById(rootView, id);
      if (rsPrice == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_intrest;
      TextView tvIntrest = ViewBindings.findChildViewById(rootView, id);
      if (tvIntrest == null) {
        break missingId;
      }

      id = R.id.tv_label_to;
      TextView tvLabelTo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTo == null) {
        break missingId;
      }

      id = R.id.tv_price_label;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_reset_cat_filter;
      TextView tvResetCatFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvResetCatFilter == null) {
        break missingId;
      }

      id = R.id.tv_unit_from;
      TextView tvUnitFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitFrom == null) {
        break missingId;
      }

      id = R.id.tv_unit_to;
      TextView tvUnitTo = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTo == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null.
      return new FilterPriceDialogBinding((RelativeLayout) rootView, btApplyCat, etMaxPrice,
          etMinPrice, ivClose, llMax, llMin, llToFrom, rlCard, rlChoseCategory, rsPrice, tvError,
          tvIntrest, tvLabelTo, tvPriceLabel, tvRange, tvResetCatFilter, tvUnitFrom, tvUnitTo, v1);
    }
    // getResourceName yields the "package:type/entry" form, for example
    // "com.calvifen.app.uploadsteerzy:id/tv_error", which makes the message readable. It throws if
    // id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so a caller gets either a fully populated
    // binding or an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
