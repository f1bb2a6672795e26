/*
 * Keeps the 85 views of a shimmer placeholder cell, the root included, found by walking the
 * inflated tree a single time. A static table ties each view resource ID to an index, and
 * mapBindings fills an array of that size. The private constructor casts each entry to its view
 * type and gives it to the superclass. With no variables and no observed fields, a rebind only
 * raises and clears a dirty flag; no view is ever updated.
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
 * The IDs form four identical blocks of 21 views, named with no suffix and then 1, 2 and 3, laid
 * out in consecutive index runs.
 */
public class LayoutShimmerCellBindingImpl extends LayoutShimmerCellBinding {
    /**
     * Null means no included layout gets a binding of its own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lookup from resource ID to array index used by mapBindings. Views missing here and carrying
     * no binding tag are left out.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 21 are the first block. Index 0 is left for the root view.
        sViewsWithIds.put(R.id.rl_main, 1);
        sViewsWithIds.put(R.id.rl_info, 2);
        sViewsWithIds.put(R.id.iv_product_img, 3);
        sViewsWithIds.put(R.id.rl_bottom, 4);
        sViewsWithIds.put(R.id.rl_fav, 5);
        sViewsWithIds.put(R.id.iv_fav, 6);
        sViewsWithIds.put(R.id.tv_likes, 7);
        sViewsWithIds.put(R.id.tv_product_name, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
        sViewsWithIds.put(R.id.tv_currency, 10);
        sViewsWithIds.put(R.id.tv_location, 11);
        sViewsWithIds.put(R.id.tv_datestr, 12);
        sViewsWithIds.put(R.id.v_ones_s, 13);
        sViewsWithIds.put(R.id.rl_userstore, 14);
        sViewsWithIds.put(R.id.ivSellerPic, 15);
        sViewsWithIds.put(R.id.seller_detail, 16);
        sViewsWithIds.put(R.id.tv_sellerName, 17);
        sViewsWithIds.put(R.id.mains_ll, 18);
        sViewsWithIds.put(R.id.popularseller, 19);
        sViewsWithIds.put(R.id.activeseller, 20);
        sViewsWithIds.put(R.id.v_ones_, 21);
        // The second block begins at 22. Each entry equals its first-block index plus 21, so
        // tv_price1 is 9 + 21 = 30.
        sViewsWithIds.put(R.id.rl_main1, 22);
        sViewsWithIds.put(R.id.rl_info1, 23);
        sViewsWithIds.put(R.id.iv_product_img1, 24);
        sViewsWithIds.put(R.id.rl_bottom1, 25);
        sViewsWithIds.put(R.id.rl_fav1, 26);
        sViewsWithIds.put(R.id.iv_fav1, 27);
        sViewsWithIds.put(R.id.tv_likes1, 28);
        sViewsWithIds.put(R.id.tv_product_name1, 29);
        sViewsWithIds.put(R.id.tv_price1, 30);
        sViewsWithIds.put(R.id.tv_currency1, 31);
        sViewsWithIds.put(R.id.tv_location1, 32);
        sViewsWithIds.put(R.id.tv_datestr1, 33);
        sViewsWithIds.put(R.id.v_ones_s1, 34);
        sViewsWithIds.put(R.id.rl_userstore1, 35);
        sViewsWithIds.put(R.id.ivSellerPic1, 36);
        sViewsWithIds.put(R.id.seller_detail1, 37);
        sViewsWithIds.put(R.id.tv_sellerName1, 38);
        sViewsWithIds.put(R.id.mains_ll1, 39);
        sViewsWithIds.put(R.id.popularseller1, 40);
        sViewsWithIds.put(R.id.activeseller1, 41);
        sViewsWithIds.put(R.id.v_ones_1, 42);
        sViewsWithIds.put(R.id.rl_main2, 43);
        sViewsWithIds.put(R.id.rl_info2, 44);
        sViewsWithIds.put(R.id.iv_product_img2, 45);
        sViewsWithIds.put(R.id.rl_bottom2, 46);
        sViewsWithIds.put(R.id.rl_fav2, 47);
        sViewsWithIds.put(R.id.iv_fav2, 48);
        sViewsWithIds.put(R.id.tv_likes2, 49);
        sViewsWithIds.put(R.id.tv_product_name2, 50);
        sViewsWithIds.put(R.id.tv_price2, 51);
        sViewsWithIds.put(R.id.tv_currency2, 52);
        sViewsWithIds.put(R.id.tv_location2, 53);
        sViewsWithIds.put(R.id.tv_datestr2, 54);
        sViewsWithIds.put(R.id.v_ones_s2, 55);
        sViewsWithIds.put(R.id.rl_userstore2, 56);
        sViewsWithIds.put(R.id.ivSellerPic2, 57);
        sViewsWithIds.put(R.id.seller_detail2, 58);
        sViewsWithIds.put(R.id.tv_sellerName2, 59);
        sViewsWithIds.put(R.id.mains_ll2, 60);
        sViewsWithIds.put(R.id.popularseller2, 61);
        sViewsWithIds.put(R.id.activeseller2, 62);
        sViewsWithIds.put(R.id.v_ones_2, 63);
        // The last block covers 64 to 84, 21 entries in the same order as the first.
        sViewsWithIds.put(R.id.rl_main3, 64);
        sViewsWithIds.put(R.id.rl_info3, 65);
        sViewsWithIds.put(R.id.iv_product_img3, 66);
        sViewsWithIds.put(R.id.rl_bottom3, 67);
        sViewsWithIds.put(R.id.rl_fav3, 68);
        sViewsWithIds.put(R.id.iv_fav3, 69);
        sViewsWithIds.put(R.id.tv_likes3, 70);
        sViewsWithIds.put(R.id.tv_product_name3, 71);
        sViewsWithIds.put(R.id.tv_price3, 72);
        sViewsWithIds.put(R.id.tv_currency3, 73);
        sViewsWithIds.put(R.id.tv_location3, 74);
        sViewsWithIds.put(R.id.tv_datestr3, 75);
        sViewsWithIds.put(R.id.v_ones_s3, 76);
        sViewsWithIds.put(R.id.rl_userstore3, 77);
        sViewsWithIds.put(R.id.ivSellerPic3, 78);
        sViewsWithIds.put(R.id.seller_detail3, 79);
        sViewsWithIds.put(R.id.tv_sellerName3, 80);
        sViewsWithIds.put(R.id.mains_ll3, 81);
        sViewsWithIds.put(R.id.popularseller3, 82);
        sViewsWithIds.put(R.id.activeseller3, 83);
        // 84 is the top index, so the array passed to mapBindings needs 85 entries.
        sViewsWithIds.put(R.id.v_ones_3, 84);
    }

    /**
     * Works on a root that is already inflated. mapBindings traverses it and the private
     * constructor receives the result.
     */
    public LayoutShimmerCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 85 has to exceed every index in sViewsWithIds. A new ID with a larger index requires
        // raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 85, sIncludes, sViewsWithIds));
    }
    /**
     * The array is a parameter because Java runs no code before super(). The tree walk therefore
     * happens in the public constructor's argument.
     */
    private LayoutShimmerCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts come in fours, one per block. For instance 6, 27, 48 and 69 are iv_fav through
        // iv_fav3, spaced by 21. A mismatch between a cast and the actual view class throws
        // ClassCastException at construction. The leading 0 says no local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[83]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[66]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[36]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[57]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[78]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[81]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[82]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[68]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[77]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[80]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[84]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[76]);
        // Resets this view's tag once mapBindings is done reading tags.
        this.rvHomeShimmerCell.setTag(null);
        // Records this binding on root, so looking up the binding for that view later returns this
        // instance.
        setRootTag(root);
        // Must follow the field setup. It raises the dirty flag so the first pass reaches
        // executeBindings.
        invalidateAll();
    }

    /**
     * Sets exactly 0x1, discarding the all-ones value from the field initializer. That single bit
     * is all this layout needs.
     */
    @Override
    public void invalidateAll() {
        // Guarded by the instance lock shared with hasPendingBindings and executeBindings. A long
        // assignment is not guaranteed atomic without it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Outside the lock. It queues a later executeBindings instead of calling it directly.
        requestRebind();
    }

    /**
     * True between construction or any invalidateAll and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only reached once the flags have been zeroed.
        return false;
    }

    /**
     * Accepts any variableId and ignores the value, returning true, because the layout has no
     * variables to hold.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, so field changes never cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view values to compute or set. Zeroing the flags ends the pending state.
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
