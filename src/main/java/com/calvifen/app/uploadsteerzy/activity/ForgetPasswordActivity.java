/*
 * Lets a user start a password reset with a mobile number. onCreate applies the stored language
 * and reads a boolean from PreferenceManager. init then relabels the screen and switches to dark
 * colours when that boolean is true. Tapping the send card runs isValid, and a valid number is
 * shown in a confirmation dialog. Confirming calls forgotPaasword, which posts the number to the
 * resendOtp endpoint and, on response code 200, opens OtpVerificationActivity for that number.
 * Errors, failures and a missing connection are reported in a snackbar and keep the user on this
 * screen.
 */
package com.calvifen.app.uploadsteerzy.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.databinding.ActivityForgetPasswordBinding;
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

public class ForgetPasswordActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityForgetPasswordBinding binding;
    /**
     * languageCode is the stored code. languageKey is its request form: english for exactly "en"
     * and arabic otherwise.
     */
    private String languageCode,languageKey;
    private final HashMap<String, String> appEvents = new HashMap<>();
    private PrefManager prefManager;
    /**
     * When true, the screen and the confirmation dialog use dark colours.
     */
    private boolean  value=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Here the layout is set before the locale, so init sets the texts again afterwards to
        // show them in the chosen language.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password);
        if (PrefManager.getInstance(this).isPreferenceExists("languageCode")) {
            setLocale(PrefManager.getInstance(this).getPreference("languageCode", ""));
        } else {
            setLocale("ar");
        }
        // Must be read before init, which passes it to nightmode.
        value=PreferenceManager.getBoolean(this);
        init();
        setListeners();
    }

    /**
     * Uses: initializing the views
     */
    private void init() {
        prefManager = PrefManager.getInstance(this);
        // The match here is case-sensitive, while the app_language value in forgotPaasword
        // compares ignoring case.
        languageCode = prefManager.getPreference("languageCode", "");
       //for send request
        if(languageCode.equals("en"))
            languageKey="english";
        else
            languageKey="arabic";

        // Texts are read from resources after setLocale, so they follow the applied language
        // rather than the one active at inflation.
        binding.tvForgetPassword.setText(getResources().getString(R.string.forget_password));
        binding.tvMsg.setText(getResources().getString(R.string.please_enter_your_mobile_number_you_will_recieve_a_link));
        binding.tvWarning.setText(getResources().getString(R.string.please_enter_a_valid_mobile_no));

        binding.llMobile.setText(getResources().getString(R.string.mobile_number));
        binding.etMobileNumber.setHint(getResources().getString(R.string.enter_number_only));
        binding.tvSend.setText(getResources().getString(R.string.send));
        appEvents.put(Events.ScreenName.toString(), ForgetPasswordActivity.class.getSimpleName());
        AppEventTrackerHelper.INSTANCE.track("App_Action", appEvents);
        AppEventTrackerHelper.INSTANCE.track(Events.ScreenName, ForgetPasswordActivity.class.getSimpleName());

         nightmode(value);
    }

    /**
     * Only switches to dark colours; with false the layout's own colours stay.
     */
    private void nightmode(boolean value) {
        if(value)
        {
            binding.mainLl.setBackgroundColor(getResources().getColor(R.color.light_black));
            binding.ivBack.setColorFilter(getResources().getColor(R.color.colorSoftWhite));
            binding.tvForgetPassword.setTextColor(getResources().getColor(R.color.colorSoftWhite));
            binding.tvMsg.setTextColor(getResources().getColor(R.color.colorSoftWhite));

            binding.cvMobile.setCardBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.etMobileNumber.setHintTextColor(getResources().getColor(R.color.trans_white));
            binding.etMobileNumber.setTextColor(getResources().getColor(R.color.colorSoftWhite));
        }
    }

    /**
     * Uses: intialise the click listener
     */
    private void setListeners() {
        binding.ivBack.setOnClickListener(this);
        binding.cvForgotPassword.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.cv_forgot_password) {
            // A tap sends nothing yet: a valid number first goes through the confirmation dialog.
            if (isValid()) {
                dialog();
            }
        }
    }


    private void dialog() {
        String mobileNumber = binding.etMobileNumber.getText().toString();
        LayoutInflater inflater = LayoutInflater.from(this);
        final View view = inflater.inflate(R.layout.alert_dialog, null);

        TextView number_lable = view.findViewById(R.id.tvNumber);
        CardView cardView = view.findViewById(R.id.cv_main);
        TextView messagetitle= view.findViewById(R.id.tvMessage);
        if(value)
        {
            number_lable.setTextColor(this.getResources().getColor(R.color.colorSoftWhite));
            messagetitle.setTextColor(this.getResources().getColor(R.color.colorSoftWhite));
            cardView.setCardBackgroundColor(this.getResources().getColor(R.color.light_black));
        }
        // The label joins the number string resource directly with the typed text, without
        // formatting.
        number_lable.setText(getString(R.string.number)+mobileNumber);

        //Creating the Alert dialog
        AlertDialog alertDialog = new AlertDialog.Builder(this).setView(view).create();
        Button yes = view.findViewById(R.id.btnYes);
        Button no = view.findViewById(R.id.btnNo);
        // Yes sends the reset request and then closes the dialog; No only closes it.
        yes.setOnClickListener(view1 -> {
            forgotPaasword();
            alertDialog.dismiss();
        });
        no.setOnClickListener(view12 -> alertDialog.dismiss());
         alertDialog.show();
    }


    /**
     * Uses: Checking the entered field are vaild or not
     */
    private boolean isValid() {
        // Checks run in order. Text that is empty after trimming is rejected first, then text
        // shorter than 9 characters: "12345678" fails and "123456789" passes. Each failure moves
        // focus to the field and shows a snackbar.
        if (binding.etMobileNumber.getText().toString().trim().isEmpty()) {
            clearFocus();
            binding.etMobileNumber.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_your_mobile_no));
            return false;
        } else if (binding.etMobileNumber.getText().toString().length() < 9) {
            clearFocus();
            binding.etMobileNumber.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_a_valid_mobile_no));
            return false;
        }
        return true;
    }


    /**
     * Uses: CLear the focus from edit text
     */
    private void clearFocus() {
        binding.etMobileNumber.clearFocus();
    }


    /**
     * Uses: For calling reset password api
     */
    private void forgotPaasword() {
        //For forgot password
        if (Helper.isInternetOn(this)) {
            final Dialog dialog = DialogUtils.getCustomDialogg(this);
            if (dialog != null) {
                dialog.show();
            }

            // The body carries the trimmed number, languageKey under "language", and a separate
            // app_language.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("mobile", binding.etMobileNumber.getText().toString().trim());
            jsonObject.addProperty("language", languageKey);


            String prefLanguage = PrefManager.getInstance(ForgetPasswordActivity.this).getPreference("languageCode", "");
            if (prefLanguage.equalsIgnoreCase("en")) {
                jsonObject.addProperty("app_language", "english");
            } else {

                jsonObject.addProperty("app_language", "arabic");
            }


            // Sent with a Basic header built from a fixed Base64-encoded credential string and no
            // auth token.
            Call<CommonResponseBean> call = ApiClient.getClient().create(ApiInterface.class)
                    .resendOtp("Basic "
                            + new String(Base64.encode("API_USERNAME:API_PASSWORD".getBytes(), Base64.NO_WRAP)), jsonObject);
            call.enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(Call<CommonResponseBean> call, Response<CommonResponseBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            CommonResponseBean responseBean = response.body();
                            // On code 200 the OTP screen opens in reset mode, with isRegister and
                            // isLogin both false and the typed number as mobileNo. This screen is
                            // not finished, so it stays on the back stack.
                            if (responseBean.getResponseCode() == 200) {
                                Intent forgotPasswordIntent = new Intent(ForgetPasswordActivity.this, OtpVerificationActivity.class);
                                forgotPasswordIntent.putExtra("isRegister", false);
                                forgotPasswordIntent.putExtra("isLogin", false);
                                forgotPasswordIntent.putExtra("mobileNo", binding.etMobileNumber.getText().toString());

                                startActivity(forgotPasswordIntent);
                            } else {
                                Helper.showSnackBar(binding.getRoot(), responseBean.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        // Errors while handling, such as a null body, are only printed, leaving
                        // the user here.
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
     * Uses: helper method to set the app language locale
     *
     * @param lang :the language key
     */
    public void setLocale(String lang) {
        // Persists the code, then applies it as the default locale and to the base context's
        // resources; onCreate passes "ar" when nothing is stored.
        PrefManager.getInstance(ForgetPasswordActivity.this).savePreference("languageCode", lang);
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }
}
