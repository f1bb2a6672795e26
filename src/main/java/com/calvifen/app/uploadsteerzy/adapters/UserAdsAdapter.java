/*
 * Binds a user's ads into home-style cards, one row per ad. Each card shows the ad's date, city,
 * first image, image and like counts, price and flags, next to one set of seller details shared by
 * every row. The adapter keeps the caller's list, and addData and resetData change it in place and
 * notify RecyclerView. Card taps, and onMainItemClick from the image listener, go to
 * HomeItemListener unless the ad is sold out. The heart toggles the shown state locally and
 * reports the position to FavListener. The boolean passed in decides whether daynight applies the
 * dark colour set at the end of each bind.
 */
package com.calvifen.app.uploadsteerzy.adapters;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.databinding.LayoutCellHomeBinding;
import com.calvifen.app.uploadsteerzy.interfaces.FavListener;
import com.calvifen.app.uploadsteerzy.interfaces.HomeItemListener;
import com.calvifen.app.uploadsteerzy.interfaces.ImageItemListener;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.MyAdsResponseBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class UserAdsAdapter extends RecyclerView.Adapter<UserAdsAdapter.ViewResource> implements ImageItemListener {
    private final Activity activity;
    private final HomeItemListener homeItemListener;
    /**
     * The same list object the caller passed in, not a copy, so the changes made by addData and
     * resetData are visible to the caller too.
     */
    private final List<MyAdsResponseBean.ResponseDataBean> homeProductList;
    /**
     * One seller record for every row: the name, picture and badges drawn in each card all come
     * from here rather than from the ad itself.
     */
    private final MyAdsResponseBean.UserDetailBean userDetailBeans;
    /**
     * When true, daynight repaints each bound card with dark colours; when false the layout's own
     * colours stay.
     */
    private final boolean value;
    private final FavListener favListener;

    /**
     * Appends a page of ads and reports only the new range. For example, with 10 items and 5
     * added, RecyclerView is told of 5 inserts starting at index 10. The start index must be read
     * before addAll, or it would point past the new rows.
     */
    public void addData(List<MyAdsResponseBean.ResponseDataBean> userAdsResponseBean) {
        int itemCount = homeProductList.size();
        homeProductList.addAll(userAdsResponseBean);
        notifyItemRangeInserted(itemCount, userAdsResponseBean.size());
    }

    /**
     * Every row is gone, so a full data-set change is reported rather than a range.
     */
    public void resetData() {
        homeProductList.clear();
        notifyDataSetChanged();
    }

    public UserAdsAdapter(Activity activity, HomeItemListener listener, List<MyAdsResponseBean.ResponseDataBean> homeProductList, boolean value, MyAdsResponseBean.UserDetailBean userDetailBeans, FavListener favListener) {
        this.activity = activity;
        this.homeItemListener = listener;
        this.homeProductList = homeProductList;
        this.userDetailBeans = userDetailBeans;
        this.value = value;
        this.favListener = favListener;
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView only hands a holder
     * back to the row index it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public ViewResource onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cell_home, parent, false);
        return new ViewResource(view);
    }

    @Override
    public void onBindViewHolder(final ViewResource holder, final int position) {

        if (homeProductList.get(position).getImage_list().size() > 0) {
            List<String> imageUrls = new ArrayList<>();
            for (int i = 0; i < homeProductList.get(position).getImage_list().size(); i++) {
                imageUrls.add(homeProductList.get(position).getImage_list().get(i).getUrl());
            }
            new ImageSliderAdapter(activity, imageUrls, this, position);
        }


        // Dates are formatted in the app's chosen language, read from PrefManager, with "ar" used
        // when none is stored.
        String language = PrefManager.getInstance(activity).getPreference("languageCode", "ar");
        Locale locale = new Locale(language);
        holder.binding.tvDate.setText(Helper.formatHomeDate(homeProductList.get(position).getCreated_at(), locale));

        holder.binding.tvLocation.setText(homeProductList.get(position).getCity());
        holder.binding.tvDatestr.setText(homeProductList.get(position).getTimeStr());

        // Both seller blocks get the same picture and name; which block is visible is decided
        // below by the popular and active flags.
        Glide.with(activity).load(userDetailBeans.getProfile_img()).apply(new RequestOptions().placeholder(R.drawable.no_image_placeholder)).into(holder.binding.ivSellerPic);
        Glide.with(activity).load(userDetailBeans.getProfile_img()).apply(new RequestOptions().placeholder(R.drawable.no_image_placeholder)).into(holder.binding.ivSellerPic1);
        holder.binding.tvSellerName.setText(userDetailBeans.getUsername());
        holder.binding.tvSellerName1.setText(userDetailBeans.getUsername());
        if (userDetailBeans.getIsPopular() == 1) {
            holder.binding.popularseller.setVisibility(View.VISIBLE);
        } else {
            holder.binding.popularseller.setVisibility(View.GONE);
        }
        if (userDetailBeans.getIsActiveSeller() == 1) {
            holder.binding.activeseller.setVisibility(View.VISIBLE);
        } else {
            holder.binding.activeseller.setVisibility(View.GONE);
        }


        if (userDetailBeans.getIs_valid() == 1) {
            holder.binding.tvVarified.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvVarified.setVisibility(View.GONE);
        }
        if (userDetailBeans.getIs_valid() == 1) {
            holder.binding.tvVarified1.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvVarified1.setVisibility(View.GONE);
        }

        // A seller who is active or popular gets the rlUserstore layout, otherwise rlUserstore1,
        // so exactly one of the two is visible.
        if (userDetailBeans.getIsActiveSeller() == 1 || userDetailBeans.getIsPopular() == 1) {
            holder.binding.rlUserstore.setVisibility(View.VISIBLE);
            holder.binding.rlUserstore1.setVisibility(View.GONE);
        } else {
            holder.binding.rlUserstore.setVisibility(View.GONE);
            holder.binding.rlUserstore1.setVisibility(View.VISIBLE);
        }
        // The heart and the isFav text the toggle below reads follow the ad's own favourite flag.
        holder.binding.isFav.setText(homeProductList.get(position).getIsFav());
        if ("1".equals(homeProductList.get(position).getIsFav())) {
            holder.binding.ivFav.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_heart_red));
        } else {
            holder.binding.ivFav.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_heart_grey));
        }

        // The count comes from num_images while the picture comes from image_list, so a non-zero
        // count expects image_list to hold at least one entry.
        if (homeProductList.get(position).getNum_images() == 0) {
            holder.binding.ivProductImg.setImageDrawable(activity.getResources().getDrawable(R.drawable.no_image_placeholder));
            holder.binding.tvImagescnt.setText("0");
        } else {
            holder.binding.tvImagescnt.setText(String.valueOf(homeProductList.get(position).getNum_images()));
            Uri uri = Uri.parse(homeProductList.get(position).getImage_list().get(0).getUrl());
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri).setProgressiveRenderingEnabled(true).build();
            // Passing the holder's current controller lets Fresco reuse it for the new request
            // instead of building fresh state on each bind.
            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest).setOldController(holder.binding.ivProductImg.getController()).setControllerListener(new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                }

                @Override
                public void onFailure(String id, Throwable throwable) {

                }

                @Override
                public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                }

                @Override
                public void onIntermediateImageFailed(String id, Throwable throwable) {
                }
            }).build();
            holder.binding.ivProductImg.setController(controller);
        }

        // Toggles from what the row currently shows, the isFav text and the like counter, not from
        // the list. For example, isFav "1" with 5 likes becomes "0" with 4 likes and a grey heart,
        // and a second tap returns to "1" and 5. Both texts must parse as integers. FavListener
        // gets the position captured at bind time, not one re-read from the holder.
        holder.binding.ivFav.setOnClickListener(v -> {
            int is_favorite = Integer.valueOf(holder.binding.isFav.getText().toString());
            int num_of_likes = Integer.valueOf(holder.binding.tvLikes.getText().toString());
            if (is_favorite == 1) {
                num_of_likes -= 1;
                holder.binding.isFav.setText("0");
                holder.binding.ivFav.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_heart_grey));
            } else {
                num_of_likes += 1;
                holder.binding.isFav.setText("1");
                holder.binding.ivFav.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_heart_red));
            }
            holder.binding.tvLikes.setText(String.valueOf(num_of_likes));
            favListener.onFav(position);
        });
        // Only the exact string "1" marks an ad as featured; any other value hides the label.
        if (homeProductList.get(position).getFeatured().equals("1")) {
            holder.binding.tvFeatured.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvFeatured.setVisibility(View.GONE);
        }

        // Sold-out ads are dimmed to half opacity and labelled; the same "1" check also blocks the
        // card click below.
        if (homeProductList.get(position).getIs_sold_out().equals("1")) {
            holder.binding.rlInfo.setAlpha(0.5f);
            holder.binding.tvSoldOut.setVisibility(View.VISIBLE);
        } else {
            holder.binding.rlInfo.setAlpha(1.0f);
            holder.binding.tvSoldOut.setVisibility(View.GONE);
        }

        // Set after the heart listener is attached but before any tap can happen, so the toggle
        // starts from the ad's own like count.
        holder.binding.tvLikes.setText(String.valueOf(homeProductList.get(position).getLikes()));
        holder.binding.tvProductName.setText(homeProductList.get(position).getTitle());


        // A non-empty price means price_currency holds the amount and the currency separated by a
        // space, e.g. "150 USD" splits into "150" and "USD"; this branch needs that space to fill
        // s[1]. With an empty price, the whole price_currency text goes into tvPrice and the
        // currency view is hidden.
        if (!Objects.equals(homeProductList.get(position).getPrice(), "")) {
            String[] s = homeProductList.get(position).getPrice_currency().split(" ");
            holder.binding.tvPrice.setText(s[0]);
            holder.binding.tvCurrency.setText(s[1]);
            holder.binding.tvCurrency.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvPrice.setText(homeProductList.get(position).getPrice_currency());
            holder.binding.tvCurrency.setVisibility(View.GONE);
        }
        holder.binding.cvMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is re-read at click time because the bound position can shift after
                // inserts or removals; NO_POSITION means the row is no longer in the adapter.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION && !homeProductList.get(pos).getIs_sold_out().equals("1")) {
                    homeItemListener.onHomeItemClick(pos);
                }
            }
        });
        // Colours are applied last so they override anything set earlier in the bind.
        daynight(value, holder);

    }

    /**
     * Acts only for dark mode. It gives the card, heading, like bar and the date and image-count
     * chips dark backgrounds with light text or tints, and recolours the seller names and
     * dividers. Nothing changes when value is false.
     */
    private void daynight(boolean value, ViewResource holder) {
        if (value) {
            holder.binding.cvMain.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorBlack));
            holder.binding.tvPrice.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
            holder.binding.tvCurrency.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
            holder.binding.tvProductName.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
            holder.binding.tvDate.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
            holder.binding.tvLocation.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
            holder.binding.rlHeading.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorBlack));
            holder.binding.tvHeading.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
            holder.binding.rlFav.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorBlack));
            holder.binding.tvLikes.setTextColor(ContextCompat.getColor(activity, R.color.colorGrayExtraLight));
            holder.binding.tvDatestr.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.color_white)));
            holder.binding.tvImagescnt.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.color_white)));
            holder.binding.tvImagescnt.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.colorBlack)));
            holder.binding.tvDatestr.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.colorBlack)));
            holder.binding.tvImagescnt.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
            holder.binding.tvDatestr.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
            holder.binding.tvSellerName.setTextColor(ContextCompat.getColor(activity, R.color.trans_white));
            holder.binding.vOnes.setBackgroundColor(ContextCompat.getColor(activity, R.color.shuttle_grey_900));
            holder.binding.vOnesS.setBackgroundColor(ContextCompat.getColor(activity, R.color.shuttle_grey_900));
            holder.binding.tvSellerName1.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
            holder.binding.popularseller.setBackgroundColor(ContextCompat.getColor(activity, R.color.tall_puppy_50_dark));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return homeProductList == null ? 0 : homeProductList.size();
    }

    /**
     * Holds the data-binding object for layout_cell_home; every view access in the bind goes
     * through it.
     */
    public class ViewResource extends RecyclerView.ViewHolder {
        public LayoutCellHomeBinding binding;

        ViewResource(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Reached through ImageItemListener; applies the same sold-out rule as a card tap before
     * passing the position on.
     */
    @Override
    public void onMainItemClick(int pos) {
        if (!homeProductList.get(pos).getIs_sold_out().equals("1")) {
            homeItemListener.onHomeItemClick(pos);
        }
    }

    @Override
    public void onDelete(int pos) {

    }
}
