/*
 * Shows a help form, checks its five fields, and posts them as JSON to the contact-us endpoint.
 * onCreate applies the saved language first, then reads the dark-mode flag, because init and
 * nightmode both depend on it. Each submit click runs isValid, then contact, which builds the body
 * with createContactUsRequest. The server's own response code decides whether the screen closes,
 * the user is logged out, or a message is shown. The language preference is shared with setLocale,
 * which writes it, and with the hint and request code, which read it.
 */
package com.calvifen.app.uploadsteerzy.activity;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.databinding.ActivityContactUsBinding;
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

public class ContactUsActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityContactUsBinding binding;
    private PrefManager prefManager;
    private String userId, authToken;
    /**
     * Tracking payload with the screen name and user id, sent once as an "App_Action" event from
     * init.
     */
    private final HashMap<String, String> appEvents = new HashMap<>();
    /**
     * HTML hint strings for the optional email field, in English and Arabic; init picks one by the
     * saved language code.
     */
    private String text,textArabic;
    /**
     * Dark-mode flag from PreferenceManager; true switches the hint colors and nightmode's palette
     * to the dark set.
     */
    private boolean value;
    private Locale current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us);

        // A saved code is applied again; with none, "ar" is applied, and setLocale also saves it,
        // so later screens find the key.
        if(PrefManager.getInstance(ContactUsActivity.this).isPreferenceExists("languageCode"))
        {

            setLocale(PrefManager.getInstance(ContactUsActivity.this).getPreference("languageCode",""));
        }
        else {
            setLocale("ar");
        }
        value = PreferenceManager.getBoolean(this);

        // init must run after value is read, since it picks hint colors and calls nightmode with
        // that flag.
        init();
        setToolBarTitle();
        setListeners();
    }

    private void setToolBarTitle() {
        binding.tbContactUs.ivBackBlack.setVisibility(View.VISIBLE);
        binding.tbContactUs.tvTitle.setText(getResources().getString(R.string.help));
    }

    private void init() {
        prefManager = PrefManager.getInstance(ContactUsActivity.this);
        // Texts and hints are set here, after setLocale has updated the resource configuration, so
        // they are read in the chosen language.
        binding.tvHelpUsToReach.setText(getResources().getString(R.string.helpHeading));
        binding.etWhat.setHint(getResources().getString(R.string.tellUs));
        binding.etHowCan.setHint(getResources().getString(R.string.howCan));
        binding.etName.setHint(getResources().getString(R.string.namee));
        binding.etEmail.setHint(getResources().getString(R.string.email_address_optional));
        binding.etMobileNumber.setHint(getResources().getString(R.string.mobile_number));
        binding.tvSubmit.setText(getResources().getString(R.string.submit));
        // The auth token goes as a header on the contact request; the user id goes in the JSON
        // body and the tracking event.
        authToken = prefManager.getPreference("authToken", "");
        userId = prefManager.getPreference("userId", "");
        binding.tbContactUs.ivBack.setOnClickListener(this);
        binding.cvSubmit.setOnClickListener(this);
        appEvents.put(Events.ScreenName.toString(), "ContactUsActivity");
        appEvents.put(Events.USERID.toString(), userId);
        AppEventTrackerHelper.INSTANCE.track("App_Action", appEvents);

        // In both branches the "(Optional)" part uses the same second color, so it stands out;
        // only the label color follows the dark-mode flag.
        if (value) {
            text = "<font color=#F9F9F9>Email Address</font>"
                    + " <font color=#D91E2F> (Optional)</font>";

            textArabic = "<font color=#F9F9F9></font>"
                    + "الايميل"+"<font color=#D91E2F>(حقل اختياري)</font>";

        } else {


            text = "<font color=#000000>Email Address</font>"
                    + " <font color=#D91E2F> (Optional)</font>";

            textArabic = "<font color=#000000></font>"
                    + "الايميل"+"<font color=#D91E2F>(حقل اختياري)</font>";

        }

        nightmode(value);


        String lang = PrefManager.getInstance(this)
                .getPreference("languageCode", "");

        // Only a code equal to "ar", ignoring case, gets the Arabic hint; any other code,
        // including an empty one, gets the English hint.
        if (lang.equalsIgnoreCase("ar")) {

            binding.etEmail.setHint(Html.fromHtml(textArabic));

        } else {
            binding.etEmail.setHint(Html.fromHtml(text));
        }




    }

    /**
     * Only the dark case is handled; with false, the colors from the layout stay as they are.
     */
    private void nightmode(boolean value) {

        if (value) {





            binding.nested.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.mainTop.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.tbContactUs.ivBackBlack.setColorFilter(getResources().getColor(R.color.colorSoftWhite));
            binding.tbContactUs.tbMain.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.tbContactUs.tvTitle.setTextColor(getResources().getColor(R.color.colorSoftWhite));
            binding.mma.setBackgroundColor(getResources().getColor(R.color.light_black));

            binding.tvHelpUsToReach.setTextColor(getResources().getColor(R.color.colorSoftWhite));


            binding.c1.setCardBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.etWhat.setHintTextColor(getResources().getColor(R.color.trans_white));
            binding.etWhat.setTextColor(getResources().getColor(R.color.colorSoftWhite));

            binding.c2.setCardBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.etHowCan.setHintTextColor(getResources().getColor(R.color.trans_white));
            binding.etHowCan.setTextColor(getResources().getColor(R.color.colorSoftWhite));

            binding.c3.setCardBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.etName.setHintTextColor(getResources().getColor(R.color.trans_white));
            binding.etName.setTextColor(getResources().getColor(R.color.colorSoftWhite));

            binding.c4.setCardBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.etEmail.setHintTextColor(getResources().getColor(R.color.trans_white));
            binding.etEmail.setTextColor(getResources().getColor(R.color.colorSoftWhite));

            binding.c5.setCardBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.etMobileNumber.setHintTextColor(getResources().getColor(R.color.trans_white));
            binding.etMobileNumber.setTextColor(getResources().getColor(R.color.colorSoftWhite));

        }
    }

    private void setListeners() {
        binding.tbContactUs.ivBackBlack.setOnClickListener(this);
        binding.cvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The submit card and the dark back icon are the two cases handled; any other view id
        // falls through with no action.
        switch (v.getId()) {

            case R.id.cv_submit:
                // The request is sent only when every check in isValid passes.
                if (isValid())
                contact();

                break;

            case R.id.iv_back_black:
                finish();
                break;
        }
    }

    /**
     * Checks run in screen order and stop at the first failure, which clears all focus, focuses
     * that field and shows one snackbar. Email is optional: it is validated only when it holds
     * non-blank text. The mobile length test counts raw characters, spaces included, so "12345"
     * fails and any 10-character entry passes.
     */
    private boolean isValid() {
        if (binding.etWhat.getText().toString().trim().isEmpty()) {
            clearFocus();
            binding.etWhat.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_tell_us_what_happened));
            return false;
        } else if (binding.etHowCan.getText().toString().trim().isEmpty()) {
            clearFocus();
            binding.etHowCan.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_tell_us_how_can_we_help_you));
            return false;
        } else if (binding.etName.getText().toString().trim().isEmpty()) {
            clearFocus();
            binding.etName.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_your_name));
            return false;
        } else if (!Helper.isValidName(binding.etName.getText().toString())) {
            clearFocus();
            binding.etName.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_valid_name));
            return false;
        } else if (!(binding.etEmail.getText().toString().trim().isEmpty()) && !Helper.isValidEmail(binding.etEmail.getText().toString())) {
            clearFocus();
            binding.etEmail.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_valid_email_address));
            return false;
        } else if (binding.etMobileNumber.getText().toString().trim().isEmpty()) {
            clearFocus();
            binding.etMobileNumber.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_your_mobile_no));
            return false;
        } else if (binding.etMobileNumber.getText().toString().length() < 10) {
            clearFocus();
            binding.etMobileNumber.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_a_valid_mobile_no));
            return false;
        }
        return true;
    }

    /**
     * Clearing every field first leaves focus only on the field the failed check then requests.
     */
    private void clearFocus() {
        binding.etWhat.clearFocus();
        binding.etHowCan.clearFocus();
        binding.etName.clearFocus();
        binding.etEmail.clearFocus();
        binding.etMobileNumber.clearFocus();
    }


    private void contact() {


        // Offline, nothing is sent and only the no-internet snackbar shows.
        if (Helper.isInternetOn(ContactUsActivity.this)) {
            Dialog dialog = DialogUtils.getCustomDialogg(ContactUsActivity.this);
            if (dialog != null) dialog.show();

            JsonObject jsonObject = createContactUsRequest();


            String credentials = "API_USERNAME:API_PASSWORD";
            // Builds an HTTP Basic header from the Base64 of the "user:password" string; NO_WRAP
            // keeps it on one line with no trailing newline.
            String base = "Basic " + new String(Base64.encode(credentials.getBytes(), Base64.NO_WRAP));

            // Sends the Basic header, the user's auth token and the JSON body.
            Call<CommonResponseBean> call = ApiClient.getClient().create(ApiInterface.class).contactUs(base, authToken, jsonObject);

            Log.e("Contact Api Call", "" + call);

            // The callback closes the progress dialog on both success and failure before showing
            // any result.
            call.enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(Call<CommonResponseBean> call, Response<CommonResponseBean> response) {
                    try {
                        if (dialog != null) dialog.dismiss();
                        // A response that is not successful only dismisses the dialog; exceptions
                        // in this block are caught and printed.
                        if (response.isSuccessful()) {
                            final CommonResponseBean contactUsResponseBean = response.body();
                            // The responseCode field inside the body decides the outcome, apart
                            // from the HTTP status: 200 shows the server message and closes the
                            // screen on OK.
                            if (contactUsResponseBean.getResponseCode() == 200) {

                                DialogUtils.showAlertDialogWithSingleButton(ContactUsActivity.this,
                                        contactUsResponseBean.getResponseMessage(),
                                        new OnDialogClickListener() {
                                            @Override
                                            public void onPositiveClick() {
                                                finish();
                                            }
                                        });


                            } else if (contactUsResponseBean.getResponseCode() == 402) {
                                // 402 shows the server message and logs the user out once they
                                // confirm.
                                DialogUtils.showAlertDialogWithSingleButton(ContactUsActivity.this,
                                        contactUsResponseBean.getResponseMessage(),
                                        new OnDialogClickListener() {
                                            @Override
                                            public void onPositiveClick() {
                                                Helper.logoutUser(ContactUsActivity.this);
                                            }
                                        });
                            } else {
                                // Any other body code shows the server message as a snackbar and
                                // keeps the form filled.
                                Helper.showSnackBar(binding.getRoot(), contactUsResponseBean.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<CommonResponseBean> call, Throwable t) {
                    Log.e("Exception", "" + t);
                    if (dialog != null) dialog.dismiss();
                    // Network or parsing failures show a generic try-later message.
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }


    /**
     * Field texts are sent untrimmed; a blank email is sent as an empty string.
     */
    private JsonObject createContactUsRequest() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("subject", binding.etWhat.getText().toString());
        jsonObject.addProperty("message", binding.etHowCan.getText().toString());
        jsonObject.addProperty("username", binding.etName.getText().toString());
        jsonObject.addProperty("email", binding.etEmail.getText().toString());
        jsonObject.addProperty("mobile", binding.etMobileNumber.getText().toString());

        String lang = PrefManager.getInstance(this)
                .getPreference("languageCode", "");

        // Only "en", ignoring case, maps to "english"; "ar", an empty code or any other value maps
        // to "arabic".
        if (lang.equalsIgnoreCase("en")) {
            jsonObject.addProperty("app_language", "english");
        } else {
            jsonObject.addProperty("app_language", "arabic");
        }

        return jsonObject;
    }

    /**
     * Saves the code, makes it the JVM default locale, and updates the base context's resources so
     * later string lookups use it.
     */
    public void setLocale(String localeName) {
        PrefManager.getInstance(ContactUsActivity.this).savePreference("languageCode",localeName);
        Locale locale = new Locale(localeName);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }


}
