/*
 * Shows a paged product list filtered by the text in a SearchView, loading pages of ten from the
 * home products endpoint as the user scrolls down. getProductList is the single loader, and its
 * three flags decide whether the progress dialog appears, whether the list is emptied before new
 * results arrive, and whether the adapter is rebuilt or only notified. The callbacks share three
 * pieces of state. pageNumber is the next page to request and is stepped back when a load fails.
 * isLoading blocks scroll paging while a page is in flight. requestGeneration goes up on every
 * query change or refresh so that replies to older requests are dropped. init must run before the
 * first load because it creates the list and sets page 1 and the empty query.
 */
package com.calvifen.app.uploadsteerzy.activity;

import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.provider.SearchRecentSuggestions;
import android.util.Base64;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.adapters.HomeAdapter;
import com.calvifen.app.uploadsteerzy.databinding.ActivitySearchBinding;
import com.calvifen.app.uploadsteerzy.interfaces.FavListener;
import com.calvifen.app.uploadsteerzy.interfaces.HomeItemListener;
import com.calvifen.app.uploadsteerzy.tracking.AppEventTrackerHelper;
import com.calvifen.app.uploadsteerzy.tracking.Events;
import com.calvifen.app.uploadsteerzy.utils.DialogUtils;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.webservices.ApiClient;
import com.calvifen.app.uploadsteerzy.webservices.ApiInterface;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.HomeProductListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchActivity extends AppCompatActivity implements View.OnClickListener, HomeItemListener, SwipeRefreshLayout.OnRefreshListener, FavListener {

    private ActivitySearchBinding binding;
    private HomeAdapter homeAdapter;
    private List<HomeProductListBean.ResponseDataBean> homeProductList;
    private PrefManager prefManager;
    private String userId, authToken;
    private boolean isLoading;
    /**
     * pageNumber is the page the next request will send; totalPage is filled from the pagination
     * data of each 200 reply and bounds scroll paging.
     */
    private int pageNumber, totalPage;
    private String searchQuery;
    private SearchRecentSuggestions suggestions;
    private SearchView searchView;
    /**
     * Read from PreferenceManager in onCreate and handed to every HomeAdapter created in
     * setAdapter.
     */
    private boolean value;
    /**
     * Each load captures the current value, and a reply whose captured value differs is ignored.
     * For example, typing "a" sends generation 1 and then "ab" sends generation 2; if the reply
     * for 1 arrives later it only stops the indicators and returns.
     */
    private int requestGeneration;

    private final HashMap<String, String> appEvents = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        if (PrefManager.getInstance(this).isPreferenceExists("languageCode")) {
            setLocale(PrefManager.getInstance(this).getPreference("languageCode", ""));
        } else {
            setLocale("ar");
        }
        init();
        value = PreferenceManager.getBoolean(this);
        getProductList(false, false, false);
        filterProductList();
        setListeners();
    }


    private void init() {
        prefManager = PrefManager.getInstance(this);
        userId = prefManager.getPreference("userId", "");
        authToken = prefManager.getPreference("authToken", "");
        homeProductList = new ArrayList<>();
        // Starts true so scroll events cannot trigger paging before the first page has arrived; it
        // is cleared on a 200 reply or by resetAfterFailedLoad.
        isLoading = true;
        pageNumber = 1;
        searchQuery = "";
        appEvents.put(Events.ScreenName.toString(), "SearchActivity");
        appEvents.put(Events.USERID.toString(), userId);
        AppEventTrackerHelper.INSTANCE.track("App_Action", appEvents);
        AppEventTrackerHelper.INSTANCE.track(Events.ScreenName, "SearchActivity");
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView = binding.searchView;
        suggestions = new SearchRecentSuggestions(this, "com.calvifen.app.uploadsteerzy.AsuaaqSuggestionProvider", 1);
        searchView.setIconifiedByDefault(true);
        searchView.setQueryRefinementEnabled(true);
        searchView.requestFocus(1);
        if (searchManager != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }
    }

    /**
     * Called for every load that is not a scroll page. It builds a fresh adapter over the same
     * homeProductList, so later addAll calls followed by notifyDataSetChanged show up without
     * rebuilding.
     */
    private void setAdapter() {
        homeAdapter = new HomeAdapter(this, this, homeProductList, this,value);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvSearch.setLayoutManager(layoutManager);
        binding.rvSearch.setAdapter(homeAdapter);
        binding.rvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Paging only reacts to downward scrolls and fires once the last visible position
                // reaches the end. For example, with 10 items, 6 visible and the first visible at
                // 4, 6 + 4 >= 10 loads the next page. isLoading is set before the call so further
                // scroll events do not request the same page again.
                if (dy > 0) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                    if (!isLoading) {
                        if (pageNumber <= totalPage) {
                            if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                                isLoading = true;
                                getProductList(true, false, false);
                            }
                        }
                    }
                }
            }
        });
    }


    private void filterProductList() {
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false lets SearchView run its default submit handling; results already
                // follow each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every keystroke starts a new generation, resets to page 1 and empties the list
                // on screen right away. The load runs without the dialog and with isSearch set, so
                // the reply clears the list again before adding its own items.
                requestGeneration++;
                pageNumber = 1;
                searchQuery = newText;
                homeProductList.clear();
                if (homeAdapter != null) {
                    homeAdapter.notifyDataSetChanged();
                }
                getProductList(false, false, true);
                return false;
            }
        });
        binding.searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Returning false lets SearchView carry out its default close behaviour.
                return false;
            }
        });
    }

    private void setListeners() {
        binding.ivBack.setOnClickListener(this);
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.tvReport.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_report) {
            startActivity(new Intent(this, ContactUsActivity.class));
        }
    }


    @Override
    public void onFollowClick(int position) {

    }

    @Override
    public void onFav(int position) {

    }

    @Override
    public void onHomeAdClick(int position) {

    }

    @Override
    public void onHomeItemClick(int position) {
        // Only a user with a stored authToken goes to the product detail; anyone else is sent to
        // LoginActivity. The position indexes homeProductList, the list the adapter displays.
        if (prefManager.isPreferenceExists("authToken")){
            Intent intent = new Intent(this, ProductDetailActivity.class);
            intent.putExtra("productId", homeProductList.get(position).getId());
            // With CLEAR_TOP and SINGLE_TOP, an existing ProductDetailActivity in the task is
            // brought forward instead of a new one being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        } else {
            startActivity(new Intent(SearchActivity.this, LoginActivity.class));
        }
    }

    /**
     * isMore appends a scroll page to the list, isReferesh comes from pull-to-refresh, and
     * isSearch comes from a query change. The dialog appears only when both of the last two are
     * false.
     */
    private void getProductList(boolean isMore, boolean isReferesh, boolean isSearch) {
        if (Helper.isInternetOn(this)) {
            Dialog dialog = DialogUtils.getCustomDialogg(this);
            if (dialog != null && !isReferesh && !isSearch) {
                dialog.show();
            }
            // The post-increment sends the current page and advances the field. With pageNumber 1
            // the request carries "1" and the field becomes 2; resetAfterFailedLoad undoes this
            // step.
            JsonObject request = createProductListRequest(String.valueOf(pageNumber++));
            final int generation = requestGeneration;
            String languageCode = PrefManager.getInstance(this).getPreference("languageCode", "");
            if (languageCode.equalsIgnoreCase("en")) {
                request.addProperty("app_language", "english");
            } else {
                request.addProperty("app_language", "arabic");
            }
            // Basic auth header for the API
            String basicAuth = "Basic ".concat(new String(Base64.encode("API_USER:API_PASSWORD".getBytes(), Base64.NO_WRAP)));
            Call<HomeProductListBean> call = ApiClient.getClient().create(ApiInterface.class).getHomeProducts(basicAuth, request);
            call.enqueue(new Callback<HomeProductListBean>() {
                @Override
                public void onResponse(Call<HomeProductListBean> call, Response<HomeProductListBean> response) {
                    try {
                        // The refresh spinner and the dialog are cleared before the generation
                        // check, so stale replies still stop the indicators.
                        binding.swipeRefresh.setRefreshing(false);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (generation != requestGeneration) {
                            return;
                        }
                        if (isSearch) {
                            if (homeProductList != null && homeProductList.size() > 0) {
                                homeProductList.clear();
                            }
                        }
                        if (response.isSuccessful()) {
                            HomeProductListBean bean = response.body();
                            if (bean.getResponseCode() == 200) {
                                isLoading = false;
                                // totalPage is refreshed from the pagination data on every 200
                                // reply and is what the scroll listener compares pageNumber
                                // against.
                                totalPage = bean.getPagination().getTotalRecords();
                                if (bean.getResponseData() != null) {
                                    if (bean.getResponseData() != null && bean.getResponseData().size() > 0) {
                                        binding.ivNoData.setVisibility(View.GONE);
                                        homeProductList.addAll(bean.getResponseData());
                                        // A scroll page only notifies the existing adapter; a
                                        // first page, refresh or search rebuilds it through
                                        // setAdapter.
                                        if (isMore) {
                                            if (homeAdapter != null) {
                                                homeAdapter.notifyDataSetChanged();
                                            }
                                        } else {
                                            setAdapter();
                                        }
                                    } else {
                                        // An empty result shows the no-data image only for a first
                                        // page, refresh or search; an empty scroll page leaves the
                                        // list as it is.
                                        if (!isMore) {
                                            setAdapter();
                                            binding.ivNoData.setVisibility(View.VISIBLE);
                                        }
                                    }
                                } else {
                                    if (!isMore) {
                                        setAdapter();
                                        binding.ivNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                // Undoes the page advance so that the next scroll retries the same
                                // page, and allows paging again.
                                resetAfterFailedLoad();
                                Helper.showSnackBar(binding.getRoot(), bean.getResponseMessage());
                            }
                        } else {
                            resetAfterFailedLoad();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<HomeProductListBean> call, Throwable t) {
                    binding.swipeRefresh.setRefreshing(false);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Only the current generation rolls back pageNumber. A newer query or refresh
                    // has already reset it to 1 and advanced it, and a rollback from an old
                    // request would shift that count.
                    if (generation == requestGeneration) {
                        resetAfterFailedLoad();
                    }
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }

            });
        } else {
            // When offline, nothing is incremented and isLoading is left unchanged, so scroll
            // paging stays in whatever state it had.
            binding.swipeRefresh.setRefreshing(false);
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }


    /**
     * Reverses the post-increment from getProductList and re-enables scroll paging after a failed
     * or rejected load.
     */
    private void resetAfterFailedLoad() {
        isLoading = false;
        pageNumber--;
    }

    /**
     * All category, sorting and city filters are sent empty, so only the search text and the page
     * number narrow the results, with a fixed page size of "10".
     */
    private JsonObject createProductListRequest(String pageNumber) {
        JsonObject request = new JsonObject();
        request.addProperty("user_id", userId);
        request.addProperty("category_id", "");
        request.addProperty("subcategory_id", "");
        request.addProperty("childcategory_id", "");
        request.addProperty("childsubcategory_id", "");
        request.addProperty("sorting", "");
        request.addProperty("city", "");
        request.addProperty("search", searchQuery);
        request.addProperty("pageNo", pageNumber);
        request.addProperty("pageSize", "10");
        String languageCode = PrefManager.getInstance(this).getPreference("languageCode", "");
        if (languageCode.equalsIgnoreCase("en")) {
            request.addProperty("app_language", "english");
        } else {
            request.addProperty("app_language", "arabic");
        }
        return request;
    }

    @Override
    public void onRefresh() {
        requestGeneration++;
        homeProductList.clear();
        if (homeAdapter != null) {
            homeAdapter.notifyDataSetChanged();
        }
        pageNumber = 1;
        getProductList(false, true, false);
    }

    /**
     * Saves the code, makes it the JVM default locale and updates the base context's resources. It
     * runs after setContentView in onCreate, so views that are already inflated keep their earlier
     * text.
     */
    public void setLocale(String localeName) {
        PrefManager.getInstance(this).savePreference("languageCode",localeName);
        Locale myLocale = new Locale(localeName);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

    }
}
