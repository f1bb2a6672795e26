/*
 * Binds the store cell layout. mapBindings finds the root and twelve id-bearing views once, and
 * the superclass constructor stores them in named fields. No variables or observed fields exist,
 * so mDirtyFlags only records whether invalidateAll has requested a pass. executeBindings clears
 * that flag without changing any view.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LayoutCellStoreBindingImpl extends LayoutCellStoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Assigns each id a slot in the bindings array from 1 to 12; slot 0 is the root.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.cv_profile, 2);
        sViewsWithIds.put(R.id.ml, 3);
        sViewsWithIds.put(R.id.rl_profile, 4);
        sViewsWithIds.put(R.id.iv_profile, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.rl_view, 7);
        sViewsWithIds.put(R.id.rl_views, 8);
        sViewsWithIds.put(R.id.tv_view_label, 9);
        sViewsWithIds.put(R.id.tv_views, 10);
        sViewsWithIds.put(R.id.tv_posts, 11);
        sViewsWithIds.put(R.id.tv_follow, 12);
    }

    public LayoutCellStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots are needed: the root plus the twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutCellStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the superclass parameter order, not slot order. For example,
        // tv_follow at slot 12 is the ninth argument and becomes tvFollow. Slot 0, the root,
        // becomes cvMain.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (CardView) bindings[2]
            , (ImageView) bindings[1]
            , (CircleImageView) bindings[5]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        // cvMain is the root here, so this clears the root's tag before setRootTag stores the
        // binding on it.
        this.cvMain.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with one bit and schedules the
        // first pass.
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
        // No variables are declared, so any id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the pass does; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
