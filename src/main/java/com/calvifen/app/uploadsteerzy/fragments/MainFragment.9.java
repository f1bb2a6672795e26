package com.calvifen.app.uploadsteerzy.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.calvifen.app.uploadsteerzy.Interface.OnGlobalClickListner;
import com.calvifen.app.uploadsteerzy.Interface.PageSwitch;
import com.calvifen.app.uploadsteerzy.Interface.PopularListner;
import com.calvifen.app.uploadsteerzy.R;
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
import com.calvifen.app.uploadsteerzy.utils.DialogUtils;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.webservices.ApiClient;
import com.calvifen.app.uploadsteerzy.webservices.ApiInterface;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.FilterFieldsResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.ModelListBean;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home screen fragment that, among its many listener roles, builds the category filter bar from
 * fields fetched for the current category path.
 */
public class MainFragment extends Fragment implements View.OnClickListener, HomeItemListener, RecyclerItemListener, CategoryListener, FavListener, SwipeRefreshLayout.OnRefreshListener, BackListener, TopItemClickListener, OnGlobalClickListner, PopularListner, PageSwitch, CatListener, SubCatListener, SubSubCatListener, SubSubSubCatListener, OnItemSelectionListener {


    private FragmentMainBinding binding;
    private String userId;
    private String catId;
    private String subCatId;
    private String childCatId;
    private String childSubCatId;

    private List<ModelListBean.ListBean> modelList;
    private PrefManager prefManager;
    /**
     * Starts non-null, but a response can replace it with null, so every use checks for null
     * first.
     */
    private List<FilterFieldsResponseBean.CategoryFieldBean> categoryFieldBeans = new ArrayList<>();
    private Context context;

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
            Call<FilterFieldsResponseBean> createTicket = ApiClient.getClient().create(ApiInterface.class)
                    .getFilterCatList("Basic " + Base64.encodeToString("YOUR_USERNAME:YOUR_PASSWORD".getBytes(), Base64.NO_WRAP), jsonObjRequest);
            createTicket.enqueue(new Callback<FilterFieldsResponseBean>() {
                @Override
                public void onResponse(@NonNull Call<FilterFieldsResponseBean> call, @NonNull Response<FilterFieldsResponseBean> response) {
                    try {
                        // The dialog is dismissed before anything in the try block can throw, so a
                        // parse failure never leaves it on screen.
                        if (dialog1 != null)
                            dialog1.dismiss();
                        if (response.isSuccessful()) {
                            FilterFieldsResponseBean loginResponseBean = response.body();
                            // This checks the code inside the body, not the HTTP status. A null
                            // body throws here, and the catch below only logs it, so no message is
                            // shown.
                            if (loginResponseBean.getResponseCode().equals("200")) {
                                // The bar is cleared again when the response arrives, so the
                                // rebuild uses only this response's fields.
                                llMain.removeAllViews();
                                // The list is replaced by the response's list, which may be null;
                                // later code checks for null before using it.
                                categoryFieldBeans = loginResponseBean.getCategory_field();
                                String myJson = new Gson().toJson(categoryFieldBeans);
                                // The fetched field list is kept in preferences as JSON under
                                // "categoryFieldBeans".
                                prefManager.savePreference("categoryFieldBeans", myJson);
                                LinearLayout mainLayout = binding.llMain;
                                // Filters are reset before the bottom sheet is rebuilt from the
                                // new fields.
                                resetAllFilters();
                                setFilterCategory(bottomSheet, value);
                            } else {
                                Helper.showSnackBar(binding.getRoot(), loginResponseBean.getResponseMessage());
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
            Call<FilterFieldsResponseBean> createTicket = ApiClient.getClient().create(ApiInterface.class)
                    .getFilterCatList("Basic " + Base64.encodeToString("YOUR_USERNAME:YOUR_PASSWORD".getBytes(), Base64.NO_WRAP), jsonObjRequest);
            createTicket.enqueue(new Callback<FilterFieldsResponseBean>() {
                @Override
                public void onResponse(@NonNull Call<FilterFieldsResponseBean> call, @NonNull Response<FilterFieldsResponseBean> response) {
                    try {
                        if (response.isSuccessful()) {
                            FilterFieldsResponseBean loginResponseBean = response.body();
                            // A null body throws here and is only logged by the catch below; no
                            // snackbar is shown in that case.
                            if (loginResponseBean.getResponseCode().equals("200")) {
                                llMain.removeAllViews();
                                // The list may become null here; setFilterCategoryMain then skips
                                // building the bar.
                                categoryFieldBeans = loginResponseBean.getCategory_field();
                                String myJson = new Gson().toJson(categoryFieldBeans);
                                prefManager.savePreference("categoryFieldBeans", myJson);

                                Log.e("RITN", "Response: " + myJson);

                                setFilterCategoryMain(value);
                            } else {
                                Helper.showSnackBar(binding.getRoot(), loginResponseBean.getResponseMessage());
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
            if(((String) PrefManager.getInstance(requireContext()).getPreference("languageCode", "")).equalsIgnoreCase("en"))
                binding.filterAttrib.post(() -> binding.filterAttrib.fullScroll(View.FOCUS_LEFT));
            else
                binding.filterAttrib.post(() -> binding.filterAttrib.fullScroll(View.FOCUS_RIGHT));
        }
    }

    private JsonObject createFilterRequest() {
        final JsonObject jsonObjRequest = new JsonObject();
        // Any language code other than "en", including the empty default, sends "arabic".
        if(((String) PrefManager.getInstance(requireContext()).getPreference("languageCode", "")).equalsIgnoreCase("en")) {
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
}
