/*
 * Binds the signup screen's views to typed fields held by ActivitySignupBinding. This layout has
 * no data variables or observed fields. A static table gives each view id a slot in a 47-entry
 * array. The public constructor fills that array from the root view with mapBindings. The private
 * constructor casts each slot to its view class and hands it to the parent constructor.
 * invalidateAll then marks the binding dirty and asks for a rebind, and executeBindings only
 * clears that mark again, because no view receives a value from here.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvifen.app.uploadsteerzy.R;

public class ActivitySignupBindingImpl extends ActivitySignupBinding  {

    /**
     * Null because the layout has no include tags, so mapBindings creates no nested bindings for
     * this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 46 are used here, and
        // slot 0 is left for the root layout, which the private constructor reads as a
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, iv_back goes to slot 1, which the private constructor casts to ImageView.
        // Changing a number here means changing the matching cast below.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ll_signup, 2);
        sViewsWithIds.put(R.id.iv_profile, 3);
        sViewsWithIds.put(R.id.iv_profile_edit, 4);
        sViewsWithIds.put(R.id.cv_name, 5);
        sViewsWithIds.put(R.id.ll_name, 6);
        sViewsWithIds.put(R.id.et_name, 7);
        sViewsWithIds.put(R.id.cv_gender, 8);
        sViewsWithIds.put(R.id.ll_gender, 9);
        sViewsWithIds.put(R.id.sp_gender, 10);
        sViewsWithIds.put(R.id.cv_mobile, 11);
        sViewsWithIds.put(R.id.ll_mobile, 12);
        sViewsWithIds.put(R.id.et_mobile, 13);
        sViewsWithIds.put(R.id.cv_location, 14);
        sViewsWithIds.put(R.id.ll_location, 15);
        sViewsWithIds.put(R.id.et_location, 16);
        sViewsWithIds.put(R.id.cv_is_store, 17);
        sViewsWithIds.put(R.id.ll_store_owner, 18);
        sViewsWithIds.put(R.id.et_is_store_owner, 19);
        sViewsWithIds.put(R.id.cv_store_name, 20);
        sViewsWithIds.put(R.id.ll_storename, 21);
        sViewsWithIds.put(R.id.et_store_name, 22);
        sViewsWithIds.put(R.id.cv_password, 23);
        sViewsWithIds.put(R.id.ll_password, 24);
        sViewsWithIds.put(R.id.et_password, 25);
        sViewsWithIds.put(R.id.btn_toggle_password, 26);
        sViewsWithIds.put(R.id.cv_cnf_password, 27);
        sViewsWithIds.put(R.id.ll_cnf_password, 28);
        sViewsWithIds.put(R.id.et_cnf_password, 29);
        sViewsWithIds.put(R.id.btn_cnf_toggle_password, 30);
        sViewsWithIds.put(R.id.cv_refCode, 31);
        sViewsWithIds.put(R.id.ll_refCode, 32);
        sViewsWithIds.put(R.id.et_refCode, 33);
        sViewsWithIds.put(R.id.cv_howdidhear, 34);
        sViewsWithIds.put(R.id.tv_howdidhear, 35);
        sViewsWithIds.put(R.id.sp_howdidhear, 36);
        sViewsWithIds.put(R.id.cb_agree, 37);
        sViewsWithIds.put(R.id.tv_term, 38);
        sViewsWithIds.put(R.id.tv_already_have_an_account, 39);
        sViewsWithIds.put(R.id.tv_forget, 40);
        sViewsWithIds.put(R.id.cv_signup, 41);
        sViewsWithIds.put(R.id.tv_sign_up, 42);
        sViewsWithIds.put(R.id.rl_google, 43);
        sViewsWithIds.put(R.id.iv_google, 44);
        sViewsWithIds.put(R.id.rl_facebook, 45);
        sViewsWithIds.put(R.id.iv_facebook, 46);
    }

    /**
     * mapBindings walks the view tree under root and returns 47 slots. That count must be the
     * highest index in sViewsWithIds (46) plus one, or that view's slot would fall outside the
     * array.
     */
    public ActivitySignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments are grouped by field, not by slot number, and must match the parent
     * constructor's parameter order. Each cast must match the real view class. For example, slot 3
     * must be a de.hdodenhof CircleImageView, or construction fails with a ClassCastException. The
     * local field count is 0 because nothing is observed.
     */
    private ActivitySignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.ImageButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[41]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.EditText) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[44]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.Spinner) bindings[36]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[38]
            );
        // Removes the binding tag from the root view now that mapBindings has used it to find the
        // root.
        this.mainL.setTag(null);
        // Links the root view to this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single bit 0x1 and
        // schedules the first pass.
        invalidateAll();
    }

    /**
     * Only bit 0x1 is used, because no variables or observed fields exist that would need bits of
     * their own. requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains. After executeBindings has run, it reports false
     * until invalidateAll is called again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and reports true for any variable id or value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, so no change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty bits, under the same lock as the writers, so hasPendingBindings turns
     * false after the pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
