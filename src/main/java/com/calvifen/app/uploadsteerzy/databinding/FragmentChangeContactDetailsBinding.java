/*
 * Declares the typed view fields of the change-contact-details layout and the static entry points
 * that inflate or bind it. The inflate and bind overloads all end in inflateInternal or bind with
 * R.layout.fragment_change_contact_details. The data binding library picks the concrete subclass,
 * which supplies the views from its slot array through the protected constructor.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

/**
 * Holds references to the views of R.layout.fragment_change_contact_details and the binding of
 * its included toolbar.
 */
public abstract class FragmentChangeContactDetailsBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvIsStore;

    @NonNull
    public final CardView cvLocation;

    @NonNull
    public final CardView cvSave;

    @NonNull
    public final CardView cvStoreName;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etIsStoreOwner;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etStoreName;

    /**
     * The binding of the included layout_toolbar_trans layout, not a view.
     */
    @NonNull
    public final LayoutToolbarTransBinding tbChangeDetails;

    @NonNull
    public final TextView tvLocation;

    /**
     * The views are stored as passed, so arguments must follow this parameter order.
     */
    protected FragmentChangeContactDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView cvIsStore, CardView cvLocation, CardView cvSave,
        CardView cvStoreName, EditText etEmail, EditText etIsStoreOwner, EditText etName,
        EditText etStoreName, LayoutToolbarTransBinding tbChangeDetails, TextView tvLocation) {
        // The local field count comes from the subclass, which uses 1 for the toolbar binding.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final and set once here; the subclass passes the slot for each, for
        // example bindings[6] for cvIsStore.
        this.cvIsStore = cvIsStore;
        this.cvLocation = cvLocation;
        this.cvSave = cvSave;
        this.cvStoreName = cvStoreName;
        this.etEmail = etEmail;
        this.etIsStoreOwner = etIsStoreOwner;
        this.etName = etName;
        this.etStoreName = etStoreName;
        this.tbChangeDetails = tbChangeDetails;
        this.tvLocation = tvLocation;
    }

    @NonNull
    public static FragmentChangeContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component form of the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChangeContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false only lends layout parameters; with true, the
        // inflated view is added to root.
        return ViewDataBinding.<FragmentChangeContactDetailsBinding>inflateInternal(inflater, R.layout.fragment_change_contact_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChangeContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChangeContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated without a parent, so the root gets no container layout parameters and is not
        // attached.
        return ViewDataBinding.<FragmentChangeContactDetailsBinding>inflateInternal(inflater, R.layout.fragment_change_contact_details, null, false, component);
    }

    public static FragmentChangeContactDetailsBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChangeContactDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id, not the view, picks the binding class, so view should be the root of a
        // fragment_change_contact_details layout for the cast to hold.
        return (FragmentChangeContactDetailsBinding)bind(component, view, R.layout.fragment_change_contact_details);
    }
}
