/*
 * The abstract data-binding type for the contact-us form. Its final fields hold the CardViews c1
 * to c5, the five edit texts, the submit card and label, the scroll container, two linear layouts
 * and the included transparent-toolbar binding. ActivityContactUsBindingImpl supplies the concrete
 * class and decides which bound view goes into each field. All static inflate and bind factories
 * resolve to R.layout.activity_contact_us.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

/**
 * Holds references to the views of R.layout.activity_contact_us and the binding of its included
 * toolbar.
 */
public abstract class ActivityContactUsBinding extends ViewDataBinding {

    @NonNull
    public final CardView c1;

    @NonNull
    public final CardView c2;

    @NonNull
    public final CardView c3;

    @NonNull
    public final CardView c4;

    @NonNull
    public final CardView c5;

    @NonNull
    public final CardView cvSubmit;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etHowCan;

    @NonNull
    public final EditText etMobileNumber;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etWhat;

    @NonNull
    public final LinearLayout mainTop;

    /**
     * ActivityContactUsBindingImpl fills this from binding slot 0, the layout's root view.
     */
    @NonNull
    public final LinearLayout mma;

    @NonNull
    public final NestedScrollView nested;

    /**
     * The binding of the included layout_toolbar_trans layout, not a view.
     */
    @NonNull
    public final LayoutToolbarTransBinding tbContactUs;

    @NonNull
    public final TextView tvHelpUsToReach;

    @NonNull
    public final TextView tvSubmit;

    /**
     * The views are stored as passed, so arguments must follow this parameter order.
     */
    protected ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView c1, CardView c2, CardView c3, CardView c4, CardView c5, CardView cvSubmit,
        EditText etEmail, EditText etHowCan, EditText etMobileNumber, EditText etName,
        EditText etWhat, LinearLayout mainTop, LinearLayout mma, NestedScrollView nested,
        LayoutToolbarTransBinding tbContactUs, TextView tvHelpUsToReach, TextView tvSubmit) {
        // _localFieldCount is the number of observed child objects; ActivityContactUsBindingImpl
        // passes 1, for the included toolbar binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.c1 = c1;
        this.c2 = c2;
        this.c3 = c3;
        this.c4 = c4;
        this.c5 = c5;
        this.cvSubmit = cvSubmit;
        this.etEmail = etEmail;
        this.etHowCan = etHowCan;
        this.etMobileNumber = etMobileNumber;
        this.etName = etName;
        this.etWhat = etWhat;
        this.mainTop = mainTop;
        this.mma = mma;
        this.nested = nested;
        this.tbContactUs = tbContactUs;
        this.tvHelpUsToReach = tvHelpUsToReach;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is null unless one has been set app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_contact_us using root for layout params; attachToRoot decides whether
        // the inflated view is also added to root.
        return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root's XML layout params are not applied, and the caller attaches
        // the returned root itself.
        return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_contact_us layout.
     */
    public static ActivityContactUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
        // bind chooses the binding class from the layout id, and this cast expects that class to
        // extend ActivityContactUsBinding.
        return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
    }
}
