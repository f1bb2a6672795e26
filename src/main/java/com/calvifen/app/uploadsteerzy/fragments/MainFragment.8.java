package com.calvifen.app.uploadsteerzy.fragments;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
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
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import java.util.ArrayList;

/**
 * Home listing screen that keeps its own query state: the category path, the filter lists, the
 * sort key, the page number and a loading flag. It implements many listener interfaces so that
 * adapters and dialogs can call back into this single fragment.
 */
public class MainFragment extends Fragment
    implements View.OnClickListener,
        HomeItemListener,
        RecyclerItemListener,
        CategoryListener,
        FavListener,
        SwipeRefreshLayout.OnRefreshListener,
        BackListener,
        TopItemClickListener,
        OnGlobalClickListner,
        PopularListner,
        PageSwitch,
        CatListener,
        SubCatListener,
        SubSubCatListener,
        SubSubSubCatListener,
        OnItemSelectionListener {

    private FragmentMainBinding binding;

    private Context context;
    /**
     * An empty list means no filter of that kind is applied. The setFiltersSelected checks depend
     * only on whether each list is empty.
     */
    private ArrayList<Integer> filterCatIds = new ArrayList<>();
    private ArrayList<String> filterTypes = new ArrayList<>();
    /**
     * This list is package-private, unlike its neighbours, so other classes in this package can
     * read and change it directly.
     */
    ArrayList<Float> filterPriceRange = new ArrayList<>();
    /**
     * Page numbering starts at 1, which is the value resetVariables sets.
     */
    private int pageNumber;
    private JsonObject applyFilterJson;
    private boolean isLoading;
    private String sortBy;
    /**
     * The four category-path ids are cleared to empty strings, not null. Code that reads them
     * should test for emptiness.
     */
    private String catId;
    private String subCatId;
    private String childCatId;
    private String childSubCatId;
    private ShimmerFrameLayout shimmerFrameLayout;
    private PrefManager prefManager;

    /**
     * Resets the category path and returns to the first page. Filters, sort and applyFilterJson
     * are left unchanged, so call resetFilters as well to fully start over.
     */
    public void resetVariables() {
        catId = "";
        subCatId = "";
        childCatId = "";
        childSubCatId = "";
        pageNumber = 1;
    }

    /**
     * Empties the three filter lists in place. The list objects stay the same, so any holder of a
     * reference sees the cleared contents.
     */
    public void resetFilters() {
        filterPriceRange.clear();
        filterCatIds.clear();
        filterTypes.clear();
    }

    // Method to set sort selection
    public void setSortSelected() {
        // When the shared boolean preference is true, the *_dark borders and shuttle_grey_700 text
        // are used; when false, the *_grey borders and shuttle_grey_400 text are used. The
        // selected tab always gets the red border and tall_poppy text, whatever the mode.
        boolean currentMode = PreferenceManager.getBoolean(context);

        // sortBy must be non-null here because equals is called on it. The recognised keys are
        // "recent", "suggested", "ascending" and "descending"; any other value falls to the final
        // branch, which unselects all three tabs.
        if (sortBy.equals("recent")) {
            binding.tvSortNewest.setBackground(
                    ContextCompat.getDrawable(
                            requireContext(), R.drawable.selected_border_bottom_red));
            binding.tvSortNewest.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.tall_poppy));
            if (currentMode) {
                binding.tvSortPopular.setBackground(
                        ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom_dark));
                binding.tvSortPopular.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_700));
                binding.tvSortPrice.setBackground(
                        ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom_dark));
                binding.tvSortPrice.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_700));
            } else {
                binding.tvSortPopular.setBackground(
                        ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom_grey));
                binding.tvSortPopular.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_400));
                binding.tvSortPrice.setBackground(
                        ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom_grey));
                binding.tvSortPrice.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_400));
            }

        } else if (sortBy.equals("suggested")) {
            binding.tvSortPopular.setBackground(
                    ContextCompat.getDrawable(
                            requireContext(), R.drawable.selected_border_bottom_red));
            binding.tvSortPopular.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.tall_poppy));
            if (currentMode) {
                binding.tvSortNewest.setBackground(
                        ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom_dark));
                binding.tvSortNewest.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_700));
                binding.tvSortPrice.setBackground(
                        ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom_dark));
                binding.tvSortPrice.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_700));
            } else {
                binding.tvSortNewest.setBackground(
                        ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom_grey));
                binding.tvSortNewest.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_400));
                binding.tvSortPrice.setBackground(
                        ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom_grey));
                binding.tvSortPrice.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_400));
            }
        } else if (sortBy.equals("ascending") || sortBy.equals("descending")) {
            // Only the price sort and the no-sort branch change the price tab's end icon. The
            // "recent" and "suggested" branches leave whatever arrow icon the price tab already
            // had.
            if (sortBy.equals("ascending")) {
                binding.tvSortPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(context, R.drawable.ic_arrowup),
                        null);
            } else {
                binding.tvSortPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(context, R.drawable.ic_arrowdown),
                        null);
            }
            binding.tvSortPrice.setBackground(
                    ContextCompat.getDrawable(
                            requireContext(), R.drawable.selected_border_bottom_red));
            binding.tvSortPrice.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.tall_poppy));
            if (currentMode) {
                binding.tvSortNewest.setBackground(
                        ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom_dark));
                binding.tvSortNewest.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_700));
                binding.tvSortPopular.setBackground(
                        ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom_dark));
                binding.tvSortPopular.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_700));
            } else {
                binding.tvSortNewest.setBackground(
                        ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom_grey));
                binding.tvSortNewest.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_400));
                binding.tvSortPopular.setBackground(
                        ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom_grey));
                binding.tvSortPopular.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_400));
            }
        } else {
            // If no sort is selected, reset sort label
            binding.tvSortPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(context, R.drawable.ic_up_down_light),
                    null);
            // No sort is active here, so all three tabs get the unselected style.
            if (currentMode) {
                binding.tvSortNewest.setBackground(
                        ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom_dark));
                binding.tvSortNewest.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_700));
                binding.tvSortPopular.setBackground(
                        ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom_dark));
                binding.tvSortPopular.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_700));
                binding.tvSortPrice.setBackground(
                        ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom_dark));
                binding.tvSortPrice.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_700));
            } else {
                binding.tvSortNewest.setBackground(
                        ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom_grey));
                binding.tvSortNewest.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_400));
                binding.tvSortPopular.setBackground(
                        ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom_grey));
                binding.tvSortPopular.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_400));
                binding.tvSortPrice.setBackground(
                        ContextCompat.getDrawable(requireContext(), R.drawable.border_bottom_grey));
                binding.tvSortPrice.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_400));
            }
        }
    }

    // Method to set filter selections
    public void setFiltersSelected() {
        // Each filter list is checked on its own. An empty list gives matching fill and border
        // colours. A non-empty list keeps the first colour and changes the second to tall_poppy,
        // with width 2 and a radius of 15 on all eight values.
        boolean currentMode = PreferenceManager.getBoolean(context);

        // Build the filter drawables based on filterCatIds, filterTypes, and filterPriceRange
        if (filterCatIds.size() > 0) {
            if (currentMode) {
                Helper.createReactangleDrawable(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900),
                        ContextCompat.getColor(requireContext(), R.color.tall_poppy),
                        2,
                        new float[] {15, 15, 15, 15, 15, 15, 15, 15});
            } else {
                Helper.createReactangleDrawable(
                        ContextCompat.getColor(requireContext(), R.color.card_border),
                        ContextCompat.getColor(requireContext(), R.color.tall_poppy),
                        2,
                        new float[] {15, 15, 15, 15, 15, 15, 15, 15});
            }
        } else {
            if (currentMode) {
                Helper.createReactangleDrawable(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900),
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900),
                        2,
                        new float[] {15, 15, 15, 15, 15, 15, 15, 15});
            } else {
                Helper.createReactangleDrawable(
                        ContextCompat.getColor(requireContext(), R.color.card_border),
                        ContextCompat.getColor(requireContext(), R.color.card_border),
                        2,
                        new float[] {15, 15, 15, 15, 15, 15, 15, 15});
            }
        }

        // Same colour choice as for the category list, driven by filterTypes.
        if (filterTypes.size() > 0) {
            if (currentMode) {
                Helper.createReactangleDrawable(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900),
                        ContextCompat.getColor(requireContext(), R.color.tall_poppy),
                        2,
                        new float[] {15, 15, 15, 15, 15, 15, 15, 15});
            } else {
                Helper.createReactangleDrawable(
                        ContextCompat.getColor(requireContext(), R.color.card_border),
                        ContextCompat.getColor(requireContext(), R.color.tall_poppy),
                        2,
                        new float[] {15, 15, 15, 15, 15, 15, 15, 15});
            }
        } else {
            if (currentMode) {
                Helper.createReactangleDrawable(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900),
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900),
                        2,
                        new float[] {15, 15, 15, 15, 15, 15, 15, 15});
            } else {
                Helper.createReactangleDrawable(
                        ContextCompat.getColor(requireContext(), R.color.card_border),
                        ContextCompat.getColor(requireContext(), R.color.card_border),
                        2,
                        new float[] {15, 15, 15, 15, 15, 15, 15, 15});
            }
        }

        // Same colour choice again, driven by filterPriceRange.
        if (filterPriceRange.size() > 0) {
            if (currentMode) {
                Helper.createReactangleDrawable(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900),
                        ContextCompat.getColor(requireContext(), R.color.tall_poppy),
                        2,
                        new float[] {15, 15, 15, 15, 15, 15, 15, 15});
            } else {
                Helper.createReactangleDrawable(
                        ContextCompat.getColor(requireContext(), R.color.card_border),
                        ContextCompat.getColor(requireContext(), R.color.tall_poppy),
                        2,
                        new float[] {15, 15, 15, 15, 15, 15, 15, 15});
            }
        } else {
            if (currentMode) {
                Helper.createReactangleDrawable(
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900),
                        ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900),
                        2,
                        new float[] {15, 15, 15, 15, 15, 15, 15, 15});
            } else {
                Helper.createReactangleDrawable(
                        ContextCompat.getColor(requireContext(), R.color.card_border),
                        ContextCompat.getColor(requireContext(), R.color.card_border),
                        2,
                        new float[] {15, 15, 15, 15, 15, 15, 15, 15});
            }
        }
        // applyFilterJson must be non-null before this runs. A missing "category_id" key skips
        // this block entirely.
        if (applyFilterJson.has("category_id")) {
            // getAsString requires a primitive value. A JSON null under "category_id" makes Gson
            // throw instead of being treated as empty.
            if (!applyFilterJson.get("category_id").getAsString().isEmpty()) {
                if (currentMode) {
                    Helper.createReactangleDrawable(
                            ContextCompat.getColor(requireContext(), R.color.colorBlack),
                            ContextCompat.getColor(requireContext(), R.color.tall_poppy),
                            2,
                            new float[] {15, 15, 15, 15, 15, 15, 15, 15});
                } else {
                    Helper.createReactangleDrawable(
                            ContextCompat.getColor(requireContext(), R.color.color_white),
                            ContextCompat.getColor(requireContext(), R.color.tall_poppy),
                            2,
                            new float[] {15, 15, 15, 15, 15, 15, 15, 15});
                }
            } else {
                if (currentMode) {
                    Helper.createReactangleDrawable(
                            ContextCompat.getColor(requireContext(), R.color.colorBlack),
                            ContextCompat.getColor(requireContext(), R.color.colorBlack),
                            2,
                            new float[] {15, 15, 15, 15, 15, 15, 15, 15});
                } else {
                    Helper.createReactangleDrawable(
                            ContextCompat.getColor(requireContext(), R.color.color_white),
                            ContextCompat.getColor(requireContext(), R.color.color_white),
                            2,
                            new float[] {15, 15, 15, 15, 15, 15, 15, 15});
                }
            }
        }
    }

    // Method to start loading state
    public void startLoading() {
        // The flag is set even when the shimmer is already running, so isLoading stays true across
        // repeated calls.
        isLoading = true;
        // The guard makes a second call a no-op, so touch blocking and view swapping happen only
        // once per loading cycle. context must be an Activity, because it is cast to one to reach
        // the window.
        if (!shimmerFrameLayout.isShimmerStarted()) {
            (((Activity) context))
                    .getWindow()
                    .setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            // The list is hidden while the shimmer placeholder takes its place. stopLoading
            // reverses both changes.
            binding.rvHome.setVisibility(View.GONE);
            shimmerFrameLayout.setVisibility(View.VISIBLE);
            // Any saved language code other than "en" (compared case-insensitively) switches the
            // placeholder to first-strong text direction, so the direction follows the first
            // strong character.
            if (!((String)
                            PrefManager.getInstance(getActivity())
                                    .getPreference("languageCode", ""))
                    .equalsIgnoreCase("en")) {
                shimmerFrameLayout.setTextDirection(View.TEXT_DIRECTION_FIRST_STRONG);
                shimmerFrameLayout.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
            }
            // The shimmer is started last, after the view is visible and configured.
            // isShimmerStarted then reports true, which is what stopLoading checks for.
            shimmerFrameLayout.startShimmer();
        }
    }

    // Method to stop loading state
    public void stopLoading() {
        // The flag is cleared even when no shimmer is running. The window flag and views are only
        // restored if startLoading actually started it.
        isLoading = false;
        // This check must mirror the one in startLoading. If the shimmer were started some other
        // way, FLAG_NOT_TOUCHABLE could stay set and the window would not accept touches.
        if (shimmerFrameLayout.isShimmerStarted()) {
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);
            binding.rvHome.setVisibility(View.VISIBLE);
            (((Activity) context))
                    .getWindow()
                    .clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    // ----------------------------------  Delete Preferences  --------------
    // Method to delete saved filter preferences on subcategory selection
    private void delPreferencesSubCatSelect() {
        // Choosing a subcategory clears both deeper position keys and every saved field filter.
        // These keys must be kept in step with the two methods below, so a new filter key belongs
        // in all three.
        prefManager.deletePreference("childcatpos");
        prefManager.deletePreference("childsubcatpos");
        prefManager.deletePreference("categoryFieldBeans");
        prefManager.deletePreference("garage_owner_text");
        prefManager.deletePreference("city");
        prefManager.deletePreference("storeOptions");
        prefManager.deletePreference("make");
        prefManager.deletePreference("model");
        prefManager.deletePreference("price_min");
        prefManager.deletePreference("price_max");
        prefManager.deletePreference("year_min");
        prefManager.deletePreference("year_max");
        prefManager.deletePreference("mileage_min");
        prefManager.deletePreference("mileage_max");
        prefManager.deletePreference("transmission");
        prefManager.deletePreference("fuel_type");
        prefManager.deletePreference("taxi_private");
        prefManager.deletePreference("number_of_seat");
        prefManager.deletePreference("color");
        prefManager.deletePreference("installments");
        prefManager.deletePreference("district");
        prefManager.deletePreference("furnished");
        prefManager.deletePreference("area_min");
        prefManager.deletePreference("area_max");
        prefManager.deletePreference("bedrooms");
        prefManager.deletePreference("bathrooms");
        prefManager.deletePreference("cladding");
        prefManager.deletePreference("level");
        prefManager.deletePreference("building_level");
        prefManager.deletePreference("condition");
        prefManager.deletePreference("mobile_brand");
        prefManager.deletePreference("computer_brand");
    }

    // Method to delete saved filter preferences on child category selection
    private void delPreferencesChildCatSelect() {
        // Choosing a child category keeps "childcatpos" and clears only the position below it,
        // plus the same field filter keys as delPreferencesSubCatSelect.
        prefManager.deletePreference("childsubcatpos");
        prefManager.deletePreference("categoryFieldBeans");
        prefManager.deletePreference("garage_owner_text");
        prefManager.deletePreference("city");
        prefManager.deletePreference("storeOptions");
        prefManager.deletePreference("make");
        prefManager.deletePreference("model");
        prefManager.deletePreference("price_min");
        prefManager.deletePreference("price_max");
        prefManager.deletePreference("year_min");
        prefManager.deletePreference("year_max");
        prefManager.deletePreference("mileage_min");
        prefManager.deletePreference("mileage_max");
        prefManager.deletePreference("transmission");
        prefManager.deletePreference("fuel_type");
        prefManager.deletePreference("taxi_private");
        prefManager.deletePreference("number_of_seat");
        prefManager.deletePreference("color");
        prefManager.deletePreference("installments");
        prefManager.deletePreference("district");
        prefManager.deletePreference("furnished");
        prefManager.deletePreference("area_min");
        prefManager.deletePreference("area_max");
        prefManager.deletePreference("bedrooms");
        prefManager.deletePreference("bathrooms");
        prefManager.deletePreference("cladding");
        prefManager.deletePreference("level");
        prefManager.deletePreference("building_level");
        prefManager.deletePreference("condition");
        prefManager.deletePreference("mobile_brand");
        prefManager.deletePreference("computer_brand");
    }

    // Method to delete saved filter preferences on child sub category selection
    private void delPreferencesChildSubCatSelect() {
        // Choosing a child subcategory keeps both position keys and clears only the field filter
        // keys. The list of filter keys is identical to the one in the two methods above.
        prefManager.deletePreference("categoryFieldBeans");
        prefManager.deletePreference("garage_owner_text");
        prefManager.deletePreference("city");
        prefManager.deletePreference("storeOptions");
        prefManager.deletePreference("make");
        prefManager.deletePreference("model");
        prefManager.deletePreference("price_min");
        prefManager.deletePreference("price_max");
        prefManager.deletePreference("year_min");
        prefManager.deletePreference("year_max");
        prefManager.deletePreference("mileage_min");
        prefManager.deletePreference("mileage_max");
        prefManager.deletePreference("transmission");
        prefManager.deletePreference("fuel_type");
        prefManager.deletePreference("taxi_private");
        prefManager.deletePreference("number_of_seat");
        prefManager.deletePreference("color");
        prefManager.deletePreference("installments");
        prefManager.deletePreference("district");
        prefManager.deletePreference("furnished");
        prefManager.deletePreference("area_min");
        prefManager.deletePreference("area_max");
        prefManager.deletePreference("bedrooms");
        prefManager.deletePreference("bathrooms");
        prefManager.deletePreference("cladding");
        prefManager.deletePreference("level");
        prefManager.deletePreference("building_level");
        prefManager.deletePreference("condition");
        prefManager.deletePreference("mobile_brand");
        prefManager.deletePreference("computer_brand");
    }
}
