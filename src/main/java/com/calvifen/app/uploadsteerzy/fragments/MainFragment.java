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
    private String catId;
    private String subCatId;
    private String childCatId;
    private String childSubCatId;
    private int pageNumber;
    private BottomSheetDialog bottomSheetDialog;
    List<EditText> allEds;
    private String userId;
    private int totalPage;
    private boolean isLoading;
    private List<BannerBean.BannerListBean> bannerList;
    private MainCategoryAdapterNew categoryAdapter;
    private List<CityListBean.ResponseDataBean> cityListBean;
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
    private boolean isLodinggg;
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
    private int subCategoryPosition = -1;
    private int childCategoryPosition = -1;
    private int childSubCategoryPosition = -1;
    private int topProductPosition;
    SharedViewModel viewModel;
    private boolean enable = false;
    private String cityId, sortBy;
    private boolean isLiveLocation = true;
    private ArrayList<Integer> filterCatIds = new ArrayList<>();
    private ArrayList<String> filterTypes = new ArrayList<>();
    private ArrayList<Integer> filterPrice = new ArrayList<>();
    ArrayList<Float> filterPriceRange = new ArrayList<>();
    List<Float> initialPriceMaxMinValues = new ArrayList<Float>();
    private JsonObject applyFilterJson;
    private List<FilterFieldsResponseBean.CategoryFieldBean> categoryFieldBeans = new ArrayList<>();
    private List<FilterFieldsResponseBean.CategoryFieldBean.ListBean> storeNameList;
    private List<FilterFieldsResponseBean.CategoryFieldBean.ListBean> filteredStoreNameList;
    private int apiPos = -1;
    private int currentSortPrice = 0;
    private boolean isSpinner = false;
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
}
