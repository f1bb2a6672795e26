/*
 * Holds typed references to the two TextViews of the layout_cell_mine_chat layout, a message and a
 * title. The static inflate methods inflate that layout and return its binding, and bind wraps a
 * view tree that already exists. The overloads without a component forward the default binding
 * component to the deprecated overloads that take one. The constructor keeps both views in final
 * fields that never change after construction.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

public abstract class LayoutCellMineChatBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both parameters are TextView, so a subclass that swapped them would still compile but bind the
   * message and title to the wrong views.
   */
  protected LayoutCellMineChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMessage, TextView tvTitle) {
    // Superclass first, with the local field count given by the concrete class.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the view is added to root; otherwise root, which may be null, only
   * supplies layout parameters.
   */
  @NonNull
  public static LayoutCellMineChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCellMineChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCellMineChatBinding>inflateInternal(inflater, R.layout.layout_cell_mine_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the view stays unattached and gets no parent layout parameters.
   */
  @NonNull
  public static LayoutCellMineChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCellMineChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCellMineChatBinding>inflateInternal(inflater, R.layout.layout_cell_mine_chat, null, false, component);
  }

  /**
   * The view should be the root of this layout.
   */
  public static LayoutCellMineChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCellMineChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id being this layout's.
    return (LayoutCellMineChatBinding)bind(component, view, R.layout.layout_cell_mine_chat);
  }
}
