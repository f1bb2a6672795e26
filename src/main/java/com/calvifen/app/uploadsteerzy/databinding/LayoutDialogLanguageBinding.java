/*
 * Gives typed access to the fifteen views of the language dialog layout, each held in a final
 * field that the protected constructor sets once. The static factories either inflate
 * R.layout.layout_dialog_language or wrap a view that was already inflated. The overloads without
 * a component pass DataBindingUtil's default component to their component-taking twins. Those
 * twins call ViewDataBinding.inflateInternal or the base bind with this layout id.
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

public abstract class LayoutDialogLanguageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMain;

  /**
   * This field is typed as a plain View, so only base View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View hLine;

  @NonNull
  public final ImageView ivArabic;

  @NonNull
  public final ImageView ivBar;

  @NonNull
  public final ImageView ivCheckArabic;

  @NonNull
  public final ImageView ivCheckEnglish;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEnglish;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlArabic;

  @NonNull
  public final RelativeLayout rlEnglish;

  @NonNull
  public final TextView tvArabic;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the superclass how many observable slots to track; the subclass shown
   * passes 0. The view arguments must arrive in this exact order, because swapping two parameters
   * of the same type would still compile but wire up the wrong views.
   */
  protected LayoutDialogLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMain, View hLine, ImageView ivArabic, ImageView ivBar, ImageView ivCheckArabic,
      ImageView ivCheckEnglish, ImageView ivClose, ImageView ivEnglish, RelativeLayout rl,
      RelativeLayout rlArabic, RelativeLayout rlEnglish, TextView tvArabic, TextView tvDone,
      TextView tvEnglish, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMain = cvMain;
    this.hLine = hLine;
    this.ivArabic = ivArabic;
    this.ivBar = ivBar;
    this.ivCheckArabic = ivCheckArabic;
    this.ivCheckEnglish = ivCheckEnglish;
    this.ivClose = ivClose;
    this.ivEnglish = ivEnglish;
    this.rl = rl;
    this.rlArabic = rlArabic;
    this.rlEnglish = rlEnglish;
    this.tvArabic = tvArabic;
    this.tvDone = tvDone;
    this.tvEnglish = tvEnglish;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutDialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated root view. When attachToRoot is
    // true, the new tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is typed as Object and is passed unchanged to inflateInternal, which inflates the
    // layout and builds the binding for it.
    return ViewDataBinding.<LayoutDialogLanguageBinding>inflateInternal(inflater, R.layout.layout_dialog_language, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree, so the caller must add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.<LayoutDialogLanguageBinding>inflateInternal(inflater, R.layout.layout_dialog_language, null, false, component);
  }

  public static LayoutDialogLanguageBinding bind(@NonNull View view) {
    // Use this for a view that was inflated elsewhere, so that no second tree is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns an untyped binding, and it relies on that
    // binding being built for layout_dialog_language.
    return (LayoutDialogLanguageBinding)bind(component, view, R.layout.layout_dialog_language);
  }
}
