/*
 * Lets the user switch the app language between English and Arabic. On start it applies the stored
 * language code, or Arabic when none is stored, before inflating the layout, then preselects the
 * matching radio button and records a screen event. Picking a radio button sends the choice to the
 * server through changeLang. Only a 200 response code makes setLocale store and apply the new code
 * and restart MainActivity in a fresh task. setLocale writes the "languageCode" preference that
 * onCreate and init read, and the back and report views close the screen or open
 * ContactUsActivity.
 */
package com.calvifen.app.uploadsteerzy.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.databinding.ActivityChangeLanguageBinding;
import com.calvifen.app.uploadsteerzy.interfaces.OnDialogClickListener;
import com.calvifen.app.uploadsteerzy.tracking.AppEventTrackerHelper;
import com.calvifen.app.uploadsteerzy.tracking.Events;
import com.calvifen.app.uploadsteerzy.utils.DialogUtils;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.webservices.ApiClient;
import com.calvifen.app.uploadsteerzy.webservices.ApiInterface;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CommonResponseBean;

import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangeLanguageActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityChangeLanguageBinding binding;
    private PrefManager prefManager;
    private String authToken;
    private String userId;
    /**
     * Event properties, filled once in init with the screen name and user id, then passed to the
     * tracker.
     */
    private final HashMap<String, String> appEvents = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefManager = PrefManager.getInstance(this);
        // The locale is set before setContentView so strings inflate in the chosen language. With
        // no stored code, setLocale("ar") also saves "ar", so init always finds a code.
        if (prefManager.isPreferenceExists("languageCode")) {
            setLocale(prefManager.getPreference("languageCode", ""));
        } else {
            setLocale("ar");
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_language);
        // init runs before setListeners, so checking the initial radio button does not trigger the
        // change listener or a server call.
        init();
        setToolBarTitle();
        setListeners();
    }


    private void setToolBarTitle() {
        binding.tbChangeLanguage.tvTitle.setText(getResources().getString(R.string.change_language));
        binding.tbChangeLanguage.ivBack.setVisibility(View.VISIBLE);
    }

    private void init() {
        prefManager = PrefManager.getInstance(this);
        authToken = prefManager.getPreference("authToken", "");
        userId = prefManager.getPreference("userId", "");
        String langCode = PrefManager.getInstance(this).getPreference("languageCode", "");
        // Only "en", in any case, selects English; any other stored code, including "ar", selects
        // Arabic.
        if (langCode.equalsIgnoreCase("en")) {
            binding.rbEnglish.setChecked(true);
        } else {
            binding.rbArabic.setChecked(true);
        }
        appEvents.put(Events.ScreenName.toString(), "ChangeLanguageActivity");
        appEvents.put(Events.USERID.toString(), userId);

        AppEventTrackerHelper.INSTANCE.track("App_Action", appEvents);
    }

    private void setListeners() {
        binding.tbChangeLanguage.ivBack.setOnClickListener(this);
        binding.tvReport.setOnClickListener(this);
        binding.rgLanguage.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The server receives full names ("arabic" or "english"), not locale codes;
                // changeLang maps them back to codes on success.
                if (checkedId == R.id.rb_arabic) {
                    changeLang("arabic");
                } else if (checkedId == R.id.rb_english) {
                    changeLang("english");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_report) {
            startActivity(new Intent(this, ContactUsActivity.class));
        }
    }

    /**
     * Saves the code first, then makes it the default Locale and pushes a new Configuration into
     * the base context's resources. Views already inflated keep their text until they are
     * recreated, which is why the success path restarts MainActivity.
     */
    public void setLocale(String lang) {
        prefManager.savePreference("languageCode", lang);
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
    }

    private void changeLang(final String language) {
        if (Helper.isInternetOn(this)) {
            // The progress dialog may be null, so every branch below checks it before showing or
            // dismissing.
            Dialog dialog = DialogUtils.getCustomDialogg(this);
            if (dialog != null)
                dialog.show();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("user_id", userId);
            jsonObject.addProperty("language", language);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            // Basic auth header for the API
            final byte[] authEncBytes = Base64.encode("API_USER:API_PASSWORD".getBytes(), Base64.NO_WRAP);
            final String authStringEnc = new String(authEncBytes);
            // The header is "Basic " followed by the Base64 of the credential pair, and the stored
            // auth token is passed as a separate argument.
            Call<CommonResponseBean> call = apiInterface.changeLanguage("Basic " + authStringEnc, authToken, jsonObject);
            call.enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(Call<CommonResponseBean> call, Response<CommonResponseBean> response) {
                    try {
                        if (dialog != null)
                            dialog.dismiss();
                        // A non-2xx HTTP status only closes the dialog and shows nothing else.
                        if (response.isSuccessful()) {
                            CommonResponseBean bean = response.body();
                            // Example: choosing English and receiving code 200 stores "en",
                            // applies it, then starts MainActivity with isreload set to true.
                            if (bean.getResponseCode() == 200) {
                                if (language.equals("english"))
                                    setLocale("en");
                                else
                                    setLocale("ar");
                                Intent intent = new Intent(ChangeLanguageActivity.this, MainActivity.class);
                                intent.putExtra("isreload", true);
                                // NEW_TASK combined with CLEAR_TASK removes the existing
                                // activities, so every screen is rebuilt under the new locale.
                                startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                finish();
                            } else if (bean.getResponseCode() == 402) {
                                DialogUtils.showAlertDialogWithSingleButton(ChangeLanguageActivity.this, bean.getResponseMessage(),
                                        new OnDialogClickListener() {
                                            @Override
                                            public void onPositiveClick() {
                                                Helper.logoutUser(ChangeLanguageActivity.this);
                                            }
                                        });
                            } else {
                                // Other response codes leave the radio button on the new choice,
                                // but the stored language stays unchanged.
                                Helper.showSnackBar(binding.getRoot(), bean.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        // Exceptions here are only printed, so the user sees no message.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<CommonResponseBean> call, Throwable t) {
                    if (dialog != null)
                        dialog.dismiss();
                    // Network failures show a generic retry message; the radio button stays on the
                    // new choice while the locale does not change.
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
    }
}
