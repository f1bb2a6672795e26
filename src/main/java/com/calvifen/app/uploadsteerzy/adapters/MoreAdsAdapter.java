/*
 * Binds a list of similar-post products into product cards inside a RecyclerView, using the
 * layout_cell_home cell with its top bar, heading and ad sections hidden. The constructor receives
 * the host activity, the list, two listeners and a dark-theme flag. onCreateViewHolder applies the
 * stored language before inflating. onBindViewHolder fills each card and wires its favourite and
 * open-detail clicks, and daynight recolours the card when the flag is set. The list reference is
 * shared with the caller, so resetData and getItemCount both work on the caller's list. Favourite
 * state for a visible card lives in its hidden isFav and tvLikes text, which the click handler
 * reads and rewrites before notifying FavListener.
 */
package com.calvifen.app.uploadsteerzy.adapters;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.calvifen.app.uploadsteerzy.Interface.PopularListner;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.activity.ProductDetailActivity;
import com.calvifen.app.uploadsteerzy.databinding.LayoutCellHomeBinding;
import com.calvifen.app.uploadsteerzy.interfaces.BackListener;
import com.calvifen.app.uploadsteerzy.interfaces.FavListener;
import com.calvifen.app.uploadsteerzy.interfaces.HomeItemListener;
import com.calvifen.app.uploadsteerzy.interfaces.ImageItemListener;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.BannerBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.ProductDetailBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.StoreListBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Timer;

@SuppressWarnings("ALL")

public class MoreAdsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ImageItemListener, PopularListner {

    /**
     * getItemViewType returns this constant for every position, so the adapter has a single view
     * type and every holder is a ViewResourceProduct.
     */
    private final int PRODUCT_LAYOUT = 1;
    private Activity activity;
    private HomeItemListener homeItemListener;
    private FavListener favListener;
    private List<StoreListBean.ResponseDataBean> storeList = new ArrayList<>();
    /**
     * Held by reference, not copied: resetData clears the caller's own list, and getItemCount and
     * every bind read it directly, so it must be non-null from construction on.
     */
    private List<ProductDetailBean.DescriptiListBean.SimiliarPostBean> homeProductList;
    private List<BannerBean.BannerListBean> bannerList;
    /**
     * Dark-theme flag fixed at construction. When true, daynight recolours each bound card; when
     * false, the layout's own colours stay.
     */
    private boolean value;
    private String top_heading;
    private Lifecycle lifecycle;
    private BackListener backListener;
    private ShimmerFrameLayout img_shimmer;
    private int categoryPosition;

    public MoreAdsAdapter(Activity activity, List<ProductDetailBean.DescriptiListBean.SimiliarPostBean> homeProductList, HomeItemListener homeItemListener, FavListener favListener, boolean value) {
        this.activity = activity;
        this.homeItemListener = homeItemListener;
        this.homeProductList = homeProductList;
        this.value = value;
        this.favListener = favListener;

    }
    /**
     * Clears the shared list in place and redraws, leaving the view with zero rows.
     */
    public void resetData() {
        homeProductList.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reapplied for every new holder before inflation so the cell's strings resolve in the
        // saved language. With no saved code, Arabic is used and setLocale stores it, so later
        // calls take the first branch.
        if (PrefManager.getInstance(activity.getApplicationContext()).isPreferenceExists("languageCode")) {
            setLocale(PrefManager.getInstance(activity.getApplicationContext()).getPreference("languageCode", ""));
        } else {
            setLocale("ar");
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cell_home, parent, false);
        return new ViewResourceProduct(view);
    }
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable autoScrollRunnable;
    final long DELAY_MS = 500;
    final long PERIOD_MS = 3000;
    Timer timer;
    private boolean stopAutoScroll = false;

    int topProductPosition;


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewResourceProduct) {
            final ViewResourceProduct productHolder = (ViewResourceProduct) holder;
            // Applied first, so the dark colours are in place before content is filled in.
            daynight(holder, productHolder);

            // Read once and reused by both the active-seller badge and the choice of store row
            // below.
            int isActiveSeller = homeProductList.get(position).getIsActiveSeller();




            // Every bind sets these sections explicitly, because a recycled holder would otherwise
            // keep whatever visibility it had before; only the product-card parts are shown.
            productHolder.binding.llTopBar.setVisibility(View.GONE);
            productHolder.binding.cvMain.setVisibility(View.VISIBLE);
            productHolder.binding.rlInfo.setVisibility(View.VISIBLE);
            productHolder.binding.rlBottom.setVisibility(View.VISIBLE);
            productHolder.binding.rlUserstore.setVisibility(View.VISIBLE);
            productHolder.binding.rlHeading.setVisibility(View.GONE);
            productHolder.binding.rlAds.setVisibility(View.GONE);
            productHolder.binding.vOnes.setVisibility(View.VISIBLE);


            productHolder.binding.tvProductName.setText(homeProductList.get(position).getTitle());
            // The store image goes to both seller avatars, since only one of the two store rows is
            // visible, depending on the badge check further down.
            Glide.with(activity).load(homeProductList.get(position).getStore_image()).apply(new RequestOptions().placeholder(R.drawable.no_image_placeholder)).into(productHolder.binding.ivSellerPic);
            Glide.with(activity).load(homeProductList.get(position).getStore_image()).apply(new RequestOptions().placeholder(R.drawable.no_image_placeholder)).into(productHolder.binding.ivSellerPic1);
            productHolder.binding.tvSellerName.setText(homeProductList.get(position).getStore_name());
            productHolder.binding.tvSellerName1.setText(homeProductList.get(position).getStore_name());
            // The favourite flag is kept in the hidden isFav text so the click handler can read
            // the card's current state without touching the list; "1" means favourited and gives
            // the red heart.
            productHolder.binding.isFav.setText(homeProductList.get(position).getIsFav());
            if(homeProductList.get(position).getIsFav().equalsIgnoreCase("1")){
                productHolder.binding.ivFav.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_heart_red));
            } else{
                productHolder.binding.ivFav.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_heart_grey));
            }
            productHolder.binding.tvLikes.setText(String.valueOf(homeProductList.get(position).getLikes()));

            // With no images, any pending Glide load on the view is cleared and the placeholder is
            // shown with a count of 0. Otherwise the count is shown and only the first image URL
            // is loaded.
            if (homeProductList.get(position).getNum_images() == 0) {
                Glide.with(activity).clear(productHolder.binding.ivProductImg);
                productHolder.binding.ivProductImg.setImageDrawable(activity.getResources().getDrawable(R.drawable.no_image_placeholder));
                productHolder.binding.tvImagescnt.setText("0");

            } else {
                productHolder.binding.tvImagescnt.setText(String.valueOf(homeProductList.get(position).getNum_images()));
                Uri imageUri = Uri.parse(homeProductList.get(position).getImage_list().get(0).getUrl());
                // Fresco renders the image progressively, and passing the view's old controller
                // lets it reuse that controller when the holder is recycled.
                DraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setImageRequest(ImageRequestBuilder.newBuilderWithSource(imageUri)
                                .setProgressiveRenderingEnabled(true)

                                .build())
                        .setOldController(productHolder.binding.ivProductImg.getController())

                        .setControllerListener(new BaseControllerListener<ImageInfo>() {
                            @Override
                            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                                // Image is successfully set
                            }

                            @Override
                            public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
                                // Intermediate image is set
                            }

                            @Override
                            public void onIntermediateImageFailed(String id, Throwable throwable) {
                                // Intermediate image loading failed
                            }

                            @Override
                            public void onFailure(String id, Throwable throwable) {
                                // Image loading failed
                            }
                        })
                        .build();
                productHolder.binding.ivProductImg.setController(controller);
            }

            productHolder.binding.ivFav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // State comes from the card's own text views, not the list, so repeated taps
                    // toggle correctly. With isFav "1" and likes "5", a tap shows 4 and a grey
                    // heart and sets isFav to "0"; a second tap returns to 5 and red.
                    int fav = Integer.valueOf(productHolder.binding.isFav.getText().toString());
                    int likes = Integer.valueOf(productHolder.binding.tvLikes.getText().toString());
                   if(fav == 1){
                       likes -= 1;
                       productHolder.binding.isFav.setText("0");
                       productHolder.binding.ivFav.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_heart_grey));
                   } else {
                       likes += 1;
                       productHolder.binding.isFav.setText("1");
                       productHolder.binding.ivFav.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_heart_red));
                   }

                   productHolder.binding.tvLikes.setText(String.valueOf(likes));
                    // The listener gets the position captured when the card was bound, and is
                    // called after the on-screen toggle.
                    favListener.onFav(position);
                }
            });
            // The check reads getPrice, but the text shown comes from getPrice_currency split on
            // spaces: "1200 USD" puts "1200" in tvPrice and "USD" in tvCurrency. This branch
            // expects at least one space in that string. With an empty price, the whole string
            // goes into tvPrice and the currency view is hidden.
            if (!Objects.equals(homeProductList.get(position).getPrice(), "")) {
                String pricestr = homeProductList.get(position).getPrice_currency();
                String[] priceprt = pricestr.split(" ");
                productHolder.binding.tvPrice.setText(priceprt[0]);
                productHolder.binding.tvCurrency.setText(priceprt[1]);
                productHolder.binding.tvCurrency.setVisibility(View.VISIBLE);
            } else {
                productHolder.binding.tvPrice.setText(homeProductList.get(position).getPrice_currency());

                productHolder.binding.tvCurrency.setVisibility(View.GONE);
            }
            // Only the exact string "1" shows the negotiable label.
            if(homeProductList.get(position).getNegotiable().equals("1")){
                productHolder.binding.tvNegotiabel.setVisibility(View.VISIBLE);

            } else {
                productHolder.binding.tvNegotiabel.setVisibility(View.GONE);
            }
           
            if (isActiveSeller == 1) {
                productHolder.binding.activeseller.setVisibility(View.VISIBLE);
            } else {
                productHolder.binding.activeseller.setVisibility(View.GONE);
            }
            if (homeProductList.get(position).getIsPopular() == 1) {
                productHolder.binding.popularseller.setVisibility(View.VISIBLE);
            } else {
                productHolder.binding.popularseller.setVisibility(View.GONE);
            }
            // The two store rows are exclusive. With either badge set (for example active 0,
            // popular 1), rlUserstore is shown; with neither, the plain rlUserstore1 row is shown.
            if (isActiveSeller == 1 || homeProductList.get(position).getIsPopular() == 1) {
                productHolder.binding.rlUserstore.setVisibility(View.VISIBLE);
                productHolder.binding.rlUserstore1.setVisibility(View.GONE);
            } else {
                productHolder.binding.rlUserstore.setVisibility(View.GONE);
                productHolder.binding.rlUserstore1.setVisibility(View.VISIBLE);
            }
            if (homeProductList.get(position).getFeatured() == 1) {
                productHolder.binding.tvFeatured.setVisibility(View.VISIBLE);
            } else {
                productHolder.binding.tvFeatured.setVisibility(View.GONE);
            }

            // Both verified markers follow is_valid, so whichever store row is visible shows it.
            if (homeProductList.get(position).getIs_valid() == 1) {
                productHolder.binding.tvVarified.setVisibility(View.VISIBLE);
                productHolder.binding.tvVarified1.setVisibility(View.VISIBLE);
            } else {
                productHolder.binding.tvVarified.setVisibility(View.GONE);
                productHolder.binding.tvVarified1.setVisibility(View.GONE);
            }
            // Alpha and the sold-out label are reset on every bind, so a recycled holder never
            // keeps a faded or sold-out look.
            productHolder.binding.ivProductImg.setAlpha(1.0f);
            productHolder.binding.rlBottom.setAlpha(1.0f);
            productHolder.binding.tvSoldOut.setVisibility(View.GONE);
            productHolder.binding.tvLocation.setText(homeProductList.get(position).getCity());
            // An empty time string hides the date label instead of showing a blank one.
            if (!"".equals(homeProductList.get(position).getTimeStr())) {
                productHolder.binding.tvDatestr.setText(homeProductList.get(position).getTimeStr());
                productHolder.binding.tvDatestr.setVisibility(View.VISIBLE);
            } else {
                productHolder.binding.tvDatestr.setVisibility(View.GONE);
            }


            productHolder.binding.cvMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Position was captured at bind time, so this check guards against the list
                    // having shrunk since then, for example after resetData.
                    if (homeProductList != null && homeProductList.size() > position) {
                        Intent intent = new Intent(activity, ProductDetailActivity.class);
                        intent.putExtra("productId", homeProductList.get(position).getId());
                        // The current activity is finished before the detail screen starts. With
                        // CLEAR_TOP and SINGLE_TOP, an existing ProductDetailActivity in the task
                        // is brought forward instead of another being stacked.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        activity.finish();
                        activity.startActivity(intent);
                    }
                }
            });
        }
    }



    /**
     * Only the dark branch exists: when value is true, each view's colour, tint and background is
     * set to the dark palette, and nothing is changed when value is false. The holder parameter is
     * not read; every change goes through productHolder's binding.
     */
    private void daynight(RecyclerView.ViewHolder holder, ViewResourceProduct productHolder) {
        if (value) {
            productHolder.binding.cvMain.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorBlack));
            productHolder.binding.tvPrice.setTextColor(ContextCompat.getColor(activity, R.color.colorWhite));
            productHolder.binding.tvCurrency.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
            productHolder.binding.tvProductName.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
            productHolder.binding.tvDate.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
            productHolder.binding.tvLocation.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
            productHolder.binding.rlHeading.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorBlack));
            productHolder.binding.tvHeading.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
            productHolder.binding.rlFav.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorBlack));
            productHolder.binding.tvLikes.setTextColor(ContextCompat.getColor(activity, R.color.colorGrayExtraLight));
            // Compound drawable tints keep the icons beside the date and image count white, while
            // their background tints turn black.
            productHolder.binding.tvDatestr.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(activity,
                    R.color.color_white)));
            productHolder.binding.tvImagescnt.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(activity,
                    R.color.color_white)));
            productHolder.binding.tvImagescnt.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity,
                    R.color.colorBlack)));
            productHolder.binding.tvDatestr.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity,
                    R.color.colorBlack)));
            productHolder.binding.tvNegotiabel.setBackgroundColor(ContextCompat.getColor(activity,
                    R.color.colorBlack15));
            productHolder.binding.tvNegotiabel.setTextColor(ContextCompat.getColor(activity,
                    R.color.color_white));
            productHolder.binding.vOnesS.setBackgroundColor(ContextCompat.getColor(activity,
                    R.color.shuttle_grey_900));


            productHolder.binding.tvImagescnt.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
            productHolder.binding.tvDatestr.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
            productHolder.binding.tvSellerName.setTextColor(ContextCompat.getColor(activity, R.color.trans_white));
            productHolder.binding.tvSellerName1.setTextColor(ContextCompat.getColor(activity, R.color.trans_white));
            productHolder.binding.vOnes.setBackgroundColor(ContextCompat.getColor(activity,
                    R.color.shuttle_grey_900));
            productHolder.binding.tvAdheading.setTextColor(ContextCompat.getColor(activity, R.color.colorSoftWhite));
            productHolder.binding.tvAddesc.setTextColor(ContextCompat.getColor(activity, R.color.colorSoftWhite));
            // The popular badge switches to its dark border drawable.
            productHolder.binding.popularseller.setBackground(ContextCompat.getDrawable(activity, R.drawable.react_poppy_border_dark));



        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list directly, so the list must be non-null.
        return homeProductList.size();
    }

    @Override
    public void onMainItemClick(int position) {
        // Forwards only positions that are still inside the list.
        if (homeProductList != null && homeProductList.size() > position) {
            homeItemListener.onHomeItemClick(position);
        }
    }



    @Override
    public void popular(int position, int post_Id, int Post_UserId, int count) {

    }

    @Override
    public void onDelete(int position) {

    }




    /**
     * Saves the code, sets the JVM default locale, and applies a fresh Configuration carrying only
     * that locale to the base context's resources. Views inflated afterwards then pick up
     * resources for that language.
     */
    public void setLocale(String lang) {
        PrefManager.getInstance(activity).savePreference("languageCode", lang);
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        activity.getBaseContext().getResources().updateConfiguration
                (config, activity.getBaseContext().getResources().getDisplayMetrics());


    }

    @Override
    public int getItemViewType(int position) {
        return PRODUCT_LAYOUT;
    }


    /**
     * Holds the data binding for the cell. bind attaches it to the inflated view, and every view
     * access in onBindViewHolder and daynight goes through it.
     */
    public class ViewResourceProduct extends RecyclerView.ViewHolder {
        public LayoutCellHomeBinding binding;

        ViewResourceProduct(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }


}
