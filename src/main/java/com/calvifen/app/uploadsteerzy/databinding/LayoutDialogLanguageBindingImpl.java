/*
 * Concrete binding for the language dialog. The public constructor has mapBindings scan the view
 * tree once, filling a 16-slot array with the root and the fifteen id-mapped views. The private
 * constructor casts each slot into the matching superclass field. With no variables and no
 * observable fields, the dirty flag only tracks whether a rebind is due, and executeBindings just
 * clears it.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

public class LayoutDialogLanguageBindingImpl extends LayoutDialogLanguageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root, so these views take slots 1 to 15. A number changed here
        // must also be changed in the matching cast in the private constructor.
        sViewsWithIds.put(R.id.rl, 1);
        sViewsWithIds.put(R.id.cv_main, 2);
        sViewsWithIds.put(R.id.iv_bar, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_done, 6);
        sViewsWithIds.put(R.id.rl_arabic, 7);
        sViewsWithIds.put(R.id.iv_arabic, 8);
        sViewsWithIds.put(R.id.tv_arabic, 9);
        sViewsWithIds.put(R.id.iv_check_arabic, 10);
        sViewsWithIds.put(R.id.h_line, 11);
        sViewsWithIds.put(R.id.rl_english, 12);
        sViewsWithIds.put(R.id.iv_english, 13);
        sViewsWithIds.put(R.id.tv_english, 14);
        sViewsWithIds.put(R.id.iv_check_english, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutDialogLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at index 0 plus the ids mapped to slots 1 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutDialogLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are used in superclass parameter order, not in ascending order: for example,
        // cvMain takes slot 2 and hLine takes slot 11. Each cast must match the real view type, or
        // a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root is not in the id map, so it sits at slot 0 and is stored apart from the
        // superclass fields. Its tag is cleared before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending flag and schedules a rebind, so the binding is settled before the first
        // frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used, because there are no variables whose changes need
                // separate bits.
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
        // Any variable id is accepted and the value is discarded, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is ever registered, so there is never a change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * This is -1 in two's complement. With every bit set, hasPendingBindings stays true until the
     * first executeBindings clears the flag.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
