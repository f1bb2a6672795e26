/*
 * Fills the reset password binding from the inflated tree. mapBindings collects the six views with
 * ids, plus the root, into a 7-slot array, and the private constructor passes them to the parent
 * constructor in that constructor's parameter order, which differs from slot order. A single
 * mDirtyFlags value, guarded by the instance lock, tracks whether a rebind is pending;
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

/**
 * Binding for activity_reset_password, which declares no variables and has no included layout,
 * so a rebind only clears the dirty flags.
 */
public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the 7 slots match the count given to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its array slot; slots must stay unique and below 7.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ll_reset, 2);
        sViewsWithIds.put(R.id.et_password, 3);
        sViewsWithIds.put(R.id.et_cnf_password, 4);
        sViewsWithIds.put(R.id.cv_reset, 5);
        sViewsWithIds.put(R.id.tv_reset, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is built inside the this() call, because no field can be set before it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not argument order: cvReset is slot 5 but the first view argument, and
        // ivBack is slot 1 but the fourth, so any change to sViewsWithIds means checking every
        // index here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // The root LinearLayout sits in slot 0 and is kept here rather than passed up; clearing
        // its tag removes the marker mapBindings read, and setRootTag then stores this binding on
        // the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0 alone, so hasPendingBindings
                // returns true until the scheduled executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, since there is no variable to store.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
