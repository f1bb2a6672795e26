package com.calvifen.app.uploadsteerzy.fragments;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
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
import com.calvifen.app.uploadsteerzy.adapters.ImageCarouselAdapter;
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
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CategoryListResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.FilterFieldsResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.HomeProductListBean;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the category path and filter state that are sent with product list requests.
 */
public class MainFragment extends Fragment implements View.OnClickListener, HomeItemListener,
        RecyclerItemListener, CategoryListener,FavListener, SwipeRefreshLayout.OnRefreshListener,
        BackListener, TopItemClickListener, OnGlobalClickListner,PopularListner,PageSwitch, CatListener,
        SubCatListener,SubSubCatListener,SubSubSubCatListener, OnItemSelectionListener {

    private List<HomeProductListBean.ResponseDataBean> homeProductList;
    private String top_heading, catId, catName, subCatId, subCatName, childCatId,
            childName, childSubCatId, childSubName, searchBy, sortBy, jsonObj;
    private int pageNumber, topProductPosition;
    private PrefManager prefManager;

    private boolean isHome = true;
    private String userId;
    private Context context;
    private ListPopupWindow namePopupWindow, childPopupWindow, childSubPopupWindow;
    private ImageCarouselAdapter adapter;
    private boolean isChildPopup, isChildSubPopup;
    private List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean.ChildCategoryListBean> childCategoryListBeanList;
    private List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean.ChildCategoryListBean.ChildSubCategoryListBean> childSubCategoryListBeanList;
    private List<FilterFieldsResponseBean.CategoryFieldBean> categoryFieldBeans = new ArrayList<>();
    private JsonObject applyFilterJson;
    private List<String> checkBoxItemList;
    private int currentSortPrice = 0;
    private boolean isSpinner = false;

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

        String language = (String) PrefManager.getInstance(requireContext()).getPreference("languageCode", "");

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

        String language = (String) PrefManager.getInstance(requireContext()).getPreference("languageCode", "");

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
}
