/*
 * Lets the user pick a city from a server-fetched list and filter it as they type, then returns
 * the choice to the caller as the "locationInfo" extra with RESULT_OK. onCreate applies the stored
 * language, reads the day/night flag and the "isAll" extra, loads credentials and tracks the
 * screen in init, then requests the cities and wires the click and search listeners. The fetched
 * list lives in cityListBean and the current filter matches in searchedList. onItemClick picks
 * searchedList when it is non-empty and cityListBean otherwise, which is the list the adapter is
 * showing at that moment.
 */
package com.calvifen.app.uploadsteerzy.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.adapters.LocationAdapter;
import com.calvifen.app.uploadsteerzy.databinding.ActivityLocationBinding;
import com.calvifen.app.uploadsteerzy.interfaces.RecyclerItemListener;
import com.calvifen.app.uploadsteerzy.tracking.AppEventTrackerHelper;
import com.calvifen.app.uploadsteerzy.tracking.Events;
import com.calvifen.app.uploadsteerzy.utils.DialogUtils;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.webservices.ApiClient;
import com.calvifen.app.uploadsteerzy.webservices.ApiInterface;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CityListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LocationActivity extends AppCompatActivity implements View.OnClickListener, RecyclerItemListener {

    private ActivityLocationBinding binding;
    private LocationAdapter locationAdapter;
    private List<CityListBean.ResponseDataBean> cityListBean;
    private List<CityListBean.ResponseDataBean> searchedList;
    private String authToken;
    private String userId;
    private PrefManager prefManager;
    /**
     * Set from the "isAll" extra; chooses whether the city request sends id "1" (true) or "2"
     * (false).
     */
    private boolean isAll = false;

    /**
     * Day/night flag read from PreferenceManager; when true the screen turns dark and each list
     * adapter is told to match.
     */
    private boolean value;
    /**
     * Event properties (screen name and user id) sent once from init as an "App_Action" event.
     */
    private final HashMap<String, String> appEvents = new HashMap<String, String>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_location);
        if (PrefManager.getInstance(this).isPreferenceExists("languageCode")) {
            setLocale(PrefManager.getInstance(this).getPreference("languageCode", ""));
        } else {
            setLocale("ar");

        }
        value = PreferenceManager.getBoolean(this);
        getDataFromIntent();
        // init must run before getCityList, since it loads the authToken and userId the request
        // sends and creates the lists that the search listener and onItemClick read.
        init();

        getCityList();
        setListeners();
        // The listener reads the cityListBean field at query time, so it filters the fetched list
        // even though it is registered before the response arrives.
        filterCityList();
    }

    private void getDataFromIntent() {
        isAll = getIntent().getBooleanExtra("isAll", false);
    }

    private void init() {
        prefManager = PrefManager.getInstance(this);
        authToken = prefManager.getPreference("authToken", "");
        userId = prefManager.getPreference("userId", "");
        binding.searchView.setQueryHint(getResources().getString(R.string.city_or_postal_code));
        binding.tvLabel.setText(getResources().getString(R.string.choose_a_region));
        binding.tvReport.setText(getResources().getString(R.string.report));
        cityListBean = new ArrayList<>();
        searchedList = new ArrayList<>();

        appEvents.put(Events.ScreenName.toString(), "LocationActivity");
        appEvents.put(Events.USERID.toString(), userId);
        AppEventTrackerHelper.INSTANCE.track("App_Action", appEvents);
        // A second, separate event records only the screen name.
        AppEventTrackerHelper.INSTANCE.track(Events.ScreenName, "LocationActivity");
        daynight(value);
    }

    private void daynight(boolean value) {
        // Only dark mode needs changes here; with false the layout's own colours stay.
        if (value == true) {
            binding.rlTop.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.ivBack.setColorFilter(getResources().getColor(R.color.colorSoftWhite));
            binding.searchView.findViewById(androidx.appcompat.R.id.search_src_text);
            // The hint is wrapped in an HTML font tag so it renders white on the dark background.
            binding.searchView.setQueryHint(Html.fromHtml("<font color = #ffffff>" + getResources().getString(R.string.city_or_postal_code) + "</font>"));
            // The inner text field and magnifier icon are not exposed by the binding, so they are
            // looked up by their AppCompat ids inside the search view.
            SearchView searchView = findViewById(R.id.search_view);
            SearchView.SearchAutoComplete searchAutoComplete = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
            searchAutoComplete.setTextColor(getResources().getColor(R.color.trans_white));
            searchAutoComplete.setHintTextColor(getResources().getColor(R.color.colorSoftWhite));
            ImageView searchIcon = searchView.findViewById(androidx.appcompat.R.id.search_mag_icon);
            searchIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_search));
            binding.tvLabel.setTextColor(getResources().getColor(R.color.colorSoftWhite));
            binding.tvLabel.setBackgroundColor(getResources().getColor(R.color.light_black));
            binding.maiLr.setBackgroundColor(getResources().getColor(R.color.light_black));
        }
    }


    private void setListeners() {
        binding.ivBack.setOnClickListener(this);
        binding.tvReport.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_report:
                startActivity(new Intent(LocationActivity.this, ContactUsActivity.class));
                break;
        }
    }

    /**
     * Each call builds a new adapter and layout manager that replace the previous ones, and passes
     * the day/night flag so the rows match the theme.
     */
    private void setAdapter(List<CityListBean.ResponseDataBean> cityList) {
        locationAdapter = new LocationAdapter(this, this, cityList, value);
        binding.rvLocation.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLocation.setAdapter(locationAdapter);
    }

    private void filterCityList() {
        binding.searchView.setOnQueryTextListener(new androidx.appcompat.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {

                // Matches are rebuilt from scratch on every change with a case-insensitive
                // substring test, e.g. typing "AR" keeps a city named "Paris" because "paris"
                // contains "ar"; an empty query keeps every city.
                searchedList.clear();

                for (int i = 0; i < cityListBean.size(); i++) {
                    if (cityListBean.get(i).getCityName().toLowerCase().contains(s.toLowerCase())) {
                        searchedList.add(cityListBean.get(i));
                    }
                }
                // The adapter shows searchedList itself, so row positions reported to onItemClick
                // index into it.
                setAdapter(searchedList);
                return false;
            }
        });

        binding.searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {

                // Closing the search refills searchedList with all cities, so a clicked position
                // maps to the same city whichever list onItemClick reads.
                searchedList.clear();
                searchedList.addAll(cityListBean);
                setAdapter(cityListBean);
                return false;
            }
        });
    }

    @Override
    public void onItemClick(int pos) {
        Intent intent = new Intent();
        // An empty searchedList means no filter has run yet, so the adapter shows cityListBean;
        // after a query with no matches the adapter is empty and no click can arrive.
        if (searchedList.size() > 0) {
            intent.putExtra("locationInfo", searchedList.get(pos));
        } else {
            intent.putExtra("locationInfo", cityListBean.get(pos));
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    private void getCityList() {
        // Without a connection no request is made and only a snackbar explains why; the list stays
        // empty.
        if (Helper.isInternetOn(this)) {
            Dialog dialog = DialogUtils.getCustomDialogg(this);
            if (dialog != null) {
                dialog.show();
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("user_id", userId);
            if (isAll) {
                jsonObject.addProperty("id", "1");
            } else {
                jsonObject.addProperty("id", "2");
            }
            // Only a stored code equal to "en" in any case asks for English names; every other
            // code, including "ar", asks for Arabic.
            if (PrefManager.getInstance(this).getPreference("languageCode", "").equalsIgnoreCase("en")) {
                jsonObject.addProperty("app_language", "english");
            } else {
                jsonObject.addProperty("app_language", "arabic");
            }
            // The request carries a Basic authorization header made by Base64-encoding a fixed
            // credential string without line breaks, plus the stored auth token.
            ApiClient.getClient().create(ApiInterface.class)
                    .getCities("Basic " + new String(Base64.encode("<API_USERNAME>:<API_PASSWORD>".getBytes(), Base64.NO_WRAP)),
                            authToken, jsonObject).enqueue(new Callback<CityListBean>() {
                @Override
                public void onResponse(Call<CityListBean> call, Response<CityListBean> response) {
                    try {
                        // The progress dialog is closed first, so it closes whatever the response
                        // holds.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // A non-2xx HTTP status shows nothing beyond closing the dialog; success
                        // also needs the body's own responseCode to be 200.
                        if (response.isSuccessful()) {
                            CityListBean cityListBeanbean = response.body();
                            if (cityListBeanbean.getResponseCode() == 200) {

                                if (cityListBeanbean.getResponseData() != null && !cityListBeanbean.getResponseData().isEmpty()) {
                                    binding.ivNoData.setVisibility(View.GONE);
                                    // The fetched list replaces cityListBean, which the search
                                    // listener and onItemClick use from then on.
                                    cityListBean = cityListBeanbean.getResponseData();
                                    setAdapter(cityListBean);
                                } else {
                                    // A missing or empty list shows the no-data image and leaves
                                    // cityListBean as it was.
                                    binding.ivNoData.setVisibility(View.VISIBLE);

                                }

                            } else {
                                Helper.showSnackBar(binding.getRoot(), cityListBeanbean.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        // Any exception while handling the response, such as a null body, is only
                        // logged.
                        e.printStackTrace();
                    }
                }

                // Network or conversion failures close the dialog and show a generic try-later
                // message.
                @Override
                public void onFailure(Call<CityListBean> call, Throwable t) {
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
     * Saves the code, makes it the JVM default locale and pushes a new Configuration holding it
     * into the base context's resources for later string lookups.
     */
    public void setLocale(String lang) {
        PrefManager.getInstance(this).savePreference("languageCode", lang);
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
    }
}
