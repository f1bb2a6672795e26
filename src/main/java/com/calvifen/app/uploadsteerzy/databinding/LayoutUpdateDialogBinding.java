/*
 * Gives typed handles to the views of layout_update_dialog: a CardView, a close image, and title,
 * description and report labels. Each inflate and bind overload reaches a ViewDataBinding helper
 * keyed on R.layout.layout_update_dialog, which creates the concrete binding and supplies the
 * matched views to the protected constructor. The non-deprecated overloads differ only by
 * inserting DataBindingUtil's default component.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

public abstract class LayoutUpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvReport;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the field order, since the subclass fills them positionally from its view
   * lookup; _localFieldCount goes to ViewDataBinding.
   */
  protected LayoutUpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvReport, ImageView ivClose, TextView tvDescription, TextView tvReport,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvReport = cvReport;
    this.ivClose = ivClose;
    this.tvDescription = tvDescription;
    this.tvReport = tvReport;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, supplying the default component currently registered
    // with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true inserts the view into root; false keeps it detached but sized with root's
    // layout parameters.
    return ViewDataBinding.<LayoutUpdateDialogBinding>inflateInternal(inflater, R.layout.layout_update_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the root element's layout attributes stay unresolved until the view is
    // added somewhere.
    return ViewDataBinding.<LayoutUpdateDialogBinding>inflateInternal(inflater, R.layout.layout_update_dialog, null, false, component);
  }

  public static LayoutUpdateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUpdateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view tree inflated from layout_update_dialog; otherwise the lookup or cast
    // fails.
    return (LayoutUpdateDialogBinding)bind(component, view, R.layout.layout_update_dialog);
  }
}
