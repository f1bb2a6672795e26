package com.calvifen.app.uploadsteerzy.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SearchRecentSuggestionsProvider;
import android.os.Bundle;
import android.provider.SearchRecentSuggestions;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.calvifen.app.uploadsteerzy.Interface.OnGlobalClickListner;
import com.calvifen.app.uploadsteerzy.Interface.PageSwitch;
import com.calvifen.app.uploadsteerzy.Interface.PopularListner;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.SharePrefrence.Prefmforint;
import com.calvifen.app.uploadsteerzy.activity.SearchHomeActivity;
import com.calvifen.app.uploadsteerzy.adapters.ImageCarouselAdapter;
import com.calvifen.app.uploadsteerzy.adapters.MainAdapter;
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
import com.calvifen.app.uploadsteerzy.utils.DialogUtils;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.webservices.ApiClient;
import com.calvifen.app.uploadsteerzy.webservices.ApiInterface;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CategoryListResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CityListBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.FilterFieldsResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.HomeProductListBean;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home screen fragment that lists products, either from the home feed or from a filter, and keeps
 * the city, category and search state the requests are built from. Pages are numbered from 1.
 */
public class MainFragment extends Fragment implements View.OnClickListener, HomeItemListener, RecyclerItemListener, CategoryListener, FavListener, SwipeRefreshLayout.OnRefreshListener, BackListener, TopItemClickListener, OnGlobalClickListner, PopularListner, PageSwitch, CatListener, SubCatListener, SubSubCatListener, SubSubSubCatListener, OnItemSelectionListener {
    private String jsonObj;
    private JsonObject applyFilterJson;
    private FragmentMainBinding binding;
    private Context context;
    private int pageNumber;
    private int totalPage;
    private List<CityListBean.ResponseDataBean> cityListBean;
    private List<HomeProductListBean.ResponseDataBean> homeProductList;
    private List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean> filterSubCategoryList = new ArrayList<>();
    private List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean.ChildCategoryListBean> childCategoryListBeanList;

    private ImageCarouselAdapter adapter;
    private MainAdapter homeAdapter;
    private PrefManager prefManager;
    private String location;
    Dialog locationDialog;
    private String locationId;
    private String sortBy;
    private String searchBy;
    private String top_heading;
    public int currentCat = 0;
    private boolean isHome = true;
    private String catId;
    public int categoryPosition = -1;
    private int subCategoryPosition = -1;
    private List<FilterFieldsResponseBean.CategoryFieldBean> categoryFieldBeans = new ArrayList<>();

    private boolean isSubPopup, isChildPopup;
    private ListPopupWindow subPopupWindow, childPopupWindow;

    private String subCatId, subCatName, childCatId, childName, childSubCatId, childSubName;
    private boolean isNightMode = false;
    private int topProductPosition;
    List<NameValue> myList = new ArrayList<>();

    /**
     * Builds and shows the sub-category dropdown under tv_sub_cat. When value is true it uses the
     * dark colours and backgrounds, otherwise the light ones.
     */
    public void setSpinnerForSubCategory(View bottomSheet, boolean value) {
        subPopupWindow = new ListPopupWindow(requireContext());
        List<String> itemList = new ArrayList<>();
        // itemList is filled in the same order as filterSubCategoryList, so a click position
        // indexes both lists.
        for(int i=0; i<filterSubCategoryList.size(); i++)
            itemList.add(filterSubCategoryList.get(i).getCategory_Name());

        TextView tvSubCat = bottomSheet.findViewById(R.id.tv_sub_cat);
        LinearLayout llMain = bottomSheet.findViewById(R.id.ll_main);
        RelativeLayout llSsubCat = bottomSheet.findViewById(R.id.ll_ssub_cat);
        RelativeLayout rlSsubCat = bottomSheet.findViewById(R.id.rl_ssub_cat);
        ImageView ivSsubCatDown = bottomSheet.findViewById(R.id.iv_ssub_cat_down);
        ArrayAdapter adapter;
        if (value) {
            adapter = new ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, itemList) {
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    ((TextView) view).setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white));
                    ((TextView) view).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.cardview_dark_background));
                    return view;
                }
            };
            rlSsubCat.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.round_corner_bg_dark));
            ivSsubCatDown.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_white));
            subPopupWindow.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_dark));
        } else {
            adapter = new ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, itemList) {
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    ((TextView) view).setTextColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900));
                    ((TextView) view).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_white));
                    return view;
                }
            };
            rlSsubCat.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.round_corner_bg_light));
            ivSsubCatDown.setColorFilter(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900));
            subPopupWindow.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_light));
        }
        subPopupWindow.setAdapter(adapter);
        subPopupWindow.setAnchorView(tvSubCat);
        subPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView tvSsubCat = bottomSheet.findViewById(R.id.tv_ssub_cat);
                TextView tvSssubCat = bottomSheet.findViewById(R.id.tv_sssub_cat);
                RelativeLayout llSssubCat = bottomSheet.findViewById(R.id.ll_sssub_cat);
                RelativeLayout llSsubCatInner = bottomSheet.findViewById(R.id.ll_ssub_cat);
                // A new sub-category resets the lower levels. Their texts are cleared, their rows
                // hidden, the field views removed and the child ids and names set to empty
                // strings.
                tvSsubCat.setText(null);
                tvSssubCat.setText(null);
                llSssubCat.setVisibility(View.GONE);
                llSsubCatInner.setVisibility(View.GONE);
                llMain.removeAllViews();
                tvSubCat.setText(itemList.get(position));
                subCatId = filterSubCategoryList.get(position).getCategory_id();
                subCatName = filterSubCategoryList.get(position).getCategory_Name();
                childCatId = "";
                childName = "";
                childSubCatId = "";
                childSubName = "";
                prefManager.savePreference("subcatpos", position);

                delPreferencesSubCatSelect();

                childCategoryListBeanList = filterSubCategoryList.get(position).getChildCategoryList();
                // If the sub-category has children, the child selector is shown and fields wait
                // for a child choice. Otherwise fields are loaded straight away for this
                // sub-category.
                if (childCategoryListBeanList != null && childCategoryListBeanList.size() > 0) {
                    llSsubCatInner.setVisibility(View.VISIBLE);

                    llSsubCatInner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // isChildPopup toggles the dropdown, so a second tap on the row closes
                            // it instead of opening another one.
                            if (isChildPopup) {
                                childPopupWindow.dismiss();
                                isChildPopup = false;
                            } else {
                                // Earlier category fields are cleared before a new level is
                                // chosen, so fields from the previous pick are not kept.
                                if (categoryFieldBeans != null)
                                    categoryFieldBeans.clear();

                                setSpinnerForChildCategory(bottomSheet, value);
                                isChildPopup = true;
                            }
                        }
                    });
                } else {
                    if (categoryFieldBeans != null)
                        categoryFieldBeans.clear();

                    filterCatList(bottomSheet, value);
                }
                subPopupWindow.dismiss();
                isSubPopup = false;
            }
        });
        subPopupWindow.show();
    }

    /**
     * An empty query starts nothing and adds nothing to history.
     */
    public void searchHome() {
        if (searchBy.length() > 0) {
            Intent searchHome = new Intent(context, SearchHomeActivity.class);
            searchHome.putExtra("searchQuery", searchBy);
            //save to recent search history
            SearchRecentSuggestions suggestions = new SearchRecentSuggestions(getContext(), "com.calvifen.app.uploadsteerzy.AsuaaqSuggestionProvider", SearchRecentSuggestionsProvider.DATABASE_MODE_QUERIES);
            suggestions.saveRecentQuery(searchBy, null);
            startActivity(searchHome);
        }
    }

    @Override
    public void onFav(int position1) {
        // The bounds check ignores positions from an adapter that is out of step with the list,
        // for example right after homeProductList is cleared.
        if (homeProductList != null && homeProductList.size() > position1) {
            String productId = homeProductList.get(position1).getId();
            addToFav(productId);
        }
    }

    @Override
    public void onHomeAdClick(int position1) {
        if (homeProductList != null && homeProductList.size() > position1) {
            String adId = homeProductList.get(position1).getId();
            onHomeAdClick1(adId);
        }
    }

    @Override
    public void onItemClick(final int position) {
        PreferenceManager.getBoolean(requireActivity());
        if (cityListBean != null && cityListBean.size() > position) {
            if (homeAdapter != null)
                homeAdapter.notifyDataSetChanged();

            homeProductList.clear();
            top_heading = "";
            // Choosing the "all" entry shows the generic city label and does not save a city name.
            // The city id is saved in both cases.
            if (cityListBean.get(position).getCityName().equals(ContextCompat.getString(requireContext(), R.string.all))) {
                binding.tvLocation.setText(ContextCompat.getString(requireContext(), R.string.city));
            } else {
                binding.tvLocation.setText(cityListBean.get(position).getCityName());
                Prefmforint.setCityName(requireActivity(), cityListBean.get(position).getCityName());
            }
            locationId = cityListBean.get(position).getCity_id();
            location = cityListBean.get(position).getCityName();
            Prefmforint.setCityId(requireActivity(), locationId.toString());
            // Changing city restarts paging at 1 with a refresh.
            pageNumber = 1;
            getProductListNew(isHome, true);

            if (locationDialog != null)
                locationDialog.dismiss();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 99 returns a picked location and 55 returns filter JSON. -1 is Activity.RESULT_OK, so
        // cancelled results are ignored.
        if (requestCode == 99 && resultCode == -1) {
            Bundle bundle = data.getExtras();
            if (bundle != null && bundle.containsKey("locationInfo")) {
                top_heading = "";
                CityListBean.ResponseDataBean cityInfo = data.getParcelableExtra("locationInfo");
                if (cityInfo.getCityName().equals(ContextCompat.getString(requireContext(), R.string.all))) {
                    binding.tvLocation.setText(ContextCompat.getString(requireContext(), R.string.city));
                } else {
                    binding.tvLocation.setText(cityInfo.getCityName());
                }
                locationId = cityInfo.getCity_id();
                location = cityInfo.getCityName();
                pageNumber = 1;
                isHome = true;
                getProductListNew(isHome, true);
            }
        } else if (requestCode == 55 && resultCode == -1) {
            Bundle bundle = data.getExtras();
            if (bundle != null && bundle.containsKey("filterInfo")) {
                try {
                    jsonObj = data.getStringExtra("filterInfo");
                    // Applying a filter drops category, search and page state, so the next list
                    // starts at page 1 and is driven only by the filter JSON.
                    currentCat = 1;
                    addOrUpdateValue(myList, "currentCat", Integer.valueOf(1));
                    catId = "";
                    subCatId = "";
                    childCatId = "";
                    childSubCatId = "";
                    searchBy = "";
                    pageNumber = 1;
                    categoryPosition = -1;
                    subCategoryPosition = -1;
                    binding.incc.rvSubSubSubCategory.setVisibility(View.GONE);
                    binding.incc.rvSubSubCategory.setVisibility(View.GONE);
                    binding.incc.rvSubCategory.setVisibility(View.GONE);
                    // Malformed JSON, or JSON that is not an object, throws here. The catch below
                    // then skips the request and leaves the current list as it is.
                    applyFilterJson = new JsonParser().parse(jsonObj).getAsJsonObject();
                    isHome = false;
                    PreferenceManager.getBoolean(context);
                    if (applyFilterJson.has("category_id")) {
                        // An empty category_id sends the request through the home feed instead of
                        // the filter endpoint.
                        if ("".equals(applyFilterJson.get("category_id").getAsString())) {
                            Prefmforint.setiNT(context, false);
                            categoryPosition = -1;
                            subCategoryPosition = -1;
                            isHome = true;
                        } else {
                            categoryPosition = -1;
                            subCategoryPosition = -1;
                        }
                    }
                    topProductPosition = -1;
                    top_heading = "";
                    getProductListNew(isHome, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Loads one page of products into the list. isHomeRequest picks the home feed or the filter
     * endpoint. isRefresh replaces the current list instead of appending to it.
     */
    private void getProductListNew(final boolean isHomeRequest, final boolean isRefresh) {
        if (Helper.isInternetOn(context)) {
            startLoading();
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            String appName;
            String credentials = "API_USERNAME:API_PASSWORD";
            // NO_WRAP keeps the Base64 text on one line. Without it a trailing newline ends up
            // inside the Authorization header value.
            final String basic = "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
            Call<HomeProductListBean> call;
            if (isHomeRequest) {
                final JsonObject request = createProductListRequest(String.valueOf(pageNumber));

                String language = PrefManager.getInstance(getActivity()).getPreference("languageCode", "");
                // Any language code other than "en", including the empty default, sends "arabic".
                if (!(language.equalsIgnoreCase("en"))) {
                    appName="arabic";
                }else{
                    appName="english";
                }
                request.addProperty("app_language", appName);
                request.addProperty("app_version", Helper.getAppVersionCode(requireContext()));

                call = apiInterface.getHomeProducts(basic, request);
                Log.e("RITN", "Request Filter: " + request.toString());
            } else {
                String language = PrefManager.getInstance(getActivity()).getPreference("languageCode", "");
                if (!(language.equalsIgnoreCase("en"))) {
                    appName="arabic";
                }else{
                    appName="english";
                }
                // Gson's addProperty replaces an existing key. Later pages can reuse the same
                // filter object, and only pageNo, sorting and the other keys set here change.
                applyFilterJson.addProperty("app_language", appName);

                applyFilterJson.addProperty("pageNo", String.valueOf(pageNumber));
                // Filter results are requested 25 per page.
                applyFilterJson.addProperty("pageSize", "25");
                applyFilterJson.addProperty("sorting", sortBy);

                // When locationId is "1" no city key is added, so a city from an earlier request
                // stays in this object.
                if (!"1".equals(locationId)) {
                    applyFilterJson.addProperty("city", locationId);
                }
                applyFilterJson.addProperty("app_version", Helper.getAppVersionCode(requireContext()));

                call = apiInterface.getFilterProducts(basic, applyFilterJson);
                Log.e("RITN", "Request Home: " + applyFilterJson.toString());
            }
            call.enqueue(new Callback<HomeProductListBean>() {
                @Override
                public void onResponse(Call<HomeProductListBean> call, Response<HomeProductListBean> response) {
                    try {
                        // The refresh spinner and loader stop before any check, so they clear on
                        // every reply, including errors.
                        binding.swipeRefresh.setRefreshing(false);
                        stopLoading();
                        if (response.isSuccessful() && response.body() != null) {
                            HomeProductListBean productListBean = response.body();
                            if (productListBean.getResponseCode() == 200) {
                                // totalPage holds the server's page count for this query and is
                                // replaced by each successful reply.
                                totalPage = productListBean.getPagination().getMaxPages();
                                if (productListBean.getResponseData() != null && productListBean.getPagination().getTotalRecords() > 0) {
                                    binding.ivNoData.setVisibility(View.GONE);
                                    if(homeAdapter==null){
                                        setAdapter(isNightMode);
                                    }

                                    // A refresh clears the adapter before adding, so results for a
                                    // new city or filter are not appended to the old list.
                                    if (isRefresh)
                                        homeAdapter.resetData();
                                    homeAdapter.addData(productListBean.getResponseData());


                                    if (isRefresh) {

                                       if(homeAdapter==null){
                                            setAdapter(isNightMode);
                                        }
                                        homeAdapter.notifyDataSetChanged();
                                        // Runs after the next layout pass. If the list still has
                                        // no layout manager, the adapter is set up again and the
                                        // list scrolls back to the top.
                                        binding.rvHome.post(() -> {
                                            if(binding.rvHome.getLayoutManager() == null) {
                                                setAdapter(isNightMode);
                                                binding.rvHome.smoothScrollToPosition(0);
                                            }
                                        });
                                    }
                                    // The page counter moves on only after a page with records
                                    // arrives. A refresh sends page 1 and leaves 2 for the next
                                    // call. Failed or empty replies keep the number, so the same
                                    // page is asked for again.
                                    pageNumber = pageNumber + 1;
                                } else if(homeProductList.size() == 0) {
                                    binding.ivNoData.setVisibility(View.VISIBLE);
                                }
                            } else if (productListBean.getResponseCode() == 402) {
                                DialogUtils.showAlertDialogWithSingleButton(context, productListBean.getResponseMessage(), () -> {
                                    Helper.logoutUser((Activity) context);
                                });
                            } else {
                                Helper.showSnackBar(binding.getRoot(), productListBean.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        binding.swipeRefresh.setRefreshing(false);
                    }

                }

                @Override
                public void onFailure(Call<HomeProductListBean> call, Throwable t) {
                    stopLoading();
                    binding.swipeRefresh.setRefreshing(false);
                    t.printStackTrace();
                }
            });

        } else {
            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            binding.swipeRefresh.setRefreshing(false);
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }
}
