/*
 * Wires the favourites layout's views into FragmentMyFavouritesBinding and nests two included
 * bindings, layout_shimmer_cell and layout_toolbar_trans, under one dirty-flag word. mapBindings
 * fills an 18-slot array from the static tables, and the constructor casts each slot into the
 * parent's fields. Every later call (invalidateAll, hasPendingBindings, setLifecycleOwner,
 * executeBindings) reaches both nested bindings in the same order, shimmer first. The layout
 * declares no variables, so a rebind only clears the flags and runs the nested bindings.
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
 * Has no view fields of its own, because every reference lives in the parent and is filled by the
 * constructor below.
 */
public class FragmentMyFavouritesBindingImpl extends FragmentMyFavouritesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The root includes two layouts, and their bindings take slots 1 and 2 in the same order
        // as the names.
        sIncludes.setIncludes(0, 
            new String[] {"layout_shimmer_cell", "layout_toolbar_trans"},
            new int[] {1, 2},
            new int[] {R.layout.layout_shimmer_cell, R.layout.layout_toolbar_trans});
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views take slots 3 to 17, and the constructor's casts use these exact indices.
        sViewsWithIds.put(R.id.cv_add_type, 3);
        sViewsWithIds.put(R.id.iv_no_data, 4);
        sViewsWithIds.put(R.id.iv_profile, 5);
        sViewsWithIds.put(R.id.iv_share, 6);
        sViewsWithIds.put(R.id.rl_profile, 7);
        sViewsWithIds.put(R.id.rl_view, 8);
        sViewsWithIds.put(R.id.rv_favourites, 9);
        sViewsWithIds.put(R.id.swipe_refresh, 10);
        sViewsWithIds.put(R.id.tabLayout, 11);
        sViewsWithIds.put(R.id.tv_my_adds, 12);
        sViewsWithIds.put(R.id.tv_name, 13);
        sViewsWithIds.put(R.id.tv_under_review, 14);
        sViewsWithIds.put(R.id.tv_view_label, 15);
        sViewsWithIds.put(R.id.tv_views, 16);
        sViewsWithIds.put(R.id.v, 17);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMyFavouritesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 here must match the size given to IncludedLayouts above, since both describe the
        // same bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMyFavouritesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives one slot per nested binding, matching cases 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.calvifen.app.uploadsteerzy.databinding.LayoutShimmerCellBinding) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (com.calvifen.app.uploadsteerzy.databinding.LayoutToolbarTransBinding) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            );
        this.mainRl.setTag(null);
        // Both nested bindings send their rebind requests through this one, so a single pass
        // covers all three.
        setContainedBinding(this.simmerLayout);
        setContainedBinding(this.tbFavourites);
        // Tags root with this binding so a later bind on the same view returns this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 2 is set here, and flags 0 and 1 come from the change callbacks.
                mDirtyFlags = 0x4L;
        }
        // Nested bindings are invalidated before requestRebind so the scheduled pass finds them
        // dirty too.
        simmerLayout.invalidateAll();
        tbFavourites.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks run in order: own flags, then shimmer, then toolbar, and the first pending
            // one ends the search, so clean own flags with a dirty toolbar still return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (simmerLayout.hasPendingBindings()) {
            return true;
        }
        if (tbFavourites.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both nested bindings get the same owner, so their lifecycle-aware updates follow this
        // binding's owner.
        simmerLayout.setLifecycleOwner(lifecycleOwner);
        tbFavourites.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot ids follow the flag mapping below: 0 is simmerLayout and 1 is tbFavourites.
                return onChangeSimmerLayout((com.calvifen.app.uploadsteerzy.databinding.LayoutShimmerCellBinding) object, fieldId);
            case 1 :
                return onChangeTbFavourites((com.calvifen.app.uploadsteerzy.databinding.LayoutToolbarTransBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimmerLayout(com.calvifen.app.uploadsteerzy.databinding.LayoutShimmerCellBinding SimmerLayout, int fieldId) {
        // Only a change to all properties (BR._all) marks flag 0, and any other field id returns
        // false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTbFavourites(com.calvifen.app.uploadsteerzy.databinding.LayoutToolbarTransBinding TbFavourites, int fieldId) {
        // The same rule applies to the toolbar, which sets flag 1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock before the nested bindings run means a change during the
            // pass sets a flag again and leads to another rebind.
            mDirtyFlags = 0;
        }
        // Shimmer runs before the toolbar, matching the order used everywhere else in this class.
        executeBindingsOn(simmerLayout);
        executeBindingsOn(tbFavourites);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): simmerLayout
        flag 1 (0x2L): tbFavourites
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
