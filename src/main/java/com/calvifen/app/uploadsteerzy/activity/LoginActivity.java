/*
 * Signs a user in with a mobile number and password and decides which screen follows. onCreate
 * applies the stored language, falling back to "ar", and reads a boolean from PreferenceManager
 * that selects a dark palette when true. It then calls init, which fills labels and tracks the
 * screen, and setListeners, which routes all clicks into onClick. A valid login click calls
 * userLogin, which posts the JSON from createLoginRequest. A verified success stores the profile
 * through saveDataInPrefernece, which may switch the language and clear category preferences, then
 * starts the notificationCount request. An unverified account is sent to OTP verification.
 */
package com.calvifen.app.uploadsteerzy.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.databinding.ActivityLoginBinding;
import com.calvifen.app.uploadsteerzy.model.NotificationViewModel;
import com.calvifen.app.uploadsteerzy.tracking.AppEventTrackerHelper;
import com.calvifen.app.uploadsteerzy.tracking.Events;
import com.calvifen.app.uploadsteerzy.utils.DialogUtils;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.webservices.ApiClient;
import com.calvifen.app.uploadsteerzy.webservices.ApiInterface;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CommonResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.UserResponseBean;

import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityLoginBinding binding;
    private PrefManager prefManager;
    /**
     * Reused map for tracking events; init puts only the ScreenName entry into it.
     */
    private final HashMap<String, String> appEvents = new HashMap<>();
    /**
     * languageKey is set once in init: "en" maps to "english", and any other code, including an
     * empty one, maps to "arabic". autToken and userId stay null until saveDataInPrefernece fills
     * them, just before notificationCount reads them.
     */
    private String languageCode, autToken, userId, languageKey;
    /**
     * Read once in onCreate. It picks the bar colors, the nightmode palette and the eye icon tint
     * in passTogleVisblity.
     */
    private boolean value;
    /**
     * True when the caller passed IS_SESSION. Back navigation then relaunches MainActivity instead
     * of only closing this screen.
     */
    private boolean isSession = false;
    /**
     * Starts false to match the password field, which begins hidden. passTogleVisblity flips it on
     * each tap.
     */
    private boolean isVisible = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        // The locale is set before init fills the labels, so those texts resolve in the chosen
        // language. setLocale also writes the code back, so the first run stores "ar".
        if (PrefManager.getInstance(this).isPreferenceExists("languageCode")) {
            setLocale(PrefManager.getInstance(this).getPreference("languageCode", ""));
        } else {
            setLocale("ar");
        }
        value = PreferenceManager.getBoolean(this);

        Window w = getWindow();
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Dark mode uses black bars with light status icons, because
        // setAppearanceLightStatusBars(false) keeps the icons light. Otherwise the bars are white
        // and the icons are switched to dark so they stay visible.
        if (value) {
            w.setStatusBarColor(getResources().getColor(R.color.colorBlack));
            w.setNavigationBarColor(getResources().getColor(R.color.colorBlack));
            WindowInsetsControllerCompat windowInsetsController =
                    WindowCompat.getInsetsController(w, w.getDecorView());
            windowInsetsController.setAppearanceLightStatusBars(false);

        } else {
            w.setStatusBarColor(getResources().getColor(R.color.color_white));
            w.setNavigationBarColor(getResources().getColor(R.color.color_white));
            WindowInsetsControllerCompat windowInsetsController =
                    WindowCompat.getInsetsController(w, w.getDecorView());
            windowInsetsController.setAppearanceLightStatusBars(true);
        }
        // init creates prefManager and languageKey, which click handling and the login callbacks
        // use later, so it must run before setListeners exposes any click.
        init();
        setListeners();
    }

    private void init() {
        // Read from the launching intent. A missing extra counts as a normal, non-session launch.
        isSession = getIntent().getBooleanExtra("IS_SESSION", false);
        prefManager = PrefManager.getInstance(this);
        languageCode = prefManager.getPreference("languageCode", "");

        // Labels are set in code rather than left to the layout, so they pick up the resources
        // after setLocale has updated the configuration.
        binding.tvLogin.setText(getResources().getString(R.string.login));
        binding.llMobileNumber.setText(getResources().getString(R.string.mobile_number));
        binding.etMobile.setHint(getResources().getString(R.string.example_mb));
        binding.llPassword.setText(getResources().getString(R.string.password));
        binding.tvForget.setText(getResources().getString(R.string.forgot_your_password));
        binding.llLogin.setText(getResources().getString(R.string.login));
        binding.tvDontHaveAcc.setText(getResources().getString(R.string.dont_have_account));
        binding.tvSignUp.setText(getResources().getString(R.string.sign_up));

        // The hint is cleared while the field has focus and replaced by a fixed sample number when
        // focus leaves. After the first blur it no longer shows the localized example_mb text.
        binding.etMobile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.etMobile.setHint("");
                } else {
                    binding.etMobile.setHint("0900000000");
                }
            }
        });

        // Only an exact, case-sensitive "en" selects English. Any other stored code falls to
        // Arabic.
        if(languageCode.equals("en")){
            languageKey = "english";
        }
        else{
            languageKey = "arabic";
        }

        // The screen is tracked twice: once as an App_Action event carrying the map, and once
        // directly under the ScreenName event.
        appEvents.put(Events.ScreenName.toString(), "LoginActivity");
        AppEventTrackerHelper.INSTANCE.track("App_Action", appEvents);
        AppEventTrackerHelper.INSTANCE.track(Events.ScreenName, "LoginActivity");

        // Applied after the labels are set. In the light case nothing is changed, so the layout's
        // own colors stay.
        nightmode(value);
    }

    /**
     * Recolors the title, background, back arrow, links, both input cards and the eye icon for
     * dark mode. It does nothing when the flag is false.
     */
    private void nightmode(boolean value) {
        if (value) {
            binding.tvLogin.setTextColor(getResources().getColor(R.color.colorSoftWhite));
            binding.llLoginMain.setBackgroundColor(getResources().getColor(R.color.light_black));


            binding.ivBack.setColorFilter(getResources().getColor(R.color.colorSoftWhite));
            binding.tvForget.setTextColor(getResources().getColor(R.color.colorSoftWhite));

            binding.tvDontHaveAcc.setTextColor(getResources().getColor(R.color.colorSoftWhite));
            binding.tvSignUp.setTextColor(getResources().getColor(R.color.colorSoftWhite));

            binding.cvMobile.setCardBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.etMobile.setHintTextColor(getResources().getColor(R.color.trans_white));
            binding.etMobile.setTextColor(getResources().getColor(R.color.colorSoftWhite));

            binding.cvPassword.setCardBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.etPassword.setHintTextColor(getResources().getColor(R.color.trans_white));
            binding.etPassword.setTextColor(getResources().getColor(R.color.colorSoftWhite));
            // Tints the current eye drawable. passTogleVisblity tints again after each image swap,
            // because setImageResource replaces the drawable.
            binding.btnTogglePassword.getDrawable().setColorFilter(ContextCompat.getColor(this, R.color.color_light_grey), PorterDuff.Mode.SRC_IN);
        }
    }

    private void setListeners() {
        // All five clickable views share this activity as their listener, and onClick tells them
        // apart by view id.
        binding.cvLogin.setOnClickListener(this);
        binding.tvSignUp.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.tvForgetPassword.setOnClickListener(this);
        binding.btnTogglePassword.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            // In a session launch, back restarts MainActivity with isreload and closes the whole
            // task stack with finishAffinity. Otherwise only this screen closes.
            if (isSession) {
                Intent intreload = new Intent(LoginActivity.this, MainActivity.class);
                intreload.putExtra("isreload", true);
                startActivity(intreload);
                finishAffinity();
            } else {
                finish();
            }
        } else if (id == R.id.tv_forget_password) {
            // The forgot-password screen opens on top of this one, so returning from it lands back
            // here.
            startActivity(new Intent(this, ForgetPasswordActivity.class));
        } else if (id == R.id.cv_login) {
            if (isValid()) {
                userLogin();
            }
        } else if (id == R.id.tv_sign_up) {
            // Sign-up replaces this screen, because finish removes the login screen from the
            // stack.
            startActivity(new Intent(this, SignupActivity.class));
            finish();
        } else if (id == R.id.btn_toggle_password) {
            passTogleVisblity();
        }
    }

    /**
     * Flips isVisible, then sets the field's input type, the eye image and its tint. The two
     * palette branches differ only in tint: shuttle_grey_100 when dark, shuttle_grey_900 when
     * light.
     */
    private void passTogleVisblity() {
        isVisible = !isVisible;
        if (isVisible) {

            if (value) {
                // Visible mode uses only the visible-password variation. Hidden mode combines
                // TYPE_CLASS_TEXT with the password variation, which masks the characters.
                binding.etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                binding.btnTogglePassword.setImageResource(R.drawable.ic_eye_open);
                binding.btnTogglePassword.getDrawable().setColorFilter(ContextCompat.getColor(this, R.color.shuttle_grey_100), PorterDuff.Mode.SRC_IN);
            } else {
                binding.etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                binding.btnTogglePassword.setImageResource(R.drawable.ic_eye_open);
                binding.btnTogglePassword.getDrawable().setColorFilter(ContextCompat.getColor(this, R.color.shuttle_grey_900), PorterDuff.Mode.SRC_IN);
            }
        } else {

            if (value) {
                binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                binding.btnTogglePassword.setImageResource(R.drawable.eye_closed);
                binding.btnTogglePassword.getDrawable().setColorFilter(ContextCompat.getColor(this, R.color.shuttle_grey_100), PorterDuff.Mode.SRC_IN);
            } else {
                binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                binding.btnTogglePassword.setImageResource(R.drawable.eye_closed);
                binding.btnTogglePassword.getDrawable().setColorFilter(ContextCompat.getColor(this, R.color.shuttle_grey_900), PorterDuff.Mode.SRC_IN);
            }
        }
        // Changing the input type can move the cursor, so it is placed back after the last
        // character.
        binding.etPassword.setSelection(binding.etPassword.getText().length());
    }

    @Override
    public void onBackPressed() {
        // Same routing as the back arrow in onClick.
        if (isSession) {
            Intent intreload = new Intent(LoginActivity.this, MainActivity.class);
            intreload.putExtra("isreload", true);
            startActivity(intreload);
            finishAffinity();
        } else {
            finish();
        }
        super.onBackPressed();
    }

    /*Login Validations*/
    private boolean isValid() {
        if (binding.etMobile.getText().toString().trim().isEmpty()) {
            clearFocus();
            binding.etMobile.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_your_mobile_no));
            return false;
        } else if (binding.etMobile.getText().toString().length() < 9) {
            clearFocus();
            binding.etMobile.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_a_valid_mobile_no));
            return false;
        } else if (binding.etPassword.getText().toString().trim().isEmpty()) {
            clearFocus();
            binding.etPassword.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_your_password));
            return false;
        } else if (binding.etPassword.getText().toString().length() < 8) {
            clearFocus();
            binding.etPassword.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.password_must_contain));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Clears focus from both fields so that only the field focused next holds it. Leaving the
     * mobile field also fires its listener, which restores the sample hint.
     */
    private void clearFocus() {
        binding.etMobile.clearFocus();
        binding.etPassword.clearFocus();
    }

    /*This method is used for user login API Call*/
    private void userLogin() {
        // Without a connection no request is sent; only the snackbar is shown.
        if (Helper.isInternetOn(this)) {
            // The dialog may be null, so every show and dismiss is guarded.
            Dialog dialog = DialogUtils.getCustomDialogg(this);
            if (dialog != null) {
                dialog.show();
            }

            JsonObject jsonObject = createLoginRequest();
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            // The Basic header is the Base64 of a fixed "user:password" string. NO_WRAP keeps a
            // line break out of the header value. enqueue runs the call in the background, and
            // Retrofit delivers the callbacks on the Android main thread, so touching views in
            // them is allowed.
            apiInterface.userLogin("Basic " + new String(Base64.encode("YOUR_API_USERNAME:YOUR_API_PASSWORD".getBytes(), Base64.NO_WRAP)), jsonObject).enqueue(new Callback<UserResponseBean>() {
                @Override
                public void onResponse(Call<UserResponseBean> call, Response<UserResponseBean> response) {
                    // The dialog is dismissed first. Any exception raised while reading the body
                    // is only printed, and the user stays on this screen.
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // A non-2xx HTTP status is ignored without any message.
                        if (response.isSuccessful()) {
                            UserResponseBean responseBean = response.body();

                            // The response code arrives as a string and is compared with "200".
                            // The user is stored and marked logged in only when is_verify equals
                            // "1".
                            if (responseBean.getResponseCode().equals("200")) {
                                if (responseBean.getIs_verify().equals("1")) {
                                    saveDataInPrefernece(responseBean);
                                    prefManager.savePreference("isLogin", true);

                                    // The sellActivity extra chooses the next screen. When true,
                                    // CategoryActivity opens with sellActivity reset to false;
                                    // otherwise MainActivity opens. Both receive isreload, and
                                    // this screen finishes.
                                    if (getIntent().getBooleanExtra("sellActivity", false)) {
                                        Intent intent = new Intent(LoginActivity.this, CategoryActivity.class);
                                        intent.putExtra("isreload", true);
                                        intent.putExtra("sellActivity", false);
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        Intent intreload = new Intent(LoginActivity.this, MainActivity.class);
                                        intreload.putExtra("isreload", true);
                                        startActivity(intreload);
                                        finish();
                                    }
                                } else {
                                    // This screen is not finished here, so going back from OTP
                                    // verification returns to the filled-in form. The trimmed
                                    // mobile number is passed along, and isLogin is stored as
                                    // false.
                                    Intent intent = new Intent(LoginActivity.this, OtpVerificationActivity.class);
                                    prefManager.savePreference("isLogin", false);
                                    intent.putExtra("isLogin", true);
                                    intent.putExtra("isRegister", false);
                                    intent.putExtra("mobileNo", binding.etMobile.getText().toString().trim());
                                    startActivity(intent);
                                }
                            } else {
                                // Any response code other than "200" shows the server's own
                                // message.
                                Helper.showSnackBar(binding.getRoot(), responseBean.getResponseMessage());
                            }
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<UserResponseBean> call, Throwable t) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Runs on transport or parsing failure and shows a generic retry message.
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });

        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    /*This method is used for create user Login API Request*/
    private JsonObject createLoginRequest() {
        JsonObject postParam = new JsonObject();
        // The mobile number is sent under the "email" key. Both values are trimmed, so surrounding
        // spaces accepted by isValid are not sent.
        postParam.addProperty("email", binding.etMobile.getText().toString().trim());
        postParam.addProperty("password", binding.etPassword.getText().toString().trim());
        // Both language fields map "en" to "english" and anything else to "arabic". "language"
        // uses the value computed in init, while "app_language" re-reads the preference at call
        // time.
        postParam.addProperty("language", languageKey);
        // The device's FCM token, fetched through Helper, travels with the login.
        postParam.addProperty("device_token", Helper.getFcmToken(this));
        postParam.addProperty("device_type", "ANDROID");
        String lang = PrefManager.getInstance(this).getPreference("languageCode", "");
        if (lang.equalsIgnoreCase("en")) {
            postParam.addProperty("app_language", "english");
        } else {
            postParam.addProperty("app_language", "arabic");
        }
        return postParam;
    }

    /*This method is save data in preference*/
    private void saveDataInPrefernece(UserResponseBean responseBean) {
        prefManager.savePreference("authToken", responseBean.getAuthKey());
        prefManager.savePreference("userId", responseBean.getUser_id());
        prefManager.savePreference("userName", responseBean.getName());
        prefManager.savePreference("address", responseBean.getCity());
        prefManager.savePreference("locationId", responseBean.getCity_id());
        prefManager.savePreference("profileImage", responseBean.getUserimage());
        prefManager.savePreference("mobileNo", responseBean.getMobile_number());
        prefManager.savePreference("email", responseBean.getEmail());
        prefManager.savePreference("isOwner", responseBean.getStore_name_option());
        prefManager.savePreference("storeName", responseBean.getStore_name_owner());
        prefManager.savePreference("refCode", responseBean.getRefCode());
        prefManager.savePreference("refCodeTitle", responseBean.getRefCodeTitle());
        prefManager.savePreference("generateRefCodeProfile", responseBean.getGenerateRefCode());

        // Read back from preferences after the saves above, rather than taken from the bean
        // directly.
        autToken = prefManager.getPreference("authToken", "");
        userId = prefManager.getPreference("userId", "");

        String lang = PrefManager.getInstance(this).getPreference("languageCode", "");
        // Converts the app's current code to the server's naming, so the two can be compared.
        // Example: app on "en" gives "english"; if the server returns "arabic", the category
        // preferences are cleared, "ar" is stored and setLocale("ar") runs. Any server value other
        // than "arabic" selects "en".
        String languageDefult = "english";
        if (!lang.equalsIgnoreCase("en")) {
            languageDefult = "arabic";
        }

        if (!responseBean.getLanguage().equals(languageDefult)) {
            delPreferencesCatSelect();
            if (responseBean.getLanguage().equals("arabic")) {
                prefManager.savePreference("languageCode", "ar");
                setLocale("ar");
            } else {
                prefManager.savePreference("languageCode", "en");
                setLocale("en");
            }
        }
        // The request runs asynchronously. userLogin goes on to start the next screen without
        // waiting for the count.
        notificationCount();
    }

    /*This method is get notification count Api Call*/
    private void notificationCount() {
        if (Helper.isInternetOn(this)) {
            JsonObject postParam = new JsonObject();
            postParam.addProperty("user_id", userId);
            // The "ios_key" field carries the value "ANDROID".
            postParam.addProperty("ios_key", "ANDROID");
            postParam.addProperty("device_name", Helper.getDeviceName());
            postParam.addProperty("os_version", Build.VERSION.RELEASE);

            String lang = PrefManager.getInstance(this).getPreference("languageCode", "");
            if (lang.equalsIgnoreCase("en")) {
                postParam.addProperty("app_language", "english");
            } else {
                postParam.addProperty("app_language", "arabic");
            }

            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            // Sends the same Basic header as login, with the stored auth token as a separate
            // argument.
            apiInterface.getNotificationCount("Basic " + new String(Base64.encode("YOUR_API_USERNAME:YOUR_API_PASSWORD".getBytes(), Base64.NO_WRAP)), autToken, postParam).enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(Call<CommonResponseBean> call, Response<CommonResponseBean> response) {
                    try {
                        if (response.isSuccessful()) {
                            CommonResponseBean responseBean = response.body();
                            // This bean's response code is compared as a number, unlike the string
                            // comparison in the login response.
                            if (responseBean.getResponseCode() == 200) {
                                // The count is saved only when positive. A zero leaves any
                                // previously stored count unchanged.
                                if (responseBean.getCount() > 0) {
                                    prefManager.savePreference("notificationsCount", responseBean.getCount());
                                    // The view model is scoped to this activity, so only observers
                                    // obtained from LoginActivity see this value.
                                    NotificationViewModel viewModel = new ViewModelProvider(LoginActivity.this).get(NotificationViewModel.class);
                                    viewModel.setNotificationCount(responseBean.getCount());
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<CommonResponseBean> call, Throwable t) {
                    // A failed count request shows the same generic retry message as a failed
                    // login.
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });


        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    /**
     * Removes the stored category lists, the selected category positions and every saved filter
     * value. It is called only when the account's language differs from the app's.
     */
    private void delPreferencesCatSelect() {
        prefManager.deletePreference("filterCats");
        prefManager.deletePreference("categoryList");
        prefManager.deletePreference("catpos");
        prefManager.deletePreference("subcatpos");
        prefManager.deletePreference("childcatpos");
        prefManager.deletePreference("childsubcatpos");
        prefManager.deletePreference("categoryFieldBeans");
        prefManager.deletePreference("garage_owner_text");
        prefManager.deletePreference("city");
        prefManager.deletePreference("storeOptions");
        prefManager.deletePreference("make");
        prefManager.deletePreference("model");
        prefManager.deletePreference("price_min");
        prefManager.deletePreference("price_max");
        prefManager.deletePreference("year_min");
        prefManager.deletePreference("year_max");
        prefManager.deletePreference("mileage_min");
        prefManager.deletePreference("mileage_max");
        prefManager.deletePreference("transmission");
        prefManager.deletePreference("fuel_type");
        prefManager.deletePreference("taxi_private");
        prefManager.deletePreference("number_of_seat");
        prefManager.deletePreference("color");
        prefManager.deletePreference("installments");
        prefManager.deletePreference("district");
        prefManager.deletePreference("furnished");
        prefManager.deletePreference("area_min");
        prefManager.deletePreference("area_max");
        prefManager.deletePreference("bedrooms");
        prefManager.deletePreference("bathrooms");
        prefManager.deletePreference("cladding");
        prefManager.deletePreference("level");
        prefManager.deletePreference("building_level");
        prefManager.deletePreference("condition");
        prefManager.deletePreference("mobile_brand");
        prefManager.deletePreference("computer_brand");
        prefManager.deletePreference("cities");
    }

    /**
     * Stores the code, then sets the JVM default locale and updates the base context resources.
     * Strings loaded afterwards use the new language; text already on screen is not reloaded by
     * this method.
     */
    public void setLocale(String lang) {
        PrefManager.getInstance(LoginActivity.this).savePreference("languageCode", lang);

        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        // A fresh Configuration is built, so only its locale is set deliberately; every other
        // field keeps its default.
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

}
