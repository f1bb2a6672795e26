/*
 * Lets a signed-in user change their password, apply the saved app language (Arabic when none is
 * saved), and log a screen-view analytics event. onViewCreated loads the stored auth token and
 * user id, then wires the back, report and save buttons. Save runs isValid, and only on a pass
 * does changePassword build a JSON body with createChangePassword and send it through Retrofit.
 * The async callback dismisses the progress dialog and branches on the response code in the body.
 * A 200 code goes back, a 402 code logs the user out, and other codes show a snackbar.
 */
package com.calvifen.app.uploadsteerzy.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.activity.ContactUsActivity;
import com.calvifen.app.uploadsteerzy.databinding.FragmentChangePasswordBinding;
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

public class ChangePasswordFragment extends Fragment implements View.OnClickListener {

    /**
     * Host context captured in onAttach; it is cast to Activity for back navigation and logout, so
     * the host must be an Activity.
     */
    private Context context;

    private FragmentChangePasswordBinding binding;
    /**
     * Read once in init from preferences; both default to an empty string when absent and are
     * reused by the request header and body.
     */
    private String authToken, userId;
    private PrefManager prefManager;

    /**
     * Analytics parameters filled in init with the screen name and user id; kept as a field so the
     * map persists across calls.
     */
    private final HashMap<String, String> appEvents = new HashMap<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Layout is inflated with attachToRoot false because the fragment manager attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, container, false);

        // When no language is stored, setLocale("ar") also saves "ar", so later opens take the
        // first branch.
        if (PrefManager.getInstance(getActivity()).isPreferenceExists("languageCode")) {
            setLocale(PrefManager.getInstance(getActivity()).getPreference("languageCode", ""));
        } else {
            setLocale("ar");
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init must run before setListeners so authToken and userId are loaded before the save
        // button can trigger the request.
        init();
        setToolBarTitle();
        setListeners();
    }

    /**
     * Initialize fragment from here
     */
    private void init() {
        prefManager         = PrefManager.getInstance(context);
        authToken           = prefManager.getPreference("authToken", "");
        userId              = prefManager.getPreference("userId", "");

        appEvents.put(Events.ScreenName.toString(), "ChangePasswordFragment");
        appEvents.put(Events.USERID.toString(), userId);

        // Sends two events: a generic App_Action carrying the parameter map, and a screen-name
        // event.
        AppEventTrackerHelper.INSTANCE.track("App_Action", appEvents);
        AppEventTrackerHelper.INSTANCE.track(Events.ScreenName, "ChangePasswordFragment");

    }

    /**
     * Set all fragment related listeners from here
     */
    private void setListeners() {
        // One listener, this fragment, serves all three views; onClick tells them apart by view
        // id.
        binding.tbChangePassword.ivBack.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        binding.tvReport.setOnClickListener(this);
    }

    /**
     * Set up the toolbar back button and title
     */
    private void setToolBarTitle() {
        binding.tbChangePassword.ivBack.setVisibility(View.VISIBLE);
        binding.tbChangePassword.tvTitle.setText(getResources().getString(R.string.change_password));
    }

    @Override
    public void onClick(View v) {
        // Back defers to the host activity's back handling, report opens the contact screen, and
        // save submits only after validation passes.
        int id = v.getId();
        if (id == R.id.iv_back) {
            ((Activity) context).onBackPressed();
        } else if (id == R.id.tv_report) {
            startActivity(new Intent(context, ContactUsActivity.class));
        } else if (id == R.id.tv_save) {
            if (isValid()) {
                changePassword();
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure. Each failure clears focus on all
     * three fields, focuses the offending one and shows a snackbar. Only a full pass returns true.
     */
    private boolean isValid() {


        // Emptiness is tested on trimmed text, but length is tested on raw text. For example,
        // eight spaces fail here as empty, while "abc" passes here and fails the next check
        // (length 3 < 8).
        if (binding.etCurrentPassword.getText().toString().trim().isEmpty()) {
            clearFocus();
            binding.etCurrentPassword.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_your_current_password));
            return false;
        }

        if (binding.etCurrentPassword.getText().toString().length() < 8) {
            clearFocus();
            binding.etCurrentPassword.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.password_must_contain));
            return false;
        }


        if (binding.etNewPassword.getText().toString().trim().isEmpty()) {
            clearFocus();
            binding.etNewPassword.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_new_password));
            return false;
        }


        if (binding.etNewPassword.getText().toString().length() < 8) {
            clearFocus();
            binding.etNewPassword.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.password_must_contain));
            return false;
        }

        // Exact, case-sensitive comparison, so "Password1" and "password1" count as different.
        if (binding.etCurrentPassword.getText().toString().equals(binding.etNewPassword.getText().toString())) {
            clearFocus();
            binding.etNewPassword.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.hello_new_password_old_password_can_not_be_same));
            return false;
        }


        if (binding.etCnfPassword.getText().toString().trim().isEmpty()) {
            clearFocus();
            binding.etCnfPassword.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_confirm_your_password));
            return false;
        }

        // Confirmation gets no separate length check; it must equal the new password, which has
        // already passed the 8-character rule.
        if (!binding.etNewPassword.getText().toString().equals(binding.etCnfPassword.getText().toString())) {
            clearFocus();
            binding.etCnfPassword.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.password_mismatch));
            return false;
        }

        return true;
    }

    /**
     * Clearing every field first means only the field focused afterwards holds focus.
     */
    private void clearFocus() {
        binding.etCurrentPassword.clearFocus();
        binding.etNewPassword.clearFocus();
        binding.etCnfPassword.clearFocus();
    }

    /**
     * change user password API
     */

    private void changePassword() {
        // With no connection the request is skipped and only a snackbar is shown.
        if (Helper.isInternetOn(context)) {
            // The progress dialog may be null, so each show and dismiss is guarded.
            Dialog dialog = DialogUtils.getCustomDialogg(getActivity());
            if (dialog != null)
                dialog.show();

            JsonObject jsonObject = createChangePassword();

            ApiInterface service = ApiClient.getClient().create(ApiInterface.class);
            // The Authorization header is "Basic " plus the Base64 encoding (NO_WRAP, so no line
            // breaks) of a fixed string literal. The stored authToken is passed as a second
            // argument.
            Call<CommonResponseBean> call = service.changePassword(
                    "Basic " + new String(Base64.encode("YOUR_API_USER:YOUR_API_PASSWORD".getBytes(), Base64.NO_WRAP)), authToken, jsonObject);
            call.enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(Call<CommonResponseBean> call, Response<CommonResponseBean> response) {
                    try {
                        if (dialog != null)
                            dialog.dismiss();

                        // A non-2xx HTTP status only dismisses the dialog; nothing is shown to the
                        // user. The app-level outcome comes from responseCode inside the body.
                        if (response.isSuccessful()) {
                            CommonResponseBean body = response.body();
                            // The alert shows the server's message, and tapping its button returns
                            // to the previous screen.
                            if (body.getResponseCode() == 200) {
                                DialogUtils.showAlertDialogWithSingleButton(context, body.getResponseMessage(),
                                        new OnDialogClickListener() {
                                            @Override
                                            public void onPositiveClick() {
                                                ((Activity) context).onBackPressed();
                                            }
                                        });

                            } else if (body.getResponseCode() == 402) {
                                // Code 402 ends the session: after the alert, Helper.logoutUser
                                // runs against the host activity.
                                DialogUtils.showAlertDialogWithSingleButton(context, body.getResponseMessage(),
                                        new OnDialogClickListener() {
                                            @Override
                                            public void onPositiveClick() {
                                                Helper.logoutUser((Activity) context);
                                            }
                                        });

                            } else {
                                // Any other body code, for example a wrong old password, shows the
                                // server message without leaving the screen.
                                Helper.showSnackBar(binding.getRoot(), body.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<CommonResponseBean> call, Throwable t) {
                    // Network or parsing failures are only logged, and the dialog is dismissed so
                    // the UI is not left blocked.
                    Log.e("Exception", "" + t);
                    if (dialog != null)
                        dialog.dismiss();
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    /**
     * Method to create request body params to change user password
     *
     * @return JsonObject
     */
    private JsonObject createChangePassword() {
        // Old and new passwords are sent as typed, untrimmed, matching the raw-text comparisons in
        // isValid.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("oldPassword", binding.etCurrentPassword.getText().toString());
        jsonObject.addProperty("newPassword", binding.etNewPassword.getText().toString());

        return jsonObject;
    }

    /**
     * Persists the language code and then applies it as the process default locale and to the
     * activity's base resources. Views inflated before this call keep their earlier strings.
     */
    public void setLocale(String lang) {

        PrefManager.getInstance(getActivity()).savePreference("languageCode", lang);
        Locale myLocale = new Locale(lang);
        // Locale.setDefault affects locale-sensitive formatting across the whole process, not just
        // this screen.
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        // updateConfiguration replaces the resources' configuration with a new Configuration that
        // sets only the locale.
        getActivity().getBaseContext().getResources().updateConfiguration(config,
                getActivity().getBaseContext().getResources().getDisplayMetrics());
    }

}
