/*
 * Declares typed, final references to the views of the my-account layout, together with the static
 * entry points that produce a binding for it. Because the class is abstract, a subclass supplies
 * each view to the protected constructor, which stores them in public fields so callers reach
 * views without looking them up by id. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_my_account, and every bind overload ends in the base bind. Each passes either
 * an explicit component or DataBindingUtil's default one and casts the result to this type.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvifen.app.uploadsteerzy.R;

/**
 * Only a subclass can be created, and it must pass every view to the constructor below.
 */
@SuppressWarnings("all")
public abstract class FragmentMyAccountBinding extends androidx.databinding.ViewDataBinding {
/**
 * Every field below is final and is set exactly once in the constructor, so these view references
 * stay fixed for the life of the binding.
 */
@NonNull
public final android.widget.RelativeLayout acmain;
@NonNull
public final android.widget.TextView btnLogout;
@NonNull
public final androidx.appcompat.widget.AppCompatImageView ivCopy;
@NonNull
public final androidx.appcompat.widget.AppCompatImageView ivNext;
@NonNull
public final androidx.appcompat.widget.AppCompatImageView ivNext1;
@NonNull
public final androidx.appcompat.widget.AppCompatImageView ivNotification;
/**
 * ivProfile is typed as the circleimageview library's CircleImageView, so the layout must use that
 * same class for this view.
 */
@NonNull
public final de.hdodenhof.circleimageview.CircleImageView ivProfile;
@NonNull
public final android.widget.RelativeLayout rlAccount;
@NonNull
public final android.widget.RelativeLayout rlAccountTop;
@NonNull
public final android.widget.RelativeLayout rlHeading;
@NonNull
public final android.widget.RelativeLayout rlMyAccount;
@NonNull
public final android.widget.RelativeLayout rlMyOthers;
@NonNull
public final android.widget.RelativeLayout rlMySetting;
@NonNull
public final android.widget.RelativeLayout rlNotification;
@NonNull
public final android.widget.RelativeLayout rlVerifyAccount;
@NonNull
public final android.widget.TextView tvGenerateCode;
@NonNull
public final android.widget.TextView tvHeadingGeneral;
@NonNull
public final android.widget.TextView tvHeadingOthers;
@NonNull
public final android.widget.TextView tvHeadingSetting;
@NonNull
public final android.widget.TextView tvMyAccountName;
@NonNull
public final android.widget.TextView tvMyAdds;
@NonNull
public final android.widget.TextView tvMyBlog;
@NonNull
public final android.widget.TextView tvMyLang;
@NonNull
public final android.widget.TextView tvMyPassword;
@NonNull
public final android.widget.TextView tvMyPrivacy;
@NonNull
public final android.widget.TextView tvMySupport;
@NonNull
public final android.widget.TextView tvMyTerms;
@NonNull
public final android.widget.TextView tvMyTheme;
@NonNull
public final android.widget.TextView tvMyTransactions;
@NonNull
public final android.widget.TextView tvName;
@NonNull
public final android.widget.TextView tvNotiCount;
@NonNull
public final android.widget.TextView tvRefCode;
@NonNull
public final android.widget.TextView tvRefCodeLabel;
@NonNull
public final android.widget.TextView tvVerifyAccount;
/**
 * The v-prefixed fields are typed only as View, so widget-specific methods need a cast.
 */
@NonNull
public final android.view.View vEight;
@NonNull
public final android.view.View vFive;
@NonNull
public final android.view.View vFour;
@NonNull
public final android.view.View vNine;
@NonNull
public final android.view.View vOne;
@NonNull
public final android.view.View vSeven;
@NonNull
public final android.view.View vSix;
@NonNull
public final android.view.View vThree;
@NonNull
public final android.view.View vTwo;
/**
 * Arguments are positional and many share a type, so a subclass that swaps two TextViews would
 * still compile but bind the wrong views. _localFieldCount is handed to the base class as the
 * number of observed fields.
 */
protected FragmentMyAccountBinding(@Nullable Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.RelativeLayout acmain, android.widget.TextView btnLogout, androidx.appcompat.widget.AppCompatImageView ivCopy, androidx.appcompat.widget.AppCompatImageView ivNext
        , androidx.appcompat.widget.AppCompatImageView ivNext1, androidx.appcompat.widget.AppCompatImageView ivNotification, de.hdodenhof.circleimageview.CircleImageView ivProfile, android.widget.RelativeLayout rlAccount
        , android.widget.RelativeLayout rlAccountTop, android.widget.RelativeLayout rlHeading, android.widget.RelativeLayout rlMyAccount, android.widget.RelativeLayout rlMyOthers
        , android.widget.RelativeLayout rlMySetting, android.widget.RelativeLayout rlNotification, android.widget.RelativeLayout rlVerifyAccount, android.widget.TextView tvGenerateCode
        , android.widget.TextView tvHeadingGeneral, android.widget.TextView tvHeadingOthers, android.widget.TextView tvHeadingSetting, android.widget.TextView tvMyAccountName
        , android.widget.TextView tvMyAdds, android.widget.TextView tvMyBlog, android.widget.TextView tvMyLang, android.widget.TextView tvMyPassword
        , android.widget.TextView tvMyPrivacy, android.widget.TextView tvMySupport, android.widget.TextView tvMyTerms, android.widget.TextView tvMyTheme
        , android.widget.TextView tvMyTransactions, android.widget.TextView tvName, android.widget.TextView tvNotiCount, android.widget.TextView tvRefCode
        , android.widget.TextView tvRefCodeLabel, android.widget.TextView tvVerifyAccount, android.view.View vEight, android.view.View vFive
        , android.view.View vFour, android.view.View vNine, android.view.View vOne, android.view.View vSeven
        , android.view.View vSix, android.view.View vThree, android.view.View vTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acmain = acmain;
    this.btnLogout = btnLogout;
    this.ivCopy = ivCopy;
    this.ivNext = ivNext;
    this.ivNext1 = ivNext1;
    this.ivNotification = ivNotification;
    this.ivProfile = ivProfile;
    this.rlAccount = rlAccount;
    this.rlAccountTop = rlAccountTop;
    this.rlHeading = rlHeading;
    this.rlMyAccount = rlMyAccount;
    this.rlMyOthers = rlMyOthers;
    this.rlMySetting = rlMySetting;
    this.rlNotification = rlNotification;
    this.rlVerifyAccount = rlVerifyAccount;
    this.tvGenerateCode = tvGenerateCode;
    this.tvHeadingGeneral = tvHeadingGeneral;
    this.tvHeadingOthers = tvHeadingOthers;
    this.tvHeadingSetting = tvHeadingSetting;
    this.tvMyAccountName = tvMyAccountName;
    this.tvMyAdds = tvMyAdds;
    this.tvMyBlog = tvMyBlog;
    this.tvMyLang = tvMyLang;
    this.tvMyPassword = tvMyPassword;
    this.tvMyPrivacy = tvMyPrivacy;
    this.tvMySupport = tvMySupport;
    this.tvMyTerms = tvMyTerms;
    this.tvMyTheme = tvMyTheme;
    this.tvMyTransactions = tvMyTransactions;
    this.tvName = tvName;
    this.tvNotiCount = tvNotiCount;
    this.tvRefCode = tvRefCode;
    this.tvRefCodeLabel = tvRefCodeLabel;
    this.tvVerifyAccount = tvVerifyAccount;
    this.vEight = vEight;
    this.vFive = vFive;
    this.vFour = vFour;
    this.vNine = vNine;
    this.vOne = vOne;
    this.vSeven = vSeven;
    this.vSix = vSix;
    this.vThree = vThree;
    this.vTwo = vTwo;
}
   /**
    * Delegates using DataBindingUtil's default component; root and attachToRoot are passed on
    * unchanged.
    */
   public static FragmentMyAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
   public static FragmentMyAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
       return (FragmentMyAccountBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_account, root, attachToRoot, component);
    }
    @NonNull
   public static FragmentMyAccountBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent given, the view is inflated detached, with a null root and attachToRoot
        // false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
    @Deprecated
    @NonNull
   public static FragmentMyAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
       // Same layout id as the other overloads, so every inflate path yields the same binding
       // type.
       return (FragmentMyAccountBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_account
                    , null, false, component);
    }
    @NonNull
   public static FragmentMyAccountBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
   public static FragmentMyAccountBinding bind(@NonNull android.view.View view, @Nullable Object component) {
       // Passes this layout's id so the base bind builds the binding for fragment_my_account; the
       // cast depends on that.
       return (FragmentMyAccountBinding)bind(component, view, R.layout.fragment_my_account);
    }
}
