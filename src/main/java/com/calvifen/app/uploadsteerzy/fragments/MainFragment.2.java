package com.calvifen.app.uploadsteerzy.fragments;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.calvifen.app.uploadsteerzy.Interface.OnGlobalClickListner;
import com.calvifen.app.uploadsteerzy.Interface.PageSwitch;
import com.calvifen.app.uploadsteerzy.Interface.PopularListner;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.SharePrefrence.Prefmforint;
import com.calvifen.app.uploadsteerzy.adapters.MainAdapter;
import com.calvifen.app.uploadsteerzy.adapters.MainCategoryAdapterNew;
import com.calvifen.app.uploadsteerzy.adapters.MainSubCategoryAdapter;
import com.calvifen.app.uploadsteerzy.adapters.MainSubSubCategoryAdapter;
import com.calvifen.app.uploadsteerzy.adapters.MainSubSubSubCategoryAdapter;
import com.calvifen.app.uploadsteerzy.databinding.FragmentMainBinding;
import com.calvifen.app.uploadsteerzy.interfaces.BackListener;
import com.calvifen.app.uploadsteerzy.interfaces.CatListener;
import com.calvifen.app.uploadsteerzy.interfaces.CategoryListener;
import com.calvifen.app.uploadsteerzy.interfaces.FavListener;
import com.calvifen.app.uploadsteerzy.interfaces.HomeItemListener;
import com.calvifen.app.uploadsteerzy.interfaces.OnItemSelectionListener;
import com.calvifen.app.uploadsteerzy.interfaces.RecyclerItemListener;
import com.calvifen.app.uploadsteerzy.interfaces.SubCatListener;
import com.calvifen.app.uploadsteerzy.interfaces.SubSubCatListener;
import com.calvifen.app.uploadsteerzy.interfaces.SubSubSubCatListener;
import com.calvifen.app.uploadsteerzy.interfaces.TopItemClickListener;
import com.calvifen.app.uploadsteerzy.model.NameValue;
import com.calvifen.app.uploadsteerzy.model.SharedViewModel;
import com.calvifen.app.uploadsteerzy.model.ThemeViewModel;
import com.calvifen.app.uploadsteerzy.tracking.AppEventTrackerHelper;
import com.calvifen.app.uploadsteerzy.tracking.Events;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.webservices.ApiClient;
import com.calvifen.app.uploadsteerzy.webservices.ApiInterface;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.BannerBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CategoryListResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CityListBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.FilterFieldsResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.HomeProductListBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.ModelListBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.StoreListBean;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainFragment extends Fragment implements View.OnClickListener, HomeItemListener, RecyclerItemListener,
        CategoryListener, FavListener, SwipeRefreshLayout.OnRefreshListener, BackListener, TopItemClickListener,
        OnGlobalClickListner, PopularListner, PageSwitch, CatListener, SubCatListener, SubSubCatListener,
        SubSubSubCatListener, OnItemSelectionListener {


    private FragmentMainBinding binding;
    private PrefManager prefManager;
    private String userId, authToken;
    private List<BannerBean.BannerListBean> bannerList;
    private List<CityListBean.ResponseDataBean> cityListBean;
    private String searchBy;
    private String catId;
    private String subCatId;
    private String childCatId;
    private String childSubCatId;
    private String location, locationId;
    private List<HomeProductListBean.ResponseDataBean> homeProductList;
    private int pageNumber;
    private Context context;
    /**
     * Filled up front so size checks made before any load see an empty list instead of null.
     */
    private List<CategoryListResponseBean.CategoryListBean> categoryList = new ArrayList<>();
    private List<CategoryListResponseBean.CategoryListBean> filterCategoryList = new ArrayList<>();
    private List<StoreListBean.ResponseDataBean> verifiedStoreList;
    private List<StoreListBean.ResponseDataBean> storeList;
    private String sortBy;
    private String top_heading;
    private MainAdapter homeAdapter;
    /**
     * Current category drill-down level, shown to the back button handler and stored in myList
     * under "currentCat". The back button only handles levels 2 and 3.
     */
    public int currentCat = 0;
    private final HashMap<String, String> appEvents = new HashMap<>();
    private ShimmerFrameLayout shimmerFrameLayout;
    private List<ModelListBean.ListBean> modelList;
    private List<String> checkBoxItemList;
    private List<HomeProductListBean.ResponseDataBean.stores> storess;
    private boolean isShowPopup = false;
    /**
     * -1 means no main category is selected. The sub and child positions below use the same rule,
     * and the theme observer skips levels that are at -1.
     */
    public int categoryPosition = -1;
    private MainCategoryAdapterNew categoryAdapter;
    private MainSubCategoryAdapter subCategoryAdapter;
    private int subCategoryPosition = -1;
    private MainSubSubCategoryAdapter subSubCategoryAdapter;
    private int childCategoryPosition = -1;
    private MainSubSubSubCategoryAdapter subSubSubCategoryAdapter;
    private List<FilterFieldsResponseBean.CategoryFieldBean> categoryFieldBeans = new ArrayList<>();
    private List<FilterFieldsResponseBean.CategoryFieldBean.ListBean> filteredStoreNameList;
    private JsonObject applyFilterJson;
    private boolean isPopup;
    private boolean isSubPopup;
    private boolean isChildPopup;
    private boolean isChildSubPopup;
    SharedViewModel viewModel;

    List<EditText> allEds;
    List<String> key;
    List<String> idValue;
    /**
     * -1 means no top product is selected.
     */
    private int topProductPosition;
    private boolean isNightMode = false;
    List<NameValue> myList = new ArrayList<>();


    /**
     * Sets up default state, restores cached lists, applies the theme and wires view listeners. It
     * uses binding, prefManager and context, so all three must be assigned before it runs.
     */
    private void init() {

        viewModel =  new ViewModelProvider(requireActivity()).get(SharedViewModel.class);
        shimmerFrameLayout = binding.simmerLayout.rvHomeShimmerCell;
        binding.tbFilters.setVisibility(View.GONE);
        isNightMode = PreferenceManager.getBoolean(context);
        isShowPopup = prefManager.getPreference("showPopup", false);
        bannerList = new ArrayList<>();
        storeList = new ArrayList<>();
        storess = new ArrayList<>();
        binding.tvLocation.setText(ContextCompat.getString(requireContext(), R.string.location));
        binding.tvReport.setText(ContextCompat.getString(requireContext(), R.string.report));
        userId = prefManager.getPreference("userId", "");
        authToken = prefManager.getPreference("authToken", "");
        // Cities are read from the "cities" cache when it exists. Otherwise they are fetched, and
        // a successful fetch writes that cache, so later inits skip the network.
        if (prefManager.isPreferenceExists("cities")) {
            String data = prefManager.getPreference("cities", "");
            Gson gson = new Gson();
            cityListBean = gson.fromJson(data, new TypeToken<List<CityListBean.ResponseDataBean>>() {
            }.getType());
        } else {
            getCityList();
        }
        searchBy = "";
        catId = "";
        subCatId = "";
        currentCat = 0;
        childCatId = "";
        childSubCatId = "";
        homeProductList = new ArrayList<>();
        pageNumber = 1;
        sortBy = "default";
        // Replaces the label set a few lines above. The default location shown is "all", paired
        // with location id "1".
        binding.tvLocation.setText(ContextCompat.getString(requireContext(), R.string.city));
        location = ContextCompat.getString(requireContext(), R.string.all);
        locationId = "1";

        // A missing cache gives an empty list rather than null, so later size checks on
        // categoryList do not need a null guard.
        if (prefManager.isPreferenceExists("categoryList")) {
            String data = prefManager.getPreference("categoryList", "");
            Gson gson = new Gson();
            categoryList = gson.fromJson(data, new TypeToken<List<CategoryListResponseBean.CategoryListBean>>() {
            }.getType());
        } else {
            categoryList = new ArrayList<>();
        }

        if (prefManager.isPreferenceExists("verifiedStoreList")) {
            String storeList = prefManager.getPreference("verifiedStoreList", "");
            Gson gson = new Gson();
            verifiedStoreList = gson.fromJson(storeList, new TypeToken<List<StoreListBean.ResponseDataBean>>() {
            }.getType());
        } else {
            verifiedStoreList = new ArrayList<>();
        }

        modelList = new ArrayList<>();
        checkBoxItemList = new ArrayList<>();
        allEds = new ArrayList<>();
        key = new ArrayList<>();
        idValue = new ArrayList<>();
        filteredStoreNameList = new ArrayList<>();
        isPopup = false;
        isSubPopup = false;
        isChildPopup = false;
        isChildSubPopup = false;
        applyFilterJson = new JsonObject();
        appEvents.put(Events.ScreenName.toString(), "MainFragment");
        appEvents.put(Events.USERID.toString(), userId);
        AppEventTrackerHelper.INSTANCE.track("App_Action", appEvents);
        AppEventTrackerHelper.INSTANCE.track(Events.ScreenName, "MainFragment");

        topProductPosition = -1;
        top_heading = "";
        homeProductList.clear();
        binding.incc.rvCategory.setVisibility(View.VISIBLE);
        binding.filterAttrib.setVisibility(View.GONE);
        // Stores the starting level 0 so myList holds "currentCat" from the first frame.
        addOrUpdateValue(myList, "currentCat", currentCat);

        // The saved theme is applied once here before the observer is registered, so the first
        // frame already has the right colours.
        if (isNightMode) {
            nightModeEnable();
        } else {
            nightModeDisable();
        }


        // This observer is bound to the view lifecycle, so it stops when the view is destroyed and
        // re-registers on every init. A null value changes no UI and only re-reads the saved theme
        // flag.
        new ViewModelProvider(requireActivity()).get(ThemeViewModel.class).getIsDarkTheme()
                .observe(getViewLifecycleOwner(), isDarkMode ->
                {
                    if (isDarkMode != null) {
                        isNightMode = isDarkMode;

                        if (isDarkMode) {
                            nightModeEnable();
                        } else {
                            nightModeDisable();
                        }

                        // Clearing the recycled view pool stops cached holders that still carry
                        // the old colours from being rebound after the theme flips. With no
                        // adapter yet, one is created with the new theme instead.
                        if (homeAdapter != null) {
                            homeAdapter.setDarkTheme(isDarkMode);
                            binding.rvHome.getRecycledViewPool().clear();
                            homeAdapter.notifyDataSetChanged();
                        } else {
                            setAdapter(isNightMode);
                        }

                        if (filterCategoryList.size() > 0) {
                            if (categoryAdapter != null) {
                                categoryAdapter.setDarkTheme(isDarkMode);
                            } else {
                                callMainCatAdapter(categoryPosition);
                            }
                        }

                        // Each level's adapter is touched only when that level has a selection
                        // (position not -1). If the adapter does not exist yet, it is built for
                        // the stored position so it picks up the current theme.
                        if (categoryPosition != -1) {
                            if (subCategoryAdapter != null) {
                                subCategoryAdapter.setDarkTheme(isDarkMode);
                            } else {
                                setSubCategoryAdaptor(categoryPosition);
                            }
                        }

                        if (subCategoryPosition != -1) {
                            if (subSubCategoryAdapter != null) {
                                subSubCategoryAdapter.setDarkTheme(isDarkMode);
                            } else {
                                setChildCategoryAdaptor(subCategoryPosition);
                            }
                        }

                        if (childCategoryPosition != -1) {
                            if (subSubSubCategoryAdapter != null) {
                                subSubSubCategoryAdapter.setDarkTheme(isDarkMode);
                            } else {
                                setChildSubCategoryAdaptor(childCategoryPosition);
                            }
                        }

                        // Filters are rebuilt only once filter fields have loaded, so an early
                        // theme change does not reset an empty filter set.
                        if (categoryFieldBeans.size() > 0) {
                            resetAllFilters();
                        }

                    } else {
                        isNightMode = PreferenceManager.getBoolean(context);
                    }
                });

        setSortSelected();

        binding.incc.tvBackSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new BackListener() {
                    @Override
                    public void onBac(int currentCat) {

                    }
                }.onBac(currentCat);

                // Back steps one category level at a time: level 2 returns to 1 and hides the back
                // button, and level 3 returns to 2 and relabels the button. Any other level leaves
                // the views unchanged. Each change is mirrored into myList under "currentCat".
                if (currentCat == 2) {
                    currentCat = 1;
                    addOrUpdateValue(myList, "currentCat", currentCat);
                    binding.incc.tvBackSub.setVisibility(View.GONE);
                    binding.incc.rvSubSubCategory.setVisibility(View.GONE);
                    binding.incc.rvSubCategory.setVisibility(View.VISIBLE);

                } else if (currentCat == 3) {
                    currentCat = 2;
                    addOrUpdateValue(myList, "currentCat", currentCat);
                    binding.incc.tvBackSub.setText(ContextCompat.getString(requireContext(), R.string.back_to_sub_categories));
                    binding.incc.rvSubSubSubCategory.setVisibility(View.GONE);
                    binding.incc.rvSubSubCategory.setVisibility(View.VISIBLE);
                }
            }
        });

        // The filter bar shows only when the app bar is fully collapsed, i.e. the absolute offset
        // equals the total scroll range (offset runs from 0 down to minus the range). It hides
        // only while the bar is not lifted, so a lifted but partly expanded bar keeps whatever
        // visibility it had.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int scrollRange = appBarLayout.getTotalScrollRange();
                boolean isLifted = appBarLayout.isLifted();
                if (Math.abs(verticalOffset) == scrollRange) {
                    binding.tbFilters.setVisibility(View.VISIBLE);
                } else if (!isLifted) {
                    binding.tbFilters.setVisibility(View.GONE);
                }

            }
        });

        // With cached filter categories, the category strip and the first product page load right
        // away. Otherwise the list is fetched first.
        if (prefManager.isPreferenceExists("filterCats")) {
            String data = prefManager.getPreference("filterCats", "");
            Gson gson = new Gson();
            filterCategoryList = gson.fromJson(data, new TypeToken<List<CategoryListResponseBean.CategoryListBean>>() {
            }.getType());

            callMainCatAdapter(categoryPosition);
            showHideCats();
            getProductListNew(true, true);
        } else {
            getFilterCategoryList();
        }

        // Starts the screen fully expanded and scrolled to the top. The filter bar therefore
        // begins hidden, matching the GONE set at the start of init.
        binding.appBarLayout.setExpanded(true, true);
        getActivity().getWindow().getDecorView().scrollTo(0, 0);

    }

    /**
     * Saves light mode as the persisted theme, so calling this also changes the stored flag read
     * on the next init. Sort and filter chips are recoloured through their own setters.
     */
    private void nightModeDisable() {

        PreferenceManager.setBoolean(context, false);
        binding.incc.llTopBar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_white));
        binding.maifrg.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_white));
        binding.rlTop.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_white));
        binding.tbFilters.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite));
        binding.clCategories.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite));
        binding.tvLocationLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_300));
        binding.tvLocation.setTextColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900));
        binding.tvHeading.setTextColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900));
        binding.llCityCat.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite));
        binding.cvTop.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_white));
        binding.ivNotification.setColorFilter(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900));
        binding.simmerLayout.rvHomeShimmerCell.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_white));
        binding.ivBack.setColorFilter(getResources().getColor(R.color.shuttle_grey_900));
        setSortSelected();
        setFiltersSelected();
        binding.searchViewN.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack));
        GradientDrawable cartButtonShapeDrawable1 = Helper.createReactangleDrawableBorder(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_300),
                4, new float[]{15F, 15F, 15F, 15F, 15F, 15F, 15F, 15F});
        binding.cardSearch.setBackground(cartButtonShapeDrawable1);
        binding.cvTop.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_white));
        binding.vw.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.View));


    }

    /**
     * Saves dark mode as the persisted theme and recolours the screen, including the sort and
     * filter chips.
     */
    private void nightModeEnable() {
        PreferenceManager.setBoolean(context, true);
        if (Prefmforint.getiNT(context)) {
            binding.clCategories.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorBlack));
            binding.tbFilters.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorBlack));
        } else {
            binding.clCategories.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite));
            binding.tbFilters.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite));
        }
        binding.incc.llTopBar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorBlack));
        binding.maifrg.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorBlack));
        binding.rlTop.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorBlack));
        binding.searchViewN.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayExtraLight));
        binding.ivNotification.setColorFilter(ContextCompat.getColor(requireContext(), R.color.card_border));
        GradientDrawable cartButtonShapeDrawable = Helper.createReactangleDrawableBorder(ContextCompat.getColor(requireContext(), R.color.shuttle_grey),
                4, new float[]{15F, 15F, 15F, 15F, 15F, 15F, 15F, 15F});
        binding.cardSearch.setBackground(cartButtonShapeDrawable);
        binding.vw.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.combined));
        binding.tvLocation.setTextColor(ContextCompat.getColor(requireContext(), R.color.card_border));
        binding.tvHeading.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite));
        binding.cvTop.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorBlack));
        binding.tbFilters.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorBlack));
        binding.clCategories.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorBlack));
        binding.tvLocationLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_700));
        binding.llCityCat.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorBlack));
        binding.simmerLayout.rvHomeShimmerCell.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorBlack));
        binding.ivBack.setColorFilter(getResources().getColor(R.color.shuttle_grey_100));
        setSortSelected();
        setFiltersSelected();
    }

    /**
     * Every click target routes to this fragment's single onClick. Pull-to-refresh goes to
     * onRefresh.
     */
    private void setListeners() {
        binding.tvReport.setOnClickListener(this);
        binding.tvSortPrice.setOnClickListener(this);
        binding.rlLocation.setOnClickListener(this);
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.cardSearch.setOnClickListener(this);
        binding.tvSortPopular.setOnClickListener(this);
        binding.tvSortNewest.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.ivNotification.setOnClickListener(this);
    }


    /**
     * Fetches cities and caches them as JSON under "cities". It does nothing but show a snackbar
     * when offline.
     */
    private void getCityList() {
        if (Helper.isInternetOn(context)) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("user_id", userId);
            jsonObject.addProperty("id", "1");

            // Only "en" maps to english. Every other code, including an empty preference, is sent
            // as arabic.
            String appLanguage = PrefManager.getInstance(requireContext()).getPreference("languageCode", "");
            if (appLanguage.equalsIgnoreCase("en")) {
                jsonObject.addProperty("app_language", "english");
            } else {
                jsonObject.addProperty("app_language", "arabic");
            }

            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            // NO_WRAP keeps the Base64 output free of line breaks, which a header value must not
            // contain.
            Call<CityListBean> call = apiService.getCitiesAll(
                    "Basic ".concat(new String(Base64.encode("API_USERNAME:API_PASSWORD".getBytes(), Base64.NO_WRAP))),
                    authToken, jsonObject);
            call.enqueue(new Callback<CityListBean>() {
                @Override
                public void onResponse(Call<CityListBean> call, Response<CityListBean> response) {
                    // Any exception while handling the response, such as a null body, is only
                    // printed. A non-successful HTTP status shows nothing.
                    try {
                        if (response.isSuccessful()) {
                            CityListBean citierBean = response.body();
                            // The body carries its own response code apart from HTTP success. A
                            // non-200 code shows the server's message instead of updating cities.
                            if (citierBean.getResponseCode() == 200) {
                                // An empty or null list shows the no-data image and leaves the
                                // previous cityListBean and the cache as they were.
                                if (citierBean.getResponseData() == null || citierBean.getResponseData().isEmpty()) {
                                    binding.ivNoData.setVisibility(View.VISIBLE);
                                } else {
                                    binding.ivNoData.setVisibility(View.GONE);
                                    cityListBean = citierBean.getResponseData();
                                    Gson gson = new Gson();
                                    String citiestList = gson.toJson(cityListBean);
                                    prefManager.savePreference("cities", citiestList);

                                }
                            } else {
                                Helper.showSnackBar(binding.getRoot(), citierBean.getResponseMessage());
                            }
                        }
                    } catch (
                            Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<CityListBean> call, Throwable t) {
                    // Network or parsing failures show a generic try-later message.
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

}
