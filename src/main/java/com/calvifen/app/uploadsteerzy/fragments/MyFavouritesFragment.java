/*
 * Shows the signed-in user's favourite ads and followed stores in two tabs over one RecyclerView,
 * loading them from the web service fifteen items per page. Tab selection, swipe refresh,
 * onPageVisible and the scroll listeners reset or advance the shared pageNumber and call
 * getfavouriteList or getfavouriteStoreList. Their callbacks append to favouriteList or
 * favouriteStoreList, then notify or rebuild the matching adapter. startLoading and stopLoading
 * pair a shimmer placeholder and blocked window touches with the isLoading flag, which gates
 * further page requests. Removing an entry goes through a confirmation dialog, a web call and an
 * adapter rebuild, while a shared ThemeViewModel drives recolouring.
 */
package com.calvifen.app.uploadsteerzy.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.activity.MainActivity;
import com.calvifen.app.uploadsteerzy.activity.ProductDetailActivity;
import com.calvifen.app.uploadsteerzy.activity.UserAdsActivity;
import com.calvifen.app.uploadsteerzy.adapters.FavouritesAdapter;
import com.calvifen.app.uploadsteerzy.adapters.FavouritesStoreAdapter;
import com.calvifen.app.uploadsteerzy.databinding.FragmentMyFavouritesBinding;
import com.calvifen.app.uploadsteerzy.interfaces.ChatItemListener;
import com.calvifen.app.uploadsteerzy.interfaces.OnDialogClickListener;
import com.calvifen.app.uploadsteerzy.model.ThemeViewModel;
import com.calvifen.app.uploadsteerzy.tracking.AppEventTrackerHelper;
import com.calvifen.app.uploadsteerzy.tracking.Events;
import com.calvifen.app.uploadsteerzy.utils.DialogUtils;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.utils.ThemeSelectionBottomSheet;
import com.calvifen.app.uploadsteerzy.webservices.ApiClient;
import com.calvifen.app.uploadsteerzy.webservices.ApiInterface;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CommonResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.HomeProductListBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.StoreListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own swipe-refresh listener and as the item listener for both adapters, so its
 * callbacks must check currentTab to know which list a position refers to. The host activity must
 * be a MainActivity, because onCreateView casts getActivity() to it.
 */
public class MyFavouritesFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, ChatItemListener, ThemeSelectionBottomSheet.ThemeSelectionListener {

    /**
     * Set in onAttach and cast to Activity wherever adapters, dialogs or window flags need one, so
     * the fragment only works inside an Activity.
     */
    private Context context;
    private PrefManager prefManager;
    private FragmentMyFavouritesBinding binding;
    private ShimmerFrameLayout shimmerFrameLayout;
    /**
     * authToken and userId are read from PrefManager in init and read again in onResume, and every
     * request body and header uses their current values.
     */
    private String authToken, userId, otherId;
    /**
     * Holds the screen name and user id that init sends once to the event tracker.
     */
    private final HashMap<String, String> appEvents = new HashMap<>();
    /**
     * isLoading is true from startLoading until stopLoading, and the scroll listeners request
     * another page only while it is false.
     */
    private boolean rLoaded , isLoading;
    private FavouritesAdapter favouritesAdapter;
    /**
     * pageNumber is the next page to fetch and totalPage is the page count from the last
     * successful answer. More pages are fetched while pageNumber <= totalPage: with maxPages 3,
     * loading page 3 moves pageNumber to 4, and scrolling then fetches nothing.
     */
    private int pageNumber, totalPage;
    /**
     * Handed to FavouritesAdapter when it is built. The load, refresh and delete paths clear,
     * append to or remove from this same list object and then notify or rebuild the adapter.
     */
    private List<HomeProductListBean.ResponseDataBean> favouriteList;
    /**
     * The store-tab counterpart of favouriteList, handed to FavouritesStoreAdapter.
     */
    private List<StoreListBean.ResponseDataBean> favouriteStoreList;
    private FavouritesStoreAdapter favouritesStoreAdapter;
    TabLayout tabLayout;

    /**
     * 0 means the ads tab and 1 the stores tab. Each load method also sets it, so a load of one
     * kind switches the refresh and click handling to that kind.
     */
    private int currentTab = 0;
    /**
     * Night-mode flag read from PreferenceManager when the view is created. The ViewModel observer
     * never changes it, so adapters rebuilt after a load or a delete use this stored value, not
     * isNightMode.
     */
    private boolean value = false;
    /**
     * Starts equal to value and then follows the ThemeViewModel, and tab colours on select or
     * unselect use it.
     */
    private boolean isNightMode = false;
    /**
     * Left empty. In this fragment, theme changes arrive through the ThemeViewModel observer
     * registered in onViewCreated.
     */
    @Override
    public void onThemeChanged(boolean isDarkTHeme) {
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Runs after onViewCreated, so prefManager has already been created by init. Re-reading the
     * token and user id lets requests after a sign-in change use the current account.
     */
    @Override
    public void onResume() {
        super.onResume();
        authToken = prefManager.getPreference("authToken", "");
        userId = prefManager.getPreference("userId", "");
    }

    /**
     * Reads the loader flag from MainActivity, inflates the data-binding layout and applies the
     * stored language before any view text is set.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        rLoaded = ((MainActivity) getActivity()).getrLoader();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_favourites, container, false);
        // With no stored code, Arabic is applied. Because setLocale also saves the code, later
        // runs take the first branch.
        if (PrefManager.getInstance(getActivity()).isPreferenceExists("languageCode")) {
            setLocale(PrefManager.getInstance(getActivity()).getPreference("languageCode", ""));
        } else {
            setLocale("ar");
        }
        return binding.getRoot();
    }

    /**
     * The order matters: init builds the lists, prefManager and adapters, and showtabs assigns the
     * tabLayout field that nightmode reads. Calling nightmode before showtabs would find tabLayout
     * unset.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        value = PreferenceManager.getBoolean(context);
        isNightMode  = value;

        init();
        ThemeViewModel viewModel = new ViewModelProvider(requireActivity()).get(ThemeViewModel.class);

        // On a non-null theme value, it recolours the screen and tells each existing adapter. It
        // also clears the recycled view pool so cached rows drawn in the old theme are not reused.
        // A null value only reloads isNightMode from the stored preference and recolours nothing.
        viewModel.getIsDarkTheme().observe(getViewLifecycleOwner(), isDark -> {
            if (isDark != null) {
                isNightMode = isDark;
                nightmode(isDark);
                if (favouritesAdapter != null) {
                    favouritesAdapter.setDarkTheme(isDark);
                    binding.rvFavourites.getRecycledViewPool().clear();
                    favouritesAdapter.notifyDataSetChanged();
                }
                if (favouritesStoreAdapter != null) {
                    favouritesStoreAdapter.setDarkTheme(isDark);
                    binding.rvFavourites.getRecycledViewPool().clear();
                    favouritesStoreAdapter.notifyDataSetChanged();
                }
            } else {
                isNightMode = PreferenceManager.getBoolean(context);
            }
        });

        setToolBarTitle();
        showtabs();
        setListeners();
        nightmode(isNightMode);




    }



    /**
     * Starts the current tab again from page 1. The list is cleared and the adapter notified at
     * once, so old rows vanish before the new page arrives. With an empty user id, no request is
     * sent and the list stays empty.
     */
    public void onPageVisible() {
        pageNumber = 1;
        userId = prefManager.getPreference("userId", "");
        if (currentTab == 0) {
            favouriteList.clear();
            if (!"".equals(userId)) {
                getfavouriteList(false, true);
            }
            if (favouritesAdapter != null) {
                favouritesAdapter.notifyDataSetChanged();
            }
        } else {
            favouriteStoreList.clear();
            if (!"".equals(userId)) {
                getfavouriteStoreList(false, true);
            }
            if (favouritesStoreAdapter != null) {
                favouritesStoreAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Builds the two tabs with custom TextViews in the Cairo font and registers the selection
     * listener. The selected tab is coloured from value and the others from isNightMode, which
     * match at this point because onViewCreated sets one from the other.
     */
    private void showtabs() {
      Typeface cairoFont = ResourcesCompat.getFont(requireContext(), R.font.cairo_regular);

        tabLayout = binding.tabLayout;
        if(value){
           tabLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorBlack));
            tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(), R.color.tall_poppy));

        }else{
            tabLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_white));
            tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(), R.color.text_color_red));
        }
        // Tab positions follow this array: position 0 is advertisements and position 1 is stores,
        // matching currentTab and the switch in onTabSelected.
        String[] tabTitles = {getString(R.string.advertisement), getString(R.string.stores)};
        // Add tabs to TabLayout
        int i = 0;
        for (String title : tabTitles) {
            TabLayout.Tab tab = tabLayout.newTab();

            TextView tabTextView = new TextView(requireContext());
            tabTextView.setText(title);
            tabTextView.setTypeface(cairoFont);
            // Set padding for the space between text view and underline
            int paddingInPixelsHorizontal = 0;
            int paddingInDpVertical = -12; // Specify the desired padding in dp for vertical direction
            // A negative bottom padding pulls the text toward the underline. applyDimension scales
            // dp by screen density, so at density 2.0 the value is -24 pixels.
            int paddingInPixelsVertical = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, paddingInDpVertical, getResources().getDisplayMetrics());
            tabTextView.setPadding(paddingInPixelsHorizontal, paddingInPixelsHorizontal, paddingInPixelsHorizontal, paddingInPixelsVertical);

            // The tab matching currentTab gets the accent colour, red in light mode and tall_poppy
            // in dark mode. The other tab gets white or grey text.
            if(i==currentTab){
                if(value){   tabTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.tall_poppy)); }
                else  tabTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_red));

            }
            else {
                if(isNightMode){
                    tabTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white));

                }
                else  tabTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900));
            }

            tabTextView.setGravity(Gravity.CENTER); // Center-align the text view
            tabTextView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            tab.setCustomView(tabTextView);

            tabLayout.addTab(tab);
            // Re-selects the remembered tab once it is added, so a recreated view opens on the
            // tab that was last shown.
            if (i == currentTab) {
                tab.select();
            }
            i++;
        }


        // Add tab selection listener
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Registered only after both tabs are added, so the select() calls in the loop above
            // start no load. The first load must come from another path, such as onPageVisible or
            // a swipe refresh.
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                int position = tab.getPosition();
                if (tab.getCustomView() instanceof TextView) {
                    if(isNightMode)    ((TextView) tab.getCustomView()).setTextColor(ContextCompat.getColor(requireActivity(), R.color.tall_poppy));
                    else   ((TextView) tab.getCustomView()).setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color_red));

                }

                // Both lists are emptied and the page reset before loading, so the new tab never
                // shows rows left over from the other tab or a stale page count.
                favouriteList.clear();
                favouriteStoreList.clear();
                pageNumber = 1;
                currentTab = position;
                if (favouritesAdapter != null) {
                    favouritesAdapter.notifyDataSetChanged();
                }
                if (favouritesStoreAdapter != null) {
                    favouritesStoreAdapter.notifyDataSetChanged();
                }
                // Each loader sets currentTab again and rebuilds its own adapter on a first page.
                // That rebuild is what swaps the RecyclerView between the list layout and the grid
                // layout.
                switch (position) {
                    case 0:
                        getfavouriteList(false, true);
                        break;
                    case 1:
                        getfavouriteStoreList(false, true);
                        break;
                }
            }

            // Restores the unselected colour, white in dark mode and dark grey in light mode, so
            // only the selected tab carries the accent.
            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {
                if (tab.getCustomView() instanceof TextView) {
                    if(isNightMode)    ((TextView) tab.getCustomView()).setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white));
                    else  ((TextView) tab.getCustomView()).setTextColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900));
                }
            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {
                // Do nothing
            }
        });
    }
    /**
     * Sets the shimmer colours for the theme, creates the preference access and both empty lists,
     * and sends the screen event. It ends by building both adapters on the one RecyclerView.
     * setStoreAdapter runs last, so until a load rebuilds an adapter the view holds the store
     * adapter and its grid.
     */
    private void init() {
        shimmerFrameLayout = binding.simmerLayout.rvHomeShimmerCell;
        // Shimmer colours depend on the theme
        int colorBase  , colorHighlight;
        if(isNightMode){
            shimmerFrameLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.shuttle_grey_100));
            // setOutlineAmbientShadowColor exists only from API 28, so older devices keep their
            // default shadow.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                shimmerFrameLayout.setOutlineAmbientShadowColor(ContextCompat.getColor(context, R.color.colorBlack));
            }
            colorBase = ContextCompat.getColor(context, R.color.shuttle_grey_100);;
            colorHighlight = ContextCompat.getColor(context, R.color.colorBlack);
        }else {
            shimmerFrameLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.shuttle_grey_900));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                shimmerFrameLayout.setOutlineAmbientShadowColor(ContextCompat.getColor(context, R.color.color_white));
            }
            colorBase = ContextCompat.getColor(context, R.color.shuttle_grey_900);
            colorHighlight = ContextCompat.getColor(context, R.color.color_white);
        }
        Shimmer shimmer = new Shimmer.ColorHighlightBuilder()
                .setBaseColor(colorBase)
                .setHighlightColor(colorHighlight)
                .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
                .setAutoStart(true)
                .build();

        prefManager = PrefManager.getInstance(context);
        authToken = prefManager.getPreference("authToken", "");
        userId = prefManager.getPreference("userId", "");
        favouriteList = new ArrayList<>();
        favouriteStoreList = new ArrayList<>();
        // Starting true keeps the scroll listeners from asking for pages until a load's
        // stopLoading clears the flag.
        isLoading = true;
        pageNumber = 1;
        appEvents.put(Events.ScreenName.toString(), "MyFavouritesFragment");
        appEvents.put(Events.USERID.toString(), userId);
        AppEventTrackerHelper.INSTANCE.track("App_Action", appEvents);
        AppEventTrackerHelper.INSTANCE.track(Events.ScreenName, "MyFavouritesFragment");
        setAdapter(isNightMode);
        setStoreAdapter(isNightMode);
    }

    /**
     * Only the title is set. Both back icons are hidden, so the toolbar offers no back action
     * here.
     */
    private void setToolBarTitle() {
        binding.tbFavourites.tvTitle.setText(getResources().getString(R.string.favourites));
        binding.tbFavourites.ivBack.setVisibility(View.GONE);
        binding.tbFavourites.ivBackBlack.setVisibility(View.GONE);
    }

    private void setListeners() {
        binding.swipeRefresh.setOnRefreshListener(this);
    }

    /**
     * Builds a new FavouritesAdapter over favouriteList with a vertical list layout and replaces
     * any adapter on the RecyclerView. Every call also adds a scroll listener that asks for the
     * next page near the end of the list.
     */
    private void setAdapter(boolean isNightMode) {
        favouritesAdapter = new FavouritesAdapter((Activity) context, favouriteList, this, isNightMode);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.rvFavourites.setLayoutManager(linearLayoutManager);
        binding.rvFavourites.setAdapter(favouritesAdapter);
        binding.rvFavourites.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls count. Example: 5 visible rows, first visible position 10
                // and 15 items give 15 >= 15, so page pageNumber is requested. Setting isLoading
                // first stops later scroll events from sending the same request again.
                if (dy > 0) {
                    int visibleItemCount = linearLayoutManager.getChildCount();
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();
                    if (!isLoading) {
                        if (pageNumber <= totalPage) {
                            if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                                isLoading = true;
                                getfavouriteList(true, false);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Sets isLoading whether or not the shimmer is running. Only when the shimmer is idle does it
     * block touches on the whole window, hide the list and start the shimmer. This makes a second
     * call while loading change nothing but the flag.
     */
    public void startLoading() {
        isLoading = true;
        if (!shimmerFrameLayout.isShimmerStarted()) {
            ((Activity) context).getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            binding.rvFavourites.setVisibility(View.GONE);
            shimmerFrameLayout.setVisibility(View.VISIBLE);
            // For any language code other than "en", the shimmer takes its text direction from the
            // first strong character, so Arabic placeholders lay out right to left.
            if (!PrefManager.getInstance(getActivity()).getPreference("languageCode", "").equalsIgnoreCase("en")) {
                shimmerFrameLayout.setTextDirection(View.TEXT_DIRECTION_FIRST_STRONG);
                shimmerFrameLayout.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
            }
            shimmerFrameLayout.startShimmer();
        }
    }

    /**
     * Always clears isLoading, but it restores the list and window touches only if startLoading
     * actually started the shimmer. Every request path that calls startLoading must reach this, or
     * touches stay blocked.
     */
    public void stopLoading() {
        isLoading = false;
        if (shimmerFrameLayout.isShimmerStarted()) {
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);
            binding.rvFavourites.setVisibility(View.VISIBLE);
            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }
    /**
     * Builds a new FavouritesStoreAdapter over favouriteStoreList in a 3-column grid and replaces
     * any adapter on the RecyclerView. Each call also adds a scroll listener for the next store
     * page.
     */
    private void setStoreAdapter(boolean isNightMode) {
        favouritesStoreAdapter = new FavouritesStoreAdapter((Activity) context, favouriteStoreList, this, isNightMode);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 3);

        binding.rvFavourites.setLayoutManager(gridLayoutManager);
        binding.rvFavourites.setAdapter(favouritesStoreAdapter);
        binding.rvFavourites.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    // The child count is multiplied by 3 before the end test. Example: 9 visible
                    // cells give 27, and with first position 0 and 15 items, 27 >= 15 requests the
                    // next page.
                    int visibleItemCount = gridLayoutManager.getChildCount() * 3;
                    int totalItemCount = gridLayoutManager.getItemCount();
                    int pastVisibleItems = gridLayoutManager.findFirstVisibleItemPosition();
                    if (!isLoading) {
                        if (pageNumber <= totalPage) {
                            if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                                isLoading = true;
                                getfavouriteStoreList(true, false);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Loads one page of favourite ads for pageNumber and sets currentTab to 0. When offline, it
     * only stops the refresh spinner and shows a snackbar: no request is sent and isLoading keeps
     * its value. When online, startLoading runs before the request is queued.
     */
    private void getfavouriteList(final boolean isMore, final boolean shimmer) {
        currentTab = 0;
        if (!Helper.isInternetOn(context)) {
            binding.swipeRefresh.setRefreshing(false);
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        } else {
            startLoading();
            // Unlike the store loader, this does not advance pageNumber when sending. It advances
            // only after a non-empty page arrives, so a failed or rejected request repeats the
            // same page.
            JsonObject jsonObject = createAdsListRequest(String.valueOf(pageNumber));
            ApiInterface mApiService = ApiClient.getClient().create(ApiInterface.class);
            // The Basic authorization header is built from a fixed credential string, and the
            // user's auth token travels as a separate argument.
            Call<HomeProductListBean> mService = mApiService.getMyFavouriteList(
                    "Basic " + new String(Base64.encode("<api_user>:<api_password>".getBytes(), Base64.NO_WRAP)), authToken, jsonObject);
            mService.enqueue(new Callback<HomeProductListBean>() {
                @Override
                public void onResponse(@NonNull Call<HomeProductListBean> call, @NonNull Response<HomeProductListBean> response) {
                    try {
                        binding.swipeRefresh.setRefreshing(false);
                        // Every answer ends the shimmer and unblocks touches, whatever its code.
                        stopLoading();
                        if (response.isSuccessful()) {
                            HomeProductListBean mRes = response.body();
                            if (mRes != null) {
                                // Code 200 fills the list, 402 shows the server message and logs
                                // out when the dialog button is pressed, and any other code shows
                                // the message in a snackbar.
                                if (mRes.getResponseCode() == 200) {
                                    binding.ivNoData.setVisibility(View.GONE);
                                    // totalPage comes from each successful answer, so the scroll
                                    // limit follows the server's latest page count.
                                    totalPage = mRes.getPagination().getMaxPages();
                                    // An empty page on a first load shows the no-data image and
                                    // attaches an adapter over the empty list. An empty page
                                    // reached by scrolling changes nothing, and pageNumber stays
                                    // put.
                                    if (mRes.getResponseData() != null && mRes.getResponseData() != null && mRes.getResponseData().size() > 0) {
                                        favouriteList.addAll(mRes.getResponseData());

                                        // isMore is true for scroll-triggered pages: new rows are
                                        // appended to the attached adapter. Otherwise the adapter
                                        // is rebuilt so the RecyclerView also gets the list layout
                                        // manager back.
                                        if (isMore) {
                                            if (favouritesAdapter != null)
                                                favouritesAdapter.notifyDataSetChanged();
                                        } else {
                                            setAdapter(value);
                                        }
                                        // Example: after page 1 arrives, pageNumber becomes 2,
                                        // which the next scroll request sends.
                                        pageNumber++;
                                    } else if (!isMore) {
                                                    binding.ivNoData.setVisibility(View.VISIBLE);
                                                    setAdapter(value);
                                    }
                                } else if (mRes.getResponseCode() == 402) {
                                    DialogUtils.showAlertDialogWithSingleButton(context, mRes.getResponseMessage(), new OnDialogClickListener() {
                                        @Override
                                        public void onPositiveClick() {
                                            Helper.logoutUser((Activity) context);
                                        }
                                    });
                                } else {
                                    Helper.showSnackBar(binding.getRoot(), mRes.getResponseMessage());
                                }
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<HomeProductListBean> call, @NonNull Throwable t) {
                    binding.swipeRefresh.setRefreshing(false);
                    // A network failure ends the shimmer and unblocks touches, so the screen stays
                    // usable. A fragment no longer attached shows no message.
                    stopLoading();
                    if (!isAdded()) return;
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        }
    }

    /**
     * Loads one page of followed stores and sets currentTab to 1. When offline it behaves like
     * getfavouriteList and sends nothing. When online, pageNumber is advanced as the request is
     * built, and the failure paths step it back.
     */
    private void getfavouriteStoreList(final boolean isMore, final boolean shimmer) {
        currentTab = 1;
        if (!Helper.isInternetOn(context)) {
            binding.swipeRefresh.setRefreshing(false);
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        } else {
            startLoading();
            // The post-increment sends the current value and then advances it. Example: with
            // pageNumber 2, page "2" is requested and pageNumber becomes 3 before any answer.
            JsonObject jsonObject = createStoreListRequest(String.valueOf(pageNumber++));
            ApiInterface mApiService = ApiClient.getClient().create(ApiInterface.class);
            Call<StoreListBean> mService = mApiService.getMyFavouriteStoreList(
                    "Basic " + new String(Base64.encode("<api_user>:<api_password>".getBytes(), Base64.NO_WRAP)), authToken, jsonObject);
            mService.enqueue(new Callback<StoreListBean>() {
                @Override
                public void onResponse(@NonNull Call<StoreListBean> call, @NonNull Response<StoreListBean> response) {
                    try {
                        binding.swipeRefresh.setRefreshing(false);
                        stopLoading();
                        if (response.isSuccessful()) {
                            StoreListBean mRes = response.body();
                            if (mRes != null) {
                                if (mRes.getResponseCode() == 200) {
                                    // Code 200 keeps the advanced pageNumber whether or not the
                                    // page had rows, and so does 402.
                                    totalPage = mRes.getPagination().getMaxPages();
                                    if (mRes.getResponseData() != null && mRes.getResponseData() != null && mRes.getResponseData().size() > 0) {
                                        binding.ivNoData.setVisibility(View.GONE);
                                        favouriteStoreList.addAll(mRes.getResponseData());

                                        // isMore is true for scroll-triggered pages. A first load
                                        // rebuilds the store adapter so the RecyclerView gets the
                                        // 3-column grid.
                                        if (isMore) {
                                            if (favouritesStoreAdapter != null)
                                                favouritesStoreAdapter.notifyDataSetChanged();
                                        } else {
                                            // A first page rebuilds the store adapter so the grid
                                            // layout manager is attached. Scroll-triggered pages
                                            // only notify the attached adapter.
                                            setStoreAdapter(value);
                                        }
                                    } else if (!isMore) {
                                        binding.ivNoData.setVisibility(View.VISIBLE);
                                        setStoreAdapter(value);
                                    }
                                } else if (mRes.getResponseCode() == 402) {
                                    DialogUtils.showAlertDialogWithSingleButton(context, mRes.getResponseMessage(), new OnDialogClickListener() {
                                        @Override
                                        public void onPositiveClick() {
                                            Helper.logoutUser((Activity) context);
                                        }
                                    });
                                } else {
                                    // Other response codes undo the advance from the request, so
                                    // the same page is asked for again next time.
                                    pageNumber--;
                                    Helper.showSnackBar(binding.getRoot(), mRes.getResponseMessage());
                                }
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<StoreListBean> call, @NonNull Throwable t) {
                    // A network failure ends the shimmer and unblocks touches without showing a
                    // message. The page is asked for again on the next scroll.
                    binding.swipeRefresh.setRefreshing(false);
                    stopLoading();
                    // Undoes the advance from the request. Example: page 3 fails, so pageNumber
                    // returns from 4 to 3.
                    pageNumber--;
                }
            });
        }
    }

    /**
     * Builds the ads request with every filter blank, the given page number and a page size of 15,
     * all as strings. The language is "english" only when the stored code is "en". Any other code,
     * including an empty one, sends "arabic".
     */
    private JsonObject createAdsListRequest(String pNumber) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("category_id", "");
        jsonObject.addProperty("subcategory_id", "");
        jsonObject.addProperty("childcategory_id", "");
        jsonObject.addProperty("sorting", "");
        jsonObject.addProperty("city", "");
        jsonObject.addProperty("search", "");
        jsonObject.addProperty("pageNo", pNumber);
        jsonObject.addProperty("pageSize", "15");
        String languageCode = PrefManager.getInstance(requireContext()).getPreference("languageCode", "");
        if (languageCode.equalsIgnoreCase("en")) {
            jsonObject.addProperty("app_language", "english");
        } else {
            jsonObject.addProperty("app_language", "arabic");
        }
        return jsonObject;
    }
    /**
     * Builds the store request with only user, page, page size 15 and language. The language rule
     * is the same as in the ads request.
     */
    private JsonObject createStoreListRequest(String pNumber) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("pageNo", pNumber);
        jsonObject.addProperty("pageSize", "15");
        String languageCode = PrefManager.getInstance(requireContext()).getPreference("languageCode", "");
        if (languageCode.equalsIgnoreCase("en")) {
            jsonObject.addProperty("app_language", "english");
        } else {
            jsonObject.addProperty("app_language", "arabic");
        }
        return jsonObject;
    }
    @Override
    public void onClick(View v) {
    }

    /**
     * Empties both lists, resets to page 1 and reloads the current tab. The adapter is rebuilt
     * right after the request is queued, before any answer, so the swipe shows an empty list at
     * once. The answer's first page then rebuilds the adapter again.
     */
    @Override
    public void onRefresh() {
        favouriteList.clear();
        favouriteStoreList.clear();
        pageNumber = 1;
        if (currentTab == 0) {
            getfavouriteList(false, true);
            setAdapter(isNightMode);
        } else {
            getfavouriteStoreList(false, true);
            setStoreAdapter(isNightMode);
        }

    }

    /**
     * On the ads tab, opens product details for the tapped row. CLEAR_TOP with SINGLE_TOP reuses
     * an existing ProductDetailActivity already on the back stack instead of stacking another.
     */
    @Override
    public void onItemClick(int position) {
        if (currentTab == 0) {
            Intent intent = new Intent(context, ProductDetailActivity.class);
            intent.putExtra("productId", favouriteList.get(position).getId());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        } else {
            Intent intent = new Intent(context, UserAdsActivity.class);

        }
    }

    /**
     * Asks to confirm with the unfollow message. Only the positive button calls deletFollow, with
     * the position as it was when the star was tapped.
     */
    @Override
    public void onStarMark(int position) {
        DialogUtils.showAlertDialog(context, getResources().getString(R.string.unfollow_message), new OnDialogClickListener() {
            @Override
            public void onPositiveClick() {
               deletFollow(position);
            }
        });
    }


    /**
     * Asks to confirm removal of the product. Only the positive button calls deletFav.
     */
    @Override
    public void onDelete(final int position) {
        DialogUtils.showAlertDialog(context, getResources().getString(R.string.are_you_sure_you_want_to_remove_this_product_from_favourite), new OnDialogClickListener() {
            @Override
            public void onPositiveClick() {
                deletFav(position);
            }
        });
    }

    /**
     * Shows a progress dialog and sends the product id at position to the delete-favourite
     * endpoint. On code 200, it removes that row, animates the removal and then shows the server
     * message. When that message is dismissed, the no-data image is updated and the ads adapter
     * rebuilt. Other codes show a snackbar.
     */
    private void deletFav(final int position) {
        if (!Helper.isInternetOn(context)) {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        } else {
            Dialog dialog = DialogUtils.getCustomDialogg((Activity) context);
            if (dialog != null) {
                dialog.show();
            }
            JsonObject jsonObject = createFavRequest(favouriteList.get(position).getId());
            ApiInterface mApiService = ApiClient.getClient().create(ApiInterface.class);
            Call<CommonResponseBean> mService = mApiService.deleteFavourite(
                    "Basic " + new String(Base64.encode("<api_user>:<api_password>".getBytes(), Base64.NO_WRAP)), authToken, jsonObject);
            mService.enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(@NonNull Call<CommonResponseBean> call, @NonNull Response<CommonResponseBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            CommonResponseBean mRes = response.body();
                            if (mRes.getResponseCode() == 200) {
                                // The position is checked again because the list may have been
                                // cleared or shortened, for example by a refresh, while the
                                // request was in flight.
                                if (favouriteList != null && favouriteList.size() > position) {
                                    favouriteList.remove(position);
                                    favouritesAdapter.notifyItemRemoved(position);
                                    DialogUtils.showAlertDialogWithSingleButton(context, mRes.getResponseMessage(), new OnDialogClickListener() {
                                        @Override
                                        public void onPositiveClick() {
                                            if (favouriteList.size() > 0) {
                                                binding.ivNoData.setVisibility(View.GONE);
                                            } else {
                                                binding.ivNoData.setVisibility(View.VISIBLE);
                                            }
                                            setAdapter(value);
                                            DialogUtils.dismissAll();
                                        }
                                    });
                                }
                            } else {
                                Helper.showSnackBar(binding.getRoot(), mRes.getResponseMessage());
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CommonResponseBean> call, @NonNull Throwable t) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (!isAdded()) return;
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        }
    }

    /**
     * Unfollows a store through the followStore endpoint with the store id at position, with the
     * same dialog and response flow as deletFav. It sends no item-removed notice: the grid shows
     * the change only when the message dialog's button rebuilds the store adapter.
     */
    private void deletFollow(final int position) {
        if (!Helper.isInternetOn(context)) {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        } else {
            Dialog dialog = DialogUtils.getCustomDialogg((Activity) context);
            if (dialog != null) {
                dialog.show();
            }
            JsonObject jsonObject = createFollowRequest(favouriteStoreList.get(position).getStore_id());
            ApiInterface mApiService = ApiClient.getClient().create(ApiInterface.class);
            Call<CommonResponseBean> mService = mApiService.followStore(
                    "Basic " + new String(Base64.encode("<api_user>:<api_password>".getBytes(), Base64.NO_WRAP)), authToken, jsonObject);
            mService.enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(@NonNull Call<CommonResponseBean> call, @NonNull Response<CommonResponseBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            CommonResponseBean mRes = response.body();
                            if (mRes.getResponseCode() == 200) {
                                if (favouriteStoreList != null && favouriteStoreList.size() > position) {
                                    favouriteStoreList.remove(position);
                                    DialogUtils.showAlertDialogWithSingleButton(context, mRes.getResponseMessage(), new OnDialogClickListener() {
                                        @Override
                                        public void onPositiveClick() {
                                            if (favouriteStoreList.size() > 0) {
                                                binding.ivNoData.setVisibility(View.GONE);
                                            } else {
                                                binding.ivNoData.setVisibility(View.VISIBLE);
                                            }
                                            setStoreAdapter(value);
                                            DialogUtils.dismissAll();
                                        }
                                    });

                                }
                            } else {
                                Helper.showSnackBar(binding.getRoot(), mRes.getResponseMessage());
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CommonResponseBean> call, @NonNull Throwable t) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (!isAdded()) return;
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        }
    }

    /**
     * Body for the delete-favourite call: the user id and the product id under the key "car_id".
     */
    private JsonObject createFavRequest(final String productId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("car_id", productId);
        return jsonObject;
    }

    /**
     * Body for the followStore call: the user id and the store id.
     */
    private JsonObject createFollowRequest(final String storeId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("store_id", storeId);
        return jsonObject;
    }


    /**
     * Saves the language code, makes it the process-wide default Locale and pushes it into the
     * base context's resources. getString calls made after this return text in that language.
     */
    public void setLocale(String lang) {

        PrefManager.getInstance(getActivity()).savePreference("languageCode", lang);

        Locale myLocale = new Locale(lang);

        Locale.setDefault(myLocale);

        Configuration config = new Configuration();

        config.locale = myLocale;

        getActivity().getBaseContext().getResources().updateConfiguration(config,

                getActivity().getBaseContext().getResources().getDisplayMetrics());

    }
    /**
     * Recolours the tabs by their current selection state, the toolbar and the other bound views
     * for the given mode. It reads the tabLayout field, so showtabs must have run first. The
     * adapters are not touched here, and the ViewModel observer updates them separately.
     */
    private  void nightmode(boolean isNightMode){
        if(isNightMode){

            tabLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorBlack));
            tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(), R.color.tall_poppy));

            for(int i = 0 ; i < tabLayout.getTabCount() ; i++){
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) {
                    if (tab.getCustomView() instanceof TextView) {
                        TextView textView = (TextView) tab.getCustomView();
                        boolean isSelected = tab.isSelected();
                        if (isSelected) {
                            // Set color for selected tab
                            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.tall_poppy));
                        }
                        else textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white));


                    }
                }
            }


            binding.tbFavourites.ivBackBlack.setColorFilter(getResources().getColor(R.color.color_white));
            binding.tbFavourites.tbMain.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.tbFavourites.tvTitle.setTextColor(getResources().getColor(R.color.colorSoftWhite));
            binding.tvUnderReview.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.tvUnderReview.setTextColor(getResources().getColor(R.color.colorWhite));
            binding.mainRl.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.tvName.setTextColor(getResources().getColor(R.color.colorSoftWhite));
            binding.tvViews.setTextColor(getResources().getColor(R.color.colorSoftWhite));
            binding.ivShare.setColorFilter(getResources().getColor(R.color.shuttle_grey_300));
            binding.tabLayout.setBackgroundColor(getResources().getColor(R.color.colorBlack));
        }
        else{
            tabLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_white));
            tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(), R.color.text_color_red));
            for(int i = 0 ; i < tabLayout.getTabCount() ; i++){
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) {
                    if (tab.getCustomView() instanceof TextView) {
                        TextView textView = (TextView) tab.getCustomView();
                        boolean isSelected = tab.isSelected();
                        if (isSelected) {
                            // Set color for selected tab
                            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_red));
                        }
                        else textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900));


                    }
                }
            }

            binding.tbFavourites.ivBackBlack.setColorFilter(getResources().getColor(R.color.colorBlack));
            binding.tbFavourites.tbMain.setBackgroundColor(getResources().getColor(R.color.color_white));
            binding.tbFavourites.tvTitle.setTextColor(getResources().getColor(R.color.colorBlack));
            binding.tvUnderReview.setBackgroundColor(getResources().getColor(R.color.color_white));
            binding.tvUnderReview.setTextColor(getResources().getColor(R.color.colorBlack));
            binding.mainRl.setBackgroundColor(getResources().getColor(R.color.color_white));
            binding.tvName.setTextColor(getResources().getColor(R.color.colorBlack));
            binding.tvViews.setTextColor(getResources().getColor(R.color.colorBlack));
            binding.ivShare.setColorFilter(getResources().getColor(R.color.shuttle_grey_400));
            binding.tabLayout.setBackgroundColor(getResources().getColor(R.color.color_white));

        }

    }
}
