/*
 * Shows one seller's profile and their ads page by page, with a category strip, four sort tabs,
 * and follow, favourite and share actions. onCreate reads the seller id from the intent. init then
 * asks the server for that seller's categories, while getProductList requests page 1 of their ads.
 * Each 200 ads response refreshes the header through setUserInfo and appends rows to
 * UserAdsAdapter. pageNumber, totalPage, sortBy, catId and isLoading are shared state: sort tabs,
 * category taps and pull-to-refresh reset to page 1 and refetch from the top, and the scroll
 * listener fetches the next page. When online, startLoading and stopLoading bracket each ads
 * request, swapping the list for a shimmer and blocking touches meanwhile.
 */
package com.calvifen.app.uploadsteerzy.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.SharePrefrence.Prefmforint;
import com.calvifen.app.uploadsteerzy.adapters.UserAdsAdapter;
import com.calvifen.app.uploadsteerzy.adapters.UserAdsCategoryAdapter;
import com.calvifen.app.uploadsteerzy.databinding.ActivityUserAdsBinding;
import com.calvifen.app.uploadsteerzy.interfaces.CatListener;
import com.calvifen.app.uploadsteerzy.interfaces.FavListener;
import com.calvifen.app.uploadsteerzy.interfaces.HomeItemListener;
import com.calvifen.app.uploadsteerzy.tracking.AppEventTrackerHelper;
import com.calvifen.app.uploadsteerzy.tracking.Events;
import com.calvifen.app.uploadsteerzy.utils.DialogUtils;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.webservices.ApiClient;
import com.calvifen.app.uploadsteerzy.webservices.ApiInterface;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CategoryListResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CommonResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.MyAdsResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.ProductDetailBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own click, refresh, item, favourite and category listener, so the views and
 * both adapters call back into the methods below.
 */
public class UserAdsActivity extends AppCompatActivity implements View.OnClickListener, HomeItemListener, SwipeRefreshLayout.OnRefreshListener, FavListener, CatListener {

    private ActivityUserAdsBinding binding;
    private UserAdsAdapter homeAdapter;
    /**
     * Rows backing the ads list; it is handed to UserAdsAdapter when the adapter is built, and
     * read by position in onHomeItemClick and onFav.
     */
    private List<MyAdsResponseBean.ResponseDataBean> homeProductList;
    private List<ProductDetailBean> productDetailBeans;
    private List<String> categoryid, subsubcategoryNamess;
    private String subCatName, childCatName, catName;
    private PrefManager prefManager;
    private String authToken;
    private String userId;
    /**
     * isLoading guards the scroll listener. It is true from init and while an ads request runs,
     * and false after stopLoading or a 200 response, so only one next-page request is in flight at
     * a time.
     */
    private boolean isFollow, isLoading;
    /**
     * pageNumber is the next page to request: it starts at 1 and goes up after each non-empty
     * page. totalPage is the max page count from the latest ads response.
     */
    private int pageNumber, totalPage;
    /**
     * Sorting key sent to the server. setSortSelected highlights a tab from it: "recent",
     * "suggested", "ascending" or "descending" for price, and any other value selects the All tab.
     */
    private String sortBy = "default";
    private UserAdsCategoryAdapter categoryAdapter;
    private List<CategoryListResponseBean.CategoryListBean> categoryList;
    private String otherId;
    private String userName;
    /**
     * Set when the screen is opened with the isFromShare extra; onBackPressed then starts
     * MainActivity instead of only closing.
     */
    private boolean isFromShare = false;
    private MyAdsResponseBean.UserDetailBean userDetailBeans;
    private UserAdsActivity selfReference;
    private int currentCat = 0;
    private int categoryPosition;
    private int selectedCatValue = 0;
    private int subCategoryPosition;
    /**
     * Sent as category_id in the ads request; an empty string means no category filter.
     */
    private String catId = "";
    /**
     * Where the price tab is in its three-step cycle: 0 means the next tap sorts ascending, 1
     * descending, and 2 goes back to default.
     */
    private int currentSortPrice = 0;
    private String sellerImage;
    private ShimmerFrameLayout shimmerFrameLayout;
    private int topProductPosition;
    private int notificationsCount;
    private final HashMap<String, String> appEvents = new HashMap<>();
    private boolean isNightMode = false;
    /**
     * value and isNightMode both hold the stored night-mode flag read in onCreate. value picks
     * colours here, in init and in the ads adapter; isNightMode goes to the category adapter.
     */
    private boolean value;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isNightMode = value = PreferenceManager.getBoolean(this);
        Window window = getWindow();
        // This flag is needed for the status and navigation bar colours set below to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (value) {
            window.setStatusBarColor(getResources().getColor(R.color.colorBlack));
            window.setNavigationBarColor(getResources().getColor(R.color.colorBlack));
            WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(window, window.getDecorView());
            // In night mode, light status-bar appearance is turned off so the icons are light on
            // the black bar; the else branch turns it on for dark icons on white.
            insetsController.setAppearanceLightStatusBars(false);
        } else {
            window.setStatusBarColor(getResources().getColor(R.color.color_white));
            window.setNavigationBarColor(getResources().getColor(R.color.color_white));
            WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(window, window.getDecorView());
            insetsController.setAppearanceLightStatusBars(true);
        }

        // The binding must exist before init touches views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_ads);
        // getDataFromIntent must run before init and getProductList, because both the category
        // request and the first ads request send otherId.
        getDataFromIntent();
        init();
        setToolBarTitle();
        getProductList(true);
        // Runs after the first fetch is queued; sortBy is still "default" here, so the All tab is
        // highlighted.
        setSortSelected();
        setListeners();
    }

    private void getDataFromIntent() {
        if (getIntent().getExtras() != null) {
            otherId = getIntent().getExtras().getString("otherId");
            // Defaults to false when the extra is absent.
            isFromShare = getIntent().getBooleanExtra("isFromShare", false);
            if (otherId == null) {
                otherId = getIntent().getStringExtra("otherId");
            }
        }
    }

    private void init() {
        shimmerFrameLayout = binding.simmerLayout.rvHomeShimmerCell;
        categoryid = new ArrayList<>();
        subsubcategoryNamess = new ArrayList<>();
        productDetailBeans = new ArrayList<>();
        categoryList = new ArrayList<>();
        homeProductList = new ArrayList<>();
        prefManager = PrefManager.getInstance(this);
        // The badge shows only for a stored count above 0; zero or a missing value hides it.
        notificationsCount = prefManager.getPreference("notificationsCount", 0);
        if (notificationsCount > 0) {
            binding.tvNotiCount.setText(String.valueOf(notificationsCount));
            binding.tvNotiCount.setVisibility(View.VISIBLE);
        } else {
            binding.tvNotiCount.setVisibility(View.GONE);
        }
        authToken = prefManager.getPreference("authToken", "");
        userId = prefManager.getPreference("userId", "");
        homeProductList = new ArrayList<>();
        binding.tvReport.setText(getResources().getString(R.string.report));
        isFollow = false;
        // Starting as true keeps the scroll listener from paging before the first ads response
        // arrives.
        isLoading = true;
        pageNumber = 1;
        // One App_Action event carries the screen name and the viewer's user id, then the screen
        // name is tracked on its own.
        appEvents.put(Events.ScreenName.toString(), "UserAdsActivity");
        appEvents.put(Events.USERID.toString(), userId);
        AppEventTrackerHelper.INSTANCE.track("App_Action", appEvents);
        AppEventTrackerHelper.INSTANCE.track(Events.ScreenName, "UserAdsActivity");
        // The category request runs alongside the first ads request from onCreate; it shows its
        // own dialog, while the ads request uses the shimmer.
        getUserCategories();
        // Night mode recolours the header, search box, icons and profile labels for a black
        // background; the else branch sets only the white backgrounds and a darker search border.
        if (value) {
            binding.rlTop.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.cardSearch.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            GradientDrawable dr = Helper.createReactangleDrawableBorder(ContextCompat.getColor(this, R.color.shuttle_grey), 4, new float[]{15, 15, 15, 15, 15, 15, 15, 15});
            binding.cardSearch.setBackground(dr);
            binding.cvTop.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBlack));
            binding.ivGoBack.setColorFilter(ContextCompat.getColor(this, R.color.color_white));
            binding.searchViewN.setHintTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_100));
            binding.searchViewN.setTextColor(ContextCompat.getColor(this, R.color.color_white));
            binding.ivNotification.setColorFilter(ContextCompat.getColor(this, R.color.color_white));
            binding.ivShare.setColorFilter(ContextCompat.getColor(this, R.color.color_white));
            binding.tvName.setTextColor(ContextCompat.getColor(this, R.color.color_white));
            binding.tvFollowers.setTextColor(ContextCompat.getColor(this, R.color.color_white));
            binding.tvFollowersLabel.setTextColor(ContextCompat.getColor(this, R.color.color_white));
            binding.tvFollowing.setTextColor(ContextCompat.getColor(this, R.color.color_white));
            binding.tvFollowingLabel.setTextColor(ContextCompat.getColor(this, R.color.color_white));
            binding.ivDot.setColorFilter(ContextCompat.getColor(this, R.color.shuttle_grey_900));
            binding.rlPopular.setBackgroundColor(ContextCompat.getColor(this, R.color.tall_puppy_50_dark));


        } else {
            binding.rlTop.setBackgroundColor(getResources().getColor(R.color.color_white));
            binding.cardSearch.setBackgroundColor(getResources().getColor(R.color.color_white));
            GradientDrawable dr = Helper.createReactangleDrawableBorder(ContextCompat.getColor(this, R.color.shuttle_grey_900), 4, new float[]{15, 15, 15, 15, 15, 15, 15, 15});
            binding.cardSearch.setBackground(dr);
            binding.cvTop.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        }
    }

    private void setToolBarTitle() {
        // Runs before any ads response, so the placeholder shows here; setUserInfo later loads the
        // real profile image and name from the server.
        Glide.with(this)
                .load(sellerImage)
                .apply(new RequestOptions().placeholder(R.drawable.profile_placeholder))
                .into(binding.ivProfile);
        binding.tvName.setText(userName);
    }

    private void callMainCatAdapter(int pos) {
        // Rebuilds the category adapter with pos as the selected entry; 0 selects the "All" entry
        // that getUserCategories puts first.
        categoryAdapter = new UserAdsCategoryAdapter(isNightMode, pos, this, categoryList, 0, this);
        binding.incc.rvCategory.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // With no item animator, rows redraw without the default change animations when the
        // selection moves.
        binding.incc.rvCategory.setItemAnimator(null);
        binding.incc.rvCategory.setAdapter(categoryAdapter);
    }


    /**
     * Called only once, on the first non-empty ads page, because it also adds the paging scroll
     * listener; calling it again would add a second listener.
     */
    private void setAdapter(MyAdsResponseBean.UserDetailBean userInfo) {
        homeAdapter = new UserAdsAdapter(this, this, homeProductList, value, userInfo, this );
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvUserAds.setLayoutManager(layoutManager);
        binding.rvUserAds.setAdapter(homeAdapter);
        binding.rvUserAds.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                    if (!isLoading && pageNumber <= totalPage) {
                        // Example: first visible position 6 plus 4 visible rows is 10, which is at
                        // least the 10 loaded items, so the next page is requested. Once page 3 of
                        // 3 has loaded, pageNumber is 4 and pageNumber <= totalPage fails, so
                        // paging stops.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            // Set before the call so more scroll events in the same gesture do not
                            // queue duplicate requests.
                            isLoading = true;
                            getProductList(false);
                        }
                    }
                }
            }
        });
    }

    private void setListeners() {
        binding.ivGoBack.setOnClickListener(this);
        binding.swipeRefresh.setOnRefreshListener(UserAdsActivity.this);
        binding.ivShare.setOnClickListener(this);
        binding.tvFollow.setOnClickListener(this);
        binding.tvReport.setOnClickListener(this);
        binding.tvSortPrice.setOnClickListener(this);
        binding.tvSortNewest.setOnClickListener(this);
        binding.tvSortPopular.setOnClickListener(this);
        binding.tvSortAll.setOnClickListener(this);
        binding.ivNotification.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_go_back) {
            onBackPressed();

        } else if (id == R.id.iv_share) {
            Helper.shareUserPost(UserAdsActivity.this, otherId, userName);

        } else if (id == R.id.tv_follow) {
            followstore();

        } else if (id == R.id.tv_report) {
            startActivity(new Intent(this, ContactUsActivity.class));

        } else if (id == R.id.tv_sort_popular) {
            // Each sort tab goes back to page 1 and fetches with isFromTop, so the adapter's old
            // rows are replaced instead of appended to.
            pageNumber = 1;
            sortBy = "suggested";
            setSortSelected();
            getProductList(true);

        } else if (id == R.id.tv_sort_newest) {
            pageNumber = 1;
            sortBy = "recent";
            setSortSelected();
            getProductList(true);

        } else if (id == R.id.tv_sort_price) {
            // The price tab hands off to setSortPrice, which moves the three-step cycle on. Other
            // tabs leave currentSortPrice unchanged, so the cycle picks up where it stopped.
            setSortPrice(currentSortPrice);
        } else if (id == R.id.tv_sort_all) {
            pageNumber = 1;
            sortBy = "default";
            setSortSelected();
            getProductList(true);
        } else if (id == R.id.iv_notification) {
            Intent intent = new Intent(this, NotificationsActivity.class);
            // Passes the viewer's own id, not the seller's otherId.
            intent.putExtra("user_id", userId);
            startActivity(intent);
        }
    }

    private void followstore() {
        // When offline, no request is made and only a snackbar is shown.
        if (Helper.isInternetOn(this)) {
            final Dialog dialog = DialogUtils.getCustomDialogg(this);
            if (dialog != null) {
                dialog.show();
            }
            JsonObject body = createFollowRequest();
            // The Authorization header is "Basic " plus Base64 of a fixed credential string.
            // NO_WRAP keeps the encoding free of line breaks, which a header value needs. The
            // session authToken goes as the next argument.
            ApiClient.getClient().create(ApiInterface.class).followStore("Basic " + new String(Base64.encode("API_USER:API_PASSWORD".getBytes(), Base64.NO_WRAP)), authToken, body).enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(@NonNull Call<CommonResponseBean> call, @NonNull Response<CommonResponseBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // A non-2xx HTTP status falls through with no message; only successful
                        // responses are parsed.
                        if (response.isSuccessful()) {
                            CommonResponseBean followResponseBean = response.body();
                            // On a 200 the follow state and label are flipped locally from
                            // isFollow; only the follower count is read from the response.
                            if (followResponseBean.getResponseCode() == 200) {
                                if (isFollow) {
                                    isFollow = false;
                                    binding.tvFollow.setText(getResources().getString(R.string.follow));
                                } else {
                                    isFollow = true;
                                    binding.tvFollow.setText(getResources().getString(R.string.unfollow));
                                }
                                binding.tvFollowers.setText(String.valueOf(followResponseBean.getStore_followers_cnt()));
                            } else {
                                Helper.showSnackBar(binding.getRoot(), followResponseBean.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CommonResponseBean> call, @NonNull Throwable t) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    private JsonObject createFollowRequest() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("store_id", otherId);
        String lang = PrefManager.getInstance(this).getPreference("languageCode", "");
        // "en" in any letter case sends english; any other code, including the empty default,
        // sends arabic.
        if (lang.equalsIgnoreCase("en")) {
            jsonObject.addProperty("app_language", "english");
        } else {
            jsonObject.addProperty("app_language", "arabic");
        }
        return jsonObject;
    }

    @Override
    public void onHomeItemClick(int position) {
        Intent intent = new Intent(this, ProductDetailActivity.class);
        intent.putExtra("productId", homeProductList.get(position).getId());
        // CLEAR_TOP with SINGLE_TOP reuses a ProductDetailActivity already in the task, clearing
        // the activities above it, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.startActivity(intent);
    }

    /**
     * isFromTop true means the response replaces the adapter's rows; false means it appends the
     * next page.
     */
    private void getProductList(final boolean isFromTop) {
        if (Helper.isInternetOn(this)) {
            // Also sets isLoading to true, so the scroll listener waits until a callback calls
            // stopLoading.
            startLoading();
            JsonObject body = createAdsListRequest(String.valueOf(pageNumber));
            ApiClient.getClient().create(ApiInterface.class).getMyAdsList("Basic " + new String(Base64.encode("API_USER:API_PASSWORD".getBytes(), Base64.NO_WRAP)), authToken, body).enqueue(new Callback<MyAdsResponseBean>() {
                @Override
                public void onResponse(@NonNull Call<MyAdsResponseBean> call, @NonNull Response<MyAdsResponseBean> response) {
                    try {
                        // The refresh spinner and shimmer are cleared before parsing, so they go
                        // away even if parsing throws.
                        binding.swipeRefresh.setRefreshing(false);
                        stopLoading();
                        if (response.isSuccessful()) {
                            MyAdsResponseBean homeResponseBean = response.body();
                            if (homeResponseBean.getResponseCode() == 200) {
                                // Kept for setAdapter, which receives it when the adapter is first
                                // created.
                                userDetailBeans = homeResponseBean.getUserDetail();
                                setUserInfo(homeResponseBean);
                                isLoading = false;
                                // totalPage is refreshed on every response, so a changed page
                                // count from the server takes effect for the next scroll.
                                totalPage = homeResponseBean.getPagination().getMaxPages();
                                if (homeResponseBean.getResponseData() != null && !homeResponseBean.getResponseData().isEmpty()) {
                                    binding.ivNoData.setVisibility(View.GONE);
                                    // The adapter is created lazily, on the first page that has
                                    // rows.
                                    if (homeAdapter == null) {
                                        setAdapter(userDetailBeans);
                                    }
                                    if (isFromTop) {
                                        homeAdapter.resetData();
                                    }
                                    homeAdapter.addData(homeResponseBean.getResponseData());
                                    // pageNumber advances only after a non-empty page; an empty
                                    // page leaves it where it is.
                                    pageNumber++;
                                } else if (homeProductList.size() == 0) {
                                    binding.ivNoData.setVisibility(View.VISIBLE);
                                }
                            } else {
                                Helper.showSnackBar(binding.getRoot(), homeResponseBean.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<MyAdsResponseBean> call, @NonNull Throwable t) {
                    binding.swipeRefresh.setRefreshing(false);
                    stopLoading();
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            // startLoading was not called on this path, so only the refresh spinner needs
            // stopping.
            binding.swipeRefresh.setRefreshing(false);
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    /**
     * Removes the stored category positions and every stored filter value under these keys.
     */
    private void delPreferencesCatSelect() {
        prefManager.deletePreference("catpos");
        prefManager.deletePreference("subcatpos");
        prefManager.deletePreference("childcatpos");
        prefManager.deletePreference("childsubcatpos");
        prefManager.deletePreference("categoryFieldBeans");
        prefManager.deletePreference("garage_owner_text");
        prefManager.deletePreference("city");
        prefManager.deletePreference("storeOptions");
        prefManager.deletePreference("make");
        prefManager.deletePreference("model");
        prefManager.deletePreference("price_min");
        prefManager.deletePreference("price_max");
        prefManager.deletePreference("year_min");
        prefManager.deletePreference("year_max");
        prefManager.deletePreference("mileage_min");
        prefManager.deletePreference("mileage_max");
        prefManager.deletePreference("transmission");
        prefManager.deletePreference("fuel_type");
        prefManager.deletePreference("taxi_private");
        prefManager.deletePreference("number_of_seat");
        prefManager.deletePreference("color");
        prefManager.deletePreference("installments");
        prefManager.deletePreference("district");
        prefManager.deletePreference("furnished");
        prefManager.deletePreference("area_min");
        prefManager.deletePreference("area_max");
        prefManager.deletePreference("bedrooms");
        prefManager.deletePreference("bathrooms");
        prefManager.deletePreference("cladding");
        prefManager.deletePreference("level");
        prefManager.deletePreference("building_level");
        prefManager.deletePreference("condition");
        prefManager.deletePreference("mobile_brand");
        prefManager.deletePreference("computer_brand");
    }

    private void CatItemClick(int position) {
        delPreferencesCatSelect();
        Prefmforint.getCityNamee(this);
    }

    /**
     * The pageNumber parameter shadows the field and is sent as a string. pageSize is fixed at
     * "10", so totalPage counts pages of ten ads.
     */
    private JsonObject createAdsListRequest(String pageNumber) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("other_id", otherId);
        // Subcategory, child category, city and search are always sent empty; only category and
        // sorting vary.
        jsonObject.addProperty("category_id", catId);
        jsonObject.addProperty("subcategory_id", "");
        jsonObject.addProperty("childcategory_id", "");
        jsonObject.addProperty("sorting", sortBy);
        jsonObject.addProperty("city", "");
        jsonObject.addProperty("search", "");
        jsonObject.addProperty("pageNo", pageNumber);
        jsonObject.addProperty("pageSize", "10");
        String lang = PrefManager.getInstance(this).getPreference("languageCode", "");
        if (lang.equalsIgnoreCase("en")) {
            jsonObject.addProperty("app_language", "english");
        } else {
            jsonObject.addProperty("app_language", "arabic");
        }
        return jsonObject;
    }

    @Override
    public void onRefresh() {
        // The list is emptied and the adapter notified first, so the old rows disappear at once
        // while the fresh page 1 loads.
        homeProductList.clear();
        if (homeAdapter != null) {
            homeAdapter.notifyDataSetChanged();
        }
        pageNumber = 1;
        getProductList(true);
    }


    /**
     * Runs on every 200 ads response, later pages included, so the header always shows the latest
     * server data.
     */
    private void setUserInfo(MyAdsResponseBean myAdsResponseBean) {
        MyAdsResponseBean.UserDetailBean userDetailBean = myAdsResponseBean.getUserDetail();
        userName = userDetailBean.getUsername();
        // otherId is replaced with the id the server returns; later follow, share and ads requests
        // use this value.
        otherId = userDetailBean.getId();
        binding.tvName.setText(userDetailBean.getUsername());
        binding.tvFollowers.setText(String.valueOf(userDetailBean.getFollowers_cnt()));
        binding.tvFollowing.setText(String.valueOf(userDetailBean.getTotal_deleted_ads()));
        // is_followed equal to 1 shows "unfollow"; any other value shows "follow" and clears
        // isFollow.
        if (userDetailBean.getIs_followed() == 1) {
            isFollow = true;
            binding.tvFollow.setText(getResources().getString(R.string.unfollow));
        } else {
            isFollow = false;
            binding.tvFollow.setText(getResources().getString(R.string.follow));
        }

        // is_valid equal to 1 puts the verified icon at the end of the name; otherwise the end
        // drawable is cleared.
        if (userDetailBean.getIs_valid() == 1) {
            Drawable img = ContextCompat.getDrawable(this, R.drawable.verified);
            binding.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, img, null);
        } else {
            binding.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }
        if (userDetailBean.getIsActiveSeller() == 1) {
            binding.rlActive.setVisibility(View.VISIBLE);
        } else {
            binding.rlActive.setVisibility(View.GONE);
        }
        if (userDetailBean.getIsPopular() == 1) {
            binding.rlPopular.setVisibility(View.VISIBLE);
        } else {
            binding.rlPopular.setVisibility(View.GONE);
        }

        // The seller's live ads count is stored as a string under live_ads_count.
        prefManager.savePreference("live_ads_count", String.valueOf(userDetailBean.getTotal_live_ads()));

        Glide.with(this)
                .load(userDetailBean.getProfile_img())
                .apply(new RequestOptions().placeholder(R.drawable.profile_placeholder))
                .into(binding.ivProfile);
        binding.tvName.setText(userDetailBean.getUsername());
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // When opened from a shared link, MainActivity is started with isreload set to true, so
        // leaving this screen lands the user in the main screen.
        if (isFromShare) {
            Intent intent = new Intent(UserAdsActivity.this, MainActivity.class);
            intent.putExtra("isreload", true);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    /**
     * Saves the language code, sets the default Locale and updates the base context's resources;
     * views already inflated keep their text until they are rebuilt.
     */
    public void setLocale(String lang) {
        PrefManager prefManager = PrefManager.getInstance(this);
        prefManager.savePreference("languageCode", lang);
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

    @Override
    public void onHomeAdClick(int position) {
    }

    @Override
    public void onFollowClick(int position) {
    }

    @Override
    public void onFav(int position) {
        // position indexes homeProductList; the product's id is sent as the favourite target.
        addToFav(homeProductList.get(position).getId());
    }

    private void addToFav(final String id) {
        if (Helper.isInternetOn(this)) {
            final Dialog dialog = DialogUtils.getCustomDialogg(this);
            if (dialog != null) {
                dialog.show();
            }
            JsonObject body = createFavRequest(id);
            ApiClient.getClient().create(ApiInterface.class).makeFavourite("Basic " + new String(Base64.encode("API_USER:API_PASSWORD".getBytes(), Base64.NO_WRAP)), authToken, body).enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(@NonNull Call<CommonResponseBean> call, @NonNull Response<CommonResponseBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            CommonResponseBean favoriteResponseBean = response.body();
                            // Success changes nothing on screen; only a non-200 code shows the
                            // server message.
                            if (favoriteResponseBean.getResponseCode() != 200) {
                                Helper.showSnackBar(binding.getRoot(), favoriteResponseBean.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CommonResponseBean> call, @NonNull Throwable t) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    private JsonObject createFavRequest(final String id) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user_id", userId);
        // The product id is sent under the car_id key.
        jsonObject.addProperty("car_id", id);
        return jsonObject;
    }

    public void setSortSelected() {
       // Re-reads the stored night-mode flag on each call instead of using the field.
       boolean isNightMode=PreferenceManager.getBoolean(this);
        // Each branch gives the selected tab a red bottom border and tall_poppy text, and gives
        // the other three dark borders with shuttle_grey_700 text in night mode, or grey borders
        // with shuttle_grey_400 text otherwise.
        if (sortBy.equals("recent")) {
            binding.tvSortNewest.setBackground(ContextCompat.getDrawable(this, R.drawable.selected_border_bottom_red));
            binding.tvSortNewest.setTextColor(ContextCompat.getColor(this, R.color.tall_poppy));
            if(isNightMode){
                binding.tvSortPopular.setBackground(ContextCompat.getDrawable(this, R.drawable.border_bottom_dark));
                binding.tvSortPopular.setTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_700));
                binding.tvSortPrice.setBackground(ContextCompat.getDrawable(this, R.drawable.border_bottom_dark));
                binding.tvSortPrice.setTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_700));
                binding.tvSortAll.setBackground(ContextCompat.getDrawable(this, R.drawable.border_bottom_dark));
                binding.tvSortAll.setTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_700));
            }else{
                binding.tvSortPopular.setBackground(ContextCompat.getDrawable(this, R.drawable.border_bottom_grey));
                binding.tvSortPopular.setTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_400));
                binding.tvSortPrice.setBackground(ContextCompat.getDrawable(this, R.drawable.border_bottom_grey));
                binding.tvSortPrice.setTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_400));
                binding.tvSortAll.setBackground(ContextCompat.getDrawable(this, R.drawable.border_bottom_grey));
                binding.tvSortAll.setTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_400));
            }

        } else if (sortBy.equals("suggested")) {
            binding.tvSortPopular.setBackground(ContextCompat.getDrawable(this, R.drawable.selected_border_bottom_red));
            binding.tvSortPopular.setTextColor(ContextCompat.getColor(this, R.color.tall_poppy));
            if(isNightMode){
                binding.tvSortNewest.setBackground(ContextCompat.getDrawable(this, R.drawable.border_bottom_dark));
                binding.tvSortNewest.setTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_700));
                binding.tvSortPrice.setBackground(ContextCompat.getDrawable(this, R.drawable.border_bottom_dark));
                binding.tvSortPrice.setTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_700));
                binding.tvSortAll.setBackground(ContextCompat.getDrawable(this, R.drawable.border_bottom_dark));
                binding.tvSortAll.setTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_700));
            }else{
                binding.tvSortNewest.setBackground(ContextCompat.getDrawable(this, R.drawable.border_bottom_grey));
                binding.tvSortNewest.setTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_400));
                binding.tvSortPrice.setBackground(ContextCompat.getDrawable(this, R.drawable.border_bottom_grey));
                binding.tvSortPrice.setTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_400));
                binding.tvSortAll.setBackground(ContextCompat.getDrawable(this, R.drawable.border_bottom_grey));
                binding.tvSortAll.setTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_400));
            }

        } else if (sortBy.equals("ascending") || sortBy.equals("descending")) {
            // The price tab's end icon shows the direction: an up arrow for ascending, a down
            // arrow for descending.
            if (sortBy.equals("ascending")) {
                binding.tvSortPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_arrowup), null);
            } else {
                binding.tvSortPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_arrowdown), null);
            }
            binding.tvSortPrice.setBackground(ContextCompat.getDrawable(this, R.drawable.selected_border_bottom_red));
            binding.tvSortPrice.setTextColor(ContextCompat.getColor(this, R.color.tall_poppy));
            if(isNightMode){
                binding.tvSortNewest.setBackground(ContextCompat.getDrawable(this, R.drawable.border_bottom_dark));
                binding.tvSortNewest.setTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_700));
                binding.tvSortPopular.setBackground(ContextCompat.getDrawable(this, R.drawable.border_bottom_dark));
                binding.tvSortPopular.setTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_700));
                binding.tvSortAll.setBackground(ContextCompat.getDrawable(this, R.drawable.border_bottom_dark));
                binding.tvSortAll.setTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_700));
            }else{
                binding.tvSortNewest.setBackground(ContextCompat.getDrawable(this, R.drawable.border_bottom_grey));
                binding.tvSortNewest.setTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_400));
                binding.tvSortPopular.setBackground(ContextCompat.getDrawable(this, R.drawable.border_bottom_grey));
                binding.tvSortPopular.setTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_400));
                binding.tvSortAll.setBackground(ContextCompat.getDrawable(this, R.drawable.border_bottom_grey));
                binding.tvSortAll.setTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_400));
            }

        } else{
            // Only this branch resets the price icon to the neutral up-down arrow. The recent and
            // suggested branches leave whatever arrow the price tab last had.
            binding.tvSortAll.setBackground(ContextCompat.getDrawable(this, R.drawable.selected_border_bottom_red));
            binding.tvSortAll.setTextColor(ContextCompat.getColor(this, R.color.tall_poppy));
            binding.tvSortPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_up_down_light), null);
            if(isNightMode){
                binding.tvSortNewest.setBackground(ContextCompat.getDrawable(this, R.drawable.border_bottom_dark));
                binding.tvSortNewest.setTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_700));
                binding.tvSortPopular.setBackground(ContextCompat.getDrawable(this, R.drawable.border_bottom_dark));
                binding.tvSortPopular.setTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_700));
                binding.tvSortPrice.setBackground(ContextCompat.getDrawable(this, R.drawable.border_bottom_dark));
                binding.tvSortPrice.setTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_700));
            }else{
                binding.tvSortNewest.setBackground(ContextCompat.getDrawable(this, R.drawable.border_bottom_grey));
                binding.tvSortNewest.setTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_400));
                binding.tvSortPopular.setBackground(ContextCompat.getDrawable(this, R.drawable.border_bottom_grey));
                binding.tvSortPopular.setTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_400));
                binding.tvSortPrice.setBackground(ContextCompat.getDrawable(this, R.drawable.border_bottom_grey));
                binding.tvSortPrice.setTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_400));
            }

        }
    }

    public void setSortPrice(int sortPriceState) {
        // Cycle trace: state 0 requests ascending and stores 1; the next tap requests descending
        // and stores 2; the next tap returns to default and stores 0. Any other value does
        // nothing.
        if (sortPriceState == 0) {
            pageNumber = 1;
            sortBy = "ascending";
            currentSortPrice = 1;
            setSortSelected();
            getProductList(true);
        } else if (sortPriceState == 1) {
            pageNumber = 1;
            sortBy = "descending";
            currentSortPrice = 2;
            setSortSelected();
            getProductList(true);
        } else if (sortPriceState == 2) {
            pageNumber = 1;
            sortBy = "default";
            currentSortPrice = 0;
            setSortSelected();
            getProductList(true);
        }
    }

    @Override
    public void addFilterCatId(int position) {

    }

    @Override
    public void removeFilterCatId(int position) {

    }

    @Override
    public void onCatItemClick(int position) {
     // The tapped entry's category id is used directly as the new filter.
     String   newcat = categoryList.get(position).getCategory_id();
        catId = newcat;
        categoryPosition = position;
        // "962" is the id of the locally added "All" entry, which means no category filter
        if (newcat == "962"){
            catId = "";
        }
        // The current sortBy is kept; only the category changes, and results reload from page 1.
        pageNumber = 1;
        getProductList(true);
    }

    private void getUserCategories() {
        if (Helper.isInternetOn(this)) {
            final Dialog dialog = DialogUtils.getCustomDialogg(this);
            if (dialog != null) {
                dialog.show();
            }
            // Request body: viewer id, seller id and app language, with the same en/arabic rule as
            // the other requests.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("user_id", userId);
            jsonObject.addProperty("other_id", otherId);
            String lang = PrefManager.getInstance(this).getPreference("languageCode", "");
            if (lang.equalsIgnoreCase("en")) {
                jsonObject.addProperty("app_language", "english");
            } else {
                jsonObject.addProperty("app_language", "arabic");
            }
            // This call sends only the Basic header, without authToken, unlike the ads, follow and
            // favourite calls.
            ApiClient.getClient().create(ApiInterface.class).getUserCategories("Basic " + new String(Base64.encode("API_USER:API_PASSWORD".getBytes(), Base64.NO_WRAP)), jsonObject).enqueue(new Callback<CategoryListResponseBean>() {
                @Override
                public void onResponse(@NonNull Call<CategoryListResponseBean> call, @NonNull Response<CategoryListResponseBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            CategoryListResponseBean categoryListResponseBean = response.body();
                            // The response code is compared as the string "200" here, whereas the
                            // other responses compare an int.
                            if (categoryListResponseBean.getResponseCode().equals("200")) {
                                categoryList = categoryListResponseBean.getCategory_list();
                                Gson gsonClass = new Gson();
                                String json = gsonClass.toJson(categoryList);
                                // With an empty list, no "All" entry is added and no category
                                // adapter is set, so the strip stays empty.
                                if (categoryList.size() > 0) {
                                    CategoryListResponseBean.CategoryListBean item = new CategoryListResponseBean.CategoryListBean();
                                    item.setCategory_id("962");
                                    item.setCategory_Name(UserAdsActivity.this.getString(R.string.all));

                                    int numProducts = 0;
                                    // The "All" count is the sum over all categories; for example,
                                    // categories with 3 and 5 products give 8.
                                    for (CategoryListResponseBean.CategoryListBean category : categoryList) {
                                        numProducts += category.getNum_products();
                                    }

                                    item.setNum_products(numProducts);

                                    // "All" goes in at index 0 and callMainCatAdapter(0) selects
                                    // it, matching the unfiltered first ads request.
                                    categoryList.add(0, item);
                                    callMainCatAdapter(0);
                                }
                            } else {
                                Helper.showSnackBar(binding.getRoot(), categoryListResponseBean.getResponseMessage());
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CategoryListResponseBean> call, @NonNull Throwable t) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    public void startLoading() {
        isLoading = true;
        // Runs only when the shimmer is not already running, so overlapping calls do not reapply
        // the flag or the views.
        if (!shimmerFrameLayout.isShimmerStarted()) {
            // FLAG_NOT_TOUCHABLE blocks all touches on the window until stopLoading clears it.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            binding.rvUserAds.setVisibility(View.GONE);
            shimmerFrameLayout.setVisibility(View.VISIBLE);
            String language = PrefManager.getInstance(this).getPreference("languageCode", "");
            // For any language other than English, first-strong text direction lets the shimmer
            // follow right-to-left content.
            if (!language.equalsIgnoreCase("en")) {
                shimmerFrameLayout.setTextDirection(View.TEXT_DIRECTION_FIRST_STRONG);
                shimmerFrameLayout.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
            }
            shimmerFrameLayout.startShimmer();
        }
    }

    public void stopLoading() {
        // isLoading is cleared even after a failure, so the next scroll can retry the same page.
        isLoading = false;
        // Undoes startLoading only when the shimmer is running, restoring the list and touch
        // input.
        if (shimmerFrameLayout.isShimmerStarted()) {
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);
            binding.rvUserAds.setVisibility(View.VISIBLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }
}
