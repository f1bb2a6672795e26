/*
 * Holds typed references to the views of the activity_signup layout and offers static inflate and
 * bind methods that build the binding from that layout resource. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which hand off
 * to ViewDataBinding. A concrete subclass finds the views and passes them to the protected
 * constructor, which stores each one in a final public field, so the references stay fixed for the
 * life of the binding.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because only a subclass knows where each view sits in the inflated tree; activities
 * read the public fields instead of calling findViewById.
 */
public abstract class ActivitySignupBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnCnfTogglePassword;

  @NonNull
  public final ImageButton btnTogglePassword;

  @NonNull
  public final AppCompatCheckBox cbAgree;

  @NonNull
  public final CardView cvCnfPassword;

  @NonNull
  public final CardView cvGender;

  @NonNull
  public final CardView cvHowdidhear;

  @NonNull
  public final CardView cvIsStore;

  @NonNull
  public final CardView cvLocation;

  @NonNull
  public final CardView cvMobile;

  @NonNull
  public final CardView cvName;

  @NonNull
  public final CardView cvPassword;

  @NonNull
  public final CardView cvRefCode;

  @NonNull
  public final CardView cvSignup;

  @NonNull
  public final CardView cvStoreName;

  @NonNull
  public final EditText etCnfPassword;

  /**
   * Despite the et prefix, this field and etLocation below are TextViews, so getText returns a
   * CharSequence, not an Editable.
   */
  @NonNull
  public final TextView etIsStoreOwner;

  @NonNull
  public final TextView etLocation;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etRefCode;

  @NonNull
  public final EditText etStoreName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivGoogle;

  /**
   * Typed as CircleImageView from the hdodenhof library, so callers get that class's API beyond
   * ImageView.
   */
  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final ImageView ivProfileEdit;

  /**
   * The ll fields from here through llStorename are TextViews, not layouts, whatever the prefix
   * suggests.
   */
  @NonNull
  public final TextView llCnfPassword;

  @NonNull
  public final TextView llGender;

  @NonNull
  public final TextView llLocation;

  @NonNull
  public final TextView llMobile;

  @NonNull
  public final TextView llName;

  @NonNull
  public final TextView llPassword;

  @NonNull
  public final TextView llRefCode;

  @NonNull
  public final TextView llSignup;

  @NonNull
  public final TextView llStoreOwner;

  @NonNull
  public final TextView llStorename;

  @NonNull
  public final LinearLayout mainL;

  @NonNull
  public final RelativeLayout rlFacebook;

  @NonNull
  public final RelativeLayout rlGoogle;

  @NonNull
  public final Spinner spGender;

  @NonNull
  public final Spinner spHowdidhear;

  /**
   * Typed RelativeLayout rather than TextView, so text cannot be set on it directly; any text is
   * reached through its child views.
   */
  @NonNull
  public final RelativeLayout tvAlreadyHaveAnAccount;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvHowdidhear;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvTerm;

  /**
   * Parameters are assigned by position, and many share a type (eleven CardViews, many TextViews),
   * so swapping two arguments of the same type compiles without error and puts views in the wrong
   * fields.
   */
  protected ActivitySignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnCnfTogglePassword, ImageButton btnTogglePassword, AppCompatCheckBox cbAgree,
      CardView cvCnfPassword, CardView cvGender, CardView cvHowdidhear, CardView cvIsStore,
      CardView cvLocation, CardView cvMobile, CardView cvName, CardView cvPassword,
      CardView cvRefCode, CardView cvSignup, CardView cvStoreName, EditText etCnfPassword,
      TextView etIsStoreOwner, TextView etLocation, EditText etMobile, EditText etName,
      EditText etPassword, EditText etRefCode, EditText etStoreName, ImageView ivBack,
      ImageView ivFacebook, ImageView ivGoogle, CircleImageView ivProfile, ImageView ivProfileEdit,
      TextView llCnfPassword, TextView llGender, TextView llLocation, TextView llMobile,
      TextView llName, TextView llPassword, TextView llRefCode, TextView llSignup,
      TextView llStoreOwner, TextView llStorename, LinearLayout mainL, RelativeLayout rlFacebook,
      RelativeLayout rlGoogle, Spinner spGender, Spinner spHowdidhear,
      RelativeLayout tvAlreadyHaveAnAccount, TextView tvForget, TextView tvHowdidhear,
      TextView tvSignUp, TextView tvTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCnfTogglePassword = btnCnfTogglePassword;
    this.btnTogglePassword = btnTogglePassword;
    this.cbAgree = cbAgree;
    this.cvCnfPassword = cvCnfPassword;
    this.cvGender = cvGender;
    this.cvHowdidhear = cvHowdidhear;
    this.cvIsStore = cvIsStore;
    this.cvLocation = cvLocation;
    this.cvMobile = cvMobile;
    this.cvName = cvName;
    this.cvPassword = cvPassword;
    this.cvRefCode = cvRefCode;
    this.cvSignup = cvSignup;
    this.cvStoreName = cvStoreName;
    this.etCnfPassword = etCnfPassword;
    this.etIsStoreOwner = etIsStoreOwner;
    this.etLocation = etLocation;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etRefCode = etRefCode;
    this.etStoreName = etStoreName;
    this.ivBack = ivBack;
    this.ivFacebook = ivFacebook;
    this.ivGoogle = ivGoogle;
    this.ivProfile = ivProfile;
    this.ivProfileEdit = ivProfileEdit;
    this.llCnfPassword = llCnfPassword;
    this.llGender = llGender;
    this.llLocation = llLocation;
    this.llMobile = llMobile;
    this.llName = llName;
    this.llPassword = llPassword;
    this.llRefCode = llRefCode;
    this.llSignup = llSignup;
    this.llStoreOwner = llStoreOwner;
    this.llStorename = llStorename;
    this.mainL = mainL;
    this.rlFacebook = rlFacebook;
    this.rlGoogle = rlGoogle;
    this.spGender = spGender;
    this.spHowdidhear = spHowdidhear;
    this.tvAlreadyHaveAnAccount = tvAlreadyHaveAnAccount;
    this.tvForget = tvForget;
    this.tvHowdidhear = tvHowdidhear;
    this.tvSignUp = tvSignUp;
    this.tvTerm = tvTerm;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and relies on the deprecated overload to do the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only to resolve the
    // layout's root LayoutParams.
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root LayoutParams are not resolved, and the caller must attach
    // the returned root view, for example through setContentView.
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, null, false, component);
  }

  public static ActivitySignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignupBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree inflated from activity_signup; the layout id lets the base class
    // pick the binding class for that layout.
    return (ActivitySignupBinding)bind(component, view, R.layout.activity_signup);
  }
}
