/*
 * Picks the first screen for each app launch and resets per-launch state before doing so. onCreate
 * runs init, which clears saved category and filter preferences, sets showPopup to true and
 * records a screen view. A launch whose intent carries a msg_type extra is routed by
 * isfromnotification. Any other launch goes through startMainActivity, where the data URI's path
 * segments choose a blog post, a product, the user's own ads, another user's ads or MainActivity.
 * Each route starts the next activity and finishes this one. The class also holds helpers for a
 * guest login request and storing its result, locale switching, cache deletion and Google Play
 * services checks.
 */
package com.calvifen.app.uploadsteerzy.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.security.ProviderInstaller;
import com.google.gson.JsonObject;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.databinding.ActivitySplashBinding;
import com.calvifen.app.uploadsteerzy.interfaces.Constants;
import com.calvifen.app.uploadsteerzy.tracking.AppEventTrackerHelper;
import com.calvifen.app.uploadsteerzy.tracking.Events;
import com.calvifen.app.uploadsteerzy.utils.DialogUtils;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.webservices.ApiClient;
import com.calvifen.app.uploadsteerzy.webservices.ApiInterface;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.UserResponseBean;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {

    /**
     * First choice for the device_token sent in the guest login request; createLoginRequest moves
     * on to the FCM token, then a random value, when this is null or empty.
     */
    private static String deviceToken;
    private ActivitySplashBinding binding;
    /**
     * Assigned in init; startMainActivity, generateString and saveDataInPrefernece all read it, so
     * init must run before any of them.
     */
    private PrefManager prefManager;
    private final HashMap<String, String> appEvents = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        if (getIntent().getExtras() != null) {
            for (String key : getIntent().getExtras().keySet()) {
                Object value = getIntent().getExtras().get(key);
            }
        }

        // init has to come before routing because startMainActivity compares link ids with the
        // saved userId through prefManager, which init assigns.
        init();

        // A msg_type extra marks a notification launch. Every other launch, deep links included,
        // goes through startMainActivity.
        if (getIntent().hasExtra("msg_type")) {

            isfromnotification();
        } else {
            startMainActivity();
        }

    }

    /**
     * Deletes the app cache directory, the directory itself included, through deleteDir. Returns
     * false when the directory is missing or not a directory, when any delete fails, or when an
     * exception is thrown.
     */
    public boolean trimCache(Context context) {
        try {
            File dir = context.getCacheDir();
            if (dir != null && dir.isDirectory()) {
                return deleteDir(dir);
            }
        } catch (Exception e) {
        }

        return false;
    }

    /**
     * Deletes depth-first, children before their parent, because File.delete fails on a directory
     * that is not empty. The first child that cannot be deleted stops the walk and returns false,
     * and the remaining entries stay in place. A plain file skips the loop and is deleted
     * directly. dir must be non-null, because delete is called on it after the check.
     */
    public boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));

                if (!success) {
                    return false;
                }
            }
        }

        // The directory is now empty or this is a file so delete it
        return dir.delete();
    }

    /**
     * Clears stale browsing state, sets showPopup to true for this launch and records a
     * SplashActivity screen view.
     */
    private void init() {
        prefManager = PrefManager.getInstance(this);
        delPreferences();
        prefManager.savePreference("showPopup",true);
        AppEventTrackerHelper.INSTANCE.track(Events.ScreenName, "SplashActivity");

    }

    /**
     * Removes saved category positions and lists, every search filter value (make, model, price,
     * year, mileage and area ranges, seats, colour and similar) and the verified store list, so a
     * new launch starts with none of the filters chosen earlier.
     */
    private void delPreferences() {
        prefManager.deletePreference("categoryList");
        prefManager.deletePreference("filterCats");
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
        prefManager.deletePreference("verifiedStoreList");

    }

    /**
     * Routes on msg_type, compared case-insensitively. "Store" opens that store's ads, "Account"
     * opens the profile, "chat" opens MainActivity on its chat page, and any other value opens
     * MainActivity; all of these carry IS_FROM_NOTI. With no extras at all, MainActivity opens with
     * isFromShare. If extras exist but msg_type does not, nothing is started here.
     */
    public void isfromnotification() {
            if (getIntent().getExtras() != null) {
                if (getIntent().getExtras().get("msg_type") != null) {
                    if (getIntent().getExtras().get("msg_type").toString().equalsIgnoreCase("Store")) {
                        Intent notificationIntent = new Intent(SplashActivity.this, UserAdsActivity.class);
                        // A Store notification must carry store_id, because toString is called on
                        // that extra directly.
                        notificationIntent.putExtra("otherId", getIntent().getExtras().get("store_id").toString());
                        notificationIntent.putExtra("isFromShare", true);
                        notificationIntent.putExtra("IS_FROM_NOTI", true);
                        // NEW_TASK with CLEAR_TASK replaces the whole task, so Back from the store
                        // screen does not return here. The Account and default branches add no
                        // flags.
                        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(notificationIntent);
                        finish();
                    } else if (getIntent().getExtras().get("msg_type").toString().equalsIgnoreCase("Account")) {
                        Intent notificationIntent = new Intent(SplashActivity.this, MyProfileActivity.class);
                        notificationIntent.putExtra("IS_FROM_NOTI", true);
                        startActivity(notificationIntent);
                        finish();

                    } else {
                        Intent notificationIntent = new Intent(SplashActivity.this, MainActivity.class);
                        notificationIntent.putExtra("IS_FROM_NOTI", true);
                        // IS_CHAT_NOTI is true only when msg_type equals "chat" ignoring case. For
                        // example, "Chat" gives true, while "offer" gives false and still opens
                        // MainActivity.
                        notificationIntent.putExtra(Constants.IS_CHAT_NOTI, getIntent().getExtras().get("msg_type").toString().equalsIgnoreCase("chat"));
                        startActivity(notificationIntent);
                        finish();


                    }


                }
            } else {
                Intent postAdIntent = new Intent(SplashActivity.this, MainActivity.class);
                postAdIntent.putExtra("isFromShare", true);
                startActivity(postAdIntent);
                finish();
            }
        }



    @Override
    protected void onResume() {
        // Repeats the notification routing on every resume while the launching intent holds
        // msg_type, in addition to the call in onCreate. super.onResume runs after it.
        if (getIntent().hasExtra("msg_type")) {

            isfromnotification();
        }
        super.onResume();
    }

    /**
     * Routes a launch that has no msg_type extra by its data URI. For example, /blog-detail/45
     * opens BlogDetailActivity with post_id "45". /post-detail/123 opens ProductDetailActivity
     * with productId "123". A URI with no data or only one path segment opens MainActivity with no
     * extras.
     */
    private void startMainActivity() {
        if (isStore()) {
            Intent postAdIntent = new Intent(SplashActivity.this, UserAdsActivity.class);
            postAdIntent.putExtra("isFromShare", true);
            // Ids taken from path segments are trimmed before use here and in every branch below.
            postAdIntent.putExtra("otherId", getStoreId().trim());
            postAdIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(postAdIntent);
            finish();
        }
        if (getPostId() != null) {
            if (getPostId().length() > 0) {
                if (isBlog()){
                    Intent postAdIntent = new Intent(SplashActivity.this, BlogDetailActivity.class);
                    postAdIntent.putExtra("isFromShare", true);
                    postAdIntent.putExtra("post_id", getPostId().trim());
                    postAdIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(postAdIntent);
                } else if (isPostDetail()) {
                    Intent postAdIntent = new Intent(SplashActivity.this, ProductDetailActivity.class);
                    postAdIntent.putExtra("isFromShare", true);
                    postAdIntent.putExtra("productId", getPostId().trim());
                    // Uses CLEAR_TOP instead of CLEAR_TASK, so the existing task is kept and only
                    // activities above an existing ProductDetailActivity instance are removed.
                    postAdIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK );
                    startActivity(postAdIntent);
                } else {
                    // A link whose first segment is neither blog-detail nor post-detail treats the
                    // second segment as a user id. For example, /profile/77 with a saved userId of
                    // "77" opens MyAdsActivity with no id. With any other saved userId it opens
                    // UserAdsActivity with otherId "77".
                    if (getPostId().trim().equals(prefManager.getPreference("userId"))){
                        Intent postAdIntent = new Intent(SplashActivity.this, MyAdsActivity.class);
                        postAdIntent.putExtra("isFromShare", true);
                        postAdIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(postAdIntent);
                    }else {
                        Intent postAdIntent = new Intent(SplashActivity.this, UserAdsActivity.class);
                        postAdIntent.putExtra("isFromShare", true);
                        postAdIntent.putExtra("otherId", getPostId().trim());
                        postAdIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(postAdIntent);
                    }

                }
                // A single finish covers all three link branches above.
                finish();
            } else {
                // A zero-length id falls back to a plain MainActivity launch.
                Intent postAdIntent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(postAdIntent);
                finish();
            }
        } else {
            Intent postAdIntent = new Intent(SplashActivity.this, MainActivity.class);
            startActivity(postAdIntent);
            finish();
        }
    }

    /**
     * Saves the code under languageCode, sets the process-wide default Locale and applies it to
     * the base context's resources configuration. For example, "ar" gives new Locale("ar").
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

    /**
     * Requests a guest session when the network is reachable. Otherwise it only shows the
     * no-internet snackbar. The progress dialog is created only when DialogUtils returns one, and
     * it is dismissed in both callbacks.
     */
    private void guestLogin() {
        if (Helper.isInternetOn(this)) {
            final Dialog dialog = DialogUtils.getCustomDialogg(this);
            if (dialog != null)
                dialog.show();
            JsonObject guestLoginRequest = createLoginRequest();
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            String userCredentials = "YOUR_API_USER:YOUR_API_PASSWORD";
            byte[] data = userCredentials.getBytes();
            // NO_WRAP leaves out line terminators, which would otherwise end up inside the
            // Authorization header value.
            String base64 = Base64.encodeToString(data, Base64.NO_WRAP);
            Call<UserResponseBean> guestLoginCall = apiService.guestUserLogin("Basic " + base64, guestLoginRequest);
            guestLoginCall.enqueue(new Callback<UserResponseBean>() {
                @Override
                public void onResponse(Call<UserResponseBean> call, Response<UserResponseBean> response) {
                    try {
                        if (dialog != null)
                            dialog.dismiss();
                        // Only an HTTP-successful response is read; an error status just dismisses
                        // the dialog. The body's response code is compared as the string "200",
                        // and any other code shows the server's message. Exceptions in this block
                        // are printed, not rethrown.
                        if (response.isSuccessful()) {
                            UserResponseBean userResponseBean = response.body();
                            if (userResponseBean.getResponseCode().equals("200")) {
                                saveDataInPrefernece(userResponseBean);
                                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                                startActivity(intent);
                                finish();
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
     * device_token is filled in priority order: the static deviceToken, then Helper.getFcmToken
     * (called twice when used), then a fresh random value from generateString. device_type is
     * always "ANDROID".
     */
    private JsonObject createLoginRequest() {
        JsonObject requestObj = new JsonObject();
        if (deviceToken != null && !deviceToken.isEmpty()) {
            requestObj.addProperty("device_token", deviceToken);
        } else if (Helper.getFcmToken(this) != null && !Helper.getFcmToken(this).isEmpty()) {
            requestObj.addProperty("device_token", Helper.getFcmToken(this));
        } else {
            requestObj.addProperty("device_token", generateString());
        }
        requestObj.addProperty("device_type", "ANDROID");
        return requestObj;
    }

    /**
     * Stores the session fields from the response and sets isLogin to false, which marks the
     * session as a guest session.
     */
    private void saveDataInPrefernece(UserResponseBean userResponseBean) {
        prefManager.savePreference("authToken", userResponseBean.getAuthKey());
        prefManager.savePreference("userId", userResponseBean.getUser_id());
        prefManager.savePreference("userName", userResponseBean.getName());
        prefManager.savePreference("address", userResponseBean.getCity());
        prefManager.savePreference("profileImage", userResponseBean.getUserimage());
        prefManager.savePreference("mobileNo", userResponseBean.getMobile_number());
        prefManager.savePreference("email", userResponseBean.getEmail());
        prefManager.savePreference("isLogin", false);

        // Only the exact value "arabic" selects "ar". Any other value, "Arabic" or "english" for
        // example, selects "en".
        if (userResponseBean.getLanguage().equals("arabic")) {
            prefManager.savePreference("languageCode", "ar");
            setLocale("ar");
        } else {
            prefManager.savePreference("languageCode", "en");
            setLocale("en");
        }
    }

    /**
     * Returns the second path segment of the intent's data URI, or null when there is no URI,
     * fewer than two segments, or an exception. For example, /post-detail/123 gives "123".
     */
    private String getPostId() {
        String postId = null;
        try {
            if (getIntent() != null) {
                Uri referralUri = getIntent().getData();
                if (referralUri != null) {
                    List<String> pathSegments = referralUri.getPathSegments();
                    if (pathSegments != null && pathSegments.size() > 1) {
                        postId = pathSegments.get(1);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return postId;
    }
    /**
     * True only when the first path segment equals blog-detail ignoring case. Any exception is
     * printed and gives false.
     */
    private boolean isBlog() {
        boolean isBlog = false;
        try {
            if (getIntent() != null) {
                Uri referralUri = getIntent().getData();
                if (referralUri != null) {
                    List<String> pathSegments = referralUri.getPathSegments();
                    if (pathSegments != null && pathSegments.size() > 0) {
                        if (pathSegments.get(0).equalsIgnoreCase("blog-detail")) {
                            isBlog = true;
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return isBlog;
    }
    /**
     * Compares the first path segment with its literal ignoring case. Exceptions are printed and
     * give false, as in the other URI helpers.
     */
    private boolean isStore() {
        boolean isStore = false;
        try {
            if (getIntent() != null) {
                Uri referralUri = getIntent().getData();
                if (referralUri != null) {
                    List<String> pathSegments = referralUri.getPathSegments();
                    if (pathSegments != null && pathSegments.size() > 0) {
                        if (pathSegments.get(0).equalsIgnoreCase("/post/")) {
                            isStore = true;
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return isStore;
    }
    /**
     * Reads the same second path segment that getPostId reads. startMainActivity trims the value
     * before sending it as otherId.
     */
    private String getStoreId() {
        String storeId = null;
        try {
            if (getIntent() != null) {
                Uri referralUri = getIntent().getData();
                if (referralUri != null) {
                    List<String> pathSegments = referralUri.getPathSegments();
                    if (pathSegments != null && pathSegments.size() > 1) {
                        storeId = pathSegments.get(1);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return storeId;
    }

    /**
     * True only when the first path segment equals post-detail ignoring case. This check runs
     * after isBlog in startMainActivity, so a blog link never reaches it.
     */
    private boolean isPostDetail() {
        boolean isPostDetail = false;
        try {
            if (getIntent() != null) {
                Uri referralUri = getIntent().getData();
                if (referralUri != null) {
                    List<String> pathSegments = referralUri.getPathSegments();
                    if (pathSegments != null && pathSegments.size() > 0) {
                        if (pathSegments.get(0).equalsIgnoreCase("post-detail")) {
                            isPostDetail = true;
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return isPostDetail;
    }

    /**
     * Returns true only for ConnectionResult.SUCCESS. On any other status it returns false, and it
     * shows the Play services error dialog first when the status is one the user can resolve.
     */
    public boolean isGooglePlayServicesAvailable(Activity activity) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(activity);
        if (status != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(status)) {
                googleApiAvailability.getErrorDialog(activity, status, 2404).show();
            }
            return false;
        }
        return true;
    }

    /**
     * Builds a random UUID and drops its dashes, leaving 32 hex characters; for example,
     * 123e4567-e89b-12d3-a456-426614174000 becomes 123e4567e89b12d3a456426614174000. The same
     * string is saved under deviceToken and returned.
     */
    private String generateString() {
        UUID uuid = UUID.randomUUID();
        String myRandom = uuid.toString();
        prefManager.savePreference("deviceToken", myRandom.replaceAll("-", ""));
        return myRandom.replaceAll("-", "");
    }

    /**
     * Asks ProviderInstaller to install or update the security provider using this activity's
     * context. callingActivity is used only in the repairable-error branch.
     */
    private void updateAndroidSecurityProvider(Activity callingActivity) {
        try {
            ProviderInstaller.installIfNeeded(this);
        } catch (GooglePlayServicesRepairableException e) {
// Thrown when Google Play Services is not installed, up-to-date, or enabled
// Show dialog to allow users to install, update, or otherwise enable Google Play services.
            GooglePlayServicesUtil.getErrorDialog(e.getConnectionStatusCode(), callingActivity, 0);
        } catch (GooglePlayServicesNotAvailableException e) {
            Log.e("SecurityException", "Google Play Services not available.");
        }
    }

}
