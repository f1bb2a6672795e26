/*
 * Binds the main fragment's layout, which embeds two included layouts, and ties their rebind state
 * to its own. The public constructor maps the root into a 36-slot array and creates the two child
 * bindings at slots 3 and 4 from sIncludes. The private constructor hands those children to the
 * parent and registers each with setContainedBinding. After that, onFieldChange sets a bit in
 * mDirtyFlags for either child, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to both children after handling this binding's own state.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

public class FragmentMainBindingImpl extends FragmentMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 36 slots, indices 0 to 35; the highest in use is tv_report at 35.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // The include inside the view at slot 1 is inflated from layout_categories, and its
        // binding goes to slot 3, which the constructor reads as incc.
        sIncludes.setIncludes(1, 
            new String[] {"layout_categories"},
            new int[] {3},
            new int[] {R.layout.layout_categories});
        // Likewise, the view at slot 2 hosts layout_shimmer_cell, whose binding goes to slot 4 and
        // becomes simmerLayout.
        sIncludes.setIncludes(2, 
            new String[] {"layout_shimmer_cell"},
            new int[] {4},
            new int[] {R.layout.layout_shimmer_cell});
        // Ids start at slot 5 because slots 0 to 4 are taken by the root, the two include hosts
        // and the two child bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_top, 5);
        sViewsWithIds.put(R.id.rl_top, 6);
        sViewsWithIds.put(R.id.rl_search, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.card_search, 9);
        sViewsWithIds.put(R.id.searchViewN, 10);
        sViewsWithIds.put(R.id.fl_notification, 11);
        sViewsWithIds.put(R.id.iv_notification, 12);
        sViewsWithIds.put(R.id.tv_noti_count, 13);
        sViewsWithIds.put(R.id.daynighswitch, 14);
        sViewsWithIds.put(R.id.vw_, 15);
        sViewsWithIds.put(R.id.cl_categories, 16);
        sViewsWithIds.put(R.id.appBarLayout, 17);
        sViewsWithIds.put(R.id.cl_city_cat, 18);
        sViewsWithIds.put(R.id.ll_city_cat, 19);
        sViewsWithIds.put(R.id.rl_loc_cat, 20);
        sViewsWithIds.put(R.id.rl_location, 21);
        sViewsWithIds.put(R.id.tv_location_label, 22);
        sViewsWithIds.put(R.id.tv_location, 23);
        sViewsWithIds.put(R.id.filter_attrib, 24);
        sViewsWithIds.put(R.id.ll_main, 25);
        sViewsWithIds.put(R.id.swipe_refresh, 26);
        sViewsWithIds.put(R.id.tv_heading, 27);
        sViewsWithIds.put(R.id.rv_home, 28);
        sViewsWithIds.put(R.id.iv_no_data, 29);
        sViewsWithIds.put(R.id.tb_filters, 30);
        sViewsWithIds.put(R.id.rl_sorting, 31);
        sViewsWithIds.put(R.id.tv_sort_popular, 32);
        sViewsWithIds.put(R.id.tv_sort_newest, 33);
        sViewsWithIds.put(R.id.tv_sort_price, 34);
        sViewsWithIds.put(R.id.tv_report, 35);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, one per child binding, matching the two cases in
        // onFieldChange. Arguments are matched to the parent's fields by position, so these casts
        // must keep its order.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[16]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.zaldaro.switchdn.DayNightSwitch) bindings[14]
            , (android.widget.HorizontalScrollView) bindings[24]
            , (android.widget.FrameLayout) bindings[11]
            , (com.calvifen.app.uploadsteerzy.databinding.LayoutCategoriesBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (com.calvifen.app.uploadsteerzy.databinding.LayoutShimmerCellBinding) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[26]
            , (androidx.appcompat.widget.Toolbar) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[15]
            );
        // Marks incc as contained in this binding. This must run after super, so that incc is
        // already assigned.
        setContainedBinding(this.incc);
        // itt is slot 1 and maifrg is slot 0. Like mboundView2, their plain tags are cleared
        // before setRootTag stores this binding on the root.
        this.itt.setTag(null);
        this.maifrg.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.simmerLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this binding's own bit in the flag mapping. The children get their own
                // invalidateAll instead of a bit here.
                mDirtyFlags = 0x4L;
        }
        incc.invalidateAll();
        simmerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending if this binding's bits are set or either child has work. The children
        // are asked only when this binding's own flags are zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incc.hasPendingBindings()) {
            return true;
        }
        if (simmerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to both children, so all three bindings observe with one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        incc.setLifecycleOwner(lifecycleOwner);
        simmerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is simmerLayout and 1 is incc, as in the flag mapping. Any other id
        // returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeSimmerLayout((com.calvifen.app.uploadsteerzy.databinding.LayoutShimmerCellBinding) object, fieldId);
            case 1 :
                return onChangeIncc((com.calvifen.app.uploadsteerzy.databinding.LayoutCategoriesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSimmerLayout(com.calvifen.app.uploadsteerzy.databinding.LayoutShimmerCellBinding SimmerLayout, int fieldId) {
        // Only fieldId 0 marks the child dirty. For example, starting from mDirtyFlags 0, a change
        // in simmerLayout gives 0x1, so hasPendingBindings returns true until executeBindings
        // clears it.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncc(com.calvifen.app.uploadsteerzy.databinding.LayoutCategoriesBinding Incc, int fieldId) {
        // Same as above but with bit 0x2. If both children report fieldId 0 before a rebind, the
        // flags become 0x3.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock first, then each child runs its own pending
        // bindings outside it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(incc);
        executeBindingsOn(simmerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): simmerLayout
        flag 1 (0x2L): incc
        flag 2 (0x4L): null
    flag mapping end*/
}
