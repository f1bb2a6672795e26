/*
 * Concrete binding for the my-ads layout that finds each view by slot index and keeps the included
 * toolbar binding in step with this one. mapBindings walks the view tree into a 22-element array:
 * slot 0 is the root, slot 1 the toolbar binding, and slots 2 to 21 come from the id table. The
 * private constructor casts those slots into the parent's fields. Pending work is tracked in
 * mDirtyFlags, where invalidateAll sets bit 0x2 and a whole-object change on the toolbar sets bit
 * 0x1. executeBindings clears the flags and runs the toolbar's own pass, since this layout binds
 * nothing else.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvifen.app.uploadsteerzy.BR;
import com.calvifen.app.uploadsteerzy.R;

public class ActivityMyAdsBindingImpl extends ActivityMyAdsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 22 must cover every slot index from 0 through 21. An id mapped to slot 22 or
        // higher would fall outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The include sits directly under the root view at slot 0, and its binding is placed in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_trans"},
            new int[] {1},
            new int[] {com.calvifen.app.uploadsteerzy.R.layout.layout_toolbar_trans});
        // Each id needs its own slot. Two ids sharing one slot would leave only one of the two
        // views in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_profile, 2);
        sViewsWithIds.put(R.id.iv_profile, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.rl_view, 5);
        sViewsWithIds.put(R.id.tv_view_label, 6);
        sViewsWithIds.put(R.id.tv_views, 7);
        sViewsWithIds.put(R.id.iv_share, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.v, 10);
        sViewsWithIds.put(R.id.cv_add_type, 11);
        sViewsWithIds.put(R.id.tv_my_adds, 12);
        sViewsWithIds.put(R.id.tv_under_review, 13);
        sViewsWithIds.put(R.id.swipe_refresh, 14);
        sViewsWithIds.put(R.id.rv_my_ads, 15);
        sViewsWithIds.put(R.id.iv_no_data, 16);
        sViewsWithIds.put(R.id.tv_report, 17);
        sViewsWithIds.put(R.id.v_one, 18);
        sViewsWithIds.put(R.id.cv_bottom, 19);
        sViewsWithIds.put(R.id.ll_bottom, 20);
        sViewsWithIds.put(R.id.fa_btn_add, 21);
    }

    public ActivityMyAdsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view tree is mapped into the slot array before delegating, because a constructor
        // cannot run statements ahead of its this(...) call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityMyAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields and matches the single case 0 in
        // onFieldChange. bindings[0], the root RelativeLayout, becomes mainRl.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (com.calvifen.app.uploadsteerzy.databinding.LayoutToolbarTransBinding) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[18]
            );
        // Clears the tag the root view carried so it could be found while mapping.
        this.mainRl.setTag(null);
        // Registers the toolbar binding as contained by this one, so its rebinding is driven
        // through this binding.
        setContainedBinding(this.tbMyAds);
        setRootTag(root);
        // Marks the binding dirty and schedules its first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any earlier bits with 0x2 alone. The toolbar is then invalidated
                // separately, because its dirty state is not held in this field.
                mDirtyFlags = 0x2L;
        }
        tbMyAds.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or the toolbar has its own. For
        // example, flags of 0 with a dirty toolbar still return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tbMyAds.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to the toolbar, so both bindings observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tbMyAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTbMyAds((com.calvifen.app.uploadsteerzy.databinding.LayoutToolbarTransBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbMyAds(com.calvifen.app.uploadsteerzy.databinding.LayoutToolbarTransBinding TbMyAds, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true, which asks for a
        // rebind. A change reported for a single field id returns false and leaves the flags
        // untouched.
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
            // The flags are cleared under the lock before the toolbar pass runs. A change raised
            // during that pass therefore sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbMyAds);
    }
    /**
     * The initializer sets every bit; the constructor's invalidateAll then narrows this to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
