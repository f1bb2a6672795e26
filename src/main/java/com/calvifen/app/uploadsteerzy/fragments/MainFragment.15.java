package com.calvifen.app.uploadsteerzy.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.calvifen.app.uploadsteerzy.Interface.DataCallback;
import com.calvifen.app.uploadsteerzy.Interface.OnGlobalClickListner;
import com.calvifen.app.uploadsteerzy.Interface.PageSwitch;
import com.calvifen.app.uploadsteerzy.Interface.PopularListner;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.adapters.ImageCarouselAdapter;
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
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.FilterFieldsResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.ModelListBean;
import java.util.ArrayList;
import java.util.List;

public class MainFragment extends Fragment implements View.OnClickListener,
        HomeItemListener, RecyclerItemListener, CategoryListener, FavListener,
        SwipeRefreshLayout.OnRefreshListener, BackListener,
        TopItemClickListener, OnGlobalClickListner, PopularListner, PageSwitch,
        CatListener, SubCatListener, SubSubCatListener, SubSubSubCatListener, OnItemSelectionListener {


    private FragmentMainBinding binding;
    private Context context;
    private BottomSheetDialog bottomSheetDialog;
    private List<ModelListBean.ListBean> modelList;
    private String modelId;
    private ImageCarouselAdapter adapter;
    private PrefManager prefManager;
    private int apiPos = -1;
    private List<FilterFieldsResponseBean.CategoryFieldBean> categoryFieldBeans = new ArrayList<>();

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
            View divider = (View) sheetView.findViewById(R.id.v1);
            TextView tvTitle = sheetView.findViewById(R.id.tv_intrest);
            TextView tv_reset_title = sheetView.findViewById(R.id.tv_reset_cat_filter);
            RelativeLayout rl_main = sheetView.findViewById(R.id.rl_main);
            // This view holds both levels. lv_list shows this field's options and lv_list1 shows
            // the dependent options, and only one of them is visible at a time.
            View filteredView = LayoutInflater.from(context).inflate(R.layout.layout_filter_list_view, null);
            final ListView attribList = (ListView) filteredView.findViewById(R.id.lv_list);
            final ListView attribList1 = (ListView) filteredView.findViewById(R.id.lv_list1);
            // This is an array so the load callback can swap in the latest response list for Apply
            // to read.
            List<ModelListBean.ListBean>[] modelListTmp = new List[]{new ArrayList<>()};
            tvTitle.setText(categoryFieldBeanstmp.get(pos).getName());
            tv_reset_title.setText(ContextCompat.getString(requireContext(), R.string.reset));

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

                    String languageCode = (String) PrefManager.getInstance(requireContext()).getPreference("languageCode", "");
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
            final TextView heading = tvTitle;
            attribList.setOnItemClickListener(new AdapterView.OnItemClickListener() {


                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    // mail is true only for the "getModellist" field. For both named API calls,
                    // apiPos points at the next field (pos + 1). For other API names, apiPos keeps
                    // whatever value it had before. getApiCall() must be non-null here.
                    boolean mail = false;
                    String Id = catList.get(position).getId();
                    seletedMakePosition[0] = position;
                    seletedMakeId[0] = catList.get(position).getId();


                    if (categoryFieldBeanstmp.get(pos).getApiCall().equalsIgnoreCase("gedistrictdList")) {
                        apiPos = pos + 1;
                    } else if (categoryFieldBeanstmp.get(pos).getApiCall().equalsIgnoreCase("getModellist")) {
                        apiPos = pos + 1;
                        mail = true;
                    }
                    // The load is asynchronous, and everything that fills the second list happens
                    // in onSuccess.
                    getModelListNew(Id, mail, new DataCallback() {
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
                                    heading.setText(catList.get(position).getName());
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

}
