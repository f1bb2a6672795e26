/*
 * Declares typed handles for the twenty views of popar_activity: three Lottie animations, three
 * RelativeLayout groups each paired with an image, three text labels, a button row with close and
 * send labels, and a thanks container with its own label. The fields are filled by
 * PoparActivityBindingImpl, which maps the inflated tree to an index array and passes the views
 * here. Every inflate and bind overload resolves through ViewDataBinding helpers keyed on
 * R.layout.popar_activity, with the non-deprecated overloads adding DataBindingUtil's default
 * component.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calvifen.app.uploadsteerzy.R;

public abstract class PoparActivityBinding extends ViewDataBinding {
  /**
   * animationView1 to animationView3 are filled from binding slots 5, 9 and 13 of
   * PoparActivityBindingImpl.
   */
  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final LottieAnimationView animationView2;

  @NonNull
  public final LottieAnimationView animationView3;

  /**
   * Filled from slot 0, the layout's root element, not from the id table.
   */
  @NonNull
  public final RelativeLayout feed;

  @NonNull
  public final LinearLayout feedaction;

  @NonNull
  public final RelativeLayout high;

  /**
   * ivHigh, ivLow and ivMedium come from slots 12, 4 and 8, each chosen by its own view id.
   */
  @NonNull
  public final AppCompatImageView ivHigh;

  @NonNull
  public final AppCompatImageView ivLow;

  @NonNull
  public final AppCompatImageView ivMedium;

  @NonNull
  public final RelativeLayout low;

  @NonNull
  public final RelativeLayout medium;

  @NonNull
  public final LinearLayout rlButtons;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final LinearLayout thanks;

  @NonNull
  public final TextView tnx;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSend;

  /**
   * Parameters are in the same order as the fields, alphabetical by name, and
   * PoparActivityBindingImpl passes its casts in exactly this order, so adding or renaming a view
   * means keeping both lists aligned or the casts hit the wrong views.
   */
  protected PoparActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView1, LottieAnimationView animationView2,
      LottieAnimationView animationView3, RelativeLayout feed, LinearLayout feedaction,
      RelativeLayout high, AppCompatImageView ivHigh, AppCompatImageView ivLow,
      AppCompatImageView ivMedium, RelativeLayout low, RelativeLayout medium,
      LinearLayout rlButtons, TextView textView1, TextView textView2, TextView textView3,
      LinearLayout thanks, TextView tnx, TextView tvClose, TextView tvLabel, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView1 = animationView1;
    this.animationView2 = animationView2;
    this.animationView3 = animationView3;
    this.feed = feed;
    this.feedaction = feedaction;
    this.high = high;
    this.ivHigh = ivHigh;
    this.ivLow = ivLow;
    this.ivMedium = ivMedium;
    this.low = low;
    this.medium = medium;
    this.rlButtons = rlButtons;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.thanks = thanks;
    this.tnx = tnx;
    this.tvClose = tvClose;
    this.tvLabel = tvLabel;
    this.tvSend = tvSend;
  }

  @NonNull
  public static PoparActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes through to the deprecated overload with the current default component, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoparActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<PoparActivityBinding>inflateInternal(inflater, R.layout.popar_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PoparActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoparActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root RelativeLayout's layout attributes are not applied
    // until it is added to a container.
    return ViewDataBinding.<PoparActivityBinding>inflateInternal(inflater, R.layout.popar_activity, null, false, component);
  }

  public static PoparActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoparActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a tree inflated from popar_activity; otherwise the lookup or cast fails.
    return (PoparActivityBinding)bind(component, view, R.layout.popar_activity);
  }
}
