/*
 * Shows a four-level category picker. One web request loads the whole category tree, with nested
 * sub, child and child-sub lists. Each tap shows a RecyclerView holding the tapped item's nested
 * list. The string field currentCategory records which level is showing, and both the toolbar back
 * icon and system back move it up one level, or close the screen at the top. Names and ids chosen
 * along the way are kept in fields and passed to SellItemActivity once a tapped item has no deeper
 * list, unless the screen was opened with isSubscription, which makes the first tap return the
 * chosen category instead.
 */
package com.calvifen.app.uploadsteerzy.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.adapters.SellCategoryAdapter;
import com.calvifen.app.uploadsteerzy.adapters.SellChildCategoryAdapter;
import com.calvifen.app.uploadsteerzy.adapters.SellChildSubCategoryAdapter;
import com.calvifen.app.uploadsteerzy.adapters.SellSubCategoryAdapter;
import com.calvifen.app.uploadsteerzy.databinding.ActivityCategoryBinding;
import com.calvifen.app.uploadsteerzy.interfaces.CategoryListener;
import com.calvifen.app.uploadsteerzy.tracking.AppEventTrackerHelper;
import com.calvifen.app.uploadsteerzy.tracking.Events;
import com.calvifen.app.uploadsteerzy.utils.DialogUtils;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.webservices.ApiClient;
import com.calvifen.app.uploadsteerzy.webservices.ApiInterface;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CategoryListResponseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryActivity extends AppCompatActivity implements View.OnClickListener, CategoryListener {

    private ActivityCategoryBinding binding;
    private PrefManager prefManager;
    private String authToken;
    private String userId;
    /**
     * Read from PreferenceManager.getBoolean. When true, onCreate and nightmode switch the bars
     * and several views to black backgrounds with white text, and every adapter receives it.
     */
    private boolean value;

    /**
     * Each deeper list is replaced by the nested list of the item tapped one level up, so it only
     * ever holds the children of the latest selection.
     */
    private List<CategoryListResponseBean.CategoryListBean> categoryList;
    private List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean> subCategoryListBeans;
    private List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean
            .ChildCategoryListBean> childCategoryListBeans;
    private List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean.ChildCategoryListBean
            .ChildSubCategoryListBean> childSubCategoryListBeans;
    /**
     * A new adapter is built on each tap, because the list it wraps is a new reference each time.
     */
    private SellCategoryAdapter categoryAdapter;
    private SellSubCategoryAdapter subCategoryAdapter;
    private SellChildCategoryAdapter subSubCategoryAdapter;
    private SellChildSubCategoryAdapter sellChildSubCategoryAdapter;
    /**
     * Holds one of "CAT", "SUB_CAT", "CHILD_CAT" or "CHILD_SUB_CAT". It starts as "CAT" in init
     * and is compared by value in onClick and onBackPressed.
     */
    private String currentCategory;
    /**
     * Names and ids of the current path. The level-two and level-three click handlers send empty
     * strings for deeper levels rather than these fields, so values left over from an earlier path
     * never reach SellItemActivity.
     */
    private String catName;
    private String catId;
    private String subCatName;
    private String subCatId;
    private String childCatName;
    private String childCatId;
    private String childSubCatName;
    private String childSubCatId;
    /**
     * Read from the launching intent and also passed to SellCategoryAdapter. When true,
     * onCatItemClick returns a result instead of drilling down.
     */
    private boolean isSubscription = false;
    /**
     * Price of the last tapped top-level category, forwarded unchanged as the catPrice extra.
     */
    private String catPrice = "";
    /**
     * Static reference assigned in onCreate and handed out by getInstance.
     */
    private static CategoryActivity instance;

    /**
     * Carries the screen name and user id for the single tracking event sent from init.
     */
    private final HashMap<String, String> appEvents = new HashMap<>();
    /**
     * Copies of the offer title and text from the latest successful response.
     */
    private String offerTitle = "", offerDetail = "";

    public static CategoryActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category);

        // Uses the saved languageCode, or "ar" when none is saved. setLocale stores the code it
        // receives, so after the first run the preference always exists.
        if (PrefManager.getInstance(CategoryActivity.this).isPreferenceExists("languageCode")) {
            setLocale(PrefManager.getInstance(CategoryActivity.this).getPreference("languageCode", ""));
        } else {
            setLocale("ar");
        }
        instance = CategoryActivity.this;
        // Read here for the bar colours below. init reads the same preference again for the views
        // and adapters.
        value = PreferenceManager.getBoolean(this);

        Window window = getWindow();
        // setStatusBarColor and setNavigationBarColor only take effect while the window draws the
        // system bar backgrounds, which this flag enables.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // The black bars need light icons (setAppearanceLightStatusBars(false)). The white bars
        // need dark icons (true).
        if (value) {
            window.setStatusBarColor(getResources().getColor(R.color.colorBlack));
            window.setNavigationBarColor(getResources().getColor(R.color.colorBlack));
            WindowInsetsControllerCompat windowInsetsController =
                    WindowCompat.getInsetsController(window, window.getDecorView());
            windowInsetsController.setAppearanceLightStatusBars(false); // For light text

        } else {
            window.setStatusBarColor(getResources().getColor(R.color.color_white));
            window.setNavigationBarColor(getResources().getColor(R.color.color_white));

            WindowInsetsControllerCompat windowInsetsController =
                    WindowCompat.getInsetsController(window, window.getDecorView());
            windowInsetsController.setAppearanceLightStatusBars(true); // For dark text

        }
        //Initiating Data Fields
        init();
        //get data from intent
        getDataFromIntent();
        //get category list from server
        getCategoryList();
        //set toolbar title
        setToolBarTitle();
        //set click listeners
        setListeners();
    }


    private void init() {
        value = PreferenceManager.getBoolean(this);

        //initiating prefs
        prefManager = PrefManager.getInstance(this);
        // Both values come from PrefManager with "" as the default when nothing was saved.
        authToken = prefManager.getPreference("authToken", "");
        userId = prefManager.getPreference("userId", "");
        binding.tvViewAllCategories.setText(getResources().getString(R.string.view_All_categories));
        binding.tvChooseCategory.setText(getResources().getString(R.string.choose_category));
        binding.tvReport.setText(getResources().getString(R.string.report));

        categoryList = new ArrayList<>();
        subCategoryListBeans = new ArrayList<>();
        childCategoryListBeans = new ArrayList<>();
        childSubCategoryListBeans = new ArrayList<>();

        // Every visit starts at the top-level grid, whatever level was showing before.
        currentCategory = "CAT";
        appEvents.put(Events.ScreenName.toString(), "CategoryActivity");
        appEvents.put(Events.USERID.toString(), userId);
        // Sends the "App_Action" event once per onCreate, with the screen name and user id
        // gathered above.
        AppEventTrackerHelper.INSTANCE.track("App_Action", appEvents);
        nightmode(value);
    }

    private void nightmode(boolean value) {
        // Only the true case changes colours. With false, the layout's own colours stay in place.
        if (value) {

            binding.tbCategory.ivBackBlack.setColorFilter(getResources().getColor(R.color.color_white));
            binding.tbCategory.tvTitle.setTextColor(getResources().getColor(R.color.color_white));
            binding.tbCategory.tbMain.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.mainRl.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.v.setBackgroundColor(ContextCompat.getColor(this, R.color.cardview_dark_background));
            binding.tvChooseCategory.setTextColor(ContextCompat.getColor(this, R.color.color_white));


        }
    }

    //get data from intent
    private void getDataFromIntent() {
        // Defaults to false when the caller sets no extra, which gives the normal drill-down flow.
        isSubscription = getIntent().getBooleanExtra("isSubscription", false);
    }

    //set title of Toolbar
    private void setToolBarTitle() {
        binding.tbCategory.tvTitle.setText(getResources().getString(R.string.category));
        binding.tbCategory.ivBackBlack.setVisibility(View.VISIBLE);
    }

    //set click listeners
    private void setListeners() {
        binding.tbCategory.ivBackBlack.setOnClickListener(this);
        binding.tvReport.setOnClickListener(this);
        binding.cvViewAllCategories.setOnClickListener(this);
    }

    //set category adapter to recycler view (Grid layout )
    private void setCategoryAdapter() {
        // Called only from the response callback, after categoryList has been replaced by the
        // server list. It shows that list as a two-column grid.
        categoryAdapter = new SellCategoryAdapter(
                this, categoryList, this, isSubscription, value);
        binding.rvCategory.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvCategory.setAdapter(categoryAdapter);
    }

    //set sub-category adapter to recycler view (Linear vertical)
    private void setSubCategoryAdapter() {
        subCategoryAdapter = new SellSubCategoryAdapter(this,
                subCategoryListBeans, this, value);
        binding.rvSubCat.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSubCat.setAdapter(subCategoryAdapter);
    }

    //set child-category adapter to recycler view (Linear vertical)
    private void setSubSubCategoryAdapter() {
        subSubCategoryAdapter = new SellChildCategoryAdapter(this,
                childCategoryListBeans, this, value);
        binding.rvChildCat.setLayoutManager(new LinearLayoutManager(this));
        binding.rvChildCat.setAdapter(subSubCategoryAdapter);
    }

    //set child-sub-category adapter to recycler view (Linear vertical)
    private void setChildSubCategoryAdapter() {
        sellChildSubCategoryAdapter = new SellChildSubCategoryAdapter(this,
                childSubCategoryListBeans, this, value);
        binding.rvChildSubCat.setLayoutManager(new LinearLayoutManager(this));
        binding.rvChildSubCat.setAdapter(sellChildSubCategoryAdapter);
    }

    //click listener for view element
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The toolbar back icon repeats the onBackPressed steps for each level, so the two paths
        // must be changed together.
        if (id == R.id.iv_back_black) {
            if (currentCategory.equals("CAT")) {
                finish();
            } else if (currentCategory.equals("SUB_CAT")) {
                currentCategory = "CAT";
                binding.rvCategory.setVisibility(View.VISIBLE);
                binding.cvViewAllCategories.setVisibility(View.GONE);
                binding.tvChooseCategory.setVisibility(View.GONE);
                binding.cvOffer.setVisibility(View.VISIBLE);
                binding.rvChildCat.setVisibility(View.GONE);
                binding.rvSubCat.setVisibility(View.GONE);
            } else if (currentCategory.equals("CHILD_CAT")) {
                currentCategory = "SUB_CAT";
                binding.rvSubCat.setVisibility(View.VISIBLE);
                binding.rvCategory.setVisibility(View.GONE);
                binding.rvChildCat.setVisibility(View.GONE);
            } else if (currentCategory.equals("CHILD_SUB_CAT")) {
                currentCategory = "CHILD_CAT";
                binding.rvChildCat.setVisibility(View.VISIBLE);
                binding.rvCategory.setVisibility(View.GONE);
                binding.rvSubCat.setVisibility(View.GONE);
                binding.rvChildSubCat.setVisibility(View.GONE);
            }
        } else if (id == R.id.cv_view_all_categories) {
            currentCategory = "CAT";
            binding.cvViewAllCategories.setVisibility(View.GONE);
            binding.tvChooseCategory.setVisibility(View.GONE);
            binding.cvOffer.setVisibility(View.VISIBLE);
            binding.rvCategory.setVisibility(View.VISIBLE);
            binding.rvChildCat.setVisibility(View.GONE);
            binding.rvSubCat.setVisibility(View.GONE);
            binding.rvChildSubCat.setVisibility(View.GONE);
        } else if (id == R.id.tv_report) {
            //open contact us activity
            startActivity(new Intent(this, ContactUsActivity.class));
        }
    }

    //webservice hit to get category list
    private void getCategoryList() {
        // Without a connection, no request is sent and the grid stays without an adapter until the
        // screen is opened again.
        if (Helper.isInternetOn(this)) {
            //show progress dialog
            final Dialog dialog = DialogUtils.getCustomDialogg(CategoryActivity.this);
            // DialogUtils may return null, so each show and dismiss call is guarded.
            if (dialog != null) {
                dialog.show();
            }
            JsonObject object = new JsonObject();

            // Only "en" (in any case) selects english. Every other saved code, including "ar" or
            // an empty value, sends arabic.
            if (PrefManager.getInstance(CategoryActivity.this).getPreference("languageCode", "").equalsIgnoreCase("en")) {
                object.addProperty("app_language", "english");
            } else {
                object.addProperty("app_language", "arabic");
            }

            object.addProperty("user_id", userId);
            object.addProperty("id", 1);

            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            // The credentials are Base64-encoded with NO_WRAP, so no line break ends up inside the
            // Basic Authorization header.
            String plainCredentials = "API_USERNAME:API_PASSWORD";
            String base64Credentials = new String(Base64.encode(plainCredentials.getBytes(), Base64.NO_WRAP));

            Call<CategoryListResponseBean> call = apiInterface.getCategories("Basic " + base64Credentials, object);
            // The request runs asynchronously. Retrofit delivers these callbacks on the Android
            // main thread, so they can touch the views directly.
            call.enqueue(new Callback<CategoryListResponseBean>() {
                @Override
                public void onResponse(Call<CategoryListResponseBean> call, Response<CategoryListResponseBean> response) {
                    try {
                        // The progress dialog is dismissed before anything else, so it closes
                        // whatever the response holds.
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        // A non-2xx HTTP status falls through silently: the dialog closes and no
                        // message appears.
                        if (response.isSuccessful()) {
                            CategoryListResponseBean bean = response.body();
                            // responseCode is compared as the string "200". Any other code shows
                            // the server's responseMessage in a snackbar.
                            if (bean.getResponseCode().equals("200")) {

                                // The offer card is shown only when the response carries an offers
                                // object, and hidden otherwise.
                                if (bean.getOffers() != null) {
                                    offerTitle = bean.getOffers().getTitle();
                                    offerDetail = bean.getOffers().getText();

                                    binding.tvOffTitle.setText(bean.getOffers().getTitle());
                                    binding.tvOffDetail.setText(bean.getOffers().getText());
                                    binding.cvOffer.setVisibility(View.VISIBLE);
                                } else {
                                    binding.cvOffer.setVisibility(View.GONE);
                                }

                                // A null or empty category list leaves the grid without an
                                // adapter, so the screen stays blank apart from the offer card.
                                if (bean.getCategory_list() != null && !bean.getCategory_list().isEmpty()) {
                                    categoryList = bean.getCategory_list();
                                    setCategoryAdapter();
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
                public void onFailure(Call<CategoryListResponseBean> call, Throwable t) {
                    // On a network or parsing failure, the dialog closes and a generic try-later
                    // message is shown.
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

    //1st level category item click
    @Override
    public void onCatItemClick(int position) {
        // In subscription mode, the top-level category name and id go back to the caller as
        // RESULT_OK and the screen closes without drilling down.
        if (isSubscription) {
            //return the selected category name and id to the caller
            Intent intent = new Intent();
            intent.putExtra("catName", categoryList.get(position).getCategory_Name());
            intent.putExtra("catId", categoryList.get(position).getCategory_id());
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // The tapped category's names, id, price and sub-list are stored. For example, tapping
            // position 2 shows categoryList.get(2).getSubCategoryList() in rvSubCat.
            catName = categoryList.get(position).getCategory_Name();
            catId = categoryList.get(position).getCategory_id();
            // This replaces the field with a new reference, which is why setSubCategoryAdapter
            // then builds a fresh adapter.
            subCategoryListBeans = categoryList.get(position).getSubCategoryList();
            binding.cvViewAllCategories.setVisibility(View.VISIBLE);
            binding.tvChooseCategory.setVisibility(View.VISIBLE);
            binding.cvOffer.setVisibility(View.GONE);
            setSubCategoryAdapter();
            binding.rvCategory.setVisibility(View.GONE);
            binding.rvSubCat.setVisibility(View.VISIBLE);
            currentCategory = "SUB_CAT";
            catPrice = categoryList.get(position).getCategory_price();
        }
    }

    //2nd level subcategory item click
    @Override
    public void onSubCatItemClick(int position) {
        subCatName = subCategoryListBeans.get(position).getCategory_Name();
        subCatId = subCategoryListBeans.get(position).getCategory_id();
        childCategoryListBeans = subCategoryListBeans.get(position).getChildCategoryList();
        // A sub-category with a null or empty child list opens SellItemActivity directly.
        // currentCategory stays "SUB_CAT", so returning here and pressing back still goes to the
        // top grid.
        if (childCategoryListBeans != null && !childCategoryListBeans.isEmpty()) {
            currentCategory = "CHILD_CAT";
            setSubSubCategoryAdapter();
            binding.rvCategory.setVisibility(View.GONE);
            binding.rvSubCat.setVisibility(View.GONE);
            binding.rvChildCat.setVisibility(View.VISIBLE);
        } else {
            Intent intent = new Intent(CategoryActivity.this, SellItemActivity.class);
            intent.putExtra("isEdit", false);
            intent.putExtra("CAT_NAME", catName);
            intent.putExtra("CAT_ID", catId);
            intent.putExtra("SUB_CAT_NAME", subCatName);
            intent.putExtra("SUB_CAT_ID", subCatId);
            // The deeper levels are sent as empty strings, so SellItemActivity receives all eight
            // category keys on every path.
            intent.putExtra("CHILD_CAT_NAME", "");
            intent.putExtra("CHILD_CAT_ID", "");
            intent.putExtra("CHILD_SUB_CAT_NAME", "");
            intent.putExtra("CHILD_SUB_CAT_ID", "");
            intent.putExtra("catPrice", catPrice);
            startActivity(intent);
        }
    }

    //3rd level sub sub category item click
    @Override
    public void onSubSubCatItemClick(int position) {
        childCatName = childCategoryListBeans.get(position).getCategory_Name();
        childCatId = childCategoryListBeans.get(position).getCategory_id();
        childSubCategoryListBeans = childCategoryListBeans.get(position).getChildSubCategoryList();
        // Same rule one level down: only a non-empty child-sub list opens a fourth list. Otherwise
        // the path so far, with empty child-sub values, goes to SellItemActivity.
        if (childSubCategoryListBeans != null && !childSubCategoryListBeans.isEmpty()) {
            currentCategory = "CHILD_SUB_CAT";
            setChildSubCategoryAdapter();
            binding.rvCategory.setVisibility(View.GONE);
            binding.rvSubCat.setVisibility(View.GONE);
            binding.rvChildCat.setVisibility(View.GONE);
            binding.rvChildSubCat.setVisibility(View.VISIBLE);
        } else {
            Intent intent = new Intent(CategoryActivity.this, SellItemActivity.class);
            intent.putExtra("isEdit", false);
            intent.putExtra("CAT_NAME", catName);
            intent.putExtra("CAT_ID", catId);
            intent.putExtra("SUB_CAT_NAME", subCatName);
            intent.putExtra("SUB_CAT_ID", subCatId);
            intent.putExtra("CHILD_CAT_NAME", childCatName);
            intent.putExtra("CHILD_CAT_ID", childCatId);
            intent.putExtra("CHILD_SUB_CAT_NAME", "");
            intent.putExtra("CHILD_SUB_CAT_ID", "");
            intent.putExtra("catPrice", catPrice);
            startActivity(intent);
        }
    }


    //4th level sub category item click
    @Override
    public void onSubSubSubCatItemClick(int position) {
        // The fourth level has no deeper list, so every tap here launches SellItemActivity with
        // the full path of all four names and ids.
        childSubCatName = childSubCategoryListBeans.get(position).getCategory_Name();
        childSubCatId = childSubCategoryListBeans.get(position).getCategory_id();
        Intent intent = new Intent(CategoryActivity.this, SellItemActivity.class);
        intent.putExtra("isEdit", false);
        intent.putExtra("CAT_NAME", catName);
        intent.putExtra("CAT_ID", catId);
        intent.putExtra("SUB_CAT_NAME", subCatName);
        intent.putExtra("SUB_CAT_ID", subCatId);
        intent.putExtra("CHILD_CAT_NAME", childCatName);
        intent.putExtra("CHILD_CAT_ID", childCatId);
        intent.putExtra("CHILD_SUB_CAT_NAME", childSubCatName);
        intent.putExtra("CHILD_SUB_CAT_ID", childSubCatId);
        intent.putExtra("catPrice", catPrice);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called. System back only closes the activity at the top level
        // and otherwise steps up one level.
        if (currentCategory.equals("CAT")) {
            finish();
        } else if (currentCategory.equals("SUB_CAT")) {
            // Going up to the top restores the offer card and hides the "view all" card and the
            // choose-category label that the sub-category level showed.
            currentCategory = "CAT";
            binding.cvViewAllCategories.setVisibility(View.GONE);
            binding.tvChooseCategory.setVisibility(View.GONE);
            binding.cvOffer.setVisibility(View.VISIBLE);
            binding.rvCategory.setVisibility(View.VISIBLE);
            binding.rvChildCat.setVisibility(View.GONE);
            binding.rvSubCat.setVisibility(View.GONE);

        } else if (currentCategory.equals("CHILD_CAT")) {
            currentCategory = "SUB_CAT";
            binding.rvSubCat.setVisibility(View.VISIBLE);
            binding.rvCategory.setVisibility(View.GONE);
            binding.rvChildCat.setVisibility(View.GONE);
        } else if (currentCategory.equals("CHILD_SUB_CAT")) {
            currentCategory = "CHILD_CAT";
            binding.rvChildCat.setVisibility(View.VISIBLE);
            binding.rvCategory.setVisibility(View.GONE);
            binding.rvSubCat.setVisibility(View.GONE);
            binding.rvChildSubCat.setVisibility(View.GONE);
        }
    }

    /**
     * The code is saved, set as the JVM default locale, and applied to the base context's
     * resources through a new Configuration that carries only this locale. getString calls made
     * after this, as in init, return strings for that language.
     */
    public void setLocale(String lang) {
        PrefManager.getInstance(CategoryActivity.this).savePreference("languageCode", lang);
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }
}
