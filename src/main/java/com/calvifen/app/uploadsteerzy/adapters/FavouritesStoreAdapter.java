/*
 * Shows the user's favourite stores as cards, one per StoreListBean.ResponseDataBean, with image,
 * name, city and seller badges. Each bind also attaches two click handlers. The star icon reports
 * the row's current position to the ChatItemListener. A tap on the card opens MyAdsActivity when
 * the store id matches the stored userId, and UserAdsActivity otherwise. The colour scheme comes
 * from a flag first read from preferences; setDarkTheme changes it and rebinds every row, and each
 * bind applies it through setdaynight.
 */
package com.calvifen.app.uploadsteerzy.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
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
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.activity.MyAdsActivity;
import com.calvifen.app.uploadsteerzy.activity.UserAdsActivity;
import com.calvifen.app.uploadsteerzy.databinding.LayoutCellFavStoresBinding;
import com.calvifen.app.uploadsteerzy.interfaces.ChatItemListener;
import com.calvifen.app.uploadsteerzy.interfaces.ImageItemListener;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.StoreListBean;

import java.util.List;

public class FavouritesStoreAdapter extends RecyclerView.Adapter<FavouritesStoreAdapter.ViewResource> implements ImageItemListener {


    private final boolean value;
    private final PrefManager prefManager;
    private Activity activity;
    private final List<StoreListBean.ResponseDataBean> favouriteStoreList;
    private final ChatItemListener favouriteStoreListener;
    /**
     * Set from the saved preference in the constructor and changed only by setDarkTheme; every
     * bind passes it to setdaynight.
     */
    private boolean isDarkTheme;
    /**
     * The logged-in user's id, read once at construction and "" when none is stored, so with no
     * stored user only a store with an empty id counts as the user's own.
     */
    private final String userId;
    /**
     * Shared by all rows: each bind and each card tap overwrite it with that row's store id, which
     * is why the click handler reloads it from the list before comparing.
     */
    private String otherId;


    @Override
    public void onDelete(int position) {

    }

    /**
     * Rebinds every visible row because the colours are applied per holder during binding, not
     * kept in the views.
     */
    public void setDarkTheme(boolean darkTheme) {
        isDarkTheme = darkTheme;
        notifyDataSetChanged();
    }


    /**
     * The theme flag and userId are read from preferences here only once; a theme change made
     * later elsewhere reaches the rows only through setDarkTheme.
     */
    public FavouritesStoreAdapter(Activity activity, List<StoreListBean.ResponseDataBean> favouriteStoreList, ChatItemListener favouriteStoreListener, boolean value) {
        this.value = value;
        prefManager = PrefManager.getInstance(activity);
        this.activity = activity;
        this.favouriteStoreList = favouriteStoreList;
        this.favouriteStoreListener = favouriteStoreListener;
        isDarkTheme = PreferenceManager.getBoolean(activity);
        userId = prefManager.getPreference("userId", "");
    }

    @NonNull
    @Override
    public ViewResource onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cell_fav_stores, parent, false);
        return new ViewResource(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewResource holder, final int position) {

        Glide.with(activity)
                .load(favouriteStoreList.get(position).getUserimage())
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.profile_placeholder)
                        .dontAnimate())
                .into(holder.binding.ivStore);

        holder.binding.tvStoreName.setText(favouriteStoreList.get(position).getStore_name());

     otherId= favouriteStoreList.get(position).getStore_id();

        // GradientDrawable corner radii come as eight values, an x and a y radius for each of the
        // four corners, so all 25f gives four equal rounded corners of 25 px.
        float[] radii = new float[8];
        radii[0] = radii[1] = radii[2] = radii[3] = radii[4] = radii[5] = radii[6] = radii[7] = 25f;
        GradientDrawable redBorder = Helper.createReactangleDrawableBorder(ContextCompat.getColor(activity, R.color.text_color_red), 2, radii);
        holder.binding.cvMain.setBackground(redBorder);

        StoreListBean.ResponseDataBean responseDataBean = favouriteStoreList.get(position);
        holder.binding.tvStoreName.setText(responseDataBean.getStore_name());
        // Each flag counts as on only when it is exactly 1; 0 or any other value hides the
        // matching badge or removes the icon.
        int isActiveSeller = responseDataBean.getIsActiveSeller();
        int isPopular = responseDataBean.getIsPopular();
        int is_valid = responseDataBean.getIs_valid();
        Glide.with(activity)
                .load(responseDataBean.getUserimage())
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.no_image_placeholder)
                        .dontAnimate())
                .into(holder.binding.ivStore);
        if (isActiveSeller == 1) {
            holder.binding.activeseller.setVisibility(View.VISIBLE);

        } else {
            holder.binding.activeseller.setVisibility(View.GONE);

        }
        if (isPopular == 1) {
            holder.binding.popularseller.setVisibility(View.VISIBLE);

        } else {
            holder.binding.popularseller.setVisibility(View.GONE);

        }
        if (is_valid == 1) {

            // The relative end slot puts the verified icon after the name in left-to-right layouts
            // and before it in right-to-left ones.
            holder.binding.tvStoreName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(activity, R.drawable.verified), null);
        } else {
            holder.binding.tvStoreName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }
        // The position is read from the holder at click time rather than taken from the bound
        // position, so the listener gets the row's index even if rows shifted after binding.
        holder.binding.ivFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.e("RITN", "StoreID" + responseDataBean.getStore_id());
                favouriteStoreListener.onStarMark(holder.getAdapterPosition());
            }
        });

        holder.binding.tvLocation.setText(responseDataBean.getCity());
        // Runs after the badges and texts are set, so its colours override any set earlier in this
        // bind.
        setdaynight(isDarkTheme, holder);

        holder.binding.cvMain.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                otherId= favouriteStoreList.get(position).getStore_id();
                // The match ignores case; a tap on the user's own store opens MyAdsActivity, any
                // other store opens UserAdsActivity, and both receive the same otherId and
                // userName extras.
                if (otherId.equalsIgnoreCase((userId))) {
                    Intent i = new Intent(activity, MyAdsActivity.class);
                    i.putExtra("otherId", otherId);
                    i.putExtra("userName", favouriteStoreList.get(position).getUsername());
                    activity.startActivity(i);
                } else {
                    Intent i = new Intent(activity, UserAdsActivity.class);
                    i.putExtra("otherId", otherId);
                    i.putExtra("userName", favouriteStoreList.get(position).getUsername());
                    activity.startActivity(i);
                }
            }

        });


    }

    /**
     * Sets the name colour, card background, location colour and popular-badge background for
     * either scheme. The name colour is set twice in each branch, and the later call is the one
     * that stays.
     */
    private void setdaynight(boolean isDarkTheme, ViewResource holder) {
        if (isDarkTheme) {
            holder.binding.tvStoreName.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
            holder.binding.cvMain.setBackgroundColor(ContextCompat.getColor(activity, R.color.shuttle_grey_900));
            holder.binding.tvStoreName.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
            // The location colour is the same in both schemes.
            holder.binding.tvLocation.setTextColor(ContextCompat.getColor(activity, R.color.default_tab_color));
            holder.binding.popularseller.setBackground(ContextCompat.getDrawable(activity, R.drawable.react_poppy_border_dark));
        } else {
            holder.binding.tvStoreName.setTextColor(ContextCompat.getColor(activity, R.color.colorBlack));
            holder.binding.cvMain.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_white));
            holder.binding.tvStoreName.setTextColor(ContextCompat.getColor(activity, R.color.shuttle_grey_900));
            holder.binding.tvLocation.setTextColor(ContextCompat.getColor(activity, R.color.default_tab_color));
            holder.binding.popularseller.setBackground(ContextCompat.getDrawable(activity, R.drawable.react_poppy_border));
        }

    }


    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return favouriteStoreList == null ? 0 : favouriteStoreList.size();
    }


    @Override
    public void onMainItemClick(int position) {
        if (favouriteStoreList != null) {
            favouriteStoreList.size();
        }
    }


    /**
     * Giving each position its own view type means a holder is reused only for the same position.
     */
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds the data binding for one card; the binding is created once per holder and reused on
     * every bind.
     */
    public class ViewResource extends RecyclerView.ViewHolder {
        public LayoutCellFavStoresBinding binding;

        ViewResource(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }
    }

}
