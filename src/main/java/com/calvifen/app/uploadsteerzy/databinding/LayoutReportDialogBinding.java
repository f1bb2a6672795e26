/*
 * Declares the abstract data binding for the report dialog layout, exposing its card, two
 * EditTexts, close ImageView, reasons RecyclerView and two TextViews. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.layout_report_dialog, and both bind overloads
 * end in the superclass bind with the same layout id. The overloads without a component argument
 * substitute DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calvifen.app.uploadsteerzy.R;

public abstract class LayoutReportDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvReport;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvReasons;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses construct this, and they pass views by position, so the parameter order must
   * match the assignments below; _localFieldCount goes to the superclass unchanged.
   */
  protected LayoutReportDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvReport, EditText etDescription, EditText etMobileNumber, ImageView ivClose,
      RecyclerView rvReasons, TextView tvReport, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvReport = cvReport;
    this.etDescription = etDescription;
    this.etMobileNumber = etMobileNumber;
    this.ivClose = ivClose;
    this.rvReasons = rvReasons;
    this.tvReport = tvReport;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutReportDialogBinding>inflateInternal(inflater, R.layout.layout_report_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the result is detached and gets no layout
    // params from a container.
    return ViewDataBinding.<LayoutReportDialogBinding>inflateInternal(inflater, R.layout.layout_report_dialog, null, false, component);
  }

  public static LayoutReportDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReportDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind is keyed by this layout's id and returns a general ViewDataBinding,
    // hence the cast.
    return (LayoutReportDialogBinding)bind(component, view, R.layout.layout_report_dialog);
  }
}
