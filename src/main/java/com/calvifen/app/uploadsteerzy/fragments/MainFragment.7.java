package com.calvifen.app.uploadsteerzy.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.calvifen.app.uploadsteerzy.Interface.OnGlobalClickListner;
import com.calvifen.app.uploadsteerzy.Interface.PageSwitch;
import com.calvifen.app.uploadsteerzy.Interface.PopularListner;
import com.calvifen.app.uploadsteerzy.Interface.overprice;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.Review;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.SharePrefrence.Prefmforint;
import com.calvifen.app.uploadsteerzy.adapters.MainAdapter;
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
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CategoryListResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CommonResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.FilterFieldsResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.HomeProductListBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.StoreListBean;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Drives a four-level category drill-down. currentCat holds the depth: 1 is the top list, 2 a sub
 * category, 3 a child category and 4 a child sub category. Each level's click saves its position,
 * clears deeper selections and filters, resets paging to 1 and reloads the product list.
 */
public class MainFragment extends Fragment implements View.OnClickListener, HomeItemListener, RecyclerItemListener, CategoryListener, FavListener, SwipeRefreshLayout.OnRefreshListener, BackListener, TopItemClickListener, OnGlobalClickListner, PopularListner, PageSwitch, CatListener, SubCatListener, SubSubCatListener, SubSubSubCatListener, OnItemSelectionListener {
    private FragmentMainBinding binding;
    private String userId;
    private String authToken;
    private Context context;
    private MainAdapter homeAdapter;
    private int pageNumber;
    private int totalPage;
    private List<HomeProductListBean.ResponseDataBean> homeProductList;
    private String locationId;
    private String top_heading, childCatId, childSubCatId;
    private boolean isLoading;
    private boolean isLodinggg;
    private String subCatName, childCatName, childSubName, subCatId;
    private String searchBy;
    private PrefManager prefManager;
    private List<StoreListBean.ResponseDataBean> verifiedStoreList;
    private int NOTIFICATION_PERMISSION_REQUEST_CODE = 202;
    private int LOCATION_PERMISSION_REQUEST_CODE = 100;
    private List<CategoryListResponseBean.CategoryListBean> categoryList = new ArrayList<>();

    private List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean> filterSubCategoryList = new ArrayList<>();
    private List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean.ChildCategoryListBean> filterChildCategoryListBeanList = new ArrayList<>();
    private List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean.ChildCategoryListBean.ChildSubCategoryListBean> filterChildSubCategoryListBeanList = new ArrayList<>();
    private int tot = 0;

    /**
     * Every change to the depth is mirrored into myList under "currentCat" through
     * addOrUpdateValue, so both must be updated together.
     */
    public int currentCat = 0;
    private boolean isHome = true;
    /**
     * -1 means nothing has been chosen at that level yet.
     */
    private int subCategoryPosition = -1;
    private int childCategoryPosition = -1;
    private int childSubCategoryPosition = -1;
    private ArrayList<Integer> filterCatIds = new ArrayList<>();
    private List<FilterFieldsResponseBean.CategoryFieldBean> categoryFieldBeans = new ArrayList<>();
    private boolean isNightMode = false;


    @Override
    public void onSubCatItemClick(int pos) {
        // Deleting and then saving replaces any sub category position stored earlier.
        prefManager.deletePreference("subcatpos");
        prefManager.savePreference("subcatpos",pos);
        Log.e("RITN","onSubCatItemClick"+pos);
        // All deeper selections are dropped so a child or child-sub choice from a different sub
        // category is not reused.
        delPreferencesSubCatSelect();
        delPreferencesChildCatSelect();
        delPreferencesChildSubCatSelect();
        clearFilters();
        // Removes the filter widgets built for the previous level before new ones are added.
        binding.llMain.removeAllViews();
        subCategoryPosition = pos;
        currentCat = 2;
        addOrUpdateValue( myList,  "currentCat",  2);
        // pos indexes filterSubCategoryList and must be within its bounds.
        this.subCatName = filterSubCategoryList.get(pos).getCategory_Name();
        this.subCatId = filterSubCategoryList.get(pos).getCategory_id();
        // The tapped sub category's children become the list for the next level. A null or empty
        // list means this is a leaf, so filter fields are shown instead of another level.
        this.filterChildCategoryListBeanList = filterSubCategoryList.get(pos).getChildCategoryList();
        this.top_heading = "";
        this.childCatId = "";
        this.childSubCatId = "";
        this.pageNumber = 1;
        this.isHome = true;
        this.searchBy = "";
        binding.searchViewN.setText(subCatName);

        if (filterChildCategoryListBeanList != null  && filterChildCategoryListBeanList.size() > 0) {
            setChildCategoryAdaptor(pos);
        }else {
            // Filter fields cached as JSON under "categoryFieldBeans" are reused. Otherwise the
            // in-memory list is cleared and the fields are fetched again.
            if (prefManager.isPreferenceExists("categoryFieldBeans")) {
                String json = prefManager.getPreference("categoryFieldBeans", "");
                Type type = new TypeToken<List<FilterFieldsResponseBean.CategoryFieldBean>>() {
                }.getType();
                categoryFieldBeans = new Gson().fromJson(json, type);
                setFilterCategoryMain(isNightMode);
            } else {
                if (categoryFieldBeans != null) {
                    categoryFieldBeans.clear();
                }
                filterCatListMain(isNightMode);
            }
        }

        // Runs on both branches, after pageNumber has been set back to 1.
        getProductListNew(isHome, true);
    }

    @Override
    public void onSubSubCatItemClick(int pos) {
        prefManager.deletePreference("childcatpos");
        prefManager.savePreference("childcatpos",pos);
        delPreferencesChildCatSelect();
        delPreferencesChildSubCatSelect();
        clearFilters();
        binding.llMain.removeAllViews();
        childCategoryPosition = pos;
        currentCat = 3;
        addOrUpdateValue( myList,  "currentCat",  3);
        // pos indexes filterChildCategoryListBeanList, which the sub category click filled.
        this.childCatName = filterChildCategoryListBeanList.get(pos).getCategory_Name();
        this.childCatId = filterChildCategoryListBeanList.get(pos).getCategory_id();
        binding.searchViewN.setText(childCatName);

        this.top_heading = "";
        this.childSubCatId = "";
        this.pageNumber = 1;
        this.isHome = true;
        this.searchBy = "";
        // A null or empty child sub list makes this child category a leaf.
        filterChildSubCategoryListBeanList = filterChildCategoryListBeanList.get(pos).getChildSubCategoryList();

        if (filterChildSubCategoryListBeanList != null && filterChildSubCategoryListBeanList.size() > 0) {
            setChildSubCategoryAdaptor(pos);
        }else{
            if (prefManager.isPreferenceExists("categoryFieldBeans")) {
                String json = prefManager.getPreference("categoryFieldBeans", "");
                Type type = new TypeToken<List<FilterFieldsResponseBean.CategoryFieldBean>>() {
                }.getType();
                categoryFieldBeans = new Gson().fromJson(json, type);
                setFilterCategoryMain(isNightMode);
            } else {
                if (categoryFieldBeans != null) {
                    categoryFieldBeans.clear();
                }
                filterCatListMain(isNightMode);
            }
        }

        getProductListNew(isHome, true);

    }

    @Override
    public void onSubSubSubCatItemClick(int pos) {
        prefManager.deletePreference("childsubcatpos");
        prefManager.savePreference("childsubcatpos",pos);
        delPreferencesChildSubCatSelect();
        clearFilters();
        childSubCategoryPosition = pos;
        currentCat = 4;
        addOrUpdateValue(myList,  "currentCat",  4);
        // pos indexes filterChildSubCategoryListBeanList, which the child category click filled.
        this.childSubName = filterChildSubCategoryListBeanList.get(pos).getCategory_Name();
        this.childSubCatId = filterChildSubCategoryListBeanList.get(pos).getCategory_id();
        binding.searchViewN.setText(childSubName);

        this.top_heading = "";
        this.pageNumber = 1;
        this.isHome = true;
        this.searchBy = "";

        getProductListNew(true, true);
        if (prefManager.isPreferenceExists("categoryFieldBeans")) {
            String json = prefManager.getPreference("categoryFieldBeans", "");
            Type type = new TypeToken<List<FilterFieldsResponseBean.CategoryFieldBean>>() {
            }.getType();
            categoryFieldBeans = new Gson().fromJson(json, type);
            setFilterCategoryMain(isNightMode);
        } else {
            if (categoryFieldBeans != null) {
                categoryFieldBeans.clear();
            }
            filterCatListMain(isNightMode);
        }
    }

    @Override
    public void onBac( int currCat) {
        // Any back step wipes every saved selection and filter key, not only those of the level
        // being left.
        delPreferencesCatSelect();
        // currentCat first takes the level being left and is lowered to the parent only after
        // getProductListNew has been started, so the request is issued while the old depth is
        // still set.
        currentCat = currCat;
        // Going back always resets the location id to "1".
        locationId = "1";
        if (currCat == 2) {
            homeProductList.clear();
            if (homeAdapter != null) {
                homeAdapter.notifyDataSetChanged();
            }
            this.top_heading = "";
            this.childCatId = "";
            this.childSubCatId = "";
            this.pageNumber = 1;
            this.searchBy = "";
            this.isHome = true;

            // The city label text is the same in both branches; only its colour follows the
            // dark-mode preference.
            boolean dark = PreferenceManager.getBoolean(requireActivity());
            Prefmforint.setiNT(context,false);

            if (dark){
                binding.tvLocation.setTextColor(Color.WHITE);
                binding. tvLocation.setText(ContextCompat.getString(requireContext(), R.string.city));
            }else{
                binding.tvLocation.setTextColor(Color.BLACK);
                binding. tvLocation.setText(ContextCompat.getString(requireContext(), R.string.city));
            }


            getProductListNew(isHome, true);
            currentCat = 1;
            addOrUpdateValue(myList,  "currentCat",  1);
        } else if (currCat == 3) {
            homeProductList.clear();
            this.top_heading = "";
            this.childSubCatId = "";
            this.pageNumber = 1;
            this.isHome = true;
            this.searchBy = "";
            getProductListNew(true, true);
            currentCat = 2;
            addOrUpdateValue(myList,  "currentCat",  2);
            this.childSubCatId = "";
        }
    }


    /**
     * Sends two credentials: a Basic header built from a username and password, and the user's own
     * token held in the authToken field.
     */
    private void addToFav(final String carId) {
        if (Helper.isInternetOn(getActivity())) {
            JsonObject mJsonObject = createFavRequest(carId);
            ApiInterface mApiInterface = ApiClient.getClient().create(ApiInterface.class);
            String baseAuthentication = "YOUR_API_USERNAME" + ":" + "YOUR_API_PASSWORD";
            // NO_WRAP keeps the Base64 text on one line, as an HTTP header needs. For example,
            // "a:b" encodes to "YTpi", giving "Basic YTpi".
            byte[] encodedBytes = Base64.encode(baseAuthentication.getBytes(), Base64.NO_WRAP);
            // This local shadows the field, which is why the user token is passed as
            // this.authToken.
            String authToken = "Basic " + new String(encodedBytes);
            Call<CommonResponseBean> orderStatusInfo = mApiInterface.makeFavourite(authToken, this.authToken, mJsonObject);
            orderStatusInfo.enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(Call<CommonResponseBean> call, Response<CommonResponseBean> response) {
                    try {
                        if (response.isSuccessful()) {
                            CommonResponseBean responseBean = response.body();
                            // A successful HTTP reply can still carry a failure code in its body.
                            // Only then is the server's message shown, and success stays silent.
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

    /**
     * Reports a banner click for this user, using the same two-credential pattern as addToFav.
     */
    public void onHomeAdClick1(final String bannerID) {
        if (Helper.isInternetOn(getActivity())) {
            JsonObject mJsonObject = new JsonObject();
            mJsonObject.addProperty("user_id", userId);
            mJsonObject.addProperty("banner_id", bannerID);
            ApiInterface mApiInterface = ApiClient.getClient().create(ApiInterface.class);
            String baseAuthentication = "YOUR_API_USERNAME" + ":" + "YOUR_API_PASSWORD";
            byte[] encodedBytes = Base64.encode(baseAuthentication.getBytes(), Base64.NO_WRAP);
            String authToken = "Basic " + new String(encodedBytes);
            Call<CommonResponseBean> orderStatusInfo = mApiInterface.adBannerClicks(authToken, this.authToken, mJsonObject);
            orderStatusInfo.enqueue(new Callback<CommonResponseBean>() {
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
    private JsonObject createFavRequest(String carId) {
        JsonObject mJsonObject = new JsonObject();
        mJsonObject.addProperty("user_id", userId);
        mJsonObject.addProperty("car_id", carId);
        return mJsonObject;
    }


    /**
     * Saves the choice as "languageCode", sets the JVM default locale and updates the base
     * context's resources. Views that are already inflated keep their old strings until they are
     * re-created. Requires an attached activity.
     */
    public void setLocale(String localeName) {

        PrefManager prefManager = PrefManager.getInstance(getActivity());
        prefManager.savePreference("languageCode", localeName);
        Locale myLocale = new Locale(localeName);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getActivity().getBaseContext().getResources().updateConfiguration(config, getActivity().getBaseContext().getResources().getDisplayMetrics());
    }

    /**
     * Every saved filter key has to be listed here, or it stays in preferences after a back step.
     */
    private void delPreferencesCatSelect() {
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

    /**
     * Uses the activity's fragment manager, so the fragment must be attached.
     */
    private void displayBottomSheet(String searchBy) {
        searchDialog modalBottomSheet = new searchDialog(searchBy);
        modalBottomSheet.show(getActivity().getSupportFragmentManager(), modalBottomSheet.getTag());
    }

    @Override
    public void onGlobalClick(View view) {
        onGlobalClick(view);
    }



    @Override
    public void popular(int position, int post_id, int post_user_id, int counter) {

        // Builds its own Retrofit client with a separate base URL instead of going through
        // ApiClient.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.example/api/").addConverterFactory(GsonConverterFactory.create()).build();
        // Create an instance of your API interface
        overprice apiService = retrofit.create(overprice.class);

        // userId must be a numeric string, because it is parsed with Integer.parseInt to build the
        // request body.
        if (Helper.isInternetOn(context)) {
            if (!isLoading) {
                isLoading = true;
            }

            // Create the request payload
            Review requestBody = new Review(Integer.parseInt(userId), post_id, post_user_id, counter);
            // Make an API call
            Call<Review.ApiResponse> call = apiService.PostReview(requestBody);
            call.enqueue(new Callback<Review.ApiResponse>() {
                @Override
                public void onResponse(Call<Review.ApiResponse> call, Response<Review.ApiResponse> response) {
                    response.isSuccessful();
                }

                @Override
                public void onFailure(Call<Review.ApiResponse> call, Throwable t) {
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == NOTIFICATION_PERMISSION_REQUEST_CODE) {
            // Android delivers an empty grantResults array when the request was interrupted, so
            // the length is checked before indexing.
            if (grantResults.length > 0) {
                int notificationResult = grantResults[0];
            }
        }
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // A denial, or an interrupted request with no results, both lead to the settings
            // dialog.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e("RITN", "Permission Granted");
            } else {
                Log.e("RITN", "Permission Denied");
                showSettingsDialog();
            }
        }
    }


    /**
     * Opens this app's details page in system settings, where the user can grant location by hand.
     */
    private void showSettingsDialog() {
        new AlertDialog.Builder(getContext())
                .setTitle("Need Location Permission")
                .setMessage("This app needs location permission to work properly. Please grant it in settings.")
                .setPositiveButton("Go to Settings", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                })
                .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void onPageSwitch(int position) {
        // Only a "stores" row loads more data. position must be valid for homeProductList.
        if (homeProductList.get(position).getList_type().equals("stores")) {
            // While a store request is outstanding, further page switches return at once instead
            // of enqueuing overlapping calls.
            if (isLodinggg) {
                return;
            }
            isLodinggg = true;
            // tot is only a counter for this log line.
            Log.d("kkkp>>", "onPageSwitch: " + String.valueOf(tot++));
            JsonObject mJsonObject = new JsonObject();
            mJsonObject.addProperty("user_id", userId);
            // Always asks for page 2 with 10 entries per page.
            mJsonObject.addProperty("pageNo", 2);
            mJsonObject.addProperty("pageSize", "10");
            ApiInterface mApiInterface = ApiClient.getClient().create(ApiInterface.class);
            String baseAuthentication = "YOUR_API_USERNAME" + ":" + "YOUR_API_PASSWORD";
            byte[] encodedBytes = Base64.encode(baseAuthentication.getBytes(), Base64.NO_WRAP);
            String authToken = "Basic " + new String(encodedBytes);
            Call<StoreListBean> orderStatusInfo = mApiInterface.getVerifiedStores(authToken, this.authToken, mJsonObject);
            orderStatusInfo.enqueue(new Callback<StoreListBean>() {
                @Override
                public void onResponse(Call<StoreListBean> call, Response<StoreListBean> response) {
                    try {
                        // Any reply stops the swipe-refresh spinner and lets the next page switch
                        // send a new request.
                        binding.swipeRefresh.setRefreshing(false);
                        isLodinggg = false;
                        if (response.isSuccessful()) {
                            StoreListBean responseBean = response.body();
                            if (responseBean != null) {
                                if (responseBean.getResponseCode() == 200) {
                                    isLoading = false;
                                    // totalPage takes the pagination's total record count.
                                    totalPage = responseBean.getPagination().getTotalRecords();
                                    if (responseBean.getResponseData() != null && responseBean.getResponseData().size() > 0) {
                                        binding.ivNoData.setVisibility(View.GONE);
                                        // The store list is replaced rather than appended to, and
                                        // the new list is cached as JSON under
                                        // "verifiedStoreList". An empty reply just empties the
                                        // list.
                                        verifiedStoreList.clear();
                                        verifiedStoreList.addAll(responseBean.getResponseData());
                                        Gson gsonObj = new Gson();
                                        String s2 = gsonObj.toJson(verifiedStoreList);
                                        prefManager.savePreference("verifiedStoreList", s2);
                                    } else {
                                        verifiedStoreList.clear();
                                    }
                                    if (homeAdapter != null) {
                                        homeAdapter.notifyDataSetChanged();
                                    }
                                } else if (responseBean.getResponseCode() == 402) {
                                    DialogUtils.showAlertDialogWithSingleButton(context, responseBean.getResponseMessage(), new OnDialogClickListener() {
                                        @Override
                                        public void onPositiveClick() {
                                            Helper.logoutUser((Activity) context);
                                        }
                                    });
                                } else {
                                    Helper.showSnackBar(binding.getRoot(), responseBean.getResponseMessage());
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<StoreListBean> call, Throwable t) {
                    binding.swipeRefresh.setRefreshing(false);
                }
            });
        }
    }

    /**
     * Holds name/value pairs; the click and back handlers keep the current depth here under
     * "currentCat".
     */
    List<NameValue> myList = new ArrayList<>();


    @Override
    public void addFilterCatId(int position) {
        // Category ids arrive as strings and are parsed here, so a non-numeric id throws
        // NumberFormatException. Nothing stops the same id from being added twice, and each remove
        // takes out only one copy.
        filterCatIds.add(Integer.parseInt(categoryList.get(position).getCategory_id()));
    }

    @Override
    public void removeFilterCatId(int position) {
        // Integer.valueOf makes this call remove(Object), which drops the first matching id. A
        // bare int would call remove(int index) and remove whatever sits at that position instead.
        filterCatIds.remove(Integer.valueOf(Integer.parseInt(categoryList.get(position).getCategory_id())));
    }
}
