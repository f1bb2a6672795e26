/*
 * Connects the terms screen layout to its views: a static table maps each view id to a slot in an
 * 11-entry array, the constructor hands those slots to the parent class, and the included toolbar
 * binding becomes the one observed child. mDirtyFlags, guarded by this object's lock, records a
 * toolbar change as bit 0x1 and a full invalidation as 0x2. With no variables of its own, each
 * rebind only clears the flags and runs the toolbar binding's pending work.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTermsBindingImpl extends ActivityTermsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the included toolbar, and 2 to 10 the views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The include lives inside the slot 0 view, and its binding, inflated from
        // layout_toolbar_trans, fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_trans"},
            new int[] {1},
            new int[] {com.calvifen.app.uploadsteerzy.R.layout.layout_toolbar_trans});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvifen.app.uploadsteerzy.R.id.v, 2);
        sViewsWithIds.put(com.calvifen.app.uploadsteerzy.R.id.scroll, 3);
        sViewsWithIds.put(com.calvifen.app.uploadsteerzy.R.id.rel_main, 4);
        sViewsWithIds.put(com.calvifen.app.uploadsteerzy.R.id.tv_terms, 5);
        sViewsWithIds.put(com.calvifen.app.uploadsteerzy.R.id.v_one, 6);
        sViewsWithIds.put(com.calvifen.app.uploadsteerzy.R.id.cv_bottom, 7);
        sViewsWithIds.put(com.calvifen.app.uploadsteerzy.R.id.ll_bottom, 8);
        sViewsWithIds.put(com.calvifen.app.uploadsteerzy.R.id.tv_change_details, 9);
        sViewsWithIds.put(com.calvifen.app.uploadsteerzy.R.id.tv_report, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the toolbar binding. Slots are passed in the parent
        // constructor's parameter order, not index order, so slot 5 (tv_terms) goes eighth.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.calvifen.app.uploadsteerzy.databinding.LayoutToolbarTransBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[6]
            );
        // The root in slot 0 is not passed to the parent, so this class keeps it itself.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Routes the child's change notices into onFieldChange as local field 0.
        setContainedBinding(this.tbTerms);
        setRootTag(root);
        // The field initializer set every bit, and this narrows them to 0x2 and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, because executeBindings only runs work the child already
        // has pending.
        tbTerms.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tbTerms.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tbTerms.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTbTerms((com.calvifen.app.uploadsteerzy.databinding.LayoutToolbarTransBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbTerms(com.calvifen.app.uploadsteerzy.databinding.LayoutToolbarTransBinding TbTerms, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Setting bit 0x1 and returning true asks for a rebind. Other field ids
                        // are ignored.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before binding, so a toolbar change arriving
            // meanwhile sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbTerms);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tbTerms
        flag 1 (0x2L): null
    flag mapping end*/
}
