/*
 * Concrete binding for the profile layout that fills the parent's fields from a 30-slot array and
 * keeps the included toolbar binding in step with this one. mapBindings walks the view tree into
 * the array. Slot 0 is the root FrameLayout, slot 1 a RelativeLayout that holds the include and is
 * kept only in this class, slot 2 the toolbar binding, and slots 3 to 29 come from the id table.
 * mDirtyFlags records pending work: invalidateAll sets 0x2 and a whole-object change on the
 * toolbar sets 0x1. executeBindings clears the flags and runs the toolbar's own pass, since the
 * layout binds nothing else.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvifen.app.uploadsteerzy.BR;
import com.calvifen.app.uploadsteerzy.R;

public class ActivityMyProfileBindingImpl extends ActivityMyProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 30 covers slots 0 through 29. A slot index of 30 or more would fall outside the
        // array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // This include sits inside the view at slot 1 rather than directly under the root, and its
        // binding lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar_trans"},
            new int[] {2},
            new int[] {com.calvifen.app.uploadsteerzy.R.layout.layout_toolbar_trans});
        // Id slots start at 3 because slots 0 to 2 already hold the root, the include's parent and
        // the toolbar binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v, 3);
        sViewsWithIds.put(R.id.main_n, 4);
        sViewsWithIds.put(R.id.main_l, 5);
        sViewsWithIds.put(R.id.iv_profile, 6);
        sViewsWithIds.put(R.id.iv_profile_edit, 7);
        sViewsWithIds.put(R.id.cv_name, 8);
        sViewsWithIds.put(R.id.ll_name, 9);
        sViewsWithIds.put(R.id.tv_User_name, 10);
        sViewsWithIds.put(R.id.cv_email, 11);
        sViewsWithIds.put(R.id.ll_email, 12);
        sViewsWithIds.put(R.id.tv_email, 13);
        sViewsWithIds.put(R.id.cv_mobile, 14);
        sViewsWithIds.put(R.id.ll_mobile, 15);
        sViewsWithIds.put(R.id.tv_mobile, 16);
        sViewsWithIds.put(R.id.cv_location, 17);
        sViewsWithIds.put(R.id.ll_location, 18);
        sViewsWithIds.put(R.id.tv_location, 19);
        sViewsWithIds.put(R.id.cv_store_name, 20);
        sViewsWithIds.put(R.id.ll_storename, 21);
        sViewsWithIds.put(R.id.tv_store_name, 22);
        sViewsWithIds.put(R.id.cv_change_password, 23);
        sViewsWithIds.put(R.id.ll_change_password, 24);
        sViewsWithIds.put(R.id.tv_change_password, 25);
        sViewsWithIds.put(R.id.cv_bottom, 26);
        sViewsWithIds.put(R.id.ll_bottom, 27);
        sViewsWithIds.put(R.id.tv_delete_account, 28);
        sViewsWithIds.put(R.id.tv_change_details, 29);
    }
    /**
     * The RelativeLayout in slot 1 has neither an id entry nor a public field. In this class its
     * only use is to clear its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityMyProfileBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view tree is mapped into the slot array before delegating, because nothing may run
        // ahead of a this(...) call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityMyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields and matches case 0 in onFieldChange. The
        // arguments must follow the parent constructor's order; for example, bindings[0] becomes
        // myProfileContainer.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (com.calvifen.app.uploadsteerzy.databinding.LayoutToolbarTransBinding) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[3]
            );
        // Read from slot 1 after super returns, because the parent constructor has no parameter
        // for this view.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Both views that were found without ids have the tags used for mapping cleared.
        this.mboundView1.setTag(null);
        this.myProfileContainer.setTag(null);
        // Registers the toolbar binding as contained by this one, so its rebinding is driven from
        // here.
        setContainedBinding(this.tbMyProfile);
        setRootTag(root);
        // Marks the binding dirty and schedules its first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2 alone. The toolbar keeps its own dirty state,
                // so it is invalidated separately.
                mDirtyFlags = 0x2L;
        }
        tbMyProfile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding has any dirty bit or the toolbar has pending work of its own. For
        // example, flags of 0 with a dirty toolbar still give true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tbMyProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the toolbar the same owner, so both bindings observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tbMyProfile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTbMyProfile((com.calvifen.app.uploadsteerzy.databinding.LayoutToolbarTransBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbMyProfile(com.calvifen.app.uploadsteerzy.databinding.LayoutToolbarTransBinding TbMyProfile, int fieldId) {
        // A whole-object change (BR._all) sets bit 0x1 and returns true to ask for a rebind. A
        // single field id returns false and leaves the flags as they were.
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
        // The flags are cleared under the lock before the toolbar pass runs, so a change raised
        // during that pass sets a new bit instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbMyProfile);
    }
    /**
     * The initializer sets every bit; the constructor's invalidateAll then narrows this to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
