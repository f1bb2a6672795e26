/*
 * Concrete binding for layout_cell_top_viewed. The layout has no variables, so executeBindings has
 * nothing to write and only clears a dirty flag. Construction has the base class map the inflated
 * tree into a seven-slot array, using sViewsWithIds to place views by id and slot 0 for the root
 * RelativeLayout. The private constructor then hands the slots to the parent in field order, not
 * slot order. The flag is set by invalidateAll and cleared by executeBindings under the same lock,
 * and hasPendingBindings reads it.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calvifen.app.uploadsteerzy.R;

public class LayoutCellTopViewedBindingImpl extends LayoutCellTopViewedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order ids are registered here, not the parent's field order. For
        // example, tv_featured is slot 4 but is the fourth view argument after the card, image and
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_main, 1);
        sViewsWithIds.put(R.id.iv_home, 2);
        sViewsWithIds.put(R.id.tv_imagescnt, 3);
        sViewsWithIds.put(R.id.tv_featured, 4);
        sViewsWithIds.put(R.id.tv_product_name, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
    }

    public LayoutCellTopViewedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 plus the six ids above. There are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutCellTopViewedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index mapping example: tvImagescnt comes from bindings[3] and tvPrice from bindings[6],
        // matching the ids registered for slots 3 and 6.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (RoundedImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Clears the mapping tag on the root RelativeLayout, after which setRootTag links the root
        // view to this binding.
        this.rlProducts.setTag(null);
        setRootTag(root);
        // Ensures one executeBindings pass is scheduled after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        // Requests a rebind after the lock is released, so the scheduling call does not happen
        // while holding the monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from the moment invalidateAll sets the flag until executeBindings clears
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is answered with true, and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag to 0 is the entire binding step for this layout.
            mDirtyFlags = 0;
        }
    }

    /**
     * Overwritten to 1 by invalidateAll during construction, because field initializers run just
     * after super() returns.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
