/*
 * Loads the FAQ list from the static-content endpoint and shows it in a vertical RecyclerView.
 * onCreate applies the saved language, then reads the dark-mode flag that init's nightmode call
 * and the adapter both use, then starts the request. The adapter is built only when the response
 * arrives, from the returned list, or from an empty list alongside a no-data image. A report link
 * opens ContactUsActivity.
 */
package com.calvifen.app.uploadsteerzy.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.adapters.FaqAdapter;
import com.calvifen.app.uploadsteerzy.databinding.ActivityFaqBinding;
import com.calvifen.app.uploadsteerzy.tracking.AppEventTrackerHelper;
import com.calvifen.app.uploadsteerzy.tracking.Events;
import com.calvifen.app.uploadsteerzy.utils.DialogUtils;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.webservices.ApiClient;
import com.calvifen.app.uploadsteerzy.webservices.ApiInterface;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.StaticContentBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FaqActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityFaqBinding binding;
    private PrefManager prefManager;
    private String userId, authToken;
    private FaqAdapter faqAdapter;
    /**
     * Starts empty in init and is replaced by the server's list on a non-empty 200 response; the
     * adapter gets whichever list is current.
     */
    private List<StaticContentBean.ResponseDataBean> faqList;
    private final HashMap<String, String> appEvents = new HashMap<>();
    private boolean value;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_faq);

        // A missing code defaults to "ar", and setLocale saves it.
        if(PrefManager.getInstance(FaqActivity.this).isPreferenceExists("languageCode"))
        {

            setLocale(PrefManager.getInstance(FaqActivity.this).getPreference("languageCode",""));
        }
        else {
            setLocale("ar");
        }
        setToolBarTitle();
        value = PreferenceManager.getBoolean(this);

        init();
        getFaq();
        setListeners();
    }

    private void setToolBarTitle() {
        binding.tbFaq.ivBackBlack.setVisibility(View.VISIBLE);
        binding.tbFaq.tvTitle.setText(getResources().getString(R.string.faq));
    }

    private void init() {
        prefManager = PrefManager.getInstance(FaqActivity.this);
        userId = prefManager.getPreference("userId", "");
        authToken = prefManager.getPreference("authToken", "");
        binding.tvFaqLabel.setText(getResources().getString(R.string.frequently_asked_questions));
        // The heading text is set but the label stays hidden.
        binding.tvFaqLabel.setVisibility(View.GONE);
        binding.tvReport.setText(getResources().getString(R.string.report));
        faqList = new ArrayList<>();
        appEvents.put(Events.ScreenName.toString(), "FaqActivity");
        appEvents.put(Events.USERID.toString(), userId);
        AppEventTrackerHelper.INSTANCE.track("App_Action", appEvents);
        nightmode(value);
    }

    /**
     * Only the dark case changes colors; list rows get the flag through the adapter instead.
     */
    private void nightmode(boolean value) {

        if (value) {

            binding.tbFaq.tvTitle.setTextColor(getResources().getColor(R.color.colorSoftWhite));
            binding.tbFaq.ivBackBlack.setColorFilter(getResources().getColor(R.color.colorSoftWhite));
            binding.tbFaq.tbMain.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.rvFaq.setBackgroundColor(getResources().getColor(R.color.light_black));
            binding.tvFaqLabel.setTextColor(getResources().getColor(R.color.colorSoftWhite));
            binding.mainl.setBackgroundColor(getResources().getColor(R.color.colorBlack));




        }


    }

    private void setListeners() {
        binding.tbFaq.ivBackBlack.setOnClickListener(this);
        binding.tvReport.setOnClickListener(this);
    }

    /**
     * Builds a fresh adapter and layout manager each time, so it must run after faqList holds the
     * wanted data.
     */
    private void setAdapter() {
        faqAdapter = new FaqAdapter(this, faqList,value);
        binding.rvFaq.setLayoutManager(new LinearLayoutManager(this));
        binding.rvFaq.setAdapter(faqAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_black:
                finish();
                break;

            // Opens the contact form on top of this screen; finishing it returns here.
            case R.id.tv_report:
                startActivity(new Intent(this, ContactUsActivity.class));
                break;
        }
    }

    private void getFaq() {
        if (Helper.isInternetOn(FaqActivity.this)) {
            Dialog dialog = DialogUtils.getCustomDialogg(FaqActivity.this);
            if (dialog != null) dialog.show();

            JsonObject jsonObject = new JsonObject();
            // The "type" value selects FAQ content from the shared static-content endpoint.
            jsonObject.addProperty("type", "faq");
            jsonObject.addProperty("user_id", userId);


            String lang = PrefManager.getInstance(this)
                    .getPreference("languageCode", "");

            // Same mapping as the contact form: only "en" gives "english", any other code gives
            // "arabic".
            if (lang.equalsIgnoreCase("en")) {
                jsonObject.addProperty("app_language", "english");
            } else {
                jsonObject.addProperty("app_language", "arabic");
            }

            String credentials = "API_USERNAME:API_PASSWORD";
            String base = "Basic " + new String(Base64.encode(credentials.getBytes(), Base64.NO_WRAP));

            // Only the Basic header is sent here; the auth token read in init is not passed.
            Call<StaticContentBean> call = ApiClient.getClient().create(ApiInterface.class).getStaticContent(base, jsonObject);

            call.enqueue(new Callback<StaticContentBean>() {
                @Override
                public void onResponse(Call<StaticContentBean> call, Response<StaticContentBean> response) {
                    try {
                        if (dialog != null) dialog.dismiss();
                        if (response.isSuccessful()) {
                            StaticContentBean staticContentBean = response.body();
                            if (staticContentBean.getResponseCode() == 200) {
                                // A null or empty list counts as no data: the adapter is built on
                                // the empty list from init and the no-data image is shown.
                                if (staticContentBean.getResponseData() != null && !staticContentBean.getResponseData().isEmpty()) {
                                    binding.ivNoData.setVisibility(View.GONE);
                                    faqList = staticContentBean.getResponseData();
                                    setAdapter();
                                } else {
                                    setAdapter();
                                    binding.ivNoData.setVisibility(View.VISIBLE);
                                }


                            } else {
                                // A non-200 body code shows the server message and builds no
                                // adapter, so the list stays unset.
                                Helper.showSnackBar(binding.getRoot(), staticContentBean.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<StaticContentBean> call, Throwable t) {
                    // On failure the list area stays empty and a generic try-later message shows.
                    if (dialog != null) dialog.dismiss();
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    /**
     * Same locale handling as in ContactUsActivity: saves the code, sets the default locale and
     * updates the base resources.
     */
    public void setLocale(String localeName) {
        PrefManager.getInstance(FaqActivity.this).savePreference("languageCode",localeName);
        Locale locale = new Locale(localeName);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

}
