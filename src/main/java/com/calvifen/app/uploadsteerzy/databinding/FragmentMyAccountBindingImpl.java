/*
 * Binds a view tree of 42 id-mapped views plus its root into the fields of
 * FragmentMyAccountBinding, with no variables or observed fields to keep in sync. The public
 * constructor has mapBindings walk the root and fill a 43-slot array using the id-to-index table
 * built in the static block. The private constructor then casts each slot into the superclass
 * constructor. The mDirtyFlags word, guarded by synchronized(this), links invalidateAll,
 * hasPendingBindings and executeBindings: invalidateAll marks it dirty and schedules a rebind, and
 * executeBindings only clears it.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvifen.app.uploadsteerzy.R;

public class FragmentMyAccountBindingImpl extends FragmentMyAccountBinding  {

    /**
     * No include tags are mapped, so sIncludes stays null and mapBindings resolves the tree by
     * view ids alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is left out because
        // mapBindings fills it with the tagged root, so slots run from 1 to 42 and the array needs
        // 43 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_heading, 1);
        sViewsWithIds.put(R.id.tv_my_account_name, 2);
        sViewsWithIds.put(R.id.rl_notification, 3);
        sViewsWithIds.put(R.id.iv_notification, 4);
        sViewsWithIds.put(R.id.tv_noti_count, 5);
        sViewsWithIds.put(R.id.rl_account, 6);
        sViewsWithIds.put(R.id.rl_account_top, 7);
        sViewsWithIds.put(R.id.iv_profile, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_refCodeLabel, 10);
        sViewsWithIds.put(R.id.tv_refCode, 11);
        sViewsWithIds.put(R.id.iv_copy, 12);
        sViewsWithIds.put(R.id.tv_generateCode, 13);
        sViewsWithIds.put(R.id.iv_next, 14);
        sViewsWithIds.put(R.id.rl_verify_account, 15);
        sViewsWithIds.put(R.id.tv_verify_account, 16);
        sViewsWithIds.put(R.id.iv_next1, 17);
        sViewsWithIds.put(R.id.rl_my_account, 18);
        sViewsWithIds.put(R.id.tv_heading_general, 19);
        sViewsWithIds.put(R.id.tv_my_adds, 20);
        sViewsWithIds.put(R.id.v_one, 21);
        sViewsWithIds.put(R.id.tv_my_transactions, 22);
        sViewsWithIds.put(R.id.v_two, 23);
        sViewsWithIds.put(R.id.tv_my_blog, 24);
        sViewsWithIds.put(R.id.v_three, 25);
        sViewsWithIds.put(R.id.rl_my_setting, 26);
        sViewsWithIds.put(R.id.tv_heading_setting, 27);
        sViewsWithIds.put(R.id.tv_my_password, 28);
        sViewsWithIds.put(R.id.v_four, 29);
        sViewsWithIds.put(R.id.tv_my_theme, 30);
        sViewsWithIds.put(R.id.v_five, 31);
        sViewsWithIds.put(R.id.tv_my_lang, 32);
        sViewsWithIds.put(R.id.v_six, 33);
        sViewsWithIds.put(R.id.rl_my_others, 34);
        sViewsWithIds.put(R.id.tv_heading_others, 35);
        sViewsWithIds.put(R.id.tv_my_support, 36);
        sViewsWithIds.put(R.id.v_seven, 37);
        sViewsWithIds.put(R.id.tv_my_terms, 38);
        sViewsWithIds.put(R.id.v_eight, 39);
        sViewsWithIds.put(R.id.tv_my_privacy, 40);
        sViewsWithIds.put(R.id.v_nine, 41);
        sViewsWithIds.put(R.id.btn_logout, 42);
    }

    /**
     * Starts at -1L, so every bit reads dirty until the constructor's invalidateAll narrows it to
     * 0x1L. Any non-zero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 43 must cover the highest slot in sViewsWithIds (42) plus the root at slot 0. A
        // smaller size would make the later casts index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentMyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing in this binding is observed. The casts
        // are positional and must match the superclass constructor's parameter order; for example
        // bindings[42] goes second, right after the root in bindings[0].
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[23]
            );
        // Clears the tag on acmain after mapping. setRootTag then records this binding on root, so
        // a later lookup on root returns this instance.
        this.acmain.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind pass, which has nothing to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags rather than ORing into them, since 0x1L is the only bit this
        // binding ever sets.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, because only the initial -1L and
            // invalidateAll put bits here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and stores nothing; no field in this class holds a
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty: with a local field count of 0 no observed field can report a
        // change, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass. There are no expressions to evaluate, so the views
        // keep whatever the layout and outside code set on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
