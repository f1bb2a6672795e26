/*
 * Connects the notification screen's views to its binding fields and keeps the included toolbar
 * binding in step with this one. The constructor has mapBindings fill a seven-slot array and
 * passes each slot to the parent constructor. It then registers the toolbar binding as contained
 * and marks everything dirty. After that, requestRebind leads to executeBindings, which clears
 * this binding's flags and then runs the toolbar's pending work. Change reports from the toolbar
 * set flag 0x1. Every read and write of mDirtyFlags holds the lock on this object, so a flag set
 * from another thread cannot interleave with the clear in executeBindings.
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
 * Binding for fragment_notification, which declares no variables and has one included layout, so
 * a rebind only clears the dirty flags and forwards to the included binding.
 */
public class FragmentNotificationBindingImpl extends FragmentNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the 7 slots match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar include sits under the root (slot 0) and takes slot 1, inflated from
        // layout_toolbar_trans, so bindings[1] holds a LayoutToolbarTransBinding rather than a
        // plain view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_trans"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_trans});
        // Each listed id puts its view at that index of the bindings array; for example
        // R.id.iv_no_data ends up at bindings[6], which the constructor casts to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v, 2);
        sViewsWithIds.put(R.id.tv_report, 3);
        sViewsWithIds.put(R.id.swipe_refresh, 4);
        sViewsWithIds.put(R.id.rv_notifications, 5);
        sViewsWithIds.put(R.id.iv_no_data, 6);
    }

    public FragmentNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar binding is the one observed field and
        // reports as localFieldId 0. Casts follow the slot table, so bindings[4] is swipe_refresh
        // and bindings[2] is the view with id v.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (LayoutToolbarTransBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Clears the tag that mapBindings read to recognise the root, now that the root has been
        // mapped.
        this.mainRll.setTag(null);
        // Marks the toolbar binding as contained by this one, so its rebinds are driven from here.
        setContainedBinding(this.tbNotification);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing drops any pending 0x1, which a full rebind
                // covers anyway.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so the forwarded call in executeBindings has work to do.
        tbNotification.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because executeBindings runs it.
        if (tbNotification.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tbNotification.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTbNotification((com.calvifen.app.uploadsteerzy.databinding.LayoutToolbarTransBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbNotification(com.calvifen.app.uploadsteerzy.databinding.LayoutToolbarTransBinding TbNotification, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0x1. Any other field id returns false,
        // so no rebind is requested.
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
            // The flags are cleared before the toolbar runs. A change that the toolbar reports
            // during that run therefore sets a fresh flag and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbNotification);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tbNotification
        flag 1 (0x2L): null
    flag mapping end*/
}
