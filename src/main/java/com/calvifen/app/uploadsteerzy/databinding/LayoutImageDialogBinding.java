/*
 * Holds the close ImageView, TabLayout and ViewPager of layout_image_dialog in final fields set
 * once by the protected constructor. The static inflate overloads create the tree from that
 * layout, and the bind overloads wrap one that already exists. All of them end in
 * ViewDataBinding.inflateInternal or the base bind, with the default component filled in where
 * none is given.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calvifen.app.uploadsteerzy.R;

public abstract class LayoutImageDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * TabLayout and ViewPager are stored as separate references, and nothing in this class links
   * them to each other.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The three arguments have different types, so a misordered call fails to compile instead of
   * binding the wrong view.
   */
  protected LayoutImageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static LayoutImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. A non-null root also supplies the layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded unchanged, and inflateInternal inflates layout_image_dialog and
    // builds the binding.
    return ViewDataBinding.<LayoutImageDialogBinding>inflateInternal(inflater, R.layout.layout_image_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree that the caller must place itself.
    return ViewDataBinding.<LayoutImageDialogBinding>inflateInternal(inflater, R.layout.layout_image_dialog, null, false, component);
  }

  public static LayoutImageDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImageDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this for a view already inflated from layout_image_dialog; the cast narrows the untyped
    // base result.
    return (LayoutImageDialogBinding)bind(component, view, R.layout.layout_image_dialog);
  }
}
