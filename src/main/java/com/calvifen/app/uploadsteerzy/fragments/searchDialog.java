/*
 * Shows a full-height search bottom sheet that combines recent searches from a local store, server
 * text suggestions as the user types, product suggestions for the current user, and the top five
 * categories by product count. onCreateDialog builds everything: it applies the saved language,
 * binds the layout, observes saved searches, loads categories from preferences, requests product
 * suggestions and wires the listeners. Submitting a query, or tapping a category, a recent entry
 * or a suggestion, goes through searchHome or searchRecent. Those methods store the query, open
 * SearchHomeActivity and dismiss the sheet. Adapters report clicks through the onItemClick
 * overloads and onDelete, which index into searchData, suggestions and suggestedProducts.
 */
package com.calvifen.app.uploadsteerzy.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.activity.ProductDetailActivity;
import com.calvifen.app.uploadsteerzy.activity.SearchHomeActivity;
import com.calvifen.app.uploadsteerzy.adapters.RecentSearchAdapter;
import com.calvifen.app.uploadsteerzy.adapters.SuggestedSearchAdapter;
import com.calvifen.app.uploadsteerzy.adapters.SuggestedSearchProductsAdapter;
import com.calvifen.app.uploadsteerzy.database.entities.savedSearches;
import com.calvifen.app.uploadsteerzy.database.viewmodel.savedSearchViewModel;
import com.calvifen.app.uploadsteerzy.databinding.FragmentSearchDialogBinding;
import com.calvifen.app.uploadsteerzy.interfaces.ChatItemListener;
import com.calvifen.app.uploadsteerzy.interfaces.SearchListner;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.webservices.ApiClient;
import com.calvifen.app.uploadsteerzy.webservices.ApiInterface;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CategoryListResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.SuggestedProductsBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.SuggestionsBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class searchDialog extends BottomSheetDialogFragment implements ChatItemListener, SearchListner {
    FragmentSearchDialogBinding searchDialogBinding;

    BottomSheetBehavior bottomSheetBehavior;
    /**
     * searchData holds the recent-search rows behind rvRecent, and click positions index into it;
     * lastSavedSearches is filled by a background thread and only its first entry is read.
     */
    private List<savedSearches> searchData, lastSavedSearches;
    private RecentSearchAdapter recentSearchAdapter;
    private savedSearchViewModel savedSearchViewModel;
    private LiveData<List<savedSearches>> savedSearches;
    /**
     * The current query text; it is reread from the search view before every use, and the
     * constructor value only seeds the field's initial text.
     */
    private String searchBy;
    /**
     * catId stays null until a category row is tapped; a non-null value lets searchHome open the
     * results screen even with an empty query.
     */
    private String autToken, catId, locationId, subCatId, childCatId, childSubCatId, userId;
    private List<CategoryListResponseBean.CategoryListBean> categoryList;
    ArrayList<String> topCats;
    private PrefManager prefManager;
    private Context context;
    ArrayList<String> suggestedSearch;
    ArrayList<String> savedSearchList;
    /**
     * Filled only when more than five categories are stored; row positions in the category list
     * map directly onto this list.
     */
    private List<CategoryListResponseBean.CategoryListBean> topFiveCategories;
    private SuggestedSearchAdapter suggestedSearchAdapter;
    private SuggestedSearchProductsAdapter suggestedProductsAdapter;
    private List<SuggestionsBean.ResponseDataBean> suggestions;
    private List<SuggestedProductsBean.ResponseDataBean> suggestedProducts;

    /**
     * For the framework, which recreates the sheet after a rotation or a process restore; the sheet
     * then opens with an empty query.
     */
    public searchDialog() {
    }

    /**
     * The passed text is placed in the search field when the dialog is built; the field itself is
     * then reset to an empty string.
     */
    public searchDialog(String searchBy) {
        this.searchBy = searchBy;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Uses the context saved in onAttach, which runs before onCreateDialog. With no stored
        // code the sheet falls back to "ar", and setLocale stores that, so later opens find a
        // saved value.
        if (PrefManager.getInstance(context).isPreferenceExists("languageCode")) {
            String langCode = PrefManager.getInstance(context).getPreference("languageCode", "");
            setLocale(langCode);
        } else {
            setLocale("ar");
        }

        // The layout is inflated without a parent and bound by hand, because the dialog, not a
        // fragment view, hosts it.
        View sheetView = View.inflate(getContext(), R.layout.fragment_search_dialog, null);
        searchDialogBinding = DataBindingUtil.bind(sheetView);
        prefManager = PrefManager.getInstance(getActivity());
        userId = prefManager.getPreference("userId", "");

        searchData = new ArrayList<>();
        suggestions = new ArrayList<>();
        suggestedProducts = new ArrayList<>();
        lastSavedSearches = new ArrayList<>();

        searchDialogBinding.searchViewN.setQueryHint(getResources().getString(R.string.search_placeholder));
        // No query listener is attached yet, so submitting here only fills the text and starts
        // neither a search nor a suggestion request.
        searchDialogBinding.searchViewN.setQuery(searchBy, true);
        searchDialogBinding.searchViewN.setShowDividers(0);
        // The search view's inner EditText and plate are looked up by their appcompat ids to
        // restyle the text and to remove the default underline background.
        EditText searchEditText = searchDialogBinding.searchViewN.findViewById(androidx.appcompat.R.id.search_src_text);
        searchEditText.setTextSize(14);
        searchEditText.setTextColor(getResources().getColor(R.color.shuttle_grey_300));
        searchEditText.offsetLeftAndRight(50);
        searchEditText.setMaxLines(1);
        searchEditText.setBackgroundResource(android.R.color.transparent);
        searchDialogBinding.searchViewN.findViewById(androidx.appcompat.R.id.search_plate).setBackgroundResource(android.R.color.transparent);

        savedSearchViewModel = new ViewModelProvider(this).get(savedSearchViewModel.class);
        // Each emission appends every stored row to searchData and builds a fresh adapter. With no
        // stored rows, it requests the fixed-query suggestions and hides the recent list instead.
        savedSearchViewModel.getSearchWords().observe(this, savedSearches -> {
            if (savedSearches.size() > 0) {
                searchDialogBinding.rvRecent.setVisibility(View.VISIBLE);
                for (savedSearches search : savedSearches) {
                    searchData.add(search);
                }
                setAdapter();
            } else {
                getSuggestions(true);
                searchDialogBinding.rvRecent.setVisibility(View.GONE);
            }
        });

        // Reads the latest saved searches off the main thread. If getUserSuggestions runs before
        // this finishes, it still sees the empty list set above and sends an empty last_searched.
        new Thread(new Runnable() {
            @Override
            public void run() {
                lastSavedSearches = savedSearchViewModel.getLastSearches();
            }
        }).start();

        searchDialogBinding.rvSuggested.setVisibility(View.GONE);

        if (prefManager.isPreferenceExists("filterCats")) {
            String data = prefManager.getPreference("filterCats", "");
            // Categories are stored in preferences as a JSON array and turned back into bean
            // objects with a Gson TypeToken; without that key the list starts empty.
            categoryList = new Gson().fromJson(data, new TypeToken<List<CategoryListResponseBean.CategoryListBean>>() {
            }.getType());
        } else {
            categoryList = new ArrayList<>();
        }

        catId = null;
        searchBy = "";
        topFiveCategories = new ArrayList<>();
        suggestions = new ArrayList<>();
        // Sorts in place, so categoryList itself is reordered before the first five are taken.
        sortCategories(categoryList);

        // subList is a view over categoryList, not a copy. With five or fewer categories
        // topFiveCategories stays empty and the category list shows no rows.
        if (categoryList.size() > 5)
            topFiveCategories = categoryList.subList(0, 5);

        ListView catName = searchDialogBinding.catName;
        topCats = new ArrayList<>();
        for (CategoryListResponseBean.CategoryListBean category : topFiveCategories)
            topCats.add(category.getCategory_Name());

        // Runs once per dialog build, with the query already reset to an empty string, so the
        // request relies on user_id and last_searched.
        getUserSuggestions();



        dialog.setContentView(sheetView);

        // The sheet's parent exists only after setContentView, so this lookup must follow it; the
        // behavior comes from that container.
        bottomSheetBehavior = BottomSheetBehavior.from((View) sheetView.getParent());

        // One flag drives both the list styling here and daynightmoode below, so the two stay in
        // the same theme.
        boolean isDarkModeOn = PreferenceManager.getBoolean(context);

        if (isDarkModeOn) {
            sheetView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBlack));
            // Each getView call restyles the TextView produced by simple_list_item_1, including
            // recycled ones, so rows never keep colours from an earlier theme.
            catName.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, topCats) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    // Get the item view
                    TextView textView = (TextView) super.getView(position, convertView, parent);

                    // Set text and background color for the item
                    textView.setTextColor(ContextCompat.getColor(context, R.color.color_white));
                    textView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorBlack));

                    return textView;
                }
            });
        } else {
            sheetView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_white));
            catName.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, topCats) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    // Get the item view
                    TextView textView = (TextView) super.getView(position, convertView, parent);

                    // Set text color for the item
                    textView.setTextColor(ContextCompat.getColor(context, R.color.shuttle_grey_900));

                    // Set background color for the item
                    textView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_white));

                    return textView;
                }
            });
        }


        // The tapped position is looked up in topFiveCategories. The sheet's search then runs with
        // whatever query text is present, which can be empty.
        catName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                catId = topFiveCategories.get(i).getCategory_id();
                searchHome();
            }
        });

        // MATCH_PARENT is -1, the same value BottomSheetBehavior uses for automatic peek height.
        // With dragging disabled, the user cannot pull the sheet down, and the buttons are the way
        // to close it.
        bottomSheetBehavior.setPeekHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        bottomSheetBehavior.setDraggable(false);

        // Makes the content at least as tall as the whole display, so the expanded sheet covers
        // the screen.
        searchDialogBinding.extraSpace.setMinimumHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
        // Opens the search field expanded, with the text box ready for input rather than shown as
        // an icon.
        searchDialogBinding.searchViewN.setIconified(false);


        searchDialogBinding.searchViewN.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchHome();
            }
        });
        // Returning false from both callbacks leaves the search view's default handling in place
        // after this code runs.
        searchDialogBinding.searchViewN.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchHome();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Suggestions are requested only from the third character on: "ab" hides the
                // suggestion list, while "abc" sends a request with that text.
                searchBy = searchDialogBinding.searchViewN.getQuery().toString();
                if (searchBy.length() > 2)
                    getSuggestions(false);
                else
                    searchDialogBinding.rvSuggested.setVisibility(View.GONE);
                return false;
            }
        });

        searchDialogBinding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Clears the text without submitting; that change also reaches onQueryTextChange and hides
        // the suggestion list.
        searchDialogBinding.tvCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchDialogBinding.searchViewN.setQuery("", false);
            }
        });


        daynightmoode(isDarkModeOn);


        return dialog;
    }

    /**
     * Applies the paired colour set for the app bar, search text and hint, cancel button, section
     * headers and main container. The light and dark branches set the same views, so a view added
     * to one should be added to the other.
     */
    private void daynightmoode(boolean isDarkModeOn) {
        if (isDarkModeOn) {
            searchDialogBinding.appBarLayout.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            ((EditText) searchDialogBinding.searchViewN.findViewById(androidx.appcompat.R.id.search_src_text)).setHintTextColor(getResources().getColor(R.color.shuttle_grey_300));
            ((EditText) searchDialogBinding.searchViewN.findViewById(androidx.appcompat.R.id.search_src_text)).setTextColor(getResources().getColor(R.color.color_white));
            searchDialogBinding.cancelBtn.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.shuttle_grey_900));
            searchDialogBinding.cancelBtn.setColorFilter(getResources().getColor(R.color.color_white));
            searchDialogBinding.tvSuggestedProducts.setTextColor(getResources().getColor(R.color.color_white));
            searchDialogBinding.searchViewN.setBackground(getResources().getDrawable(R.drawable.search_bg_dark));
            searchDialogBinding.searchViewN.setShowDividers(0);
            searchDialogBinding.tvRecent.setTextColor(getResources().getColor(R.color.color_white));
            searchDialogBinding.tvRecent.setBackgroundColor(getResources().getColor(R.color.shuttle_grey_900));
            searchDialogBinding.tvSuggested.setBackgroundColor(getResources().getColor(R.color.shuttle_grey_900));
            searchDialogBinding.tvSuggested.setTextColor(getResources().getColor(R.color.color_white));
            searchDialogBinding.catTitle.setTextColor(getResources().getColor(R.color.color_white));
            searchDialogBinding.catTitle.setBackgroundColor(getResources().getColor(R.color.shuttle_grey_900));
            searchDialogBinding.mainsd.setBackgroundColor(getResources().getColor(R.color.colorBlack));
        } else {
            searchDialogBinding.appBarLayout.setBackgroundColor(getResources().getColor(R.color.color_white));
            ((EditText) searchDialogBinding.searchViewN.findViewById(androidx.appcompat.R.id.search_src_text)).setHintTextColor(getResources().getColor(R.color.shuttle_grey_300));
            ((EditText) searchDialogBinding.searchViewN.findViewById(androidx.appcompat.R.id.search_src_text)).setTextColor(getResources().getColor(R.color.shuttle_grey_900));
            searchDialogBinding.cancelBtn.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.color_white));
            searchDialogBinding.cancelBtn.setColorFilter(getResources().getColor(R.color.shuttle_grey_900));
            searchDialogBinding.tvSuggestedProducts.setTextColor(getResources().getColor(R.color.shuttle_grey_900));
            searchDialogBinding.searchViewN.setBackground(getResources().getDrawable(R.drawable.search_bg));
            searchDialogBinding.searchViewN.setShowDividers(0);
            searchDialogBinding.tvRecent.setTextColor(getResources().getColor(R.color.shuttle_grey_900));
            searchDialogBinding.tvRecent.setBackgroundColor(getResources().getColor(R.color.color_white));
            searchDialogBinding.tvSuggested.setBackgroundColor(getResources().getColor(R.color.color_white));
            searchDialogBinding.tvSuggested.setTextColor(getResources().getColor(R.color.shuttle_grey_900));
            searchDialogBinding.catTitle.setTextColor(getResources().getColor(R.color.shuttle_grey_900));
            searchDialogBinding.catTitle.setBackgroundColor(getResources().getColor(R.color.color_white));
            searchDialogBinding.mainsd.setBackgroundColor(getResources().getColor(R.color.color_white));
        }
    }

    /**
     * Sorts in descending order of product count. For counts 3 and 10, comparing the first with
     * the second gives 10 - 3 = 7, which is positive, so the category with 10 sorts first.
     */
    public static void sortCategories(List<CategoryListResponseBean.CategoryListBean> categoryList) {
        Collections.sort(categoryList, (category1, category2) -> {
            // Compare num_products in descending order
            return category2.getNum_products() - category1.getNum_products();
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Kept for resources, intents and adapters; the adapters cast it to Activity, so the sheet
        // must be attached to an Activity.
        this.context = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onCreateDialog has already set bottomSheetBehavior by this point, so the sheet opens
        // fully expanded instead of at peek height.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public void searchHome() {
        searchBy = searchDialogBinding.searchViewN.getQuery().toString();

        // The sheet proceeds when there is query text or a chosen category; otherwise it just
        // closes. For example, a tapped category with empty text sends catId plus an empty
        // searchQuery.
        if (searchBy.length() > 0 || catId != null) {
            Intent searchIntent = new Intent(context, SearchHomeActivity.class);
            // If SearchHomeActivity is already in the task, the activities above it are cleared
            // and the existing instance receives this intent.
            searchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            searchIntent.putExtra("searchQuery", searchBy);

            // Only queries longer than two characters are stored. Deleting by the same word before
            // inserting keeps a single row per query, and the new row is the latest entry.
            if (searchBy.length() > 2) {
                savedSearches savedSearches = new savedSearches(searchBy);
                savedSearchViewModel.deleteByWord(searchBy);
                savedSearchViewModel.insert(savedSearches);



                // deleteItemAfterThefive runs on its own thread after the insert is requested.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        savedSearchViewModel.deleteItemAfterThefive();
                    }
                }).start();
            }

            if (catId != null)
                searchIntent.putExtra("catId", catId);

            // Puts the same value as the extra set above; when the query is empty, that earlier
            // empty value is what the intent carries.
            if (searchBy.length() > 0)
                searchIntent.putExtra("searchQuery", searchBy);

            startActivity(searchIntent);
            dismiss();
        } else {
            dismiss();
        }
    }

    /**
     * Unlike searchHome, any non-empty query is stored here, including one of one or two
     * characters; an empty string does nothing and leaves the sheet open.
     */
    public void searchRecent(String search) {
        searchBy = search;
        if (searchBy.length() > 0) {
            Intent searchIntent = new Intent(context, SearchHomeActivity.class);
            searchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            searchIntent.putExtra("searchQuery", searchBy);

            savedSearches savedSearches = new savedSearches(searchBy);
            savedSearchViewModel.deleteByWord(searchBy);
            savedSearchViewModel.insert(savedSearches);
            startActivity(searchIntent);
            dismiss();
        }
    }

    @Override
    public void onItemClick(int position) {
        // Positions come from the recent-search adapter, which was built on searchData.
        searchRecent(searchData.get(position).searchQuery);
    }

    @Override
    public void onDelete(int position) {
        // The id is read before the list is cleared. Clearing the whole list leaves it for the
        // saved-search observer to refill once the store changes.
        int id = searchData.get(position).id;
        searchData.clear();
        recentSearchAdapter.notifyDataSetChanged();
        savedSearchViewModel.delete(id);
    }

    private void setAdapter() {
        boolean isDarkModeOn = PreferenceManager.getBoolean(context);

        // A new adapter is built on each call, so it always wraps the current searchData and the
        // current dark-mode setting.
        recentSearchAdapter = new RecentSearchAdapter((Activity) context, searchData, this, isDarkModeOn);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);

        searchDialogBinding.rvRecent.setLayoutManager(linearLayoutManager);
        searchDialogBinding.rvRecent.setAdapter(recentSearchAdapter);
    }

    private void setSuggestionAdapter() {
        // The current query is handed to the adapter along with the list.
        suggestedSearchAdapter = new SuggestedSearchAdapter((Activity) context, suggestions, this, searchBy);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        searchDialogBinding.rvSuggested.setLayoutManager(layoutManager);
        searchDialogBinding.rvSuggested.setAdapter(suggestedSearchAdapter);
    }

    private void setSuggestedProductsAdapter() {
        suggestedProductsAdapter = new SuggestedSearchProductsAdapter((Activity) context, suggestedProducts, this, searchBy);
        // Product suggestions are laid out in three columns.
        GridLayoutManager layoutManager = new GridLayoutManager((Activity) context, 3);
        searchDialogBinding.rvSuggestedProducts.setLayoutManager(layoutManager);
        searchDialogBinding.rvSuggestedProducts.setAdapter(suggestedProductsAdapter);
    }

    /**
     * With isStart set, a fixed query string is sent instead of the typed text; this path runs
     * only when no saved searches exist. The app_language field is "english" for a stored "en"
     * code, in any case, and "arabic" for anything else.
     */
    private void getSuggestions(boolean isStart) {
        if (Helper.isInternetOn(getActivity())) {
            JsonObject jsonObject = new JsonObject();

            if (isStart) {
                jsonObject.addProperty("query", "RITN");
            } else {
                jsonObject.addProperty("query", searchDialogBinding.searchViewN.getQuery().toString());
            }
            String languageCode = PrefManager.getInstance(getActivity()).getPreference("languageCode", "");
            if (languageCode.equalsIgnoreCase("en")) {
                jsonObject.addProperty("app_language", "english");
            } else {
                jsonObject.addProperty("app_language", "arabic");
            }

            // The Basic credentials are Base64-encoded with NO_WRAP, so no line break ends up
            // inside the header value.
            final Call<SuggestionsBean> suggestionsBeanCall = ApiClient.getClient().create(ApiInterface.class).getSuggestions("Basic " + new String(Base64.encode("API_USERNAME:API_PASSWORD".getBytes(), Base64.NO_WRAP)), autToken, jsonObject);
            suggestionsBeanCall.enqueue(new Callback<SuggestionsBean>() {
                @Override
                public void onResponse(Call<SuggestionsBean> call, Response<SuggestionsBean> response) {
                    // Any exception raised while handling the reply, such as from a missing body,
                    // is printed, and the sheet stays as it was.
                    try {
                        if (response.isSuccessful()) {
                            SuggestionsBean suggestionsBean = response.body();
                            // A body code of 200 with a positive count replaces the suggestion
                            // list and hides recent searches and categories. A zero count empties
                            // it and shows recent searches again.
                            if (suggestionsBean.getResponseCode() == 200) {
                                if (suggestionsBean.getCount() > 0) {
                                    searchBy = searchDialogBinding.searchViewN.getQuery().toString();
                                    searchDialogBinding.rvSuggested.setVisibility(View.VISIBLE);
                                    searchDialogBinding.rvRecent.setVisibility(View.GONE);
                                    searchDialogBinding.catName.setVisibility(View.GONE);
                                    searchDialogBinding.catTitle.setVisibility(View.GONE);
                                    suggestions.clear();
                                    suggestions.addAll(suggestionsBean.getResponseData());
                                    setSuggestionAdapter();
                                } else {
                                    suggestions.clear();
                                    searchDialogBinding.rvSuggested.setVisibility(View.GONE);
                                    searchDialogBinding.rvRecent.setVisibility(View.VISIBLE);
                                    suggestedSearchAdapter.notifyDataSetChanged();
                                }

                            } else {
                                Helper.showSnackBar(searchDialogBinding.getRoot(), getString(R.string.msg_please_try_later));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<SuggestionsBean> call, Throwable t) {
                    // getString needs the fragment to be attached; a failure that arrives after
                    // the sheet is gone is dropped.
                    if (!isAdded()) return;
                    Helper.showSnackBar(searchDialogBinding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(searchDialogBinding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    /**
     * Sends the current text, the stored user id, the newest saved search from lastSavedSearches,
     * and the language; the reply fills the product grid.
     */
    private void getUserSuggestions() {
        if (Helper.isInternetOn(getActivity())) {
            JsonObject jsonObject = new JsonObject();

            jsonObject.addProperty("query", searchDialogBinding.searchViewN.getQuery().toString());
            jsonObject.addProperty("user_id", userId);

            if (lastSavedSearches.size() > 0) {

                Log.e("RITN", "last Searched: " + lastSavedSearches.get(0).searchQuery);
                jsonObject.addProperty("last_searched", lastSavedSearches.get(0).searchQuery);
            } else {
                jsonObject.addProperty("last_searched", "");
            }

            String languageCode = PrefManager.getInstance(getActivity()).getPreference("languageCode", "");
            if (languageCode.equalsIgnoreCase("en")) {
                jsonObject.addProperty("app_language", "english");
            } else {
                jsonObject.addProperty("app_language", "arabic");
            }

            final Call<SuggestedProductsBean> suggestionsBeanCall = ApiClient.getClient().create(ApiInterface.class).getUserSuggestions("Basic " + new String(Base64.encode("API_USERNAME:API_PASSWORD".getBytes(), Base64.NO_WRAP)), autToken, jsonObject);
            suggestionsBeanCall.enqueue(new Callback<SuggestedProductsBean>() {
                @Override
                public void onResponse(Call<SuggestedProductsBean> call, Response<SuggestedProductsBean> response) {
                    try {
                        if (response.isSuccessful()) {
                            SuggestedProductsBean suggestionsBean = response.body();
                            // With a positive count the product grid and its title appear and the
                            // categories are hidden. With none, the product views and text
                            // suggestions are hidden, and recent searches are shown.
                            if (suggestionsBean.getResponseCode() == 200) {
                                Log.e("RITN", "Count: " + suggestionsBean.getCount());
                                if (suggestionsBean.getCount() > 0) {
                                    searchBy = searchDialogBinding.searchViewN.getQuery().toString();
                                    searchDialogBinding.tvSuggestedProducts.setVisibility(View.VISIBLE);
                                    searchDialogBinding.rvSuggestedProducts.setVisibility(View.VISIBLE);
                                    searchDialogBinding.catName.setVisibility(View.GONE);
                                    searchDialogBinding.catTitle.setVisibility(View.GONE);
                                    suggestedProducts.clear();
                                    suggestedProducts.addAll(suggestionsBean.getResponseData());
                                    Log.e("RITN", "Response: " + new Gson().toJson(suggestedProducts));
                                    setSuggestedProductsAdapter();
                                } else {
                                    suggestedProducts.clear();
                                    searchDialogBinding.rvSuggested.setVisibility(View.GONE);
                                    searchDialogBinding.tvSuggestedProducts.setVisibility(View.GONE);
                                    searchDialogBinding.rvSuggestedProducts.setVisibility(View.GONE);
                                    searchDialogBinding.rvRecent.setVisibility(View.VISIBLE);
                                    suggestedProductsAdapter.notifyDataSetChanged();
                                }

                            } else {
                                // On a non-200 code the server's own message is shown, unlike
                                // getSuggestions, which shows a generic text.
                                Helper.showSnackBar(searchDialogBinding.getRoot(),suggestionsBean.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<SuggestedProductsBean> call, Throwable t) {
                    if (!isAdded()) return;
                    Helper.showSnackBar(searchDialogBinding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(searchDialogBinding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }



    /**
     * Stores the code first, then changes the JVM default locale and updates the app resources.
     * Text looked up afterwards, such as the query hint, uses the new language.
     */
    public void setLocale(String lang) {
        PrefManager.getInstance(getActivity()).savePreference("languageCode", lang);
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

    @Override
    public void onItemClick(int position, String type) {
        // "suggested" runs the suggestion's title as a search, "product" opens that product's
        // detail screen, and any other type is treated as a recent-search position in searchData.
        if (type == "suggested") {
            searchRecent(suggestions.get(position).getTitle());
        } else if (type == "product") {
            Intent intent = new Intent(context, ProductDetailActivity.class);
            // SINGLE_TOP with CLEAR_TOP reuses a detail screen that is already on top instead of
            // stacking another.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("isFromShare", false);
            // The product id is passed as a string, and the owner's user id is sent as otherId.
            intent.putExtra("productId", String.valueOf(suggestedProducts.get(position).getId()));
            intent.putExtra("otherId", suggestedProducts.get(position).getUser_id());
            intent.putExtra("sincedatee", "11-2024");
            startActivity(intent);
            dismiss();
        } else {
            searchRecent(searchData.get(position).searchQuery);
        }
    }

    @Override
    public void onStarMark(int position) {

    }

}
