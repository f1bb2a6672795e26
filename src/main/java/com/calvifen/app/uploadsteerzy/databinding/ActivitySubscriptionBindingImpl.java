/*
 * Connects ActivitySubscriptionBinding to the real views of the subscription layout and to its
 * included toolbar binding. Static tables map view ids to 44 array slots and declare the include,
 * so mapBindings returns both the views and a nested LayoutToolbarTransBinding. Dirty bits are
 * shared between two paths: invalidateAll sets bit 0x2, and a toolbar change reported through
 * onFieldChange sets bit 0x1. hasPendingBindings, invalidateAll, setLifecycleOwner and
 * executeBindings all pass their work on to the toolbar binding, so the two stay in step.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvifen.app.uploadsteerzy.R;

public class ActivitySubscriptionBindingImpl extends ActivitySubscriptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares 44 slots and one include. The view at slot 0, the root, holds the
        // layout_toolbar_trans include, whose binding is stored in slot 1 with its layout id, so
        // mapBindings creates a nested binding there instead of a plain View.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_trans"},
            new int[] {1},
            new int[] {com.calvifen.app.uploadsteerzy.R.layout.layout_toolbar_trans});
        // Plain views take slots 2 to 43, after the root and the toolbar. For example, v lands in
        // slot 2 and wv_ecash in slot 43.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v, 2);
        sViewsWithIds.put(R.id.lnr_price, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_currency, 5);
        sViewsWithIds.put(R.id.vv, 6);
        sViewsWithIds.put(R.id.sv_sub, 7);
        sViewsWithIds.put(R.id.main_rl, 8);
        sViewsWithIds.put(R.id.rl_regular, 9);
        sViewsWithIds.put(R.id.cv_regular, 10);
        sViewsWithIds.put(R.id.tv_regular, 11);
        sViewsWithIds.put(R.id.rv_regular, 12);
        sViewsWithIds.put(R.id.rl_features, 13);
        sViewsWithIds.put(R.id.cv_featured, 14);
        sViewsWithIds.put(R.id.iv_star, 15);
        sViewsWithIds.put(R.id.tv_featured, 16);
        sViewsWithIds.put(R.id.rv_featured, 17);
        sViewsWithIds.put(R.id.rl_payment_selection, 18);
        sViewsWithIds.put(R.id.cv_bumpup, 19);
        sViewsWithIds.put(R.id.rc_bumptup, 20);
        sViewsWithIds.put(R.id.tv_skip_payment, 21);
        sViewsWithIds.put(R.id.rl_payment, 22);
        sViewsWithIds.put(R.id.cv_payment, 23);
        sViewsWithIds.put(R.id.rl_methods, 24);
        sViewsWithIds.put(R.id.sp_methods, 25);
        sViewsWithIds.put(R.id.rl_gsm, 26);
        sViewsWithIds.put(R.id.tv_gsm, 27);
        sViewsWithIds.put(R.id.et_custgsm, 28);
        sViewsWithIds.put(R.id.tv_changegsm, 29);
        sViewsWithIds.put(R.id.rl_otp, 30);
        sViewsWithIds.put(R.id.tv_otplabel, 31);
        sViewsWithIds.put(R.id.et_otpval, 32);
        sViewsWithIds.put(R.id.tv_resendopt, 33);
        sViewsWithIds.put(R.id.iv_card, 34);
        sViewsWithIds.put(R.id.tv_report, 35);
        sViewsWithIds.put(R.id.ll_buttons, 36);
        sViewsWithIds.put(R.id.v3, 37);
        sViewsWithIds.put(R.id.tv_view_ads, 38);
        sViewsWithIds.put(R.id.v4, 39);
        sViewsWithIds.put(R.id.progressbar, 40);
        sViewsWithIds.put(R.id.tv_upgrade_now, 41);
        sViewsWithIds.put(R.id.tv_pay_now, 42);
        sViewsWithIds.put(R.id.wv_ecash, 43);
    }

    public ActivitySubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 slots means 0 for the root, 1 for the toolbar binding and 2 to 43 for the id'd views.
        // The count must stay one above the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for the toolbar binding, which
        // onFieldChange receives as localFieldId 0. Arguments must follow the parent's
        // alphabetical parameter order, so, for example, slot 19 (cv_bumpup) comes first.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.calvifen.app.uploadsteerzy.databinding.LayoutToolbarTransBinding) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[6]
            , (android.webkit.WebView) bindings[43]
            );
        // Removes the binding tag from the root RelativeLayout once mapBindings has used it.
        this.mainLll.setTag(null);
        // Registers the toolbar as this binding's child, so that a change in it comes back through
        // onFieldChange as local field 0.
        setContainedBinding(this.tbSubscription);
        setRootTag(root);
        // Sets bit 0x2, invalidates the toolbar too, and schedules the first pass.
        invalidateAll();
    }

    /**
     * Uses bit 0x2 so a full invalidation is kept apart from bit 0x1, which onChangeTbSubscription
     * sets. The toolbar is also invalidated, so its own values are rebound when executeBindings
     * passes the pass on to it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        tbSubscription.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has dirty bits or the toolbar has pending work. For example, flags of 0
     * with a dirty toolbar still give true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tbSubscription.hasPendingBindings()) {
            return true;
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
     * Hands the same lifecycle owner to the toolbar, so anything it observes follows this screen's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tbSubscription.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the toolbar, is watched. Any other id returns false and schedules
     * nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTbSubscription((com.calvifen.app.uploadsteerzy.databinding.LayoutToolbarTransBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 under the lock and returns true, which lets the caller schedule a
     * rebind. Any other field id is ignored. For example, after a pass clears the flags to 0, a
     * toolbar change makes them 0x1, so hasPendingBindings turns true again.
     */
    private boolean onChangeTbSubscription(LayoutToolbarTransBinding TbSubscription, int fieldId) {
        switch (fieldId) {
            // field id 0: the whole included toolbar binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears every dirty bit first, then runs the toolbar's pending bindings. A change the toolbar
     * reports during that run sets 0x1 afresh instead of being wiped out. No view of this layout
     * receives a value here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbSubscription);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
