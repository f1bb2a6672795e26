/*
 * Shows the signed-in user's own ads in a paged list split into two tabs, one requesting status 1
 * and the other status 0, and lets the user open, edit, delete or mark, bump or reprice each ad.
 * onCreate applies the saved locale, reads intent extras, loads user data from preferences, builds
 * the tabs and starts the first load through showtabs. getMyAds posts a JSON request built from
 * the shared fields userId, status and pageNumber. Its callback either appends a page to myAdsList
 * or replaces the rows and rebuilds the adapter. Row actions arrive through the MyAddsListener
 * callbacks and lead to dialogs and separate requests that share the type field and list
 * positions.
 */
package com.calvifen.app.uploadsteerzy.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.adapters.MyAdsAdapter;
import com.calvifen.app.uploadsteerzy.databinding.ActivityMyAdsBinding;
import com.calvifen.app.uploadsteerzy.databinding.LayoutDeleteDialogBinding;
import com.calvifen.app.uploadsteerzy.databinding.LayoutPriceDialogBinding;
import com.calvifen.app.uploadsteerzy.interfaces.FavListener;
import com.calvifen.app.uploadsteerzy.interfaces.MyAddsListener;
import com.calvifen.app.uploadsteerzy.interfaces.OnDialogClickListener;
import com.calvifen.app.uploadsteerzy.tracking.AppEventTrackerHelper;
import com.calvifen.app.uploadsteerzy.tracking.Events;
import com.calvifen.app.uploadsteerzy.utils.DialogUtils;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.webservices.ApiClient;
import com.calvifen.app.uploadsteerzy.webservices.ApiInterface;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CommonResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.MyAdsResponseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the click, refresh, row-action and favourite interfaces itself, so the views and the
 * adapter are given this activity as their callback target.
 */
public class MyAdsActivity extends AppCompatActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, MyAddsListener, FavListener {

    private ActivityMyAdsBinding binding;
    private String authToken;
    private PrefManager prefManager;
    private String userId;
    private String userName;
    /**
     * Ad status sent as the "status" request field: 1 for the first tab or tvMyAdds, 0 for the
     * second tab or tvUnderReview. It must be set before getMyAds builds its request.
     */
    private int status;
    Drawable borderBottomSelectedDark, borderBottomUnSelectedLight, borderBottomUnSelectedDark, borderBottomSelectedLight;
    /**
     * Stops the scroll listener from asking for another page while one is in flight. It is set
     * true in init and before each paged request, and cleared by the 200 response, other error
     * codes and network failures.
     */
    private boolean isLoading;
    /**
     * Rows shown by the adapter. Positions passed back by the row callbacks index into this list,
     * so it has to match what the adapter displays.
     */
    private List<MyAdsResponseBean.ResponseDataBean> myAdsList;
    private MyAdsAdapter myAdsAdapter;
    /**
     * pageNumber is the next page to request and is advanced by getMyAds as each request is built.
     * totalPage holds the server's pagination total that the scroll listener compares it against.
     */
    private int pageNumber, totalPage;
    private ListPopupWindow popupWindow;
    private boolean isPopup;
    /**
     * type is the reason code sent with the delete request. It is "" until chosen, then "1", "2"
     * or "3" from the delete dialog, or "1" set directly by onSoldDelete.
     */
    private String type, post_id;
    /**
     * Holds the most recently created activity, stored in onCreate and returned by getInstance.
     */
    private static MyAdsActivity instance;
    /**
     * Event parameters for the tracking calls in init: the screen name and the user id.
     */
    private final HashMap<String, String> appEvents = new HashMap<>();
    /**
     * Both flags come from intent extras and change what onBackPressed does. isFromsubscription
     * also makes showtabs open on the second tab.
     */
    private boolean isFromShare = false;
    private boolean isFromsubscription = false;
    private Handler handler;
    /**
     * Dark-mode flag read from PreferenceManager in onCreate. When true, dark colours go to the
     * toolbar, tabs and dialogs, and the flag is passed to the adapter.
     */
    private boolean value;
    TabLayout tabLayout;
    FavListener favListener;

    /**
     * /////get value from intent //////
     */
    private int payment_type;
    /**
     * Set by getEcashStatus: true when the server reports ecash status "1", false for any other
     * status returned with code 200.
     */
    private boolean paymentStatus = false;
    /**
     * Order reference from the intent, sent with the ecash status request.
     */
    private String orderRef;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The locale is applied before setContentView so strings and layouts inflated afterwards
        // resolve in the saved language. With no saved code Arabic is used, and setLocale stores
        // "ar", so later requests send "arabic".
        if (PrefManager.getInstance(this).isPreferenceExists("languageCode")) {
            setLocale(PrefManager.getInstance(this).getPreference("languageCode", ""));
        } else {
            setLocale("ar");
        }

        binding = DataBindingUtil.setContentView(MyAdsActivity.this, R.layout.activity_my_ads);
        instance = this;
        status = 1;
        // Extras are read before init because init checks payment_type and sends orderRef.
        getDataFromIntent();
        // Read before init, since init passes it to nightmode.
        value = PreferenceManager.getBoolean(this);
        borderBottomSelectedLight = Helper.createRectangleDrawableWithSideBorder(ContextCompat.getColor(this, R.color.text_color_red), 5, new float[]{0, 0, 0, 0, 0, 0, 0, 0}, "bottom");
        borderBottomSelectedDark = Helper.createRectangleDrawableWithSideBorder(ContextCompat.getColor(this, R.color.tall_poppy), 5, new float[]{0, 0, 0, 0, 0, 0, 0, 0}, "bottom");
        borderBottomUnSelectedLight = Helper.createRectangleDrawableWithSideBorder(ContextCompat.getColor(this, R.color.card_border), 5, new float[]{0, 0, 0, 0, 0, 0, 0, 0}, "bottom");
        borderBottomUnSelectedDark = Helper.createRectangleDrawableWithSideBorder(ContextCompat.getColor(this, R.color.shuttle_grey_700), 5, new float[]{0, 0, 0, 0, 0, 0, 0, 0}, "bottom");

        // init loads userId and authToken, which every request depends on. It also creates
        // myAdsList before any tab or click handler can clear it.
        init();
        setToolBarTitle();
        setListeners();

        Typeface font1 = ResourcesCompat.getFont(this, R.font.cairo_regular);
        tabLayout = binding.tabLayout;
        if (value){
            tabLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBlack));
            tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.tall_poppy));
        }else {
            tabLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
            tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.text_color_red));
        }

        // Each title gets its own custom TextView. Index 0 gets the selected colour because
        // TabLayout selects the first tab added, and the other tab gets the unselected colour.
        String[] tabTitles = new String[]{getString(R.string.myAds),getString(R.string.ads_under_review)};
        int i = 0;
        for (String title : tabTitles) {
            TabLayout.Tab tab = tabLayout.newTab();
            TextView t = new TextView(this);
            t.setText(title);
            t.setTypeface(font1);
            if (i == 0) {
                if (value){
                    t.setTextColor(ContextCompat.getColor(this, R.color.tall_poppy));
                }else {
                    t.setTextColor(ContextCompat.getColor(this, R.color.text_color_red));
                }
            }else {
                if (value){
                    t.setTextColor(ContextCompat.getColor(this, R.color.color_white));
                }else {
                    t.setTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_900));
                }
            }

            t.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            t.setLayoutParams(linearParams);
            tab.setCustomView(t);
            tabLayout.addTab(tab);
            i++;
        }

        // The listener is attached after the tabs are added, so the automatic selection of the
        // first tab starts no load; showtabs makes the first request instead.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                if (tab.getCustomView() instanceof TextView) {
                    if (value){
                        ((TextView) tab.getCustomView()).setTextColor(ContextCompat.getColor(MyAdsActivity.this, R.color.tall_poppy));
                    }else {
                        ((TextView) tab.getCustomView()).setTextColor(ContextCompat.getColor(MyAdsActivity.this, R.color.text_color_red));
                    }
                }

                // Selecting a tab clears the rows, restarts at page 1 and sets status to 1 for the
                // first tab or 0 for the second before reloading, so pages from the two lists
                // never mix. Reselecting the current tab does nothing, so it triggers no reload.
                switch (position) {

                    case 0:
                        myAdsList.clear();
                        pageNumber = 1;
                        status = 1;
                        getMyAds(false, false);
                        break;

                    case 1:
                        myAdsList.clear();
                        pageNumber = 1;
                        status = 0;
                        getMyAds(false, false);
                        break;

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Only the text colour is reset here; the list is reset by the newly selected tab.
                if (tab.getCustomView() instanceof TextView) {
                    if (value){
                        ((TextView) tab.getCustomView()).setTextColor(ContextCompat.getColor(MyAdsActivity.this, R.color.color_white));
                    }else {
                        ((TextView) tab.getCustomView()).setTextColor(ContextCompat.getColor(MyAdsActivity.this, R.color.shuttle_grey_900));
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Must run after the listener is attached, because the subscription path relies on
        // selecting tab 1 to trigger its load.
        showtabs();

    }

    /**
     * From the subscription flow, selecting tab 1 fires onTabSelected, which sets status 0 and
     * loads the first page; the resets here are repeated by that listener. Otherwise the first
     * page with status 1 is loaded directly.
     */
    private void showtabs() {
        if (isFromsubscription){
            myAdsList.clear();
            status = 0;
            pageNumber = 1;
            handler = new Handler();
            tabLayout.getTabAt( 1).select();


        }else {
            getMyAds(false, false);

        }



    }

    /**
     * Set title in toolbar
     */
    private void setToolBarTitle() {
        binding.tbMyAds.tvTitle.setText(getResources().getString(R.string.my_ads));
        binding.tbMyAds.ivBackBlack.setVisibility(View.VISIBLE);
    }

    /**
     * Absent extras fall back to false, 0 and null. With no extras at all the fields keep their
     * initial values, so payment_type stays 0 and no ecash check runs.
     */
    private void getDataFromIntent() {
        if (getIntent().getExtras() != null) {
            isFromShare = getIntent().getBooleanExtra("isFromShare", false);
            isFromsubscription = getIntent().getBooleanExtra("is_come_from_subs", false);
            payment_type = getIntent().getIntExtra("selectedMethodId", 0);
            orderRef = getIntent().getStringExtra("orderRef");

        }

    }

    /**
     * Returns the instance stored in onCreate, or null before any activity has been created.
     */
    public static MyAdsActivity getInstance() {
        return instance;
    }

    /**
     * initialization
     */
    private void init() {
        prefManager = PrefManager.getInstance(this);
        authToken = prefManager.getPreference("authToken", "");
        userId = prefManager.getPreference("userId", "");
        userName = prefManager.getPreference("userName", "");
        // Payment methods 1 and 7 trigger the ecash status check. It runs after userId is read,
        // because the request sends it.
        if (payment_type == 1 || payment_type == 7){
            getEcashStatus();
        }
        binding.tvMyAdds.setText(getResources().getString(R.string.myAds));
        binding.tvUnderReview.setText(getResources().getString(R.string.ads_under_review));
        binding.tvReport.setText(getResources().getString(R.string.report));
        binding.faBtnAdd.setText(getResources().getString(R.string.add_post));

        // isLoading starts true so the scroll listener requests nothing until the first page
        // response clears it.
        isLoading = true;
        pageNumber = 1;
        type = "";
        // A new list replaces any earlier one. When update runs init again, the adapter keeps
        // showing the old list until the next full load calls setAdapter with this one.
        myAdsList = new ArrayList<>();
        appEvents.put(Events.ScreenName.toString(), "MyAdsActivity");
        appEvents.put(Events.USERID.toString(), userId);
        AppEventTrackerHelper.INSTANCE.track("App_Action", appEvents);
        AppEventTrackerHelper.INSTANCE.track(Events.ScreenName, "MyAdsActivity");

        String userImage = prefManager.getPreference("profileImage", "");
        Glide.with(this).load(userImage)
                .apply(new RequestOptions().placeholder(R.drawable.profile_placeholder))
                .into(binding.ivProfile);

        // Owners see the stored store name and everyone else the stored user name; an absent
        // isOwner preference counts as 0.
        Integer isOwner = prefManager.getPreference("isOwner", Integer.valueOf(0));
        if(isOwner.intValue() == 1) {
            binding.tvName.setText(prefManager.getPreference("storeName", ""));
        }else {
            binding.tvName.setText(prefManager.getPreference("userName", ""));
        }
        nightmode(value);
    }

    /**
     * check ui value according to mode
     * @param value
     */
    private void nightmode(boolean value) {
        // Only the dark branch sets colours; in light mode the layout's own colours stay in place.
        if (value) {
            binding.tbMyAds.ivBackBlack.setColorFilter(getResources().getColor(R.color.colorSoftWhite));
            binding.tbMyAds.tbMain.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.tbMyAds.tvTitle.setTextColor(getResources().getColor(R.color.colorSoftWhite));
            binding.tvUnderReview.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.tvUnderReview.setTextColor(getResources().getColor(R.color.colorWhite));
            binding.mainRl.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.tvName.setTextColor(getResources().getColor(R.color.colorSoftWhite));
            binding.tvViews.setTextColor(getResources().getColor(R.color.colorSoftWhite));
            binding.ivShare.setColorFilter(getResources().getColor(R.color.shuttle_grey_300));
            binding.cvBottom.setCardBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.vOne.setBackgroundColor(getResources().getColor(R.color.color_light_grey));
        }
    }

    /**
     * Set click listeners here
     */
    private void setListeners() {
        // Every click goes to onClick, which dispatches by view id; pull-to-refresh goes to
        // onRefresh.
        binding.tbMyAds.ivBackBlack.setOnClickListener(this);
        binding.faBtnAdd.setOnClickListener(this);
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.ivShare.setOnClickListener(this);
        binding.tvReport.setOnClickListener(this);
        binding.tvMyAdds.setOnClickListener(this);
        binding.tvUnderReview.setOnClickListener(this);
    }

    /**
     * Set main adapter here
     */
    private void setAdapter() {
        // A new adapter is built over myAdsList with the current status and dark flag, so it is
        // rebuilt after each fresh load rather than reused across a status change.
        myAdsAdapter = new MyAdsAdapter(this, myAdsList, status, this,value,this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvMyAds.setLayoutManager(layoutManager);
        binding.rvMyAds.setAdapter(myAdsAdapter);

        // Loads the next page when scrolling down reaches the end. Example: 10 rows loaded, first
        // visible position 6 and 4 rows on screen gives 4 + 6 >= 10. Page 2 is then requested as
        // long as pageNumber (2) does not exceed totalPage and no request is in flight.
        binding.rvMyAds.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    int visibleCount = layoutManager.getChildCount();
                    int totalCount = layoutManager.getItemCount();
                    int past = layoutManager.findFirstVisibleItemPosition();
                    if (!isLoading && pageNumber <= totalPage) {
                        if ((visibleCount + past) >= totalCount) {
                            isLoading = true;
                            getMyAds(true, false);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back_black) {
            onBackPressed();
        } else if (id == R.id.fa_btn_add) {
            // Opens category selection to start a new post, with the subscription flag set to
            // false.
            Intent intentSell = new Intent(this, CategoryActivity.class);
            intentSell.putExtra("isSubscription", false);
            startActivity(intentSell);
        } else if (id == R.id.iv_share) {
            Helper.shareUserPost(this, userId, userName);
        } else if (id == R.id.tv_report) {
            startActivity(new Intent(this, ContactUsActivity.class));
        } else if (id == R.id.tv_my_adds) {
            // Same reset as selecting a tab: clear the rows, restart at page 1 and switch status
            // before reloading. The chosen label gets colorPrimary and the other label gets the
            // plain colours of the current mode.
            myAdsList.clear();
            pageNumber = 1;
            status = 1;

            if (value){
                binding.tvUnderReview.setBackgroundColor(getResources().getColor(R.color.colorBlack));
                binding.tvUnderReview.setTextColor(getResources().getColor(R.color.colorWhite));
                binding.tvMyAdds.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                binding.tvMyAdds.setTextColor(getResources().getColor(R.color.color_white));
            }else {
                binding.tvUnderReview.setBackgroundColor(getResources().getColor(R.color.color_white));
                binding.tvUnderReview.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvMyAdds.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                binding.tvMyAdds.setTextColor(getResources().getColor(R.color.color_white));
            }
            getMyAds(false, false);
        } else if (id == R.id.tv_under_review) {
            myAdsList.clear();
            pageNumber = 1;
            status = 0;

            if (value){
                binding.tvMyAdds.setBackgroundColor(getResources().getColor(R.color.colorBlack));
                binding.tvMyAdds.setTextColor(getResources().getColor(R.color.colorWhite));
                binding.tvUnderReview.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                binding.tvUnderReview.setTextColor(getResources().getColor(R.color.color_white));
            }else {
                binding.tvMyAdds.setBackgroundColor(getResources().getColor(R.color.color_white));
                binding.tvMyAdds.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvUnderReview.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                binding.tvUnderReview.setTextColor(getResources().getColor(R.color.color_white));
            }

            getMyAds(false, false);
        }
    }

    /**
     * Api Call: Get ads list from this api
     *
     * @param pagination, for pagination
     */
    public void getMyAds(boolean pagination, boolean isOnRefresh) {
        // Without a connection nothing is sent, and pageNumber and isLoading are left unchanged.
        if (!Helper.isInternetOn(this)) {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.gateway_error));
            return;
        }

        // The blocking progress dialog appears only for a fresh load. Paging shows no dialog, and
        // a swipe refresh relies on its own spinner.
        Dialog dialog = DialogUtils.getCustomDialogg(this);
        if (dialog != null && !pagination && !isOnRefresh)
            dialog.show();

        // Postfix increment: the request carries the current page and the field moves on. Example:
        // pageNumber 1 sends pageNo "1" and leaves 2 for the next scroll; an error code or a
        // network failure steps it back to 1.
        JsonObject jsonObject = createAdsListRequest(String.valueOf(pageNumber++));
        // Builds a Basic authorization header from a fixed credential string, sent together with
        // the user's auth token.
        String key = "Basic " + Base64.encodeToString("API_USER:API_PASSWORD".getBytes(), Base64.NO_WRAP);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<MyAdsResponseBean> call = apiInterface.getMyAdsList(key, authToken, jsonObject);
        call.enqueue(new Callback<MyAdsResponseBean>() {
            @Override
            public void onResponse(Call<MyAdsResponseBean> call, Response<MyAdsResponseBean> response) {
                // The spinner and dialog are stopped before the branches below, so they close
                // whatever the outcome.
                binding.swipeRefresh.setRefreshing(false);

                if (dialog != null)
                    dialog.dismiss();

                try {
                    MyAdsResponseBean myAdsResponseBean = response.body();
                    if (response.isSuccessful() && myAdsResponseBean != null) {
                        switch (myAdsResponseBean.getResponseCode()) {
                            case 200:
                                int totalViewCount = myAdsResponseBean.getTotalViewCount();
                                if (totalViewCount > 0) {
                                    binding.tvViewLabel.setText(getString(R.string.views));
                                    binding.tvViews.setText(String.valueOf(totalViewCount));
                                    binding.rlView.setVisibility(View.VISIBLE);
                                } else {
                                    binding.rlView.setVisibility(View.GONE);
                                }
                                // isLoading is cleared here. An error code or a network failure
                                // clears it too and steps pageNumber back, so scrolling retries
                                // the same page.
                                isLoading = false;
                                // The value the scroll listener compares pageNumber against is the
                                // pagination's total record count.
                                totalPage = myAdsResponseBean.getPagination().getTotalRecords();
                                List<MyAdsResponseBean.ResponseDataBean> responseData = myAdsResponseBean.getResponseData();
                                // A paged response with rows appends them and notifies the
                                // existing adapter. A fresh load, or a paged one arriving before
                                // any adapter exists, replaces the rows and builds a new adapter.
                                // An empty paged response changes nothing on screen.
                                if (responseData != null && !responseData.isEmpty()) {
                                    binding.ivNoData.setVisibility(View.GONE);
                                    if (pagination && myAdsAdapter != null) {
                                        myAdsList.addAll(responseData);
                                        myAdsAdapter.notifyDataSetChanged();
                                    } else {
                                        myAdsList.clear();
                                        myAdsList.addAll(responseData);
                                        setAdapter();
                                    }
                                } else if (!pagination) {
                                    // An empty fresh load shows the no-data image and rebuilds the
                                    // adapter over the empty list, so earlier rows disappear.
                                    binding.ivNoData.setVisibility(View.VISIBLE);
                                    setAdapter();
                                }
                                break;

                            // Code 402 shows the server message and logs the user out when its
                            // button is pressed.
                            case 402:
                                DialogUtils.showAlertDialogWithSingleButton(MyAdsActivity.this,
                                        myAdsResponseBean.getResponseMessage(), () -> Helper.logoutUser(MyAdsActivity.this));
                                break;

                            default:
                                // Other codes undo the page advance, so the next scroll asks for
                                // the same page again.
                                isLoading = false;
                                pageNumber--;
                                Helper.showSnackBar(binding.getRoot(), myAdsResponseBean.getResponseMessage());
                                break;
                        }
                    } else {
                        Helper.showSnackBar(binding.getRoot(), getString(R.string.gateway_error));
                    }
                } catch (Exception e) {
                    // Any exception while reading the body ends in the same gateway error message
                    // as a failed response.
                    e.printStackTrace();
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.gateway_error));
                }
            }

            @Override
            public void onFailure(Call<MyAdsResponseBean> call, Throwable t) {
                // Rolls back the page advance and clears isLoading, so a later scroll retries the
                // same page.
                isLoading = false;
                pageNumber--;
                binding.swipeRefresh.setRefreshing(false);
                if (dialog != null) {
                    dialog.dismiss();
                }
                t.printStackTrace();
                Helper.showSnackBar(binding.getRoot(), getString(R.string.gateway_error));
            }
        });
    }

    /**
     * Creating Json Request for 'create ads list'
     *
     * @param pageNo, pageNo
     * @return JsonObject
     */
    private JsonObject createAdsListRequest(String pageNo) {
        // user_id and other_id are both the signed-in user, so the request asks for this user's
        // own ads. The filter fields are sent empty and 10 rows are requested per page.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("other_id", userId);
        jsonObject.addProperty("status", status);
        jsonObject.addProperty("category_id", "");
        jsonObject.addProperty("subcategory_id", "");
        jsonObject.addProperty("childcategory_id", "");
        jsonObject.addProperty("sorting", "");
        jsonObject.addProperty("city", "");
        jsonObject.addProperty("search", "");
        jsonObject.addProperty("pageNo", pageNo);
        jsonObject.addProperty("pageSize", "10");
        // Any stored language code other than "en" (compared ignoring case), including an empty
        // one, is sent as arabic.
        if (PrefManager.getInstance(this).getPreference("languageCode", "").equalsIgnoreCase("en")) {
            jsonObject.addProperty("app_language", "english");
        } else {
            jsonObject.addProperty("app_language", "arabic");
        }
        return jsonObject;
    }

    @Override
    public void onRefresh() {
        // Rows are cleared and the adapter notified at once, so old rows vanish while the spinner
        // runs. Passing isOnRefresh as true suppresses the progress dialog.
        myAdsList.clear();
        if (myAdsAdapter != null) {
            myAdsAdapter.notifyDataSetChanged();
        }
        pageNumber = 1;
        getMyAds(false, true);
    }

    @Override
    public void onItemClick(int position) {
        // CLEAR_TOP with SINGLE_TOP brings an existing ProductDetailActivity in the task to the
        // front instead of stacking a second copy.
        Intent intent = new Intent(MyAdsActivity.this, ProductDetailActivity.class);
        intent.putExtra("productId", myAdsList.get(position).getId());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void onStarMark(int position) {
        // Opens the sell screen in edit mode for this row's post id.
        Intent intent = new Intent(MyAdsActivity.this, SellItemActivity.class);
        intent.putExtra("isEdit", true);
        intent.putExtra("postId", myAdsList.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void onDelete(final int position) {
        // The dialog sets the reason code before any delete request is sent.
        deleteDialog(position);
    }

    @Override
    public void onSoldDelete(int position) {
        // Sets reason "1" directly and sends the request without showing the reason dialog.
        type = "1";
        deleteMyAds(position);
    }

    /**
     * Api Call: Delete or mark an ad with the selected reason from this api
     */
    private void deleteMyAds(final int pos) {
        // The request is built from myAdsList at pos and from the shared type field, so both must
        // be current when this is called.
        if (Helper.isInternetOn(this)) {
            Dialog dialog;
            dialog = DialogUtils.getCustomDialogg(this);
            if (dialog != null) {
                dialog.show();
            }
            JsonObject object = createDeleteProductRequest(pos);
            String key = "Basic " + new String(Base64.encode("API_USER:API_PASSWORD".getBytes(), Base64.NO_WRAP));
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Call<CommonResponseBean> call = apiInterface.deleteProduct(key, authToken, object);

            call.enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(Call<CommonResponseBean> call, Response<CommonResponseBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        if (response.isSuccessful()) {
                            CommonResponseBean commonResponseBean = response.body();
                            if (commonResponseBean.getResponseCode() == 200) {
                                // The position is checked again because the list may have changed
                                // while the request was pending.
                                if (myAdsList != null && myAdsList.size() > pos) {
                                    // Only reason "3" removes the row locally. For reasons "1" and
                                    // "2" the row stays and the adapter is rebuilt over the same
                                    // rows.
                                    if (type.equals("3")) {
                                        myAdsList.remove(pos);
                                    }
                                    if (myAdsList.size() > 0) {
                                        binding.ivNoData.setVisibility(View.GONE);
                                    } else {
                                        binding.ivNoData.setVisibility(View.VISIBLE);
                                    }
                                    // The server message then appears in a single-button alert,
                                    // and its button dismisses all dialogs through DialogUtils.
                                    setAdapter();
                                    DialogUtils.showAlertDialogWithSingleButton(MyAdsActivity.this, commonResponseBean.getResponseMessage(), new OnDialogClickListener() {
                                        @Override
                                        public void onPositiveClick() {
                                            DialogUtils.dismissAll();
                                        }
                                    });
                                }
                            } else if (commonResponseBean.getResponseCode() == 402) {
                                // Code 402 shows the message and logs the user out when its button
                                // is pressed.
                                DialogUtils.showAlertDialogWithSingleButton(MyAdsActivity.this, commonResponseBean.getResponseMessage(), new OnDialogClickListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        Helper.logoutUser(MyAdsActivity.this);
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
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    /**
     * Reads myAdsList at pos, so pos must lie inside the list; this method itself checks no
     * bounds.
     */
    private JsonObject createDeleteProductRequest(final int pos) {
        JsonObject object = new JsonObject();
        object.addProperty("user_id", userId);
        object.addProperty("post_id", myAdsList.get(pos).getId());
        object.addProperty("type", type);
        if (PrefManager.getInstance(this).getPreference("languageCode", "").equalsIgnoreCase("en")) {
            object.addProperty("app_language", "english");
        } else {
            object.addProperty("app_language", "arabic");
        }
        return object;
    }

    /**
     * Shows a non-cancelable reason dialog for the row. OK sends the delete request only after a
     * reason is chosen, and the close icon dismisses the dialog without sending anything.
     */
    public void deleteDialog(final int pos) {
        LayoutDeleteDialogBinding dialogBinding =
                DataBindingUtil.bind(LayoutInflater.from(this).inflate(R.layout.layout_delete_dialog, null));
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setCancelable(false);
        dialogBinding.rbSold.setText(getResources().getString(R.string.sold));
        dialogBinding.rbDontSell.setText(getResources().getString(R.string.dont_want_to_sell));
        dialogBinding.rbDelte.setText(getResources().getString(R.string.delete));
        dialogBinding.tvOk.setText(getResources().getString(R.string.ok));

        // Cleared so a reason chosen in an earlier dialog is not reused.
        type = "";

        if (value){
            dialogBinding.mainC.setCardBackgroundColor(getResources().getColor(R.color.light_black));
            dialogBinding.rbSold.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorSoftWhite)));
            dialogBinding.rbDontSell.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorSoftWhite)));
            dialogBinding.rbDelte.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorSoftWhite)));
            dialogBinding.rbSold.setTextColor(getResources().getColor(R.color.colorSoftWhite));
            dialogBinding.rbDontSell.setTextColor(getResources().getColor(R.color.colorSoftWhite));
            dialogBinding.rbDelte.setTextColor(getResources().getColor(R.color.colorSoftWhite));
        }

        // Maps the radio choice to the reason code: sold is "1", don't want to sell is "2" and
        // delete is "3".
        dialogBinding.rgDeleteReason.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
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
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialogBinding.cvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty code means no radio button was picked, so a message is shown inside the
                // dialog and the dialog stays open.
                if (type.equals("")) {
                    Helper.showSnackBar(dialogBinding.getRoot(), getResources().getString(R.string.please_select_reason_first));
                } else {
                    dialog.dismiss();
                    deleteMyAds(pos);
                }
            }

        });
        // Window attributes are set after show. The full-size window with a transparent background
        // leaves the layout's own card as the only visible frame.
        dialog.show();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onFav(int position) {

    }

    @Override
    public void onPriceUpdate(int position) {
        // Positions outside the list are ignored. Otherwise the user is asked to confirm, and the
        // positive button opens the price dialog for the row's post id as read at that moment.
        if (myAdsList != null && myAdsList.size() > position) {
            DialogUtils.showAlertDialog(this, getResources().getString(R.string.are_you_sure_you_want_to_update_the_price), new OnDialogClickListener() {
                @Override
                public void onPositiveClick() {
                    priceUpdateDialog(myAdsList.get(position).getId());
                }
            });
        }
    }

    @Override
    public void onBumpClick(int position) {
        // Positions outside the list are ignored, because bumpPost reads the row's post id.
        if (myAdsList != null && myAdsList.size() > position) {
            bumpPost(position);
        }
    }

    @Override
    public void onHomeAdClick(int position) {

    }

    /**
     * Api Call: Bump Post from this api
     *
     * @param position, position
     */
    private void bumpPost(final int position) {
        // Sends the row's post id with the user id and language. The row is updated only when the
        // user presses the button on the success alert.
        if (Helper.isInternetOn(this)) {
            Dialog dialog;
            dialog = DialogUtils.getCustomDialogg(this);
            if (dialog != null) {
                dialog.show();
            }
            JsonObject object = new JsonObject();
            object.addProperty("user_id", userId);
            object.addProperty("post_id", myAdsList.get(position).getId());
            if (PrefManager.getInstance(this).getPreference("languageCode", "").equalsIgnoreCase("en")) {
                object.addProperty("app_language", "english");
            } else {
                object.addProperty("app_language", "arabic");
            }
            String key = "Basic " + new String(Base64.encode("API_USER:API_PASSWORD".getBytes(), Base64.NO_WRAP));
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Call<CommonResponseBean> call = apiInterface.bumpPostManually(key, authToken, object);

            call.enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(Call<CommonResponseBean> call, Response<CommonResponseBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        if (response.isSuccessful()) {
                            CommonResponseBean commonResponseBean = response.body();
                            if (commonResponseBean.getResponseCode() == 200) {
                                DialogUtils.showAlertDialogWithSingleButton(MyAdsActivity.this, commonResponseBean.getResponseMessage(), new OnDialogClickListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        DialogUtils.dismissAll();
                                        // The bump flag from the response always replaces the
                                        // row's value. Bump days replace it only when the response
                                        // holds a non-blank string, so an empty reply keeps the
                                        // earlier days.
                                        myAdsList.get(position).setIs_bump_post(commonResponseBean.getIs_bump_post());
                                        if (commonResponseBean.getBump_post_days() != null && !commonResponseBean.getBump_post_days().trim().isEmpty()) {
                                            myAdsList.get(position).setBump_post_days(commonResponseBean.getBump_post_days());
                                        }
                                        myAdsAdapter.notifyDataSetChanged();
                                    }
                                });
                            } else if (commonResponseBean.getResponseCode() == 402) {
                                // Code 402 shows the message and logs the user out when its button
                                // is pressed.
                                DialogUtils.showAlertDialogWithSingleButton(MyAdsActivity.this, commonResponseBean.getResponseMessage(), new OnDialogClickListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        Helper.logoutUser(MyAdsActivity.this);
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
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    /**
     * Non-cancelable price dialog for the given post id. The send button validates the entered
     * text before handing it to editPriceApi, and the close icon dismisses without sending.
     */
    public void priceUpdateDialog(String post_id) {

        LayoutPriceDialogBinding dialogBinding =
                DataBindingUtil.bind(LayoutInflater.from(this).inflate(R.layout.layout_price_dialog, null));
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setCancelable(false);
        dialogBinding.tvTitle.setText(getResources().getString(R.string.update_price));
        dialogBinding.etAmount.setHint(getResources().getString(R.string.enter_price));

        if (value){
            dialogBinding.mainC.setCardBackgroundColor(getResources().getColor(R.color.light_black));
            dialogBinding.etAmount.setHintTextColor(getResources().getColor(R.color.trans_white));
            dialogBinding.etAmount.setTextColor(getResources().getColor(R.color.colorSoftWhite));
            dialogBinding.tvTitle.setTextColor(getResources().getColor(R.color.colorSoftWhite));
        }


        dialogBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogBinding.cvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input shows one message, and input that Helper.parseAmount turns into 0
                // shows another. In both cases the keyboard is hidden and the dialog stays open.
                if (dialogBinding.etAmount.getText().toString().trim().isEmpty()) {
                    Helper.hideKeyboard(MyAdsActivity.this);
                    Helper.showSnackBar(dialogBinding.getRoot(), getResources().getString(R.string.please_enter_your_amount_first));
                } else if (Helper.parseAmount(dialogBinding.etAmount.getText().toString().trim()) == 0) {
                    Helper.hideKeyboard(MyAdsActivity.this);
                    Helper.showSnackBar(dialogBinding.getRoot(), getResources().getString(R.string.please_enter_a_valid_amount));
                } else {
                    dialog.dismiss();
                    // The trimmed text, not the parsed number, is what gets sent as the price.
                    editPriceApi(post_id, dialogBinding.etAmount.getText().toString().trim());
                }
            }

        });
        // Same window setup as the delete dialog: full size, centred and with a transparent
        // background.
        dialog.show();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onBackPressed() {
        // Opened from a share, back closes this screen and opens MainActivity with the reload and
        // blog flags and no animation. Opened from the subscription flow, MainActivity opens with
        // only the reload flag. Otherwise back behaves normally.
        if (isFromShare) {
            finish();
            Intent intent = new Intent(MyAdsActivity.this, MainActivity.class);
            intent.putExtra("isChatNoti", false);
            intent.putExtra("isBlog", true);
            intent.putExtra("isreload", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);

        } else if (isFromsubscription) {
            finish();
            Intent intent = new Intent(MyAdsActivity.this, MainActivity.class);
            intent.putExtra("isreload", true);
            startActivity(intent);
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Api Call: Update ads Price from this api
     *
     * @param post_id id of the post
     * @param amount  amount to be set for update
     */
    private void editPriceApi(String post_id, String amount) {
        // Sends the user id, post id, entered price and language. A progress dialog shows until
        // the call returns.
        if (Helper.isInternetOn(this)) {
            Dialog dialog;
            dialog = DialogUtils.getCustomDialogg(this);
            if (dialog != null) {
                dialog.show();
            }
            JsonObject object = new JsonObject();
            object.addProperty("user_id", userId);
            object.addProperty("post_id", post_id);
            object.addProperty("price", amount);
            if (PrefManager.getInstance(this).getPreference("languageCode", "").equalsIgnoreCase("en")) {
                object.addProperty("app_language", "english");
            } else {
                object.addProperty("app_language", "arabic");
            }
            String key = "Basic " + new String(Base64.encode("API_USER:API_PASSWORD".getBytes(), Base64.NO_WRAP));
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Call<CommonResponseBean> call = apiInterface.updatePrice(key, authToken, object);

            call.enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(Call<CommonResponseBean> call, Response<CommonResponseBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        if (response.isSuccessful()) {
                            CommonResponseBean commonResponseBean = response.body();
                            // On success the alert's button finishes this activity instead of
                            // refreshing the list. Any other code, 402 included, shows the server
                            // message as a snackbar.
                            if (commonResponseBean.getResponseCode() == 200) {
                                DialogUtils.showAlertDialogWithSingleButton(MyAdsActivity.this, commonResponseBean.getResponseMessage(), new OnDialogClickListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        finish();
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
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }



    /**
     * Re-runs init, which re-reads preferences, resets pageNumber to 1 and replaces myAdsList,
     * then loads a fresh page with the current status. init also repeats the tracking events and,
     * for payment types 1 and 7, the ecash check.
     */
    public void update() {
        init();
        getMyAds(false, false);
    }
    /*=========Get Ecash Status=========*/
    private void getEcashStatus() {
        // Sends the order reference from the intent. On code 200, status "1" sets paymentStatus
        // true and any other value sets it false; the server message is shown in both cases.
        if (Helper.isInternetOn(this)) {
            Dialog dialog;
            dialog = DialogUtils.getCustomDialogg(this);
            if (dialog != null) {
                dialog.show();
            }
            JsonObject object = new JsonObject();
            object.addProperty("user_id", userId);
            object.addProperty("orderRef", orderRef);
            if (PrefManager.getInstance(this).getPreference("languageCode", "").equalsIgnoreCase("en")) {
                object.addProperty("app_language", "english");
            } else {
                object.addProperty("app_language", "arabic");
            }
            String key = "Basic " + new String(Base64.encode("API_USER:API_PASSWORD".getBytes(), Base64.NO_WRAP));
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Call<CommonResponseBean> call = apiInterface.getEcashStatus(key, authToken, object);

            call.enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(Call<CommonResponseBean> call, Response<CommonResponseBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        if (response.isSuccessful()) {
                            CommonResponseBean commonResponseBean = response.body();
                            if (commonResponseBean.getResponseCode() == 200) {
                                if (commonResponseBean.getEcashStatus().equalsIgnoreCase("1")){
                                    paymentStatus = true;
                                    DialogUtils.showAlertDialogWithSingleButton(MyAdsActivity.this, commonResponseBean.getResponseMessage(), new OnDialogClickListener() {
                                        @Override
                                        public void onPositiveClick() {
                                            DialogUtils.dismissAll();
                                        }
                                    });
                                }else {
                                    DialogUtils.showAlertDialogWithSingleButton(MyAdsActivity.this, commonResponseBean.getResponseMessage(), new OnDialogClickListener() {
                                        @Override
                                        public void onPositiveClick() {
                                            DialogUtils.dismissAll();
                                        }
                                    });
                                    paymentStatus = false;

                                }
                            } else {
                                // Codes other than 200 show only the server message; paymentStatus
                                // keeps its earlier value.
                                Helper.showSnackBar(binding.getRoot(), commonResponseBean.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<CommonResponseBean> call, Throwable t) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    /**
     * Saves the code first, so the request builders, which read languageCode, match the shown
     * language. It then changes the default locale and the base context's resource configuration.
     * Example: with no saved code, onCreate calls setLocale("ar"), and later requests send
     * "arabic".
     */
    public void setLocale(String lang) {
        PrefManager.getInstance(this).savePreference("languageCode", lang);
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

}
