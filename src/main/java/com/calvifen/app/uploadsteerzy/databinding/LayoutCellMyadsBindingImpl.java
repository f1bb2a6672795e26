/*
 * Builds the binding for one layout_cell_myads cell. mapBindings walks the inflated tree once and
 * files 23 id-bearing views plus the root into a 24-slot array. The private constructor casts
 * those slots and passes them to LayoutCellMyadsBinding in that class's parameter order. The
 * LinearLayout root stays in a private field. No expression is bound, so the dirty-flag word,
 * guarded by the binding's lock, only tracks whether a pass is pending between invalidateAll and
 * executeBindings.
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
 * Binding for layout_cell_myads, which declares no variables and has no included layout, so a
 * rebind only clears the dirty flags.
 */
public class LayoutCellMyadsBindingImpl extends LayoutCellMyadsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Indices run from 1 to 23 without gaps. Adding a view means adding its id here, raising the
     * count in the public constructor, and passing the new slot to the base constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the 24 slots match the count given to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_main, 1);
        sViewsWithIds.put(R.id.rl_info, 2);
        sViewsWithIds.put(R.id.cv_image, 3);
        sViewsWithIds.put(R.id.iv_product, 4);
        sViewsWithIds.put(R.id.rl_fav, 5);
        sViewsWithIds.put(R.id.iv_fav, 6);
        sViewsWithIds.put(R.id.tv_sold_out, 7);
        sViewsWithIds.put(R.id.is_fav, 8);
        sViewsWithIds.put(R.id.rl_bottom, 9);
        sViewsWithIds.put(R.id.tv_product_name, 10);
        sViewsWithIds.put(R.id.tv_price, 11);
        sViewsWithIds.put(R.id.tv_currency, 12);
        // The view with id v_ones_ reaches the base field vOnes through slot 13.
        sViewsWithIds.put(R.id.v_ones_, 13);
        sViewsWithIds.put(R.id.tv_datestr, 14);
        sViewsWithIds.put(R.id.tv_likes, 15);
        sViewsWithIds.put(R.id.tv_views, 16);
        sViewsWithIds.put(R.id.v_ones_s, 17);
        sViewsWithIds.put(R.id.btn_upgrade, 18);
        sViewsWithIds.put(R.id.btn_sold, 19);
        sViewsWithIds.put(R.id.btn_dots, 20);
        sViewsWithIds.put(R.id.cv_bump, 21);
        sViewsWithIds.put(R.id.tv_bump, 22);
        sViewsWithIds.put(R.id.tv_bump_count, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutCellMyadsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the highest index above plus one (23 + 1), which leaves room for the root in slot
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LayoutCellMyadsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not the slots; for example, btnDots comes first
        // from slot 20 and tvBump from slot 22. Swapping two arguments of the same type would
        // still compile but would silently exchange the fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag that mapBindings read; setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after all assignments, so the first pass never sees an unset field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout defines, so plain assignment is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value reads as pending as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variableId while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing under the lock ends the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
