/*
 * Declares typed fields for the five views of the comment report dialog layout and the static
 * entry points that create or attach a binding for it. Every inflate and bind overload ends in a
 * ViewDataBinding library call with this layout's resource id. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

public abstract class LayoutCommentReportDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvReport;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called by a subclass after it has located the views; the local field count goes to the base
   * class, which reserves one listener slot per observable field.
   */
  protected LayoutCommentReportDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvReport, EditText etDescription, ImageView ivClose,
      TextView tvReport, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvReport = cvReport;
    this.etDescription = etDescription;
    this.ivClose = ivClose;
    this.tvReport = tvReport;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutCommentReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommentReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout, attaching it to root only if attachToRoot is true, and
    // returns the binding made for it.
    return ViewDataBinding.<LayoutCommentReportDialogBinding>inflateInternal(inflater, R.layout.layout_comment_report_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommentReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommentReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root is not added to any view group.
    return ViewDataBinding.<LayoutCommentReportDialogBinding>inflateInternal(inflater, R.layout.layout_comment_report_dialog, null, false, component);
  }

  public static LayoutCommentReportDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommentReportDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated from this layout instead of inflating a new one.
    return (LayoutCommentReportDialogBinding)bind(component, view, R.layout.layout_comment_report_dialog);
  }
}
