/*
 * Binds the price dialog layout: a CardView mainC, a LinearLayout rlUserstore, an EditText for the
 * amount and three TextViews, tvTitle, cvReport and ivClose. The inflate overloads create the tree
 * from R.layout.layout_price_dialog, and the bind overloads wrap one that already exists. All of
 * them go through ViewDataBinding, which fills in DataBindingUtil.getDefaultComponent() when the
 * caller gives no component.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

public abstract class LayoutPriceDialogBinding extends ViewDataBinding {
  /**
   * A TextView despite the cv prefix, so CardView methods are not available on it.
   */
  @NonNull
  public final TextView cvReport;

  @NonNull
  public final EditText etAmount;

  /**
   * Also a TextView, not an ImageView, so ImageView methods such as setImageResource are not
   * available on it.
   */
  @NonNull
  public final TextView ivClose;

  @NonNull
  public final CardView mainC;

  @NonNull
  public final LinearLayout rlUserstore;

  @NonNull
  public final TextView tvTitle;

  protected LayoutPriceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cvReport, EditText etAmount, TextView ivClose, CardView mainC,
      LinearLayout rlUserstore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvReport = cvReport;
    this.etAmount = etAmount;
    this.ivClose = ivClose;
    this.mainC = mainC;
    this.rlUserstore = rlUserstore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutPriceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPriceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the tree is added to root; otherwise root, if
    // given, only supplies layout parameters.
    return ViewDataBinding.<LayoutPriceDialogBinding>inflateInternal(inflater, R.layout.layout_price_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPriceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPriceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPriceDialogBinding>inflateInternal(inflater, R.layout.layout_price_dialog, null, false, component);
  }

  public static LayoutPriceDialogBinding bind(@NonNull View view) {
    // Wraps a view already inflated from R.layout.layout_price_dialog, supplying the default
    // component to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPriceDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPriceDialogBinding)bind(component, view, R.layout.layout_price_dialog);
  }
}
