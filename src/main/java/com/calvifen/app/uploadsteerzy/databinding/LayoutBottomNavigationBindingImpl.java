/*
 * Extracts the fourteen LayoutBottomNavigationBinding views from an inflated tree and runs a
 * rebind cycle that writes nothing. mapBindings walks the tree into 15 slots keyed by
 * sViewsWithIds. The private constructor then reorders those slots into the base constructor's
 * alphabetical parameter list. mDirtyFlags is set by invalidateAll, cleared by executeBindings and
 * read by hasPendingBindings, always under a lock on this binding.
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
 * Binding for layout_bottom_navigation, which declares no variables and has no included layout,
 * so a rebind only clears the dirty flags.
 */
public class LayoutBottomNavigationBindingImpl extends LayoutBottomNavigationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the 15 slots match the count given to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run in tab order: home 1 to 3, my ads 4 to 6, sell 7 and 8, favorites 9 to 11, my
        // account 12 to 14. Each tab's container comes before its icon and label.
        sViewsWithIds.put(R.id.rl_home, 1);
        sViewsWithIds.put(R.id.iv_home, 2);
        sViewsWithIds.put(R.id.tv_home, 3);
        sViewsWithIds.put(R.id.rl_my_ads, 4);
        sViewsWithIds.put(R.id.iv_my_ads, 5);
        sViewsWithIds.put(R.id.tv_my_ads, 6);
        sViewsWithIds.put(R.id.cv_sell, 7);
        sViewsWithIds.put(R.id.iv_sell, 8);
        sViewsWithIds.put(R.id.rl_favorites, 9);
        sViewsWithIds.put(R.id.iv_favorites, 10);
        sViewsWithIds.put(R.id.tv_favourites, 11);
        sViewsWithIds.put(R.id.rl_my_account, 12);
        sViewsWithIds.put(R.id.iv_my_account, 13);
        sViewsWithIds.put(R.id.tv_my_account, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutBottomNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root plus the fourteen ids above. Adding an id means raising this count and
        // adding a matching cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutBottomNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: bindings[10] (iv_favorites) becomes the second view argument, ivFavorites, and
        // bindings[1] (rl_home) becomes the eighth, rlHome. A wrong index between two views of the
        // same type would still compile.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain marker tag. setRootTag then keeps the binding under its own key
        // for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with bit 0 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as accepted and the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No objects are observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, a rebind only resets the flags, leaving hasPendingBindings
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
