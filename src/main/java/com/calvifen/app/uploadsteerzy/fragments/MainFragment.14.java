package com.calvifen.app.uploadsteerzy.fragments;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.slider.RangeSlider;
import com.calvifen.app.uploadsteerzy.Interface.CommonBeansCallback;
import com.calvifen.app.uploadsteerzy.Interface.OnGlobalClickListner;
import com.calvifen.app.uploadsteerzy.Interface.PageSwitch;
import com.calvifen.app.uploadsteerzy.Interface.PopularListner;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.adapters.FilterFieldMultiCheck;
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
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CommonResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.FilterFieldsResponseBean;
import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the filter sheets for product fields; the price handlers below keep the apply button in
 * step with validated slider input.
 */
public class MainFragment extends Fragment implements View.OnClickListener, HomeItemListener, RecyclerItemListener, CategoryListener, FavListener, SwipeRefreshLayout.OnRefreshListener, BackListener, TopItemClickListener, OnGlobalClickListner, PopularListner, PageSwitch, CatListener, SubCatListener, SubSubCatListener, SubSubSubCatListener, OnItemSelectionListener {

    private Context context;
    private PrefManager prefManager;
    private BottomSheetDialog bottomSheetDialog;

    private List<FilterFieldsResponseBean.CategoryFieldBean> categoryFieldBeans = new ArrayList<>();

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
                btnapply.setText(ContextCompat.getString(requireContext(), R.string.apply));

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
        List<FilterFieldsResponseBean.CategoryFieldBean.ListBean> x = categoryFieldBeans.get(pos).getList();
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
        if (!x.isEmpty()) {

            FilterFieldMultiCheck filterFieldMultiCheck = new FilterFieldMultiCheck(requireActivity(), x, MainFragment.this, value, selectedids, selectedpositions);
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
}
