/*
 * Creates the filter binding from one mapBindings pass over 29 slots: slot 0 is the root, slot 1
 * the included toolbar binding, and slots 2 to 28 the views with ids. The constructor passes these
 * to the parent in its parameter order, then registers the toolbar as a child and marks everything
 * dirty. Only the toolbar is observed, as local field 0, so mDirtyFlags uses bit 0 for a BR._all
 * change on the toolbar and bit 1 for a full invalidation. Every rebind, invalidation, pending
 * check and lifecycle change also goes to tbFilters.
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
 * Binding for activity_filter, which declares no variables and has one included layout, so a
 * rebind only clears the dirty flags and forwards to the included binding.
 */
public class ActivityFilterBindingImpl extends ActivityFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the 29 slots match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Index 0 places the include under the root; its binding fills slot 1 using
        // R.layout.layout_toolbar_trans.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_trans"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_trans});
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered in the order the ids are listed; for example, R.id.v gets 2 and
        // R.id.tv_apply gets 28.
        sViewsWithIds.put(R.id.v, 2);
        sViewsWithIds.put(R.id.tv_apply_filter, 3);
        // The four groups use slots 4 to 8, 9 to 13, 14 to 18 and 19 to 23, in each case linear
        // layout, label, relative layout, image, then value text.
        sViewsWithIds.put(R.id.ll_cat, 4);
        sViewsWithIds.put(R.id.lb_category, 5);
        sViewsWithIds.put(R.id.rl_cat, 6);
        sViewsWithIds.put(R.id.iv_cat_down, 7);
        sViewsWithIds.put(R.id.tv_cat, 8);
        sViewsWithIds.put(R.id.ll_sub_cat, 9);
        sViewsWithIds.put(R.id.lb_sub_category, 10);
        sViewsWithIds.put(R.id.rl_sub_cat, 11);
        sViewsWithIds.put(R.id.iv_sub_cat_down, 12);
        sViewsWithIds.put(R.id.tv_sub_cat, 13);
        sViewsWithIds.put(R.id.ll_ssub_cat, 14);
        sViewsWithIds.put(R.id.lb_ssub_category, 15);
        sViewsWithIds.put(R.id.rl_ssub_cat, 16);
        sViewsWithIds.put(R.id.iv_ssub_cat_down, 17);
        sViewsWithIds.put(R.id.tv_ssub_cat, 18);
        sViewsWithIds.put(R.id.ll_sssub_cat, 19);
        sViewsWithIds.put(R.id.lb_sssub_category, 20);
        sViewsWithIds.put(R.id.rl_sssub_cat, 21);
        sViewsWithIds.put(R.id.iv_sssub_cat_down, 22);
        sViewsWithIds.put(R.id.tv_sssub_cat, 23);
        // Slots 24 to 28 hold the views after the groups: v_one, ll_main, cv_bottom, tv_discard
        // and tv_apply.
        sViewsWithIds.put(R.id.v_one, 24);
        sViewsWithIds.put(R.id.ll_main, 25);
        sViewsWithIds.put(R.id.cv_bottom, 26);
        sViewsWithIds.put(R.id.tv_discard, 27);
        sViewsWithIds.put(R.id.tv_apply, 28);
    }

    public ActivityFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 29 must equal the IncludedLayouts size and exceed the highest slot, 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are in the parent's parameter order; for example, the second argument,
        // ivCatDown, reads bindings[7], the slot for R.id.iv_cat_down.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[11]
            , (LayoutToolbarTransBinding) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[24]
            );
        // Clears the marker tag on the root so app code can use setTag on it.
        this.main.setTag(null);
        // Registers tbFilters as a child binding so its rebinds run during this binding's.
        setContainedBinding(this.tbFilters);
        // Tags the root with this binding so a later lookup on that view returns this instance.
        setRootTag(root);
        // Called last, after every field is set, because invalidateAll uses tbFilters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, flag 1; it replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        tbFilters.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding has dirty bits or the toolbar has its own;
            // the toolbar is checked after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tbFilters.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and ignores the value, because no layout variable exists to receive it.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar binding, so both observe under one lifecycle.
        tbFilters.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only local field, which matches the count of 1 passed to the
                // parent; other ids return false.
                return onChangeTbFilters((com.calvifen.app.uploadsteerzy.databinding.LayoutToolbarTransBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbFilters(com.calvifen.app.uploadsteerzy.databinding.LayoutToolbarTransBinding TbFilters, int fieldId) {
        // A whole-object change sets bit 0, and true tells the base class to request a rebind.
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
            // Flags reset before the child runs, so a change raised during the child's rebind
            // marks a bit that the next pass handles.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbFilters);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tbFilters
        flag 1 (0x2L): null
    flag mapping end*/
}
