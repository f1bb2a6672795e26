package com.calvifen.app.uploadsteerzy.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.slider.RangeSlider;
import com.google.gson.Gson;
import com.calvifen.app.uploadsteerzy.Interface.OnGlobalClickListner;
import com.calvifen.app.uploadsteerzy.Interface.PageSwitch;
import com.calvifen.app.uploadsteerzy.Interface.PopularListner;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.activity.LocationActivity;
import com.calvifen.app.uploadsteerzy.adapters.DynamicChekboxAdapter;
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
import com.calvifen.app.uploadsteerzy.utils.DecimalDigitsInputFilter;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.utils.TextWatcherAdapter;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.FilterFieldsResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.ModelListBean;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A simple {@link Fragment} subclass.
 */
public class MainFragment extends Fragment implements View.OnClickListener,
    HomeItemListener, RecyclerItemListener,
    CategoryListener, FavListener,
    SwipeRefreshLayout.OnRefreshListener,
    BackListener,
    TopItemClickListener,
    OnGlobalClickListner, PopularListner,
    PageSwitch,
    CatListener,
    SubCatListener, SubSubCatListener, SubSubSubCatListener,
    OnItemSelectionListener {
  List<EditText> allEds;
  List<String> idValue;
  List<String> key;

  private Context context;
  private EditText et;
  private int locPostion;
  private List<ModelListBean.ListBean> modelList;

  private boolean isUserInteracting = false;

  private List<FilterFieldsResponseBean.CategoryFieldBean> categoryFieldBeans = new ArrayList<>();
  private ImageCarouselAdapter adapter;

  private boolean isNightMode = false;
  private PrefManager prefManager;

  private List<FilterFieldsResponseBean.CategoryFieldBean.ListBean> storeNameList;

  private  static MainFragment instance;

  /**
   * Builds one row per category field inside ll_main and appends to the key, allEds and idValue
   * lists, which must already exist. A null or empty categoryFieldBeans adds nothing. Text-field
   * rows take their dark or light styling from value, while dropdown rows use isNightMode instead.
   */
  private void setFilterCategory(View bottomSheet, boolean value) {

    LinearLayout linearlayoutVertical = bottomSheet.findViewById(R.id.ll_main);
    if (categoryFieldBeans != null && categoryFieldBeans.size() > 0) {
      for (int i = 0; i < categoryFieldBeans.size(); i++) {

        // The type decides the row: "Textfield" (case-insensitive) gives text inputs, "dropdown"
        // gives a range slider or picker, and "checkBox" gives a grid. Any other type adds no row
        // and no key.
        if (categoryFieldBeans.get(i).getType().equalsIgnoreCase("Textfield")) {
          // Create a new LinearLayout programmatically
          if (categoryFieldBeans.get(i).getIsMulitField().equals("1")) {

            LinearLayout linearLayout = new LinearLayout(requireContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            );
            layoutParams.setMargins((int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp),
                (int) getResources().getDimension(com.intuit.sdp.R.dimen._15sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._15sdp),
                (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
            linearLayout.setLayoutParams(layoutParams);
            // The weights add up to this sum: the label takes 0.6 and the inner row 1.4. The inner
            // row has no weight sum of its own, so its two inputs at 0.7 each split it evenly.
            linearLayout.setWeightSum(2);

            // Create a TextView
            TextView textView = new TextView(requireContext());

            LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(
                0,
                (int) getResources().getDimension(com.intuit.sdp.R.dimen._40sdp),
                0.6f
            );
            textLayoutParams.setMarginStart((int) getResources().getDimension(com.intuit.sdp.R.dimen._15sdp));
            textLayoutParams.setMarginEnd((int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
            textView.setLayoutParams(textLayoutParams);
            textView.setText(categoryFieldBeans.get(i).getName());
            LinearLayout mLinear = new LinearLayout(requireContext());
            LinearLayout.LayoutParams LlayoutParam = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1.4f
            );
            LlayoutParam.setMarginStart((int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
            LlayoutParam.setMarginEnd((int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
            mLinear.setLayoutParams(LlayoutParam);

            // Min key first, then max key. This matches the order in which the two inputs are
            // appended to allEds below.
            key.add(categoryFieldBeans.get(i).getMin_key());
            key.add(categoryFieldBeans.get(i).getMax_key());


            // Create an EditText
            EditText editText = new EditText(requireContext());

            LinearLayout.LayoutParams editTextLayoutParams = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                0.7f
            );
            editTextLayoutParams.setMarginEnd((int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
            editText.setLayoutParams(editTextLayoutParams);

            editText.setHint(categoryFieldBeans.get(i).getPlaceholderOne());
            editText.setId(i);
            InputFilter[] FilterArray = new InputFilter[1];
            // Both range inputs share this one filter array, so each accepts at most 10
            // characters.
            FilterArray[0] = new InputFilter.LengthFilter(10);
            editText.setFilters(FilterArray);
            editText.setPaddingRelative((int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp),
                (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp));
            if (value) {
              editText.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.round_corner_bg_dark));
              editText.setPaddingRelative((int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp),
                  (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp));
              editText.setSingleLine();
            } else {
              editText.setPaddingRelative((int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp),
                  (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp));
              editText.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.round_corner_bg_light));
              editText.setSingleLine();
            }
            if (categoryFieldBeans.get(i).getKeyboardType().equalsIgnoreCase("numeric")) {
              editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
            allEds.add(editText);
            // This is read right after creation, before any typing, so it records the input's
            // initial text.
            idValue.add(editText.getText().toString());
            EditText editText2 = new EditText(requireContext());

            LinearLayout.LayoutParams editTextLayoutParams2 = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                0.7f
            );
            editTextLayoutParams.setMarginStart((int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
            editText2.setLayoutParams(editTextLayoutParams2);
            editText2.setHint(categoryFieldBeans.get(i).getPlaceholderTwo());
            editText2.setId(i);
            editText2.setPaddingRelative((int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp),
                (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp));
            if (value) {
              editText2.setPaddingRelative((int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp),
                  (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp));
              editText2.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.round_corner_bg_dark));
            } else {
              editText2.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.round_corner_bg_light));
              editText2.setPaddingRelative((int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp),
                  (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp));
            }
            editText2.setSingleLine();
            if (categoryFieldBeans.get(i).getKeyboardType().equalsIgnoreCase("numeric")) {
              editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
            editText2.setFilters(FilterArray);
            allEds.add(editText2);
            idValue.add(editText2.getText().toString());


            // Add the TextView and EditText to the inner LinearLayout
            mLinear.addView(editText);
            mLinear.addView(editText2);

            // Add the inner LinearLayout to the outer LinearLayout
            linearLayout.addView(textView);
            linearLayout.addView(mLinear);

            // Add the outer LinearLayout to the existing LinearLayout
            linearlayoutVertical.addView(linearLayout);

          } else {

            // Single text fields add one key and one input to allEds.
            key.add(categoryFieldBeans.get(i).getKey());

            LinearLayout linearLayout = new LinearLayout(requireContext());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
            linearLayout.setLayoutParams(layoutParams);

            // Create a TextView
            TextView textView1 = new TextView(requireContext());

            LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
            textLayoutParams.setMargins((int) getResources().getDimension(com.intuit.sdp.R.dimen._18sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._10sdp),
                (int) getResources().getDimension(com.intuit.sdp.R.dimen._18sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));

            textView1.setLayoutParams(textLayoutParams);
            textView1.setTextSize(getResources().getDimension(com.intuit.sdp.R.dimen._6sdp));
            if (value) {
              textView1.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white));
            } else {
              textView1.setTextColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900));
            }
            textView1.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.cairo_regular));

            View view = new View(requireContext());

            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int) getResources().getDimension(com.intuit.sdp.R.dimen._4sdp)
            );
            view.setLayoutParams(layoutParams1);


            // Create an EditText
            et = new EditText(requireContext());
            LinearLayout.LayoutParams editTextLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
            editTextLayoutParams.setMargins((int) getResources().getDimension(com.intuit.sdp.R.dimen._15sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp),
                (int) getResources().getDimension(com.intuit.sdp.R.dimen._15sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp));
            et.setLayoutParams(editTextLayoutParams);
            textView1.setText(categoryFieldBeans.get(i).getName());
            et.setHint(categoryFieldBeans.get(i).getName());
            if (value) {
              et.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_dark));
              et.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white));
            } else {
              et.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_light));
              et.setTextColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900));
            }
            et.setPadding((int) getResources().getDimension(com.intuit.sdp.R.dimen._10sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._8sdp),
                (int) getResources().getDimension(com.intuit.sdp.R.dimen._10sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._8sdp));

            et.setTextSize(getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
            et.setMaxLines(1);
            et.setId(i);
            et.setSingleLine();
            et.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            InputFilter[] filterArray = new InputFilter[1];
            // getMax() must be an integer string. Its value becomes the maximum character count.
            filterArray[0] = new InputFilter.LengthFilter(Integer.parseInt(categoryFieldBeans.get(i).getMax()));
            et.setFilters(filterArray);
            if (categoryFieldBeans.get(i).getKeyboardType().equalsIgnoreCase("numeric")) {
              if (categoryFieldBeans.get(i).getKey().equalsIgnoreCase("price")) {
                et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                // For the price key, this call replaces the whole filter array, so the length
                // limit above no longer applies. Only DecimalDigitsInputFilter(2) remains.
                et.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
              } else {
                et.setInputType(InputType.TYPE_CLASS_NUMBER);
              }
            }
            et.setTextSize(getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
            if (value) {
              et.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white));
              et.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.trans_white));
            } else
              et.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack));
            et.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.cairo_regular));
            // The initial value is set before any watcher is attached. It is therefore neither
            // reformatted nor written back by the listeners below.
            et.setText(categoryFieldBeans.get(i).getValue());
            // Add the TextView and EditText to the LinearLayout
            linearLayout.addView(textView1);
            linearLayout.addView(et);
            linearLayout.addView(view);

            allEds.add(et);
            int etPosition = i;
            // Price inputs are regrouped with commas on every edit. For example, typing "1234567"
            // shows "1,234,567".
            if (categoryFieldBeans.get(i).getKey().equalsIgnoreCase("price")) {
              allEds.get(i).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                  // The watcher is detached while it rewrites the text. Otherwise setText would
                  // call afterTextChanged again without end.
                  allEds.get(etPosition).removeTextChangedListener(this);
                  String cleanString = s.toString();
                  // Remove any previous comma separators
                  try {
                    if (cleanString.contains(",")) {
                      cleanString = cleanString.replaceAll(",", "");
                    }
                    // Convert to a long value
                    long parsed = Long.parseLong(cleanString);

                    // Format the parsed value with commas for every 3 digits
                    DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
                    formatter.applyPattern("#,###,###,###.##"); // Define the pattern
                    String formattedString = formatter.format(parsed);
                    // Set the formatted string back to the EditText


                    allEds.get(etPosition).setText(formattedString);
                    // Moves the cursor to the end, because setText would otherwise reset its
                    // position.
                    allEds.get(etPosition).setSelection(allEds.get(etPosition).getText().length());
                  } catch (NumberFormatException e) {
                    e.printStackTrace();
                  }
                  // Add the TextWatcher back
                  allEds.get(etPosition).addTextChangedListener(this);
                }
              });
            }


            linearlayoutVertical.addView(linearLayout);

            // Only these three api-call names get the lookup behavior (delayed list fetch and
            // saved preference). All other single text fields just mirror their text into the
            // bean.
            if (categoryFieldBeans.get(i).getApiCall().equalsIgnoreCase("getSearchStoreList") ||
                categoryFieldBeans.get(i).getApiCall().equalsIgnoreCase("getAgencyList") ||
                categoryFieldBeans.get(i).getApiCall().equalsIgnoreCase("getStoreList")) {

              // storeNameList is shared by all lookup fields. It is replaced only when this field
              // brings a non-empty list; otherwise the previous list stays in use.
              if (categoryFieldBeans.get(i).getList() != null && categoryFieldBeans.get(i).getList().size() > 0) {
                storeNameList = categoryFieldBeans.get(i).getList();

              }
              // The preceding field's value controls this row. When it equals the localized "no"
              // string, the row is hidden and its text cleared.
              if (categoryFieldBeans.get(i - 1).getValue().equalsIgnoreCase(ContextCompat.getString(requireContext(), R.string.no))) {
                et.findViewById(i).setVisibility(View.GONE);
                linearLayout.setVisibility(View.GONE);
                et.setText(null);
              }
              // A saved value is applied after the hide step above, so it can refill a hidden row.
              // No text watcher is attached yet, so this restore triggers no lookup.
              if (prefManager.isPreferenceExists(categoryFieldBeans.get(i).getKey())) {
                String prefernceValue = (String) prefManager.getPreference(categoryFieldBeans.get(i).getKey(), null);
                et.setText(prefernceValue);
              }

              String keyName = categoryFieldBeans.get(i).getApiCall();
              int posion = i;
              et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                  if (hasFocus) {
                    et.requestFocus();
                    // A no-argument Handler posts to the current thread's looper. The lookup runs
                    // 500 ms after focus arrives, with an empty query.
                    Handler handler = new Handler();
                    Runnable runnable = new Runnable() {
                      @Override
                      public void run() {
                        getNameList(keyName, "", et, et, posion, storeNameList);
                        categoryFieldBeans.get(posion).setValue(et.getText().toString());
                        prefManager.savePreference(categoryFieldBeans.get(posion).getKey(), et.getText().toString());

                      }
                    };
                    handler.postDelayed(runnable, 500);
                  }
                }
              });

              et.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  // A tap schedules the same empty-query lookup and save after 500 ms.
                  Handler handler = new Handler();
                  Runnable runnable = new Runnable() {
                    @Override
                    public void run() {

                      getNameList(keyName, "", et, et, posion, storeNameList);
                      categoryFieldBeans.get(posion).setValue(et.getText().toString());
                      prefManager.savePreference(categoryFieldBeans.get(posion).getKey(), et.getText().toString());

                    }
                  };
                  handler.postDelayed(runnable, 500);
                }
              });

              et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                  // Only non-empty text triggers a lookup and a save. Clearing the field leaves
                  // the last saved preference unchanged.
                  if (!editable.toString().isEmpty() && editable != null) {
                    getNameList(keyName, editable.toString(), et, et, posion, storeNameList);
                    categoryFieldBeans.get(posion).setValue(et.getText().toString());

                    prefManager.savePreference(categoryFieldBeans.get(posion).getKey(), et.getText().toString());

                  }
                }
              });

            } else {
              int valuePos = i;
              et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                  // Plain text fields update only the bean's value; nothing is written to
                  // preferences.
                  categoryFieldBeans.get(valuePos).setValue(editable.toString());
                }
              });
            }

          }

        } else if (categoryFieldBeans.get(i).getType().equalsIgnoreCase("dropdown")) {


          if (categoryFieldBeans.get(i).getIsMulitField().equals("1")) {
            LinearLayout mainLinear = new LinearLayout(requireContext());
            mainLinear.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams mainLayout = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
            mainLayout.setMargins(0, (int) getResources().getDimension(com.intuit.sdp.R.dimen._2sdp), 0, 0);
            mainLinear.setLayoutParams(mainLayout);

            // Create a TextView

            TextView textView11 = new TextView(requireContext());

            LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            );
            textLayoutParams.setMargins((int) getResources().getDimension(com.intuit.sdp.R.dimen._18sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp),
                (int) getResources().getDimension(com.intuit.sdp.R.dimen._18sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));

            textView11.setTextSize(getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));

            if (isNightMode) {
              textView11.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white));
            } else {
              textView11.setTextColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900));
            }
            textView11.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.cairo_regular));
            textView11.setLayoutParams(textLayoutParams);
            textView11.setText(categoryFieldBeans.get(i).getName());

            // Range dropdowns add a min key and a max key to key but append nothing to allEds.
            key.add(categoryFieldBeans.get(i).getMin_key());
            key.add(categoryFieldBeans.get(i).getMax_key());

            LinearLayout newLinear = new LinearLayout(requireContext());
            LinearLayout.LayoutParams newLayout = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
            newLayout.setMargins((int) getResources().getDimension(com.intuit.sdp.R.dimen._18sdp),
                (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._18sdp),
                (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
            newLinear.setLayoutParams(newLayout);


            List<FilterFieldsResponseBean.CategoryFieldBean.ListBean> list = categoryFieldBeans.get(i).getList();
            // The lower bound comes from the second entry of the min list. Its name must parse as
            // a long.
            long minvalue = Long.parseLong(categoryFieldBeans.get(i).getMin_list().get(1).getName());
            List<FilterFieldsResponseBean.CategoryFieldBean.MaxListBean> maxList = categoryFieldBeans.get(i).getMax_list();
            String maxNumberString = maxList.get(maxList.size() - 1).getName();

            // Everything except digits and '.' is stripped from the last max entry. For example,
            // "50,000,000+" becomes "50000000".
            long maxvalue = Long.parseLong(maxNumberString.replaceAll("[^0-9.]", ""));


            List<Float> values = new ArrayList<>();
            long scallerFactor = 1;
            // A float holds every integer exactly only up to 16,777,216 (2^24). Larger ranges are
            // therefore scaled down by a million. For example, a max of 50,000,000 makes the
            // slider run up to 50.0, while a max of 900,000 keeps factor 1.
            scallerFactor = maxvalue < 16777216 ? 1 : 1000000;

            float min = minvalue / (float) scallerFactor;
            float max = maxvalue / (float) scallerFactor;
            // Saved min and max replace the starting thumb positions but not the slider bounds,
            // which were already fixed above. Saved text must parse as a long.
            if (prefManager.isPreferenceExists(categoryFieldBeans.get(i).getKey() + "_min")) {
              String minText = (String) prefManager.getPreference(categoryFieldBeans.get(i).getKey() + "_min", "");
              minvalue = Long.parseLong(minText);
              categoryFieldBeans.get(i).setMinValue(minText);
            }
            boolean showMax = false;
            if (prefManager.isPreferenceExists(categoryFieldBeans.get(i).getKey() + "_max")) {
              String maxText = (String) prefManager.getPreference(categoryFieldBeans.get(i).getKey() + "_max", "");
              categoryFieldBeans.get(i).setMaxValue(maxText);
              maxvalue = Long.parseLong(maxText);
              showMax = true;
            }
            values.add(minvalue / (float) scallerFactor);
            values.add(maxvalue / (float) scallerFactor);
            float stepSize = Float.parseFloat(categoryFieldBeans.get(i).getStepsize());

            if (scallerFactor > 1) {
              // The step is scaled along with the values. For example, a step of 500,000 with
              // factor 1,000,000 becomes 0.5.
              stepSize = stepSize / scallerFactor;
            }
            float newStepSize = Float.parseFloat(categoryFieldBeans.get(i).getStepsize());
            int format = categoryFieldBeans.get(i).getIsformat();
            long finalScallerFactor = scallerFactor;
            float finalStepSize = stepSize;
            // Inflated with no parent, so the root's XML layout params are dropped. The view gets
            // default params when it is added to newLinear.
            View rangeSliderLayout = LayoutInflater.from(context).inflate(R.layout.layout_range_slider, null);
            RangeSlider rangeSlider = rangeSliderLayout.findViewById(R.id.rs_range_slider);

            rangeSlider.setThumbTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.text_color_red)));
            rangeSlider.setTrackActiveTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.text_color_red)));
            rangeSlider.setTrackInactiveTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.tall_poppy_50)));
            // The bounds are set before the values. Material's slider rejects values outside
            // valueFrom..valueTo, so a saved min or max beyond the list bounds fails here.
            rangeSlider.setValueFrom(min);
            rangeSlider.setValueTo(max);
            rangeSlider.setValues(values);

            TextView tvRangeLabel = rangeSliderLayout.findViewById(R.id.tv_range_label);
            EditText etMinPrice = rangeSliderLayout.findViewById(R.id.et_min_price);
            EditText etMaxPrice = rangeSliderLayout.findViewById(R.id.et_max_price);
            TextView tvUnitFrom = rangeSliderLayout.findViewById(R.id.tv_unit_from);
            TextView tvUnitTo = rangeSliderLayout.findViewById(R.id.tv_unit_to);
            TextView tvLabelTo = rangeSliderLayout.findViewById(R.id.tv_label_to);
            LinearLayout llMin = rangeSliderLayout.findViewById(R.id.ll_min);
            LinearLayout llMax = rangeSliderLayout.findViewById(R.id.ll_max);

            tvUnitFrom.setText(categoryFieldBeans.get(i).getMin_unit());
            tvUnitTo.setText(categoryFieldBeans.get(i).getMax_unit());

            if (format == 1) {
              // Format numbers with commas as thousands separators and period as the decimal point
              String formattedMinNumber = NumberFormat.getNumberInstance(Locale.US).format(minvalue);
              String formattedMaxNumber = NumberFormat.getNumberInstance(Locale.US).format(maxvalue);
              etMinPrice.setText(formattedMinNumber);
              if (!showMax) {
                etMaxPrice.setText(formattedMinNumber);
              } else {
                etMaxPrice.setText(formattedMaxNumber);
              }
            } else {
              etMinPrice.setText(String.valueOf(minvalue));
              etMaxPrice.setText(String.valueOf(maxvalue));
            }
            tvRangeLabel.setText(categoryFieldBeans.get(i).getName());
            int finalI = i;
            etMinPrice.addTextChangedListener(new TextWatcherAdapter() {
              String currentMin = "";

              public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!etMinPrice.getText().toString().equals("")) {
                  // currentMin holds the last text this watcher wrote. Comparing against it stops
                  // the watcher from reprocessing its own output.
                  if (!s.toString().equals(currentMin) && format == 1) {
                    etMinPrice.removeTextChangedListener(this);
                    String cleanString = s.toString().replaceAll("[,]", "");

                    if (!cleanString.isEmpty()) {
                      try {
                        long parsed = Long.parseLong(cleanString);
                        String formatted = NumberFormat.getNumberInstance(Locale.US).format(parsed);
                        currentMin = formatted;
                        etMinPrice.setText(formatted);
                        etMinPrice.setSelection(formatted.length());
                      } catch (NumberFormatException e) {
                        // Handle invalid input (non-numeric characters)
                      }
                    }
                    // The value is stored without commas, even when parsing failed above. Empty
                    // text skips this whole branch, so clearing the field keeps the previous saved
                    // min.
                    prefManager.savePreference(categoryFieldBeans.get(finalI).getKey() + "_min", cleanString);
                    categoryFieldBeans.get(finalI).setMinValue(cleanString);
                    etMinPrice.addTextChangedListener(this);
                  } else {
                    // Unformatted ranges store the raw text as typed.
                    categoryFieldBeans.get(finalI).setMinValue(etMinPrice.getText().toString());
                    prefManager.savePreference(categoryFieldBeans.get(finalI).getKey() + "_min", etMinPrice.getText().toString());
                  }
                }
              }

              @Override
              public void afterTextChanged(Editable s) {
                // Formatted ranges already move the cursor after setText above; this handles only
                // the unformatted case.
                if (format != 1)
                  etMinPrice.setSelection(s.length());
              }
            });

            etMaxPrice.addTextChangedListener(new TextWatcherAdapter() {
              String currentMax = "";


              public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!etMaxPrice.getText().toString().equals("")) {
                  // This mirrors the min watcher: currentMax guards against re-entry, and commas
                  // are stripped before saving.
                  if (!s.toString().equals(currentMax) && format == 1) {
                    etMaxPrice.removeTextChangedListener(this);
                    String cleanString = s.toString().replaceAll("[,]", "");

                    if (!cleanString.isEmpty()) {
                      try {
                        long parsed = Long.parseLong(cleanString);
                        String formatted = NumberFormat.getNumberInstance(Locale.US).format(parsed);
                        currentMax = formatted;
                        etMaxPrice.setText(formatted);
                        etMaxPrice.setSelection(formatted.length());
                      } catch (NumberFormatException e) {
                        // Handle invalid input (non-numeric characters)
                      }
                    }
                    // The max is stored without commas, under the key plus "_max".
                    prefManager.savePreference(categoryFieldBeans.get(finalI).getKey() + "_max", cleanString);
                    categoryFieldBeans.get(finalI).setMaxValue(cleanString);
                    etMaxPrice.addTextChangedListener(this);
                  } else {
                    categoryFieldBeans.get(finalI).setMaxValue(etMaxPrice.getText().toString());
                    prefManager.savePreference(categoryFieldBeans.get(finalI).getKey() + "_max", etMaxPrice.getText().toString());
                  }
                }
              }

              @Override
              public void afterTextChanged(Editable s) {
                if (format != 1)
                  etMaxPrice.setSelection(s.length());
              }
            });


            rangeSlider.addOnChangeListener(new RangeSlider.OnChangeListener() {

              // These hold the thumb values as they were when the listener was attached.
              float minValue = rangeSlider.getValues().get(0);
              float maxValue = rangeSlider.getValues().get(1);

              @Override
              public void onValueChange(RangeSlider slider, float value, boolean fromUser) {
                // Truncate the thumb values to whole numbers
                if (fromUser) {

                  float currentMinValue = slider.getValues().get(0);
                  float currentMaxValue = slider.getValues().get(1);

                  // Dividing and multiplying by the step, then casting to long, drops the
                  // fraction. For example, 12.7 with step 1 gives 12.
                  long snappedMinValue = (long) (currentMinValue / finalStepSize * finalStepSize);
                  long snappedMaxValue = (long) (currentMaxValue / finalStepSize * finalStepSize);
                  if (snappedMinValue != (long) minValue || snappedMaxValue != (long) maxValue) {
                    // Update the slider's values if they are not already at the truncated positions
                    slider.setValues(Float.valueOf(snappedMinValue), Float.valueOf(snappedMaxValue));
                  }
                  isUserInteracting = true;


                  DecimalFormat decimalFormat;

                  decimalFormat = new DecimalFormat("0.##");
                  // The snapped values are scaled back to real units. For example, 50 × 1,000,000
                  // gives "50000000". Both operands are longs, so "0.##" never shows decimals
                  // here.
                  String mminValue = decimalFormat.format((snappedMinValue * finalScallerFactor));
                  String mmaxVlaue = decimalFormat.format((snappedMaxValue * finalScallerFactor));
                  String language = (String) ((PrefManager) PrefManager.getInstance(requireContext())).getPreference("languageCode", "");
                  // When the stored language code is "ar", both strings pass through
                  // Helper.arabicToDecimal before being saved and shown.
                  if (language.equalsIgnoreCase("ar")) {
                    mminValue = Helper.arabicToDecimal(mminValue);
                    mmaxVlaue = Helper.arabicToDecimal(mmaxVlaue);
                  }
                  categoryFieldBeans.get(finalI).setMinValue(mminValue);
                  categoryFieldBeans.get(finalI).setMaxValue(mmaxVlaue);

                  prefManager.savePreference(categoryFieldBeans.get(finalI).getKey() + "_min", mminValue);
                  prefManager.savePreference(categoryFieldBeans.get(finalI).getKey() + "_max", mmaxVlaue);
                  // These setText calls fire the min and max watchers. With format 1, those add
                  // commas to the display and save the comma-free values again.
                  etMinPrice.setText(mminValue);
                  etMaxPrice.setText(mmaxVlaue);
                }
              }
            });

            // The thumb label uses the same snapping and scaling as the listener. For example,
            // slider value 3.0 with factor 1,000,000 and format 1 shows "3,000,000".
            rangeSlider.setLabelFormatter(sliderValue -> {

              long nearestMultiple = (long) (sliderValue / finalStepSize * finalStepSize);
              DecimalFormat decimalFormat = new DecimalFormat("0.##");
              String mminValue = decimalFormat.format((nearestMultiple * finalScallerFactor));
              if (format == 1) {
                // parseLong is reliable here because the product of two longs formats with no
                // decimal part.
                mminValue = NumberFormat.getNumberInstance(Locale.US).format(Long.parseLong(mminValue));
              }
              String language = (String) ((PrefManager) PrefManager.getInstance(requireContext())).getPreference("languageCode", "");
              if (language.equalsIgnoreCase("ar")) {
                return Helper.arabicToDecimal(mminValue);
              } else {
                return mminValue;
              }

            });

            if (isNightMode) {

              rangeSliderLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_dark));
              tvRangeLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white));
              etMinPrice.setTextColor(getResources().getColor(R.color.shuttle_grey_100));
              etMaxPrice.setTextColor(getResources().getColor(R.color.shuttle_grey_100));
              tvUnitFrom.setTextColor(getResources().getColor(R.color.shuttle_grey_100));
              tvUnitTo.setTextColor(getResources().getColor(R.color.shuttle_grey_100));
              tvLabelTo.setTextColor(getResources().getColor(R.color.shuttle_grey_100));
              final GradientDrawable border_curve = Helper.createReactangleDrawableBorder(ContextCompat.getColor(requireContext(), R.color.shuttle_grey), 4, new float[]{15, 15, 15, 15, 15, 15, 15, 15});
              llMin.setBackground(border_curve);
              llMax.setBackground(border_curve);

            } else {
              rangeSliderLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.filter_bg_light));
              tvRangeLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900));
              etMinPrice.setTextColor(getResources().getColor(R.color.shuttle_grey_900));
              etMaxPrice.setTextColor(getResources().getColor(R.color.shuttle_grey_900));
              tvUnitFrom.setTextColor(getResources().getColor(R.color.shuttle_grey_900));
              tvUnitTo.setTextColor(getResources().getColor(R.color.shuttle_grey_900));

              tvLabelTo.setTextColor(getResources().getColor(R.color.shuttle_grey_900));
              final GradientDrawable border_curve = Helper.createReactangleDrawableBorder(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_300), 4, new float[]{15, 15, 15, 15, 15, 15, 15, 15});
              llMin.setBackground(border_curve);
              llMax.setBackground(border_curve);
            }


            // The slider layout is wrapped twice: newLinear carries the side margins, and
            // mainLinear carries the small top margin.
            newLinear.addView(rangeSliderLayout);
            mainLinear.addView(newLinear);

            linearlayoutVertical.addView(mainLinear);

          } else {

            LinearLayout linearLayout = new LinearLayout(requireContext());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, (int) getResources().getDimension(com.intuit.sdp.R.dimen._2sdp), 0, 0);
            linearLayout.setLayoutParams(layoutParams);

            // Create a TextView

            TextView textView1 = new TextView(requireContext());
            // The picker is an EditText styled as a dropdown, with a caret drawable at its end.
            EditText dynamicEditText = new EditText(requireContext());

            LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams textLayoutSecondParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
            textLayoutParams.setMargins((int) getResources().getDimension(com.intuit.sdp.R.dimen._18sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp),
                (int) getResources().getDimension(com.intuit.sdp.R.dimen._18sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp));
            textLayoutSecondParams.setMargins((int) getResources().getDimension(com.intuit.sdp.R.dimen._18sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp),
                (int) getResources().getDimension(com.intuit.sdp.R.dimen._18sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._3sdp));
            dynamicEditText.setLayoutParams(textLayoutSecondParams);
            Drawable originalDrawable = ContextCompat.getDrawable(context, R.drawable.caret_down);
            if (isNightMode) {
              if (originalDrawable != null) {
                originalDrawable.setTint(ContextCompat.getColor(context, R.color.color_white));
              }
              dynamicEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, originalDrawable, null);
              dynamicEditText.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900));
              dynamicEditText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white));
            } else {
              if (originalDrawable != null) {
                originalDrawable.setTint(ContextCompat.getColor(context, R.color.shuttle_grey_900));
              }
              dynamicEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, originalDrawable, null);
              dynamicEditText.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_white));
              dynamicEditText.setTextColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900));
            }

            textView1.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.cairo_regular));
            dynamicEditText.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.cairo_regular));
            textView1.setLayoutParams(textLayoutParams);
            if (isNightMode) {
              textView1.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white));
            } else {
              textView1.setTextColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900));
            }
            textView1.setTextSize(getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
            dynamicEditText.setTextSize(getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
            dynamicEditText.setSingleLine();
            // Without focus, a tap does not open the keyboard, and the click listener acts as a
            // picker instead.
            dynamicEditText.setFocusable(false);
            dynamicEditText.setId(i);
            int postition = i;
            List<FilterFieldsResponseBean.CategoryFieldBean.ListBean> catList = categoryFieldBeans.get(i).getList();
            dynamicEditText.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // The "location" key opens LocationActivity with request code 99. locPostion
                // records this field's index.
                if (categoryFieldBeans.get(postition).getKey().equals("location")) {
                  Intent intent = new Intent(requireContext(), LocationActivity.class);
                  intent.putExtra("isAll", true);
                  startActivityForResult(intent, 99);
                  locPostion = postition;
                } else {
                  // Every other dropdown opens the spinner over this field's own list.
                  setSpinnerForPeriod(dynamicEditText, dynamicEditText, catList, modelList,
                      postition, categoryFieldBeans.get(postition).getKey(), false, false, null, null);
                }
              }
            });
            // With an empty list, no text or value is set, and the field stays blank.
            if (catList.size() > 0) {
              String id = "0";
              if (prefManager.isPreferenceExists(categoryFieldBeans.get(i).getKey())) {
                String preference = (String) prefManager.getPreference(categoryFieldBeans.get(i).getKey(), "0");
                // The saved preference is comma-separated. Its first part is used as a list index,
                // not an id; for example, "3,..." selects entry 3.
                String[] parts = preference.split(",");
                id = parts[0];
                Log.e("RITN", "List:" + new Gson().toJson(categoryFieldBeans.get(i).getList()));
                dynamicEditText.setText(categoryFieldBeans.get(i).getList().get(Integer.parseInt(id)).getName());
              } else if (categoryFieldBeans.get(i).getList().size() > 0) {
                String foundId;
                String language = (String) ((PrefManager) PrefManager.getInstance(requireContext())).getPreference("languageCode", "");
                // For "en" the code looks for the entry named "All". Any other language looks for
                // the Arabic label.
                if (language.equalsIgnoreCase("en")) {

                  foundId = String.valueOf(FilterFieldsResponseBean.CategoryFieldBean.ListBean.findIndexByName(categoryFieldBeans.get(i).getList(), "All"));
                } else {
                  foundId = String.valueOf(FilterFieldsResponseBean.CategoryFieldBean.ListBean.findIndexByName(categoryFieldBeans.get(i).getList(), "الكل"));
                }
                // Fall back to the first entry when the "All" entry is missing
                if (Integer.parseInt(foundId) != -1) {
                  id = foundId;
                }
                dynamicEditText.setText(categoryFieldBeans.get(i).getList().get(Integer.parseInt(id)).getName());
              }


              // For these three keys, the bean's value is the entry's name. For all other keys it
              // is the entry's id, and idValue is always the name.
              if (categoryFieldBeans.get(i).getKey().equalsIgnoreCase("garage_owner_text") ||
                  categoryFieldBeans.get(i).getKey().equalsIgnoreCase("agency_name_text") ||
                  categoryFieldBeans.get(i).getKey().equalsIgnoreCase("store_name")) {
                categoryFieldBeans.get(i).setValue(categoryFieldBeans.get(i).getList().get(Integer.parseInt(id)).getName());
                categoryFieldBeans.get(i).setIdValue(categoryFieldBeans.get(i).getList().get(Integer.parseInt(id)).getName());

              } else {
                categoryFieldBeans.get(i).setValue(categoryFieldBeans.get(i).getList().get(Integer.parseInt(id)).getId());
                categoryFieldBeans.get(i).setIdValue(categoryFieldBeans.get(i).getList().get(Integer.parseInt(id)).getName());
              }
            }

            if (isNightMode) {
              dynamicEditText.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.round_corner_bg_dark));
            } else {
              dynamicEditText.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.round_corner_bg_light));
            }

            dynamicEditText.setPadding((int) getResources().getDimension(com.intuit.sdp.R.dimen._10sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._8sdp),
                (int) getResources().getDimension(com.intuit.sdp.R.dimen._10sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._8sdp));
            dynamicEditText.setFocusable(false);

            textView1.setText(categoryFieldBeans.get(i).getName());
            // Add the TextView and EditText to the LinearLayout
            linearLayout.addView(textView1);
            linearLayout.addView(dynamicEditText);
            // Single dropdowns add one key and one input to allEds, keeping the two lists in step
            // for this row type.
            key.add(categoryFieldBeans.get(i).getKey());
            allEds.add(dynamicEditText);
            linearlayoutVertical.addView(linearLayout);

          }

        } else if (categoryFieldBeans.get(i).getType().equalsIgnoreCase("checkBox")) {

          // The label is an EditText with focus, clicks and background removed, so it reads like
          // plain text.
          EditText lebelEdittext = new EditText(requireContext());

          RecyclerView recyclerView = new RecyclerView(requireContext());
          LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(
              LinearLayout.LayoutParams.MATCH_PARENT,
              LinearLayout.LayoutParams.WRAP_CONTENT);
          textLayoutParams.setMargins((int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp), (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp),
              (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp), 0);
          lebelEdittext.setLayoutParams(textLayoutParams);

          lebelEdittext.setTextSize(getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
          lebelEdittext.setText(categoryFieldBeans.get(i).getName());
          lebelEdittext.setFocusableInTouchMode(false);
          lebelEdittext.setFocusable(false);
          lebelEdittext.setClickable(false);
          lebelEdittext.setBackground(null);

          // The recycler reuses the label's params object, so both share the same margins.
          recyclerView.setLayoutParams(textLayoutParams);

          // Nested scrolling is off so the grid does not scroll inside the bottom sheet on its
          // own.
          recyclerView.setNestedScrollingEnabled(false);

          linearlayoutVertical.addView(lebelEdittext);
          linearlayoutVertical.addView(recyclerView);

          // The adapter receives this fragment as listener and the field index i, which identify
          // the field when a checkbox changes.
          DynamicChekboxAdapter dynamicCRAdapter = new DynamicChekboxAdapter(categoryFieldBeans.get(i).getList(), this, i);
          int numberOfColumns = 3;
          recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), numberOfColumns));
          recyclerView.setAdapter(dynamicCRAdapter);

          key.add(categoryFieldBeans.get(i).getKey());
          // The label input stands in allEds for the checkbox field, keeping key and allEds
          // aligned for this row.
          allEds.add(lebelEdittext);


        }
      }
    }

  }

}
