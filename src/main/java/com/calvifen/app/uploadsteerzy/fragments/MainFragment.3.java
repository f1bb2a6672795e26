package com.calvifen.app.uploadsteerzy.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.calvifen.app.uploadsteerzy.Interface.OnGlobalClickListner;
import com.calvifen.app.uploadsteerzy.Interface.PageSwitch;
import com.calvifen.app.uploadsteerzy.Interface.PopularListner;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.activity.ContactUsActivity;
import com.calvifen.app.uploadsteerzy.activity.NotificationsActivity;
import com.calvifen.app.uploadsteerzy.adapters.LocationListAdapter;
import com.calvifen.app.uploadsteerzy.adapters.MainCategoryAdapterNew;
import com.calvifen.app.uploadsteerzy.adapters.MainSubCategoryAdapter;
import com.calvifen.app.uploadsteerzy.adapters.MainSubSubCategoryAdapter;
import com.calvifen.app.uploadsteerzy.databinding.FragmentMainBinding;
import com.calvifen.app.uploadsteerzy.databinding.LayoutLocationDialogBinding;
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
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainFragment extends Fragment implements View.OnClickListener,
        HomeItemListener, RecyclerItemListener, CategoryListener,
        FavListener, SwipeRefreshLayout.OnRefreshListener,
        BackListener, TopItemClickListener, OnGlobalClickListner, PopularListner, PageSwitch, CatListener,
        SubCatListener, SubSubCatListener, SubSubSubCatListener, OnItemSelectionListener {
    private MainCategoryAdapterNew categoryAdapter;
    private MainSubCategoryAdapter subCategoryAdapter;
    private MainSubSubCategoryAdapter subSubCategoryAdapter;
    Dialog locationDialog;
    private Context context;

    private FragmentMainBinding binding;
    private String userId;
    private PrefManager prefManager;
    private String sortBy;
    private String locationId;
    private List<CityListBean.ResponseDataBean> cityListBean;
    private String catId;
    private String catName;
    private String subCatName;
    private String subCatId;
    private String top_heading;
    private int pageNumber;
    private boolean isHome = true;
    private String searchBy;

    private List<CategoryListResponseBean.CategoryListBean> filterCategoryList = new ArrayList<>();
    private List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean> filterSubCategoryList = new ArrayList<>();
    private List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean.ChildCategoryListBean> childCategoryListBeanList;
    private List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean.ChildCategoryListBean> filterChildCategoryListBeanList = new ArrayList<>();
    private List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean.ChildCategoryListBean.ChildSubCategoryListBean> childSubCategoryListBeanList;
    private String childCatId;
    private String childName;
    private String childSubName;
    private String childSubCatId;
    /**
     * Category depth being browsed: 0 is the top list and 4 the deepest level.
     */
    public int currentCat = 0;
    /**
     * -1 means no selection at that level; the back handling resets each level to -1 on leaving
     * it.
     */
    public int categoryPosition = -1;
    private int subCategoryPosition = -1;
    private int childCategoryPosition = -1;
    private int childSubCategoryPosition = -1;
    private List<FilterFieldsResponseBean.CategoryFieldBean> categoryFieldBeans = new ArrayList<>();

    /**
     * Name/value pairs updated through addOrUpdateValue, for example "currentCat".
     */
    List<NameValue> myList = new ArrayList<>();

    // Restores the saved category selection into the bottom sheet, then loads the saved or fresh filter fields.
    private void loadPrevious(View bSheetDialog, boolean isLoad) {
        TextView textViewCat = bSheetDialog.findViewById(R.id.tv_cat);
        List<String> listCat = new ArrayList<>();
        for (int k = 0; k < filterCategoryList.size(); k++) {
            listCat.add(filterCategoryList.get(k).getCategory_Name());
        }

        RelativeLayout llCat = bSheetDialog.findViewById(R.id.ll_cat);

        // Restore starts only when a top category position was saved. Without it, no ids change
        // and no filter fields load.
        if (prefManager.isPreferenceExists("catpos")) {  //catpos

            Integer value = prefManager.getPreference("catpos", 0);

            textViewCat.setText(listCat.get(value));

            catId = filterCategoryList.get(value).getCategory_id();
            catName = filterCategoryList.get(value).getCategory_Name();
            // Deeper levels are emptied before descending, so a level that is not restored ends
            // with empty ids rather than ones left from an earlier selection.
            subCatId = "";
            subCatName = "";
            childCatId = "";
            childName = "";
            childSubCatId = "";
            childSubName = "";
            filterSubCategoryList = filterCategoryList.get(value).getSubCategoryList();
            // A category with a null or empty sub list stops here and loads fields for the
            // category alone (the else branch below).
            if (filterSubCategoryList != null && filterSubCategoryList.size() > 0) {

                RelativeLayout llSubCat = bSheetDialog.findViewById(R.id.ll_sub_cat);
                llSubCat.setVisibility(View.VISIBLE);

                // If the sub row is shown but no sub position was saved, the row stays visible and
                // no filter fields are loaded.
                if (prefManager.isPreferenceExists("subcatpos")) { //subcatpos

                    List<String> listSubCat = new ArrayList<>();
                    for (int k = 0; k < filterSubCategoryList.size(); k++) {
                        listSubCat.add(filterSubCategoryList.get(k).getCategory_Name());
                    }

                    Integer value1 = prefManager.getPreference("subcatpos", 0);

                    TextView textViewSubCat = bSheetDialog.findViewById(R.id.tv_sub_cat);

                    textViewSubCat.setText(listSubCat.get(value1));

                    subCatId = filterSubCategoryList.get(value1).getCategory_id();
                    subCatName = filterSubCategoryList.get(value1).getCategory_Name();

                    childCatId = "";
                    childName = "";
                    childSubCatId = "";
                    childSubName = "";
                    childCategoryListBeanList = filterSubCategoryList.get(value1).getChildCategoryList();
                    // Same rule one level down: with no child list, fields load for the sub
                    // category.
                    if (childCategoryListBeanList != null && childCategoryListBeanList.size() > 0) {

                        RelativeLayout llSubSubCat = bSheetDialog.findViewById(R.id.ll_ssub_cat);

                        llSubSubCat.setVisibility(View.VISIBLE);

                        if (prefManager.isPreferenceExists("childcatpos")) { //childcatpos

                            List<String> listSSubCat = new ArrayList<>();
                            for (int k = 0; k < childCategoryListBeanList.size(); k++) {
                                listSSubCat.add(childCategoryListBeanList.get(k).getCategory_Name());
                            }

                            Integer value2 = prefManager.getPreference("childcatpos", 0);

                            TextView textViewSSubCat = bSheetDialog.findViewById(R.id.tv_ssub_cat);

                            textViewSSubCat.setText(listSSubCat.get(value2));

                            childCatId = childCategoryListBeanList.get(value2).getCategory_id();
                            childName = childCategoryListBeanList.get(value2).getCategory_Name();

                            childSubCatId = "";
                            childSubName = "";
                            childSubCategoryListBeanList = childCategoryListBeanList.get(value2).getChildSubCategoryList();
                            if (childSubCategoryListBeanList != null && childSubCategoryListBeanList.size() > 0) {

                                RelativeLayout llSubSubSubCat = bSheetDialog.findViewById(R.id.ll_sssub_cat);

                                llSubSubSubCat.setVisibility(View.VISIBLE);

                                // At the deepest level a list without a saved position also loads
                                // no fields.
                                if (prefManager.isPreferenceExists("childsubcatpos")) { //childsubcatpos

                                    Integer value3 = prefManager.getPreference("childsubcatpos", 0);

                                    List<String> listSSSubCat = new ArrayList<>();
                                    for (int k = 0; k < childSubCategoryListBeanList.size(); k++) {
                                        listSSSubCat.add(childSubCategoryListBeanList.get(k).getCategory_Name());
                                    }

                                    TextView textViewSSSubCat = bSheetDialog.findViewById(R.id.tv_sssub_cat);

                                    textViewSSSubCat.setText(listSSSubCat.get(value3));

                                    childSubCatId = childSubCategoryListBeanList.get(value3).getCategory_id();
                                    childSubName = childSubCategoryListBeanList.get(value3).getCategory_Name();

                                    // Filter fields saved as JSON are reused. Otherwise the list
                                    // is emptied and fetched again through filterCatList.
                                    if (prefManager.isPreferenceExists("categoryFieldBeans")) {
                                        String getString = prefManager.getPreference("categoryFieldBeans", "");
                                        // The anonymous TypeToken subclass keeps the generic
                                        // element type, so Gson builds CategoryFieldBean items
                                        // rather than plain maps.
                                        Type type = new TypeToken<List<FilterFieldsResponseBean.CategoryFieldBean>>() {
                                        }.getType();
                                        this.categoryFieldBeans = new Gson().fromJson(getString, type);
                                        setFilterCategory(bSheetDialog, isLoad);
                                    } else {
                                        // The field can be null after an earlier fromJson, hence
                                        // the guard before clear().
                                        if (categoryFieldBeans != null)
                                            categoryFieldBeans.clear();
                                        filterCatList(bSheetDialog, isLoad);
                                    }
                                }
                            } else {
                                if (prefManager.isPreferenceExists("categoryFieldBeans")) {
                                    String getString = prefManager.getPreference("categoryFieldBeans", "");
                                    Type type = new TypeToken<List<FilterFieldsResponseBean.CategoryFieldBean>>() {
                                    }.getType();
                                    this.categoryFieldBeans = new Gson().fromJson(getString, type);
                                    setFilterCategory(bSheetDialog, isLoad);
                                } else {
                                    if (categoryFieldBeans != null)
                                        categoryFieldBeans.clear();
                                    filterCatList(bSheetDialog, isLoad);
                                }
                            }
                        }
                    } else {
                        if (prefManager.isPreferenceExists("categoryFieldBeans")) {
                            String getString = prefManager.getPreference("categoryFieldBeans", "");
                            Type type = new TypeToken<List<FilterFieldsResponseBean.CategoryFieldBean>>() {
                            }.getType();
                            this.categoryFieldBeans = new Gson().fromJson(getString, type);
                            setFilterCategory(bSheetDialog, isLoad);
                        } else {
                            if (categoryFieldBeans != null)
                                categoryFieldBeans.clear();
                            filterCatList(bSheetDialog, isLoad);
                        }
                    }
                }
            } else {
                if (prefManager.isPreferenceExists("categoryFieldBeans")) {
                    String getString = prefManager.getPreference("categoryFieldBeans", "");
                    Type type = new TypeToken<List<FilterFieldsResponseBean.CategoryFieldBean>>() {
                    }.getType();
                    this.categoryFieldBeans = new Gson().fromJson(getString, type);
                    setFilterCategory(bSheetDialog, isLoad);
                } else {
                    if (categoryFieldBeans != null)
                        categoryFieldBeans.clear();
                    filterCatList(bSheetDialog, isLoad);
                }
            }
        }
    }

    private int currentSortPrice = 0;

    /**
     * Fetches the category tree, caches it under "filterCats", rebuilds the top category list and
     * reloads the first product page.
     */
    private void getFilterCategoryList() {
        // Offline, only a message is shown and no request is made.
        if (Helper.isInternetOn(requireContext())) {
            // The cast requires the fragment's context to be an Activity.
            Dialog progressDialog = DialogUtils.getCustomDialogg((Activity) context);
            if (progressDialog != null)
                progressDialog.show();

            String languageCode = PrefManager.getInstance(requireContext()).getPreference("languageCode", "");
            JsonObject jsonObject;
            jsonObject = new JsonObject();
            // Any code other than "en", including an unset one, requests Arabic.
            if (languageCode.equalsIgnoreCase("en")) {
                jsonObject.addProperty("app_language", "english");
            } else {
                jsonObject.addProperty("app_language", "arabic");
            }
            jsonObject.addProperty("user_id", userId);
            // The request always asks for id 2.
            jsonObject.addProperty("id", 2);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            // Basic auth header: the "user:password" bytes are Base64-encoded. NO_WRAP keeps a
            // line break out of the header value. getBytes() uses the platform default charset.
            Call<CategoryListResponseBean> call = apiInterface.getCategories("Basic " + new String(Base64.encode(
                    "YOUR_API_USER:YOUR_API_PASSWORD".getBytes(), Base64.NO_WRAP)), jsonObject);
            Dialog finalProgressDialog = progressDialog;
            call.enqueue(new Callback<CategoryListResponseBean>() {
                @Override
                public void onResponse(Call<CategoryListResponseBean> call, Response<CategoryListResponseBean> response) {
                    // The dialog is dismissed first, so it never stays up. Any later exception,
                    // such as from a null body, is printed and otherwise ignored.
                    try {
                        if (finalProgressDialog != null)
                            finalProgressDialog.dismiss();
                        if (response.isSuccessful()) {
                            CategoryListResponseBean categoryListResponseBean = response.body();
                            // The body carries its own response code, compared as the string
                            // "200", separate from the HTTP status.
                            if (categoryListResponseBean.getResponseCode().equals("200")) {
                                // A missing or empty list changes nothing and shows no message.
                                if (categoryListResponseBean.getCategory_list() != null && !categoryListResponseBean.getCategory_list().isEmpty()) {
                                    //get list of Category
                                    filterCategoryList = categoryListResponseBean.getCategory_list();
                                    String json = new Gson().toJson(filterCategoryList);
                                    prefManager.savePreference("filterCats", json);

                                    // categoryPosition keeps the current selection; -1 means none
                                    // is selected.
                                    callMainCatAdapter(categoryPosition);

                                    showHideCats();
                                    // The adapter and row visibility are updated before the
                                    // product reload so the list matches the new categories.
                                    getProductListNew(true, true);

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
                public void onFailure(Call<CategoryListResponseBean> call, Throwable t) {
                    if (finalProgressDialog != null) {
                        finalProgressDialog.dismiss();
                    }
                    // Any transport failure gets the same generic retry message.
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    /**
     * Shows the city picker with the current locationId passed to the adapter. Callers open it
     * only when cityListBean is non-empty.
     */
    private void locationDialog() {
        boolean theme = PreferenceManager.getBoolean(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent; the dialog becomes its container through setContentView.
        LayoutLocationDialogBinding layoutLocationDialogBinding = DataBindingUtil.bind(inflater.inflate(R.layout.layout_location_dialog, null));

        locationDialog = new Dialog(context);
        locationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        locationDialog.setContentView(layoutLocationDialogBinding.getRoot());
        locationDialog.setCancelable(true);

        LocationListAdapter locationListAdapter = new LocationListAdapter(getActivity(), this, cityListBean, locationId, theme);
        layoutLocationDialogBinding.rvLocation.setLayoutManager(new LinearLayoutManager(getActivity()));
        layoutLocationDialogBinding.rvLocation.setAdapter(locationListAdapter);

        // When the theme flag is true, the list gets the light_black background.
        if (theme) {
            layoutLocationDialogBinding.rvLocation.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.light_black));
        }

        // Placement is applied only when the dialog has a window.
        if (locationDialog.getWindow() != null) {
            Window window = locationDialog.getWindow();
            locationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams wlp = locationDialog.getWindow().getAttributes();

            String languageCode = PrefManager.getInstance(getActivity()).getPreference("languageCode", "");

            // Offsets are the same for both languages; only the anchor edge differs. For "en" the
            // dialog sits at the top start edge, otherwise at the top end edge. x is measured from
            // that edge.
            if (languageCode.equalsIgnoreCase("en")) {
                wlp.x = (int) getResources().getDimension(com.intuit.sdp.R.dimen._15sdp);
                wlp.y = (int) getResources().getDimension(com.intuit.sdp.R.dimen._65sdp);
                wlp.gravity = Gravity.TOP | Gravity.START;
            } else {
                wlp.x = (int) getResources().getDimension(com.intuit.sdp.R.dimen._15sdp);
                wlp.y = (int) getResources().getDimension(com.intuit.sdp.R.dimen._65sdp);
                wlp.gravity = Gravity.TOP | Gravity.END;
            }
            window.setAttributes(wlp);
        }
        locationDialog.show();
    }

    @Override
    public void onClick(View v) {
        PreferenceManager.getBoolean(context);
        int id = v.getId();
        if (id == R.id.tv_report) {
            startActivity(new Intent(context, ContactUsActivity.class));
        } else if (id == R.id.rl_location) {
            // Tapping the location row does nothing until cities have loaded.
            if (cityListBean != null && cityListBean.size() > 0) {
                locationDialog();
            }
        } else if (id == R.id.tv_sort_price) {
            setSortPrice(currentSortPrice);
        } else if (id == R.id.card_search) {
            // The filter sheet opens only while the search field is empty.
            if (binding.searchViewN.getText().toString().isEmpty()) {
                displayBottomSheet(searchBy);
            }
        } else if (id == R.id.iv_back) {
            // Back climbs one level of the category depth (4 to 0). It clears the search filter,
            // the ids and positions below the level it returns to, and then reloads page 1.
            searchBy = "";
            binding.filterAttrib.setVisibility(View.GONE);
            // Going from 4 to 3 reads childCategoryPosition, so it must still index
            // filterChildCategoryListBeanList.
            if (currentCat == 4) {
                currentCat = 3;
                // myList mirrors currentCat so the depth is kept alongside the field.
                addOrUpdateValue(myList,"currentCat",3);
                childSubCatId = "";
                childSubCategoryPosition = -1;
                binding.searchViewN.setText(filterChildCategoryListBeanList.get(childCategoryPosition).getCategory_Name());
                binding.incc.rvCategory.setVisibility(View.GONE);
                binding.incc.rvSubCategory.setVisibility(View.GONE);
                binding.incc.rvSubSubCategory.setVisibility(View.VISIBLE);
                binding.incc.rvSubSubSubCategory.setVisibility(View.GONE);
                clearFilters();
            } else if (currentCat == 3) {
                currentCat = 2;
                addOrUpdateValue(myList,"currentCat",2);
                childCatId = "";
                childSubCatId = "";
                childCategoryPosition = -1;
                // Going from 3 to 2 reads subCategoryPosition, which must still index
                // filterSubCategoryList.
                binding.searchViewN.setText(filterSubCategoryList.get(subCategoryPosition).getCategory_Name());
                binding.incc.rvCategory.setVisibility(View.GONE);
                binding.incc.rvSubCategory.setVisibility(View.VISIBLE);
                binding.incc.rvSubSubCategory.setVisibility(View.GONE);
                binding.incc.rvSubSubSubCategory.setVisibility(View.GONE);
                // Refreshes the child adapter now that no child is selected.
                subSubCategoryAdapter.notifyDataSetChanged();
                clearFilters();
            } else if (currentCat == 2) {
                currentCat = 1;
                addOrUpdateValue(myList,"currentCat",1);
                subCatId = "";
                childCatId = "";
                childSubCatId = "";
                subCategoryPosition = -1;
                // The sub adapter is refreshed after its position is reset to -1, so no row stays
                // highlighted.
                subCategoryAdapter.notifyDataSetChanged();
                // Going from 2 to 1 reads categoryPosition, which must still index
                // filterCategoryList.
                binding.searchViewN.setText(filterCategoryList.get(categoryPosition).getCategory_Name());
                binding.incc.rvCategory.setVisibility(View.GONE);
                binding.incc.rvSubCategory.setVisibility(View.VISIBLE);
                binding.incc.rvSubSubCategory.setVisibility(View.GONE);
                binding.incc.rvSubSubSubCategory.setVisibility(View.GONE);
                clearFilters();
            } else if (currentCat == 1) {
                // Returning to the top level hides the back button and shows only the top category
                // row.
                currentCat = 0;
                addOrUpdateValue(myList,"currentCat",0);
                catId = "";
                subCatId = "";
                childCatId = "";
                childSubCatId = "";
                binding.searchViewN.setText("");
                binding.ivBack.setVisibility(View.GONE);
                categoryPosition = -1;
                categoryAdapter.notifyDataSetChanged();
                binding.incc.rvCategory.setVisibility(View.VISIBLE);
                binding.incc.rvSubCategory.setVisibility(View.GONE);
                binding.incc.rvSubSubCategory.setVisibility(View.GONE);
                binding.incc.rvSubSubSubCategory.setVisibility(View.GONE);
                clearFilters();
            } else {
                // Any other depth, including 0, resets to the top without changing currentCat or
                // refreshing an adapter.
                catId = "";
                subCatId = "";
                childCatId = "";
                childSubCatId = "";
                categoryPosition = -1;
                binding.searchViewN.setText("");
                binding.ivBack.setVisibility(View.GONE);
                binding.incc.rvCategory.setVisibility(View.VISIBLE);
                binding.incc.rvSubCategory.setVisibility(View.GONE);
                binding.incc.rvSubSubCategory.setVisibility(View.GONE);
                binding.incc.rvSubSubSubCategory.setVisibility(View.GONE);
                clearFilters();
            }
            // The page is reset before reloading so results start from the first page.
            pageNumber = 1;
            getProductListNew(true, true);

        } else if (id == R.id.tv_sort_popular) {
            // Sort taps clear top_heading and restart at page 1, keeping the current isHome mode.
            top_heading = "";
            pageNumber = 1;
            sortBy = "suggested";
            setSortSelected();
            getProductListNew(isHome, true);
        } else if (id == R.id.tv_sort_newest) {
            top_heading = "";
            pageNumber = 1;
            sortBy = "recent";
            setSortSelected();
            getProductListNew(isHome, true);
        } else if (id == R.id.iv_notification) {
            Intent intent = new Intent(context, NotificationsActivity.class);
            intent.putExtra("user_id", userId);
            startActivity(intent);
        }
    }

}
