/*
 * Shows the signed-in user's own listings in two tabs, active (status 1) and awaiting approval
 * (status 0), and lets the user open, edit, reprice, bump, favourite, mark sold or delete each
 * one. getMyAds posts a paged JSON request built from the shared fields userId, status and
 * pageNumber, and its response fills myAdsList, the list the adapter draws: later pages are
 * appended and a refresh replaces the list. Tab switches, pull-to-refresh, onPageVisible and the
 * scroll listener reset or advance pageNumber and status before they call getMyAds. Row actions
 * arrive through listener callbacks, send their own requests, then patch the matching entry of
 * myAdsList and notify the adapter.
 */
package com.calvifen.app.uploadsteerzy.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.calvifen.app.uploadsteerzy.Interface.FragmentInteractionListener;
import com.calvifen.app.uploadsteerzy.Interface.OnGlobalClickListner;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.activity.MainActivity;
import com.calvifen.app.uploadsteerzy.activity.ProductDetailActivity;
import com.calvifen.app.uploadsteerzy.activity.SellItemActivity;
import com.calvifen.app.uploadsteerzy.adapters.MyAdsAdapter;
import com.calvifen.app.uploadsteerzy.databinding.FragmentMyAdsBinding;
import com.calvifen.app.uploadsteerzy.databinding.LayoutDeleteDialogBinding;
import com.calvifen.app.uploadsteerzy.databinding.LayoutPriceDialogBinding;
import com.calvifen.app.uploadsteerzy.interfaces.ChatItemListener;
import com.calvifen.app.uploadsteerzy.interfaces.FavListener;
import com.calvifen.app.uploadsteerzy.interfaces.MyAddsListener;
import com.calvifen.app.uploadsteerzy.interfaces.OnDialogClickListener;
import com.calvifen.app.uploadsteerzy.model.ThemeViewModel;
import com.calvifen.app.uploadsteerzy.utils.DialogUtils;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.utils.ThemeSelectionBottomSheet;
import com.calvifen.app.uploadsteerzy.webservices.ApiClient;
import com.calvifen.app.uploadsteerzy.webservices.ApiInterface;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CommonResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.MyAdsResponseBean;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the adapter's row callbacks, swipe-to-refresh, view clicks and theme changes. Every row
 * callback takes an adapter position and indexes myAdsList with it, so positions must match the
 * list the adapter was built on.
 */
public class MyAdsFragment extends Fragment implements ChatItemListener, SwipeRefreshLayout.OnRefreshListener, OnGlobalClickListner, View.OnClickListener, MyAddsListener, ThemeSelectionBottomSheet.ThemeSelectionListener, FavListener {

    // ------------- Widgets -------------
    FragmentMyAdsBinding binding;
    /**
     * Placeholder shown while a page loads. startLoading and stopLoading test whether its shimmer
     * has started to decide whether to swap views and toggle the window touch flag, so repeated
     * calls in a row change nothing more.
     */
    private ShimmerFrameLayout shimmerFrameLayout;
    private MyAdsAdapter myAdsAdapter;
    private Context context;
    private FragmentInteractionListener mListener;

    // ------------- Utilities -------------
    private boolean isLoading;
    /**
     * Read for the credentials, profile data and language code that every request and header uses.
     */
    private PrefManager prefManager;
    /**
     * Sent as a separate argument next to the Basic header on every call; reread in init and
     * onResume.
     */
    private String authToken;
    /**
     * Used for both user_id and other_id in the list request, and as the owner in every row
     * action; an empty value stops onPageVisible from fetching.
     */
    private String userId;
    private String userName;
    /**
     * 1-based number of the next page to request. It is incremented only after a page that has
     * records arrives, so after pages 1 and 2 load it holds 3.
     */
    private int pageNumber;
    /**
     * Page count taken from the last list response. The scroll listener asks for more only while
     * pageNumber <= totalPage, and the field is 0 until the first response arrives, so scrolling
     * cannot page before then.
     */
    private int totalPage;
    /**
     * Delete reason sent to the server: "1" sold, "2" no longer selling, "3" delete, empty when
     * none is chosen. deleteMyAds reads it again when the response arrives to decide whether to
     * mark the row sold or remove it.
     */
    private String type;
    /**
     * Chosen by the tab: index 0 sets 1 and index 1 sets 0. The value is sent as "status" in the
     * list request and handed to the adapter as its post type.
     */
    private int status = 1;//1 for Active and 0 for Inactive in progress
    /**
     * Created in init, handed to the adapter in setAdapter, and afterwards changed only in place
     * (clear, addAll, remove, set) followed by a notify call on the adapter.
     */
    private List<MyAdsResponseBean.ResponseDataBean> myAdsList;
    TabLayout tabLayout;
    /**
     * Read from the stored preference when the view is created and then kept in step by the
     * ThemeViewModel observer. Tab listeners and both dialogs read it at the moment they run, so
     * they follow the current theme.
     */
    private boolean isNightMode;
    private static MyAdsFragment instance;
    private final HashMap<String, String> appEvents = new HashMap<>();

    @Override
    public void onAttach(@NonNull Context context) {
        // Keeps the context for later window-flag changes and intents. A host that does not
        // implement FragmentInteractionListener makes attach throw, so this fragment can only live
        // in such a host.
        super.onAttach(context);
        this.context = context;
        if (context instanceof FragmentInteractionListener) {
            mListener = (FragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement FragmentInteractionListener");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reads the stored language before inflating so the layout's strings resolve in that
        // locale.
        super.onSaveInstanceState(savedInstanceState);
        MainActivity activity = (MainActivity) getActivity();
        prefManager = PrefManager.getInstance(getActivity());

        // Falls back to Arabic when no language has been saved yet; setLocale then stores the
        // choice, so later requests and checks find a value.
        if (PrefManager.getInstance(getActivity()).isPreferenceExists("languageCode")) {
            setLocale(PrefManager.getInstance(getActivity()).getPreference("languageCode", ""));
        } else {
            setLocale("ar");
        }

        // Read before the view exists because showtabs colours the tabs from this flag.
        isNightMode = PreferenceManager.getBoolean(context);
        // Inflated without attaching to the container, as the fragment manager adds the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_ads, container, false);
        instance = this;
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereads the credentials on every resume, so a sign-in or token change made in another
        // screen applies to the next request.
        authToken = prefManager.getPreference("authToken", "");
        userId = prefManager.getPreference("userId", "");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Order matters: init creates myAdsList and the paging state, and showtabs assigns
        // tabLayout, which nightmode dereferences on its first line.
        init();
        showtabs();
        setToolBarTitle();
        setListeners();
        nightmode(isNightMode);
    }

    public void onPageVisible() {
        // Each time the page becomes visible, paging restarts at page 1 and a fresh adapter is
        // built. A request is sent only when a user id is stored, so a signed-out user sees an
        // empty list. Needs init to have run, since myAdsList is created there.
        pageNumber = 1;
        myAdsList.clear();
        setAdapter();
        if (!"".equals(userId)) {
            getMyAds(false, true);
        }
        // Redraws at once so the cleared list shows before the response arrives.
        if (!(myAdsAdapter == null)) {
            myAdsAdapter.notifyDataSetChanged();
        }
    }

    // ------------------------------ Init control ------------------------------

    private void init() {
        // The shimmer view comes from the included placeholder layout in the binding.
        shimmerFrameLayout = binding.simmerLayout.rvHomeShimmerCell;
        // Reads the same stored keys that onResume refreshes; userName here is also what the share
        // button sends.
        prefManager = PrefManager.getInstance(requireContext());
        authToken = prefManager.getPreference("authToken", "");
        userId = prefManager.getPreference("userId", "");
        userName = prefManager.getPreference("userName", "");
        binding.tvMyAdds.setText(getResources().getString(R.string.myAds));
        binding.tvUnderReview.setText(getResources().getString(R.string.pending_approval));

        // isLoading starts true so the scroll listener cannot request a page before the first
        // response; getMyAds clears it on success, and stopLoading clears it on failure.
        status = 1;
        isLoading = true;
        pageNumber = 1;
        type = "";
        myAdsList = new ArrayList<>();
        // Loads the stored profile image URL into the header; the placeholder drawable shows while
        // loading or when the stored value is empty.
        Glide.with(this)
                .load(prefManager.getPreference("profileImage", ""))
                .apply(new RequestOptions()
                        .placeholder(R.drawable.profile_placeholder))
                .into(binding.ivProfile);

        // Accounts stored with isOwner == 1 show their store name in the header; all others show
        // the user name.
        if (prefManager.getPreference("isOwner", 0) == 1) {
            binding.tvName.setText(prefManager.getPreference("storeName", ""));
        } else {
            binding.tvName.setText(prefManager.getPreference("userName", ""));
        }
        // The ViewModel is scoped to the activity, so a theme change made by any other screen part
        // sharing that activity reaches this fragment.
        ThemeViewModel viewModel = new ViewModelProvider(requireActivity()).get(ThemeViewModel.class);

        // Bound to the view lifecycle: LiveData delivers only while the owner is at least started,
        // which is after onViewCreated returns, so tabLayout is already set when nightmode runs
        // here.
        viewModel.getIsDarkTheme().observe(getViewLifecycleOwner(), isDarkTheme -> {
            if (isDarkTheme != null) {
                isNightMode = isDarkTheme;
                nightmode(isDarkTheme);


                if (myAdsAdapter != null) {
                    // The adapter gets the new flag first, then the view pool is cleared and the
                    // adapter detached and reattached. This makes every row be created and bound
                    // again with the new colours instead of reusing holders styled for the old
                    // theme.
                    myAdsAdapter.setDarkTheme(isDarkTheme);
                    binding.rvMyAds.getRecycledViewPool().clear();
                    binding.rvMyAds.setAdapter(null);
                    binding.rvMyAds.setAdapter(myAdsAdapter);

                }
            } else {
                // A null theme value only resyncs the flag from the stored preference; no views
                // are recoloured.
                isNightMode = PreferenceManager.getBoolean(context);
            }
        });
    }

    /**
     * Recolours the screen for dark (true) or light (false). Tab labels get the accent colour when
     * selected and a neutral colour otherwise; only tabs whose custom view is a TextView, as
     * showtabs creates them, are touched.
     */
    private void nightmode(boolean value) {
        if (value) {
            tabLayout.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.colorBlack));
            tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(), R.color.tall_poppy));
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null && tab.getCustomView() instanceof TextView) {
                    TextView textView = (TextView) tab.getCustomView();
                    if (tab.isSelected()) {
                        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.tall_poppy));
                    } else {
                        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white));
                    }
                }
            }

            // The toolbar, header row, name, view count and share icon are recoloured in the same
            // pass so the whole screen switches together.
            binding.tbMyAds.ivBackBlack.setColorFilter(getResources().getColor(R.color.color_white));
            binding.tbMyAds.tbMain.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.tbMyAds.tvTitle.setTextColor(getResources().getColor(R.color.colorSoftWhite));
            binding.tvUnderReview.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.tvUnderReview.setTextColor(getResources().getColor(R.color.colorWhite));
            binding.mainRl.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.tvName.setTextColor(getResources().getColor(R.color.colorSoftWhite));
            binding.tvViews.setTextColor(getResources().getColor(R.color.colorSoftWhite));
            binding.ivShare.setColorFilter(getResources().getColor(R.color.shuttle_grey_300));
            binding.tabLayout.setBackgroundColor(getResources().getColor(R.color.colorBlack));
        } else {
            tabLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_white));
            tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(), R.color.text_color_red));
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null && tab.getCustomView() instanceof TextView) {
                    TextView textView = (TextView) tab.getCustomView();
                    if (tab.isSelected()) {
                        textView.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_color_red));
                    } else {
                        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900));
                    }
                }
            }
            binding.tbMyAds.ivBackBlack.setColorFilter(getResources().getColor(R.color.colorBlack));
            binding.tbMyAds.tbMain.setBackgroundColor(getResources().getColor(R.color.color_white));
            binding.tbMyAds.tvTitle.setTextColor(getResources().getColor(R.color.colorBlack));
            binding.tvUnderReview.setBackgroundColor(getResources().getColor(R.color.color_white));
            binding.tvUnderReview.setTextColor(getResources().getColor(R.color.colorBlack));
            binding.mainRl.setBackgroundColor(getResources().getColor(R.color.color_white));
            binding.tvName.setTextColor(getResources().getColor(R.color.colorBlack));
            binding.tvViews.setTextColor(getResources().getColor(R.color.colorBlack));
            binding.ivShare.setColorFilter(getResources().getColor(R.color.shuttle_grey_400));
            binding.tabLayout.setBackgroundColor(getResources().getColor(R.color.color_white));
        }
    }

    /**
     * Saves the code, makes it the JVM default locale and updates the base context's resources.
     * The Configuration is created empty, so only its locale is set before being applied with the
     * current display metrics.
     */
    public void setLocale(String lang) {
        PrefManager.getInstance(getActivity()).savePreference("languageCode", lang);
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getActivity().getBaseContext().getResources().updateConfiguration(config,
                getActivity().getBaseContext().getResources().getDisplayMetrics());
    }

    private void showtabs() {


        // Every tab label uses this font, loaded once before the loop.
        Typeface typeface = ResourcesCompat.getFont(requireContext(), R.font.cairo_regular);
        tabLayout = binding.tabLayout;


        // Sets the strip colours before any tab exists; nightmode repeats this later when the
        // theme changes.
        if (isNightMode) {
            tabLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorBlack));
            tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(), R.color.tall_poppy));
        } else {
            tabLayout.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.color_white));
            tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(requireContext(), R.color.text_color_red));
        }


        // Index 0 maps to status 1 and index 1 to status 0 in the selection listener below.
        String[] tabTitles = {
                getString(R.string.myAds),
                getString(R.string.pending_approval)
        };
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();

            TextView textView = new TextView(requireContext());
            // Converts -12 dp to pixels for a negative bottom padding; at a density of 3.0 this is
            // -36.0, cast to -36.
            textView.setPadding(0, 0, 0, (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -12, getResources().getDisplayMetrics())));

            textView.setText(tabTitles[i]);
            textView.setTypeface(typeface);
                // Tab 0 is coloured as selected from the start because TabLayout selects the first
                // tab added, and the listener attached below does not exist yet to colour it.
                if (i == 0) {
                    if (isNightMode) {
                        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.tall_poppy));
                    } else {
                        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_red));
                    }
                } else {
                    if (isNightMode) {
                        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white));
                    } else {
                        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900));
                    }
                }


            textView.setGravity(Gravity.CENTER);
            // The label fills the tab so the centred text sits in the middle of the whole tab.
            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            tab.setCustomView(textView);

            tabLayout.addTab(tab);
        }
        // Attached after the tabs are added, so the automatic selection of the first tab triggers
        // no fetch; the first load comes from onPageVisible or a refresh.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                if (tab.getCustomView() instanceof TextView) {
                    if (isNightMode) {
                        ((TextView) tab.getCustomView()).setTextColor(ContextCompat.getColor(requireActivity(), R.color.tall_poppy));
                    } else {
                        ((TextView) tab.getCustomView()).setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color_red));
                    }
                }
                // Both branches clear the list, restart at page 1 and set status before calling
                // getMyAds, since the request body reads status when it is built. The adapter then
                // gets the new post type and redraws empty until the response fills the list.
                switch (position) {

                    case 0:
                        myAdsList.clear();
                        pageNumber=1;
                        status=1;
                        getMyAds(false,true);

                        if (myAdsAdapter != null) {
                            myAdsAdapter.setPostType(status);
                            myAdsAdapter.notifyDataSetChanged();
                        }
                        break;
                    case 1:
                        myAdsList.clear();
                        pageNumber=1;
                        status=0;
                        getMyAds(false,true);

                        if (myAdsAdapter != null) {
                            myAdsAdapter.setPostType(status);
                            myAdsAdapter.notifyDataSetChanged();
                        }
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                // Returns the label that lost selection to the neutral colour for the current
                // theme.
                if (tab.getCustomView() instanceof TextView) {
                    if (isNightMode) {
                        ((TextView) tab.getCustomView()).setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white));
                    } else {
                        ((TextView) tab.getCustomView()).setTextColor(ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900));
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // unused
            }
        });

    }

    private void setListeners() {
        // Back and share act in onClick; the two text labels registered here reach onClick but
        // match neither of its ids.
        binding.tbMyAds.ivBackBlack.setOnClickListener(this);
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.ivShare.setOnClickListener(this);
        binding.tvMyAdds.setOnClickListener(this);
        binding.tvUnderReview.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Compares view ids, since one listener serves every view registered in setListeners.
        int id = v.getId();
        if (id == R.id.iv_back_black) {
            // Hands the back press to the activity, so its own back handling decides where to go.
            requireActivity().onBackPressed();
        } else if (id == R.id.iv_share) {
            // Shares the user's posts using the id and name read from preferences in init.
            Helper.shareUserPost(requireActivity(),userId,userName);
        }
    }

    // ------------------------------ Controlling data and response ------------------------------
    private void setAdapter() {
        // Builds a new adapter over myAdsList with the current status and theme; this fragment is
        // passed as both of the adapter's listener arguments.
        myAdsAdapter = new MyAdsAdapter(requireActivity(), myAdsList, status,this, isNightMode, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        binding.rvMyAds.setLayoutManager(layoutManager);
        binding.rvMyAds.setAdapter(myAdsAdapter);
        // Paging trigger: a new scroll listener is attached to the RecyclerView on every call of
        // setAdapter.
        binding.rvMyAds.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls (dy > 0) can request the next page.
                if (dy > 0) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    // Example: with 25 items loaded, 5 visible and the first visible at position
                    // 20, 5 + 20 >= 25 holds, so if nothing is loading and pageNumber (2) <=
                    // totalPage (3), page 2 is requested. isLoading is set first so further scroll
                    // events do not send the same page twice.
                    if (!isLoading && pageNumber <= totalPage && (visibleItemCount + firstVisibleItemPosition >= totalItemCount)) {
                        isLoading = true;
                        getMyAds(true, false);
                    }
                }
            }
        });
    }

    /**
     * Requests page pageNumber for the current status. With isRefresh the response replaces the
     * list; without it the page is appended. Results, the view count and the empty state are
     * written into the binding, and pageNumber advances only when the page has records.
     */
    public void getMyAds(final boolean isMore, final boolean isRefresh) {
        // Without a connection only a snackbar is shown; no loading state starts, so isLoading and
        // the shimmer stay as they were.
        if (Helper.isInternetOn(requireContext())) {
            // Hides the list, shows the shimmer and blocks touches until stopLoading runs in
            // either callback.
            startLoading();
            JsonObject requestJson = createAdsListRequest(String.valueOf(pageNumber));
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            // The Basic header is a fixed credential string Base64-encoded without line wrapping;
            // the user's own token is passed separately.
            Call<MyAdsResponseBean> call = apiService.getMyAdsList("Basic " + Base64.encodeToString("API_USER:API_PASSWORD".getBytes(), Base64.NO_WRAP), authToken, requestJson);
            call.enqueue(new Callback<MyAdsResponseBean>() {
                @Override
                public void onResponse(@NonNull Call<MyAdsResponseBean> call, @NonNull Response<MyAdsResponseBean> response) {
                    // The spinner and shimmer are stopped before the body is read, so they also
                    // end when the parsing below throws. A fragment no longer attached shows
                    // nothing more.
                    binding.swipeRefresh.setRefreshing(false);
                    stopLoading();
                    if (!isAdded()) return;
                    try {
                        MyAdsResponseBean myAdsResponseBean = response.body();
                        if (response.isSuccessful() && myAdsResponseBean != null) {
                            // Application codes inside the body: 200 is success, 402 shows the
                            // message and signs the user out when confirmed, and any other code
                            // shows the server's message.
                            if (myAdsResponseBean.getResponseCode() == 200) {
                                int viewCount = myAdsResponseBean.getTotalViewCount();
                                // The views row appears only when the total is above zero;
                                // otherwise it is hidden.
                                if (viewCount > 0) {
                                    binding.tvViewLabel.setText(getString(R.string.views));
                                    binding.tvViews.setText(String.valueOf(viewCount));
                                    binding.rlView.setVisibility(View.VISIBLE);
                                } else {
                                    binding.rlView.setVisibility(View.GONE);
                                }
                                // Cleared here as well as in stopLoading, so a later scroll can
                                // page again.
                                isLoading = false;
                                // Stored before the record check, so even an empty page updates
                                // the limit the scroll listener tests.
                                totalPage = myAdsResponseBean.getPagination().getMaxPages();
                                if (myAdsResponseBean.getPagination().getTotalRecords() > 0) {
                                    List<MyAdsResponseBean.ResponseDataBean> responseData = myAdsResponseBean.getResponseData();
                                    binding.rlNoData.setVisibility(View.GONE);
                                    // The adapter is created here if none exists yet, so a
                                    // response can arrive before any tab or visibility call has
                                    // built one.
                                    if ((myAdsAdapter == null)) {
                                        setAdapter();
                                    }
                                    // On refresh the adapter's own state is reset and the list
                                    // cleared just before adding, so page 1 replaces whatever is
                                    // shown; a later page is appended instead.
                                    if (isRefresh) {
                                        myAdsAdapter.resetData();
                                        myAdsList.clear();
                                    }
                                    myAdsList.addAll(responseData);
                                    myAdsAdapter.setPostType(status);
                                    myAdsAdapter.notifyDataSetChanged();
                                    // Example: after page 1 of 3 arrives, pageNumber becomes 2,
                                    // which is the page the scroll listener requests next.
                                    pageNumber++;
                                } else {
                                    // The empty-state view appears only when nothing at all is
                                    // loaded; an empty later page leaves existing rows in place.
                                    if (myAdsList.size() == 0)
                                        binding.rlNoData.setVisibility(View.VISIBLE);
                                }
                            } else if (myAdsResponseBean.getResponseCode() == 402) {
                                DialogUtils.showAlertDialogWithSingleButton(requireContext(), myAdsResponseBean.getResponseMessage(), () -> Helper.logoutUser(requireActivity()));
                            } else {
                                Helper.showSnackBar(binding.getRoot(), myAdsResponseBean.getResponseMessage());
                            }
                        } else {
                            Helper.showSnackBar(binding.getRoot(), getString(R.string.gateway_error));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Helper.showSnackBar(binding.getRoot(), getString(R.string.gateway_error));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<MyAdsResponseBean> call, @NonNull Throwable t) {
                    // Stops loading before the attachment check so the touch flag is cleared even
                    // when the fragment has left.
                    binding.swipeRefresh.setRefreshing(false);
                    stopLoading();
                    t.printStackTrace();
                    if (!isAdded()) return;
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.gateway_error));
                }
            });
        } else {
            // No connection: the same gateway error message is shown and no request is sent.
            Helper.showSnackBar(binding.getRoot(), getString(R.string.gateway_error));
        }

    }

    /**
     * Builds the list request: the current user is both user_id and other_id, every filter is
     * empty, pageNo is the given page as a string and pageSize is fixed at "25".
     */
    private JsonObject createAdsListRequest(final String pageNumber) {
        JsonObject request = new JsonObject();
        request.addProperty("user_id", userId);
        request.addProperty("other_id", userId);
        request.addProperty("status", status);
        request.addProperty("category_id", "");
        request.addProperty("subcategory_id", "");
        request.addProperty("childcategory_id", "");
        request.addProperty("sorting", "");
        request.addProperty("city", "");
        request.addProperty("search", "");
        request.addProperty("pageNo", pageNumber);
        request.addProperty("pageSize", "25");
        // Only a stored code of "en" (in any letter case) sends "english"; every other value,
        // including an empty one, sends "arabic".
        if (PrefManager.getInstance(requireContext()).getPreference("languageCode", "").equalsIgnoreCase("en")) {
            request.addProperty("app_language", "english");
        } else {
            request.addProperty("app_language", "arabic");
        }
        return request;
    }

    private void setToolBarTitle() {
        // Title text and a visible back arrow; the arrow's click goes through onClick.
        binding.tbMyAds.tvTitle.setText(getResources().getString(R.string.my_ads));
        binding.tbMyAds.ivBackBlack.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh() {
        // Clears the rows and redraws before the request so stale items disappear at once, then
        // reloads from page 1 as a refresh.
        myAdsList.clear();
        if (myAdsAdapter != null) {
            myAdsAdapter.notifyDataSetChanged();
        }
        pageNumber = 1;
        getMyAds(false, true);
    }

    @Override
    public void onItemClick(int position) {
        // CLEAR_TOP with SINGLE_TOP reuses a detail screen already on the back stack instead of
        // stacking another, delivering the new productId to it.
        Intent i = new Intent(context, ProductDetailActivity.class);
        i.putExtra("productId", myAdsList.get(position).getId());
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(i);
    }

    @Override
    public void onStarMark(int pos) {
        // Opens the sell screen in edit mode for this post's id.
        Intent i = new Intent(requireActivity(), SellItemActivity.class);
        i.putExtra("isEdit", true);
        i.putExtra("postId", myAdsList.get(pos).getId());
        startActivity(i);
    }

    @Override
    public void onDelete(int pos) {
        // The dialog collects a reason into type before deleteMyAds runs.
        deleteDialog(pos);
    }

    @Override
    public void onPriceUpdate(int pos) {
        // Ignores a position past the end of the list, which can occur if the list was cleared by
        // a refresh or tab switch.
        if (myAdsList != null && myAdsList.size() > pos) {
            priceUpdateDialog(pos);
        }
    }


    @Override
    public void onBumpClick(int pos) {
        // Same bounds check as for a price update before sending the bump request.
        if (myAdsList != null && myAdsList.size() > pos) {
           bumpPost(pos);
        }
    }

    @Override
    public void onSoldDelete(int pos) {
        // Marks the post sold directly with reason "1", skipping the reason dialog; deleteMyAds
        // then flags the row sold instead of removing it.
        type = "1";
        deleteMyAds(pos);
    }

    @Override
    public void onGlobalClick(View view) {

    }

    @Override
    public void onHomeAdClick(int position) {

    }
    /**
     * Replaces the listener taken from the host in onAttach.
     */
    public void setInteractionListener(FragmentInteractionListener listener) {
        this.mListener = listener;
    }


    public void startLoading() {
        // Set even when the shimmer is already running, so the scroll listener stays blocked
        // during any request.
        isLoading = true;
        if (!shimmerFrameLayout.isShimmerStarted()) {
            // Block touches while the shimmer placeholder is shown
            ((Activity) context).getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            binding.rvMyAds.setVisibility(View.GONE);
            shimmerFrameLayout.setVisibility(View.VISIBLE);
            // For any stored language other than English, the placeholder takes its text direction
            // from its first strong character.
            if(!PrefManager.getInstance(getActivity()).getPreference("languageCode", "").equalsIgnoreCase("en")) {
                shimmerFrameLayout.setTextDirection(View.TEXT_DIRECTION_FIRST_STRONG);
            shimmerFrameLayout.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
            }
            shimmerFrameLayout.startShimmer();
        }
    }

    public void stopLoading() {
        // Always clears isLoading; views and the touch flag change only if the shimmer was
        // running, which pairs each clear with the set done in startLoading.
        isLoading = false;
        if (shimmerFrameLayout.isShimmerStarted()) {
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);
            binding.rvMyAds.setVisibility(View.VISIBLE);
            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    @Override
    public void onThemeChanged(boolean isDarkTHeme) {
        if (isDarkTHeme) {
            binding.mainRl.setBackgroundColor(getResources().getColor(R.color.colorBlack));
         } else {
            binding.mainRl.setBackgroundColor(getResources().getColor(R.color.color_white));
         }
    }


    // ------------------------------ Delete Product ------------------------------
    private void deleteMyAds(final int pos) {
        // Sends the delete or sold request for the row at pos with the reason held in type. On
        // success the row is removed (reasons "2" and "3") or flagged sold (reason "1"), and the
        // empty-state view is updated from the new list size.
        if (Helper.isInternetOn(requireContext())) {
            // The progress dialog may be null, so every show and dismiss is guarded.
            final Dialog dialog = DialogUtils.getCustomDialogg(requireActivity());
            if (dialog != null) {
                dialog.show();
            }
            JsonObject requestJson = createDeleteProductRequest(pos);
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<CommonResponseBean> call = apiService.deleteProduct("Basic " + new String(Base64.encode("API_USER:API_PASSWORD".getBytes(), Base64.NO_WRAP)), authToken, requestJson);
            call.enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(@NonNull Call<CommonResponseBean> call, @NonNull Response<CommonResponseBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // A non-2xx HTTP reply only dismisses the progress dialog and shows no
                        // message.
                        if (response.isSuccessful()) {
                            CommonResponseBean commonResponseBean = response.body();
                            if (commonResponseBean.getResponseCode() == 200) {
                                // Bounds are checked again because the list may have been cleared
                                // or reloaded while the request was in flight.
                                if (myAdsList != null && myAdsList.size() > pos) {
                                    // type is read when the response arrives, not when the request
                                    // was sent, so the row update follows the reason current at
                                    // that moment.
                                    if (type.equals("3") || type.equals("2")) {
                                        myAdsList.remove(pos);
                                        myAdsAdapter.notifyItemRemoved(pos);
                                    } else if (type.equals("1")) {
                                        myAdsList.get(pos).setIs_sold_out("1");
                                        myAdsAdapter.notifyItemChanged(pos);
                                    }
                                    // Keeps the empty-state view in step with the list after a
                                    // removal.
                                    if (myAdsList.size() > 0) {
                                        binding.rlNoData.setVisibility(View.GONE);
                                    } else {
                                        binding.rlNoData.setVisibility(View.VISIBLE);
                                    }
                                    // The confirmation's button closes all dialogs tracked by
                                    // DialogUtils.
                                    DialogUtils.showAlertDialogWithSingleButton(requireContext(), commonResponseBean.getResponseMessage(), new OnDialogClickListener() {
                                        @Override
                                        public void onPositiveClick() {
                                            DialogUtils.dismissAll();
                                        }
                                    });
                                }
                            } else if (commonResponseBean.getResponseCode() == 402) {
                                // 402 means the session is no longer accepted; confirming signs
                                // the user out.
                                DialogUtils.showAlertDialogWithSingleButton(requireContext(), commonResponseBean.getResponseMessage(), new OnDialogClickListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        Helper.logoutUser(getActivity());
                                    }
                                });
                            } else {
                                Helper.showSnackBar(binding.getRoot(), commonResponseBean.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<CommonResponseBean> call, Throwable t) {
                    // Dismisses the progress dialog before the attachment check, so it closes even
                    // if the fragment has left.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (!isAdded()) return;
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    /**
     * Reads the post id at pos and the current type at build time.
     */
    private JsonObject createDeleteProductRequest(final int pos) {
        JsonObject request = new JsonObject();
        request.addProperty("user_id", userId);
        request.addProperty("post_id", myAdsList.get(pos).getId());

        request.addProperty("type", type);

        if (PrefManager.getInstance(requireContext()).getPreference("languageCode", "").equalsIgnoreCase("en")) {
            request.addProperty("app_language", "english");
        } else {
            request.addProperty("app_language", "arabic");
        }
        return request;
    }


    // ------------------------------ Add To Fav ------------------------------
    @Override
    public void onFav(int pos) {
        // Bounds-checked like the other row actions before sending.
        if (myAdsList != null && myAdsList.size() > pos) {
            addToFav(myAdsList.get(pos).getId());
        }
    }

    /**
     * The post id is sent under the car_id key with the user id.
     */
    private JsonObject createFavRequest(final String carId) {
        JsonObject request = new JsonObject();
        request.addProperty("user_id", userId);
        request.addProperty("car_id", carId);
        return request;
    }

    /**
     * No progress dialog or list change here; only a failure or a non-200 code produces a message.
     */
    private void addToFav(final String carId) {
        if (Helper.isInternetOn(getActivity())) {
            JsonObject requestJson = createFavRequest(carId);
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<CommonResponseBean> call = apiService.makeFavourite("Basic " + new String(Base64.encode("API_USER:API_PASSWORD".getBytes(), Base64.NO_WRAP)), authToken, requestJson);
            call.enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(@NonNull Call<CommonResponseBean> call, @NonNull Response<CommonResponseBean> response) {
                    try {
                        if (response.isSuccessful()) {
                            CommonResponseBean commonResponseBean = response.body();
                            // A 200 reply stays silent; any other code shows the server's message.
                            if (commonResponseBean.getResponseCode() != 200) {
                                Helper.showSnackBar(binding.getRoot(), commonResponseBean.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<CommonResponseBean> call, Throwable t) {
                    if (!isAdded()) return;
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }


    /**
     * Shows a non-cancellable dialog pre-filled with the row's current price; it closes only
     * through the close button or a valid submit.
     */
    public void priceUpdateDialog(int pos) {

        LayoutPriceDialogBinding dialogBinding = DataBindingUtil.bind(LayoutInflater.from(requireContext()).inflate(R.layout.layout_price_dialog, null));
        final Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        // Price and id are taken when the dialog opens, so the submit uses this post even if the
        // list changes later.
        String price = myAdsList.get(pos).getPrice();
        String postId = myAdsList.get(pos).getId();
        dialog.setCancelable(false);
        dialogBinding.tvTitle.setText(getResources().getString(R.string.update_price));
        dialogBinding.etAmount.setHint(getResources().getString(R.string.enter_price));
        dialogBinding.etAmount.setText(price);

        // Only dark mode changes colours here; light mode keeps the layout's own.
        if (isNightMode) {
            dialogBinding.mainC.setCardBackgroundColor(getResources().getColor(R.color.light_black));
            dialogBinding.etAmount.setHintTextColor(getResources().getColor(R.color.trans_white));
            dialogBinding.etAmount.setTextColor(getResources().getColor(R.color.colorSoftWhite));
            dialogBinding.tvTitle.setTextColor(getResources().getColor(R.color.colorSoftWhite));
            dialogBinding.ivClose.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.round_corner_bg_dark));
            dialogBinding.ivClose.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_white));
        }
        dialogBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialogBinding.cvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Grouping commas are removed before parsing, so "1,500" is sent as "1500". An
                // empty amount, one that is not a number, or zero is rejected here.
                String price = dialogBinding.etAmount.getText().toString().trim().replace(",", "");
                if (price.isEmpty()) {
                    Helper.hideKeyboard(requireActivity());
                    Helper.showSnackBar(dialogBinding.getRoot(), getResources().getString(R.string.please_enter_your_amount_first));
                } else if (Helper.parseAmount(price) == 0) {
                    Helper.hideKeyboard(requireActivity());
                    Helper.showSnackBar(dialogBinding.getRoot(), getResources().getString(R.string.please_enter_a_valid_amount));
                } else {
                    dialog.dismiss();
                    // The amount is sent as typed without commas; the dialog is passed on so the
                    // success path can dismiss it again.
                    editPriceApi(postId, price, pos, dialog);
                }
            }
        });
        dialog.show();
        // Attributes are applied after show; the window fills the screen with a transparent
        // background, so only the layout's card is drawn.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Sends the new price for one post. The row is updated only after the user confirms the
     * success alert, so until then the list still shows the old price.
     */
    private void editPriceApi(String postId, String price, int pos, Dialog popDialog) {
        if (Helper.isInternetOn(requireContext())) {
            final Dialog dialog = DialogUtils.getCustomDialogg(requireActivity());
            if (dialog != null) {
                dialog.show();
            }
            JsonObject requestJson = new JsonObject();
            requestJson.addProperty("user_id", userId);
            requestJson.addProperty("post_id", postId);
            requestJson.addProperty("price", price);
            // Same language mapping as the list request: "en" sends "english", anything else
            // "arabic".
            if (PrefManager.getInstance(requireContext()).getPreference("languageCode", "").equalsIgnoreCase("en")) {
                requestJson.addProperty("app_language", "english");
            } else {
                requestJson.addProperty("app_language", "arabic");
            }
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<CommonResponseBean> call = apiService.updatePrice("Basic " + new String(Base64.encode("API_USER:API_PASSWORD".getBytes(), Base64.NO_WRAP)), authToken, requestJson);
            call.enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(@NonNull Call<CommonResponseBean> call, @NonNull Response<CommonResponseBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            CommonResponseBean commonResponseBean = response.body();
                            if (commonResponseBean.getResponseCode() == 200) {
                                DialogUtils.showAlertDialogWithSingleButton(requireContext(), commonResponseBean.getResponseMessage(), new OnDialogClickListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        // Rebuilds the display text from the new amount and the
                                        // second space-separated part of the stored text; for
                                        // example a stored "900 X" and price "1500" give "1,500
                                        // X", since the US number format groups thousands with
                                        // commas. The stored text needs at least two parts.
                                        String price_currency = myAdsList.get(pos).getPrice_currency();
                                        String[] strings = price_currency.split(" ");
                                        String formattedNumber = NumberFormat.getNumberInstance(Locale.US).format(Double.parseDouble(price));
                                        String updated_price_currency = (formattedNumber + " " + strings[1]);
                                        // Both the raw price and its formatted text are updated so
                                        // the row and any later dialog show the new value.
                                        myAdsList.get(pos).setPrice(price);
                                        myAdsList.get(pos).setPrice_currency(updated_price_currency);
                                        myAdsAdapter.notifyItemChanged(pos);
                                        popDialog.dismiss();
                                    }
                                });
                            } else {
                                Helper.showSnackBar(binding.getRoot(), commonResponseBean.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<CommonResponseBean> call, Throwable t) {
                    // The progress dialog closes before the attachment check, as in the other
                    // failure callbacks.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (!isAdded()) return;
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    public void deleteDialog(final int pos) {

        // Shows a reason dialog: sold, no longer selling, or delete. OK sends deleteMyAds only
        // after a reason is picked; close just dismisses.
        LayoutDeleteDialogBinding dialogBinding = DataBindingUtil.bind(LayoutInflater.from(requireContext()).inflate(R.layout.layout_delete_dialog, null));
        final Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setCancelable(false);

        dialogBinding.rbSold.setText(getResources().getString(R.string.sold));
        dialogBinding.rbDontSell.setText(getResources().getString(R.string.dont_want_to_sell));
        dialogBinding.rbDelte.setText(getResources().getString(R.string.delete));
        dialogBinding.tvOk.setText(getResources().getString(R.string.ok));
        // Cleared on every open so a reason chosen in an earlier dialog is not reused.
        type = "";

        if (isNightMode) {
            dialogBinding.mainC.setCardBackgroundColor(getResources().getColor(R.color.light_black));
            dialogBinding.rbSold.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorSoftWhite)));
            dialogBinding.rbDontSell.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorSoftWhite)));
            dialogBinding.rbDelte.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorSoftWhite)));

            dialogBinding.rbSold.setTextColor(getResources().getColor(R.color.colorSoftWhite));
            dialogBinding.rbDontSell.setTextColor(getResources().getColor(R.color.colorSoftWhite));
            dialogBinding.rbDelte.setTextColor(getResources().getColor(R.color.colorSoftWhite));


        }

        // Each radio id maps to the reason code the server expects; the last choice wins.
        dialogBinding.rgDeleteReason.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rbGroup, int checkedId) {
                if (checkedId == R.id.rb_sold) {
                    type = "1";
                } else if (checkedId == R.id.rb_dont_sell) {
                    type = "2";
                } else if (checkedId == R.id.rb_delte) {
                    type = "3";
                }
            }
        });
        dialogBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialogBinding.cvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty type means nothing was picked; the dialog stays open and shows a
                // prompt.
                if (type.equals("")) {
                    Helper.showSnackBar(dialogBinding.getRoot(), getResources().getString(R.string.please_select_reason_first));
                } else {
                    dialog.dismiss();
                    deleteMyAds(pos);
                }
            }
        });
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    /**
     * Sends a manual bump for the post at pos. On success the row's bump flag and remaining days
     * are copied from the response once the user confirms the alert; a 402 offers sign-out and any
     * other code shows the server message.
     */
    private void bumpPost(final int pos) {
        if (Helper.isInternetOn(requireContext())) {
            final Dialog dialog = DialogUtils.getCustomDialogg(requireActivity());
            if (dialog != null) {
                dialog.show();
            }
            JsonObject requestJson = new JsonObject();
            requestJson.addProperty("user_id", userId);
            // The post id is read when the request is built; pos is used again later to apply the
            // response.
            requestJson.addProperty("post_id", myAdsList.get(pos).getId());
            if (PrefManager.getInstance(requireContext()).getPreference("languageCode", "").equalsIgnoreCase("en")) {
                requestJson.addProperty("app_language", "english");
            } else {
                requestJson.addProperty("app_language", "arabic");
            }
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<CommonResponseBean> call = apiService.bumpPostManually("Basic " + new String(Base64.encode("API_USER:API_PASSWORD".getBytes(), Base64.NO_WRAP)), authToken, requestJson);
            call.enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(@NonNull Call<CommonResponseBean> call, @NonNull Response<CommonResponseBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            CommonResponseBean commonResponseBean = response.body();
                            if (commonResponseBean.getResponseCode() == 200) {
                                DialogUtils.showAlertDialogWithSingleButton(requireContext(), commonResponseBean.getResponseMessage(), new OnDialogClickListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        DialogUtils.dismissAll();
                                        // The bump flag is always copied from the response.
                                        myAdsList.get(pos).setIs_bump_post(commonResponseBean.getIs_bump_post());
                                        // A null or blank day count leaves the row's previous
                                        // value in place.
                                        if (commonResponseBean.getBump_post_days() != null && !commonResponseBean.getBump_post_days().trim().isEmpty()) {
                                            myAdsList.get(pos).setBump_post_days(commonResponseBean.getBump_post_days());
                                        }
                                        // Redraws the whole list rather than one row after the
                                        // bump fields change.
                                        myAdsAdapter.notifyDataSetChanged();
                                    }
                                });
                            } else if (commonResponseBean.getResponseCode() == 402) {
                                DialogUtils.showAlertDialogWithSingleButton(requireContext(), commonResponseBean.getResponseMessage(), new OnDialogClickListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        Helper.logoutUser(requireActivity());
                                    }
                                });
                            } else {
                                Helper.showSnackBar(binding.getRoot(), commonResponseBean.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<CommonResponseBean> call, Throwable t) {
                    // Progress dialog closes first; the message needs the fragment attached.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (!isAdded()) return;
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            // No connection: only a message is shown and no request is sent.
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }
}
