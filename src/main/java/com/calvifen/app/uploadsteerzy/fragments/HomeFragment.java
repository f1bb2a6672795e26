/*
 * Shows a paged list of products and narrows it by a category tree up to four levels deep, a
 * chosen city, a sort order, or a filter JSON returned by FilterActivity. Each narrowing action
 * clears homeProductList, sets pageNumber back to 1 and calls getProductList. That method chooses
 * the category request or the filter request by isHome and appends each reply page to the list
 * behind HomeAdapter. The category ids, sortBy, locationId, pageNumber, isLoading and totalPage
 * are fields shared by the click handlers, the dialogs, the bottom-of-scroll listener and the
 * Retrofit callbacks. init must run before any request because it loads userId and authToken and
 * resets those fields.
 */
package com.calvifen.app.uploadsteerzy.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.activity.ContactUsActivity;
import com.calvifen.app.uploadsteerzy.activity.FilterActivity;
import com.calvifen.app.uploadsteerzy.activity.MainActivity;
import com.calvifen.app.uploadsteerzy.activity.ProductDetailActivity;
import com.calvifen.app.uploadsteerzy.activity.TermsActivity;
import com.calvifen.app.uploadsteerzy.adapters.CategoryAdapter;
import com.calvifen.app.uploadsteerzy.adapters.HomeAdapter;
import com.calvifen.app.uploadsteerzy.adapters.LocationListAdapter;
import com.calvifen.app.uploadsteerzy.adapters.SubCategoryAdapter;
import com.calvifen.app.uploadsteerzy.adapters.SubSubCategoryAdapter;
import com.calvifen.app.uploadsteerzy.adapters.SubSubSubCategoryAdapter;
import com.calvifen.app.uploadsteerzy.databinding.FragmentHomeBinding;
import com.calvifen.app.uploadsteerzy.databinding.LayoutLocationDialogBinding;
import com.calvifen.app.uploadsteerzy.databinding.LayoutPolicyDialogBinding;
import com.calvifen.app.uploadsteerzy.databinding.LayoutSortDialogBinding;
import com.calvifen.app.uploadsteerzy.interfaces.CategoryListener;
import com.calvifen.app.uploadsteerzy.interfaces.FavListener;
import com.calvifen.app.uploadsteerzy.interfaces.HomeItemListener;
import com.calvifen.app.uploadsteerzy.interfaces.OnDialogClickListener;
import com.calvifen.app.uploadsteerzy.interfaces.RecyclerItemListener;
import com.calvifen.app.uploadsteerzy.interfaces.TopItemClickListener;
import com.calvifen.app.uploadsteerzy.tracking.AppEventTrackerHelper;
import com.calvifen.app.uploadsteerzy.tracking.Events;
import com.calvifen.app.uploadsteerzy.utils.DialogUtils;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.utils.TouchDetectableScrollView;
import com.calvifen.app.uploadsteerzy.webservices.ApiClient;
import com.calvifen.app.uploadsteerzy.webservices.ApiInterface;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CategoryListResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CityListBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CommonResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.HomeProductListBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.UserResponseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements several listener interfaces so adapters and dialogs can report clicks back here. The
 * same instance is passed as the listener to every category adapter, to HomeAdapter and to
 * LocationListAdapter.
 */
public class HomeFragment extends Fragment implements View.OnClickListener,
        CategoryListener, HomeItemListener, RecyclerItemListener, FavListener, SwipeRefreshLayout.OnRefreshListener, TopItemClickListener {

    /**
     * Set in onAttach and cast to Activity in many places, so the host is expected to be an
     * Activity. Every request, dialog and adapter in this class is built from it.
     */
    private Context context;
    /**
     * Holds the fragment whose view was created most recently; getInstance returns null until
     * onViewCreated has run at least once.
     */
    private static HomeFragment instance;
    private FragmentHomeBinding binding;
    private CategoryAdapter categoryAdapter;
    private SubCategoryAdapter subCategoryAdapter;
    private SubSubCategoryAdapter subSubCategoryAdapter;
    private SubSubSubCategoryAdapter subSubSubCategoryAdapter;
    private HomeAdapter homeAdapter;
    /**
     * The four category lists hold the items of the row shown at each depth. The click handlers
     * index into them by the adapter position, after checking that the position is in range.
     */
    private List<CategoryListResponseBean.CategoryListBean> categoryList;
    private List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean> subCategoryListBeans;
    private List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean.ChildCategoryListBean> childCategoryListBeans;
    private List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean.ChildCategoryListBean.ChildSubCategoryListBean> childSubCategoryListBeans;
    /**
     * Holds the products loaded so far, page after page. Positions reported by HomeAdapter and
     * onFav are read from this list, so it must match what the adapter shows.
     */
    private List<HomeProductListBean.ResponseDataBean> homeProductList;
    private List<HomeProductListBean.TopViewedBean> topViewed;
    /**
     * "suggested" after init, and "ascending" or "descending" once chosen in sortDialog. It is
     * sent as "sorting" in both request types.
     */
    private String searchKey, sortBy;
    /**
     * True while a product page request is outstanding. init sets it to true, so the
     * bottom-of-scroll listener cannot start a request until the first reply or failure clears it.
     */
    private boolean isLoading;
    /**
     * pageNumber is the next page to request: getProductList sends it and then increments it.
     * totalPage is taken from the pagination of the last successful reply. currentCat is the depth
     * of the category rows shown (0 before any pick, 1 top, 2 child, 3 child-sub), and the back
     * text view works from it.
     */
    private int pageNumber, totalPage, currentCat = 0;
    /**
     * An empty string means that category level is not chosen. All four ids are copied into
     * createProductListRequest.
     */
    private String userId, authToken, catId, subCatId, childCatId, childSubCatId, catName, subCatName;
    /**
     * After init and after a filter result, locationId is "1" and location is the localized "all"
     * string. jsonObj keeps the raw filter string that FilterActivity returned.
     */
    private String locationId, location, jsonObj;
    /**
     * The parsed filter object, reused for every page in filter mode. getProductList rewrites its
     * app_language, pageNo, pageSize and sorting members on each call; Gson's addProperty replaces
     * a member that has the same name. It is assigned before isHome is set to false, so it is
     * present whenever the filter branch runs.
     */
    private JsonObject applyFilterJson;
    private CityListBean.ResponseDataBean cityBean;
    private List<CityListBean.ResponseDataBean> cityListBean;
    /**
     * Read from PreferenceManager in onViewCreated and passed unchanged into each new HomeAdapter.
     */
    private boolean value;
    private PrefManager prefManager;
    private boolean isStarted, isVisible;
    /**
     * Chooses the category request (true) or the filter request (false). Category, city, back and
     * restart actions all set it to true again, which leaves filter mode.
     */
    private boolean isHome = true;
    /**
     * A single map reused across init calls; each call puts the same two keys, replacing their
     * earlier values, before tracking.
     */
    private final HashMap<String, String> appEvents = new HashMap<>();

    /**
     * Loaded from the "showPopup" preference in init. init runs before onViewCreated checks this
     * flag, so the check sees the stored value.
     */
    private boolean isShowPopup = false;
    private final String bannerImageUrl = null;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for later use; onAttach runs before onCreateView and onViewCreated, so init and the
        // first requests already have it.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding lives as long as the view and is used by every callback, including network
        // replies that arrive after the request started.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        instance = this;
        // init must come first: it sets userId, authToken, pageNumber, isLoading and the empty
        // lists that the requests below read and fill.
        init();
        // Must be read before the first product reply, because setAdapter passes it into
        // HomeAdapter.
        value = PreferenceManager.getBoolean(context);
        // show popup
        if (this.isShowPopup) {
            // The dialog cannot be cancelled; only its OK button closes it, and that button stores
            // false so later inits skip it.
            termsDialog();
        }
        // The three requests run at the same time, and each shows and dismisses its own progress
        // dialog.
        getCityList();
        getCategoryList();
        // isHome is true at this point, from its field initializer, so the first page uses the
        // category request with no ids chosen.
        getProductList(false, false, isHome);
        setListeners();
    }

    /**
     * Lets other code reach the fragment that is currently showing; callers must allow for a null
     * result.
     */
    public static HomeFragment getInstance() {
        return instance;
    }

    /**
     * Resets the screen to its first state without recreating the view: init clears the ids,
     * lists, paging, sort order and city label, the scroll view jumps to the top, and only the top
     * category row stays visible.
     */
    public void restartFragment() {
        init();
        binding.nestedScrollView.scrollTo(0, 0);
        binding.rvCategory.setVisibility(View.VISIBLE);
        binding.rvSubCategory.setVisibility(View.GONE);
        binding.rvSubSubCategory.setVisibility(View.GONE);
        binding.rvSubSubSubCategory.setVisibility(View.GONE);
        binding.tvBackSub.setVisibility(View.GONE);
        // Resets the back text, which may still hold the sub-sub label from depth 3.
        binding.tvBackSub.setText(getResources().getString(R.string.back_to_sub_categories));
        isHome = true;
        // The categories and the first page are fetched again; init has already replaced
        // homeProductList with a new empty list, and the first reply rebuilds the adapter over it.
        getCategoryList();
        getProductList(false, false, isHome);
    }

    private void init() {
        // Reads the stored user and session values; the requests send these, and an empty string
        // is used when a key is missing.
        prefManager = PrefManager.getInstance(context);
        this.isShowPopup = prefManager.getPreference("showPopup", false);
        userId = prefManager.getPreference("userId", "");
        authToken = prefManager.getPreference("authToken", "");
        cityListBean = new ArrayList<>();
        catId = "";
        subCatId = "";
        childCatId = "";
        childSubCatId = "";
        homeProductList = new ArrayList<>();
        // Starts as true so the scroll listener waits for the first page to finish.
        isLoading = true;
        // Page 1 is the first page asked for; getProductList increments this after each send.
        pageNumber = 1;
        sortBy = "suggested";
        binding.tvLocation.setText(getResources().getString(R.string.city));
        location = getResources().getString(R.string.all);
        // The default city id, sent as "city" until the user picks a city.
        locationId = "1";
        categoryList = new ArrayList<>();
        subCategoryListBeans = new ArrayList<>();
        childCategoryListBeans = new ArrayList<>();
        childSubCategoryListBeans = new ArrayList<>();

        // The screen name and user id are put into the shared map and sent as one "App_Action"
        // event, then the screen name is tracked on its own.
        appEvents.put(Events.ScreenName.toString(), "HomeFragment");
        appEvents.put(Events.USERID.toString(), userId);
        AppEventTrackerHelper.INSTANCE.track("App_Action", appEvents);
        AppEventTrackerHelper.INSTANCE.track(Events.ScreenName, "HomeFragment");

        // The scroll view reports when its bottom is reached, and that report is what drives
        // paging. The scroll-up and scroll-down hooks do nothing here.
        binding.nestedScrollView.setMyScrollChangeListener(new TouchDetectableScrollView.OnMyScrollChangeListener() {
            @Override
            public void onBottomReached() {
                // load the next page
                if (!isLoading && pageNumber <= totalPage) {
                    // Set before the request so repeated bottom events during the call cannot ask
                    // for the same page twice. Example: after page 1 loads, pageNumber is 2; with
                    // totalPage 3, pages 2 and 3 load on later bottom events, and after page 3
                    // pageNumber is 4, which is greater than 3, so loading stops.
                    isLoading = true;
                    // isMore true makes the reply append to the list and notify only the inserted
                    // range instead of building a new adapter.
                    getProductList(true, false, isHome);
                }
            }

            @Override
            public void onScrollDown() {
            }

            @Override
            public void onScrollUp() {
            }
        });
    }

    /**
     * Builds a new adapter over the current top category list in a horizontal row; called again
     * each time the list is replaced.
     */
    private void setCategoryAdapter() {
        categoryAdapter = new CategoryAdapter((Activity) context, categoryList, this);
        binding.rvCategory.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.rvCategory.setAdapter(categoryAdapter);
    }

    private void setSubCategoryAdapter() {
        // Builds the adapter over whichever subcategory list was last assigned, either the first
        // category's list or the clicked category's list.
        subCategoryAdapter = new SubCategoryAdapter((Activity) context, subCategoryListBeans, this);
        binding.rvSubCategory.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.rvSubCategory.setAdapter(subCategoryAdapter);
    }

    private void setSubSubCategoryAdapter() {
        // Builds the row for the child categories of the clicked subcategory.
        subSubCategoryAdapter = new SubSubCategoryAdapter((Activity) context, childCategoryListBeans, this);
        binding.rvSubSubCategory.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.rvSubSubCategory.setAdapter(subSubCategoryAdapter);
    }

    private void setSubSubSubCategoryAdapter() {
        // This adapter takes the listener before the list, in the reverse order of the other
        // category adapters.
        subSubSubCategoryAdapter = new SubSubSubCategoryAdapter((Activity) context, this, childSubCategoryListBeans);
        binding.rvSubSubSubCategory.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.rvSubSubSubCategory.setAdapter(subSubSubCategoryAdapter);
    }

    /**
     * Builds a new vertical adapter over homeProductList; used for a first page and for an empty
     * first page, while later pages only notify the existing adapter.
     */
    private void setAdapter() {
        homeAdapter = new HomeAdapter((Activity) context, this, homeProductList, this, value);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.rvHome.setLayoutManager(layoutManager);
        binding.rvHome.setAdapter(homeAdapter);
    }

    /**
     * Click handling starts only after the first requests are queued; the swipe-to-refresh gesture
     * calls onRefresh.
     */
    private void setListeners() {
        binding.tvReport.setOnClickListener(this);
        binding.rlSort.setOnClickListener(this);
        binding.tvBackSub.setOnClickListener(this);
        binding.rlFilters.setOnClickListener(this);
        binding.rlLocation.setOnClickListener(this);
        binding.swipeRefresh.setOnRefreshListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id to the report screen, city dialog, sort dialog, category back step
        // or filter screen.
        int id = view.getId();
        if (id == R.id.tv_report) {
            startActivity(new Intent(context, ContactUsActivity.class));

        } else if (id == R.id.rl_location) {
            // The city dialog opens only after getCityList has stored a non-empty list; before
            // that, or after an empty reply, the tap does nothing.
            if (cityListBean != null && cityListBean.size() > 0) {
                locationDialog();
            }

        } else if (id == R.id.rl_sort) {
            sortDialog();

        } else if (id == R.id.tv_back_sub) {
            // Back from depth 2 to depth 1: childCatId and childSubCatId are cleared but subCatId
            // is kept, so the reload is still scoped to the chosen category and subcategory. The
            // subcategory row returns and the back view hides.
            if (currentCat == 2) {
                homeProductList.clear();
                childCatId = "";
                childSubCatId = "";
                pageNumber = 1;
                isHome = true;
                getProductList(false, false, isHome);
                currentCat = 1;
                binding.tvBackSub.setVisibility(View.GONE);
                binding.rvSubSubCategory.setVisibility(View.GONE);
                binding.rvSubCategory.setVisibility(View.VISIBLE);
            } else if (currentCat == 3) {
                homeProductList.clear();
                childSubCatId = "";
                pageNumber = 1;
                isHome = true;
                getProductList(false, false, isHome);
                currentCat = 2;
                binding.tvBackSub.setText(getResources().getString(R.string.back_to_sub_categories));
                binding.rvSubSubSubCategory.setVisibility(View.GONE);
                binding.rvSubSubCategory.setVisibility(View.VISIBLE);
                childSubCatId = "";
            }
        } else if (id == R.id.rl_filters) {
            Intent filtersIntent = new Intent(context, FilterActivity.class);
            // Request code 55 is the one onActivityResult matches to read "filterInfo".
            startActivityForResult(filtersIntent, 55);
        }
    }

    /**
     * Builds a small sort dialog anchored near a top corner. It marks the current order, and each
     * option clears the list, sets page 1, stores the order and reloads with the current isHome,
     * so in filter mode the order goes into the filter JSON.
     */
    private void sortDialog() {
        LayoutSortDialogBinding dialogBinding = DataBindingUtil.bind(LayoutInflater.from(context)
                .inflate(R.layout.layout_sort_dialog, null));
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setCancelable(true);

        // A red background with white text marks the chosen order. "customer_review" and any other
        // value, such as the default "suggested", leave both options unmarked.
        if (sortBy.equals("ascending")) {
            dialogBinding.tvLowToHigh.setBackgroundColor(getResources().getColor(R.color.colorRed243));
            dialogBinding.tvLowToHigh.setTextColor(getResources().getColor(R.color.color_white));
            dialogBinding.tvHighToLow.setBackgroundColor(Color.TRANSPARENT);
            dialogBinding.tvHighToLow.setTextColor(getResources().getColor(R.color.colorBlack));
        } else if (sortBy.equals("descending")) {
            dialogBinding.tvHighToLow.setBackgroundColor(getResources().getColor(R.color.colorRed243));
            dialogBinding.tvHighToLow.setTextColor(getResources().getColor(R.color.color_white));
            dialogBinding.tvLowToHigh.setBackgroundColor(Color.TRANSPARENT);
            dialogBinding.tvLowToHigh.setTextColor(getResources().getColor(R.color.colorBlack));
        } else if (sortBy.equals("customer_review")) {
            dialogBinding.tvLowToHigh.setBackgroundColor(Color.TRANSPARENT);
            dialogBinding.tvLowToHigh.setTextColor(getResources().getColor(R.color.colorBlack));
            dialogBinding.tvHighToLow.setBackgroundColor(Color.TRANSPARENT);
            dialogBinding.tvHighToLow.setTextColor(getResources().getColor(R.color.colorBlack));
        } else {
            dialogBinding.tvLowToHigh.setBackgroundColor(Color.TRANSPARENT);
            dialogBinding.tvLowToHigh.setTextColor(getResources().getColor(R.color.colorBlack));
            dialogBinding.tvHighToLow.setBackgroundColor(Color.TRANSPARENT);
            dialogBinding.tvHighToLow.setTextColor(getResources().getColor(R.color.colorBlack));
        }

        dialogBinding.tvHighToLow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is cleared before the request so the reply, sent with isMore false,
                // builds a new adapter holding only the re-sorted first page.
                homeProductList.clear();
                dialogBinding.tvHighToLow.setBackgroundColor(getResources().getColor(R.color.colorRed243));
                dialogBinding.tvHighToLow.setTextColor(getResources().getColor(R.color.color_white));
                dialogBinding.tvLowToHigh.setBackgroundColor(Color.TRANSPARENT);
                dialogBinding.tvLowToHigh.setTextColor(getResources().getColor(R.color.colorBlack));

                pageNumber = 1;
                sortBy = "descending";
                getProductList(false, false, isHome);
                dialog.dismiss();
            }
        });

        dialogBinding.tvLowToHigh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as the high-to-low option, with "ascending" as the order.
                homeProductList.clear();
                dialogBinding.tvLowToHigh.setBackgroundColor(getResources().getColor(R.color.colorRed243));
                dialogBinding.tvLowToHigh.setTextColor(getResources().getColor(R.color.color_white));
                dialogBinding.tvHighToLow.setBackgroundColor(Color.TRANSPARENT);
                dialogBinding.tvHighToLow.setTextColor(getResources().getColor(R.color.colorBlack));

                pageNumber = 1;
                sortBy = "ascending";
                getProductList(false, false, isHome);
                dialog.dismiss();
            }
        });

        // With a gravity set, lp.x and lp.y are pixel offsets from that corner, converted from
        // dimension resources. Arabic uses START|TOP with 15 on both axes; any other locale uses
        // END|TOP with 15 from the side and 40 from the top.
        if (dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            // The match is on the whole locale string ignoring case, so only a locale whose string
            // is exactly "ar" takes this branch.
            if (getResources().getConfiguration().locale.toString().equalsIgnoreCase("ar")) {
                lp.x = (int) requireContext().getResources().getDimension(com.intuit.sdp.R.dimen._15sdp); // horizontal dialog margin in pixels
                lp.y = (int) getResources().getDimension(com.intuit.sdp.R.dimen._15sdp);   // dialog margin from top in pixels
                lp.gravity = Gravity.START | Gravity.TOP;
            } else {
                lp.x = (int) getResources().getDimension(com.intuit.sdp.R.dimen._15sdp); // horizontal dialog margin in pixels
                lp.y = (int) getResources().getDimension(com.intuit.sdp.R.dimen._40sdp);   // dialog margin from top in pixels
                lp.gravity = Gravity.END | Gravity.TOP;
            }
            window.setAttributes(lp);
        }

        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 99 returns a parcelable city under "locationInfo", and request code 55
        // returns a filter JSON string under "filterInfo"; other codes and cancelled results are
        // ignored.
        if (requestCode == 99 &&
                resultCode == Activity.RESULT_OK) {

            Bundle extras = data.getExtras();
            if (extras != null) {
                if (extras.containsKey("locationInfo")) {
                    homeProductList.clear();
                    cityBean = data.getParcelableExtra("locationInfo");
                    // The "all" entry is compared with the localized string and shows the generic
                    // city label instead of its own name.
                    if (cityBean.getCityName().equals(getResources().getString(R.string.all))) {
                        binding.tvLocation.setText(getResources().getString(R.string.city));
                    } else {
                        binding.tvLocation.setText(cityBean.getCityName());
                    }
                    locationId = cityBean.getCity_id();
                    location = cityBean.getCityName();
                    pageNumber = 1;
                    isHome = true;
                    // Passes true directly, the same value that isHome has just been given.
                    getProductList(false, false, true);
                }
            }
        } else if (requestCode == 55 &&
                resultCode == Activity.RESULT_OK) {

            Bundle extras = data.getExtras();
            if (extras != null) {
                if (extras.containsKey("filterInfo")) {
                    try {
                        homeProductList.clear();
                        jsonObj = data.getStringExtra("filterInfo");
                        // A filter result resets the city to id "1" and collapses the category
                        // rows to depth 1 by clearing the lower ids. catId is kept, but the filter
                        // request sends only the filter JSON.
                        binding.tvLocation.setText(getResources().getString(R.string.city));
                        locationId = "1";
                        currentCat = 1;
                        subCatId = "";
                        childCatId = "";
                        childSubCatId = "";
                        pageNumber = 1;
                        binding.tvBackSub.setVisibility(View.GONE);
                        binding.rvSubCategory.setVisibility(View.GONE);
                        binding.rvSubSubCategory.setVisibility(View.GONE);
                        binding.rvSubSubSubCategory.setVisibility(View.GONE);
                        // If the string does not parse as a JSON object, the catch prints the
                        // error. By then the list is already cleared and the UI reset, isHome is
                        // unchanged, and no request goes out.
                        JsonParser parser = new JsonParser();
                        applyFilterJson = parser.parse(jsonObj).getAsJsonObject();
                        isHome = false;
                        getProductList(false, false, isHome);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }


        }
    }

    @Override
    public void onHomeItemClick(int position) {
        // The position comes from HomeAdapter and is range-checked against the current list before
        // its product id is read.
        if (homeProductList != null && homeProductList.size() > position) {
            Intent productDetailIntent = new Intent(context, ProductDetailActivity.class);
            productDetailIntent.putExtra("productId", homeProductList.get(position).getId());
            // With CLEAR_TOP and SINGLE_TOP, an existing ProductDetailActivity in the task is
            // brought forward with the activities above it removed, and it gets the intent through
            // onNewIntent instead of a new instance being started.
            productDetailIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(productDetailIntent);
        }
    }

    @Override
    public void onTopItemClick(int position) {
        // Same path as onHomeItemClick, reading the product id from topViewed; while that list is
        // null, clicks do nothing.
        if (topViewed != null && topViewed.size() > position) {
            Intent productDetailIntent = new Intent(context, ProductDetailActivity.class);
            productDetailIntent.putExtra("productId", topViewed.get(position).getId());
            productDetailIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(productDetailIntent);
        }
    }

    /**
     * Fetches the category tree. A 200 reply stores user_location under "address", fills the top
     * row and pre-builds the first category's subcategory adapter. Another code shows the server
     * message, and a failure only closes the progress dialog.
     */
    private void getCategoryList() {
        if (Helper.isInternetOn(context)) {
            final Dialog dialog = DialogUtils.getCustomDialogg(getActivity());
            if (dialog != null) {
                dialog.show();
            }

            JsonObject jsonObject = new JsonObject();


            if (getResources().getConfiguration().locale.toString().equalsIgnoreCase("ar")) {
                jsonObject.addProperty("app_language", "arabic");
            } else {
                jsonObject.addProperty("app_language", "english");
            }

            jsonObject.addProperty("user_id", userId);
            // The request sends a fixed "id" of 2 together with the language and user id.
            jsonObject.addProperty("id", 2);
            Log.e("CategoryListRequest:", "" + jsonObject);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

            // A Basic Authorization header built from a fixed string encoded in Base64; NO_WRAP
            // keeps the encoded value free of line breaks, which a header value cannot contain.
            // Every request in this class builds the same header.
            String auth = "Basic " + new String(Base64.encode("API_USER:API_PASSWORD".getBytes(), Base64.NO_WRAP));

            Call<CategoryListResponseBean> call = apiInterface.getHomeCategories(auth, jsonObject);
            call.enqueue(new Callback<CategoryListResponseBean>() {
                @Override
                public void onResponse(Call<CategoryListResponseBean> call, Response<CategoryListResponseBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            CategoryListResponseBean bean = response.body();
                            // The category reply code is compared as a string, whereas the product
                            // and city replies compare an int.
                            if (bean.getResponseCode().equals("200")) {
                                prefManager.savePreference("address", bean.getUser_location());
                                if (bean.getCategory_list() != null && !bean.getCategory_list().isEmpty()) {
                                    categoryList = bean.getCategory_list();
                                    setCategoryAdapter();
                                    // Only the first category's subcategories are loaded here;
                                    // this method does not change the subcategory row's
                                    // visibility.
                                    if (bean.getCategory_list().get(0).getSubCategoryList() != null &&
                                            !bean.getCategory_list().get(0).getSubCategoryList().isEmpty()) {
                                        subCategoryListBeans = bean.getCategory_list().get(0).getSubCategoryList();
                                        setSubCategoryAdapter();
                                    }
                                }
                            } else {
                                Log.e("Session Message", "" + bean.getResponseMessage());
                                Helper.showSnackBar(binding.getRoot(), bean.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<CategoryListResponseBean> call, Throwable t) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    @Override
    public void onCatItemClick(int position) {
        // Moves to depth 1 for the clicked category: the lower ids are cleared, the products
        // reload, and the deeper rows and the back view hide.
        if (categoryList != null && categoryList.size() > position) {
            homeProductList.clear();
            catName = categoryList.get(position).getCategory_Name();
            catId = categoryList.get(position).getCategory_id();
            currentCat = 1;
            subCatId = "";
            childCatId = "";
            childSubCatId = "";
            pageNumber = 1;
            isHome = true;
            getProductList(false, false, isHome);
            binding.tvBackSub.setVisibility(View.GONE);
            binding.rvSubSubCategory.setVisibility(View.GONE);
            binding.rvSubSubSubCategory.setVisibility(View.GONE);
            subCategoryListBeans = categoryList.get(position).getSubCategoryList();
            // The subcategory row is shown and rebuilt only when the category has subcategories.
            if (subCategoryListBeans != null && !subCategoryListBeans.isEmpty()) {
                binding.rvSubCategory.setVisibility(View.VISIBLE);
                setSubCategoryAdapter();
            }
        }
    }

    @Override
    public void onSubCatItemClick(int position) {
        // Narrows the products to the clicked subcategory. If it has child categories, the
        // subcategory row is swapped for the child row and depth 2 starts with the back view;
        // otherwise the row stays as it is.
        if (subCategoryListBeans != null && subCategoryListBeans.size() > position) {
            homeProductList.clear();
            subCatName = subCategoryListBeans.get(position).getCategory_Name();
            subCatId = subCategoryListBeans.get(position).getCategory_id();
            childCatId = "";
            childSubCatId = "";
            pageNumber = 1;
            isHome = true;
            getProductList(false, false, isHome);
            childCategoryListBeans = subCategoryListBeans.get(position).getChildCategoryList();
            if (childCategoryListBeans != null && !childCategoryListBeans.isEmpty()) {
                setSubSubCategoryAdapter();
                binding.rvSubCategory.setVisibility(View.GONE);
                binding.rvSubSubCategory.setVisibility(View.VISIBLE);
                binding.rvSubSubSubCategory.setVisibility(View.GONE);
                currentCat = 2;
                binding.tvBackSub.setText(getResources().getString(R.string.back_to_sub_categories));
                binding.tvBackSub.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onSubSubCatItemClick(int position) {
        // Narrows the products to the clicked child category. Depth 3 and the child-sub row start
        // only when that child has its own children; otherwise the child row stays and currentCat
        // stays at 2.
        if (childCategoryListBeans != null && childCategoryListBeans.size() > position) {
            homeProductList.clear();
            childSubCategoryListBeans = childCategoryListBeans.get(position).getChildSubCategoryList();

            childCatId = childCategoryListBeans.get(position).getCategory_id();
            childSubCatId = "";
            pageNumber = 1;
            isHome = true;
            getProductList(false, false, isHome);
            binding.rvSubCategory.setVisibility(View.GONE);
            if (childSubCategoryListBeans != null && !childSubCategoryListBeans.isEmpty()) {
                currentCat = 3;
                setSubSubSubCategoryAdapter();
                binding.rvSubCategory.setVisibility(View.GONE);
                binding.rvSubSubCategory.setVisibility(View.GONE);
                binding.rvSubSubSubCategory.setVisibility(View.VISIBLE);
                binding.tvBackSub.setText(getResources().getString(R.string.back_to_sub_sub_categories));
            }

        }
    }

    @Override
    public void onSubSubSubCatItemClick(int position) {
        // The deepest level only narrows the products; no row or back text changes.
        if (childSubCategoryListBeans != null && childSubCategoryListBeans.size() > position) {
            homeProductList.clear();
            childSubCatId = childSubCategoryListBeans.get(position).getCategory_id();
            pageNumber = 1;
            isHome = true;
            getProductList(false, false, isHome);
        }
    }

    /**
     * Loads one page of products. isMore selects append versus rebuild, isHome selects the
     * category request or the filter request, and every path that ends the call lowers the refresh
     * spinner and clears the touch block.
     */
    private void getProductList(final boolean isMore, final boolean isReferesh, final boolean isHome) {
        if (Helper.isInternetOn(context)) {
            final Dialog dialog = DialogUtils.getCustomDialogg(getActivity());
            if (dialog != null) {
                // While the progress dialog shows, FLAG_NOT_TOUCHABLE stops the activity window
                // from taking touches, which prevents a second tap from starting another request
                // until a reply path clears the flag.
                dialog.show();
                ((Activity) context).getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }

            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            String auth = "Basic " + new String(Base64.encode("API_USER:API_PASSWORD".getBytes(), Base64.NO_WRAP));

            Call<HomeProductListBean> call;
            if (isHome) {
                // The post-increment sends the current value and leaves the next one: with
                // pageNumber 1 the request carries "1" and the field becomes 2. A failure
                // decrements it back to 1.
                JsonObject jsonObject = createProductListRequest(pageNumber++ + "");
                if (getResources().getConfiguration().locale.toString().equalsIgnoreCase("ar")) {
                    jsonObject.addProperty("app_language", "arabic");
                } else {
                    jsonObject.addProperty("app_language", "english");
                }
                call = apiInterface.getHomeProducts(auth, jsonObject);
                Log.e("Home", "" + jsonObject);
            } else {
                // Filter mode reuses applyFilterJson, overwriting the language, page, page size
                // and sort order on each call.
                if (getResources().getConfiguration().locale.toString().equalsIgnoreCase("ar")) {
                    applyFilterJson.addProperty("app_language", "arabic");
                } else {
                    applyFilterJson.addProperty("app_language", "english");
                }
                applyFilterJson.addProperty("pageNo", pageNumber++ + "");
                // Both request types ask for 25 items per page.
                applyFilterJson.addProperty("pageSize", "25");
                applyFilterJson.addProperty("sorting", sortBy);

                call = apiInterface.getFilterProducts(auth, applyFilterJson);
                Log.e("Filter List Request:", "" + applyFilterJson);
            }
            call.enqueue(new Callback<HomeProductListBean>() {
                @Override
                public void onResponse(Call<HomeProductListBean> call, Response<HomeProductListBean> response) {
                    try {
                        if (response.isSuccessful()) {
                            HomeProductListBean bean = response.body();
                            if (bean.getResponseCode() == 200) {
                                // A reply clears isLoading. After an error code or a failure
                                // pageNumber steps back, so scrolling asks for the same page.
                                isLoading = false;
                                // totalPage is taken from each successful reply, so the bottom
                                // listener always compares against the latest page count.
                                totalPage = bean.getPagination().getMaxPages();
                                // The size is captured before appending so the inserted range
                                // covers only the new items. Example: 25 items shown and a reply
                                // of 25 gives notifyItemRangeInserted(25, 25).
                                int oldSize = homeProductList.size();
                                if (bean.getResponseData() != null &&
                                        bean.getResponseData() != null &&
                                        bean.getResponseData().size() > 0) {
                                    binding.ivNoData.setVisibility(View.GONE);
                                    homeProductList.addAll(bean.getResponseData());
                                    if (isMore) {
                                        if (homeAdapter != null) {
                                            homeAdapter.notifyItemRangeInserted(oldSize, homeProductList.size() - oldSize);
                                        }
                                    } else {
                                        setAdapter();
                                    }
                                } else {
                                    // An empty first page shows the no-data image and builds an
                                    // adapter over the empty list, which removes old rows; an
                                    // empty later page leaves the screen unchanged.
                                    if (!isMore) {
                                        binding.ivNoData.setVisibility(View.VISIBLE);
                                        setAdapter();
                                    }
                                }
                                // swipe refresh
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // On a 200 reply the spinner, the touch block and the
                                        // progress dialog are released 600 ms after the reply
                                        // rather than at once; the error paths release them
                                        // immediately.
                                        binding.swipeRefresh.setRefreshing(false);
                                        ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    }
                                }, 600);
                            } else if (bean.getResponseCode() == 402) {
                                // Code 402 closes the progress UI and shows a one-button alert
                                // whose button logs the user out through Helper.logoutUser;
                                // pageNumber is not stepped back on this path.
                                binding.swipeRefresh.setRefreshing(false);
                                ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                                if (dialog != null) {
                                    dialog.dismiss();
                                }

                                DialogUtils.showAlertDialogWithSingleButton(context, bean.getResponseMessage(),
                                        new OnDialogClickListener() {
                                            @Override
                                            public void onPositiveClick() {
                                                Helper.logoutUser((Activity) context);
                                            }
                                        });
                            } else {
                                isLoading = false;
                                pageNumber--;
                                binding.swipeRefresh.setRefreshing(false);
                                ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                // Any other code shows the server message after the paging state
                                // is rolled back.
                                Helper.showSnackBar(binding.getRoot(), bean.getResponseMessage());
                            }
                        } else {
                            // A non-2xx HTTP reply only restores the UI; isLoading and pageNumber
                            // stay as the request left them.
                            binding.swipeRefresh.setRefreshing(false);
                            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        // Catches failures in the reply handling, for example a null body or null
                        // pagination, and restores the UI in the same way.
                        binding.swipeRefresh.setRefreshing(false);
                        ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<HomeProductListBean> call, Throwable t) {
                    isLoading = false;
                    pageNumber--;
                    binding.swipeRefresh.setRefreshing(false);
                    ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    // Network or parsing failure: the paging rollback is the same as for an error
                    // code, and the exception is logged.
                    Log.e("Exception", "" + t);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });

        } else {
            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            // With no connection the touch block set by onRefresh is cleared and the spinner
            // stops. pageNumber was not incremented on this path, so there is nothing to roll
            // back.
            binding.swipeRefresh.setRefreshing(false);
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    /**
     * Every value is sent as a string, including the page number, and the category levels that are
     * not chosen go out as empty strings. "search" is always empty here.
     */
    private JsonObject createProductListRequest(String pageNumber) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("category_id", catId);
        jsonObject.addProperty("subcategory_id", subCatId);
        jsonObject.addProperty("childcategory_id", childCatId);
        jsonObject.addProperty("childsubcategory_id", childSubCatId);
        jsonObject.addProperty("sorting", sortBy);
        jsonObject.addProperty("city", locationId);
        jsonObject.addProperty("search", "");
        jsonObject.addProperty("pageNo", pageNumber);
        jsonObject.addProperty("pageSize", "25");
        return jsonObject;
    }

    @Override
    public void onRefresh() {

        // The list is emptied and the adapter told at once, so old rows disappear before the
        // reload.
        homeProductList.clear();
        if (homeAdapter != null) {
            homeAdapter.notifyDataSetChanged();
        }
        pageNumber = 1;
        ((Activity) context).getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        binding.swipeRefresh.setRefreshing(false);
        // isMore is false, so the reply builds a new adapter over the first page.
        getProductList(false, true, isHome);
    }

    /**
     * Logs in as a guest with the device token. On a 200 reply it stores the returned account,
     * restarts MainActivity with "isreload" true, and closes this activity and those below it with
     * the same affinity through finishAffinity.
     */
    private void guestLogin() {
        if (Helper.isInternetOn(context)) {
            final Dialog dialog = DialogUtils.getCustomDialogg(getActivity());
            if (dialog != null) {
                dialog.show();
            }
            JsonObject jsonObject = createGuestLoginRequest();
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

            String auth = "Basic " + new String(Base64.encode("API_USER:API_PASSWORD".getBytes(), Base64.NO_WRAP));
            Call<UserResponseBean> call = apiInterface.guestUserLogin(auth, jsonObject);
            Log.e("Enquiry Api Call", "" + jsonObject);
            call.enqueue(new Callback<UserResponseBean>() {
                @Override
                public void onResponse(Call<UserResponseBean> call, Response<UserResponseBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            UserResponseBean bean = response.body();
                            if (bean.getResponseCode().equals("200")) {
                                Log.d("raw Logout RESPONSE ===", response.raw().toString());
                                // Saving the account also applies the returned language to the
                                // base context before MainActivity is started.
                                saveGuestDataInPrefernece(bean);

                                Intent homeIntent = new Intent(context, MainActivity.class);
                                homeIntent.putExtra("isreload", true);
                                startActivity(homeIntent);
                                getActivity().finishAffinity();
                            } else {
                                Log.e("My Account Message", "" + bean.getResponseMessage());
                                Helper.showSnackBar(binding.getRoot(), bean.getResponseMessage());
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }

                @Override
                public void onFailure(Call<UserResponseBean> call, Throwable t) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }

            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    private JsonObject createGuestLoginRequest() {
        JsonObject jsonObject = new JsonObject();
        // The device token comes from Helper.getFcmToken; the device type is fixed.
        jsonObject.addProperty("device_token", Helper.getFcmToken(context));
        jsonObject.addProperty("device_type", "ANDROID");
        return jsonObject;
    }

    private void saveGuestDataInPrefernece(UserResponseBean userBean) {
        // Overwrites the stored session with the guest account, so later inits read the new userId
        // and authToken.
        prefManager.savePreference("authToken", userBean.getAuthKey());
        prefManager.savePreference("userId", userBean.getUser_id());
        prefManager.savePreference("userName", userBean.getName());
        prefManager.savePreference("address", userBean.getCity());
        prefManager.savePreference("profileImage", userBean.getUserimage());
        prefManager.savePreference("mobileNo", userBean.getMobile_number());
        prefManager.savePreference("email", userBean.getEmail());
        // isLogin false marks the stored account as a guest.
        prefManager.savePreference("isLogin", false);

        // The server language "arabic" maps to the "ar" code; any other value maps to "en".
        if (userBean.getLanguage().equals("arabic")) {
            prefManager.savePreference("languageCode", "ar");
            setLocale("ar");
        } else {
            prefManager.savePreference("languageCode", "en");
            setLocale("en");
        }
    }

    /**
     * Stores the code, sets it as the JVM default locale and updates the activity's base context
     * resources; views already inflated keep their text until they are recreated.
     */
    public void setLocale(String localeName) {
        prefManager.savePreference("languageCode", localeName);
        Locale myLocale = new Locale(localeName);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getActivity().getBaseContext().getResources().updateConfiguration(config,
                getActivity().getBaseContext().getResources().getDisplayMetrics());
    }

    public void termsDialog() {
        // This local binding hides the fragment's binding field inside this method, so binding
        // here refers to the dialog layout.
        LayoutPolicyDialogBinding binding = DataBindingUtil.bind(LayoutInflater.from(context)
                .inflate(R.layout.layout_policy_dialog, null));
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        // Back presses and outside taps cannot close the dialog; the OK button is the only way
        // out.
        dialog.setCancelable(false);

        //Update text in textview
        SpannableString content = new SpannableString(getResources().getString(R.string.term_of_use));
        // Underlines the whole terms label, from index 0 to its length.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        binding.tvTerm.setText(content);

        //clickListners
        binding.tvTerm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, TermsActivity.class));
            }
        });

        binding.cvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Storing false stops the dialog from showing on later view creations, because
                // init reads this key into isShowPopup.
                prefManager.savePreference("showPopup", false);
                dialog.dismiss();
            }
        });

        // The window attributes are set after show, making the dialog fill the screen with a
        // transparent background so only the layout's own content is visible.
        dialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;

        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Fetches the cities for the location dialog. A 200 reply with items stores them, an empty
     * list shows the no-data image that the product list also uses, and another code shows the
     * server message.
     */
    private void getCityList() {
        if (Helper.isInternetOn(context)) {
            final Dialog dialog = DialogUtils.getCustomDialogg(getActivity());
            if (dialog != null) {
                dialog.show();
            }

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("user_id", userId);
            // Sends a fixed "id" of "1" with the user id; authToken goes as a separate argument to
            // getCities.
            jsonObject.addProperty("id", "1");

            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

            String auth = "Basic " + new String(Base64.encode("API_USER:API_PASSWORD".getBytes(), Base64.NO_WRAP));
            Call<CityListBean> call = apiInterface.getCities(auth, authToken, jsonObject);
            call.enqueue(new Callback<CityListBean>() {
                @Override
                public void onResponse(Call<CityListBean> call, Response<CityListBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            CityListBean bean = response.body();
                            if (bean.getResponseCode() == 200) {
                                if (bean.getResponseData() != null && !bean.getResponseData().isEmpty()) {
                                    binding.ivNoData.setVisibility(View.GONE);
                                    cityListBean = bean.getResponseData();
                                } else {
                                    binding.ivNoData.setVisibility(View.VISIBLE);
                                }
                            } else {
                                Helper.showSnackBar(binding.getRoot(), bean.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<CityListBean> call, Throwable t) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // getString needs the fragment to be attached and throws otherwise, so a
                    // failure that arrives after detaching shows nothing.
                    if (!isAdded()) return;
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    /**
     * Kept as a field so onItemClick can dismiss the dialog after a city is chosen.
     */
    Dialog locationDialog;

    /**
     * Builds a new dialog on each tap. The adapter receives the stored city list, the current
     * locationId and a fresh read of the preference flag, and reports picks to onItemClick.
     */
    private void locationDialog() {

        boolean value = PreferenceManager.getBoolean(context);

        LayoutLocationDialogBinding locationDialogBinding = DataBindingUtil.bind(LayoutInflater.from(context)
                .inflate(R.layout.layout_location_dialog, null));
        locationDialog = new Dialog(context);
        locationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        locationDialog.setContentView(locationDialogBinding.getRoot());
        locationDialog.setCancelable(true);

        LocationListAdapter locationListAdapter = new LocationListAdapter(getActivity(),
                this, cityListBean, locationId, value);
        locationDialogBinding.rvLocation.setLayoutManager(new LinearLayoutManager(getActivity()));
        locationDialogBinding.rvLocation.setAdapter(locationListAdapter);

        if (locationDialog.getWindow() != null) {
            Window window = locationDialog.getWindow();
            locationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setAttributes(locationDialog.getWindow().getAttributes());
        }

        locationDialog.show();
    }

    @Override
    public void onItemClick(int position) {
        // A city picked in the dialog narrows the products in category mode, leaving filter mode.
        // The list is cleared, page 1 is requested, and the dialog closes.
        if (cityListBean != null && cityListBean.size() > position) {
            homeProductList.clear();
            // The "all" entry shows the generic city label, the same as in onActivityResult.
            if (cityListBean.get(position).getCityName().equals(getResources().getString(R.string.all))) {
                binding.tvLocation.setText(getResources().getString(R.string.city));
            } else {
                binding.tvLocation.setText(cityListBean.get(position).getCityName());
            }
            locationId = cityListBean.get(position).getCity_id();
            location = cityListBean.get(position).getCityName();
            pageNumber = 1;
            isHome = true;
            getProductList(false, false, isHome);
            if (locationDialog != null) {
                locationDialog.dismiss();
            }
        }
    }

    /**
     * The listener interfaces require these callbacks; this screen takes no action on follow, ad
     * or store clicks.
     */
    @Override
    public void onFollowClick(int position) {

    }

    @Override
    public void onHomeAdClick(int position) {

    }

    @Override
    public void onStoreItemClick(int position, String storeName, String store_name, String userimage, String storeId) {

    }

    @Override
    public void onFav(int position) {
        // Range-checked against the current list before the product id is read.
        if (homeProductList != null && homeProductList.size() > position) {
            addToFav(homeProductList.get(position).getId());
        }
    }

    /**
     * Sends the favourite request with authToken. Success shows nothing, a non-200 reply shows the
     * server message, and a failure shows a retry message if the fragment is still attached.
     */
    private void addToFav(final String productId) {
        if (Helper.isInternetOn(getActivity())) {
            final Dialog dialog = DialogUtils.getCustomDialogg(getActivity());
            if (dialog != null) {
                dialog.show();
            }
            JsonObject jsonObject = createFavRequest(productId);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

            String auth = "Basic " + new String(Base64.encode("API_USER:API_PASSWORD".getBytes(), Base64.NO_WRAP));
            Call<CommonResponseBean> call = apiInterface.makeFavourite(auth, authToken, jsonObject);
            Log.e("Enquiry Api Call", "" + jsonObject);
            call.enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(Call<CommonResponseBean> call, Response<CommonResponseBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            CommonResponseBean bean = response.body();
                            if (bean.getResponseCode() != 200) {
                                Helper.showSnackBar(binding.getRoot(), bean.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<CommonResponseBean> call, Throwable t) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (!isAdded()) return;
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    /**
     * The product id is sent under the "car_id" key.
     */
    private JsonObject createFavRequest(String productId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("car_id", productId);
        return jsonObject;
    }

}
