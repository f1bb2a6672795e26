package com.calvifen.app.uploadsteerzy.fragments;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.provider.SearchRecentSuggestions;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SearchView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.calvifen.app.uploadsteerzy.Interface.FragmentInteractionListener;
import com.calvifen.app.uploadsteerzy.Interface.OnGlobalClickListner;
import com.calvifen.app.uploadsteerzy.Interface.PageSwitch;
import com.calvifen.app.uploadsteerzy.Interface.PopularListner;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.SharePrefrence.Prefmforint;
import com.calvifen.app.uploadsteerzy.activity.MainActivity;
import com.calvifen.app.uploadsteerzy.activity.UserAdsActivity;
import com.calvifen.app.uploadsteerzy.adapters.ImageCarouselAdapter;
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
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.BannerBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CategoryListResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CityListBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.FilterFieldsResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.HomeProductListBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.ModelListBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.PopularSellerBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.StoreListBean;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.graphics.drawable.GradientDrawable;
import android.util.Base64;
import androidx.lifecycle.ViewModelProvider;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.reflect.TypeToken;
import com.calvifen.app.uploadsteerzy.model.ThemeViewModel;
import com.calvifen.app.uploadsteerzy.tracking.AppEventTrackerHelper;
import com.calvifen.app.uploadsteerzy.tracking.Events;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.webservices.ApiClient;
import com.calvifen.app.uploadsteerzy.webservices.ApiInterface;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.calvifen.app.uploadsteerzy.activity.ContactUsActivity;
import com.calvifen.app.uploadsteerzy.activity.NotificationsActivity;
import com.calvifen.app.uploadsteerzy.adapters.LocationListAdapter;
import com.calvifen.app.uploadsteerzy.databinding.LayoutLocationDialogBinding;
import com.calvifen.app.uploadsteerzy.utils.DialogUtils;
import java.lang.reflect.Type;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import android.content.SearchRecentSuggestionsProvider;
import com.google.gson.JsonParser;
import com.calvifen.app.uploadsteerzy.activity.SearchHomeActivity;
import android.os.Build;
import android.text.TextUtils;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.calvifen.app.uploadsteerzy.SharePrefrence.Ppopularrr;
import com.calvifen.app.uploadsteerzy.activity.MyAdsActivity;
import com.calvifen.app.uploadsteerzy.activity.ProductDetailActivity;
import com.calvifen.app.uploadsteerzy.activity.TopView;
import com.calvifen.app.uploadsteerzy.interfaces.OnDialogClickListener;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CommonResponseBean;
import android.app.AlertDialog;
import android.content.res.Configuration;
import android.net.Uri;
import android.provider.Settings;
import com.calvifen.app.uploadsteerzy.Interface.overprice;
import com.calvifen.app.uploadsteerzy.Review;
import java.util.Locale;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import android.widget.HorizontalScrollView;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import com.google.android.material.slider.RangeSlider;
import com.calvifen.app.uploadsteerzy.activity.LocationActivity;
import com.calvifen.app.uploadsteerzy.adapters.DynamicChekboxAdapter;
import com.calvifen.app.uploadsteerzy.utils.DecimalDigitsInputFilter;
import com.calvifen.app.uploadsteerzy.utils.TextWatcherAdapter;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.math.BigInteger;
import android.view.inputmethod.EditorInfo;
import androidx.annotation.Nullable;
import com.calvifen.app.uploadsteerzy.Interface.CommonBeansCallback;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import com.calvifen.app.uploadsteerzy.adapters.FilterFieldMultiCheck;
import android.widget.ListView;
import com.calvifen.app.uploadsteerzy.Interface.DataCallback;
import com.calvifen.app.uploadsteerzy.adapters.SellCategoryAdapter;

// Fragment for the main home screen with category navigation and product filters.
public class MainFragment extends Fragment implements View.OnClickListener,HomeItemListener,RecyclerItemListener,
        CategoryListener, FavListener, SwipeRefreshLayout.OnRefreshListener, BackListener, TopItemClickListener, OnGlobalClickListner, PopularListner, PageSwitch, CatListener,
        SubCatListener, SubSubCatListener, SubSubSubCatListener, OnItemSelectionListener{
    Dialog locationDialog;
    private FragmentMainBinding binding;
    private PrefManager prefManager;
    private boolean isPopup, isSubPopup, isChildPopup, isChildSubPopup;
    private String location;
    private String cf;
    /**
     * The four category-path ids are cleared to empty strings, not null. Code that reads them
     * should test for emptiness.
     */
    private String catId;
    /**
     * Sent as the "subcategory" property of the count request.
     */
    private String subCatId;
    private String childCatId;
    private String childSubCatId;
    /**
     * Page numbering starts at 1, which is the value resetVariables sets.
     */
    private int pageNumber;
    private BottomSheetDialog bottomSheetDialog;
    List<EditText> allEds;
    private String userId;
    private int totalPage;
    private boolean isLoading;
    private List<BannerBean.BannerListBean> bannerList;
    private MainCategoryAdapterNew categoryAdapter;
    private List<CityListBean.ResponseDataBean> cityListBean;
    /**
     * Filled up front so size checks made before any load see an empty list instead of null.
     */
    private List<CategoryListResponseBean.CategoryListBean> categoryList = new ArrayList<>();
    private List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean> subCategoryListBeans = new ArrayList<>();
    private List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean.ChildCategoryListBean> childCategoryListBeans = new ArrayList<>();
    private List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean.ChildCategoryListBean.ChildSubCategoryListBean> childSubCategoryListBeans = new ArrayList<>();
    private List<StoreListBean.ResponseDataBean> verifiedStoreList;
    private List<StoreListBean.ResponseDataBean> storeList;
    private List<CategoryListResponseBean.CategoryListBean> filterCategoryList = new ArrayList<>();
    private List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean> filterSubCategoryList = new ArrayList<>();
    private List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean.ChildCategoryListBean> filterChildCategoryListBeanList = new ArrayList<>();
    private List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean.ChildCategoryListBean.ChildSubCategoryListBean> filterChildSubCategoryListBeanList = new ArrayList<>();
    private List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean.ChildCategoryListBean> childCategoryListBeanList;
    private List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean.ChildCategoryListBean.ChildSubCategoryListBean> childSubCategoryListBeanList;
    private List<HomeProductListBean.ResponseDataBean.stores> storess;
    private MainSubCategoryAdapter subCategoryAdapter;;
    private MainSubSubCategoryAdapter subSubCategoryAdapter;
    private MainSubSubSubCategoryAdapter subSubSubCategoryAdapter;
    private ImageCarouselAdapter adapter;
    private MainAdapter homeAdapter;
    private String childName, subCatName, childSubName, catName;
    private String childCatName;
    private List<HomeProductListBean.ResponseDataBean> homeProductList;
    private boolean isLoadingStores;
    private SearchView searchView;
    private Handler handler = new Handler();
    /**
     * Drill-down depth: -1 and 0 show the top-level list, and 1 to 4 are the nested category
     * levels that handleCustomBackPress steps back through.
     */
    public int currentCat = 0;
    private static MainFragment instance;
    private String searchBy;
    private boolean isHome = true;
    private FragmentInteractionListener mListener;
    private final HashMap<String, String> appEvents = new HashMap<String, String>();
    private List<String> checkBoxItemList;
    private boolean isShowPopup = false;
    private ModelListBean modelListBean;
    private List<ModelListBean.ListBean> modelList;
    private List<PopularSellerBean.PopularSellerBeans> popList;
    private String makeId, modelId;
    /**
     * -1 at any level means nothing is selected; the back handler resets a level's position to -1
     * when it leaves that level.
     */
    public int categoryPosition = -1;
    /**
     * -1 means nothing has been chosen at that level yet.
     */
    private int subCategoryPosition = -1;
    private int childCategoryPosition = -1;
    private int childSubCategoryPosition = -1;
    /**
     * -1 means no top product is selected.
     */
    private int topProductPosition;
    SharedViewModel viewModel;
    private boolean enable = false;
    private String cityId, sortBy;
    private boolean isLiveLocation = true;
    /**
     * An empty list means no filter of that kind is applied. The setFiltersSelected checks depend
     * only on whether each list is empty.
     */
    private ArrayList<Integer> filterCatIds = new ArrayList<>();
    private ArrayList<String> filterTypes = new ArrayList<>();
    private ArrayList<Integer> filterPrice = new ArrayList<>();
    /**
     * This list is package-private, unlike its neighbours, so other classes in this package can
     * read and change it directly.
     */
    ArrayList<Float> filterPriceRange = new ArrayList<>();
    List<Float> initialPriceMaxMinValues = new ArrayList<Float>();
    private JsonObject applyFilterJson;
    /**
     * Starts non-null, but a response can replace it with null, so every use checks for null
     * first.
     */
    private List<FilterFieldsResponseBean.CategoryFieldBean> categoryFieldBeans = new ArrayList<>();
    private List<FilterFieldsResponseBean.CategoryFieldBean.ListBean> storeNameList;
    private List<FilterFieldsResponseBean.CategoryFieldBean.ListBean> filteredStoreNameList;
    private int apiPos = -1;
    private int currentSortPrice = 0;
    private boolean isSpinner = false;
    /**
     * Chooses between the dark and light filter drawables and text colours.
     */
    private boolean isNightMode = false;
    private int notificationsCount = 0;
    private String authToken;
    private Runnable autoScrollRunnable;
    private Handler autoScrollHandler = new Handler();
    private boolean isUserInteracting = false;
    private ListPopupWindow popupWindow;
    private ListPopupWindow subPopupWindow;
    private ListPopupWindow childPopupWindow;
    private ListPopupWindow childSubPopupWindow;
    private ListPopupWindow namePopupWindow;
    private String colorId;
    private Context context;
    private EditText et;
    List<String> idValue;
    List<String> key;
    private String jsonObj;
    private int locPostion;
    private String locationId;
    private ShimmerFrameLayout shimmerFrameLayout;
    private SearchRecentSuggestions suggestions;
    private String top_heading;
    /**
     * Request codes that identify which permission a result belongs to.
     */
    private int NOTIFICATION_PERMISSION_REQUEST_CODE = 202;
    private int LOCATION_PERMISSION_REQUEST_CODE = 100;
    private int currentPage = 0;
    private int itemCount = 0;
    private int tot = 0;
    /**
     * Holds name/value pairs; the click and back handlers keep the current depth here under
     * "currentCat".
     */
    List<NameValue> myList = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must implement FragmentInteractionListener; otherwise attaching fails with a
        // RuntimeException. setInteractionListener can replace it later.
        if (context instanceof FragmentInteractionListener) {
            mListener = (FragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement FragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Static reference that getInstance() returns; it is set again in onViewCreated.
        instance = this;
    }

    /**
     * Moves the category drill-down up one level. currentCat 4 to 1 each step to the level above,
     * clearing the ids of every deeper level and resetting that level's position. 0 steps to -1,
     * and any other value changes no level. Every value then clears the search and filter row and
     * reloads products from page 1. All state is read through getInstance(), so this acts on
     * whichever instance last ran onCreate or onViewCreated, not necessarily the one it is called
     * on.
     */
    public void handleCustomBackPress() {
        getInstance().searchBy = "";
        getInstance().binding.filterAttrib.setVisibility(View.GONE);
        if(getInstance().currentCat == 4){
            getInstance().currentCat = 3;
            getInstance().addOrUpdateValue(myList,"currentCat",getInstance().currentCat);
            getInstance().childSubCatId = "";
            getInstance().childSubCategoryPosition = -1;
            // The title is the parent entry at its saved position, so childCategoryPosition must
            // still be a valid index into filterChildCategoryListBeanList here; -1 throws
            // IndexOutOfBoundsException.
            getInstance().binding.searchViewN.setText(getInstance().filterChildCategoryListBeanList.get(getInstance().childCategoryPosition).getCategory_Name());
            getInstance().binding.ivBack.setVisibility(View.VISIBLE);
            getInstance().binding.incc.rvCategory.setVisibility(View.GONE);
            getInstance().binding.incc.rvSubCategory.setVisibility(View.GONE);
            getInstance().binding.incc.rvSubSubCategory.setVisibility(View.GONE);
            getInstance().binding.incc.rvSubSubSubCategory.setVisibility(View.VISIBLE);
            // Emptying the recycled view pool before notifyDataSetChanged makes the list create
            // fresh views instead of reusing ones bound to the previous state.
            getInstance().binding.incc.rvSubSubSubCategory.getRecycledViewPool().clear();
            getInstance().subSubSubCategoryAdapter.notifyDataSetChanged();
            getInstance().binding.incc.rvSubSubSubCategory.invalidate();
            getInstance().clearFilters();
        }else  if(getInstance().currentCat == 3){
            getInstance().currentCat = 2;
            getInstance().addOrUpdateValue(myList,"currentCat",getInstance().currentCat);
            getInstance().childCatId = "";
            getInstance().childSubCatId = "";
            getInstance().childCategoryPosition = -1;
            // subCategoryPosition must still index filterSubCategoryList; it is reset only when
            // leaving level 2.
            getInstance().binding.searchViewN.setText(getInstance().filterSubCategoryList.get(getInstance().subCategoryPosition).getCategory_Name());
            getInstance().binding.ivBack.setVisibility(View.VISIBLE);
            getInstance().binding.incc.rvCategory.setVisibility(View.GONE);
            getInstance().binding.incc.rvSubCategory.setVisibility(View.GONE);
            getInstance().binding.incc.rvSubSubCategory.setVisibility(View.VISIBLE);
            getInstance().binding.incc.rvSubSubSubCategory.setVisibility(View.GONE);
            getInstance().binding.incc.rvSubSubSubCategory.getRecycledViewPool().clear();
            getInstance().subSubCategoryAdapter.notifyDataSetChanged();
            getInstance().binding.incc.rvSubSubSubCategory.invalidate();
            getInstance().clearFilters();
        } else if(getInstance().currentCat == 2){
            getInstance().currentCat = 1;
            getInstance().addOrUpdateValue(myList,"currentCat",getInstance().currentCat);
            getInstance().subCatId = "";
            getInstance().childCatId = "";
            getInstance().childSubCatId = "";
            getInstance().subCategoryPosition = -1;
            // categoryPosition must still index filterCategoryList; it is reset only when leaving
            // level 1.
            getInstance().binding.searchViewN.setText(getInstance().filterCategoryList.get(getInstance().categoryPosition).getCategory_Name());
            getInstance().binding.ivBack.setVisibility(View.VISIBLE);
            getInstance().binding.incc.rvCategory.setVisibility(View.GONE);
            getInstance().binding.incc.rvSubCategory.setVisibility(View.VISIBLE);
            getInstance().binding.incc.rvSubCategory.getRecycledViewPool().clear();
            getInstance().subCategoryAdapter.notifyDataSetChanged();
            getInstance().binding.incc.rvSubCategory.invalidate();
            getInstance().binding.incc.rvSubSubCategory.setVisibility(View.GONE);
            getInstance().binding.incc.rvSubSubSubCategory.setVisibility(View.GONE);
            getInstance().clearFilters();
        }else if(getInstance().currentCat == 1){
            getInstance().currentCat = 0;
            getInstance().addOrUpdateValue(myList,"currentCat",getInstance().currentCat);
            getInstance().catId = "";
            getInstance().subCatId = "";
            getInstance().childCatId = "";
            getInstance().childSubCatId = "";
            getInstance().binding.searchViewN.setText("");
            getInstance().binding.ivBack.setVisibility(View.GONE);
            getInstance().categoryPosition = -1;
            getInstance().binding.incc.rvCategory.setVisibility(View.VISIBLE);
            // categoryAdapter must already exist here, as must the sub-level adapters used in the
            // branches above.
            getInstance().categoryAdapter.notifyItemRangeChanged(0,getInstance(). filterCategoryList.size());
            getInstance().binding.incc.rvCategory.getRecycledViewPool().clear();
            getInstance().categoryAdapter.notifyDataSetChanged();
            getInstance().binding.incc.rvCategory.invalidate();
            getInstance().binding.incc.rvSubCategory.setVisibility(View.GONE);
            getInstance().binding.incc.rvSubSubCategory.setVisibility(View.GONE);
            getInstance().binding.incc.rvSubSubSubCategory.setVisibility(View.GONE);
            // Only the return to the top level drops the saved "catpos" and all four selection
            // preferences; deeper steps keep them.
            getInstance().prefManager.deletePreference("catpos");
            getInstance().delPreferencesCatSelect();
            getInstance().delPreferencesSubCatSelect();
            getInstance().delPreferencesChildCatSelect();
            getInstance().delPreferencesChildSubCatSelect();
            getInstance().clearFilters();
        }else if(getInstance().currentCat == 0){
            getInstance().currentCat = -1;
            getInstance().addOrUpdateValue(myList,"currentCat",getInstance().currentCat);
            getInstance().catId = "";
            getInstance().subCatId = "";
            getInstance().childCatId = "";
            getInstance().childSubCatId = "";
            getInstance().categoryPosition = -1;
            getInstance().binding.searchViewN.setText("");
            getInstance().binding.ivBack.setVisibility(View.GONE);
            getInstance().binding.incc.rvCategory.setVisibility(View.VISIBLE);
            getInstance().binding.incc.rvSubCategory.setVisibility(View.GONE);
            getInstance().binding.incc.rvSubSubCategory.setVisibility(View.GONE);
            getInstance().binding.incc.rvSubSubSubCategory.setVisibility(View.GONE);
            getInstance().binding.incc.rvCategory.getRecycledViewPool().clear();
            getInstance().categoryAdapter.notifyDataSetChanged();
            getInstance().binding.incc.rvCategory.invalidate();
            getInstance().clearFilters();
        }
       // Runs after every branch, including when currentCat matched none of them.
       getInstance().pageNumber = 1;
        getInstance().getProductListNew(true,true);
    }

    public int getCurrentCat(){
        return currentCat;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onSaveInstanceState(savedInstanceState);
        // The host must be MainActivity; any other activity throws ClassCastException on this
        // cast.
        isLoading = ((MainActivity) getActivity()).getrLoader();

        prefManager = PrefManager.getInstance(getActivity());
        // Falls back to "ar" when no "languageCode" preference has been saved.
        if (PrefManager.getInstance(getActivity()).isPreferenceExists("languageCode")) {
            setLocale(PrefManager.getInstance(getActivity()).getPreference("languageCode", ""));
        } else {
            setLocale("ar");
        }

        Prefmforint.setiNT(context, false);

        // Inflated with attachToRoot false because the fragment manager adds the returned root to
        // the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
        return binding.getRoot();
    }

    /**
     * Asks only when fine location is not yet granted. The request goes through the activity, so
     * the result with code 100 arrives in the activity's onRequestPermissionsResult.
     */
    private void requestLocationPermission() {
        // Check if the permission has already been granted
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Request the permission
            ActivityCompat.requestPermissions(requireActivity(),  new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    LOCATION_PERMISSION_REQUEST_CODE);
        } else {
            // Already have permission
            Log.e("RITN","Already have permission");
        }
    }

    public void setInteractionListener(FragmentInteractionListener listener) {
        mListener = listener;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Retrieve notification count from preferences
        notificationsCount = prefManager.getPreference("notificationsCount", 0);

        // Show the notification badge only when there are notifications
        if (notificationsCount > 0) {
            binding.tvNotiCount.setText(String.valueOf(notificationsCount));
            binding.tvNotiCount.setVisibility(View.VISIBLE);
        } else {
            binding.tvNotiCount.setVisibility(View.GONE);
        }
    }
    /**
     * Opens the store's ads screen only when the launching intent's "msg_type" equals "Store",
     * ignoring case. "store_id" must then be present, since toString() on a missing extra throws
     * NullPointerException.
     */
    public void isfromnotification() {
        if (getActivity().getIntent().getExtras() != null) {
            if (getActivity().getIntent().getExtras().get("msg_type") != null) {
                if (getActivity().getIntent().getExtras().get("msg_type").toString().equalsIgnoreCase("Store")) {
                    Intent intent = new Intent(context, UserAdsActivity.class);
                    intent.putExtra("otherId", getActivity().getIntent().getExtras().get("store_id").toString());
                    startActivity(intent);
                }
            }
        }
    }
    public void setCategoryPosition(int catpos){
        categoryPosition = catpos;
    }
    public int getCategoryPosition(){
        return categoryPosition;
    }

    public void setSubCategoryPosition(int catpos){
        subCategoryPosition = catpos;
    }
    public int getSubCategoryPosition(){
        return subCategoryPosition;
    }

    public void setChildCategoryPosition(int catpos){
        childCategoryPosition = catpos;
    }

    public int getChildCategoryPosition(){
        return childCategoryPosition;
    }

    public void setChildSubCategoryPosition(int catpos){
        childSubCategoryPosition = catpos;
    }

    public int getChildSubCategoryPosition(){
        return childSubCategoryPosition;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set again so getInstance() points at this fragment once its view exists. Listeners are
        // set and a notification intent is handled before init() runs.
        instance = this;
        setListeners();
        isfromnotification();
        init();
    }

    public static MainFragment getInstance() {
        return instance;
    }

    /**
     * Resets the screen to the top-level home view, applying the night-mode colours and clearing
     * all category positions. init() runs before the city id is set to "1", so it still sees the
     * previously stored city.
     */
    public void restartFragment() {
        Prefmforint.setiNT(context, false);
        isNightMode = PreferenceManager.getBoolean(context);
        if(PreferenceManager.getBoolean(context)) {
            binding.clCategories.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorBlack));
            binding.tbFilters.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorBlack));
        } else {
            binding.clCategories.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite));
            binding.tbFilters.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite));
        }
        binding.incc.rvSubSubSubCategory.setVisibility(View.GONE);
        binding.incc.rvSubSubCategory.setVisibility(View.GONE);
        binding.incc.rvSubCategory.setVisibility(View.GONE);
        // All four levels return to "no selection" together so no deeper position outlives its
        // parent.
        categoryPosition = -1;
        subCategoryPosition = -1;
        childCategoryPosition = -1;
        childSubCategoryPosition = -1;
        binding.tvLocation.setTextColor(Color.BLACK);
        isHome = true;
        homeAdapter = null;
        pageNumber = 1;
        init();
        Prefmforint.setCityId(requireActivity(), "1");
        binding.appBarLayout.setExpanded(true, true);
        binding.rvHome.scrollToPosition(0);
        getActivity().getWindow().getDecorView().scrollTo(0, 0);
    }

    /**
     * Saves the loaded lists as JSON so they can be read back from preferences. Gson writes a null
     * list as the text "null", and an empty list as "[]".
     */
    @Override
    public void onPause() {
        super.onPause();
        Gson gson = new Gson();
        String cities = gson.toJson(cityListBean);
        prefManager.savePreference("cities", cities);

        String categoryLists = gson.toJson(categoryList);
        prefManager.savePreference("categoryList", categoryLists);

        String verifiedStoreLists = gson.toJson(verifiedStoreList);
        prefManager.savePreference("verifiedStoreList", verifiedStoreLists);

        String filterCats = gson.toJson(filterCategoryList);
        prefManager.savePreference("filterCats", filterCats);
        // Stops the banner auto-scroll while the fragment is not in the foreground.
        autoScrollHandler.removeCallbacks(autoScrollRunnable);
    }

    /**
     * Adds the id of option position within filter field catPosition. checkBoxItemList must be
     * created before the first check, and checking the same option again adds its id a second
     * time.
     */
    @Override
    public void onItemCheck(int catPosition, int position) {
            checkBoxItemList.add(categoryFieldBeans.get(catPosition).getList().get(position).getId());
    }

    /**
     * Removes an entry only when checkBoxItemList has an index equal to the option's position.
     */
    @Override
    public void onItemUncheck(int catPosition, int position) {
        if (checkBoxItemList.size() > position) {
            if (checkBoxItemList.get(position).contains(categoryFieldBeans.get(catPosition)
                    .getList().get(position).getName())) {
                checkBoxItemList.remove(position);
            }
        }
    }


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
        binding.tvLocation.setText(requireContext().getString(R.string.location));
        binding.tvReport.setText(requireContext().getString(R.string.report));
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
        binding.tvLocation.setText(requireContext().getString(R.string.city));
        location = requireContext().getString(R.string.all);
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
                    binding.incc.tvBackSub.setText(requireContext().getString(R.string.back_to_sub_categories));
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
                    if (!isAdded()) return;
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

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
            call.enqueue(new Callback<CategoryListResponseBean>() {
                @Override
                public void onResponse(Call<CategoryListResponseBean> call, Response<CategoryListResponseBean> response) {
                    // The dialog is dismissed first, so it never stays up. Any later exception,
                    // such as from a null body, is printed and otherwise ignored.
                    try {
                        if (progressDialog != null)
                            progressDialog.dismiss();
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
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    // Any transport failure gets the same generic retry message.
                    if (!isAdded()) return;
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


    /**
     * Builds a new full-screen bottom sheet on every call, with up to four stacked category
     * pickers, and shows it. If a "filterCats" preference exists, the earlier selection is
     * restored through loadPrevious; the category row gets its click listener either way.
     */
    public void showAdvanceFilterPop() {
        bottomSheetDialog = new BottomSheetDialog(requireContext(), R.style.FullScreenBottomSheetDialog);
        // This stored flag drives the dropdown colours and the header strip. The four picker rows
        // below follow the isNightMode field instead, so the two can differ.
        boolean isDarkMode = PreferenceManager.getBoolean(context);
        View sheetView = LayoutInflater.from(requireContext()).inflate(R.layout.filter_advance_dialog, null);
        // The design_bottom_sheet frame only exists once the dialog is shown, so expanding and
        // resizing it must happen in this listener, not before show().
        bottomSheetDialog.setOnShowListener(dialog -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog;
            FrameLayout layout = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            BottomSheetBehavior.from(layout).setState(BottomSheetBehavior.STATE_EXPANDED);
            // Uses the same radii array as the dark header strip below, so the sheet and its
            // header share rounded top corners and square bottom corners.
            layout.setBackground(Helper.createReactangleDrawable(ContextCompat.getColor(requireContext(), R.color.colorBlack15), ContextCompat.getColor(requireContext(), R.color.colorBlack15), 1, new float[]{40, 40, 40, 40, 0, 0, 0, 0}));
            Button closeBtn = layout.findViewById(R.id.bt_apply_cat);
            if (layout != null) {
                // WRAP_CONTENT keeps the sheet only as tall as its content, even though the
                // full-screen style is used and the state is expanded.
                layout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

        });
        bottomSheetDialog.setContentView(sheetView);
        RelativeLayout relativeLayoutCat = sheetView.findViewById(R.id.rl_cat);
        TextView tvCat = sheetView.findViewById(R.id.tv_cat);
        ImageView ivCatDown = sheetView.findViewById(R.id.iv_cat_down);
        TextView lbCat = sheetView.findViewById(R.id.lb_category);


        RelativeLayout relativeLayoutSubCat = sheetView.findViewById(R.id.rl_sub_cat);
        TextView tvSubCat = sheetView.findViewById(R.id.tv_sub_cat);
        TextView lbSubCat = sheetView.findViewById(R.id.lb_sub_category);
        ImageView ivSubCatDown = sheetView.findViewById(R.id.iv_sub_cat_down);

        RelativeLayout relativeLayoutSubSubCat = sheetView.findViewById(R.id.rl_ssub_cat);
        TextView tvSubSubCat = sheetView.findViewById(R.id.tv_ssub_cat);
        TextView lbSubSubCat = sheetView.findViewById(R.id.lb_ssub_category);
        ImageView ivSubSubCatDown = sheetView.findViewById(R.id.iv_ssub_cat_down);

        RelativeLayout relativeLayoutSubSubSubCat = sheetView.findViewById(R.id.rl_sssub_cat);
        TextView tvSubSubSubCat = sheetView.findViewById(R.id.tv_sssub_cat);
        TextView lbSubSubSubCat = sheetView.findViewById(R.id.lb_sssub_category);
        ImageView ivSubSubSubCatDown = sheetView.findViewById(R.id.iv_sssub_cat_down);


        // Only the row backgrounds and label colours change between modes. The picker text is
        // white on the dark grey fill in both branches.
        if (isNightMode) {
            relativeLayoutCat.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.round_corner_bg_dark));
            tvCat.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white));
            tvCat.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900));
            ivCatDown.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_white));
            lbCat.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white));


            relativeLayoutSubCat.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.round_corner_bg_dark));
            tvSubCat.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white));
            tvSubCat.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900));
            ivSubCatDown.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_white));
            lbSubCat.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white));


            relativeLayoutSubSubCat.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.round_corner_bg_dark));
            tvSubSubCat.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white));
            tvSubSubCat.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900));
            ivSubSubCatDown.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_white));
            lbSubSubCat.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white));


            relativeLayoutSubSubSubCat.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.round_corner_bg_dark));
            tvSubSubSubCat.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white));
            tvSubSubSubCat.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900));
            ivSubSubSubCatDown.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_white));
            lbSubSubSubCat.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white));

        } else {
            tvCat.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900));
            relativeLayoutCat.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.round_corner_bg_grey));
            tvCat.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white));
            lbCat.setTextColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900));
            ivCatDown.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_white));


            relativeLayoutSubCat.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.round_corner_bg_grey));
            tvSubCat.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white));
            tvSubCat.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900));
            ivSubCatDown.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_white));
            lbSubCat.setTextColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900));


            relativeLayoutSubSubCat.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.round_corner_bg_grey));
            tvSubSubCat.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white));
            tvSubSubCat.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900));
            ivSubSubCatDown.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_white));
            lbSubSubCat.setTextColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900));


            relativeLayoutSubSubSubCat.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.round_corner_bg_grey));
            tvSubSubSubCat.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white));
            tvSubSubSubCat.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900));
            ivSubSubSubCatDown.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_white));
            lbSubSubSubCat.setTextColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900));

        }

        if (prefManager.isPreferenceExists("filterCats")) {
            loadPrevious(sheetView, isDarkMode);
        }
        // A restored selection and a fresh sheet alike get the category row's listener.
        {
            relativeLayoutCat.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // A new popup is built on each tap, so the list always reflects the current
                    // contents of filterCategoryList. An empty list opens an empty popup.
                    popupWindow = new ListPopupWindow(requireContext());
                    List<String> itemList = new ArrayList<>();
                    // itemList positions must line up with filterCategoryList indexes, because
                    // onItemClick reads both by the same position.
                    for (int i = 0; i < filterCategoryList.size(); i++) {
                        itemList.add(filterCategoryList.get(i).getCategory_Name());

                    }

                    ArrayAdapter<String> adapter;
                    if (isDarkMode) {
                        // getView styles each row in the dropdown list, so the colours apply to
                        // every entry, not just the anchor.
                        adapter = new ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_dropdown_item, itemList) {
                            @Override
                            public View getView(int position, View convertView, ViewGroup parent) {
                                TextView textView = (TextView) super.getView(position, convertView, parent);
                                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white)); // set the text color to white
                                textView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.cardview_dark_background)); // set the background color to grey

                                return textView;
                            }

                        };
                        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_dark));
                    } else {
                        adapter = new ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_dropdown_item, itemList) {
                            @Override
                            public View getView(int position, View convertView, ViewGroup parent) {
                                TextView textView = (TextView) super.getView(position, convertView, parent);
                                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900)); // set the text color to regular
                                textView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_white)); // set the background color to white

                                return textView;
                            }
                        };
                        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_light));
                    }

                    popupWindow.setAdapter(adapter);
                    // The popup is anchored under the category text, so it opens below the chosen
                    // value.
                    popupWindow.setAnchorView(sheetView.findViewById(R.id.tv_cat));
                    popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            TextView tv_subCat = sheetView.findViewById(R.id.tv_sub_cat);
                            TextView tv_ss_Cat = sheetView.findViewById(R.id.tv_ssub_cat);
                            TextView tv_sss_Cat = sheetView.findViewById(R.id.tv_sssub_cat);
                            RelativeLayout llSubSubSubCat = sheetView.findViewById(R.id.ll_sssub_cat);
                            RelativeLayout llSubCat = sheetView.findViewById(R.id.ll_sub_cat);
                            RelativeLayout llSubSubCat = sheetView.findViewById(R.id.ll_ssub_cat);

                            // A new category makes every lower-level choice invalid. Their texts
                            // are cleared, their rows are hidden and the dynamic field views in
                            // ll_main are removed before the new state is built.
                            tv_subCat.setText(null);
                            tv_ss_Cat.setText(null);
                            tv_sss_Cat.setText(null);
                            llSubSubSubCat.setVisibility(View.GONE);
                            llSubCat.setVisibility(View.GONE);
                            llSubSubCat.setVisibility(View.GONE);
                            LinearLayout llMain = sheetView.findViewById(R.id.ll_main);
                            llMain.removeAllViews();

                            TextView textView = sheetView.findViewById(R.id.tv_cat);
                            textView.setText(itemList.get(position));
                            catId = filterCategoryList.get(position).getCategory_id();
                            catName = filterCategoryList.get(position).getCategory_Name();
                            // Lower levels are reset to empty strings, not null. Later code can
                            // test them without a null check.
                            subCatId = "";
                            subCatName = "";
                            childCatId = "";
                            childName = "";
                            childSubCatId = "";
                            childSubName = "";
                            prefManager.savePreference("catpos", position);
                            delPreferencesCatSelect();


                            // If the category has no sub-categories (null or empty), its fields
                            // are loaded at once through filterCatList. Otherwise only the
                            // sub-category row is revealed, and fields wait for a deeper choice.
                            filterSubCategoryList = filterCategoryList.get(position).getSubCategoryList();
                            if (filterSubCategoryList != null && filterSubCategoryList.size() > 0) {
                                llSubCat.setVisibility(View.VISIBLE);
                                // Each category choice replaces this listener, so the sub-category
                                // popup always uses the filterSubCategoryList from the latest
                                // choice.
                                llSubCat.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // isSubPopup makes the row a toggle: a tap while the
                                        // sub-category popup is flagged open dismisses it, and the
                                        // next tap rebuilds it.
                                        if (isSubPopup) {
                                            subPopupWindow.dismiss();
                                            isSubPopup = false;

                                        } else {
                                            // Old field definitions are dropped before the
                                            // sub-category picker is rebuilt, so fields from an
                                            // earlier choice do not carry over.
                                            if (categoryFieldBeans != null) {
                                                categoryFieldBeans.clear();
                                            }
                                            setSpinnerForSubCategory(sheetView, isDarkMode);

                                            isSubPopup = true;

                                        }


                                    }
                                });
                            } else {
                                // The list is cleared before filterCatList runs, so only fields
                                // for the new category remain.
                                if (categoryFieldBeans != null) {
                                    categoryFieldBeans.clear();
                                }
                                filterCatList(sheetView, isDarkMode);

                            }


                            // The popup is dismissed only after all the state above is updated.
                            popupWindow.dismiss();
                            isPopup = false;


                        }
                    });
                    popupWindow.show();
                }
            });
        }
        RelativeLayout relativeLayout = sheetView.findViewById(R.id.rl_chose_category);
        View view = sheetView.findViewById(R.id.v1);
        TextView tvIntrest = sheetView.findViewById(R.id.tv_intrest);
        View ivClose = sheetView.findViewById(R.id.iv_close);
        // Closing cancels the sheet without applying anything and leaves the saved selection
        // untouched.
        ivClose.setOnClickListener(v -> {

            bottomSheetDialog.cancel();

        });

        View rstCatFilter = sheetView.findViewById(R.id.tv_reset_cat_filter);

        // Reset differs from Apply only by the resetCategoryFieldBeans call that comes first.
        // applyFilters therefore runs on reset field beans, and resetAllFilters runs after it.
        rstCatFilter.setOnClickListener(v -> {

            resetCategoryFieldBeans();
            applyFilters();
            resetAllFilters();

            bottomSheetDialog.cancel();
        });

        View applyButton = sheetView.findViewById(R.id.bt_apply);
        applyButton.setOnClickListener(v -> {

            // applyFilters must run before resetAllFilters, or the selection would be reset before
            // it is applied.
            applyFilters();
            resetAllFilters();
            bottomSheetDialog.cancel();
        });


        // The header strip follows isDarkMode. In light mode only its background is set, and the
        // divider and title keep their layout colours.
        if (isDarkMode) {
            relativeLayout.setBackground(Helper.createReactangleDrawable(ContextCompat.getColor(requireContext(), R.color.colorBlack15), ContextCompat.getColor(requireContext(), R.color.colorBlack15), 1, new float[]{40, 40, 40, 40, 0, 0, 0, 0}));
            view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_400));
            tvIntrest.setTextColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_100));
        } else {
            relativeLayout.setBackground(Helper.createReactangleDrawable(ContextCompat.getColor(requireContext(), R.color.colorWhite), ContextCompat.getColor(requireContext(), R.color.colorWhite), 1, new float[]{40, 40, 40, 40, 0, 0, 0, 0}));
        }
        // Shown last, after every view is styled and every listener is wired, so the first frame
        // is complete.
        bottomSheetDialog.show();

    }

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
            if (cityListBean.get(position).getCityName().equals(requireContext().getString(R.string.all))) {
                binding.tvLocation.setText(requireContext().getString(R.string.city));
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

        // 99 returns a picked location and 55 returns filter JSON. Cancelled results are ignored.
        if (requestCode == 99 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null && bundle.containsKey("locationInfo")) {
                top_heading = "";
                CityListBean.ResponseDataBean cityInfo = data.getParcelableExtra("locationInfo");
                if (cityInfo.getCityName().equals(requireContext().getString(R.string.all))) {
                    binding.tvLocation.setText(requireContext().getString(R.string.city));
                } else {
                    binding.tvLocation.setText(cityInfo.getCityName());
                }
                locationId = cityInfo.getCity_id();
                location = cityInfo.getCityName();
                pageNumber = 1;
                isHome = true;
                getProductListNew(isHome, true);
            }
        } else if (requestCode == 55 && resultCode == Activity.RESULT_OK) {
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
            String appLanguage;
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
                    appLanguage="arabic";
                }else{
                    appLanguage="english";
                }
                request.addProperty("app_language", appLanguage);
                request.addProperty("app_version", Helper.getAppVersionCode(requireContext()));

                call = apiInterface.getHomeProducts(basic, request);
                Log.e("RITN", "Request Filter: " + request.toString());
            } else {
                String language = PrefManager.getInstance(getActivity()).getPreference("languageCode", "");
                if (!(language.equalsIgnoreCase("en"))) {
                    appLanguage="arabic";
                }else{
                    appLanguage="english";
                }
                // Gson's addProperty replaces an existing key. Later pages can reuse the same
                // filter object, and only pageNo, sorting and the other keys set here change.
                applyFilterJson.addProperty("app_language", appLanguage);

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
            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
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
        ((Activity) context).getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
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
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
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
                    if (!isAdded()) return;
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
                binding. tvLocation.setText(requireContext().getString(R.string.city));
            }else{
                binding.tvLocation.setTextColor(Color.BLACK);
                binding. tvLocation.setText(requireContext().getString(R.string.city));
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
            String basicAuth = "Basic " + new String(encodedBytes);
            Call<CommonResponseBean> favouriteCall = mApiInterface.makeFavourite(basicAuth, this.authToken, mJsonObject);
            favouriteCall.enqueue(new Callback<CommonResponseBean>() {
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
                    if (!isAdded()) return;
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
            String basicAuth = "Basic " + new String(encodedBytes);
            Call<CommonResponseBean> bannerClickCall = mApiInterface.adBannerClicks(basicAuth, this.authToken, mJsonObject);
            bannerClickCall.enqueue(new Callback<CommonResponseBean>() {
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
                    if (!isAdded()) return;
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
            if (isLoadingStores) {
                return;
            }
            isLoadingStores = true;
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
            String basicAuth = "Basic " + new String(encodedBytes);
            Call<StoreListBean> verifiedStoresCall = mApiInterface.getVerifiedStores(basicAuth, this.authToken, mJsonObject);
            verifiedStoresCall.enqueue(new Callback<StoreListBean>() {
                @Override
                public void onResponse(Call<StoreListBean> call, Response<StoreListBean> response) {
                    try {
                        // Any reply stops the swipe-refresh spinner and lets the next page switch
                        // send a new request.
                        binding.swipeRefresh.setRefreshing(false);
                        isLoadingStores = false;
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

    /**
     * Resets the category path and returns to the first page. Filters, sort and applyFilterJson
     * are left unchanged, so call resetFilters as well to fully start over.
     */
    public void resetVariables() {
        catId = "";
        subCatId = "";
        childCatId = "";
        childSubCatId = "";
        pageNumber = 1;
    }

    /**
     * Empties the three filter lists in place. The list objects stay the same, so any holder of a
     * reference sees the cleared contents.
     */
    public void resetFilters() {
        filterPriceRange.clear();
        filterCatIds.clear();
        filterTypes.clear();
    }

    // Method to set sort selection
    public void setSortSelected() {
        // When the shared boolean preference is true, the *_dark borders and shuttle_grey_700 text
        // are used; when false, the *_grey borders and shuttle_grey_400 text are used. The
        // selected tab always gets the red border and tall_poppy text, whatever the mode.
        boolean currentMode = PreferenceManager.getBoolean(context);

        // sortBy must be non-null here because equals is called on it. The recognised keys are
        // "recent", "suggested", "ascending" and "descending"; any other value falls to the final
        // branch, which unselects all three tabs.
        if (sortBy.equals("recent")) {
            binding.tvSortNewest.setBackground(
                    ContextCompat.getDrawable(
                            requireContext(), R.drawable.selected_border_bottom_red));
            binding.tvSortNewest.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.tall_poppy));
            if (currentMode) {
                binding.tvSortPopular.setBackground(
                        ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom_dark));
                binding.tvSortPopular.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_700));
                binding.tvSortPrice.setBackground(
                        ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom_dark));
                binding.tvSortPrice.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_700));
            } else {
                binding.tvSortPopular.setBackground(
                        ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom_grey));
                binding.tvSortPopular.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_400));
                binding.tvSortPrice.setBackground(
                        ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom_grey));
                binding.tvSortPrice.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_400));
            }

        } else if (sortBy.equals("suggested")) {
            binding.tvSortPopular.setBackground(
                    ContextCompat.getDrawable(
                            requireContext(), R.drawable.selected_border_bottom_red));
            binding.tvSortPopular.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.tall_poppy));
            if (currentMode) {
                binding.tvSortNewest.setBackground(
                        ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom_dark));
                binding.tvSortNewest.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_700));
                binding.tvSortPrice.setBackground(
                        ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom_dark));
                binding.tvSortPrice.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_700));
            } else {
                binding.tvSortNewest.setBackground(
                        ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom_grey));
                binding.tvSortNewest.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_400));
                binding.tvSortPrice.setBackground(
                        ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom_grey));
                binding.tvSortPrice.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_400));
            }
        } else if (sortBy.equals("ascending") || sortBy.equals("descending")) {
            // Only the price sort and the no-sort branch change the price tab's end icon. The
            // "recent" and "suggested" branches leave whatever arrow icon the price tab already
            // had.
            if (sortBy.equals("ascending")) {
                binding.tvSortPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(context, R.drawable.ic_arrowup),
                        null);
            } else {
                binding.tvSortPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(context, R.drawable.ic_arrowdown),
                        null);
            }
            binding.tvSortPrice.setBackground(
                    ContextCompat.getDrawable(
                            requireContext(), R.drawable.selected_border_bottom_red));
            binding.tvSortPrice.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.tall_poppy));
            if (currentMode) {
                binding.tvSortNewest.setBackground(
                        ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom_dark));
                binding.tvSortNewest.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_700));
                binding.tvSortPopular.setBackground(
                        ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom_dark));
                binding.tvSortPopular.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_700));
            } else {
                binding.tvSortNewest.setBackground(
                        ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom_grey));
                binding.tvSortNewest.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_400));
                binding.tvSortPopular.setBackground(
                        ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom_grey));
                binding.tvSortPopular.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_400));
            }
        } else {
            // If no sort is selected, reset sort label
            binding.tvSortPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(context, R.drawable.ic_up_down_light),
                    null);
            // No sort is active here, so all three tabs get the unselected style.
            if (currentMode) {
                binding.tvSortNewest.setBackground(
                        ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom_dark));
                binding.tvSortNewest.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_700));
                binding.tvSortPopular.setBackground(
                        ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom_dark));
                binding.tvSortPopular.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_700));
                binding.tvSortPrice.setBackground(
                        ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom_dark));
                binding.tvSortPrice.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_700));
            } else {
                binding.tvSortNewest.setBackground(
                        ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom_grey));
                binding.tvSortNewest.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_400));
                binding.tvSortPopular.setBackground(
                        ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom_grey));
                binding.tvSortPopular.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_400));
                binding.tvSortPrice.setBackground(
                        ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom_grey));
                binding.tvSortPrice.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_400));
            }
        }
    }

    // Method to set filter selections
    public void setFiltersSelected() {
        // Each filter list is checked on its own. An empty list gives matching fill and border
        // colours. A non-empty list keeps the first colour and changes the second to tall_poppy,
        // with width 2 and a radius of 15 on all eight values.
        boolean currentMode = PreferenceManager.getBoolean(context);

        // Build the filter drawables based on filterCatIds, filterTypes, and filterPriceRange
        if (filterCatIds.size() > 0) {
            if (currentMode) {
                Helper.createReactangleDrawable(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900),
                        ContextCompat.getColor(requireContext(), R.color.tall_poppy),
                        2,
                        new float[] {15, 15, 15, 15, 15, 15, 15, 15});
            } else {
                Helper.createReactangleDrawable(
                        ContextCompat.getColor(requireContext(), R.color.card_border),
                        ContextCompat.getColor(requireContext(), R.color.tall_poppy),
                        2,
                        new float[] {15, 15, 15, 15, 15, 15, 15, 15});
            }
        } else {
            if (currentMode) {
                Helper.createReactangleDrawable(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900),
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900),
                        2,
                        new float[] {15, 15, 15, 15, 15, 15, 15, 15});
            } else {
                Helper.createReactangleDrawable(
                        ContextCompat.getColor(requireContext(), R.color.card_border),
                        ContextCompat.getColor(requireContext(), R.color.card_border),
                        2,
                        new float[] {15, 15, 15, 15, 15, 15, 15, 15});
            }
        }

        // Same colour choice as for the category list, driven by filterTypes.
        if (filterTypes.size() > 0) {
            if (currentMode) {
                Helper.createReactangleDrawable(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900),
                        ContextCompat.getColor(requireContext(), R.color.tall_poppy),
                        2,
                        new float[] {15, 15, 15, 15, 15, 15, 15, 15});
            } else {
                Helper.createReactangleDrawable(
                        ContextCompat.getColor(requireContext(), R.color.card_border),
                        ContextCompat.getColor(requireContext(), R.color.tall_poppy),
                        2,
                        new float[] {15, 15, 15, 15, 15, 15, 15, 15});
            }
        } else {
            if (currentMode) {
                Helper.createReactangleDrawable(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900),
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900),
                        2,
                        new float[] {15, 15, 15, 15, 15, 15, 15, 15});
            } else {
                Helper.createReactangleDrawable(
                        ContextCompat.getColor(requireContext(), R.color.card_border),
                        ContextCompat.getColor(requireContext(), R.color.card_border),
                        2,
                        new float[] {15, 15, 15, 15, 15, 15, 15, 15});
            }
        }

        // Same colour choice again, driven by filterPriceRange.
        if (filterPriceRange.size() > 0) {
            if (currentMode) {
                Helper.createReactangleDrawable(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900),
                        ContextCompat.getColor(requireContext(), R.color.tall_poppy),
                        2,
                        new float[] {15, 15, 15, 15, 15, 15, 15, 15});
            } else {
                Helper.createReactangleDrawable(
                        ContextCompat.getColor(requireContext(), R.color.card_border),
                        ContextCompat.getColor(requireContext(), R.color.tall_poppy),
                        2,
                        new float[] {15, 15, 15, 15, 15, 15, 15, 15});
            }
        } else {
            if (currentMode) {
                Helper.createReactangleDrawable(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900),
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900),
                        2,
                        new float[] {15, 15, 15, 15, 15, 15, 15, 15});
            } else {
                Helper.createReactangleDrawable(
                        ContextCompat.getColor(requireContext(), R.color.card_border),
                        ContextCompat.getColor(requireContext(), R.color.card_border),
                        2,
                        new float[] {15, 15, 15, 15, 15, 15, 15, 15});
            }
        }
        // applyFilterJson must be non-null before this runs. A missing "category_id" key skips
        // this block entirely.
        if (applyFilterJson.has("category_id")) {
            // getAsString requires a primitive value. A JSON null under "category_id" makes Gson
            // throw instead of being treated as empty.
            if (!applyFilterJson.get("category_id").getAsString().isEmpty()) {
                if (currentMode) {
                    Helper.createReactangleDrawable(
                            ContextCompat.getColor(requireContext(), R.color.colorBlack),
                            ContextCompat.getColor(requireContext(), R.color.tall_poppy),
                            2,
                            new float[] {15, 15, 15, 15, 15, 15, 15, 15});
                } else {
                    Helper.createReactangleDrawable(
                            ContextCompat.getColor(requireContext(), R.color.color_white),
                            ContextCompat.getColor(requireContext(), R.color.tall_poppy),
                            2,
                            new float[] {15, 15, 15, 15, 15, 15, 15, 15});
                }
            } else {
                if (currentMode) {
                    Helper.createReactangleDrawable(
                            ContextCompat.getColor(requireContext(), R.color.colorBlack),
                            ContextCompat.getColor(requireContext(), R.color.colorBlack),
                            2,
                            new float[] {15, 15, 15, 15, 15, 15, 15, 15});
                } else {
                    Helper.createReactangleDrawable(
                            ContextCompat.getColor(requireContext(), R.color.color_white),
                            ContextCompat.getColor(requireContext(), R.color.color_white),
                            2,
                            new float[] {15, 15, 15, 15, 15, 15, 15, 15});
                }
            }
        }
    }

    // Method to start loading state
    public void startLoading() {
        // The flag is set even when the shimmer is already running, so isLoading stays true across
        // repeated calls.
        isLoading = true;
        // The guard makes a second call a no-op, so touch blocking and view swapping happen only
        // once per loading cycle. context must be an Activity, because it is cast to one to reach
        // the window.
        if (!shimmerFrameLayout.isShimmerStarted()) {
            (((Activity) context))
                    .getWindow()
                    .setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            // The list is hidden while the shimmer placeholder takes its place. stopLoading
            // reverses both changes.
            binding.rvHome.setVisibility(View.GONE);
            shimmerFrameLayout.setVisibility(View.VISIBLE);
            // Any saved language code other than "en" (compared case-insensitively) switches the
            // placeholder to first-strong text direction, so the direction follows the first
            // strong character.
            if (!PrefManager.getInstance(getActivity())
                    .getPreference("languageCode", "")
                    .equalsIgnoreCase("en")) {
                shimmerFrameLayout.setTextDirection(View.TEXT_DIRECTION_FIRST_STRONG);
                shimmerFrameLayout.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
            }
            // The shimmer is started last, after the view is visible and configured.
            // isShimmerStarted then reports true, which is what stopLoading checks for.
            shimmerFrameLayout.startShimmer();
        }
    }

    // Method to stop loading state
    public void stopLoading() {
        // The flag is cleared even when no shimmer is running. The window flag and views are only
        // restored if startLoading actually started it.
        isLoading = false;
        // This check must mirror the one in startLoading. If the shimmer were started some other
        // way, FLAG_NOT_TOUCHABLE could stay set and the window would not accept touches.
        if (shimmerFrameLayout.isShimmerStarted()) {
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);
            binding.rvHome.setVisibility(View.VISIBLE);
            (((Activity) context))
                    .getWindow()
                    .clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    // ----------------------------------  Delete Preferences  --------------
    // Method to delete saved filter preferences on subcategory selection
    private void delPreferencesSubCatSelect() {
        // Choosing a subcategory clears both deeper position keys and every saved field filter.
        // These keys must be kept in step with the two methods below, so a new filter key belongs
        // in all three.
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

    // Method to delete saved filter preferences on child category selection
    private void delPreferencesChildCatSelect() {
        // Choosing a child category keeps "childcatpos" and clears only the position below it,
        // plus the same field filter keys as delPreferencesSubCatSelect.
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

    // Method to delete saved filter preferences on child sub category selection
    private void delPreferencesChildSubCatSelect() {
        // Choosing a child subcategory keeps both position keys and clears only the field filter
        // keys. The list of filter keys is identical to the one in the two methods above.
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
     * Reloads filter fields into the bottom sheet's own ll_main, showing a blocking dialog until
     * the response or a failure arrives.
     */
    private void filterCatList(View bottomSheet, boolean value) {
        // When offline, nothing is cleared; only the snackbar is shown.
        if (Helper.isInternetOn(requireContext())) {
            if (categoryFieldBeans != null)
                categoryFieldBeans.clear();
            LinearLayout llMain = bottomSheet.findViewById(R.id.ll_main);
            llMain.removeAllViews();
            // modelList must be non-null before this method runs.
            modelList.clear();
            // context must be an Activity for this cast to succeed.
            final Dialog dialog1 = DialogUtils.getCustomDialogg((Activity) context);
            if (dialog1 != null)
                dialog1.show();
            final JsonObject jsonObjRequest = createFilterRequest();
            Call<FilterFieldsResponseBean> filterFieldsCall = ApiClient.getClient().create(ApiInterface.class)
                    .getFilterCatList("Basic " + Base64.encodeToString("YOUR_USERNAME:YOUR_PASSWORD".getBytes(), Base64.NO_WRAP), jsonObjRequest);
            filterFieldsCall.enqueue(new Callback<FilterFieldsResponseBean>() {
                @Override
                public void onResponse(@NonNull Call<FilterFieldsResponseBean> call, @NonNull Response<FilterFieldsResponseBean> response) {
                    try {
                        // The dialog is dismissed before anything in the try block can throw, so a
                        // parse failure never leaves it on screen.
                        if (dialog1 != null)
                            dialog1.dismiss();
                        if (response.isSuccessful()) {
                            FilterFieldsResponseBean filterFieldsBean = response.body();
                            // This checks the code inside the body, not the HTTP status. A null
                            // body throws here, and the catch below only logs it, so no message is
                            // shown.
                            if (filterFieldsBean.getResponseCode().equals("200")) {
                                // The bar is cleared again when the response arrives, so the
                                // rebuild uses only this response's fields.
                                llMain.removeAllViews();
                                // The list is replaced by the response's list, which may be null;
                                // later code checks for null before using it.
                                categoryFieldBeans = filterFieldsBean.getCategory_field();
                                String myJson = new Gson().toJson(categoryFieldBeans);
                                // The fetched field list is kept in preferences as JSON under
                                // "categoryFieldBeans".
                                prefManager.savePreference("categoryFieldBeans", myJson);
                                // Filters are reset before the bottom sheet is rebuilt from the
                                // new fields.
                                resetAllFilters();
                                setFilterCategory(bottomSheet, value);
                            } else {
                                Helper.showSnackBar(binding.getRoot(), filterFieldsBean.getResponseMessage());
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<FilterFieldsResponseBean> call, @NonNull Throwable t) {
                    if (dialog1 != null)
                        dialog1.dismiss();
                    if (!isAdded()) return;
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));

                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }

    }

    /**
     * Reloads filter fields into the fragment's own filter bar, with no progress dialog.
     */
    private void filterCatListMain(boolean value) {
        if (Helper.isInternetOn(requireContext())) {
            if (categoryFieldBeans != null)
                categoryFieldBeans.clear();

            LinearLayout llMain = binding.llMain;
            llMain.removeAllViews();
            modelList.clear();

            final JsonObject jsonObjRequest = createFilterRequest();
            Log.e("RITN", "filterCatListMain request: " + jsonObjRequest);
            Call<FilterFieldsResponseBean> filterFieldsCall = ApiClient.getClient().create(ApiInterface.class)
                    .getFilterCatList("Basic " + Base64.encodeToString("YOUR_USERNAME:YOUR_PASSWORD".getBytes(), Base64.NO_WRAP), jsonObjRequest);
            filterFieldsCall.enqueue(new Callback<FilterFieldsResponseBean>() {
                @Override
                public void onResponse(@NonNull Call<FilterFieldsResponseBean> call, @NonNull Response<FilterFieldsResponseBean> response) {
                    try {
                        if (response.isSuccessful()) {
                            FilterFieldsResponseBean filterFieldsBean = response.body();
                            // A null body throws here and is only logged by the catch below; no
                            // snackbar is shown in that case.
                            if (filterFieldsBean.getResponseCode().equals("200")) {
                                llMain.removeAllViews();
                                // The list may become null here; setFilterCategoryMain then skips
                                // building the bar.
                                categoryFieldBeans = filterFieldsBean.getCategory_field();
                                String myJson = new Gson().toJson(categoryFieldBeans);
                                prefManager.savePreference("categoryFieldBeans", myJson);

                                Log.e("RITN", "Response: " + myJson);

                                setFilterCategoryMain(value);
                            } else {
                                Helper.showSnackBar(binding.getRoot(), filterFieldsBean.getResponseMessage());
                            }

                        } else {
                            Log.e("RITN", "Response: " + response.body());
                        }
                    } catch (Exception e) {
                        Log.e("RITN", "Response: " + response.body());
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<FilterFieldsResponseBean> call, @NonNull Throwable t) {
                    if (!isAdded()) return;
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    /**
     * Rebuilds the horizontal filter bar: a leading icon that opens the advanced filter, then one
     * chip per independent dropdown field.
     */
    private void setFilterCategoryMain(boolean value) {
        Log.e("RITN", "setFilterCategoryMain");
        LinearLayout llMain = binding.llMain;
        HorizontalScrollView filterAttrib = binding.filterAttrib;
        llMain.removeAllViews();
        llMain.invalidate();
        // With a null or empty field list, the bar stays empty and filterAttrib's visibility is
        // not changed.
        if (categoryFieldBeans != null && categoryFieldBeans.size() > 0) {
            ImageView imgFilter = new ImageView(requireContext());
            imgFilter.setImageResource(R.drawable.slidershorizontal);
            // These sizes are raw pixels, not dp, so the icon's physical size varies with screen
            // density.
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(110, 110);
            params.setMargins(0, 10, 0, 0);
            // Start and end margins follow layout direction, so in right-to-left layouts the wider
            // 30px gap falls on the right.
            params.setMarginStart(30);
            params.setMarginEnd(10);
            imgFilter.setLayoutParams(params);
            llMain.addView(imgFilter);

            imgFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAdvanceFilterPop();
                }
            });

            for (int i = 0; i < categoryFieldBeans.size(); i++) {
                int dependency = categoryFieldBeans.get(i).getDependent();
                final String apiCall = categoryFieldBeans.get(i).getApiCall();
                // Only fields with dependent == 0 get a chip; dependent fields never appear in
                // this bar.
                if (dependency == 0) {
                    if (categoryFieldBeans.get(i).getType().equalsIgnoreCase("Textfield")) {
                        // text fields get no view in the filter bar
                        categoryFieldBeans.get(i).getIsMulitField().equals("1");
                    } else {
                        if (categoryFieldBeans.get(i).getType().equalsIgnoreCase("dropdown")) {
                            // For dropdowns, isMulitField "1" opens the range popup; any other
                            // value opens a list popup chosen by apiCall.
                            if (categoryFieldBeans.get(i).getIsMulitField().equals("1")) {

                                // Anonymous listeners can capture only effectively final locals,
                                // so the loop index is copied for the click handler.
                                final int i1 = i;
                                final View filterView = LayoutInflater.from(context).inflate(R.layout.layout_main_filter, null);
                                RelativeLayout rlFilter = filterView.findViewById(R.id.rl_filter);
                                TextView tvFilterType = filterView.findViewById(R.id.tv_filter_type);
                                tvFilterType.setText(categoryFieldBeans.get(i).getName());

                                GradientDrawable gd;
                                // The value flag swaps the text and fill colours, so the chip
                                // shows one of two inverse colour schemes.
                                if(value) {
                                    tvFilterType.setTextColor(getResources().getColor(R.color.card_border));
                                    gd = Helper.createReactangleDrawable(getResources().getColor(R.color.shuttle_grey_900), getResources().getColor(R.color.shuttle_grey_900),
                                            2, new float[]{15, 15, 15, 15, 15, 15, 15, 15});
                                }else {
                                    tvFilterType.setTextColor(getResources().getColor(R.color.shuttle_grey_900));
                                    gd = Helper.createReactangleDrawable(getResources().getColor(R.color.card_border), getResources().getColor(R.color.card_border),
                                            2, new float[]{15, 15, 15, 15, 15, 15, 15, 15});
                                }
                                rlFilter.setBackground(gd);
                                // The chip is tagged with its field key.
                                filterView.setTag(categoryFieldBeans.get(i).getKey());
                                filterView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showFilterRangePop(categoryFieldBeans, i1, filterView);
                                    }
                                });
                                llMain.addView(filterView);
                            } else {
                                // Copy of the loop index for the click handler, as in the branch
                                // above.
                                final int i1 = i;
                                final View filterView = LayoutInflater.from(context).inflate(R.layout.layout_main_filter, null);
                                TextView tvFilterType = filterView.findViewById(R.id.tv_filter_type);
                                tvFilterType.setText(categoryFieldBeans.get(i).getName());

                                RelativeLayout rlFilter = filterView.findViewById(R.id.rl_filter);
                                filterView.setTag(categoryFieldBeans.get(i).getKey());
                                GradientDrawable gd;
                                if(value) {
                                    tvFilterType.setTextColor(getResources().getColor(R.color.card_border));
                                    gd = Helper.createReactangleDrawable(getResources().getColor(R.color.shuttle_grey_900), getResources().getColor(R.color.shuttle_grey_900),
                                            2, new float[]{15, 15, 15, 15, 15, 15, 15, 15});
                                }else {
                                    tvFilterType.setTextColor(getResources().getColor(R.color.shuttle_grey_900));
                                    gd = Helper.createReactangleDrawable(getResources().getColor(R.color.card_border), getResources().getColor(R.color.card_border),
                                            2, new float[]{15, 15, 15, 15, 15, 15, 15, 15});
                                }
                                rlFilter.setBackground(gd);
                                filterView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Log.e("RITN", "apicall: " + apiCall);
                                        // An empty apiCall opens the multiselect popup, and any
                                        // other value opens the multi-list popup. A null apiCall
                                        // throws on click.
                                        if (!apiCall.isEmpty())
                                            showFilterMultiListPop(categoryFieldBeans, i1, filterView);
                                        else
                                            showFilterMultiselectPop(categoryFieldBeans, i1, filterView);
                                    }
                                });
                                llMain.addView(filterView);
                            }
                        }
                    }
                }
            }
            binding.filterAttrib.setVisibility(View.VISIBLE);
            // The bar scrolls to its left edge for English and to its right edge otherwise. post()
            // defers the scroll until after layout, so fullScroll sees the measured chips.
            if(PrefManager.getInstance(requireContext()).getPreference("languageCode", "").equalsIgnoreCase("en"))
                binding.filterAttrib.post(() -> binding.filterAttrib.fullScroll(View.FOCUS_LEFT));
            else
                binding.filterAttrib.post(() -> binding.filterAttrib.fullScroll(View.FOCUS_RIGHT));
        }
    }

    private JsonObject createFilterRequest() {
        final JsonObject jsonObjRequest = new JsonObject();
        // Any language code other than "en", including the empty default, sends "arabic".
        if(PrefManager.getInstance(requireContext()).getPreference("languageCode", "").equalsIgnoreCase("en")) {
            jsonObjRequest.addProperty("app_language", "english");
        }
        else {
            jsonObjRequest.addProperty("app_language", "arabic");
        }
        // A null id is added as a JSON null, not left out.
        jsonObjRequest.addProperty("user_id", userId);
        jsonObjRequest.addProperty("category", catId);
        jsonObjRequest.addProperty("subcategory", subCatId);
        jsonObjRequest.addProperty("childcategory", childCatId);
        jsonObjRequest.addProperty("childsubcategory", childSubCatId);
        // is_city is always sent as 0 from this screen.
        jsonObjRequest.addProperty("is_city", 0);
        return jsonObjRequest;
    }

  /**
   * Builds one row per category field inside ll_main and appends to the key, allEds and idValue
   * lists, which must already exist. A null or empty categoryFieldBeans adds nothing. Text-field
   * rows take their dark or light styling from value, while dropdown rows use isNightMode instead.
   */
  private void setFilterCategory(View bottomSheet, boolean value) {

    LinearLayout linearlayoutVertical = bottomSheet.findViewById(R.id.ll_main);
    if (categoryFieldBeans != null && categoryFieldBeans.size() > 0) {
      for (int i = 0; i < categoryFieldBeans.size(); i++) {

        // The type decides the row: "Textfield" (case-insensitive) gives text inputs, "dropdown"
        // gives a range slider or picker, and "checkBox" gives a grid. Any other type adds no row
        // and no key.
        if (categoryFieldBeans.get(i).getType().equalsIgnoreCase("Textfield")) {
          // Create a new LinearLayout programmatically
          if (categoryFieldBeans.get(i).getIsMulitField().equals("1")) {

            LinearLayout linearLayout = new LinearLayout(requireContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            );
            layoutParams.setMargins((int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp),
                (int) getResources().getDimension(com.intuit.sdp.R.dimen._15sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._15sdp),
                (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
            linearLayout.setLayoutParams(layoutParams);
            // The weights add up to this sum: the label takes 0.6 and the inner row 1.4. The inner
            // row has no weight sum of its own, so its two inputs at 0.7 each split it evenly.
            linearLayout.setWeightSum(2);

            // Create a TextView
            TextView textView = new TextView(requireContext());

            LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(
                0,
                (int) getResources().getDimension(com.intuit.sdp.R.dimen._40sdp),
                0.6f
            );
            textLayoutParams.setMarginStart((int) getResources().getDimension(com.intuit.sdp.R.dimen._15sdp));
            textLayoutParams.setMarginEnd((int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
            textView.setLayoutParams(textLayoutParams);
            textView.setText(categoryFieldBeans.get(i).getName());
            LinearLayout mLinear = new LinearLayout(requireContext());
            LinearLayout.LayoutParams LlayoutParam = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1.4f
            );
            LlayoutParam.setMarginStart((int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
            LlayoutParam.setMarginEnd((int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
            mLinear.setLayoutParams(LlayoutParam);

            // Min key first, then max key. This matches the order in which the two inputs are
            // appended to allEds below.
            key.add(categoryFieldBeans.get(i).getMin_key());
            key.add(categoryFieldBeans.get(i).getMax_key());


            // Create an EditText
            EditText editText = new EditText(requireContext());

            LinearLayout.LayoutParams editTextLayoutParams = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                0.7f
            );
            editTextLayoutParams.setMarginEnd((int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
            editText.setLayoutParams(editTextLayoutParams);

            editText.setHint(categoryFieldBeans.get(i).getPlaceholderOne());
            editText.setId(i);
            InputFilter[] FilterArray = new InputFilter[1];
            // Both range inputs share this one filter array, so each accepts at most 10
            // characters.
            FilterArray[0] = new InputFilter.LengthFilter(10);
            editText.setFilters(FilterArray);
            editText.setPaddingRelative((int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp),
                (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp));
            if (value) {
              editText.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.round_corner_bg_dark));
              editText.setPaddingRelative((int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp),
                  (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp));
              editText.setSingleLine();
            } else {
              editText.setPaddingRelative((int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp),
                  (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp));
              editText.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.round_corner_bg_light));
              editText.setSingleLine();
            }
            if (categoryFieldBeans.get(i).getKeyboardType().equalsIgnoreCase("numeric")) {
              editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
            allEds.add(editText);
            // This is read right after creation, before any typing, so it records the input's
            // initial text.
            idValue.add(editText.getText().toString());
            EditText editText2 = new EditText(requireContext());

            LinearLayout.LayoutParams editTextLayoutParams2 = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                0.7f
            );
            editTextLayoutParams.setMarginStart((int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
            editText2.setLayoutParams(editTextLayoutParams2);
            editText2.setHint(categoryFieldBeans.get(i).getPlaceholderTwo());
            editText2.setId(i);
            editText2.setPaddingRelative((int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp),
                (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp));
            if (value) {
              editText2.setPaddingRelative((int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp),
                  (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp));
              editText2.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.round_corner_bg_dark));
            } else {
              editText2.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.round_corner_bg_light));
              editText2.setPaddingRelative((int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp),
                  (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp));
            }
            editText2.setSingleLine();
            if (categoryFieldBeans.get(i).getKeyboardType().equalsIgnoreCase("numeric")) {
              editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
            editText2.setFilters(FilterArray);
            allEds.add(editText2);
            idValue.add(editText2.getText().toString());


            // Add the TextView and EditText to the inner LinearLayout
            mLinear.addView(editText);
            mLinear.addView(editText2);

            // Add the inner LinearLayout to the outer LinearLayout
            linearLayout.addView(textView);
            linearLayout.addView(mLinear);

            // Add the outer LinearLayout to the existing LinearLayout
            linearlayoutVertical.addView(linearLayout);

          } else {

            // Single text fields add one key and one input to allEds.
            key.add(categoryFieldBeans.get(i).getKey());

            LinearLayout linearLayout = new LinearLayout(requireContext());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
            linearLayout.setLayoutParams(layoutParams);

            // Create a TextView
            TextView textView1 = new TextView(requireContext());

            LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
            textLayoutParams.setMargins((int) getResources().getDimension(com.intuit.sdp.R.dimen._18sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._10sdp),
                (int) getResources().getDimension(com.intuit.sdp.R.dimen._18sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));

            textView1.setLayoutParams(textLayoutParams);
            textView1.setTextSize(getResources().getDimension(com.intuit.sdp.R.dimen._6sdp));
            if (value) {
              textView1.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white));
            } else {
              textView1.setTextColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900));
            }
            textView1.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.cairo_regular));

            View view = new View(requireContext());

            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int) getResources().getDimension(com.intuit.sdp.R.dimen._4sdp)
            );
            view.setLayoutParams(layoutParams1);


            // Create an EditText
            et = new EditText(requireContext());
            LinearLayout.LayoutParams editTextLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
            editTextLayoutParams.setMargins((int) getResources().getDimension(com.intuit.sdp.R.dimen._15sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp),
                (int) getResources().getDimension(com.intuit.sdp.R.dimen._15sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp));
            et.setLayoutParams(editTextLayoutParams);
            textView1.setText(categoryFieldBeans.get(i).getName());
            et.setHint(categoryFieldBeans.get(i).getName());
            if (value) {
              et.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_dark));
              et.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white));
            } else {
              et.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_light));
              et.setTextColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900));
            }
            et.setPadding((int) getResources().getDimension(com.intuit.sdp.R.dimen._10sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._8sdp),
                (int) getResources().getDimension(com.intuit.sdp.R.dimen._10sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._8sdp));

            et.setTextSize(getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
            et.setMaxLines(1);
            et.setId(i);
            et.setSingleLine();
            et.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            InputFilter[] filterArray = new InputFilter[1];
            // getMax() must be an integer string. Its value becomes the maximum character count.
            filterArray[0] = new InputFilter.LengthFilter(Integer.parseInt(categoryFieldBeans.get(i).getMax()));
            et.setFilters(filterArray);
            if (categoryFieldBeans.get(i).getKeyboardType().equalsIgnoreCase("numeric")) {
              if (categoryFieldBeans.get(i).getKey().equalsIgnoreCase("price")) {
                et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                // For the price key, this call replaces the whole filter array, so the length
                // limit above no longer applies. Only DecimalDigitsInputFilter(2) remains.
                et.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
              } else {
                et.setInputType(InputType.TYPE_CLASS_NUMBER);
              }
            }
            et.setTextSize(getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
            if (value) {
              et.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white));
              et.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.trans_white));
            } else
              et.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack));
            et.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.cairo_regular));
            // The initial value is set before any watcher is attached. It is therefore neither
            // reformatted nor written back by the listeners below.
            et.setText(categoryFieldBeans.get(i).getValue());
            // Add the TextView and EditText to the LinearLayout
            linearLayout.addView(textView1);
            linearLayout.addView(et);
            linearLayout.addView(view);

            allEds.add(et);
            int etPosition = i;
            // Price inputs are regrouped with commas on every edit. For example, typing "1234567"
            // shows "1,234,567".
            if (categoryFieldBeans.get(i).getKey().equalsIgnoreCase("price")) {
              allEds.get(i).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                  // The watcher is detached while it rewrites the text. Otherwise setText would
                  // call afterTextChanged again without end.
                  allEds.get(etPosition).removeTextChangedListener(this);
                  String cleanString = s.toString();
                  // Remove any previous comma separators
                  try {
                    if (cleanString.contains(",")) {
                      cleanString = cleanString.replaceAll(",", "");
                    }
                    // Convert to a long value
                    long parsed = Long.parseLong(cleanString);

                    // Format the parsed value with commas for every 3 digits
                    DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
                    formatter.applyPattern("#,###,###,###.##"); // Define the pattern
                    String formattedString = formatter.format(parsed);
                    // Set the formatted string back to the EditText


                    allEds.get(etPosition).setText(formattedString);
                    // Moves the cursor to the end, because setText would otherwise reset its
                    // position.
                    allEds.get(etPosition).setSelection(allEds.get(etPosition).getText().length());
                  } catch (NumberFormatException e) {
                    e.printStackTrace();
                  }
                  // Add the TextWatcher back
                  allEds.get(etPosition).addTextChangedListener(this);
                }
              });
            }


            linearlayoutVertical.addView(linearLayout);

            // Only these three api-call names get the lookup behavior (delayed list fetch and
            // saved preference). All other single text fields just mirror their text into the
            // bean.
            if (categoryFieldBeans.get(i).getApiCall().equalsIgnoreCase("getSearchStoreList") ||
                categoryFieldBeans.get(i).getApiCall().equalsIgnoreCase("getAgencyList") ||
                categoryFieldBeans.get(i).getApiCall().equalsIgnoreCase("getStoreList")) {

              // storeNameList is shared by all lookup fields. It is replaced only when this field
              // brings a non-empty list; otherwise the previous list stays in use.
              if (categoryFieldBeans.get(i).getList() != null && categoryFieldBeans.get(i).getList().size() > 0) {
                storeNameList = categoryFieldBeans.get(i).getList();

              }
              // The preceding field's value controls this row. When it equals the localized "no"
              // string, the row is hidden and its text cleared.
              if (categoryFieldBeans.get(i - 1).getValue().equalsIgnoreCase(requireContext().getString(R.string.no))) {
                et.findViewById(i).setVisibility(View.GONE);
                linearLayout.setVisibility(View.GONE);
                et.setText(null);
              }
              // A saved value is applied after the hide step above, so it can refill a hidden row.
              // No text watcher is attached yet, so this restore triggers no lookup.
              if (prefManager.isPreferenceExists(categoryFieldBeans.get(i).getKey())) {
                String prefernceValue = prefManager.getPreference(categoryFieldBeans.get(i).getKey(), null);
                et.setText(prefernceValue);
              }

              String keyName = categoryFieldBeans.get(i).getApiCall();
              int posion = i;
              et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                  if (hasFocus) {
                    et.requestFocus();
                    // A no-argument Handler posts to the current thread's looper. The lookup runs
                    // 500 ms after focus arrives, with an empty query.
                    Handler handler = new Handler();
                    Runnable runnable = new Runnable() {
                      @Override
                      public void run() {
                        getNameList(keyName, "", et, et, posion, storeNameList);
                        categoryFieldBeans.get(posion).setValue(et.getText().toString());
                        prefManager.savePreference(categoryFieldBeans.get(posion).getKey(), et.getText().toString());

                      }
                    };
                    handler.postDelayed(runnable, 500);
                  }
                }
              });

              et.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  // A tap schedules the same empty-query lookup and save after 500 ms.
                  Handler handler = new Handler();
                  Runnable runnable = new Runnable() {
                    @Override
                    public void run() {

                      getNameList(keyName, "", et, et, posion, storeNameList);
                      categoryFieldBeans.get(posion).setValue(et.getText().toString());
                      prefManager.savePreference(categoryFieldBeans.get(posion).getKey(), et.getText().toString());

                    }
                  };
                  handler.postDelayed(runnable, 500);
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
                  // Only non-empty text triggers a lookup and a save. Clearing the field leaves
                  // the last saved preference unchanged.
                  if (!editable.toString().isEmpty() && editable != null) {
                    getNameList(keyName, editable.toString(), et, et, posion, storeNameList);
                    categoryFieldBeans.get(posion).setValue(et.getText().toString());

                    prefManager.savePreference(categoryFieldBeans.get(posion).getKey(), et.getText().toString());

                  }
                }
              });

            } else {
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
                  // Plain text fields update only the bean's value; nothing is written to
                  // preferences.
                  categoryFieldBeans.get(valuePos).setValue(editable.toString());
                }
              });
            }

          }

        } else if (categoryFieldBeans.get(i).getType().equalsIgnoreCase("dropdown")) {


          if (categoryFieldBeans.get(i).getIsMulitField().equals("1")) {
            LinearLayout mainLinear = new LinearLayout(requireContext());
            mainLinear.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams mainLayout = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
            mainLayout.setMargins(0, (int) getResources().getDimension(com.intuit.sdp.R.dimen._2sdp), 0, 0);
            mainLinear.setLayoutParams(mainLayout);

            // Create a TextView

            TextView textView11 = new TextView(requireContext());

            LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            );
            textLayoutParams.setMargins((int) getResources().getDimension(com.intuit.sdp.R.dimen._18sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp),
                (int) getResources().getDimension(com.intuit.sdp.R.dimen._18sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));

            textView11.setTextSize(getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));

            if (isNightMode) {
              textView11.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white));
            } else {
              textView11.setTextColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900));
            }
            textView11.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.cairo_regular));
            textView11.setLayoutParams(textLayoutParams);
            textView11.setText(categoryFieldBeans.get(i).getName());

            // Range dropdowns add a min key and a max key to key but append nothing to allEds.
            key.add(categoryFieldBeans.get(i).getMin_key());
            key.add(categoryFieldBeans.get(i).getMax_key());

            LinearLayout newLinear = new LinearLayout(requireContext());
            LinearLayout.LayoutParams newLayout = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
            newLayout.setMargins((int) getResources().getDimension(com.intuit.sdp.R.dimen._18sdp),
                (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._18sdp),
                (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
            newLinear.setLayoutParams(newLayout);


            List<FilterFieldsResponseBean.CategoryFieldBean.ListBean> list = categoryFieldBeans.get(i).getList();
            // The lower bound comes from the second entry of the min list. Its name must parse as
            // a long.
            long minvalue = Long.parseLong(categoryFieldBeans.get(i).getMin_list().get(1).getName());
            List<FilterFieldsResponseBean.CategoryFieldBean.MaxListBean> maxList = categoryFieldBeans.get(i).getMax_list();
            String maxNumberString = maxList.get(maxList.size() - 1).getName();

            // Everything except digits and '.' is stripped from the last max entry. For example,
            // "50,000,000+" becomes "50000000".
            long maxvalue = Long.parseLong(maxNumberString.replaceAll("[^0-9.]", ""));


            List<Float> values = new ArrayList<>();
            long scallerFactor = 1;
            // A float holds every integer exactly only up to 16,777,216 (2^24). Larger ranges are
            // therefore scaled down by a million. For example, a max of 50,000,000 makes the
            // slider run up to 50.0, while a max of 900,000 keeps factor 1.
            scallerFactor = maxvalue < 16777216 ? 1 : 1000000;

            float min = minvalue / (float) scallerFactor;
            float max = maxvalue / (float) scallerFactor;
            // Saved min and max replace the starting thumb positions but not the slider bounds,
            // which were already fixed above. Saved text must parse as a long.
            if (prefManager.isPreferenceExists(categoryFieldBeans.get(i).getKey() + "_min")) {
              String minText = prefManager.getPreference(categoryFieldBeans.get(i).getKey() + "_min", "");
              minvalue = Long.parseLong(minText);
              categoryFieldBeans.get(i).setMinValue(minText);
            }
            boolean showMax = false;
            if (prefManager.isPreferenceExists(categoryFieldBeans.get(i).getKey() + "_max")) {
              String maxText = prefManager.getPreference(categoryFieldBeans.get(i).getKey() + "_max", "");
              categoryFieldBeans.get(i).setMaxValue(maxText);
              maxvalue = Long.parseLong(maxText);
              showMax = true;
            }
            values.add(minvalue / (float) scallerFactor);
            values.add(maxvalue / (float) scallerFactor);
            float stepSize = Float.parseFloat(categoryFieldBeans.get(i).getStepsize());

            if (scallerFactor > 1) {
              // The step is scaled along with the values. For example, a step of 500,000 with
              // factor 1,000,000 becomes 0.5.
              stepSize = stepSize / scallerFactor;
            }
            float newStepSize = Float.parseFloat(categoryFieldBeans.get(i).getStepsize());
            int format = categoryFieldBeans.get(i).getIsformat();
            long finalScallerFactor = scallerFactor;
            float finalStepSize = stepSize;
            // Inflated with no parent, so the root's XML layout params are dropped. The view gets
            // default params when it is added to newLinear.
            View rangeSliderLayout = LayoutInflater.from(context).inflate(R.layout.layout_range_slider, null);
            RangeSlider rangeSlider = rangeSliderLayout.findViewById(R.id.rs_range_slider);

            rangeSlider.setThumbTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.text_color_red)));
            rangeSlider.setTrackActiveTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.text_color_red)));
            rangeSlider.setTrackInactiveTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.tall_poppy_50)));
            // The bounds are set before the values. Material's slider rejects values outside
            // valueFrom..valueTo, so a saved min or max beyond the list bounds fails here.
            rangeSlider.setValueFrom(min);
            rangeSlider.setValueTo(max);
            rangeSlider.setValues(values);

            TextView tvRangeLabel = rangeSliderLayout.findViewById(R.id.tv_range_label);
            EditText etMinPrice = rangeSliderLayout.findViewById(R.id.et_min_price);
            EditText etMaxPrice = rangeSliderLayout.findViewById(R.id.et_max_price);
            TextView tvUnitFrom = rangeSliderLayout.findViewById(R.id.tv_unit_from);
            TextView tvUnitTo = rangeSliderLayout.findViewById(R.id.tv_unit_to);
            TextView tvLabelTo = rangeSliderLayout.findViewById(R.id.tv_label_to);
            LinearLayout llMin = rangeSliderLayout.findViewById(R.id.ll_min);
            LinearLayout llMax = rangeSliderLayout.findViewById(R.id.ll_max);

            tvUnitFrom.setText(categoryFieldBeans.get(i).getMin_unit());
            tvUnitTo.setText(categoryFieldBeans.get(i).getMax_unit());

            if (format == 1) {
              // Format numbers with commas as thousands separators and period as the decimal point
              String formattedMinNumber = NumberFormat.getNumberInstance(Locale.US).format(minvalue);
              String formattedMaxNumber = NumberFormat.getNumberInstance(Locale.US).format(maxvalue);
              etMinPrice.setText(formattedMinNumber);
              if (!showMax) {
                etMaxPrice.setText(formattedMinNumber);
              } else {
                etMaxPrice.setText(formattedMaxNumber);
              }
            } else {
              etMinPrice.setText(String.valueOf(minvalue));
              etMaxPrice.setText(String.valueOf(maxvalue));
            }
            tvRangeLabel.setText(categoryFieldBeans.get(i).getName());
            int finalI = i;
            etMinPrice.addTextChangedListener(new TextWatcherAdapter() {
              String currentMin = "";

              public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!etMinPrice.getText().toString().equals("")) {
                  // currentMin holds the last text this watcher wrote. Comparing against it stops
                  // the watcher from reprocessing its own output.
                  if (!s.toString().equals(currentMin) && format == 1) {
                    etMinPrice.removeTextChangedListener(this);
                    String cleanString = s.toString().replaceAll("[,]", "");

                    if (!cleanString.isEmpty()) {
                      try {
                        long parsed = Long.parseLong(cleanString);
                        String formatted = NumberFormat.getNumberInstance(Locale.US).format(parsed);
                        currentMin = formatted;
                        etMinPrice.setText(formatted);
                        etMinPrice.setSelection(formatted.length());
                      } catch (NumberFormatException e) {
                        // Handle invalid input (non-numeric characters)
                      }
                    }
                    // The value is stored without commas, even when parsing failed above. Empty
                    // text skips this whole branch, so clearing the field keeps the previous saved
                    // min.
                    prefManager.savePreference(categoryFieldBeans.get(finalI).getKey() + "_min", cleanString);
                    categoryFieldBeans.get(finalI).setMinValue(cleanString);
                    etMinPrice.addTextChangedListener(this);
                  } else {
                    // Unformatted ranges store the raw text as typed.
                    categoryFieldBeans.get(finalI).setMinValue(etMinPrice.getText().toString());
                    prefManager.savePreference(categoryFieldBeans.get(finalI).getKey() + "_min", etMinPrice.getText().toString());
                  }
                }
              }

              @Override
              public void afterTextChanged(Editable s) {
                // Formatted ranges already move the cursor after setText above; this handles only
                // the unformatted case.
                if (format != 1)
                  etMinPrice.setSelection(s.length());
              }
            });

            etMaxPrice.addTextChangedListener(new TextWatcherAdapter() {
              String currentMax = "";


              public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!etMaxPrice.getText().toString().equals("")) {
                  // This mirrors the min watcher: currentMax guards against re-entry, and commas
                  // are stripped before saving.
                  if (!s.toString().equals(currentMax) && format == 1) {
                    etMaxPrice.removeTextChangedListener(this);
                    String cleanString = s.toString().replaceAll("[,]", "");

                    if (!cleanString.isEmpty()) {
                      try {
                        long parsed = Long.parseLong(cleanString);
                        String formatted = NumberFormat.getNumberInstance(Locale.US).format(parsed);
                        currentMax = formatted;
                        etMaxPrice.setText(formatted);
                        etMaxPrice.setSelection(formatted.length());
                      } catch (NumberFormatException e) {
                        // Handle invalid input (non-numeric characters)
                      }
                    }
                    // The max is stored without commas, under the key plus "_max".
                    prefManager.savePreference(categoryFieldBeans.get(finalI).getKey() + "_max", cleanString);
                    categoryFieldBeans.get(finalI).setMaxValue(cleanString);
                    etMaxPrice.addTextChangedListener(this);
                  } else {
                    categoryFieldBeans.get(finalI).setMaxValue(etMaxPrice.getText().toString());
                    prefManager.savePreference(categoryFieldBeans.get(finalI).getKey() + "_max", etMaxPrice.getText().toString());
                  }
                }
              }

              @Override
              public void afterTextChanged(Editable s) {
                if (format != 1)
                  etMaxPrice.setSelection(s.length());
              }
            });


            rangeSlider.addOnChangeListener(new RangeSlider.OnChangeListener() {

              // These hold the thumb values as they were when the listener was attached.
              float minValue = rangeSlider.getValues().get(0);
              float maxValue = rangeSlider.getValues().get(1);

              @Override
              public void onValueChange(RangeSlider slider, float value, boolean fromUser) {
                // Truncate the thumb values to whole numbers
                if (fromUser) {

                  float currentMinValue = slider.getValues().get(0);
                  float currentMaxValue = slider.getValues().get(1);

                  // Dividing and multiplying by the step, then casting to long, drops the
                  // fraction. For example, 12.7 with step 1 gives 12.
                  long snappedMinValue = (long) (currentMinValue / finalStepSize * finalStepSize);
                  long snappedMaxValue = (long) (currentMaxValue / finalStepSize * finalStepSize);
                  if (snappedMinValue != (long) minValue || snappedMaxValue != (long) maxValue) {
                    // Update the slider's values if they are not already at the truncated positions
                    slider.setValues(Float.valueOf(snappedMinValue), Float.valueOf(snappedMaxValue));
                  }
                  isUserInteracting = true;


                  DecimalFormat decimalFormat;

                  decimalFormat = new DecimalFormat("0.##");
                  // The snapped values are scaled back to real units. For example, 50 × 1,000,000
                  // gives "50000000". Both operands are longs, so "0.##" never shows decimals
                  // here.
                  String mminValue = decimalFormat.format((snappedMinValue * finalScallerFactor));
                  String mmaxVlaue = decimalFormat.format((snappedMaxValue * finalScallerFactor));
                  String language = PrefManager.getInstance(requireContext()).getPreference("languageCode", "");
                  // When the stored language code is "ar", both strings pass through
                  // Helper.arabicToDecimal before being saved and shown.
                  if (language.equalsIgnoreCase("ar")) {
                    mminValue = Helper.arabicToDecimal(mminValue);
                    mmaxVlaue = Helper.arabicToDecimal(mmaxVlaue);
                  }
                  categoryFieldBeans.get(finalI).setMinValue(mminValue);
                  categoryFieldBeans.get(finalI).setMaxValue(mmaxVlaue);

                  prefManager.savePreference(categoryFieldBeans.get(finalI).getKey() + "_min", mminValue);
                  prefManager.savePreference(categoryFieldBeans.get(finalI).getKey() + "_max", mmaxVlaue);
                  // These setText calls fire the min and max watchers. With format 1, those add
                  // commas to the display and save the comma-free values again.
                  etMinPrice.setText(mminValue);
                  etMaxPrice.setText(mmaxVlaue);
                }
              }
            });

            // The thumb label uses the same snapping and scaling as the listener. For example,
            // slider value 3.0 with factor 1,000,000 and format 1 shows "3,000,000".
            rangeSlider.setLabelFormatter(sliderValue -> {

              long nearestMultiple = (long) (sliderValue / finalStepSize * finalStepSize);
              DecimalFormat decimalFormat = new DecimalFormat("0.##");
              String mminValue = decimalFormat.format((nearestMultiple * finalScallerFactor));
              if (format == 1) {
                // parseLong is reliable here because the product of two longs formats with no
                // decimal part.
                mminValue = NumberFormat.getNumberInstance(Locale.US).format(Long.parseLong(mminValue));
              }
              String language = PrefManager.getInstance(requireContext()).getPreference("languageCode", "");
              if (language.equalsIgnoreCase("ar")) {
                return Helper.arabicToDecimal(mminValue);
              } else {
                return mminValue;
              }

            });

            if (isNightMode) {

              rangeSliderLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_dark));
              tvRangeLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white));
              etMinPrice.setTextColor(getResources().getColor(R.color.shuttle_grey_100));
              etMaxPrice.setTextColor(getResources().getColor(R.color.shuttle_grey_100));
              tvUnitFrom.setTextColor(getResources().getColor(R.color.shuttle_grey_100));
              tvUnitTo.setTextColor(getResources().getColor(R.color.shuttle_grey_100));
              tvLabelTo.setTextColor(getResources().getColor(R.color.shuttle_grey_100));
              final GradientDrawable border_curve = Helper.createReactangleDrawableBorder(ContextCompat.getColor(requireContext(), R.color.shuttle_grey), 4, new float[]{15, 15, 15, 15, 15, 15, 15, 15});
              llMin.setBackground(border_curve);
              llMax.setBackground(border_curve);

            } else {
              rangeSliderLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_light));
              tvRangeLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900));
              etMinPrice.setTextColor(getResources().getColor(R.color.shuttle_grey_900));
              etMaxPrice.setTextColor(getResources().getColor(R.color.shuttle_grey_900));
              tvUnitFrom.setTextColor(getResources().getColor(R.color.shuttle_grey_900));
              tvUnitTo.setTextColor(getResources().getColor(R.color.shuttle_grey_900));

              tvLabelTo.setTextColor(getResources().getColor(R.color.shuttle_grey_900));
              final GradientDrawable border_curve = Helper.createReactangleDrawableBorder(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_300), 4, new float[]{15, 15, 15, 15, 15, 15, 15, 15});
              llMin.setBackground(border_curve);
              llMax.setBackground(border_curve);
            }


            // The slider layout is wrapped twice: newLinear carries the side margins, and
            // mainLinear carries the small top margin.
            newLinear.addView(rangeSliderLayout);
            mainLinear.addView(newLinear);

            linearlayoutVertical.addView(mainLinear);

          } else {

            LinearLayout linearLayout = new LinearLayout(requireContext());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, (int) getResources().getDimension(com.intuit.sdp.R.dimen._2sdp), 0, 0);
            linearLayout.setLayoutParams(layoutParams);

            // Create a TextView

            TextView textView1 = new TextView(requireContext());
            // The picker is an EditText styled as a dropdown, with a caret drawable at its end.
            EditText dynamicEditText = new EditText(requireContext());

            LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams textLayoutSecondParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
            textLayoutParams.setMargins((int) getResources().getDimension(com.intuit.sdp.R.dimen._18sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp),
                (int) getResources().getDimension(com.intuit.sdp.R.dimen._18sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp));
            textLayoutSecondParams.setMargins((int) getResources().getDimension(com.intuit.sdp.R.dimen._18sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp),
                (int) getResources().getDimension(com.intuit.sdp.R.dimen._18sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp));
            dynamicEditText.setLayoutParams(textLayoutSecondParams);
            Drawable originalDrawable = ContextCompat.getDrawable(context, R.drawable.caret_down);
            if (isNightMode) {
              if (originalDrawable != null) {
                originalDrawable.setTint(ContextCompat.getColor(context, R.color.color_white));
              }
              dynamicEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, originalDrawable, null);
              dynamicEditText.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900));
              dynamicEditText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white));
            } else {
              if (originalDrawable != null) {
                originalDrawable.setTint(ContextCompat.getColor(context, R.color.shuttle_grey_900));
              }
              dynamicEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, originalDrawable, null);
              dynamicEditText.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_white));
              dynamicEditText.setTextColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900));
            }

            textView1.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.cairo_regular));
            dynamicEditText.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.cairo_regular));
            textView1.setLayoutParams(textLayoutParams);
            if (isNightMode) {
              textView1.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white));
            } else {
              textView1.setTextColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900));
            }
            textView1.setTextSize(getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
            dynamicEditText.setTextSize(getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
            dynamicEditText.setSingleLine();
            // Without focus, a tap does not open the keyboard, and the click listener acts as a
            // picker instead.
            dynamicEditText.setFocusable(false);
            dynamicEditText.setId(i);
            int postition = i;
            List<FilterFieldsResponseBean.CategoryFieldBean.ListBean> catList = categoryFieldBeans.get(i).getList();
            dynamicEditText.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // The "location" key opens LocationActivity with request code 99. locPostion
                // records this field's index.
                if (categoryFieldBeans.get(postition).getKey().equals("location")) {
                  Intent intent = new Intent(requireContext(), LocationActivity.class);
                  intent.putExtra("isAll", true);
                  startActivityForResult(intent, 99);
                  locPostion = postition;
                } else {
                  // Every other dropdown opens the spinner over this field's own list.
                  setSpinnerForPeriod(dynamicEditText, dynamicEditText, catList, modelList,
                      postition, categoryFieldBeans.get(postition).getKey(), false, false, null, null);
                }
              }
            });
            // With an empty list, no text or value is set, and the field stays blank.
            if (catList.size() > 0) {
              String id = "0";
              if (prefManager.isPreferenceExists(categoryFieldBeans.get(i).getKey())) {
                String preference = prefManager.getPreference(categoryFieldBeans.get(i).getKey(), "0");
                // The saved preference is comma-separated. Its first part is used as a list index,
                // not an id; for example, "3,..." selects entry 3.
                String[] parts = preference.split(",");
                id = parts[0];
                Log.e("RITN", "List:" + new Gson().toJson(categoryFieldBeans.get(i).getList()));
                dynamicEditText.setText(categoryFieldBeans.get(i).getList().get(Integer.parseInt(id)).getName());
              } else if (categoryFieldBeans.get(i).getList().size() > 0) {
                String foundId;
                String language = PrefManager.getInstance(requireContext()).getPreference("languageCode", "");
                // For "en" the code looks for the entry named "All". Any other language looks for
                // the Arabic label.
                if (language.equalsIgnoreCase("en")) {

                  foundId = String.valueOf(FilterFieldsResponseBean.CategoryFieldBean.ListBean.findIndexByName(categoryFieldBeans.get(i).getList(), "All"));
                } else {
                  foundId = String.valueOf(FilterFieldsResponseBean.CategoryFieldBean.ListBean.findIndexByName(categoryFieldBeans.get(i).getList(), "الكل"));
                }
                // Fall back to the first entry when the "All" entry is missing
                if (Integer.parseInt(foundId) != -1) {
                  id = foundId;
                }
                dynamicEditText.setText(categoryFieldBeans.get(i).getList().get(Integer.parseInt(id)).getName());
              }


              // For these three keys, the bean's value is the entry's name. For all other keys it
              // is the entry's id, and idValue is always the name.
              if (categoryFieldBeans.get(i).getKey().equalsIgnoreCase("garage_owner_text") ||
                  categoryFieldBeans.get(i).getKey().equalsIgnoreCase("agency_name_text") ||
                  categoryFieldBeans.get(i).getKey().equalsIgnoreCase("store_name")) {
                categoryFieldBeans.get(i).setValue(categoryFieldBeans.get(i).getList().get(Integer.parseInt(id)).getName());
                categoryFieldBeans.get(i).setIdValue(categoryFieldBeans.get(i).getList().get(Integer.parseInt(id)).getName());

              } else {
                categoryFieldBeans.get(i).setValue(categoryFieldBeans.get(i).getList().get(Integer.parseInt(id)).getId());
                categoryFieldBeans.get(i).setIdValue(categoryFieldBeans.get(i).getList().get(Integer.parseInt(id)).getName());
              }
            }

            if (isNightMode) {
              dynamicEditText.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.round_corner_bg_dark));
            } else {
              dynamicEditText.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.round_corner_bg_light));
            }

            dynamicEditText.setPadding((int) getResources().getDimension(com.intuit.sdp.R.dimen._10sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._8sdp),
                (int) getResources().getDimension(com.intuit.sdp.R.dimen._10sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._8sdp));
            dynamicEditText.setFocusable(false);

            textView1.setText(categoryFieldBeans.get(i).getName());
            // Add the TextView and EditText to the LinearLayout
            linearLayout.addView(textView1);
            linearLayout.addView(dynamicEditText);
            // Single dropdowns add one key and one input to allEds, keeping the two lists in step
            // for this row type.
            key.add(categoryFieldBeans.get(i).getKey());
            allEds.add(dynamicEditText);
            linearlayoutVertical.addView(linearLayout);

          }

        } else if (categoryFieldBeans.get(i).getType().equalsIgnoreCase("checkBox")) {

          // The label is an EditText with focus, clicks and background removed, so it reads like
          // plain text.
          EditText lebelEdittext = new EditText(requireContext());

          RecyclerView recyclerView = new RecyclerView(requireContext());
          LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(
              LinearLayout.LayoutParams.MATCH_PARENT,
              LinearLayout.LayoutParams.WRAP_CONTENT);
          textLayoutParams.setMargins((int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp),
              (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp), 0);
          lebelEdittext.setLayoutParams(textLayoutParams);

          lebelEdittext.setTextSize(getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
          lebelEdittext.setText(categoryFieldBeans.get(i).getName());
          lebelEdittext.setFocusableInTouchMode(false);
          lebelEdittext.setFocusable(false);
          lebelEdittext.setClickable(false);
          lebelEdittext.setBackground(null);

          // The recycler reuses the label's params object, so both share the same margins.
          recyclerView.setLayoutParams(textLayoutParams);

          // Nested scrolling is off so the grid does not scroll inside the bottom sheet on its
          // own.
          recyclerView.setNestedScrollingEnabled(false);

          linearlayoutVertical.addView(lebelEdittext);
          linearlayoutVertical.addView(recyclerView);

          // The adapter receives this fragment as listener and the field index i, which identify
          // the field when a checkbox changes.
          DynamicChekboxAdapter dynamicCRAdapter = new DynamicChekboxAdapter(categoryFieldBeans.get(i).getList(), this, i);
          int numberOfColumns = 3;
          recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), numberOfColumns));
          recyclerView.setAdapter(dynamicCRAdapter);

          key.add(categoryFieldBeans.get(i).getKey());
          // The label input stands in allEds for the checkbox field, keeping key and allEds
          // aligned for this row.
          allEds.add(lebelEdittext);


        }
      }
    }

  }

    /**
     * This builds and shows the dropdown for one filter field at index pos. The list comes from
     * the fetched modelList, the min or max list for multi-value fields, or spinnerItemList. A
     * pick writes into categoryFieldBeans and preferences.
     */
    public void setSpinnerForPeriod(View view, final EditText textView, final List<FilterFieldsResponseBean.CategoryFieldBean.ListBean> spinnerItemList, final List<ModelListBean.ListBean> modelList, int pos, String key, boolean isMultifield, boolean isMin, List<FilterFieldsResponseBean.CategoryFieldBean.MinListBean> minList, List<FilterFieldsResponseBean.CategoryFieldBean.MaxListBean> maxList) {

        popupWindow = new ListPopupWindow(requireContext());
        // Locale.US fixes the grouping separator to a comma whatever the device locale is. With
        // the pattern below, "150000" is shown as "150,000".
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        boolean isNightMode = PreferenceManager.getBoolean(context);
        decimalFormat.applyPattern("#,###,###,###,###");
        List<String> itemList = new ArrayList<>();
        // apiPos holds the index of the field that follows the last field whose selection
        // triggered a fetch. When this popup belongs to that field, it lists the fetched
        // modelList. The initial value of -1 matches no field.
        if (apiPos == pos) {
            for (int i = 0; i < modelList.size(); i++) {
                itemList.add(modelList.get(i).getName());
            }
        } else {
            if (isMultifield) {
                if (isMin) {
                    for (int i = 0; i < minList.size(); i++) {
                        if (key.equals("price")) {
                            // The first price entry is added unparsed, so it need not be numeric.
                            // Every middle entry must parse as a long, or Long.parseLong throws
                            // NumberFormatException.
                            if (i == 0) {
                                itemList.add(minList.get(i).getName());
                            } else if (i == minList.size() - 1) {
                                // The last entry carries a trailing character that is cut off before formatting
                                itemList.add((decimalFormat.format(BigInteger.valueOf(Long.parseLong(minList.get(i).getName().substring(0, minList.get(i).getName().length() - 1))))) + "+");
                            } else {
                                itemList.add(decimalFormat.format(BigInteger.valueOf(Long.parseLong(minList.get(i).getName()))));
                            }
                        } else {
                            itemList.add(minList.get(i).getName());
                        }
                    }
                } else {
                    for (int i = 0; i < maxList.size(); i++) {
                        if (key.equals("price")) {
                            if (i == 0) {
                                itemList.add(maxList.get(i).getName());
                            } else if (i == maxList.size() - 1) {
                                itemList.add((decimalFormat.format(BigInteger.valueOf(Long.parseLong(maxList.get(i).getName().substring(0, maxList.get(i).getName().length() - 1))))) + "+");
                            } else {
                                itemList.add(decimalFormat.format(BigInteger.valueOf(Long.parseLong(maxList.get(i).getName()))));
                            }
                        } else {
                            itemList.add(maxList.get(i).getName());
                        }
                    }
                }

            } else {
                for (int i = 0; i < spinnerItemList.size(); i++) {
                    itemList.add(spinnerItemList.get(i).getName());
                }
            }
        }

        ArrayAdapter<String> adapter;
        // Night mode pairs white text with the dark background drawable. Otherwise black text is
        // used on the light drawable.
        if (isNightMode) {
            adapter = new ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_dropdown_item, itemList) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    // ListPopupWindow draws its rows through getView, so text color and font are
                    // applied per row here to match the theme's background.
                    TextView mView = (TextView) super.getView(position, convertView, parent);
                    mView.setText(getItem(position));
                    mView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white));
                    mView.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.cairo_regular));
                    return mView;
                }
            };
            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_dark));
            popupWindow.setAdapter(adapter);
            popupWindow.setAnchorView(view);

        } else {
            adapter = new ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_dropdown_item, itemList) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView mView = (TextView) super.getView(position, convertView, parent);
                    mView.setText(getItem(position));
                    mView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack));
                    mView.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.cairo_regular));
                    return mView;
                }
            };
            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_light));
            popupWindow.setAdapter(adapter);
            popupWindow.setAnchorView(view);
        }
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                // The chosen model id becomes both value and idValue. The fetched models are
                // copied into the field's list, so the serialized field set written to preferences
                // keeps them for restoring.
                if (key.equalsIgnoreCase("model")) {
                    if (categoryFieldBeans != null && categoryFieldBeans.size() > pos) {
                        if (modelList != null && modelList.size() > position) {
                            categoryFieldBeans.get(pos).setValue(modelList.get(position).getId());
                            categoryFieldBeans.get(pos).setIdValue(modelList.get(position).getId());
                            modelId = modelList.get(position).getId();
                            List<FilterFieldsResponseBean.CategoryFieldBean.ListBean> modelListBeans = new ArrayList<>();
                            if (modelList.size() > 0) {
                                for (ModelListBean.ListBean obj : modelList) {
                                    FilterFieldsResponseBean.CategoryFieldBean.ListBean bean = new FilterFieldsResponseBean.CategoryFieldBean.ListBean();
                                    bean.setName(obj.getName());
                                    bean.setId(obj.getId());
                                    modelListBeans.add(bean);
                                }
                            }
                            categoryFieldBeans.get(pos).setList(modelListBeans);
                            String catList = new Gson().toJson(categoryFieldBeans);
                            // The old serialized field set is removed before the new one is
                            // written under the same key.
                            prefManager.deletePreference("categoryFieldBeans");
                            prefManager.savePreference("categoryFieldBeans", catList);
                            // The selection is remembered as its index, saved as a string under
                            // the field's key.
                            prefManager.savePreference(categoryFieldBeans.get(pos).getKey(), String.valueOf(position));
                        }
                    }
                } else if (key.equalsIgnoreCase("district")) {
                    if (categoryFieldBeans != null && categoryFieldBeans.size() > pos) {
                        if (modelList != null && modelList.size() > position) {
                            categoryFieldBeans.get(pos).setValue(modelList.get(position).getId());
                            categoryFieldBeans.get(pos).setIdValue(modelList.get(position).getId());
                            modelId = modelList.get(position).getId();
                            List<FilterFieldsResponseBean.CategoryFieldBean.ListBean> modelListBeans = new ArrayList<>();
                            if (modelList.size() > 0) {
                                for (ModelListBean.ListBean obj : modelList) {
                                    FilterFieldsResponseBean.CategoryFieldBean.ListBean bean = new FilterFieldsResponseBean.CategoryFieldBean.ListBean();
                                    bean.setName(obj.getName());
                                    bean.setId(obj.getId());
                                    modelListBeans.add(bean);
                                }
                            }
                            categoryFieldBeans.get(pos).setList(modelListBeans);
                            String catList = new Gson().toJson(categoryFieldBeans);
                            prefManager.deletePreference("categoryFieldBeans");
                            prefManager.savePreference("categoryFieldBeans", catList);
                        }
                    }
                    prefManager.savePreference(categoryFieldBeans.get(pos).getKey(), String.valueOf(position));
                } else {
                    if (categoryFieldBeans.get(pos).getIsMulitField().equals("1")) {
                        // Mileage and price store the displayed name as both value and idValue.
                        // Other multi-value fields store the id as value and the name as idValue.
                        // Both save the chosen index as an int under key + "_min" or key + "_max".
                        if (categoryFieldBeans.get(pos).getKey().equalsIgnoreCase("mileage") || categoryFieldBeans.get(pos).getKey().equalsIgnoreCase("price")) {
                            if (isMin) {
                                categoryFieldBeans.get(pos).setMinValue(minList.get(position).getName());
                                categoryFieldBeans.get(pos).setMinIdValue(minList.get(position).getName());
                                prefManager.savePreference(categoryFieldBeans.get(pos).getKey() + "_min", position);
                            } else {
                                categoryFieldBeans.get(pos).setMaxValue(maxList.get(position).getName());
                                categoryFieldBeans.get(pos).setMaxIdValue(maxList.get(position).getName());
                                prefManager.savePreference(categoryFieldBeans.get(pos).getKey() + "_max", position);
                            }
                        } else {
                            if (isMin) {
                                categoryFieldBeans.get(pos).setMinValue(minList.get(position).getId());
                                categoryFieldBeans.get(pos).setMinIdValue(minList.get(position).getName());
                                prefManager.savePreference(categoryFieldBeans.get(pos).getKey() + "_min", position);
                            } else {
                                categoryFieldBeans.get(pos).setMaxValue(maxList.get(position).getId());
                                categoryFieldBeans.get(pos).setMaxIdValue(maxList.get(position).getName());
                                prefManager.savePreference(categoryFieldBeans.get(pos).getKey() + "_max", position);
                            }

                        }
                    } else {
                        // These text-like keys store the item name. All other single-value fields
                        // store the item id.
                        if (categoryFieldBeans.get(pos).getKey().equalsIgnoreCase("garage_owner_text") || categoryFieldBeans.get(pos).getKey().equalsIgnoreCase("agency_name_text") || categoryFieldBeans.get(pos).getKey().equalsIgnoreCase("store_name")) {
                            categoryFieldBeans.get(pos).setValue(spinnerItemList.get(position).getName());
                        } else {
                            Log.e("RITN", "items size: " + spinnerItemList.size());

                            categoryFieldBeans.get(pos).setValue(spinnerItemList.get(position).getId().toString());
                        }
                        prefManager.savePreference(categoryFieldBeans.get(pos).getKey(), String.valueOf(position));
                    }
                }


                // The field shows the displayed text, so for price this is the grouped form with
                // "+", not the raw value.
                textView.setText(itemList.get(position));
                // A non-empty apiCall starts an asynchronous fetch. apiPos is set to pos + 1 so
                // the next field's popup lists the fetched results. modelList is replaced only
                // when the response arrives, so a popup opened before then still shows the
                // previous list.
                if (!categoryFieldBeans.get(pos).getApiCall().isEmpty()) {
                    if (categoryFieldBeans.get(pos).getApiCall().equalsIgnoreCase("gedistrictdList")) {
                        getModelList(spinnerItemList.get(position).getId(), false, pos);
                        apiPos = pos + 1;
                    } else if (categoryFieldBeans.get(pos).getApiCall().equalsIgnoreCase("getModellist")) {
                        getModelList(spinnerItemList.get(position).getId(), true, pos);
                        apiPos = pos + 1;

                    }
                } else {
                    if (categoryFieldBeans.get(pos).getKey().equalsIgnoreCase("garage_owner") ||
                            categoryFieldBeans.get(pos).getKey().equalsIgnoreCase("store") ||
                            categoryFieldBeans.get(pos).getKey().equalsIgnoreCase("agency_name")) {
                        // Show or hide the following input depending on the yes/no answer
                        if (textView.getText().toString().equalsIgnoreCase("NO")) {
                            // This relies on the following input having view id pos + 1 and being
                            // found through et.
                            et.findViewById(pos + 1).setVisibility(View.GONE);
                        } else if (textView.getText().toString().equalsIgnoreCase("Yes")) {
                            et.findViewById(pos + 1).setVisibility(View.VISIBLE);
                        }
                    } else {
                        Log.e("RITN", "kkkkk");
                    }
                }
                // isPopup is cleared only after a selection, once the popup is dismissed.
                popupWindow.dismiss();
                isPopup = false;
            }
        });
        popupWindow.show();


    }

    private void getNameList(String key, String searchKey, View view, EditText editText, int pos, List<FilterFieldsResponseBean.CategoryFieldBean.ListBean> storeNameList) {
        if (storeNameList != null && storeNameList.size() > 0) {

            filteredStoreNameList.clear();
            int index = 0;
            for (int i = 0; i < storeNameList.size(); i++) {
                // The match is a case-sensitive substring test, and an empty searchKey keeps every
                // entry. filteredStoreNameList is reused, so it must already exist and is cleared
                // first.
                if (storeNameList.get(i).getName().contains(searchKey)) {
                    filteredStoreNameList.add(storeNameList.get(i));
                }
                index = i;
            }
            // After the full loop index equals size - 1, so the popup is rebuilt whenever the
            // source list is non-empty.
            if (index == storeNameList.size() - 1) {
                if (namePopupWindow != null && namePopupWindow.isShowing()) {
                    namePopupWindow.dismiss();
                }
                setSpinnerForName(view, editText, pos, filteredStoreNameList);
                isSpinner = true;
            }
        }
    }

    /**
     * This fetches models when isModel is true, or districts otherwise, for the given parent id.
     * Only the model request adds the subcategory. The call needs network access and shows a
     * blocking dialog until it completes.
     */
    private void getModelList(String id, boolean isModel, int catFieldPos) {
        if (Helper.isInternetOn(requireContext())) {

            Dialog dialog = DialogUtils.getCustomDialogg((Activity) context);
            if (dialog != null) {
                dialog.show();
            }
            JsonObject paramObj = new JsonObject();
            paramObj.addProperty("id", id);
            paramObj.addProperty("user_id", userId);
            // Any language code other than "en", including an unset one, sends "arabic".
            if (PrefManager.getInstance(requireContext()).getPreference("languageCode", "").equalsIgnoreCase("en")) {
                paramObj.addProperty("app_language", "english");
            } else {
                paramObj.addProperty("app_language", "arabic");
            }

            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            String auth = "API_USERNAME:API_PASSWORD";
            // NO_WRAP keeps the Base64 output on one line, because a line break would corrupt the
            // header value.
            String basicAuth = "Basic " + Base64.encodeToString(auth.getBytes(), Base64.NO_WRAP);
            Call<ModelListBean> call;
            if (isModel) {
                paramObj.addProperty("subcategory", subCatId);
                call = apiInterface.getFilterModelList(basicAuth, paramObj);
            } else {
                call = apiInterface.getDistrictList(basicAuth, paramObj);
            }

            call.enqueue(new Callback<ModelListBean>() {
                @Override
                public void onResponse(Call<ModelListBean> call, Response<ModelListBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            ModelListBean modelListBean = response.body();
                            // The body carries its own response code, compared as the string
                            // "200". It is checked separately from the HTTP success status.
                            if (modelListBean.getResponseCode().equals("200")) {
                                // This replaces the list the next popup reads when apiPos equals
                                // its position. The field's own list is only logged here, not
                                // changed.
                                modelList = modelListBean.getList();
                                String catList = new Gson().toJson(categoryFieldBeans.get(catFieldPos).getList());
                                Log.e("RITN", "Size : " + categoryFieldBeans.get(catFieldPos).getList().size() + " catList:" + catList);

                            } else {
                                Helper.showSnackBar(binding.getRoot(), modelListBean.getResponseMessage());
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
                    if (!isAdded()) return;
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    /**
     * Shows the names of searchedList under the given anchor and writes the picked name into
     * textView.
     */
    public void setSpinnerForName(View view, final EditText textView,
                                              int pos,
                                              final List<FilterFieldsResponseBean.CategoryFieldBean.ListBean> searchedList) {
        namePopupWindow = new ListPopupWindow(requireContext());

        namePopupWindow.setAnimationStyle(0);
        namePopupWindow.setHeight(600);
        namePopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The dark flag is read through the context field, not requireContext(). It chooses the
        // row colours only.
        boolean isDark = PreferenceManager.getBoolean(context);

        List<String> itemList = new ArrayList<>();
        for (int i = 0; i < searchedList.size(); i++) {
            itemList.add(searchedList.get(i).getName());
        }
        ArrayAdapter adapter;
        if (isDark) {
            adapter = new ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_dropdown_item,
                    itemList){
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView view = (TextView) super.getView(position, convertView, parent);
                    view.setTextColor(ContextCompat.getColor(getContext(), R.color.colorSoftWhite));
                    view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorBlack));
                    return view;

                }
            };
            namePopupWindow.setAdapter(adapter);
            namePopupWindow.setAnchorView(view);
        } else {
            adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item,
                    itemList);
            namePopupWindow.setAdapter(adapter);
            namePopupWindow.setAnchorView(view);
        }

        namePopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes itemList, which follows searchedList in order.
                textView.setText(itemList.get(position));
                isSpinner = false;
                namePopupWindow.dismiss();
            }
        });

        // An empty list leaves the popup dismissed and never shown, and picking has no effect.
        if (itemList.isEmpty()) {
            namePopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            namePopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            namePopupWindow.dismiss();
        } else {
            // Rows are 120 px each for one to four items, so three items give 360. Five or more
            // keep the 600 set above with wrap-content width, so a long list scrolls.
            if (itemList.size()==4) {
                namePopupWindow.setHeight(480);
                namePopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            } else if (itemList.size()==3) {
                namePopupWindow.setHeight(360);
                namePopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            } else if (itemList.size()==2) {
                namePopupWindow.setHeight(240);
                namePopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            } else if (itemList.size()==1) {
                namePopupWindow.setHeight(120);
                namePopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            } else if (itemList.size()==0) {
                namePopupWindow.setHeight(50);
                namePopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            }
            namePopupWindow.show();

        }
    }

    /**
     * Needs childCategoryListBeanList to be non-null. value true picks the dark row colours and
     * background. A pick stores the child category and clears the child-sub level below it.
     */
    public void setSpinnerForChildCategory(View bottomSheet, boolean value) {

        childPopupWindow = new ListPopupWindow(requireContext());
        List<String> itemList = new ArrayList<>();
        TextView tvSsubCat = bottomSheet.findViewById(R.id.tv_ssub_cat);
        LinearLayout llMain = bottomSheet.findViewById(R.id.ll_main);
        RelativeLayout llSssubCat = bottomSheet.findViewById(R.id.ll_sssub_cat);

        for (int i = 0; i < childCategoryListBeanList.size(); i++) {
            itemList.add(childCategoryListBeanList.get(i).getCategory_Name());
        }

        ArrayAdapter adapter;

        if (value) {
            adapter= new ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_dropdown_item,
                    itemList){
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView view =(TextView) super.getView(position, convertView, parent);
                    view.setTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
                    view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.cardview_dark_background));
                    return view;
                }
            };
            childPopupWindow.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_dark));

        } else {
            adapter= new ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_dropdown_item,
                    itemList){
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView view =(TextView) super.getView(position, convertView, parent);
                    view.setTextColor(ContextCompat.getColor(getContext(), R.color.shuttle_grey_900));
                    view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_white));
                    return view;
                }
            };
            childPopupWindow.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_light));
        }


        childPopupWindow.setAdapter(adapter);
        childPopupWindow.setAnchorView(tvSsubCat);

        childPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The deeper level is reset first: its text is cleared, its row hidden and the
                // field views under ll_main removed, so no earlier child-sub pick stays on screen.
                TextView tvSssubCat = bottomSheet.findViewById(R.id.tv_sssub_cat);
                RelativeLayout llSssubCat = bottomSheet.findViewById(R.id.ll_sssub_cat);
                tvSssubCat.setText(null);
                llSssubCat.setVisibility(View.GONE);
                llMain.removeAllViews();
                tvSsubCat.setText(itemList.get(position));
                childCatId = childCategoryListBeanList.get(position).getCategory_id();
                childName = childCategoryListBeanList.get(position).getCategory_Name();
                // Cleared to empty strings, so the request sends "" for the child-sub category
                // rather than the one picked under the previous child category.
                childSubCatId = "";
                childSubName = "";
                // The pick is also kept as a preference position, an index into the current child
                // list.
                prefManager.savePreference("childcatpos",position);
                delPreferencesChildCatSelect();
                childSubCategoryListBeanList = childCategoryListBeanList.get(position).getChildSubCategoryList();
                // With a null or empty child-sub list, the field list is cleared and filterCatList
                // runs at once. Otherwise the deeper row is shown and waits for its own pick.
                if (childSubCategoryListBeanList!=null && childSubCategoryListBeanList.size()>0){
                    llSssubCat.setVisibility(View.VISIBLE);
                    // The row toggles with isChildSubPopup. The first click clears the old fields
                    // and opens the list, and the next click closes it.
                    llSssubCat.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (isChildSubPopup) {
                                childSubPopupWindow.dismiss();
                                isChildSubPopup = false;
                            }else{
                                if (categoryFieldBeans!=null) {
                                    categoryFieldBeans.clear();
                                }
                                setSpinnerForChildSubCategory(bottomSheet,value);
                                isChildSubPopup = true;
                            }

                        }
                    });
                }else {
                    if (categoryFieldBeans!=null) {
                        categoryFieldBeans.clear();
                    }
                    filterCatList(bottomSheet,value);
                }
                // Resetting isChildPopup makes the next toggle open the list again instead of
                // dismissing it.
                childPopupWindow.dismiss();
                isChildPopup = false;
            }
        });
        childPopupWindow.show();
    }


    /**
     * Needs childSubCategoryListBeanList, which a child-category pick sets. value has the same
     * dark meaning as in the child list.
     */
    public void setSpinnerForChildSubCategory(View bottomSheet, boolean value) {
        childSubPopupWindow = new ListPopupWindow(requireContext());
        List<String> itemList = new ArrayList<>();
        for (int i = 0; i < childSubCategoryListBeanList.size(); i++) {
            itemList.add(childSubCategoryListBeanList.get(i).getCategory_Name());
        }

        TextView tvSssubCat = bottomSheet.findViewById(R.id.tv_sssub_cat);
        LinearLayout llMain = bottomSheet.findViewById(R.id.ll_main);

        ArrayAdapter adapter;
        if (value) {
             adapter = new ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_dropdown_item,
                    itemList) {
                 @Override
                 public View getView(int position, View convertView, ViewGroup parent) {
                     TextView view = (TextView) super.getView(position, convertView, parent);
                     view.setTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
                     view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.cardview_dark_background));
                     return view;
                 }
             };
            childSubPopupWindow.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_dark));
        } else {
             adapter = new ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_dropdown_item,
                    itemList) {
                 @Override
                 public View getView(int position, View convertView, ViewGroup parent) {
                     TextView view = (TextView) super.getView(position, convertView, parent);
                     view.setTextColor(ContextCompat.getColor(getContext(), R.color.shuttle_grey_900));
                     view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_white));
                     return view;
                 }
             };
            childSubPopupWindow.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_light));
        }


        childSubPopupWindow.setAdapter(adapter);
        childSubPopupWindow.setAnchorView(tvSssubCat);

        childSubPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Field views are removed before the new child-sub category is applied and the
                // field list is reloaded.
                llMain.removeAllViews();
                tvSssubCat.setText(itemList.get(position));
                childSubCatId = childSubCategoryListBeanList.get(position).getCategory_id();
                childSubName = childSubCategoryListBeanList.get(position).getCategory_Name();
                childSubPopupWindow.dismiss();
                isChildSubPopup = false;
                prefManager.savePreference("childsubcatpos",position);
                delPreferencesChildSubCatSelect();
                // Fields of the previous category are dropped before filterCatList, so the next
                // request does not send their keys.
                if (categoryFieldBeans!=null) {
                    categoryFieldBeans.clear();
                }
                filterCatList(bottomSheet,value);
            }
        });
        childSubPopupWindow.show();
    }

    /**
     * The request carries the full category path, the language and the current filter field
     * values.
     */
    public JsonObject createApplyFilterRequest(String pageNumber) {
        JsonObject js = new JsonObject();
        // Gson stores a null String as JSON null, so unset ids and names are still sent as keys.
        js.addProperty("user_id", userId);
        js.addProperty("category_id", catId);
        js.addProperty("category_name", catName);
        js.addProperty("subcategory_id", subCatId);
        js.addProperty("subcategory_name", subCatName);
        js.addProperty("childcategory_id", childCatId);
        js.addProperty("childcategory_name", childName);
        js.addProperty("childsubcategory_id", childSubCatId);
        js.addProperty("childsubcategory_name", childSubName);

        String language = PrefManager.getInstance(requireContext()).getPreference("languageCode", "");

        // Any code other than "en" sends "arabic", including the "" default when no language is
        // stored.
        if (language.equalsIgnoreCase("en")) {
            js.addProperty("app_language", "english");
        } else {
            js.addProperty("app_language", "arabic");
        }

        // filter condition add

        if (categoryFieldBeans!=null && categoryFieldBeans.size()>0) {

            Log.e("RITN", "categoryFieldBeans Size: "+categoryFieldBeans.size());

            // Null entries are skipped. Multi fields ("1") send min and max under their own keys,
            // single fields send one value under their key, and other types add nothing. Type
            // names match case-insensitively.
            for (int i = 0; i <categoryFieldBeans.size(); i++) {
                if (categoryFieldBeans.get(i)==null) {
                    continue;
                }
                if (categoryFieldBeans.get(i).getIsMulitField().equals("1")) {
                    if (categoryFieldBeans.get(i).getType().equalsIgnoreCase("Textfield") ||
                            categoryFieldBeans.get(i).getType().equalsIgnoreCase("dropdown")) {
                        Log.e("RITN", "MinKey:" + categoryFieldBeans.get(i).getMin_key()+" Min Value:"+categoryFieldBeans.get(i).getMinValue());
                        // addProperty replaces an existing key, so a field key equal to a fixed
                        // key above, or to an earlier field's key, overwrites that value.
                        js.addProperty(categoryFieldBeans.get(i).getMin_key(), categoryFieldBeans.get(i).getMinValue());
                        js.addProperty(categoryFieldBeans.get(i).getMax_key(), categoryFieldBeans.get(i).getMaxValue());
                    } else if (categoryFieldBeans.get(i).getType().equalsIgnoreCase("checkBox")) {
                        // Every checkBox field sends the whole shared checkBoxItemList joined by
                        // commas, so ["a","b"] becomes "a,b".
                        String s = TextUtils.join(",", checkBoxItemList);
                        js.addProperty(categoryFieldBeans.get(i).getKey(),s);
                    }
                } else {
                    if (categoryFieldBeans.get(i).getType().equalsIgnoreCase("Textfield") ||
                            categoryFieldBeans.get(i).getType().equalsIgnoreCase("dropdown")) {
                        js.addProperty(categoryFieldBeans.get(i).getKey(), categoryFieldBeans.get(i).getValue());
                    } else if (categoryFieldBeans.get(i).getType().equalsIgnoreCase("checkBox")) {
                        String s = TextUtils.join(",", checkBoxItemList);
                        js.addProperty(categoryFieldBeans.get(i).getKey(),s);
                    }
                }
            }
        }
        return js;
    }

    /**
     * Builds the same body as createApplyFilterRequest, but from the given beans instead of
     * categoryFieldBeans. Entries here are not null-checked, so every element must be non-null.
     */
    public JsonObject createApplyFilterCountRequest(List<FilterFieldsResponseBean.CategoryFieldBean> tmpBeans) {
        JsonObject js = new JsonObject();
        js.addProperty("user_id", userId);
        js.addProperty("category_id", catId);
        js.addProperty("category_name", catName);
        js.addProperty("subcategory_id", subCatId);
        js.addProperty("subcategory_name", subCatName);
        js.addProperty("childcategory_id", childCatId);
        js.addProperty("childcategory_name", childName);
        js.addProperty("childsubcategory_id", childSubCatId);
        js.addProperty("childsubcategory_name", childSubName);

        String language = PrefManager.getInstance(requireContext()).getPreference("languageCode", "");

        if (language.equalsIgnoreCase("en")) {
            js.addProperty("app_language", "english");
        } else {
            js.addProperty("app_language", "arabic");
        }

        // filter condition add

        if (tmpBeans!=null && tmpBeans.size()>0) {
            for (int i = 0; i <tmpBeans.size(); i++) {
                if (tmpBeans.get(i).getIsMulitField().equals("1")) {
                    if (tmpBeans.get(i).getType().equalsIgnoreCase("Textfield") ||
                            tmpBeans.get(i).getType().equalsIgnoreCase("dropdown")) {
                        js.addProperty(tmpBeans.get(i).getMin_key(), tmpBeans.get(i).getMinValue());
                        js.addProperty(tmpBeans.get(i).getMax_key(), tmpBeans.get(i).getMaxValue());
                    } else if (tmpBeans.get(i).getType().equalsIgnoreCase("checkBox")) {
                        String s = TextUtils.join(",", checkBoxItemList);
                        js.addProperty(tmpBeans.get(i).getKey(),s);
                    }
                } else {
                    if (tmpBeans.get(i).getType().equalsIgnoreCase("Textfield") ||
                            tmpBeans.get(i).getType().equalsIgnoreCase("dropdown")) {
                        js.addProperty(tmpBeans.get(i).getKey(), tmpBeans.get(i).getValue());
                    } else if (tmpBeans.get(i).getType().equalsIgnoreCase("checkBox")) {
                        String s = TextUtils.join(",", checkBoxItemList);
                        js.addProperty(tmpBeans.get(i).getKey(),s);
                    }
                }
            }
        }
        return js;
    }

    public void applyFilters() {
        JsonObject jsonObject = createApplyFilterRequest("1");
        jsonObj = String.valueOf(jsonObject);
        searchBy = "";
        pageNumber = 1;
        JsonParser jsonParser = new JsonParser();
        // Parsing the serialised string back gives applyFilterJson its own tree, so it shares no
        // elements with jsonObject.
        applyFilterJson = jsonParser.parse(jsonObj).getAsJsonObject();
        isHome = false;

        // Only a present, empty category id switches back to home mode and sets the Prefmforint
        // flag to false. Any non-empty id keeps the filtered mode.
        if (applyFilterJson.has("category_id") && applyFilterJson.get("category_id").getAsString().isEmpty()) {
            Prefmforint.setiNT(context, false);
            isHome  = true;
        }
        // The top selection and heading are cleared and the list is emptied before loading, so
        // page 1 of the filtered results replaces the old items instead of being appended.
        topProductPosition = -1;
        top_heading = "";
        homeProductList.clear();
        getProductListNew(isHome,true);
    }

    /**
     * The menu index and the stored code differ: 0 is ascending (code 1), 1 is descending (code
     * 2), 2 is default (code 0). Any other value is ignored.
     */
    public void setSortPrice(int i) {
        if (i == 0) {
            top_heading = "";
            // Each choice restarts from page 1 and reloads in the current home or filter mode.
            pageNumber = 1;
            sortBy = "ascending";
            currentSortPrice = 1;
            setSortSelected();
            getProductListNew(isHome, true);
        } else if (i == 1) {
            top_heading = "";
            pageNumber = 1;
            sortBy = "descending";
            currentSortPrice = 2;
            setSortSelected();
            getProductListNew(isHome, true);
        } else if (i == 2) {
            top_heading = "";
            pageNumber = 1;
            sortBy = "default";
            currentSortPrice = 0;
            setSortSelected();
            getProductListNew(isHome, true);
        }
    }

    /**
     * Opens a bottom sheet for picking a numeric range for the filter field at position1, using a
     * range slider and two text fields kept in step with each other. min_list needs at least two
     * entries, and max_list at least one. On apply, the chosen range is written to the field bean
     * and saved under the field key with "_min"/"_max". filterView is the filter row whose styling
     * shows whether a range is active.
     */
    public void showFilterRangePop(final List<FilterFieldsResponseBean.CategoryFieldBean> tmpcatbean1, int position1, final View filterView) {
        bottomSheetDialog = new BottomSheetDialog(requireContext(), R.style.FullScreenBottomSheetDialog);
        View rootView1 = LayoutInflater.from(requireContext()).inflate(R.layout.filter_price_dialog, null);

        final long fromLimit, toLimit;
        float fromRange, toRange;
        List<FilterFieldsResponseBean.CategoryFieldBean.MinListBean> min_list = tmpcatbean1.get(position1).getMin_list();
        // The lower limit comes from entry 1 of min_list, not entry 0. Its name must be plain
        // digits for Long.parseLong.
        fromLimit = Long.parseLong(min_list.get(1).getName());
        List<FilterFieldsResponseBean.CategoryFieldBean.MaxListBean> max_list = tmpcatbean1.get(position1).getMax_list();
        // The upper limit is the last max_list entry with everything but digits and dots stripped,
        // so "500,000+" becomes 500000. The result must still be whole digits, because a remaining
        // dot makes Long.parseLong throw.
        String giveString = max_list.get(max_list.size() - 1).getName();
        String trimmed = giveString.replaceAll("[^0-9.]", "");
        toLimit = Long.parseLong(trimmed);


        List<Float> fInput = new ArrayList<>();
        List<Float> fInputLimit = new ArrayList<>();

        // Large limits are scaled down so the slider stays within float precision
        long scaller_factor = toLimit < 16777216 ? 1 : 1000000;

        // 16777216 is 2^24, the largest range in which a float still holds every whole number. For
        // example, a toLimit of 25,000,000 gives a factor of 1,000,000, so the slider runs 0..25,
        // while a toLimit of 900,000 keeps factor 1.
        fromRange = (float) fromLimit / (float) scaller_factor;
        toRange = (float) toLimit / (float) scaller_factor;

        fInputLimit.add(fromRange);
        fInputLimit.add(toRange);


        long fromInput, toInput;

        // Saved values are written by the apply button as digit strings in real (unscaled) units.
        // They are scaled here just like the limits.
        if (prefManager.isPreferenceExists(tmpcatbean1.get(position1).getKey() + "_min")) {
            fromInput = Long.parseLong(prefManager.getPreference(tmpcatbean1.get(position1).getKey() + "_min", ""));
        } else fromInput = fromLimit;

        boolean isMaxExists;

        if (prefManager.isPreferenceExists(tmpcatbean1.get(position1).getKey() + "_max")) {
            isMaxExists = true;
            toInput = Long.parseLong(prefManager.getPreference(tmpcatbean1.get(position1).getKey() + "_max", ""));
        } else {
            isMaxExists = false;
            toInput = toLimit;
        }

        fInput.add((float) fromInput / (float) scaller_factor);
        fInput.add((float) toInput / (float) scaller_factor);
        String stepsize = tmpcatbean1.get(position1).getStepsize();
        float mainstepSize, stepSize = Float.parseFloat(stepsize);

        // The step is scaled by the same factor so it keeps its size in real units. For example, a
        // step of 100000 becomes 0.1 on a slider scaled by 1,000,000.
        if (scaller_factor > 1) {
            mainstepSize = stepSize / (float) (scaller_factor);
        } else mainstepSize = stepSize;

        int isformat = tmpcatbean1.get(position1).getIsformat();
        PreferenceManager.getBoolean(context);


        RangeSlider priceSlider = rootView1.findViewById(R.id.rs_price);
        priceSlider.setThumbTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.text_color_red)));
        priceSlider.setTrackActiveTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.text_color_red)));
        priceSlider.setTrackInactiveTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.tall_poppy_50)));

        // The range must be set before the values, because the slider rejects values outside
        // valueFrom..valueTo.
        priceSlider.setValueFrom(fromRange);
        priceSlider.setValueTo(toRange);
        priceSlider.setValues(fInput);

        // Styling the sheet container must wait until the dialog is shown, since the
        // design_bottom_sheet frame exists only then. Top corners are rounded by 40 and bottom
        // corners are square.
        bottomSheetDialog.setOnShowListener(dialog -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog;
            FrameLayout bottomSheetLayout = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            bottomSheetLayout.setBackground(Helper.createReactangleDrawable(
                    ContextCompat.getColor(requireContext(), R.color.colorBlack15),
                    ContextCompat.getColor(requireContext(), R.color.colorBlack15),
                    1,
                    new float[]{40, 40, 40, 40, 0, 0, 0, 0}
            ));
            if (bottomSheetLayout != null) {
                ViewGroup.LayoutParams layoutParams = bottomSheetLayout.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        });

        bottomSheetDialog.setContentView(rootView1);

        RelativeLayout rlChoseCategory = rootView1.findViewById(R.id.rl_chose_category);
        View v1 = rootView1.findViewById(R.id.v1);


        TextView tvIntrest = rootView1.findViewById(R.id.tv_intrest);
        TextView tvPriceLabel2 = rootView1.findViewById(R.id.tv_price_label);
        TextView tvPriceRange = rootView1.findViewById(R.id.tv_range);
        EditText etMinPrice = rootView1.findViewById(R.id.et_min_price);
        EditText etMaxPrice = rootView1.findViewById(R.id.et_max_price);
        TextView tvUnitFrom = rootView1.findViewById(R.id.tv_unit_from);
        TextView tvUnitTo = rootView1.findViewById(R.id.tv_unit_to);
        TextView tvError = rootView1.findViewById(R.id.tv_error);
        TextView tvLabelTo = rootView1.findViewById(R.id.tv_label_to);
        LinearLayout llMin = rootView1.findViewById(R.id.ll_min);
        LinearLayout llMax = rootView1.findViewById(R.id.ll_max);
        Button btApplyCat = rootView1.findViewById(R.id.bt_apply_cat);

        tvUnitFrom.setText(tmpcatbean1.get(position1).getMin_unit());
        tvUnitTo.setText(tmpcatbean1.get(position1).getMax_unit());
        // With isformat 1, the fields show US digit grouping ("1,234,567") whatever the device
        // locale. Every place that reads the fields strips commas first.
        if (isformat == 1) {
            String fromString = NumberFormat.getNumberInstance(Locale.US).format(fromInput);
            String formattedTo = NumberFormat.getNumberInstance(Locale.US).format(toInput);
            etMinPrice.setText(fromString);
            if (!isMaxExists) {
                etMaxPrice.setText(fromString);
            } else
                etMaxPrice.setText(formattedTo);
        } else {
            etMinPrice.setText(String.valueOf(fromInput));
            etMaxPrice.setText(String.valueOf(toInput));
        }


        tvIntrest.setText(tmpcatbean1.get(position1).getName());
        tvPriceLabel2.setText(tmpcatbean1.get(position1).getName());
        tvPriceRange.setText(min_list.get(1).getName() + " - " + trimmed);


        etMinPrice.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {



                updateSliderFromText(etMinPrice, etMaxPrice, priceSlider, scaller_factor, fromLimit, toLimit, tvError, btApplyCat, textView, tmpcatbean1, position1);

                return true;
            }
            return false;
        });

        etMinPrice.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The watcher regroups digits as the user types. It detaches itself around
                // setText, because setText would otherwise fire this same callback again without
                // end. Text equal to the raw lower limit is left ungrouped. Text that does not
                // parse is left as typed.
                if (!etMinPrice.getText().toString().equals("") && !s.toString().equals(String.valueOf(fromLimit)) && isformat == 1) {
                    etMinPrice.removeTextChangedListener(this);
                    String cleanString = s.toString().replaceAll("[,]", "");
                    if (!cleanString.isEmpty()) {
                        try {
                            long parsed = Long.parseLong(cleanString);
                            String formatted = NumberFormat.getNumberInstance(Locale.US).format(parsed);
                            etMinPrice.setText(formatted);
                            etMinPrice.setSelection(formatted.length());
                        } catch (NumberFormatException e) {
                            // ignore invalid input
                        }
                    }
                    etMinPrice.addTextChangedListener(this);
                }
            }

            // Any edit clears the error and turns the button back into an enabled "apply",
            // replacing a product count shown there earlier.
            public void afterTextChanged(Editable s) {
                btApplyCat.setText(getString(R.string.apply));
                tvError.setVisibility(View.GONE);
                btApplyCat.setEnabled(true);
                btApplyCat.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.round_corner_bg_color));

                // Without formatting nothing moves the caret, so it is put at the end here. The
                // formatting branch already does this after its setText.
                if (isformat != 1)
                    etMinPrice.setSelection(s.length());
            }
        });

        etMaxPrice.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {



                updateSliderFromText(etMinPrice, etMaxPrice, priceSlider, scaller_factor, fromLimit, toLimit, tvError, btApplyCat, textView, tmpcatbean1, position1);

                return true;
            }
            return false;
        });

        etMaxPrice.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same regrouping as the min field, with the raw upper limit left ungrouped.
                if (!etMaxPrice.getText().toString().equals("") && !s.toString().equals(String.valueOf(toLimit)) && isformat == 1) {
                    etMaxPrice.removeTextChangedListener(this);
                    String cleanString = s.toString().replaceAll("[,]", "");
                    if (!cleanString.isEmpty()) {
                        try {
                            long parsed = Long.parseLong(cleanString);
                            String formatted = NumberFormat.getNumberInstance(Locale.US).format(parsed);
                            etMaxPrice.setText(formatted);
                            etMaxPrice.setSelection(formatted.length());
                        } catch (NumberFormatException e) {
                            // ignore invalid input
                        }
                    }
                    etMaxPrice.addTextChangedListener(this);
                }
            }

            public void afterTextChanged(Editable s) {
                btApplyCat.setText(getString(R.string.apply));
                tvError.setVisibility(View.GONE);
                btApplyCat.setEnabled(true);
                btApplyCat.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.round_corner_bg_color));
                if (isformat != 1)
                    etMaxPrice.setSelection(s.length());
            }
        });

        // Apply stays disabled from touch-down until the product count for the new range comes
        // back. On failure the button is left as it is.
        priceSlider.addOnSliderTouchListener(new RangeSlider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull RangeSlider slider) {
                btApplyCat.setEnabled(false);
            }

            @Override
            public void onStopTrackingTouch(@NonNull RangeSlider slider) {

                List<Float> values = slider.getValues();
                // Slider values go back to real units. For example, 12.5 on a slider scaled by
                // 1,000,000 becomes 12,500,000.
                long actualFrom = (long) (values.get(0) * scaller_factor);
                long actualTo = (long) (values.get(1) * scaller_factor);
                DecimalFormat formatter = new DecimalFormat("0.##");

                String minText = formatter.format(actualFrom);
                String maxText = formatter.format(actualTo);
                String languageCode = PrefManager.getInstance(requireContext()).getPreference("languageCode", "");

                if (languageCode.equalsIgnoreCase("ar")) {
                    minText = Helper.arabicToDecimal(minText);
                    maxText = Helper.arabicToDecimal(maxText);
                }

                // Min and max are written to the bean before the count request, because
                // getProductsCount receives the whole field list.
                tmpcatbean1.get(position1).setMinValue(minText);
                tmpcatbean1.get(position1).setMaxValue(maxText);


                getProductsCount(tmpcatbean1, new CommonBeansCallback() {
                    @Override
                    public void onSuccess(@Nullable CommonResponseBean response_beans) {
                        btApplyCat.setText(response_beans.getResponseMessage());
                        btApplyCat.setEnabled(true);
                        tvError.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(String message) {
                    }
                });


            }
        });

        priceSlider.addOnChangeListener(new RangeSlider.OnChangeListener() {
            float lastFrom = priceSlider.getValues().get(0);
            float lastTo = priceSlider.getValues().get(1);

            @Override
            public void onValueChange(@NonNull RangeSlider slider, float value, boolean fromUser) {
                // Only user drags are handled. Values set from code (reset, apply, setValues
                // below) pass through without touching the text fields.
                if (fromUser) {
                    List<Float> values = slider.getValues();
                    float from = values.get(0);
                    float to = values.get(1);

                    long snappedFrom = (long) ((from / mainstepSize) * mainstepSize);
                    long snappedTo = (long) ((to / mainstepSize) * mainstepSize);

                    if (snappedFrom != (long) lastFrom || snappedTo != (long) lastTo) {
                        slider.setValues((float) snappedFrom, (float) snappedTo);
                    }

                    isUserInteracting = true;

                    DecimalFormat formatter = new DecimalFormat("0.##");
                    String minText = formatter.format(snappedFrom * scaller_factor);
                    String maxText = formatter.format(snappedTo * scaller_factor);

                    String languageCode = PrefManager.getInstance(requireContext()).getPreference("languageCode", "");

                    if (languageCode.equalsIgnoreCase("ar")) {
                        minText = Helper.arabicToDecimal(minText);
                        maxText = Helper.arabicToDecimal(maxText);
                    }

                    // Setting the fields fires their watchers. In formatted mode those regroup the
                    // digits, and in every mode they re-enable apply.
                    etMinPrice.setText(minText);
                    etMaxPrice.setText(maxText);

                    btApplyCat.setText(getString(R.string.apply));
                    tvError.setVisibility(View.GONE);
                    btApplyCat.setEnabled(true);
                    btApplyCat.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.round_corner_bg_color));
                }
            }
        });

        // Labels show real units. The snapped value is a long, so "0.##" yields no fraction and
        // Long.parseLong can regroup it.
        priceSlider.setLabelFormatter(value -> {
            long snappedValue = (long) ((value / mainstepSize) * mainstepSize) * scaller_factor;
            DecimalFormat formatter = new DecimalFormat("0.##");
            String formatted = formatter.format(snappedValue);

            if (isformat == 1) {
                long parsedValue = Long.parseLong(formatted);
                formatted = NumberFormat.getNumberInstance(Locale.US).format(parsedValue);
            }

            String languageCode = PrefManager.getInstance(requireContext()).getPreference("languageCode", "");
            boolean isArabic = languageCode.equalsIgnoreCase("ar");
            return isArabic ? Helper.arabicToDecimal(formatted) : formatted;
        });

        // Closing clears only the in-memory bean values. Saved preferences stay until the next
        // apply.
        View ivClose = rootView1.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tmpcatbean1.get(position1).setMinValue("");
                tmpcatbean1.get(position1).setMaxValue("");
                bottomSheetDialog.cancel();
            }
        });

        // Reset returns the slider and both fields to the full limits without saving anything.
        // Apply afterwards then finds the slider on the limits and deletes the saved range.
        View tvResetCatFilter = rootView1.findViewById(R.id.tv_reset_cat_filter);
        tvResetCatFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tmpcatbean1.get(position1).setMinValue("");
                tmpcatbean1.get(position1).setMaxValue("");
                btApplyCat.setText(getString(R.string.apply));
                tvError.setVisibility(View.GONE);
                btApplyCat.setEnabled(true);
                btApplyCat.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.round_corner_bg_color));
                priceSlider.setValues(fInputLimit);
                if (isformat == 1) {
                    long fromrange = Math.round(Double.parseDouble(fInputLimit.get(0).toString()));
                    String formattedfromrange = NumberFormat.getNumberInstance(Locale.US).format(fromrange * scaller_factor);
                    etMinPrice.setText(formattedfromrange);
                    long torange = Math.round(Double.parseDouble(fInputLimit.get(1).toString()));
                    String formattedtorange = NumberFormat.getNumberInstance(Locale.US).format(torange * scaller_factor);
                    etMaxPrice.setText(formattedtorange);
                } else {
                    // Unformatted mode shows the exact limits rather than values recomputed from
                    // the scaled floats.
                    etMinPrice.setText(String.valueOf(fromLimit));
                    etMaxPrice.setText(String.valueOf(toLimit));
                }
                filterPriceRange.clear();


            }
        });

        btApplyCat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Commas from grouping are removed before parsing. An empty field counts as 0, so
                // an empty max gives to = 0 and fails from < to for any non-negative min.
                String fromInput = etMinPrice.getText().toString().replaceAll("[,]", "");
                String toText = etMaxPrice.getText().toString().replaceAll("[,]", "");
                if (fromInput.isEmpty()) fromInput = "0";
                if (toText.isEmpty()) toText = "0";

                long from = Long.parseLong(fromInput);
                long to = Long.parseLong(toText);

                // A range is accepted only when it lies inside the limits and min is strictly
                // below max. Equal ends are rejected.
                boolean outOfRange = from < fromLimit || to > toLimit;
                boolean invalidRange = from >= to;

                if (invalidRange || outOfRange) {
                    tvError.setVisibility(View.VISIBLE);
                    btApplyCat.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.round_corner_bg_grey));
                    btApplyCat.setEnabled(false);
                    btApplyCat.setText(getString(R.string.apply));
                } else {
                    tvError.setVisibility(View.GONE);
                    btApplyCat.setEnabled(true);
                    btApplyCat.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.round_corner_bg_color));

                    float f1 = from / (float) scaller_factor;
                    float f2 = to / (float) scaller_factor;

                    // Typed values are pushed into the slider in scaled units. They are then read
                    // back, so what is saved matches what the slider holds.
                    priceSlider.setValues(f1, f2);

                    List<Float> values = priceSlider.getValues();
                    // A slider sitting exactly on both limits counts as "no filter". The bean
                    // values are cleared and the saved keys deleted, so the next open starts again
                    // from the limits. The comparison is exact Float equality against the scaled
                    // limits.
                    if (!fInputLimit.equals(values)) {
                        // Going through Float.toString before widening to double avoids float
                        // noise in the multiply. With 2.3f, the direct widening gives
                        // 2.2999999523..., and times 1,000,000 that truncates to 2299999. The
                        // string "2.3" instead gives exactly 2300000.
                        long actualFrom = (long) (Double.parseDouble(values.get(0).toString()) * scaller_factor);
                        long actualTo = (long) (Double.parseDouble(values.get(1).toString()) * scaller_factor);

                        DecimalFormat formatter = new DecimalFormat("0.##");

                        String minText = formatter.format(actualFrom);
                        String maxText = formatter.format(actualTo);

                        String languageCode = PrefManager.getInstance(requireContext()).getPreference("languageCode", "");

                        if (languageCode.equalsIgnoreCase("ar")) {
                            minText = Helper.arabicToDecimal(minText);
                            maxText = Helper.arabicToDecimal(maxText);
                        }

                        tmpcatbean1.get(position1).setMinValue(minText);
                        tmpcatbean1.get(position1).setMaxValue(maxText);

                        // Saved per field key. These are the same keys read when the dialog opens,
                        // so the range survives reopening.
                        prefManager.savePreference(tmpcatbean1.get(position1).getKey() + "_min", minText);
                        prefManager.savePreference(tmpcatbean1.get(position1).getKey() + "_max", maxText);

                    } else {
                        tmpcatbean1.get(position1).setMinValue("");
                        tmpcatbean1.get(position1).setMaxValue("");
                        prefManager.deletePreference(tmpcatbean1.get(position1).getKey() + "_min");
                        prefManager.deletePreference(tmpcatbean1.get(position1).getKey() + "_max");
                    }
                    // The row that opened this sheet is highlighted while a range is active and
                    // plain otherwise. Night mode picks the dark variants.
                    TextView tvFilterType = filterView.findViewById(R.id.tv_filter_type);
                    RelativeLayout rlFilter = filterView.findViewById(R.id.rl_filter);
                    if (!fInputLimit.equals(values)) {
                        if (isNightMode) {
                            rlFilter.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_dark_selected));
                            tvFilterType.setTextColor(ContextCompat.getColor(requireContext(), R.color.tall_poppy));
                        } else {
                            rlFilter.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_light_selected));
                            tvFilterType.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_red));
                        }
                    } else {
                        if (isNightMode) {
                            rlFilter.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_dark));
                            tvFilterType.setTextColor(ContextCompat.getColor(requireContext(), R.color.card_border));
                        } else {
                            rlFilter.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_light));
                            tvFilterType.setTextColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900));
                        }
                    }
                    // fInput is cleared before applyFilters runs, and the sheet is dismissed only
                    // after a valid apply. On invalid input the sheet stays open with the error
                    // shown.
                    fInput.clear();
                    applyFilters();

                    bottomSheetDialog.cancel();
                }
            }
        });

        // Night mode colours for the sheet header, divider, labels and input borders. The shared
        // border drawable is used for both input boxes.
        if (isNightMode) {
            rlChoseCategory.setBackground(Helper.createReactangleDrawable(ContextCompat.getColor(requireContext(), R.color.colorBlack15), ContextCompat.getColor(requireContext(), R.color.colorBlack15), 1, new float[]{40, 40, 40, 40, 0, 0, 0, 0}));
            v1.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_400));
            tvIntrest.setTextColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_100));
            tvPriceLabel2.setTextColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_100));
            etMaxPrice.setTextColor(getResources().getColor(R.color.shuttle_grey_100));
            etMinPrice.setTextColor(getResources().getColor(R.color.shuttle_grey_100));
            tvUnitFrom.setTextColor(getResources().getColor(R.color.shuttle_grey_100));
            tvUnitTo.setTextColor(getResources().getColor(R.color.shuttle_grey_100));
            tvLabelTo.setTextColor(getResources().getColor(R.color.shuttle_grey_100));

            GradientDrawable drawable = Helper.createReactangleDrawableBorder(ContextCompat.getColor(requireContext(), R.color.shuttle_grey), 4, new float[]{15, 15, 15, 15, 15, 15, 15, 15});

            llMin.setBackground(drawable);
            llMax.setBackground(drawable);


        } else {
            rlChoseCategory.setBackground(Helper.createReactangleDrawable(ContextCompat.getColor(requireContext(), R.color.colorWhite), ContextCompat.getColor(requireContext(), R.color.colorWhite), 1, new float[]{40, 40, 40, 40, 0, 0, 0, 0}));
            tvPriceLabel2.setTextColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_700));
            etMaxPrice.setTextColor(getResources().getColor(R.color.shuttle_grey_900));
            etMinPrice.setTextColor(getResources().getColor(R.color.shuttle_grey_900));
            tvUnitFrom.setTextColor(getResources().getColor(R.color.shuttle_grey_900));
            tvUnitTo.setTextColor(getResources().getColor(R.color.shuttle_grey_900));
            tvLabelTo.setTextColor(getResources().getColor(R.color.shuttle_grey_900));

            GradientDrawable drawable = Helper.createReactangleDrawableBorder(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_300), 4, new float[]{15, 15, 15, 15, 15, 15, 15, 15});

            llMin.setBackground(drawable);
            llMax.setBackground(drawable);
        }

        bottomSheetDialog.show();
    }

    // Called by MainFragmentEditorActionListener: the fragment, then the captured arguments of onPriceEditorKey.
    static boolean onRangeInputEditorAction(MainFragment fragment, EditText minPriceEdit, EditText maxPriceEdit, RangeSlider rangeSlider, long scaleFactor, long minAllowed, long maxAllowed, TextView errortxt, Button btnapply, List<FilterFieldsResponseBean.CategoryFieldBean> tempBeans, int position, TextView priceclick, int i, KeyEvent keyEvent) {
        return fragment.onPriceEditorKey(minPriceEdit, maxPriceEdit, rangeSlider, scaleFactor, minAllowed, maxAllowed, errortxt, btnapply, tempBeans, position, priceclick, i, keyEvent);
    }

    /**
     * Only the IME "done" action commits the typed prices and consumes the event; any other action
     * returns false so default editor handling still runs.
     */
    private boolean onPriceEditorKey(EditText minPriceEdit, EditText maxPriceEdit, RangeSlider rangeSlider, long scaleFactor, long minAllowed, long maxAllowed, TextView errortxt, Button btnapply, List<FilterFieldsResponseBean.CategoryFieldBean> tempBeans, int position, TextView priceclick, int i, KeyEvent keyEvent) {

        if (i == EditorInfo.IME_ACTION_DONE) {

            updateSliderFromText(minPriceEdit, maxPriceEdit, rangeSlider, scaleFactor, minAllowed, maxAllowed, errortxt, btnapply, priceclick, tempBeans, position);
            return true;
        }
        return false;
    }

    /**
     * Reads both price boxes, checks them against the allowed range and either shows the error
     * state or moves the slider and refreshes the product count.
     */
    private void updateSliderFromText(EditText minPriceEdit, EditText maxPriceEdit, RangeSlider rangeSlider, long priceDiv, long minAllowed, long maxAllowed, TextView errortxt, Button btnapply, View priceclick, List<FilterFieldsResponseBean.CategoryFieldBean> tempBeans, int position) {
        try {
            // Dismiss the keyboard properly
            InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(priceclick.getWindowToken(), 0);

            // Thousands separators are stripped so formatted input like "12,500" parses as 12500.
            String minText = minPriceEdit.getText().toString().replaceAll("[,]", "");
            String maxText = maxPriceEdit.getText().toString().replaceAll("[,]", "");
            String keysetValue = "0";
            // An empty box counts as 0, so an empty max box always fails the min-below-max check
            // and shows the error.
            if (minText.isEmpty()) {
                minText = keysetValue;
            }
            if (maxText.isEmpty()) maxText = keysetValue;

            // Any other non-numeric text throws here and only logs below; the error label and
            // button keep their previous state.
            long minPrice = Long.parseLong(minText);
            long maxPrice = Long.parseLong(maxText);


            // Min must be strictly below max, and both must lie inside the allowed range. Equal
            // values are rejected.
            if (minPrice >= maxPrice || maxPrice > maxAllowed || minPrice < minAllowed) {
                errortxt.setVisibility(View.VISIBLE);
                // The apply button stays disabled until a later valid entry gets a count back.
                btnapply.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.round_corner_bg_grey));
                btnapply.setEnabled(false);
                btnapply.setText(requireContext().getString(R.string.apply));

            } else {


                // Slider positions are price / priceDiv in long division, so the fraction is
                // dropped before rounding. With priceDiv 1000, a price of 2500 maps to 2. A
                // priceDiv of zero throws ArithmeticException, which the catch does not handle.
                errortxt.setVisibility(View.GONE);
                // Map min and max price to slider range
                rangeSlider.setValues(
                        (float) Math.round(minPrice / priceDiv),
                        (float) Math.round(maxPrice / priceDiv)
                );

                // Update temp beans for filters
                tempBeans.get(position).setMinValue(minText);
                // The beans keep the comma-free text, including the "0" that replaces an empty
                // box.
                tempBeans.get(position).setMaxValue(maxText);


                // The button is re-enabled only when the count arrives. On failure it is left as
                // it was.
                getProductsCount(tempBeans, new CommonBeansCallback() {
                    @Override
                    public void onSuccess(CommonResponseBean commonResponseBean) {

                        // Set button text with the response message
                        btnapply.setText(commonResponseBean.getResponseMessage());
                        btnapply.setEnabled(true);
                        btnapply.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.round_corner_bg_color));
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                    }
                });

            }

        } catch (NumberFormatException e) {
            Log.e("SliderError", "Invalid number format");
        }
    }

    /**
     * Calls the focus listener directly without moving real focus. It does nothing when no
     * listener is set.
     */
    public void triggerFocusChangeManually(boolean hasFocus, EditText minPriceEdit) {
        View.OnFocusChangeListener listener = minPriceEdit.getOnFocusChangeListener();
        if (listener != null) {
            listener.onFocusChange(minPriceEdit, hasFocus);
        }
    }

    /**
     * Opens a multi-select sheet for field pos and writes the choice back to that bean and to
     * preferences when applied.
     */
    public void showFilterMultiselectPop(List<FilterFieldsResponseBean.CategoryFieldBean> categoryFieldBeans, int pos, View filterView) {
        bottomSheetDialog = new BottomSheetDialog(requireContext(), R.style.FullScreenBottomSheetDialog);
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.filter_cat_dialog, null);

        boolean value = PreferenceManager.getBoolean(context);
        List<FilterFieldsResponseBean.CategoryFieldBean.ListBean> fieldOptions = categoryFieldBeans.get(pos).getList();
        // Set up the bottom sheet properties
        bottomSheetDialog.setOnShowListener(dialog -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog;
            FrameLayout bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            // Dragging is off, so the sheet closes only through the close, apply or cancel paths.
            behavior.setDraggable(false);

            bottomSheet.setBackground(Helper.createReactangleDrawable(ContextCompat.getColor(requireContext(), R.color.colorBlack15), ContextCompat.getColor(requireContext(), R.color.colorBlack15), 1, new float[]{40.0f, 40.0f, 40.0f, 40.0f, 0.0f, 0.0f, 0.0f, 0.0f}));
            if (bottomSheet != null) {
                ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        });
        ArrayList<Integer> selectedids = new ArrayList<>();
        ArrayList<Integer> selectedpositions = new ArrayList<>();

        // Stored under the field key as comma-separated list positions, such as "0,3". Any
        // non-integer entry throws and is not caught.
        String selectedpositionlist = prefManager.getPreference(categoryFieldBeans.get(pos).getKey(), "");
        if (!selectedpositionlist.isEmpty()) {

            String[] numberStringArray = selectedpositionlist.split(",");
            for (int i = 0; i < numberStringArray.length; i++) {
                int intValue = Integer.parseInt(numberStringArray[i]);
                selectedpositions.add(intValue);
            }
        }
        String selectedids1 = categoryFieldBeans.get(pos).getValue();
        // "All" and its Arabic form mean no ids are selected, so they are not parsed as numbers.
        if (!selectedids1.isEmpty() && !selectedids1.equals("All") && !selectedids1.equals("الكل")) {

            String[] numberStringArray = selectedids1.split(",");
            for (int i = 0; i < numberStringArray.length; i++) {
                int intValue = Integer.parseInt(numberStringArray[i]);
                selectedids.add(intValue);
            }
        }


        // The same two lists are handed to the adapter, read on apply and cleared on reset, so
        // they must stay the same instances.
        bottomSheetDialog.setContentView(view);
        // Initialize views and set up UI components
        RelativeLayout relativeLayout = view.findViewById(R.id.rl_chose_category);
        View v1 = view.findViewById(R.id.v1);
        TextView tv_intrest = view.findViewById(R.id.tv_intrest);
        tv_intrest.setText(categoryFieldBeans.get(pos).getName());
        View iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.cancel();
            }
        });
        View bt_apply_cat = view.findViewById(R.id.bt_apply_cat);
        bt_apply_cat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Log.e("RITN", "selectedids:" + selectedids.toString());
                Log.e("RITN", "selected Positions:" + selectedpositions.toString());


                RelativeLayout filterlayout = filterView.findViewById(R.id.rl_filter);
                // With nothing selected, the field value and the stored positions are left
                // unchanged; only the chip styling goes back to the unselected look.
                if (selectedids.size() > 0) {
                    String filterValues = TextUtils.join(",", selectedids);
                    String Position = TextUtils.join(",", selectedpositions);
                    categoryFieldBeans.get(pos).setValue(filterValues);
                    prefManager.savePreference(categoryFieldBeans.get(pos).getKey(), Position);
                    TextView filterbtn = filterView.findViewById(R.id.tv_filter_type);

                    // value is the dark-theme flag read at the top and picks the dark or light
                    // selected styling.
                    if (value) {
                        filterlayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_dark_selected));
                        filterbtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.tall_poppy));
                    } else {
                        filterlayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_light_selected));
                        filterbtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_red));
                    }
                } else {
                    TextView filterbtn = filterView.findViewById(R.id.tv_filter_type);

                    if (value) {


                        filterlayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_dark));
                        filterbtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.card_border));

                    } else {

                        filterlayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_light));
                        filterbtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900));
                    }
                }
                // Filters are re-applied in both branches, even when nothing is selected.
                applyFilters();
                bottomSheetDialog.cancel();
            }
        });
        // Apply dark theme if enabled
        if (value) {
            relativeLayout.setBackground(Helper.createReactangleDrawable(ContextCompat.getColor(requireContext(), R.color.colorBlack15), ContextCompat.getColor(requireContext(), R.color.colorBlack15), 1, new float[]{40.0f, 40.0f, 40.0f, 40.0f, 0.0f, 0.0f, 0.0f, 0}));
            v1.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_400));
            tv_intrest.setTextColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_100));

        } else {
            relativeLayout.setBackground(Helper.createReactangleDrawable(ContextCompat.getColor(requireContext(), R.color.colorWhite), ContextCompat.getColor(requireContext(), R.color.colorWhite), 1, new float[]{40.0f, 40.0f, 40.0f, 40.0f, 0.0f, 0.0f, 0.0f, 0}));

        }
        // Set up RecyclerView adapter and layout manager
        RecyclerView chose_category = view.findViewById(R.id.rv_chose_category);
        // With an empty option list there is no adapter, and the reset button gets no listener.
        if (!fieldOptions.isEmpty()) {

            FilterFieldMultiCheck filterFieldMultiCheck = new FilterFieldMultiCheck(requireActivity(), fieldOptions, MainFragment.this, value, selectedids, selectedpositions);
            chose_category.setLayoutManager(new GridLayoutManager(requireContext(), 1));
            chose_category.setAdapter(filterFieldMultiCheck);
            View tv_reset_cat_filter = view.findViewById(R.id.tv_reset_cat_filter);
            tv_reset_cat_filter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reset clears the value and the stored positions but leaves the sheet open
                    // and does not restyle the chip or re-apply filters until apply is pressed.
                    categoryFieldBeans.get(pos).setValue("");
                    prefManager.deletePreference(categoryFieldBeans.get(pos).getKey());
                    selectedpositions.clear();
                    selectedids.clear();
                    filterFieldMultiCheck.unselectall();
                }
            });

        }
        // Show the bottom sheet dialog
        bottomSheetDialog.show();
    }

    /**
     * Shows a two-level filter sheet for the field at pos in categoryFieldBeanstmp. The first list
     * shows that field's options, and tapping one loads a dependent list into a second list. The
     * list passed in is changed in place and saved as JSON under "categoryFieldBeans". v is the
     * filter chip that Apply and Reset restyle, so it must contain rl_filter and tv_filter_type.
     */
    public void showFilterMultiListPop(List<FilterFieldsResponseBean.CategoryFieldBean> categoryFieldBeanstmp, int pos, View v) {
        bottomSheetDialog = new BottomSheetDialog(requireContext(), R.style.FullScreenBottomSheetDialog);
        View sheetView = LayoutInflater.from(requireContext()).inflate(R.layout.filter_blank_dialog, null);
        // The theme is read once here, so a theme change while the sheet is open is not reflected.
        boolean isdark = PreferenceManager.getBoolean(context);
        List<FilterFieldsResponseBean.CategoryFieldBean.ListBean> catList = categoryFieldBeanstmp.get(pos).getList();
        // These are one-element arrays so the lambdas and anonymous listeners below can update
        // shared selection state, which captured locals cannot be reassigned to do. Ids start as
        // "" and positions as -1, meaning nothing is picked.
        String[] seletedMakeId = {""};
        int[] seletedMakePosition = {-1};
        String[] seletedModelId = {""};
        int[] seletedModelPosition = {-1};
        int[] seletedModelindex = {-1};
        // This runs once the dialog is shown, when the sheet container exists. Dragging is turned
        // off so the sheet closes only through the close, Reset or Apply buttons.
        bottomSheetDialog.setOnShowListener(dialog -> {
            FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setDraggable(false);
            bottomSheet.setBackground(Helper.createReactangleDrawable(ContextCompat.getColor(requireContext(), R.color.colorBlack15), ContextCompat.getColor(requireContext(), R.color.colorBlack15), 1, new float[]{40, 40, 40, 40, 0, 0, 0, 0}));
            if (bottomSheet != null) {
                // Set the height to wrap content for dynamic sizing
                ViewGroup.LayoutParams params = bottomSheet.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        });


        // This holds the key of the dependent field. It stays "" until a list loads in this
        // dialog, and every use falls back to getDependentKey() while it is still empty.
        final String[] ModelKey = {""};
        // The preference holds the row index as a string, as saved by Apply, and the first list
        // highlights that row. A non-numeric value would make Integer.valueOf throw.
        if (prefManager.isPreferenceExists( categoryFieldBeanstmp.get(pos).getKey()))
        { // Restore the selected make position from preferences
            seletedMakePosition[0] = Integer.valueOf(  (String) prefManager.getPreference( categoryFieldBeanstmp.get(pos).getKey()));

        }
            bottomSheetDialog.setContentView(sheetView);
            RelativeLayout rlChoseCategory = sheetView.findViewById(R.id.rl_chose_category);
            View divider = sheetView.findViewById(R.id.v1);
            TextView tvTitle = sheetView.findViewById(R.id.tv_intrest);
            TextView tv_reset_title = sheetView.findViewById(R.id.tv_reset_cat_filter);
            RelativeLayout rl_main = sheetView.findViewById(R.id.rl_main);
            // This view holds both levels. lv_list shows this field's options and lv_list1 shows
            // the dependent options, and only one of them is visible at a time.
            View filteredView = LayoutInflater.from(context).inflate(R.layout.layout_filter_list_view, null);
            final ListView attribList = filteredView.findViewById(R.id.lv_list);
            final ListView attribList1 = filteredView.findViewById(R.id.lv_list1);
            // This is an array so the load callback can swap in the latest response list for Apply
            // to read.
            List<ModelListBean.ListBean>[] modelListTmp = new List[]{new ArrayList<>()};
            tvTitle.setText(categoryFieldBeanstmp.get(pos).getName());
            tv_reset_title.setText(requireContext().getString(R.string.reset));

            sheetView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetDialog.cancel();
                }
            });
            View.OnClickListener resetClickListener;
            // Reset clears this field and its dependent field, both in the beans and in
            // preferences. It then saves the list, restyles the chip as unselected, reapplies the
            // filters and closes the sheet.
            sheetView.findViewById(R.id.tv_reset_cat_filter).setOnClickListener(resetClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("RITN", "Reset");
                    // This switches back to the first level in case the dependent list was
                    // showing.
                    attribList.setVisibility(View.VISIBLE);
                    attribList1.setVisibility(View.GONE);

                    String languageCode = PrefManager.getInstance(requireContext()).getPreference("languageCode", "");
                    FilterFieldsResponseBean.CategoryFieldBean.ListBean.findIndexByName(catList, languageCode.equalsIgnoreCase("en") ? "All" : "\u0627\u0644\u0643\u0644");
                    categoryFieldBeanstmp.get(pos).setValue("");
                    categoryFieldBeanstmp.get(pos).setIdValue("");
                    prefManager.deletePreference(categoryFieldBeanstmp.get(pos).getKey());


                    Log.e("RITN", "ModelKey[0]:" + ModelKey[0]);
                    // ModelKey is still "" if no dependent list was loaded in this dialog, so the
                    // field's declared dependent key is used instead.
                    if ("".equals(ModelKey[0])) {
                        ModelKey[0] = categoryFieldBeanstmp.get(pos).getDependentKey();
                    }
                    if (!"".equals(ModelKey[0])) {
                        int existsIndex = FilterFieldsResponseBean.CategoryFieldBean.findIndexByName(categoryFieldBeanstmp, ModelKey[0]);
                        Log.e("RITN", "existsIndex: " + existsIndex + " - categoryFieldBeanstmp:" + new Gson().toJson(categoryFieldBeanstmp).toString());
                        // The dependent field is only cleared when it has a saved selection. Its
                        // options list is emptied too, along with the fragment's modelList that
                        // Apply last assigned.
                        if (existsIndex >= 0 && existsIndex < categoryFieldBeanstmp.size()
                                && prefManager.isPreferenceExists(categoryFieldBeanstmp.get(existsIndex).getKey())) {
                            if (existsIndex >= 0 && existsIndex < categoryFieldBeanstmp.size()) {
                                categoryFieldBeanstmp.get(existsIndex).setValue("");
                                categoryFieldBeanstmp.get(existsIndex).setIdValue("");
                                categoryFieldBeanstmp.get(existsIndex).getList().clear();
                                modelList.clear();
                            }
                            prefManager.deletePreference( ModelKey[0]);
                        }
                    }

                    seletedMakePosition[0] = -1;
                    seletedModelPosition[0] = -1;
                    String datas = new Gson().toJson(categoryFieldBeanstmp);
                    Log.e("RITN", "categoryFieldBeans after change:" + datas.toString());
                    prefManager.savePreference( "categoryFieldBeans", datas);


                    TextView filterType = v.findViewById(R.id.tv_filter_type);
                    RelativeLayout rlfilter = v.findViewById(R.id.rl_filter);
                    if (isdark) // color chnage
                    {
                        rlfilter.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_dark));
                        filterType.setTextColor(ContextCompat.getColor(requireContext(), R.color.card_border));
                    } else {
                        rlfilter.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_light));
                        filterType.setTextColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900));
                    }
                    applyFilters();
                    bottomSheetDialog.cancel();
                }
            });
            sheetView.findViewById(R.id.bt_apply_cat).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    RelativeLayout rlfilter = v.findViewById(R.id.rl_filter);
                    // seletedMakeId is set only by tapping a row in this dialog. A position
                    // restored from preferences does not set it, so reopening and pressing Apply
                    // without tapping stores nothing and shows the chip as unselected.
                    if (!seletedMakeId[0].equals("")) {
                        // setValue receives the option's id and setIdValue its display name.
                        categoryFieldBeanstmp.get(pos).setValue(catList.get(seletedMakePosition[0]).getId());
                        categoryFieldBeanstmp.get(pos).setIdValue(catList.get(seletedMakePosition[0]).getName());

                        prefManager.savePreference( categoryFieldBeanstmp.get(pos).getKey(), String.valueOf(seletedMakePosition[0]));


                        Log.e("RITN", "ModelKey[0]:" + ModelKey[0]);
                        if ("".equals(ModelKey[0])) {
                            ModelKey[0] = categoryFieldBeanstmp.get(pos).getDependentKey();
                        }
                        // seletedModelId is only non-empty after onSuccess has found or added a
                        // field for ModelKey, so existsIndex is valid inside the block below.
                        int existsIndex = FilterFieldsResponseBean.CategoryFieldBean.findIndexByName(categoryFieldBeanstmp, ModelKey[0]);

                        if (!seletedModelId[0].equals("")) {

                            // The fragment keeps the applied dependent list and the chosen id in
                            // modelList and modelId, outside this dialog.
                            modelList = modelListTmp[0];
                            categoryFieldBeanstmp.get(existsIndex).setIdValue(modelList.get(seletedModelPosition[0]).getName());
                            categoryFieldBeanstmp.get(existsIndex).setValue(seletedModelId[0]);
                            Log.e("RITN", "ModeID:" + seletedModelId[0] + "ModelName:" + ( modelList.get(seletedModelPosition[0]).getName()));

                            modelId = modelList.get(seletedModelPosition[0]).getId();
                            prefManager.savePreference( categoryFieldBeanstmp.get(existsIndex).getKey(), String.valueOf(seletedModelPosition[0]));

                        }

                        Gson gson = new Gson();
                        // The field now refers to the same list object that was edited above.
                        categoryFieldBeans = categoryFieldBeanstmp;
                        String datas = gson.toJson(categoryFieldBeanstmp);
                        prefManager.deletePreference( "categoryFieldBeans");
                        prefManager.savePreference( "categoryFieldBeans", datas);
                        TextView filterType = v.findViewById(R.id.tv_filter_type);
                        if (isdark) // color chnage
                        {
                            rlfilter.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_dark_selected));
                            filterType.setTextColor(ContextCompat.getColor(requireContext(), R.color.tall_poppy));
                        } else {
                            rlfilter.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_light_selected));
                            filterType.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_red));
                        }


                    } else {
                        TextView filterType = v.findViewById(R.id.tv_filter_type);
                        if (isdark) // color chnage
                        {
                            rlfilter.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_dark));
                            filterType.setTextColor(ContextCompat.getColor(requireContext(), R.color.card_border));
                        } else {
                            rlfilter.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_light));
                            filterType.setTextColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900));
                        }


                    }
                    applyFilters();
                    bottomSheetDialog.cancel();
                }
            });
            if (isdark) {
                rlChoseCategory.setBackground(Helper.createReactangleDrawable(ContextCompat.getColor(requireContext(), R.color.colorBlack15), ContextCompat.getColor(requireContext(), R.color.colorBlack15), 1, new float[]{40, 40, 40, 40, 0, 0, 0, 0}));
                divider.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_400));
                tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_100));
            } else {
                rlChoseCategory.setBackground(Helper.createReactangleDrawable(ContextCompat.getColor(requireContext(), R.color.colorWhite), ContextCompat.getColor(requireContext(), R.color.colorWhite), 1, new float[]{40, 40, 40, 40, 0, 0, 0, 0}));
            }


            // Rows are added in catList order, so a ListView position indexes catList directly.
            ArrayList<String> listItems = new ArrayList<>();

            for (FilterFieldsResponseBean.CategoryFieldBean.ListBean obj : catList) {
                listItems.add(obj.getName());
            }

            ArrayAdapter<String> adapter;
            if (isdark) {
                adapter = new ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1, listItems) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        TextView textview = (TextView) super.getView(position, convertView, parent);
                        //lable text color
                        textview.setTextColor(ContextCompat.getColor(context, R.color.color_white));
                        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_next_white);
                        textview.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                        // background color
                        textview.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBlack));
                        textview.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.cairo_regular));
                        // The highlight follows seletedMakePosition, whether it was restored from
                        // preferences or set by a tap.
                        if (position == seletedMakePosition[0]) {
                            textview.setBackgroundColor(ContextCompat.getColor(context, R.color.tall_puppy_50_dark));
                        } else {
                            textview.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBlack));
                        }
                        return textview;
                    }
                };
            } else {
                adapter = new ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1, listItems) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        TextView textview = (TextView) super.getView(position, convertView, parent);
                        textview.setTextColor(ContextCompat.getColor(context, R.color.shuttle_grey_900));
                        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_next_arrow);
                        textview.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                        textview.setBackgroundColor(ContextCompat.getColor(context, R.color.color_white));
                        textview.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.cairo_regular));
                        if (position == seletedMakePosition[0]) {
                            textview.setBackgroundColor(ContextCompat.getColor(context, R.color.tall_poppy_50));
                        } else {
                            textview.setBackgroundColor(ContextCompat.getColor(context, R.color.color_white));

                        }
                        return textview;
                    }

                };
            }

            attribList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            attribList.setOnItemClickListener(new AdapterView.OnItemClickListener() {


                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    // isModel is true only for the "getModellist" field. For both named API calls,
                    // apiPos points at the next field (pos + 1). For other API names, apiPos keeps
                    // whatever value it had before. getApiCall() must be non-null here.
                    boolean isModel = false;
                    String Id = catList.get(position).getId();
                    seletedMakePosition[0] = position;
                    seletedMakeId[0] = catList.get(position).getId();


                    if (categoryFieldBeanstmp.get(pos).getApiCall().equalsIgnoreCase("gedistrictdList")) {
                        apiPos = pos + 1;
                    } else if (categoryFieldBeanstmp.get(pos).getApiCall().equalsIgnoreCase("getModellist")) {
                        apiPos = pos + 1;
                        isModel = true;
                    }
                    // The load is asynchronous, and everything that fills the second list happens
                    // in onSuccess.
                    getModelListNew(Id, isModel, new DataCallback() {
                                @Override
                                public void onSuccess(ModelListBean modelListTmpBean) {
                                    ArrayList<String> listItems = new ArrayList<>();
                                    // The response key names the dependent field that these
                                    // options belong to.
                                    modelListTmp[0] = modelListTmpBean.getList();
                                    ModelKey[0] = modelListTmpBean.getKey();

                                    if ("".equals(ModelKey[0])) {
                                        ModelKey[0] = categoryFieldBeanstmp.get(pos).getDependentKey();
                                    }
                                    int existsIndex = FilterFieldsResponseBean.CategoryFieldBean.findIndexByName(categoryFieldBeanstmp, ModelKey[0]);

                                    // If no field exists for that key, one is appended to the end.
                                    // The key serves as its name as well, and the lookup after it
                                    // returns the new field's index.
                                    if (existsIndex == -1) {
                                        // Item does not exist, add it to the list
                                        FilterFieldsResponseBean.CategoryFieldBean categoryFieldBean = new FilterFieldsResponseBean.CategoryFieldBean();
                                        categoryFieldBean.setKey(modelListTmpBean.getKey());
                                        categoryFieldBean.setName(modelListTmpBean.getKey());
                                        categoryFieldBeanstmp.add(categoryFieldBeanstmp.size(), categoryFieldBean);
                                        categoryFieldBeanstmp.get(categoryFieldBeanstmp.size() - 1).setKey(modelListTmpBean.getKey());
                                        categoryFieldBeanstmp.get(categoryFieldBeanstmp.size() - 1).setName(modelListTmpBean.getKey());
                                        categoryFieldBeanstmp.get(categoryFieldBeanstmp.size() - 1).setIsMulitField(modelListTmpBean.getIsMulitField());
                                        categoryFieldBeanstmp.get(categoryFieldBeanstmp.size() - 1).setType(modelListTmpBean.getType());
                                        // Look up the index of the newly added item
                                        existsIndex = FilterFieldsResponseBean.CategoryFieldBean.findIndexByName(categoryFieldBeanstmp, modelListTmpBean.getKey());
                                    }
                                    int finalExistsIndex = existsIndex;

                                    // An empty response leaves the dependent field with an empty
                                    // list, not its old options.
                                    List<FilterFieldsResponseBean.CategoryFieldBean.ListBean> modelTmp = new ArrayList<>();
                                    if (modelListTmp[0].size() > 0) {
                                        for (ModelListBean.ListBean obj : modelListTmp[0]) {
                                            FilterFieldsResponseBean.CategoryFieldBean.ListBean categoryFieldBean = new FilterFieldsResponseBean.CategoryFieldBean.ListBean();
                                            categoryFieldBean.setName(obj.getName());
                                            categoryFieldBean.setId(obj.getId());
                                            modelTmp.add(categoryFieldBean);
                                        }
                                    }
                                    // The dependent field's options are replaced with a copy built
                                    // from the response, holding only name and id.
                                    categoryFieldBeanstmp.get(finalExistsIndex).getList().clear();
                                    categoryFieldBeanstmp.get(finalExistsIndex).setList(modelTmp);

                                    for (ModelListBean.ListBean modelListBean1 : modelListTmp[0]) {
                                        listItems.add(modelListBean1.getName());
                                    }

                                    final int[] mSelectedPosition = {-1};
                                    if (prefManager.isPreferenceExists( categoryFieldBeanstmp.get(finalExistsIndex).getKey()))
                                    { // Restore the selected model position from preferences
                                        mSelectedPosition[0] = Integer.valueOf(  (String) prefManager.getPreference( categoryFieldBeanstmp.get(finalExistsIndex).getKey()));

                                    }
                                    ArrayAdapter<String> adapter;
                                    if (isdark) {
                                        adapter = new ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1, listItems) {
                                            @Override
                                            public View getView(int position, View convertView, ViewGroup parent) {
                                                TextView textview = (TextView) super.getView(position, convertView, parent);
                                                //lable text color
                                                textview.setTextColor(ContextCompat.getColor(context, R.color.color_white));
                                                // In dark mode the selected row is marked only by
                                                // the check icon. In light mode it also gets a
                                                // tinted background.
                                                if (position == mSelectedPosition[0]) {
                                                    //Lable and check color for selected state
                                                    Drawable checkIcon = ContextCompat.getDrawable(context, R.drawable.ic_check1);
                                                    textview.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, checkIcon, null);
                                                } else {
                                                    // Remove the check icon from the right side
                                                    textview.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                                                }
                                                // background color
                                                textview.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBlack));
                                                textview.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.cairo_regular));

                                                return textview;
                                            }
                                        };
                                    } else {
                                        adapter = new ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1, listItems) {
                                            @Override
                                            public View getView(int position, View convertView, ViewGroup parent) {
                                                TextView textview = (TextView) super.getView(position, convertView, parent);
                                                textview.setTextColor(ContextCompat.getColor(context, R.color.shuttle_grey_900));

                                                if (position == mSelectedPosition[0]) {
                                                    //Lable and check color for selected state

                                                    Drawable checkIcon = ContextCompat.getDrawable(context, R.drawable.check_thin);
                                                    textview.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, checkIcon, null);

                                                    //Background color for selected state
                                                    textview.setBackgroundColor(ContextCompat.getColor(context, R.color.tall_poppy_50));

                                                } else {
                                                    textview.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                                                    textview.setBackgroundColor(ContextCompat.getColor(context, R.color.color_white));
                                                }
                                                textview.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.cairo_regular));
                                                return textview;
                                            }

                                        };
                                    }

                                    attribList1.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                    // The heading now shows the chosen option's name instead of
                                    // the field name.
                                    tvTitle.setText(catList.get(position).getName());
                                    // The sheet moves to the second level. Reset is the only way
                                    // back to the first list.
                                    attribList.setVisibility(View.GONE);
                                    attribList1.setVisibility(View.VISIBLE);
                                    ArrayAdapter<String> finalAdapter = adapter;
                                    attribList1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                                            // The tapped row's position, id and field index are
                                            // recorded for Apply. The redraw moves the check mark
                                            // to the new row.
                                            v.setSelected(true);
                                            mSelectedPosition[0] = position;
                                            finalAdapter.notifyDataSetChanged();

                                            seletedModelindex[0] = finalExistsIndex;
                                            seletedModelId[0] = modelListTmp[0].get(position).getId();
                                            seletedModelPosition[0] = position;

                                        }
                                    });

                                    attribList1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900));
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {
                                        }
                                    });
                                }

                                @Override
                                public void onFailure(String error) {
                                    Log.e("RITN", "Failed: " + error);
                                    // The error is shown on the fragment's root view. The sheet
                                    // stays open on the first list.
                                    Helper.showSnackBar(binding.getRoot(), error);
                                }
                            }
                    );

                }

            });
            // The list container has to be attached before show() so both levels are part of the
            // sheet's layout.
            rl_main.addView(filteredView);

            bottomSheetDialog.show();

        }

    /**
     * Loads the model list (isModel true) or the district list for id. The callback gets the bean
     * only when responseCode is "200" and a message otherwise. With no connection it fails at once
     * and sends no request.
     */
    public void getModelListNew(final String id, boolean isModel, final DataCallback callback) {
        if (Helper.isInternetOn(requireContext())) {
            // The loading dialog is dismissed in both onResponse and onFailure, so every request
            // that is sent closes it.
            Dialog dialog = DialogUtils.getCustomDialogg((Activity) context);
            if (dialog != null) dialog.show();

            JsonObject params = new JsonObject();
            params.addProperty("id", id);
            params.addProperty("user_id", userId);
            // Only a languageCode equal to "en", in any case, sends "english". Any other value,
            // including an unset (empty) one, sends "arabic".
            if(PrefManager.getInstance(requireContext()).getPreference("languageCode", "").equalsIgnoreCase("en")){
                params.addProperty("app_language", "english");
            }else{
                params.addProperty("app_language", "arabic");
            }
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            String authHeader = "Basic " + new String(Base64.encode(("YOUR_API_USER:YOUR_API_PASSWORD").getBytes(), Base64.NO_WRAP));
            Call<ModelListBean> call;

            // Only the model request carries the current subcategory; the district request sends
            // just id, user and language.
            if(isModel) {
                params.addProperty("subcategory", subCatId);
                call = apiInterface.getFilterModelList(authHeader, params);
            }else {
                call = apiInterface.getDistrictList(authHeader, params);
            }
            call.enqueue(new Callback<ModelListBean>() {
                @Override
                public void onResponse(Call<ModelListBean> call, Response<ModelListBean> response) {
                    if (dialog != null) dialog.dismiss();

                    if (response.isSuccessful()) {
                        ModelListBean bean = response.body();
                        // The status code is compared as a string, so a body with any other code
                        // or a null code goes to onFailure.
                        if (bean != null && "200".equals(bean.getResponseCode())) {
                            callback.onSuccess(bean);
                        } else {
                            callback.onFailure(bean != null ? bean.getResponseMessage() : "Unknown error");
                        }
                    }
                }

                @Override
                public void onFailure(Call<ModelListBean> call, Throwable t) {
                    if (dialog != null) dialog.dismiss();
                    if (!isAdded()) return;
                    callback.onFailure(getString(R.string.msg_please_try_later));
                }
            });

        } else {
            callback.onFailure(getString(R.string.no_internet_available_msg));
        }
    }

    /**
     * Opens a full-height bottom sheet with the top-level categories in a two-column grid. Each
     * call builds a new dialog and replaces the stored one.
     */
    public void showMainCategoriesPop() {
        bottomSheetDialog = new BottomSheetDialog(requireContext(), R.style.FullScreenBottomSheetDialog);

        View sheetView = LayoutInflater.from(requireContext())
                .inflate(R.layout.layout_chose_category_dialog, null);

        // Night mode is read from preferences on each call, and this value is what the sheet and
        // its adapter use.
        boolean isNightMode = PreferenceManager.getBoolean(context);

        bottomSheetDialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.RECTANGLE);
            // Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, so
            // only the two top corners are rounded (150px).
            shape.setCornerRadii(new float[]{150, 150, 150, 150, 0, 0, 0, 0});
            shape.setStroke(1, ContextCompat.getColor(requireContext(), R.color.colorBlack));
            shape.setColor(ContextCompat.getColor(requireContext(), R.color.colorBlack));
            bottomSheet.setBackground(shape);
            if (bottomSheet != null) {
                ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                // The sheet's layout params are edited before layout, which makes the sheet fill
                // the screen height.
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        });

        bottomSheetDialog.setContentView(sheetView);

        RelativeLayout rlCategories = sheetView.findViewById(R.id.rl_chose_category);
        View view = sheetView.findViewById(R.id.v1);
        TextView tvDialog = sheetView.findViewById(R.id.tv_intrest);
        if (isNightMode) {
            rlCategories.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.round_corner_top_black));
            view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_400));
            tvDialog.setTextColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_100));
        }
        RecyclerView rvCategories = sheetView.findViewById(R.id.rv_chose_category);
        if (filterCategoryList != null) {
            SellCategoryAdapter sellCategoryAdapter = new SellCategoryAdapter(requireActivity(), filterCategoryList, this, false, isNightMode, this);
            rvCategories.setLayoutManager(new GridLayoutManager(requireContext(), 2));
            rvCategories.setAdapter(sellCategoryAdapter);
        }

        bottomSheetDialog.show();
    }

    /**
     * position must be a valid index into filterCategoryList. A null or empty subcategory list
     * leaves the visible row unchanged, but the field still takes that value.
     */
    public void setSubCategoryAdaptor(int position) {
        filterSubCategoryList = filterCategoryList.get(position).getSubCategoryList();
        if(filterSubCategoryList != null) {
            if(!filterSubCategoryList.isEmpty()) {
                subCategoryAdapter = new MainSubCategoryAdapter(isNightMode, getActivity(), filterSubCategoryList, this);
                binding.incc.rvSubCategory.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                // No item animations run when rows in this horizontal list are rebound.
                binding.incc.rvSubCategory.setItemAnimator(null);
                binding.incc.rvSubCategory.setAdapter(subCategoryAdapter);

                binding.incc.rvCategory.setVisibility(View.GONE);
                binding.incc.rvSubCategory.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * position indexes filterSubCategoryList as set by setSubCategoryAdaptor. The row switches
     * only when the child list has entries.
     */
    public void setChildCategoryAdaptor(int position) {
        filterChildCategoryListBeanList = filterSubCategoryList.get(position).getChildCategoryList();
        if (filterChildCategoryListBeanList != null && filterChildCategoryListBeanList.size() > 0) {
            subSubCategoryAdapter = new MainSubSubCategoryAdapter(isNightMode, getActivity(), filterChildCategoryListBeanList, this);
            binding.incc.rvSubSubCategory.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            binding.incc.rvSubSubCategory.setItemAnimator(null);
            binding.incc.rvSubSubCategory.setAdapter(subSubCategoryAdapter);

            binding.incc.rvCategory.setVisibility(View.GONE);
            binding.incc.rvSubCategory.setVisibility(View.GONE);
            binding.incc.rvSubSubCategory.setVisibility(View.VISIBLE);
        }
    }

    /**
     * position indexes filterChildCategoryListBeanList. With no deeper entries the current row
     * stays on screen.
     */
    public void setChildSubCategoryAdaptor(int position) {
        filterChildSubCategoryListBeanList = filterChildCategoryListBeanList.get(position).getChildSubCategoryList();

        if (filterChildSubCategoryListBeanList != null && filterChildSubCategoryListBeanList.size() > 0) {
            subSubSubCategoryAdapter = new MainSubSubSubCategoryAdapter(isNightMode, getActivity(), this, filterChildSubCategoryListBeanList);

            binding.incc.rvSubSubSubCategory.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            binding.incc.rvSubSubSubCategory.setItemAnimator(null);
            binding.incc.rvSubSubSubCategory.setAdapter(subSubSubCategoryAdapter);

            binding.incc.rvCategory.setVisibility(View.GONE);
            binding.incc.rvSubCategory.setVisibility(View.GONE);
            binding.incc.rvSubSubCategory.setVisibility(View.GONE);
            binding.incc.rvSubSubSubCategory.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the row for currentCat and clears the ids below that level. Each branch reads its own
     * saved position, which must still index the current list. For example, level 3 needs
     * subCategoryPosition to be valid in filterSubCategoryList.
     */
    public void showHideCats() {
        if (currentCat == 4) {
            binding.searchViewN.setText(filterChildCategoryListBeanList.get(childCategoryPosition).getCategory_Name());
            binding.ivBack.setVisibility(View.VISIBLE);
            binding.incc.rvCategory.setVisibility(View.GONE);
            binding.incc.rvSubCategory.setVisibility(View.GONE);
            binding.incc.rvSubSubCategory.setVisibility(View.GONE);
            binding.incc.rvSubSubSubCategory.setVisibility(View.VISIBLE);
        } else if (currentCat == 3) {
            childSubCatId = "";
            binding.searchViewN.setText(filterSubCategoryList.get(subCategoryPosition).getCategory_Name());
            binding.ivBack.setVisibility(View.VISIBLE);
            binding.incc.rvCategory.setVisibility(View.GONE);
            binding.incc.rvSubCategory.setVisibility(View.GONE);
            binding.incc.rvSubSubCategory.setVisibility(View.VISIBLE);
            binding.incc.rvSubSubSubCategory.setVisibility(View.GONE);
        } else if (currentCat == 2) {
            childCatId = "";
            childSubCatId = "";
            binding.searchViewN.setText(filterCategoryList.get(categoryPosition).getCategory_Name());
            binding.ivBack.setVisibility(View.VISIBLE);
            binding.incc.rvCategory.setVisibility(View.VISIBLE);
            binding.incc.rvSubCategory.setVisibility(View.GONE);
            binding.incc.rvSubSubCategory.setVisibility(View.GONE);
            binding.incc.rvSubSubSubCategory.setVisibility(View.GONE);
        } else if (currentCat == 1) {
            subCatId = "";
            childCatId = "";
            childSubCatId = "";
            binding.searchViewN.setText(filterCategoryList.get(categoryPosition).getCategory_Name());
            binding.ivBack.setVisibility(View.VISIBLE);
            binding.incc.rvCategory.setVisibility(View.GONE);
            binding.incc.rvSubCategory.setVisibility(View.VISIBLE);
            binding.incc.rvSubSubCategory.setVisibility(View.GONE);
            binding.incc.rvSubSubSubCategory.setVisibility(View.GONE);
        } else {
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
        }


    }

    /**
     * Replaces the first entry with a matching name in place, so its position is kept; otherwise
     * it appends. The same list instance is then published to the view model.
     */
    public void addOrUpdateValue(List<NameValue> list, String name, Object newValue) {
        boolean nameExists = false;


        // Calling set during the loop does not change the list's size, and the loop breaks right
        // after, so iteration stays valid.
        for (NameValue item : list) {
            if (item.getName().equals(name)) {
                // indexOf relies on NameValue.equals, so it returns the first entry equal to item,
                // which may sit before it.
                int index = list.indexOf(item);
                list.set(index, new NameValue(name, newValue));
                nameExists = true;
                break;
            }
        }


        if (!nameExists) {
            list.add(new NameValue(name, newValue));
        }
        Log.e("RITN", "List SIze:" + new Gson().toJson(list));
        viewModel.setList(list);
    }

    /**
     * Returns to the home state and empties the filter fields; it does not touch saved
     * preferences.
     */
    public void clearFilters() {
        isHome = true;

        if (categoryFieldBeans != null) {
            categoryFieldBeans.clear();
        }
    }

    /**
     * Only dropdown fields are reset. Each one has its saved preference keys removed and its value
     * set back to a default.
     */
    public void resetCategoryFieldBeans() {
        String defaultItemIndex;
        for (int i = 0; i < categoryFieldBeans.size(); i++) {

                if (categoryFieldBeans.get(i).getType().equalsIgnoreCase("dropdown")) {
                    // Min/max field: drop the saved bounds and reset to the ends of the lists
                    if (categoryFieldBeans.get(i).getIsMulitField().equals("1")) {

                        List<FilterFieldsResponseBean.CategoryFieldBean.MinListBean> min_list = categoryFieldBeans.get(i).getMin_list();
                        List<FilterFieldsResponseBean.CategoryFieldBean.MaxListBean> max_list = categoryFieldBeans.get(i).getMax_list();

                        if (prefManager.isPreferenceExists(categoryFieldBeans.get(i).getKey() + "_min")) {
                            prefManager.deletePreference(categoryFieldBeans.get(i).getKey() + "_min");
                        }

                        // The min is reset to the first entry of min_list and the max to the last
                        // entry of max_list, so both lists must be non-empty. Name and id are both
                        // set from the entry's name.
                        categoryFieldBeans.get(i).setMinValue(min_list.get(0).getName());
                        categoryFieldBeans.get(i).setMinIdValue(min_list.get(0).getName());

                        if (prefManager.isPreferenceExists(categoryFieldBeans.get(i).getKey() + "_max")) {
                            prefManager.deletePreference(categoryFieldBeans.get(i).getKey() + "_max");
                        }

                        categoryFieldBeans.get(i).setMaxValue(max_list.get(max_list.size() - 1).getName());
                        categoryFieldBeans.get(i).setMaxIdValue(max_list.get(max_list.size() - 1).getName());


                        // The field's own min_key/max_key entries are removed as well as
                        // key_min/key_max, because both forms may hold saved bounds.
                        if (prefManager.isPreferenceExists(categoryFieldBeans.get(i).getMin_key())) {
                            prefManager.deletePreference(categoryFieldBeans.get(i).getMin_key());
                        }

                        if (prefManager.isPreferenceExists(categoryFieldBeans.get(i).getMax_key())) {
                            prefManager.deletePreference(categoryFieldBeans.get(i).getMax_key());
                        }
                    } else {
                        // Single value field: drop the saved value and reset to the "All" entry
                        if (prefManager.isPreferenceExists(categoryFieldBeans.get(i).getKey())) {
                            prefManager.deletePreference(categoryFieldBeans.get(i).getKey());
                        }

                        // A null apiCall counts as non-empty here, so it takes the "all" string
                        // branch.
                        if (!"".equals(categoryFieldBeans.get(i).getApiCall())) {
                            categoryFieldBeans.get(i).setValue(requireContext().getString(R.string.all));
                            categoryFieldBeans.get(i).setIdValue(requireContext().getString(R.string.all));
                        } else {

                            if(PrefManager.getInstance(requireContext()).getPreference("languageCode", "").equalsIgnoreCase("en")){
                                // The default is the entry named "All"; any language other than en
                                // looks up the escaped name instead.
                                defaultItemIndex = String.valueOf(FilterFieldsResponseBean.CategoryFieldBean.ListBean.findIndexByName(categoryFieldBeans.get(i).getList(), "All"));
                            }else{
                                defaultItemIndex = String.valueOf(FilterFieldsResponseBean.CategoryFieldBean.ListBean.findIndexByName(categoryFieldBeans.get(i).getList(), "\u0627\u0644\u0643\u0644"));
                            }

                            // If no entry matches, the first entry is used. For example, in [All,
                            // A, B] the match is index 0, and in [A, B] the -1 becomes 0. An empty
                            // list still fails at get(0).
                            if (Integer.parseInt(defaultItemIndex) == -1) {
                                defaultItemIndex = "0";
                            }

                        // Both value and idValue take the entry's id, not its name.
                        categoryFieldBeans.get(i).setValue(categoryFieldBeans.get(i).getList().get(Integer.parseInt(defaultItemIndex)).getId());
                        categoryFieldBeans.get(i).setIdValue(categoryFieldBeans.get(i).getList().get(Integer.parseInt(defaultItemIndex)).getId());
                        }
                    }
                }
        }
    }

    /**
     * Despite the name, no preference is cleared. Each top-level dropdown chip (dependent == 0) is
     * restyled as selected or default from what is stored in PrefManager. Other field types are
     * left untouched.
     */
    private void resetAllFilters() {

        for (int i = 0; i < categoryFieldBeans.size(); i++) {

            int dependent = categoryFieldBeans.get(i).getDependent();
            String apiCall = categoryFieldBeans.get(i).getApiCall();

            if (dependent == 0) {
                if (categoryFieldBeans.get(i).getType().equalsIgnoreCase("dropdown")) {

                    // Range fields are stored as two preferences, key + "_min" and key + "_max".
                    // Single-value dropdowns are stored under the bare key.
                    if (categoryFieldBeans.get(i).getIsMulitField().equals("1")) {
                        //For Multi Range Case

                        float min = Float.parseFloat(categoryFieldBeans.get(i).getMin_list().get(1).getName());

                        // Get the last element of the max_list before parsing the float value
                        List<FilterFieldsResponseBean.CategoryFieldBean.MaxListBean> maxList = categoryFieldBeans.get(i).getMax_list();
                        // max_list must be non-empty, because its last entry supplies the upper
                        // bound.
                        String APIMax = maxList.get(maxList.size() - 1).getName();

                        // Use a regular expression to extract the numeric part
                        float max = Float.parseFloat(APIMax.replaceAll("[^0-9.]", ""));


                        List<Float> sharedPrefValues = new ArrayList<>();
                        List<Float> APIValues = new ArrayList<>();

                        APIValues.add(min);
                        APIValues.add(max);

                        // A saved bound replaces the API default. It must parse as a float, and an
                        // empty saved string throws.
                        if (prefManager.isPreferenceExists(categoryFieldBeans.get(i).getKey() + "_min")) {
                                min = Float.parseFloat(prefManager.getPreference(categoryFieldBeans.get(i).getKey() + "_min", ""));
                        }

                        if (prefManager.isPreferenceExists(categoryFieldBeans.get(i).getKey() + "_max")) {
                             max = Float.parseFloat(prefManager.getPreference(categoryFieldBeans.get(i).getKey() + "_max", ""));
                        }

                        sharedPrefValues.add(min);
                        sharedPrefValues.add(max);


                        // Each chip must have been tagged with its field key. Otherwise
                        // findViewWithTag returns null and the next line throws.
                        RelativeLayout filterItemView = binding.llMain.findViewWithTag(categoryFieldBeans.get(i).getKey());
                        RelativeLayout rlFilter = filterItemView.findViewById(R.id.rl_filter);
                        TextView tvFilterType = filterItemView.findViewById(R.id.tv_filter_type);

                        // List.equals compares the values in order, min then max, using
                        // Float.equals. The chip shows as selected when either saved bound differs
                        // from the API default.
                        if (!APIValues.equals(sharedPrefValues)) {
                            // Selected style uses tall_poppy in dark mode or text_color_red in
                            // light mode. Default style uses card_border or shuttle_grey_900.
                            if (isNightMode) {
                                rlFilter.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_dark_selected));
                                tvFilterType.setTextColor(ContextCompat.getColor(requireContext(), R.color.tall_poppy));
                            } else {
                                rlFilter.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_light_selected));
                                tvFilterType.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_red));
                            }
                        } else {
                            if (isNightMode) {
                                rlFilter.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_dark));
                                tvFilterType.setTextColor(ContextCompat.getColor(requireContext(), R.color.card_border));
                            } else {
                                rlFilter.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_light));
                                tvFilterType.setTextColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900));
                            }
                        }

                    } else {

                        // A null apiCall also takes this branch, because "".equals(null) is false.
                        // Here the preference is read as an index into getList().
                        if (!"".equals(apiCall)) {

                            RelativeLayout filterItemView = binding.llMain.findViewWithTag(categoryFieldBeans.get(i).getKey());
                            RelativeLayout rlFilter = filterItemView.findViewById(R.id.rl_filter);
                            TextView tvFilterType = filterItemView.findViewById(R.id.tv_filter_type);

                            if (prefManager.isPreferenceExists(categoryFieldBeans.get(i).getKey())) {
                                String key = categoryFieldBeans.get(i).getKey();

                                String prefValue = prefManager.getPreference(key, "");

                                // The preference holds the index of the selected list entry
                                String prefValue2 = prefValue.isEmpty() ? "" : categoryFieldBeans.get(i).getList().get(Integer.parseInt(prefValue)).getName();
                                // An entry named like R.string.all, compared case-insensitively,
                                // counts as no selection. So does an empty saved value.
                                if (!prefValue.isEmpty() && !prefValue2.equalsIgnoreCase(getContext().getString(R.string.all))) {

                                    if (isNightMode) {
                                        rlFilter.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_dark_selected));
                                        tvFilterType.setTextColor(ContextCompat.getColor(requireContext(), R.color.tall_poppy));
                                    } else {
                                        rlFilter.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_light_selected));
                                        tvFilterType.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_red));
                                    }

                                } else {
                                    if (isNightMode) {
                                        rlFilter.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_dark));
                                        tvFilterType.setTextColor(ContextCompat.getColor(requireContext(), R.color.card_border));

                                    } else {
                                        rlFilter.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_light));
                                        tvFilterType.setTextColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900));

                                    }
                                }
                            } else {

                                if (isNightMode) {
                                    rlFilter.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_dark));
                                    tvFilterType.setTextColor(ContextCompat.getColor(requireContext(), R.color.card_border));

                                } else {
                                    rlFilter.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_light));
                                    tvFilterType.setTextColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900));
                                }
                            }
                        } else {
                            // When there is no apiCall, any non-empty saved value marks the chip
                            // as selected, whatever it contains.
                            RelativeLayout filterItemView = binding.llMain.findViewWithTag(categoryFieldBeans.get(i).getKey());
                            RelativeLayout rlFilter = filterItemView.findViewById(R.id.rl_filter);
                            TextView tvFilterType = filterItemView.findViewById(R.id.tv_filter_type);

                            if (prefManager.isPreferenceExists(categoryFieldBeans.get(i).getKey())) {
                                String key = categoryFieldBeans.get(i).getKey();
                                String prefValue = prefManager.getPreference(key, "");


                                if (!prefValue.isEmpty()) {

                                    if (isNightMode) {
                                        rlFilter.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_dark_selected));
                                        tvFilterType.setTextColor(ContextCompat.getColor(requireContext(), R.color.tall_poppy));
                                    } else {
                                        rlFilter.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_light_selected));
                                        tvFilterType.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_red));
                                    }

                                } else {
                                    if (isNightMode) {
                                        rlFilter.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_dark));
                                        tvFilterType.setTextColor(ContextCompat.getColor(requireContext(), R.color.card_border));

                                    } else {
                                        rlFilter.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_light));
                                        tvFilterType.setTextColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900));
                                    }
                                }
                            } else {

                                if (isNightMode) {
                                    rlFilter.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_dark));
                                    tvFilterType.setTextColor(ContextCompat.getColor(requireContext(), R.color.card_border));

                                } else {
                                    rlFilter.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_light));
                                    tvFilterType.setTextColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reports through the callback only. With no connection, onFailure runs synchronously before
     * any request is built.
     */
    public void getProductsCount(List<FilterFieldsResponseBean.CategoryFieldBean> tmpBeans, final CommonBeansCallback callback) {
        if (Helper.isInternetOn(requireContext())) {

            // The request is serialised and parsed again into a JsonObject. The result overwrites
            // jsonObj and applyFilterJson from any earlier call.
            jsonObj = String.valueOf(createApplyFilterCountRequest(tmpBeans));
            applyFilterJson = new JsonParser().parse(jsonObj).getAsJsonObject();

            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            // Builds a Basic auth header from base64("user:password"). NO_WRAP keeps a line break
            // out of the header value.
            String auth = "Basic ".concat(new String(Base64.encode("YOUR_API_USER:YOUR_API_PASSWORD".getBytes(), Base64.NO_WRAP)));

            // Added after parsing, so this replaces any "subcategory" already in the request. A
            // null subCatId is sent as JSON null.
            applyFilterJson.addProperty("subcategory", subCatId);
            Call<CommonResponseBean> listCall = apiInterface.getFilterProductsCount(auth, applyFilterJson);

            Log.e("RITN", "Request:" + applyFilterJson);
            // The call is asynchronous. On Android, Retrofit delivers these callbacks on the main
            // thread.
            listCall.enqueue(new Callback<CommonResponseBean>() {

                @Override
                public void onResponse(Call<CommonResponseBean> call, Response<CommonResponseBean> response) {
                    // Only 2xx responses reach the callback. Any other status calls neither
                    // onSuccess nor onFailure.
                    if (response.isSuccessful()) {
                        CommonResponseBean responseBean = response.body();

                        Log.e("RITN", "Request:" + responseBean.getResponseMessage());
                        callback.onSuccess(responseBean);
                    }
                }

                @Override
                public void onFailure(Call<CommonResponseBean> call, Throwable t) {
                    // Network and conversion errors all map to one generic message, and the
                    // Throwable is dropped. A fragment no longer attached reports nothing.
                    if (!isAdded()) return;
                    callback.onFailure(getString(R.string.msg_please_try_later));

                }
            });
        } else {
            callback.onFailure(getString(R.string.no_internet_available_msg));
        }
    }
}
