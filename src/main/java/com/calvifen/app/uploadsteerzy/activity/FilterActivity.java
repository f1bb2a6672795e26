/*
 * Runs a filter screen. The user walks down as many as four category levels, then the server
 * returns field definitions for the chosen category, and the screen builds input views for them at
 * run time inside binding.llMain. Category lists, chosen positions and field definitions are
 * cached in PrefManager, so onCreate can replay the last selection through loadPrevious without a
 * request. Text watchers, list popups and checkbox callbacks write the user's input back into
 * categoryFieldBeans and checkBoxItemList. On Apply, isValid checks the range fields, and
 * createApplyFilterRequest turns everything into JSON that is handed back to the caller as the
 * filterInfo extra.
 */
package com.calvifen.app.uploadsteerzy.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.SharePrefrence.Prefmforint;
import com.calvifen.app.uploadsteerzy.adapters.DynamicChekboxAdapter;
import com.calvifen.app.uploadsteerzy.databinding.ActivityFilterBinding;
import com.calvifen.app.uploadsteerzy.interfaces.FilterApplyListener;
import com.calvifen.app.uploadsteerzy.interfaces.OnItemSelectionListener;
import com.calvifen.app.uploadsteerzy.tracking.AppEventTrackerHelper;
import com.calvifen.app.uploadsteerzy.tracking.Events;
import com.calvifen.app.uploadsteerzy.utils.DecimalDigitsInputFilter;
import com.calvifen.app.uploadsteerzy.utils.DialogUtils;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.utils.TextWatcherAdapter;
import com.calvifen.app.uploadsteerzy.webservices.ApiClient;
import com.calvifen.app.uploadsteerzy.webservices.ApiInterface;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CategoryListResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CityListBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.FilterFieldsResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.FilterPostBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.ModelListBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.OwnerListBean;

import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own click listener for every static row and button. Through
 * OnItemSelectionListener it receives onItemCheck and onItemUncheck, and it passes itself to each
 * DynamicChekboxAdapter it creates. The class keeps a good deal of shared mutable state: the
 * category path, the field definitions, the popups and the lists of built views. Almost every
 * method reads or writes these fields, so the order in which methods are called matters.
 */
public class FilterActivity extends AppCompatActivity implements View.OnClickListener, FilterApplyListener, OnItemSelectionListener {

    private final boolean isApiCall = false;
    private ActivityFilterBinding binding;
    /**
     * Holds the most recent single-line Textfield input that setFilterCategory built. Each pass of
     * the loop reassigns it. For that reason the store branch copies it into a local variable
     * before attaching listeners, so that each listener stays tied to its own input and not to
     * whichever input was built last.
     */
    private EditText et;
    /**
     * popupWindow is shared. The top-level category list assigns it, and so does every call to
     * setSpinnerForPeriod, so opening one of these popups replaces the stored reference to the
     * other. The remaining windows each belong to a single category level or to the name search.
     */
    private ListPopupWindow popupWindow, subPopupWindow, childPopupWindow, childSubPopupWindow, namePopupWindow;
    /**
     * These are toggle flags. A second tap on the same row dismisses its open popup instead of
     * stacking another one on top. Picking an item also sets the flag for that level back to
     * false.
     */
    private boolean isPopup, isSubPopup, isChildPopup, isChildSubPopup;
    private String userId;
    private PrefManager prefManager;
    /**
     * These are the four levels of the category tree. Each lower list is the child list of the
     * item chosen one level above, and it is replaced each time that level's selection changes,
     * both in the item-click handlers and in loadPrevious.
     */
    private List<CategoryListResponseBean.CategoryListBean> categoryList;
    private List<OwnerListBean.ResponseDataBean> ownerList;
    private List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean> subCategoryList;
    private List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean.ChildCategoryListBean> childCategoryListBeanList;
    private List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean.ChildCategoryListBean.ChildSubCategoryListBean> childSubCategoryListBeanList;
    /**
     * Holds the field definitions returned by the server or restored from the cache, together with
     * the current values. The watchers and popups built in setFilterCategory write into these
     * entries. isValid and createApplyFilterRequest read them back when the user applies the
     * filter.
     */
    private List<FilterFieldsResponseBean.CategoryFieldBean> categoryFieldBeans;
    private List<FilterPostBean.CategoryFieldBean> filterPostBean;
    /**
     * Holds the name list of the last store or agency field that came with a non-empty list. An
     * empty list from a later field leaves the previous contents in place. getNameList searches
     * this list.
     */
    private List<FilterFieldsResponseBean.CategoryFieldBean.ListBean> storeNameList;
    private List<FilterFieldsResponseBean.CategoryFieldBean.ListBean> catList;
    /**
     * A reusable output buffer. getNameList clears and refills it on every search, and then hands
     * it to setSpinnerForName.
     */
    private List<FilterFieldsResponseBean.CategoryFieldBean.ListBean> filteredStoreNameList;
    /**
     * The ids and names of the chosen level at each depth. An empty string means that level has
     * not been chosen. The ids go into both the field request and the apply request, and the names
     * go only into the apply request.
     */
    private String catId, subCatId, childCatId, childSubCatId, catName, subCatName, childName, childSubName;
    /**
     * The list that getModelList fetched for the field at apiPos. filterCatList clears it, and
     * each successful model or district response replaces it.
     */
    private List<ModelListBean.ListBean> modelList;
    ArrayAdapter<FilterFieldsResponseBean.CategoryFieldBean.ListBean> arrayAdapter;
    /**
     * Collects field keys in build order. A range field adds its min key and then its max key; any
     * other field adds its single key.
     */
    List<String> key;
    List<String> idValue;
    /**
     * Holds the ids currently ticked across every checkbox field. checkedIdsOf splits them back
     * out per field by matching each field's own list.
     */
    private List<String> checkBoxItemList;
    /**
     * Collects every input view in build order. The watcher on the price text field uses its index
     * in this list to reach its own input.
     */
    List<EditText> allEds;
    private String modelId;
    private String cityId, makeId, colorId;
    private String locationId;
    /**
     * The index of the location field that is waiting for the LocationActivity result.
     * onActivityResult uses it both to find the definition and to find the view whose id equals
     * that index.
     */
    private int locPostion;
    private CityListBean.ResponseDataBean cityBean;
    /**
     * A flag read from PreferenceManager.getBoolean in onCreate. When it is true, init and every
     * view builder use the alternate set of colours and drawables, such as colorBlack, light_black
     * and et_filter_blackk, in place of the defaults.
     */
    private boolean value;
    private String authToken;
    /**
     * The index of the field whose popup lists modelList instead of its own list. It is -1, which
     * matches no index, until a model or district pick sets it to the picked field's index plus
     * one.
     */
    private int apiPos = -1;
    private boolean isSpinner = false;
    /**
     * Event parameters sent to AppEventTrackerHelper. init fills them with the screen name and the
     * user id.
     */
    private final HashMap<String, String> appEvents = new HashMap<>();

    public FilterActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated before the locale is applied. The labels and hints are then set
        // again from string resources in init, which runs after setLocale.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter);
        // With no saved languageCode the screen falls back to "ar". Because setLocale also saves
        // the code it receives, the preference exists on every later opening.
        if (PrefManager.getInstance(this).isPreferenceExists("languageCode")) {
            setLocale(PrefManager.getInstance(this).getPreference("languageCode", ""));
        } else {
            setLocale("ar");
        }

        setToolbarTitle();
        // This value must be read before init runs, because init and every builder choose colours
        // and drawables from it.
        value = PreferenceManager.getBoolean(this);
        // init assigns prefManager and creates every list. setListeners, loadPrevious and
        // getCategoryList all depend on those fields, so init has to run before any of them.
        init();
        setListeners();
        // If a category list is already cached, the saved path is replayed without a network call.
        // filterCats is written only by getCategoryList, and none of the delete helpers in this
        // class remove it.
        if (prefManager.isPreferenceExists("filterCats")) {
            loadPrevious();
        } else {
            getCategoryList();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }



    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Shows the back arrow in the included toolbar and sets the translated title.
     */
    private void setToolbarTitle() {
        binding.tbFilters.ivBackBlack.setVisibility(View.VISIBLE);
        binding.tbFilters.tvTitle.setText(getResources().getString(R.string.filters));
    }

    /**
     * Replays the saved category path one level at a time. Each saved position (catpos, subcatpos,
     * childcatpos, childsubcatpos) is an index into the cached list at that level. The walk stops
     * at the first level whose list is empty or whose position is missing. Once a leaf category is
     * reached, the field definitions come from the categoryFieldBeans preference if it exists;
     * otherwise they are fetched again through filterCatList.
     */
    private void loadPrevious() {
        String filterCat = prefManager.getPreference("filterCats", "");
        Gson gson = new Gson();
        // A TypeToken is needed so that Gson can restore a generic List of CategoryListBean and
        // not a list of untyped maps.
        categoryList = gson.fromJson(filterCat, new TypeToken<List<CategoryListResponseBean.CategoryListBean>>() {
        }.getType());
        List<String> catOneList = new ArrayList<>();
        for (int i = 0; i < categoryList.size(); i++) {
            catOneList.add(categoryList.get(i).getCategory_Name());
        }
        // Without catpos nothing is displayed yet. categoryList stays loaded anyway, so the first
        // tap on the category row can list it.
        if (prefManager.isPreferenceExists("catpos")) {
            Integer catPos = prefManager.getPreference("catpos", 0);
            binding.tvCat.setText(catOneList.get(catPos));
            catId = categoryList.get(catPos).getCategory_id();
            catName = categoryList.get(catPos).getCategory_Name();
            // Every lower id and name starts out empty here. Each one is filled only if its own
            // saved position is found further down the chain.
            subCatId = "";
            subCatName = "";
            childCatId = "";
            childName = "";
            childSubCatId = "";
            childSubName = "";
            subCategoryList = categoryList.get(catPos).getSubCategoryList();
            // A category with sub-categories only reveals the next row at this point. A category
            // whose sub-list is null or empty is a leaf, and it goes straight to restoring or
            // fetching fields in the else branch below.
            if (subCategoryList != null && subCategoryList.size() > 0) {
                binding.llSubCat.setVisibility(View.VISIBLE);
                // If subcatpos is missing, the sub-category row is shown but no field views are
                // built. The user has to pick a sub-category before any fields appear.
                if (prefManager.isPreferenceExists("subcatpos")) {
                    List<String> subCatList = new ArrayList<>();
                    for (int i = 0; i < subCategoryList.size(); i++) {
                        subCatList.add(subCategoryList.get(i).getCategory_Name());
                    }
                    Integer subCatPos = prefManager.getPreference("subcatpos", 0);
                    binding.tvSubCat.setText(subCatList.get(subCatPos));
                    subCatId = subCategoryList.get(subCatPos).getCategory_id();
                    subCatName = subCategoryList.get(subCatPos).getCategory_Name();
                    childCatId = "";
                    childName = "";
                    childSubCatId = "";
                    childSubName = "";
                    childCategoryListBeanList = subCategoryList.get(subCatPos).getChildCategoryList();
                    // The same rule one level down. When child categories exist, the child row is
                    // shown and its saved position, if there is one, is restored.
                    if (childCategoryListBeanList != null && childCategoryListBeanList.size() > 0) {
                        binding.llSsubCat.setVisibility(View.VISIBLE);
                        if (prefManager.isPreferenceExists("childcatpos")) {
                            List<String> childCatList = new ArrayList<>();
                            for (int i = 0; i < childCategoryListBeanList.size(); i++) {
                                childCatList.add(childCategoryListBeanList.get(i).getCategory_Name());
                            }
                            Integer childCatPos = prefManager.getPreference("childcatpos", 0);
                            binding.tvSsubCat.setText(childCatList.get(childCatPos));
                            childCatId = childCategoryListBeanList.get(childCatPos).getCategory_id();
                            childName = childCategoryListBeanList.get(childCatPos).getCategory_Name();
                            childSubCatId = "";
                            childSubName = "";
                            childSubCategoryListBeanList = childCategoryListBeanList.get(childCatPos).getChildSubCategoryList();
                            // When the chosen child category has children, only the deepest row is
                            // shown. Fields are restored only once childsubcatpos has been found.
                            if (childSubCategoryListBeanList != null && childSubCategoryListBeanList.size() > 0) {
                                binding.llSssubCat.setVisibility(View.VISIBLE);

                                // This is the deepest level, so a saved position here always leads
                                // to restoring or fetching the fields. Without one, no field views
                                // are built.
                                if (prefManager.isPreferenceExists("childsubcatpos")) {
                                    Integer childSubCatPos = prefManager.getPreference("childsubcatpos", 0);
                                    List<String> childSubCatList = new ArrayList<>();
                                    for (int i = 0; i < childSubCategoryListBeanList.size(); i++) {
                                        childSubCatList.add(childSubCategoryListBeanList.get(i).getCategory_Name());
                                    }
                                    binding.tvSssubCat.setText(childSubCatList.get(childSubCatPos));
                                    childSubCatId = childSubCategoryListBeanList.get(childSubCatPos).getCategory_id();
                                    childSubName = childSubCategoryListBeanList.get(childSubCatPos).getCategory_Name();
                                    // The cached definitions are rebuilt as they are.
                                    // setFilterCategory also reads each dropdown's saved list
                                    // position from preferences, so earlier dropdown choices
                                    // reappear in the restored form.
                                    if (prefManager.isPreferenceExists("categoryFieldBeans")) {
                                        String categoryFields = prefManager.getPreference("categoryFieldBeans", "");
                                        Gson gson1 = new Gson();
                                        categoryFieldBeans = gson1.fromJson(categoryFields, new TypeToken<List<FilterFieldsResponseBean.CategoryFieldBean>>() {
                                        }.getType());
                                        setFilterCategory();
                                    } else {
                                        if (categoryFieldBeans != null) {
                                            categoryFieldBeans.clear();
                                        }
                                        filterCatList();
                                    }
                                }
                            } else {
                                // The chosen child category has no children, which makes it the
                                // leaf. Its fields come from the cache if they are present, and
                                // from the server otherwise.
                                if (prefManager.isPreferenceExists("categoryFieldBeans")) {
                                    String categoryFields = prefManager.getPreference("categoryFieldBeans", "");
                                    Gson gson1 = new Gson();
                                    categoryFieldBeans = gson1.fromJson(categoryFields, new TypeToken<List<FilterFieldsResponseBean.CategoryFieldBean>>() {
                                    }.getType());
                                    setFilterCategory();
                                } else {
                                    if (categoryFieldBeans != null) {
                                        categoryFieldBeans.clear();
                                    }
                                    filterCatList();
                                }
                            }
                        }
                    } else {
                        // The chosen sub-category has no child categories, so it is the leaf. The
                        // fields are taken from the cache or fetched again.
                        if (prefManager.isPreferenceExists("categoryFieldBeans")) {
                            String categoryFields = prefManager.getPreference("categoryFieldBeans", "");
                            Gson gson1 = new Gson();
                            categoryFieldBeans = gson1.fromJson(categoryFields, new TypeToken<List<FilterFieldsResponseBean.CategoryFieldBean>>() {
                            }.getType());
                            setFilterCategory();
                        } else {
                            if (categoryFieldBeans != null) {
                                categoryFieldBeans.clear();
                            }
                            filterCatList();
                        }
                    }
                }
            } else {
                // The chosen top-level category has no sub-categories. Its fields are restored
                // from the cache, or requested when no cached copy exists.
                if (prefManager.isPreferenceExists("categoryFieldBeans")) {
                    String categoryFields = prefManager.getPreference("categoryFieldBeans", "");
                    Gson gson1 = new Gson();
                    categoryFieldBeans = gson1.fromJson(categoryFields, new TypeToken<List<FilterFieldsResponseBean.CategoryFieldBean>>() {
                    }.getType());
                    setFilterCategory();
                } else {
                    if (categoryFieldBeans != null) {
                        categoryFieldBeans.clear();
                    }
                    filterCatList();
                }
            }
        }

    }

    /**
     * Assigns prefManager and creates fresh empty lists and blank ids. It then sets the translated
     * labels and hints, logs the screen view, and, when value is true, switches the static views
     * to the alternate colours and drawables.
     */
    private void init() {
        prefManager = PrefManager.getInstance(this);
        userId = prefManager.getPreference("userId", "");
        ownerList = new ArrayList<>();
        categoryFieldBeans = new ArrayList<>();
        filterPostBean = new ArrayList<>();
        storeNameList = new ArrayList<>();
        filteredStoreNameList = new ArrayList<>();
        categoryList = new ArrayList<>();
        subCategoryList = new ArrayList<>();
        childCategoryListBeanList = new ArrayList<>();
        catList = new ArrayList<>();
        catId = "";
        subCatId = "";
        childCatId = "";
        childSubCatId = "";
        childSubCategoryListBeanList = new ArrayList<>();
        isPopup = false;
        isSubPopup = false;
        isChildPopup = false;
        catName = "";
        subCatName = "";
        childName = "";
        childSubName = "";
        modelList = new ArrayList<>();
        allEds = new ArrayList<>();
        key = new ArrayList<>();
        idValue = new ArrayList<>();
        checkBoxItemList = new ArrayList<>();

        binding.lbCategory.setText(getResources().getString(R.string.category));
        binding.lbSubCategory.setText(getResources().getString(R.string.sub_category));
        binding.lbSsubCategory.setText(getResources().getString(R.string.child_category));
        binding.lbSssubCategory.setText(getResources().getString(R.string.child_sub_category));
        binding.lbSssubCategory.setText(getResources().getString(R.string.child_sub_category));
        binding.tvApplyFilter.setText(getResources().getString(R.string.apply_filters));
        binding.tvDiscard.setText(getResources().getString(R.string.discard));
        binding.tvApply.setText(getResources().getString(R.string.apply));

        binding.tvCat.setHint(getResources().getString(R.string.category));
        binding.tvSubCat.setHint(getResources().getString(R.string.sub_category));
        binding.tvSsubCat.setHint(getResources().getString(R.string.child_category));
        binding.tvSssubCat.setHint(getResources().getString(R.string.child_sub_category));

        // Sends an App_Action event carrying the screen name and user id. This happens on every
        // onCreate, including re-creation after a configuration change.
        appEvents.put(Events.ScreenName.toString(), "FilterActivity");
        appEvents.put(Events.USERID.toString(), userId);
        AppEventTrackerHelper.INSTANCE.track("App_Action", appEvents);

        // Only the alternate style is applied in code here. When value is false, the colours
        // defined in the layout itself stay in place.
        if (value) {

            binding.main.setBackgroundColor(this.getResources().getColor(R.color.colorBlack));
            binding.cvBottom.setCardBackgroundColor(this.getResources().getColor(R.color.light_black));
            binding.tvDiscard.setTextColor(this.getResources().getColor(R.color.color_white));
            binding.tvDiscard.setBackground(this.getResources().getDrawable(R.drawable.rounded_corner_white_bg));
            binding.v.setBackgroundColor(this.getResources().getColor(R.color.colorGray));
            binding.llCat.setBackgroundColor(this.getResources().getColor(R.color.light_black));
            binding.rlCat.setBackground(this.getResources().getDrawable(R.drawable.et_filter_blackk));
            binding.lbCategory.setTextColor(this.getResources().getColor(R.color.colorSoftWhite));
            binding.ivCatDown.setColorFilter(this.getResources().getColor(R.color.colorSoftWhite));
            binding.ivCatDown.setImageDrawable(this.getResources().getDrawable(R.drawable.dropp));
            binding.rlSssubCat.setPadding(0, 18, 0, 0);
            binding.tvCat.setTextColor(this.getResources().getColor(R.color.colorSoftWhite));
            binding.tvCat.setHintTextColor(this.getResources().getColor(R.color.trans_white));
            binding.tbFilters.ivBackBlack.setColorFilter(this.getResources().getColor(R.color.colorSoftWhite));
            binding.tbFilters.tbMain.setBackgroundColor(this.getResources().getColor(R.color.colorBlack));
            binding.tbFilters.tvTitle.setTextColor(this.getResources().getColor(R.color.colorSoftWhite));
            binding.vOne.setBackgroundColor(this.getResources().getColor(R.color.colorGray));
            binding.llSubCat.setBackgroundColor(this.getResources().getColor(R.color.light_black));
            binding.rlSubCat.setBackground(this.getResources().getDrawable(R.drawable.et_filter_blackk));
            binding.lbSubCategory.setTextColor(this.getResources().getColor(R.color.colorSoftWhite));
            binding.ivSubCatDown.setColorFilter(this.getResources().getColor(R.color.colorSoftWhite));
            binding.ivSubCatDown.setImageDrawable(this.getResources().getDrawable(R.drawable.dropp));
            binding.rlSssubCat.setPadding(0, 18, 0, 0);

            binding.tvSubCat.setTextColor(this.getResources().getColor(R.color.colorSoftWhite));
            binding.tvSubCat.setHintTextColor(this.getResources().getColor(R.color.trans_white));
            binding.llSsubCat.setBackgroundColor(this.getResources().getColor(R.color.light_black));
            binding.rlSsubCat.setBackground(this.getResources().getDrawable(R.drawable.et_filter_blackk));
            binding.lbSsubCategory.setTextColor(this.getResources().getColor(R.color.colorSoftWhite));
            binding.ivSsubCatDown.setColorFilter(this.getResources().getColor(R.color.colorSoftWhite));
            binding.ivSsubCatDown.setImageDrawable(this.getResources().getDrawable(R.drawable.dropp));
            binding.rlSssubCat.setPadding(0, 18, 0, 0);
            binding.tvSsubCat.setTextColor(this.getResources().getColor(R.color.colorSoftWhite));
            binding.tvSsubCat.setHintTextColor(this.getResources().getColor(R.color.trans_white));
            binding.llSssubCat.setBackgroundColor(this.getResources().getColor(R.color.light_black));
            binding.rlSssubCat.setBackground(this.getResources().getDrawable(R.drawable.et_filter_blackk));
            binding.lbSssubCategory.setTextColor(this.getResources().getColor(R.color.colorSoftWhite));
            binding.ivSssubCatDown.setColorFilter(this.getResources().getColor(R.color.colorSoftWhite));
            binding.ivSssubCatDown.setImageDrawable(this.getResources().getDrawable(R.drawable.dropp));
            binding.rlSssubCat.setPadding(0, 18, 0, 0);
            binding.tvSssubCat.setTextColor(this.getResources().getColor(R.color.colorSoftWhite));
            binding.tvSssubCat.setHintTextColor(this.getResources().getColor(R.color.trans_white));

        }

    }

    private void getDataFromIntent() {
        if (getIntent().getStringExtra("catName") != null) {
            binding.tvCat.setText(getIntent().getStringExtra("catName"));
            if (getIntent().getStringExtra("subCatName") != null) {
                binding.tvSubCat.setText(getIntent().getStringExtra("subCatName"));
                binding.llSubCat.setVisibility(View.VISIBLE);
                if (getIntent().getStringExtra("childCatName") != null) {
                    binding.tvSsubCat.setText(getIntent().getStringExtra("childCatName"));
                    binding.llSsubCat.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    /**
     * Every row and button routes to onClick, which dispatches on the view id.
     */
    private void setListeners() {
        binding.rlCat.setOnClickListener(this);
        binding.rlSubCat.setOnClickListener(this);
        binding.rlSsubCat.setOnClickListener(this);
        binding.rlSssubCat.setOnClickListener(this);
        binding.tvDiscard.setOnClickListener(this);
        binding.tvApplyFilter.setOnClickListener(this);
        binding.tvApply.setOnClickListener(this);
        binding.tvDiscard.setOnClickListener(this);
        binding.tbFilters.ivBackBlack.setOnClickListener(this);
    }


    /**
     * Builds a new ListPopupWindow anchored under tvCat each time it opens. The item list is built
     * in the same order as categoryList, so a clicked position indexes both lists.
     */
    public void setSpinnerForCategory() {
        popupWindow = new ListPopupWindow(this);
        List<String> itemList = new ArrayList<>();
        for (int i = 0; i < categoryList.size(); i++) {
            itemList.add(categoryList.get(i).getCategory_Name());
        }
        if (value) {
            // When value is true, getView overrides each row's text and background colour.
            // Otherwise the stock spinner dropdown layout is used unchanged.
            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, itemList) {
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView view = (TextView) super.getView(position, convertView, parent);
                    view.setTextColor(ContextCompat.getColor(getContext(), R.color.colorSoftWhite));
                    view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.popular_ct_bg));

                    return view;
                }
            };
            popupWindow.setAdapter(spinnerAdapter);
            popupWindow.setAnchorView(binding.tvCat);

        } else {
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, itemList);

            popupWindow.setAdapter(adapter);
            popupWindow.setAnchorView(binding.tvCat);
        }

        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The field views on screen belong to the previous category, so they are removed
                // before any other change is made.
                binding.llMain.removeAllViews();
                binding.tvCat.setText(itemList.get(position));

                catId = categoryList.get(position).getCategory_id();
                catName = categoryList.get(position).getCategory_Name();
                subCatId = "";
                subCatName = "";
                childCatId = "";
                childName = "";
                childSubCatId = "";
                childSubName = "";
                // catpos is saved before the delete helper runs, and that helper does not touch
                // catpos. This lets loadPrevious restore the choice even though everything below
                // it has been wiped.
                prefManager.savePreference("catpos", position);
                delPreferencesCatSelect();
                // A category that has sub-categories only reveals the next row. Fields are fetched
                // only when the chosen item has no children. For example, a category whose
                // sub-list is null or empty goes straight to filterCatList.
                subCategoryList = categoryList.get(position).getSubCategoryList();

                if (subCategoryList != null && subCategoryList.size() > 0) {
                    binding.llSubCat.setVisibility(View.VISIBLE);
                } else {
                    if (categoryFieldBeans != null) {
                        categoryFieldBeans.clear();
                    }
                    filterCatList();
                }
                // Dismissing the popup and clearing isPopup together keeps the toggle in onClick
                // in step with what is actually on screen.
                popupWindow.dismiss();
                isPopup = false;

            }
        });
        popupWindow.show();

    }

    /**
     * Removes every saved position below the category level, the cached field list and the saved
     * field selections named here. Keys that are not listed remain in preferences. Each deeper
     * helper drops one more position key from the front of the same sequence.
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
     * Used when the sub-category changes. It keeps catpos and subcatpos and clears the deeper
     * positions, the cached fields and the listed field selections.
     */
    private void delPreferencesSubCatSelect() {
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
     * Used when the child category changes. It keeps the three upper positions and clears
     * childsubcatpos, the cached fields and the listed field selections.
     */
    private void delPreferencesChildCatSelect() {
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
     * Used when the deepest level changes. Every position stays; only the cached field definitions
     * and the listed field selections are removed.
     */
    private void delPreferencesChildSubCatSelect() {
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
     * Follows the same pattern as setSpinnerForCategory, one level lower. The items come from
     * subCategoryList, which was set when the current category was chosen.
     */
    public void setSpinnerForSubCategory() {
        subPopupWindow = new ListPopupWindow(this);
        List<String> itemList = new ArrayList<>();
        for (int i = 0; i < subCategoryList.size(); i++) {
            itemList.add(subCategoryList.get(i).getCategory_Name());
        }
        if (value) {
            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, itemList) {
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView view = (TextView) super.getView(position, convertView, parent);
                    view.setTextColor(ContextCompat.getColor(getContext(), R.color.colorSoftWhite));
                    view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.popular_ct_bg));

                    return view;
                }
            };
            subPopupWindow.setAdapter(spinnerAdapter);
            subPopupWindow.setAnchorView(binding.tvSubCat);
        } else {
            ArrayAdapter<String> adapter
                    = new ArrayAdapter<String>(
                    this,
                    android.R.layout.simple_spinner_dropdown_item,
                    itemList);
            subPopupWindow.setAdapter(adapter);
            subPopupWindow.setAnchorView(binding.tvSubCat);
        }


        subPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The old form is cleared before the new sub-category takes effect, because its
                // fields depend on the full category path.
                binding.llMain.removeAllViews();
                binding.tvSubCat.setText(itemList.get(position));

                subCatId = subCategoryList.get(position).getCategory_id();
                subCatName = subCategoryList.get(position).getCategory_Name();
                childCatId = "";
                childName = "";
                childSubCatId = "";
                childSubName = "";
                // The position is saved before the delete helper runs. That helper removes only
                // childcatpos and deeper keys, so subcatpos survives.
                prefManager.savePreference("subcatpos", position);
                delPreferencesSubCatSelect();
                // If the chosen sub-category has child categories, the next row is shown and
                // fields wait for that choice. Otherwise the fields for this path are fetched
                // immediately.
                childCategoryListBeanList = subCategoryList.get(position).getChildCategoryList();

                if (childCategoryListBeanList != null && childCategoryListBeanList.size() > 0) {
                    binding.llSsubCat.setVisibility(View.VISIBLE);
                } else {
                    if (categoryFieldBeans != null) {
                        categoryFieldBeans.clear();
                    }
                    filterCatList();
                }
                subPopupWindow.dismiss();
                isSubPopup = false;
            }
        });
        subPopupWindow.show();

    }


    /**
     * The third level of the tree. The items come from childCategoryListBeanList and the popup is
     * anchored under tvSsubCat.
     */
    public void setSpinnerForChildCategory() {
        childPopupWindow = new ListPopupWindow(this);
        List<String> itemList = new ArrayList<>();
        for (int i = 0; i < childCategoryListBeanList.size(); i++) {
            itemList.add(childCategoryListBeanList.get(i).getCategory_Name());
        }
        if (value) {
            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, itemList) {
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView view = (TextView) super.getView(position, convertView, parent);
                    view.setTextColor(ContextCompat.getColor(getContext(), R.color.colorSoftWhite));
                    view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.popular_ct_bg));

                    return view;
                }
            };
            childPopupWindow.setAdapter(spinnerAdapter);
            childPopupWindow.setAnchorView(binding.tvSsubCat);
        } else {
            ArrayAdapter<String> adapter
                    = new ArrayAdapter<String>(
                    this,
                    android.R.layout.simple_spinner_dropdown_item,
                    itemList);

            childPopupWindow.setAdapter(adapter);
            childPopupWindow.setAnchorView(binding.tvSsubCat);
        }


        childPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                binding.llMain.removeAllViews();
                binding.tvSsubCat.setText(itemList.get(position));
                childCatId = childCategoryListBeanList.get(position).getCategory_id();
                childName = childCategoryListBeanList.get(position).getCategory_Name();
                childSubCatId = "";
                childSubName = "";
                // childcatpos is stored before the helper runs, and the helper removes only
                // childsubcatpos and the field state.
                prefManager.savePreference("childcatpos", position);
                delPreferencesChildCatSelect();
                // If there is a fourth level, its row is shown. Otherwise this child category is
                // the leaf and its fields are fetched now.
                childSubCategoryListBeanList = childCategoryListBeanList.get(position).getChildSubCategoryList();
                if (childSubCategoryListBeanList != null && childSubCategoryListBeanList.size() > 0) {
                    binding.llSssubCat.setVisibility(View.VISIBLE);
                } else {
                    if (categoryFieldBeans != null) {
                        categoryFieldBeans.clear();
                    }
                    filterCatList();
                }
                childPopupWindow.dismiss();
                isChildPopup = false;
            }
        });
        childPopupWindow.show();
    }

    /**
     * The fourth and last level. The items come from childSubCategoryListBeanList and the popup is
     * anchored under tvSssubCat.
     */
    public void setSpinnerForChildSubCategory() {
        childSubPopupWindow = new ListPopupWindow(this);
        List<String> itemList = new ArrayList<>();
        for (int i = 0; i < childSubCategoryListBeanList.size(); i++) {
            itemList.add(childSubCategoryListBeanList.get(i).getCategory_Name());
        }
        if (value) {
            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, itemList) {
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView view = (TextView) super.getView(position, convertView, parent);
                    view.setTextColor(ContextCompat.getColor(getContext(), R.color.colorSoftWhite));
                    view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.popular_ct_bg));

                    return view;
                }
            };
            childSubPopupWindow.setAdapter(spinnerAdapter);
            childSubPopupWindow.setAnchorView(binding.tvSssubCat);
        } else {
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, itemList);
            childSubPopupWindow.setAdapter(adapter);
            childSubPopupWindow.setAnchorView(binding.tvSssubCat);
        }


        // Because this is the deepest level, every pick saves its position, clears the dependent
        // preferences and always loads the field list for the full path.
        childSubPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                binding.llMain.removeAllViews();
                binding.tvSssubCat.setText(itemList.get(position));
                childSubCatId = childSubCategoryListBeanList.get(position).getCategory_id();
                childSubName = childSubCategoryListBeanList.get(position).getCategory_Name();
                childSubPopupWindow.dismiss();
                isChildSubPopup = false;
                prefManager.savePreference("childsubcatpos", position);
                delPreferencesChildSubCatSelect();
                if (categoryFieldBeans != null) {
                    categoryFieldBeans.clear();
                }
                filterCatList();

            }
        });
        childSubPopupWindow.show();
    }

    /**
     * Leaving with the back button forgets the saved path and the listed field selections. The
     * cached category list under filterCats stays, so the next opening skips the network.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        prefManager.deletePreference("catpos");
        delPreferencesCatSelect();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Tapping the category row clears and hides every lower row before anything else, because
        // any new category choice makes them invalid.
        if (viewId == R.id.rl_cat) {
            binding.tvSubCat.setText(null);
            binding.tvSsubCat.setText(null);
            binding.tvSssubCat.setText(null);
            binding.llSssubCat.setVisibility(View.GONE);
            binding.llSubCat.setVisibility(View.GONE);
            binding.llSsubCat.setVisibility(View.GONE);
            if (isPopup) {
                popupWindow.dismiss();
                isPopup = false;
            } else {
                setSpinnerForCategory();
                isPopup = true;
            }
        } else if (viewId == R.id.rl_sub_cat) {
            // Tapping the sub-category row resets only the two rows below it. The category choice
            // stays as it is.
            binding.tvSsubCat.setText(null);
            binding.tvSssubCat.setText(null);
            binding.llSssubCat.setVisibility(View.GONE);
            binding.llSsubCat.setVisibility(View.GONE);
            if (isSubPopup) {
                subPopupWindow.dismiss();
                isSubPopup = false;
            } else {
                setSpinnerForSubCategory();
                isSubPopup = true;
            }
        } else if (viewId == R.id.rl_ssub_cat) {
            // Tapping the child row resets only the deepest row.
            binding.tvSssubCat.setText(null);
            binding.llSssubCat.setVisibility(View.GONE);
            if (isChildPopup) {
                childPopupWindow.dismiss();
                isChildPopup = false;
            } else {
                setSpinnerForChildCategory();
                isChildPopup = true;
            }
        } else if (viewId == R.id.rl_sssub_cat) {
            // The deepest row has nothing below it to reset, so tapping it only toggles its popup.
            if (isChildSubPopup) {
                childSubPopupWindow.dismiss();
                isChildSubPopup = false;
            } else {
                setSpinnerForChildSubCategory();
                isChildSubPopup = true;
            }
        } else if (viewId == R.id.tv_report) {
            Intent reportIntent = new Intent(this, ContactUsActivity.class);
            startActivity(reportIntent);
        } else if (viewId == R.id.tv_discard) {
            // Discard removes the form, empties and hides the rows, clears the category id and
            // name, and deletes the saved path and field selections so the next opening starts
            // fresh.
            binding.llMain.removeAllViews();
            binding.tvCat.setText(null);
            binding.tvSubCat.setText(null);
            binding.tvSsubCat.setText(null);
            binding.tvSssubCat.setText(null);
            binding.llSubCat.setVisibility(View.GONE);
            binding.llSsubCat.setVisibility(View.GONE);
            binding.llSssubCat.setVisibility(View.GONE);
            catId = "";
            catName = "";
            prefManager.deletePreference("catpos");
            delPreferencesCatSelect();
        } else if (viewId == R.id.iv_back_black) {
            // The toolbar back arrow forgets the saved state in the same way as onBackPressed,
            // then closes the screen without returning a result.
            prefManager.deletePreference("catpos");
            delPreferencesCatSelect();
            finish();
        } else if (viewId == R.id.tv_apply) {
            // isValid checks only the range fields. On success, the request JSON is returned as a
            // string under filterInfo with RESULT_OK.
            if (isValid()) {
                Intent in = new Intent();
                in.putExtra("filterInfo", createApplyFilterRequest("1").toString());
                setResult(RESULT_OK, in);
                finish();
                // This call comes after finish(). finish only schedules the activity to close, so
                // the call still runs.
                Prefmforint.setiNT(FilterActivity.this, true);

            }
        }
    }

    /**
     * Requests the category tree in the current language. On a 200 response with a non-empty list,
     * it replaces categoryList and caches it as JSON under filterCats, so later openings go
     * through loadPrevious. A non-200 code shows the server's message. A failed call or no
     * connection shows a snackbar.
     */
    private void getCategoryList() {
        if (Helper.isInternetOn(this)) {
            // The progress dialog is dismissed in both callbacks. DialogUtils may return null,
            // which is why every use is guarded.
            Dialog dialog = DialogUtils.getCustomDialogg(this);
            if (dialog != null)
                dialog.show();
            JsonObject jsonObject = new JsonObject();
            // Any code other than en, including the default ar, is sent as arabic.
            if (PrefManager.getInstance(this).getPreference("languageCode", "").equalsIgnoreCase("en")) {
                jsonObject.addProperty("app_language", "english");
            } else {
                jsonObject.addProperty("app_language", "arabic");

            }
            jsonObject.addProperty("user_id", userId);
            jsonObject.addProperty("id", 2);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            // Each request in this class builds the same HTTP Basic header: a fixed user and
            // password pair, Base64-encoded with NO_WRAP so no line break appears inside the
            // header value.
            String authHeader = "Basic ".concat(new String(Base64.encode("API_USERNAME:API_PASSWORD".getBytes(), Base64.NO_WRAP)));
            Call<CategoryListResponseBean> call = apiInterface.getCategories(authHeader, jsonObject);
            call.enqueue(new Callback<CategoryListResponseBean>() {
                @Override
                public void onResponse(Call<CategoryListResponseBean> call, Response<CategoryListResponseBean> response) {
                    // Exceptions in the callback, such as a null body that comes with a successful
                    // status, are caught and printed. The screen is then left as it was.
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            CategoryListResponseBean apiResponse = response.body();
                            if (apiResponse.getResponseCode().equals("200")) {
                                // A null or empty list leaves the previous categoryList and the
                                // cache untouched.
                                if (apiResponse.getCategory_list() != null && !apiResponse.getCategory_list().isEmpty()) {
                                    categoryList = apiResponse.getCategory_list();
                                    Gson gson = new Gson();
                                    String jsonBillModel = gson.toJson(categoryList);
                                    prefManager.savePreference("filterCats", jsonBillModel);
                                }
                            } else {
                                Helper.showSnackBar(binding.getRoot(), apiResponse.getResponseMessage());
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
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }

    }

    /**
     * Fetches the field definitions for the current category path and rebuilds the dynamic form.
     * Everything tied to the old form is reset before the request: its views, modelList, apiPos
     * and the checked ids.
     */
    private void filterCatList() {
        if (Helper.isInternetOn(this)) {
            if (categoryFieldBeans != null) {
                categoryFieldBeans.clear();
            }
            binding.llMain.removeAllViews();
            modelList.clear();
            // Resetting to -1 makes setSpinnerForPeriod use each field's own list until a new
            // model or district pick points apiPos at a field again.
            apiPos = -1;
            checkBoxItemList.clear();
            Dialog dialog = DialogUtils.getCustomDialogg(this);
            if (dialog != null) {
                dialog.show();
            }
            // The request carries the four level ids taken from the fields at the moment of the
            // call.
            JsonObject jsonObject = createFilterRequest();
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            String authHeader = "Basic ".concat(new String(Base64.encode("API_USERNAME:API_PASSWORD".getBytes(), Base64.NO_WRAP)));
            Call<FilterFieldsResponseBean> call = apiInterface.getFilterCatList(authHeader, jsonObject);
            Log.e("Enquiry Api Call", "" + jsonObject);
            call.enqueue(new Callback<FilterFieldsResponseBean>() {
                @Override
                public void onResponse(Call<FilterFieldsResponseBean> call, Response<FilterFieldsResponseBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            FilterFieldsResponseBean apiResponse = response.body();
                            if (apiResponse.getResponseCode().equals("200")) {
                                // The form is cleared again when the response arrives, so the new
                                // fields are not added after views that were built while the
                                // request was in flight.
                                binding.llMain.removeAllViews();
                                categoryFieldBeans = apiResponse.getCategory_field();
                                Gson gson = new Gson();
                                String jsonBillModel = gson.toJson(categoryFieldBeans);
                                // The definitions are cached so loadPrevious can rebuild this form
                                // without a request. Every delete helper removes this key whenever
                                // the category path changes.
                                prefManager.savePreference("categoryFieldBeans", jsonBillModel);
                                setFilterCategory();
                            } else {
                                Helper.showSnackBar(binding.getRoot(), apiResponse.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<FilterFieldsResponseBean> call, Throwable t) {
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
     * Levels that have not been chosen are sent as empty strings. For example, a leaf chosen at
     * the top level sends its category id and empty subcategory, childcategory and
     * childsubcategory. is_city is always 0 here.
     */
    private JsonObject createFilterRequest() {
        JsonObject jsonObject = new JsonObject();
        if (PrefManager.getInstance(this).getPreference("languageCode", "").equalsIgnoreCase("en")) {
            jsonObject.addProperty("app_language", "english");
        } else {
            jsonObject.addProperty("app_language", "arabic");

        }
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("category", catId);
        jsonObject.addProperty("subcategory", subCatId);
        jsonObject.addProperty("childcategory", childCatId);
        jsonObject.addProperty("childsubcategory", childSubCatId);
        jsonObject.addProperty("is_city", 0);
        return jsonObject;
    }

    /**
     * Appends one block to llMain for each field definition, in list order. The view is chosen by
     * type (Textfield, dropdown or checkBox), and isMulitField equal to "1" produces a min/max
     * pair. Each input gets its field's list index as its view id; later code uses this to find
     * the view for a field index, or for the index plus one. A type that matches none of the three
     * adds nothing.
     */
    private void setFilterCategory() {
        if (categoryFieldBeans != null && categoryFieldBeans.size() > 0) {
            for (int i = 0; i < categoryFieldBeans.size(); i++) {
                if (categoryFieldBeans.get(i).getType().equalsIgnoreCase("Textfield")) {
                    // A range text field: a label on the left and two single-line inputs on the
                    // right for the minimum and maximum. Each input is limited to 10 characters.
                    if (categoryFieldBeans.get(i).getIsMulitField().equals("1")) {
                        LinearLayout ll = new LinearLayout(this);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMargins((int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._15sdp),
                                (int) getResources().getDimension(com.intuit.sdp.R.dimen._15sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
                        ll.setLayoutParams(params);
                        ll.setWeightSum(2.0f);

                        TextView tv = new TextView(this);
                        LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(
                                0, (int) getResources().getDimension(com.intuit.sdp.R.dimen._40sdp), 0.6f
                        );
                        tvParams.setMarginStart((int) getResources().getDimension(com.intuit.sdp.R.dimen._15sdp));
                        tvParams.setMarginEnd((int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
                        tv.setLayoutParams(tvParams);
                        tv.setText(categoryFieldBeans.get(i).getName());

                        LinearLayout llInnerField = new LinearLayout(this);
                        LinearLayout.LayoutParams llfparams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.4f);
                        llfparams.setMarginStart((int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
                        llfparams.setMarginEnd((int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
                        llInnerField.setLayoutParams(llfparams);

                        // The min key and the max key are recorded in that order, matching the
                        // order of the two inputs built below.
                        key.add(categoryFieldBeans.get(i).getMin_key());
                        key.add(categoryFieldBeans.get(i).getMax_key());

                        EditText editTextOne = new EditText(this);
                        LinearLayout.LayoutParams editParams = new LinearLayout.LayoutParams(
                                0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.7f
                        );
                        editParams.setMarginEnd((int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
                        editTextOne.setLayoutParams(editParams);
                        editTextOne.setHint(categoryFieldBeans.get(i).getPlaceholderOne());
                        // Both inputs of the pair are given the same id, i.
                        editTextOne.setId(i);
                        InputFilter[] FilterArray = new InputFilter[1];
                        FilterArray[0] = new InputFilter.LengthFilter(10);
                        editTextOne.setFilters(FilterArray);
                        editTextOne.setPaddingRelative((int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp),
                                (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp),
                                (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp),
                                (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp));
                        if (value) {
                            editTextOne.setBackground(this.getResources().getDrawable(R.drawable.et_filter_blackk));
                            editTextOne.setPaddingRelative((int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp),
                                    (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp),
                                    (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp),
                                    (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp));
                            editTextOne.setSingleLine();
                        } else {
                            editTextOne.setPaddingRelative((int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp),
                                    (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp),
                                    (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp),
                                    (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp));
                            editTextOne.setBackground(this.getResources().getDrawable(R.drawable.et_filter));
                            editTextOne.setSingleLine();

                        }
                        // The keyboard type comes from the definition. Only "numeric", compared
                        // without regard to case, restricts the input to digits.
                        if (categoryFieldBeans.get(i).getKeyboardType().equalsIgnoreCase("numeric")) {
                            editTextOne.setInputType(InputType.TYPE_CLASS_NUMBER);
                        }
                        allEds.add(editTextOne);
                        idValue.add(editTextOne.getText().toString());
                        // The loop index is copied into an effectively final local so the watchers
                        // can refer to this field's definition.
                        int rangePos = i;
                        editTextOne.addTextChangedListener(new TextWatcherAdapter() {
                            @Override
                            public void afterTextChanged(Editable s) {
                                // An empty box stores null, which isValid reads as "not set".
                                // Typed text goes into both the value that is sent and the value
                                // that is checked.
                                String text = s.toString().isEmpty() ? null : s.toString();
                                categoryFieldBeans.get(rangePos).setMinValue(text);
                                categoryFieldBeans.get(rangePos).setMinIdValue(text);
                            }
                        });


                        EditText editTextTwo = new EditText(this);
                        LinearLayout.LayoutParams editParamsTwo = new LinearLayout.LayoutParams(
                                0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.7f
                        );
                        editParams.setMarginStart((int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
                        editTextTwo.setLayoutParams(editParamsTwo);
                        editTextTwo.setHint(categoryFieldBeans.get(i).getPlaceholderTwo());
                        editTextTwo.setId(i);
                        editTextTwo.setPaddingRelative((int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp),
                                (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp),
                                (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp),
                                (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp));
                        if (value) {
                            editTextTwo.setPaddingRelative((int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp),
                                    (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp),
                                    (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp),
                                    (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp));
                            editTextTwo.setBackground(this.getResources().getDrawable(R.drawable.et_filter_blackk));
                        } else {
                            editTextTwo.setBackground(this.getResources().getDrawable(R.drawable.et_filter));
                            editTextTwo.setPaddingRelative((int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp),
                                    (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp),
                                    (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp),
                                    (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp));
                        }
                        editTextTwo.setSingleLine();
                        if (categoryFieldBeans.get(i).getKeyboardType().equalsIgnoreCase("numeric")) {
                            editTextTwo.setInputType(InputType.TYPE_CLASS_NUMBER);
                        }
                        // This reuses the min box's one-element filter array, so both inputs are
                        // capped at 10 characters.
                        editTextTwo.setFilters(FilterArray);
                        allEds.add(editTextTwo);
                        idValue.add(editTextTwo.getText().toString());
                        editTextTwo.addTextChangedListener(new TextWatcherAdapter() {
                            @Override
                            public void afterTextChanged(Editable s) {
                                // The same rule as the min box: an empty box stores null, and text
                                // updates both the value sent and the value checked.
                                String text = s.toString().isEmpty() ? null : s.toString();
                                categoryFieldBeans.get(rangePos).setMaxValue(text);
                                categoryFieldBeans.get(rangePos).setMaxIdValue(text);
                            }
                        });

                        llInnerField.addView(editTextOne);
                        llInnerField.addView(editTextTwo);
                        ll.addView(tv);
                        ll.addView(llInnerField);
                        binding.llMain.addView(ll);

                    } else {
                        // A single text field: a vertical block holding a label, an input and a
                        // thin divider view.
                        key.add(categoryFieldBeans.get(i).getKey());
                        LinearLayout ll = new LinearLayout(this);
                        ll.setOrientation(LinearLayout.VERTICAL);
                        if (value) {
                            ll.setBackgroundColor(getResources().getColor(R.color.light_black));
                        } else {
                            ll.setBackgroundColor(getResources().getColor(R.color.color_white));
                        }
                        ll.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                        TextView tv = new TextView(this);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMargins((int) getResources().getDimension(com.intuit.sdp.R.dimen._18sdp),
                                (int) getResources().getDimension(com.intuit.sdp.R.dimen._10sdp),
                                (int) getResources().getDimension(com.intuit.sdp.R.dimen._18sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
                        tv.setLayoutParams(params);
                        tv.setTextSize(getResources().getDimension(com.intuit.sdp.R.dimen._6sdp));
                        if (value) {
                            tv.setTextColor(getResources().getColor(R.color.color_white));
                        } else {
                            tv.setTextColor(getResources().getColor(R.color.colorBlack));
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            tv.setTypeface(getResources().getFont(R.font.cairo_regular));
                        }
                        View myView = new View(this);
                        LinearLayout.LayoutParams myViewParams = new LinearLayout.LayoutParams
                                (LinearLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(com.intuit.sdp.R.dimen._4sdp));
                        myView.setLayoutParams(myViewParams);
                        myView.setBackgroundColor(Color.parseColor("#F2F2F2"));

                        // The input is stored in the et field. The store branch below copies it
                        // into a local before attaching listeners.
                        et = new EditText(this);
                        LinearLayout.LayoutParams etParams = new LinearLayout.LayoutParams
                                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        etParams.setMargins((int) getResources().getDimension(com.intuit.sdp.R.dimen._15sdp),
                                (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp),
                                (int) getResources().getDimension(com.intuit.sdp.R.dimen._15sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._10sdp));
                        et.setLayoutParams(etParams);

                        tv.setText(categoryFieldBeans.get(i).getName());
                        et.setHint(categoryFieldBeans.get(i).getName());
                        if (value) {
                            et.setBackground(getResources().getDrawable(R.drawable.round_corner_filternight));
                        } else {
                            et.setBackground(getResources().getDrawable(R.drawable.round_corner_filters));
                        }
                        et.setPadding((int) getResources().getDimension(com.intuit.sdp.R.dimen._10sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._8sdp),
                                (int) getResources().getDimension(com.intuit.sdp.R.dimen._10sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._8sdp));
                        et.setTextSize(getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
                        et.setMaxLines(1);
                        et.setId(i);
                        et.setSingleLine();
                        et.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                        InputFilter[] FilterArray = new InputFilter[1];
                        // The length cap comes from the definition's max string. If that string is
                        // not an integer, Integer.parseInt throws at this point.
                        FilterArray[0] = new InputFilter.LengthFilter(Integer.parseInt(categoryFieldBeans.get(i).getMax()));
                        et.setFilters(FilterArray);
                        if (categoryFieldBeans.get(i).getKeyboardType().equalsIgnoreCase("numeric")) {
                            // Price accepts decimals, and the filter array is replaced with
                            // DecimalDigitsInputFilter(2) alone. As a result, the length cap set
                            // above no longer applies to this field.
                            if (categoryFieldBeans.get(i).getKey().equalsIgnoreCase("price")) {
                                et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                et.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
                            } else {
                                et.setInputType(InputType.TYPE_CLASS_NUMBER);

                            }
                        }
                        et.setTextSize(getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
                        if (value) {
                            et.setTextColor(getResources().getColor(R.color.color_white));
                            et.setHintTextColor(getResources().getColor(R.color.trans_white));
                        } else {
                            et.setTextColor(getResources().getColor(R.color.colorBlack));
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            et.setTypeface(getResources().getFont(R.font.cairo_light));
                        }
                        // The input starts with the definition's current value, which may have
                        // been restored from the cache.
                        et.setText(categoryFieldBeans.get(i).getValue());
                        ll.addView(tv);
                        ll.addView(et);
                        ll.addView(myView);
                        allEds.add(et);

                        // For price, etPosition is this input's index in allEds. The watcher
                        // captures it to reach its own input.
                        if (categoryFieldBeans.get(i).getKey().equalsIgnoreCase("price")) {
                            int etPosition = allEds.size() - 1;


                            allEds.get(etPosition).addTextChangedListener(new TextWatcher() {

                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    // The watcher removes itself before calling setText and adds
                                    // itself back afterwards. Otherwise, setting the formatted
                                    // text would call the watcher again.
                                    allEds.get(etPosition).removeTextChangedListener(this);
                                    try {
                                        // Typing 1234567 shows 1,234,567 with the cursor at the
                                        // end. Existing commas are stripped first, so 1,2345 is
                                        // read again as 12345 and shown as 12,345. Text that is
                                        // not a long, such as 12.5 or an empty box, throws
                                        // NumberFormatException; the exception is caught and the
                                        // text stays as typed.
                                        String originalString = s.toString();
                                        Long longval;
                                        if (originalString.contains(",")) {
                                            originalString = originalString.replaceAll(",", "");
                                        }

                                        longval = Long.parseLong(originalString);

                                        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
                                        formatter.applyPattern("#,###,###,###.##");
                                        String formattedString = formatter.format(longval);

                                        //setting text after format to EditText
                                        allEds.get(etPosition).setText(formattedString);
                                        allEds.get(etPosition).setSelection(allEds.get(etPosition).getText().length());
                                    } catch (NumberFormatException nfe) {
                                        nfe.printStackTrace();
                                    }

                                    allEds.get(etPosition).addTextChangedListener(this);
                                }
                            });
                        }
                        binding.llMain.addView(ll);

                        // getting store
                        if (categoryFieldBeans.get(i).getApiCall().equalsIgnoreCase("getSearchStoreList") ||
                                categoryFieldBeans.get(i).getApiCall().equalsIgnoreCase("getAgencyList") ||
                                categoryFieldBeans.get(i).getApiCall().equalsIgnoreCase("getStoreList")) {
                            // Fields whose apiCall names one of these three lists become free-text
                            // search boxes backed by a name popup. A non-empty list from this
                            // field replaces storeNameList; an empty one keeps the earlier list.
                            if (categoryFieldBeans.get(i).getList() != null && categoryFieldBeans.get(i).getList().size() > 0) {
                                storeNameList = categoryFieldBeans.get(i).getList();
                            }
                            // The field just before this one is treated as its yes/no switch. If
                            // that field's value equals the localized "no" string, this block is
                            // hidden and its text is cleared.
                            if (categoryFieldBeans.get(i - 1).getValue().equalsIgnoreCase(getResources().getString(R.string.no))) {
                                et.findViewById(i).setVisibility(View.GONE);
                                ll.setVisibility(View.GONE);
                                et.setText(null);
                            }
                            // A text saved under this field's key, for example by the focus or
                            // click handlers below, is put back into the box.
                            if (prefManager.isPreferenceExists(categoryFieldBeans.get(i).getKey())) {
                                String text = prefManager.getPreference(categoryFieldBeans.get(i).getKey(), null);
                                et.setText(text);
                            }
                            String keyName = categoryFieldBeans.get(i).getApiCall();
                            int fieldPos = i;
                            // A local copy of the et field. The field is reassigned for later
                            // fields, while every handler below must keep this input.
                            EditText et = this.et;
                            et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                                @Override
                                public void onFocusChange(View view, boolean b) {
                                    if (b) {
                                        et.requestFocus();
                                        // The popup appears 500 ms after the box gains focus. The
                                        // search string is empty, so every stored name matches.
                                        // The current text is then written into the definition and
                                        // saved under the field key.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                getNameList(keyName, "", et, et, fieldPos, storeNameList);

                                                categoryFieldBeans.get(fieldPos).setValue(et.getText().toString());
                                                prefManager.savePreference(categoryFieldBeans.get(fieldPos).getKey(), et.getText().toString());
                                            }
                                        }, 500);
                                    }
                                }
                            });
                            et.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // A tap that does not change focus opens the same full list,
                                    // also after 500 ms, and saves the current text in the same
                                    // way.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            getNameList(keyName, "", et, et, fieldPos, storeNameList);

                                            categoryFieldBeans.get(fieldPos).setValue(et.getText().toString());
                                            prefManager.savePreference(categoryFieldBeans.get(fieldPos).getKey(), et.getText().toString());
                                        }
                                    }, 500);
                                }
                            });

                            et.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                }

                                @Override
                                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                }

                                @Override
                                public void afterTextChanged(Editable editable) {
                                    // Each non-empty edit filters the list again by case-sensitive
                                    // substring using String.contains, reopens the popup and saves
                                    // the text. Clearing the box does not change the stored value.
                                    if (!editable.toString().isEmpty() && editable != null) {
                                        getNameList(keyName, editable.toString(), et, et, fieldPos, storeNameList);

                                        categoryFieldBeans.get(fieldPos).setValue(et.getText().toString());
                                        prefManager.savePreference(categoryFieldBeans.get(fieldPos).getKey(), et.getText().toString());
                                    }
                                }
                            });

                        } else {
                            // Any other single text field only copies the typed text into the
                            // definition's value, which is what gets sent.
                            int valuePos = i;
                            et.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                }

                                @Override
                                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                }

                                @Override
                                public void afterTextChanged(Editable editable) {
                                    categoryFieldBeans.get(valuePos).setValue(editable.toString());
                                }
                            });
                        }

                    }
                } else if (categoryFieldBeans.get(i).getType().equalsIgnoreCase("dropdown")) {
                    // A range dropdown: a label, then a row holding a from-label, the min box, a
                    // to-label and the max box. Neither box is focusable, so a tap opens a popup
                    // instead of a keyboard.
                    if (categoryFieldBeans.get(i).getIsMulitField().equals("1")) {
                        LinearLayout ll = new LinearLayout(this);
                        if (value) {
                            ll.setBackgroundColor(getResources().getColor(R.color.light_black));
                        } else {
                            ll.setBackgroundColor(getResources().getColor(R.color.color_white));
                        }
                        ll.setOrientation(LinearLayout.VERTICAL);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, (int) getResources().getDimension(com.intuit.sdp.R.dimen._2sdp), 0, 0);
                        ll.setLayoutParams(layoutParams);
                        TextView tv = new TextView(this);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMarginStart((int) getResources().getDimension(com.intuit.sdp.R.dimen._15sdp));
                        params.setMarginEnd((int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
                        params.setMargins((int) getResources().getDimension(com.intuit.sdp.R.dimen._15sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._10sdp),
                                (int) getResources().getDimension(com.intuit.sdp.R.dimen._15sdp), 0);
                        tv.setTextSize(getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
                        if (value) {
                            tv.setTextColor(getResources().getColor(R.color.color_white));
                        } else {
                            tv.setTextColor(getResources().getColor(R.color.colorBlack));
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            tv.setTypeface(getResources().getFont(R.font.cairo_regular));
                        }
                        tv.setLayoutParams(params);
                        tv.setText(categoryFieldBeans.get(i).getName());

                        // As with range text fields, the min key and the max key are appended in
                        // that order.
                        key.add(categoryFieldBeans.get(i).getMin_key());
                        key.add(categoryFieldBeans.get(i).getMax_key());
                        LinearLayout llInner = new LinearLayout(this);
                        LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lparams.setMargins((int) getResources().getDimension(com.intuit.sdp.R.dimen._10sdp),
                                (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp),
                                (int) getResources().getDimension(com.intuit.sdp.R.dimen._10sdp),
                                (int) getResources().getDimension(com.intuit.sdp.R.dimen._10sdp));

                        llInner.setLayoutParams(lparams);
                        categoryFieldBeans.get(i).getList();
                        List<FilterFieldsResponseBean.CategoryFieldBean.MinListBean> minList = categoryFieldBeans.get(i).getMin_list();
                        List<FilterFieldsResponseBean.CategoryFieldBean.MaxListBean> maxList = categoryFieldBeans.get(i).getMax_list();
                        EditText editTextOne = new EditText(this);
                        TextView tvMin = new TextView(this);
                        TextView tvMax = new TextView(this);
                        LinearLayout.LayoutParams editParams = new LinearLayout.LayoutParams(
                                0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.7f
                        );
                        editParams.setMargins((int) getResources().getDimension(com.intuit.sdp.R.dimen._2sdp), 0,
                                (int) getResources().getDimension(com.intuit.sdp.R.dimen._2sdp), 0);
                        editTextOne.setLayoutParams(editParams);
                        editTextOne.setPadding((int) getResources().getDimension(com.intuit.sdp.R.dimen._15sdp),
                                (int) getResources().getDimension(com.intuit.sdp.R.dimen._18sdp),
                                (int) getResources().getDimension(com.intuit.sdp.R.dimen._20sdp),
                                (int) getResources().getDimension(com.intuit.sdp.R.dimen._18sdp));
                        editTextOne.setTextSize(getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
                        if (value) {
                            editTextOne.setTextColor(getResources().getColor(R.color.color_white));
                            tvMin.setTextColor(getResources().getColor(R.color.colorSoftWhite));
                            tvMax.setTextColor(getResources().getColor(R.color.colorSoftWhite));
                        } else {
                            editTextOne.setTextColor(getResources().getColor(R.color.colorBlack));
                            tvMax.setTextColor(getResources().getColor(R.color.colorBlack));
                            tvMin.setTextColor(getResources().getColor(R.color.colorBlack));
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            editTextOne.setTypeface(getResources().getFont(R.font.cairo_light));
                        }
                        editTextOne.setHint(categoryFieldBeans.get(i).getPlaceholderOne());
                        editTextOne.setId(i);
                        if (value) {
                            editTextOne.setBackground(this.getResources().getDrawable(R.drawable.min_bg));
                            editTextOne.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorBlack)));
                        } else {
                            editTextOne.setBackground(this.getResources().getDrawable(R.drawable.min_bg));
                        }
                        editTextOne.setSingleLine();
                        // For en the arrow drawable is placed on the right; for any other language
                        // it is placed on the left.
                        if (PrefManager.getInstance(this).getPreference("languageCode", "").equalsIgnoreCase("en")) {
                            if (value) {
                                editTextOne.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.dropp_small, 0);

                            } else {
                                editTextOne.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.drop_down, 0);
                            }
                        } else {
                            if (value) {
                                editTextOne.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dropp_small, 0, 0, 0);
                            } else {
                                editTextOne.setCompoundDrawablesWithIntrinsicBounds(R.drawable.drop_down, 0, 0, 0);
                            }
                        }

                        editTextOne.setFocusable(false);
                        // The index of the preselected minimum. It is 0 unless setSpinnerForPeriod
                        // has saved a position under key + "_min".
                        Integer minPostion = 0;
                        if (minList.size() > 0) {
                            if (prefManager.isPreferenceExists(categoryFieldBeans.get(i).getKey() + "_min")) {
                                minPostion = prefManager.getPreference(categoryFieldBeans.get(i).getKey() + "_min", 0);
                            }
                            // For mileage and price, the value sent is the entry's name; for other
                            // keys it is the entry's id. MinIdValue always holds the name, and
                            // that is what isValid compares. For example, an entry named 20000
                            // with id 5 sends 20000 for price and 5 for any other key.
                            if (categoryFieldBeans.get(i).getKey().equalsIgnoreCase("mileage") || categoryFieldBeans.get(i).getKey().equalsIgnoreCase("price")) {
                                categoryFieldBeans.get(i).setMinValue(minList.get(minPostion).getName());
                                categoryFieldBeans.get(i).setMinIdValue(minList.get(minPostion).getName());
                            } else {
                                categoryFieldBeans.get(i).setMinValue(minList.get(minPostion).getId());
                                categoryFieldBeans.get(i).setMinIdValue(minList.get(minPostion).getName());
                            }
                            // The from and to labels get their text only when the min list has
                            // entries. With an empty list the row shows blank labels.
                            tvMin.setText(getResources().getString(R.string.from_str));
                            tvMax.setText(getResources().getString(R.string.to_str));

                            editTextOne.setText(minList.get(minPostion).getName());
                        }

                        if (categoryFieldBeans.get(i).getKeyboardType().equalsIgnoreCase("numeric")) {
                            editTextOne.setInputType(InputType.TYPE_CLASS_NUMBER);
                        }
                        int posti = i;
                        editTextOne.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The popup receives modelList and the min list. It lists
                                // modelList only when apiPos equals this field's index.
                                setSpinnerForPeriod(editTextOne, editTextOne, null, modelList, posti,
                                        categoryFieldBeans.get(posti).getKey(), true,
                                        true, minList, null);

                            }
                        });


                        allEds.add(editTextOne);

                        EditText editTextTwo = new EditText(this);
                        LinearLayout.LayoutParams editTwoParams = new LinearLayout.LayoutParams(
                                0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.7f);
                        editTwoParams.setMargins((int) getResources().getDimension(com.intuit.sdp.R.dimen._2sdp), 0,
                                (int) getResources().getDimension(com.intuit.sdp.R.dimen._2sdp), 0);
                        editTextTwo.setLayoutParams(editTwoParams);
                        editTextTwo.setTextSize(getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
                        if (value) {
                            editTextTwo.setTextColor(getResources().getColor(R.color.color_white));

                        } else {
                            editTextTwo.setTextColor(getResources().getColor(R.color.colorBlack));
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            editTextTwo.setTypeface(getResources().getFont(R.font.cairo_light));
                        }
                        editTextTwo.setHint(categoryFieldBeans.get(i).getPlaceholderTwo());
                        editTextTwo.setId(i);
                        editTextTwo.setPadding((int) getResources().getDimension(com.intuit.sdp.R.dimen._15sdp),
                                (int) getResources().getDimension(com.intuit.sdp.R.dimen._18sdp),
                                (int) getResources().getDimension(com.intuit.sdp.R.dimen._20sdp),
                                (int) getResources().getDimension(com.intuit.sdp.R.dimen._18sdp));
                        if (value) {
                            editTextTwo.setBackground(this.getResources().getDrawable(R.drawable.min_bg));
                            editTextTwo.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorBlack)));
                        } else {
                            editTextTwo.setBackground(this.getResources().getDrawable(R.drawable.min_bg));
                        }
                        editTextTwo.setSingleLine();
                        editTextTwo.setFocusable(false);
                        if (PrefManager.getInstance(this).getPreference("languageCode", "").equalsIgnoreCase("en")) {
                            if (value) {
                                editTextTwo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.dropp_small, 0);

                            } else {
                                editTextTwo.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.drop_down, 0);
                            }
                        } else {
                            if (value) {
                                editTextTwo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dropp_small, 0, 0, 0);
                            } else {
                                editTextTwo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.drop_down, 0, 0, 0);
                            }
                        }
                        if (categoryFieldBeans.get(i).getKeyboardType().equalsIgnoreCase("numeric")) {
                            editTextTwo.setInputType(InputType.TYPE_CLASS_NUMBER);
                        }


                        // The max side mirrors the min side, reading a saved position under key +
                        // "_max" and defaulting to 0.
                        Integer maxPostion = 0;

                        if (maxList.size() > 0) {

                            if (prefManager.isPreferenceExists(categoryFieldBeans.get(i).getKey() + "_max")) {
                                maxPostion = prefManager.getPreference(categoryFieldBeans.get(i).getKey() + "_max", 0);
                            }

                            // The same split as for the minimum: names are sent for mileage and
                            // price, ids for other keys, and MaxIdValue always keeps the name.
                            if (categoryFieldBeans.get(i).getKey().equalsIgnoreCase("mileage") || categoryFieldBeans.get(i).getKey().equalsIgnoreCase("price")) {
                                categoryFieldBeans.get(i).setMaxValue(maxList.get(maxPostion).getName());
                                categoryFieldBeans.get(i).setMaxIdValue(maxList.get(maxPostion).getName());
                            } else {
                                categoryFieldBeans.get(i).setMaxValue(maxList.get(maxPostion).getId());
                                categoryFieldBeans.get(i).setMaxIdValue(maxList.get(maxPostion).getName());
                            }
                            editTextTwo.setText(maxList.get(maxPostion).getName());
                        }


                        editTextTwo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The max box passes its own list with isMin false, so the pick
                                // updates MaxValue and MaxIdValue.
                                setSpinnerForPeriod(editTextTwo, editTextTwo, null, modelList, posti,
                                        categoryFieldBeans.get(posti).getKey(), true,
                                        false, null, maxList);
                            }
                        });
                        allEds.add(editTextTwo);
                        llInner.addView(tvMin);
                        llInner.addView(editTextOne);
                        llInner.addView(tvMax);
                        llInner.addView(editTextTwo);

                        ll.addView(tv);
                        ll.addView(llInner);

                        binding.llMain.addView(ll);
                    } else {

                        // A single dropdown: a label and a box that is not focusable. A tap on the
                        // box opens either a list popup or, for the location key, the location
                        // screen.
                        LinearLayout ll = new LinearLayout(this);
                        ll.setOrientation(LinearLayout.VERTICAL);
                        if (value) {
                            ll.setBackgroundColor(getResources().getColor(R.color.light_black));
                        } else {
                            ll.setBackgroundColor(getResources().getColor(R.color.color_white));
                        }
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, (int) getResources().getDimension(com.intuit.sdp.R.dimen._2sdp), 0, 0);
                        ll.setLayoutParams(layoutParams);
                        TextView tv = new TextView(this);
                        EditText editTextOne = new EditText(this);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        LinearLayout.LayoutParams editParams = new LinearLayout.LayoutParams
                                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMargins((int) getResources().getDimension(com.intuit.sdp.R.dimen._18sdp),
                                (int) getResources().getDimension(com.intuit.sdp.R.dimen._10sdp),
                                (int) getResources().getDimension(com.intuit.sdp.R.dimen._18sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));

                        editParams.setMarginStart((int) getResources().getDimension(com.intuit.sdp.R.dimen._15sdp));
                        editParams.setMarginEnd((int) getResources().getDimension(com.intuit.sdp.R.dimen._15sdp));
                        editParams.setMargins((int) getResources().getDimension(com.intuit.sdp.R.dimen._15sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp),
                                (int) getResources().getDimension(com.intuit.sdp.R.dimen._15sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._10sdp));
                        editTextOne.setLayoutParams(editParams);
                        editTextOne.setElevation(10);
                        if (PrefManager.getInstance(this).getPreference("languageCode", "").equalsIgnoreCase("en")) {
                            if (value) {
                                editTextOne.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.dropp_small, 0);

                            } else {
                                editTextOne.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.drop_down, 0);
                            }
                        } else {
                            if (value) {
                                editTextOne.setCompoundDrawablesWithIntrinsicBounds(R.drawable.dropp_small, 0, 0, 0);
                            } else {
                                editTextOne.setCompoundDrawablesWithIntrinsicBounds(R.drawable.drop_down, 0, 0, 0);
                            }
                        }
                        tv.setLayoutParams(params);
                        if (value) {
                            tv.setTextColor(getResources().getColor(R.color.color_white));
                        } else {
                            tv.setTextColor(getResources().getColor(R.color.colorBlack));
                        }
                        tv.setTextSize(getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            tv.setTypeface(getResources().getFont(R.font.cairo_regular));
                        }
                        if (value) {
                            editTextOne.setTextColor(getResources().getColor(R.color.color_white));

                        } else {
                            editTextOne.setTextColor(getResources().getColor(R.color.colorBlack));
                        }
                        editTextOne.setTextSize(getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            editTextOne.setTypeface(getResources().getFont(R.font.cairo_light));
                        }
                        editTextOne.setSingleLine();
                        editTextOne.setFocusable(false);
                        editTextOne.setId(i);
                        // This local catList hides the field of the same name, so the click
                        // handler uses this definition's own list.
                        List<FilterFieldsResponseBean.CategoryFieldBean.ListBean> catList;
                        catList = categoryFieldBeans.get(i).getList();
                        int posti = i;

                        editTextOne.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Location opens LocationActivity with request code 99 and stores
                                // posti in locPostion, so that onActivityResult knows which field
                                // to fill.
                                if (categoryFieldBeans.get(posti).getKey().equals("location")) {
                                    Intent intent = new Intent(FilterActivity.this, LocationActivity.class);
                                    intent.putExtra("isAll", true);
                                    startActivityForResult(intent, 99);
                                    locPostion = posti;
                                } else {
                                    setSpinnerForPeriod(editTextOne, editTextOne, catList, modelList,
                                            posti, categoryFieldBeans.get(posti).getKey(), false,
                                            false, null, null);
                                }

                            }
                        });
                        Integer listPosion = 0;
                        if (catList.size() > 0) {
                            // Restores a saved list position, which defaults to 0. For the three
                            // name-valued keys the value sent is the entry's name; for any other
                            // key it is the entry's id. idValue keeps the display name in both
                            // cases.
                            if (prefManager.isPreferenceExists(categoryFieldBeans.get(i).getKey())) {
                                listPosion = prefManager.getPreference(categoryFieldBeans.get(i).getKey(), 0);
                            }
                            if (categoryFieldBeans.get(i).getKey().equalsIgnoreCase("garage_owner_text") ||
                                    categoryFieldBeans.get(i).getKey().equalsIgnoreCase("agency_name_text") ||
                                    categoryFieldBeans.get(i).getKey().equalsIgnoreCase("store_name")) {
                                categoryFieldBeans.get(i).setValue(categoryFieldBeans.get(i).getList().get(listPosion).getName());
                                categoryFieldBeans.get(i).setIdValue(categoryFieldBeans.get(i).getList().get(listPosion).getName());
                            } else {
                                categoryFieldBeans.get(i).setValue(categoryFieldBeans.get(i).getList().get(listPosion).getId());
                                categoryFieldBeans.get(i).setIdValue(categoryFieldBeans.get(i).getList().get(listPosion).getName());
                            }
                            editTextOne.setText(catList.get(listPosion).getName());
                        }

                        // Model and district always start with the "all" text and fixed values,
                        // replacing any restored position. They receive real ids only after a pick
                        // from modelList in setSpinnerForPeriod.
                        if (categoryFieldBeans.get(i).getKey().equals("model")) {
                            editTextOne.setText(getResources().getString(R.string.all));
                            categoryFieldBeans.get(i).setValue("90000");
                            categoryFieldBeans.get(i).setIdValue(getResources().getString(R.string.all));
                        } else if (categoryFieldBeans.get(i).getKey().equals("district")) {
                            editTextOne.setText(getResources().getString(R.string.all));
                            categoryFieldBeans.get(i).setValue("-1");
                            categoryFieldBeans.get(i).setIdValue(getResources().getString(R.string.all));
                        }

                        if (value) {
                            editTextOne.setBackground(getResources().getDrawable(R.drawable.et_filter_blackk));
                        } else {
                            editTextOne.setBackground(getResources().getDrawable(R.drawable.et_filter));
                        }
                        editTextOne.setPadding((int) getResources().getDimension(com.intuit.sdp.R.dimen._20sdp),
                                (int) getResources().getDimension(com.intuit.sdp.R.dimen._18sdp),
                                (int) getResources().getDimension(com.intuit.sdp.R.dimen._20sdp),
                                (int) getResources().getDimension(com.intuit.sdp.R.dimen._18sdp));
                        editTextOne.setFocusable(false);
                        tv.setText(categoryFieldBeans.get(i).getName());

                        ll.addView(tv);
                        ll.addView(editTextOne);
                        // The single key is recorded after the view is built, matching this
                        // field's one input in allEds.
                        key.add(categoryFieldBeans.get(i).getKey());
                        allEds.add(editTextOne);
                        binding.llMain.addView(ll);
                    }
                } else if (categoryFieldBeans.get(i).getType().equalsIgnoreCase("checkBox")) {

                    // A checkbox field: an EditText that cannot be edited, used as a label, plus a
                    // three-column grid of choices. The adapter receives the field index i, which
                    // comes back as cPosition in onItemCheck and onItemUncheck.
                    EditText tv = new EditText(this);
                    RecyclerView recyclerView = new RecyclerView(this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                            (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins((int) getResources().getDimension(com.intuit.sdp.R.dimen._15sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._15sdp),
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._15sdp), 0);
                    tv.setLayoutParams(params);
                    tv.setTextSize(getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
                    tv.setText(categoryFieldBeans.get(i).getName());
                    tv.setFocusableInTouchMode(false);
                    tv.setFocusable(false);
                    tv.setClickable(false);
                    tv.setBackground(null);
                    recyclerView.setLayoutParams(params);
                    recyclerView.setNestedScrollingEnabled(false);
                    binding.llMain.addView(tv);
                    binding.llMain.addView(recyclerView);
                    DynamicChekboxAdapter dynamicChekboxAdapter = new DynamicChekboxAdapter(categoryFieldBeans.get(i).getList(), FilterActivity.this , i);
                    recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
                    recyclerView.setAdapter(dynamicChekboxAdapter);

                    key.add(categoryFieldBeans.get(i).getKey());
                    allEds.add(tv);
                }
            }
        }

    }

    /**
     * Shows a list popup under thisView. On a pick it writes the choice into the definition at
     * pos, saves the position, sets the box text, and may fetch a dependent list or show or hide a
     * dependent field. The items come from modelList when pos equals apiPos; otherwise from the
     * min or max list when isM is true; otherwise from catList.
     */
    public void setSpinnerForPeriod(View thisView, EditText editTextOne,
                                    List<FilterFieldsResponseBean.CategoryFieldBean.ListBean> catList,
                                    List<ModelListBean.ListBean> modelList, int pos, String key, boolean isM,
                                    boolean isMin, List<FilterFieldsResponseBean.CategoryFieldBean.MinListBean> minArrayList,
                                    List<FilterFieldsResponseBean.CategoryFieldBean.MaxListBean> maxList) {
        // Reassigns the shared popupWindow field, replacing any reference it held to the category
        // popup.
        popupWindow = new ListPopupWindow(this);
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        // This grouping pattern has no decimal part, so 1500000 is shown as 1,500,000.
        formatter.applyPattern("#,###,###,###,###");
        List<String> itemList = new ArrayList<>();
        if (apiPos == pos) {
            for (int i = 0; i < modelList.size(); i++) {
                itemList.add(modelList.get(i).getName());
            }
        } else {
            if (isM) {
                if (isMin) {
                    for (int i = 0; i < minArrayList.size(); i++) {
                        if (key.equals("price")) {
                            // For price, the first entry is shown exactly as received, and the
                            // entries after it are grouped with commas.
                            if (i == 0) {
                                itemList.add(minArrayList.get(i).getName());
                            } else if (i == minArrayList.size() - 1) {
                                // last entry carries a trailing "+" that is stripped before formatting
                                itemList.add(formatter.format(BigInteger.valueOf(Long.parseLong(minArrayList.get(i).getName().substring(0, minArrayList.get(i).getName().length() - 1)))) + "+");
                            } else {
                                itemList.add(formatter.format(BigInteger.valueOf(Long.parseLong(minArrayList.get(i).getName()))));
                            }
                        } else {
                            itemList.add(minArrayList.get(i).getName());
                        }
                    }
                } else {
                    for (int i = 0; i < maxList.size(); i++) {
                        if (key.equals("price")) {
                            if (i == 0) {
                                itemList.add(maxList.get(i).getName());
                            } else if (i == maxList.size() - 1) {
                                // The max list follows the same rule as the min list. For example,
                                // a last entry of 5000000+ is shown as 5,000,000+.
                                itemList.add(formatter.format(BigInteger.valueOf(Long.parseLong(maxList.get(i).getName().substring(0, maxList.get(i).getName().length() - 1)))) + "+");
                            } else {
                                itemList.add(formatter.format(BigInteger.valueOf(Long.parseLong(maxList.get(i).getName()))));
                            }
                        } else {
                            itemList.add(maxList.get(i).getName());
                        }
                    }
                }

            } else {
                for (int i = 0; i < catList.size(); i++) {
                    itemList.add(catList.get(i).getName());
                }
            }
        }

        if (value) {
            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, itemList) {
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView view = (TextView) super.getView(position, convertView, parent);
                    view.setTextColor(ContextCompat.getColor(getContext(), R.color.colorSoftWhite));
                    view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.popular_ct_bg));

                    return view;
                }
            };
            popupWindow.setAdapter(spinnerAdapter);
            popupWindow.setAnchorView(thisView);
        } else {
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, itemList);
            popupWindow.setAdapter(adapter);

            popupWindow.setAnchorView(thisView);
        }

        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Model and district picks index modelList, guarded by size checks on both lists.
                // They store the id as both the value and idValue and also record it in modelId.
                if (key.equalsIgnoreCase("model")) {
                    if (categoryFieldBeans != null && categoryFieldBeans.size() > pos) {
                        if (modelList != null && modelList.size() > position) {
                            categoryFieldBeans.get(pos).setValue(modelList.get(position).getId());
                            categoryFieldBeans.get(pos).setIdValue(modelList.get(position).getId());
                            modelId = modelList.get(position).getId();
                        }
                    }
                } else if (key.equalsIgnoreCase("district")) {
                    if (categoryFieldBeans != null && categoryFieldBeans.size() > pos) {
                        if (modelList != null && modelList.size() > position) {
                            categoryFieldBeans.get(pos).setValue(modelList.get(position).getId());
                            categoryFieldBeans.get(pos).setIdValue(modelList.get(position).getId());
                            modelId = modelList.get(position).getId();
                        }
                    }
                } else {
                    // Range picks store names for mileage and price and ids for other keys. They
                    // save the list position under key_min or key_max, which setFilterCategory
                    // reads back when it rebuilds the form.
                    if (categoryFieldBeans.get(pos).getIsMulitField().equals("1")) {
                        if (categoryFieldBeans.get(pos).getKey().equalsIgnoreCase("mileage") || categoryFieldBeans.get(pos).getKey().equalsIgnoreCase("price")) {
                            if (isMin) {
                                categoryFieldBeans.get(pos).setMinValue(minArrayList.get(position).getName());
                                categoryFieldBeans.get(pos).setMinIdValue(minArrayList.get(position).getName());
                                prefManager.savePreference(categoryFieldBeans.get(pos).getKey() + "_min", position);
                            } else {
                                categoryFieldBeans.get(pos).setMaxValue(maxList.get(position).getName());
                                categoryFieldBeans.get(pos).setMaxIdValue(maxList.get(position).getName());
                                prefManager.savePreference(categoryFieldBeans.get(pos).getKey() + "_max", position);
                            }
                        } else {
                            if (isMin) {
                                categoryFieldBeans.get(pos).setMinValue(minArrayList.get(position).getId());
                                categoryFieldBeans.get(pos).setMinIdValue(minArrayList.get(position).getName());
                                prefManager.savePreference(categoryFieldBeans.get(pos).getKey() + "_min", position);
                            } else {
                                categoryFieldBeans.get(pos).setMaxValue(maxList.get(position).getId());
                                categoryFieldBeans.get(pos).setMaxIdValue(maxList.get(position).getName());
                                prefManager.savePreference(categoryFieldBeans.get(pos).getKey() + "_max", position);
                            }
                        }
                    } else {
                        // Single-list picks store the name for the three name-valued keys and the
                        // id for any other key, the same rule used when the form is built.
                        if (categoryFieldBeans.get(pos).getKey().equalsIgnoreCase("garage_owner_text") ||
                                categoryFieldBeans.get(pos).getKey().equalsIgnoreCase("agency_name_text") ||
                                categoryFieldBeans.get(pos).getKey().equalsIgnoreCase("store_name")) {
                            categoryFieldBeans.get(pos).setValue(catList.get(position).getName());
                        } else {
                            categoryFieldBeans.get(pos).setValue(catList.get(position).getId());
                        }
                        // The position is saved as an int under the field key. setFilterCategory
                        // reads it back with getPreference(key, 0).
                        prefManager.savePreference(categoryFieldBeans.get(pos).getKey(), position);

                    }
                }
                // The box shows the popup text. For price that is the formatted form, while the
                // stored value keeps the raw name from the list.
                editTextOne.setText(itemList.get(position));
                // A non-empty apiCall equal to gedistrictdList or getModellist fetches the
                // dependent list for the picked id and sets apiPos to pos + 1, so the next field's
                // popup shows that list. For example, a pick in field 4 makes field 5 list
                // modelList.
                if (!categoryFieldBeans.get(pos).getApiCall().isEmpty()) {
                    if (categoryFieldBeans.get(pos).getApiCall().equalsIgnoreCase("gedistrictdList")) {
                        getModelList(catList.get(position).getId(), false);
                        apiPos = pos + 1;
                    } else if (categoryFieldBeans.get(pos).getApiCall().equalsIgnoreCase("getModellist")) {
                        getModelList(catList.get(position).getId(), true);
                        apiPos = pos + 1;
                    }
                } else if (categoryFieldBeans.get(pos).getKey().equalsIgnoreCase("garage_owner") || categoryFieldBeans.get(pos).getKey().equalsIgnoreCase("store")
                        || categoryFieldBeans.get(pos).getKey().equalsIgnoreCase("agency_name")) {
                    // For a yes/no switch field, the view with id pos + 1 is the dependent input.
                    // NO hides that input, and Yes shows it together with its parent block, which
                    // may have been hidden when the form was built. Both checks ignore case.
                    if (editTextOne.getText().toString().equalsIgnoreCase("NO")) {
                        binding.llMain.findViewById(pos + 1).setVisibility(View.GONE);
                    } else if (editTextOne.getText().toString().equalsIgnoreCase("Yes")) {

                        View dependentView = binding.llMain.findViewById(pos + 1);
                        dependentView.setVisibility(View.VISIBLE);
                        ((View) dependentView.getParent()).setVisibility(View.VISIBLE);
                    }
                } else {
                    Log.e("", "kkkkk");
                }
                // Dismisses the popup and resets isPopup, so a later tap on the category row opens
                // the category list again.
                popupWindow.dismiss();
                isPopup = false;

            }
        });
        popupWindow.show();

    }

    /**
     * Fetches either the model list (isModel true, which also sends subCatId) or the district list
     * for the given id, and replaces modelList on a 200 response. The call is asynchronous, so a
     * popup opened before the response arrives still shows the older list.
     */
    private void getModelList(String id, boolean isModel) {
        if (Helper.isInternetOn(this)) {
            Dialog dialog = DialogUtils.getCustomDialogg(this);
            if (dialog != null)
                dialog.show();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("id", id);
            jsonObject.addProperty("user_id", userId);
            if (PrefManager.getInstance(this).getPreference("languageCode", "").equalsIgnoreCase("en")) {
                jsonObject.addProperty("app_language", "english");
            } else {
                jsonObject.addProperty("app_language", "arabic");

            }
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            String authHeader = "Basic ".concat(new String(Base64.encode("API_USERNAME:API_PASSWORD".getBytes(), Base64.NO_WRAP)));
            Call<ModelListBean> call;
            if (isModel) {
                jsonObject.addProperty("subcategory", subCatId);
                call = apiInterface.getFilterModelList(authHeader, jsonObject);
            } else {
                call = apiInterface.getDistrictList(authHeader, jsonObject);
            }
            Log.e("Enquiry Api Call", "" + call);
            call.enqueue(new Callback<ModelListBean>() {
                @Override
                public void onResponse(Call<ModelListBean> call, Response<ModelListBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            ModelListBean apiResponse = response.body();
                            if (apiResponse.getResponseCode().equals("200")) {
                                modelList = apiResponse.getList();
                            } else {
                                Helper.showSnackBar(binding.getRoot(), apiResponse.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ModelListBean> call, Throwable t) {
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
     * Builds the result JSON: ids and names for the four levels and the language, then one or two
     * properties per field. Range text and dropdown fields add min and max keys, other text and
     * dropdown fields add their single key, and checkbox fields add joined ids. Gson adds a null
     * value as JSON null.
     */
    public JsonObject createApplyFilterRequest(String pageNumber) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("category_id", catId);
        jsonObject.addProperty("category_name", catName);

        jsonObject.addProperty("subcategory_id", subCatId);
        jsonObject.addProperty("subcategory_name", subCatName);

        jsonObject.addProperty("childcategory_id", childCatId);
        jsonObject.addProperty("childcategory_name", childName);

        jsonObject.addProperty("childsubcategory_id", childSubCatId);
        jsonObject.addProperty("childsubcategory_name", childSubName);
        if (PrefManager.getInstance(this).getPreference("languageCode", "").equalsIgnoreCase("en")) {
            jsonObject.addProperty("app_language", "english");
        } else {
            jsonObject.addProperty("app_language", "arabic");

        }
        // Fields of any other type are skipped. An empty or null definition list yields only the
        // category and language properties.
        if (categoryFieldBeans != null && categoryFieldBeans.size() > 0) {
            for (int i = 0; i < categoryFieldBeans.size(); i++) {
                if (categoryFieldBeans.get(i).getIsMulitField().equals("1")) {
                    if (categoryFieldBeans.get(i).getType().equalsIgnoreCase("Textfield") ||
                            categoryFieldBeans.get(i).getType().equalsIgnoreCase("dropdown")) {
                        jsonObject.addProperty(categoryFieldBeans.get(i).getMin_key(), categoryFieldBeans.get(i).getMinValue());
                        jsonObject.addProperty(categoryFieldBeans.get(i).getMax_key(), categoryFieldBeans.get(i).getMaxValue());
                    } else if (categoryFieldBeans.get(i).getType().equalsIgnoreCase("checkBox")) {
                        // The checkbox value is every id in checkBoxItemList that belongs to this
                        // field's list, joined with commas. An empty list sends an empty string.
                        jsonObject.addProperty(categoryFieldBeans.get(i).getKey(), checkedIdsOf(i));
                    }
                } else {
                    if (categoryFieldBeans.get(i).getType().equalsIgnoreCase("Textfield") ||
                            categoryFieldBeans.get(i).getType().equalsIgnoreCase("dropdown")) {
                        jsonObject.addProperty(categoryFieldBeans.get(i).getKey(), categoryFieldBeans.get(i).getValue());
                    } else if (categoryFieldBeans.get(i).getType().equalsIgnoreCase("checkBox")) {
                        jsonObject.addProperty(categoryFieldBeans.get(i).getKey(), checkedIdsOf(i));
                    }
                }

            }
        }


        return jsonObject;
    }

    /**
     * Returns the ticked ids that belong to the given field, in the order of that field's list.
     * For example, ticked ids 3, 9 and 7 with a field list of 1 to 5 give "3". If nothing matches,
     * the result is an empty string.
     */
    private String checkedIdsOf(int fieldPos) {
        List<String> ids = new ArrayList<>();
        for (FilterFieldsResponseBean.CategoryFieldBean.ListBean item : categoryFieldBeans.get(fieldPos).getList()) {
            if (checkBoxItemList.contains(item.getId())) {
                ids.add(item.getId());
            }
        }
        return TextUtils.join(",", ids);
    }

    @Override
    public void onApplyClick(JsonObject jsonObject) {

    }

    /**
     * Handles request code 99 from the location field. It stores the returned city id as that
     * field's value and puts the city name in the view whose id is locPostion.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 99 && resultCode == RESULT_OK) {
            final Bundle extras = data.getExtras();
            if (extras != null && extras.containsKey("locationInfo")) {
                cityBean = data.getParcelableExtra("locationInfo");
                locationId = cityBean.getCity_id();
                categoryFieldBeans.get(locPostion).setValue(locationId);
                ((EditText) binding.llMain.findViewById(locPostion)).setText(cityBean.getCityName());
            }
        }
    }

    /**
     * Adds the id of item subCPosition in field cPosition. Checking the same item again adds a
     * duplicate, but checkedIdsOf walks the field's own list, so each id is still sent only once.
     */
    @Override
    public void onItemCheck(int cPosition, int subCPosition) {
        checkBoxItemList.add(categoryFieldBeans.get(cPosition).getList().get(subCPosition).getId());

    }

    /**
     * List.remove with a String argument removes only the first equal entry and leaves the list
     * unchanged if the id is absent.
     */
    @Override
    public void onItemUncheck(int cPosition, int position) {
        // onItemCheck stores the item id, so the same id is removed here
        checkBoxItemList.remove(categoryFieldBeans.get(cPosition).getList().get(position).getId());
    }

    /**
     * Checks only fields with isMulitField equal to "1", using the display values in MinIdValue
     * and MaxIdValue; single fields and checkboxes always pass. It returns false at the first bad
     * pair, after showing a snackbar that names the field.
     */
    private boolean isValid() {

        if (categoryFieldBeans != null && categoryFieldBeans.size() > 0) {
            for (int i = 0; i < categoryFieldBeans.size(); i++) {
                if (categoryFieldBeans.get(i).getIsMulitField().equals("1")) {
                    // A pair with one end set and the other null is rejected. For example, min
                    // 1000 with an empty max box asks for the maximum. A pair with both ends null
                    // passes.
                    if (categoryFieldBeans.get(i).getMinIdValue() == null && categoryFieldBeans.get(i).getMaxIdValue() != null) {
                        Helper.showSnackBar(binding.getRoot(), getResources().getString(R.string.please_enter_minimum)
                                + " " + categoryFieldBeans.get(i).getName());
                        return false;

                    } else if (categoryFieldBeans.get(i).getMinIdValue() != null && categoryFieldBeans.get(i).getMaxIdValue() == null) {

                        Helper.showSnackBar(binding.getRoot(), getResources().getString(R.string.please_enter_maximum)
                                + " " + categoryFieldBeans.get(i).getName());
                        return false;
                    } else if (categoryFieldBeans.get(i).getMinIdValue() != null && categoryFieldBeans.get(i).getMaxIdValue() != null) {
                        // The "all" text, whether the localized string or the hard-coded literal,
                        // and any value containing + mark an open end and are not parsed as
                        // numbers. For example, min 5000000+ with max 1000000 fails, while min
                        // 5000000+ with max all passes.
                        if (categoryFieldBeans.get(i).getMinIdValue().equals(getResources().getString(R.string.all)) ||
                                categoryFieldBeans.get(i).getMinIdValue().equals("الكل")
                                || categoryFieldBeans.get(i).getMaxIdValue().equals(getResources().getString(R.string.all)) ||
                                categoryFieldBeans.get(i).getMaxIdValue().equals("الكل") ||
                                categoryFieldBeans.get(i).getMinIdValue().contains("+") ||
                                categoryFieldBeans.get(i).getMaxIdValue().contains("+")) {
                            // Min "all" with a max that is not "all" is rejected. Min "all" with
                            // max "all" passes, as does a numeric min with max "all".
                            if (categoryFieldBeans.get(i).getMinIdValue().equals(getResources().getString(R.string.all))
                                    && !categoryFieldBeans.get(i).getMaxIdValue().equals(getResources().getString(R.string.all))) {
                                Helper.showSnackBar(binding.getRoot(), getResources().getString(R.string.minimum) + " " + categoryFieldBeans.get(i).getName()
                                        + " " + getResources().getString(R.string.can_not_be_greater_than) + " " + categoryFieldBeans.get(i).getName());
                                return false;
                            } else if (categoryFieldBeans.get(i).getMinIdValue().contains("+")
                                    && !categoryFieldBeans.get(i).getMaxIdValue().equals(getResources().getString(R.string.all))
                                    && !categoryFieldBeans.get(i).getMaxIdValue().contains("+")) {
                                Helper.showSnackBar(binding.getRoot(), getResources().getString(R.string.minimum) + " " + categoryFieldBeans.get(i).getName()
                                        + " " + getResources().getString(R.string.can_not_be_greater_than) + " " + categoryFieldBeans.get(i).getName());
                                return false;
                            }
                        } else if (Double.parseDouble(categoryFieldBeans.get(i).getMinIdValue()) > Double.parseDouble(categoryFieldBeans.get(i).getMaxIdValue())) {
                            Helper.showSnackBar(binding.getRoot(), getResources().getString(R.string.minimum) + " " + categoryFieldBeans.get(i).getName()
                                    + " " + getResources().getString(R.string.can_not_be_greater_than) + " " + categoryFieldBeans.get(i).getName());
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Saves the code, makes it the JVM default locale and updates the base context's resource
     * configuration, so strings looked up afterwards use this language.
     */
    public void setLocale(String localeName) {
        PrefManager.getInstance(this).savePreference("languageCode", localeName);
        Locale myLocale = new Locale(localeName);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());


    }

    /**
     * Copies into filteredStoreNameList every stored name that contains search. The match is
     * case-sensitive, and an empty search matches every name. It then closes any open name popup
     * and opens a new one over the result.
     */
    private void getNameList(String keyName, String search, View view, EditText editTextOne, int pos, List<FilterFieldsResponseBean.CategoryFieldBean.ListBean> storeNameList) {
        if (storeNameList != null && storeNameList.size() > 0) {
            filteredStoreNameList.clear();
            int cPosition = 0;
            for (int i = 0; i < storeNameList.size(); i++) {
                if (storeNameList.get(i).getName().contains(search)) {
                    filteredStoreNameList.add(storeNameList.get(i));
                }
                cPosition = i;
            }

            if (cPosition == storeNameList.size() - 1) {
                if (namePopupWindow != null && namePopupWindow.isShowing()) {
                    namePopupWindow.dismiss();
                }
                setSpinnerForName(view, editTextOne, pos, filteredStoreNameList);
                isSpinner = true;
            }
        }
    }

    private void getNameList(String keyName, View view, EditText editTextOne, int pos, List<FilterFieldsResponseBean.CategoryFieldBean.ListBean> storeNameList) {
        if (storeNameList != null && storeNameList.size() > 0) {
            filteredStoreNameList.clear();
            int cPosition = 0;
            for (int i = 0; i < storeNameList.size(); i++) {

                filteredStoreNameList.add(storeNameList.get(i));

                cPosition = i;
            }

            if (cPosition == storeNameList.size() - 1) {
                if (namePopupWindow != null && namePopupWindow.isShowing()) {
                    namePopupWindow.dismiss();
                }
                setSpinnerForName(view, editTextOne, pos, filteredStoreNameList);
                isSpinner = true;
            }
        }
    }

    /**
     * Shows the filtered names under thisView. A pick only replaces the box text; that text change
     * fires the box's watcher, which saves the value into the definition and into preferences.
     */
    public void setSpinnerForName(View thisView, EditText editText, int pos, List<FilterFieldsResponseBean.CategoryFieldBean.ListBean> filterList) {
        namePopupWindow = new ListPopupWindow(this);
        namePopupWindow.setAnimationStyle(0);
        // The default height is 600 pixels, which is kept when the list has five or more items.
        namePopupWindow.setHeight(600);
        namePopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);

        List<String> itemList = new ArrayList<>();
        for (int i = 0; i < filterList.size(); i++) {
            itemList.add(filterList.get(i).getName());
        }
        if (value) {
            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, itemList) {
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView view = (TextView) super.getView(position, convertView, parent);
                    view.setTextColor(ContextCompat.getColor(getContext(), R.color.colorSoftWhite));
                    view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorBlack));

                    return view;
                }
            };
            namePopupWindow.setAdapter(spinnerAdapter);
            namePopupWindow.setAnchorView(thisView);
        } else {
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, itemList);
            namePopupWindow.setAdapter(adapter);

            namePopupWindow.setAnchorView(thisView);
        }

        namePopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                editText.setText(itemList.get(position));
                isSpinner = false;
                namePopupWindow.dismiss();
            }
        });
        // An empty result is never shown. Any popup that was already open has been dismissed by
        // getNameList.
        if (itemList.isEmpty()) {
            namePopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            namePopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            namePopupWindow.dismiss();

        } else {
            // A list of one to four items gets 120 pixels per row and the full width; for example,
            // three items give 360.
            if (itemList.size() == 4) {
                namePopupWindow.setHeight(480);
                namePopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

            } else if (itemList.size() == 3) {
                namePopupWindow.setHeight(360);
                namePopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

            } else if (itemList.size() == 2) {
                namePopupWindow.setHeight(240);
                namePopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

            } else if (itemList.size() == 1) {
                namePopupWindow.setHeight(120);
                namePopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

            } else if(itemList.size() == 0){
                namePopupWindow.setHeight(50);
                namePopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

            }
            namePopupWindow.show();
        }

    }


}
