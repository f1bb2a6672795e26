package com.calvifen.app.uploadsteerzy.fragments;

import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.calvifen.app.uploadsteerzy.Interface.CommonBeansCallback;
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
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.webservices.ApiClient;
import com.calvifen.app.uploadsteerzy.webservices.ApiInterface;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CommonResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.FilterFieldsResponseBean;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainFragment extends Fragment implements View.OnClickListener,
        HomeItemListener, RecyclerItemListener,CategoryListener
        , FavListener
        , SwipeRefreshLayout.OnRefreshListener, BackListener
        , TopItemClickListener, OnGlobalClickListner, PopularListner,
        PageSwitch, CatListener, SubCatListener, SubSubCatListener,
        SubSubSubCatListener, OnItemSelectionListener{

    /**
     * Sent as the "subcategory" property of the count request.
     */
    private String subCatId;

    private FragmentMainBinding binding;
    private JsonObject applyFilterJson;
    private String jsonObj;

    private PrefManager prefManager;

    private List<FilterFieldsResponseBean.CategoryFieldBean> categoryFieldBeans = new ArrayList<>();
    /**
     * Chooses between the dark and light filter drawables and text colours.
     */
    private boolean isNightMode = false;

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
                                if (!prefValue.isEmpty() && !prefValue2.equalsIgnoreCase(ContextCompat.getString(getContext(), R.string.all))) {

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
                    // Throwable is dropped. getString needs the fragment to still be attached.
                    callback.onFailure(getString(R.string.msg_please_try_later));

                }
            });
        } else {
            callback.onFailure(getString(R.string.no_internet_available_msg));
        }
    }


}
