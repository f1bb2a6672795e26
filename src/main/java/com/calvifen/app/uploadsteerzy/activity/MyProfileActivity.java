/*
 * Runs the account screen: it shows the user's saved details from PrefManager, lets the user
 * replace the profile photo, delete the account or change the password, and opens fragments for
 * contact details and the password. A new photo goes through a permission check, TedImagePicker,
 * decoding from its content URI, rotation, scaling to 600 px wide and WEBP encoding to a cache
 * file. That file is then sent as a multipart upload, and a successful upload triggers a profile
 * fetch whose result is saved back to preferences. Every request carries a Basic authorization
 * header and the stored auth token, and callbacks are delivered on the main thread. onResume sends
 * the user to LoginActivity whenever the stored session looks invalid.
 */
package com.calvifen.app.uploadsteerzy.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.gson.JsonObject;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.databinding.ActivityMyProfileBinding;
import com.calvifen.app.uploadsteerzy.databinding.LayoutDeleteAccountDialogBinding;
import com.calvifen.app.uploadsteerzy.databinding.LayoutDialogChangePasswordBinding;
import com.calvifen.app.uploadsteerzy.fragments.ChangeContactDetailsFragment;
import com.calvifen.app.uploadsteerzy.fragments.ChangePasswordFragment;
import com.calvifen.app.uploadsteerzy.fragments.MyAccountFragment;
import com.calvifen.app.uploadsteerzy.interfaces.OnDialogClickListener;
import com.calvifen.app.uploadsteerzy.tracking.AppEventTrackerHelper;
import com.calvifen.app.uploadsteerzy.tracking.Events;
import com.calvifen.app.uploadsteerzy.utils.DialogUtils;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.utils.MarshmallowPermissions;
import com.calvifen.app.uploadsteerzy.utils.PermissionUtils;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.utils.URIPathHelper;
import com.calvifen.app.uploadsteerzy.webservices.ApiClient;
import com.calvifen.app.uploadsteerzy.webservices.ApiInterface;
import com.calvifen.app.uploadsteerzy.webservices.ApiRequestUrl;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CityListBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CommonResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.UserResponseBean;

import gun0912.tedimagepicker.builder.TedImagePicker;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.HashMap;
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
 * Implements View.OnClickListener so a single onClick serves every view registered in
 * setListeners; it tells the taps apart by view id.
 */
public class MyProfileActivity extends AppCompatActivity implements View.OnClickListener{


    /**
     * Inflated in onCreate by setContentView; init, setUserInfo and setListeners all touch views
     * through it, so they can only run after that call.
     */
    private ActivityMyProfileBinding binding;
    private PrefManager prefManager;
    /**
     * Progress dialog that onResume and the upload and profile callbacks dismiss, each only when
     * it is non-null.
     */
    private Dialog dialog;
    private String path;
    /**
     * Boolean read from PreferenceManager in onCreate and passed to daynight, where true switches
     * the screen to the dark colours.
     */
    private boolean value;
    /**
     * Both are read from PrefManager in init with an empty-string default, and that value is sent
     * as is in every request body and header.
     */
    private String userId, authToken;
    private MarshmallowPermissions marshmallowPermissions;
    private Uri fileUri;
    /**
     * Static reference to the most recently created instance, assigned in onCreate; getInstance
     * returns null until an instance has been created.
     */
    private static MyProfileActivity instance;
    private String userCredentials;
    private String profileImagePath;
    /**
     * "Basic " followed by the Base64 of the user:password pair, built once in init and passed by
     * uploadImage; the other requests build the same header inline.
     */
    private String basicAuth;
    private Dialog changePasswordDialog, deleteDialog;
    private CityListBean.ResponseDataBean cityBean;
    /**
     * BASIC level logs the request and response lines, not the bodies, for every call made through
     * okHttpClient.
     */
    private static final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC);
    /**
     * Shared by every Retrofit instance that getClient builds; connect and read each wait up to
     * 400 seconds before the call ends in onFailure.
     */
    private static final OkHttpClient okHttpClient = new OkHttpClient.Builder().addNetworkInterceptor(interceptor).connectTimeout(400, TimeUnit.SECONDS)
            .readTimeout(400, TimeUnit.SECONDS).build();
    /**
     * Filled in init with the screen name and user id, then sent as the attributes of the
     * App_Action event.
     */
    private final HashMap<String, String> appEvents = new HashMap<>();
    /**
     * Content URI of the image last chosen in openImagePicker; uploadImage reads orientation from
     * it and decodes the bitmap from it, so it must be set before the upload starts.
     */
    private Uri prouri;
    private boolean isFromNotifications = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language is applied before the layout is inflated so strings resolved during
        // inflation and in init use it; with no saved code the screen uses "ar", which setLocale
        // then also saves.
        if (PrefManager.getInstance(this).isPreferenceExists("languageCode")) {
            setLocale(PrefManager.getInstance(this).getPreference("languageCode", ""));
        } else {
            setLocale("ar");
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_profile);
        instance = this;
        setToolBarTitle();
        value = PreferenceManager.getBoolean(MyProfileActivity.this);
        // Order matters: init assigns prefManager and the auth fields that setUserInfo and later
        // requests read, and setListeners needs the inflated binding.
        init();
        setUserInfo();
        setListeners();
    }

    private void getDataFromIntent() {
        // A missing extra leaves the flag false.
        isFromNotifications = getIntent().getBooleanExtra("IS_FROM_NOTI", false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A session counts as valid only if isLogin is true and mobileNo is stored and non-empty;
        // otherwise LoginActivity opens with IS_SESSION set to true, and finish removes this
        // screen from the back stack.
        if (!prefManager.getPreference("isLogin", false) || prefManager.getPreference("mobileNo") == null ||
                prefManager.getPreference("mobileNo").toString().isEmpty()) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("IS_SESSION", true);
            startActivity(intent);
            finish();
        }
        // Dismisses a progress dialog still showing from before the activity was paused.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void setToolBarTitle() {
        binding.tbMyProfile.tvTitle.setText(getResources().getString(R.string.my_account));
        binding.tbMyProfile.ivBackBlack.setVisibility(View.VISIBLE);
    }

    private void init() {
        prefManager = PrefManager.getInstance(this);
        authToken = prefManager.getPreference("authToken", "");
        userId = prefManager.getPreference("userId", "");
        binding.llName.setText(getResources().getString(R.string.name_));
        binding.tvUserName.setHint(getResources().getString(R.string.name));
        binding.llEmail.setText(getResources().getString(R.string.email_optional));
        binding.tvEmail.setHint(getResources().getString(R.string.enter_email));
        binding.llMobile.setText(getResources().getString(R.string.mobile_number));
        binding.tvMobile.setHint(getResources().getString(R.string.mobile_numberr));
        binding.llLocation.setText(getResources().getString(R.string.location));
        binding.tvLocation.setHint(getResources().getString(R.string.location));
        binding.llStorename.setText(getResources().getString(R.string.store_name));
        binding.tvStoreName.setHint(getResources().getString(R.string.store_name));
        binding.llChangePassword.setText(getResources().getString(R.string.change_password));
        binding.tvChangeDetails.setText(getResources().getString(R.string.change_details));
        binding.tvDeleteAccount.setText(getResources().getString(R.string.delete_account));
        marshmallowPermissions = new MarshmallowPermissions();
        // The two credentials are joined with a colon and Base64-encoded with NO_WRAP, so the
        // header value contains no line breaks.
        userCredentials = "API_USERNAME" + ":" + "API_PASSWORD";
        basicAuth = "Basic " + new String(Base64.encode(userCredentials.getBytes(), Base64.NO_WRAP));
        // Two tracking calls are made per creation: one App_Action event carrying screen name and
        // user id, and one ScreenName event.
        appEvents.put(Events.ScreenName.toString(), "MyProfileActivity");
        appEvents.put(Events.USERID.toString(), userId);
        AppEventTrackerHelper.INSTANCE.track("App_Action", appEvents);
        AppEventTrackerHelper.INSTANCE.track(Events.ScreenName, "MyProfileActivity");
        daynight(value);
    }

    private void daynight(boolean value) {
        // Only true changes anything; false leaves the colours defined in the layout in place.
        if (value) {
            binding.tbMyProfile.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.colorSoftWhite));
            binding.tbMyProfile.tbMain.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBlack));
            binding.tbMyProfile.ivBackBlack.setColorFilter(ContextCompat.getColor(this, R.color.colorSoftWhite));
            binding.mainL.setBackgroundColor(ContextCompat.getColor(this, R.color.light_black));
            binding.mainN.setBackgroundColor(ContextCompat.getColor(this, R.color.light_black));
            binding.cvName.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorBlack));
            binding.tvUserName.setTextColor(ContextCompat.getColor(this, R.color.colorSoftWhite));
            binding.cvEmail.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorBlack));
            binding.tvEmail.setTextColor(ContextCompat.getColor(this, R.color.colorSoftWhite));
            binding.cvMobile.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorBlack));
            binding.tvMobile.setTextColor(ContextCompat.getColor(this, R.color.colorSoftWhite));
            binding.cvChangePassword.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorBlack));
            binding.tvChangePassword.setTextColor(ContextCompat.getColor(this, R.color.colorSoftWhite));
            binding.cvLocation.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorBlack));
            binding.tvLocation.setTextColor(ContextCompat.getColor(this, R.color.colorSoftWhite));
            binding.cvBottom.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorBlack));
            binding.tvDeleteAccount.setTextColor(ContextCompat.getColor(this, R.color.colorSoftWhite));
            binding.tvDeleteAccount.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_corner_white_bg));
        }
    }

    public static MyProfileActivity getInstance() {
        return instance;
    }

    /**
     * Each registered view calls back into onClick, which separates the taps by view id.
     */
    private void setListeners() {
        binding.ivProfileEdit.setOnClickListener(this);
        binding.tbMyProfile.ivBackBlack.setOnClickListener(this);
        binding.tvChangeDetails.setOnClickListener(this);
        binding.tvDeleteAccount.setOnClickListener(this);
        binding.ivProfileEdit.setOnClickListener(this);
        binding.cvChangePassword.setOnClickListener(this);
    }

    public void setUserInfo() {
        // Loads the saved profileImage URL into the avatar, showing the placeholder while it
        // loads.
        Glide.with(this)
                .load(prefManager.getPreference("profileImage", ""))
                .apply((new RequestOptions().placeholder(R.drawable.profile_placeholder)))
                .into(binding.ivProfile);
        // The store-name card is shown only when isOwner equals 1; any other stored value, or no
        // value (default 0), hides it.
        if ((int) prefManager.getPreference("isOwner", 0) == 1) {
            binding.tvStoreName.setText(prefManager.getPreference("storeName", ""));
            binding.cvStoreName.setVisibility(View.VISIBLE);
        } else {
            binding.cvStoreName.setVisibility(View.GONE);
        }
        // Text fields come straight from preferences; saveDataInPreference in this class refreshes
        // only userId, profileImage, mobileNo and email, so the name, location and store name
        // shown depend on values saved elsewhere.
        binding.tvUserName.setText(prefManager.getPreference("userName", ""));
        binding.tvEmail.setText(prefManager.getPreference("email", ""));
        binding.tvMobile.setText(prefManager.getPreference("mobileNo", ""));
        binding.tvLocation.setText(prefManager.getPreference("address",""));
    }

    @Override
    public void onClick(View v) {
        // Both fragments are placed into my_profile_container through Helper.setFragment; the
        // change-password row opens ChangePasswordFragment rather than changePasswordDialog.
        int id = v.getId();
        if (id == R.id.iv_back_black) {
            finish();
        } else if (id == R.id.cv_change_password) {
            Helper.setFragment(new ChangePasswordFragment(), false, this, R.id.my_profile_container);
        } else if (id == R.id.iv_profile_edit) {
            checkPermissions();
        } else if (id == R.id.tv_delete_account) {
            deleteAccountDialog();
        } else if (id == R.id.tv_change_details) {
            Helper.setFragment(new ChangeContactDetailsFragment(), false, this, R.id.my_profile_container);
        }
    }

    private void checkPermissions() {
        // Each branch pairs the camera permission with the media-read permission its API level
        // uses. The picker opens at once only when both are already granted; otherwise both are
        // requested together and permissionLauncher's callback decides what follows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) { // Android 14 (API 34)
            boolean cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
            boolean mediaPermission = ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == PackageManager.PERMISSION_GRANTED;
            if (cameraPermission && mediaPermission) {
                openImagePicker();
            } else {
                permissionLauncher.launch(new String[]{
                        Manifest.permission.CAMERA,
                        "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"
                });
            }
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) { // Android 13 (API 33)
            boolean cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
            boolean mediaPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
            if (cameraPermission && mediaPermission) {
                openImagePicker();
            } else {
                permissionLauncher.launch(new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_MEDIA_IMAGES
                });
            }
        } else { // Android 12 and below
            boolean cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
            boolean storagePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (cameraPermission && storagePermission) {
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
     * Registered in a field initializer so registration happens while the activity is constructed,
     * before it is started, as the Activity Result API requires.
     */
    private final androidx.activity.result.ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                boolean allGranted = true;
                // A single denied permission sends the user to showSettingsDialog; an empty result
                // map leaves allGranted true and opens the picker.
                for (boolean granted : result.values()) {
                    if (!granted) {
                        allGranted = false;
                        break;
                    }
                }
                if (allGranted) {
                    openImagePicker();
                } else {
                    showSettingsDialog();
                }
            });

    private void openImagePicker() {
        // Opens TedImagePicker with localized title and button text; the lambda runs once with the
        // URI of the chosen image.
        TedImagePicker.with(this)
                .title(this.getString(R.string.select_images))
                .backButton(R.drawable.arrowleft)
                .buttonText(this.getString(R.string.done))
                .start(prouri -> {
            // The URI is stored before uploadImage runs, because the upload decodes the bitmap and
            // reads orientation from prouri rather than from the resolved path.
            this.prouri = prouri;
            // The resolved file path drives the preview and the non-empty check in uploadImage.
            profileImagePath = new URIPathHelper().getPath(this, prouri);
            Glide.with(this)
                    .asBitmap()
                    .load(profileImagePath)
                    .apply(new RequestOptions().placeholder(R.drawable.profile_placeholder)
                            .dontAnimate())
                    .into(binding.ivProfile);
            // The preview is shown before the upload finishes; a failed upload shows a snackbar
            // but leaves the new image in the avatar.
            uploadImage();
        });
    }

    private void showSettingsDialog() {
        // Shown after a denial; the positive button opens this app's system details page,
        // addressed by a package URI built from getPackageName.
        new AlertDialog.Builder(this)
                .setTitle("Permissions Required")
                .setMessage("Please grant Camera and Storage permissions from settings.")
                .setPositiveButton("Open Settings", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                })
                .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss())
                .show();
    }

    public void deleteAccountDialog() {
        // Inflated with a null parent, so the dialog's size comes from the window attributes set
        // after show.
        LayoutDeleteAccountDialogBinding dialogBinding = DataBindingUtil.bind(LayoutInflater.from(this).inflate(R.layout.layout_delete_account_dialog, null));
        deleteDialog = new Dialog(this);
        deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        deleteDialog.setContentView(dialogBinding.getRoot());
        // Not cancelable by Back or an outside tap; the dialog closes only through its Cancel
        // button or a confirmed delete.
        deleteDialog.setCancelable(false);
        dialogBinding.tvMsg.setText(getResources().getString(R.string.deleteAccount_msg));
        dialogBinding.cbAgree.setText(getResources().getString(R.string.agree));
        dialogBinding.tvDeleteAccount.setText(getResources().getString(R.string.cancel));
        dialogBinding.llDelteAcc.setText(getResources().getString(R.string.delete_account));
        // Inside the dialog, the view with id tv_delete_account carries the Cancel text and only
        // dismisses the dialog.
        dialogBinding.tvDeleteAccount.setOnClickListener(v -> {
            deleteDialog.dismiss();
        });
        dialogBinding.cvDelete.setOnClickListener(v -> {
            // Deletion goes ahead only when the agreement box is ticked; otherwise a snackbar
            // appears on the activity's root and the dialog stays open.
            if (dialogBinding.cbAgree.isChecked()) {
                deleteDialog.dismiss();
                deleteUser();
            } else {
                Helper.showSnackBar(binding.getRoot(), getString(R.string.please_select_checkbox_to_proceed));
            }
        });
        deleteDialog.show();
        // Once shown, the window is stretched to fill the screen, centered, with a transparent
        // background, so only the layout's own drawn content is visible.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        deleteDialog.getWindow().setAttributes(lp);
        deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    private void pickImageFromGallery() {
        // crop adds a cropping step, compress(1024) caps the output size in kilobytes as the
        // library counts them, maxResultSize scales anything larger than 1080 by 1080 down, and
        // galleryOnly offers no camera. The picker is reached through checkPermission and the
        // permission results for codes 3 and 2004.
        ImagePicker.Companion.with(this)
                .crop()
                .compress(1024)
                .maxResultSize(1080, 1080)
                .galleryOnly()
                .start();
    }

    public static Retrofit getClient() {
        // Builds a new Retrofit instance on each call over the shared okHttpClient; the callback
        // executor posts results to the main looper so callbacks can update views and dialogs
        // directly.
        return new Retrofit.Builder()
                .baseUrl(ApiRequestUrl.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                .build();
    }

    private void uploadImage() {
        // Without a connection a snackbar is shown and nothing is sent.
        if (Helper.isInternetOn(this)) {
            ApiInterface apiInterface = getClient().create(ApiInterface.class);
            // The user id travels as a plain-text multipart part next to the image.
            RequestBody requestUserId = RequestBody.create(MediaType.parse("text/plain"), userId);
            Call call;
            // A non-empty path means an image was picked and is re-encoded and attached; otherwise
            // the request carries only the user id and a null image part.
            if (profileImagePath != null && profileImagePath.length() > 0) {
                MultipartBody.Part webpFileBody = null;
                try {
                    Bitmap originalBitmap;
                    String[] projection = new String[]{
                            MediaStore.Images.ImageColumns._ID,
                            MediaStore.Images.ImageColumns.DATA,
                            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
                            MediaStore.Images.ImageColumns.DATE_TAKEN,
                            MediaStore.Images.ImageColumns.MIME_TYPE,
                            MediaStore.Images.ImageColumns.DISPLAY_NAME};
                    // Rotation in degrees from the picked URI's ORIENTATION column, or 0 when none
                    // is found.
                    int orientation = getOrientation(prouri);
                    // Lists every image in the external store, newest first; the code only tests
                    // whether at least one row exists, and the bitmap is decoded from prouri, not
                    // from this cursor.
                    final Cursor cursor = this.getContentResolver()
                            .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null,
                                    null, MediaStore.Images.ImageColumns.DATE_TAKEN + " DESC");
                    // When the query returns no rows, originalBitmap ends up null.
                    if (cursor.moveToFirst()) {
                        // From API 29 the image is read through a content resolver file
                        // descriptor. Below that, it is decoded from a content resolver input
                        // stream.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            try (ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(prouri, "r")) {
                                originalBitmap = parcelFileDescriptor != null ? BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor()) : null;
                            } catch (IOException e) {
                                // A failure to open the URI also leaves originalBitmap null.
                                originalBitmap = null;
                            }
                        } else {
                            // For below Android Q
                            try (InputStream inputStream = getContentResolver().openInputStream(prouri)) {
                                originalBitmap = BitmapFactory.decodeStream(inputStream);
                            } catch (IOException e) {
                                originalBitmap = null;
                            }
                        }
                    } else {
                        originalBitmap = null;
                    }

                    Matrix matrix = new Matrix();
                    // Example: a 4000 by 3000 image with orientation 90 becomes 3000 by 4000. If
                    // originalBitmap is null, the next line throws, the outer catch prints it,
                    // webpFileBody stays null and the user sees the try-later message.
                    matrix.postRotate(orientation);
                    Bitmap rotatedBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);

                    // Resize the rotated bitmap
                    int width = 600;
                    // Height keeps the aspect ratio at a fixed width of 600: a 3000 by 4000 image
                    // gives 4000 × (600 / 3000.0) = 800, so 600 by 800. The int cast truncates, so
                    // 1000 by 1333 gives 799.8, which becomes 799. Images narrower than 600 are
                    // scaled up.
                    int height = (int) (rotatedBitmap.getHeight() * ((double) width / rotatedBitmap.getWidth()));
                    Bitmap resizedBitmap = Bitmap.createScaledBitmap(rotatedBitmap, width, height, true);

                    // The name combines a fixed prefix with the current time in milliseconds, so
                    // each upload writes a new file to the cache folder.
                    File file = bitmapToFile(getBaseContext(), resizedBitmap, "ritn_" + System.currentTimeMillis() + ".webp");
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    // The written file is decoded back in ARGB_8888 and recompressed to PNG into
                    // an in-memory buffer; the request below is built from the file itself.
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 70, bytes);
                    // The request body reads the WEBP file written above and labels it image/webp.
                    RequestBody mFile = RequestBody.create(MediaType.parse("image/webp"), file);
                    try {
                        // Sent under the form field profile_pic with the file name URL-encoded as
                        // UTF-8; an encoding exception leaves the part null.
                        webpFileBody = MultipartBody.Part.createFormData("profile_pic",
                                URLEncoder.encode(file.getName(), "utf-8"), mFile);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Any failure earlier in this block leaves webpFileBody null, so no request is
                // sent and the try-later message is shown.
                if (webpFileBody == null) {
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                    return;
                }
                call = apiInterface.uploadImage(basicAuth, authToken, webpFileBody, requestUserId);
            } else {
                call = apiInterface.uploadImage(basicAuth, authToken, null, requestUserId);
            }
            call.enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(Call<CommonResponseBean> call, Response<CommonResponseBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // Only successful HTTP responses are examined, and other responses show
                        // nothing. Code 200 fetches the profile to refresh stored data, 402 shows
                        // no message, and any other code shows the server's message. A null body
                        // throws inside the try and is only printed.
                        if (response.isSuccessful()) {
                            CommonResponseBean responseBean = response.body();
                            if (responseBean.getResponseCode() == 200) {
                                getUserProfile();
                            } else if (responseBean.getResponseCode() != 402) {
                                Helper.showSnackBar(binding.getRoot(), responseBean.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<CommonResponseBean> call, Throwable t) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Network failures and timeouts end here with the generic try-later message.
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });

        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    private void getUserProfile() {
        if (Helper.isInternetOn(this)) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("user_id", userId);
            // The stored code is compared with "en" ignoring case; any other value, including an
            // empty one, sends "arabic".
            if (PrefManager.getInstance(this).getPreference("languageCode", "").equalsIgnoreCase("en")) {
                jsonObject.addProperty("app_language", "english");
            } else {
                jsonObject.addProperty("app_language", "arabic");
            }

            // Goes through ApiClient.getClient rather than this class's getClient, so it uses that
            // client's settings; the Basic header is rebuilt inline from the same credentials.
            Call call = ApiClient.getClient()
                    .create(ApiInterface.class)
                    .getProfile("Basic " +
                            new String(Base64.encode(("API_USERNAME" + ":"
                                    + "API_PASSWORD").getBytes(), Base64.NO_WRAP)), authToken, jsonObject);
            call.enqueue(new Callback<UserResponseBean>() {
                @Override
                public void onResponse(Call<UserResponseBean> call, Response<UserResponseBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            UserResponseBean userResponseBean = response.body();
                            // This response's code is compared as the string "200", unlike the
                            // integer code in CommonResponseBean.
                            if (userResponseBean.getResponseCode().equals("200")) {
                                // Preferences are saved and MyAccountFragment is refreshed only
                                // when the user taps the alert's button, which expects
                                // MyAccountFragment.getInstance() to return a fragment at that
                                // point.
                                DialogUtils.showAlertDialogWithSingleButton(
                                        MyProfileActivity.this,
                                        getResources().getString(R.string.your_profile_image_updated_sucessfully),
                                        new OnDialogClickListener() {
                                            @Override
                                            public void onPositiveClick() {
                                                saveDataInPreference(userResponseBean);
                                                MyAccountFragment.getInstance().setUserImage();
                                            }
                                        });
                            } else {
                                Helper.showSnackBar(binding.getRoot(),
                                        userResponseBean.getResponseMessage());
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
     * Overwrites only these four keys; every other stored profile field keeps its previous value.
     */
    private void saveDataInPreference(UserResponseBean userResponseBean) {
        prefManager.savePreference("userId", userResponseBean.getUser_id());
        prefManager.savePreference("profileImage", userResponseBean.getUserimage());
        prefManager.savePreference("mobileNo", userResponseBean.getMobile_number());
        prefManager.savePreference("email", userResponseBean.getEmail());
    }

    /**
     * Called only from the delete dialog after the agreement box was ticked.
     */
    private void deleteUser() {
        if (Helper.isInternetOn(this)) {
            // This local progress dialog hides the activity's dialog field inside this method, so
            // the callbacks below dismiss the local one.
            Dialog dialog = DialogUtils.getCustomDialogg(this);
            if (dialog != null)
                dialog.show();

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("user_id", userId);
            if (PrefManager.getInstance(this).getPreference("languageCode", "").equalsIgnoreCase("en")) {
                jsonObject.addProperty("app_language", "english");
            } else {
                jsonObject.addProperty("app_language", "arabic");
            }

            Call call = ApiClient.getClient()
                    .create(ApiInterface.class)
                    .deleteUser("Basic " +
                            new String(Base64.encode(("API_USERNAME" + ":"
                                    + "API_PASSWORD").getBytes(), Base64.NO_WRAP)), authToken, jsonObject);
            Log.e("Enquiry Api Call", "" + call);
            call.enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(Call<CommonResponseBean> call, Response<CommonResponseBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            CommonResponseBean responseBean = response.body();
                            // Code 200 shows the server's message in an alert whose button calls
                            // Helper.logoutUser; any other code shows the message as a snackbar
                            // and the user stays signed in.
                            if (responseBean.getResponseCode() == 200) {
                                DialogUtils.showAlertDialogWithSingleButton(MyProfileActivity.this,
                                        responseBean.getResponseMessage(), new OnDialogClickListener() {
                                            @Override
                                            public void onPositiveClick() {
                                                Helper.logoutUser(MyProfileActivity.this);
                                            }
                                        });
                            } else {
                                Helper.showSnackBar(binding.getRoot(), responseBean.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<CommonResponseBean> call, Throwable t) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // A network failure shows the generic try-later message and leaves the account
                    // untouched.
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    public void changePasswordDialog() {
        LayoutDialogChangePasswordBinding dialogBinding = DataBindingUtil.bind(LayoutInflater.from(this).inflate(R.layout.layout_dialog_change_password, null));
        changePasswordDialog = new Dialog(this);
        changePasswordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        changePasswordDialog.setContentView(dialogBinding.getRoot());
        // Unlike the delete dialog, this one can be closed with Back or an outside tap.
        changePasswordDialog.setCancelable(true);
        dialogBinding.tvTitle.setText(getResources().getString(R.string.change_password));
        dialogBinding.etCurrentPassword.setHint(getResources().getString(R.string.current_password));
        dialogBinding.etNewPassword.setHint(getResources().getString(R.string.new_password));
        dialogBinding.etCnfPassword.setHint(getResources().getString(R.string.confirm_password));
        dialogBinding.tvSavePassword.setText(getResources().getString(R.string.save_password));
        dialogBinding.cvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order and stop at the first failure, focusing that field:
                // current empty, current shorter than 8, new empty, new shorter than 8, new equal
                // to current, confirm empty, confirm different from new. Emptiness is judged after
                // trimming, length and equality on the raw text, and trimmed values are sent.
                if (dialogBinding.etCurrentPassword.getText().toString().trim().isEmpty()) {
                    dialogBinding.etCurrentPassword.requestFocus();
                    Helper.showSnackBar(dialogBinding.getRoot(), getString(R.string.please_enter_your_current_password));
                } else if (dialogBinding.etCurrentPassword.getText().toString().length() < 8) {
                    dialogBinding.etCurrentPassword.requestFocus();
                    Helper.showSnackBar(dialogBinding.getRoot(), getString(R.string.password_must_contain));
                } else if (dialogBinding.etNewPassword.getText().toString().trim().isEmpty()) {
                    dialogBinding.etNewPassword.requestFocus();
                    Helper.showSnackBar(dialogBinding.getRoot(), getString(R.string.please_enter_new_password));
                } else if (dialogBinding.etNewPassword.getText().toString().length() < 8) {
                    dialogBinding.etNewPassword.requestFocus();
                    Helper.showSnackBar(dialogBinding.getRoot(), getString(R.string.password_must_contain));
                } else if (dialogBinding.etCurrentPassword.getText().toString().equals(dialogBinding.etNewPassword.getText().toString())) {
                    dialogBinding.etNewPassword.requestFocus();
                    Helper.showSnackBar(dialogBinding.getRoot(), getString(R.string.hello_new_password_old_password_can_not_be_same));
                } else if (dialogBinding.etCnfPassword.getText().toString().trim().isEmpty()) {
                    dialogBinding.etCnfPassword.requestFocus();
                    Helper.showSnackBar(dialogBinding.getRoot(), getString(R.string.please_confirm_your_password));
                } else if (!dialogBinding.etNewPassword.getText().toString().equals(dialogBinding.etCnfPassword.getText().toString())) {
                    dialogBinding.etCnfPassword.requestFocus();
                    Helper.showSnackBar(dialogBinding.getRoot(), getString(R.string.password_mismatch));
                } else {
                    // The form closes before the request starts, so the progress dialog from
                    // changePassword is the only dialog showing.
                    changePasswordDialog.dismiss();
                    changePassword(dialogBinding.etCurrentPassword.getText().toString().trim(), dialogBinding.etNewPassword.getText().toString().trim());
                }
            }
        });
        // The ivBar view closes the form without sending anything.
        dialogBinding.ivBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changePasswordDialog.dismiss();
            }
        });
        changePasswordDialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        changePasswordDialog.getWindow().setAttributes(lp);
        changePasswordDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    private void changePassword(String oldpassword, String password) {
        if (Helper.isInternetOn(MyProfileActivity.this)) {

            // Local progress dialog, dismissed by both callbacks below.
            Dialog dialog = DialogUtils.getCustomDialogg(this);
            if (dialog != null)
                dialog.show();

            JsonObject jsonObject = new JsonObject();
            // The body carries the user id, both passwords as entered after trimming, and the app
            // language chosen the same way as in the other requests.
            jsonObject.addProperty("user_id", userId);
            jsonObject.addProperty("oldPassword", oldpassword);
            jsonObject.addProperty("newPassword", password);
            if (PrefManager.getInstance(this).getPreference("languageCode", "").equalsIgnoreCase("en")) {
                jsonObject.addProperty("app_language", "english");
            } else {
                jsonObject.addProperty("app_language", "arabic");
            }
            Call call = ApiClient.getClient()
                    .create(ApiInterface.class)
                    .changePassword("Basic " +
                            new String(Base64.encode(("API_USERNAME" + ":"
                                    + "API_PASSWORD").getBytes(), Base64.NO_WRAP)), authToken, jsonObject);
            call.enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(Call<CommonResponseBean> call, Response<CommonResponseBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            CommonResponseBean commonResponseBean = response.body();
                            // Code 200 shows the server's message and calls DialogUtils.dismissAll
                            // on confirm; 402 shows the message and then calls Helper.logoutUser;
                            // any other code shows a snackbar.
                            if (commonResponseBean.getResponseCode() == 200) {
                                DialogUtils.showAlertDialogWithSingleButton(MyProfileActivity.this,
                                        commonResponseBean.getResponseMessage(), new OnDialogClickListener() {
                                            @Override
                                            public void onPositiveClick() {
                                                DialogUtils.dismissAll();
                                            }
                                        });
                            } else if (commonResponseBean.getResponseCode() == 402) {
                                DialogUtils.showAlertDialogWithSingleButton(MyProfileActivity.this,
                                        commonResponseBean.getResponseMessage(), new OnDialogClickListener() {
                                            @Override
                                            public void onPositiveClick() {
                                                Helper.logoutUser(MyProfileActivity.this);
                                            }
                                        });
                            } else {
                                Helper.showSnackBar(binding.getRoot(), commonResponseBean.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<CommonResponseBean> call, Throwable t) {
                    // A network failure is only logged and the progress dialog closed; the user
                    // gets no message.
                    Log.e("Exception", "" + t);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    public void setLocale(String localeName) {
        // The code is saved first, so requests built later in this screen read the same language.
        PrefManager.getInstance(this).savePreference("languageCode", localeName);
        Locale myLocale = new Locale(localeName);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        // Only resources read after this call use the new locale, which is why onCreate calls
        // setLocale before inflating the layout.
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request codes 3 and 2004 both come from requestReadExternalStoragePermission and are
        // handled the same way. Only the first result is checked.
        switch (requestCode) {
            case 3:
            case 2004:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        // Any exception thrown while starting the gallery picker is swallowed
                        // without feedback.
                        pickImageFromGallery();
                    } catch (Exception ex) {
                    }
                } else {
                    // On denial the status is recorded through PermissionUtils for
                    // READ_MEDIA_IMAGES and no picker opens.
                    PermissionUtils.setShouldShowStatus(this,
                            Manifest.permission.READ_MEDIA_IMAGES);
                }
                break;
        }
    }

    private void checkPermission() {
        // Only READ_MEDIA_IMAGES is checked here; when it is granted the gallery picker opens
        // directly.
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.READ_MEDIA_IMAGES) ==
                PackageManager.PERMISSION_GRANTED) {
            pickImageFromGallery();
        } else {
            requestReadExternalStoragePermission();
        }
    }

    private void requestReadExternalStoragePermission() {
        // When a rationale should be shown the permission is requested at once with code 3;
        // otherwise an explanatory alert is shown and the request is sent together with it under
        // code 2004.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.READ_MEDIA_IMAGES)) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                    3);
        } else {
            DialogUtils.showAlertDialog(this, getResources().getString(R.string.please_permission));
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                    2004);
        }
    }

    public int getOrientation(Uri selectedImage) {
        // Returns the rotation in degrees stored for the image, defaulting to 0 when the cursor is
        // null, has no rows, or holds a null value. The cursor is closed before returning.
        int orientation = 0;
        final String[] projection = new String[]{MediaStore.Images.ImageColumns.ORIENTATION};
        final Cursor cursor = this.getContentResolver().query(selectedImage, projection, null, null, null);
        if (cursor != null) {
            final int orientationColumnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.ORIENTATION);
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(orientationColumnIndex)) {
                    orientation = cursor.getInt(orientationColumnIndex);
                }
            }
            cursor.close();
        }
        return orientation;
    }

    /**
     * Compresses the bitmap to WEBP at quality 70 in memory, then writes the bytes in one call to
     * a file in the image_manager_disk_cache folder under the app's cache dir. On any exception
     * the stack trace is printed and the File is still returned, so its contents may be missing or
     * partial and a later decode of it can yield null.
     */
    public static File bitmapToFile(Context contex, Bitmap bitmapIn, String fileNameToSave) { // File name like "image.webp"
        File file = null;
        try {
            file = new File(contex.getCacheDir() +
                    File.separator + "image_manager_disk_cache" + File.separator + fileNameToSave);
            // createNewFile succeeds only if that folder already exists; otherwise it throws and
            // the catch below returns the unwritten File.
            file.createNewFile();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmapIn.compress(Bitmap.CompressFormat.WEBP, 70, bos);
            byte[] bitmapdata = bos.toByteArray();
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(bitmapdata);
            fos.flush();
            fos.close();
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return file;
        }

    }
}
