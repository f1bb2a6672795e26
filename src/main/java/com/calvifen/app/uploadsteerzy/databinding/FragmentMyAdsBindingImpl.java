/*
 * Fills the FragmentMyAdsBinding handles from an inflated tree that holds two included layouts,
 * and keeps those nested bindings in step with this one. The public constructor has mapBindings
 * walk the root into a 22-slot array using both the include table and the id table. The private
 * constructor casts the slots, wires up the includes and invalidates everything. The shared state
 * is mDirtyFlags, guarded by synchronized(this): bits 0x1 and 0x2 come from field changes in the
 * shimmer and toolbar includes, and bit 0x4 from invalidateAll. executeBindings clears the bits
 * and then runs each include's pending bindings.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvifen.app.uploadsteerzy.R;

public class FragmentMyAdsBindingImpl extends FragmentMyAdsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 22 covers slots 0 to 21. Slot 0, the root, holds the toolbar include, whose
        // binding lands in slot 2. Slot 1 holds the shimmer include, whose binding lands in slot
        // 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_trans"},
            new int[] {2},
            new int[] {com.calvifen.app.uploadsteerzy.R.layout.layout_toolbar_trans});
        sIncludes.setIncludes(1, 
            new String[] {"layout_shimmer_cell"},
            new int[] {3},
            new int[] {com.calvifen.app.uploadsteerzy.R.layout.layout_shimmer_cell});
        // Plain views fill slots 4 to 21. Slots 0 to 3 are taken by the root, the FrameLayout and
        // the two include bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_profile, 4);
        sViewsWithIds.put(R.id.iv_profile, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.rl_view, 7);
        sViewsWithIds.put(R.id.tv_view_label, 8);
        sViewsWithIds.put(R.id.tv_views, 9);
        sViewsWithIds.put(R.id.iv_share, 10);
        sViewsWithIds.put(R.id.tabLayout, 11);
        sViewsWithIds.put(R.id.v, 12);
        sViewsWithIds.put(R.id.cv_add_type, 13);
        sViewsWithIds.put(R.id.tv_my_adds, 14);
        sViewsWithIds.put(R.id.tv_under_review, 15);
        sViewsWithIds.put(R.id.swipe_refresh, 16);
        sViewsWithIds.put(R.id.rv_my_ads, 17);
        sViewsWithIds.put(R.id.rv_my_ads_pending, 18);
        sViewsWithIds.put(R.id.rl_no_data, 19);
        sViewsWithIds.put(R.id.iv_no_data, 20);
        sViewsWithIds.put(R.id.tv_no_data_heading, 21);
    }
    /**
     * The FrameLayout at slot 1 that holds the shimmer include. It has no public field, so only
     * this class keeps a reference to it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    /**
     * Starts fully dirty; the constructor's invalidateAll then sets it to 0x4L.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyAdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses the same 22 as the IncludedLayouts size, so every slot named by either table exists
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMyAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: field 0 is simmerLayout and field 1 is tbMyAds, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.calvifen.app.uploadsteerzy.databinding.LayoutShimmerCellBinding) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (com.calvifen.app.uploadsteerzy.databinding.LayoutToolbarTransBinding) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[12]
            );
        this.mainRl.setTag(null);
        // Slot 1 is cast here rather than passed up, because the superclass constructor has no
        // parameter for it.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers each include as contained by this binding, so an include's rebind requests are
        // routed through this one.
        setContainedBinding(this.simmerLayout);
        setContainedBinding(this.tbMyAds);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the bit above the two field bits, which keeps a full invalidation apart
                // from an include change. For example, a later shimmer change ORs in 0x1L, giving
                // 0x5L.
                mDirtyFlags = 0x4L;
        }
        // The includes hold their own flags, so each is invalidated separately before the single
        // rebind request.
        tbMyAds.invalidateAll();
        simmerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, even when this binding's own flags are clear.
        if (tbMyAds.hasPendingBindings()) {
            return true;
        }
        if (simmerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and keeps nothing, since no variable field exists here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both includes, because each keeps its own lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        tbMyAds.setLifecycleOwner(lifecycleOwner);
        simmerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local field id selects the include, and fieldId is the id of the change
                // inside that include.
                return onChangeSimmerLayout((com.calvifen.app.uploadsteerzy.databinding.LayoutShimmerCellBinding) object, fieldId);
            case 1 :
                return onChangeTbMyAds((com.calvifen.app.uploadsteerzy.databinding.LayoutToolbarTransBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimmerLayout(com.calvifen.app.uploadsteerzy.databinding.LayoutShimmerCellBinding SimmerLayout, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other fieldId is ignored and no rebind follows.
        return false;
    }
    private boolean onChangeTbMyAds(com.calvifen.app.uploadsteerzy.databinding.LayoutToolbarTransBinding TbMyAds, int fieldId) {
        // Follows the same rule as the shimmer case, but marks bit 0x2L for the toolbar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the includes run, so a change reported while they
            // execute sets fresh bits instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings first, then the shimmer's; this binding has no
        // expressions of its own.
        executeBindingsOn(tbMyAds);
        executeBindingsOn(simmerLayout);
    }
}
