/*
 * Wires up the user-ads screen layout. A static table maps 38 view ids and two included layouts to
 * slots in a 41-element array, which mapBindings fills from the inflated tree. The private
 * constructor casts those slots and passes them to the superclass in its parameter order. The two
 * included bindings, incc and simmerLayout, are attached as children, and invalidation, pending
 * checks, lifecycle owner and execution are all forwarded to them. A three-bit dirty mask tracks a
 * full rebind and changes reported by each child, and executeBindings clears it before running the
 * children's bindings.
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
 * No variables are declared, so all work in a rebind happens inside the two included bindings.
 */
public class ActivityUserAdsBindingImpl extends ActivityUserAdsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 41 slots: 0 is the root, 1 and 2 are the included layouts, and 3 to 40 are the views
        // with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        // Both includes are listed under slot 0, the root; "layout_categories" goes to slot 1 and
        // "layout_shimmer_cell" to slot 2, each paired with its layout id.
        sIncludes.setIncludes(0, 
            new String[] {"layout_categories", "layout_shimmer_cell"},
            new int[] {1, 2},
            new int[] {R.layout.layout_categories, R.layout.layout_shimmer_cell});
        // Each entry maps a view id to its slot; changing a slot number here needs the same change
        // in the constructor's casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.LL_main, 3);
        sViewsWithIds.put(R.id.activeseller, 4);
        sViewsWithIds.put(R.id.card_search, 5);
        sViewsWithIds.put(R.id.cv_top, 6);
        sViewsWithIds.put(R.id.detail_about_follower, 7);
        sViewsWithIds.put(R.id.fl_notification, 8);
        sViewsWithIds.put(R.id.itt, 9);
        sViewsWithIds.put(R.id.iv_dot, 10);
        sViewsWithIds.put(R.id.iv_go_back, 11);
        sViewsWithIds.put(R.id.iv_no_data, 12);
        sViewsWithIds.put(R.id.iv_notification, 13);
        sViewsWithIds.put(R.id.iv_profile, 14);
        sViewsWithIds.put(R.id.iv_share, 15);
        sViewsWithIds.put(R.id.popularseller, 16);
        sViewsWithIds.put(R.id.rl_active, 17);
        sViewsWithIds.put(R.id.rl_popular, 18);
        sViewsWithIds.put(R.id.rl_profile, 19);
        sViewsWithIds.put(R.id.rl_search, 20);
        sViewsWithIds.put(R.id.rl_sorting, 21);
        sViewsWithIds.put(R.id.rl_top, 22);
        sViewsWithIds.put(R.id.rl_top1, 23);
        sViewsWithIds.put(R.id.rl_view, 24);
        sViewsWithIds.put(R.id.rv_user_ads, 25);
        sViewsWithIds.put(R.id.searchViewN, 26);
        sViewsWithIds.put(R.id.swipe_refresh, 27);
        sViewsWithIds.put(R.id.tb_filters, 28);
        sViewsWithIds.put(R.id.tv_follow, 29);
        sViewsWithIds.put(R.id.tv_followers, 30);
        sViewsWithIds.put(R.id.tv_followers_label, 31);
        sViewsWithIds.put(R.id.tv_following, 32);
        sViewsWithIds.put(R.id.tv_following_label, 33);
        sViewsWithIds.put(R.id.tv_name, 34);
        sViewsWithIds.put(R.id.tv_noti_count, 35);
        sViewsWithIds.put(R.id.tv_report, 36);
        sViewsWithIds.put(R.id.tv_sort_all, 37);
        sViewsWithIds.put(R.id.tv_sort_newest, 38);
        sViewsWithIds.put(R.id.tv_sort_popular, 39);
        sViewsWithIds.put(R.id.tv_sort_price, 40);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityUserAdsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 41-entry array; the included layouts arrive as
        // their own bindings, not as views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityUserAdsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are the two included bindings, matching ids 0 and 1 in onFieldChange.
        // The casts follow the superclass parameter order, not slot order, so bindings[1], the
        // categories binding, is the seventh argument.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (com.calvifen.app.uploadsteerzy.databinding.LayoutCategoriesBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.EditText) bindings[26]
            , (com.calvifen.app.uploadsteerzy.databinding.LayoutShimmerCellBinding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the included binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.incc);
        setContainedBinding(this.simmerLayout);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind flag; the children get their own full invalidation on
                // the next two lines.
                mDirtyFlags = 0x4L;
        }
        incc.invalidateAll();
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
        // Pending work in either child also counts, so this returns true even when the local mask
        // is 0.
        if (incc.hasPendingBindings()) {
            return true;
        }
        if (simmerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, as the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to both children, so any LiveData they observe follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        incc.setLifecycleOwner(lifecycleOwner);
        simmerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is incc and field 1 is simmerLayout, as in the flag map below; other ids report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncc((com.calvifen.app.uploadsteerzy.databinding.LayoutCategoriesBinding) object, fieldId);
            case 1 :
                return onChangeSimmerLayout((com.calvifen.app.uploadsteerzy.databinding.LayoutShimmerCellBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncc(com.calvifen.app.uploadsteerzy.databinding.LayoutCategoriesBinding Incc, int fieldId) {
        // Only a whole-binding change (BR._all) marks this binding dirty; a change to a single
        // field of the child returns false and is left to the child.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: after invalidateAll the mask is 0x4; a whole change in incc makes
                    // it 0x4 | 0x1 = 0x5, and executeBindings then resets it to 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimmerLayout(com.calvifen.app.uploadsteerzy.databinding.LayoutShimmerCellBinding SimmerLayout, int fieldId) {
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
            // The mask is cleared under the lock before any work, so a change reported while
            // bindings run sets a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        // Children run in order, incc then simmerLayout, within this same pass.
        executeBindingsOn(incc);
        executeBindingsOn(simmerLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incc
        flag 1 (0x2L): simmerLayout
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
