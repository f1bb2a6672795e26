/*
 * Holds typed references to the views of the profile screen and creates them from
 * R.layout.activity_my_profile. The static factories either inflate that layout or attach to a
 * view already inflated from it, and every route ends in ViewDataBinding, which builds the
 * concrete subclass and passes the located views into the protected constructor. Six groups of a
 * CardView and two TextViews cover name, email, mobile, location, store name and change password,
 * and the toolbar comes in as a nested binding. The fields are final and non-null, so each stays
 * tied to its view for the binding's life.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBottom;

  @NonNull
  public final CardView cvChangePassword;

  @NonNull
  public final CardView cvEmail;

  @NonNull
  public final CardView cvLocation;

  @NonNull
  public final CardView cvMobile;

  @NonNull
  public final CardView cvName;

  @NonNull
  public final CardView cvStoreName;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final ImageView ivProfileEdit;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * This field and llEmail, llLocation, llMobile, llName and llStorename are typed as TextView.
   * Only llBottom and mainL are LinearLayouts, so LinearLayout calls on the other fields would not
   * compile.
   */
  @NonNull
  public final TextView llChangePassword;

  @NonNull
  public final TextView llEmail;

  @NonNull
  public final TextView llLocation;

  @NonNull
  public final TextView llMobile;

  @NonNull
  public final TextView llName;

  @NonNull
  public final TextView llStorename;

  @NonNull
  public final LinearLayout mainL;

  @NonNull
  public final NestedScrollView mainN;

  /**
   * The concrete binding fills this field from slot 0, the root of the layout.
   */
  @NonNull
  public final FrameLayout myProfileContainer;

  /**
   * The included toolbar is reached as its own LayoutToolbarTransBinding, not as a plain view.
   */
  @NonNull
  public final LayoutToolbarTransBinding tbMyProfile;

  @NonNull
  public final TextView tvChangeDetails;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View v;

  /**
   * The first three arguments go to the base class: the binding component, the root view and the
   * count of observed local fields. The remaining arguments are assigned one to one in declaration
   * order. Many of them share the type TextView, so a swapped pair would compile and bind the
   * wrong views.
   */
  protected ActivityMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvBottom, CardView cvChangePassword, CardView cvEmail, CardView cvLocation,
      CardView cvMobile, CardView cvName, CardView cvStoreName, CircleImageView ivProfile,
      ImageView ivProfileEdit, LinearLayout llBottom, TextView llChangePassword, TextView llEmail,
      TextView llLocation, TextView llMobile, TextView llName, TextView llStorename,
      LinearLayout mainL, NestedScrollView mainN, FrameLayout myProfileContainer,
      LayoutToolbarTransBinding tbMyProfile, TextView tvChangeDetails, TextView tvChangePassword,
      TextView tvDeleteAccount, TextView tvEmail, TextView tvLocation, TextView tvMobile,
      TextView tvStoreName, TextView tvUserName, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBottom = cvBottom;
    this.cvChangePassword = cvChangePassword;
    this.cvEmail = cvEmail;
    this.cvLocation = cvLocation;
    this.cvMobile = cvMobile;
    this.cvName = cvName;
    this.cvStoreName = cvStoreName;
    this.ivProfile = ivProfile;
    this.ivProfileEdit = ivProfileEdit;
    this.llBottom = llBottom;
    this.llChangePassword = llChangePassword;
    this.llEmail = llEmail;
    this.llLocation = llLocation;
    this.llMobile = llMobile;
    this.llName = llName;
    this.llStorename = llStorename;
    this.mainL = mainL;
    this.mainN = mainN;
    this.myProfileContainer = myProfileContainer;
    this.tbMyProfile = tbMyProfile;
    this.tvChangeDetails = tvChangeDetails;
    this.tvChangePassword = tvChangePassword;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvEmail = tvEmail;
    this.tvLocation = tvLocation;
    this.tvMobile = tvMobile;
    this.tvStoreName = tvStoreName;
    this.tvUserName = tvUserName;
    this.v = v;
  }

  /**
   * Supplies the default binding component. With attachToRoot false, the parent only shapes the
   * layout parameters, and the view is not added to it.
   */
  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the component-free overloads reach this code with the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyProfileBinding>inflateInternal(inflater, R.layout.activity_my_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The returned root has no container layout
   * parameters until the caller adds it to one.
   */
  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyProfileBinding>inflateInternal(inflater, R.layout.activity_my_profile, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_my_profile instead of inflating a new
   * copy.
   */
  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind returns the base binding type, so the result is cast to this layout's
    // binding.
    return (ActivityMyProfileBinding) bind(component, view, R.layout.activity_my_profile);
  }
}
