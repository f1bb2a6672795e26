/*
 * Wires a category screen's views and its included transparent toolbar binding into one binding
 * object that has no data expressions of its own. The constructor fills a 14-slot array from the
 * inflated layout, hands the views to the base class, links the toolbar as a child binding and
 * marks everything dirty. Invalidation, pending checks and the lifecycle owner all pass through to
 * the toolbar. A 64-bit dirty mask records whether the toolbar changed or the whole layout needs a
 * pass.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

public class ActivityCategoryBindingImpl extends ActivityCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and the toolbar include at root index 0 fills slot 1; the size
        // matches the count later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_trans"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_trans});
        // Each listed id fills its own slot, 2 through 13, so the constructor can pick views by
        // array index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v, 2);
        sViewsWithIds.put(R.id.cv_view_all_categories, 3);
        sViewsWithIds.put(R.id.tv_view_all_categories, 4);
        sViewsWithIds.put(R.id.tv_choose_category, 5);
        sViewsWithIds.put(R.id.cv_offer, 6);
        sViewsWithIds.put(R.id.tv_off_title, 7);
        sViewsWithIds.put(R.id.tv_off_detail, 8);
        sViewsWithIds.put(R.id.rv_category, 9);
        sViewsWithIds.put(R.id.rv_sub_cat, 10);
        sViewsWithIds.put(R.id.rv_child_cat, 11);
        sViewsWithIds.put(R.id.rv_child_sub_cat, 12);
        sViewsWithIds.put(R.id.tv_report, 13);
    }

    /**
     * Every bit starts set, so the binding reports pending work until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;
    public ActivityCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field id 0 for the toolbar binding. The casts
        // follow the base class parameter order, not slot order: for example, slot 6 is passed
        // first.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.calvifen.app.uploadsteerzy.databinding.LayoutToolbarTransBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.mainRl.setTag(null);
        // Makes the toolbar a child binding so its rebind requests run through this binding.
        setContainedBinding(this.tbCategory);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for the whole layout; the toolbar is invalidated on its own before
                // a single rebind is scheduled.
                mDirtyFlags = 0x2L;
        }
        tbCategory.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tbCategory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tbCategory.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding, the only observed field given the count of
                // 1.
                return onChangeTbCategory((com.calvifen.app.uploadsteerzy.databinding.LayoutToolbarTransBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbCategory(com.calvifen.app.uploadsteerzy.databinding.LayoutToolbarTransBinding TbCategory, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the all-properties change; it sets bit 0 and returns true to ask for a
            // rebind, while any other id is ignored.
            case 0: {
                synchronized(this) {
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
            // Flags are cleared under the lock before the toolbar pass, so a change that arrives
            // during the pass sets a fresh bit and is kept for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbCategory);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): TbCategory
        flag 1 (0x2L): null
    flag mapping end*/
}
