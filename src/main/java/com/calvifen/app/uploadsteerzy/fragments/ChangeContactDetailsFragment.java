/*
 * Lets the signed-in user edit their name, email, city and store-owner details, starting from
 * values saved in preferences and sending the changes to the server. When the view is created, it
 * applies the saved language, reads the auth token, user id and location id from PrefManager, logs
 * a screen event, fills the fields and attaches click handlers. Choosing a city goes through
 * LocationActivity and comes back in onActivityResult, while the Yes/No popup sets storeOption.
 * Save runs isValid and then updateProfile; a 200 reply triggers getUserProfile, which stores the
 * returned profile in preferences and closes the screen. Both network calls send the same JSON
 * body with a Basic authorization header and the auth token.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.activity.LocationActivity;
import com.calvifen.app.uploadsteerzy.activity.MyProfileActivity;
import com.calvifen.app.uploadsteerzy.databinding.FragmentChangeContactDetailsBinding;
import com.calvifen.app.uploadsteerzy.interfaces.OnDialogClickListener;
import com.calvifen.app.uploadsteerzy.tracking.AppEventTrackerHelper;
import com.calvifen.app.uploadsteerzy.tracking.Events;
import com.calvifen.app.uploadsteerzy.utils.DialogUtils;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.webservices.ApiClient;
import com.calvifen.app.uploadsteerzy.webservices.ApiInterface;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CityListBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CommonResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.UserResponseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangeContactDetailsFragment extends Fragment implements View.OnClickListener {

    private Context context;
    /**
     * Static handle on the most recently created fragment, assigned in onCreate and returned by
     * getInstance; it is null until a fragment has been created.
     */
    private static ChangeContactDetailsFragment instance;
    private FragmentChangeContactDetailsBinding binding;
    /**
     * One map is reused for the tracking call in init, holding the screen name and user id as
     * event properties.
     */
    private final HashMap<String, String> appEvents = new HashMap<>();
    private PrefManager prefManager;

    private String authToken;
    private String userId;
    /**
     * City id sent as the "city" field; it starts from the saved preference and is replaced by the
     * city picked in LocationActivity.
     */
    private String locationId;
    private CityListBean.ResponseDataBean cityBean;
    private ListPopupWindow popupWindow;
    /**
     * True while the store-owner popup is open, so a second tap on cv_is_store closes it instead
     * of building another one.
     */
    private boolean isPopup;
    /**
     * Store-owner flag sent as store_name_option: "1" means yes and "2" means no. It defaults to
     * no until setData or the popup changes it.
     */
    private String storeOption = "2";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_contact_details, container, false);
        if (PrefManager.getInstance(getActivity()).isPreferenceExists("languageCode")) {
            setLocale(PrefManager.getInstance(getActivity()).getPreference("languageCode", ""));
        } else {
            setLocale("ar");
        }
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Order matters: init must run before setData, because setData reads through prefManager,
        // which init assigns.
        super.onViewCreated(view, savedInstanceState);
        init();
        setData();
        setToolBarTitle();
        setListeners();
    }

    public static ChangeContactDetailsFragment getInstance() {
        return instance;
    }

    /**
     * Loads the session values that later requests depend on (token, user id, location id) and
     * sends two tracking events for this screen.
     */
    private void init() {
        prefManager = PrefManager.getInstance(context);
        authToken = prefManager.getPreference("authToken", "");
        userId = prefManager.getPreference("userId", "");
        locationId = prefManager.getPreference("locationId", "");

        appEvents.put(Events.ScreenName.toString(), "ChangeContactDetailsFragment");
        appEvents.put(Events.USERID.toString(), userId);
        AppEventTrackerHelper.INSTANCE.track("App_Action", appEvents);
        AppEventTrackerHelper.INSTANCE.track(Events.ScreenName, "ChangeContactDetailsFragment");
    }

    private void setToolBarTitle() {
        binding.tbChangeDetails.tvTitle.setText(getResources().getString(R.string.change_contact_details));
        binding.tbChangeDetails.ivBackBlack.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the form from the saved profile. A saved isOwner of 1 selects Yes, shows the
     * store-name card and sets storeOption to "1"; any other value, including the default 0,
     * selects No and hides the card.
     */
    private void setData() {
        binding.etEmail.setText(prefManager.getPreference("email", ""));
        binding.tvLocation.setText(prefManager.getPreference("address", ""));
        binding.etName.setText(prefManager.getPreference("userName", ""));
        if (prefManager.getPreference("isOwner", Integer.valueOf(0)).intValue() == 1) {
            storeOption = "1";
            binding.etIsStoreOwner.setText(getResources().getString(R.string.yes));
            binding.etStoreName.setText(prefManager.getPreference("storeName", ""));
            binding.cvStoreName.setVisibility(View.VISIBLE);
        } else {
            storeOption = "2";
            binding.etIsStoreOwner.setText(getResources().getString(R.string.no));
            binding.cvStoreName.setVisibility(View.GONE);
        }
    }

    private void setListeners() {
        binding.tbChangeDetails.ivBackBlack.setOnClickListener(this);
        binding.cvLocation.setOnClickListener(this);
        binding.cvSave.setOnClickListener(this);
        binding.cvIsStore.setOnClickListener(this);
    }

    /**
     * Dispatches on view id: back, open the city picker, save after validation, or toggle the
     * store-owner popup.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back_black) {
            ((Activity) context).onBackPressed();
        } else if (id == R.id.cv_location) {
            Intent intent = new Intent(context, LocationActivity.class);
            intent.putExtra("isAll", false);
            // Request code 99 starts the picker; onActivityResult does not check the code and
            // reacts to any RESULT_OK that carries "locationInfo".
            startActivityForResult(intent, 99);
        } else if (id == R.id.cv_save) {
            if (isValid()) {
                updateProfile();
            }
        } else if (id == R.id.cv_is_store) {
            // The popup field is only dismissed when isPopup is true, which happens only after
            // setSpinnerForStoreOwner has created and shown it.
            if (isPopup) {
                popupWindow.dismiss();
                isPopup = false;
            } else {
                setSpinnerForStoreOwner();
                isPopup = true;
            }
        }
    }

    /**
     * Builds a fresh popup anchored to the store-owner card, with localized Yes and No entries.
     */
    private void setSpinnerForStoreOwner() {
        popupWindow = new ListPopupWindow(context);
        List<String> itemList = new ArrayList<>();
        itemList.add(getResources().getString(R.string.yes));
        itemList.add(getResources().getString(R.string.no));

        ArrayAdapter<String> myArrayAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, itemList);
        popupWindow.setAdapter(myArrayAdapter);
        popupWindow.setAnchorView(binding.cvIsStore);
        popupWindow.setDropDownGravity(Gravity.END);
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                binding.etIsStoreOwner.setText(itemList.get(pos));
                // The choice is decided by comparing the picked text with the localized "yes"
                // string, ignoring case, so it follows the current language.
                if(itemList.get(pos).equalsIgnoreCase(getResources().getString(R.string.yes))){
                    binding.cvStoreName.setVisibility(View.VISIBLE);
                    storeOption = "1";
                }   else {
                    binding.cvStoreName.setVisibility(View.GONE);
                    storeOption = "2";
                }
                // The flag is reset before dismissing, so the next tap on the card opens a new
                // popup.
                isPopup = false;
                popupWindow.dismiss();
            }
        });
        popupWindow.show();
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure. It clears focus, focuses
     * the failing field and shows a snackbar. Location and name must be non-blank after trimming.
     * The store name is required only when the owner field reads Yes.
     */
    private boolean isValid() {
        if (binding.tvLocation.getText().toString().trim().isEmpty()) {
            clearFocus();
            binding.tvLocation.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_select_your_location));
            return false;
        } else if (binding.etName.getText().toString().trim().isEmpty()) {
            clearFocus();
            binding.etName.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_your_name));
            return false;
        } else if (!binding.etEmail.getText().toString().trim().isEmpty() &&
                !Helper.isValidEmail(binding.etEmail.getText().toString())) {
            clearFocus();
            binding.etEmail.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_valid_email_address));
            return false;
        }else if (binding.etIsStoreOwner.getText().toString().equalsIgnoreCase(getResources().getString(R.string.yes)) &&
                binding.etStoreName.getText().toString().isEmpty()){
            clearFocus();
            binding.etStoreName.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_your_Store_name));
            return false;
        }
        return true;
    }

    /**
     * Clears focus from every validated field so that only the failing field ends up focused.
     */
    private void clearFocus() {
        binding.tvLocation.clearFocus();
        binding.etName.clearFocus();
        binding.etEmail.clearFocus();
        binding.etStoreName.clearFocus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            Bundle mBundle = data.getExtras();
            if (mBundle != null && mBundle.containsKey("locationInfo")) {
                cityBean = data.getParcelableExtra("locationInfo");
                locationId = cityBean.getCity_id();
                binding.tvLocation.setText(cityBean.getCityName());
            }
        }
    }

    /**
     * Sends the edited profile when the device is online, showing a progress dialog while the call
     * runs. The dialog is dismissed in both callbacks.
     */
    private void updateProfile() {
        if (Helper.isInternetOn(context)) {
            final Dialog dialog = DialogUtils.getCustomDialogg(getActivity());
            if (dialog != null) {
                dialog.show();
            }
            JsonObject jsonObject = createEditRequest();

            String credentials = "API_USERNAME:API_PASSWORD";
            // The user:password pair is Base64-encoded with NO_WRAP so the Basic header value
            // stays on one line.
            String base64EncodedCredentials = android.util.Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
            Call<CommonResponseBean> call = ApiClient.getClient().create(ApiInterface.class).
                    editProfile("Basic " + base64EncodedCredentials, authToken, jsonObject);

            Log.e("Enquiry Api Call", "" + call);

            call.enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(Call<CommonResponseBean> call, Response<CommonResponseBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            CommonResponseBean commonResponseBean = response.body();
                            // The server's code is read from the body: 200 moves on to re-fetching
                            // the profile, 402 shows the message and logs the user out once the
                            // dialog is confirmed, and any other code shows the message in a
                            // snackbar.
                            if (commonResponseBean.getResponseCode() == 200) {
                                getUserProfile();
                            } else if (commonResponseBean.getResponseCode() == 402) {
                                DialogUtils.showAlertDialogWithSingleButton(context, commonResponseBean.getResponseMessage(), new OnDialogClickListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        Helper.logoutUser((Activity) context);
                                    }
                                });
                            } else {
                                Helper.showSnackBar(binding.getRoot(), commonResponseBean.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        // Any exception while handling the reply, for example from reading the
                        // body, is printed and does not crash the callback.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<CommonResponseBean> call, Throwable t) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    /**
     * Fetches the stored profile after a successful edit and applies it locally once the user
     * confirms the success dialog.
     */
    private void getUserProfile() {
        if (Helper.isInternetOn(context)) {
            final Dialog dialog = DialogUtils.getCustomDialogg(getActivity());
            if (dialog != null) {
                dialog.show();
            }
            JsonObject jsonObject = createEditRequest();
            // createEditRequest already adds user_id with the same value, so this call sets that
            // field again to userId.
            jsonObject.addProperty("user_id", userId);

            String credentials = "API_USERNAME:API_PASSWORD";
            String base64EncodedCredentials = android.util.Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
            Call<UserResponseBean> call = ApiClient.getClient().create(ApiInterface.class).
                    getProfile("Basic " + base64EncodedCredentials, authToken, jsonObject);

            Log.e("Enquiry Api Call", "" + call);

            call.enqueue(new Callback<UserResponseBean>() {
                @Override
                public void onResponse(Call<UserResponseBean> call, Response<UserResponseBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            final UserResponseBean userResponseBean = response.body();
                            // Here the response code is compared as a string. "200" leads to the
                            // success dialog, "401" leads to the logout dialog, and anything else
                            // is shown in a snackbar.
                            if (userResponseBean.getResponseCode().equals("200")) {
                                DialogUtils.showAlertDialogWithSingleButton(context, getResources().getString(R.string.your_profile_updated_sucessfully), new OnDialogClickListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        // Preferences are saved before setUserInfo and back
                                        // navigation, so MyProfileActivity's instance runs
                                        // setUserInfo after the new values are stored.
                                        saveDataInPreference(userResponseBean);
                                        MyProfileActivity.getInstance().setUserInfo();
                                        ((Activity) context).onBackPressed();
                                    }
                                });
                            } else if (userResponseBean.getResponseCode().equals("401")) {
                                DialogUtils.showAlertDialogWithSingleButton(context, userResponseBean.getResponseMessage(), new OnDialogClickListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        Helper.logoutUser((Activity) context);
                                    }
                                });
                            } else {
                                Helper.showSnackBar(binding.getRoot(), userResponseBean.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<UserResponseBean> call, Throwable t) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Once the fragment is detached, the snackbar is skipped, because getString
                    // and the binding are no longer tied to a live screen.
                    if (!isAdded()) return;
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    /**
     * Builds the request body from the current form and session state. Country is always empty,
     * and the mobile number comes from preferences rather than the form. Example: languageCode
     * "EN" gives app_language "english", while "ar" or an empty code gives "arabic".
     */
    private JsonObject createEditRequest() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("username", binding.etName.getText().toString());
        jsonObject.addProperty("email", binding.etEmail.getText().toString());
        jsonObject.addProperty("store_name_option", storeOption);
        // Only the store name is trimmed before sending; name and email are sent exactly as typed.
        jsonObject.addProperty("store_name_owner", binding.etStoreName.getText().toString().trim());
        jsonObject.addProperty("country", "");
        jsonObject.addProperty("city", locationId);
        jsonObject.addProperty("mobile_number", prefManager.getPreference("mobileNo", ""));

        if (PrefManager.getInstance(getActivity()).getPreference("languageCode", "").equalsIgnoreCase("en")) {
            jsonObject.addProperty("app_language", "english");
        } else {
            jsonObject.addProperty("app_language", "arabic");
        }
        return jsonObject;
    }


    /**
     * Writes the server's copy of the profile into the keys that setData and other screens read,
     * and marks the session as logged in.
     */
    private void saveDataInPreference(UserResponseBean userResponseBean) {
        prefManager.savePreference("userId", userResponseBean.getUser_id());
        prefManager.savePreference("userName", userResponseBean.getName());
        prefManager.savePreference("address", userResponseBean.getCity());
        prefManager.savePreference("locationId", userResponseBean.getCity_id());
        prefManager.savePreference("profileImage", userResponseBean.getUserimage());
        prefManager.savePreference("mobileNo", userResponseBean.getMobile_number());
        prefManager.savePreference("email", userResponseBean.getEmail());
        // The server's store_name_option is stored under isOwner, which setData later reads as an
        // Integer and compares with 1.
        prefManager.savePreference("isOwner", userResponseBean.getStore_name_option());
        prefManager.savePreference("storeName", userResponseBean.getStore_name_owner());
        prefManager.savePreference("isLogin", true);
    }

    /**
     * Adds the flag that lets the window draw the system bar background, then sets the status bar
     * to the colorSoftWhite resource.
     */
    public static void changeStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(activity.getResources().getColor(R.color.colorSoftWhite));
    }

    /**
     * Saves the language code, makes it the JVM default locale and updates the configuration on
     * the activity's base-context resources, so resources loaded through them after this call use
     * that language.
     */
    public void setLocale(String localeName) {
        PrefManager.getInstance(getActivity()).savePreference("languageCode", localeName);
        Locale myLocale = new Locale(localeName);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getActivity().getBaseContext().getResources().updateConfiguration(config, getActivity().getBaseContext().getResources().getDisplayMetrics());
    }

}
