/*
 * Binds the comment screen to one object and links its included toolbar as a child binding. The
 * screen holds a refreshable comment list with an empty-state image, a name entry row, and a
 * comment box with a post button. mapBindings fills 15 slots from the layout, and the constructor
 * passes them to the base class in its parameter order before marking everything dirty. A two-bit
 * dirty mask tracks the toolbar and the whole layout. Invalidation, pending checks, the lifecycle
 * owner and binding passes are all passed on to the toolbar.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

public class ActivityCommentBindingImpl extends ActivityCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: the root at 0, the toolbar include at 1, then the ids at 2 to 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.calvifen.app.uploadsteerzy.R.layout.layout_toolbar});
        // The id slots run in the order listed, so cv_comments is slot 2 and tv_post is slot 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_comments, 2);
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.rv_comments, 4);
        sViewsWithIds.put(R.id.iv_no_data, 5);
        sViewsWithIds.put(R.id.tv_report, 6);
        sViewsWithIds.put(R.id.rl_name, 7);
        sViewsWithIds.put(R.id.et_name, 8);
        sViewsWithIds.put(R.id.cv_add_name, 9);
        sViewsWithIds.put(R.id.tv_add, 10);
        sViewsWithIds.put(R.id.cv_comment, 11);
        sViewsWithIds.put(R.id.et_comment, 12);
        sViewsWithIds.put(R.id.cv_post, 13);
        sViewsWithIds.put(R.id.tv_post, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Every bit starts set, so the binding counts as pending until the first pass.
     */
    private long mDirtyFlags = -1L;
    public ActivityCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 gives the toolbar observed field id 0. For example, the first base
        // parameter, cvAddName, comes from slot 9, so the cast order must track the parameter
        // order.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.calvifen.app.uploadsteerzy.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar as a child so its rebind requests run through this binding.
        setContainedBinding(this.tbComments);
        // Puts this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with bit 1, which covers the whole layout, then invalidates
                // the toolbar and schedules one rebind.
                mDirtyFlags = 0x2L;
        }
        tbComments.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this mask or the toolbar has work; after a pass both are clear and
        // this returns false.
        if (tbComments.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tbComments.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding; any other id is not observed and returns
                // false.
                return onChangeTbComments((com.calvifen.app.uploadsteerzy.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbComments(com.calvifen.app.uploadsteerzy.databinding.LayoutToolbarBinding TbComments, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks bit 0, and returning true tells the base class to schedule a
            // rebind.
            case 0: {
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
            // The reset comes before the toolbar pass, so a change arriving meanwhile sets a bit
            // again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbComments);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id without storing it.
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): TbComments
        flag 1 (0x2L): null
    flag mapping end*/
}
