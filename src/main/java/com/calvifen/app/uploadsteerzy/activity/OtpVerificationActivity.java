/*
 * Runs a screen that verifies a one-time code. It reads the mobile number and whether the flow is
 * login, signup or neither from the launching intent, applies the stored language, starts a
 * 60-second countdown and waits for a four-digit code. The code can be typed, or it can come from
 * an SMS: the SMS User Consent API, a receiver that is registered between onStart and onStop, and
 * the consent activity result all feed the first four-digit run into the pin field. The pin
 * field's text watcher then sends the verification request. Resend and email requests share one
 * JSON body builder and a Basic auth header. A successful verification stores the user profile in
 * preferences and routes to the main screen or the password reset screen.
 */
package com.calvifen.app.uploadsteerzy.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.JsonObject;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.databinding.ActivityOtpVerificationBinding;
import com.calvifen.app.uploadsteerzy.interfaces.OnDialogClickListener;
import com.calvifen.app.uploadsteerzy.tracking.AppEventTrackerHelper;
import com.calvifen.app.uploadsteerzy.tracking.Events;
import com.calvifen.app.uploadsteerzy.utils.DialogUtils;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.utils.SmsBroadcastReceiver;
import com.calvifen.app.uploadsteerzy.webservices.ApiClient;
import com.calvifen.app.uploadsteerzy.webservices.ApiInterface;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CommonResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.UserResponseBean;

import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtpVerificationActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Both flags come from intent extras and default to false. When both are false, this is the
     * forgot-password path, which ends on the reset screen instead of the main screen.
     */
    private boolean isLogin, isRegister;
    private String userId, mobileNo;
    private ActivityOtpVerificationBinding binding;
    private PrefManager prefManager;
    /**
     * languageKey is "arabic" only when the stored languageCode equals "ar" ignoring case,
     * otherwise "english". Every request body sends it as "language".
     */
    private String languageCode, languageKey;
    /**
     * Night-mode flag, read once in onCreate from PreferenceManager and passed to nightmode.
     */
    private boolean value;
    /**
     * Request code for launching the consent intent; onActivityResult matches on it to pick out
     * the SMS result.
     */
    private static final int REQ_USER_CONSENT = 200;
    /**
     * A new instance is created in each onStart and unregistered in onStop.
     */
    SmsBroadcastReceiver smsBroadcastReceiver;
    private final HashMap<String, String> appEvents = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be bound first because every helper below reads views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp_verification);
        // When no language is stored, Arabic is applied, and setLocale also saves "ar" so later
        // reads find it.
        if(PrefManager.getInstance(this).isPreferenceExists("languageCode"))
        {
            setLocale(PrefManager.getInstance(this).getPreference("languageCode", ""));
        }
        else
        {
            setLocale("ar");
        }
        value = PreferenceManager.getBoolean(this);
        // Intent data must be read before init, because init uses isLogin to decide whether to
        // request a code and the request bodies use mobileNo.
        getDataFromIntent();
        init();
        // The text watcher is attached before SMS consent starts, so a code filled in from an SMS
        // triggers verification by itself.
        getOtpFromSms();
        setListeners();
        // Starts the 60-second window during which the email and change-number cards stay
        // disabled.
        showCounter();
        setListeners();
        startSmsUserConsent();
    }

    /**
     * Asks Play services to watch for one incoming SMS from any sender, since the sender filter is
     * null. The message itself arrives through the broadcast receiver, not through this success
     * listener; a failure only shows a toast.
     */
    private void startSmsUserConsent() {
        SmsRetriever.getClient(this)
                .startSmsUserConsent(null)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void unused) {

                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Toast.makeText(getApplicationContext(), "On OnFailure", Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Builds a receiver whose listener launches the consent screen for a result. It accepts
     * broadcasts only from senders holding SmsRetriever.SEND_PERMISSION. From Android O the flags
     * overload marks it exported, because the retrieved-SMS broadcast comes from the Play services
     * process.
     */
    private void registerBroadcastReceiver() {
        smsBroadcastReceiver = new SmsBroadcastReceiver();
        smsBroadcastReceiver.smsBroadcastReceiverListener = new SmsBroadcastReceiver.SmsBroadcastReceiverListener() {
            @Override
            public void onSuccess(Intent intent) {
                // The consent intent shows the system prompt; the user's choice comes back to
                // onActivityResult under REQ_USER_CONSENT.
                startActivityForResult(intent, REQ_USER_CONSENT);
            }

            @Override
            public void onFailure() {

            }
        };
        IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration is tied to visibility: each start registers a fresh receiver, and onStop
        // unregisters it.
        registerBroadcastReceiver();
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(smsBroadcastReceiver);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are ignored. If the user declines, or there is no data,
        // the pin field is left as it is.
        if(requestCode == REQ_USER_CONSENT){
            if ((resultCode == RESULT_OK) && (data != null)){
                //That gives all message to us.
                // We need to get the code from inside with regex
                String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                getOtpFromMessage(message);
            }
        }
    }

    private void getOtpFromMessage(String message) {

        // The empty alternative in the group means the pattern finds the first four consecutive
        // digits anywhere. For example, "Your code 4821 expires" yields "4821", and "123456"
        // yields "1234". Setting the text fires the watcher, which starts verification; a message
        // with no four-digit run changes nothing.
        Pattern otpPattern = Pattern.compile("(|^)\\d{4}");
        Matcher matcher = otpPattern.matcher(message);
        if (matcher.find()) {
            binding.txtPinEntry.setText(matcher.group(0));
        }
    }

    /**
     * get all details from intent
     */
    private void getDataFromIntent() {
        isLogin = getIntent().getBooleanExtra("isLogin", false);
        isRegister = getIntent().getBooleanExtra("isRegister", false);
        mobileNo = getIntent().getStringExtra("mobileNo");
    }

    /**
     * Texts are set here with getString, after setLocale has updated the configuration, so they
     * follow the chosen language. Only the login path asks for a code from this screen on entry.
     */
    private void init() {
        prefManager = PrefManager.getInstance(this);
        binding.tvForgetPassword.setText(getResources().getString(R.string.verify_your_mobile_no));
        binding.tvOtpMsg.setText(getResources().getString(R.string.otp_has_been_sent));
        binding.tvDidnotRecieve.setText(getResources().getString(R.string.didnt_receive_otp));
        binding.tvResend.setText(getResources().getString(R.string.resend));
        binding.tvEmail.setText(getResources().getString(R.string.click_here));
        binding.tvChangeNumber.setText(getResources().getString(R.string.change_number));
        binding.tvReport.setText(getResources().getString(R.string.report));
        binding.ivBack.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));

        languageCode = prefManager.getPreference("languageCode", "");
        // For example, "AR" gives "arabic", while "en" or an empty stored value gives "english".
        if (languageCode.equalsIgnoreCase("ar")) {
            languageKey = "arabic";
        } else {
            languageKey = "english";
        }
        // userId is an empty string when none has been stored. It is still sent in the tracking
        // payload.
        userId = prefManager.getPreference("userId", "");
        if (isLogin) {
            resendOtp();
        }
        // The same map is filled and sent as an "App_Action" event, and a separate screen-name
        // event follows.
        appEvents.put(Events.ScreenName.toString(), "OtpVerificationActivity");
        appEvents.put(Events.USERID.toString(), userId );
        AppEventTrackerHelper.INSTANCE.track("App_Action", appEvents);
        AppEventTrackerHelper.INSTANCE.track(Events.ScreenName, "OtpVerificationActivity");
        nightmode(value);

    }

    /**
     * When night mode is on, backgrounds turn dark and the back icon and three labels turn soft
     * white. The counter text colour is set to soft white in both modes.
     */
    private void nightmode(boolean value) {
        if (value) {
            binding.mainRl.setBackgroundColor(getResources().getColor(R.color.light_black));
            binding.nested.setBackgroundColor(getResources().getColor(R.color.light_black));
            binding.ivBack.setColorFilter(getResources().getColor(R.color.colorSoftWhite));
            binding.tvCounter.getResources().getColor(R.color.colorSoftWhite);
            binding.tvReport.getResources().getColor(R.color.colorSoftWhite);
            binding.tvDidnotRecieve.getResources().getColor(R.color.colorSoftWhite);
            binding.tvForgetPassword.setTextColor(getResources().getColor(R.color.colorSoftWhite));
            binding.tvDidnotRecieve.setTextColor(getResources().getColor(R.color.colorSoftWhite));
            binding.tvOtpMsg.setTextColor(getResources().getColor(R.color.colorSoftWhite));
        }
        binding.tvCounter.setTextColor(getResources().getColor(R.color.colorSoftWhite));
    }

    /**
     * set counter one minute
     */
    private void showCounter() {
        binding.tvCounter.setVisibility(View.VISIBLE);
        // Sixty seconds with a tick each second. Every tick keeps the email and change-number
        // cards disabled and shows the remaining time. On finish, the resend card is shown, the
        // counter is hidden and both cards are enabled again.
        new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                binding.cvEmail.setEnabled(false);
                binding.cvChangeNumber.setEnabled(false);
                // The cast applies before the division, so for example 59987 ms becomes 59 seconds
                // and displays as "00 : 59".
                binding.tvCounter.setText(getDurationString((int) millisUntilFinished / 1000));
            }
            public void onFinish() {
                binding.cvResend.setVisibility(View.VISIBLE);
                binding.tvCounter.setText("00:00");
                binding.tvCounter.setVisibility(View.GONE);
                binding.cvEmail.setEnabled(true);
                binding.cvChangeNumber.setEnabled(true);
            }
        }.start();
    }

    /**
     * Method to convert second to mm : ss format (ss : mm for Arabic locale)
     */
    public String getDurationString(int seconds) {
        // Hours are dropped by the modulo, and minutes and seconds are split. For example, 59
        // gives minutes 0 and seconds 59, so "00 : 59", or "59 : 00" when the locale string is
        // exactly "ar". A region-qualified locale such as "ar_SA" gets the non-Arabic order.
        int minutes = seconds % 3600 / 60;
        seconds = seconds % 60;
        if(getResources().getConfiguration().locale.toString().equalsIgnoreCase("ar"))
            return twoDigitString(seconds) + " : " + twoDigitString(minutes);
        else
            return twoDigitString(minutes) + " : " + twoDigitString(seconds);
    }

    /**
     * Method to pad a number to two digits
     */
    private String twoDigitString(int number) {

        // For example, 0 gives "00", 7 gives "07" and 42 gives "42".
        if (number == 0) {
            return "00";
        }

        if (number / 10 == 0) {
            return "0" + number;
        }

        return String.valueOf(number);
    }

    private void getOtpFromSms() {
        if (binding.txtPinEntry != null) {
            // A field that already holds four characters is verified at once. Otherwise, each edit
            // that leaves exactly four characters sends a new verification request. Only the
            // length is checked here.
            if (binding.txtPinEntry.getText().toString().length() == 4) {
                otpVerification();
            } else {
                binding.txtPinEntry.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (editable != null) {
                            if (editable.toString().length() == 4) {
                                otpVerification();
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Every clickable card and icon routes to onClick on this activity.
     */
    private void setListeners() {
        binding.cvChangeNumber.setOnClickListener(this);
        binding.cvResend.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.tvReport.setOnClickListener(this);
        binding.cvEmail.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both change-number and back simply finish, returning to the previous screen.
        if (id == R.id.cv_change_number) {
            finish();
        } else if (id == R.id.cv_resend) {
            resendOtp();
        } else if (id == R.id.cv_email) {
            sendEmail();
        } else if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_report) {
            startActivity(new Intent(OtpVerificationActivity.this, ContactUsActivity.class));
        }
    }

    /**
     * request the otp by email
     */
    private void sendEmail() {
        if (Helper.isInternetOn(this)) {
            Dialog dialog = DialogUtils.getCustomDialogg(this);
            if (dialog != null) {
                dialog.show();
            }
            JsonObject jsonObject = resendOtpRequest();
            String appId = "YOUR_APP_ID";
            String appPassword = "YOUR_APP_PASSWORD";
            // The header is "Basic " followed by the base64 of id and password joined by a colon.
            // NO_WRAP keeps the header on one line. For example, "a" and "b" give "a:b", then
            // "YTpi", then "Basic YTpi".
            String appToken = "Basic " + new String(Base64.encode((appId + ":" + appPassword).getBytes(), Base64.NO_WRAP));
            ApiClient.getClient().create(ApiInterface.class).sendEmail(appToken, jsonObject).enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(@NonNull Call<CommonResponseBean> call, @NonNull Response<CommonResponseBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            CommonResponseBean commonResponseBean = response.body();
                            if (commonResponseBean.getResponseCode() == 200) {
                                DialogUtils.showAlertDialogWithSingleButton(OtpVerificationActivity.this,getResources().getString(R.string.moderatorr_msg) , new OnDialogClickListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        DialogUtils.dismissAll();
                                    }
                                });
                            } else {
                                Helper.showSnackBar(binding.getRoot(), commonResponseBean.getResponseMessage());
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
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    /**
     * resend otp
     */
    private void resendOtp() {
        // Signup flows call the signup resend endpoint; login and forgot-password flows call the
        // general one. The auth header and body are built exactly as in sendEmail.
        if (Helper.isInternetOn(this)) {
            Dialog dialog = DialogUtils.getCustomDialogg(this);
            if (dialog != null) {
                dialog.show();
            }
            JsonObject object = resendOtpRequest();
            String appId = "YOUR_APP_ID";
            String appPassword = "YOUR_APP_PASSWORD";
            String appToken = "Basic " + new String(Base64.encode((appId + ":" + appPassword).getBytes(), Base64.NO_WRAP));
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Call<CommonResponseBean> commonResponseBeanCall;
            if(isRegister)
                commonResponseBeanCall = apiInterface.signupResendOtp(appToken, object);
            else
                commonResponseBeanCall = apiInterface.resendOtp(appToken, object);
            commonResponseBeanCall.enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(@NonNull Call<CommonResponseBean> call, @NonNull Response<CommonResponseBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            CommonResponseBean commonResponseBean = response.body();
                            if (commonResponseBean.getResponseCode() == 200) {
                                // showCounter makes the counter visible again, and the resend card
                                // is hidden until that new timer finishes.
                                showCounter();
                                binding.cvResend.setVisibility(View.GONE);
                            } else {
                                Helper.showSnackBar(binding.getRoot(), commonResponseBean.getResponseMessage());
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
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    /**
     * create json object for send otp and email
     */
    private JsonObject resendOtpRequest() {
        // "app_language" is "english" only when the stored code equals "en" ignoring case; any
        // other value, including empty, gives "arabic". This differs from languageKey's default.
        // For example, a stored "fr" sends language "english" and app_language "arabic".
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mobile", mobileNo);
        jsonObject.addProperty("language", languageKey);
        if (PrefManager.getInstance(OtpVerificationActivity.this).getPreference("languageCode", "").equalsIgnoreCase("en"))
            jsonObject.addProperty("app_language", "english");
        else
            jsonObject.addProperty("app_language", "arabic");
        return jsonObject;
    }

    /**
     * call otp verification api
     */
    private void otpVerification() {
        // Sends the typed code to the signup or the general verification endpoint, chosen by
        // isRegister, using the same dialog and header handling as the resend path.
        if (Helper.isInternetOn(this)) {
            Dialog dialog = DialogUtils.getCustomDialogg(this);
            if (dialog != null) {
                dialog.show();
            }
            JsonObject object = createOtpVerificationRequest();
            String appId = "YOUR_APP_ID";
            String appPassword = "YOUR_APP_PASSWORD";
            String appToken = "Basic " + new String(Base64.encode((appId + ":" + appPassword).getBytes(), Base64.NO_WRAP));
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Call<UserResponseBean> otpVerificationCall;
            if(isRegister)
                otpVerificationCall = apiInterface.singupOtpVerification(appToken, object);
            else
                otpVerificationCall = apiInterface.otpVerification(appToken, object);
            otpVerificationCall.enqueue(new Callback<UserResponseBean>() {
                @Override
                public void onResponse(@NonNull Call<UserResponseBean> call, @NonNull Response<UserResponseBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            UserResponseBean userResponseBean = response.body();
                            // This response code is compared as the string "200", while
                            // CommonResponseBean's code is compared as an int.
                            if (userResponseBean.getResponseCode().equals("200")) {
                                // The login and signup branches do the same thing: save the
                                // profile, mark the user logged in, and open MainActivity with
                                // "isreload". finishAffinity then closes this activity and the
                                // ones below it in the task.
                                if(isLogin) {
                                    saveDataInPrefernece(userResponseBean);
                                    prefManager.savePreference("isLogin", true);
                                    Intent intent = new Intent(OtpVerificationActivity.this, MainActivity.class);
                                    intent.putExtra("isreload", true);
                                    startActivity(intent);
                                    finishAffinity();
                                }
                                else if(isRegister)
                                {
                                    saveDataInPrefernece(userResponseBean);
                                    prefManager.savePreference("isLogin", true);
                                    Intent intent = new Intent(OtpVerificationActivity.this, MainActivity.class);
                                    intent.putExtra("isreload", true);
                                    startActivity(intent);
                                    finishAffinity();
                                }
                                else {
                                    // On the forgot-password path, the user stays logged out and
                                    // the mobile number is passed to the reset screen. Only this
                                    // screen is finished.
                                    prefManager.savePreference("isLogin", false);
                                    Intent intent = new Intent(OtpVerificationActivity.this, ResetPAsswordActivity.class);
                                    intent.putExtra("mobileNo", mobileNo);
                                    startActivity(intent);
                                    finish();
                                }

                            } else {
                                Helper.showSnackBar(binding.getRoot(), userResponseBean.getResponseMessage());
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<UserResponseBean> call, @NonNull Throwable t) {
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
     * create json object for otp verification
     */
    private JsonObject createOtpVerificationRequest() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mobile", mobileNo);
        // The code is taken from the pin field as it is at call time, so it matches the four
        // characters that triggered the request.
        jsonObject.addProperty("otp", binding.txtPinEntry.getText().toString());
        jsonObject.addProperty("language", languageKey);
        if (PrefManager.getInstance(OtpVerificationActivity.this).getPreference("languageCode", "").equalsIgnoreCase("en"))
            jsonObject.addProperty("app_language", "english");
        else
            jsonObject.addProperty("app_language", "arabic");
        return jsonObject;
    }

    /**
     * store all data in preference
     */
    private void saveDataInPrefernece(UserResponseBean userBean) {
        // Copies the profile fields from the verification response into preferences under fixed
        // keys that other screens read.
        prefManager.savePreference("authToken", userBean.getAuthKey());
        prefManager.savePreference("userId", userBean.getUser_id());
        prefManager.savePreference("userName", userBean.getName());
        prefManager.savePreference("address", userBean.getCity());
        prefManager.savePreference("locationId", userBean.getCity_id());
        prefManager.savePreference("profileImage", userBean.getUserimage());
        prefManager.savePreference("mobileNo", userBean.getMobile_number());
        prefManager.savePreference("email", userBean.getEmail());
        prefManager.savePreference("isOwner", userBean.getStore_name_option());
        prefManager.savePreference("storeName", userBean.getStore_name_owner());
        // The server's language overrides the stored choice: "arabic" maps to "ar", and any other
        // value maps to "en". setLocale saves it again and updates the configuration.
        if (userBean.getLanguage().equals("arabic")) {
            prefManager.savePreference("languageCode", "ar");
            setLocale("ar");
        } else {
            prefManager.savePreference("languageCode", "en");
            setLocale("en");
        }
    }

    /**
     * set current language
     */
    public void setLocale(String lang) {
        // Saves the code, sets the JVM default locale, and replaces the base context's resource
        // configuration with a fresh Configuration that holds only this locale. Views inflated
        // before the call keep their text, which is why init sets its strings afterwards.
        PrefManager.getInstance(this).savePreference("languageCode", lang);
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration conf = new Configuration();
        conf.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(conf,
                getBaseContext().getResources().getDisplayMetrics());

    }
}
