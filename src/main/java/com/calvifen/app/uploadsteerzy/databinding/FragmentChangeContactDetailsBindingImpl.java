/*
 * Concrete binding for the change-contact-details layout. mapBindings fills an 11-slot array from
 * the inflated tree, the private constructor passes the slots to the superclass in parameter
 * order, and the included toolbar binding becomes a child. A two-bit mask records a full rebind
 * (0x2) or a whole change in the toolbar (0x1). executeBindings clears the mask and runs the
 * toolbar's bindings.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.BR;
import com.calvifen.app.uploadsteerzy.R;

/**
 * Binding for fragment_change_contact_details, which declares no variables and has one included
 * layout, so a rebind only clears the dirty flags and forwards to the included binding.
 */
public class FragmentChangeContactDetailsBindingImpl extends FragmentChangeContactDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the 11 slots match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The toolbar included under the root fills slot 1 as a LayoutToolbarTransBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_trans"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_trans});
        // View ids take slots 2 to 10; changing one here needs the same change in the
        // constructor's casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.et_email, 3);
        sViewsWithIds.put(R.id.cv_location, 4);
        sViewsWithIds.put(R.id.tv_location, 5);
        sViewsWithIds.put(R.id.cv_is_store, 6);
        sViewsWithIds.put(R.id.et_is_store_owner, 7);
        sViewsWithIds.put(R.id.cv_store_name, 8);
        sViewsWithIds.put(R.id.et_store_name, 9);
        sViewsWithIds.put(R.id.cv_save, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentChangeContactDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root arrives in slot 0 and the toolbar binding in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentChangeContactDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow parameter order, not slot order: cvIsStore is bindings[6] and cvSave is
        // bindings[10]; the 1 is the toolbar's local field.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (LayoutToolbarTransBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The root here is a LinearLayout, so a layout with a different root type would fail this
        // cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar binding a child so its rebind requests pass through this binding.
        setContainedBinding(this.tbChangeDetails);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar too, so the next pass rebinds both.
        tbChangeDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts even when this mask is 0.
        if (tbChangeDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id; nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same lifecycle owner.
        tbChangeDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTbChangeDetails((com.calvifen.app.uploadsteerzy.databinding.LayoutToolbarTransBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbChangeDetails(com.calvifen.app.uploadsteerzy.databinding.LayoutToolbarTransBinding TbChangeDetails, int fieldId) {
        // Only BR._all sets bit 0x1; per-field changes in the toolbar return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before running, so later changes set fresh bits.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbChangeDetails);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tbChangeDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
