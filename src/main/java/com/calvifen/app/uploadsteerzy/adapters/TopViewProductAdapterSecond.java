/*
 * Shows a list of stores as cards in a RecyclerView, each with the store name, an image loaded
 * with Glide, and a date line made of the since_date string followed by what
 * MainAdapter.getLastSevenCharacters returns for the store's since value. The constructor stores
 * the list, listener, activity and night-mode flag, and the inner holder reads them on every bind.
 * onCreateViewHolder inflates item_featured_store, onBindViewHolder passes the item at a position
 * to FeaturedStoreViewHolder.bind, and bind fills the views, sets the click handler and applies
 * colors. A tap on a card reports its layout position and store fields to the
 * TopItemClickListener.
 */
package com.calvifen.app.uploadsteerzy.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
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
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.StoreListBean;

import java.util.List;

public class TopViewProductAdapterSecond extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ImageItemListener {

    int selectedIndex = 0;
    int topProductPosition;
    int adapterType;

    private static final int TYPE_FEATURED_STORE = 1;
    private static final int TYPE_FEATURED_STORE_DD = 2;
    private final Activity activity;
    /**
     * The caller's list is kept by reference, not copied, so later changes to it show up here once
     * the caller notifies the adapter.
     */
    private final List<StoreListBean.ResponseDataBean> topViewedBeans;
    private final TopItemClickListener topItemListener;
    /**
     * Fixed at construction; nightmodee uses it to pick the color set for every card bound.
     */
    private final boolean nightMode;

    public TopViewProductAdapterSecond(int adapterType, int topProductPosition, Activity activity, List<StoreListBean.ResponseDataBean> topViewedBeans, TopItemClickListener topItemListener, boolean nightMode) {
        this.activity = activity;
        this.topViewedBeans = topViewedBeans;
        this.topItemListener = topItemListener;
        this.topProductPosition = topProductPosition;
        this.adapterType = adapterType;
        this.nightMode=nightMode;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on topProductPosition, never on the row: topProductPosition 1
        // gives 1 for every row, and any other value gives 2 for every row.
        return topProductPosition == 1 ? TYPE_FEATURED_STORE : TYPE_FEATURED_STORE_DD;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // The same layout is inflated whatever viewType is, which is why onBindViewHolder can
            // cast every holder to FeaturedStoreViewHolder.
            ItemFeaturedStoreBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_featured_store, parent, false);
            return new FeaturedStoreViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // With an empty list no row is bound; getItemCount already reports 0 in that case.
        if (topViewedBeans.size() > 0) {

          StoreListBean.ResponseDataBean storeData = topViewedBeans.get(position);
            FeaturedStoreViewHolder featuredStoreViewHolder = (FeaturedStoreViewHolder) holder;
            featuredStoreViewHolder.bind(storeData);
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
        // A null list counts as empty, so the RecyclerView shows no rows.
        return topViewedBeans == null ? 0 : topViewedBeans.size();
    }


    public class FeaturedStoreViewHolder extends RecyclerView.ViewHolder {

        private final ItemFeaturedStoreBinding binding;

        FeaturedStoreViewHolder(@NonNull ItemFeaturedStoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(StoreListBean.ResponseDataBean storeData) {
            String sincetext = activity.getString(R.string.since_date);
            String lastSevenCharacters = MainAdapter.getLastSevenCharacters(storeData.getStore_since());

            binding.tvStoreName.setText(storeData.getStore_name());

            // The placeholder shows until the image loads, DiskCacheStrategy.ALL caches both
            // source and resized images, and dontAnimate stops a fade on recycled cards.
            Glide.with(activity)
                    .load(storeData.getUserimage())
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.no_image_placeholder)
                            .dontAnimate())
                    .into(binding.ivStore);


            // The position is read when the card is tapped, not when it is bound, so it follows
            // later moves of the row; the store name fills both the second and third arguments.
            binding.cvMain.setOnClickListener(v -> topItemListener.onStoreItemClick(getLayoutPosition(), storeData.getStore_name(),storeData.getStore_name(), storeData.getUserimage(),storeData.getStore_id()));

            // Both branches of nightmodee set all three colors, so a recycled card never keeps the
            // previous mode's colors.
            nightmodee(nightMode,binding);
            // The two strings are joined with no separator added between them.
            binding.date.setText(sincetext + lastSevenCharacters);

        }
    }
    private void nightmode(boolean state,ItemFeatureStoreDdBinding binding)
    {
        if(state)
        {
            binding.tvStoreName.setTextColor(ContextCompat.getColor(activity, R.color.default_tab_color));
            binding.cvMain.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.light_black));
        }

    }
    /**
     * Day and night differ only in name and card colors; the date text gets default_tab_color in
     * both branches.
     */
    private void nightmodee(boolean state,ItemFeaturedStoreBinding binding)
    {
        if(state)
        {
            binding.tvStoreName.setTextColor(ContextCompat.getColor(activity, R.color.color_white));;
            binding.cvMain.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.colorBlack15));
            binding.date.setTextColor(ContextCompat.getColor(activity, R.color.default_tab_color));
        }
        else {
            binding.tvStoreName.setTextColor(ContextCompat.getColor(activity, R.color.shuttle_grey_900));;
            binding.cvMain.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.color_white));
            binding.date.setTextColor(ContextCompat.getColor(activity, R.color.default_tab_color));
        }

    }


}
