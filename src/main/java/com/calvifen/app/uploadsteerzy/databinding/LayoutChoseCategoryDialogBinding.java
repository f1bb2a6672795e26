/*
 * Gives typed access to the views of the category chooser dialog layout without data binding.
 * inflate creates the layout's view tree and hands its root to bind. bind looks up each required
 * child by id and throws if one is absent, so a returned instance never has a null field.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvifen.app.uploadsteerzy.R;

public final class LayoutChoseCategoryDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlChoseCategory;

  @NonNull
  public final RecyclerView rvChoseCategory;

  @NonNull
  public final TextView tvIntrest;

  @NonNull
  public final View v1;

  private LayoutChoseCategoryDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlChoseCategory, @NonNull RecyclerView rvChoseCategory,
      @NonNull TextView tvIntrest, @NonNull View v1) {
    this.rootView = rootView;
    this.rlChoseCategory = rlChoseCategory;
    this.rvChoseCategory = rvChoseCategory;
    this.tvIntrest = tvIntrest;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChoseCategoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChoseCategoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so root is the layout's own root
    // rather than the parent; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_chose_category_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChoseCategoryDialogBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The root view itself is this field, so the root must be a RelativeLayout or the cast
      // fails.
      RelativeLayout rlChoseCategory = (RelativeLayout) rootView;

      // Children are checked in this order, so the error names the first missing one; for example,
      // if both the RecyclerView and the TextView are absent, only rv_chose_category is reported.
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

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView for getRoot and once as rlChoseCategory.
      return new LayoutChoseCategoryDialogBinding((RelativeLayout) rootView, rlChoseCategory,
          rvChoseCategory, tvIntrest, v1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
