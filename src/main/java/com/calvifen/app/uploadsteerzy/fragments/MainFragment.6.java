package com.calvifen.app.uploadsteerzy.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.calvifen.app.uploadsteerzy.Interface.OnGlobalClickListner;
import com.calvifen.app.uploadsteerzy.Interface.PageSwitch;
import com.calvifen.app.uploadsteerzy.Interface.PopularListner;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.Ppopularrr;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.activity.MyAdsActivity;
import com.calvifen.app.uploadsteerzy.activity.ProductDetailActivity;
import com.calvifen.app.uploadsteerzy.activity.TopView;
import com.calvifen.app.uploadsteerzy.activity.UserAdsActivity;
import com.calvifen.app.uploadsteerzy.adapters.MainAdapter;
import com.calvifen.app.uploadsteerzy.adapters.MainCategoryAdapterNew;
import com.calvifen.app.uploadsteerzy.databinding.FragmentMainBinding;
import com.calvifen.app.uploadsteerzy.interfaces.BackListener;
import com.calvifen.app.uploadsteerzy.interfaces.CatListener;
import com.calvifen.app.uploadsteerzy.interfaces.CategoryListener;
import com.calvifen.app.uploadsteerzy.interfaces.FavListener;
import com.calvifen.app.uploadsteerzy.interfaces.HomeItemListener;
import com.calvifen.app.uploadsteerzy.interfaces.OnDialogClickListener;
import com.calvifen.app.uploadsteerzy.interfaces.OnItemSelectionListener;
import com.calvifen.app.uploadsteerzy.interfaces.RecyclerItemListener;
import com.calvifen.app.uploadsteerzy.interfaces.SubCatListener;
import com.calvifen.app.uploadsteerzy.interfaces.SubSubCatListener;
import com.calvifen.app.uploadsteerzy.interfaces.SubSubSubCatListener;
import com.calvifen.app.uploadsteerzy.interfaces.TopItemClickListener;
import com.calvifen.app.uploadsteerzy.model.NameValue;
import com.calvifen.app.uploadsteerzy.utils.DialogUtils;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.webservices.ApiClient;
import com.calvifen.app.uploadsteerzy.webservices.ApiInterface;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.BannerBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CategoryListResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CommonResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.FilterFieldsResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.HomeProductListBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.PopularSellerBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.StoreListBean;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainFragment extends Fragment
        implements View.OnClickListener, HomeItemListener, RecyclerItemListener, CategoryListener,
        FavListener, SwipeRefreshLayout.OnRefreshListener, BackListener, TopItemClickListener,
        OnGlobalClickListner, PopularListner, PageSwitch, CatListener, SubCatListener,
        SubSubCatListener, SubSubSubCatListener, OnItemSelectionListener {
    private int NOTIFICATION_PERMISSION_REQUEST_CODE = 202;
    private FragmentMainBinding binding;
    private Context context;
    private String userId, authToken;
    private List<BannerBean.BannerListBean> bannerList;
    private List<CategoryListResponseBean.CategoryListBean> categoryList = new ArrayList<>();
    private List<CategoryListResponseBean.CategoryListBean> filterCategoryList = new ArrayList<>();
    private List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean> filterSubCategoryList = new ArrayList<>();
    private List<HomeProductListBean.ResponseDataBean> homeProductList;
    private List<StoreListBean.ResponseDataBean> verifiedStoreList;

    private List<PopularSellerBean.PopularSellerBeans> popList;
    private List<StoreListBean.ResponseDataBean> storeList;
    public int currentCat = 0;
    private int itemCount = 0;
    private int totalPage, topProductPosition;
    private int pageNumber;
    private boolean isLoading;
    private MainCategoryAdapterNew categoryAdapter;

    private boolean isHome = true;
    private String catName, catId, subCatId, childCatId, childSubCatId;
    private String sortBy, searchBy, locationId, top_heading;

    private PrefManager prefManager;

    public int categoryPosition = -1;

    private MainAdapter homeAdapter;
    private List<String> checkBoxItemList;
    private JsonObject applyFilterJson;
    private List<FilterFieldsResponseBean.CategoryFieldBean> categoryFieldBeans = new ArrayList<>();

    private boolean isNightMode = false;
    List<NameValue> myList = new ArrayList<>();

    private void getProductList(final boolean isFromApply, final boolean isLoadMore,final boolean isFromHome, final boolean isFromSearch) {
        if (Helper.isInternetOn(context)) {

            startLoading();
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Call<HomeProductListBean> call = null;
            // The credential string is Base64-encoded with NO_WRAP so the Basic header carries no
            // line break; the same header is built again in followstore.
            String authHeader = "Basic " + new String(Base64.encode("YOUR_API_USER:YOUR_API_PASSWORD".getBytes(), Base64.NO_WRAP));
            if (isFromHome) {
                // The post-increment sends the current page and then advances the counter. For
                // example, pageNumber 1 sends "1" and leaves 2 for the next scroll load.
                JsonObject jsonObject = createProductListRequest(String.valueOf(pageNumber++));

                Log.e("RITN", "code:" + PrefManager.getInstance(getActivity()).getPreference("languageCode", ""));
                // Only a stored code of "en" (any case) selects english. Every other value,
                // including a missing preference, sends arabic.
                if (PrefManager.getInstance(getActivity()).getPreference("languageCode", "").equalsIgnoreCase("en")) {
                    jsonObject.addProperty("app_language", "english");
                } else {
                    jsonObject.addProperty("app_language", "arabic");
                }
                jsonObject.addProperty("app_version", Helper.getAppVersionCode(requireContext()));
                call = apiInterface.getHomeProducts(authHeader, jsonObject);
                Log.e("RITN", "Request Filter: " + jsonObject.toString());
            } else {
                // Filter requests reuse applyFilterJson, so these properties overwrite the values
                // from the previous page instead of adding to them.
                if (PrefManager.getInstance(getActivity()).getPreference("languageCode", "").equalsIgnoreCase("en")) {
                    applyFilterJson.addProperty("app_language", "english");
                } else {
                    applyFilterJson.addProperty("app_language", "arabic");
                }
                // This uses the same post-increment paging as the home request. The scroll
                // listener keeps loading while pageNumber <= totalPage.
                applyFilterJson.addProperty("pageNo", String.valueOf(pageNumber++
                ));
                applyFilterJson.addProperty("pageSize", "25");
                applyFilterJson.addProperty("sorting", sortBy);
                // A locationId of "1" leaves city out of the filter request, so an earlier value
                // in applyFilterJson stays. The home request always sends city.
                if (!"1".equals(locationId)) {
                    applyFilterJson.addProperty("city", locationId);

                }
                applyFilterJson.addProperty("app_version", Helper.getAppVersionCode(requireContext()));

                call = apiInterface.getFilterProducts(authHeader, applyFilterJson);
                Log.e("RITN", "Request Home: " + applyFilterJson.toString());

            }


            call.enqueue(new Callback<HomeProductListBean>() {

                @Override
                public void onResponse(Call<HomeProductListBean> call, Response<HomeProductListBean> response) {
                    try {
                        if (response.isSuccessful()) {
                            HomeProductListBean requestorResponseBean = response.body();
                            if (requestorResponseBean.getResponseCode() == 200) {
                                stopLoading();
                                // maxPages sets the upper bound for scroll paging. With 3 pages,
                                // the listener stops once pageNumber reaches 4.
                                totalPage = requestorResponseBean.getPagination().getMaxPages();
                                Log.e("RITN", "totalPage" + totalPage + " isrefresh" + isLoadMore);
                                // Null data or zero total records clears the list and shows the
                                // no-data image instead of appending.
                                if (requestorResponseBean.getResponseData() != null && requestorResponseBean.getPagination().getTotalRecords() > 0) {
                                    binding.ivNoData.setVisibility(View.GONE);

                                    // When isLoadMore is true, the new page replaces the list
                                    // contents. Otherwise it is appended after insertIndex.
                                    if (isLoadMore) {
                                        homeProductList.clear();
                                    }
                                    int insertIndex = homeProductList.size();
                                    homeProductList.addAll(requestorResponseBean.getResponseData());
                                    Log.e("RITN", "insertIndex:" + insertIndex + " homeProductList:" + homeProductList.size());

                                    // The adapter is built only on the first successful response.
                                    // It holds homeProductList itself, so later pages appear after
                                    // a notify.
                                    if (homeAdapter == null) {
                                        setAdapter(isNightMode);

                                        // The list jumps to the top only on the first adapter
                                        // build, when the list was replaced or pageNumber reads 1
                                        // at response time.
                                        if (isLoadMore || pageNumber == 1) {
                                            Log.e("RITN", "isReferesh:" + isLoadMore + " pageNumber:" + pageNumber);
                                            binding.rvHome.smoothScrollToPosition(0);
                                        }
                                    }
                                    if (isFromApply) {

                                        Log.e("RITN", "Size Loaded:" + requestorResponseBean.getResponseData().size() + " homeProductList:" + homeProductList.size());
                                        homeAdapter.notifyItemRangeInserted(insertIndex, requestorResponseBean.getResponseData().size());
                                        homeAdapter.notifyDataSetChanged();

                                    } else if (isFromSearch) {
                                        homeAdapter.notifyDataSetChanged();

                                    }


                                } else {
                                    homeProductList.clear();
                                    binding.ivNoData.setVisibility(View.VISIBLE);
                                }
                                binding.swipeRefresh.setRefreshing(false);
                            }
                            else if (requestorResponseBean.getResponseCode() == 402) {
                                binding.swipeRefresh.setRefreshing(false);
                                DialogUtils.showAlertDialogWithSingleButton(context, requestorResponseBean.getResponseMessage(), new OnDialogClickListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        Helper.logoutUser((Activity) context);
                                    }
                                });
                            } else {
                                Helper.showSnackBar(binding.getRoot(), requestorResponseBean.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        binding.swipeRefresh.setRefreshing(false);
                        e.printStackTrace();
                    }


                }

                // A network failure stops the spinner and shows no message.
                @Override
                public void onFailure(Call<HomeProductListBean> call, Throwable t) {
                    binding.swipeRefresh.setRefreshing(false);
                }

            });

        } else {
            ((Activity) context).getWindow().clearFlags(16);
            binding.swipeRefresh.setRefreshing(false);
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }

    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU). Older versions
     * need no request.
     */
    private void notificationpermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {
                // NOTIFICATION_PERMISSION_REQUEST_CODE identifies this request when the permission
                // result is delivered.
                ActivityCompat.requestPermissions(requireActivity(),
                        new String[]{Manifest.permission.POST_NOTIFICATIONS},
                        NOTIFICATION_PERMISSION_REQUEST_CODE);
            }
        }
    }

    /**
     * Builds the home-product request body from the current category, sort, city and search state,
     * with 25 items per page.
     */
    private JsonObject createProductListRequest(String pageNo) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("category_id", catId);
        jsonObject.addProperty("catName", catName);
        jsonObject.addProperty("subcategory_id", subCatId);
        jsonObject.addProperty("childcategory_id", childCatId);
        jsonObject.addProperty("childsubcategory_id", childSubCatId);
        jsonObject.addProperty("sorting", sortBy);
        jsonObject.addProperty("city", locationId);
        jsonObject.addProperty("search", searchBy);
        jsonObject.addProperty("pageNo", pageNo);
        jsonObject.addProperty("pageSize", "25");


        // A null or empty field list produces only the base keys above.
        if (categoryFieldBeans != null && categoryFieldBeans.size() > 0) {
            for (int i = 0; i < categoryFieldBeans.size(); i++) {
                // Only the exact string "1" marks a multi-field. Any other value takes the single
                // key/value path below.
                if (categoryFieldBeans.get(i).getIsMulitField().equals("1")) {
                    if (categoryFieldBeans.get(i).getType().equalsIgnoreCase("Textfield") || categoryFieldBeans.get(i)
                            .getType().equalsIgnoreCase("dropdown")) {
                        // Multi-value text and dropdown fields send a range as two properties,
                        // each under its own min and max key.
                        jsonObject.addProperty(categoryFieldBeans.get(i).getMin_key(), categoryFieldBeans.get(i).getMinValue());
                        jsonObject.addProperty(categoryFieldBeans.get(i).getMax_key(), categoryFieldBeans.get(i).getMaxValue());
                    } else if (categoryFieldBeans.get(i).getType().equalsIgnoreCase("checkBox")) {
                        // Every checkbox field sends the whole checkBoxItemList joined with
                        // commas, for example ["a","b"] gives "a,b". An empty list sends "".
                        String join = TextUtils.join(",", checkBoxItemList);
                        jsonObject.addProperty(categoryFieldBeans.get(i).getKey(), join);
                    }

                } else {
                    if (categoryFieldBeans.get(i).getType().equalsIgnoreCase("Textfield") || categoryFieldBeans.get(i)
                            .getType().equalsIgnoreCase("dropdown")) {
                        jsonObject.addProperty(categoryFieldBeans.get(i).getKey(), categoryFieldBeans.get(i).getValue());
                    } else if (categoryFieldBeans.get(i).getType().equalsIgnoreCase("checkBox")) {
                        String join = TextUtils.join(",", checkBoxItemList);
                        jsonObject.addProperty(categoryFieldBeans.get(i).getKey(), join);
                    }
                }
            }
        }
        return jsonObject;
    }

    /**
     * Pull-to-refresh starts again from page 1, with no search term or top heading.
     */
    @Override
    public void onRefresh() {
        top_heading = "";
        pageNumber = 1;
        searchBy = "";
        ((Activity) context).getWindow().setFlags(16, 16);
        // The spinner is stopped right away, and loading feedback comes from the request itself.
        binding.swipeRefresh.setRefreshing(false);
        getProductListNew(isHome, true);
    }

    /**
     * Builds the home adapter over the shared lists and attaches paging on scroll.
     */
    private void setAdapter(boolean isNightMode) {
        homeAdapter = new MainAdapter((Activity) context, this, bannerList, categoryList, homeProductList,
                this, this, this, categoryPosition, verifiedStoreList, topProductPosition, this, top_heading, isNightMode, popList, this, this, storeList, getLifecycle());
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        binding.rvHome.setLayoutManager(layoutManager);
        binding.rvHome.setAdapter(homeAdapter);
        // Each call adds another listener to rvHome. Listeners already attached stay in place.
        binding.rvHome.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean check_ScrollingUp = false;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                // Only downward scrolling of more than 1 pixel can trigger the next page.
                if (dy > 1) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                    if (!isLoading) {

                        if (pageNumber <= totalPage) {
                            {
                                // The next page loads when the last visible row reaches the end.
                                // For example, 5 visible rows starting at position 20 of 25 gives
                                // 25 >= 25, so it loads.
                                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                                    isLoading = false;
                                    searchBy = "";
                                    getProductListNew(isHome, false);

                                }
                            }
                        }
                    }

                }

            }
        });
    }

    /**
     * Recreates the horizontal category strip over filterCategoryList, highlighting the currentCat
     * state.
     */
    private void callMainCatAdapter(int currentCat) {
        categoryAdapter = new MainCategoryAdapterNew(isNightMode, currentCat, (Activity) context, filterCategoryList, 0,this);
        binding.incc.rvCategory.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // With no item animator, rebinding a category runs no change animation.
        binding.incc.rvCategory.setItemAnimator(null);
        binding.incc.rvCategory.setAdapter(categoryAdapter);
    }

    @Override
    public void onHomeItemClick(int position) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("isFromShare",false);
        intent.putExtra("productId", homeProductList.get(position).getId());
        intent.putExtra("otherId", homeProductList.get(position).getUser_id());
        intent.putExtra("sincedatee", homeProductList.get(position).getStore_since());
        intent.addFlags(603979776);
        // Both ids are parsed as integers, so a non-numeric id throws NumberFormatException before
        // the activity starts.
        Ppopularrr.setPostid(context, Integer.parseInt(homeProductList.get(position).getId()));
        Ppopularrr.setPostUserId(context, Integer.parseInt(homeProductList.get(position).getUser_id()));
        startActivity(intent);
    }

    private void followstore(String store_id) {
        if (Helper.isInternetOn(getActivity())) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("user_id", userId);
            jsonObject.addProperty("store_id", store_id);
            if (PrefManager.getInstance(getContext()).getPreference("languageCode", "").equalsIgnoreCase("en")) {
                jsonObject.addProperty("app_language", "english");
            } else {
                jsonObject.addProperty("app_language", "arabic");
            }
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            String authHeader = "Basic " + new String(Base64.encode("YOUR_API_USER:YOUR_API_PASSWORD".getBytes(), Base64.NO_WRAP));
            apiInterface.followStore(authHeader, authToken, jsonObject).enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(Call<CommonResponseBean> call, Response<CommonResponseBean> response) {
                    try {
                        if (response.isSuccessful()) {
                            CommonResponseBean responseBean = response.body();
                            if (responseBean.getResponseCode() != 200) {
                                Helper.showSnackBar(binding.getRoot(), responseBean.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<CommonResponseBean> call, Throwable t) {
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });

        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    @Override
    public void onFollowClick(int position) {
        // Positions outside homeProductList are ignored. The product's user_id is passed on as the
        // store id.
        if (homeProductList != null && homeProductList.size() > position) {
            followstore(homeProductList.get(position).getUser_id());
        }
    }

    @Override
    public void onTopItemClick(int position) {
        startActivity(new Intent(context, TopView.class));
    }

    @Override
    public void onStoreItemClick(int position, String storeName, String user_name, String userimage, String storeId) {
        Intent i;
        // The signed-in user's own store (compared case-insensitively) opens MyAdsActivity. Any
        // other store opens UserAdsActivity.
        if (storeId.equalsIgnoreCase(userId)) {
            i = new Intent(context, MyAdsActivity.class);
        } else {
            i = new Intent(context, UserAdsActivity.class);
        }
        i.putExtra("OTHER_IMAGE_URL", userimage);
        i.putExtra("otherId", storeId);
        i.putExtra("userName", user_name);
        startActivity(i);
    }

    /**
     * Switching category clears every saved selection level and all filters first, so nothing from
     * the previous category reaches the new request.
     */
    @Override
    public void onCatItemClick(int position) {
        prefManager.deletePreference("catpos");
        prefManager.savePreference("catpos",position);
        delPreferencesCatSelect();
        delPreferencesSubCatSelect();
        delPreferencesChildCatSelect();
        delPreferencesChildSubCatSelect();
        clearFilters();
        binding.llMain.removeAllViews();
        categoryPosition = position;
        currentCat = 1;
        addOrUpdateValue(myList,"currentCat",1);
        catName = filterCategoryList.get(position).getCategory_Name();
        // The English or Arabic "All" entry uses the parent id, so results cover the whole parent
        // category.
        if (catName.equalsIgnoreCase("All") || catName.equalsIgnoreCase("الكل")) {
            catId = filterCategoryList.get(position).getParent_id();
        } else {
            catId = filterCategoryList.get(position).getCategory_id();
        }
        binding.searchViewN.setText(catName);
        binding.ivBack.setVisibility(View.VISIBLE);
        showHideCats();
        binding.incc.rvCategory.smoothScrollToPosition(position);
        // Lower category levels are reset, so the request filters only on the chosen top category.
        subCatId = "";
        childCatId = "";
        childSubCatId = "";
        top_heading = "";
        pageNumber = 1;
        isHome = true;
        searchBy = "";
        isNightMode = PreferenceManager.getBoolean(context);

        filterSubCategoryList = filterCategoryList.get(position).getSubCategoryList();
        // With subcategories, the product list is cleared and the subcategory row is shown.
        if (filterSubCategoryList != null && filterSubCategoryList.size() > 0) {
            homeProductList.clear();
            setSubCategoryAdaptor(position);

        }else {
            // Without subcategories, previously saved filter fields are restored from preferences
            // if present. Otherwise the field list is emptied and rebuilt.
            if (prefManager.isPreferenceExists("categoryFieldBeans")) {
                String categoryFieldBeansJson = prefManager.getPreference("categoryFieldBeans", "");
                Gson gson = new Gson();
                categoryFieldBeans = gson.fromJson(categoryFieldBeansJson, new TypeToken<List<FilterFieldsResponseBean.CategoryFieldBean>>() {
                }.getType());
                setFilterCategoryMain(isNightMode);
            } else {
                if (categoryFieldBeans != null) {
                    categoryFieldBeans.clear();
                }
                filterCatListMain(isNightMode);
            }
        }
        // Both branches reload page 1, because pageNumber was reset above.
        getProductListNew(isHome, true);


    }
}
