/*
 * Connects the product detail screen's view tree to typed fields. The static table maps 60 view
 * ids to array slots, the public constructor has mapBindings walk the root and fill a 61-slot
 * array, and the private constructor hands slots 1 to 60 to the parent constructor in slot order
 * and keeps slot 0, the root RelativeLayout, for itself. The layout has no variables or observed
 * fields, so setVariable accepts anything and executeBindings only clears the dirty flags.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags and read or write it
 * only under the instance lock.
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
 * Holds no state of its own beyond the root view and the dirty flags; all sixty child views go to
 * the parent constructor.
 */
public class ActivityProductDetailBindingImpl extends ActivityProductDetailBinding  {

    /**
     * Null because the layout has no included binding layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot it takes in the array that mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must be unique and stay below 61, the array size passed to mapBindings. For
        // example R.id.tv_price maps to 46, so that view arrives as bindings[46] and is passed as
        // the 46th view argument of the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activeseller, 1);
        sViewsWithIds.put(R.id.cvCarForSell, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.im_report_ad, 4);
        sViewsWithIds.put(R.id.im_view_ads, 5);
        sViewsWithIds.put(R.id.iv_add_to_fav, 6);
        sViewsWithIds.put(R.id.iv_app, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.iv_like, 9);
        sViewsWithIds.put(R.id.iv_question, 10);
        sViewsWithIds.put(R.id.ivSellerPic, 11);
        sViewsWithIds.put(R.id.iv_share, 12);
        sViewsWithIds.put(R.id.iv_v_line, 13);
        sViewsWithIds.put(R.id.iv_whatsapp, 14);
        sViewsWithIds.put(R.id.ll_bottom, 15);
        sViewsWithIds.put(R.id.ll_description, 16);
        sViewsWithIds.put(R.id.ll_main, 17);
        sViewsWithIds.put(R.id.nsv_product, 18);
        sViewsWithIds.put(R.id.popularseller, 19);
        sViewsWithIds.put(R.id.rl_active, 20);
        sViewsWithIds.put(R.id.rl_chat, 21);
        sViewsWithIds.put(R.id.rl_fav, 22);
        sViewsWithIds.put(R.id.rl_main, 23);
        sViewsWithIds.put(R.id.rl_make_offer, 24);
        sViewsWithIds.put(R.id.rl_message, 25);
        sViewsWithIds.put(R.id.rl_popular, 26);
        sViewsWithIds.put(R.id.rl_question, 27);
        sViewsWithIds.put(R.id.rl_seller, 28);
        sViewsWithIds.put(R.id.rlSellerDesc, 29);
        sViewsWithIds.put(R.id.rl_topimg, 30);
        sViewsWithIds.put(R.id.rl_userinfo, 31);
        sViewsWithIds.put(R.id.rl_view, 32);
        sViewsWithIds.put(R.id.rv_more_post, 33);
        sViewsWithIds.put(R.id.rv_similar_post, 34);
        sViewsWithIds.put(R.id.tab_layout, 35);
        sViewsWithIds.put(R.id.tv_category, 36);
        sViewsWithIds.put(R.id.tv_contact, 37);
        sViewsWithIds.put(R.id.tv_contact_label, 38);
        sViewsWithIds.put(R.id.tv_date, 39);
        sViewsWithIds.put(R.id.tv_date_label, 40);
        sViewsWithIds.put(R.id.tvDescriptionbody, 41);
        sViewsWithIds.put(R.id.tv_likes, 42);
        sViewsWithIds.put(R.id.tv_location, 43);
        sViewsWithIds.put(R.id.tv_negotiable, 44);
        sViewsWithIds.put(R.id.tv_pdetail, 45);
        sViewsWithIds.put(R.id.tv_price, 46);
        sViewsWithIds.put(R.id.tv_price_fluctuate, 47);
        sViewsWithIds.put(R.id.tv_product_detail, 48);
        sViewsWithIds.put(R.id.tv_question, 49);
        sViewsWithIds.put(R.id.tv_readmore, 50);
        sViewsWithIds.put(R.id.tv_report_ad, 51);
        sViewsWithIds.put(R.id.tvSellerName, 52);
        sViewsWithIds.put(R.id.tv_send_message, 53);
        sViewsWithIds.put(R.id.tvSimillarPost, 54);
        sViewsWithIds.put(R.id.tv_urgent, 55);
        sViewsWithIds.put(R.id.tv_varified, 56);
        sViewsWithIds.put(R.id.tv_view_ads, 57);
        sViewsWithIds.put(R.id.tv_views, 58);
        sViewsWithIds.put(R.id.v_one, 59);
        // Slot 60 is the highest; mapping one more view means raising the 61 passed in the public
        // constructor.
        sViewsWithIds.put(R.id.view_pager, 60);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array inside the this() call, because no field can be set before it; 61
        // is the 60 mapped views plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observed-field count, then the views strictly in slot order 1 to 60.
        // Each cast must match the widget type the layout declares for that id, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (com.google.android.material.tabs.TabLayout) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.view.View) bindings[59]
            , (androidx.viewpager.widget.ViewPager) bindings[60]
            );
        // Slot 0 holds the root view, which has no entry in sViewsWithIds.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings; setRootTag then stores this binding
        // on the root so that a later bind on the same view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the all-ones starting value with only bit 0, the single flag this layout uses;
        // requestRebind then schedules executeBindings rather than running it here.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, so this is true from construction (0x1) until
        // executeBindings zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and reports it as set, because the layout declares no
        // variables for a value to reach.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With an observed-field count of 0 no field is ever registered, so no case matches and
        // the method returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock as invalidateAll, so an invalidation made
        // between the read and the clear is not lost; no expression is bound, so nothing else
        // runs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
