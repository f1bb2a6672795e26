/*
 * Fills ActivityMainBinding from the inflated main layout and drives the included
 * bottom-navigation binding. mapBindings builds a 6-slot array in which slot 3 holds a
 * LayoutBottomNavigationBinding rather than a view, and the constructor links it with
 * setContainedBinding. Every invalidate, pending check, lifecycle owner and execution pass is
 * forwarded to bottomNav, since this layout has nothing of its own to bind.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.BR;
import com.calvifen.app.uploadsteerzy.R;

/**
 * Binding for activity_main, which declares no variables and has one included layout, so a
 * rebind only clears the dirty flags and forwards to the included binding.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the 6 slots match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 2, llBottom, contains the include. The included binding lands in slot 3, which the
        // constructor casts to LayoutBottomNavigationBinding.
        sIncludes.setIncludes(2, 
            new String[] {"layout_bottom_navigation"},
            new int[] {3},
            new int[] {R.layout.layout_bottom_navigation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.rl_splash, 4);
        sViewsWithIds.put(R.id.iv_splogo, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives one local field, id 0, which onFieldChange maps to bottomNav.
        super(bindingComponent, root, 1
            , (LayoutBottomNavigationBinding) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.calvifen.app.uploadsteerzy.utils.CustomViewPager) bindings[1]
            );
        this.llBottom.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Linking bottomNav lets this binding drive its rebinds, together with the
        // executeBindingsOn call in executeBindings.
        setContainedBinding(this.bottomNav);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate flag, and 0x1 is kept for bottomNav reporting a
                // change. A full invalidate therefore reaches bottomNav through the direct call
                // below instead.
                mDirtyFlags = 0x2L;
        }
        bottomNav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here as well.
        if (bottomNav.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so anything it observes follows the same
        // lifecycle as this binding.
        bottomNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomNav((com.calvifen.app.uploadsteerzy.databinding.LayoutBottomNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomNav(com.calvifen.app.uploadsteerzy.databinding.LayoutBottomNavigationBinding BottomNav, int fieldId) {
        // Only a change to the whole included binding, BR._all, sets flag 0x1 and returns true.
        // Any narrower field id returns false.
        if (fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        // This runs after this binding's flags are cleared, so bottomNav is brought up to date in
        // the same pass.
        executeBindingsOn(bottomNav);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomNav
        flag 1 (0x2L): null
    flag mapping end*/
}
