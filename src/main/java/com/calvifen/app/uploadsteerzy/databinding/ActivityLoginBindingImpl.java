/*
 * Fills ActivityLoginBinding from the inflated login layout. mapBindings walks the tree into a
 * 16-slot array keyed by the static id table. The private constructor casts each slot to the
 * parent parameter for the same view, and the root LinearLayout in slot 0 becomes llLoginMain. The
 * layout declares no variables and no includes, so the only state is mDirtyFlags: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it.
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
 * Binding for activity_login, which declares no variables and has no included layout, so a
 * rebind only clears the dirty flags.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the 16 slots match the count given to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here are independent of the parent's alphabetical parameters. For example,
        // btn_toggle_password is slot 8 but the first argument, and cv_login is slot 12 but the
        // second. Changing a number means moving its cast to match.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_login, 2);
        sViewsWithIds.put(R.id.ll_mobile_number, 3);
        sViewsWithIds.put(R.id.cv_mobile, 4);
        sViewsWithIds.put(R.id.et_mobile, 5);
        sViewsWithIds.put(R.id.ll_password, 6);
        sViewsWithIds.put(R.id.cv_password, 7);
        sViewsWithIds.put(R.id.btn_toggle_password, 8);
        sViewsWithIds.put(R.id.et_password, 9);
        sViewsWithIds.put(R.id.tv_forget_password, 10);
        sViewsWithIds.put(R.id.tv_forget, 11);
        sViewsWithIds.put(R.id.cv_login, 12);
        sViewsWithIds.put(R.id.ll_login, 13);
        sViewsWithIds.put(R.id.tv_dont_have_acc, 14);
        sViewsWithIds.put(R.id.tv_sign_up, 15);
    }

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 is the array length, so the largest slot in the table, 15, must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observed fields, so onFieldChange has nothing to receive and always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            );
        // The root's plain tag is cleared, and setRootTag then stores this binding on it.
        this.llLoginMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Taking the lock keeps this write from interleaving with executeBindings clearing
                // the same word on another thread.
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
        // Every variable id is reported as set and its value dropped, as the layout declares none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
