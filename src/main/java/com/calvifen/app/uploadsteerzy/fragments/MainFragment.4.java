package com.calvifen.app.uploadsteerzy.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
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
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CategoryListResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.FilterFieldsResponseBean;
import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the home screen and acts as the listener for its many lists, pickers and page callbacks.
 * The method below builds the advanced category filter sheet.
 */
public class MainFragment extends Fragment implements View.OnClickListener, HomeItemListener,
        SwipeRefreshLayout.OnRefreshListener, RecyclerItemListener, BackListener, TopItemClickListener, PopularListner,
        OnGlobalClickListner, CategoryListener, FavListener, PageSwitch, CatListener, SubCatListener, SubSubCatListener, SubSubSubCatListener, OnItemSelectionListener {

    private BottomSheetDialog bottomSheetDialog;


    private List<CategoryListResponseBean.CategoryListBean> filterCategoryList = new ArrayList<>();
    private List<CategoryListResponseBean.CategoryListBean.SubCategoryListBean> filterSubCategoryList = new ArrayList<>();
    private boolean isNightMode = false;

    private ListPopupWindow popupWindow;
    private boolean isPopup;


    private PrefManager prefManager;
    private Context context;
    private String catId;
    private String catName;
    private String subCatId;
    private String subCatName;
    private String childCatId;
    private String childName;
    private String childSubCatId;
    private String childSubName;

    private boolean isSubPopup;
    private ListPopupWindow subPopupWindow;

    private List<FilterFieldsResponseBean.CategoryFieldBean> categoryFieldBeans=new ArrayList<>();


    private ImageCarouselAdapter adapter;
    private FragmentMainBinding binding;


    /**
     * Builds a new full-screen bottom sheet on every call, with up to four stacked category
     * pickers, and shows it. If a "filterCats" preference exists, the earlier selection is
     * restored through loadPrevious and the category row gets no click listener here.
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
        } else {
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
                            RelativeLayout li11 = sheetView.findViewById(R.id.ll_sssub_cat);
                            RelativeLayout li1 = sheetView.findViewById(R.id.ll_sub_cat);
                            RelativeLayout li2 = sheetView.findViewById(R.id.ll_ssub_cat);

                            // A new category makes every lower-level choice invalid. Their texts
                            // are cleared, their rows are hidden and the dynamic field views in
                            // ll_main are removed before the new state is built.
                            tv_subCat.setText(null);
                            tv_ss_Cat.setText(null);
                            tv_sss_Cat.setText(null);
                            li11.setVisibility(View.GONE);
                            li1.setVisibility(View.GONE);
                            li2.setVisibility(View.GONE);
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
                                li1.setVisibility(View.VISIBLE);
                                // Each category choice replaces this listener, so the sub-category
                                // popup always uses the filterSubCategoryList from the latest
                                // choice.
                                li1.setOnClickListener(new View.OnClickListener() {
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
            LinearLayout llMain = binding.llMain;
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
}
