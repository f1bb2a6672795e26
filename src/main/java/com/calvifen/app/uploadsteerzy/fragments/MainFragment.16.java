package com.calvifen.app.uploadsteerzy.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.calvifen.app.uploadsteerzy.Interface.DataCallback;
import com.calvifen.app.uploadsteerzy.Interface.OnGlobalClickListner;
import com.calvifen.app.uploadsteerzy.Interface.PageSwitch;
import com.calvifen.app.uploadsteerzy.Interface.PopularListner;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.adapters.ImageCarouselAdapter;
import com.calvifen.app.uploadsteerzy.adapters.MainSubCategoryAdapter;
import com.calvifen.app.uploadsteerzy.adapters.MainSubSubCategoryAdapter;
import com.calvifen.app.uploadsteerzy.adapters.MainSubSubSubCategoryAdapter;
import com.calvifen.app.uploadsteerzy.adapters.SellCategoryAdapter;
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
import com.calvifen.app.uploadsteerzy.utils.DialogUtils;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.webservices.ApiClient;
import com.calvifen.app.uploadsteerzy.webservices.ApiInterface;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CategoryListResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.FilterFieldsResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.ModelListBean;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home screen fragment that drills through four category levels and resets saved filter fields. It
 * is the listener for its own adapters and sheets.
 */
public class MainFragment extends Fragment implements View.OnClickListener, HomeItemListener,
        RecyclerItemListener, CategoryListener, FavListener, SwipeRefreshLayout.OnRefreshListener,
        BackListener, TopItemClickListener, OnGlobalClickListner, PopularListner, PageSwitch,
        CatListener, SubCatListener, SubSubCatListener, SubSubSubCatListener, OnItemSelectionListener {

    private List<CategoryListResponseBean.CategoryListBean> filterCategoryList = new ArrayList<>();
    private List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean> filterSubCategoryList = new ArrayList<>();
    private List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean.ChildCategoryListBean> filterChildCategoryListBeanList = new ArrayList<>();
    private List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean.ChildCategoryListBean.ChildSubCategoryListBean> filterChildSubCategoryListBeanList = new ArrayList<>();
    /**
     * Depth of the category drill-down, read by showHideCats. 1 to 4 each pick one level; any
     * other value resets to the top.
     */
    public int currentCat = 0;
    private boolean isHome = true;
    /**
     * -1 means no top-level category is picked; showHideCats puts it back to -1 on reset.
     */
    public int categoryPosition = -1;
    private int subCategoryPosition = -1, childCategoryPosition = -1;
    private Context context;
    private PrefManager prefManager;
    private List<FilterFieldsResponseBean.CategoryFieldBean> categoryFieldBeans = new ArrayList<>();
    private boolean isNightMode = false;

    private BottomSheetDialog bottomSheetDialog;
    private FragmentMainBinding binding;
    /**
     * The category ids are set to "" when the drill-down moves back above their level.
     */
    private String userId, catId, subCatId, childCatId, childSubCatId;

    private MainSubCategoryAdapter subCategoryAdapter;
    private MainSubSubCategoryAdapter subSubCategoryAdapter;
    private MainSubSubSubCategoryAdapter subSubSubCategoryAdapter;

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
            if(((String)PrefManager.getInstance(requireContext()).getPreference("languageCode", "")).equalsIgnoreCase("en")){
                params.addProperty("app_language", "english");
            }else{
                params.addProperty("app_language", "arabic");
            }
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            // Flag 2 is Base64.NO_WRAP, so the encoded credentials have no line break inside the
            // header.
            String authHeader = "Basic " + new String(Base64.encode(("YOUR_API_USER:YOUR_API_PASSWORD").getBytes(), 2));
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

    SharedViewModel viewModel;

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

    private ImageCarouselAdapter adapter;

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
                            categoryFieldBeans.get(i).setValue(ContextCompat.getString(requireContext(), R.string.all));
                            categoryFieldBeans.get(i).setIdValue(ContextCompat.getString(requireContext(), R.string.all));
                        } else {

                            if(((String)PrefManager.getInstance(requireContext()).getPreference("languageCode", "")).equalsIgnoreCase("en")){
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

}
