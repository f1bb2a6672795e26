/*
 * Gives typed handles to the views of layout_top_viewed: a top bar RelativeLayout holding a
 * heading and a view-all label, a RecyclerView and two plain View elements. Every inflate and bind
 * overload funnels into a ViewDataBinding helper keyed on R.layout.layout_top_viewed; that helper
 * creates the concrete binding and feeds the matched views into the protected constructor.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvifen.app.uploadsteerzy.R;

public abstract class LayoutTopViewedBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llTopBar;

  @NonNull
  public final RecyclerView rvTopViewed;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvViewall;

  /**
   * Typed only as View, so no widget-specific methods are available on vOnes or vTwo without a
   * cast.
   */
  @NonNull
  public final View vOnes;

  @NonNull
  public final View vTwo;

  /**
   * Argument order must match the fields exactly, since the generated subclass passes views
   * positionally.
   */
  protected LayoutTopViewedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llTopBar, RecyclerView rvTopViewed, TextView tvHeading, TextView tvViewall,
      View vOnes, View vTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTopBar = llTopBar;
    this.rvTopViewed = rvTopViewed;
    this.tvHeading = tvHeading;
    this.tvViewall = tvViewall;
    this.vOnes = vOnes;
    this.vTwo = vTwo;
  }

  @NonNull
  public static LayoutTopViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the current default component, possibly
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTopViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still shapes the layout parameters of the returned view.
    return ViewDataBinding.<LayoutTopViewedBinding>inflateInternal(inflater, R.layout.layout_top_viewed, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTopViewedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTopViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, leaving placement of the returned view to the caller.
    return ViewDataBinding.<LayoutTopViewedBinding>inflateInternal(inflater, R.layout.layout_top_viewed, null, false, component);
  }

  public static LayoutTopViewedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTopViewedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_top_viewed; any other layout makes the lookup or cast fail.
    return (LayoutTopViewedBinding)bind(component, view, R.layout.layout_top_viewed);
  }
}
