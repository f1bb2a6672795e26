/*
 * Fills the OTP verification binding's view fields from the inflated tree and keeps a rebind cycle
 * that updates no views. A static table gives each of fifteen view ids a slot from 1 to 15.
 * mapBindings fills a sixteen-entry array with the root in slot 0, and the private constructor
 * casts the slots into the superclass fields. The dirty mask only records that a pass is due, and
 * executeBindings clears it without setting any view value, since there are no variables or
 * observed fields.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.calvifen.app.uploadsteerzy.R;

public class ActivityOtpVerificationBindingImpl extends ActivityOtpVerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings looks up plain views only.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 holds the root, mainRl; the array size of 16 in the
        // constructor must cover the highest slot, 15.
        sViewsWithIds.put(R.id.nested, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_forget_password, 3);
        sViewsWithIds.put(R.id.tv_otp_msg, 4);
        sViewsWithIds.put(R.id.rl_otp, 5);
        sViewsWithIds.put(R.id.txt_pin_entry, 6);
        sViewsWithIds.put(R.id.tv_didnot_recieve, 7);
        sViewsWithIds.put(R.id.tv_counter, 8);
        sViewsWithIds.put(R.id.cv_resend, 9);
        sViewsWithIds.put(R.id.tv_resend, 10);
        sViewsWithIds.put(R.id.cv_change_number, 11);
        sViewsWithIds.put(R.id.tv_change_number, 12);
        sViewsWithIds.put(R.id.cv_email, 13);
        sViewsWithIds.put(R.id.tv_email, 14);
        sViewsWithIds.put(R.id.tv_report, 15);
    }

    /**
     * All bits are set at first; the constructor's invalidateAll then narrows the mask to 0x1.
     */
    private long mDirtyFlags = -1L;
    public ActivityOtpVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityOtpVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields; slots are cast in the superclass parameter order, so
        // slot 11 (cvChangeNumber) comes first and slot 6 (the pin entry) last.
        super(bindingComponent, root, 0
            , (CardView) bindings[11]
            , (CardView) bindings[13]
            , (CardView) bindings[9]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (NestedScrollView) bindings[1]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[10]
            , (PinEntryEditText) bindings[6]
            );
        // Clears the root's tag before setRootTag links the root view to this binding.
        this.mainRl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag; once set, hasPendingBindings returns true until the
                // next executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with no observed fields, every change report returns false and causes no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing them and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is the whole pass; no view is updated here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
