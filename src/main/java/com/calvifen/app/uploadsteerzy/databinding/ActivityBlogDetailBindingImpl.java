/*
 * Concrete binding for activity_blog_detail. A static id table assigns each of nineteen views a
 * slot from 1 to 19, and mapBindings fills an array of twenty from the root. The private
 * constructor then casts each slot into the base fields and keeps slot 0, the root, in its own
 * field. There are no includes, variables or observed fields, so the dirty flag only records that
 * a rebind was requested, and executeBindings simply clears it.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calvifen.app.uploadsteerzy.R;

public class ActivityBlogDetailBindingImpl extends ActivityBlogDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so no nested binding slots are reserved.
        sIncludes = null;
        // Each id gets a fixed slot, for example R.id.tv_report goes to slot 19, which the
        // constructor casts to TextView and passes as tvReport.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.iv_blog, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_tool_title, 4);
        sViewsWithIds.put(R.id.iv_share, 5);
        sViewsWithIds.put(R.id.tv_featured, 6);
        sViewsWithIds.put(R.id.main_lp, 7);
        sViewsWithIds.put(R.id.l_main, 8);
        sViewsWithIds.put(R.id.r_main, 9);
        sViewsWithIds.put(R.id.tv_date, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_description, 12);
        sViewsWithIds.put(R.id.rl_ads, 13);
        sViewsWithIds.put(R.id.v, 14);
        sViewsWithIds.put(R.id.wv_about, 15);
        sViewsWithIds.put(R.id.rl_image_slider, 16);
        sViewsWithIds.put(R.id.view_pager, 17);
        sViewsWithIds.put(R.id.tab_layout, 18);
        sViewsWithIds.put(R.id.tv_report, 19);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityBlogDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityBlogDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[1]
            , (TabLayout) bindings[18]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[19]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (View) bindings[14]
            , (ViewPager) bindings[17]
            , (WebView) bindings[15]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root has no id in the table and is found by tag, so the tag is cleared once it is
        // mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 (0x1) is the only flag and marks a full rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id is accepted, the value is dropped and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, clearing the flag is all that binding does, and
        // hasPendingBindings then reports false.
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
