/*
 * Exposes the similar-item cell's card, rounded image and three text views as final fields set
 * once by a subclass constructor. The static inflate and bind methods create or wrap a view of
 * layout_cell_similar. The overloads without a component fetch DataBindingUtil's default component
 * and delegate to the deprecated overloads that take one. Those overloads call ViewDataBinding's
 * inflateInternal or bind with the layout id.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calvifen.app.uploadsteerzy.R;

public abstract class LayoutCellSimilarBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final RoundedImageView ivHome;

  @NonNull
  public final TextView tvFeatured;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  /**
   * A subclass must pass the views in this parameter order, since the types alone cannot tell the
   * three TextView arguments apart.
   */
  protected LayoutCellSimilarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMain, RoundedImageView ivHome, TextView tvFeatured, TextView tvPrice,
      TextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMain = cvMain;
    this.ivHome = ivHome;
    this.tvFeatured = tvFeatured;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static LayoutCellSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCellSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; when it is false, root still
    // supplies layout params.
    return ViewDataBinding.<LayoutCellSimilarBinding>inflateInternal(inflater, R.layout.layout_cell_similar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCellSimilarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCellSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated cell is detached and has no parent layout params; the caller
    // places it.
    return ViewDataBinding.<LayoutCellSimilarBinding>inflateInternal(inflater, R.layout.layout_cell_similar, null, false, component);
  }

  public static LayoutCellSimilarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCellSimilarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of layout_cell_similar, or the cast has
    // nothing of this type to return.
    return (LayoutCellSimilarBinding)bind(component, view, R.layout.layout_cell_similar);
  }
}
