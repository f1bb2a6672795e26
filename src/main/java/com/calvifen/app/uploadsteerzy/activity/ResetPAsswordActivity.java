/*
 * Collects a new password twice, checks it on the device, and posts it with the caller-supplied
 * mobile number to the reset endpoint. A body response code of 200 sends the user to LoginActivity
 * and closes every activity below this one in the task. onCreate applies the locale before init,
 * so the texts init reads from resources come out in the chosen language. getDataFromIntent must
 * run before any request is built, because createResetRequest reads mobileNo. A click on cv_reset
 * reaches resetPassword only after isValid passes.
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
import com.calvifen.app.uploadsteerzy.databinding.ActivityResetPasswordBinding;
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

public class ResetPAsswordActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityResetPasswordBinding binding;
    /**
     * Read once from the "mobileNo" intent extra; it stays null if the caller did not supply that
     * extra.
     */
    private String mobileNo;
    private PrefManager prefManager;
    private String languageCode;
    /**
     * Set in init to "english" only when the stored code is exactly "en", otherwise "arabic", and
     * sent as the "language" field of the reset request.
     */
    private String languageKey;


    private final HashMap<String, String> appEvents = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password);
        // With no stored code the screen falls back to "ar", and setLocale saves it, so later
        // reads of "languageCode" in init and createResetRequest return "ar".
        if (PrefManager.getInstance(this).isPreferenceExists("languageCode")) {
            setLocale(PrefManager.getInstance(this).getPreference("languageCode", ""));
        } else {
            setLocale("ar");
        }
        getDataFromIntent();
        init();
        setListeners();


    }
    private void getDataFromIntent() {
        mobileNo = getIntent().getStringExtra("mobileNo");
    }


    private void init() {
        prefManager = PrefManager.getInstance(this);
        // These texts are set after setLocale has updated the resources, so they resolve in the
        // chosen locale even though the layout was inflated earlier.
        binding.llReset.setText(getResources().getString(R.string.reset_password));
        binding.etPassword.setHint(getResources().getString(R.string.new_password));
        binding.etCnfPassword.setHint(getResources().getString(R.string.confirm_password));
        binding.tvReset.setText(getResources().getString(R.string.reset));
        languageCode = prefManager.getPreference("languageCode", "");
        if (languageCode.equals("en")){
            languageKey = "english";
        }else {
            languageKey = "arabic";
        }
        // Tracking is reported twice: once as an "App_Action" event carrying the screen-name map,
        // and once directly as a ScreenName event.
        appEvents.put(Events.ScreenName.toString(), "ResetPAsswordActivity");
        AppEventTrackerHelper.INSTANCE.track("App_Action", appEvents);
        AppEventTrackerHelper.INSTANCE.track(Events.ScreenName, "ResetPAsswordActivity");
    }


    private void setListeners() {
        binding.ivBack.setOnClickListener(this);
        binding.cvReset.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.cv_reset) {
            if (isValid()) {
                resetPassword();
            }
        }

    }


    /**
     * Checks run in a fixed order and stop at the first failure: new password not blank, new
     * password at least 8 characters, confirmation not blank, then both fields identical. A
     * failure moves focus to the offending field, shows a snackbar and returns false.
     */
    private boolean isValid() {

        if (binding.etPassword.getText().toString().trim().isEmpty()) {
            clearFocus();
            binding.etPassword.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_new_password));
            return false;
        } else if (binding.etPassword.getText().toString().length() < 8) {
            clearFocus();
            binding.etPassword.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.new_password_must_contain));
            return false;
        } else if (binding.etCnfPassword.getText().toString().trim().isEmpty()) {
            clearFocus();
            binding.etCnfPassword.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_confirm_your_new_password));
            return false;
        } else if (!binding.etPassword.getText().toString().equals(binding.etCnfPassword.getText().toString())) {
            clearFocus();
            binding.etCnfPassword.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.new_password_mismatch));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Both fields lose focus first, so the following requestFocus always lands on the field being
     * reported.
     */
    private void clearFocus() {
        binding.etPassword.clearFocus();
        binding.etCnfPassword.clearFocus();
    }



    /**
     * When offline it only shows a snackbar and sends nothing. When online it shows the progress
     * dialog, builds the JSON body and enqueues the call; the dialog is dismissed in both
     * callbacks.
     */
    private void resetPassword() {
        if (Helper.isInternetOn(this)) {
            Dialog dialog = DialogUtils.getCustomDialogg(this);
            if (dialog != null) {
                dialog.show();
            }
            JsonObject request = createResetRequest();
            // Basic auth header for the API
            String basicAuth = "Basic ".concat(new String(Base64.encode("API_USER:API_PASSWORD".getBytes(), Base64.NO_WRAP)));
            Call<CommonResponseBean> call = ApiClient.getClient().create(ApiInterface.class).resetPassword(basicAuth, request);
            call.enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(Call<CommonResponseBean> call, Response<CommonResponseBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // An unsuccessful HTTP status dismisses the dialog but shows no message.
                        if (response.isSuccessful()) {
                            CommonResponseBean bean = response.body();
                            // Success is decided by the response code inside the body, not by the
                            // HTTP status; any other code shows the server's message.
                            if (bean.getResponseCode() == 200) {
                                 Intent intent = new Intent(ResetPAsswordActivity.this, LoginActivity.class);
                                startActivity(intent);
                                // finishAffinity removes this activity and those beneath it in the
                                // task, so pressing back from the login screen does not return to
                                // the reset flow.
                                finishAffinity();
                            } else {
                                Helper.showSnackBar(binding.getRoot(), bean.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        // An exception while reading the body, such as one from an absent body, is
                        // only printed; the dialog has already been dismissed by then.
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
     * app_language is chosen with a case-insensitive match on "en", while "language" reuses
     * languageKey from init. The password is sent exactly as typed, without trimming.
     */
    private JsonObject createResetRequest() {
        JsonObject request = new JsonObject();
        String languageCode = PrefManager.getInstance(this).getPreference("languageCode", "");
        if (languageCode.equalsIgnoreCase("en")) {
            request.addProperty("app_language", "english");
        } else {
            request.addProperty("app_language", "arabic");
        }
        request.addProperty("mobile", mobileNo);
        request.addProperty("password", binding.etPassword.getText().toString());
        request.addProperty("language", languageKey);
        return request;
    }


    /**
     * Saves the code, makes it the JVM default locale and pushes it into the base context's
     * resources. Text that views already display keeps its old language unless it is set again
     * afterwards.
     */
    public void setLocale(String localeName) {
        PrefManager.getInstance(this).savePreference("languageCode",localeName);
        Locale myLocale = new Locale(localeName);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

    }


}
