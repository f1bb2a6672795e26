/*
 * Shows the signed-in user's favourite products as a paged list. onCreate applies the stored
 * language and reads the user id and auth token from PrefManager, then getfavouriteList posts a
 * page request whose response fills favouriteList and builds or refreshes the FavouritesAdapter.
 * Scrolling to the end asks for the next page, and a swipe resets to page one. The adapter calls
 * back into this activity to open a product or to delete it. pageNumber, totalPage and isLoading
 * are shared by the scroll listener and the response callbacks, and together they decide when
 * another page may be requested.
 */
package com.calvifen.app.uploadsteerzy.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.adapters.FavouritesAdapter;
import com.calvifen.app.uploadsteerzy.databinding.ActivityFavouritesBinding;
import com.calvifen.app.uploadsteerzy.interfaces.ChatItemListener;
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

public class FavouritesActivity extends AppCompatActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, ChatItemListener {
    private ActivityFavouritesBinding binding;
    /**
     * Backing list for the adapter. Pages are appended to it, refresh clears it and delete removes
     * from it, and every adapter is built over this same instance.
     */
    private List<HomeProductListBean.ResponseDataBean> favouriteList;
    private String userId, authToken;
    /**
     * pageNumber is the next page to request: it starts at 1, advances as each request is built
     * and steps back when a request fails. totalPage holds the total record count from the last
     * successful response.
     */
    private int pageNumber, totalPage;
    /**
     * True while a page request is pending or before the first page arrives; the scroll listener
     * requests nothing while it is set.
     */
    private boolean isLoading;
    private FavouritesAdapter favouritesAdapter;
    private PrefManager prefManager;
    private final HashMap<String, String> appEvents = new HashMap<>();
    /**
     * Boolean read from PreferenceManager and handed to each new FavouritesAdapter.
     */
    private boolean value=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is applied before setContentView so the inflated layout uses the chosen
        // language. With no stored code Arabic is used, and setLocale saves it.
        if (PrefManager.getInstance(this).isPreferenceExists("languageCode")) {
            setLocale(PrefManager.getInstance(this).getPreference("languageCode", ""));
        } else {
            setLocale("ar");
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_favourites);
        // init must run before getfavouriteList, since the request uses userId and authToken and
        // the callbacks fill favouriteList.
        init();
        setToolBarTitle();
        // First load: isMore and isRefresh are both false, so the blocking dialog is shown and the
        // response builds the adapter.
        getfavouriteList(false, false);
        setListeners();
         value=  PreferenceManager.getBoolean(this );
    }

    /**
     * Uses: Getting the view's properties
     */
    private void init() {
        prefManager = PrefManager.getInstance(this);
        authToken = prefManager.getPreference("authToken", "");
        userId = prefManager.getPreference("userId", "");
        binding.tvReport.setText(getResources().getString(R.string.report));
        // Starting as true keeps the scroll listener from requesting more before the first page
        // has come back.
        isLoading = true;
        pageNumber = 1;
        favouriteList = new ArrayList<>();
        appEvents.put(Events.ScreenName.toString(), FavouritesActivity.class.getSimpleName());
        appEvents.put(Events.USERID.toString(), userId);
        AppEventTrackerHelper.INSTANCE.track("App_Action", appEvents);
    }

    /**
     * Uses: Setting the toolbar title and hiding the back button
     */
    private void setToolBarTitle() {
        binding.tbFavourites.tvTitle.setText(getResources().getString(R.string.favourites));
        // The back arrow is hidden here, though onClick still handles it.
        binding.tbFavourites.ivBackBlack.setVisibility(View.GONE);
    }

    /**
     * Uses: Setting the click listener
     */
    private void setListeners() {
        binding.tbFavourites.ivBackBlack.setOnClickListener(this);
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.tvReport.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back_black) {
            // Back navigation opens MainActivity explicitly and closes this screen.
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else if (id == R.id.tv_report) {
            startActivity(new Intent(this, ContactUsActivity.class));
        }
    }

    /**
     * Uses: Setting the adapter and binding data
     */
    private void setAdapter() {
        // Each call creates a new adapter over the same favouriteList and registers one more
        // scroll listener on the RecyclerView.
        favouritesAdapter = new FavouritesAdapter(this, favouriteList, this,value);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.rvFavourites.setLayoutManager(linearLayoutManager);
        binding.rvFavourites.setAdapter(favouritesAdapter);

        binding.rvFavourites.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //check for scroll down
                if (dy > 0) {
                    int visibleItemCount = linearLayoutManager.getChildCount();
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();
                    //load more

                    if (!isLoading && pageNumber <= totalPage) {
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            // Set before the call so further scroll events during the request do
                            // not start a second one.
                            isLoading = true;
                            getfavouriteList(true, false);
                        }
                    }
                }
            }
        });
    }

    /**
     * Uses: api call to get the favourite list
     */
    private void getfavouriteList(final boolean isMore, boolean isRefresh) {
        // isMore marks a next-page load, which appends and notifies the existing adapter.
        // isRefresh marks a swipe refresh, which shows no dialog because the swipe spinner is
        // already showing. With both false, the first page loads behind a blocking dialog and the
        // adapter is built.
        if (Helper.isInternetOn(this)) {
            final Dialog dialog = DialogUtils.getCustomDialogg(this);
            if (dialog != null) {
                if (!isMore && !isRefresh)
                    dialog.show();
            }
            // Post-increment sends the current page and advances the counter at once. With
            // pageNumber 1 the body carries "1" and pageNumber becomes 2; the error and failure
            // paths step it back.
            JsonObject jsonObject = createAdsListRequest(String.valueOf(pageNumber++));
            // The Authorization value is "Basic " plus a fixed credential string Base64-encoded
            // without line wrapping, and the user's authToken is passed as a separate argument.
            Call<HomeProductListBean> call = ApiClient.getClient().create(ApiInterface.class)
                    .getMyFavouriteList("Basic "
                            + new String(Base64.encode("API_USERNAME:API_PASSWORD".getBytes(), Base64.NO_WRAP)), authToken, jsonObject);
            call.enqueue(new Callback<HomeProductListBean>() {
                @Override
                public void onResponse(Call<HomeProductListBean> call, Response<HomeProductListBean> response) {
                    try {
                        // The refresh spinner and the dialog are cleared before any result check,
                        // so they close on every response, whatever its outcome.
                        binding.swipeRefresh.setRefreshing(false);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            HomeProductListBean favouriteBean = response.body();
                            if (favouriteBean != null) {
                                if (favouriteBean.getResponseCode() == 200) {
                                    isLoading = false;
                                    // totalPage takes the response's total record count, which the
                                    // scroll listener compares with pageNumber.
                                    totalPage = favouriteBean.getPagination().getTotalRecords();
                                    // For a non-empty page: hide the empty image, append the
                                    // items, then either notify the existing adapter when paging
                                    // or build a new one for a first load or refresh.
                                    if (favouriteBean.getResponseData() != null &&
                                            favouriteBean.getResponseData() != null && favouriteBean.getResponseData().size() > 0) {
                                        binding.ivNoData.setVisibility(View.GONE);
                                        favouriteList.addAll(favouriteBean.getResponseData());
                                        if (isMore) {
                                            if (favouritesAdapter != null) {
                                                favouritesAdapter.notifyDataSetChanged();
                                            }
                                        } else {
                                            setAdapter();
                                        }
                                    } else {
                                        // An empty first load or refresh shows the empty image and
                                        // still binds an adapter; an empty next page changes
                                        // nothing.
                                        if (!isMore) {
                                            binding.ivNoData.setVisibility(View.VISIBLE);
                                            setAdapter();
                                        }
                                    }
                                } else if (favouriteBean.getResponseCode() == 402) {
                                    // Response code 402 shows a one-button dialog whose button
                                    // logs the user out through Helper. isLoading and pageNumber
                                    // are left as they are.
                                    DialogUtils.showAlertDialogWithSingleButton(FavouritesActivity.this, favouriteBean.getResponseMessage(), new OnDialogClickListener() {
                                        @Override
                                        public void onPositiveClick() {
                                            Helper.logoutUser(FavouritesActivity.this);
                                        }
                                    });
                                } else {
                                    // Any other code clears the pending flag and undoes the page
                                    // advance so the same page can be requested again, then shows
                                    // the server message.
                                    isLoading = false;
                                    pageNumber--;
                                    Helper.showSnackBar(binding.getRoot(), favouriteBean.getResponseMessage());
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Exceptions while handling the response, such as a null pagination
                        // object, are only printed, and the list keeps its previous contents.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<HomeProductListBean> call, Throwable t) {
                    // On network failure the pending flag is cleared and the page advance undone,
                    // so scrolling again retries the same page.
                    isLoading = false;
                    pageNumber--;
                    binding.swipeRefresh.setRefreshing(false);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            // Without a connection no request is made and pageNumber is left unchanged.
            binding.swipeRefresh.setRefreshing(false);
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    /**
     * Uses: Creating the request param for api
     *
     * @param pageNumber : parameter required
     */
    private JsonObject createAdsListRequest(String pageNumber) {
        // Category, sorting, city and search are sent empty. pageNo arrives as a string from the
        // caller, and pageSize is fixed at 10 per page.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("category_id", "");
        jsonObject.addProperty("subcategory_id", "");
        jsonObject.addProperty("childcategory_id", "");
        jsonObject.addProperty("sorting", "");
        jsonObject.addProperty("city", "");
        jsonObject.addProperty("search", "");
        jsonObject.addProperty("pageNo", pageNumber);
        jsonObject.addProperty("pageSize", "10");


        String prefLanguage = PrefManager.getInstance(FavouritesActivity.this).getPreference("languageCode", "");
        // Any stored code other than "en" (compared ignoring case) is sent as arabic.
        if (prefLanguage.equalsIgnoreCase("en")) {
            jsonObject.addProperty("app_language", "english");
        } else {

            jsonObject.addProperty("app_language", "arabic");
        }


        return jsonObject;
    }

    @Override
    public void onRefresh() {
        // The list is emptied and the adapter notified before the request, so old rows disappear
        // at once. pageNumber returns to 1, and the response, taking the non-isMore path, builds a
        // fresh adapter.
        favouriteList.clear();
        if (favouritesAdapter != null) {
            favouritesAdapter.notifyDataSetChanged();
        }
        pageNumber = 1;
        getfavouriteList(false, true);
    }

    /**
     * Uses: Item click listener of adapter to get on other page
     *
     * @param position : position for the selection
     */
    @Override
    public void onItemClick(int position) {
        //Send the product id for the detail
        Intent intent = new Intent(this, ProductDetailActivity.class);
        // position indexes favouriteList directly, so it must match the adapter's row order. The
        // product id goes to the detail screen as "productId".
        intent.putExtra("productId", favouriteList.get(position).getId());
        // CLEAR_TOP with SINGLE_TOP brings back an existing ProductDetailActivity in the task,
        // clearing the activities above it, instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * Star marking has no handling on this screen.
     */
    @Override
    public void onStarMark(int position) {

    }

    /**
     * Uses: Delete listener of adapter to get the item removed
     *
     * @param position : position for the selection
     */
    @Override
    public void onDelete(final int position) {
        // Nothing is sent until the user confirms the removal.
        DialogUtils.showAlertDialog(this,
                getResources().getString(R.string.are_you_sure_you_want_to_remove_this_product_from_favourite),
                new OnDialogClickListener() {
                    @Override
                    public void onPositiveClick() {
                        //Calling the delete favourite API
                        deletFav(position);
                    }
                });
    }

    /**
     * Uses: Calling an API to remove favourite
     *
     * @param position : position for the selection
     */
    private void deletFav(final int position) {
        // The id is read from the list when the request is built, but the list itself changes only
        // after the server answers with code 200.
        if (Helper.isInternetOn(this)) {
            final Dialog dialog = DialogUtils.getCustomDialogg(this);
            if (dialog != null) {
                dialog.show();
            }

            //Send the delete fav request
            JsonObject jsonObject = createFavRequest(favouriteList.get(position).getId());
            // Uses the same Basic header and authToken as the list request.
            Call<CommonResponseBean> call = ApiClient.getClient().create(ApiInterface.class)
                    .deleteFavourite("Basic "
                                    + new String(Base64.encode("API_USERNAME:API_PASSWORD".getBytes(), Base64.NO_WRAP)),
                            authToken, jsonObject);
            call.enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(Call<CommonResponseBean> call, Response<CommonResponseBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            CommonResponseBean commonResponseBean = response.body();
                            // On code 200 the item is removed only if position still lies inside
                            // the list, which may have shrunk meanwhile, for example through a
                            // refresh.
                            if (commonResponseBean.getResponseCode() == 200) {
                                //On success remove item from the list
                                if (favouriteList != null && favouriteList.size() > position) {
                                    favouriteList.remove(position);
                                    // The success message is shown first; updating the view waits
                                    // until the user presses its button.
                                    DialogUtils.showAlertDialogWithSingleButton(FavouritesActivity.this, commonResponseBean.getResponseMessage(), new OnDialogClickListener() {
                                        @Override
                                        public void onPositiveClick() {
                                            // The empty image follows the size after removal:
                                            // removing the only item leaves 0, so the image is
                                            // shown.
                                            if (favouriteList.size() > 0) {
                                                binding.ivNoData.setVisibility(View.GONE);
                                            } else {
                                                binding.ivNoData.setVisibility(View.VISIBLE);
                                            }
                                            //Rebind the adapter without the removed item
                                            setAdapter();
                                            DialogUtils.dismissAll();
                                        }
                                    });
                                }
                            } else {
                                Helper.showSnackBar(binding.getRoot(), commonResponseBean.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        // A failure in handling, such as a null body, is printed, and the list is
                        // left as it was.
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

    /**
     * Uses: Creating the request param for api
     *
     * @param productId : parameter required under controller
     */
    private JsonObject createFavRequest(final String productId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user_id", userId);
        // The product is identified to the server under the key car_id.
        jsonObject.addProperty("car_id", productId);


        String prefLanguage = PrefManager.getInstance(FavouritesActivity.this).getPreference("languageCode", "");
        if (prefLanguage.equalsIgnoreCase("en")) {
            jsonObject.addProperty("app_language", "english");
        } else {

            jsonObject.addProperty("app_language", "arabic");
        }


        return jsonObject;
    }

    /**
     * Uses: helper method to set the app language locale
     *
     * @param lang :the language key
     */
    public void setLocale(String lang) {
        // Saving the code first means later reads of "languageCode", including those in the
        // request builders, see this language.
        PrefManager.getInstance(FavouritesActivity.this).savePreference("languageCode", lang);
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        // A fresh Configuration carrying only the locale is applied to the base context's
        // resources, so strings looked up afterwards come in this language.
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }
}
