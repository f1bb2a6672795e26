/*
 * Concrete binding for activity_sell_item. At construction, mapBindings walks the root view tree
 * once into a 30-slot array, guided by a static table of view ids and one included toolbar layout,
 * and each slot is cast into the matching parent-class field. The included toolbar binding is the
 * only observed field. Its changes set a bit in mDirtyFlags, and executeBindings clears the bits
 * and forwards the work to the toolbar binding. Reads and writes of the flags are synchronized on
 * the instance.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.BR;
import com.calvifen.app.uploadsteerzy.R;

public class ActivitySellItemBindingImpl extends ActivitySellItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // Slot 0, the root, contains one include: layout_toolbar_trans, whose binding is placed in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_trans"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_trans});
        // Maps each view id to its array slot. This table lists slots 2 to 29; slot 0 is the root
        // and slot 1 is the included binding, which fills all 30 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.tv_category, 4);
        sViewsWithIds.put(R.id.tv_flow, 5);
        sViewsWithIds.put(R.id.rl_viewPager, 6);
        sViewsWithIds.put(R.id.tv_images, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.cv_upload_image, 9);
        sViewsWithIds.put(R.id.imageView_upload, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
        sViewsWithIds.put(R.id.tab_layout, 12);
        sViewsWithIds.put(R.id.rl_image, 13);
        sViewsWithIds.put(R.id.iv_camera, 14);
        sViewsWithIds.put(R.id.ll_upload, 15);
        sViewsWithIds.put(R.id.btnPickImages, 16);
        sViewsWithIds.put(R.id.ll_main, 17);
        sViewsWithIds.put(R.id.lb_category, 18);
        sViewsWithIds.put(R.id.et_description, 19);
        sViewsWithIds.put(R.id.et_more_description, 20);
        sViewsWithIds.put(R.id.rl_push, 21);
        sViewsWithIds.put(R.id.tv_urgent, 22);
        sViewsWithIds.put(R.id.sw_urgent, 23);
        sViewsWithIds.put(R.id.tv_urgent_staus, 24);
        sViewsWithIds.put(R.id.tv_price_nego, 25);
        sViewsWithIds.put(R.id.sw_price, 26);
        sViewsWithIds.put(R.id.tv_negotiable_staus, 27);
        sViewsWithIds.put(R.id.tv_report, 28);
        sViewsWithIds.put(R.id.tv_submit, 29);
    }

    public ActivitySellItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 30 here must cover every slot used by the two tables above, 0 through 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivitySellItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only tbSellItem is observed, as local field id 0. Array
        // indices pair with the id table, so R.id.btnPickImages maps to slot 16 and is cast to
        // Button.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[26]
            , (androidx.appcompat.widget.SwitchCompat) bindings[23]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (com.calvifen.app.uploadsteerzy.databinding.LayoutToolbarTransBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        // Drops the layout marker tag that mapBindings read from the root, now that mapping is
        // done.
        this.mainL.setTag(null);
        // Makes this binding the container of the toolbar binding, so the child's rebind requests
        // go through this one.
        setContainedBinding(this.tbSellItem);
        // Stores this binding on the root view, which lets a later bind(view) return it instead of
        // building another.
        setRootTag(root);
        // Must run after every field is set. The field initializer has already set mDirtyFlags to
        // all ones, and this call replaces that value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too means the next pass also rebinds the toolbar.
        tbSellItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tbSellItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing; the flag mapping below lists no variables
        // for this layout.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets observable data bound in the toolbar layout follow the same
        // lifecycle.
        tbSellItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is tbSellItem, matching the count of 1 given to the base constructor;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTbSellItem((com.calvifen.app.uploadsteerzy.databinding.LayoutToolbarTransBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbSellItem(com.calvifen.app.uploadsteerzy.databinding.LayoutToolbarTransBinding TbSellItem, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change (BR._all) sets bit 0x1. Returning true tells the base
            // class that a rebind is needed; other field ids are ignored.
            case BR._all: {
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
            // Flags are cleared before the work starts, so a change that arrives during
            // executeBindingsOn sets its bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbSellItem);
    }
    /**
     * Bit 0x1 marks a toolbar change and 0x2 marks a full invalidation.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tbSellItem
        flag 1 (0x2L): null
    flag mapping end*/
}
