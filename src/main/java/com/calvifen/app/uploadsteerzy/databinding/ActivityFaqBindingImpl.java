/*
 * Creates the FAQ binding by walking the inflated tree once with mapBindings and passing the views
 * it finds to the parent constructor by slot index. The only observed field is the included
 * toolbar binding, local field 0. Change tracking therefore comes down to two bits in mDirtyFlags:
 * bit 0 when the toolbar reports BR._all, and bit 1 for a full invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to tbFaq, which keeps the
 * two bindings in step. The constructor registers the toolbar with setContainedBinding before its
 * first invalidateAll.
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
 * Binding for activity_faq, which declares no variables and has one included layout, so a rebind
 * only clears the dirty flags and forwards to the included binding.
 */
public class ActivityFaqBindingImpl extends ActivityFaqBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the 6 slots match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 0 places the include directly under the root; its binding fills slot 1 and uses
        // R.layout.layout_toolbar_trans.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_trans"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_trans});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the constructor reads; for example, tv_faq_label goes to slot
        // 2, which becomes tvFaqLabel.
        sViewsWithIds.put(R.id.tv_faq_label, 2);
        sViewsWithIds.put(R.id.rv_faq, 3);
        sViewsWithIds.put(R.id.iv_no_data, 4);
        sViewsWithIds.put(R.id.tv_report, 5);
    }

    public ActivityFaqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of length 6: slot 0 is the root, slot 1 the toolbar
        // binding, and slots 2 to 5 the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order, so ivNoData comes first
        // even though it reads bindings[4].
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (LayoutToolbarTransBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the marker tag that the binding layout placed on the root, so the app is free to
        // use setTag on it.
        this.mainl.setTag(null);
        // Registers tbFaq as a child binding, so its pending work runs together with this
        // binding's.
        setContainedBinding(this.tbFaq);
        // Tags the root with this binding, so a later lookup on the same view finds this instance
        // instead of binding again.
        setRootTag(root);
        // Called from the constructor, so the first frame after creation runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full-invalidate bit; it replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        tbFaq.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either this binding's own dirty bits or the toolbar's pending work counts; the
            // toolbar is checked only after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tbFaq.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the value and reports every id as handled, because nothing here reads a
        // variable.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding receives the same owner, so both bindings observe with one
        // lifecycle.
        tbFaq.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one, which matches the count of 1 given to the parent;
                // any other id reports no change.
                return onChangeTbFaq((com.calvifen.app.uploadsteerzy.databinding.LayoutToolbarTransBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbFaq(com.calvifen.app.uploadsteerzy.databinding.LayoutToolbarTransBinding TbFaq, int fieldId) {
        // Only a whole-object change sets bit 0; returning true tells the base class that the
        // change needs a rebind.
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
            // Flags are cleared under the lock before the toolbar runs, so a change that arrives
            // during the child's rebind sets a bit that the next pass will see.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbFaq);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tbFaq
        flag 1 (0x2L): null
    flag mapping end*/
}
