/*
 * Concrete binding for layout_cell_home that resolves its views by id and evaluates no binding
 * expression. The public constructor has mapBindings walk the inflated tree into a 48-slot array
 * using the sViewsWithIds table. The private constructor then casts each slot and hands it to the
 * parent. After that, mDirtyFlags drives the rebind cycle under a lock on this object:
 * invalidateAll marks it dirty and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvifen.app.uploadsteerzy.R;

public class LayoutCellHomeBindingArImpl extends LayoutCellHomeBinding {

    /**
     * This is null because the layout includes no other binding layouts that mapBindings would
     * need to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots run from 1 to 47, because slot 0
     * belongs to the root, which is not in this table.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_main, 1);
        sViewsWithIds.put(R.id.rl_main, 2);
        sViewsWithIds.put(R.id.rl_info, 3);
        sViewsWithIds.put(R.id.iv_product_img, 4);
        sViewsWithIds.put(R.id.tv_featured, 5);
        sViewsWithIds.put(R.id.tv_imagescnt, 6);
        sViewsWithIds.put(R.id.tv_sold_out, 7);
        sViewsWithIds.put(R.id.rl_bottom, 8);
        sViewsWithIds.put(R.id.tv_category, 9);
        sViewsWithIds.put(R.id.rl_fav, 10);
        sViewsWithIds.put(R.id.iv_fav, 11);
        sViewsWithIds.put(R.id.tv_likes, 12);
        sViewsWithIds.put(R.id.is_fav, 13);
        sViewsWithIds.put(R.id.tv_product_name, 14);
        sViewsWithIds.put(R.id.tv_date, 15);
        sViewsWithIds.put(R.id.tv_price, 16);
        sViewsWithIds.put(R.id.tv_currency, 17);
        sViewsWithIds.put(R.id.tv_negotiabel, 18);
        sViewsWithIds.put(R.id.tv_location, 19);
        sViewsWithIds.put(R.id.tv_datestr, 20);
        sViewsWithIds.put(R.id.v_ones_s, 21);
        sViewsWithIds.put(R.id.rl_userstore, 22);
        sViewsWithIds.put(R.id.ivSellerPic, 23);
        sViewsWithIds.put(R.id.seller_detail, 24);
        sViewsWithIds.put(R.id.tv_sellerName, 25);
        sViewsWithIds.put(R.id.tv_varified, 26);
        sViewsWithIds.put(R.id.mains_ll, 27);
        sViewsWithIds.put(R.id.popularseller, 28);
        sViewsWithIds.put(R.id.activeseller, 29);
        sViewsWithIds.put(R.id.rl_userstore1, 30);
        sViewsWithIds.put(R.id.ivSellerPic1, 31);
        sViewsWithIds.put(R.id.seller_detail1, 32);
        sViewsWithIds.put(R.id.tv_sellerName1, 33);
        sViewsWithIds.put(R.id.tv_varified1, 34);
        sViewsWithIds.put(R.id.rl_heading, 35);
        sViewsWithIds.put(R.id.tv_heading, 36);
        sViewsWithIds.put(R.id.rl_ads, 37);
        sViewsWithIds.put(R.id.tv_adheading, 38);
        sViewsWithIds.put(R.id.tv_addesc, 39);
        sViewsWithIds.put(R.id.v_ones_, 40);
        sViewsWithIds.put(R.id.ll_top_bar, 41);
        sViewsWithIds.put(R.id.v_onesn_, 42);
        sViewsWithIds.put(R.id.ll_fst, 43);
        sViewsWithIds.put(R.id.tv_headingg, 44);
        sViewsWithIds.put(R.id.tv_viewall, 45);
        sViewsWithIds.put(R.id.rv_top_viewed, 46);
        sViewsWithIds.put(R.id.v_two, 47);
    }

    /**
     * 48 is the slot count: the root plus the 47 ids in sViewsWithIds. A view whose id is not in
     * the table gets no slot.
     */
    public LayoutCellHomeBindingArImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its field's view type in the parent's name-sorted parameter order. For
     * example, slot 29 (R.id.activeseller) goes first, and slot 0, the root, goes eighth as
     * llCellHome. If a view in the layout has another type, the cast throws ClassCastException
     * here.
     */
    private LayoutCellHomeBindingArImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[23]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[45]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[47]
            );
        // Clears the plain tag the root carried from inflation, which is no longer needed once the
        // slots are mapped.
        this.llCellHome.setTag(null);
        // Links the root view to this binding so DataBindingUtil.getBinding on that view returns
        // this object.
        setRootTag(root);
        // Runs after every field is assigned, so the first rebind pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
}
