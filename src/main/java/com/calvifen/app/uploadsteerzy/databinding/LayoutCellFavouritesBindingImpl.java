/*
 * Builds the binding for an inflated layout_cell_favourites tree. mapBindings fills a 19-slot
 * array from the static id table, and the private constructor casts all of the slots, root
 * included, and forwards them in the base constructor's order. The root then loses its mapping tag
 * and gets this binding as its root tag, and invalidateAll queues the first rebind. With nothing
 * to bind, the pending-rebind flag, guarded by this object's lock, is the only state.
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
 * Binding for layout_cell_favourites, which declares no variables and has no included layout, so
 * a rebind only clears the dirty flags.
 */
public class LayoutCellFavouritesBindingImpl extends LayoutCellFavouritesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the 19 slots match the count given to mapBindings.
        sIncludes = null;
        // Ids 1 to 18 cover every view but the root, using the id names exactly as R.id declares
        // them, such as ivSellerPic beside tv_varified.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_main, 1);
        sViewsWithIds.put(R.id.iv_product_img, 2);
        sViewsWithIds.put(R.id.iv_fav, 3);
        sViewsWithIds.put(R.id.tv_featured, 4);
        sViewsWithIds.put(R.id.tv_sold_out, 5);
        sViewsWithIds.put(R.id.rl_info, 6);
        sViewsWithIds.put(R.id.tv_product_name, 7);
        sViewsWithIds.put(R.id.tv_price, 8);
        sViewsWithIds.put(R.id.tv_currency, 9);
        sViewsWithIds.put(R.id.tv_negotiabel, 10);
        // R.id.v_ones_ fills slot 11, which is later passed as vOnes; v_ones_s fills slot 14 for
        // vOnesS.
        sViewsWithIds.put(R.id.v_ones_, 11);
        sViewsWithIds.put(R.id.tv_location, 12);
        sViewsWithIds.put(R.id.tv_datestr, 13);
        sViewsWithIds.put(R.id.v_ones_s, 14);
        sViewsWithIds.put(R.id.ivSellerPic, 15);
        sViewsWithIds.put(R.id.tvSellerName, 16);
        sViewsWithIds.put(R.id.tv_varified, 17);
        sViewsWithIds.put(R.id.tv_likes, 18);
    }

    public LayoutCellFavouritesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutCellFavouritesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes fifth, as llCellHome, because the base class stores the root as a field, so
        // this class keeps no private mboundView0.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            );
        // Uses the inherited llCellHome, the same view as bindings[0], to clear the tag that
        // mapBindings matched on.
        this.llCellHome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return true;
    }

    /**
     * No observables are registered, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is all a rebind does, and this is the only place hasPendingBindings can
     * turn false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
