/*
 * Shows the user's favourite products as cards and sends taps back to a ChatItemListener. The
 * dark-theme flag is first read from PreferenceManager in the constructor and can later be
 * replaced through setDarkTheme, which rebinds every row. onBindViewHolder fills each row from its
 * bean: image or logo fallback, badges, price, seller, location and sold-out fading. It then calls
 * setdaynightmode last, so theme colours win over earlier settings. Opening an item, whether from
 * a row tap or through onMainItemClick, is blocked for sold-out products.
 */
package com.calvifen.app.uploadsteerzy.adapters;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.databinding.LayoutCellFavouritesBinding;
import com.calvifen.app.uploadsteerzy.interfaces.ChatItemListener;
import com.calvifen.app.uploadsteerzy.interfaces.ImageItemListener;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.HomeProductListBean;

import java.util.List;
import java.util.Locale;

/**
 * Shows favourite products with image, price, seller, location and sold-out state. Row taps and
 * heart taps go to favouriteListener, and the colour scheme follows isDarkTheme.
 */
public class FavouritesAdapter extends RecyclerView.Adapter<FavouritesAdapter.ViewResource> implements ImageItemListener {
    private final List<HomeProductListBean.ResponseDataBean> favouriteList;
    private final ChatItemListener favouriteListener;
    private final Activity activity;
    private final boolean value;
    /**
     * Chooses both the background behind the logo fallback and the colour set applied by
     * setdaynightmode.
     */
    private boolean isDarkTheme;


    /**
     * notifyDataSetChanged rebinds every visible row, so the new theme reaches rows already on
     * screen.
     */
    public void setDarkTheme(boolean darkTheme)
    {
        isDarkTheme=darkTheme;
        notifyDataSetChanged();
    }
    public FavouritesAdapter(Activity activity, List<HomeProductListBean.ResponseDataBean> favouriteList,
                             ChatItemListener favouriteListener,boolean value) {
        this.activity = activity;
        this.favouriteList =favouriteList;
        this.favouriteListener = favouriteListener;
        isDarkTheme=PreferenceManager.getBoolean(activity);
        this.value=value;
    }

    @Override
    public ViewResource onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cell_favourites, parent, false);
        return new ViewResource(view);
    }

    @Override
    public void onBindViewHolder(final ViewResource holder, int position) {
        // When the count is positive, the first entry of getImage_list() is loaded, so that list
        // must then hold at least one item.
        if (favouriteList.get(position).getNum_images() > 0) {
            Uri uri = Uri.parse(favouriteList.get(position).getImage_list().get(0).getUrl());

            // Shows an animated placeholder while loading and a no-image drawable if loading
            // fails. Caches on disk, uses high priority and skips the fade-in.
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.progress_animation)
                    .error(R.drawable.no_image_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH)
                    .dontAnimate()
                    .dontTransform();

            Glide.with(activity).load(uri)
                    .apply(requestOptions)
                    .into((holder.binding.ivProductImg));
        } else {


            // When the product has no images, the app logo is shown whole (CENTER_INSIDE) on a
            // grey background that follows the theme.
            holder.binding.ivProductImg.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.logo_croped_transparent));
            holder.binding.ivProductImg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            if (isDarkTheme) {
                holder.binding.ivProductImg.setBackgroundColor(ContextCompat.getColor(activity, R.color.shuttle_grey_900));
            } else {
                holder.binding.ivProductImg.setBackgroundColor(ContextCompat.getColor(activity, R.color.shuttle_grey_100));
            }
        }
        // A value of exactly "1" marks the product as negotiable. Any other value hides the badge.
        // getNegotiable() must not be null here.
        if (favouriteList.get(position).getNegotiable().equals("1")) {
            holder.binding.tvNegotiabel.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvNegotiabel.setVisibility(View.GONE);
        }

        holder.binding.tvProductName.setText(favouriteList.get(position).getTitle());
        holder.binding.tvSellerName.setText(favouriteList.get(position).getStore_name());
        // An empty time string hides the date label instead of showing a blank line.
        if (!"".equals(favouriteList.get(position).getTimeStr())) {
            holder.binding.tvDatestr.setText(favouriteList.get(position).getTimeStr());
            holder.binding.tvDatestr.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvDatestr.setVisibility(View.GONE);
        }

        holder.binding.tvLikes.setText(String.valueOf(favouriteList.get(position).getLikes()));
        // The seller avatar shows the no-image placeholder until it loads.
        Glide.with(activity).load(favouriteList.get(position).getStore_image())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.no_image_placeholder))
                .into(holder.binding.ivSellerPic);

        holder.binding.tvFeatured.setText(activity.getResources().getString(R.string.featured));
        holder.binding.tvSoldOut.setText(activity.getResources().getString(R.string.sold_out));

        // Sets the badge text and visibility again with the same "1" rule. Price and the lira
        // currency are written the same way in both branches, so only the badge differs.
        if (favouriteList.get(position).getNegotiable().equals("1")) {
            holder.binding.tvPrice.setText(favouriteList.get(position).getPrice());


            holder.binding.tvCurrency.setText(activity.getResources().getString(R.string.lira));
            holder.binding.tvNegotiabel.setText(activity.getResources().getString(R.string.negotiable));
            holder.binding.tvNegotiabel.setVisibility(View.VISIBLE);
        } else {

            holder.binding.tvPrice.setText(favouriteList.get(position).getPrice());

            holder.binding.tvCurrency.setText(activity.getResources().getString(R.string.lira));
            holder.binding.tvNegotiabel.setVisibility(View.GONE);
        }
        Locale locale = new Locale(PrefManager.getInstance(activity).getPreference("languageCode","ar"));
        holder.binding.tvLocation.setText(favouriteList.get(position).getCity());

        // A sold-out product (flag 1) has its info block faded to half opacity and shows the
        // sold-out label. Both branches set alpha and visibility, so a rebound row cannot keep the
        // other state.
        if (favouriteList.get(position).getIs_sold_out() == 1) {
            holder.binding.rlInfo.setAlpha(0.5f);
            holder.binding.tvSoldOut.setVisibility(View.VISIBLE);
        } else {
            holder.binding.rlInfo.setAlpha(1f);
            holder.binding.tvSoldOut.setVisibility(View.GONE);
        }


        // The position is read again at tap time. Taps are ignored while the row has no position,
        // for example during removal, and when the product is sold out, so sold-out items cannot
        // be opened.
        holder.binding.cvMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION && favouriteList.get(pos).getIs_sold_out() != 1) {
                    favouriteListener.onItemClick(pos);
                }
            }
        });

        // The heart is always drawn red in this list. Tapping it passes the current adapter
        // position to favouriteListener.onDelete.
        holder.binding.ivFav.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_heart_red));
        holder.binding.tvLikes.setText(String.valueOf(favouriteList.get(position).getLikes()));

        // An is_valid value of 1 shows the verified badge, and any other value hides it.
        if (favouriteList.get(position).getIs_valid() == 1) {

            holder.binding.tvVarified.setVisibility(View.VISIBLE);
        } else {

            holder.binding.tvVarified.setVisibility(View.GONE);
        }
        if (!"".equals(favouriteList.get(position).getTimeStr())) {
            holder.binding.tvDatestr.setText(favouriteList.get(position).getTimeStr());
            holder.binding.tvDatestr.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvDatestr.setVisibility(View.GONE);
        }

        holder.binding.ivFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                favouriteListener.onDelete(holder.getAdapterPosition());
            }
        });

        // Runs after every other view update, so its colours take priority for this row.
        setdaynightmode(isDarkTheme,holder);


    }

    /**
     * The parameter shadows the field and is the theme to apply. Each branch sets the same views,
     * the row background, location, date, name, price, currency, seller name and both divider
     * views, so switching themes leaves no colour from the other one.
     */
    private void setdaynightmode(boolean value, ViewResource holder)
    {
        if(value)
        {
            holder.binding.llCellHome.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorBlack));
            holder.binding.tvLocation.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.dim_grey)));
            holder.binding.tvDatestr.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.dim_grey)));
            holder.binding.tvLocation.setTextColor(ContextCompat.getColor(activity, R.color.dim_grey));
            holder.binding.tvDatestr.setTextColor(ContextCompat.getColor(activity, R.color.dim_grey));
            holder.binding.tvProductName.setTextColor(ContextCompat.getColor(activity, R.color.shuttle_grey_700));
            holder.binding.tvPrice.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
            holder.binding.tvCurrency.setTextColor(ContextCompat.getColor(activity, R.color.shuttle_grey_100));
            holder.binding.tvSellerName.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
            holder.binding.vOnesS.setBackgroundColor(ContextCompat.getColor(activity,R.color.shuttle_grey_900));
            holder.binding.vOnes.setBackgroundColor(ContextCompat.getColor(activity,R.color.shuttle_grey_900));

        }
        else {

            holder.binding.llCellHome.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_white));
            holder.binding.tvLocation.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.grey_300)));
            holder.binding.tvDatestr.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.grey_300)));
            holder.binding.tvLocation.setTextColor(ContextCompat.getColor(activity, R.color.grey_300));
            holder.binding.tvDatestr.setTextColor(ContextCompat.getColor(activity, R.color.grey_300));
            holder.binding.tvProductName.setTextColor(ContextCompat.getColor(activity, R.color.shuttle_grey));
            holder.binding.tvPrice.setTextColor(ContextCompat.getColor(activity, R.color.colorBlack));
            holder.binding.tvCurrency.setTextColor(ContextCompat.getColor(activity, R.color.shuttle_grey_900));
            holder.binding.tvSellerName.setTextColor(ContextCompat.getColor(activity, R.color.colorBlack));
            holder.binding.vOnesS.setBackgroundColor(ContextCompat.getColor(activity,R.color.card_border));
            holder.binding.vOnes.setBackgroundColor(ContextCompat.getColor(activity,R.color.card_border));
        }
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return favouriteList == null ? 0 : favouriteList.size();
    }

    /**
     * Same rule as a row tap, reached through ImageItemListener. The position must lie below the
     * list size, and a sold-out product is not opened.
     */
    @Override
    public void onMainItemClick(int position) {
        if (favouriteList != null && favouriteList.size() > position) {
            if (favouriteList.get(position).getIs_sold_out() != 1) {
                favouriteListener.onItemClick(position);
            }
        }
    }



    @Override
    public void onDelete(int position) {

    }

    /**
     * Each position is its own view type, so holders are reused only for the same position. The
     * image scale type and other per-row settings therefore stay with their row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewResource extends RecyclerView.ViewHolder {
        public LayoutCellFavouritesBinding binding;

        ViewResource(View v) {
            super(v);
            // Gives access to the views of layout_cell_favourites through the generated binding.
            binding = DataBindingUtil.bind(v);
        }
    }
}
