/*
 * Holds the single logo ImageView of the splash layout and creates it from
 * R.layout.activity_new_splash, either by inflating that layout or by attaching to a view already
 * inflated from it. Each factory ends in ViewDataBinding, which builds the concrete binding and
 * passes the logo view to the protected constructor, where it is stored in a final, non-null
 * field.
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

import com.calvifen.app.uploadsteerzy.R;

public abstract class ActivityNewSplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView spLogo;

  protected ActivityNewSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView spLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spLogo = spLogo;
  }

  @NonNull
  public static ActivityNewSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component. With attachToRoot false, the parent shapes the layout
    // parameters, but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewSplashBinding>inflateInternal(inflater, R.layout.activity_new_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no container layout
    // parameters yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewSplashBinding>inflateInternal(inflater, R.layout.activity_new_splash, null, false, component);
  }

  @NonNull
  public static ActivityNewSplashBinding bind(@NonNull View view) {
    // Wraps an already inflated splash view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind returns the base binding type, so the result is cast to the splash binding.
    return (ActivityNewSplashBinding) bind(component, view, R.layout.activity_new_splash);
  }
}
