/*
 * Shows stores from the home response as cards in a RecyclerView, each with name, city, image, a
 * verified mark and active and popular seller badges. onCreateViewHolder inflates
 * item_feature_store_dd into a FeaturedStoreDdViewHolder, onBindViewHolder passes the item at a
 * position to that holder's bind, and bind fills the views, sets the listeners and applies the
 * colors from nightmode. The list, listener, activity and night-mode flag come from the
 * constructor and are shared with the inner holder classes. A tap on the card reports the adapter
 * position and store fields to the TopItemClickListener, and a tap on the favourite icon only
 * writes the store id to the log.
 */
package com.calvifen.app.uploadsteerzy.adapters;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.databinding.ItemFeatureStoreDdBinding;
import com.calvifen.app.uploadsteerzy.databinding.ItemFeaturedStoreBinding;
import com.calvifen.app.uploadsteerzy.interfaces.ImageItemListener;
import com.calvifen.app.uploadsteerzy.interfaces.TopItemClickListener;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.HomeProductListBean;

import java.util.List;

public class TopViewedProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ImageItemListener {

    int selectedIndex = 0;
    int topProductPosition;
    int adapterType;

    private static final int TYPE_FEATURED_STORE = 1;
    private static final int TYPE_FEATURED_STORE_DD = 2;
    private final Activity activity;
    /**
     * Held by reference, not copied; the caller must notify the adapter after changing it.
     */
    private final List<HomeProductListBean.ResponseDataBean.stores> topViewedBeans;
    private final TopItemClickListener topItemListener;
    /**
     * Fixed at construction; it picks the color set applied on each bind.
     */
    private final boolean nightMode;

    public TopViewedProductAdapter(int adapterType, int topProductPosition, Activity activity, List<HomeProductListBean.ResponseDataBean.stores> topViewedBeans, TopItemClickListener topItemListener, boolean nightMode) {
        this.activity = activity;
        this.topViewedBeans = topViewedBeans;
        this.topItemListener = topItemListener;
        this.topProductPosition = topProductPosition;
        this.adapterType = adapterType;
        this.nightMode=nightMode;
    }

    @Override
    public int getItemViewType(int position) {
        // Depends only on topProductPosition: 1 gives type 1 for all rows, any other value gives
        // type 2 for all rows.
        return topProductPosition == 1 ? TYPE_FEATURED_STORE : TYPE_FEATURED_STORE_DD;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // The dd layout is inflated for every viewType, so every holder this adapter creates
            // is a FeaturedStoreDdViewHolder.
            ItemFeatureStoreDdBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_feature_store_dd, parent, false);
            return new FeaturedStoreDdViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // An empty list binds nothing; getItemCount reports 0 then anyway.
        if (topViewedBeans.size() > 0) {

            HomeProductListBean.ResponseDataBean.stores storeData = topViewedBeans.get(position);

            // Only a FeaturedStoreDdViewHolder gets bound; a holder of any other class would be
            // left with its old contents.
            if (holder instanceof FeaturedStoreDdViewHolder) {
                FeaturedStoreDdViewHolder featuredStoreDdViewHolder = (FeaturedStoreDdViewHolder) holder;
                featuredStoreDdViewHolder.bind(storeData);
            } else if (holder instanceof FeaturedStoreDdViewHolder) {
                FeaturedStoreDdViewHolder featuredStoreViewHolder = (FeaturedStoreDdViewHolder) holder;
                featuredStoreViewHolder.bind(storeData);
            }
        }
    }

    @Override
    public void onMainItemClick(int position) {

    }

    @Override
    public void onDelete(int position) {
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return topViewedBeans == null ? 0 : topViewedBeans.size();
    }



    /**
     * Holder for the item_featured_store layout: it loads the image, sets the card click and
     * applies night colors, but sets no name or date text.
     */
    public class FeaturedStoreViewHolder extends RecyclerView.ViewHolder {

        private final ItemFeaturedStoreBinding binding;

        FeaturedStoreViewHolder(@NonNull ItemFeaturedStoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(HomeProductListBean.ResponseDataBean.stores storeData) {

            // The placeholder shows while loading; ALL caches source and resized images on disk,
            // and dontAnimate avoids a fade on recycled rows.
            Glide.with(activity)
                    .load(storeData.getUserimage())
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.no_image_placeholder)
                            .dontAnimate())
                    .into(binding.ivStore);


            // getAdapterPosition is read at tap time and is RecyclerView.NO_POSITION (-1) if the
            // row was removed before the next layout pass.
            binding.cvMain.setOnClickListener(v -> topItemListener.onStoreItemClick(getAdapterPosition(), storeData.getStore_name(),storeData.getStore_name(), storeData.getUserimage(),storeData.getStore_id()));

            // nightmodee changes colors only when night mode is on; otherwise the layout's own
            // colors stay.
            nightmodee(nightMode,binding);
        }
    }

    /**
     * Holder for item_feature_store_dd, the only kind this adapter creates, showing name, city,
     * image, badges and verified mark.
     */
    public class FeaturedStoreDdViewHolder extends RecyclerView.ViewHolder {
        private final ItemFeatureStoreDdBinding binding;

        FeaturedStoreDdViewHolder(@NonNull ItemFeatureStoreDdBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(HomeProductListBean.ResponseDataBean.stores storeData) {

            MainAdapter.getLastSevenCharacters(storeData.getStore_since());
            binding.tvStoreName.setText(storeData.getStore_name());
            int activeseller = storeData.getIsActiveSeller();
            int popularseller = storeData.getIsPopular();
            int verifiedstore = storeData.getIs_valid();

            Glide.with(activity)
                    .load(storeData.getUserimage())
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.no_image_placeholder)
                            .dontAnimate())
                    .into(binding.ivStore);
            // A flag counts as set only when it equals 1; 0, 2 or any other value hides the badge.
            // Both branches set visibility so a recycled row never keeps the previous store's
            // badge.
            if(activeseller == 1)
            {
                binding.activeseller.setVisibility(View.VISIBLE);
            }
            else {
                binding.activeseller.setVisibility(View.GONE);
            }

            if(popularseller == 1)
            {
                binding.popularseller.setVisibility(View.VISIBLE);
            }
            else {
                binding.popularseller.setVisibility(View.GONE);
            }
            if(verifiedstore == 1)
            {
                // Relative bounds place the verified drawable at the end side of the name (right
                // in left-to-right text, left in right-to-left); the else branch clears it so a
                // recycled row loses the previous store's mark.
                binding.tvStoreName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity,R.drawable.verified), null);
            }
            else {
                binding.tvStoreName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            }

            // The store id is captured from this bind, so the log shows the store now on the row.
            binding.ivFav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("RITN","StoreID"+storeData.getStore_id());
                }
            });



       binding.tvLocation.setText(storeData.getCity());


            // Unlike FeaturedStoreViewHolder, this passes the username as the third argument and
            // the store name as the second.
            binding.cvMain.setOnClickListener(v -> topItemListener.onStoreItemClick(getAdapterPosition(), storeData.getStore_name(),storeData.getUsername(), storeData.getUserimage(),storeData.getStore_id()));
            // Both branches of nightmode set all three colors, so a recycled row always gets the
            // current mode's colors.
            nightmode(nightMode,binding);
        }
    }

    /**
     * Night and day differ in name and card colors only; the city text gets default_tab_color in
     * both.
     */
    private void nightmode(boolean state,ItemFeatureStoreDdBinding binding)
    {
        if(state)
        {
            binding.tvStoreName.setTextColor(ContextCompat.getColor(activity, R.color.color_white));;
            binding.cvMain.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.colorBlack15));
            binding.tvLocation.setTextColor(ContextCompat.getColor(activity, R.color.default_tab_color));
        }
        else {
            binding.tvStoreName.setTextColor(ContextCompat.getColor(activity, R.color.shuttle_grey_900));;
            binding.cvMain.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.color_white));
            binding.tvLocation.setTextColor(ContextCompat.getColor(activity, R.color.default_tab_color));
        }

    }
    /**
     * Acts only when state is true, setting the image border, name and card colors; with state
     * false nothing is changed.
     */
    private void nightmodee(boolean state,ItemFeaturedStoreBinding binding)
    {
        if(state)
        {
            binding.ivStore.setBorderColor(ContextCompat.getColor(activity, R.color.default_tab_color));
            binding.tvStoreName.setTextColor(ContextCompat.getColor(activity, R.color.default_tab_color));;
            binding.cvMain.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.light_black));
        }

    }


}
