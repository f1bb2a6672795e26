/*
 * Concrete binding for layout_cell_suggested_products, a layout with no variables, so binding work
 * shrinks to managing one dirty flag. The public constructor has the base class walk the inflated
 * tree once and collect views into a four-slot array. Slot 0 holds the RelativeLayout later passed
 * as rlMain, and slots 1 to 3 hold the views whose ids are registered in sViewsWithIds. The
 * private constructor hands the slots to the parent in field order. invalidateAll marks the
 * binding dirty and requests a rebind, and executeBindings later clears the flag without touching
 * any view.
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

public class LayoutCellSuggestedProductsBindingImpl extends LayoutCellSuggestedProductsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots. For example, R.id.iv_home goes to slot 2, which the
        // private constructor casts to RoundedImageView and passes as ivHome.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_main, 1);
        sViewsWithIds.put(R.id.iv_home, 2);
        sViewsWithIds.put(R.id.tv_product_name, 3);
    }

    public LayoutCellSuggestedProductsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: slot 0 plus the three ids registered above. This layout has no
        // included layouts, so sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCellSuggestedProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (RoundedImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            );
        // Removes the tag that mapping relied on from the root RelativeLayout. setRootTag then
        // records this binding on the root so it can be found from the view.
        this.rlMain.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so that a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, and any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. It schedules executeBindings and does not run it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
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
        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observable field is tracked and
        // this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is no value to push into the views, so clearing the flag is the whole bind and
            // makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Field initializers run right after the superclass constructor, so invalidateAll replaces
     * this all-ones value with 1 before construction ends.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
