/*
 * Finds the search sheet's views, hands them to the parent class's fields and tracks whether a
 * rebind is pending. The constructor has mapBindings fill a fourteen-slot array from the id table.
 * It passes the slots in the parent's parameter order and then calls invalidateAll, which sets
 * flag 0x1 and schedules a rebind. Nothing is observed (local field count 0, and onFieldChange
 * always returns false), so invalidateAll is the only way to become dirty. executeBindings only
 * clears the flag.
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
 * Binding for fragment_search_dialog, which declares no variables and has no included layout, so
 * a rebind only clears the dirty flags.
 */
public class FragmentSearchDialogBindingImpl extends FragmentSearchDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the 14 slots match the count given to mapBindings.
        sIncludes = null;
        // Ids take slots 1 to 13 in the order listed. For example, R.id.cat_name goes to slot 12,
        // which the constructor casts to ListView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.searchViewN, 2);
        sViewsWithIds.put(R.id.cancelBtn, 3);
        sViewsWithIds.put(R.id.tv_cancelBtn, 4);
        sViewsWithIds.put(R.id.tv_recent, 5);
        sViewsWithIds.put(R.id.rv_recent, 6);
        sViewsWithIds.put(R.id.tv_suggested, 7);
        sViewsWithIds.put(R.id.rv_suggested, 8);
        sViewsWithIds.put(R.id.tv_suggested_products, 9);
        sViewsWithIds.put(R.id.rv_suggested_products, 10);
        sViewsWithIds.put(R.id.cat_title, 11);
        sViewsWithIds.put(R.id.cat_name, 12);
        sViewsWithIds.put(R.id.extraSpace, 13);
    }

    public FragmentSearchDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSearchDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: appBarLayout is
        // bindings[1], cancelBtn is bindings[3], and mainsd is the root at bindings[0].
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ListView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.SearchView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag that mapBindings used to recognise the root.
        this.mainsd.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with 0x1 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and hasPendingBindings reports true until executeBindings
                // resets it.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view updates follow, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
