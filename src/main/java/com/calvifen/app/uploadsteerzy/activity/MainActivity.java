/*
 * Runs the app's main screen: a five-page ViewPager steered by a custom bottom bar, a short splash
 * overlay, and the startup network calls. onCreate applies the stored theme and language, then
 * either creates a guest session (device token from Firebase or a random UUID, guest login,
 * preferences saved) or reuses the stored auth token, and once a session exists runs init followed
 * by notificationCount. init builds the pager, tracks the screen, reads the app version and
 * fetches announcements, which open dialogs. State is shared through PrefManager keys such as
 * authToken, userId, languageCode, isLogin and mobileNo, and through activity-scoped view models.
 * Theme changes reach the bars through applyTheme, the ThemeViewModel observer and
 * onSwitchEnabled.
 */
package com.calvifen.app.uploadsteerzy.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;
import com.calvifen.app.uploadsteerzy.Interface.FragmentInteractionListener;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.adapters.ViewPagerAdapter;
import com.calvifen.app.uploadsteerzy.databinding.ActivityMainBinding;
import com.calvifen.app.uploadsteerzy.databinding.LayoutAnnouncementDialogBinding;
import com.calvifen.app.uploadsteerzy.databinding.LayoutUpdateDialogBinding;
import com.calvifen.app.uploadsteerzy.fragments.ChatFragment;
import com.calvifen.app.uploadsteerzy.fragments.MainFragment;
import com.calvifen.app.uploadsteerzy.fragments.MyAccountFragment;
import com.calvifen.app.uploadsteerzy.fragments.MyAdsFragment;
import com.calvifen.app.uploadsteerzy.fragments.MyFavouritesFragment;
import com.calvifen.app.uploadsteerzy.interfaces.LoginRequestCallback;
import com.calvifen.app.uploadsteerzy.model.NameValue;
import com.calvifen.app.uploadsteerzy.model.NotificationViewModel;
import com.calvifen.app.uploadsteerzy.model.SharedViewModel;
import com.calvifen.app.uploadsteerzy.model.ThemeViewModel;
import com.calvifen.app.uploadsteerzy.tracking.AppEventTrackerHelper;
import com.calvifen.app.uploadsteerzy.tracking.Events;
import com.calvifen.app.uploadsteerzy.utils.CustomViewPager;
import com.calvifen.app.uploadsteerzy.utils.DialogUtils;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.utils.ThemeSelectionBottomSheet;
import com.calvifen.app.uploadsteerzy.webservices.ApiClient;
import com.calvifen.app.uploadsteerzy.webservices.ApiInterface;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.AnnouncementBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CommonResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.UserResponseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Bottom-bar taps arrive through View.OnClickListener and theme switches through the
 * ThemeSelectionBottomSheet callbacks. Page indexes 0 to 4 used throughout are fixed by the order
 * in setUpViewPager.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener, FragmentInteractionListener, ThemeSelectionBottomSheet.ThemeSelectionListener {

    private ActivityMainBinding binding;
    /**
     * Static, so one value is shared by every MainActivity instance in the process and outlives
     * this one; onCreate sets it true on both splash paths and getrLoader exposes it.
     */
    static boolean rLoaded;
    /**
     * Request code for the notification permission prompt, matched again in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_NOTIFICATION_PERMISSION = 101;
    private int NOTIFICATION_PERMISSION_REQUEST_CODE = 202;
    ViewPagerAdapter viewPagerAdapter;
    /**
     * Static device token checked first by createLoginRequest; when it holds a non-empty value the
     * Firebase token lookup is skipped.
     */
    private static String deviceToken;
    /**
     * Filled from launch extras by getDataFromIntent: isChatNoti opens page 4, isBLog opens the
     * account page 3, and isreload skips the timed splash. The extra key read for isBLog is
     * "isBlog".
     */
    private boolean isChatNoti = false, isBLog = false, isreload = false;
    /**
     * Reused parameter map for the tracking call in init; its screen-name entry is overwritten on
     * each call rather than added again.
     */
    private final HashMap<String, String> appEvents = new HashMap<>();
    /**
     * autToken and versionName are filled in init and sent by notificationCount and
     * getAnnouncements, so those calls have to run after init; versionName stays null if the
     * package lookup fails.
     */
    private String autToken, userId, versionName;
    /**
     * Holds the last non-empty announcement list; getAnnouncements clears and refills it before
     * opening one dialog per entry.
     */
    private List<AnnouncementBean.ResponseDataBean> announcements;
    private Runnable callback;
    private int tabIndex = 0;

    private PrefManager prefManager;
    private static final int RC_APP_UPDATE = 2;

    private AppUpdateManager appUpdateManager;
    InstallStateUpdatedListener installStateUpdatedListener;
    SharedViewModel viewModel;
    private boolean isNightMode;
    private String authToken;

    /**
     * Tells onSwitchEnabled whether to highlight the account tab or the home tab after
     * recolouring. It is set true by an account tap or the isBlog launch path, false by a home
     * tap, and left unchanged by the other tabs.
     */
    private boolean isAccountTabSelected;

    /**
     * Startup order matters here: system bars and locale are set before setContentView so the
     * layout inflates in the chosen language, then come intent flags, the splash, login or
     * stored-session init, notification routing, the initial tab, listeners and the theme
     * observer.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stored night-mode flag picks black or white system bars before any view exists; init
        // later repeats this through applyTheme.
        isNightMode = PreferenceManager.getBoolean(this);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (isNightMode) {
            window.setStatusBarColor(getResources().getColor(R.color.colorBlack));
            window.setNavigationBarColor(getResources().getColor(R.color.colorBlack));
            WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(window, window.getDecorView());
            insetsController.setAppearanceLightStatusBars(false);  // Dark text not visible
        } else {
            window.setStatusBarColor(getResources().getColor(R.color.color_white));
            window.setNavigationBarColor(getResources().getColor(R.color.color_white));
            WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(window, window.getDecorView());
            insetsController.setAppearanceLightStatusBars(true);  // Dark text visible
        }
        prefManager = PrefManager.getInstance(this);
        // Rewrites showPopup as true on every creation of this activity.
        prefManager.savePreference("showPopup", true);
        // With no saved code the app falls back to "ar"; setLocale also saves the code it
        // receives, so the key exists from then on unless something deletes it.
        if (prefManager.isPreferenceExists("languageCode")) {
            setLocale(prefManager.getPreference("languageCode", ""));
        } else {
            setLocale("ar");
        }
        // The system prompt is asynchronous, so startup carries on while it is showing.
        requestNotificationPermissionIfNeeded();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        prefManager = PrefManager.getInstance(this);
        // Has to run before the splash check below, which reads isreload.
        getDataFromIntent();


        // A normal launch keeps the splash overlay for 1000 ms before hiding it and revealing the
        // bottom bar; a reload hides it at once.
        if (!isreload) {
            setrLoader(true);
            // Handler() binds to the looper of the calling thread, the main thread in onCreate, so
            // the delayed runnable changes views on the UI thread.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {

                    binding.rlSplash.setVisibility(View.GONE);
                    binding.ivSplogo.setVisibility(View.GONE);
                    binding.llBottom.setVisibility(View.VISIBLE);
                }
            }, 1000);
        } else {
            binding.rlSplash.setVisibility(View.GONE);
            binding.ivSplogo.setVisibility(View.GONE);
            binding.llBottom.setVisibility(View.VISIBLE);
            setrLoader(true);
        }

        // Without a stored auth token the pager is not built until the guest login succeeds,
        // because init then runs from that callback. With a token, init and notificationCount run
        // at once, in this order because notificationCount sends autToken and versionName that
        // init fills.
        if (!prefManager.isPreferenceExists("authToken")) {
            guestLogin();
        } else {
            userId = prefManager.getPreference("userId", "");

            authToken = prefManager.getPreference("authToken", "");
            init();
            notificationCount();

        }

        // Runs after the session branch; a Store or Account message starts another screen and
        // finishes this one.
        isfromnotification();
        // isBlog opens the account page 3 with its tab highlighted. isChatNoti opens page 4, which
        // has no item in the bottom bar, so only setDefaultTab runs and all four tabs are left in
        // their unselected colours.
        if (isBLog) {
            setDefaultTab();
            isAccountTabSelected = true;
            binding.bottomNav.ivMyAccount.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.colorBackground), PorterDuff.Mode.SRC_IN);
            binding.bottomNav.tvMyAccount.setTextColor(getResources().getColor(R.color.colorBackground));
            binding.viewPager.setCurrentItem(3, false);
        }
        if (isChatNoti) {
            setDefaultTab();
            binding.viewPager.setCurrentItem(4, false);
        }


        setListeners();
        // Activity-scoped, so the same instance comes back to any caller that uses this activity
        // as owner; onBackPressed reads its list.
        viewModel = new ViewModelProvider(this).get(SharedViewModel.class);

        ThemeViewModel themeViewModel = new ViewModelProvider(this).get(ThemeViewModel.class);
        // A non-null value stores the flag and recolours bars and bottom bar through applyTheme; a
        // null value only reloads the stored flag and leaves the colours as they are.
        themeViewModel.getIsDarkTheme().observe(this, isDarkTheme -> {
            if (isDarkTheme != null) {
                isNightMode = isDarkTheme;
                applyTheme(isDarkTheme);
            } else {
                isNightMode = PreferenceManager.getBoolean(this);
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                // When this fires getCurrentItem equals position. The tag follows the
                // android:switcher:<pager id>:<index> pattern that FragmentPagerAdapter gives its
                // pages, and the lookup returns null when no fragment was added under it.
                int currentTabIndex = binding.viewPager.getCurrentItem();
                String tag = "android:switcher:" + binding.viewPager.getId() + ":" + currentTabIndex;
                Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(tag);

                // Only the favourites and ads pages get told they became visible; every other page
                // receives no callback here.
                if (currentFragment instanceof MyFavouritesFragment) {
                    ((MyFavouritesFragment) currentFragment).onPageVisible();
                } else if (currentFragment instanceof MyAdsFragment) {
                    ((MyAdsFragment) currentFragment).onPageVisible();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * Routes notification launches by the msg_type extra, compared ignoring case: Store opens
     * UserAdsActivity for the otherId extra, Account opens MyProfileActivity, and both finish this
     * activity. Any other or missing type does nothing. It runs from onCreate, onRestart and
     * onResume against the same intent.
     */
    public void isfromnotification() {
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().get("msg_type") != null) {
                if (getIntent().getExtras().get("msg_type").toString().equalsIgnoreCase("Store")) {
                    Intent intent = new Intent(this, UserAdsActivity.class);
                    // The Store case requires an otherId extra, since toString is called on it
                    // directly.
                    intent.putExtra("otherId", getIntent().getExtras().get("otherId").toString());
                    intent.putExtra("isFromShare", true);
                    startActivity(intent);
                    finish();
                }

                if (getIntent().getExtras().get("msg_type").toString().equalsIgnoreCase("Account")) {
                    Intent intent = new Intent(this, MyProfileActivity.class);

                    intent.putExtra("isFromShare", true);
                    startActivity(intent);
                    finish();
                }
            }
        }
    }


    /**
     * All three flags default to false, so a plain launch shows the splash and opens on the home
     * page.
     */
    private void getDataFromIntent() {
        isChatNoti = getIntent().getBooleanExtra("isChatNoti", false);
        isBLog = getIntent().getBooleanExtra("isBlog", false);
        isreload = getIntent().getBooleanExtra("isreload", false);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        isfromnotification();

    }

    @Override
    protected void onResume() {
        super.onResume();
        isfromnotification();

    }

    /**
     * Builds the theme and pager, records the screen view, reads the app version and fetches
     * announcements. Both session paths call it before notificationCount, which relies on autToken
     * and versionName set here.
     */
    private void init() {
        // Runs before the pager exists and colours the bottom bar with Home highlighted, matching
        // the page 0 that setUpViewPager selects.
        applyTheme(isNightMode);
        setUpViewPager(binding.viewPager);
        autToken = prefManager.getPreference("authToken", "");
        userId = prefManager.getPreference("userId", "");
        // The screen is tracked twice: once as an App_Action event carrying the map, once as a
        // ScreenName event.
        appEvents.put(Events.ScreenName.toString(), "MainActivity");
        AppEventTrackerHelper.INSTANCE.track("App_Action", appEvents);
        AppEventTrackerHelper.INSTANCE.track(Events.ScreenName, "MainActivity");

        // The version name goes into every request body; if the lookup throws, the exception is
        // ignored, the field stays null and Gson writes it as a JSON null.
        PackageManager manager = this.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(
                    getPackageName(), 0);
            versionName = info.versionName;

        } catch (PackageManager.NameNotFoundException e) {
        }

        // A new list per init call, which the announcement callback then clears and fills.
        announcements = new ArrayList<>();
        getAnnouncements();
    }

    /**
     * Adds five pages in a fixed order, home 0, ads 1, favourites 2, account 3, chat 4; the
     * indexes used by onClick, onCreate and onBackPressed depend on that order, so reordering here
     * means updating them too.
     */
    private void setUpViewPager(CustomViewPager viewPager) {

        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.addFragment(new MainFragment(), getString(R.string.home), "f0");
        viewPagerAdapter.addFragment(new MyAdsFragment(), getString(R.string.my_ads), "f1");
        viewPagerAdapter.addFragment(new MyFavouritesFragment(), getString(R.string.favourites), "f2");
        viewPagerAdapter.addFragment(new MyAccountFragment(), getString(R.string.my_account), "f3");
        viewPagerAdapter.addFragment(new ChatFragment(), getString(R.string.message), "f4");
        viewPager.setAdapter(viewPagerAdapter);
        // With four tab pages, a limit of 3 keeps every tab page alive: 1 visible plus 3
        // offscreen, so none is destroyed while switching tabs. The chat page (4) has no tab.
        viewPager.setOffscreenPageLimit(3);
        // Labels are read from resources at this point, so they match the locale in effect when
        // init runs, including a switch made by saveDataInPrefernece just before.
        binding.bottomNav.tvHome.setText(getResources().getString(R.string.home));
        binding.bottomNav.tvMyAds.setText(getResources().getString(R.string.my_ads));
        binding.bottomNav.tvFavourites.setText(getResources().getString(R.string.favourites));
        binding.bottomNav.tvMyAccount.setText(getResources().getString(R.string.my_account));
        viewPager.setCurrentItem(0);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only while the activity is finishing does the window stop taking touches, so taps during
        // the close are not delivered.
        if (isFinishing()) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears keep-screen-on on every pause, so the screen can turn off while this activity is
        // not in front.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }


    //region set listeners
    private void setListeners() {
        // Every bottom-bar item routes to onClick, which tells them apart by view id; the sell
        // button opens a new screen instead of a page.
        binding.bottomNav.rlHome.setOnClickListener(this);
        binding.bottomNav.rlMyAds.setOnClickListener(this);
        binding.bottomNav.rlFavorites.setOnClickListener(this);
        binding.bottomNav.rlMyAccount.setOnClickListener(this);
        binding.bottomNav.cvSell.setOnClickListener(this);
    }
    //endregion


    public void setHome() {
        setDefaultTab();
        binding.bottomNav.ivHome.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.colorBackground), PorterDuff.Mode.SRC_IN);
        binding.bottomNav.tvHome.setTextColor(getResources().getColor(R.color.colorBackground));
        binding.viewPager.setCurrentItem(0, false);
    }

    /**
     * Removes saved category positions and every stored filter value by key. The list is fixed, so
     * a new filter key is cleared only if it is added here. In this file it runs only when
     * saveDataInPrefernece finds a different server language.
     */
    private void delPreferencesCatSelect() {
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
    }

    @Override
    protected void onDestroy() {
        // After destruction the stored language, or "ar" if none, is applied again; setLocale also
        // writes the code back and resets the process default Locale.
        super.onDestroy();
        if (PrefManager.getInstance(this).isPreferenceExists("languageCode")) {
            setLocale(PrefManager.getInstance(this).getPreference("languageCode", ""));
        } else {
            setLocale("ar");
        }
    }

    /**
     * Unlike the tab handlers this animates the scroll and leaves the bottom-bar colours
     * unchanged.
     */
    public void setCurreentTab(int pos) {
        binding.viewPager.setCurrentItem(pos);
    }

    @Override
    public void onClick(View v) {
        // A tap is dropped whenever Helper.isClickable() returns false.
        if (!Helper.isClickable()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.rl_home) {
            isAccountTabSelected = false;
            setHome();
            if (MainFragment.getInstance() != null) {
                MainFragment.getInstance().restartFragment();
                binding.bottomNav.ivHome.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.colorBackground), PorterDuff.Mode.SRC_IN);
                binding.bottomNav.tvHome.setTextColor(getResources().getColor(R.color.colorBackground));
            }
        } else if (id == R.id.rl_my_ads) {
            // Counts as logged in only with isLogin true and a non-empty mobileNo. Guest sessions
            // store isLogin false, so they still switch to page 1 but also get LoginActivity
            // opened on top.
            if (prefManager.getPreference("isLogin", false) && prefManager.getPreference("mobileNo") != null && !prefManager.getPreference("mobileNo").toString().isEmpty()) {
                setDefaultTab();
                binding.bottomNav.ivMyAds.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.colorBackground), PorterDuff.Mode.SRC_IN);
                binding.bottomNav.tvMyAds.setTextColor(getResources().getColor(R.color.colorBackground));
                binding.viewPager.setCurrentItem(1, false);
            } else {
                setDefaultTab();
                binding.bottomNav.ivMyAds.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.colorBackground), PorterDuff.Mode.SRC_IN);
                binding.bottomNav.tvMyAds.setTextColor(getResources().getColor(R.color.colorBackground));
                binding.viewPager.setCurrentItem(1, false);
                startActivity(new Intent(MainActivity.this, LoginActivity.class));
            }
        } else if (id == R.id.rl_favorites) {
            setDefaultTab();
            binding.bottomNav.ivFavorites.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.colorBackground), PorterDuff.Mode.SRC_IN);
            binding.bottomNav.tvFavourites.setTextColor(getResources().getColor(R.color.colorBackground));
            binding.viewPager.setCurrentItem(2, false);
        } else if (id == R.id.rl_my_account) {
            isAccountTabSelected = true;

            setDefaultTab();
            binding.bottomNav.ivMyAccount.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.colorBackground), PorterDuff.Mode.SRC_IN);
            binding.bottomNav.tvMyAccount.setTextColor(getResources().getColor(R.color.colorBackground));
            binding.viewPager.setCurrentItem(3, false);
        } else if (id == R.id.cv_sell) {
            // Selling needs isLogin plus non-empty mobileNo and userId; otherwise LoginActivity
            // opens with sellActivity set true.
            if (prefManager.getPreference("isLogin", false) && prefManager.getPreference("mobileNo") != null && !prefManager.getPreference("mobileNo", "").isEmpty() && prefManager.getPreference("userId") != null && !prefManager.getPreference("userId", "").isEmpty()) {
                Intent sellIntent = new Intent(this, CategoryActivity.class);
                sellIntent.putExtra("isSubscription", false);
                startActivity(sellIntent);
            } else {
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("sellActivity", true);
                startActivity(intent);
            }
        }
    }

    /**
     * Puts every tab in the unselected look before a caller highlights one. Icons always take
     * default_tab_color; labels use default_tab_color in night mode and colorBlack in day mode,
     * read from the stored flag rather than from isNightMode.
     */
    private void setDefaultTab() {
        if (PreferenceManager.getBoolean(this)) {
            binding.bottomNav.ivHome.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.default_tab_color), PorterDuff.Mode.SRC_IN);
            binding.bottomNav.ivMyAds.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.default_tab_color), PorterDuff.Mode.SRC_IN);
            binding.bottomNav.ivFavorites.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.default_tab_color), PorterDuff.Mode.SRC_IN);
            binding.bottomNav.ivMyAccount.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.default_tab_color), PorterDuff.Mode.SRC_IN);
            binding.bottomNav.tvHome.setTextColor(getResources().getColor(R.color.default_tab_color));
            binding.bottomNav.tvMyAds.setTextColor(getResources().getColor(R.color.default_tab_color));
            binding.bottomNav.tvFavourites.setTextColor(getResources().getColor(R.color.default_tab_color));
            binding.bottomNav.tvMyAccount.setTextColor(getResources().getColor(R.color.default_tab_color));
        } else {
            binding.bottomNav.ivHome.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.default_tab_color), PorterDuff.Mode.SRC_IN);
            binding.bottomNav.ivMyAds.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.default_tab_color), PorterDuff.Mode.SRC_IN);
            binding.bottomNav.ivFavorites.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.default_tab_color), PorterDuff.Mode.SRC_IN);
            binding.bottomNav.ivMyAccount.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.default_tab_color), PorterDuff.Mode.SRC_IN);
            binding.bottomNav.tvHome.setTextColor(getResources().getColor(R.color.colorBlack));
            binding.bottomNav.tvMyAds.setTextColor(getResources().getColor(R.color.colorBlack));
            binding.bottomNav.tvFavourites.setTextColor(getResources().getColor(R.color.colorBlack));
            binding.bottomNav.tvMyAccount.setTextColor(getResources().getColor(R.color.colorBlack));
        }
    }

    /**
     * Set by the first back press on the home page and cleared 2000 ms later; a second press while
     * it is true exits.
     */
    boolean doubleBackToExitPressedOnce = false;

    /**
     * Three cases in priority order: the home fragment with a category open handles back itself,
     * page 0 needs two presses within 2000 ms to exit, and any other page returns to home.
     */
    @Override
    public void onBackPressed() {

        int currentTabIndex = binding.viewPager.getCurrentItem();

        // Get the fragment tag using current page index
        String tag = "android:switcher:" + binding.viewPager.getId() + ":" + currentTabIndex;
        Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(tag);


        // catTab comes from the SharedViewModel entry named currentCat, whose value must be an
        // Integer for the cast; with no list or no such entry it stays 0. Example: currentCat 2
        // while the home page shows calls handleCustomBackPress instead of the exit logic.
        int catTab = 0;
        if (viewModel.getList().getValue() != null) {

            for (NameValue nameValue : viewModel.getList().getValue()) {
                if (nameValue.getName().equals("currentCat")) {
                    catTab = (Integer) nameValue.getValue();
                    break;
                }
            }
        }


        if (currentFragment instanceof MainFragment && catTab > 0) {
            ((MainFragment) currentFragment).handleCustomBackPress();
        } else if (currentTabIndex == 0) {
            if (doubleBackToExitPressedOnce) {
                try {
                    moveTaskToBack(true);
                    finishAndRemoveTask();
                    System.exit(0);
                } catch (Exception e) {
                    e.printStackTrace();
                    finishAffinity();
                    System.exit(0);
                }
                return;
            }
            // Example: a press at 0 ms arms the flag and shows the toast; a second press at 1500
            // ms exits, while one at 2500 ms finds the flag cleared and only shows the toast
            // again.
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, getResources().getString(R.string.please_click_back_again_to_exit), Toast.LENGTH_SHORT).show();

            new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
        } else {
            // setHome already moves to page 0 without animation, so the following call finds the
            // pager on that page.
            setHome();
            setCurreentTab(0);
        }


    }

    /**
     * Posts the common device fields with the stored token. On a 200 result with a positive count
     * it saves the count under notificationsCount and publishes it to the activity-scoped
     * NotificationViewModel; a non-200 code shows the server's message, and a failed call or no
     * connection shows a snackbar.
     */
    private void notificationCount() {
        if (Helper.isInternetOn(MainActivity.this)) {

            JsonObject commonParams = new JsonObject();
            commonParams.addProperty("user_id", userId);
            commonParams.addProperty("ios_key", "ANDROID");
            commonParams.addProperty("ios_version", versionName);
            commonParams.addProperty("device_name", Helper.getDeviceName());
            commonParams.addProperty("os_version", Build.VERSION.RELEASE);
            // Only "en", ignoring case, maps to english; any other code, including a missing one,
            // is sent as arabic.
            if (PrefManager.getInstance(this).getPreference("languageCode", "").equalsIgnoreCase("en")) {
                commonParams.addProperty("app_language", "english");// en/ar
            } else {
                commonParams.addProperty("app_language", "arabic");// en/ar
            }

            // NO_WRAP keeps the encoded credentials on one line, which an HTTP header value needs.
            String key = "Basic " + new String(Base64.encode("API_USERNAME:API_PASSWORD".getBytes(), Base64.NO_WRAP));
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

            Call<CommonResponseBean
                    > call = apiInterface.getNotificationCount(key, autToken, commonParams);

            call.enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(@NonNull Call<CommonResponseBean
                        > call, @NonNull Response<CommonResponseBean
                        > response) {
                    // Exceptions while reading the reply, including a null body, are caught and
                    // printed, so a malformed reply changes nothing.
                    try {
                        if (response.isSuccessful()) {
                            CommonResponseBean commonResponseBean
                                    = response.body();
                            if (commonResponseBean.getResponseCode() == 200) {
                                if (commonResponseBean.getCount() > 0) {
                                    // Example: a count of 3 is saved as 3 and published as 3; a
                                    // count of 0 skips both, so the earlier saved value remains.
                                    prefManager.savePreference("notificationsCount", commonResponseBean.getCount());
                                    new ViewModelProvider(MainActivity.this).get(NotificationViewModel.class).setNotificationCount(commonResponseBean.getCount());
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
                public void onFailure(@NonNull Call<CommonResponseBean
                        > call, @NonNull Throwable t) {
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    /**
     * Saves the code, sets the JVM default Locale and updates the base context's resource
     * configuration; the fresh Configuration carries only the locale. Text already on screen keeps
     * its old language and only resources loaded afterwards use the new one, which is why onCreate
     * calls this before setContentView.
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
     * Reads the process-wide static flag, not per-instance state.
     */
    public boolean getrLoader() {
        return rLoaded;
    }

    public void setrLoader(boolean load) {
        rLoaded = load;
    }

    /**
     * Creates a guest session when no auth token is stored: shows a progress dialog, builds the
     * login body with a device token, posts it, and on a 200 reply saves the user data and runs
     * init and notificationCount. Offline, nothing is requested and the pager stays unbuilt.
     */
    private void guestLogin() {
        if (Helper.isInternetOn(this)) {
            // The dialog may be null, and every later use checks for that.
            Dialog dialog = DialogUtils.getCustomDialogg(this);
            if (dialog != null) {
                dialog.show();
            }

            // The progress dialog shown above is dismissed once the login call completes.
            createLoginRequest(this, new LoginRequestCallback() {

                @Override
                public void onReady(JsonObject commonParamsLogin) {

                    String key = "Basic " + new String(Base64.encode("API_USERNAME:API_PASSWORD".getBytes(), Base64.NO_WRAP));
                    ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

                    Call<UserResponseBean
                            > call = apiInterface.guestUserLogin(key, commonParamsLogin);

                    call.enqueue(new Callback<UserResponseBean
                            >() {
                        @Override
                        public void onResponse(@NonNull Call<UserResponseBean
                                > call, @NonNull Response<UserResponseBean
                                > response) {
                            // Dismissed on success and failure alike, before the body is
                            // inspected.
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            try {
                                if (response.isSuccessful()) {
                                    UserResponseBean
                                            userResponseBean
                                            = response.body();
                                    // The response code is compared as the string "200" here,
                                    // while the other calls compare an integer.
                                    if (userResponseBean
                                            .getResponseCode().equals("200")) {
                                        // Saved before init, so init reads the new authToken and
                                        // userId from preferences and any language switch is
                                        // applied before the tab labels are set.
                                        saveDataInPrefernece(userResponseBean
                                        );

                                        init();


                                        notificationCount();

                                    } else {
                                        Helper.showSnackBar(binding.getRoot(), userResponseBean
                                                .getResponseMessage());
                                    }
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                        }

                        @Override
                        public void onFailure(@NonNull Call<UserResponseBean
                                > call, @NonNull Throwable t) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                        }
                    });
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }


    /**
     * Hands the login body to the callback either at once, from a non-empty static deviceToken, or
     * after Firebase returns its messaging token; if that task fails or yields null, a random
     * token is generated instead. The callback therefore runs either synchronously or later from
     * the task's completion listener.
     */
    private void createLoginRequest(Context context, LoginRequestCallback callback) {
        JsonObject commonParamsLogin = new JsonObject();

        // 1. Check if token is already available
        if (deviceToken != null && !deviceToken.isEmpty()) {
            commonParamsLogin.addProperty("device_token", deviceToken);
            commonParamsLogin.addProperty("device_type", "ANDROID");
            callback.onReady(commonParamsLogin);
            return;
        }

        // 2. Fetch token from Firebase
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            String token;
            if (task.isSuccessful() && task.getResult() != null) {
                token = task.getResult();
                commonParamsLogin.addProperty("device_token", token);
            } else {
                // 3. If Firebase token is not available, generate one
                String uniqueToken = generateString();
                commonParamsLogin.addProperty("device_token", uniqueToken);
            }

            // Add device type and call back
            commonParamsLogin.addProperty("device_type", "ANDROID");
            callback.onReady(commonParamsLogin);
        });
    }

    /**
     * Removes the four hyphens from a random UUID: its 36 characters in 8-4-4-4-12 groups become
     * one 32-character hex string. The result is stored under deviceToken and also returned.
     */
    private String generateString() {
        String uuid = UUID.randomUUID().toString();
        prefManager.savePreference("deviceToken", uuid.replaceAll("-", ""));
        return uuid.replaceAll("-", "");
    }

    /**
     * Copies the guest user's fields into preferences and stores isLogin false, which the onClick
     * checks treat as not logged in. If the server language differs from the current one, saved
     * filters are cleared and the locale switched. Example: languageCode en maps to english; a
     * reply saying arabic clears the filters, stores ar and calls setLocale("ar").
     */
    private void saveDataInPrefernece(UserResponseBean
                                              userResponseBean
    ) {
        prefManager.savePreference("authToken", userResponseBean
                .getAuthKey());
        prefManager.savePreference("userId", userResponseBean
                .getUser_id());
        prefManager.savePreference("userName", userResponseBean
                .getName());
        prefManager.savePreference("address", userResponseBean
                .getCity());
        prefManager.savePreference("profileImage", userResponseBean
                .getUserimage());
        prefManager.savePreference("mobileNo", userResponseBean
                .getMobile_number());
        prefManager.savePreference("email", userResponseBean
                .getEmail());
        prefManager.savePreference("isLogin", false);
        String language = PrefManager.getInstance(this).getPreference("languageCode", "").equalsIgnoreCase("en") ? "english" : "arabic";

        // The server language must be non-null; any value other than arabic switches to en.
        if (!userResponseBean
                .getLanguage().equals(language)) {
            delPreferencesCatSelect();
            if (userResponseBean
                    .getLanguage().equals("arabic")) {
                prefManager.savePreference("languageCode", "ar");
                setLocale("ar");
            } else {
                prefManager.savePreference("languageCode", "en");
                setLocale("en");
            }
        }
    }


    /**
     * Posts the same common fields as notificationCount. On a 200 result with a positive count it
     * opens one dialog per entry: type announcements, ignoring case, gives an HTML announcement
     * dialog, and any other type an update dialog, so several entries stack several non-cancelable
     * dialogs.
     */
    private void getAnnouncements() {
        if (Helper.isInternetOn(MainActivity.this)) {

            JsonObject commonParams = new JsonObject();
            commonParams.addProperty("user_id", userId);
            commonParams.addProperty("ios_key", "ANDROID");
            commonParams.addProperty("ios_version", versionName);
            commonParams.addProperty("device_name", Helper.getDeviceName());
            commonParams.addProperty("os_version", Build.VERSION.RELEASE);
            if (PrefManager.getInstance(this).getPreference("languageCode", "").equalsIgnoreCase("en")) {
                commonParams.addProperty("app_language", "english");// en/ar
            } else {
                commonParams.addProperty("app_language", "arabic");// en/ar
            }

            String key = "Basic " + new String(Base64.encode("API_USERNAME:API_PASSWORD".getBytes(), Base64.NO_WRAP));
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

            Call<AnnouncementBean> call = apiInterface.getAnnouncements(key, autToken, commonParams);

            call.enqueue(new Callback<AnnouncementBean>() {
                @Override
                public void onResponse(@NonNull Call<AnnouncementBean> call, @NonNull Response<AnnouncementBean> response) {
                    try {
                        if (response.isSuccessful()) {
                            AnnouncementBean announcementBean = response.body();
                            if (announcementBean.getResponseCode() == 200) {
                                if (announcementBean.getCount() > 0) {
                                    // Cleared first so a repeated call keeps no entries from an
                                    // earlier reply.
                                    announcements.clear();
                                    announcements.addAll(announcementBean.getResponseData());
                                    for (AnnouncementBean.ResponseDataBean r : announcements) {
                                        if (r.getType().equalsIgnoreCase("announcements")) {
                                            announceDialog(r.getTitle(), r.getDescription());
                                        } else {
                                            updateDialog(r.getTitle(), r.getDescription(), r.getLink());
                                        }
                                    }
                                }
                            } else {
                                Helper.showSnackBar(binding.getRoot(), announcementBean.getResponseMessage());
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }

                @Override
                public void onFailure(@NonNull Call<AnnouncementBean> call, @NonNull Throwable t) {
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }

    }

    /**
     * Shows a non-cancelable full-screen dialog whose description is rendered as HTML in a
     * WebView; only the close icon dismisses it.
     */
    public void announceDialog(String title, String desc) {
        final LayoutAnnouncementDialogBinding dialogBinding = DataBindingUtil.bind(LayoutInflater.from(this).inflate(R.layout.layout_announcement_dialog, null));
        final Dialog dialog = new Dialog(this);
        // Remove default title bar
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(dialogBinding.getRoot());

        dialog.setCancelable(false);
        dialogBinding.tvTitle.setText(title);
        dialogBinding.tvDescription.setWebChromeClient(new WebChromeClient());
        // Returning false lets the WebView itself load links tapped in the description rather than
        // passing them to another app.
        dialogBinding.tvDescription.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        dialogBinding.tvDescription.getSettings().setJavaScriptEnabled(true);

        dialogBinding.tvDescription.loadData(desc, "text/html", "utf-8");
        dialogBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // show dialog on screen
        dialog.show();


        // Applied after show: a fresh LayoutParams stretches the window to the full screen in both
        // directions, and the transparent background leaves only the inflated layout visible.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;

        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Non-cancelable full-screen dialog with a plain-text description and an update action; the
     * close icon dismisses it and the action opens the store page for this package.
     */
    public void updateDialog(String title, String desc, String link) {
        final LayoutUpdateDialogBinding dialogBinding = DataBindingUtil.bind(LayoutInflater.from(this).inflate(R.layout.layout_update_dialog, null));
        final Dialog dialog = new Dialog(this);
        // Remove default title bar
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(dialogBinding.getRoot());

        dialog.setCancelable(false);
        dialogBinding.tvTitle.setText(title);
        dialogBinding.tvDescription.setText(desc);
        dialogBinding.tvReport.setText(getResources().getString(R.string.updateNow));
        dialogBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialogBinding.cvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String appPackageName = getPackageName();
                try {
                    // The market: scheme needs a store app; when none can handle it,
                    // ActivityNotFoundException falls back to the web page for the same package
                    // id.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });
        // show dialog on screen
        dialog.show();


        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;

        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Recolours system bars, bottom bar and splash background for dark or light mode, and always
     * highlights Home with colorBackground whatever page is showing; unlike onSwitchEnabled it
     * does not consult isAccountTabSelected. It needs binding, so it can only run after
     * setContentView.
     */
    public void applyTheme(boolean isEnabled) {
        Window window = getWindow();

        // Flag required to change the color of the system bars
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        if (isEnabled) {
            // Set dark theme colors
            window.setStatusBarColor(getResources().getColor(R.color.colorBlack));
            window.setNavigationBarColor(getResources().getColor(R.color.colorBlack));
            WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(window, window.getDecorView());
            insetsController.setAppearanceLightStatusBars(false);  // Dark text not visible
        } else {
            // Set light theme colors
            window.setStatusBarColor(getResources().getColor(R.color.color_white));
            window.setNavigationBarColor(getResources().getColor(R.color.color_white));
            WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(window, window.getDecorView());
            insetsController.setAppearanceLightStatusBars(true);  // Dark text visible
        }

        // Dark mode gives unselected icons and labels default_tab_color and item backgrounds
        // DarkBlack with the dark cart icon; light mode uses colorBlack labels and colorSoftWhite
        // backgrounds.
        if (isEnabled) {

            binding.bottomNav.ivMyAds.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.default_tab_color), PorterDuff.Mode.SRC_IN);
            binding.bottomNav.tvMyAds.setTextColor(getResources().getColor(R.color.default_tab_color));
            binding.bottomNav.ivFavorites.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.default_tab_color), PorterDuff.Mode.SRC_IN);
            binding.bottomNav.ivMyAccount.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.default_tab_color), PorterDuff.Mode.SRC_IN);
            binding.bottomNav.tvFavourites.setTextColor(getResources().getColor(R.color.default_tab_color));
            binding.bottomNav.tvMyAccount.setTextColor(getResources().getColor(R.color.default_tab_color));

        binding.bottomNav.cvSell.setBackgroundColor(getResources().getColor(R.color.DarkBlack));
        binding.bottomNav.ivSell.setImageResource(R.drawable.ic_cart_new_dark);
        binding.bottomNav.rlHome.setBackgroundColor(getResources().getColor(R.color.DarkBlack));
        binding.bottomNav.rlMyAds.setBackgroundColor(getResources().getColor(R.color.DarkBlack));
        binding.bottomNav.rlMyAccount.setBackgroundColor(getResources().getColor(R.color.DarkBlack));
        binding.bottomNav.rlFavorites.setBackgroundColor(getResources().getColor(R.color.DarkBlack));
            binding.bottomNav.ivHome.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.colorBackground), PorterDuff.Mode.SRC_IN);
            binding.bottomNav.tvHome.setTextColor(getResources().getColor(R.color.colorBackground));
            binding.rlSplash.setBackgroundColor(ContextCompat.getColor(this, R.color.shuttle_grey_900));



        } else {

            binding.bottomNav.ivMyAds.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.default_tab_color), PorterDuff.Mode.SRC_IN);
            binding.bottomNav.tvMyAds.setTextColor(getResources().getColor(R.color.colorBlack));
            binding.bottomNav.ivFavorites.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.default_tab_color), PorterDuff.Mode.SRC_IN);
            binding.bottomNav.ivMyAccount.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.default_tab_color), PorterDuff.Mode.SRC_IN);
            binding.bottomNav.tvFavourites.setTextColor(getResources().getColor(R.color.colorBlack));
            binding.bottomNav.tvMyAccount.setTextColor(getResources().getColor(R.color.colorBlack));
        binding.bottomNav.cvSell.setBackgroundColor(getResources().getColor(R.color.colorSoftWhite));
        binding.bottomNav.ivSell.setImageResource(R.drawable.ic_cart_new);
        binding.bottomNav.rlHome.setBackgroundColor(getResources().getColor(R.color.colorSoftWhite));
        binding.bottomNav.rlMyAds.setBackgroundColor(getResources().getColor(R.color.colorSoftWhite));
        binding.bottomNav.rlMyAccount.setBackgroundColor(getResources().getColor(R.color.colorSoftWhite));
        binding.bottomNav.rlFavorites.setBackgroundColor(getResources().getColor(R.color.colorSoftWhite));
            binding.bottomNav.ivHome.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.colorBackground), PorterDuff.Mode.SRC_IN);
            binding.bottomNav.tvHome.setTextColor(getResources().getColor(R.color.colorBackground));
            binding.rlSplash.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));

        }
    }

    @Override
    public void onThemeChanged(boolean isDarkTHeme) {

    }

    /**
     * Uses the same bar and background colours as applyTheme, but resets all four tabs first and
     * then highlights Account when isAccountTabSelected is true, otherwise Home. The splash
     * background is not changed here.
     */
    @Override
    public void onSwitchEnabled(boolean isEnabled) {
        Window window = getWindow();

        // Flag required to change the color of the system bars
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        if (isEnabled) {
            // Set dark theme colors
            window.setStatusBarColor(getResources().getColor(R.color.colorBlack));
            window.setNavigationBarColor(getResources().getColor(R.color.colorBlack));
            WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(window, window.getDecorView());
            insetsController.setAppearanceLightStatusBars(false);  // Dark text not visible
        } else {
            // Set light theme colors
            window.setStatusBarColor(getResources().getColor(R.color.color_white));
            window.setNavigationBarColor(getResources().getColor(R.color.color_white));
            WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(window, window.getDecorView());
            insetsController.setAppearanceLightStatusBars(true);  // Dark text visible
        }
        if (isEnabled) {

            binding.bottomNav.ivHome.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.default_tab_color), PorterDuff.Mode.SRC_IN);
            binding.bottomNav.tvHome.setTextColor(getResources().getColor(R.color.default_tab_color));
            binding.bottomNav.ivMyAds.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.default_tab_color), PorterDuff.Mode.SRC_IN);
            binding.bottomNav.tvMyAds.setTextColor(getResources().getColor(R.color.default_tab_color));
            binding.bottomNav.ivFavorites.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.default_tab_color), PorterDuff.Mode.SRC_IN);
            binding.bottomNav.ivMyAccount.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.default_tab_color), PorterDuff.Mode.SRC_IN);
            binding.bottomNav.tvFavourites.setTextColor(getResources().getColor(R.color.default_tab_color));
            binding.bottomNav.tvMyAccount.setTextColor(getResources().getColor(R.color.default_tab_color));

            binding.bottomNav.cvSell.setBackgroundColor(getResources().getColor(R.color.DarkBlack));
            binding.bottomNav.ivSell.setImageResource(R.drawable.ic_cart_new_dark);
            binding.bottomNav.rlHome.setBackgroundColor(getResources().getColor(R.color.DarkBlack));
            binding.bottomNav.rlMyAds.setBackgroundColor(getResources().getColor(R.color.DarkBlack));
            binding.bottomNav.rlMyAccount.setBackgroundColor(getResources().getColor(R.color.DarkBlack));
            binding.bottomNav.rlFavorites.setBackgroundColor(getResources().getColor(R.color.DarkBlack));

            // Example: after an account tap, switching to dark mode keeps Account highlighted;
            // after a home tap the flag is false, so Home is highlighted.
            if (isAccountTabSelected) {
                binding.bottomNav.ivMyAccount.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.colorBackground), PorterDuff.Mode.SRC_IN);
                binding.bottomNav.tvMyAccount.setTextColor(getResources().getColor(R.color.colorBackground));
            } else {
                binding.bottomNav.ivHome.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.colorBackground), PorterDuff.Mode.SRC_IN);
                binding.bottomNav.tvHome.setTextColor(getResources().getColor(R.color.colorBackground));
            }

        } else {

            binding.bottomNav.ivHome.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.default_tab_color), PorterDuff.Mode.SRC_IN);
            binding.bottomNav.tvHome.setTextColor(getResources().getColor(R.color.colorBlack));
            binding.bottomNav.ivMyAds.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.default_tab_color), PorterDuff.Mode.SRC_IN);
            binding.bottomNav.tvMyAds.setTextColor(getResources().getColor(R.color.colorBlack));
            binding.bottomNav.ivFavorites.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.default_tab_color), PorterDuff.Mode.SRC_IN);
            binding.bottomNav.ivMyAccount.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.default_tab_color), PorterDuff.Mode.SRC_IN);
            binding.bottomNav.tvFavourites.setTextColor(getResources().getColor(R.color.colorBlack));
            binding.bottomNav.tvMyAccount.setTextColor(getResources().getColor(R.color.colorBlack));
            binding.bottomNav.cvSell.setBackgroundColor(getResources().getColor(R.color.colorSoftWhite));
            binding.bottomNav.ivSell.setImageResource(R.drawable.ic_cart_new);
            binding.bottomNav.rlHome.setBackgroundColor(getResources().getColor(R.color.colorSoftWhite));
            binding.bottomNav.rlMyAds.setBackgroundColor(getResources().getColor(R.color.colorSoftWhite));
            binding.bottomNav.rlMyAccount.setBackgroundColor(getResources().getColor(R.color.colorSoftWhite));
            binding.bottomNav.rlFavorites.setBackgroundColor(getResources().getColor(R.color.colorSoftWhite));

            if (isAccountTabSelected) {
                binding.bottomNav.ivMyAccount.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.colorBackground), PorterDuff.Mode.SRC_IN);
                binding.bottomNav.tvMyAccount.setTextColor(getResources().getColor(R.color.colorBackground));
            } else {
                binding.bottomNav.ivHome.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.colorBackground), PorterDuff.Mode.SRC_IN);
                binding.bottomNav.tvHome.setTextColor(getResources().getColor(R.color.colorBackground));
            }
        }
    }


    private void requestNotificationPermissionIfNeeded() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); older versions
        // skip the request, and nothing is asked when it is already granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.POST_NOTIFICATIONS},
                        REQUEST_NOTIFICATION_PERMISSION);
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_NOTIFICATION_PERMISSION && grantResults.length > 0) {
            int permissionResult = grantResults[0];
        }
    }

}
