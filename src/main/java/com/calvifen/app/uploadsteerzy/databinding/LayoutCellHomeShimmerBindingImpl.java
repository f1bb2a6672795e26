/*
 * Concrete binding for the home shimmer layout. It walks the inflated tree once, collects the
 * views into an array by fixed slot, and hands them to the abstract parent in its constructor. The
 * layout has no binding variables and no observable fields, so the rebind cycle only tracks a
 * dirty flag. invalidateAll sets the flag and schedules a rebind, executeBindings clears it
 * without touching any view, and hasPendingBindings reports whether it is still set.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LayoutCellHomeShimmerBindingImpl extends LayoutCellHomeShimmerBinding {

    /**
     * Null means the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so ids take slots 1 to 23; for example
        // R.id.activeseller goes to slot 22, which is later cast to TextView for the activeseller
        // field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_main, 1);
        sViewsWithIds.put(R.id.rl_main, 2);
        sViewsWithIds.put(R.id.rl_info, 3);
        sViewsWithIds.put(R.id.iv_product_img, 4);
        sViewsWithIds.put(R.id.rl_bottom, 5);
        sViewsWithIds.put(R.id.rl_fav, 6);
        sViewsWithIds.put(R.id.iv_fav, 7);
        sViewsWithIds.put(R.id.tv_likes, 8);
        sViewsWithIds.put(R.id.is_fav, 9);
        sViewsWithIds.put(R.id.tv_product_name, 10);
        sViewsWithIds.put(R.id.tv_price, 11);
        sViewsWithIds.put(R.id.tv_currency, 12);
        sViewsWithIds.put(R.id.tv_location, 13);
        sViewsWithIds.put(R.id.tv_datestr, 14);
        sViewsWithIds.put(R.id.v_ones_s, 15);
        sViewsWithIds.put(R.id.rl_userstore, 16);
        sViewsWithIds.put(R.id.ivSellerPic, 17);
        sViewsWithIds.put(R.id.seller_detail, 18);
        sViewsWithIds.put(R.id.tv_sellerName, 19);
        sViewsWithIds.put(R.id.mains_ll, 20);
        sViewsWithIds.put(R.id.popularseller, 21);
        sViewsWithIds.put(R.id.activeseller, 22);
        sViewsWithIds.put(R.id.v_ones_, 23);
    }
    /**
     * The root RelativeLayout from slot 0, kept here because the parent class has no field for it.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public LayoutCellHomeShimmerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 24 is the root slot plus the 23 id slots, so it must be one more than the
        // highest slot used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LayoutCellHomeShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, not in slot order; each cast has to
        // match the widget type at that id.
        super(bindingComponent, root, 0
            , (TextView) bindings[22]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[9]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (CircleImageView) bindings[17]
            , (RelativeLayout) bindings[20]
            , (TextView) bindings[21]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[18]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[19]
            , (View) bindings[23]
            , (View) bindings[15]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag the layout gave the root for mapping, before setRootTag stores this
        // binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending; one bit is enough because no
                // variables exist.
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
        // No variables exist, so nothing is stored, yet true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is zero, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock ends the pending state; no expressions exist to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
