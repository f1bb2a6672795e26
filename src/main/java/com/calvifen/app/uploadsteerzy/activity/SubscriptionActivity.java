/*
 * Handles the last step of posting an ad: picking a plan or bump-up, picking a payment method, and
 * carrying the payment through to the server. onCreate starts several requests in parallel: the
 * plan list, the bump-up options and the payment methods. It also submits the ad straight away as
 * a regular post and stores the returned post id in shared preferences, so that later upgrade and
 * payment calls can refer to it. Tapping a bump-up row calls bump(), which records the price, plan
 * id and days and fills the payment spinner. The pay button then branches by method into an e-cash
 * web page, a two-step OTP flow or a cash record, usually ending in MyAdsActivity.
 */
package com.calvifen.app.uploadsteerzy.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.adapters.BumpTupAdapter;
import com.calvifen.app.uploadsteerzy.adapters.SelectedCatAdapter;
import com.calvifen.app.uploadsteerzy.adapters.SubscriptionAdapter;
import com.calvifen.app.uploadsteerzy.databinding.ActivitySubscriptionBinding;
import com.calvifen.app.uploadsteerzy.interfaces.BumpUpListner;
import com.calvifen.app.uploadsteerzy.interfaces.OnDialogClickListener;
import com.calvifen.app.uploadsteerzy.model.ThemeViewModel;
import com.calvifen.app.uploadsteerzy.tracking.AppEventTrackerHelper;
import com.calvifen.app.uploadsteerzy.tracking.Events;
import com.calvifen.app.uploadsteerzy.utils.DialogUtils;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.webservices.ApiClient;
import com.calvifen.app.uploadsteerzy.webservices.ApiInterface;
import com.calvifen.app.uploadsteerzy.webservices.ApiRequestUrl;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.BumpUpResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CommonResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.PaymentListBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.SellFieldsResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.SubscriptionListBean;

import java.io.File;
import java.net.URLEncoder;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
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
 * All view taps arrive through onClick, which tells them apart by view id. Bump-up row selections
 * arrive through bump() from BumpTupAdapter. The fields below are shared by many asynchronous
 * callbacks, and each request sends whatever the latest response or selection left in them. So the
 * order of the user's actions decides what each request carries.
 */
public class SubscriptionActivity extends AppCompatActivity implements View.OnClickListener, BumpUpListner {
    private Handler handler;
    private ActivitySubscriptionBinding binding;
    /**
     * Plan id sent as subscription_type. It starts as "1". getSubscriptionList sets it to "2" or
     * "1" depending on isFeatured, and bump() overwrites it with the id of the tapped bump-up row.
     * onClick and payAndUpgrade branch on it.
     */
    private String subType = "1";
    private PrefManager prefManager;
    private String authToken;
    private EditText mtnOTP, customerGSM;
    /**
     * postType is set to "EDIT" or "ADD" by the intent readers and is sent only by
     * createUpdateSubscriptionRequest. postId comes from the intent, then from the "postiddd"
     * preference, and finally from each successful addSellPost response. Several calls convert it
     * with Integer.valueOf, so by the time of a payment tap it must hold a numeric string.
     */
    private String userId, postId, postType = "ADD";
    private final HashMap<String, String> appEvents = new HashMap<>();
    private String versionName;
    private Spinner dropdown;
    private String categoryId;
    private String categoryName;
    /**
     * Beyond the ids listed, the code treats 9 exactly like 1 (e-cash web page) and 10 like 7 (OTP
     * flow with a 12-character number). It treats 8 as a second OTP flow with a 10-character
     * number and a resend option.
     */
    private Integer selectedMethodId; //0 - Select Payment Method,1 - E-Cash, 6 - COD, 7 - MTN
    /**
     * These fields are filled by the first step of an OTP payment (mtnPay or syriatelPay) and sent
     * back on verification or resend. An empty mtnToken means the first step has not run yet. That
     * is why changing the method or tapping the change-number link resets it to "".
     * mtntransactionId comes from a successful verification and is forwarded by saveTransaction.
     */
    private String mtnToken, orderRef, mtntransactionId, terminal, phone, guid, merchantMSISDN;
    private List<SubscriptionListBean.ResponseDataBean.CategoryListBean> categoryList;
    private List<SubscriptionListBean.ResponseDataBean.FeaturedBean> featuredList;
    private List<SubscriptionListBean.ResponseDataBean.RegularBean> regularList;
    /**
     * Payment methods returned by getPaymentList. The list is only appended to and never cleared,
     * and only bump() reads it, to build the spinner entries.
     */
    private List<PaymentListBean.responseDataBean.paymentMethods> paymentList;
    private SubscriptionAdapter subscriptionAdapter;
    private BumpTupAdapter bumpTupAdapter;
    private SelectedCatAdapter selectedCatAdapter;
    private static final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
    /**
     * One OkHttp client shared by every instance through getClient(). It logs full request and
     * response bodies and allows 40 seconds each for connecting and reading, which leaves room for
     * the multipart ad upload with its photos.
     */
    private static final OkHttpClient okHttpClient = new OkHttpClient.Builder().addNetworkInterceptor(interceptor)
            .connectTimeout(40, TimeUnit.SECONDS)
            .readTimeout(40, TimeUnit.SECONDS)
            .build();
    private boolean isEdit, isFeatured;
    /**
     * Price of the selected bump-up as a string, set only by bump(). It is sent as amount by every
     * payment request. payAndUpgrade parses it with Integer.parseInt, so it must be an integer
     * string when that check runs.
     */
    private String catPrice;
    /**
     * isupgradePurpose comes from the "upgradeee" extra; when it is false, onCreate submits the ad
     * immediately. isUpgrade makes onClick take the payAndUpgrade path. It also makes a successful
     * OTP verification save a transaction for the existing post instead of submitting a new one.
     */
    private boolean isupgradePurpose;
    private boolean isUpgrade = false;
    /**
     * Form data from the previous screen, read in ADD mode only and turned into multipart parts by
     * addSellPost. categoryFieldBeans holds dynamic key/value fields. checkBoxItemList supplies
     * the joined value for any field whose type is "checkBox".
     */
    private List<SellFieldsResponseBean.CategoryFieldBean> categoryFieldBeans = new ArrayList<>();
    private List<String> checkBoxItemList = new ArrayList<>();
    private String descriptions, moreDdescriptions;
    /**
     * Text flags sent as they are in upload parts. The "0" defaults are replaced by the intent
     * values in ADD mode, and getStringExtra returns null when an extra is absent.
     */
    private String isnegotiable = "0", isUrgent = "0";
    private String catId, subCatId, childCatId, makeId, chilSubCatId;
    private List<String> multiImageList = new ArrayList<>();
    /**
     * Payment method ids in spinner order, with 0 for the placeholder at index 0. The spinner
     * listener maps a selected position to a method id through this list.
     */
    private List<Integer> payIds = new ArrayList<>();
    private Boolean head, value;

    private String postIdd;
    /**
     * Number of days of the chosen bump-up, set by bump(). It is sent as subcription_days by
     * saveTransaction and ecashPayment, and as subscription_days by
     * createUpdateSubscriptionRequest.
     */
    private String subDays;
    private List<BumpUpResponseBean.ResponseDataBean> bumpup;

    /**
     * Sets up the screen and starts all background work. The locale and theme come first; then the
     * intent, preferences and listeners; then the plan, upload and bump-up requests, each running
     * independently.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscription);

        // The language is applied after the layout is inflated. setLocale also saves the code, so
        // the "ar" fallback becomes the stored language. Every request later sends "english" only
        // when that code equals "en", and "arabic" otherwise.
        if (PrefManager.getInstance(SubscriptionActivity.this).isPreferenceExists("languageCode")) {
            setLocale(PrefManager.getInstance(SubscriptionActivity.this).getPreference("languageCode", ""));
        } else {
            setLocale("ar");
        }
        // Dark-theme flag from PreferenceManager. It picks the system bar colours here and the
        // view colours in nightmode(), and it is passed to the adapters. init() keeps it in step
        // with ThemeViewModel.
        value= PreferenceManager.getBoolean(SubscriptionActivity.this);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // In dark mode the bars are black and setAppearanceLightStatusBars(false) draws the status
        // icons light. The light branch below does the reverse.
        if(value) {
            window.setStatusBarColor(getResources().getColor(R.color.colorBlack));
            window.setNavigationBarColor(getResources().getColor(R.color.colorBlack));
            WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(window, window.getDecorView());
            insetsController.setAppearanceLightStatusBars(false);
        }else {
            window.setStatusBarColor(getResources().getColor(R.color.color_white));
            window.setNavigationBarColor(getResources().getColor(R.color.color_white));
            WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(window, window.getDecorView());
            insetsController.setAppearanceLightStatusBars(true);
        }

        // Order matters here. The intent must be read before uploadSellPostByDef, because
        // addSellPost needs the category ids and form fields from it. init() must also run first,
        // for userId, prefManager and versionName. The three request methods that follow each
        // start their own asynchronous call.
        getDataFromIntent();
        init();
        setToolbarTitle();
        getSubscriptionList();
        setListeners();
        uploadSellPostByDef();
        getbumpup();
        // Unless the screen was opened for an existing ad, the two-argument getDataFromIntent runs
        // 300 ms later. It switches the screen into upgrade mode, so a payment tap upgrades the ad
        // just submitted by uploadSellPostByDef instead of submitting another one. It reads
        // whatever "postiddd" holds at that moment; addSellPost also writes postId directly when
        // its response arrives.
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (!isEdit) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                getDataFromIntent(true, true);
            }, 300);

        }
    }

    /**
     * Puts the screen into upgrade mode for the stored post: postType becomes "EDIT", isUpgrade
     * becomes true, and postId comes from "postiddd" in the "MyPreferencesss" file written by
     * addSellPost. When that key is missing, getString returns its default sentinel and postId
     * falls back to "0". The upgradeee and isFeatured extras are read again, so those two flags
     * keep the values from the launching intent.
     */
    private void getDataFromIntent(boolean isBeforeEdit, boolean isAddPost) {
        SharedPreferences preferences = getSharedPreferences("MyPreferencesss", Context.MODE_PRIVATE);
        String savedPostId = preferences.getString("postiddd", "default_value_if_not_found");

        isEdit = true;
        isupgradePurpose = getIntent().getBooleanExtra("upgradeee", false);
        isFeatured = getIntent().getBooleanExtra("isFeatured", false);
        if (isEdit) {
            postType = "EDIT";
            isUpgrade = true;
            if (savedPostId != "default_value_if_not_found") {
                postId = savedPostId;
            } else {
                postId = "0";
            }

        } else {

            postType = "ADD";
            categoryFieldBeans = getIntent().getParcelableArrayListExtra("catFieldList");
            checkBoxItemList = getIntent().getStringArrayListExtra("checkboxList");
            multiImageList = getIntent().getStringArrayListExtra("multiImageList");
            catId = getIntent().getStringExtra("catId");
            subCatId = getIntent().getStringExtra("subCatId");
            childCatId = getIntent().getStringExtra("childCatId");
            chilSubCatId = getIntent().getStringExtra("childSubId");
            makeId = getIntent().getStringExtra("makeId");
            descriptions = getIntent().getStringExtra("description");
            moreDdescriptions = getIntent().getStringExtra("moreDescription");
            isUrgent = getIntent().getStringExtra("isUrgent");
            isnegotiable = getIntent().getStringExtra("isnegotiable");

        }
    }

    /**
     * Runs only from onCreate, after init(). With payment method 0, addSellPost saves the returned
     * post id and starts no follow-up payment call. Later payment taps then act on that post
     * through the upgrade path.
     */
    private void uploadSellPostByDef() {
        //Add ad post in my ads list by default when there is no upgrade purpose
        if (!isupgradePurpose) {
            head = false;
            addSellPost(String.valueOf(1), 0);
            head = true;
        }
    }
    /**
     * Shows the custom_toast layout as a long toast near the top of the screen. It is centred
     * horizontally and shifted 50 pixels down from the top edge.
     */
    private void customToast() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View customToastView = inflater.inflate(R.layout.custom_toast, null);


        Toast customToast = new Toast(this);
        customToast.setDuration(Toast.LENGTH_LONG);
        customToast.setView(customToastView);
        customToast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 50);

        customToast.show();
    }

    /**
     * Loads the user identity from preferences and resets the per-screen state. It wires the theme
     * observer, the OTP watcher and the payment spinner, reads the app version for uploads, and
     * logs a screen-view analytics event. It must run before any network call, since every request
     * sends the userId and authToken read here; an absent preference gives the "" default.
     */
    private void init() {
        //initializing prefs
        prefManager = PrefManager.getInstance(SubscriptionActivity.this);
        authToken = prefManager.getPreference("authToken", "");
        userId = prefManager.getPreference("userId", "");

        // These texts are set from resources after setLocale has run, so the labels follow the
        // chosen language.
        binding.tvRegular.setText(getResources().getString(R.string.regular));
        binding.tvFeatured.setText(getResources().getString(R.string.upgrade_to_feature));
        binding.tvCurrency.setText(getResources().getString(R.string.lira));
        binding.tvReport.setText(getResources().getString(R.string.report));
        binding.tvUpgradeNow.setText(getResources().getString(R.string.proceed_to_pay));
        // 0 is the placeholder method. onClick and payAndUpgrade refuse to pay while it is
        // selected.
        selectedMethodId = 0;
        mtnToken = "";

        categoryId = "";
        categoryName = "";
        categoryList = new ArrayList<>();
        regularList = new ArrayList<>();
        featuredList = new ArrayList<>();
        paymentList = new ArrayList<>();
        bumpup = new ArrayList<>();
        payIds = new ArrayList<>();
        dropdown = binding.spMethods;
        customerGSM = binding.etCustgsm;
        mtnOTP = binding.etOtpval;
        mtntransactionId = "";
        ThemeViewModel viewModel = new ViewModelProvider(this).get(ThemeViewModel.class);
        // The observer runs whenever ThemeViewModel publishes a value while the activity is
        // active. A non-null value repaints the views through nightmode. A null value only reloads
        // the stored flag, without repainting. The nightmode(value) call right after covers the
        // first paint, using the flag read in onCreate.
        viewModel.getIsDarkTheme().observe(SubscriptionActivity.this, value ->{
            if (value != null){
                this.value = value;
                nightmode(value);
            } else {
                this.value = PreferenceManager.getBoolean(SubscriptionActivity.this);
            }
        });
        nightmode(value);
       binding.etOtpval.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
           public void afterTextChanged(Editable s) {
              // Any edit to the OTP field hides the price box. bump() is what shows it again.
              binding.lnrPrice.setVisibility(View.GONE);
            }
        });
        dropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The selected position indexes payIds, which bump() builds in the same order as
                // the spinner names; position 0 is the placeholder with id 0. Clearing mtnToken
                // makes the next pay tap start again at the first OTP step, so a token obtained
                // under one method is not verified under another.
                selectedMethodId = payIds.get(position);
                mtnToken = "";
                binding.tvResendopt.setVisibility(View.GONE);

                // Methods 0 and 6 need no phone number, so the number row and the OTP row are both
                // hidden.
                if (selectedMethodId == 0 || selectedMethodId == 6) {
                    binding.rlGsm.setVisibility(View.GONE);
                    binding.rlOtp.setVisibility(View.GONE);
                } else if (selectedMethodId == 7 || selectedMethodId == 10 || selectedMethodId == 8) {
                    binding.svSub.scrollTo(0, binding.svSub.getBottom());
                    binding.etCustgsm.setText("");
                    if (selectedMethodId == 8) {
                        binding.tvGsm.setText(R.string.please_enter_phone);
                        binding.etCustgsm.setHint(R.string.place_holder_phone);
                    } else {
                        binding.tvGsm.setText(R.string.please_enter_gsm);
                        binding.etCustgsm.setHint(R.string.place_holder_mtn);
                    }
                    binding.rlGsm.setVisibility(View.VISIBLE);
                    binding.rlOtp.setVisibility(View.GONE);
                    binding.etCustgsm.setEnabled(true);
                    binding.tvChangegsm.setVisibility(View.GONE);
                    binding.etCustgsm.requestFocus();
                    binding.tvUpgradeNow.setText(getResources().getString(R.string.paynow));
                    binding.tvUpgradeNow.setBackground(getResources().getDrawable(R.drawable.redd_btn_bg));
                } else {
                    binding.rlGsm.setVisibility(View.GONE);
                    binding.rlOtp.setVisibility(View.GONE);
                    binding.tvUpgradeNow.setText(getResources().getString(R.string.paynow));
                    binding.tvUpgradeNow.setBackground(getResources().getDrawable(R.drawable.redd_btn_bg));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The version name is sent with every ad upload. If the package lookup fails, it stays
        // null.
        PackageManager manager = this.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }

        //send analytics event on activity visible
        appEvents.put(Events.ScreenName.toString(), "SubscriptionActivity");
        // Two analytics events are sent: a map under "App_Action" carrying the screen name and
        // user id, and a single ScreenName event.
        appEvents.put(Events.USERID.toString(), userId);
        AppEventTrackerHelper.INSTANCE.track("App_Action", appEvents);
        AppEventTrackerHelper.INSTANCE.track(Events.ScreenName, "SubscriptionActivity");
    }

    /**
     * Repaints every themed view for dark (true) or light (false). Each view set in one branch has
     * a counterpart in the other, so a newly added themed view needs a line in both. The parameter
     * is unboxed by the if, so it must not be null.
     */
    private void nightmode(Boolean value) {
        if (value) {
            binding.lnrPrice.setBackground(getResources().getDrawable(R.drawable.round_corner_sg50_dark));
            binding.tvPrice.setTextColor(getResources().getColor(R.color.color_white));
            binding.tvCurrency.setTextColor(getResources().getColor(R.color.color_white));
            binding.tbSubscription.tvTitle.setTextColor(getResources().getColor(R.color.colorSoftWhite));
            binding.tbSubscription.tbMain.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.tbSubscription.ivBackBlack.setColorFilter(getResources().getColor(R.color.colorSoftWhite));
            binding.mainRl.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.cvFeatured.setCardBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.cvRegular.setCardBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.cvPayment.setCardBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.tvRegular.setTextColor(getResources().getColor(R.color.colorSoftWhite));
            binding.tvFeatured.setTextColor(getResources().getColor(R.color.colorSoftWhite));
            binding.tvOtplabel.setTextColor(getResources().getColor(R.color.colorSoftWhite));
            binding.tvPayNow.setTextColor(getResources().getColor(R.color.colorSoftWhite));
            binding.tvReport.setTextColor(getResources().getColor(R.color.colorSoftWhite));
            binding.tvUpgradeNow.setTextColor(getResources().getColor(R.color.colorSoftWhite));
            binding.tvGsm.setTextColor(getResources().getColor(R.color.colorSoftWhite));
            binding.etCustgsm.setBackground(getResources().getDrawable(R.drawable.round_corner_sg50_dark));
            binding.etCustgsm.setHintTextColor(getResources().getColor(R.color.trans_white));
            binding.etCustgsm.setTextColor(getResources().getColor(R.color.colorSoftWhite));
            binding.etOtpval.setBackground(getResources().getDrawable(R.drawable.round_corner_sg50_dark));
            binding.etOtpval.setTextColor(getResources().getColor(R.color.colorSoftWhite));
            binding.mainLll.setBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.cvBumpup.setCardBackgroundColor(getResources().getColor(R.color.colorBlack));
            binding.tvViewAds.setTextColor(getResources().getColor(R.color.colorSoftWhite));
            binding.v4.setBackgroundColor(getResources().getColor(R.color.colorSoftWhite));
            binding.v3.setBackgroundColor(ContextCompat.getColor(this, R.color.shuttle_grey_50_dark));
            binding.v.setBackgroundColor(ContextCompat.getColor(this, R.color.shuttle_grey_50_dark));
            binding.vv.setBackgroundColor(ContextCompat.getColor(this, R.color.shuttle_grey_50_dark));
            binding.spMethods.setBackground(ContextCompat.getDrawable(this, R.drawable.spinner_with_arrow_dark));

        } else {
            binding.lnrPrice.setBackground(getResources().getDrawable(R.drawable.round_corner_sg50_light));
            binding.tvPrice.setTextColor(getResources().getColor(R.color.colorBlack));
            binding.tvCurrency.setTextColor(getResources().getColor(R.color.colorBlack));
            binding.tbSubscription.tvTitle.setTextColor(getResources().getColor(R.color.shuttle_grey_900));
            binding.tbSubscription.tbMain.setBackgroundColor(getResources().getColor(R.color.color_white));
            binding.tbSubscription.ivBackBlack.setColorFilter(getResources().getColor(R.color.shuttle_grey_900));
            binding.mainRl.setBackgroundColor(getResources().getColor(R.color.color_white));
            binding.cvFeatured.setCardBackgroundColor(getResources().getColor(R.color.color_white));
            binding.cvRegular.setCardBackgroundColor(getResources().getColor(R.color.color_white));
            binding.cvPayment.setCardBackgroundColor(getResources().getColor(R.color.color_white));
            binding.tvRegular.setTextColor(getResources().getColor(R.color.shuttle_grey_900));
            binding.tvFeatured.setTextColor(getResources().getColor(R.color.shuttle_grey_900));
            binding.tvOtplabel.setTextColor(getResources().getColor(R.color.shuttle_grey_900));
            binding.tvPayNow.setTextColor(getResources().getColor(R.color.shuttle_grey_900));
            binding.tvReport.setTextColor(getResources().getColor(R.color.shuttle_grey_900));
            binding.tvUpgradeNow.setTextColor(getResources().getColor(R.color.shuttle_grey_900));
            binding.tvGsm.setTextColor(getResources().getColor(R.color.shuttle_grey_900));
            binding.etCustgsm.setBackground(getResources().getDrawable(R.drawable.round_corner_sg50_light));
            binding.etCustgsm.setHintTextColor(getResources().getColor(R.color.shuttle_grey_400));
            binding.etCustgsm.setTextColor(getResources().getColor(R.color.shuttle_grey_900));
            binding.etOtpval.setBackground(getResources().getDrawable(R.drawable.round_corner_sg50_light));
            binding.etOtpval.setTextColor(getResources().getColor(R.color.shuttle_grey_900));
            binding.mainLll.setBackgroundColor(getResources().getColor(R.color.color_white));
            binding.cvBumpup.setCardBackgroundColor(getResources().getColor(R.color.color_white));
            binding.tvViewAds.setTextColor(getResources().getColor(R.color.shuttle_grey_900));
            binding.v4.setBackgroundColor(getResources().getColor(R.color.shuttle_grey_900));
            binding.v3.setBackgroundColor(ContextCompat.getColor(this, R.color.shuttle_grey_50_light));
            binding.v.setBackgroundColor(ContextCompat.getColor(this, R.color.shuttle_grey_50_light));
            binding.vv.setBackgroundColor(ContextCompat.getColor(this, R.color.shuttle_grey_50_light));
            binding.spMethods.setBackground(ContextCompat.getDrawable(this, R.drawable.spinner_with_arrow));

        }
    }

    //geting data from previous activity
    private void getDataFromIntent() {
        // For an existing ad only the post id and the IS_UPGRADE flag are needed. For a new ad,
        // every form value the upload needs is copied out of the intent. Absent extras come back
        // as null, and addSellPost turns these fields into request parts, so the launching screen
        // must supply all of them in ADD mode.
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        isupgradePurpose = getIntent().getBooleanExtra("upgradeee", false);
        isFeatured = getIntent().getBooleanExtra("isFeatured", false);
        if (isEdit) {
            postType = "EDIT";
            isUpgrade = getIntent().getBooleanExtra("IS_UPGRADE", false);
            postId = getIntent().getStringExtra("postId");

        } else {
            postType = "ADD";
            categoryFieldBeans = getIntent().getParcelableArrayListExtra("catFieldList");
            checkBoxItemList = getIntent().getStringArrayListExtra("checkboxList");
            multiImageList = getIntent().getStringArrayListExtra("multiImageList");
            catId = getIntent().getStringExtra("catId");
            subCatId = getIntent().getStringExtra("subCatId");
            childCatId = getIntent().getStringExtra("childCatId");
            chilSubCatId = getIntent().getStringExtra("childSubId");
            makeId = getIntent().getStringExtra("makeId");
            descriptions = getIntent().getStringExtra("description");
            moreDdescriptions = getIntent().getStringExtra("moreDescription");
            isUrgent = getIntent().getStringExtra("isUrgent");
            isnegotiable = getIntent().getStringExtra("isnegotiable");
        }
    }

    // Setting toolbar title
    private void setToolbarTitle() {
        // Shows the back arrow; tapping it finishes the activity through onClick.
        binding.tbSubscription.ivBackBlack.setVisibility(View.VISIBLE);
        binding.tbSubscription.tvTitle.setText(getResources().getString(R.string.subscription));
    }

    // Setting data to regular
    @SuppressLint("NotifyDataSetChanged")
    private void setRegularAdapter() {
        // Builds a SubscriptionAdapter over regularList, with no featured list and the featured
        // flag set to false, coloured by the current dark flag.
        subscriptionAdapter = new SubscriptionAdapter(SubscriptionActivity.this, regularList, null, false, value);
        binding.rvRegular.setLayoutManager(new LinearLayoutManager(SubscriptionActivity.this));
        binding.rvRegular.setAdapter(subscriptionAdapter); // set the Adapter to RecyclerView
        binding.rvRegular.setLayoutFrozen(true);        // lock the recyclerview in disable frozen

    }

    // Setting data to featured
    @SuppressLint("NotifyDataSetChanged")
    private void setFeatureAdapter() {
        // Same adapter type in featured mode: only featuredList is passed and the flag is true.
        // getSubscriptionList calls this once both plan lists have arrived non-empty.
        subscriptionAdapter = new SubscriptionAdapter(SubscriptionActivity.this, null, featuredList, true, value);
        binding.rvFeatured.setLayoutManager(new LinearLayoutManager(SubscriptionActivity.this));
        binding.rvFeatured.setAdapter(subscriptionAdapter);                  // set the Adapter to RecyclerView
        binding.rvFeatured.setLayoutFrozen(true);                            // lock the recyclerview in disable frozen

    }

    // Setting listeners
    private void setListeners() {
        // Each registered view routes its tap to onClick.
        binding.tvUpgradeNow.setOnClickListener(this);
        binding.tbSubscription.ivBackBlack.setOnClickListener(this);
        binding.rlRegular.setOnClickListener(this);
        binding.rlFeatures.setOnClickListener(this);
        binding.tvReport.setOnClickListener(this);
        binding.tvChangegsm.setOnClickListener(this);
        binding.tvResendopt.setOnClickListener(this);
        binding.tvViewAds.setOnClickListener(this);
        binding.tvSkipPayment.setOnClickListener(this);

    }

    // Handling data on button click
    @Override
    public void onClick(View view) {
        // The pay button is the main branch. The other ids finish the screen, open other screens,
        // reset the OTP attempt, resend a code or skip payment.
        int id = view.getId();
        if (id == R.id.iv_back_black) {
            finish();
        } else if (id == R.id.tv_category) {
            Intent intent = new Intent(SubscriptionActivity.this, CategoryActivity.class);
            intent.putExtra("isSubscription", true);
            // Request code 88 is matched in onActivityResult to read the chosen category.
            startActivityForResult(intent, 88);
        } else if (id == R.id.tv_report) {
            startActivity(new Intent(SubscriptionActivity.this, ContactUsActivity.class));
        } else if (id == R.id.tv_upgrade_now) {

            // Paying requires a logged-in user with a non-empty stored mobile number; otherwise
            // the login screen opens. The same mobile number is sent with every ad upload.
            if (prefManager.getPreference("isLogin", false) && prefManager.getPreference("mobileNo") != null && !prefManager.getPreference("mobileNo").toString().isEmpty()) {
                if (isUpgrade) {
                        // In upgrade mode everything is handed to payAndUpgrade with the current
                        // plan and method. postId must be numeric here, because Integer.valueOf
                        // throws on null or non-numeric text.
                        payAndUpgrade(this.subType,selectedMethodId,Integer.valueOf(postId));


                } else {
                    // Non-upgrade path: a new ad is submitted together with the payment. Plan "1"
                    // submits at once with the chosen method id. Any other plan goes through the
                    // method checks below.
                    if (subType.isEmpty()) {
                        Helper.showSnackBar(binding.getRoot(), getResources().getString(R.string.please_select_a_subscription_type_first));
                    } else if (subType.equals("1")) {
                        addSellPost(String.valueOf(1), selectedMethodId);
                    } else if (!subType.equals("2") && subType.equals("1")) {
                        if (isEdit)
                            upgradeUserSubscription();
                        else
                            addSellPost(subType, 0);
                    }
                    else {
                        // For a paid plan, a real payment method must be chosen first.
                        if (selectedMethodId == 0) {
                            Helper.showSnackBar(binding.getRoot(), getResources().getString(R.string.please_select_payment_method));
                            binding.svSub.setFocusable(true);
                        } else if (selectedMethodId == 1 || selectedMethodId == 9) {
                            if (isEdit) {
                                upgradeUserSubscription();
                            } else {
                                addSellPost(String.valueOf(2), selectedMethodId);
                            }
                        } else if (selectedMethodId == 7 || selectedMethodId == 10) {
                            // Two-step OTP flow. Without a token, a tap requests payment for a
                            // 12-character number; twelve digits pass and eleven are rejected.
                            // With a token, a tap verifies a code of exactly 6 characters. A
                            // successful verification submits the ad as plan "2", and addSellPost
                            // then records the transaction.
                            if (mtnToken.isEmpty()) {
                                if (customerGSM.getText().toString().trim().length() != 12) {
                                    Helper.showSnackBar(binding.getRoot(), getResources().getString(R.string.invalid_number));
                                } else {
                                    mtnPay(selectedMethodId);
                                }
                            } else {
                                if (mtnOTP.getText().toString().trim().length() != 6) {
                                    Helper.showSnackBar(binding.getRoot(), getResources().getString(R.string.invalid_gsm));
                                } else {
                                    varifyMtnPin(selectedMethodId);
                                }
                            }
                        } else if (selectedMethodId == 6) {
                           addSellPost(subType, selectedMethodId);
                        } else if (selectedMethodId == 8) {
                            if (mtnToken.isEmpty()) {
                                if (customerGSM.getText().toString().trim().length() != 10) {
                                    Helper.showSnackBar(binding.getRoot(), getResources().getString(R.string.invalid_gsm));
                                } else {
                                    syriatelPay(selectedMethodId);
                                }
                            } else {
                                if (mtnOTP.getText().toString().trim().length() < 4) {
                                    Helper.showSnackBar(binding.getRoot(), getResources().getString(R.string.invalid_gsm));
                                } else {
                                    varifySyriatelPin(selectedMethodId);
                                }
                            }
                        }
                    }
                }
            } else {
                startActivity(new Intent(SubscriptionActivity.this, LoginActivity.class));
            }
        } else if (id == R.id.tv_changegsm) {
            // Abandons the current OTP attempt. The token and order reference are cleared and the
            // number field is enabled again, so the next tap requests a new code.
            binding.rlOtp.setVisibility(View.GONE);
            binding.etCustgsm.setText("");
            binding.etCustgsm.setEnabled(true);
            mtnToken = "";
            orderRef = "";
            binding.tvUpgradeNow.setText(getResources().getString(R.string.proceed_to_pay));
            binding.tvUpgradeNow.setBackground(getResources().getDrawable(R.drawable.redd_btn_bg));
        } else if (id == R.id.tv_view_ads) {
            callMyads();
        } else if (id == R.id.tv_resendopt) {
            resendOTP();
        } else if (id == R.id.tv_skip_payment) {
            skipPayment();
        }
    }

    /**
     * Asks the user to confirm a regular, unpaid listing; nothing is sent to the server. On
     * confirmation the activity finishes and MyAdsActivity opens with is_come_from_subs set to
     * true.
     */
    private void skipPayment() {
        Intent in = new Intent(SubscriptionActivity.this, MyAdsActivity.class);

        DialogUtils.showAlertDialog(SubscriptionActivity.this,
                getString(R.string.regular_subscription),
                new OnDialogClickListener() {
                    @Override
                    public void onPositiveClick() {
                            finish();
                        in.putExtra("is_come_from_subs",true);
                        startActivity(in);
                    }
                });
    }

    /**
     * Opens the detail page of the current post, passing the user id, the method and the order
     * reference.
     */
    private void callMyads() {
        Intent intent = new Intent(SubscriptionActivity.this, ProductDetailActivity.class);
        intent.putExtra("otherId", userId);
        intent.putExtra("selectedMethodId", selectedMethodId);
        intent.putExtra("productId", postId);
        intent.putExtra("orderRef", orderRef);
        // CLEAR_TOP combined with SINGLE_TOP brings an existing instance of that screen to the
        // front and removes the screens above it, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * Asks the server to send the OTP again for the pending order. It reuses the token, order id
     * and merchantMSISDN that syriatelPay stored; only syriatelPay's success makes the resend link
     * visible. Success changes nothing on screen; only a non-200 code shows the server message.
     */
    private void resendOTP() {
        if (Helper.isInternetOn(SubscriptionActivity.this)) {
            Dialog dialog = DialogUtils.getCustomDialogg(SubscriptionActivity.this);
            if (dialog != null) {
                dialog.show();
            }


            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("user_id", userId);
            jsonObject.addProperty("token", mtnToken);
            jsonObject.addProperty("mtnOrderID", orderRef);
            jsonObject.addProperty("merchantMSISDN", merchantMSISDN);
            if (PrefManager.getInstance(SubscriptionActivity.this).getPreference("languageCode", "").equalsIgnoreCase("en")) {
                jsonObject.addProperty("app_language", "english");
            } else {
                jsonObject.addProperty("app_language", "arabic");
            }
            // The Basic authorization header is a fixed user:password string, Base64-encoded
            // without line breaks. Every request method builds it the same way and passes
            // authToken alongside it as a separate argument.
            String basicAuth = "Basic " + new String(Base64.encode("BASIC_AUTH_USER:BASIC_AUTH_PASSWORD".getBytes(), Base64.NO_WRAP));

            ApiClient.getClient().create(ApiInterface.class)
                    .resendSyriaTelPin(basicAuth, authToken, jsonObject)
                    .enqueue(new Callback<CommonResponseBean>() {
                        @Override
                        public void onResponse(@NonNull Call<CommonResponseBean> call, @NonNull retrofit2.Response<CommonResponseBean> response) {
                            try {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                if (response.isSuccessful()) {
                                    CommonResponseBean commonResponseBean = response.body();
                                    assert commonResponseBean != null;
                                    if (commonResponseBean.getResponseCode() != 200) {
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
                            // A network failure only dismisses the loading dialog and shows a
                            // retry message. The token and order id stay as they were, so the user
                            // can try again.
                            Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                        }
                    });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    private void getbumpup() {
        // Fetches the bump-up options for this user and shows them in rcBumptup. The response
        // replaces bumpup as a whole. Without a connection nothing is requested.
        if (Helper.isInternetOn(SubscriptionActivity.this)) {
            Dialog dialog = DialogUtils.getCustomDialogg(SubscriptionActivity.this);
            if (dialog != null) {
                dialog.show();
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("user_id", userId);

            if (PrefManager.getInstance(SubscriptionActivity.this).getPreference("languageCode", "").equalsIgnoreCase("en")) {
                jsonObject.addProperty("app_language", "english");
            } else {
                jsonObject.addProperty("app_language", "arabic");
            }

            String basicAuth = "Basic " + new String(Base64.encode("BASIC_AUTH_USER:BASIC_AUTH_PASSWORD".getBytes(), Base64.NO_WRAP));
            ApiClient.getClient().create(ApiInterface.class).getBumpUpdata(basicAuth, authToken, jsonObject)
                    .enqueue(new Callback<BumpUpResponseBean>() {
                        @SuppressLint("NotifyDataSetChanged")
                        @Override
                        public void onResponse(@NonNull Call<BumpUpResponseBean> call, @NonNull retrofit2.Response<BumpUpResponseBean> response) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            if (response.isSuccessful()) {
                                assert response.body() != null;
                                // The assert does not guard the body at runtime on Android. Any
                                // list returned here is handed straight to a new adapter.
                                bumpup = response.body().getResponseData();
                                Log.d("response>>>>>>", "onResponse: " + bumpup.size());
                                setBumptupAdapter();

                            } else {
                                Toast.makeText(SubscriptionActivity.this, "failed", Toast.LENGTH_SHORT).show();
                            }

                        }

                        @Override
                        public void onFailure(@NonNull Call<BumpUpResponseBean> call, @NonNull Throwable t) {
                            Toast.makeText(SubscriptionActivity.this, "failed 1", Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    /**
     * Passes the dark flag for row colours, and this activity as the BumpUpListner that receives
     * row taps in bump().
     */
    private void setBumptupAdapter() {
        bumpTupAdapter = new BumpTupAdapter(this,bumpup,value,this);
        binding.rcBumptup.setLayoutManager(new LinearLayoutManager(this));
        binding.rcBumptup.setAdapter(bumpTupAdapter);
    }

    //subscription list function
    private void getSubscriptionList() {
        // Loads the categories and the regular and featured plans. The plans are used only when
        // both lists are non-empty. Only then is the payment-method list requested, the featured
        // list shown and the initial plan chosen; otherwise the payment spinner never receives
        // methods.
        if (Helper.isInternetOn(SubscriptionActivity.this)) {
            Dialog dialog = DialogUtils.getCustomDialogg(SubscriptionActivity.this);
            if (dialog != null) {
                dialog.show();
            }

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("user_id", userId);
            if (PrefManager.getInstance(SubscriptionActivity.this).getPreference("languageCode", "").equalsIgnoreCase("en")) {
                jsonObject.addProperty("app_language", "english");
            } else {
                jsonObject.addProperty("app_language", "arabic");
            }

            String basicAuth = "Basic " + new String(Base64.encode("BASIC_AUTH_USER:BASIC_AUTH_PASSWORD".getBytes(), Base64.NO_WRAP));
            ApiClient.getClient().create(ApiInterface.class)
                    .getSubscriptionList(basicAuth, authToken, jsonObject)
                    .enqueue(new Callback<SubscriptionListBean>() {
                        @SuppressLint("NotifyDataSetChanged")
                        @Override
                        public void onResponse(@NonNull Call<SubscriptionListBean> call, @NonNull retrofit2.Response<SubscriptionListBean> response) {
                            try {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                if (response.isSuccessful()) {
                                    SubscriptionListBean subscriptionListBean = response.body();
                                    assert subscriptionListBean != null;
                                    if (subscriptionListBean.getResponseCode() == 200) {
                                        if (subscriptionListBean.getResponseData().getCategoryList() != null &&
                                                !subscriptionListBean.getResponseData().getCategoryList().isEmpty()) {
                                            // A missing or empty category list keeps the empty
                                            // list created in init().
                                            categoryList = subscriptionListBean.getResponseData().getCategoryList();
                                        }
                                        if (subscriptionListBean.getResponseData().getRegular() != null &&
                                                subscriptionListBean.getResponseData().getFeatured() != null &&
                                                !subscriptionListBean.getResponseData().getRegular().isEmpty() &&
                                                !subscriptionListBean.getResponseData().getFeatured().isEmpty()) {
                                            regularList = subscriptionListBean.getResponseData().getRegular();
                                            featuredList = subscriptionListBean.getResponseData().getFeatured();
                                            getPaymentList();
                                            setFeatureAdapter();

                                            // The initial plan follows the isFeatured extra.
                                            // Featured highlights rlFeatures, sets plan "2" and
                                            // shows catPrice as bump() has set it so far. Regular
                                            // highlights rlRegular, sets plan "1" and shows a
                                            // price of "0".
                                            if (isFeatured) {
                                                binding.rlRegular.setBackground(null);
                                                binding.rlFeatures.setBackgroundResource(R.drawable.subs_selection_bg);
                                                subType = "2";
                                                binding.lnrPrice.setVisibility(View.VISIBLE);
                                                binding.tvPrice.setText(catPrice);
                                            } else {
                                                binding.rlRegular.setBackgroundResource(R.drawable.subs_selection_bg);
                                                binding.rlFeatures.setBackground(null);
                                                subType = "1";
                                                binding.lnrPrice.setVisibility(View.VISIBLE);
                                                binding.tvPrice.setText("0");


                                            }
                                        }
                                    }
                                    else {
                                        Helper.showSnackBar(binding.getRoot(), subscriptionListBean.getResponseMessage());
                                    }
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<SubscriptionListBean> call, @NonNull Throwable t) {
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
     * Requests the payment methods available for the current catPrice and appends them to
     * paymentList. It runs once, from getSubscriptionList, often before any bump-up is chosen. The
     * spinner is not refreshed here. bump() rebuilds it from paymentList on every tap, so methods
     * that arrive after a selection appear only on the next bump-up tap.
     */
    private void getPaymentList() {
        if (Helper.isInternetOn(SubscriptionActivity.this)) {
            Dialog dialog = DialogUtils.getCustomDialogg(SubscriptionActivity.this);
            if (dialog != null) {
                dialog.show();
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("user_id", userId);
            jsonObject.addProperty("catPrice", catPrice);
            if (PrefManager.getInstance(SubscriptionActivity.this).getPreference("languageCode", "").equalsIgnoreCase("en")) {
                jsonObject.addProperty("app_language", "english");
            } else {
                jsonObject.addProperty("app_language", "arabic");
            }
            String basicAuth = "Basic " + new String(Base64.encode("BASIC_AUTH_USER:BASIC_AUTH_PASSWORD".getBytes(), Base64.NO_WRAP));
            ApiClient.getClient().create(ApiInterface.class)
                    .getPaymentListInfo(basicAuth, authToken, jsonObject)
                    .enqueue(new Callback<PaymentListBean>() {
                        @Override
                        public void onResponse(@NonNull Call<PaymentListBean> call, @NonNull retrofit2.Response<PaymentListBean> response) {
                            try {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                if (response.isSuccessful()) {
                                    PaymentListBean subscriptionListBean = response.body();
                                    assert subscriptionListBean != null;
                                    if (subscriptionListBean.getResponseCode() == 200) {
                                        // The methods are added to any already held. A repeated
                                        // call would duplicate the spinner entries built by
                                        // bump().
                                        paymentList.addAll(subscriptionListBean.getResponseData().getPaymentMethods());

                                    } else {
                                        Helper.showSnackBar(binding.getRoot(), subscriptionListBean.getResponseMessage());
                                    }
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<PaymentListBean> call, @NonNull Throwable t) {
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
     * First step of the 7/10 OTP flow. It sends the price, the typed number and the method id.
     */
    private void mtnPay(Integer paymentID) {
        if (Helper.isInternetOn(SubscriptionActivity.this)) {
            Dialog dialog = DialogUtils.getCustomDialogg(SubscriptionActivity.this);
            if (dialog != null) {
                dialog.show();
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("user_id", userId);
            jsonObject.addProperty("amount", catPrice);
            jsonObject.addProperty("customerGSM", customerGSM.getText().toString());
            jsonObject.addProperty("paymentID", paymentID);
            if (PrefManager.getInstance(SubscriptionActivity.this).getPreference("languageCode", "").equalsIgnoreCase("en")) {
                jsonObject.addProperty("app_language", "english");
            } else {
                jsonObject.addProperty("app_language", "arabic");
            }
            String basicAuth = "Basic " + new String(Base64.encode("BASIC_AUTH_USER:BASIC_AUTH_PASSWORD".getBytes(), Base64.NO_WRAP));

            ApiClient.getClient().create(ApiInterface.class).getMTNStatus(basicAuth, authToken, jsonObject)
                    .enqueue(new Callback<CommonResponseBean>() {
                        @Override
                        public void onResponse(@NonNull Call<CommonResponseBean> call, @NonNull retrofit2.Response<CommonResponseBean> response) {
                            try {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                if (response.isSuccessful()) {
                                    CommonResponseBean commonResponseBean = response.body();
                                    assert commonResponseBean != null;
                                    if (commonResponseBean.getResponseCode() == 200) {
                                        // On a 200 code the token, order id, terminal, phone and
                                        // guid are kept for varifyMtnPin. The OTP row appears, the
                                        // number is locked, the change link shows and the button
                                        // becomes a confirm button. Because mtnToken is no longer
                                        // empty, the next pay tap goes to verification.
                                        mtnToken = commonResponseBean.getMtnToken();
                                        orderRef = commonResponseBean.getMtnOrderID();
                                        terminal = commonResponseBean.getTerminal();
                                        phone = commonResponseBean.getPhone();
                                        guid = commonResponseBean.getGuid();
                                        binding.rlOtp.setVisibility(View.VISIBLE);
                                        binding.etCustgsm.setEnabled(false);
                                        binding.tvChangegsm.setVisibility(View.VISIBLE);
                                        binding.tvUpgradeNow.setText(R.string.confirm_payment);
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
     * First step of the method 8 flow, built like mtnPay. It keeps merchantMSISDN instead of
     * terminal, phone and guid, and also shows the resend link that resendOTP serves.
     */
    private void syriatelPay(Integer paymentID) {
        Log.d("SyriatelPay", "syriatelPay: ");
        if (Helper.isInternetOn(SubscriptionActivity.this)) {
            Dialog dialog = DialogUtils.getCustomDialogg(SubscriptionActivity.this);
            if (dialog != null) {
                dialog.show();
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("user_id", userId);
            jsonObject.addProperty("amount", catPrice);
            jsonObject.addProperty("customerGSM", customerGSM.getText().toString());
            jsonObject.addProperty("paymentID", paymentID);
            if (PrefManager.getInstance(SubscriptionActivity.this).getPreference("languageCode", "").equalsIgnoreCase("en")) {
                jsonObject.addProperty("app_language", "english");
            } else {
                jsonObject.addProperty("app_language", "arabic");
            }
            String basicAuth = "Basic " + new String(Base64.encode("BASIC_AUTH_USER:BASIC_AUTH_PASSWORD".getBytes(), Base64.NO_WRAP));
            ApiClient.getClient().create(ApiInterface.class).syriaTelPay(basicAuth, authToken, jsonObject)
                    .enqueue(new Callback<CommonResponseBean>() {
                        @Override
                        public void onResponse(@NonNull Call<CommonResponseBean> call, @NonNull retrofit2.Response<CommonResponseBean> response) {
                            try {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                if (response.isSuccessful()) {
                                    CommonResponseBean commonResponseBean = response.body();
                                    assert commonResponseBean != null;
                                    if (commonResponseBean.getResponseCode() == 200) {
                                        mtnToken = commonResponseBean.getMtnToken();
                                        orderRef = commonResponseBean.getMtnOrderID();
                                        merchantMSISDN = commonResponseBean.getMerchantMSISDN();
                                        binding.rlOtp.setVisibility(View.VISIBLE);
                                        binding.etCustgsm.setEnabled(false);
                                        binding.tvChangegsm.setVisibility(View.VISIBLE);
                                        binding.tvUpgradeNow.setText(R.string.confirm_payment);
                                        binding.tvResendopt.setVisibility(View.VISIBLE);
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
     * Second step of the 7/10 flow. It sends the typed code with the token and order id, plus the
     * terminal, phone and guid saved by mtnPay.
     */
    private void varifyMtnPin(Integer paymentID) {
        if (Helper.isInternetOn(SubscriptionActivity.this)) {
            Dialog dialog = DialogUtils.getCustomDialogg(SubscriptionActivity.this);
            if (dialog != null) {
                dialog.show();
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("user_id", userId);
            jsonObject.addProperty("token", mtnToken);
            jsonObject.addProperty("mtn_otp", mtnOTP.getText().toString());
            jsonObject.addProperty("mtnOrderID", orderRef);
            if (PrefManager.getInstance(SubscriptionActivity.this).getPreference("languageCode", "").equalsIgnoreCase("en")) {
                jsonObject.addProperty("app_language", "english");
            } else {
                jsonObject.addProperty("app_language", "arabic");
            }

            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            String basicAuth = "Basic " + new String(Base64.encode("BASIC_AUTH_USER:BASIC_AUTH_PASSWORD".getBytes(), Base64.NO_WRAP));

            jsonObject.addProperty("terminal", terminal);
            jsonObject.addProperty("phone", phone);
            jsonObject.addProperty("guid", guid);
            apiService.varifyMtnPin(basicAuth, authToken, jsonObject)
                    .enqueue(new Callback<CommonResponseBean>() {
                        @Override
                        public void onResponse(@NonNull Call<CommonResponseBean> call, @NonNull retrofit2.Response<CommonResponseBean> response) {
                            try {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                if (response.isSuccessful()) {
                                    CommonResponseBean commonResponseBean = response.body();
                                    assert commonResponseBean != null;
                                    if (commonResponseBean.getResponseCode() == 200) {
                                        // After a 200 code the transaction id is kept. In upgrade
                                        // mode the payment is recorded against postId. Otherwise
                                        // the ad is submitted as plan "2", and addSellPost records
                                        // the payment once the new post id exists.
                                        mtntransactionId = commonResponseBean.getTransactionId();
                                        if (isUpgrade) {
                                            saveTransaction(paymentID,Integer.valueOf(postId),false);
                                        } else {
                                            addSellPost(String.valueOf(2), paymentID);
                                        }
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
     * Second step of the method 8 flow. It matches varifyMtnPin except that merchantMSISDN is sent
     * in place of terminal, phone and guid, and success takes the same two routes.
     */
    private void varifySyriatelPin(Integer paymentID) {
        if (Helper.isInternetOn(SubscriptionActivity.this)) {
            Dialog dialog = DialogUtils.getCustomDialogg(SubscriptionActivity.this);
            if (dialog != null) {
                dialog.show();
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("user_id", userId);
            jsonObject.addProperty("token", mtnToken);
            jsonObject.addProperty("mtn_otp", mtnOTP.getText().toString());
            jsonObject.addProperty("mtnOrderID", orderRef);
            jsonObject.addProperty("merchantMSISDN", merchantMSISDN);
            if (PrefManager.getInstance(SubscriptionActivity.this).getPreference("languageCode", "").equalsIgnoreCase("en")) {
                jsonObject.addProperty("app_language", "english");
            } else {
                jsonObject.addProperty("app_language", "arabic");
            }
            String basicAuth = "Basic " + new String(Base64.encode("BASIC_AUTH_USER:BASIC_AUTH_PASSWORD".getBytes(), Base64.NO_WRAP));
            ApiClient.getClient().create(ApiInterface.class).varifySyriaTelPin(basicAuth, authToken, jsonObject)
                    .enqueue(new Callback<CommonResponseBean>() {
                        @Override
                        public void onResponse(@NonNull Call<CommonResponseBean> call, @NonNull retrofit2.Response<CommonResponseBean> response) {
                            try {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                if (response.isSuccessful()) {
                                    CommonResponseBean commonResponseBean = response.body();
                                    assert commonResponseBean != null;
                                    if (commonResponseBean.getResponseCode() == 200) {
                                        mtntransactionId = commonResponseBean.getTransactionId();
                                        if (isUpgrade) {
                                            saveTransaction(paymentID,Integer.valueOf(postId),false);
                                        } else {
                                            addSellPost(String.valueOf(2), paymentID);
                                        }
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
     * Records a payment for a post. It is called after a verified OTP payment (isCashPayment
     * false) and for cash in upgrade mode (true). On a 200 code it shows the server message and
     * then opens MyAdsActivity. Along with the ids it sends the plan id, days, price, transaction
     * id and today's date.
     */
    private void saveTransaction(Integer paymentID,Integer postID,boolean isCashPayment) {
        if (Helper.isInternetOn(SubscriptionActivity.this)) {
            String currentDate;
            // LocalDate needs API 26. Older devices produce the same yyyy-MM-dd text through
            // getCurrentDate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                currentDate = LocalDate.now().toString();
            } else {
                currentDate = getCurrentDate();
            }
            Dialog dialog = DialogUtils.getCustomDialogg(SubscriptionActivity.this);
            if (dialog != null) {
                dialog.show();
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("user_id", userId);
            jsonObject.addProperty("token", mtnToken);
            jsonObject.addProperty("postID", postID);
            jsonObject.addProperty("gateway_id",paymentID );
            // Cash is recorded with payment status "0" and an order reference taken from
            // Math.random(), a decimal string between 0 and 1. Online payments are recorded with
            // status "1" and the gateway order reference kept in orderRef.
            if (isCashPayment) {
                jsonObject.addProperty("payment_status", "0");
                jsonObject.addProperty("orderRef", String.valueOf(Math.random()));
            } else {
                jsonObject.addProperty("payment_status", "1");
                jsonObject.addProperty("orderRef", orderRef);
            }

            jsonObject.addProperty("transaction_id", mtntransactionId);
            jsonObject.addProperty("amount",catPrice);
            // subType and subDays are the values the latest bump-up tap left; mtntransactionId is
            // "" for cash unless an earlier verification set it.
            jsonObject.addProperty("subscription_type", subType);
            jsonObject.addProperty("subcription_days", subDays);
            jsonObject.addProperty("subscription_date", currentDate);
            if (PrefManager.getInstance(SubscriptionActivity.this).getPreference("languageCode", "").equalsIgnoreCase("en")) {
                jsonObject.addProperty("app_language", "english");
            } else {
                jsonObject.addProperty("app_language", "arabic");
            }
            String basicAuth = "Basic " + new String(Base64.encode("BASIC_AUTH_USER:BASIC_AUTH_PASSWORD".getBytes(), Base64.NO_WRAP));

            ApiClient.getClient().create(ApiInterface.class).saveTransaction(basicAuth, authToken, jsonObject)
                    .enqueue(new Callback<CommonResponseBean>() {
                        @Override
                        public void onResponse(@NonNull Call<CommonResponseBean> call, @NonNull retrofit2.Response<CommonResponseBean> response) {
                            try {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                if (response.isSuccessful()) {
                                    CommonResponseBean commonResponseBean = response.body();
                                    assert commonResponseBean != null;
                                    if (commonResponseBean.getResponseCode() == 200) {
                                        Intent myAdsIntent = new Intent(SubscriptionActivity.this, MyAdsActivity.class);
                                        myAdsIntent.putExtra("otherId", userId);
                                        myAdsIntent.putExtra("selectedMethodId", selectedMethodId);
                                        myAdsIntent.putExtra("post_id", postId);
                                        myAdsIntent.putExtra("orderRef", orderRef);
                                        // is_come_from_subs mirrors isCashPayment: true after
                                        // cash, false after an online payment.
                                        if (isCashPayment) {
                                            myAdsIntent.putExtra("is_come_from_subs",true);
                                        }
                                        else {
                                            myAdsIntent.putExtra("is_come_from_subs",false);
                                        }
                                        // The user must acknowledge the server message before
                                        // leaving. The activity finishes only from that button.
                                        DialogUtils.showAlertDialogWithSingleButton(SubscriptionActivity.this,
                                                commonResponseBean.getResponseMessage(),
                                                new OnDialogClickListener() {
                                                    @Override
                                                    public void onPositiveClick() {
                                                        startActivity(myAdsIntent);
                                                        finish();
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
     * Builds yyyy-MM-dd by hand. Calendar months count from 0, hence the +1: month index 0 becomes
     * "01", and %02d turns day 7 into "07".
     */
    private String getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return String.format("%04d-%02d-%02d", year, month, day);
    }






    /**
     * Upgrade-mode payment for an existing post; onClick calls it only when isUpgrade is true. The
     * price chosen through bump() picks the route. A positive price goes to the chosen payment
     * method; exactly "0" ends in skipPayment. Any other value that parses as zero or below, for
     * example "00" or "-5", calls upgradeUserSubscription. Integer.parseInt requires catPrice to
     * be an integer string once the first check is passed.
     */
    private void payAndUpgrade(String SubscriptionType, Integer paytype,Integer postID) {
        if (SubscriptionType=="1" && catPrice!="0"){

            Helper.showSnackBar(binding.getRoot(), getResources().getString(R.string.select_your_bumpup));
        } else if (Integer.parseInt(catPrice)>0) {
            // Paid route, using the same method checks as onClick. The differences: e-cash methods
            // go straight to ecashPayment for the existing post, and cash is recorded with
            // saveTransaction instead of a new upload.
            if (selectedMethodId == 0) {
            Helper.showSnackBar(binding.getRoot(), getResources().getString(R.string.please_select_payment_method));
            binding.svSub.setFocusable(true);
        } else if (paytype == 1 || paytype == 9) {
            ecashPayment(postID, paytype);
        } else if (paytype == 7 || paytype == 10) {
            // Methods 7 and 10: request a code for a 12-character number, then verify a
            // 6-character code. Since isUpgrade is true on this path, verification records the
            // payment through saveTransaction.
            if (mtnToken == "") {
                if (customerGSM.getText().toString().trim().length() != 12) {
                    Helper.showSnackBar(binding.getRoot(), getResources().getString(R.string.please_enter_gsm));
                } else {
                    mtnPay(selectedMethodId);
                }
            } else {
                if (mtnOTP.getText().toString().trim().length() != 6) {
                    Helper.showSnackBar(binding.getRoot(), getResources().getString(R.string.invalid_gsm));
                } else {
                    varifyMtnPin(selectedMethodId);
                }
            }
        } else if (paytype == 6) {
            // Cash for an existing post is recorded at once with isCashPayment true, so it gets
            // status "0" and a random order reference.
            saveTransaction(paytype,postID, true);
        }
        else if (mtnToken=="") {
            // Every remaining method id takes the method 8 flow: a 10-character number first, then
            // a code of at least 4 characters.
            if (customerGSM.getText().toString().trim().length()!=10) {
                Helper.showSnackBar(binding.getRoot(),getResources().getString(R.string.invalid_gsm));
            }
            else {
                syriatelPay(selectedMethodId);
            }
        }
        else {
            if (mtnOTP.getText().toString().trim().length()<4) {
                Helper.showSnackBar(binding.getRoot(),getResources().getString(R.string.invalid_gsm));
            }
            else {
                varifySyriatelPin(selectedMethodId);
            }

        }

    }
        else if (Objects.equals(catPrice, "0")){

            // A price of exactly "0" sends no request and ends with the skipPayment confirmation.
            skipPayment();
        }

        else upgradeUserSubscription();

    }


    /**
     * Shows a long snackbar moved to the top of its container. The cast requires the snackbar view
     * to carry FrameLayout.LayoutParams; any other container type makes it throw
     * ClassCastException.
     */
    public void showSnackbarAtTop(View rootView, String message) {
        Snackbar snackbar = Snackbar.make(rootView, message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
        params.gravity = Gravity.TOP;
        snackbarView.setLayoutParams(params);
        snackbar.show();
    }


    /**
     * Changes the subscription of an existing post without a payment step, using the body from
     * createUpdateSubscriptionRequest. On a 200 code in upgrade mode it asks the MyAdsActivity
     * instance to refresh. It then shows the server message and finishes once that is
     * acknowledged.
     */
    private void upgradeUserSubscription() {
        if (Helper.isInternetOn(SubscriptionActivity.this)) {
            Dialog dialog = DialogUtils.getCustomDialogg(SubscriptionActivity.this);
            if (dialog != null) {
                dialog.show();
            }
            JsonObject jsonObject = createUpdateSubscriptionRequest();
            // app_language is already set by createUpdateSubscriptionRequest.
            // JsonObject.addProperty replaces the member with the same value, so the body does not
            // change.
            if (PrefManager.getInstance(SubscriptionActivity.this).getPreference("languageCode", "").equalsIgnoreCase("en")) {
                jsonObject.addProperty("app_language", "english");
            } else {
                jsonObject.addProperty("app_language", "arabic");
            }
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            String basicAuth = "Basic " + new String(Base64.encode("BASIC_AUTH_USER:BASIC_AUTH_PASSWORD".getBytes(), Base64.NO_WRAP));
            Log.d("jsonObject>>>>", "upgradeUserSubscription: " + jsonObject);

            apiService.updateSubscription(basicAuth, authToken, jsonObject)
                    .enqueue(new Callback<CommonResponseBean>() {
                        @Override
                        public void onResponse(@NonNull Call<CommonResponseBean> call, @NonNull retrofit2.Response<CommonResponseBean> response) {
                            try {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                if (response.isSuccessful()) {
                                    CommonResponseBean commonResponseBean = response.body();
                                    assert commonResponseBean != null;
                                    if (commonResponseBean.getResponseCode() == 200) {
                                        if (isUpgrade)
                                            MyAdsActivity.getInstance().update();

                                        DialogUtils.showAlertDialogWithSingleButton(SubscriptionActivity.this,
                                                commonResponseBean.getResponseMessage(),
                                                new OnDialogClickListener() {
                                                    @Override
                                                    public void onPositiveClick() {
                                                        finish();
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
     * Call ecash payment api and open the returned payment page in the web view
     */
    private void ecashPayment(Integer post_id, Integer payment_id) {
        // Sends the post id, method, price and days. A 200 response carries the page to load, the
        // URL the gateway returns to when it is done, and an order reference. The order reference
        // is kept in orderRef for later screens.
        if (Helper.isInternetOn(SubscriptionActivity.this)) {
            Dialog dialog = DialogUtils.getCustomDialogg(SubscriptionActivity.this);
            if (dialog != null) {
                dialog.show();
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("user_id", userId);
            jsonObject.addProperty("post_id", post_id);
            jsonObject.addProperty("payment_id", payment_id);
            jsonObject.addProperty("amount", catPrice);
            jsonObject.addProperty("subcription_days", subDays);
            if (PrefManager.getInstance(SubscriptionActivity.this).getPreference("languageCode", "").equalsIgnoreCase("en")) {
                jsonObject.addProperty("app_language", "english");
            } else {
                jsonObject.addProperty("app_language", "arabic");
            }

            String basicAuth = "Basic " + new String(Base64.encode("BASIC_AUTH_USER:BASIC_AUTH_PASSWORD".getBytes(), Base64.NO_WRAP));
            retrofit2.Call<CommonResponseBean> call = ApiClient.getClient().create(ApiInterface.class)
                    .getEcashUrl(basicAuth, authToken, jsonObject);
            call.enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(@NonNull retrofit2.Call<CommonResponseBean> call, @NonNull retrofit2.Response<CommonResponseBean> response) {
                    try {
                        if (response.isSuccessful()) {
                            CommonResponseBean commonResponseBean = response.body();
                            assert commonResponseBean != null;

                            if (commonResponseBean.getResponseCode() == 200) {
                                String eCashRedirectUrl = commonResponseBean.getEcashRedirectUrl();
                                String eCashUrl = commonResponseBean.getEcashUrl();
                                orderRef = commonResponseBean.getOrderRef();

                                // wv_ecash is part of this layout and is made visible over the
                                // form. onPageStarted and onPageFinished reuse the same loading
                                // dialog for every page load.
                                WebView wv = findViewById(R.id.wv_ecash);
                                wv.setVisibility(View.VISIBLE);
                                wv.setWebViewClient(new WebViewClient() {
                                    @Override
                                    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                                        // Completion is detected through history updates. Once
                                        // navigation reaches the redirect URL, compared ignoring
                                        // case, the WebView is destroyed. The user is sent to
                                        // MyAdsActivity after acknowledging the server message,
                                        // with the post id and order reference as extras.
                                        if (url.equalsIgnoreCase(eCashRedirectUrl)) {
                                            view.destroy();
                                            Intent myAdsIntent = new Intent(SubscriptionActivity.this,MyAdsActivity.class);
                                            myAdsIntent.putExtra("otherId",userId);
                                            myAdsIntent.putExtra("selectedMethodId",selectedMethodId);
                                            myAdsIntent.putExtra("post_id",post_id);
                                            myAdsIntent.putExtra("orderRef",orderRef);
                                            DialogUtils.showAlertDialogWithSingleButton(SubscriptionActivity.this,
                                                    commonResponseBean.getResponseMessage(),
                                                    new OnDialogClickListener() {
                                                        @Override
                                                        public void onPositiveClick() {
                                                            startActivity(myAdsIntent);
                                                            finish();
                                                        }
                                                    });
                                        }
                                        super.doUpdateVisitedHistory(view, url, isReload);
                                    }

                                    @Override
                                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                                        if (dialog != null) {
                                            dialog.show();
                                        }
                                    }

                                    @Override
                                    public void onPageFinished(WebView view, String url) {

                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    }

                                    @Override
                                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                                        // The SSL error is only logged by its primary type. The
                                        // parent implementation then runs, and WebViewClient's
                                        // default cancels the load.
                                        switch (error.getPrimaryError()) {
                                            case SslError.SSL_UNTRUSTED:
                                                Log.d("RITN", "SslError : The certificate authority is not trusted.");
                                                break;
                                            case SslError.SSL_EXPIRED:
                                                Log.d("RITN", "SslError : The certificate has expired.");
                                                break;
                                            case SslError.SSL_IDMISMATCH:
                                                Log.d("RITN", "The certificate Hostname mismatch.");
                                                break;
                                            case SslError.SSL_NOTYETVALID:
                                                Log.d("RITN", "The certificate is not yet valid.");
                                                break;
                                        }
                                        super.onReceivedSslError(view, handler, error);
                                    }

                                    @Override
                                    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                                        // Any page load error ends the flow: a gateway error
                                        // dialog appears, and acknowledging it finishes the
                                        // activity.
                                        DialogUtils.showAlertDialogWithSingleButton(SubscriptionActivity.this,
                                                getString(R.string.gateway_error),
                                                new OnDialogClickListener() {
                                                    @Override
                                                    public void onPositiveClick() {
                                                        finish();
                                                    }
                                                });
                                        super.onReceivedError(view, errorCode, description, failingUrl);
                                    }
                                });
                                wv.clearHistory();  // history is cleared, the user opens your web page in the same WebView
                                // clearCache(false) empties only the in-memory cache and keeps
                                // disk files. Together with WebStorage.deleteAllData, the gateway
                                // page starts without web storage left from earlier sessions.
                                // JavaScript, DOM storage and script-opened windows are enabled
                                // for it.
                                wv.clearCache(false);
                                wv.getSettings().setJavaScriptEnabled(true);
                                wv.getSettings().setDomStorageEnabled(true);
                                WebStorage webStorage = WebStorage.getInstance();
                                webStorage.deleteAllData();
                                wv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                wv.loadUrl(eCashUrl);


                            } else {
                                Helper.showSnackBar(binding.getRoot(), commonResponseBean.getResponseMessage());
                                // Besides the snackbar, a 402 code shows a dialog. Acknowledging
                                // it opens the login screen and finishes this activity.
                                if (commonResponseBean.getResponseCode() == 402) {
                                    DialogUtils.showAlertDialogWithSingleButton(SubscriptionActivity.this,
                                            commonResponseBean.getResponseMessage(),
                                            new OnDialogClickListener() {
                                                @Override
                                                public void onPositiveClick() {
                                                    // On Click Logic on Positive Button
                                                    startActivity(new Intent(SubscriptionActivity.this, LoginActivity.class));
                                                    finish();
                                                }
                                            });
                                }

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
     * Creating all api parameters for the update-subscription request body and return jsonObject
     *
     * @return jsonObject
     */
    private JsonObject createUpdateSubscriptionRequest() {
        // app_language is chosen the same way as in the other requests. subscription_type and
        // subscription_days hold the latest plan id and days from getSubscriptionList or bump().
        JsonObject jsonObject = new JsonObject();
        if (PrefManager.getInstance(SubscriptionActivity.this).getPreference("languageCode", "").equalsIgnoreCase("en")) {
            jsonObject.addProperty("app_language", "english");
        } else {
            jsonObject.addProperty("app_language", "arabic");
        }
        jsonObject.addProperty("user_id", userId);
        jsonObject.addProperty("post_id", postId);
        jsonObject.addProperty("post_type", postType);
        jsonObject.addProperty("subscription_type", subType);
        jsonObject.addProperty("subscription_days", subDays);

        return jsonObject;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the category picker started with code 88. The data is read only on RESULT_OK.
        if (requestCode == 88 && resultCode == RESULT_OK) {
            categoryId = data.getStringExtra("catId");
            categoryName = data.getStringExtra("catName");
        }

    }

    public static Retrofit getClient() {
        // Builds a new Retrofit instance on every call but shares the static OkHttp client, so
        // logging and the 40-second timeouts apply. The callback executor posts results to the
        // main looper, so addSellPost's callbacks can update views directly.
        return new Retrofit.Builder().baseUrl(ApiRequestUrl.BASE_URL)
                .addConverterFactory((GsonConverterFactory.create()))
                .client(okHttpClient)
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                .build();
    }

    public static RequestBody toRequestBody(String value) {
        // Wraps a string as a text/plain multipart field. addSellPost uses it for the dynamic
        // category fields.
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * Uploads the ad as multipart form data with the chosen plan and method id, then chains the
     * next payment step by method. 1 or 9 opens the e-cash page for the new post, and 7, 10 or 8
     * record the already verified payment. 0 and 6 stop once the post id is saved. Every form
     * value comes from fields filled by getDataFromIntent and init(), so those must have run
     * first.
     */
    public void addSellPost(String SubscriptionType, Integer paytype) {
        if (Helper.isInternetOn(SubscriptionActivity.this)) {
            Dialog dialog = DialogUtils.getCustomDialogg(SubscriptionActivity.this);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Loading state: the view-ads link and v4 are hidden and the progress bar is
                    // shown. A 200 response restores them.
                    dialog.show();
                    binding.tvViewAds.setVisibility(View.GONE);
                    binding.v4.setVisibility(View.GONE);
                    binding.progressbar.setVisibility(View.VISIBLE);


                }
            });


            ApiInterface apiService = getClient().create(ApiInterface.class);
            Map<String, RequestBody> othersParts = new HashMap<>();
            MultipartBody.Part[] phot = new MultipartBody.Part[multiImageList.size()];
            Log.e("Multi_image_path Size", "" + multiImageList.size());
            String basicAuth = "Basic " + new String(Base64.encode("BASIC_AUTH_USER:BASIC_AUTH_PASSWORD".getBytes(), Base64.NO_WRAP));


            // Each form value becomes a text/plain part. RequestBody.create reads the string
            // content, so every value passed here must be non-null.
            RequestBody subscriptionTypeBody = RequestBody.create(MediaType.parse("text/plain"), SubscriptionType);
            RequestBody userIDD = RequestBody.create(MediaType.parse("text/plain"), userId);
            RequestBody catIds = RequestBody.create(MediaType.parse("text/plain"), catId);
            RequestBody subCatId1 = RequestBody.create(MediaType.parse("text/plain"), subCatId);
            RequestBody childCatId1 = RequestBody.create(MediaType.parse("text/plain"), childCatId);
            RequestBody childSubCatId = RequestBody.create(MediaType.parse("text/plain"), chilSubCatId);
            RequestBody makeId1 = RequestBody.create(MediaType.parse("text/plain"), makeId);
            // Mobile number, user name and email come from preferences, with "" when absent,
            // rather than from the intent.
            RequestBody mobileNo = RequestBody.create(MediaType.parse("text/plain"), prefManager.getPreference("mobileNo", ""));
            RequestBody userNames = RequestBody.create(MediaType.parse("text/plain"), prefManager.getPreference("userName", ""));
            RequestBody description = RequestBody.create(MediaType.parse("text/plain"), this.descriptions);
            RequestBody moreDescriptions_ = RequestBody.create(MediaType.parse("text/plain"), this.moreDdescriptions);
            RequestBody emailid = RequestBody.create(MediaType.parse("text/plain"), prefManager.getPreference("email", ""));
            RequestBody version = RequestBody.create(MediaType.parse("text/plain"), versionName);
            RequestBody device = RequestBody.create(MediaType.parse("text/plain"), "ANDROID");
            RequestBody isUrgent_ = RequestBody.create(MediaType.parse("text/plain"), isUrgent);
            RequestBody isnegotiable_ = RequestBody.create(MediaType.parse("text/plain"), isnegotiable);
            RequestBody paymentID = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(paytype));

            // Dynamic category fields become extra parts keyed by each field's key. Every
            // checkBox-type field gets the same value: checkBoxItemList joined by commas, so
            // ["Pool", "Garden"] becomes "Pool,Garden".
            for (int i = 0; i < categoryFieldBeans.size(); i++) {
                if (categoryFieldBeans.get(i).getType().equals("checkBox")) {
                    String amenties = TextUtils.join(",", checkBoxItemList);
                    Log.e("Appartment Amenties", "" + amenties);
                    othersParts.put(categoryFieldBeans.get(i).getKey(), toRequestBody(amenties));
                } else {
                    othersParts.put(categoryFieldBeans.get(i).getKey(), toRequestBody(categoryFieldBeans.get(i).getValue()));
                }
            }
            retrofit2.Call<CommonResponseBean> call;
            List<MultipartBody.Part> parts = new ArrayList<>();
            if (multiImageList != null && multiImageList.size() > 0) {
                for (int index = 0; index < multiImageList.size(); index++) {
                    // Each image path becomes a part named photo[0], photo[1] and so on.
                    // prepareFilePart returns null for a missing file, and that index is skipped,
                    // leaving a gap in the numbering. With no images, the parts argument is null.
                    MultipartBody.Part filePart = prepareFilePart("photo[" + index + "]", multiImageList.get(index));
                    if (filePart != null) {
                        parts.add(filePart);
                    }

                }

                call = apiService.submitSellItem(basicAuth, authToken, parts, subscriptionTypeBody, paymentID, userIDD, catIds, subCatId1, childCatId1, childSubCatId,
                        makeId1, mobileNo, userNames, description, moreDescriptions_, emailid, device, version, isUrgent_, isnegotiable_, othersParts);
            } else {
                call = apiService.submitSellItem(basicAuth, authToken, null, subscriptionTypeBody, paymentID, userIDD, catIds, subCatId1, childCatId1, childSubCatId,
                        makeId1, mobileNo, userNames, description, moreDescriptions_, emailid, device, version, isUrgent_, isnegotiable_, othersParts);
            }

            call.enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(@NonNull Call<CommonResponseBean> call, @NonNull Response<CommonResponseBean> response) {
                    try {

                        if (response.isSuccessful()) {
                            CommonResponseBean commonResponseBean = response.body();
                            assert commonResponseBean != null;
                            if (commonResponseBean.getResponseCode() == 200) {

                                // The new post id is stored under "postiddd" so the delayed
                                // upgrade-mode switch in onCreate can pick it up. postId is then
                                // read back from the same preference.
                                SharedPreferences sharedPreferences = getSharedPreferences("MyPreferencesss",Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                String newPostId = commonResponseBean.getPost_id();
                                editor.putString("postiddd", newPostId);
                                editor.apply();
                                postId = sharedPreferences.getString("postiddd", "jordan");

                               binding.tvViewAds.setVisibility(View.VISIBLE);
                               binding.v4.setVisibility(View.VISIBLE);
                              binding.progressbar.setVisibility(View.GONE);
                                // Chaining by method: the e-cash page needs the new post id, while
                                // the OTP methods have already verified payment and only need the
                                // transaction record.
                                if (paytype == 1 || paytype == 9) {
                                    postId = commonResponseBean.getPost_id();
                                    ecashPayment(Integer.valueOf(commonResponseBean.getPost_id()), paytype);

                                } else if (paytype == 7 || paytype == 10 || paytype == 8) {
                                    saveTransaction(paytype,Integer.valueOf(commonResponseBean.getPost_id()),false);

                                }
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
     * Prepare file part
     *
     * @param partName
     * @param fileUri
     * @return
     */
    private MultipartBody.Part prepareFilePart(String partName, String fileUri) {
        // Returns null when the path does not point to an existing file, or when encoding fails;
        // addSellPost skips null parts. The file name is URL-encoded as UTF-8, so "my photo.jpg"
        // is sent as "my+photo.jpg".
        File file = new File(fileUri);
        if (file.exists()) {
            //create RequestBody instance from file
            RequestBody requestFile = RequestBody.create(MediaType.parse(file.getAbsolutePath()), file);

            //MultipartBody.Part is used to send also the actual filename
            try {
                return MultipartBody.Part.createFormData(partName, URLEncoder.encode(file.getName(), "utf-8"), requestFile);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }



    public void setLocale(String lang) {
        // Saves the language code and applies it both as the JVM default Locale and to the base
        // context's resources, so strings loaded afterwards resolve in that language.
        PrefManager.getInstance(SubscriptionActivity.this).savePreference("languageCode", lang);
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

    /**
     * Callback from BumpTupAdapter when a bump-up row is chosen. It records the price, plan id and
     * days that later payment requests send, and shows the price. The payment card appears only
     * for a non-zero price. It then rebuilds the payment spinner and scrolls down to it.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void bump(int position,String amount,String id,String days) {
        Log.e("RITN", "Value bump:"+value);
        catPrice = amount;
        binding.rlRegular.setBackground(null);
        // The theme flag is re-read from storage, so the spinner colours built below match the
        // saved theme.
        value= PreferenceManager.getBoolean(SubscriptionActivity.this);
        subType=id;
        subDays=days;
        // A price of exactly "0" hides the payment card and relabels the button as a submit. In
        // upgrade mode, payAndUpgrade then ends in skipPayment.
        if (Objects.equals(catPrice,"0")) {
            binding.cvPayment.setVisibility(View.GONE);
            binding.tvPrice.setText(catPrice);
            binding.tvUpgradeNow.setText(getString(R.string.submit_payment));
        }
        else  {
            binding.tvPrice.setText(catPrice);
            binding.cvPayment.setVisibility(View.VISIBLE);
            binding.tvUpgradeNow.setText(getString(R.string.proceed_to_pay));
        }

        binding.lnrPrice.setVisibility(View.VISIBLE);

        binding.tvUpgradeNow.setBackground(getResources().getDrawable(R.drawable.redd_btn_bg));

        // The spinner names and payIds must stay index-aligned: entry 0 is the placeholder with id
        // 0, then each method's name with its id. For methods with ids 1 and 7, the names become
        // [placeholder, name of 1, name of 7] and 0, 1, 7 are appended to payIds. Method ids must
        // be numeric strings, or Integer.valueOf throws.
        List<String> paymentMethodNames = new ArrayList<>();
        paymentMethodNames.add(getResources().getString(R.string.select_payment_method));
        payIds.add(0);
        for (PaymentListBean.responseDataBean.paymentMethods method : paymentList) {
                paymentMethodNames.add(method.getName());
                payIds.add(Integer.valueOf(method.getId()));
            }

        ArrayAdapter<String> adapter = null;
        if (value){
            // The dark and light adapters differ only in colours. Each row uses the cairo_regular
            // font: white on black in dark mode, dark grey on white in light mode. Only getView is
            // overridden, so the styling applies to the item shown in the closed spinner, not to
            // the drop-down rows.
            adapter= new ArrayAdapter<String>(this,android.R.layout.simple_spinner_dropdown_item,paymentMethodNames) {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public @NonNull View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);

                    // Create custom view for each spinner item
                    TextView textView = view.findViewById(android.R.id.text1);
                    Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.cairo_regular);
                    textView.setTypeface(typeface);
                    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
                    textView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorBlack));

                    return view;
                }
            };
            dropdown.setBackground(ContextCompat.getDrawable(SubscriptionActivity.this,R.drawable.spinner_with_arrow_dark));

        }else{
            adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_dropdown_item,paymentMethodNames) {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public @NonNull View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);

                    // Create custom view for each spinner item
                    TextView textView = view.findViewById(android.R.id.text1);
                    Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.cairo_regular);
                    textView.setTypeface(typeface);
                    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.shuttle_grey_900));
                    textView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_white));
                    return view;
                }
            };
            dropdown.setBackground(ContextCompat.getDrawable(SubscriptionActivity.this,R.drawable.spinner_with_arrow));

        }

        dropdown.setAdapter(adapter);
        // Scrolls toward the end of the form so the payment section comes into view. ScrollView
        // clamps offsets past its range.
        binding.svSub.scrollTo(0,binding.svSub.getBottom()+200);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // postId is cleared when the activity is destroyed. The stored "postiddd" preference is
        // left unchanged.
        postId=null;
        postIdd = null;

    }
}
