/*
 * Gives typed access to the views of the type filter dialog layout: two CheckBox views with their
 * labels, an apply button, a close icon, a reset text and some containers. inflate builds the
 * layout without attaching it, optionally adds it to a parent, and passes the root to bind. bind
 * looks up ten required children in a fixed order and throws on the first one missing; otherwise
 * the private constructor stores them. The root itself must be a RelativeLayout and serves as both
 * getRoot() and rlChoseCategory.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvifen.app.uploadsteerzy.R;

public final class FilterTypeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btApplyCat;

  @NonNull
  public final CheckBox cbCheckFeatured;

  @NonNull
  public final CheckBox cbCheckPopular;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlCard;

  /**
   * Holds the root view, cast once more in bind, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rlChoseCategory;

  @NonNull
  public final TextView tvFeatured;

  @NonNull
  public final TextView tvIntrest;

  @NonNull
  public final TextView tvPopular;

  @NonNull
  public final TextView tvResetCatFilter;

  @NonNull
  public final View v1;

  /**
   * Reached only from bind once every lookup has succeeded, so no field is ever null.
   */
  private FilterTypeDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btApplyCat,
      @NonNull CheckBox cbCheckFeatured, @NonNull CheckBox cbCheckPopular,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlCard,
      @NonNull RelativeLayout rlChoseCategory, @NonNull TextView tvFeatured,
      @NonNull TextView tvIntrest, @NonNull TextView tvPopular, @NonNull TextView tvResetCatFilter,
      @NonNull View v1) {
    this.rootView = rootView;
    this.btApplyCat = btApplyCat;
    this.cbCheckFeatured = cbCheckFeatured;
    this.cbCheckPopular = cbCheckPopular;
    this.ivClose = ivClose;
    this.rlCard = rlCard;
    this.rlChoseCategory = rlChoseCategory;
    this.tvFeatured = tvFeatured;
    this.tvIntrest = tvIntrest;
    this.tvPopular = tvPopular;
    this.tvResetCatFilter = tvResetCatFilter;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout root, not the parent, comes back; parent only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.filter_type_dialog, parent, false);
    // parent must be non-null here, since addView is called on it whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterTypeDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // Each step records id before its lookup, so when a lookup returns null the label break leaves
    // id naming that view and skips the later lookups.
    missingId: {
      id = R.id.bt_apply_cat;
      // findChildViewById searches below the root, not the root itself, and yields null when the
      // id is absent.
      Button btApplyCat = ViewBindings.findChildViewById(rootView, id);
      if (btApplyCat == null) {
        break missingId;
      }

      id = R.id.cb_check_featured;
      CheckBox cbCheckFeatured = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckFeatured == null) {
        break missingId;
      }

      id = R.id.cb_check_popular;
      CheckBox cbCheckPopular = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckPopular == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_card;
      RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException before the
      // later lookups run.
      RelativeLayout rlChoseCategory = (RelativeLayout) rootView;

      id = R.id.tv_featured;
      TextView tvFeatured = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatured == null) {
        break missingId;
      }

      id = R.id.tv_intrest;
      TextView tvIntrest = ViewBindings.findChildViewById(rootView, id);
      if (tvIntrest == null) {
        break missingId;
      }

      id = R.id.tv_popular;
      TextView tvPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvPopular == null) {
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

      // Runs only after all ten lookups returned non-null.
      return new FilterTypeDialogBinding((RelativeLayout) rootView, btApplyCat, cbCheckFeatured,
          cbCheckPopular, ivClose, rlCard, rlChoseCategory, tvFeatured, tvIntrest, tvPopular,
          tvResetCatFilter, v1);
    }
    // Converts the numeric id to its resource name, e.g. a missing tv_popular yields a name ending
    // in ":id/tv_popular"; an id without a resource name makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
