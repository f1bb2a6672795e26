/*
 * Shows the terms and conditions text fetched from the server. onCreate inflates the layout and
 * applies the saved language, falling back to "ar". It then reads the night-mode flag, runs init
 * to load userId, track the screen and apply dark colours, requests the content, and wires the
 * buttons. The request sends type, user_id and an app_language derived from the saved code. The
 * title and body come from the first item of the response. Back and the agree button both close
 * the screen, and the report button opens ContactUsActivity.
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

import com.google.gson.JsonObject;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.databinding.ActivityTermsBinding;
import com.calvifen.app.uploadsteerzy.tracking.AppEventTrackerHelper;
import com.calvifen.app.uploadsteerzy.tracking.Events;
import com.calvifen.app.uploadsteerzy.utils.DialogUtils;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.webservices.ApiClient;
import com.calvifen.app.uploadsteerzy.webservices.ApiInterface;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.StaticContentBean;

import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TermsActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityTermsBinding binding;
    private PrefManager prefManager;
    /**
     * Saved userId, or "" when none is saved. It is sent in the terms request and in the tracking
     * events.
     */
    private String userId;
    /**
     * Night-mode flag read once in onCreate from PreferenceManager and passed to nightmode.
     */
    private boolean value;
    private final HashMap<String, String> appEvents = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms);
        // setLocale also saves the code. On a first run with no saved language, "ar" is stored,
        // and getTerms then turns it into app_language "arabic".
        if (PrefManager.getInstance(this).isPreferenceExists("languageCode")) {
            setLocale(PrefManager.getInstance(this).getPreference("languageCode",""));
        } else {
            setLocale("ar");
        }
        value = PreferenceManager.getBoolean(TermsActivity.this);
        // init must run before getTerms, because the request reads userId. The binding must
        // already exist, because init writes to its views.
        init();
        getTerms();
        setListeners();
    }

    private void init() {
        prefManager = PrefManager.getInstance(this);
        userId = prefManager.getPreference("userId", "");
        binding.tvChangeDetails.setText(getResources().getString(R.string.agreee));
        appEvents.put(Events.ScreenName.toString(), "TermsActivity");
        appEvents.put(Events.USERID.toString(), userId);
        // Sends an App_Action event carrying the screen name and userId, then a separate
        // screen-name event.
        AppEventTrackerHelper.INSTANCE.track("App_Action", appEvents);
        AppEventTrackerHelper.INSTANCE.track(Events.ScreenName, "TermsActivity");
        binding.tvReport.setText(getResources().getString(R.string.report));
        nightmode(value);
    }

    /**
     * Applies dark backgrounds and light text only when night is true. With false, the layout
     * keeps its own colours.
     */
    private void nightmode(boolean night){
        if (night){
            binding.llBottom.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.tvTerms.setTextColor(getResources().getColor(R.color.colorSoftWhite));
            binding.relMain.setBackgroundColor(getResources().getColor(R.color.light_black));
            binding.scroll.setBackgroundColor(getResources().getColor(R.color.light_black));
            binding.tbTerms.tbMain.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.tbTerms.ivBackBlack.setColorFilter(getResources().getColor(R.color.colorSoftWhite));
            binding.tbTerms.tvTitle.setTextColor(getResources().getColor(R.color.colorSoftWhite));
        }
    }

    private void setListeners() {
        binding.tbTerms.ivBackBlack.setOnClickListener(this);
        binding.tvChangeDetails.setOnClickListener(this);
        binding.tvReport.setOnClickListener(this);
    }

    /**
     * Loads the terms when the network is reachable. Otherwise it only shows the no-internet
     * snackbar. The progress dialog is shown only when DialogUtils returns one, and it is
     * dismissed in both callbacks.
     */
    private void getTerms() {
        if (Helper.isInternetOn(this)) {
            final Dialog dialog = DialogUtils.getCustomDialogg(this);
            if (dialog != null)
                dialog.show();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("type", "term&condition");
            jsonObject.addProperty("user_id", userId);
            // Only "en", compared ignoring case, selects english. Any other saved value, "ar" or
            // "" for example, sends arabic.
            if (PrefManager.getInstance(this).getPreference("languageCode", "").equalsIgnoreCase("en")) {
                jsonObject.addProperty("app_language", "english");
            } else {
                jsonObject.addProperty("app_language", "arabic");
            }


            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            String userCredentials = "YOUR_API_USER:YOUR_API_PASSWORD";
            byte[] data = userCredentials.getBytes();
            String base64 = Base64.encodeToString(data, Base64.NO_WRAP);
            Call<StaticContentBean> getStaticContent = apiService.getStaticContent("Basic " + base64, jsonObject);
            getStaticContent.enqueue(new Callback<StaticContentBean>() {
                @Override
                public void onResponse(Call<StaticContentBean> call, Response<StaticContentBean> response) {
                    try {
                        if (dialog != null)
                            dialog.dismiss();
                        if (response.isSuccessful()) {
                            StaticContentBean staticContentBean = response.body();
                            // The response code is numeric here. On 200, the first element of the
                            // response data supplies both the toolbar title and the body text.
                            if (staticContentBean.getResponseCode() == 200) {
                                // The back arrow is made visible only after the content has
                                // loaded.
                                binding.tbTerms.ivBackBlack.setVisibility(View.VISIBLE);
                                binding.tbTerms.tvTitle.setText(staticContentBean.getResponseData().get(0).getTitle());
                                binding.tvTerms.setText(staticContentBean.getResponseData().get(0).getDescription());
                            } else {
                                Helper.showSnackBar(binding.getRoot(), staticContentBean.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<StaticContentBean> call, Throwable t) {
                    if (dialog != null)
                        dialog.dismiss();
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });

        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }

    }

    /**
     * The back arrow and the agree button both just finish the activity. Report opens
     * ContactUsActivity and leaves this screen on the back stack.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back_black) {
            finish();
        } else if (id == R.id.tv_report) {
            startActivity(new Intent(this, ContactUsActivity.class));
        } else if (id == R.id.tv_change_details) {
            finish();
        }
    }
    /**
     * Saves the code under languageCode, sets the default Locale and applies it to the base
     * context's resources configuration.
     */
    public void setLocale(String languageCode) {
        PrefManager prefManager = PrefManager.getInstance(this);
        prefManager.savePreference("languageCode", languageCode);
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }
}
