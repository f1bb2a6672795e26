/*
 * Binds a language-choice screen, a radio group with two buttons plus a report label, to one
 * object and links its included standard toolbar as a child binding. The root layout is kept in a
 * private field, while the base class exposes the named views. Dirty state, pending checks and the
 * lifecycle owner are passed through to the toolbar, and no expressions are evaluated here.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

public class ActivityChangeLanguageBindingImpl extends ActivityChangeLanguageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the toolbar include at 1, and the radio group, both buttons
        // and the report label at 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {com.calvifen.app.uploadsteerzy.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rg_language, 2);
        sViewsWithIds.put(R.id.rb_arabic, 3);
        sViewsWithIds.put(R.id.rb_english, 4);
        sViewsWithIds.put(R.id.tv_report, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * All bits are set at the start, so hasPendingBindings returns true before the first binding
     * pass.
     */
    private long mDirtyFlags = -1L;
    public ActivityChangeLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChangeLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 reserves observed field 0 for the toolbar. The casts follow the base class
        // parameter order; for example, slot 3 is passed first.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            , (com.calvifen.app.uploadsteerzy.databinding.LayoutToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The root has no public field, so it is held here and its binding tag is cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.tbChangeLanguage);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 1, the whole-layout bit, instead of ORing it in; this drops any
                // toolbar bit, since a full pass covers it.
                mDirtyFlags = 0x2L;
        }
        tbChangeLanguage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // For example, own flags may be 0 after a pass while the toolbar is still dirty, and this
        // then returns true.
        if (tbChangeLanguage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding observes under the same lifecycle.
        tbChangeLanguage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTbChangeLanguage((com.calvifen.app.uploadsteerzy.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbChangeLanguage(com.calvifen.app.uploadsteerzy.databinding.LayoutToolbarBinding TbChangeLanguage, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the all-properties change, marks bit 0 and asks for a rebind.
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
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings; once the flags are reset this layout has no work of
        // its own.
        executeBindingsOn(tbChangeLanguage);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and keeps nothing.
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): TbChangeLanguage
        flag 1 (0x2L): null
    flag mapping end*/
}
