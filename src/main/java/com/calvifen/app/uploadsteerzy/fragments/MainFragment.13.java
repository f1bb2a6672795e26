package com.calvifen.app.uploadsteerzy.fragments;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.slider.RangeSlider;
import com.calvifen.app.uploadsteerzy.Interface.CommonBeansCallback;
import com.calvifen.app.uploadsteerzy.Interface.OnGlobalClickListner;
import com.calvifen.app.uploadsteerzy.Interface.PageSwitch;
import com.calvifen.app.uploadsteerzy.Interface.PopularListner;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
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
import com.calvifen.app.uploadsteerzy.utils.TextWatcherAdapter;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CommonResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.FilterFieldsResponseBean;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MainFragment extends Fragment implements View.OnClickListener, HomeItemListener, RecyclerItemListener, CategoryListener, FavListener, SwipeRefreshLayout.OnRefreshListener, BackListener, TopItemClickListener, OnGlobalClickListner, PopularListner, PageSwitch, CatListener, SubCatListener, SubSubCatListener, SubSubSubCatListener, OnItemSelectionListener {


    private PrefManager prefManager;
    private Context context;
    private BottomSheetDialog bottomSheetDialog;
    private boolean isUserInteracting = false;


    ArrayList<Float> filterPriceRange = new ArrayList<>();
    private boolean isNightMode = false;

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
            String toStringput = NumberFormat.getNumberInstance(Locale.US).format(toInput);
            etMinPrice.setText(fromString);
            if (!isMaxExists) {
                etMaxPrice.setText(fromString);
            } else
                etMaxPrice.setText(toStringput);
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

                String formattespricequmin = formatter.format(actualFrom);
                String formattesprice_quamax = formatter.format(actualTo);
                String languageCode = (String) PrefManager.getInstance(requireContext()).getPreference("languageCode", "");

                if (languageCode.equalsIgnoreCase("ar")) {
                    formattespricequmin = Helper.arabicToDecimal(formattespricequmin);
                    formattesprice_quamax = Helper.arabicToDecimal(formattesprice_quamax);
                }

                // Min and max are written to the bean before the count request, because
                // getProductsCount receives the whole field list.
                tmpcatbean1.get(position1).setMinValue(formattespricequmin);
                tmpcatbean1.get(position1).setMaxValue(formattesprice_quamax);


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
                    String formattespricequmin = formatter.format(snappedFrom * scaller_factor);
                    String formattesprice_quamax = formatter.format(snappedTo * scaller_factor);

                    String languageCode = (String) PrefManager.getInstance(requireContext()).getPreference("languageCode", "");

                    if (languageCode.equalsIgnoreCase("ar")) {
                        formattespricequmin = Helper.arabicToDecimal(formattespricequmin);
                        formattesprice_quamax = Helper.arabicToDecimal(formattesprice_quamax);
                    }

                    // Setting the fields fires their watchers. In formatted mode those regroup the
                    // digits, and in every mode they re-enable apply.
                    etMinPrice.setText(formattespricequmin);
                    etMaxPrice.setText(formattesprice_quamax);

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

            String languageCode = (String) PrefManager.getInstance(requireContext()).getPreference("languageCode", "");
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
                String toInputpput = etMaxPrice.getText().toString().replaceAll("[,]", "");
                if (fromInput.isEmpty()) fromInput = "0";
                if (toInputpput.isEmpty()) toInputpput = "0";

                long from = Long.parseLong(fromInput);
                long to = Long.parseLong(toInputpput);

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

                        String formattespricequmin = formatter.format(actualFrom);
                        String formattesprice_quamax = formatter.format(actualTo);

                        String languageCode = (String) PrefManager.getInstance(requireContext()).getPreference("languageCode", "");

                        if (languageCode.equalsIgnoreCase("ar")) {
                            formattespricequmin = Helper.arabicToDecimal(formattespricequmin);
                            formattesprice_quamax = Helper.arabicToDecimal(formattesprice_quamax);
                        }

                        tmpcatbean1.get(position1).setMinValue(formattespricequmin);
                        tmpcatbean1.get(position1).setMaxValue(formattesprice_quamax);

                        // Saved per field key. These are the same keys read when the dialog opens,
                        // so the range survives reopening.
                        prefManager.savePreference(tmpcatbean1.get(position1).getKey() + "_min", formattespricequmin);
                        prefManager.savePreference(tmpcatbean1.get(position1).getKey() + "_max", formattesprice_quamax);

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
}
