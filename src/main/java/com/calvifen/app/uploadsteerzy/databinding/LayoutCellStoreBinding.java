/*
 * Holds final references to the store cell's views: five relative layouts, a card, a close image,
 * a circular profile image and five text views. A subclass constructor supplies all of them.
 * Static inflate and bind methods create the binding from layout_cell_store or wrap a view already
 * inflated from it. The overloads without a component use DataBindingUtil's default component and
 * delegate to the deprecated ones.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutCellStoreBinding extends ViewDataBinding {
  /**
   * Despite its name, this field is typed RelativeLayout, not CardView.
   */
  @NonNull
  public final RelativeLayout cvMain;

  @NonNull
  public final CardView cvProfile;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final RelativeLayout ml;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final RelativeLayout rlViews;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosts;

  @NonNull
  public final TextView tvViewLabel;

  @NonNull
  public final TextView tvViews;

  /**
   * Parameters follow the alphabetical field order. A subclass must pass each view in exactly this
   * position, since many arguments share a type: five RelativeLayout and five TextView.
   */
  protected LayoutCellStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cvMain, CardView cvProfile, ImageView ivClose, CircleImageView ivProfile,
      RelativeLayout ml, RelativeLayout rlProfile, RelativeLayout rlView, RelativeLayout rlViews,
      TextView tvFollow, TextView tvName, TextView tvPosts, TextView tvViewLabel,
      TextView tvViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMain = cvMain;
    this.cvProfile = cvProfile;
    this.ivClose = ivClose;
    this.ivProfile = ivProfile;
    this.ml = ml;
    this.rlProfile = rlProfile;
    this.rlView = rlView;
    this.rlViews = rlViews;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvPosts = tvPosts;
    this.tvViewLabel = tvViewLabel;
    this.tvViews = tvViews;
  }

  @NonNull
  public static LayoutCellStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCellStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root's layout params, adds the view to root only if
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.<LayoutCellStoreBinding>inflateInternal(inflater, R.layout.layout_cell_store, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCellStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCellStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false leave the inflated cell detached, for the caller to add later.
    return ViewDataBinding.<LayoutCellStoreBinding>inflateInternal(inflater, R.layout.layout_cell_store, null, false, component);
  }

  public static LayoutCellStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCellStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_cell_store.
    return (LayoutCellStoreBinding)bind(component, view, R.layout.layout_cell_store);
  }
}
