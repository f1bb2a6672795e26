/*
 * Runs the signup screen. onCreate applies the stored language, or Arabic when none is stored, and
 * the stored dark or light theme. It then calls init, getHowToHear and setListeners in that order;
 * init must come first because it builds basicAuth, which the options request sends. The user
 * fills in name, mobile, gender, a city picked in LocationActivity (request 99), a store-owner
 * choice, passwords, a referral code, an optional profile picture and optional documents (request
 * 110). Validation opens a confirmation dialog, and its Yes button calls userSignup. userSignup
 * posts one multipart request and opens OtpVerificationActivity when the server answers with code
 * "200". State crosses between callbacks through fields: value picks the palette everywhere,
 * HowDidHear is filled by getHowToHear and read by userSignup, prouri and profileImagePath come
 * from the picker, and docpath comes from the document result.
 */
package com.calvifen.app.uploadsteerzy.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListPopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.gson.JsonObject;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.adapters.CustomSpinnerAdaper;
import com.calvifen.app.uploadsteerzy.databinding.ActivitySignupBinding;
import com.calvifen.app.uploadsteerzy.model.ThemeViewModel;
import com.calvifen.app.uploadsteerzy.tracking.AppEventTrackerHelper;
import com.calvifen.app.uploadsteerzy.tracking.Events;
import com.calvifen.app.uploadsteerzy.utils.DialogUtils;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.utils.URIPathHelper;
import com.calvifen.app.uploadsteerzy.webservices.ApiClient;
import com.calvifen.app.uploadsteerzy.webservices.ApiInterface;
import com.calvifen.app.uploadsteerzy.webservices.ApiRequestUrl;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CityListBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.HowDidHearBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.UserResponseBean;

import gun0912.tedimagepicker.builder.TedImagePicker;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * All click listeners registered in setListeners point at this activity, so a single onClick
 * method dispatches on the clicked view's id.
 */
public class SignupActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * BASIC logging records only the request and response lines (method, URL, status, size), not
     * headers or bodies.
     */
    private static final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC);
    /**
     * This single static client is shared by every Retrofit instance that getClient builds.
     * Connect and read each time out after 40 seconds. The interceptor is added as a network
     * interceptor, so it sees each request as it goes onto the wire.
     */
    private static final OkHttpClient okHttpClient = new OkHttpClient.Builder().addNetworkInterceptor(interceptor).
            connectTimeout(40, TimeUnit.SECONDS)
            .readTimeout(40, TimeUnit.SECONDS)
            .build();

    private ActivitySignupBinding binding;
    /**
     * Uri returned by TedImagePicker in openImagePicker. userSignup opens it to decode the profile
     * bitmap and to read its orientation.
     */
    private Uri prouri;
    /**
     * "Basic " plus the Base64 of userCredentials, built in init. It is sent as the auth argument
     * of both the options request and the signup request.
     */
    private String basicAuth;
    private String userCredentials;
    String fileName;
    private String languageCode;
    private String userId;
    private String autToken;
    /**
     * City id taken from the parcel that LocationActivity returns. userSignup sends it as the city
     * part.
     */
    private String locationId;
    private PrefManager prefManager;
    private Uri fileUri;
    /**
     * Document Uris accepted from the request-110 result. A Uri already in the list is skipped.
     * The list is cut to five entries when more are picked.
     */
    private List<Uri> selectedFileUris = new ArrayList<>();
    File copiedFile;
    /**
     * Absolute paths of the local copies made by copyFileFromUri. Entries are only appended, and
     * userSignup sends each one as a "documents[]" part.
     */
    private List<String> docpath = new ArrayList<>();
    ArrayAdapter<String> arrayAdapter;
    ArrayAdapter<String> optionAdapter;
    /**
     * Filesystem path resolved from the picked image. A non-empty value is what sends userSignup
     * down the branch that attaches a profile picture.
     */
    private String profileImagePath;
    private final HashMap<String, String> appEvents = new HashMap<>();
    /**
     * Tracks whether the store-owner popup is showing. onClick flips it, and picking an item
     * resets it to false.
     */
    private boolean isPopup;
    private ListPopupWindow popupWindow;
    /**
     * "1" after the user picks Yes in the store-owner popup, "2" otherwise. The default "2"
     * matches the "no" text that init puts in etIsStoreOwner.
     */
    private String storeOption = "2";
    private CityListBean.ResponseDataBean cityBean;
    /**
     * Options from the server, kept in the same order as the entries of spHowdidhear. userSignup
     * maps the spinner position back to an option id through this list.
     */
    private List<HowDidHearBean.ResponseDataBean> HowDidHear;
    private String path;
    /**
     * Dark-theme flag. It is read from preferences, updated by the ThemeViewModel observer, and
     * decides the colours used by nightmode, the adapters, the popup and the dialog.
     */
    private boolean value;
    private String howDidHearTitle = "";

    /**
     * "english" when the stored language code is "en", otherwise "arabic". It is sent as the
     * language part of the signup request.
     */
    private String languageKey;
    /**
     * Current visibility of the two password fields. setPasswordVisiblity flips these after each
     * press of an eye button.
     */
    private boolean isPasswordVisible = false;
    private boolean isConfirmPasswordVisible = false;
    private int i = 0;

    /**
     * Runs after the permission request. The picker opens only if every requested permission came
     * back granted; one denial is enough to show the settings dialog instead. If the result map is
     * empty, the loop never clears allGranted, so the picker opens.
     */
    private final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), permissions -> {
        boolean allGranted = true;
        for (Boolean isGranted : permissions.values()) {
            if (!isGranted) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            openImagePicker();

        } else {
            // At least one permission is denied, point the user to the app settings
            showSettingsDialog();
        }
    });

    /**
     * Offers a button that opens this app's details page in system settings, built from a
     * "package:" Uri of getPackageName(). From there the user can grant the camera and storage
     * permissions that were denied.
     */
    private void showSettingsDialog() {
        new AlertDialog.Builder(this)
                .setTitle("Permissions Required")
                .setMessage("Please grant Camera and Storage permissions from settings.")
                .setPositiveButton("Open Settings", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                })
                .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Sets the locale before init runs, so the getString calls in init return labels in the chosen
     * language.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated before the locale change. init then rewrites every label from
        // resources, so the screen still ends up in the chosen language.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup);
        if (PrefManager.getInstance(this).isPreferenceExists("languageCode")) {
            setLocale(PrefManager.getInstance(this).getPreference("languageCode", ""));
        } else {
            // setLocale also saves "ar" as languageCode, so the later reads in init and
            // getHowToHear resolve to "arabic".
            setLocale("ar");
        }
        value = PreferenceManager.getBoolean(this);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Dark theme: black system bars, with setAppearanceLightStatusBars(false) giving light
        // status-bar icons that stay visible on black.
        if (value) {
            window.setStatusBarColor(getResources().getColor(R.color.colorBlack));
            window.setNavigationBarColor(getResources().getColor(R.color.colorBlack));

            WindowInsetsControllerCompat insetsController =
                    WindowCompat.getInsetsController(window, window.getDecorView());
            // For light icons, set to false; for dark icons, set to true
            insetsController.setAppearanceLightStatusBars(false);
        } else {
            window.setStatusBarColor(getResources().getColor(R.color.color_white));
            window.setNavigationBarColor(getResources().getColor(R.color.color_white));

            WindowInsetsControllerCompat insetsController =
                    WindowCompat.getInsetsController(window, window.getDecorView());
            // For light icons, set to false; for dark icons, set to true
            insetsController.setAppearanceLightStatusBars(true);
        }
        prefManager = PrefManager.getInstance(this);
        // userId is empty when no user is stored. It is sent as user_id in the how-did-you-hear
        // request.
        userId = prefManager.getPreference("userId", "");
        // Created before getHowToHear starts, because the network callback clears and refills this
        // list and userSignup reads it.
        HowDidHear = new ArrayList<>();
        init();
        getHowToHear();
        setListeners();
    }

    /**
     * Resets the visible labels and hints from resources, styles the checkbox and gender spinner,
     * and builds the auth header. It ends by applying the palette that matches value.
     */
    private void init() {
        value = PreferenceManager.getBoolean(this);
        binding.llSignup.setText(getResources().getString(R.string.signup));
        binding.llName.setText(getResources().getString(R.string.name_));
        binding.etName.setHint(getResources().getString(R.string.name));
        binding.llMobile.setText(getResources().getString(R.string.mobile_number));
        binding.etMobile.setHint(getResources().getString(R.string.mobile_numberr));
        binding.llLocation.setText(getResources().getString(R.string.location));
        binding.etLocation.setHint(getResources().getString(R.string.location));
        binding.llStoreOwner.setText(getResources().getString(R.string.store_owner));
        binding.etIsStoreOwner.setText(getResources().getString(R.string.no));
        binding.llStorename.setText(getResources().getString(R.string.store_name));
        binding.etStoreName.setHint(getResources().getString(R.string.store_name));
        binding.llPassword.setText(getResources().getString(R.string.password));
        binding.etPassword.setHint(getResources().getString(R.string.password));
        binding.llCnfPassword.setText(getResources().getString(R.string.confirm_password));
        binding.etCnfPassword.setHint(getResources().getString(R.string.retype_password));
        binding.cbAgree.setText(getResources().getString(R.string.by_clicking_register_i_agree));
        binding.tvTerm.setText(getResources().getString(R.string.term_of_use));
        binding.tvForget.setText(getResources().getString(R.string.already_have_an_account));
        binding.llRefCode.setText(getResources().getString(R.string.refCode));
        binding.etRefCode.setHint(getResources().getString(R.string.refCode));
        binding.tvSignUp.setText(getResources().getString(R.string.signup));
        // ColorStateList pairs states and colours by index: checked maps to red and unchecked to
        // gray.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked}, // checked state
                new int[]{-android.R.attr.state_checked}  // unchecked state
        };

        int[] colors = new int[]{
                ContextCompat.getColor(this, R.color.text_color_red), // Checked color
                ContextCompat.getColor(this, R.color.colorGray)  // Unchecked color
        };
        ColorStateList colorStateList = new ColorStateList(states, colors);

        // Apply the color state list to the CheckBox
        binding.cbAgree.setButtonTintList(colorStateList);
        // The localized label itself is what userSignup later sends as the gender value. A user in
        // Arabic therefore submits the Arabic word, not a fixed code.
        List<String> genderList = new ArrayList<String>();
        genderList.add(getResources().getString(R.string.Male));
        genderList.add(getResources().getString(R.string.Female));
        // A non-null emission sets value and repaints through nightmode, and a null one rereads
        // the stored flag. The spinner adapters below are built once and are not rebuilt by this
        // observer.
        ThemeViewModel model = new ViewModelProvider(this).get(ThemeViewModel.class);
        model.getIsDarkTheme().observe(this, isDarkTheme -> {
            Log.e("RITN", "isDarkmode in sell:" + isDarkTheme);
            if (isDarkTheme != null) {
                value = isDarkTheme;
                nightmode(value);
            } else {
                value = PreferenceManager.getBoolean(this);
            }
        });
        // The observer above does not fire before the activity is started, so this branch still
        // uses the flag read from preferences at the top of init.
        if (value) {
            // Dark variant: the selected item and each dropdown row get white text on a black
            // background.
            arrayAdapter = new CustomSpinnerAdaper(this, android.R.layout.simple_spinner_dropdown_item, genderList) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    // Get the view from the parent (selected item layout)
                    TextView view = (TextView) super.getView(position, convertView, parent);
                    // Set the text color and background color for the selected item
                    view.setTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
                    view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorBlack)); // Set desired background color
                    return view;
                }

                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);

                    // Get the view from the parent (dropdown item layout)
                    TextView dropDownView = (TextView) super.getDropDownView(position, convertView, parent);
                    // Set the text color and background color for the dropdown item
                    dropDownView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
                    dropDownView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorBlack)); // Set desired background color
                    return view;
                }
            };
        } else {
            // Light variant: grey-900 text on white for both the selected item and the dropdown
            // rows.
            arrayAdapter = new CustomSpinnerAdaper(this, android.R.layout.simple_spinner_dropdown_item, genderList) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    // Get the view from the parent (selected item layout)
                    TextView view = (TextView) super.getView(position, convertView, parent);
                    // Set the text color and background color for the selected item
                    view.setTextColor(ContextCompat.getColor(getContext(), R.color.shuttle_grey_900));
                    view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_white));

                    return view;
                }

                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);

                    // Get the view from the parent (dropdown item layout)
                    TextView dropDownView = (TextView) super.getDropDownView(position, convertView, parent);
                    // Set the text color and background color for the dropdown item
                    dropDownView.setTextColor(ContextCompat.getColor(getContext(), R.color.shuttle_grey_900));
                    dropDownView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_white));

                    return view;
                }
            };
        }
        binding.spGender.invalidate();
        binding.spGender.setAdapter(arrayAdapter);
        binding.spGender.invalidate();
        // NO_WRAP keeps the Base64 output on one line, so the header value carries no line break.
        userCredentials = "API_USERNAME:API_PASSWORD";
        byte[] basicAuthBytes = Base64.encode(userCredentials.getBytes(), Base64.NO_WRAP);
        basicAuth = "Basic " + new String(basicAuthBytes);
        // Only "en", compared without case, selects english. Any other code, including an empty
        // one, selects arabic.
        String languageName = PrefManager.getInstance(this).getPreference("languageCode", "");
        if (languageName.equalsIgnoreCase("en")) {
            languageKey = "english";
        } else {
            languageKey = "arabic";
        }
        // Logs a screen-view event under two event names: one with the map and one with the screen
        // name directly.
        appEvents.put(Events.ScreenName.toString(), "SignupActivity");
        AppEventTrackerHelper.INSTANCE.track("App_Action", appEvents);
        AppEventTrackerHelper.INSTANCE.track(Events.ScreenName, "SignupActivity");
        nightmode(value);
    }

    /**
     * Called from the getHowToHear callback once options exist. It shows the card with the
     * server's title and fills spHowdidhear with each option's text in list order, so spinner
     * position i stands for HowDidHear.get(i). With an empty list the card is hidden.
     */
    private void setHowDidHear() {

        if (HowDidHear.size() > 0) {
            binding.cvHowdidhear.setVisibility(View.VISIBLE);
            binding.tvHowdidhear.setText(howDidHearTitle);
            List<String> spinnerArray = new ArrayList<>();
            for (HowDidHearBean.ResponseDataBean howDidHear : HowDidHear) {
                spinnerArray.add(howDidHear.getOption());

            }
            // Same two colour schemes as the gender spinner: white on black in dark mode, grey-900
            // on white otherwise.
            if (value) {
                optionAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, spinnerArray) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        // Get the view from the parent (selected item layout)
                        TextView view = (TextView) super.getView(position, convertView, parent);
                        // Set the text color and background color for the selected item
                        view.setTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
                        view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorBlack)); // Set desired background color
                        return view;
                    }

                    @Override
                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                        View view = super.getDropDownView(position, convertView, parent);

                        // Get the view from the parent (dropdown item layout)
                        TextView dropDownView = (TextView) super.getDropDownView(position, convertView, parent);
                        // Set the text color and background color for the dropdown item
                        dropDownView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
                        dropDownView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorBlack)); // Set desired background color
                        return view;
                    }
                };
            } else {
                optionAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, spinnerArray) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        // Get the view from the parent (selected item layout)
                        TextView view = (TextView) super.getView(position, convertView, parent);
                        // Set the text color and background color for the selected item
                        view.setTextColor(ContextCompat.getColor(getContext(), R.color.shuttle_grey_900));
                        view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_white));

                        return view;
                    }

                    @Override
                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                        View view = super.getDropDownView(position, convertView, parent);

                        // Get the view from the parent (dropdown item layout)
                        TextView dropDownView = (TextView) super.getDropDownView(position, convertView, parent);
                        // Set the text color and background color for the dropdown item
                        dropDownView.setTextColor(ContextCompat.getColor(getContext(), R.color.shuttle_grey_900));
                        dropDownView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_white));

                        return view;
                    }
                };
            }
            binding.spHowdidhear.setAdapter(optionAdapter);

        } else {
            binding.cvHowdidhear.setVisibility(View.GONE);
        }

    }

    /**
     * Tints only the layer with id android.R.id.background, and only when the spinner's background
     * is a LayerDrawable. Any other background, or a missing layer, is left untouched.
     */
    private void Changespinnericoncolor(Spinner spGender, int color) {
        Drawable background = spGender.getBackground();
        if (background instanceof LayerDrawable) {
            // Get the LayerDrawable and find the drawable that is used as the background of the Spinner
            LayerDrawable layerDrawable = (LayerDrawable) background;
            Drawable backgroundLayer = layerDrawable.findDrawableByLayerId(android.R.id.background);
            if (backgroundLayer != null) {
                DrawableCompat.setTint(backgroundLayer, color);
            }
        }
    }

    /**
     * Repaints the screen for the given flag. Dark uses a black page and black cards, soft-white
     * text and translucent white hints; light uses a grey-100 page, white cards and grey-900 text
     * and hints.
     */
    private void nightmode(boolean value) {
        if (value) {
            binding.mainL.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBlack));
            binding.ivBack.setColorFilter(ContextCompat.getColor(this, R.color.colorSoftWhite));
            binding.llSignup.setTextColor(ContextCompat.getColor(this, R.color.colorSoftWhite));
            binding.cvName.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorBlack));
            binding.etName.setTextColor(ContextCompat.getColor(this, R.color.colorSoftWhite));
            binding.etName.setHintTextColor(ContextCompat.getColor(this, R.color.trans_white));
            binding.cvGender.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorBlack));
            binding.cvLocation.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorBlack));
            binding.etLocation.setTextColor(ContextCompat.getColor(this, R.color.colorSoftWhite));
            binding.etLocation.setHintTextColor(ContextCompat.getColor(this, R.color.trans_white));
            binding.cvMobile.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorBlack));
            binding.etMobile.setHintTextColor(ContextCompat.getColor(this, R.color.trans_white));
            binding.etMobile.setTextColor(ContextCompat.getColor(this, R.color.colorSoftWhite));
            binding.cvIsStore.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorBlack));
            binding.etIsStoreOwner.setTextColor(ContextCompat.getColor(this, R.color.colorSoftWhite));
            binding.etIsStoreOwner.setHintTextColor(ContextCompat.getColor(this, R.color.trans_white));
            binding.cvPassword.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorBlack));
            binding.etPassword.setHintTextColor(ContextCompat.getColor(this, R.color.trans_white));
            binding.etPassword.setTextColor(ContextCompat.getColor(this, R.color.colorSoftWhite));
            binding.cvCnfPassword.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorBlack));
            binding.etCnfPassword.setHintTextColor(ContextCompat.getColor(this, R.color.trans_white));
            binding.etCnfPassword.setTextColor(ContextCompat.getColor(this, R.color.colorSoftWhite));
            binding.cvRefCode.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorBlack));
            binding.etRefCode.setHintTextColor(ContextCompat.getColor(this, R.color.trans_white));
            binding.etRefCode.setTextColor(ContextCompat.getColor(this, R.color.colorSoftWhite));
            binding.cvHowdidhear.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorBlack));
            binding.cbAgree.setTextColor(ContextCompat.getColor(this, R.color.colorSoftWhite));
            binding.tvForget.setTextColor(ContextCompat.getColor(this, R.color.colorSoftWhite));
            // SRC_IN replaces the eye icon's pixel colour while keeping its shape, so only the
            // tint changes.
            binding.btnTogglePassword.getDrawable().setColorFilter(ContextCompat.getColor(this, R.color.color_light_grey), PorterDuff.Mode.SRC_IN);
            binding.btnCnfTogglePassword.getDrawable().setColorFilter(ContextCompat.getColor(this, R.color.color_light_grey), PorterDuff.Mode.SRC_IN);

        } else {
            binding.mainL.setBackgroundColor(ContextCompat.getColor(this, R.color.shuttle_grey_100));
            binding.ivBack.setColorFilter(ContextCompat.getColor(this, R.color.shuttle_grey_900));
            binding.llSignup.setTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_900));
            binding.cvName.setCardBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
            binding.etName.setTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_900));
            binding.etName.setHintTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_900));
            binding.cvGender.setCardBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
            binding.cvLocation.setCardBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
            binding.etLocation.setTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_900));
            binding.etLocation.setHintTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_900));
            binding.cvMobile.setCardBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
            binding.etMobile.setHintTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_900));
            binding.etMobile.setTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_900));
            binding.cvIsStore.setCardBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
            binding.etIsStoreOwner.setTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_900));
            binding.etIsStoreOwner.setHintTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_900));
            binding.cvPassword.setCardBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
            binding.etPassword.setHintTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_900));
            binding.etPassword.setTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_900));
            binding.cvCnfPassword.setCardBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
            binding.etCnfPassword.setHintTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_900));
            binding.etCnfPassword.setTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_900));
            binding.cvRefCode.setCardBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
            binding.etRefCode.setHintTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_900));
            binding.etRefCode.setTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_900));
            binding.cvHowdidhear.setCardBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
            binding.cbAgree.setTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_900));
            binding.tvForget.setTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_900));
            binding.btnTogglePassword.getDrawable().setColorFilter(ContextCompat.getColor(this, R.color.shuttle_grey_700), PorterDuff.Mode.SRC_IN);
            binding.btnCnfTogglePassword.getDrawable().setColorFilter(ContextCompat.getColor(this, R.color.shuttle_grey_700), PorterDuff.Mode.SRC_IN);

        }
    }

    /**
     * Each view handled in onClick must be registered here; a view added to the switch but not
     * registered never triggers it.
     */
    private void setListeners() {
        binding.ivBack.setOnClickListener(this);
        binding.cvSignup.setOnClickListener(this);
        binding.ivProfileEdit.setOnClickListener(this);
        binding.cvLocation.setOnClickListener(this);
        binding.tvTerm.setOnClickListener(this);
        binding.tvAlreadyHaveAnAccount.setOnClickListener(this);
        binding.cvIsStore.setOnClickListener(this);
        binding.btnTogglePassword.setOnClickListener(this);
        binding.btnCnfTogglePassword.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The back arrow only finishes this screen. Going to login starts LoginActivity first and
        // then finishes this screen.
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_already_have_an_account) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else if (id == R.id.iv_profile_edit) {

            // The picker is not opened directly; checkPermissions opens it once camera and
            // image-read access are granted.
            checkPermissions();

        } else if (id == R.id.cv_signup) {

            // The form is validated first. The request itself is sent only from the confirmation
            // dialog's Yes button.
            if (isValid()) {
                dialog();
            }

        } else if (id == R.id.cv_location) {
            // isAll=false is passed to LocationActivity. onActivityResult picks up the chosen city
            // under request code 99.
            Intent intent = new Intent(this, LocationActivity.class);
            intent.putExtra("isAll", false);
            startActivityForResult(intent, 99);
        } else if (id == R.id.tv_term) {

            Intent intent = new Intent(this, TermsActivity.class);
            startActivity(intent);

        } else if (id == R.id.cv_is_store) {
            // A fresh popup is built each time it opens. A second tap on the card while it is
            // showing closes it instead.
            if (isPopup) {
                popupWindow.dismiss();
                isPopup = false;
            } else {
                setSpinnerForStoreOwner();
                isPopup = true;
            }
        } else if (id == R.id.btn_toggle_password) {
            // The current flag is passed in; setPasswordVisiblity flips it and stores the new
            // value in the matching field.
            setPasswordVisiblity(isPasswordVisible, binding.etPassword, binding.btnTogglePassword);
        } else if (id == R.id.btn_cnf_toggle_password) {
            setPasswordVisiblity(isConfirmPasswordVisible, binding.etCnfPassword, binding.btnCnfTogglePassword);
        }

    }

    /**
     * Picks the image permission by API level: READ_MEDIA_VISUAL_USER_SELECTED from API 34,
     * READ_MEDIA_IMAGES on exactly API 33, and READ_EXTERNAL_STORAGE below that, each paired with
     * CAMERA. If both are held the picker opens at once; otherwise both are requested and
     * permissionLauncher decides.
     */
    private void checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED) {
                openImagePicker();
            } else {
                permissionLauncher.launch(new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                });
            }
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                openImagePicker();
            } else {
                permissionLauncher.launch(new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_MEDIA_IMAGES
                });
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                openImagePicker();
            } else {
                permissionLauncher.launch(new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                });
            }
        }
    }

    /**
     * Opens a single-image TedImagePicker with localized title and button text. The callback keeps
     * the Uri, resolves its file path with URIPathHelper, and previews it in ivProfile through
     * Glide with a placeholder and no animation.
     */
    private void openImagePicker() {
        this.getString(R.string.you_can_select, 1);
        TedImagePicker.with(this)
                .title(this.getString(R.string.select_images))
                .backButton(R.drawable.arrowleft)
                .buttonText(this.getString(R.string.done))
                .start(uri -> {

                    prouri = uri;
                    profileImagePath = new URIPathHelper().getPath(this, prouri);
                    Glide.with(this)
                            .asBitmap()
                            .load(profileImagePath)
                            .apply(new RequestOptions().placeholder(R.drawable.profile_placeholder).dontAnimate())
                            .into(binding.ivProfile);
                });
    }

    /**
     * Asks for openable documents of any type, narrowed by EXTRA_MIME_TYPES to images and PDF,
     * with multiple selection allowed. The result comes back under request code 110.
     */
    private void uploadDoc() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*"); // Allow all file types
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[] {"image/*", "application/pdf"});
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(intent, 110);
    }

    /**
     * The parameter shadows the field of the same name. The flipped value is written back to
     * isPasswordVisible or isConfirmPasswordVisible depending on which EditText was passed.
     * Example: the flag is false, flips to true, and the field shows plain text with the open-eye
     * icon.
     */
    private void setPasswordVisiblity(boolean isPasswordVisible, EditText etPassword, ImageButton btnTogglePassword) {
        isPasswordVisible = !isPasswordVisible;
        // Remember the state for the field that was toggled
        if (etPassword == binding.etPassword) {
            this.isPasswordVisible = isPasswordVisible;
        } else {
            isConfirmPasswordVisible = isPasswordVisible;
        }
        if (isPasswordVisible) {
            etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            btnTogglePassword.setImageResource(R.drawable.ic_eye_open); // Update to "eye open" icon
        } else {
            // TYPE_CLASS_TEXT together with the password variation masks the characters again.
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            btnTogglePassword.setImageResource(R.drawable.eye_closed); // Update to "eye closed" icon
        }
        // Dynamically set the eye icon color based on theme
        int iconColor = value
                ? ContextCompat.getColor(this, R.color.color_light_grey)
                : ContextCompat.getColor(this, R.color.light_black);
        // The icon colour follows value on every toggle: light grey in dark mode, light black
        // otherwise.
        btnTogglePassword.getDrawable().setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);

        // Moves the caret to the end of the current text after the input type changes, so typing
        // continues after the existing characters.
        Editable editable = etPassword.getText();
        if (editable != null) {
            etPassword.setSelection(editable.length());
        }
    }

    /**
     * Builds a confirmation dialog from R.layout.alert_dialog that shows the entered mobile
     * number, coloured for the current theme. Yes starts userSignup and dismisses the dialog; No
     * only dismisses it.
     */
    private void dialog() {
        String mobile = binding.etMobile.getText().toString();
        AlertDialog alertDialog;
        View dialogView = LayoutInflater.from(this).inflate(R.layout.alert_dialog, null);

        TextView tvNumber = dialogView.findViewById(R.id.tvNumber);
        CardView cvMain = dialogView.findViewById(R.id.cv_main);
        Button btnYes = dialogView.findViewById(R.id.btnYes);
        Button btnNo = dialogView.findViewById(R.id.btnNo);
        TextView tvMessage = dialogView.findViewById(R.id.tvMessage);
        btnYes.setBackground(ContextCompat.getDrawable(this, R.drawable.round_corner_bg_color));
        if (value) {
            tvNumber.setTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_100));
            tvMessage.setTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_100));
            cvMain.setCardBackgroundColor(ContextCompat.getColor(this, R.color.light_black));
            btnNo.setBackground(ContextCompat.getDrawable(this, R.drawable.round_corner_bg_dark));
            btnNo.setTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_100));
        } else {
            btnNo.setBackground(ContextCompat.getDrawable(this, R.drawable.round_corner_bg_light));
            tvMessage.setTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_900));
            btnNo.setTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_900));
        }
        tvMessage.setText(getResources().getText(R.string.do_you_want_to_continue));
        tvNumber.setText(getString(R.string.number) + mobile);
        // The dialog is created before the button listeners are set because both lambdas capture
        // alertDialog to dismiss it.
        alertDialog = new AlertDialog.Builder(this).setView(dialogView).create();
        btnYes.setOnClickListener(v -> {
            userSignup();
            alertDialog.dismiss();
        });
        btnNo.setOnClickListener(v -> alertDialog.dismiss());
        alertDialog.show();

    }

    /**
     * Builds a Yes/No ListPopupWindow anchored to the store-owner card and aligned to its end
     * edge. The chosen text goes into etIsStoreOwner. Yes shows the store-name card and sets
     * storeOption to "1"; No hides it and sets "2".
     */
    private void setSpinnerForStoreOwner() {
        popupWindow = new ListPopupWindow(SignupActivity.this);
        List<String> menuList = new ArrayList<String>();
        menuList.add(getResources().getString(R.string.yes));
        menuList.add(getResources().getString(R.string.no));
        if (value) {
            // In dark mode only getView is overridden, giving each row soft-white text on the
            // popular_ct_bg colour.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(SignupActivity.this,
                    android.R.layout.simple_spinner_dropdown_item, menuList) {

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    // Get the view from the parent (selected item layout)
                    TextView view = (TextView) super.getView(position, convertView, parent);
                    // Set the text color and background color for the selected item
                    view.setTextColor(ContextCompat.getColor(getContext(), R.color.colorSoftWhite));
                    view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.popular_ct_bg)); // Set desired background color

                    return view;
                }
            };
            popupWindow.setAdapter(adapter);

            popupWindow.setAnchorView(binding.cvIsStore);
            popupWindow.setDropDownGravity(Gravity.END);
        } else {
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(SignupActivity.this,
                    android.R.layout.simple_spinner_dropdown_item, menuList);

            // Attach the adapter to the popup
            popupWindow.setAdapter(adapter);

            // Anchor the popup to the store owner card
            popupWindow.setAnchorView(binding.cvIsStore);

            popupWindow.setDropDownGravity(Gravity.END);
        }
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                binding.etIsStoreOwner.setText(menuList.get(i));
                // Compared with the localized Yes string, the same test isValid uses to decide
                // whether a store name is required.
                if (menuList.get(i).equalsIgnoreCase(getResources().getString(R.string.yes))) {
                    binding.cvStoreName.setVisibility(View.VISIBLE);
                    storeOption = "1";
                } else {
                    binding.cvStoreName.setVisibility(View.GONE);
                    storeOption = "2";
                }
                isPopup = false;
                popupWindow.dismiss();
            }
        });
        popupWindow.show();
    }

    /**
     * Checks fields in a fixed order: name, store name (only when Yes is shown), password present,
     * password length, confirmation present, passwords equal, mobile present, mobile length,
     * location, then the terms checkbox. The first failure focuses its field and shows a snackbar.
     * Only the final else returns true.
     */
    private boolean isValid() {
        if (binding.etName.getText().toString().trim().isEmpty()) {
            clearFocus();
            binding.etName.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_your_name));
            return false;
        } else if (binding.etIsStoreOwner.getText().toString().equalsIgnoreCase(getResources().getString(R.string.yes)) && binding.etStoreName.getText().toString().isEmpty()) {
            clearFocus();
            binding.etStoreName.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_your_Store_name));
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
        } else if (binding.etCnfPassword.getText().toString().trim().isEmpty()) {
            clearFocus();
            binding.etCnfPassword.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_confirm_your_password));
            return false;
        } else if (!binding.etPassword.getText().toString().equals(binding.etCnfPassword.getText().toString())) {
            clearFocus();
            binding.etCnfPassword.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.password_mismatch));
            return false;
        } else if (binding.etMobile.getText().toString().trim().isEmpty()) {
            clearFocus();
            binding.etMobile.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_your_mobile_no));
            return false;
        } else if (binding.etMobile.getText().toString().length() < 9) {
            clearFocus();
            binding.etMobile.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_enter_a_valid_mobile_no));
        } else if (binding.etLocation.getText().toString().trim().isEmpty()) {
            clearFocus();
            binding.etLocation.requestFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_selelct_your_location));
        } else if (!binding.cbAgree.isChecked()) {
            clearFocus();
            Helper.showSnackBar(binding.getRoot(), getString(R.string.please_select_checkbox_to_proceed));
        } else {
            return true;
        }
        return false;
    }

    /**
     * Clears focus from four fields so that the requestFocus that follows moves the cursor to the
     * failing field.
     */
    private void clearFocus() {
        binding.etPassword.clearFocus();
        binding.etCnfPassword.clearFocus();
        binding.etMobile.clearFocus();
        binding.etStoreName.clearFocus();
    }

    /**
     * Starts the dhaval2404 picker limited to the gallery, with cropping, compression to 1024 KB
     * and a maximum of 1080 x 1080. Its result reaches onActivityResult through the generic
     * RESULT_OK branch.
     */
    private void pickImageFromGallery() {
        ImagePicker.Companion.with(this)
                .crop()
                .compress(1024)
                .maxResultSize(1080, 1080)
                .galleryOnly()
                .start();
    }

    /**
     * Handles three results: request 99 carries the chosen city, request 110 carries documents,
     * and any other RESULT_OK is treated as a picked profile image.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 99 && resultCode == RESULT_OK) {
            // The city parcel is read only when the extras contain the "locationInfo" key;
            // otherwise the location text stays as it was.
            Bundle extras = data.getExtras();
            // Check if the extras contain data
            if (extras != null && extras.containsKey("locationInfo")) {
                cityBean = data.getParcelableExtra("locationInfo");
                locationId = cityBean.getCity_id();
                binding.etLocation.setText(cityBean.getCityName());
            }
        } else if (resultCode == RESULT_OK && requestCode != 110) {
            Uri selectedImageUri = data.getData();
            profileImagePath = new URIPathHelper().getPath(this, selectedImageUri);
            Glide.with(this)
                    .asBitmap()
                    .load(profileImagePath)
                    .apply(new RequestOptions().placeholder(R.drawable.profile_placeholder).dontAnimate())
                    .into(binding.ivProfile);
        }
        // A single pick comes back in getData() and several come back in ClipData, so both shapes
        // are checked.
        if (requestCode == 110 && resultCode == RESULT_OK) {
            if (data != null) {
                if (data.getData() != null) {
                    fileUri = data.getData();
                    // A single valid file that is not yet listed replaces the whole Uri list. Its
                    // local copy is still appended to docpath, so earlier copies stay queued for
                    // upload.
                    if (isValidFileType(fileUri) && !selectedFileUris.contains(fileUri)) {
                        selectedFileUris.clear();
                        selectedFileUris.add(fileUri);
                        copiedFile = copyFileFromUri(fileUri);
                        Log.d("fileName>>>>", "onActivityResult:"+copiedFile);
                        fileName = getFileName(fileUri);
                        docpath.add(String.valueOf(copiedFile));
                        Log.d("File Selection", "Single file copied: " + copiedFile.getAbsolutePath());
                    }

                } else if (data.getClipData() != null) {
                    // For several files the Uri list is cleared first. Each image or PDF not
                    // already in the list is then added, copied and appended to docpath, and other
                    // types are skipped.
                    List<String> fileNames = new ArrayList<>();
                    selectedFileUris.clear();
                    ClipData clipData = data.getClipData();
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        fileUri = clipData.getItemAt(i).getUri();
                        if (isValidFileType(fileUri) && !selectedFileUris.contains(fileUri)) {
                            selectedFileUris.add(fileUri);
                            fileName = getFileName(fileUri);
                            fileNames.add(fileName);
                            copiedFile = copyFileFromUri(fileUri);
                            docpath.add(String.valueOf(copiedFile));
                            // Optionally, log each file path
                            Log.d("File Selection", "File " + (i + 1) + " copied: " + copiedFile.getAbsolutePath());
                        }
                        String fileNamesSeparated = TextUtils.join(", ", fileNames);

                    }

                }
            }

            // If there are more than 5 files selected, show a warning
            if (selectedFileUris.size() > 5) {
                Toast.makeText(this, getString(R.string.upload_file_limitation), Toast.LENGTH_SHORT).show();
                selectedFileUris = selectedFileUris.subList(0, 5);  // Adjust list if more than 5 files are added
            }

            // Optionally log all selected file URIs
            Log.d("File Selection", "Total selected files: " + selectedFileUris.size());
            for (Uri uri : selectedFileUris) {
                Log.d("File Selection", "File: " + uri.toString());
            }

        }

    }

    /**
     * Reads DISPLAY_NAME from the first row. It returns "unknown_file" when there is no cursor, no
     * row or no name.
     */
    private String getFileName(Uri uri) {
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        String fileName = null;
        if (cursor != null && cursor.moveToFirst()) {
            int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            fileName = cursor.getString(index);  // Get the file name
            cursor.close();
        }
        return fileName != null ? fileName : "unknown_file";  // Fallback if filename is null
    }

    // Helper function to validate file type
    private boolean isValidFileType(Uri uri) {
        String mimeType = getContentResolver().getType(uri);
        return mimeType != null && (mimeType.startsWith("image/") || mimeType.equals("application/pdf"));
    }

    /**
     * Returns the MediaStore DATA column of the first row, or null when the query returns no
     * cursor.
     */
    private String getFilePath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);

        if (cursor != null) {
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            String filePath = cursor.getString(columnIndex);
            Log.d("filepath>>>>", "getFilePath: "+filePath);
            cursor.close();
            return filePath;
        }
        return null;
    }

    /**
     * Copies the Uri's bytes into the app's external files directory in 1 KB chunks. The display
     * name is passed through File.getName, which drops any path part, so "a/b.pdf" becomes
     * "b.pdf"; an empty name, "." or ".." becomes "unknown_file". A second file with the same name
     * overwrites the earlier copy.
     */
    public File copyFileFromUri(Uri uri) {
        String targetName = new File(getFileName(uri)).getName();
        if (targetName.isEmpty() || targetName.equals(".") || targetName.equals("..")) {
            targetName = "unknown_file";
        }
        File copiedFile = new File(getExternalFilesDir(null), targetName);

        ParcelFileDescriptor parcelFileDescriptor = null;
        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;

        try {
            // Open file descriptor for reading the URI
            parcelFileDescriptor = getContentResolver().openFileDescriptor(uri, "r");

            // When the resolver returns no descriptor nothing is copied, yet the File is still
            // returned, and docpath records its path.
            if (parcelFileDescriptor != null) {
                // Get the file descriptor and create input stream
                FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                inputStream = new FileInputStream(fileDescriptor);
                outputStream = new FileOutputStream(copiedFile);

                // Buffer to read the file
                byte[] buffer = new byte[1024];
                int length;

                // Copy content from input to output stream
                while ((length = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, length);
                }

                // File copied successfully
                System.out.println("File copied to: " + copiedFile.getAbsolutePath());
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The streams and the descriptor are closed here whether the copy succeeded or threw.
            try {
                if (outputStream != null) outputStream.close();
                if (inputStream != null) inputStream.close();
                if (parcelFileDescriptor != null) parcelFileDescriptor.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return copiedFile;  // Return the copied file
    }

    /**
     * Builds a new Retrofit on the shared static OkHttp client with Gson conversion. Callbacks are
     * posted to the main looper, so onResponse and onFailure can touch views directly.
     */
    public static Retrofit getClient() {
        return new retrofit2.Retrofit.Builder().baseUrl(ApiRequestUrl.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                .build();
    }

    /**
     * Without a connection only a snackbar is shown. Otherwise it shows a progress dialog, wraps
     * each form value as a text/plain part, attaches the profile picture and documents, and sends
     * the request asynchronously.
     */
    private void userSignup() {
        if (Helper.isInternetOn(this)) {
            final Dialog dialog = DialogUtils.getCustomDialogg(this);
            if (dialog != null) {
                dialog.show();
            }
            ApiInterface apiInterface = getClient().create(ApiInterface.class);
            RequestBody userName = RequestBody.create(MediaType.parse("text/plain"), binding.etName.getText().toString().trim());
            RequestBody mobile = RequestBody.create(MediaType.parse("text/plain"), binding.etMobile.getText().toString().trim());
            RequestBody password = RequestBody.create(MediaType.parse("text/plain"), binding.etPassword.getText().toString().trim());
            RequestBody isStore = RequestBody.create(MediaType.parse("text/plain"), storeOption);
            RequestBody storeName = RequestBody.create(MediaType.parse("text/plain"), binding.etStoreName.getText().toString().trim());
            // Sends the visible label of the selected gender, trimmed, not a fixed code.
            RequestBody genderBody = RequestBody.create(MediaType.parse("text/plain"), binding.spGender.getSelectedItem().toString().trim());
            // locationId is set only by the request-99 result. isValid requires non-empty location
            // text, which that same result writes.
            RequestBody cityId = RequestBody.create(MediaType.parse("text/plain"), locationId);
            RequestBody languageBody = RequestBody.create(MediaType.parse("text/plain"), languageKey);
            RequestBody refID = RequestBody.create(MediaType.parse("text/plain"), binding.etRefCode.getText().toString().trim());
            // The spinner position indexes HowDidHear directly. This only holds because
            // setHowDidHear fills the spinner from HowDidHear in the same order, one entry per
            // option. When no options were loaded, an empty value is sent.
            RequestBody hearID = RequestBody.create(MediaType.parse("text/plain"), HowDidHear.isEmpty() ? "" : String.valueOf(HowDidHear.get(binding.spHowdidhear.getSelectedItemPosition()).getId()));
            RequestBody fcm;
            // Uses the FCM token when Helper has one, otherwise the stored "deviceToken"
            // preference, or an empty string when that is missing too.
            if (Helper.getFcmToken(this) != null) {
                fcm = RequestBody.create(MediaType.parse("text/plain"), Helper.getFcmToken(this));
            } else {
                fcm = RequestBody.create(MediaType.parse("text/plain"), PrefManager.getInstance(this).getPreference("deviceToken", ""));
            }


            RequestBody typeId = RequestBody.create(MediaType.parse("text/plain"), "ANDROID");
            Call<UserResponseBean> call;
            // Image branch: the picture is decoded from prouri, rotated, scaled, written to disk
            // and attached as "profile_pic".
            if (profileImagePath != null && profileImagePath.length() > 0) {
                String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.DATE_TAKEN, MediaStore.Video.Media.MIME_TYPE, MediaStore.Video.Media.DISPLAY_NAME};
                // The rows of this newest-first MediaStore query are never read. Decoding is
                // attempted only when the cursor exists and has at least one row.
                Cursor imageCursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Video.Media.DATE_TAKEN + " DESC");
                Bitmap mBitmap = null;
                if (imageCursor != null && imageCursor.moveToFirst()) {
                    // From Android Q the image is opened through a file descriptor from the
                    // content resolver. Older versions decode a stream opened from the URI.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        try (ParcelFileDescriptor pfd = getContentResolver().openFileDescriptor(prouri, "r")) {
                            if (pfd != null) {
                                mBitmap = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor());
                            }
                        } catch (IOException e) {
                        }
                    } else {
                        try (InputStream in = getContentResolver().openInputStream(prouri)) {
                            mBitmap = BitmapFactory.decodeStream(in);
                        } catch (IOException e) {
                        }
                    }
                }
                if (imageCursor != null) {
                    imageCursor.close();
                }
                // If no bitmap could be decoded, the progress dialog is closed, a retry message is
                // shown and no request is sent.
                if (mBitmap == null) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                    return;
                }
                // Rotates by the degrees from getOrientation; 0 leaves the bitmap upright.
                int imageRotation = getOrientation(prouri);
                Matrix matrix = new Matrix();
                matrix.postRotate(imageRotation);
                Bitmap newBitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
                int origWidth = newBitmap.getWidth();
                int origHeight = newBitmap.getHeight();
                final int destWidth = 600;
                // Scales to a width of 600 and keeps the aspect ratio. Example: 1200 x 1600 gives
                // 1600 * (600 / 1200.0) = 800, so 600 x 800; a 4000 x 3000 image becomes 600 x
                // 450.
                int destHeight = (int) (origHeight * (destWidth / (double) origWidth));
                Bitmap bitmapThumb = Bitmap.createScaledBitmap(newBitmap, destWidth, destHeight, true);
                // The thumbnail is saved as WebP at quality 70 under a name made of "ritn_" and
                // the current time in milliseconds.
                File file = bitmapToFile(getBaseContext(), bitmapThumb, "ritn_" + System.currentTimeMillis() + ".webp");
                BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
                final Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), bmOptions);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 70, stream);
                MultipartBody.Part filePart;
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);
                try {
                    // The name is URL-encoded as UTF-8. If encoding throws, the part becomes null
                    // and the request is sent without a picture.
                    filePart = MultipartBody.Part.createFormData("profile_pic", URLEncoder.encode(file.getName(), "utf-8"), fileBody);
                } catch (Exception e) {
                    e.printStackTrace();
                    filePart = null;
                }
                List<MultipartBody.Part> parts = new ArrayList<>();
                // Each document copy is sent as a "documents[]" part named after its file and
                // labelled application/pdf, whatever its real type.
                for (String documentPath : docpath) {
                    File documentFile = new File(documentPath);
                    RequestBody documentBody = RequestBody.create(MediaType.parse("application/pdf"), documentFile);
                    parts.add(MultipartBody.Part.createFormData("documents[]", documentFile.getName(), documentBody));

                }
                call = apiInterface.userSignup(basicAuth, filePart, userName, mobile, password, languageBody, cityId, isStore, storeName, genderBody, fcm, typeId, refID, hearID, parts);
            } else {
                // No usable profile path, so the request goes out with a null picture argument and
                // the same text and document parts.
                MultipartBody.Part filePart = null;
                if (profileImagePath != null && profileImagePath.length() > 0) {
                    File file = new File(profileImagePath);
                    RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);
                    filePart = MultipartBody.Part.createFormData("profile_pic", file.getName(), fileBody);
                }
                List<MultipartBody.Part> parts = new ArrayList<>();
                for (String documentPath : docpath) {
                    File documentFile = new File(documentPath);
                    Log.d("documentPath>>>", "userSignup: "+documentPath);
                    RequestBody documentBody = RequestBody.create(MediaType.parse("application/pdf"), documentFile);
                    parts.add(MultipartBody.Part.createFormData("documents[]", documentFile.getName(), documentBody));
                }

                call = apiInterface.userSignup(basicAuth, null, userName, mobile, password, languageBody, cityId, isStore, storeName, genderBody, fcm, typeId, refID, hearID, parts);
            }

            // Runs asynchronously; thanks to getClient's executor both callbacks run on the main
            // thread.
            call.enqueue(new Callback<UserResponseBean>() {
                @Override
                public void onResponse(Call<UserResponseBean> call, Response<UserResponseBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // Only an HTTP success whose body code equals the string "200" opens OTP
                        // verification, with flags marking a registration and the trimmed mobile
                        // number. This activity stays open underneath.
                        if (response.isSuccessful()) {
                            UserResponseBean registrationBeans = response.body();
                            if (registrationBeans.getResponseCode().equals("200")) {
                                startActivity(new Intent(SignupActivity.this, OtpVerificationActivity.class).putExtra("isLogin", false).putExtra("isRegister", true).putExtra("mobileNo", binding.etMobile.getText().toString().trim()));
                            } else {
                                // A body code other than "200" shows the server's message. A
                                // non-2xx HTTP status only closes the progress dialog.
                                Helper.showSnackBar(binding.getRoot(), registrationBeans.getResponseMessage());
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
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });

        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    /**
     * Writes the session fields of a user response under fixed preference keys: authToken, userId,
     * userName, address, locationId, profileImage, mobileNo and email.
     */
    private void saveDataInPrefernece(UserResponseBean registrationBean) {
        prefManager.savePreference("authToken", registrationBean.getAuthKey());
        prefManager.savePreference("userId", registrationBean.getUser_id());
        prefManager.savePreference("userName", registrationBean.getName());
        prefManager.savePreference("address", registrationBean.getCity());
        prefManager.savePreference("locationId", registrationBean.getCity_id());
        prefManager.savePreference("profileImage", registrationBean.getUserimage());
        prefManager.savePreference("mobileNo", registrationBean.getMobile_number());
        prefManager.savePreference("email", registrationBean.getEmail());
    }

    /**
     * Returns null when the path does not exist or the name cannot be URL-encoded. Otherwise it
     * returns a form part named partName that carries the file.
     */
    private MultipartBody.Part prepareFilePart(String partName, String fileUri) {
        File file = new File(fileUri);
        if (file.exists()) {
            RequestBody requestFile = RequestBody.create(MediaType.parse(fileUri), file);

            MultipartBody.Part filePart;
            try {
                filePart = MultipartBody.Part.createFormData(partName, URLEncoder.encode(
                        file.getName(), "utf-8"), requestFile);
            } catch (Exception e) {
                e.printStackTrace();
                filePart = null;
            }
            return filePart;
        } else {
            return null;
        }
    }

    /**
     * Saves the code, sets it as the JVM default locale, and pushes a new Configuration into the
     * base context's resources. getString calls made after this return text in that language.
     */
    public void setLocale(String lang) {
        PrefManager.getInstance(this).savePreference("languageCode", lang);
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

    }

    /**
     * Reads MediaStore ORIENTATION in degrees for the image. It returns 0 when the query gives no
     * cursor, no row or a null value.
     */
    public int getOrientation(Uri selectedImage) {
        int orientation = 0;
        final String[] ORIENTATION_COLUMN = new String[]{MediaStore.Images.Media.ORIENTATION};
        final Cursor cursor = getContentResolver().query(selectedImage, ORIENTATION_COLUMN, null, null, null);
        if (cursor != null) {
            final int ORIENTATION_COLUMN_INDEX = cursor.getColumnIndex(MediaStore.Images.Media.ORIENTATION);
            if (cursor.moveToFirst()) {
                if (cursor.isNull(ORIENTATION_COLUMN_INDEX)) {
                    orientation = 0;
                } else {
                    orientation = cursor.getInt(ORIENTATION_COLUMN_INDEX);
                }
            }
            cursor.close();
        }
        return orientation;
    }

    /**
     * Writes the bitmap as WebP at quality 70 into the "image_manager_disk_cache" folder of the
     * cache directory. On any exception the trace is printed and the same File object is returned,
     * whether or not its bytes were written; it is null only if the failure came before the File
     * was built.
     */
    public static File bitmapToFile(Context context, Bitmap bitmap, String fileNameToSave) { // File name like "image.webp"
        // create a file to write bitmap data
        File file = null;

        try {

            file = new File(context.getCacheDir() + File.separator + "image_manager_disk_cache" + File.separator + fileNameToSave);
            file.createNewFile();
            //Convert bitmap to byte array
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.WEBP, 70, bos);
            byte[] bitmapdata = bos.toByteArray();
            //write the bytes in file
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(bitmapdata);
            fos.flush();
            fos.close();

            return file;

        } catch (Exception e) {
            e.printStackTrace();

        }

        return file;
    }

    /**
     * Posts user_id and app_language ("english" only for "en", otherwise "arabic") through
     * ApiClient's Retrofit, using the basicAuth from init. A response code of 200 stores the
     * title, and when the count is above zero the list is replaced and setHowDidHear builds the
     * spinner. Another code shows the server message, and a failure shows a retry message.
     */
    private void getHowToHear() {
        if (Helper.isInternetOn(this)) {
            JsonObject requestObject = new JsonObject();
            requestObject.addProperty("user_id", userId);
            String languageName = PrefManager.getInstance(this).getPreference("languageCode", "");
            if (languageName.equalsIgnoreCase("en")) {
                requestObject.addProperty("app_language", "english");
            } else {
                requestObject.addProperty("app_language", "arabic");
            }
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            Call<HowDidHearBean> call = apiInterface.getHearOptions(basicAuth, autToken, requestObject);
            call.enqueue(new Callback<HowDidHearBean>() {
                @Override
                public void onResponse(Call<HowDidHearBean> call, Response<HowDidHearBean> response) {
                    try {
                        if (response.isSuccessful()) {
                            HowDidHearBean listBean = response.body();
                            // The response code is compared as an int here, whereas the signup
                            // response compares a string.
                            if (listBean.getResponseCode() == 200) {
                                howDidHearTitle = listBean.getTitle();
                                if (listBean.getCount() > 0) {
                                    HowDidHear.clear();
                                    HowDidHear.addAll(listBean.getResponseData());
                                    setHowDidHear();
                                }
                            } else {
                                Helper.showSnackBar(binding.getRoot(), listBean.getResponseMessage());

                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<HowDidHearBean> call, Throwable t) {
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }
}
