/*
 * Maps the inflated blog screen into a nine-slot array and hands the slots to
 * FragmentBlogBinding's fields. The layout has no variables or expressions, so the only binding
 * work is keeping the included toolbar binding in step. A change reported by the toolbar sets a
 * dirty flag, invalidateAll and hasPendingBindings also reach into it, and executeBindings clears
 * the flags and runs the toolbar's pending bindings. Reads and writes of the dirty flags are
 * guarded by synchronizing on the instance.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBlogBindingImpl extends FragmentBlogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 is the LinearLayout holding the include, 2 is the toolbar
        // binding, and 3 to 8 are the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits inside the view in slot 1, and its binding goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar_trans"},
            new int[] {2},
            new int[] {com.calvifen.app.uploadsteerzy.R.layout.layout_toolbar_trans});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot index; for example rv_blog lands in slot 6, which the
        // constructor casts to RecyclerView and passes as rvBlog.
        sViewsWithIds.put(com.calvifen.app.uploadsteerzy.R.id.v, 3);
        sViewsWithIds.put(com.calvifen.app.uploadsteerzy.R.id.rv_blog_type, 4);
        sViewsWithIds.put(com.calvifen.app.uploadsteerzy.R.id.swipe_refresh, 5);
        sViewsWithIds.put(com.calvifen.app.uploadsteerzy.R.id.rv_blog, 6);
        sViewsWithIds.put(com.calvifen.app.uploadsteerzy.R.id.iv_no_data, 7);
        sViewsWithIds.put(com.calvifen.app.uploadsteerzy.R.id.tv_report, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentBlogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once to fill the array; the size 9 must cover the
        // highest slot index used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBlogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 allocates one observed local field, id 0, which onFieldChange treats as tbBlog.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.calvifen.app.uploadsteerzy.databinding.LayoutToolbarTransBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[3]
            );
        // Resets the tags used during mapping so they do not stay on the views.
        this.blogContainer.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of the toolbar binding, so rebind requests from the
        // toolbar go through this one.
        setContainedBinding(this.tbBlog);
        // Tags the root with this binding so a later lookup on the same view can find it.
        setRootTag(root);
        // Runs last, after every field is set, since it touches tbBlog and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag; it replaces the all-ones start value, which the
                // field initializer sets before this constructor body runs.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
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
        // Checked outside the lock because the toolbar binding guards its own flags.
        if (tbBlog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored and every id yields true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding follows the same lifecycle owner as this one.
        tbBlog.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is tbBlog, matching the count of 1 passed to the super
                // constructor.
                return onChangeTbBlog((com.calvifen.app.uploadsteerzy.databinding.LayoutToolbarTransBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbBlog(com.calvifen.app.uploadsteerzy.databinding.LayoutToolbarTransBinding TbBlog, int fieldId) {
        // Only fieldId 0 marks the toolbar dirty; any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the work so a change arriving during execution sets flags again for
            // the next pass.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, this pass consists only of running the toolbar's pending
        // bindings.
        executeBindingsOn(tbBlog);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tbBlog
        flag 1 (0x2L): null
    flag mapping end*/
}
