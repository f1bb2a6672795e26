/*
 * Binds the timerdialog layout with plain view binding: a CardView root and two required
 * TextViews. inflate builds the tree, optionally attaches it, then calls bind, which finds each
 * child by id and throws a NullPointerException naming the first id it cannot find.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvifen.app.uploadsteerzy.R;

public final class TimerdialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final TextView timerTextView;

  @NonNull
  public final TextView tvNotvarified;

  private TimerdialogBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull TextView timerTextView, @NonNull TextView tvNotvarified) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.timerTextView = timerTextView;
    this.tvNotvarified = tvNotvarified;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimerdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimerdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so root stays the CardView itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.timerdialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimerdialogBinding bind(@NonNull View rootView) {
    // The root is cast directly and also serves as cvMain; a view whose root is not a CardView
    // throws ClassCastException.
    CardView cvMain = (CardView) rootView;

    int id;
    // The labeled block lets each failed lookup jump past the return; id keeps the id that failed.
    missingId: {
      id = R.id.timerTextView;
      TextView timerTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerTextView == null) {
        break missingId;
      }

      id = R.id.tv_Notvarified;
      TextView tvNotvarified = ViewBindings.findChildViewById(rootView, id);
      if (tvNotvarified == null) {
        break missingId;
      }

      return new TimerdialogBinding((CardView) rootView, cvMain, timerTextView, tvNotvarified);
    }
    // Converts the failing id to its resource name, e.g. a missing tv_Notvarified gives a message
    // ending in its package:id/tv_Notvarified form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
