/*
 * Binds the notifications screen's view tree to fixed view references and passes each rebind on to
 * an included toolbar layout. A static table maps the layout's view ids to slots in an eight-entry
 * array that mapBindings fills from the root, and the private constructor casts those slots into
 * the superclass fields. Dirty state is one bit mask guarded by the instance lock. invalidateAll
 * and a change reported by the toolbar set bits, hasPendingBindings also asks the toolbar, and
 * executeBindings clears the mask and forwards the pass to the toolbar.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvifen.app.uploadsteerzy.BR;
import com.calvifen.app.uploadsteerzy.R;

public class ActivityNotificationsBindingImpl extends ActivityNotificationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Slot 0, the root, holds one include: the toolbar layout, whose binding mapBindings puts
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_trans"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_trans});
        sViewsWithIds = new SparseIntArray();
        // Each value is the view's slot in the bindings array; slots 2 to 7 follow the root and
        // the include, so the array needs 8 entries.
        sViewsWithIds.put(R.id.v, 2);
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.rv_notifications, 4);
        sViewsWithIds.put(R.id.rl_no_data, 5);
        sViewsWithIds.put(R.id.iv_no_data, 6);
        sViewsWithIds.put(R.id.tv_no_data_heading, 7);
    }

    /**
     * Starts with every bit set, so a pass is pending even before the constructor's invalidateAll
     * narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ActivityNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and that field is the toolbar binding as
        // field 0; slots are cast in the superclass parameter order, so slot 6 comes first.
        super(bindingComponent, root, 1
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[5]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            , (LayoutToolbarTransBinding) bindings[1]
            , (TextView) bindings[7]
            , (View) bindings[2]
            );
        this.llNotifications.setTag(null);
        // Registers the toolbar binding as a child, so its bindings run as part of this binding's
        // pass.
        setContainedBinding(this.tbNotification);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with flag 1 alone, then invalidates the toolbar as well, so
                // both rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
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
        // A pending toolbar rebind makes this return true even when this binding's own mask is 0.
        if (tbNotification.hasPendingBindings()) {
            return true;
        }
        return false;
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
        // Only a whole-object change (BR._all) sets flag 0; a change to a single toolbar property
        // returns false and leaves the mask as it is.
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
            // The mask is cleared before the toolbar runs, so a change flagged during that run
            // stays set for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbNotification);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): tbNotification
        flag 1 (0x2L): null
        flag mapping end*/
}
