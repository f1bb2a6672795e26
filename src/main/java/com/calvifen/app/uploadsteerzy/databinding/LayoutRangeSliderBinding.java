/*
 * Holds direct references to the eleven views of the range slider layout: a RelativeLayout root
 * with two price EditTexts, three LinearLayouts, a Material RangeSlider and four TextViews.
 * Callers either inflate the layout through one of the inflate overloads or hand an already
 * inflated view to bind. Both paths end in bind, which looks up every child by id and only then
 * calls the private constructor. A binding therefore exists only when every view was found, and it
 * keeps no state beyond these references.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.RangeSlider;
import com.calvifen.app.uploadsteerzy.R;

public final class LayoutRangeSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are set once in the constructor and never change; because bind throws before
   * construction when any lookup fails, none of them is null in a constructed binding.
   */
  @NonNull
  public final EditText etMaxPrice;

  @NonNull
  public final EditText etMinPrice;

  @NonNull
  public final LinearLayout llMax;

  @NonNull
  public final LinearLayout llMin;

  @NonNull
  public final LinearLayout llToFrom;

  @NonNull
  public final RangeSlider rsRangeSlider;

  @NonNull
  public final TextView tvLabelTo;

  @NonNull
  public final TextView tvRangeLabel;

  @NonNull
  public final TextView tvUnitFrom;

  @NonNull
  public final TextView tvUnitTo;

  private LayoutRangeSliderBinding(@NonNull RelativeLayout rootView, @NonNull EditText etMaxPrice,
      @NonNull EditText etMinPrice, @NonNull LinearLayout llMax, @NonNull LinearLayout llMin,
      @NonNull LinearLayout llToFrom, @NonNull RangeSlider rsRangeSlider,
      @NonNull TextView tvLabelTo, @NonNull TextView tvRangeLabel, @NonNull TextView tvUnitFrom,
      @NonNull TextView tvUnitTo) {
    this.rootView = rootView;
    this.etMaxPrice = etMaxPrice;
    this.etMinPrice = etMinPrice;
    this.llMax = llMax;
    this.llMin = llMin;
    this.llToFrom = llToFrom;
    this.rsRangeSlider = rsRangeSlider;
    this.tvLabelTo = tvLabelTo;
    this.tvRangeLabel = tvRangeLabel;
    this.tvUnitFrom = tvUnitFrom;
    this.tvUnitTo = tvUnitTo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRangeSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no container to produce layout
    // params, and the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRangeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and, when asked, added by hand below; a non-null
    // parent still supplies layout params, and the inflater returns the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.layout_range_slider, parent, false);
    // When attachToParent is true, parent must be non-null or the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRangeSliderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the return and leaves id holding the first id that
    // failed; for example, if et_min_price is absent, id is R.id.et_min_price and the message
    // names that resource.
    missingId: {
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

      id = R.id.rs_range_slider;
      RangeSlider rsRangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (rsRangeSlider == null) {
        break missingId;
      }

      id = R.id.tv_label_to;
      TextView tvLabelTo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTo == null) {
        break missingId;
      }

      id = R.id.tv_range_label;
      TextView tvRangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeLabel == null) {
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

      // The cast requires the passed root itself to be a RelativeLayout; any other root type
      // throws ClassCastException even when all ten children were found.
      return new LayoutRangeSliderBinding((RelativeLayout) rootView, etMaxPrice, etMinPrice, llMax,
          llMin, llToFrom, rsRangeSlider, tvLabelTo, tvRangeLabel, tvUnitFrom, tvUnitTo);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
