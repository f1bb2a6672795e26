/*
 * Fills PoparActivityBinding from an inflated popar_activity tree and runs the data-binding
 * lifecycle, which holds no variables or expressions. The static id table gives each named view a
 * slot; the constructor uses mapBindings to turn the tree into a 20-slot array and casts those
 * slots to the parent's fields. After that the dirty flag moves between 1 and 0 under
 * synchronization, and executeBindings only clears it.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvifen.app.uploadsteerzy.R;

public class PoparActivityBindingImpl extends PoparActivityBinding {

    /**
     * Null because the layout contains no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so
        // indices run 1 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_label, 1);
        sViewsWithIds.put(R.id.feedaction, 2);
        sViewsWithIds.put(R.id.high, 3);
        sViewsWithIds.put(R.id.iv_low, 4);
        sViewsWithIds.put(R.id.animation_view1, 5);
        sViewsWithIds.put(R.id.text_view1, 6);
        sViewsWithIds.put(R.id.medium, 7);
        sViewsWithIds.put(R.id.iv_medium, 8);
        sViewsWithIds.put(R.id.animation_view2, 9);
        sViewsWithIds.put(R.id.text_view2, 10);
        sViewsWithIds.put(R.id.low, 11);
        sViewsWithIds.put(R.id.iv_high, 12);
        sViewsWithIds.put(R.id.animation_view3, 13);
        sViewsWithIds.put(R.id.text_view3, 14);
        sViewsWithIds.put(R.id.rl_buttons, 15);
        sViewsWithIds.put(R.id.tv_close, 16);
        sViewsWithIds.put(R.id.tv_send, 17);
        sViewsWithIds.put(R.id.thanks, 18);
        sViewsWithIds.put(R.id.tnx, 19);
    }

    public PoparActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: slot 0 for the root plus 19 id-mapped views; mapBindings walks the
        // tree and stores each view at its mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PoparActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields; the casts pick slots by index, e.g. bindings[12] is iv_high
        // and bindings[4] is iv_low, as set in the id table.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the root's data-binding layout tag, which is only needed during mapBindings.
        this.feed.setTag(null);
        // Tags root with this binding so a later bind on the same view returns this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned under the instance lock, which executeBindings and hasPendingBindings
                // also take, so flag reads and writes do not interleave across threads.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings on the next frame instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending; 1 right after invalidateAll, 0
            // after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the super call registered zero observable fields to listen to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole pass; hasPendingBindings then reports false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set; the constructor body runs after this initializer and its
     * invalidateAll call replaces the value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
