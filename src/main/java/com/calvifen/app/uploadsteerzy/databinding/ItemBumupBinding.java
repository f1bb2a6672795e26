/*
 * Gives typed, non-null access to the views of item_bumup through plain view binding, with no
 * variables or observers. inflate creates the layout and passes the root to bind. bind looks up
 * each required child by id and builds the binding, or throws an exception that names the first id
 * it cannot find. getRoot returns the root LinearLayout that bind received.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvifen.app.uploadsteerzy.R;

/**
 * View binding for item_bumup, one bump-up choice.
 */
public final class ItemBumupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSubs;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final TextView tvAmout;

  @NonNull
  public final TextView tvBumup;

  @NonNull
  public final TextView tvCurrency;

  private ItemBumupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSubs,
      @NonNull RadioButton radio,
      @NonNull TextView tvAmout,
      @NonNull TextView tvBumup,
      @NonNull TextView tvCurrency) {
    this.rootView = rootView;
    this.llSubs = llSubs;
    this.radio = radio;
    this.tvAmout = tvAmout;
    this.tvBumup = tvBumup;
    this.tvCurrency = tvCurrency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBumupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBumupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters from it, but the inflater never
    // attaches it; attaching is left to addView below. Passing true for attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bumup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any of the five required children.
    return bind(root);
  }

  @NonNull
  public static ItemBumupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run ll_subs, radio, tv_bumup, tv_amout, tv_currency. On a break, id still holds
      // the id that failed; a missing radio, for example, leaves id equal to R.id.radio.
      id = R.id.ll_subs;
      LinearLayout llSubs = ViewBindings.findChildViewById(rootView, id);
      if (llSubs == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.tv_bumup;
      TextView tvBumup = ViewBindings.findChildViewById(rootView, id);
      if (tvBumup == null) {
        break missingId;
      }

      id = R.id.tv_amout;
      TextView tvAmout = ViewBindings.findChildViewById(rootView, id);
      if (tvAmout == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout. The constructor takes tvAmout before
      // tvBumup, which differs from the lookup order.
      return new ItemBumupBinding((LinearLayout) rootView, llSubs, radio, tvAmout, tvBumup, tvCurrency);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the
    // missing view even when ids are numeric at runtime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
