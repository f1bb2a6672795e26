/*
 * Shows a paged list of products matching a search text and an optional category, fetched from the
 * backend and shown in a RecyclerView with endless scrolling, pull-to-refresh, favourites and
 * opening a product's details. onCreate applies the saved language, reads the query and category
 * from the launching intent, loads the user, token and city from preferences, then requests page
 * one. getProductList sends a body built by createProductListRequest, and its callback appends the
 * results to homeProductList, the same list the adapter draws from. pageNumber, totalPage and
 * isLoading together control paging, and the scroll listener asks for the next page only when no
 * request is in flight and pages remain. Submitting a query, tapping the search icon or refreshing
 * clears the list and resets paging to page one before loading again.
 */
package com.calvifen.app.uploadsteerzy.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.SharePrefrence.Prefmforint;
import com.calvifen.app.uploadsteerzy.adapters.HomeAdapter;
import com.calvifen.app.uploadsteerzy.databinding.ActivitySearchHomeBinding;
import com.calvifen.app.uploadsteerzy.fragments.searchDialog;
import com.calvifen.app.uploadsteerzy.interfaces.FavListener;
import com.calvifen.app.uploadsteerzy.interfaces.HomeItemListener;
import com.calvifen.app.uploadsteerzy.interfaces.OnDialogClickListener;
import com.calvifen.app.uploadsteerzy.tracking.AppEventTrackerHelper;
import com.calvifen.app.uploadsteerzy.tracking.Events;
import com.calvifen.app.uploadsteerzy.utils.DialogUtils;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.webservices.ApiClient;
import com.calvifen.app.uploadsteerzy.webservices.ApiInterface;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CommonResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.HomeProductListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click, list-item, refresh and favourite listener, so the adapter and the views
 * call straight back into this activity's methods.
 */
public class SearchHomeActivity extends AppCompatActivity implements View.OnClickListener, HomeItemListener, SwipeRefreshLayout.OnRefreshListener, FavListener {

    private ActivitySearchHomeBinding binding;
    /**
     * Set in onCreate, so getInstance returns the most recently created instance, or null if none
     * has been created yet.
     */
    private static SearchHomeActivity instance;
    private String authToken, userId, cityId;
    private PrefManager prefManager;
    /**
     * True from the moment a list request opens its loading dialog until a response clears it; it
     * stops the scroll listener from starting another page and keeps getProductList from showing a
     * second dialog.
     */
    private boolean isLoading;
    private Dialog loadingDialog;
    /**
     * pageNumber is the next page to request, starting at 1 and advanced each time a request body
     * is built; totalPage is the maximum page count reported by the last successful response.
     */
    private int pageNumber, totalPage;
    private HomeAdapter homeAdapter;
    /**
     * Backing list handed to HomeAdapter; it is changed in place by clear and addAll, so the
     * adapter only shows the change after a notify call or a new adapter.
     */
    private List<HomeProductListBean.ResponseDataBean> homeProductList;
    private String catId;
    private final HashMap<String, String> appEvents = new HashMap<>();
    private Prefmforint prefmforint;
    /**
     * Read from PreferenceManager; when true, init switches the header to the dark colours, and
     * the value is also passed to the adapter.
     */
    private boolean value;
    private JsonObject applyFilterJson;
    private String searchQuery, sortBy;
    private boolean isHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is applied before the layout is inflated so the views pick up resources for
        // that language; "ar" is the fallback, and setLocale stores the code, so later language
        // checks in the requests always find a saved value.
        if (PrefManager.getInstance(this).isPreferenceExists("languageCode")) {
            setLocale(PrefManager.getInstance(this).getPreference("languageCode", ""));
        } else {
            setLocale("ar");
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_home);
        instance = this;
        // Must run before init, which copies searchQuery into both search fields, and before
        // getProductList, which sends searchQuery and catId.
        getDataFromIntent();

        value = PreferenceManager.getBoolean(this);
        init();
        // The first load passes isMore false, so a successful response builds a new adapter
        // instead of appending to one.
        getProductList(false, false);
        setListeners();
        searchFilter();


    }

    /**
     * Loads the user id, token and city, empties the product list, and resets paging to page one
     * with the default sort before the first request.
     */
    private void init() {
        cityId = Prefmforint.getCityId(this);
        prefManager = PrefManager.getInstance(this);
        userId = prefManager.getPreference("userId", "");
        authToken = prefManager.getPreference("authToken", "");
        homeProductList = new ArrayList<>();
        isLoading = false;
        pageNumber = 1;
        sortBy = "default";
        // Passing false for submit sets the text without firing onQueryTextSubmit, which would
        // otherwise start a second load.
        binding.searchView.setQuery(searchQuery, false);
        binding.searchViewN.setText(searchQuery);

        // Records a screen view tagged with the user id, both as a generic action event and as a
        // screen-name event.
        appEvents.put(Events.ScreenName.toString(), "SearchHomeActivity");
        appEvents.put(Events.USERID.toString(), userId);
        AppEventTrackerHelper.INSTANCE.track("App_Action", appEvents);
        AppEventTrackerHelper.INSTANCE.track(Events.ScreenName, "SearchHomeActivity");

        // The dark scheme recolours only the header, back icon and search field; the list itself
        // gets the flag through the adapter.
        if (value) {
            binding.rlTop.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.searchHomeTop.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.ivBack.setColorFilter(getResources().getColor(R.color.colorSoftWhite));
            binding.searchViewN.setTextColor(getResources().getColor(R.color.colorSoftWhite));
            binding.searchViewN.setHintTextColor(getResources().getColor(R.color.trans_white));
        }


    }

    public static SearchHomeActivity getInstance() {
        return instance;
    }

    /**
     * Either extra is left null if the caller did not supply it, and that null is then sent in the
     * request body.
     */
    private void getDataFromIntent() {
        if (getIntent() != null) {
            searchQuery = getIntent().getStringExtra("searchQuery");
            catId = getIntent().getStringExtra("catId");

        }
    }

    private void setListeners() {

        binding.ivBack.setOnClickListener(this);
        binding.rvSearch.setOnClickListener(this);
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.searchIconIv.setOnClickListener(this);

    }

    /**
     * isMore means the page is appended to an existing adapter, and isReferesh means the swipe
     * spinner is stopped once a successful response arrives; without a connection no request is
     * made, pageNumber stays the same, and a snackbar is shown.
     */
    private void getProductList(boolean isMore, boolean isReferesh) {
        if (Helper.isInternetOn(this)) {
            // The dialog is shown only when no request is already running, so paging or a refresh
            // during a load does not stack dialogs.
            if (!isLoading) {
                loadingDialog = DialogUtils.getCustomDialogg(this);
                loadingDialog.show();
                isLoading = true;
            }
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            String credentials = "API_USERNAME:API_PASSWORD";
            // Basic authorization header; NO_WRAP keeps the Base64 output on one line so it
            // contains no newline inside the header value.
            String basic = "Basic " + new String(Base64.encode(credentials.getBytes(), Base64.NO_WRAP));
            // Post-increment sends the current page and then advances it, for example the first
            // call sends "1" and leaves pageNumber at 2.
            JsonObject dataForProductList = createProductListRequest(String.valueOf(pageNumber++));
            // A saved code of "en" selects english, and any other code, including the "ar"
            // default, selects arabic.
            if (PrefManager.getInstance(SearchHomeActivity.this).getPreference("languageCode", "").equalsIgnoreCase("en")) {
                dataForProductList.addProperty("app_language", "english");

            } else {
                dataForProductList.addProperty("app_language", "arabic");
            }

            Call<HomeProductListBean> productListBeanCall = apiInterface.getHomeProducts(basic, dataForProductList);

            productListBeanCall.enqueue(new retrofit2.Callback<HomeProductListBean>() {
                @Override
                public void onResponse(Call<HomeProductListBean> call, retrofit2.Response<HomeProductListBean> response) {
                    try {
                        if (response.isSuccessful()) {
                            if (isReferesh) {
                                binding.swipeRefresh.setRefreshing(false);
                            }
                            HomeProductListBean productListBean = response.body();
                            // The response carries its own result code in the body, separate from
                            // the HTTP status checked above.
                            if (productListBean.getResponseCode() == 200) {
                                isLoading = false;
                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                                // Updated on each successful page, so the scroll listener always
                                // compares against the latest page count from the server.
                                totalPage = productListBean.getPagination().getMaxPages();
                                // The size before appending marks where new rows begin; for
                                // example, with 10 rows already shown and a page of 10 containing
                                // 2 advertise rows, the list ends at 18 and the inserted range is
                                // positions 10 to 17.
                                int startPosition = homeProductList.size();
                                // Rows are shown only when data is present and the total record
                                // count is above zero; otherwise the empty-result branch runs.
                                if (productListBean.getResponseData() != null && productListBean.getPagination().getTotalRecords() > 0) {
                                    binding.ivNoData.setVisibility(View.GONE);
                                    homeProductList.addAll(productListBean.getResponseData());

                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        // Advertise and featured rows are filtered out only on API
                                        // 24 and above, where removeIf exists; on older devices
                                        // they remain in the list.
                                        homeProductList.removeIf(item -> item.getList_type().equalsIgnoreCase("advertise"));
                                        homeProductList.removeIf(item -> item.getList_type().equalsIgnoreCase("featured"));
                                    }
                                    // Appending reuses the existing adapter; a first load or a
                                    // refresh, or the case where no adapter exists yet, creates a
                                    // new one through setAdapter.
                                    if (isMore) {
                                        if (homeAdapter != null) {
                                            homeAdapter.notifyDataSetChanged();
                                            homeAdapter.notifyItemRangeInserted(startPosition, homeProductList.size() - startPosition);
                                        } else {
                                            setAdapter();
                                        }
                                    } else {
                                        setAdapter();
                                    }


                                } else {
                                    // An empty first page or refresh shows the no-data image,
                                    // while an empty later page leaves the current list unchanged.
                                    if (!isMore) {
                                        binding.ivNoData.setVisibility(View.VISIBLE);
                                        if (homeAdapter != null) {
                                            homeAdapter.notifyDataSetChanged();
                                        } else {
                                            setAdapter();
                                        }
                                    }
                                }
                            } else if (productListBean.getResponseCode() == 402) {
                                binding.swipeRefresh.setRefreshing(false);
                                if (loadingDialog != null) {
                                    loadingDialog.dismiss();
                                }
                                DialogUtils.showAlertDialogWithSingleButton(SearchHomeActivity.this, productListBean.getResponseMessage(), new OnDialogClickListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        Helper.logoutUser(SearchHomeActivity.this);
                                    }
                                });
                            } else {
                                // Any other result code ends loading and shows the server's
                                // message in a snackbar.
                                isLoading = false;
                                binding.swipeRefresh.setRefreshing(false);
                                if (loadingDialog != null) {
                                    loadingDialog.dismiss();
                                }
                                Helper.showSnackBar(binding.getRoot(), productListBean.getResponseMessage());
                            }
                        } else {
                            // A non-2xx HTTP status ends loading without any message to the user.
                            isLoading = false;
                            binding.swipeRefresh.setRefreshing(false);
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        // Any exception while handling the response, such as a null body, ends up
                        // here; the spinner and dialog are closed and window touch input is
                        // restored.
                        binding.swipeRefresh.setRefreshing(false);
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<HomeProductListBean> call, Throwable t) {
                    // A network failure or a failure to parse the response ends loading and closes
                    // the spinner and dialog without telling the user.
                    isLoading = false;
                    binding.swipeRefresh.setRefreshing(false);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
            });
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            binding.swipeRefresh.setRefreshing(false);
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    /**
     * Builds the search body: subcategory levels and sorting are sent empty, category, city and
     * search text come from the fields, and pageSize is fixed at "10", so totalPage counts pages
     * of ten.
     */
    private JsonObject createProductListRequest(String pageNo) {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("category_id", catId);
        jsonObject.addProperty("subcategory_id", "");
        jsonObject.addProperty("childcategory_id", "");
        jsonObject.addProperty("childsubcategory_id", "");

        jsonObject.addProperty("sorting", "");
        jsonObject.addProperty("city", cityId);
        jsonObject.addProperty("search", searchQuery);
        jsonObject.addProperty("pageNo", pageNo);
        jsonObject.addProperty("pageSize", "10");
        if (PrefManager.getInstance(SearchHomeActivity.this).getPreference("languageCode", "").equalsIgnoreCase("en")) {
            jsonObject.addProperty("app_language", "english");

        } else {
            jsonObject.addProperty("app_language", "arabic");
        }

        return jsonObject;

    }

    /**
     * Creates a new adapter over the shared list, attaches a vertical layout manager, and adds the
     * scroll listener that loads further pages.
     */
    private void setAdapter() {
        homeAdapter = new HomeAdapter(this, this, homeProductList, this, value);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Tapping the search text field opens searchDialog, preset with the current query.
        binding.searchViewN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayBottomSheet(searchQuery);
            }
        });
        binding.rvSearch.setLayoutManager(linearLayoutManager);
        binding.rvSearch.setAdapter(homeAdapter);
        binding.rvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls are checked, so scrolling back up never starts a load.
                if (dy > 0) {
                    int visibleItemCount = linearLayoutManager.getChildCount();
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();

                    if (!isLoading && pageNumber <= totalPage) {
                        // The end is reached when the visible count plus the first visible
                        // position covers every item; for example, 5 visible rows starting at
                        // position 15 of 20 gives 20 >= 20 and loads the next page, as long as
                        // pageNumber is not above totalPage (pageNumber 3 with totalPage 2 stops).
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            isLoading = false;
                            getProductList(true, false);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The search icon reads the SearchView's text; an empty query is ignored, and
            // otherwise the list is cleared and page one is reloaded as a refresh so the swipe
            // spinner is stopped.
            case R.id.search_icon_iv:
                searchQuery = binding.searchView.getQuery().toString();
                if (searchQuery.length() > 0) {
                    homeProductList.clear();
                    pageNumber = 1;
                    binding.searchView.clearFocus();
                    getProductList(false, true);
                }
                break;
        }
    }


    /**
     * Required by the listener interface; follow taps do nothing on this screen.
     */
    @Override
    public void onFollowClick(int position) {
        //no use.
    }


    /**
     * The adapter is notified of the cleared list before reloading so it does not keep showing
     * rows whose data has been removed; the reload uses the current searchQuery.
     */
    @Override
    public void onRefresh() {
        homeProductList.clear();
        if (homeAdapter != null) {
            homeAdapter.notifyDataSetChanged();
        }
        pageNumber = 1;
        getProductList(false, true);
    }

    /**
     * Favourite payload holding the user id and the item id under the key car_id.
     */
    private JsonObject createFavRequest(String id) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("car_id", id);

        return jsonObject;
    }

    @Override
    public void onFav(int position) {

        // The size check skips a position that no longer exists, for example after a refresh
        // cleared the list.
        if (homeProductList != null && homeProductList.size() > position) {
            addToFav(homeProductList.get(position).getId());

        }
    }

    /**
     * Uses its own local dialog rather than loadingDialog, so a favourite call never touches
     * isLoading or the paging state; a result code of 200 shows nothing, any other code shows the
     * server's message, and a network failure shows a generic try-later message.
     */
    private void addToFav(String id) {
        if (Helper.isInternetOn(this)) {
            Dialog dialog = DialogUtils.getCustomDialogg(this);
            if (dialog != null) {
                dialog.show();
            }
            JsonObject createFavRequest = createFavRequest(id);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            String credentials = "API_USERNAME:API_PASSWORD";
            String basic = "Basic " + new String(Base64.encode(credentials.getBytes(), Base64.NO_WRAP));
            // Unlike the list request, this call also sends the user's auth token alongside the
            // basic header.
            Call<CommonResponseBean> commonResponseBeanCall = apiInterface.makeFavourite(basic, authToken, createFavRequest);
            commonResponseBeanCall.enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(Call<CommonResponseBean> call, Response<CommonResponseBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            CommonResponseBean commonResponseBean = response.body();
                            if (commonResponseBean.getResponseCode() != 200) {
                                Helper.showSnackBar(binding.getRoot(), commonResponseBean.getResponseMessage());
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
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });

        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    @Override
    public void onHomeAdClick(int position) {
        //no use here...
    }

    /**
     * A user counts as logged in when the authToken key exists; otherwise the login screen opens
     * instead of the details.
     */
    @Override
    public void onHomeItemClick(int position) {
        if (prefManager.isPreferenceExists("authToken")) {
            Intent intent = new Intent(this, ProductDetailActivity.class);
            intent.putExtra("productId", homeProductList.get(position).getId());
            // CLEAR_TOP with SINGLE_TOP reuses an existing ProductDetailActivity in the task and
            // removes any activities above it, instead of stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);

        } else {
            startActivity(new Intent(SearchHomeActivity.this, LoginActivity.class));
        }

    }

    /**
     * Saves the code, sets it as the JVM default locale, and updates the base context's resource
     * configuration, so only resources loaded after this call use the new language.
     */
    public void setLocale(String lang) {
        PrefManager.getInstance(SearchHomeActivity.this).savePreference("languageCode", lang);
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
    }

    /**
     * Wires the SearchView: submitting reloads from page one with the new query, and clearing the
     * text only empties searchQuery.
     */
    private void searchFilter() {

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                // Paging and the list are reset before loading, so results for the new query
                // replace the old ones instead of being appended to them.
                pageNumber = 1;
                searchQuery = query;
                homeProductList.clear();
                binding.searchView.clearFocus();

                // isHome is false whenever a catpos preference is stored and true otherwise.
                if (prefManager.isPreferenceExists("catpos")) {
                    isHome = false;
                } else {
                    isHome = true;
                }
                getProductList(false, false);
                // Returning false lets the SearchView also run its own default submit handling
                // after this listener.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                try {
                    // Emptying the field only clears searchQuery without reloading, so the next
                    // refresh or submit searches with an empty query.
                    if (newText.length() == 0) {
                        searchQuery = "";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return false;
            }
        });

    }

    /**
     * Opens searchDialog as a fragment on the support fragment manager with the given query.
     */
    private void displayBottomSheet(String searchQuery) {

        searchDialog dialogFragment = new searchDialog(searchQuery);
        dialogFragment.show(this.getSupportFragmentManager(), dialogFragment.getTag());

    }

}
