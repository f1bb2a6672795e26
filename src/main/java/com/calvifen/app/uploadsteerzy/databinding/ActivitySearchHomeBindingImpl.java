/*
 * Fills the search home binding from the inflated tree. mapBindings collects eight views with ids,
 * plus the root, into a 9-slot array, and the private constructor passes all nine, root included,
 * to the parent constructor in its parameter order. This class therefore keeps no view field of
 * its own. mDirtyFlags, read and written only under the instance lock, records whether a rebind is
 * pending between invalidateAll and executeBindings.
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
 * Binding for activity_search_home, which declares no variables and has no included layout, so a
 * rebind only clears the dirty flags.
 */
public class ActivitySearchHomeBindingImpl extends ActivitySearchHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the 9 slots match the count given to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots must stay unique and below 9; for example R.id.rv_search maps to 7, so the list
        // arrives as bindings[7].
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.search_icon_iv, 3);
        sViewsWithIds.put(R.id.searchViewN, 4);
        sViewsWithIds.put(R.id.search_view, 5);
        sViewsWithIds.put(R.id.swipe_refresh, 6);
        sViewsWithIds.put(R.id.rv_search, 7);
        sViewsWithIds.put(R.id.iv_no_data, 8);
    }

    public ActivitySearchHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is built inside the this() call, because no field can be set before it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySearchHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root LinearLayout, is passed as searchHomeTop, and the other arguments
        // follow the parent's parameter order, not slot order: rlTop is slot 1 but the third view
        // argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.SearchView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            );
        // Runs after the parent constructor has stored the root in searchHomeTop; clearing its tag
        // removes the marker mapBindings read, and setRootTag then stores this binding on the
        // root.
        this.searchHomeTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0 alone; requestRebind schedules
                // executeBindings rather than running it here.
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
        // Returns true for every id, since the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
