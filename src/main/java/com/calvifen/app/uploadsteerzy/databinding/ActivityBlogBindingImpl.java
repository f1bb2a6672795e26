/*
 * Concrete binding for activity_blog. Static tables map the layout's views to slots in an array of
 * eight, mapBindings fills that array from the root, and the private constructor casts the slots
 * into the base class fields. The included toolbar binding is tracked as local field 0: its
 * changes set bit 0 of mDirtyFlags, invalidateAll sets bit 1, and executeBindings clears the flags
 * and runs the toolbar's pending bindings. No variables are bound, so the only binding work is on
 * the nested toolbar.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvifen.app.uploadsteerzy.BR;
import com.calvifen.app.uploadsteerzy.R;

public class ActivityBlogBindingImpl extends ActivityBlogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout, holds the include, and the toolbar binding it yields goes into
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar_trans"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar_trans});
        // Views found by id take slots 3 to 7, for example R.id.tv_report goes to slot 7 and
        // becomes tvReport. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_blog_type, 3);
        sViewsWithIds.put(R.id.swipe_refresh, 4);
        sViewsWithIds.put(R.id.rv_blog, 5);
        sViewsWithIds.put(R.id.iv_no_data, 6);
        sViewsWithIds.put(R.id.tv_report, 7);
    }

    public ActivityBlogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBlogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[4]
            , (LayoutToolbarTransBinding) bindings[2]
            , (TextView) bindings[7]
            );
        // The root and the include's parent have no entry in the id table, so they are found by
        // tag, and their tags are cleared once mapped.
        this.blogContainer.setTag(null);
        this.mainLll.setTag(null);
        // Marks tbBlog as contained in this binding, so its rebinds are driven from here.
        setContainedBinding(this.tbBlog);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) belongs to no field and only marks a full rebind. The toolbar is
                // invalidated as well, so both bindings refresh.
                mDirtyFlags = 0x2L;
        }
        tbBlog.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested toolbar counts as pending here too, even when this binding's
        // own flags are clear.
        if (tbBlog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared, so any id is accepted, the value is dropped and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tbBlog.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTbBlog((LayoutToolbarTransBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbBlog(LayoutToolbarTransBinding TbBlog, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the toolbar binding marks it dirty. Any other field id
            // returns false and leaves the flags unchanged.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending bindings as part of this pass.
        executeBindingsOn(tbBlog);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tb_blog
        flag 1 (0x2L): null
    flag mapping end*/
}
