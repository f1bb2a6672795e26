package com.calvifen.app.uploadsteerzy.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.calvifen.app.uploadsteerzy.Interface.OnGlobalClickListner;
import com.calvifen.app.uploadsteerzy.Interface.PageSwitch;
import com.calvifen.app.uploadsteerzy.Interface.PopularListner;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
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

import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainFragment extends Fragment implements View.OnClickListener,
        HomeItemListener, RecyclerItemListener, CategoryListener,
        FavListener, SwipeRefreshLayout.OnRefreshListener, BackListener, TopItemClickListener,
        OnGlobalClickListner, PopularListner, PageSwitch, CatListener, SubCatListener
        , SubSubCatListener, SubSubSubCatListener, OnItemSelectionListener {


    private FragmentMainBinding binding;
    private Context context;
    private PrefManager prefManager;
     private ListPopupWindow popupWindow, namePopupWindow;
    private EditText et;
    private List<FilterFieldsResponseBean.CategoryFieldBean.ListBean> filteredStoreNameList;
    private String subCatId;
    private boolean isPopup, isSpinner = false;
    private List<ModelListBean.ListBean> modelList;
    private List<FilterFieldsResponseBean.CategoryFieldBean> categoryFieldBeans = new ArrayList<>();
    private String modelId;
    private int apiPos = -1;


    private String userId;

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
            if (((String) PrefManager.getInstance(requireContext()).getPreference("languageCode", "")).equalsIgnoreCase("en")) {
                paramObj.addProperty("app_language", "english");
            } else {
                paramObj.addProperty("app_language", "arabic");
            }

            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            String auth = "API_USERNAME:API_PASSWORD";
            // NO_WRAP keeps the Base64 output on one line, because a line break would corrupt the
            // header value.
            String authToken = "Basic " + Base64.encodeToString(auth.getBytes(), Base64.NO_WRAP);
            Call<ModelListBean> call;
            if (isModel) {
                paramObj.addProperty("subcategory", subCatId);
                call = apiInterface.getFilterModelList(authToken, paramObj);
            } else {
                call = apiInterface.getDistrictList(authToken, paramObj);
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
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }


}
