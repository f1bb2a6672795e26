/*
 * Gives calling code typed references to the subscription screen's views. These include cards,
 * input fields, three lists, a payment-method spinner, a progress bar, a WebView and a nested
 * binding for an included toolbar. The static inflate overloads build the view tree from
 * R.layout.activity_subscription through ViewDataBinding.inflateInternal, and bind wraps a tree
 * that is already inflated. Either way, a concrete subclass fills every final field through the
 * protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvifen.app.uploadsteerzy.R;

/**
 * Abstract so that only a concrete subclass can look up the views and pass them to the
 * constructor. Callers get instances from inflate or bind.
 */
public abstract class ActivitySubscriptionBinding extends ViewDataBinding {

    /**
     * Marked non-null because every field is given a view found in the layout during construction,
     * not looked up later.
     */
    @NonNull
    public final CardView cvBumpup;

    @NonNull
    public final CardView cvFeatured;

    @NonNull
    public final CardView cvPayment;

    @NonNull
    public final CardView cvRegular;

    @NonNull
    public final EditText etCustgsm;

    @NonNull
    public final EditText etOtpval;

    @NonNull
    public final ImageView ivCard;

    @NonNull
    public final ImageView ivStar;

    @NonNull
    public final LinearLayout llButtons;

    @NonNull
    public final LinearLayout lnrPrice;

    @NonNull
    public final RelativeLayout mainLll;

    @NonNull
    public final RelativeLayout mainRl;

    @NonNull
    public final ProgressBar progressbar;

    /**
     * The name is used as it stands and must match the rc_bumptup id mapped in
     * ActivitySubscriptionBindingImpl.
     */
    @NonNull
    public final RecyclerView rcBumptup;

    @NonNull
    public final RelativeLayout rlFeatures;

    @NonNull
    public final RelativeLayout rlGsm;

    @NonNull
    public final RelativeLayout rlMethods;

    @NonNull
    public final RelativeLayout rlOtp;

    @NonNull
    public final RelativeLayout rlPayment;

    @NonNull
    public final RelativeLayout rlPaymentSelection;

    @NonNull
    public final RelativeLayout rlRegular;

    @NonNull
    public final RecyclerView rvFeatured;

    @NonNull
    public final RecyclerView rvRegular;

    /**
     * Typed as the AppCompat spinner, so the layout's view at sp_methods must be of that class, or
     * the subclass's cast fails.
     */
    @NonNull
    public final AppCompatSpinner spMethods;

    @NonNull
    public final NestedScrollView svSub;

    /**
     * Holds the included toolbar's own binding object, not a View. Toolbar views are reached
     * through its fields, and ActivitySubscriptionBindingImpl keeps it in step with invalidation,
     * pending checks and the lifecycle owner.
     */
    @NonNull
    public final LayoutToolbarTransBinding tbSubscription;

    @NonNull
    public final TextView tvChangegsm;

    @NonNull
    public final TextView tvCurrency;

    @NonNull
    public final TextView tvFeatured;

    @NonNull
    public final TextView tvGsm;

    @NonNull
    public final TextView tvOtplabel;

    @NonNull
    public final TextView tvPayNow;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRegular;

    @NonNull
    public final TextView tvReport;

    @NonNull
    public final TextView tvResendopt;

    @NonNull
    public final TextView tvSkipPayment;

    @NonNull
    public final TextView tvUpgradeNow;

    @NonNull
    public final TextView tvViewAds;

    /**
     * Typed only as View, so callers get just the generic View methods on the views with ids v,
     * v3, v4 and vv.
     */
    @NonNull
    public final View v;

    @NonNull
    public final View v3;

    @NonNull
    public final View v4;

    @NonNull
    public final View vv;

    /**
     * A WebView in the layout. Its loading and settings are not touched anywhere in this binding.
     */
    @NonNull
    public final WebView wvEcash;

    /**
     * Parameters follow the alphabetical order of the field names, not the order of the layout. A
     * subclass must pass its array slots in exactly this order, or fields of the same class, such
     * as the many TextViews, would be silently swapped. _localFieldCount is the number of observed
     * sources the subclass tracks: ActivitySubscriptionBindingImpl passes 1, for the toolbar.
     */
    protected ActivitySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cvBumpup, CardView cvFeatured, CardView cvPayment, CardView cvRegular,
        EditText etCustgsm, EditText etOtpval, ImageView ivCard, ImageView ivStar,
        LinearLayout llButtons, LinearLayout lnrPrice, RelativeLayout mainLll, RelativeLayout mainRl,
        ProgressBar progressbar, RecyclerView rcBumptup, RelativeLayout rlFeatures,
        RelativeLayout rlGsm, RelativeLayout rlMethods, RelativeLayout rlOtp,
        RelativeLayout rlPayment, RelativeLayout rlPaymentSelection, RelativeLayout rlRegular,
        RecyclerView rvFeatured, RecyclerView rvRegular, AppCompatSpinner spMethods,
        NestedScrollView svSub, LayoutToolbarTransBinding tbSubscription, TextView tvChangegsm,
        TextView tvCurrency, TextView tvFeatured, TextView tvGsm, TextView tvOtplabel,
        TextView tvPayNow, TextView tvPrice, TextView tvRegular, TextView tvReport,
        TextView tvResendopt, TextView tvSkipPayment, TextView tvUpgradeNow, TextView tvViewAds,
        View v, View v3, View v4, View vv, WebView wvEcash) {
        // Passes the component, root view and observed-field count to ViewDataBinding before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvBumpup = cvBumpup;
        this.cvFeatured = cvFeatured;
        this.cvPayment = cvPayment;
        this.cvRegular = cvRegular;
        this.etCustgsm = etCustgsm;
        this.etOtpval = etOtpval;
        this.ivCard = ivCard;
        this.ivStar = ivStar;
        this.llButtons = llButtons;
        this.lnrPrice = lnrPrice;
        this.mainLll = mainLll;
        this.mainRl = mainRl;
        this.progressbar = progressbar;
        this.rcBumptup = rcBumptup;
        this.rlFeatures = rlFeatures;
        this.rlGsm = rlGsm;
        this.rlMethods = rlMethods;
        this.rlOtp = rlOtp;
        this.rlPayment = rlPayment;
        this.rlPaymentSelection = rlPaymentSelection;
        this.rlRegular = rlRegular;
        this.rvFeatured = rvFeatured;
        this.rvRegular = rvRegular;
        this.spMethods = spMethods;
        this.svSub = svSub;
        this.tbSubscription = tbSubscription;
        this.tvChangegsm = tvChangegsm;
        this.tvCurrency = tvCurrency;
        this.tvFeatured = tvFeatured;
        this.tvGsm = tvGsm;
        this.tvOtplabel = tvOtplabel;
        this.tvPayNow = tvPayNow;
        this.tvPrice = tvPrice;
        this.tvRegular = tvRegular;
        this.tvReport = tvReport;
        this.tvResendopt = tvResendopt;
        this.tvSkipPayment = tvSkipPayment;
        this.tvUpgradeNow = tvUpgradeNow;
        this.tvViewAds = tvViewAds;
        this.v = v;
        this.v3 = v3;
        this.v4 = v4;
        this.vv = vv;
        this.wvEcash = wvEcash;
    }

    /**
     * With attachToRoot true, the inflated tree is added to root, as with LayoutInflater.
     */
    @NonNull
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the fixed layout id. The component is handed on unchanged, so null is passed
     * through as given.
     */
    @NonNull
    @Deprecated
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root's layout_ attributes are not resolved against any container.
     */
    @NonNull
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false for attach mean the tree is returned detached, for the caller to
        // place.
        return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, null, false, component);
    }

    /**
     * For a view tree already inflated from this layout, for example one set as content elsewhere.
     */
    public static ActivitySubscriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding found for R.layout.activity_subscription being this
        // class.
        return (ActivitySubscriptionBinding)bind(component, view, R.layout.activity_subscription);
    }
}
