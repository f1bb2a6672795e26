/*
 * The concrete binding for the contact-us layout. Its public constructor calls mapBindings to
 * gather the root, the included toolbar binding and 15 id-tagged views into a 17-slot array. The
 * private constructor then casts the slots into the parent's field order. The only observed child
 * is the toolbar binding, as local field 0: a change there sets dirty bit 0x1, invalidateAll sets
 * 0x2, and executeBindings clears the flags and runs the toolbar's pending bindings.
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
 * Binding for activity_contact_us, which declares no variables and has one included layout, so a
 * rebind only clears the dirty flags and forwards to the included binding.
 */
public class ActivityContactUsBindingImpl extends ActivityContactUsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the 17 slots match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The root, slot 0, contains one include, layout_toolbar_trans, whose binding is placed in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_trans"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_trans});
        // Maps view ids to slots 2 to 16, which the private constructor reads back when it casts
        // each field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested, 2);
        sViewsWithIds.put(R.id.main_top, 3);
        sViewsWithIds.put(R.id.tv_help_us_to_reach, 4);
        sViewsWithIds.put(R.id.c1, 5);
        sViewsWithIds.put(R.id.et_name, 6);
        sViewsWithIds.put(R.id.c2, 7);
        sViewsWithIds.put(R.id.et_email, 8);
        sViewsWithIds.put(R.id.c3, 9);
        sViewsWithIds.put(R.id.et_mobile_number, 10);
        sViewsWithIds.put(R.id.c4, 11);
        sViewsWithIds.put(R.id.et_what, 12);
        sViewsWithIds.put(R.id.c5, 13);
        sViewsWithIds.put(R.id.et_how_can, 14);
        sViewsWithIds.put(R.id.cv_submit, 15);
        sViewsWithIds.put(R.id.tv_submit, 16);
    }

    public ActivityContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array. For example, the view with
        // id et_name lands in slot 6, which becomes the field etName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields and matches the single case in onFieldChange.
        // The slots appear out of sequence because they follow the parent constructor's parameter
        // order; for example, etEmail takes slot 8 before etHowCan takes slot 14.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (LayoutToolbarTransBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tag the layout left on its root before setRootTag stores this binding there.
        this.mma.setTag(null);
        // Registers the toolbar binding as contained, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.tbContactUs);
        setRootTag(root);
        // Runs after the field initializer, replacing the all-ones flags with 0x2 and scheduling
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x2 set; bit 0x1 comes only from
                // toolbar change notifications.
                mDirtyFlags = 0x2L;
        }
        // The toolbar binding keeps its own dirty flags, so it is invalidated separately.
        tbContactUs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here even when this binding's own flags
        // are clear.
        if (tbContactUs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as handled without storing anything.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes LiveData with the same lifecycle owner.
        tbContactUs.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTbContactUs((com.calvifen.app.uploadsteerzy.databinding.LayoutToolbarTransBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbContactUs(com.calvifen.app.uploadsteerzy.databinding.LayoutToolbarTransBinding TbContactUs, int fieldId) {
        // Only BR._all, meaning the whole child changed, marks this binding dirty. Any other field
        // id returns false, so no rebind is requested.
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
            // The flags are cleared under the lock before binding, so a change that arrives during
            // executeBindingsOn sets a fresh flag and causes another pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending bindings as part of this pass.
        executeBindingsOn(tbContactUs);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tbContactUs
        flag 1 (0x2L): null
    flag mapping end*/
}
