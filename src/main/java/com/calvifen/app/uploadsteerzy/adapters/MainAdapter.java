/*
 * Binds a home feed held in one list of rows to a RecyclerView, picking a layout for each row from
 * its list_type string: product cards for "items", a title row for "featured", a horizontal store
 * strip for "stores" and a banner pager for "advertise". onCreateViewHolder reapplies the saved
 * language before inflating, and onBindViewHolder fills the matching holder from homeProductList
 * at the same position, so that list, getItemCount and getItemViewType must agree. Banner rows
 * advance on their own through a main-thread Handler that reposts one Runnable per adapter
 * position every PERIOD_MS, paused by touch and stopped when the row leaves the window. Product
 * rows take their colours from isDarkTheme and the other rows from nightMode; setDarkTheme sets
 * both and rebinds every row.
 */
package com.calvifen.app.uploadsteerzy.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.calvifen.app.uploadsteerzy.Interface.PageSwitch;
import com.calvifen.app.uploadsteerzy.Interface.PopularListner;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.databinding.LayoutCellAdvertiseBinding;
import com.calvifen.app.uploadsteerzy.databinding.LayoutCellHeadingBinding;
import com.calvifen.app.uploadsteerzy.databinding.LayoutCellHomeBinding;
import com.calvifen.app.uploadsteerzy.databinding.LayoutMainStoresBinding;
import com.calvifen.app.uploadsteerzy.interfaces.BackListener;
import com.calvifen.app.uploadsteerzy.interfaces.CategoryListener;
import com.calvifen.app.uploadsteerzy.interfaces.FavListener;
import com.calvifen.app.uploadsteerzy.interfaces.HomeItemListener;
import com.calvifen.app.uploadsteerzy.interfaces.ImageItemListener;
import com.calvifen.app.uploadsteerzy.interfaces.TopItemClickListener;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.BannerBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CategoryListResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.HomeProductListBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.MyAdsResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.PopularSellerBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.StoreListBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Timer;

public class MainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ImageItemListener, PopularListner {
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; the two
     * methods must use the same four values for each row to get the layout its binding code
     * expects.
     */
    private final int HEADING_LAYOUT = 0;
    private final int PRODUCT_LAYOUT = 1;
    private final int STORES_LAYOUT = 2;
    private final int ADVERTISE_LAYOUT = 3;
    private HomeItemListener homeItemListener;
    private List<BannerBean.BannerListBean> bannerList;
    private List<CategoryListResponseBean.CategoryListBean> categoryList;
    private List<HomeProductListBean.ResponseDataBean> homeProductList;
    private Activity activity;
    private FavListener favListener;
    private BackListener backListener;
    private int categoryPosition;
    private List<StoreListBean.ResponseDataBean> topViewed;
    int topProductPosition;
    private TopItemClickListener topItemClickListener;
    private String top_heading;
    /**
     * Colour switch read by the heading, advertise and store rows, while product rows read
     * isDarkTheme; the constructor can set the two differently, and only setDarkTheme brings them
     * back into line.
     */
    private Boolean nightMode;
    private PageSwitch pageSwitch;
    private boolean isDarkTheme;
    private LinearLayout boxContainer;
    private ShimmerFrameLayout img_shimmer;
    private Button showButton;
    private boolean isBoxVisible = false;
    private List<PopularSellerBean.PopularSellerBeans> popList;
    private PopularListner popularListner;
    private List<MyAdsResponseBean.ResponseDataBean> postid;
    private ViewResource3 cachedHolder;
    private List<StoreListBean.ResponseDataBean> storelist;
    Timer timer;
    private List<StoreListBean.ResponseDataBean> storeList = new ArrayList<>();
    private final String homeAdId = Helper.getHomeAdUnitId();
    private Lifecycle lifecycle;
    private String bannerImageUrl;

    /**
     * Stores the caller's lists by reference, so addData and resetData change the same list the
     * caller holds. Some parameters are accepted but not kept in fields.
     */
    public MainAdapter(Activity activity,
                       HomeItemListener homeItemListener,
                       List<BannerBean.BannerListBean> bannerList,
                       List<CategoryListResponseBean.CategoryListBean> categoryList,
                       List<HomeProductListBean.ResponseDataBean> homeProductList,
                       FavListener favListener,
                       CategoryListener categoryListener,
                       BackListener backListener,
                       int categoryPosition,
                       List<StoreListBean.ResponseDataBean> topViewed,
                       int topProductPosition,
                       TopItemClickListener topItemClickListener,
                       String top_heading,
                       boolean nightMode,
                       List<PopularSellerBean.PopularSellerBeans> popList,
                       PopularListner popularListener, PageSwitch pageSwitch, List<StoreListBean.ResponseDataBean> storeList, Lifecycle lifecycle
    ) {
        this.activity = activity;
        this.popList = popList;
        this.bannerList = bannerList;
        this.categoryList = categoryList;
        this.homeItemListener = homeItemListener;
        this.homeProductList = homeProductList;
        this.topViewed = topViewed;
        this.favListener = favListener;
        this.backListener = backListener;
        this.categoryPosition = categoryPosition;
        this.topProductPosition = topProductPosition;
        this.topItemClickListener = topItemClickListener;
        this.top_heading = top_heading;
        this.nightMode = nightMode;
        this.pageSwitch = pageSwitch;
        this.popularListner = popularListener;
        this.lifecycle = lifecycle;
        // Product rows start from the theme saved in preferences rather than from the nightMode
        // argument.
        this.isDarkTheme = PreferenceManager.getBoolean(activity);
    }

    @Override
    public void onDelete(int position) {

    }

// Method to add new data
public void addData(List<HomeProductListBean.ResponseDataBean> newData) {
    // The old size is the index of the first new row. For example, 20 rows plus 5 new ones gives
    // notifyItemRangeInserted(20, 5), so only the appended rows are bound and the existing rows
    // keep their state.
    int positionStart = homeProductList.size();
    homeProductList.addAll(newData);
    notifyItemRangeInserted(positionStart, newData.size());
}

    // Method to update dark theme
    public void setDarkTheme(boolean darkTheme) {
        // Both theme flags are set together and every row is rebound, because product rows and the
        // other row types each read a different flag.
        isDarkTheme = darkTheme;
        nightMode = isDarkTheme; // Update night mode as well
        this.notifyDataSetChanged();
    }


    /**
     * Empties the caller's list in place; a full change notice is needed because every position
     * disappears at once.
     */
    public void resetData() {
        homeProductList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Runs each time a holder is created. A saved languageCode is applied again; otherwise
        // "ar" is applied, and setLocale also saves it, so later calls take the first branch.
        if (PrefManager.getInstance(activity.getApplicationContext()).isPreferenceExists("languageCode"))
            setLocale(PrefManager.getInstance(activity.getApplicationContext()).getPreference("languageCode", ""));
        else
            setLocale("ar");
        // Each layout is inflated with attachToRoot false, as RecyclerView attaches the view
        // itself.
        if (viewType == PRODUCT_LAYOUT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cell_home, parent, false);
            return new ViewResourceProduct(view);
        } else if (viewType == HEADING_LAYOUT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cell_heading, parent, false);
            return new ViewResourceHeading(view);
        } else if (viewType == STORES_LAYOUT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_main_stores, parent, false);
            return new ViewResourceStores(view);
        } else {
            // Any other viewType, including the -1 that getItemViewType returns for an unknown
            // list_type, is given the advertise layout and holder.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cell_advertise, parent, false);
            return new ViewResourceAdvertise(view);
        }

    }

    @Override
    public void popular(int position, int id, int flag, int follow_count) {

    }

    @SuppressLint({"ClickableViewAccessibility", "ResourceAsColor"})
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Holders are recycled, so every branch below sets both states of each view (visible and
        // gone, alpha 1.0 and 0.3, red and grey heart). Without the else branches, a card could
        // keep a badge or dimming from the row it showed before.
        if (holder instanceof ViewResourceProduct) {
            ViewResourceProduct productHolder = (ViewResourceProduct) holder;
            daynight(holder, productHolder);

            int isActiveSeller = homeProductList.get(position).getIsActiveSeller();
            // Fixed layout for a product card: the top bar, heading and ad sections of the shared
            // cell layout are hidden, and the card, info, bottom and store sections are shown.
            // rlUserstore is set again further down from the seller flags.
            productHolder.binding.llTopBar.setVisibility(View.GONE);
            productHolder.binding.cvMain.setVisibility(View.VISIBLE);
            productHolder.binding.rlInfo.setVisibility(View.VISIBLE);
            productHolder.binding.rlBottom.setVisibility(View.VISIBLE);
            productHolder.binding.rlUserstore.setVisibility(View.VISIBLE);
            productHolder.binding.rlHeading.setVisibility(View.GONE);
            productHolder.binding.rlAds.setVisibility(View.GONE);
            productHolder.binding.vOnes.setVisibility(View.VISIBLE);
            productHolder.binding.tvProductName.setText(homeProductList.get(position).getTitle());
            // The store image goes into both seller views because the card has two store rows,
            // rlUserstore and rlUserstore1, and only one is shown at a time, chosen below.
            Glide.with(activity)
                    .load(homeProductList.get(position).getStore_image())
                    .apply(new RequestOptions().placeholder(R.drawable.no_image_placeholder))
                    .into(productHolder.binding.ivSellerPic);
            Glide.with(activity)
                    .load(homeProductList.get(position).getStore_image())
                    .apply(new RequestOptions().placeholder(R.drawable.no_image_placeholder))
                    .into(productHolder.binding.ivSellerPic1);

            productHolder.binding.tvSellerName.setText(homeProductList.get(position).getStore_name() );
            productHolder.binding.tvSellerName1.setText(homeProductList.get(position).getStore_name() );
            // The favourite flag ("1" or "0") is written into a view, and the heart click listener
            // reads its state from there, not from the bean.
            productHolder.binding.isFav.setText(homeProductList.get(position).getIsFav());

            if (homeProductList.get(position).getIsFav().equalsIgnoreCase("1")) {
                productHolder.binding.ivFav.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_heart_red));
            } else {
                productHolder.binding.ivFav.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_heart_grey));
            }

            productHolder.binding.tvLikes.setText(String.valueOf(homeProductList.get(position).getLikes()));

            // With no images, any pending Glide load on the view is cleared before the placeholder
            // is set, so a late load for an earlier row cannot replace it. Otherwise the count
            // label shows the image count and Fresco loads only the first image's URL.
            if (homeProductList.get(position).getNum_images() == 0) {
                Glide.with(activity).clear(productHolder.binding.ivProductImg);
                productHolder.binding.ivProductImg.setImageDrawable(activity.getResources().getDrawable(R.drawable.no_image_placeholder));
                productHolder.binding.tvImagescnt.setText("0");
            } else {
                productHolder.binding.tvImagescnt.setText(String.valueOf(homeProductList.get(position).getNum_images()));
                Uri imageUri = Uri.parse(homeProductList.get(position).getImage_list().get(0).getUrl());
                SimpleDraweeView ivProductImg = productHolder.binding.ivProductImg;
                ImageRequest request;
                request = ImageRequestBuilder.newBuilderWithSource(imageUri).setProgressiveRenderingEnabled(true).build();
                // Passing the view's current controller as the old controller lets Fresco reuse it
                // when a recycled cell gets a new image. Progressive rendering shows partial
                // frames of progressive JPEGs while they load. Every listener callback is empty,
                // so load results are not acted on here.
                PipelineDraweeController controller = (PipelineDraweeController)
                        Fresco.newDraweeControllerBuilder()
                                .setImageRequest(request)
                                .setOldController(ivProductImg.getController())
                                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                                    @Override
                                    public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                                    }

                                    @Override
                                    public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                                    }

                                    @Override
                                    public void onIntermediateImageFailed(String id, Throwable throwable) {
                                    }

                                    @Override
                                    public void onFailure(String id, Throwable throwable) {
                                    }
                                })
                                .build();
                ivProductImg.setController(controller);
            }
            // Toggles the heart using the state stored in the views. For example, isFav "1" and
            // likes "12" become "0" and "11" with a grey heart; a second tap gives "1" and "12"
            // again. The bound position is then reported to favListener, and the bean is read
            // again at the next bind.
            productHolder.binding.ivFav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Integer isFav = Integer.valueOf(productHolder.binding.isFav.getText().toString());
                    Integer likes = Integer.valueOf(productHolder.binding.tvLikes.getText().toString());
                    if (isFav == 1) {
                        likes--;
                        productHolder.binding.isFav.setText("0");
                        productHolder.binding.ivFav.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_heart_grey));
                    } else {
                        likes++;
                        productHolder.binding.isFav.setText("1");
                        productHolder.binding.ivFav.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_heart_red));
                    }
                    productHolder.binding.tvLikes.setText(String.valueOf(likes));
                    favListener.onFav(position);
                }
            });

            // With a non-empty price, price_currency is split into its amount and currency labels.
            // With an empty price, the whole price_currency string goes into the price label and
            // the currency label is hidden.
            if (!Objects.equals(homeProductList.get(position).getPrice(), "")) {
                String priceCurrency = homeProductList.get(position).getPrice_currency();
                // getPrice_currency() is expected as "<amount> <currency>", for example "250 EUR",
                // which gives "250" and "EUR". A value with no space has no priceParts[1], and the next
                // line throws ArrayIndexOutOfBoundsException.
                String[] priceParts = priceCurrency.split(" ");
                productHolder.binding.tvPrice.setText(priceParts[0]);
                productHolder.binding.tvCurrency.setText(priceParts[1]);
                productHolder.binding.tvCurrency.setVisibility(View.VISIBLE);
            } else {
                productHolder.binding.tvPrice.setText(homeProductList.get(position).getPrice_currency());
                productHolder.binding.tvCurrency.setVisibility(View.GONE);
            }

            // negotiable is compared as the string "1", while the seller, popular, featured and
            // valid flags below are compared as the int 1.
            if (homeProductList.get(position).getNegotiable().equals("1")) {
                productHolder.binding.tvNegotiabel.setVisibility(View.VISIBLE);
            } else {
                productHolder.binding.tvNegotiabel.setVisibility(View.GONE);
            }
            if (isActiveSeller == 1) {
                productHolder.binding.activeseller.setVisibility(View.VISIBLE);
            } else {
                productHolder.binding.activeseller.setVisibility(View.GONE);
            }
            if(homeProductList.get(position).getIsPopular()==1){
                productHolder.binding.popularseller.setVisibility(View.VISIBLE);
            } else {
                productHolder.binding.popularseller.setVisibility(View.GONE);
            }
            // Active or popular sellers get the first store row, which holds the badges; all other
            // sellers get the plain second row. Exactly one of the two rows is visible.
            if(isActiveSeller == 1 || homeProductList.get(position).getIsPopular()==1){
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
            if(homeProductList.get(position).getIs_valid() == 1){
                productHolder.binding.tvVarified.setVisibility(View.VISIBLE);
                productHolder.binding.tvVarified1.setVisibility(View.VISIBLE);
            } else {
                productHolder.binding.tvVarified.setVisibility(View.GONE);
                productHolder.binding.tvVarified1.setVisibility(View.GONE);
            }

            // Sold-out text is English only when the saved language is exactly "en" (case
            // ignored); any other value gets the Arabic label.
            if (homeProductList.get(position).getIs_sold_out() == 1) {
                if (PrefManager.getInstance(activity).getPreference("languageCode", "").equalsIgnoreCase("en")) {
                    productHolder.binding.tvSoldOut.setText("Sold Out");
                } else {
                    productHolder.binding.tvSoldOut.setText("تم البيع");
                }
                // Dims the image and bottom bar to 30% for sold-out items; the else branch
                // restores full opacity for recycled cells.
                productHolder.binding.ivProductImg.setAlpha(0.3f);
                productHolder.binding.rlBottom.setAlpha(0.3f);
                productHolder.binding.tvSoldOut.setVisibility(View.VISIBLE);
            } else {
                productHolder.binding.ivProductImg.setAlpha(1.0f);
                productHolder.binding.rlBottom.setAlpha(1.0f);
                productHolder.binding.tvSoldOut.setVisibility(View.GONE);
            }

            productHolder.binding.tvLocation.setText(homeProductList.get(position).getCity());

            // The time label is hidden only when timeStr equals "" exactly.
            if (!Objects.equals(homeProductList.get(position).getTimeStr(), "")) {
                productHolder.binding.tvDatestr.setText(homeProductList.get(position).getTimeStr());
                productHolder.binding.tvDatestr.setVisibility(View.VISIBLE);
            } else {
                productHolder.binding.tvDatestr.setVisibility(View.GONE);
            }

            // The guard uses the position captured at bind time. A tap opens the item only while
            // that index is still in the list, the item is not sold out and its list_type is
            // "items".
            productHolder.binding.cvMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (homeProductList != null && homeProductList.size() > position &&
                            homeProductList.get(position).getIs_sold_out() != 1 && homeProductList.get(position).getList_type().equals("items")) {
                        homeItemListener.onHomeItemClick(position);
                    }
                }
            });
        } else if (holder instanceof ViewResourceHeading) {
            // Heading rows show only the row's row_title, coloured from nightMode.
            ViewResourceHeading heading = (ViewResourceHeading) holder;
            heading.HeadingBinding.tvHeading.setText(homeProductList.get(position).getRow_title());
            if (nightMode) {
                heading.HeadingBinding.tvHeading.setTextColor(
                        ContextCompat.getColor(activity, R.color.shuttle_grey_100));
            } else {
                heading.HeadingBinding.tvHeading.setTextColor(ContextCompat.getColor(activity, R.color.colorBlack));
            }
        } else if (holder instanceof ViewResourceAdvertise) {
            ViewResourceAdvertise adHolder = (ViewResourceAdvertise) holder;
            // The row's banner list feeds the pager; without banners the holder is left as it was
            // and no scroll loop starts.
            List<HomeProductListBean.ResponseDataBean.banners> banners = homeProductList.get(position).getBanners();
            // A missing banner list counts as empty
            int bannerSize = banners != null ? banners.size() : 0;
            if (bannerSize == 0) {
                // No banners to display
                return;
            }
        // A new pager adapter is built on every bind. A tapped banner's URL opens through an
        // ACTION_VIEW intent, but only when the URL is non-empty, the activity is alive and some
        // installed app can handle the intent, so startActivity is not reached without a handler.
        MainAdvertiseAdapter adapter = new MainAdvertiseAdapter(activity, banners, actionUrl -> {
            // Open the clicked banner's link
            if (actionUrl != null && !actionUrl.isEmpty()) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(actionUrl));

                // Check if the activity is not null and not finishing before starting the activity
                if (activity != null && !activity.isFinishing() && intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                }
            }
        });
// Set the adapter to the ViewPager
        adHolder.AdBinding.viewPager.setAdapter(adapter);
        // Keeps three pages on each side of the current one built, so swipes and timed advances
        // show pages that are already laid out.
        adHolder.AdBinding.viewPager.setOffscreenPageLimit(3);
        // Initialize to start at a position that allows looping both ways
        int initialPosition = Integer.MAX_VALUE / 2;
        // Rounds the start page down to a multiple of the banner count so the first page shown is
        // banner 0. For example, with 4 banners: 1073741823 % 4 = 3, so the pager starts at
        // 1073741820, and 1073741820 % 4 = 0.
        int startPosition = initialPosition - (initialPosition % bannerSize);
        adHolder.AdBinding.viewPager.setCurrentItem(startPosition, false);
            // Register a page change callback to update UI when page changes
            adHolder.AdBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    // Here position is the pager page, not the row. The modulo maps it back to a
                    // banner index: page 1073741821 with 4 banners gives 1, so the heading of
                    // banners.get(1) is shown.
                    int actualPosition = position % bannerSize; // Get the actual position in the list
                    if (banners.get(actualPosition) != null) {
                        adHolder.AdBinding.tvAdheading.setText(banners.get(actualPosition).getAdheading());
                        if (nightMode) {
                            adHolder.AdBinding.tvAdheading.setTextColor(
                                    ContextCompat.getColor(activity, R.color.shuttle_grey_100));
                        } else {
                            adHolder.AdBinding.tvAdheading.setTextColor(
                                    ContextCompat.getColor(activity, R.color.shuttle_grey_900));
                        }
                    }
                }
            });
            // Holds one auto-scroll runnable per adapter position. The array is sized to the list,
            // so appended rows fit. A grown array keeps the existing runnables; new slots start null.
            if (runnable == null || runnable.length < homeProductList.size())
                runnable = runnable == null ? new Runnable[homeProductList.size()] : Arrays.copyOf(runnable, homeProductList.size());
            // Any earlier runnable for this position is removed first, so rebinding the same
            // position replaces its scroll loop instead of starting a second one.
            if (runnable[position] != null) {
                // Cancels the loop left by an earlier bind of this position, so a rebind does not
                // run two loops that each advance the same slot.
                handler.removeCallbacks(runnable[position]);
                runnable[position] = null;
            }
            if (runnable[position] == null) {
                // The loop reposts itself on every run, so after one post it continues every
                // PERIOD_MS until removeCallbacks is called with this same instance.
                runnable[position] = new Runnable() {
                    @Override
                    public void run() {
                        // While any banner row is being touched, every row's loop keeps
                        // rescheduling but skips the advance, because stopAutoScroll is one field
                        // shared by all rows.
                        if (!stopAutoScroll) {
                            int nextItem = adHolder.AdBinding.viewPager.getCurrentItem() + 1;
                            adHolder.AdBinding.viewPager.setCurrentItem(nextItem, true);
                        }
                        // Post the next auto slide task after the specified delay
                        handler.postDelayed(this, PERIOD_MS);
                    }
                };

                // The first advance happens PERIOD_MS (3000 ms) after binding, not at once.
                handler.postDelayed(runnable[position], PERIOD_MS);
            }
            // Returns false so the pager still gets the touch and can be swiped by hand.
            adHolder.AdBinding.viewPager.setOnTouchListener((v, event) -> {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                    case MotionEvent.ACTION_DOWN:
                        // Press or drag pauses every row through the shared flag and removes only
                        // this row's pending run.
                        stopAutoScroll = true;
                        if (runnable[position] != null) {
                            handler.removeCallbacks(runnable[position]);
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Releasing or a cancelled gesture clears the flag and restarts this row's
                        // loop after 5000 ms, which is longer than the usual PERIOD_MS gap.
                        stopAutoScroll = false;
                        handler.postDelayed(runnable[position], 5000L);
                }
                return false;
            });

            // A new listener is added on each bind. Each one reads runnable[position] at detach
            // time, using the position from its own bind.
            adHolder.itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Detaching stops this position's loop, so rows scrolled off screen do not
                    // keep advancing their pager.
                    if (runnable[position] != null) {
                        handler.removeCallbacks(runnable[position]);
                    }
                }
            });
        } else if (holder instanceof ViewResourceStores) {
            // Each bind builds a fresh horizontal store list adapter from this row's stores,
            // passing the current nightMode.
            ViewResourceStores stores = (ViewResourceStores) holder;
            TopViewedProductAdapter adapter = new TopViewedProductAdapter(1, -1, activity, homeProductList.get(position).getStores(), topItemClickListener, nightMode);
            stores.StoresBinding.rvTopViewed.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            stores.StoresBinding.rvTopViewed.setAdapter(adapter);
            stores.StoresBinding.tvViewall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The View all click calls onTopItemClick with -10, not with a store position.
                    topItemClickListener.onTopItemClick(-10);
                }
            });
            adapter.notifyDataSetChanged();
            // Colours the store section from the nightMode field passed in here.
            nigthmode(nightMode, stores);
        }

    }
    /**
     * The single loop driven by setupAutoScroll, apart from the per-row runnable array used in
     * onBindViewHolder.
     */
    private Runnable autoScrollRunnable;

    /**
     * Starts one auto-advance loop for the given pager and list. A null or empty list starts
     * nothing. getChildAt(0) is ViewPager2's inner RecyclerView, which receives the touches. Each
     * call replaces autoScrollRunnable, and the touch handler removes whatever instance that field
     * holds at the time.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setupAutoScroll(ViewPager2 viewPager, List<HomeProductListBean.ResponseDataBean.banners> bannerList) {
        if (bannerList == null || bannerList.isEmpty()) return;

        // Auto-scroll logic
        autoScrollRunnable = new Runnable() {
            @Override
            public void run() {
                // While isUserScrolling is set the loop reschedules without moving, as the per-row
                // loop does with stopAutoScroll.
                if (!isUserScrolling) {
                    // Auto-scroll to the next item
                    int currentItem = viewPager.getCurrentItem();
                    viewPager.setCurrentItem(currentItem + 1, true);
                }
                // Repeat after delay
                handler.postDelayed(this, PERIOD_MS);
            }
        };

        // Start auto-scrolling after delay
        handler.postDelayed(autoScrollRunnable, PERIOD_MS);

        // Stop auto-scroll when the user interacts by swiping
        viewPager.getChildAt(0).setOnTouchListener((v, event) -> {
            // Press or drag stops the loop; release or cancel restarts it after 5000 ms. Returning
            // false leaves the swipe to the pager.
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                isUserScrolling = true;
                handler.removeCallbacks(autoScrollRunnable);  // Stop auto-scroll
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                isUserScrolling = false;
                handler.postDelayed(autoScrollRunnable, 5000L);  // Resume auto-scroll after delay
            }
            return false;
        });

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                int actualPosition = position % bannerList.size(); // Get the actual banner index
            }
        });
    }
    final long DELAY_MS = 500;
    final long PERIOD_MS = 3000; // time in milliseconds between successive task executions.
    /**
     * Indexed by adapter position; grown and filled in onBindViewHolder when an advertise row is
     * bound.
     */
    private Runnable[] runnable;
    /**
     * One flag for all banner rows, set and cleared by the touch listeners in onBindViewHolder.
     */
    private boolean stopAutoScroll = false;
    /**
     * Bound to the main looper, so every scroll runnable runs on the UI thread and may change
     * views directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int currentPage = 0;
    /**
     * Read and written only by setupAutoScroll and its listeners.
     */
    private boolean isUserScrolling = false;  // Track if the user is scrolling

    /**
     * Returns the input unchanged when it is null or has seven or fewer characters, else its last
     * seven: "ABCDEFGHIJ" gives "DEFGHIJ", "abc" gives "abc".
     */
    public static String getLastSevenCharacters(String input) {
        if (input == null || input.length() <= 7) {
            // If the string is null or shorter than or equal to 7 characters, return the whole string
            return input;
        } else {
            // Otherwise, return the last 7 characters
            return input.substring(input.length() - 7);
        }
    }

    /**
     * Colours a product cell from isDarkTheme. Every view gets a colour in both branches, so a
     * recycled cell never keeps the other theme's colours. Price and currency stay red in both
     * themes.
     */
    private void daynight(RecyclerView.ViewHolder holder, ViewResourceProduct productHolder) {
        if (isDarkTheme) {
            // Apply dark theme colors
            productHolder.binding.cvMain.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorBlack));
            productHolder.binding.tvPrice.setTextColor(ContextCompat.getColor(activity, R.color.colorRed));
            productHolder.binding.tvCurrency.setTextColor(ContextCompat.getColor(activity, R.color.colorRed));
            productHolder.binding.tvProductName.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
            productHolder.binding.tvDate.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
            productHolder.binding.tvLocation.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
            productHolder.binding.rlHeading.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorBlack));
            productHolder.binding.tvHeading.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
            productHolder.binding.rlFav.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorBlack));
            productHolder.binding.tvLikes.setTextColor(ContextCompat.getColor(activity, R.color.colorGrayExtraLight));
            productHolder.binding.tvDatestr.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.color_white)));
            productHolder.binding.tvImagescnt.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.color_white)));
            productHolder.binding.tvImagescnt.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.colorBlack)));
            productHolder.binding.tvDatestr.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.colorBlack)));
            productHolder.binding.tvNegotiabel.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorBlack15));
            productHolder.binding.tvNegotiabel.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
            productHolder.binding.vOnesS.setBackgroundColor(ContextCompat.getColor(activity, R.color.shuttle_grey_900));
            productHolder.binding.tvImagescnt.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
            productHolder.binding.tvDatestr.setTextColor(ContextCompat.getColor(activity, R.color.color_white));
            productHolder.binding.tvSellerName.setTextColor(ContextCompat.getColor(activity, R.color.trans_white));
            productHolder.binding.tvSellerName1.setTextColor(ContextCompat.getColor(activity, R.color.trans_white));
            productHolder.binding.vOnes.setBackgroundColor(ContextCompat.getColor(activity, R.color.shuttle_grey_900));
            productHolder.binding.tvAdheading.setTextColor(ContextCompat.getColor(activity, R.color.colorSoftWhite));
            productHolder.binding.tvAddesc.setTextColor(ContextCompat.getColor(activity, R.color.colorSoftWhite));
            productHolder.binding.popularseller.setBackground(ContextCompat.getDrawable(activity, R.drawable.react_poppy_border_dark));
        } else {
            // Apply light theme colors
            productHolder.binding.cvMain.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_white));
            productHolder.binding.tvPrice.setTextColor(ContextCompat.getColor(activity, R.color.colorRed));
            productHolder.binding.tvCurrency.setTextColor(ContextCompat.getColor(activity, R.color.colorRed));
            productHolder.binding.tvProductName.setTextColor(ContextCompat.getColor(activity, R.color.colorBlack));
            productHolder.binding.tvDate.setTextColor(ContextCompat.getColor(activity, R.color.shuttle_grey_500));
            productHolder.binding.tvLocation.setTextColor(ContextCompat.getColor(activity, R.color.shuttle_grey_500));
            productHolder.binding.rlHeading.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_white));
            productHolder.binding.tvHeading.setTextColor(ContextCompat.getColor(activity, R.color.colorBlack));
            productHolder.binding.rlFav.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_white));
            productHolder.binding.tvLikes.setTextColor(ContextCompat.getColor(activity, R.color.shuttle_grey_900));
            productHolder.binding.tvDatestr.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.colorBlack)));
            productHolder.binding.tvImagescnt.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.colorBlack)));
            productHolder.binding.tvImagescnt.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.color_white)));
            productHolder.binding.tvDatestr.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.color_white)));
            productHolder.binding.tvNegotiabel.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_white));
            productHolder.binding.tvNegotiabel.setTextColor(ContextCompat.getColor(activity, R.color.colorBlack));
            productHolder.binding.vOnesS.setBackgroundColor(ContextCompat.getColor(activity, R.color.card_border));
            productHolder.binding.tvImagescnt.setTextColor(ContextCompat.getColor(activity, R.color.colorBlack));
            productHolder.binding.tvDatestr.setTextColor(ContextCompat.getColor(activity, R.color.colorBlack));
            productHolder.binding.tvSellerName.setTextColor(ContextCompat.getColor(activity, R.color.shuttle_grey_900));
            productHolder.binding.tvSellerName1.setTextColor(ContextCompat.getColor(activity, R.color.shuttle_grey_900));
            productHolder.binding.vOnes.setBackgroundColor(ContextCompat.getColor(activity, R.color.card_border));
            productHolder.binding.tvAdheading.setTextColor(ContextCompat.getColor(activity, R.color.colorBlack));
            productHolder.binding.tvAddesc.setTextColor(ContextCompat.getColor(activity, R.color.shuttle_grey_900));
            productHolder.binding.popularseller.setBackground(ContextCompat.getDrawable(activity, R.drawable.react_poppy_border));
        }
    }


    /**
     * Colours the store section from the flag passed in rather than from isDarkTheme;
     * onBindViewHolder passes the nightMode field.
     */
    private void nigthmode(Boolean nightMode, ViewResourceStores productHolderTop) {
        if (nightMode) {
            productHolderTop.StoresBinding.tvViewall.setTextColor(ContextCompat.getColor(activity, R.color.colorSoftWhite));
            productHolderTop.StoresBinding.tvHeadingg.setTextColor(ContextCompat.getColor(activity, R.color.colorSoftWhite));
            productHolderTop.StoresBinding.vTwo.setBackgroundColor(ContextCompat.getColor(activity, R.color.cardview_dark_background));
            productHolderTop.StoresBinding.rvTopViewed.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorBlack));
        } else {
            productHolderTop.StoresBinding.tvViewall.setTextColor(ContextCompat.getColor(activity, R.color.shuttle_grey_900));
            productHolderTop.StoresBinding.tvHeadingg.setTextColor(ContextCompat.getColor(activity, R.color.shuttle_grey_900));
            // The light card background comes from the androidx cardview library's resources,
            // while the dark branch uses the app's own resource.
            productHolderTop.StoresBinding.vTwo.setBackgroundColor(ContextCompat.getColor(activity, androidx.cardview.R.color.cardview_light_background));
            productHolderTop.StoresBinding.rvTopViewed.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_white));
        }
    }

    /**
     * Row count is the size of the shared list, so addData and resetData must send their change
     * notices after changing it.
     */
    @Override
    public int getItemCount() {
        return homeProductList.size();
    }

    /**
     * Opens a row from the ImageItemListener callback with the same bounds and sold-out checks as
     * a card tap, but without requiring list_type "items".
     */
    @Override
    public void onMainItemClick(int position) {
        if (homeProductList != null && homeProductList.size() > position &&
                homeProductList.get(position).getIs_sold_out() != 1) {
            homeItemListener.onHomeItemClick(position);
        }

    }


    /**
     * Holder for the same home-cell layout as ViewResourceProduct; onCreateViewHolder never
     * creates it.
     */
    public class ViewResource3 extends RecyclerView.ViewHolder {
        public LayoutCellHomeBinding binding;

        ViewResource3(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Holds the data binding for the product cell; bind() attaches the generated binding to the
     * view that onCreateViewHolder inflated.
     */
    public class ViewResourceProduct extends RecyclerView.ViewHolder {
        public LayoutCellHomeBinding binding;

        ViewResourceProduct(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Holds the binding for a title row of list_type "featured".
     */
    public class ViewResourceHeading extends RecyclerView.ViewHolder {

        public LayoutCellHeadingBinding HeadingBinding;

        public ViewResourceHeading(View itemView) {
            super(itemView);
            HeadingBinding = DataBindingUtil.bind(itemView);
        }
    }
    /**
     * Holds the binding for the store strip, whose inner RecyclerView gets a new adapter on each
     * bind.
     */
    public class ViewResourceStores extends RecyclerView.ViewHolder {

        public LayoutMainStoresBinding StoresBinding;

        public ViewResourceStores(View itemView) {
            super(itemView);
            StoresBinding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Holds the binding for a banner row: its ViewPager2 and the heading text updated on page
     * change.
     */
    public class ViewResourceAdvertise extends RecyclerView.ViewHolder {

        public LayoutCellAdvertiseBinding AdBinding;

        public ViewResourceAdvertise(View itemView) {
            super(itemView);
            AdBinding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Maps list_type strings to view types with exact, case-sensitive matches, e.g. "stores" gives
     * STORES_LAYOUT (2).
     */
    @Override
    public int getItemViewType(int position) {
        if (homeProductList.get(position).getList_type().equals("advertise")) {
            return ADVERTISE_LAYOUT;
        } else if (homeProductList.get(position).getList_type().equals("items")) {
            return PRODUCT_LAYOUT;
        } else if (homeProductList.get(position).getList_type().equals("stores")) {
            return STORES_LAYOUT;
        } else if (homeProductList.get(position).getList_type().equals("featured")) {
            return HEADING_LAYOUT;
        } else {
            // Unmatched types return -1, which onCreateViewHolder sends to its final branch, the
            // advertise layout.
            return -1;
        }
    }


    /**
     * Saves the code, then applies it process-wide and to the activity's base resources, so
     * strings loaded after this call come from that language.
     */
    public void setLocale(String lang) {
        PrefManager.getInstance(activity).savePreference("languageCode", lang);
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        // A new Configuration is built with only its locale set before the base context's
        // resources are updated with it.
        Configuration config = new Configuration();
        config.locale = myLocale;
        activity.getBaseContext().getResources().updateConfiguration(config, activity.getBaseContext().getResources().getDisplayMetrics());
    }


}
