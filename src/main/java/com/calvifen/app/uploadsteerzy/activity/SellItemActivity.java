package com.calvifen.app.uploadsteerzy.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.adapters.DynamicSellChekboxAdapter;
import com.calvifen.app.uploadsteerzy.adapters.ImageAdapter;
import com.calvifen.app.uploadsteerzy.adapters.SellImageAdapter;
import com.calvifen.app.uploadsteerzy.databinding.ActivitySellItemBinding;
import com.calvifen.app.uploadsteerzy.databinding.LayoutImageAlertDialogBinding;
import com.calvifen.app.uploadsteerzy.interfaces.ImageItemListener;
import com.calvifen.app.uploadsteerzy.interfaces.OnDialogClickListener;
import com.calvifen.app.uploadsteerzy.interfaces.OnItemSelectionListener;
import com.calvifen.app.uploadsteerzy.model.ThemeViewModel;
import com.calvifen.app.uploadsteerzy.tracking.AppEventTrackerHelper;
import com.calvifen.app.uploadsteerzy.tracking.Events;
import com.calvifen.app.uploadsteerzy.utils.DecimalDigitsInputFilter;
import com.calvifen.app.uploadsteerzy.utils.DialogUtils;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.utils.MarshmallowPermissions;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.webservices.ApiClient;
import com.calvifen.app.uploadsteerzy.webservices.ApiInterface;
import com.calvifen.app.uploadsteerzy.webservices.ApiRequestUrl;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CityListBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CommonResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.EditPostDetailBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.ModelListBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.OwnerListBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.SellFieldsResponseBean;

import gun0912.tedimagepicker.builder.TedImagePicker;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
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
 * Implements View.OnClickListener for the back, report, image-area and submit taps,
 * ImageItemListener for the picture strip's onMainItemClick and onDelete, and
 * OnItemSelectionListener for onItemCheck and onItemUncheck from the dynamic checkbox grids.
 */
public class SellItemActivity extends AppCompatActivity implements View.OnClickListener, ImageItemListener, OnItemSelectionListener {
    private ActivitySellItemBinding binding;
    /**
     * Field definitions for a new post, replaced by the sellCatList response; each bean's value is
     * written by the row watchers and popups, and the whole list is what SubscriptionActivity
     * receives.
     */
    private List<SellFieldsResponseBean.CategoryFieldBean> categoryFieldBeans;
    /**
     * Display names joined into the tvFlow breadcrumb; they start as empty strings, but
     * getDataFromIntent overwrites them with the extras, which are null when absent.
     */
    private String catName = "", subCatName = "", childCatName = "", chilSubCatName = "";
    /**
     * Category ids: intent extras for a new post, values from the edit detail response when
     * editing; both flows send them to the server unchanged.
     */
    private String catId, subCatId, childCatId, chilSubCatId;
    /**
     * Category price passed on to SubscriptionActivity, taken from the intent or, when editing,
     * from the edit detail response.
     */
    private String catPrice;
    private Uri fileUri;
    private static final int PERMISSION_REQUEST_CODE = 105;
    private List<SellFieldsResponseBean.CategoryFieldBean.ListBean> catList;
    /**
     * Options of the dependent dropdown at apiPos; getModelList empties it when it sends a request
     * and replaces it with the response list, so it holds only the children of the most recent
     * parent selection.
     */
    private List<ModelListBean.ListBean> modelList;
    /**
     * Popup of the dropdown currently open; a fresh one is created on every tap and dismissed
     * after a selection.
     */
    private ListPopupWindow popupWindow;
    private PrefManager prefManager;
    /**
     * makeId, modelId, cityId and colorId start as empty strings in init; makeId is then taken
     * from the sellCatList response and modelId from the last model or district selection.
     */
    private String userId, authToken, makeId, modelId, cityId, colorId, profileImagePath;
    /**
     * Ids of every checked option, shared by all checkbox fields; prefilled from the stored ids
     * when editing and joined with commas into each checkbox field's upload value.
     */
    private List<String> checkBoxItemList;
    private CityListBean.ResponseDataBean cityBean;
    private MarshmallowPermissions marshmallowPermissions;
    private String path;
    /**
     * Source URIs parallel to multiImageList: index k of both lists refers to the same picture,
     * which is why onDelete removes the same position from each. ImageAdapter is built on this
     * list.
     */
    private List<Uri> multiImagePath;
    /**
     * Upload list: cache paths of the WebP files made by convertTowebp, plus the server URLs of a
     * post's existing images when editing. addSellPost tells the two apart by whether an entry
     * contains "http".
     */
    private List<String> multiImageList;
    /**
     * Upper bound on pictures per post; the picker gets the difference, e.g. with 3 pictures held
     * the next pick allows 5.
     */
    private static final int MAX_SELECTION = 8;

    private String versionName;
    private boolean isPopup;
    private final boolean isApiCall = false;
    /**
     * Index of the dropdown whose popup lists modelList instead of its own options; -1 until a
     * parent dropdown or the location result sets it to the parent's index plus one, e.g. a make
     * chosen at field 4 makes field 5 list the loaded models.
     */
    private int apiPos = -1;
    /**
     * One view per rendered field, appended in field order, so allEds.get(i) belongs to field i as
     * long as every field is a Textfield, dropdown or checkBox; checkbox fields contribute their
     * non-editable title view.
     */
    private final List<EditText> allEds = new ArrayList<>();
    /**
     * Row containers in the same order as allEds; setting one to GONE hides a whole
     * label-and-input row.
     */
    private final List<LinearLayout> allLl = new ArrayList<>();
    private final List<String> key = new ArrayList<>();
    /**
     * Sent as the string "1" or "0"; swPrice's listener sets it, and editSellCatList feeds it from
     * the stored post through setChecked.
     */
    private String isnegotiable = "0";
    /**
     * Same "1"/"0" convention as isnegotiable, driven by swUrgent.
     */
    private String isUrgent = "0";

    /**
     * Taken from the intent; it chooses which field list, validator, popup method and submit path
     * are used throughout.
     */
    private boolean isEdit;
    /**
     * Id of the post being edited, sent in the edit detail request and as the post id part of the
     * upload.
     */
    private String postId;
    private EditText et, et2;

    int modelPos;
    private boolean isSpinner = false;
    /**
     * Names found by the latest getNameList search; cleared before each request and replaced by
     * the response list.
     */
    private List<OwnerListBean.ResponseDataBean> ownerList;
    /**
     * Suggestion popup for the owner, agency or store search; an open one is dismissed before the
     * next response shows its own.
     */
    private ListPopupWindow namePopupWindow;
    /**
     * Set to the activity being created in onCreate and returned by getInstance; it keeps the last
     * created instance and is null until the first onCreate.
     */
    private static SellItemActivity instance;
    /**
     * True only when the edit detail response marks the post with "2"; together with isEdit it
     * decides where a successful upload leads.
     */
    private boolean isFeatured = false;

    private static final String GOOGLE_PHOTOS_PACKAGE_NAME = "com.google.android.apps.photos";

    /**
     * Logs each request line and response status; shared by every Retrofit built in getClient.
     */
    private static final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC);
    /**
     * Shared client with 40 second connect and read limits, used through getClient for the
     * multipart upload.
     */
    private static final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .addNetworkInterceptor(interceptor)
            .connectTimeout(40, TimeUnit.SECONDS)
            .readTimeout(40, TimeUnit.SECONDS)
            .build();
    private final HashMap<String, String> appEvents = new HashMap<>();
    /**
     * Ids of the post's server images still present in multiImageList, rebuilt on each addSellPost
     * and sent comma-joined.
     */
    private final List<String> urlId = new ArrayList<>();
    /**
     * Existing images of the edited post, used to map each kept URL back to its id.
     */
    private List<EditPostDetailBean.DescriptiListBean.ImageBean> imageBeanList = new ArrayList<>();
    /**
     * Edit-mode field definitions; text input goes to setValue, while dropdown choices and the
     * location result go to setId, which is what addSellPost uploads for dropdowns.
     */
    private List<EditPostDetailBean.CategoryFieldBean> editCategoryFieldBeans;
    private Button btnPickImages;
    private RecyclerView recyclerView;
    private ImageAdapter imageAdapter;
    /**
     * Set by launchGooglePhotosPicker: true when the photos package named by
     * GOOGLE_PHOTOS_PACKAGE_NAME is targeted, false when it fell back to the plain chooser.
     */
    private boolean isGoogleImage = false;
    /**
     * Dark theme flag, read from PreferenceManager and updated by ThemeViewModel; views built
     * later read it to pick dark or light colours.
     */
    private boolean value;
    private List<Uri> imageUris = new ArrayList<>();
    /**
     * Index of the location field that opened LocationActivity, so onActivityResult knows which
     * row to fill.
     */
    private int locPostion;
    private String locationId;

    /**
     * Registered in a field initializer so the launcher exists before the activity starts, as the
     * Activity Result API requires. The callback opens the picker only when no requested
     * permission came back refused; an empty result map also counts as granted, since the loop
     * then finds no refusal.
     */
    private final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), permissions -> {
                boolean allGranted = true;
                for (Boolean granted : permissions.values()) {
                    if (!granted) {
                        allGranted = false;
                        break;
                    }
                }
                if (allGranted) {
                    // The remaining count is recomputed here rather than taken from
                    // checkPermissions, so pictures added in between are counted.
                    openImagePicker(MAX_SELECTION - multiImageList.size());
                } else {
                    showSettingsDialog();
                }
            });


    /**
     * Order matters: the locale is applied before setContentView so inflated text uses it, binding
     * exists before getDataFromIntent writes tvFlow, and init loads userId, authToken and the
     * empty lists before the field request that sends and fills them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no saved code the Arabic locale is used; setLocale also saves that code, so later
        // launches take the first branch.
        if (PrefManager.getInstance(SellItemActivity.this).isPreferenceExists("languageCode")) {
            setLocale(PrefManager.getInstance(this).getPreference("languageCode", ""));
        } else {
            setLocale("ar");
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sell_item);
        getDataFromIntent();
        instance = this;
        setToolBarTitle();
        // Read before init, whose nightmode call styles the static views with the stored choice
        // before ThemeViewModel reports anything.
        value = PreferenceManager.getBoolean(this);
        // Status and navigation bars follow the theme flag: black with light icons in dark mode,
        // white with dark icons otherwise; the two SDK branches apply the same settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (value) {
                    window.setStatusBarColor(getResources().getColor(R.color.colorBlack));
                    window.setNavigationBarColor(getResources().getColor(R.color.colorBlack));
                    WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(window, window.getDecorView());
                    windowInsetsController.setAppearanceLightStatusBars(false);
                } else {
                    window.setStatusBarColor(getResources().getColor(R.color.color_white));
                    window.setNavigationBarColor(getResources().getColor(R.color.color_white));
                    WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(window, window.getDecorView());
                    windowInsetsController.setAppearanceLightStatusBars(true);
                }
            } else {
                if (value) {
                    window.setStatusBarColor(getResources().getColor(R.color.colorBlack));
                    window.setNavigationBarColor(getResources().getColor(R.color.colorBlack));
                    WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(window, window.getDecorView());
                    windowInsetsController.setAppearanceLightStatusBars(false);
                } else {
                    window.setStatusBarColor(getResources().getColor(R.color.color_white));
                    window.setNavigationBarColor(getResources().getColor(R.color.color_white));
                    WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(window, window.getDecorView());
                    windowInsetsController.setAppearanceLightStatusBars(true);
                }
            }
        }
        init();
        // Recreated as an empty list after init's own; setImageAdapter below needs a non-null
        // list, and the edit response or the picker fills it later.
        multiImagePath = new ArrayList<>();
        // Edit mode loads the stored post and its fields by postId; otherwise the fields for the
        // category ids from the intent are fetched.
        if (isEdit) {
            editSellCatList();
        } else {
            sellCatList();
        }
        // Shows the picture strip empty at first; each later add or delete calls setImageAdapter
        // again to rebuild it.
        setImageAdapter();
        setListeners();
    }



    /**
     * Returns the instance stored in onCreate, or null if none has been created yet.
     */
    public static SellItemActivity getInstance() {
        return instance;
    }

    /**
     * Loads the user id and token, sets static texts, hooks the theme observer, reads the version
     * name for uploads, creates empty working lists and logs the screen event. It has to run
     * before sellCatList or editSellCatList, whose requests and callbacks use userId, authToken
     * and these lists.
     */
    private void init() {
        prefManager = PrefManager.getInstance(this);
        userId = prefManager.getPreference("userId", "");

        binding.llUpload.setText(getResources().getString(R.string.upload_upto_pics));
        binding.lbCategory.setText(getResources().getString(R.string.description));
        binding.etDescription.setHint(getResources().getString(R.string.write_more_desc));
        binding.etMoreDescription.setHint(getResources().getString(R.string.write_more_desc));
        binding.tvUrgent.setText(getResources().getString(R.string.is_it_an_urgent_sale));
        binding.tvUrgentStaus.setText(getResources().getString(R.string.no_toggle));
        binding.tvPriceNego.setText(getResources().getString(R.string.is_this_price_negotiable));
        binding.tvNegotiableStaus.setText(getResources().getString(R.string.no_toggle));
        binding.tvReport.setText(getResources().getString(R.string.report));
        binding.tvSubmit.setText(getResources().getString(R.string.submit));
        ThemeViewModel themeViewModel = new ViewModelProvider(this).get(ThemeViewModel.class);
        // LiveData delivers its current value once this activity is active and then every change;
        // a null value keeps the stored preference and leaves the views as they are.
        themeViewModel.getIsDarkTheme().observe(this, isDark -> {
            Log.e("RITN", "isDarkmode in sell:" + isDark);
            if (isDark != null) {
                value = isDark;
                nightmode(value);
            } else {
                value = PreferenceManager.getBoolean(this);
            }
        });
        // Applies the stored preference immediately, before the observer's first delivery.
        nightmode(value);
        authToken = prefManager.getPreference("authToken", "");
        PackageManager pm = this.getPackageManager();
        try {
            // versionName becomes the app version part of the upload; if the lookup fails it stays
            // null.
            PackageInfo packageInfo = pm.getPackageInfo(this.getPackageName(), 0);
            versionName = packageInfo.versionName;
            Log.e("versionName", "" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
        }

        // Fresh empty lists, so later size and clear calls work before any response arrives.
        categoryFieldBeans = new ArrayList<>();
        editCategoryFieldBeans = new ArrayList<>();
        catList = new ArrayList<>();
        modelList = new ArrayList<>();
        makeId = "";
        modelId = "";
        cityId = "";
        colorId = "";
        ownerList = new ArrayList<>();
        checkBoxItemList = new ArrayList<>();
        marshmallowPermissions = new MarshmallowPermissions();
        multiImagePath = new ArrayList<>();
        multiImageList = new ArrayList<>();
        isFeatured = false;
        // The screen name and user id go out as one App_Action event, and the screen name is
        // tracked once more on its own.
        appEvents.put(Events.ScreenName.toString(), "SellItemActivity");
        appEvents.put(Events.USERID.toString(), userId);
        AppEventTrackerHelper.INSTANCE.track("App_Action", appEvents);
        AppEventTrackerHelper.INSTANCE.track(Events.ScreenName, "SellItemActivity");
        // While a finger is on the description, the parent is asked not to intercept touches, so
        // dragging scrolls the text inside the field instead of the page; ACTION_UP hands control
        // back. Returning false leaves normal EditText handling in place.
        binding.etDescription.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (view.getId() == R.id.et_description) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                return false;
            }

        });
    }

    /**
     * Restyles only the views from the layout; rows built by setFilterCategory take their colours
     * from value when they are created, so a later theme change does not recolour them.
     */
    private void nightmode(boolean value) {
        if (value) {
            binding.tbSellItem.tbMain.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.tbSellItem.ivBackBlack.setColorFilter(getResources().getColor(R.color.color_white));
            binding.tbSellItem.tvTitle.setTextColor(getResources().getColor(R.color.color_white));
            binding.scrollView.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.llUpload.setTextColor(getResources().getColor(R.color.color_white));
            binding.lbCategory.setTextColor(getResources().getColor(R.color.color_white));
            binding.tvFlow.setTextColor(getResources().getColor(R.color.shuttle_grey_100));
            binding.tvFlow.setBackground(getResources().getDrawable(R.drawable.card_border_react_dark));
            binding.etDescription.setHintTextColor(getResources().getColor(R.color.shuttle_grey_100));
            binding.etDescription.setTextColor(getResources().getColor(R.color.color_white));
            binding.etDescription.setBackground(getResources().getDrawable(R.drawable.round_corner_sg50_dark));
            binding.tvUrgent.setTextColor(getResources().getColor(R.color.colorSoftWhite));
            binding.tvPriceNego.setTextColor(getResources().getColor(R.color.colorSoftWhite));
            binding.tvCategory.setTextColor(ContextCompat.getColor(this, R.color.color_white));
            binding.tvFlow.setTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_100));
            binding.mainL.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBlack));
            binding.tvImages.setTextColor(ContextCompat.getColor(this, R.color.color_white));

        } else {
            binding.tbSellItem.tbMain.setBackgroundColor(getResources().getColor(R.color.color_white));
            binding.tbSellItem.ivBackBlack.setColorFilter(getResources().getColor(R.color.colorBlack));
            binding.tbSellItem.tvTitle.setTextColor(getResources().getColor(R.color.colorBlack));
            binding.scrollView.setBackgroundColor(getResources().getColor(R.color.color_white));
            binding.llUpload.setTextColor(getResources().getColor(R.color.colorBlack));
            binding.lbCategory.setTextColor(getResources().getColor(R.color.colorBlack));
            binding.tvFlow.setTextColor(getResources().getColor(R.color.shuttle_grey_900));
            binding.tvFlow.setBackground(getResources().getDrawable(R.drawable.round_corner_sg50_light));
            binding.etDescription.setHintTextColor(getResources().getColor(R.color.shuttle_grey_900));
            binding.etDescription.setTextColor(getResources().getColor(R.color.colorBlack));
            binding.etDescription.setBackground(getResources().getDrawable(R.drawable.round_corner_sg50_light));
            binding.tvUrgent.setTextColor(getResources().getColor(R.color.shuttle_grey_900));
            binding.tvPriceNego.setTextColor(getResources().getColor(R.color.shuttle_grey_900));
            binding.tvCategory.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
            binding.tvFlow.setTextColor(ContextCompat.getColor(this, R.color.shuttle_grey_900));
            binding.mainL.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
            binding.tvImages.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
        }
    }

    /**
     * Edit mode needs only postId, because ids and field values come from the edit detail
     * response; a new post reads the ids and names chosen in earlier screens.
     */
    private void getDataFromIntent() {
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (isEdit) {
            binding.tvFlow.setVisibility(View.GONE);
            postId = getIntent().getStringExtra("postId");
        } else {
            catName = getIntent().getStringExtra("CAT_NAME");
            catId = getIntent().getStringExtra("CAT_ID");
            subCatName = getIntent().getStringExtra("SUB_CAT_NAME");
            subCatId = getIntent().getStringExtra("SUB_CAT_ID");
            childCatName = getIntent().getStringExtra("CHILD_CAT_NAME");
            childCatId = getIntent().getStringExtra("CHILD_CAT_ID");
            chilSubCatName = getIntent().getStringExtra("CHILD_SUB_CAT_NAME");
            chilSubCatId = getIntent().getStringExtra("CHILD_SUB_CAT_ID");
            catPrice = getIntent().getStringExtra("catPrice");
            // Breadcrumb length follows which child names are empty, e.g. "Cars", "Sedans", "" and
            // "" give "Cars => Sedans". Both child name extras must be present, since equals is
            // called on them.
            if (childCatName.equals("") && chilSubCatName.equals("")) {
                binding.tvFlow.setText(catName + " => " + subCatName);
            } else if (chilSubCatName.equals("")) {
                binding.tvFlow.setText(catName + " => " + subCatName + " => " + childCatName);
            } else {
                binding.tvFlow.setText(catName + " => " + subCatName + " => " + childCatName + " => " + chilSubCatName);
            }
        }
    }

    /**
     * Shows the back arrow and sets the toolbar title.
     */
    private void setToolBarTitle() {
        binding.tbSellItem.ivBackBlack.setVisibility(View.VISIBLE);
        binding.tbSellItem.tvTitle.setText(getResources().getString(R.string.sell_your_item));
    }

    /**
     * Wires the four tap targets to onClick and maps each switch to its "1"/"0" flag plus a green
     * yes or red no status label. A setChecked call fires these listeners only when the state
     * actually changes.
     */
    private void setListeners() {
        binding.tbSellItem.ivBackBlack.setOnClickListener(this);
        binding.tvReport.setOnClickListener(this);
        binding.rlImage.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
        binding.swPrice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isnegotiable = "1";
                    binding.tvNegotiableStaus.setText(getResources().getString(R.string.yes_toggle));
                    binding.tvNegotiableStaus.setTextColor(getResources().getColor(R.color.light_green));
                } else {
                    isnegotiable = "0";
                    binding.tvNegotiableStaus.setText(getResources().getString(R.string.no_toggle));
                    binding.tvNegotiableStaus.setTextColor(getResources().getColor(R.color.colorRed));
                }
            }
        });

        binding.swUrgent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isUrgent = "1";
                    binding.tvUrgentStaus.setText(getResources().getString(R.string.yes_toggle));
                    binding.tvUrgentStaus.setTextColor(getResources().getColor(R.color.light_green));
                } else {
                    isUrgent = "0";
                    binding.tvUrgentStaus.setText(getResources().getString(R.string.no_toggle));
                    binding.tvUrgentStaus.setTextColor(getResources().getColor(R.color.colorRed));
                }
            }
        });
    }

    /**
     * Routes taps: back closes, report opens ContactUsActivity, the image area starts picking, and
     * submit validates and either uploads the edit or hands a new post to SubscriptionActivity.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back_black) {
            finish();
        } else if (id == R.id.tv_report) {
            startActivity(new Intent(SellItemActivity.this, ContactUsActivity.class));
        } else if (id == R.id.tv_submit) {
            if (isEdit) {
                // An empty field list means no form was built from the server, so the user is told
                // and the screen closes on OK.
                if (editCategoryFieldBeans != null && !editCategoryFieldBeans.isEmpty()) {
                    if (isEditValid()) {
                        // With no pictures, imageAlertDialog lets the user add some or proceed
                        // anyway; proceeding runs the same upload.
                        if (multiImageList != null && !multiImageList.isEmpty()) {
                            addSellPost("");
                        } else {
                            imageAlertDialog();
                        }
                    }
                } else {
                    DialogUtils.showAlertDialogWithSingleButton(this,
                            getResources().getString(R.string.due_to_lack_of_connection), new OnDialogClickListener() {
                                @Override
                                public void onPositiveClick() {
                                    finish();
                                }
                            });
                }
            } else {
                if (categoryFieldBeans != null && !categoryFieldBeans.isEmpty()) {
                    if (isValid()) {
                        if (multiImageList != null && !multiImageList.isEmpty()) {
                            // A new post is not uploaded here: every collected value travels as
                            // extras to SubscriptionActivity with isEdit and isFeatured false.
                            Intent sub = new Intent(SellItemActivity.this, SubscriptionActivity.class);
                            // The casts need these lists to be ArrayList instances with Parcelable
                            // elements, or a ClassCastException is thrown.
                            sub.putParcelableArrayListExtra("catFieldList", (ArrayList<? extends Parcelable>) categoryFieldBeans);
                            sub.putStringArrayListExtra("checkboxList", (ArrayList<String>) checkBoxItemList);
                            sub.putStringArrayListExtra("multiImageList", (ArrayList<String>) multiImageList);
                            sub.putExtra("catId", catId);
                            sub.putExtra("subCatId", subCatId);
                            sub.putExtra("childCatId", childCatId);
                            sub.putExtra("childSubId", chilSubCatId);
                            sub.putExtra("makeId", makeId);
                            sub.putExtra("description", binding.etDescription.getText().toString().trim());
                            sub.putExtra("moreDescription", binding.etMoreDescription.getText().toString().trim());
                            sub.putExtra("isUrgent", isUrgent);
                            sub.putExtra("isnegotiable", isnegotiable);
                            sub.putExtra("catPrice", catPrice);
                            sub.putExtra("isEdit", false);
                            sub.putExtra("isFeatured", false);
                            startActivity(sub);
                        } else {
                            imageAlertDialog();
                        }
                    }
                } else {
                    DialogUtils.showAlertDialogWithSingleButton(this,
                            getResources().getString(R.string.due_to_lack_of_connection), new OnDialogClickListener() {
                                @Override
                                public void onPositiveClick() {
                                    finish();
                                }
                            });
                }
            }
        } else if (id == R.id.rl_image) {
            // Picking starts only below the limit, e.g. 6 pictures held leave 2 to choose;
            // permissions are checked first.
            if (multiImageList.size() < MAX_SELECTION) {
                int remainingImages = MAX_SELECTION - multiImageList.size();
                if (remainingImages > 0) {
                    checkPermissions(remainingImages);
                }
            }
        }
    }

    /**
     * Builds a new ImageAdapter on multiImagePath with its current size and the limit, and
     * attaches it to a horizontal RecyclerView; called again after every change so the strip
     * matches the list.
     */
    public void setImageAdapter() {
        imageAdapter = new ImageAdapter(this, multiImagePath, multiImagePath.size(), MAX_SELECTION, this);
        recyclerView = binding.recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(imageAdapter);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Opens a multi-select picker capped at remainingCount, with the localized limit message; the
     * chosen URIs go to convertTowebp, which appends them to the image lists.
     */
    private void openImagePicker(int remainingCount) {
        String title = this.getString(R.string.select_images);
        String buttonText = this.getString(R.string.done);
        String message = getString(R.string.you_can_select, remainingCount);
        TedImagePicker.with(this)
                .title(title)
                .backButton(R.drawable.arrowleft)
                .buttonText(buttonText)
                .max(remainingCount, message)
                .startMultiImage(uriList -> {
                    convertTowebp(uriList);
                });
    }

    /**
     * Checks the camera permission plus the image permission of the running SDK: the user-selected
     * visual media permission from API 34, READ_MEDIA_IMAGES on API 33, and READ_EXTERNAL_STORAGE
     * below. Both granted opens the picker at once; otherwise the launcher requests them and its
     * callback decides.
     */
    private void checkPermissions(int remainingCount) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {  // API 34
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED) {
                openImagePicker(remainingCount);
            } else {
                permissionLauncher.launch(new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                });
            }
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {  // API 33 (Android 13)
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                openImagePicker(remainingCount);
            } else {
                permissionLauncher.launch(new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_MEDIA_IMAGES
                });
            }
        } else {  // Android 12 and below
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                openImagePicker(remainingCount);
            } else {
                permissionLauncher.launch(new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                });
            }
        }
    }

    /**
     * Offers the app's system settings page; nothing re-checks on return, so the user taps the
     * image area again after granting.
     */
    private void showSettingsDialog() {
        new AlertDialog.Builder(this)
                .setTitle("Permissions Required")
                .setMessage("Please grant Camera and Storage permissions from settings.")
                .setPositiveButton("Open Settings", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                })
                .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Builds one row per field into binding.llMain from the list of the current mode: Textfield
     * gives a label and EditText, dropdown a non-focusable EditText that opens a popup, checkBox a
     * title and a three-column grid. Each row is appended to allEds and allLl in field order,
     * which keeps the index lookups elsewhere aligned. Both callers clear llMain before calling,
     * but allEds and allLl are only ever appended to.
     */
    private void setFilterCategory() {
        // Reread so the rows use the stored theme choice.
        value = PreferenceManager.getBoolean(this);
        if (isEdit) {
            for (int i = 0; i < editCategoryFieldBeans.size(); i++) {
                if (editCategoryFieldBeans.get(i).getType().equalsIgnoreCase("Textfield")) {
                    LinearLayout ll = new LinearLayout(this);
                    ll.setOrientation(LinearLayout.VERTICAL);
                    LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    llParam.setMargins(0, (int) getResources().getDimension(com.intuit.sdp.R.dimen._2sdp), 0, 0);
                    ll.setLayoutParams(llParam);
                    TextView textView = new TextView(this);
                    LinearLayout.LayoutParams textParam = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    textParam.setMargins(
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._1sdp),
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._10sdp),
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._1sdp),
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp)
                    );
                    textView.setLayoutParams(textParam);
                    textView.setTextSize(getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
                    textView.setTextColor(getResources().getColor(R.color.colorBlack));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        textView.setTypeface(getResources().getFont(R.font.cairo_regular));
                    }
                    View view = new View(this);
                    int viewHeight = (int) getResources().getDimension(com.intuit.sdp.R.dimen._4sdp);
                    LinearLayout.LayoutParams viewParam = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, viewHeight
                    );
                    view.setLayoutParams(viewParam);
                    view.setBackgroundColor(Color.parseColor("#F2F2F2"));
                    et = new EditText(this);
                    LinearLayout.LayoutParams editParam = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    editParam.setMargins(
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._1sdp),
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp),
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._1sdp),
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp)
                    );
                    et.setLayoutParams(editParam);
                    et.setPaddingRelative(
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._12sdp),
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._8sdp),
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._12sdp),
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._8sdp)
                    );

                    textView.setText(editCategoryFieldBeans.get(i).getName());
                    et.setHint(editCategoryFieldBeans.get(i).getName());
                    if (value) {
                        et.setBackground(getResources().getDrawable(R.drawable.round_corner_sg50_dark));
                        et.setTextColor(getResources().getColor(R.color.color_white));
                        et.setHintTextColor(getResources().getColor(R.color.shuttle_grey_100));
                    } else {
                        et.setBackground(getResources().getDrawable(R.drawable.round_corner_sg50_light));
                        et.setTextColor(getResources().getColor(R.color.shuttle_grey_900));
                        et.setHintTextColor(getResources().getColor(R.color.shuttle_grey_400));
                    }
                    et.setTextSize(getResources().getDimension(com.intuit.sdp.R.dimen._4sdp));
                    et.setMaxLines(1);
                    // The view id equals the field index, so et.findViewById(i) below returns et
                    // itself.
                    et.setId(i);
                    et.setSingleLine();
                    // Length cap from the field's max string, which must parse as an integer. For
                    // price the next setFilters call replaces the array, so only the two-decimal
                    // filter applies there.
                    et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(editCategoryFieldBeans.get(i).getMax()))});
                    if (editCategoryFieldBeans.get(i).getKeyboardType().equalsIgnoreCase("numeric")) {
                        if (editCategoryFieldBeans.get(i).getKey().equalsIgnoreCase("price")) {
                            et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                            et.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
                        } else {
                            et.setInputType(InputType.TYPE_CLASS_NUMBER);  // No decimals allowed
                        }
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        et.setTypeface(getResources().getFont(R.font.cairo_light));
                    }
                    // The stored value is set before any watcher is added, so prefilling neither
                    // reformats the price nor starts a name search.
                    et.setText(editCategoryFieldBeans.get(i).getValue());
                    ll.addView(textView);
                    ll.addView(et);
                    allEds.add(et);
                    if (editCategoryFieldBeans.get(i).getKey().equalsIgnoreCase("price")) {
                        int etPosition = i;
                        // allEds.get(i) is this et because exactly i views were added before it.
                        allEds.get(i).addTextChangedListener(new TextWatcher() {
                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            }

                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                // The watcher detaches itself while writing, because setText would
                                // otherwise call afterTextChanged again without end.
                                allEds.get(etPosition).removeTextChangedListener(this);
                                try {
                                    String originalString = editable.toString();
                                    Long longval;
                                    if (originalString.contains(",")) {
                                        originalString = originalString.replaceAll(",", "");
                                    }
                                    // Commas are stripped and the rest parsed as a whole number,
                                    // e.g. "1234567" or "1,234,567" becomes "1,234,567". Text with
                                    // a decimal point, or empty text, throws NumberFormatException
                                    // and is left as typed.
                                    longval = Long.parseLong(originalString);
                                    DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
                                    // Groups of three digits with US commas; a Long has no
                                    // fraction, so the decimal part of the pattern never appears.
                                    formatter.applyPattern("#,###,###,###.##");
                                    String formattedString = formatter.format(longval);
                                    //setting text after format to EditText
                                    allEds.get(etPosition).setText(formattedString);
                                    // setText moves the cursor to the start, so it is put back at
                                    // the end for continued typing.
                                    allEds.get(etPosition).setSelection(allEds.get(etPosition).getText().length());
                                } catch (NumberFormatException nfe) {
                                    nfe.printStackTrace();
                                }
                                allEds.get(etPosition).addTextChangedListener(this);
                            }
                        });
                    }
                    allLl.add(ll);
                    // Owner, agency and store fields are search boxes tied to the yes/no dropdown
                    // just before them, so such a field cannot be first in the list. When that
                    // dropdown's stored value is the no string, the row starts hidden and empty.
                    if (editCategoryFieldBeans.get(i).getApiCall().equalsIgnoreCase("getOwnerList") ||
                            editCategoryFieldBeans.get(i).getApiCall().equalsIgnoreCase("getAgencyList") ||
                            editCategoryFieldBeans.get(i).getApiCall().equalsIgnoreCase("getStoreList")) {
                        if (editCategoryFieldBeans.get(i - 1).getValue().equalsIgnoreCase(getResources().getString(R.string.no))) {
                            et.findViewById(i).setVisibility(View.GONE);
                            ll.setVisibility(View.GONE);
                            et.setText(null);
                        }
                        String keyName = editCategoryFieldBeans.get(i).getApiCall();
                        int posion = i;
                        EditText searchEt = et;
                        et.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            }

                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                // In edit mode any non-empty text triggers a fresh search, and the
                                // typed text becomes the field's value.
                                if (!editable.toString().isEmpty() && editable != null) {
                                    ownerList.clear();
                                    getNameList(keyName, editable.toString(), searchEt, searchEt, posion);
                                    editCategoryFieldBeans.get(posion).setValue(searchEt.getText().toString());
                                }
                            }
                        });
                    } else {
                        int valuePos = i;
                        // Plain text fields copy each change into the bean. A price field has two
                        // watchers, the formatting one above and then this one, which stores the
                        // text without commas, e.g. "1,234,567" as "1234567".
                        et.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            }

                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                if (editCategoryFieldBeans.get(valuePos).getKey().equalsIgnoreCase("price")) {
                                    String replacedValue = editable.toString().trim().replaceAll(",", "");
                                    editCategoryFieldBeans.get(valuePos).setValue(replacedValue);
                                } else {
                                    editCategoryFieldBeans.get(valuePos).setValue(editable.toString());
                                }
                            }
                        });
                    }
                    binding.llMain.addView(ll);
                } else if (editCategoryFieldBeans.get(i).getType().equalsIgnoreCase("dropdown")) {
                    LinearLayout ll = new LinearLayout(this);
                    ll.setOrientation(LinearLayout.VERTICAL);
                    LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    llParam.setMargins(0, (int) getResources().getDimension(com.intuit.sdp.R.dimen._2sdp), 0, 0);
                    ll.setLayoutParams(llParam);
                    TextView textView = new TextView(this);
                    EditText et = new EditText(this);
                    LinearLayout.LayoutParams textParam = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    LinearLayout.LayoutParams editParam = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    textParam.setMargins(
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._1sdp),
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._10sdp),
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._1sdp),
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp)
                    );
                    editParam.setMarginStart((int) getResources().getDimension(com.intuit.sdp.R.dimen._15sdp));
                    editParam.setMarginEnd((int) getResources().getDimension(com.intuit.sdp.R.dimen._15sdp));
                    editParam.setMargins(
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._1sdp),
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp),
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._1sdp),
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._10sdp)
                    );
                    et.setLayoutParams(editParam);
                    String lang = PrefManager.getInstance(this).getPreference("languageCode", "");
                    // The arrow sits at the right for English and at the left for any other
                    // language code.
                    if (lang.equalsIgnoreCase("en")) {
                        et.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.drop_down, 0);
                    } else {
                        et.setCompoundDrawablesWithIntrinsicBounds(R.drawable.drop_down, 0, 0, 0);
                    }
                    textView.setLayoutParams(textParam);
                    textView.setLayoutParams(textParam);
                    textView.setTextSize(getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
                    if (value) {
                        textView.setTextColor(getResources().getColor(R.color.colorSoftWhite));
                        textView.setHintTextColor(getResources().getColor(R.color.shuttle_grey_100));
                        et.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBlack));
                    } else {
                        textView.setTextColor(getResources().getColor(R.color.colorBlack));
                        textView.setHintTextColor(getResources().getColor(R.color.shuttle_grey_900));
                        et.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        textView.setTypeface(getResources().getFont(R.font.cairo_regular));
                    }
                    et.setSingleLine();
                    // Not focusable, so a tap reaches the click listener instead of opening the
                    // keyboard.
                    et.setFocusable(false);
                    et.setId(i);
                    et.setText(editCategoryFieldBeans.get(i).getValue());
                    // Captured for the listener, which also reads the modelList field at tap time
                    // and so sees the latest loaded list.
                    List<EditPostDetailBean.CategoryFieldBean.ListBean> catList = editCategoryFieldBeans.get(i).getList();
                    int posti = i;
                    et.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (editCategoryFieldBeans.get(posti).getKey().equals("location")) {
                                Intent sub = new Intent(SellItemActivity.this, LocationActivity.class);
                                sub.putExtra("isAll", false);
                                // Request code 99 is the one onActivityResult matches; locPostion
                                // tells it which row to fill.
                                startActivityForResult(sub, 99);
                                locPostion = posti;
                            } else {
                                setEditSpinnerForPeriod(et, et, catList, modelList, posti, editCategoryFieldBeans.get(posti).getKey());
                            }
                        }
                    });
                    View view = new View(this);
                    int viewHeight = (int) getResources().getDimension(com.intuit.sdp.R.dimen._4sdp);
                    LinearLayout.LayoutParams viewParam = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, viewHeight
                    );
                    view.setLayoutParams(viewParam);
                    view.setBackgroundColor(Color.parseColor("#F2F2F2"));
                    et.setFocusable(false);
                    if (value) {
                        et.setBackground(getResources().getDrawable(R.drawable.spinner_with_arrow_dark));
                        et.setTextColor(getResources().getColor(R.color.colorSoftWhite));
                        et.setHintTextColor(getResources().getColor(R.color.trans_white));
                    } else {
                        et.setBackground(getResources().getDrawable(R.drawable.spinner_with_arrow));
                        et.setTextColor(getResources().getColor(R.color.colorBlack));
                    }
                    et.setPadding(
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._10sdp),
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._8sdp),
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._10sdp),
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._8sdp)
                    );
                    et.setTextSize(getResources().getDimension(com.intuit.sdp.R.dimen._4sdp));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        et.setTypeface(getResources().getFont(R.font.cairo_light));
                    }
                    textView.setText(editCategoryFieldBeans.get(i).getName());
                    ll.addView(textView);
                    ll.addView(et);
                    allEds.add(et);
                    allLl.add(ll);
                    binding.llMain.addView(ll);
                } else if (editCategoryFieldBeans.get(i).getType().equalsIgnoreCase("checkBox")) {
                    LinearLayout ll = new LinearLayout(this);
                    ll.setOrientation(LinearLayout.VERTICAL);
                    LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    ll.setLayoutParams(llParam);
                    EditText textView = new EditText(this);
                    textView.setFocusableInTouchMode(false);
                    textView.setFocusable(false);
                    textView.setClickable(false);
                    textView.setBackground(null);
                    RecyclerView recyclerView = new RecyclerView(this);
                    LinearLayout.LayoutParams textParam = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    textParam.setMargins(
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._1sdp),
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._10sdp),
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._1sdp),
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp)
                    );
                    LinearLayout.LayoutParams recyclerViewParam = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    recyclerViewParam.setMargins(
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._1sdp),
                            0,
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._1sdp),
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._10sdp)
                    );
                    textView.setLayoutParams(textParam);
                    textView.setTextSize(getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
                    if (value) {
                        textView.setTextColor(getResources().getColor(R.color.colorSoftWhite));
                        textView.setHintTextColor(getResources().getColor(R.color.trans_white));
                    } else {
                        textView.setTextColor(getResources().getColor(R.color.colorBlack));
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        textView.setTypeface(getResources().getFont(R.font.cairo_regular));
                    }
                    textView.setText(editCategoryFieldBeans.get(i).getName());
                    recyclerView.setLayoutParams(recyclerViewParam);
                    recyclerView.setNestedScrollingEnabled(false);
                    View view = new View(this);
                    int viewHeight = (int) getResources().getDimension(com.intuit.sdp.R.dimen._4sdp);
                    LinearLayout.LayoutParams viewParam = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, viewHeight
                    );
                    view.setLayoutParams(viewParam);
                    view.setBackgroundColor(Color.parseColor("#F2F2F2"));
                    ll.addView(textView);
                    ll.addView(recyclerView);
                    binding.llMain.addView(ll);
                    allEds.add(textView);
                    allLl.add(ll);
                    // Stored ids are split on commas with any surrounding spaces, e.g. "3, 5 ,9"
                    // gives 3, 5 and 9; they go into the shared checkBoxItemList so the grid can
                    // show them checked.
                    List<String> tokens = Arrays.asList(editCategoryFieldBeans.get(i).getId().split("\\s*,\\s*"));
                    for (int j = 0; j < tokens.size(); j++) {
                        checkBoxItemList.add(tokens.get(j));
                    }
                    List<EditPostDetailBean.CategoryFieldBean.ListBean> catList = editCategoryFieldBeans.get(i).getList();
                    // Edit mode passes null as the first list, then the field's edit options and
                    // the shared checked ids, with true; the new-post grid gets its options first,
                    // nulls for the others and false.
                    DynamicSellChekboxAdapter dynamicChekboxAdapter = new DynamicSellChekboxAdapter(null,
                            this, i, catList, checkBoxItemList,
                            true, value, this);
                    recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
                    recyclerView.setAdapter(dynamicChekboxAdapter);
                }
            }
        } else {
            // New-post rows start empty; their values arrive only through watchers, popups and the
            // location result.
            for (int i = 0; i < categoryFieldBeans.size(); i++) {
                if (categoryFieldBeans.get(i).getType().equalsIgnoreCase("Textfield")) {
                    LinearLayout ll = new LinearLayout(this);
                    ll.setOrientation(LinearLayout.VERTICAL);
                    LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    llParam.setMargins(0, (int) getResources().getDimension(com.intuit.sdp.R.dimen._2sdp), 0, 0);
                    ll.setLayoutParams(llParam);
                    TextView textView = new TextView(this);
                    LinearLayout.LayoutParams textParam = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    textParam.setMargins(
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._1sdp),
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._10sdp),
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._1sdp),
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp)
                    );
                    textView.setLayoutParams(textParam);
                    textView.setTextSize(getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
                    if (value) {
                        textView.setTextColor(getResources().getColor(R.color.colorSoftWhite));
                        textView.setHintTextColor(getResources().getColor(R.color.trans_white));
                    } else {
                        textView.setTextColor(getResources().getColor(R.color.colorBlack));
                        textView.setHintTextColor(getResources().getColor(R.color.shuttle_grey_400));
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        textView.setTypeface(getResources().getFont(R.font.cairo_regular));
                    }
                    View view = new View(this);
                    int viewHeight = (int) getResources().getDimension(com.intuit.sdp.R.dimen._4sdp);
                    LinearLayout.LayoutParams viewParam = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, viewHeight
                    );
                    view.setLayoutParams(viewParam);
                    view.setBackgroundColor(Color.parseColor("#F2F2F2"));
                    et = new EditText(this);
                    LinearLayout.LayoutParams editParam = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    editParam.setMargins(
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._1sdp),
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp),
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._1sdp),
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._10sdp)
                    );
                    et.setPaddingRelative(
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._12sdp),
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._8sdp),
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._12sdp),
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._8sdp)
                    );
                    et.setLayoutParams(editParam);
                    textView.setText(categoryFieldBeans.get(i).getName());
                    et.setHint(categoryFieldBeans.get(i).getName());
                    if (value) {
                        et.setBackground(getResources().getDrawable(R.drawable.round_corner_sg50_dark));
                        et.setTextColor(getResources().getColor(R.color.colorSoftWhite));
                        et.setHintTextColor(getResources().getColor(R.color.trans_white));
                    } else {
                        et.setBackground(getResources().getDrawable(R.drawable.round_corner_sg50_light));
                        et.setTextColor(getResources().getColor(R.color.colorBlack));
                        et.setHintTextColor(getResources().getColor(R.color.shuttle_grey_900));
                    }
                    et.setTextSize(getResources().getDimension(com.intuit.sdp.R.dimen._4sdp));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        et.setTypeface(getResources().getFont(R.font.cairo_light));
                    }
                    et.setMaxLines(1);
                    et.setId(i);
                    et.setSingleLine();
                    et.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                    // Same rule as in edit mode: the server max caps the length, and for price the
                    // two-decimal filter replaces that cap.
                    et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.parseInt(categoryFieldBeans.get(i).getMax()))});
                    if (categoryFieldBeans.get(i).getKeyboardType().equalsIgnoreCase("numeric")) {
                        if (categoryFieldBeans.get(i).getKey().equalsIgnoreCase("price")) {
                            et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                            et.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
                        } else {
                            et.setInputType(InputType.TYPE_CLASS_NUMBER);  // No decimals allowed
                        }
                    }
                    ll.addView(textView);
                    ll.addView(et);
                    allEds.add(et);

                    if (categoryFieldBeans.get(i).getKey().equalsIgnoreCase("price")) {
                        int etPosition = i;
                        allEds.get(i).addTextChangedListener(new TextWatcher() {
                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            }

                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                allEds.get(etPosition).removeTextChangedListener(this);
                                try {
                                    String originalString = editable.toString();
                                    Long longval;
                                    if (originalString.contains(",")) {
                                        originalString = originalString.replaceAll(",", "");
                                    }
                                    longval = Long.parseLong(originalString);
                                    DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
                                    formatter.applyPattern("#,###,###,###.##");
                                    String formattedString = formatter.format(longval);
                                    //setting text after format to EditText
                                    allEds.get(etPosition).setText(formattedString);
                                    allEds.get(etPosition).setSelection(allEds.get(etPosition).getText().length());
                                } catch (NumberFormatException nfe) {
                                    nfe.printStackTrace();
                                }
                                allEds.get(etPosition).addTextChangedListener(this);
                            }
                        });
                    }
                    allLl.add(ll);
                    if (categoryFieldBeans.get(i).getApiCall().equalsIgnoreCase("getOwnerList") ||
                            categoryFieldBeans.get(i).getApiCall().equalsIgnoreCase("getAgencyList") ||
                            categoryFieldBeans.get(i).getApiCall().equalsIgnoreCase("getStoreList")) {
                        // New-post search rows start hidden; the yes/no dropdown before them shows
                        // them when yes is chosen.
                        et.findViewById(i).setVisibility(View.GONE);
                        ll.setVisibility(View.GONE);
                        String keyName = categoryFieldBeans.get(i).getApiCall();
                        int posion = i;
                        EditText searchEt = et;
                        et.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            }

                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                // A search starts only from three characters, e.g. "ab" sends
                                // nothing and "abc" sends one request; the text is stored as the
                                // value on every change, empty included.
                                if (!editable.toString().isEmpty() && editable.toString().length() >= 3) {
                                    ownerList.clear();
                                    getNameList(keyName, editable.toString(), searchEt, searchEt, posion);
                                }
                                categoryFieldBeans.get(posion).setValue(searchEt.getText().toString());
                            }
                        });
                    } else {
                        int valuePos = i;
                        et.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            }

                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                if (categoryFieldBeans.get(valuePos).getKey().equalsIgnoreCase("price")) {
                                    String replacedValue = editable.toString().trim().replaceAll(",", "");
                                    categoryFieldBeans.get(valuePos).setValue(replacedValue);
                                } else {
                                    categoryFieldBeans.get(valuePos).setValue(editable.toString());
                                }
                            }
                        });
                    }
                    Log.e("", "" + categoryFieldBeans.get(i).getValue());
                    binding.llMain.addView(ll);
                } else if (categoryFieldBeans.get(i).getType().equalsIgnoreCase("dropdown")) {
                    LinearLayout ll = new LinearLayout(this);
                    ll.setOrientation(LinearLayout.VERTICAL);
                    LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    llParam.setMargins(0, (int) getResources().getDimension(com.intuit.sdp.R.dimen._2sdp), 0, 0);
                    ll.setLayoutParams(llParam);
                    TextView textView = new TextView(this);
                    EditText et = new EditText(this);
                    LinearLayout.LayoutParams textParam = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    LinearLayout.LayoutParams editParam = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    textParam.setMargins(
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._1sdp),
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._10sdp),
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._1sdp),
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp)
                    );
                    editParam.setMargins(
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._1sdp),
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp),
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._1sdp),
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._10sdp)
                    );
                    et.setLayoutParams(editParam);
                    et.setElevation(10);
                    String lang = PrefManager.getInstance(this).getPreference("languageCode", "");
                    // Arrow placement depends only on the language code; both theme branches set
                    // the same drawable.
                    if (lang.equalsIgnoreCase("en")) {
                        if (value) {
                            et.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.drop_down, 0);
                        } else {
                            et.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.drop_down, 0);
                        }
                    } else {
                        if (value) {
                            et.setCompoundDrawablesWithIntrinsicBounds(R.drawable.drop_down, 0, 0, 0);
                        } else {
                            et.setCompoundDrawablesWithIntrinsicBounds(R.drawable.drop_down, 0, 0, 0);
                        }
                    }
                    textView.setLayoutParams(textParam);
                    textView.setLayoutParams(textParam);
                    textView.setTextSize(getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
                    if (value) {
                        textView.setTextColor(getResources().getColor(R.color.colorSoftWhite));
                        textView.setHintTextColor(getResources().getColor(R.color.trans_white));
                    } else {
                        textView.setTextColor(getResources().getColor(R.color.colorBlack));
                        textView.setHintTextColor(getResources().getColor(R.color.light_black));
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        textView.setTypeface(getResources().getFont(R.font.cairo_regular));
                    }
                    et.setSingleLine();
                    et.setFocusable(false);
                    et.setGravity(Gravity.START);
                    et.setId(i);
                    List<SellFieldsResponseBean.CategoryFieldBean.ListBean> catList = categoryFieldBeans.get(i).getList();
                    int posti = i;
                    et.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (categoryFieldBeans.get(posti).getKey().equals("location")) {
                                Intent sub = new Intent(SellItemActivity.this, LocationActivity.class);
                                sub.putExtra("isAll", false);
                                startActivityForResult(sub, 99);
                                locPostion = posti;
                            } else {
                                // Picking a new parent for a model list clears the displayed text
                                // of the field after it, since its old choice belongs to the
                                // previous parent.
                                if (categoryFieldBeans.get(posti).getApiCall().equalsIgnoreCase("getModellist")) {
                                    allEds.get(posti + 1).setText(null);
                                }
                                setSpinnerForPeriod(et, et, catList, modelList, posti, categoryFieldBeans.get(posti).getKey());
                            }
                        }
                    });
                    View view = new View(this);
                    int viewHeight = (int) getResources().getDimension(com.intuit.sdp.R.dimen._4sdp);
                    LinearLayout.LayoutParams viewParam = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, viewHeight
                    );
                    view.setLayoutParams(viewParam);
                    view.setBackgroundColor(Color.parseColor("#F2F2F2"));
                    et.setFocusable(false);
                    if (value) {
                        et.setBackground(getResources().getDrawable(R.drawable.round_corner_sg50_dark));
                        et.setTextColor(getResources().getColor(R.color.colorSoftWhite));
                        et.setHintTextColor(getResources().getColor(R.color.trans_white));
                    } else {
                        et.setBackground(getResources().getDrawable(R.drawable.round_corner_sg50_light));
                        et.setTextColor(getResources().getColor(R.color.colorBlack));
                        et.setHintTextColor(getResources().getColor(R.color.light_black));
                    }
                    et.setPadding(
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._10sdp),
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._8sdp),
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._10sdp),
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._8sdp)
                    );
                    et.setTextSize(getResources().getDimension(com.intuit.sdp.R.dimen._4sdp));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        et.setTypeface(getResources().getFont(R.font.cairo_light));
                    }
                    textView.setText(categoryFieldBeans.get(i).getName());
                    ll.addView(textView);
                    ll.addView(et);
                    allEds.add(et);
                    allLl.add(ll);
                    binding.llMain.addView(ll);

                } else if (categoryFieldBeans.get(i).getType().equalsIgnoreCase("checkBox")) {
                    LinearLayout ll = new LinearLayout(this);
                    ll.setOrientation(LinearLayout.VERTICAL);
                    LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    ll.setLayoutParams(llParam);
                    EditText textView = new EditText(this);
                    textView.setFocusableInTouchMode(false);
                    textView.setFocusable(false);
                    textView.setClickable(false);
                    textView.setBackground(null);
                    RecyclerView recyclerView = new RecyclerView(this);
                    LinearLayout.LayoutParams textParam = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    textParam.setMargins(
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._18sdp),
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._10sdp),
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._18sdp),
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._5sdp)
                    );
                    LinearLayout.LayoutParams recyclerViewParam = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    recyclerViewParam.setMargins(
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._18sdp),
                            0,
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._18sdp),
                            (int) getResources().getDimension(com.intuit.sdp.R.dimen._10sdp)
                    );
                    textView.setLayoutParams(textParam);
                    textView.setTextSize(getResources().getDimension(com.intuit.sdp.R.dimen._5sdp));
                    if (value) {
                        textView.setTextColor(getResources().getColor(R.color.colorSoftWhite));
                    } else {
                        textView.setTextColor(getResources().getColor(R.color.colorBlack));
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        textView.setTypeface(getResources().getFont(R.font.cairo_regular));
                    }
                    textView.setText(categoryFieldBeans.get(i).getName());
                    recyclerView.setLayoutParams(recyclerViewParam);
                    recyclerView.setNestedScrollingEnabled(false);
                    View view = new View(this);
                    int viewHeight = (int) getResources().getDimension(com.intuit.sdp.R.dimen._4sdp);
                    LinearLayout.LayoutParams viewParam = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, viewHeight
                    );
                    view.setLayoutParams(viewParam);
                    view.setBackgroundColor(Color.parseColor("#F2F2F2"));
                    ll.addView(textView);
                    ll.addView(recyclerView);
                    binding.llMain.addView(ll);
                    allEds.add(textView);
                    allLl.add(ll);
                    List<SellFieldsResponseBean.CategoryFieldBean.ListBean> catList = categoryFieldBeans.get(i).getList();
                    DynamicSellChekboxAdapter dynamicChekboxAdapter = new DynamicSellChekboxAdapter(catList,
                            this, i, null, null, false, value, this);
                    recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
                    recyclerView.setAdapter(dynamicChekboxAdapter);
                }
            }
        }
    }

    /**
     * Shows the options of a new-post dropdown and records the choice. The popup lists modelList
     * when this field is the one at apiPos, otherwise the field's own options, and the chosen id
     * goes into the bean's value. Choosing a parent whose api call is getModellist or
     * gedistrictdList loads the children for the next field and points apiPos there.
     */
    public void setSpinnerForPeriod(View view, EditText et,
                                    List<SellFieldsResponseBean.CategoryFieldBean.ListBean> list,
                                    List<ModelListBean.ListBean> list1,
                                    int posti,
                                    String key) {
        value = PreferenceManager.getBoolean(this);
        popupWindow = new ListPopupWindow(this);
        List<String> items = new ArrayList<>();
        // Example: after a make is chosen at field 4, apiPos is 5, so field 5 lists modelList
        // while every other field lists its own options.
        if (apiPos == posti) {
            for (int i = 0; i < list1.size(); i++) {
                items.add(list1.get(i).getName());
            }
        } else {
            for (int i = 0; i < list.size(); i++) {
                items.add(list.get(i).getName());
            }
        }
        if (value) {
            // getView is overridden so each row takes the theme colours.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, items) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView view = (TextView) super.getView(position, convertView, parent);
                    view.setTextColor(ContextCompat.getColor(getContext(), R.color.colorSoftWhite));
                    view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.light_black));
                    return view;
                }

            };
            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.popup_bg_dark));
            popupWindow.setAdapter(adapter);
            popupWindow.setAnchorView(view);
        } else {
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, items) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView view = (TextView) super.getView(position, convertView, parent);
                    view.setTextColor(ContextCompat.getColor(getContext(), R.color.shuttle_grey_900));
                    view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_white));
                    return view;
                }

            };
            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.popup_bg_light));
            popupWindow.setAdapter(adapter);
            popupWindow.setAnchorView(view);
        }
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Keys model and district read the id from list1, so these fields are expected to
                // be the ones at apiPos whose popup listed modelList; their id also goes into
                // modelId.
                if (key.equalsIgnoreCase("model")) {
                    categoryFieldBeans.get(posti).setValue(list1.get(position).getId());
                    modelId = list1.get(position).getId();
                } else if (key.equalsIgnoreCase("district")) {
                    categoryFieldBeans.get(posti).setValue(list1.get(position).getId());
                    modelId = list1.get(position).getId();
                } else {
                    categoryFieldBeans.get(posti).setValue(list.get(position).getId());
                }
                et.setText(items.get(position));
                // apiPos moves right after the request starts, and when online getModelList has
                // already emptied modelList, so until the response lands the next field's popup is
                // empty.
                if (!categoryFieldBeans.get(posti).getApiCall().isEmpty()) {
                    if (categoryFieldBeans.get(posti).getApiCall().equalsIgnoreCase("gedistrictdList")) {
                        getModelList(list.get(position).getId(), false);
                        apiPos = posti + 1;
                    } else if (categoryFieldBeans.get(posti).getApiCall().equalsIgnoreCase("getModellist")) {
                        getModelList(list.get(position).getId(), true);
                        apiPos = posti + 1;
                    }
                }
                // For the yes/no dropdowns the next row is hidden when the no string is chosen and
                // shown when the yes toggle string is chosen; any other text leaves it as it is.
                if (categoryFieldBeans.get(posti).getKey().equalsIgnoreCase("garage_owner") || categoryFieldBeans.get(posti).getKey().equalsIgnoreCase("store") || categoryFieldBeans.get(posti).getKey().equalsIgnoreCase("agency_name")) {
                    if (et.getText().toString().equalsIgnoreCase(getResources().getString(R.string.no))) {
                        Log.e("Print me", "" + (posti + 1));
                        Log.e("Print me", "" + SellItemActivity.this.et.getId());
                        allEds.get(posti + 1).setVisibility(View.GONE);
                        allLl.get(posti + 1).setVisibility(View.GONE);
                    }
                    if (et.getText().toString().equalsIgnoreCase(getResources().getString(R.string.yes_toggle))) {
                        allEds.get(posti + 1).setVisibility(View.VISIBLE);
                        allLl.get(posti + 1).setVisibility(View.VISIBLE);
                    }
                } else {
                    Log.e("", "kkkkk");
                }
                popupWindow.dismiss();
                isPopup = false;
            }
        });
        popupWindow.show();
    }


    /**
     * Edit-mode counterpart of setSpinnerForPeriod: same choice of list by apiPos, but the id is
     * stored with setId, which addSellPost uploads for dropdowns. The yes/no visibility step runs
     * only for fields without an api call, and on no it hides the next EditText and clears its
     * text while leaving its row in place.
     */
    public void setEditSpinnerForPeriod(View view, EditText et, List<EditPostDetailBean.CategoryFieldBean.ListBean> list,
                                        List<ModelListBean.ListBean> list1, int posti, String key) {
        popupWindow = new ListPopupWindow(this);
        value = PreferenceManager.getBoolean(this);
        List<String> items = new ArrayList<>();
        if (apiPos == posti) {
            for (int i = 0; i < list1.size(); i++) {
                items.add(list1.get(i).getName());
            }
        } else {
            for (int i = 0; i < list.size(); i++) {
                items.add(list.get(i).getName());
            }
        }
        if (value) {
            // Here getDropDownView is overridden for the dark colours; the light theme uses the
            // default adapter on a white background.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, items) {
                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    TextView view = (TextView) super.getDropDownView(position, convertView, parent);
                    view.setTextColor(getResources().getColor(R.color.color_white));
                    view.setBackgroundColor(getResources().getColor(R.color.colorBlack));
                    return view;
                }
            };
            popupWindow.setAdapter(adapter);
            popupWindow.setAnchorView(view);
            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.popup_bg_dark));
        } else {
            ArrayAdapter<String> popUpWindowAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, items);
            popupWindow.setAdapter(popUpWindowAdapter);
            popupWindow.setAnchorView(view);
            popupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.color_white)));
        }
        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (key.equalsIgnoreCase("model")) {
                    editCategoryFieldBeans.get(posti).setId(list1.get(position).getId());
                    modelId = list1.get(position).getId();
                } else if (key.equalsIgnoreCase("district")) {
                    editCategoryFieldBeans.get(posti).setId(list1.get(position).getId());
                    modelId = list1.get(position).getId();
                } else {
                    editCategoryFieldBeans.get(posti).setId(list.get(position).getId());
                }
                et.setText(items.get(position));
                if (!editCategoryFieldBeans.get(posti).getApiCall().isEmpty()) {
                    if (editCategoryFieldBeans.get(posti).getApiCall().equalsIgnoreCase("gedistrictdList")) {
                        getModelList(list.get(position).getId(), false);
                        apiPos = posti + 1;
                    } else if (editCategoryFieldBeans.get(posti).getApiCall().equalsIgnoreCase("getModellist")) {
                        getModelList(list.get(position).getId(), true);
                        apiPos = posti + 1;
                    }
                } else {
                    if (editCategoryFieldBeans.get(posti).getKey().equalsIgnoreCase("garage_owner") || editCategoryFieldBeans.get(posti).getKey().equalsIgnoreCase("store") || editCategoryFieldBeans.get(posti).getKey().equalsIgnoreCase("agency_name")) {
                        if (et.getText().toString().equalsIgnoreCase(getResources().getString(R.string.no))) {
                            allEds.get(posti + 1).setVisibility(View.GONE);
                            allEds.get(posti + 1).setText(null);
                        }
                        if (et.getText().toString().equalsIgnoreCase(getResources().getString(R.string.yes_toggle))) {
                            allEds.get(posti + 1).setVisibility(View.VISIBLE);
                            allLl.get(posti + 1).setVisibility(View.VISIBLE);
                        }
                    } else {
                        Log.e("", "kkkkk");
                    }
                }
                popupWindow.dismiss();
                isPopup = false;
            }
        });
        // Modal, so a touch outside dismisses the popup without a selection.
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setModal(true);
        popupWindow.show();
    }

    /**
     * Fetches the form definition for the chosen categories. On response code "200" it clears
     * llMain, keeps makeId and the field list and builds the rows; another code shows the server
     * message. Exceptions inside the callback, such as from a null body, are only printed, so the
     * form stays empty and submit later reports the lack of connection.
     */
    private void sellCatList() {
        if (Helper.isInternetOn(SellItemActivity.this)) {
            Dialog dialog;
            dialog = DialogUtils.getCustomDialogg(SellItemActivity.this);
            if (dialog != null) {
                dialog.show();
            }
            JsonObject mJsonObject = createSellRequest();
            // Basic authorization built from a fixed credential string, Base64 encoded with
            // NO_WRAP since a header value must stay on one line.
            String authHeader = "Basic " + new String(Base64.encode("YOUR_API_USER:YOUR_API_PASSWORD".getBytes(), Base64.NO_WRAP));
            Call<SellFieldsResponseBean> sellFieldsCall = ApiClient.getClient().create(ApiInterface.class)
                    .getSellCatList(authHeader, mJsonObject);
            sellFieldsCall.enqueue(new Callback<SellFieldsResponseBean>() {
                @Override
                public void onResponse(@NonNull Call<SellFieldsResponseBean> call,
                                       @NonNull Response<SellFieldsResponseBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            SellFieldsResponseBean sellFieldsResponseBean = response.body();
                            // The response code is compared as the string "200".
                            if (sellFieldsResponseBean.getResponseCode().equals("200")) {
                                binding.llMain.removeAllViews();
                                makeId = sellFieldsResponseBean.getMake_id();
                                categoryFieldBeans = sellFieldsResponseBean.getCategory_field();
                                Gson gson = new Gson();
                                String json = gson.toJson(categoryFieldBeans);
                                setFilterCategory();
                            } else {
                                Helper.showSnackBar(binding.getRoot(), sellFieldsResponseBean.getResponseMessage());
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SellFieldsResponseBean> call, @NonNull Throwable t) {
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
     * Builds the field-list request. Any language code other than en is sent as arabic. A null id
     * is stored by Gson's addProperty as a JSON null rather than being left out.
     */
    private JsonObject createSellRequest() {
        JsonObject jsonObject = new JsonObject();
        String lang = PrefManager.getInstance(this).getPreference("languageCode", "");
        if (lang.equalsIgnoreCase("en")) {
            jsonObject.addProperty("app_language", "english");
        } else {
            jsonObject.addProperty("app_language", "arabic");
        }
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("category", catId);
        jsonObject.addProperty("subcategory", subCatId);
        jsonObject.addProperty("childcategory", childCatId);
        jsonObject.addProperty("childcategoryname", childCatName);
        jsonObject.addProperty("childsubcategory", chilSubCatId);
        Log.e("keys", "" + jsonObject);
        return jsonObject;
    }

    /**
     * Loads the options of a dependent dropdown: models when isModel is true, districts otherwise.
     * modelList is emptied at once and replaced on response code "200"; dropdown listeners read
     * the field when tapped, so the next popup opened after the response lists the new options.
     */
    private void getModelList(String id, boolean isModel) {
        if (Helper.isInternetOn(SellItemActivity.this)) {
            this.modelList.clear();
            Dialog dialog = DialogUtils.getCustomDialogg(SellItemActivity.this);
            if (dialog != null) {
                dialog.show();
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("user_id", userId);
            jsonObject.addProperty("id", id);
            String lang = PrefManager.getInstance(this).getPreference("languageCode", "");
            if (lang.equalsIgnoreCase("en")) {
                jsonObject.addProperty("app_language", "english");
            } else {
                jsonObject.addProperty("app_language", "arabic");
            }
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            String authHeader = "Basic " + new String(Base64.encode("YOUR_API_USER:YOUR_API_PASSWORD".getBytes(), Base64.NO_WRAP));
            Call<ModelListBean> modelListCall;
            if (isModel) {
                modelListCall = apiService.getModelList(authHeader, jsonObject);
            } else {
                modelListCall = apiService.getSellDistrictList(authHeader, jsonObject);
            }
            Log.e("Enquiry Api Call", "" + modelListCall);
            modelListCall.enqueue(new Callback<ModelListBean>() {
                @Override
                public void onResponse(@NonNull Call<ModelListBean> call, @NonNull Response<ModelListBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            ModelListBean modelListBean = response.body();
                            if (modelListBean.getResponseCode().equals("200")) {
                                modelList = modelListBean.getList();
                            } else {
                                Helper.showSnackBar(binding.getRoot(), modelListBean.getResponseMessage());
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ModelListBean> call,
                                      @NonNull Throwable t) {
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
     * The city chosen in LocationActivity (request code 99) fills the location field at
     * locPostion, and the districts of that city are loaded for the field after it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled results and results without the locationInfo
        // extra.
        if (requestCode == 99 && resultCode == RESULT_OK && data != null && data.hasExtra("locationInfo")) {
            cityBean = data.getParcelableExtra("locationInfo");
            locationId = cityBean.getCity_id();
            allEds.get(locPostion).setText(cityBean.getCityName());
            // Edit mode stores the city id with setId, which edit dropdowns upload, and new-post
            // mode with setValue.
            if (isEdit) {
                editCategoryFieldBeans.get(locPostion).setId(locationId);
            } else {
                categoryFieldBeans.get(locPostion).setValue(locationId);
            }
            // Requires the field after the location field to be the district dropdown, since its
            // popup now lists modelList.
            getModelList(locationId, false);
            apiPos = locPostion + 1;
        }
    }

    /**
     * Shows the long-press hint and launches the chooser from getPickImageIntent with request code
     * 300.
     */
    private void pickMultipleImageFromGallery() {
        Toast.makeText(this, getResources().getString(R.string.long_press_msg), Toast.LENGTH_SHORT).show();
        Intent apSettingIntent = new Intent();
        Intent gallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        ArrayList<Intent> allAppsList = new ArrayList<>();
        allAppsList.add(gallery);
        apSettingIntent.setType("image/*");
        apSettingIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, allAppsList);
        apSettingIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        apSettingIntent.setAction(Intent.ACTION_PICK);
        startActivityForResult(getPickImageIntent(), 300);
    }

    /**
     * True when the package manager knows the package named by GOOGLE_PHOTOS_PACKAGE_NAME;
     * NameNotFoundException means it is absent.
     */
    public static boolean isGooglePhotosInstalled(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(GOOGLE_PHOTOS_PACKAGE_NAME, PackageManager.GET_ACTIVITIES);
            return info != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns that package's enabled flag, also shown as a toast and logged; an absent package
     * gives false.
     */
    public static boolean isGooglePhotosEnabled(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(GOOGLE_PHOTOS_PACKAGE_NAME, 0);
            Toast.makeText(context, applicationInfo.enabled + "", Toast.LENGTH_SHORT).show();
            Log.e("is Enabled", String.valueOf(applicationInfo.enabled));
            return applicationInfo.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("printexception", String.valueOf(e.getMessage()));
            return false;
        }
    }

    /**
     * Targets the pick activity of that photos package when it is installed and enabled, with
     * multi-select and request code 300; otherwise it falls back to pickMultipleImageFromGallery.
     * If the query finds no handler from that package, nothing is launched and isGoogleImage stays
     * true.
     */
    public void launchGooglePhotosPicker(Activity activity) {
        if (activity == null || !isGooglePhotosInstalled(SellItemActivity.this) || !isGooglePhotosEnabled(SellItemActivity.this)) {
            isGoogleImage = false;
            pickMultipleImageFromGallery();
            return;
        }
        isGoogleImage = true;
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

        List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(intent, 0);
        for (int j = 0; j < resInfoList.size(); j++) {
            if (resInfoList.get(j) != null) {
                ActivityInfo activityInfo = resInfoList.get(j).activityInfo;
                String packageName = activityInfo.packageName;
                if (GOOGLE_PHOTOS_PACKAGE_NAME.equals(packageName)) {
                    intent.setComponent(new ComponentName(packageName, resInfoList.get(j).activityInfo.name));
                    activity.startActivityForResult(intent, 300);
                    return;
                }
            }
        }
    }

    /**
     * Builds a chooser around a single multi-select pick intent: that intent is removed from the
     * list to become the chooser target, so the initial intents extra receives an empty list.
     */
    private Intent getPickImageIntent() {
        Intent chooserIntent = null;
        ArrayList<Intent> intentList = new ArrayList<>();
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intentList.add(pickIntent);
        if (intentList.size() > 0) {
            chooserIntent = Intent.createChooser(intentList.remove(intentList.size() - 1),
                    "Select Picture");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList);
        }

        return chooserIntent;
    }

    /**
     * Resolves a file path in two queries: the first column of the URI's row is read and the text
     * after its last colon taken as a media id, e.g. "image:42" gives "42"; that id is then looked
     * up in the external images table for its DATA path.
     */
    public static String getImagePathGoogle(Uri uri, Activity activity) {
        String result;
        String id;
        String[] filePath = {MediaStore.Images.Media.DATA};
        String cursorProviderId = "";
        Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            cursorProviderId = cursor.getString(0);
        }
        id = cursorProviderId.substring(cursorProviderId.lastIndexOf(":") + 1);
        cursor.close();
        cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null, MediaStore.Images.Media._ID + " = ? ", new String[]{id}, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        int columnIndex = cursor.getColumnIndexOrThrow(filePath[0]);
        result = cursor.getString(columnIndex);
        cursor.close();
        return result;
    }

    /**
     * Reads the DATA column for the URI; query errors are printed and treated like a missing path.
     * Below Android 10 a missing path stays null.
     */
    public String getImagePath(Uri uri, Context context) {
        String result = null;
        String[] projection = {MediaStore.Images.Media.DATA};

        // Use try-with-resources to ensure the cursor is closed automatically
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                result = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If the result is still null on Android 10 or above, copy the content into a cache file
        if (result == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                result = getFilePathFromUri(context, uri);
            }
        }

        return result;
    }

    /**
     * Copies the URI's content into a cache file named temp_image_ plus the current milliseconds
     * and .jpg, 4 KB at a time. The file object exists before the copy begins, so after an
     * IOException its path is still returned, pointing at a partly written or empty file.
     */
    private String getFilePathFromUri(Context context, Uri uri) {
        String filePath = null;
        File tempFile = null;
        try {
            final String displayName = "temp_image_" + System.currentTimeMillis() + ".jpg";
            final File cacheDir = context.getCacheDir();
            tempFile = new File(cacheDir, displayName);

            try (final InputStream inputStream = context.getContentResolver().openInputStream(uri);
                 final FileOutputStream outputStream = new FileOutputStream(tempFile)) {

                // Copy the contents of the content URI to a temporary file
                final byte[] buffer = new byte[4 * 1024];
                int read;
                while ((read = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, read);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return tempFile != null ? tempFile.getAbsolutePath() : filePath;
    }

    /**
     * Shows multiImageList in the view pager with three off-screen pages kept and binds the tab
     * layout to the pager.
     */
    private void setSellImageAdapter() {
        SellImageAdapter imageAdapter = new SellImageAdapter(this, multiImageList, this);
        binding.viewPager.setAdapter(imageAdapter);
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setClipToPadding(false);
        binding.viewPager.setClipChildren(false);
        binding.tabLayout.setupWithViewPager(binding.viewPager, false);
    }

    /**
     * Tapping the strip's add item opens the picker directly with the remaining count, without the
     * permission check that a tap on the image area goes through.
     */
    @Override
    public void onMainItemClick(int position) {
        int maxSelection = MAX_SELECTION - multiImageList.size();
        openImagePicker(maxSelection);
    }

    /**
     * After confirmation removes the same position from both parallel lists and rebuilds the
     * strip; an out-of-range position removes nothing. In edit mode a removed server URL no longer
     * maps to an id in addSellPost, so that image is not listed as kept.
     */
    @Override
    public void onDelete(int position) {
        DialogUtils.showAlertDialog(SellItemActivity.this, getResources().getString(R.string.are_you_sure_you_want_to_remove_this_image), new OnDialogClickListener() {
            @Override
            public void onPositiveClick() {
                if (multiImageList.size() > position && multiImageList.contains(multiImageList.get(position))) {
                    multiImageList.remove(position);
                    multiImagePath.remove(position);
                    setImageAdapter();
                }
            }
        });
    }

    /**
     * Checks required Textfield and dropdown fields in order and reports the first problem in a
     * snackbar. The yes/no dropdowns (garage_owner, store, agency_name) must be chosen, and when
     * the yes toggle string is chosen the next field must be filled. Their text fields
     * (garage_owner_text, store_name, agency_name_text) are required only when the field before
     * them reads the yes string; all other required fields must be non-blank. Checkbox fields are
     * not checked here.
     */
    private boolean isValid() {
        for (int i = 0; i < categoryFieldBeans.size(); i++) {
            if ((categoryFieldBeans.get(i).getType().equals("Textfield") && categoryFieldBeans.get(i).getIsRequired().equals("Yes"))
                    || (categoryFieldBeans.get(i).getType().equals("dropdown") && categoryFieldBeans.get(i).getIsRequired().equals("Yes"))) {
                if (!categoryFieldBeans.get(i).getKey().equalsIgnoreCase("garage_owner") && !categoryFieldBeans.get(i).getKey().equalsIgnoreCase("store") &&
                        !categoryFieldBeans.get(i).getKey().equalsIgnoreCase("agency_name")) {
                    if (categoryFieldBeans.get(i).getKey().equalsIgnoreCase("garage_owner_text") || categoryFieldBeans.get(i).getKey().equalsIgnoreCase("store_name") ||
                            categoryFieldBeans.get(i).getKey().equalsIgnoreCase("agency_name_text")) {
                        if (allEds.get(i - 1).getText().toString().equalsIgnoreCase(getResources().getString(R.string.yes))) {
                            if (allEds.get(i).getText().toString().isEmpty()) {
                                Helper.showSnackBar(binding.getRoot(), getResources().getString(R.string.please_enter) + " " + categoryFieldBeans.get(i).getName());
                                return false;
                            }
                        }
                    } else {
                        if (allEds.get(i).getText().toString().trim().isEmpty()) {
                            Helper.showSnackBar(binding.getRoot(), getResources().getString(R.string.please_enter) + " " + categoryFieldBeans.get(i).getName());
                            return false;
                        }
                    }
                } else {
                    if (allEds.get(i).getText().toString().isEmpty()) {
                        Helper.showSnackBar(binding.getRoot(), getResources().getString(R.string.please_select) + " " + categoryFieldBeans.get(i).getName());
                        return false;
                    }
                    if (allEds.get(i).getText().toString().equalsIgnoreCase(getResources().getString(R.string.yes_toggle))) {
                        if (allEds.get(i + 1).getText().toString().isEmpty()) {
                            Helper.showSnackBar(binding.getRoot(), getResources().getString(R.string.please_enter) + " " + categoryFieldBeans.get(i).getName());
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Same rules as isValid over editCategoryFieldBeans, with the text fields required when the
     * field before them reads the yes toggle string. A checkBox field also fails when
     * checkBoxItemList holds no ids; the list is shared, so an id from any checkbox field
     * satisfies every one.
     */
    private boolean isEditValid() {
        for (int i = 0; i < editCategoryFieldBeans.size(); i++) {
            if ((editCategoryFieldBeans.get(i).getType().equals("Textfield") && editCategoryFieldBeans.get(i).getIsRequired().equals("Yes"))
                    || (editCategoryFieldBeans.get(i).getType().equals("dropdown") && editCategoryFieldBeans.get(i).getIsRequired().equals("Yes"))) {
                if (!editCategoryFieldBeans.get(i).getKey().equalsIgnoreCase("garage_owner") && !editCategoryFieldBeans.get(i).getKey().equalsIgnoreCase("store") &&
                        !editCategoryFieldBeans.get(i).getKey().equalsIgnoreCase("agency_name")) {
                    if (editCategoryFieldBeans.get(i).getKey().equalsIgnoreCase("garage_owner_text") || editCategoryFieldBeans.get(i).getKey().equalsIgnoreCase("store_name") ||
                            editCategoryFieldBeans.get(i).getKey().equalsIgnoreCase("agency_name_text")) {
                        if (allEds.get(i - 1).getText().toString().equalsIgnoreCase(getResources().getString(R.string.yes_toggle))) {
                            if (allEds.get(i).getText().toString().isEmpty()) {
                                Helper.showSnackBar(binding.getRoot(), getResources().getString(R.string.please_enter) + " " + editCategoryFieldBeans.get(i).getName());
                                return false;
                            }
                        }
                    } else {
                        if (allEds.get(i).getText().toString().trim().isEmpty()) {
                            Helper.showSnackBar(binding.getRoot(), getResources().getString(R.string.please_enter) + " " + editCategoryFieldBeans.get(i).getName());
                            return false;
                        }
                    }
                } else {
                    if (allEds.get(i).getText().toString().isEmpty()) {
                        Helper.showSnackBar(binding.getRoot(), getResources().getString(R.string.please_select) + " " + editCategoryFieldBeans.get(i).getName());
                        return false;
                    }
                    if (allEds.get(i).getText().toString().equalsIgnoreCase(getResources().getString(R.string.yes_toggle))) {
                        if (allEds.get(i + 1).getText().toString().isEmpty()) {
                            Helper.showSnackBar(binding.getRoot(), getResources().getString(R.string.please_enter) + " " + editCategoryFieldBeans.get(i).getName());
                            return false;
                        }
                    }
                }
            } else if (editCategoryFieldBeans.get(i).getType().equals("checkBox")) {
                if (checkBoxItemList.isEmpty() || checkBoxItemList.size() < 1) {
                    Helper.showSnackBar(binding.getRoot(), getResources().getString(R.string.please_enter) + " " + editCategoryFieldBeans.get(i).getName());
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Appends the id of the option at position in field catPosition, looked up in the list of the
     * current mode, e.g. ticking the second option of field 6 adds that option's id.
     */
    @Override
    public void onItemCheck(int catPosition, int position) {
        if (isEdit) {
            checkBoxItemList.add(editCategoryFieldBeans.get(catPosition).getList().get(position).getId());
        } else {
            checkBoxItemList.add(categoryFieldBeans.get(catPosition).getList().get(position).getId());
        }
    }

    /**
     * Removes the unchecked option's id from checkBoxItemList, wherever it stands there.
     */
    @Override
    public void onItemUncheck(int catPosition, int position) {

        if (isEdit) {
            checkBoxItemList.remove(editCategoryFieldBeans.get(catPosition).getList().get(position).getId());
        } else {
            checkBoxItemList.remove(categoryFieldBeans.get(catPosition).getList().get(position).getId());
        }
    }

    /**
     * Builds a new Retrofit on each call, but on the shared okHttpClient, so its connection pool
     * is reused. Callbacks are delivered on the main thread, as Retrofit does on a device.
     */
    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(ApiRequestUrl.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                .build();
    }

    /**
     * Wraps a value as a text/plain part; used for the dynamic field map.
     */
    public static RequestBody toRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * Uploads an edited post as one multipart request: fixed parts carry user, category, contact,
     * description and flag values, the map adds one part per field key, and each picture is either
     * kept by id or sent as a file. Every branch below calls editSellItem. On response code 200 a
     * post that is neither featured nor edited moves to SubscriptionActivity with the returned
     * post id; any other shows the server message, and OK finishes this activity and those below
     * it in the task before opening MyAdsActivity.
     */
    public void addSellPost(String SubscriptionType) {
        if (Helper.isInternetOn(SellItemActivity.this)) {
            Dialog dialog = DialogUtils.getCustomDialogg(SellItemActivity.this);
            if (dialog != null) {
                dialog.show();
            }
            ApiInterface apiService = getClient().create(ApiInterface.class);
            Map<String, RequestBody> fields = new HashMap<>();
            MultipartBody.Part[] multiFile;
            multiFile = new MultipartBody.Part[multiImageList.size()];

            Log.e("Multi_image_path Size", "" + multiImageList.size());
            // Same fixed-credential Basic header as the other requests.
            String authHeader = "Basic " + new String(Base64.encode("YOUR_API_USER:YOUR_API_PASSWORD".getBytes(), Base64.NO_WRAP));
            RequestBody rbUserId = RequestBody
                    .create(MediaType.parse("text/plain"), userId);
            RequestBody rbCatId = RequestBody
                    .create(MediaType.parse("text/plain"), catId);
            RequestBody rbSubCatId = RequestBody
                    .create(MediaType.parse("text/plain"), subCatId);
            RequestBody rbChildCatId = RequestBody
                    .create(MediaType.parse("text/plain"), childCatId);
            RequestBody rbChildSubCatId = RequestBody
                    .create(MediaType.parse("text/plain"), chilSubCatId);
            RequestBody rbMakeID = RequestBody
                    .create(MediaType.parse("text/plain"), makeId);

            RequestBody rbMobile = RequestBody
                    .create(MediaType.parse("text/plain"),
                            prefManager.getPreference("mobileNo", ""));

            RequestBody rbUserName = RequestBody.create(MediaType.parse("text/plain"),
                    prefManager.getPreference("userName", ""));

            RequestBody rbDescription = RequestBody
                    .create(MediaType.parse("text/plain"), binding.etDescription.getText().toString().trim());
            RequestBody rbMoreDescription = RequestBody
                    .create(MediaType.parse("text/plain"), binding.etMoreDescription.getText().toString().trim());
            RequestBody rbUserMail = RequestBody
                    .create(MediaType.parse("text/plain"), prefManager.getPreference("email", ""));
            RequestBody rbDeviceType = RequestBody
                    .create(MediaType.parse("text/plain"), "ANDROID");
            RequestBody rbAppVersion = RequestBody
                    .create(MediaType.parse("text/plain"), versionName);
            RequestBody rbUrgent = RequestBody
                    .create(MediaType.parse("text/plain"), isUrgent);
            RequestBody rbnegotiable = RequestBody
                    .create(MediaType.parse("text/plain"), isnegotiable);
            // Edit mode uploads dropdowns by id and other fields by value; new-post mode uploads
            // values for all but checkboxes, since its dropdowns already store ids as values.
            if (this.isEdit) {
                for (int i = 0; i < editCategoryFieldBeans.size(); i++) {
                    if (editCategoryFieldBeans.get(i).getType().equals("checkBox")) {
                        // Every checkbox field gets the same comma-joined shared list, e.g. ids 3
                        // and 5 give "3,5".
                        String checkBoxValue = TextUtils.join(",", checkBoxItemList);
                        fields.put(editCategoryFieldBeans.get(i).getKey(), toRequestBody(checkBoxValue));
                    } else if (editCategoryFieldBeans.get(i).getType().equals("dropdown")) {
                        fields.put(editCategoryFieldBeans.get(i).getKey(), toRequestBody(editCategoryFieldBeans.get(i).getId()));
                    } else {
                        fields.put(editCategoryFieldBeans.get(i).getKey(), toRequestBody(editCategoryFieldBeans.get(i).getValue()));
                    }
                }
            } else {
                for (int i = 0; i < categoryFieldBeans.size(); i++) {
                    if (categoryFieldBeans.get(i).getType().equals("checkBox")) {
                        String checkBoxValue = TextUtils.join(",", checkBoxItemList);
                        Log.e("Appartment Amenties", "" + checkBoxValue);
                        fields.put(categoryFieldBeans.get(i).getKey(), toRequestBody(checkBoxValue));
                    } else {
                        fields.put(categoryFieldBeans.get(i).getKey(), toRequestBody(categoryFieldBeans.get(i).getValue()));
                    }
                }
            }
            Call<CommonResponseBean> addSellPost;
            List<MultipartBody.Part> list = new ArrayList<>();
            if (multiImageList != null && multiImageList.size() > 0) {
                int idx = 0;
                urlId.clear();
                for (int i = 0; i < multiImageList.size(); i++) {
                    // Entries containing "http" are server images whose ids are collected once
                    // each for urlId; other entries are local files uploaded as parts.
                    if (multiImageList.get(i).contains("http")) {
                        for (int j = 0; j < imageBeanList.size(); j++) {
                            if (multiImageList.get(i).equalsIgnoreCase(imageBeanList.get(j).getUrl())) {
                                if (!urlId.contains(imageBeanList.get(j).getId())) {
                                    urlId.add(imageBeanList.get(j).getId());
                                }
                            }
                        }
                    } else {
                        // prepareFilePart returns null for a missing file, which is then skipped;
                        // idx numbers only the added parts, so for [url, a.webp, b.webp] the files
                        // go as photo[0] and photo[1].
                        MultipartBody.Part multiImageListFile = prepareFilePart("photo[" + i + "]", multiImageList.get(i));
                        if (multiImageListFile != null) {
                            list.add(prepareFilePart("photo[" + idx + "]", multiImageList.get(i)));
                            idx += 1;
                        }
                    }
                }
                RequestBody rbPostId = RequestBody
                        .create(MediaType.parse("text/plain"), postId);
                // With no kept server images the url id part is null, and Retrofit leaves a null
                // part out of the request.
                if (this.urlId != null && this.urlId.size() > 0) {
                    // join places commas only between ids, e.g. [7, 9] gives "7,9".
                    String url_id = TextUtils.join(",", urlId);
                    url_id = url_id.replaceAll(",$", ""); // Removes trailing ","
                    RequestBody rbUrlIdList = RequestBody
                            .create(MediaType.parse("text/plain"), url_id);
                    addSellPost = apiService.editSellItem(authHeader, authToken, list, rbPostId,
                            rbUrlIdList, rbUserId, rbCatId, rbSubCatId, rbChildCatId, rbChildSubCatId, rbMakeID, rbMobile,
                            rbUserName, rbDescription, rbMoreDescription, rbUserMail, rbDeviceType, rbAppVersion, rbUrgent, rbnegotiable, fields);
                } else {
                    addSellPost = apiService.editSellItem(authHeader, authToken, list, rbPostId,
                            null, rbUserId, rbCatId, rbSubCatId, rbChildCatId, rbChildSubCatId, rbMakeID, rbMobile,
                            rbUserName, rbDescription, rbMoreDescription, rbUserMail, rbDeviceType, rbAppVersion, rbUrgent, rbnegotiable, fields);
                }
            } else {
                // With an empty image list both the file list and the url id part are null.
                RequestBody rbPostId = RequestBody
                        .create(MediaType.parse("text/plain"), postId);
                addSellPost = apiService.editSellItem(authHeader, authToken, null, rbPostId,
                        null, rbUserId, rbCatId, rbSubCatId, rbChildCatId, rbChildSubCatId, rbMakeID, rbMobile,
                        rbUserName, rbDescription, rbMoreDescription, rbUserMail, rbDeviceType, rbAppVersion, rbUrgent, rbnegotiable, fields);
            }
            addSellPost.enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(Call<CommonResponseBean> call, Response<CommonResponseBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            CommonResponseBean sellPostResponse = response.body();
                            // Here the response code is compared as the number 200.
                            if (sellPostResponse.getResponseCode() == 200) {
                                if (!isFeatured && !isEdit) {
                                    Intent sub = new Intent(SellItemActivity.this, SubscriptionActivity.class);
                                    sub.putExtra("postId", sellPostResponse.getPost_id());
                                    sub.putExtra("catPrice", catPrice);
                                    sub.putExtra("isEdit", true);
                                    sub.putExtra("isFeatured", isFeatured);
                                    startActivity(sub);
                                    finish();
                                } else {
                                    DialogUtils.showAlertDialogWithSingleButton(SellItemActivity.this, sellPostResponse.getResponseMessage(), new OnDialogClickListener() {
                                        @Override
                                        public void onPositiveClick() {
                                            finishAffinity();
                                            startActivity(new Intent(SellItemActivity.this, MyAdsActivity.class));
                                        }
                                    });
                                }
                            } else {
                                Helper.showSnackBar(binding.getRoot(), sellPostResponse.getResponseMessage());
                            }

                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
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
     * Loads an existing post by postId: takes its field list, category ids, price, featured flag,
     * descriptions and toggles, puts each stored image URL into both image lists, then builds the
     * form. Response code "200" is compared as a string; exceptions in the callback are only
     * printed.
     */
    private void editSellCatList() {
        if (Helper.isInternetOn(SellItemActivity.this)) {
            Dialog dialog;
            dialog = DialogUtils.getCustomDialogg(SellItemActivity.this);
            if (dialog != null) {
                dialog.show();
            }
            JsonObject mJsonObject = new JsonObject();
            String lang = PrefManager.getInstance(this).getPreference("languageCode", "");
            if (lang.equalsIgnoreCase("en")) {
                mJsonObject.addProperty("app_language", "english");
            } else {
                mJsonObject.addProperty("app_language", "arabic");
            }
            mJsonObject.addProperty("id", postId);
            mJsonObject.addProperty("user_id", userId);

            String authHeader = "Basic " + new String(Base64.encode("YOUR_API_USER:YOUR_API_PASSWORD".getBytes(), Base64.NO_WRAP));
            Call<EditPostDetailBean> editPostDetailBeanCall = ApiClient.getClient().create(ApiInterface.class)
                    .editPostDetail(authHeader, authToken, mJsonObject);
            editPostDetailBeanCall.enqueue(new Callback<EditPostDetailBean>() {
                @Override
                public void onResponse(@NonNull Call<EditPostDetailBean> call,
                                       @NonNull Response<EditPostDetailBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            EditPostDetailBean editPostDetailBean = response.body();
                            if (editPostDetailBean.getResponseCode().equals("200")) {
                                binding.llMain.removeAllViews();
                                editCategoryFieldBeans = editPostDetailBean.getCategory_field();
                                catId = editPostDetailBean.getDescriptiList().getCategory_id();
                                subCatId = editPostDetailBean.getDescriptiList().getSubcategory_id();
                                childCatId = editPostDetailBean.getDescriptiList().getChildcategory_id();
                                chilSubCatId = editPostDetailBean.getDescriptiList().getChildsubcategory_id();
                                catPrice = editPostDetailBean.getCategoryPrice();
                                // Only the value "2" counts as featured.
                                isFeatured = editPostDetailBean.getDescriptiList().getIsFeatured().equals("2");
                                binding.etDescription.setText(editPostDetailBean.getDescriptiList().getDescrption());
                                binding.etMoreDescription.setText(editPostDetailBean.getDescriptiList().getMore_description());
                                imageBeanList = editPostDetailBean.getDescriptiList().getImage();
                                // Each stored image's URL goes into both multiImageList and
                                // multiImagePath, keeping them parallel; addSellPost later
                                // recognises these by "http" and sends their ids instead of files.
                                for (int i = 0; i < editPostDetailBean.getDescriptiList().getImage().size(); i++) {
                                    multiImageList.add(editPostDetailBean.getDescriptiList().getImage().get(i).getUrl());
                                    multiImagePath.add(Uri.parse(editPostDetailBean.getDescriptiList().getImage().get(i).getUrl()));
                                }
                                Log.e("Image Size Befor Delete", "" + multiImageList.size());
                                // Hides the add area and shows the picture area.
                                binding.rlImage.setVisibility(View.GONE);
                                binding.rlViewPager.setVisibility(View.VISIBLE);
                                setImageAdapter();
                                // These calls run the switch listeners when the state changes, so
                                // isUrgent and isnegotiable take the stored values.
                                binding.swUrgent.setChecked(editPostDetailBean.getDescriptiList().getIsUrgentSale().equals("1"));
                                binding.swPrice.setChecked(editPostDetailBean.getDescriptiList().getIsPriceNe().equals("1"));
                                setFilterCategory();
                            } else {
                                Helper.showSnackBar(binding.getRoot(), editPostDetailBean.getResponseMessage());
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<EditPostDetailBean> call, @NonNull Throwable t) {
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
     * Builds the part for a local file under the given form key, returning null when the file does
     * not exist. The file name is URL-encoded as UTF-8, e.g. "my photo.webp" becomes
     * "my+photo.webp".
     */
    private MultipartBody.Part prepareFilePart(String key, String fileUrl) {
        MultipartBody.Part filePart = null;
        File imageFile = new File(fileUrl);
        Context context = this.getApplicationContext();
        if (imageFile.exists()) {
            RequestBody imageBody = RequestBody.create(MediaType.parse(fileUrl), imageFile);
            try {
                filePart = MultipartBody.Part.createFormData(key,
                        URLEncoder.encode(imageFile.getName(), "utf-8"), imageBody);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return filePart;
    }

    /**
     * Decodes a bitmap from a read-only file descriptor of the URI and closes the descriptor
     * afterwards.
     */
    private Bitmap getBitmapFromUri(Uri uri) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(uri, "r");
        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
        Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
        parcelFileDescriptor.close();
        return image;
    }

    /**
     * Searches names with the typed query on the endpoint chosen by keyName: getOwnerList,
     * getAgencyList, or the store list for anything else. On response code 200 the list is
     * replaced and a suggestion popup anchored to the field is shown, closing any open one; with
     * several searches in flight, the last response to arrive decides what is shown.
     */
    private void getNameList(String keyName,
                             String query, View view, EditText editText, int pos) {
        if (Helper.isInternetOn(SellItemActivity.this)) {
            ownerList.clear();
            JsonObject mJsonObject = new JsonObject();
            mJsonObject.addProperty("user_id", userId);
            mJsonObject.addProperty("search", query);
            String lang = PrefManager.getInstance(this).getPreference("languageCode", "");
            if (lang.equalsIgnoreCase("en")) {
                mJsonObject.addProperty("app_language", "english");
            } else {
                mJsonObject.addProperty("app_language", "arabic");
            }
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            String authHeader = "Basic " + new String(Base64.encode("YOUR_API_USER:YOUR_API_PASSWORD".getBytes(), Base64.NO_WRAP));
            Call<OwnerListBean> nameListCall;
            if (keyName.equalsIgnoreCase("getOwnerList")) {
                nameListCall = apiService.getOwnerLis(authHeader, authToken, mJsonObject);
            } else if (keyName.equalsIgnoreCase("getAgencyList")) {
                nameListCall = apiService.getAgencyList(authHeader, authToken, mJsonObject);
            } else {
                nameListCall = apiService.getStoreList(authHeader, authToken, mJsonObject);
            }
            Log.e("Enquiry Api Call", "" + nameListCall);
            nameListCall.enqueue(new Callback<OwnerListBean>() {
                @Override
                public void onResponse(@NonNull Call<OwnerListBean> call, @NonNull Response<OwnerListBean> response) {
                    try {
                        if (response.isSuccessful()) {
                            OwnerListBean ownerListBean = response.body();
                            if (ownerListBean.getResponseCode() == 200) {
                                ownerList = ownerListBean.getResponseData();
                                if (namePopupWindow != null && namePopupWindow.isShowing()) {
                                    namePopupWindow.dismiss();
                                }
                                setSpinnerForName(view, editText, pos);
                                isSpinner = true;
                            } else {
                                Helper.showSnackBar(binding.getRoot(), ownerListBean.getResponseMessage());
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<OwnerListBean> call,
                                      @NonNull Throwable t) {
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    /**
     * Lists the ownerList names under the anchor. Picking one sets the field's text, which fires
     * its search watcher again: the name becomes the bean's value and is searched once more when
     * it has three or more characters in new-post mode, or any characters in edit mode.
     */
    public void setSpinnerForName(View view, EditText editText, int pos) {
        namePopupWindow = new ListPopupWindow(this);
        namePopupWindow.setAnimationStyle(0);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < ownerList.size(); i++) {
            items.add(ownerList.get(i).getName());
        }
        if (value) {
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, items) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView view = (TextView) super.getView(position, convertView, parent);
                    view.setTextColor(getResources().getColor(R.color.colorSoftWhite));
                    view.setBackgroundColor(getResources().getColor(R.color.light_black));
                    return view;
                }

            };
            namePopupWindow.setAdapter(adapter);
            namePopupWindow.setAnchorView(view);
        } else {
            ArrayAdapter<String> popUpWindowAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, items);
            namePopupWindow.setAdapter(popUpWindowAdapter);
            namePopupWindow.setAnchorView(view);
        }
        namePopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                editText.setText(items.get(position));
                isSpinner = false;
                namePopupWindow.dismiss();
            }
        });
        namePopupWindow.show();
    }

    /**
     * Non-cancelable prompt that opens the app's settings page; Cancel just closes it.
     */
    private void displayNeverAskAgainDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("We need your storage permission to proceed further. Please permit the permission through Settings screen.\n\nSelect Permissions -> Enable permission");
        builder.setCancelable(false);
        builder.setPositiveButton("Permit Manually", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            }
        });
        builder.setNegativeButton("Cancel", null);
        builder.show();
    }


    /**
     * Asks whether to add pictures before going on. Add pictures and close only dismiss the
     * dialog; proceed dismisses it and runs the same step as submit with pictures: addSellPost for
     * an edit, SubscriptionActivity with all values for a new post.
     */
    public void imageAlertDialog() {
        LayoutImageAlertDialogBinding imageAlertDialogBinding = DataBindingUtil.bind(LayoutInflater.from(this).inflate(R.layout.layout_image_alert_dialog, null));
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(imageAlertDialogBinding.getRoot());
        dialog.setCancelable(false);
        imageAlertDialogBinding.tvMsg.setText(getResources().getString(R.string.we_recomend_adding_pictures));
        imageAlertDialogBinding.tvAdd.setText(getResources().getString(R.string.add_pictures));
        imageAlertDialogBinding.tvProceed.setText(getResources().getString(R.string.proceed));
        // Only the dark theme changes colours; the light theme keeps the layout's own.
        if (value) {
            imageAlertDialogBinding.kunal.setCardBackgroundColor(getResources().getColor(R.color.colorGray));
            imageAlertDialogBinding.tvMsg.setTextColor(getResources().getColor(R.color.colorSoftWhite));
        }
        imageAlertDialogBinding.cvAddPictures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        imageAlertDialogBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        imageAlertDialogBinding.cvProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (isEdit) {
                    addSellPost("");
                } else {
                    Intent sub = new Intent(SellItemActivity.this, SubscriptionActivity.class);
                    sub.putParcelableArrayListExtra("catFieldList", (ArrayList<? extends Parcelable>) categoryFieldBeans);
                    sub.putStringArrayListExtra("checkboxList", (ArrayList<String>) checkBoxItemList);
                    sub.putStringArrayListExtra("multiImageList", (ArrayList<String>) multiImageList);
                    sub.putExtra("catId", catId);
                    sub.putExtra("subCatId", subCatId);
                    sub.putExtra("childCatId", childCatId);
                    sub.putExtra("childSubId", chilSubCatId);
                    sub.putExtra("makeId", makeId);
                    sub.putExtra("description", binding.etDescription.getText().toString().trim());
                    sub.putExtra("moreDescription", binding.etMoreDescription.getText().toString().trim());
                    sub.putExtra("isUrgent", isUrgent);
                    sub.putExtra("isnegotiable", isnegotiable);
                    sub.putExtra("catPrice", catPrice);
                    sub.putExtra("isEdit", false);
                    sub.putExtra("isFeatured", false);
                    startActivity(sub);
                }
            }
        });

        dialog.show();
        // After show, the dialog window is set to fill the screen, centred, on a transparent
        // background.
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(wlp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Turns picked URIs into small WebP files for upload. Each URI with a png, jpg or jpeg
     * extension is decoded, rotated by its stored orientation, scaled to 500 px wide and written
     * to the cache, and the file path and source URI are appended to the two parallel lists; other
     * URIs, and ones that fail to decode, raise a toast and are skipped. Finally the picture area
     * or the add area is shown, depending on whether multiImagePath holds anything.
     */
    public void convertTowebp(List<Uri> uriList) {
        List<String> acceptableExtensions = Arrays.asList("png", "jpg", "jpeg");
        Log.e("RITN", "list:" + uriList.toString());
        for (Uri imageUri : uriList) {
            Log.e("RITN", "imageUri:" + imageUri);
            String extension = getImageExtension(imageUri);
            Log.e("RITN", "extension:" + extension);
            // A content URI's MIME type maps to its extension, e.g. image/jpeg to jpg; a webp or
            // gif pick is rejected with the format toast.
            if (extension != null && acceptableExtensions.contains(extension.toLowerCase())) {  // Check if the image has an acceptable extension
                Bitmap bitmapImage = null;
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Decode from a file descriptor opened through the ContentResolver
                        try (ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(imageUri, "r")) {
                            if (parcelFileDescriptor != null) {
                                bitmapImage = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor());
                            }
                        }
                    } else {
                        // Below Android 10 the URI's path is decoded as a file path; a null bitmap
                        // leads to the invalid-image toast.
                        String imagePath = imageUri.getPath();
                        Log.e("RITN", "imagePath" + imagePath);
                        bitmapImage = BitmapFactory.decodeFile(imagePath);
                    }
                } catch (IOException e) {
                    Log.e("convertTowebp", "Failed to load image", e);
                }
                if (bitmapImage != null) {
                    // Rotation comes first and scaling uses the rotated size, e.g. a 4000×3000
                    // photo with orientation 90 becomes 3000×4000 and then 500×666, the height
                    // truncated from 666.67.
                    int rotationDegree = getOrientation(imageUri);
                    // Rotate the bitmap based on the determined orientation
                    Matrix matrix = new Matrix();
                    matrix.postRotate(rotationDegree);
                    bitmapImage = Bitmap.createBitmap(bitmapImage, 0, 0, bitmapImage.getWidth(), bitmapImage.getHeight(), matrix, true);
                    // Resize bitmap to width of 500px while maintaining aspect ratio
                    int newWidth = 500;
                    int newHeight = (int) (bitmapImage.getHeight() * ((double) newWidth / bitmapImage.getWidth()));
                    Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmapImage, newWidth, newHeight, true);
                    File file = bitmapToFile(SellItemActivity.this, resizedBitmap, "ritn_" + System.currentTimeMillis() + ".webp");
                    Log.e("RITN", "filepath" + file.getAbsolutePath());
                    multiImageList.add(file.getAbsolutePath());
                    multiImagePath.add(imageUri);
                } else {
                    Log.e("RITN", "Failed to load bitmapImage null");
                    Toast.makeText(this, getString(R.string.please_select_valid_image), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, getString(R.string.please_select_valid_image_format), Toast.LENGTH_SHORT).show();
            }
        }

        // Checking multiImagePath rather than this batch keeps the picture area visible when
        // earlier pictures exist and every new one failed.
        if (!multiImagePath.isEmpty()) {
            setImageAdapter();
            binding.rlViewPager.setVisibility(View.VISIBLE);
            binding.rlImage.setVisibility(View.GONE);
        } else {
            binding.rlImage.setVisibility(View.VISIBLE);
            binding.rlViewPager.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the extension from the MIME type for content URIs and from the text after the last
     * dot for file URIs, e.g. /x/a.PNG gives "PNG", which the caller lowercases; null for other
     * schemes or when neither source gives one.
     */
    private String getImageExtension(Uri uri) {
        if ("content".equals(uri.getScheme())) {
            ContentResolver contentResolver = this.getContentResolver();
            MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
            String mimeType = contentResolver.getType(uri);
            return mimeType != null ? mimeTypeMap.getExtensionFromMimeType(mimeType) : null;
        } else if ("file".equals(uri.getScheme())) {
            String path = uri.getPath();
            if (path != null && path.contains(".")) {
                return path.substring(path.lastIndexOf(".") + 1);
            }
        }
        return null;
    }

    /**
     * Saves the code, makes it the default Locale and pushes it into the base context's resource
     * configuration, so strings resolved afterwards use it; onCreate calls it before inflating the
     * layout.
     */
    public void setLocale(String lang) {
        PrefManager.getInstance(SellItemActivity.this).savePreference("languageCode", lang);
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);

        Configuration configuration = new Configuration();
        configuration.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
    }

    /**
     * Reads the MediaStore ORIENTATION column for the URI, in degrees; 0 when the query gives no
     * cursor, no row or a null value.
     */
    public int getOrientation(Uri selectedImage) {
        int orientation = 0;
        final String[] projection = new String[]{MediaStore.Images.Media.ORIENTATION};
        final Cursor cursor = getContentResolver().query(selectedImage, projection, null, null, null);
        if (cursor != null) {
            final int orientationColumnIndex = cursor.getColumnIndex(MediaStore.Images.Media.ORIENTATION);
            if (cursor.moveToFirst() && !cursor.isNull(orientationColumnIndex)) {
                orientation = cursor.getInt(orientationColumnIndex);
            }
            cursor.close();
        }
        return orientation;
    }

    /**
     * Writes the bitmap as WebP at quality 70 into the image_manager_disk_cache folder of the app
     * cache, creating the folder and file as needed. WEBP_LOSSY is used from Android 11 and the
     * older WEBP constant before it. Returns null after an IOException; the stream is closed
     * either way.
     */
    public static File bitmapToFile(Context context, Bitmap bitmap, String fileNameToSave) { // File name like "image.webp"
        File file = null;
        FileOutputStream fos = null;

        try {
            File imageCacheDir = new File(context.getCacheDir(), "image_manager_disk_cache");
            if (!imageCacheDir.exists()) {
                imageCacheDir.mkdirs();
            }
            file = new File(imageCacheDir, fileNameToSave);
            if (!file.exists()) {
                file.createNewFile();
            }

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                bitmap.compress(Bitmap.CompressFormat.WEBP_LOSSY, 70, bos);
            } else {
                bitmap.compress(Bitmap.CompressFormat.WEBP, 70, bos);
            }
            byte[] bitmapData = bos.toByteArray();

            fos = new FileOutputStream(file);
            fos.write(bitmapData);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            file = null;
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

}
