/*
 * Runs the account screen: it applies the stored language, inflates a data-bound layout, and
 * decides which profile, referral-code and login or logout controls to show. That decision uses a
 * signed-in test on PrefManager: "isLogin" must be true and "mobileNo" must be present and
 * non-empty. onResume repeats the test and, while signed in, fetches account details from the
 * server to fill the name, the picture and the referral code. Taps open other activities or start
 * server calls for logout, referral-code generation and language change. Each call sends a Basic
 * header with the stored auth token and user id and shows a progress dialog while it is pending.
 * Theme picks from the bottom sheet go to the host, to a shared ThemeViewModel and to a stored
 * flag, and recolor the screen.
 */
package com.calvifen.app.uploadsteerzy.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.calvifen.app.uploadsteerzy.Interface.FragmentInteractionListener;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.activity.BlogActivity;
import com.calvifen.app.uploadsteerzy.activity.ContactUsActivity;
import com.calvifen.app.uploadsteerzy.activity.LoginActivity;
import com.calvifen.app.uploadsteerzy.activity.MainActivity;
import com.calvifen.app.uploadsteerzy.activity.MyAdsActivity;
import com.calvifen.app.uploadsteerzy.activity.MyProfileActivity;
import com.calvifen.app.uploadsteerzy.activity.NotificationsActivity;
import com.calvifen.app.uploadsteerzy.activity.TermsActivity;
import com.calvifen.app.uploadsteerzy.databinding.FragmentMyAccountBinding;
import com.calvifen.app.uploadsteerzy.databinding.LayoutDialogLanguageBinding;
import com.calvifen.app.uploadsteerzy.interfaces.OnDialogClickListener;
import com.calvifen.app.uploadsteerzy.model.NotificationViewModel;
import com.calvifen.app.uploadsteerzy.model.ThemeViewModel;
import com.calvifen.app.uploadsteerzy.tracking.AppEventTrackerHelper;
import com.calvifen.app.uploadsteerzy.tracking.Events;
import com.calvifen.app.uploadsteerzy.utils.DialogUtils;
import com.calvifen.app.uploadsteerzy.utils.Helper;
import com.calvifen.app.uploadsteerzy.utils.LanguageHelper;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.utils.ThemeSelectionBottomSheet;
import com.calvifen.app.uploadsteerzy.webservices.ApiClient;
import com.calvifen.app.uploadsteerzy.webservices.ApiInterface;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CommonResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.MyAccountBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.UserResponseBean;

import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A single onClick serves nine views routed by id, and onThemeChanged receives the bottom-sheet
 * result. The host must implement FragmentInteractionListener, or onAttach throws. It must also be
 * a MainActivity, because onCreateView casts it to read the loader flag.
 */
public class MyAccountFragment extends Fragment implements View.OnClickListener,
        ThemeSelectionBottomSheet.ThemeSelectionListener
{

    /**
     * Set in onCreateView. Every method that touches a view reads it, including the network
     * callbacks, so none of them may run before the view exists.
     */
    private FragmentMyAccountBinding binding;
    /**
     * Assigned in init, which runs from onViewCreated. onResume, onClick and all server callbacks
     * dereference it, so it must be set before any of them run.
     */
    private PrefManager prefManager;
    /**
     * Stored in onAttach. It is used for intents, dialogs, the clipboard service and the internet
     * check. generateRefCode and changeLang also cast it to Activity for logout.
     */
    private Context context;
    /**
     * Holds the badge value, taken from the stored "notificationsCount" or from the latest
     * LiveData emission. It only decides whether the badge shows: a value above 0 shows it, 0 or
     * below hides it.
     */
    private int notificationsCount;
    /**
     * Both are read from preferences in init and read again in onResume while signed in. userId
     * goes in the JSON body and authToken as a header argument of every request made here. userId
     * starts as "" and authToken as null until init runs.
     */
    private String authToken, userId = "";
    /**
     * Static reference to the fragment most recently passed through onCreate. It stays null until
     * the first onCreate.
     */
    private static MyAccountFragment instance;
    /**
     * Reused across calls. init puts the same two keys each time, so repeated calls overwrite
     * rather than grow the map.
     */
    private final HashMap<String, String> appEvents = new HashMap<>();
    /**
     * Holds the current language dialog so the row, close and done listeners can dismiss it. Each
     * changeLanguageDialog call replaces it.
     */
    private Dialog languageDialog;
    /**
     * The host captured in onAttach. onThemeChanged tells it that the dark switch changed.
     */
    private FragmentInteractionListener mListener;
    /**
     * Read from PreferenceManager in onViewCreated and passed to daynightmode. It is read again
     * whenever the language dialog is built, so the dialog follows a theme change made after the
     * view was created.
     */
    private boolean isDarkMode;
    /**
     * Copied from the host's getrLoader in onCreateView. While true, getAccountInfo and guestLogin
     * neither show the progress dialog nor dismiss it in onResponse. onResume sets it back to
     * false before calling getAccountInfo, so the account fetch started there shows its dialog.
     */
    private boolean rLoaded = false;

    @Override
    public void onAttach(Context context) {
        // context is stored before the type check, so it is set even when the check below throws.
        super.onAttach(context);
        this.context = context;
        // Only hosts implementing the listener are accepted. Any other host ends attachment with a
        // RuntimeException that names the context.
        if (context instanceof FragmentInteractionListener) {
            mListener = (FragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement FragmentInteractionListener");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Casts the host to MainActivity to read the loader flag, so this fragment can only run
        // inside that activity.
        rLoaded = ((MainActivity) getActivity()).getrLoader();
        // The locale is applied before inflation so the layout's strings resolve in the chosen
        // language. When the key is missing, "en" is used, and setLocalee writes "en" back, so
        // later reads find it.
        if (PrefManager.getInstance(requireContext()).isPreferenceExists("languageCode")) {
            setLocalee(PrefManager.getInstance(requireContext()).getPreference("languageCode", ""));
        } else {
            setLocalee("en");
        }
        // Inflated with attachToRoot false, because the fragment manager adds the returned root to
        // the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_account, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records this fragment for getInstance. A later onCreate of another instance replaces the
        // reference.
        instance = this;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dark flag is read before init because init ends by calling daynightmode with it.
        isDarkMode = PreferenceManager.getBoolean(context);
        // init must come before setListeners: onClick reads prefManager, which init assigns.
        init();
        setToolbarTitle();
        setListeners();
    }

    /**
     * Returns the fragment from the most recent onCreate, or null if none has run. It does not
     * check whether that fragment is still attached.
     */
    public static MyAccountFragment getInstance() {
        return instance;
    }

    /**
     * Prepares the view. It sets the badge from the stored count, then keeps it in step with the
     * shared LiveData. It reads the token and user id and switches the header between signed-in
     * and guest forms. Finally it logs the screen view and applies the color set for the current
     * mode.
     */
    private void init() {
        prefManager = PrefManager.getInstance(requireContext());
        // The stored count is applied first so the badge is correct before the LiveData emits. For
        // example, a stored 3 shows "3", and a stored 0 hides the badge.
        notificationsCount = prefManager.getPreference("notificationsCount", 0);
        if (notificationsCount > 0) {
            binding.tvNotiCount.setText(String.valueOf(notificationsCount));
            binding.tvNotiCount.setVisibility(View.VISIBLE);
        } else {
            binding.tvNotiCount.setVisibility(View.GONE);
        }
        // The ViewModel is scoped to the activity, so counts posted from elsewhere in the same
        // activity reach this observer. The observer is tied to the view lifecycle, so it stops
        // when the view is destroyed.
        NotificationViewModel viewModel = new ViewModelProvider(requireActivity()).get(NotificationViewModel.class);
        viewModel.getNotificationCount().observe(getViewLifecycleOwner(), newNotificationCount -> {
            // Update your UI with the new notification count
            notificationsCount = newNotificationCount;
            if (notificationsCount > 0) {
                binding.tvNotiCount.setText(String.valueOf(notificationsCount));
                binding.tvNotiCount.setVisibility(View.VISIBLE);
            } else {
                binding.tvNotiCount.setVisibility(View.GONE);
            }
        });
        // Missing keys give "", so a guest sends an empty user id and token if a request is made.
        authToken = prefManager.getPreference("authToken", "");
        userId = prefManager.getPreference("userId", "");

        binding.tvMyAdds.setText(getResources().getString(R.string.my_ads_my_store));

        // The signed-in test: isLogin must be true and mobileNo must be present and non-empty.
        // With isLogin true but mobileNo "", the guest form is shown: no name or referral rows,
        // and the button reads Login. onResume, onClick and getAccountInfo use the same test.
        if (prefManager.getPreference("isLogin", false) &&
                prefManager.getPreference("mobileNo") != null
                && !prefManager.getPreference("mobileNo").toString().isEmpty()) {
            binding.tvName.setVisibility(View.VISIBLE);
            binding.tvRefCodeLabel.setVisibility(View.VISIBLE);
            binding.tvRefCode.setVisibility(View.VISIBLE);
            binding.ivCopy.setVisibility(View.VISIBLE);
            binding.tvName.setText( prefManager.getPreference("userName", "") );
            binding.btnLogout.setText(getResources().getString(R.string.logout));
        } else{
            binding.tvName.setVisibility(View.GONE);
            binding.tvRefCodeLabel.setVisibility(View.GONE);
            binding.tvRefCode.setVisibility(View.GONE);
            binding.ivCopy.setVisibility(View.GONE);
            binding.btnLogout.setText(getResources().getString(R.string.login));
        }
        // For Arabic, the language row aligns to the view start, which follows the layout
        // direction instead of a fixed left edge.
        if (prefManager.getPreference("languageCode", "").equalsIgnoreCase("ar")){
            binding.tvMyLang.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        }

        // Two tracking calls: "App_Action" with the screen name and user id in the map, then a
        // separate screen-name event.
        appEvents.put(Events.ScreenName.toString(), "MyAccountFragment");
        appEvents.put(Events.USERID.toString(), userId);
        AppEventTrackerHelper.INSTANCE.track("App_Action", appEvents);
        AppEventTrackerHelper.INSTANCE.track(Events.ScreenName, "MyAccountFragment");

        // Colors are applied last, after visibility and text are set, so every view exists in its
        // final state when it is tinted.
        daynightmode(isDarkMode);
    }

    /**
     * Applies one of two fixed palettes to the header, the account card, the verify row, the
     * section headings, the menu rows, the logout button and the nine dividers. onThemeChanged
     * repeats this mapping view by view. The only difference is that dark mode there paints the
     * root with sub_heading_color instead of cardview_dark_background, so palette edits must be
     * made in both places.
     */
    private void daynightmode(boolean isDarkMode1) {
        if (isDarkMode1) {
            binding.acmain.setBackgroundColor(getResources().getColor(R.color.cardview_dark_background));
            binding.tvMyAccountName.setTextColor(getResources().getColor(R.color.color_white));
            binding.ivNotification.setColorFilter(getResources().getColor(R.color.shuttle_grey_100));
            // The account card gets a bordered drawable in a dark grey, with width argument 4 and
            // eight equal 15f radius values, so all four corners round alike.
            GradientDrawable drawable = Helper.createReactangleDrawableBorder(
                    ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900),
                    4, new float[]{15f, 15f, 15f, 15f, 15f, 15f, 15f, 15f});
            binding.rlAccount.setBackground(drawable);
            binding.tvName.setTextColor(getResources().getColor(R.color.shuttle_grey_100));
            binding.tvRefCodeLabel.setTextColor(getResources().getColor(R.color.shuttle_grey_500));
            binding.tvRefCode.setTextColor(getResources().getColor(R.color.shuttle_grey_100));
            binding.ivNext.setColorFilter(getResources().getColor(R.color.shuttle_grey_100));

            // The verify-account row uses a flat fill and its arrow a mid grey, unlike the lighter
            // tint on the account-card arrow.
            binding.rlVerifyAccount.setBackgroundColor(getResources().getColor(R.color.shuttle_grey_900));
            binding.tvVerifyAccount.setTextColor(getResources().getColor(R.color.shuttle_grey_100));
            binding.ivNext1.setColorFilter(getResources().getColor(R.color.shuttle_grey_500));

            binding.tvHeadingGeneral.setTextColor(getResources().getColor(R.color.card_border));
            binding.tvHeadingSetting.setTextColor(getResources().getColor(R.color.card_border));
            binding.tvHeadingOthers.setTextColor(getResources().getColor(R.color.card_border));
            binding.tvMyAdds.setTextColor(getResources().getColor(R.color.shuttle_grey_100));
            binding.tvMyTransactions.setTextColor(getResources().getColor(R.color.shuttle_grey_100));
            binding.tvMyBlog.setTextColor(getResources().getColor(R.color.shuttle_grey_100));
            binding.tvMyPassword.setTextColor(getResources().getColor(R.color.shuttle_grey_100));
            binding.tvMyTheme.setTextColor(getResources().getColor(R.color.shuttle_grey_100));
            binding.tvMyLang.setTextColor(getResources().getColor(R.color.shuttle_grey_100));
            binding.tvMySupport.setTextColor(getResources().getColor(R.color.shuttle_grey_100));
            binding.tvMyTerms.setTextColor(getResources().getColor(R.color.shuttle_grey_100));
            binding.tvMyPrivacy.setTextColor(getResources().getColor(R.color.shuttle_grey_100));

            // The logout button gets a drawable with the same dark grey passed twice, width
            // argument 1 and eight 20f radii, giving a single-color rounded shape.
            GradientDrawable drawable2 = Helper.createReactangleDrawable(
                    ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900),
                    ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900),
                    1, new float[]{20f, 20f, 20f, 20f, 20f, 20f, 20f, 20f});
            binding.btnLogout.setBackground(drawable2);
            binding.btnLogout.setTextColor(getResources().getColor(R.color.color_white));

            // The nine dividers vOne to vNine take the same dark grey as the logout button.
            binding.vOne.setBackgroundColor(getResources().getColor(R.color.shuttle_grey_900));
            binding.vTwo.setBackgroundColor(getResources().getColor(R.color.shuttle_grey_900));
            binding.vThree.setBackgroundColor(getResources().getColor(R.color.shuttle_grey_900));
            binding.vFour.setBackgroundColor(getResources().getColor(R.color.shuttle_grey_900));
            binding.vFive.setBackgroundColor(getResources().getColor(R.color.shuttle_grey_900));
            binding.vSix.setBackgroundColor(getResources().getColor(R.color.shuttle_grey_900));
            binding.vSeven.setBackgroundColor(getResources().getColor(R.color.shuttle_grey_900));
            binding.vEight.setBackgroundColor(getResources().getColor(R.color.shuttle_grey_900));
            binding.vNine.setBackgroundColor(getResources().getColor(R.color.shuttle_grey_900));

        } else {
            // The light palette mirrors the dark branch view for view, using white, black,
            // heading_color and card_border.
            binding.acmain.setBackgroundColor(getResources().getColor(R.color.color_white));
            binding.tvMyAccountName.setTextColor(getResources().getColor(R.color.colorBlack));
            binding.ivNotification.setColorFilter(getResources().getColor(R.color.heading_color));
            GradientDrawable drawable = Helper.createReactangleDrawableBorder(
                    ContextCompat.getColor(requireContext(), R.color.card_border),
                    4, new float[]{15f, 15f, 15f, 15f, 15f, 15f, 15f, 15f});
            binding.rlAccount.setBackground(drawable);
            binding.tvName.setTextColor(getResources().getColor(R.color.heading_color));
            binding.tvRefCodeLabel.setTextColor(getResources().getColor(R.color.shuttle_grey_400_light));
            binding.tvRefCode.setTextColor(getResources().getColor(R.color.heading_color));
            binding.ivNext.setColorFilter(getResources().getColor(R.color.heading_color));

            // The verify row gets its own light fill and a blue arrow in light mode.
            binding.rlVerifyAccount.setBackgroundColor(getResources().getColor(R.color.verify_account_light));
            binding.tvVerifyAccount.setTextColor(getResources().getColor(R.color.heading_color));
            binding.ivNext1.setColorFilter(getResources().getColor(R.color.accents_blue));

            binding.tvHeadingGeneral.setTextColor(getResources().getColor(R.color.shuttle_grey_900));
            binding.tvHeadingSetting.setTextColor(getResources().getColor(R.color.shuttle_grey_900));
            binding.tvHeadingOthers.setTextColor(getResources().getColor(R.color.shuttle_grey_900));
            binding.tvMyAdds.setTextColor(getResources().getColor(R.color.heading_color));
            binding.tvMyTransactions.setTextColor(getResources().getColor(R.color.heading_color));
            binding.tvMyBlog.setTextColor(getResources().getColor(R.color.heading_color));
            binding.tvMyPassword.setTextColor(getResources().getColor(R.color.heading_color));
            binding.tvMyTheme.setTextColor(getResources().getColor(R.color.heading_color));
            binding.tvMyLang.setTextColor(getResources().getColor(R.color.heading_color));
            binding.tvMySupport.setTextColor(getResources().getColor(R.color.heading_color));
            binding.tvMyTerms.setTextColor(getResources().getColor(R.color.heading_color));
            binding.tvMyPrivacy.setTextColor(getResources().getColor(R.color.heading_color));

            // The light button drawable passes card_border twice, with the same width and radii as
            // the dark one.
            GradientDrawable drawable2 = Helper.createReactangleDrawable(
                    ContextCompat.getColor(requireContext(), R.color.card_border),
                    ContextCompat.getColor(requireContext(), R.color.card_border),
                    1, new float[]{20f, 20f, 20f, 20f, 20f, 20f, 20f, 20f});
            binding.btnLogout.setBackground(drawable2);
            binding.btnLogout.setTextColor(getResources().getColor(R.color.cardview_dark_background));

            binding.vOne.setBackgroundColor(getResources().getColor(R.color.card_border));
            binding.vTwo.setBackgroundColor(getResources().getColor(R.color.card_border));
            binding.vThree.setBackgroundColor(getResources().getColor(R.color.card_border));
            binding.vFour.setBackgroundColor(getResources().getColor(R.color.card_border));
            binding.vFive.setBackgroundColor(getResources().getColor(R.color.card_border));
            binding.vSix.setBackgroundColor(getResources().getColor(R.color.card_border));
            binding.vSeven.setBackgroundColor(getResources().getColor(R.color.card_border));
            binding.vEight.setBackgroundColor(getResources().getColor(R.color.card_border));
            binding.vNine.setBackgroundColor(getResources().getColor(R.color.card_border));
        }
    }

    /**
     * Loads the stored profile image URL into the avatar with a placeholder. It reads prefManager
     * and binding, so it is only usable after onViewCreated.
     */
    public void setUserImage() {
        Glide.with(this)
                .load(prefManager.getPreference("profileImage", ""))
                .apply(new RequestOptions().placeholder(R.drawable.profile_placeholder))
                .into(binding.ivProfile);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared so the account fetch below shows its progress dialog and dismisses it on
        // response, whatever the host reported at view creation.
        rLoaded = false;
        if (prefManager.getPreference("isLogin", false) &&
                prefManager.getPreference("mobileNo") != null
                && !prefManager.getPreference("mobileNo").toString().isEmpty()) {
            // Token and user id are re-read here so a sign-in finished in another activity is used
            // for the account request.
            authToken = prefManager.getPreference("authToken", "");
            userId = prefManager.getPreference("userId", "");
            getAccountInfo();
        }
        // The badge is re-read from storage on each resume, because logout writes 0 there and
        // other screens may write new counts.
        notificationsCount = prefManager.getPreference("notificationsCount", 0);
        if (notificationsCount > 0) {
            binding.tvNotiCount.setText(String.valueOf(notificationsCount));
            binding.tvNotiCount.setVisibility(View.VISIBLE);
        } else {
            binding.tvNotiCount.setVisibility(View.GONE);
        }
    }

    private void setToolbarTitle() {
    }

    /**
     * Nine views route to this fragment's onClick. Terms, privacy and support use their own
     * listeners that only start an activity, with no sign-in check.
     */
    private void setListeners() {
        binding.rlAccountTop.setOnClickListener(this);
        binding.tvMyAdds.setOnClickListener(this);
        binding.tvMyLang.setOnClickListener(this);
        binding.btnLogout.setOnClickListener(this);
        binding.tvGenerateCode.setOnClickListener(this);
        binding.ivCopy.setOnClickListener(this);
        binding.tvMyBlog.setOnClickListener(this);
        binding.rlNotification.setOnClickListener(this);
        binding.tvMyTheme.setOnClickListener(this);
        binding.tvMyTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TermsActivity.class);
                startActivity(intent);
            }
        });
        // The privacy row starts the same TermsActivity as the terms row, with no extras.
        binding.tvMyPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TermsActivity.class);
                startActivity(intent);
            }
        });
        binding.tvMySupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ContactUsActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_account_top) {
            if (prefManager.getPreference("isLogin", false) &&
                    prefManager.getPreference("mobileNo") != null
                    && !prefManager.getPreference("mobileNo").toString().isEmpty()) {
                startActivity(new Intent(context, MyProfileActivity.class));
            }else{
                startActivity(new Intent(context, LoginActivity.class));
            }
        } else if (id == R.id.tv_my_adds) {
            if (prefManager.getPreference("isLogin", false) &&
                    prefManager.getPreference("mobileNo") != null
                    && !prefManager.getPreference("mobileNo").toString().isEmpty()) {
                startActivity(new Intent(context, MyAdsActivity.class));
            }else{
                startActivity(new Intent(context, LoginActivity.class));
            }
        } else if (id == R.id.rl_notification) {
            if (prefManager.getPreference("isLogin", false) &&
                    prefManager.getPreference("mobileNo") != null
                    && !prefManager.getPreference("mobileNo").toString().isEmpty()) {
                startActivity(new Intent(context, NotificationsActivity.class));
            }else{
                startActivity(new Intent(context, LoginActivity.class));
            }
        } else if (id == R.id.tv_my_blog) {
            startActivity(new Intent(context, BlogActivity.class));
        } else if (id == R.id.tv_my_lang) {
            changeLanguageDialog();
        } else if (id == R.id.tv_my_theme) {
            // The bottom sheet receives this fragment as its listener, so a theme pick comes back
            // through onThemeChanged.
            ThemeSelectionBottomSheet themeSelectionBottomSheet = new ThemeSelectionBottomSheet(context, this);
            themeSelectionBottomSheet.show();
        } else if (id == R.id.tv_generateCode) {
            // Starts the server request that returns a new referral code. tvGenerateCode is only
            // made visible by getAccountInfo when the signed-in user has no code yet.
            generateRefCode();
        } else if (id == R.id.iv_copy) {
            // Copies whatever text the referral view holds, labelled with the refCode string, to
            // the primary clip.
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(getResources().getString(R.string.refCode), binding.tvRefCode.getText());
            clipboard.setPrimaryClip(clip);
            // The toast appears only up to API 32 (S_V2). From Android 13 the system shows its own
            // confirmation for clipboard writes.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.btn_logout) {
            // The same button acts as Logout or Login according to the signed-in test, matching
            // the label init gave it. Logout first asks for confirmation.
            if (prefManager.getPreference("isLogin", false) &&
                    prefManager.getPreference("mobileNo") != null
                    && !prefManager.getPreference("mobileNo").toString().isEmpty()) {

                // userLogout runs only from the positive button. Dismissing the alert leaves the
                // session as it is.
                DialogUtils.showAlertDialog(context, getResources().getString(R.string.are_you_sure_you_want_to_logout), new OnDialogClickListener() {
                    @Override
                    public void onPositiveClick() {
                        userLogout();
                    }
                });
            }else{
                startActivity(new Intent(context, LoginActivity.class));
            }
        }
    }

    /**
     * Sends the user id to the logout endpoint with the stored token. Without a connection it only
     * shows a snackbar and makes no request.
     */
    private void userLogout()
    {
        if (Helper.isInternetOn(context)) {
            // The dialog helper may return null, so every show and dismiss here is null-guarded.
            Dialog dialog = DialogUtils.getCustomDialogg(getActivity());
            if (dialog != null) {
                dialog.show();
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("user_id", userId);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            // The Basic header is built from a fixed string encoded with Base64 NO_WRAP, which
            // keeps the value on one line as an HTTP header requires.
            String hkey = "Basic "+new String(Base64.encode("API_USER:API_PASSWORD".getBytes(), Base64.NO_WRAP));
            Call<CommonResponseBean> logoutCall = apiInterface.logoutUser(hkey, authToken, jsonObject);
            logoutCall.enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(Call<CommonResponseBean> call, Response<CommonResponseBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        // Any HTTP response, including an error status, reaches this point and
                        // ends the session on the device. The auth token and mobileNo are removed,
                        // isLogin is set to false and the badge count is set to 0. Only onFailure
                        // keeps the session.
                        prefManager.deletePreference("authToken");
                        prefManager.deletePreference("mobileNo");
                        prefManager.savePreference("isLogin", false);
                        prefManager.savePreference("notificationsCount", 0);
                        // MainActivity is started with isreload true so it rebuilds for the
                        // signed-out state, then the current activity is finished.
                        Intent intent = new Intent(context, MainActivity.class);
                        intent.putExtra("isreload", true);
                        startActivity(intent);
                        startActivity(new Intent(context, MainActivity.class));
                        requireActivity().finish();
                    } catch (Exception e) {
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
     * Requests a guest session using the device token. On a 200 response it stores the returned
     * profile, restarts MainActivity with isreload and clears the task with finishAffinity. When
     * rLoaded is true, the dialog is not shown on start or dismissed on response, but onFailure
     * dismisses it regardless.
     */
    private void guestLogin() {
        if (Helper.isInternetOn(context)) {
            Dialog dialog = DialogUtils.getCustomDialogg(getActivity());
            if (!rLoaded) {
                if (dialog != null) {
                    dialog.show();
                }
            }
            JsonObject jsonObject = createLoginRequest();
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            String hkey = "Basic " + new String(Base64.encode("API_USER:API_PASSWORD".getBytes(), Base64.NO_WRAP));
            Call<UserResponseBean> loginCall = apiInterface.guestUserLogin(hkey, jsonObject);
            loginCall.enqueue(new Callback<UserResponseBean>() {
                @Override
                public void onResponse(Call<UserResponseBean> call, Response<UserResponseBean> response) {
                    try {
                        // Category and filter selections are cleared on every response, before the
                        // HTTP status or response code is checked.
                        delPreferencesCatSelect();
                        if (!rLoaded) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                        // A non-2xx status falls through silently: no snackbar and no navigation.
                        if (response.isSuccessful()) {
                            UserResponseBean userBean = response.body();
                            // This bean's response code is compared as the string "200", whereas
                            // the other beans in this class return a number compared with 200.
                            if (userBean.getResponseCode().equals("200")) {
                                saveDataInPrefernece(userBean);
                                Intent intent = new Intent(context, MainActivity.class);
                                intent.putExtra("isreload", true);
                                startActivity(intent);
                                getActivity().finishAffinity();
                            } else {
                                Helper.showSnackBar(binding.getRoot(), userBean.getResponseMessage());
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
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    /**
     * The body holds only the push token from Helper and the fixed device type "ANDROID".
     */
    private JsonObject createLoginRequest() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("device_token", Helper.getFcmToken(context));
        jsonObject.addProperty("device_type", "ANDROID");
        return jsonObject;
    }

    /**
     * Copies the returned profile fields into preferences and sets isLogin to false. Even though
     * mobileNo is stored, the signed-in test therefore fails and the screen keeps its guest form.
     * A language of "arabic" maps to "ar" and every other value to "en".
     */
    private void saveDataInPrefernece(UserResponseBean userBean) {
        prefManager.savePreference("authToken", userBean.getAuthKey());
        prefManager.savePreference("userId", userBean.getUser_id());
        prefManager.savePreference("userName", userBean.getName());
        prefManager.savePreference("address", userBean.getCity());
        prefManager.savePreference("profileImage", userBean.getUserimage());
        prefManager.savePreference("mobileNo", userBean.getMobile_number());
        prefManager.savePreference("email", userBean.getEmail());
        prefManager.savePreference("isLogin", false);
        if (userBean.getLanguage().equals("arabic")) {
            prefManager.savePreference("languageCode", "ar");
            setLocale("ar");
        } else {
            prefManager.savePreference("languageCode", "en");
            setLocale("en");
        }
    }


    /**
     * Differs from setLocalee: it goes through LanguageHelper and also deletes the cached "cities"
     * and "categoryList". It requires prefManager to be set, so it works only after init.
     */
    public void setLocale(String langcode) {
        prefManager.savePreference("languageCode", langcode);
        prefManager.deletePreference("cities");
        prefManager.deletePreference("categoryList");
        LanguageHelper.storeUserLanguage(getActivity(), langcode);
        LanguageHelper.updateLanguage(getActivity(), langcode);
    }

    /**
     * Fetches the account details for userId. On response code 200 it loads the image, stores and
     * shows the name, and sets the referral area. On 402 it shows a single-button alert that logs
     * out. Any other code appears in a snackbar.
     */
    private void getAccountInfo() {
        if (Helper.isInternetOn(context)) {
            Dialog dialog = DialogUtils.getCustomDialogg(getActivity());
            if (!rLoaded) {
                if (dialog != null) {
                    dialog.show();
                }
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("user_id", userId);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            String hkey = "Basic " + new String(Base64.encode("API_USER:API_PASSWORD".getBytes(), Base64.NO_WRAP));
            Call<MyAccountBean> accountInfoCall = apiInterface.getMyAccountInfo(hkey, authToken, jsonObject);
            accountInfoCall.enqueue(new Callback<MyAccountBean>() {
                @Override
                public void onResponse(Call<MyAccountBean> call, Response<MyAccountBean> response) {
                    try {
                        if (!rLoaded) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                        // A non-2xx status leaves the screen unchanged, and the progress dialog
                        // has already been closed above.
                        if (response.isSuccessful()) {
                            MyAccountBean accountBean = response.body();
                            if (accountBean.getResponseCode() == 200) {
                                Glide.with(getActivity())
                                        .load(accountBean.getUser_info().getImage())
                                        .apply(new RequestOptions().placeholder(R.drawable.profile_placeholder))
                                        .into(binding.ivProfile);
                                // The name is stored as well as shown, so init can display it
                                // before the next fetch completes.
                                prefManager.savePreference("userName",
                                        accountBean.getUser_info().getUser_name());
                                binding.tvName.setText(accountBean.getUser_info().getUser_name());

                                // The referral area is set only for signed-in users. A non-null,
                                // non-empty code hides the generate button and shows the code,
                                // label and copy icon. Otherwise the code views are hidden and the
                                // generate button shows the text the server supplies.
                                if (prefManager.getPreference("isLogin", false) &&
                                        prefManager.getPreference("mobileNo") != null
                                        && !prefManager.getPreference("mobileNo").toString().isEmpty()) {
                                    if (accountBean.getUser_info().getRefCode() != null && !accountBean.getUser_info().getRefCode().isEmpty()) {
                                        binding.tvGenerateCode.setVisibility(View.GONE);

                                        binding.tvRefCode.setText(accountBean.getUser_info().getRefCode());
                                        binding.tvRefCode.setVisibility(View.VISIBLE);
                                        binding.ivCopy.setVisibility(View.VISIBLE);
                                        binding.tvRefCodeLabel.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.tvRefCode.setVisibility(View.GONE);
                                        binding.ivCopy.setVisibility(View.GONE);
                                        binding.tvRefCodeLabel.setVisibility(View.GONE);

                                        binding.tvGenerateCode.setVisibility(View.VISIBLE);
                                        binding.tvGenerateCode.setText(accountBean.getUser_info().getGenerateRefCode());
                                    }
                                } else {
                                    binding.tvGenerateCode.setVisibility(View.GONE);

                                    binding.tvRefCode.setVisibility(View.GONE);
                                    binding.ivCopy.setVisibility(View.GONE);
                                    binding.tvRefCodeLabel.setVisibility(View.GONE);
                                }
                            } else if (accountBean.getResponseCode() == 402) {
                                // Response code 402 shows the server message with one button.
                                // Helper.logoutUser runs only when that button is pressed.
                                DialogUtils.showAlertDialogWithSingleButton(getActivity(), accountBean.getResponseMessage(), new OnDialogClickListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        Helper.logoutUser(getActivity());
                                    }
                                });
                            } else {
                                Helper.showSnackBar(binding.getRoot(), accountBean.getResponseMessage());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<MyAccountBean> call, Throwable t) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (!isAdded()) return;
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    /**
     * Builds and shows the language picker. The check mark starts on the stored language. Tapping
     * the other language calls changeLang and closes the dialog. Tapping the current one only
     * moves the mark. Close and Done just dismiss.
     */
    public void changeLanguageDialog() {
        // The dialog is rebuilt on every call and kept in languageDialog so the listeners below can
        // close it.
        LayoutDialogLanguageBinding dialogBinding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.layout_dialog_language, null));
        languageDialog = new Dialog(context);
        // The title bar is removed before setContentView so the bound layout's own title is the
        // only one shown.
        languageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        languageDialog.setContentView(dialogBinding.getRoot());

        dialogBinding.tvTitle.setText(getResources().getString(R.string.change_language));
        dialogBinding.tvArabic.setText(getResources().getString(R.string.arabic));
        dialogBinding.tvEnglish.setText(getResources().getString(R.string.english));

        // Read again here so the dialog colors follow a theme switch made after the view was
        // created.
        isDarkMode = PreferenceManager.getBoolean(context);
        if (isDarkMode){
            dialogBinding.cvMain.setCardBackgroundColor(getResources().getColor(R.color.colorBlack));
            dialogBinding.tvArabic.setTextColor(getResources().getColor(R.color.color_white));
            dialogBinding.tvEnglish.setTextColor(getResources().getColor(R.color.color_white));
            dialogBinding.tvTitle.setTextColor(getResources().getColor(R.color.color_white));
            dialogBinding.rl.setBackgroundColor(getResources().getColor(R.color.light_black));
            dialogBinding.hLine.setBackgroundColor(getResources().getColor(R.color.shuttle_grey_900));
            dialogBinding.tvDone.setTextColor(getResources().getColor( R.color.tall_poppy));
            dialogBinding.ivClose.setColorFilter(getResources().getColor(R.color.shuttle_grey_400));

        } else {
            dialogBinding.cvMain.setCardBackgroundColor(getResources().getColor(R.color.color_white));
            dialogBinding.tvArabic.setTextColor(getResources().getColor(R.color.shuttle_grey_900));
            dialogBinding.tvEnglish.setTextColor(getResources().getColor(R.color.shuttle_grey_900));
            dialogBinding.tvTitle.setTextColor(getResources().getColor(R.color.shuttle_grey_900));
            dialogBinding.rl.setBackgroundColor(getResources().getColor(R.color.color_white));
            dialogBinding.tvDone.setTextColor(getResources().getColor( R.color.text_color_red));
            dialogBinding.ivClose.setColorFilter(getResources().getColor(R.color.shuttle_grey_900));
        }

        // Slot 0 holds the selection and slot 1 the language at opening. A final array lets the
        // anonymous listeners update the selection. Any stored code other than "en" counts as
        // Arabic. For example, with "ar" stored, tapping Arabic only redraws the mark, while
        // tapping English calls changeLang("english") and dismisses.
        String[] currentLang = {"", ""};
        if (prefManager.getPreference("languageCode", "").equalsIgnoreCase("en")) {
            dialogBinding.ivCheckEnglish.setVisibility(View.VISIBLE);
            dialogBinding.ivCheckArabic.setVisibility(View.GONE);
            currentLang[0] = "english";
            currentLang[1] = "english";

        } else {
            dialogBinding.ivCheckArabic.setVisibility(View.VISIBLE);
            dialogBinding.ivCheckEnglish.setVisibility(View.GONE);
            currentLang[0] = "arabic";
            currentLang[1] = "arabic";
        }

        dialogBinding.rlArabic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBinding.ivCheckArabic.setVisibility(View.VISIBLE);
                dialogBinding.ivCheckEnglish.setVisibility(View.GONE);
                currentLang[0] = "arabic";
                // The request is sent only when the tapped language differs from the one the
                // dialog opened with. Nothing resets slot 1, so tapping the original language
                // after the other one sends nothing.
                if (!"arabic".equals(currentLang[1])) {
                    changeLang(currentLang[0]);
                    languageDialog.dismiss();
                }
            }
        });
        dialogBinding.rlEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBinding.ivCheckEnglish.setVisibility(View.VISIBLE);
                dialogBinding.ivCheckArabic.setVisibility(View.GONE);
                currentLang[0] = "english";
                if (!"english".equals(currentLang[1])) {
                    changeLang(currentLang[0]);
                    languageDialog.dismiss();
                }
            }
        });
        dialogBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                languageDialog.dismiss();
            }
        });
        // Done only closes the dialog. Any language change has already been requested by the row
        // tap.
        dialogBinding.tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                languageDialog.dismiss();
            }
        });

        languageDialog.show();
        // A fresh LayoutParams replaces the window attributes with match-parent width and height,
        // centred. The transparent background then leaves only the bound layout visible.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        languageDialog.getWindow().setAttributes(layoutParams);
        languageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Asks the server for a referral code for userId. On response code 200 it hides the generate
     * button and shows the code with its label and copy icon. On 402 it offers logout, and on any
     * other code it shows the server message.
     */
    private void generateRefCode() {
        if (Helper.isInternetOn(context)) {
            Dialog dialog = DialogUtils.getCustomDialogg(getActivity());
            if (dialog != null) {
                dialog.show();
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("user_id", userId);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            String hkey = "Basic " + new String(Base64.encode("API_USER:API_PASSWORD".getBytes(), Base64.NO_WRAP));
            Call<CommonResponseBean> refCodeCall = apiInterface.generateRefCode(hkey, authToken, jsonObject);
            refCodeCall.enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(Call<CommonResponseBean> call, Response<CommonResponseBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // A non-2xx status ends silently once the dialog is closed.
                        if (response.isSuccessful()) {
                            CommonResponseBean commonResponseBean = response.body();
                            if (commonResponseBean.getResponseCode() == 200) {
                                binding.tvGenerateCode.setVisibility(View.GONE);

                                binding.tvRefCode.setText(commonResponseBean.getRefCode());
                                binding.tvRefCode.setVisibility(View.VISIBLE);
                                binding.ivCopy.setVisibility(View.VISIBLE);
                                binding.tvRefCodeLabel.setVisibility(View.VISIBLE);
                            } else if (commonResponseBean.getResponseCode() == 402) {
                                DialogUtils.showAlertDialogWithSingleButton(context, commonResponseBean.getResponseMessage(), new OnDialogClickListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        // context is cast to Activity for logout, which relies on
                                        // the host being an activity, as onCreateView already
                                        // requires.
                                        Helper.logoutUser((Activity) context);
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
                   if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Guards getString, which needs the fragment to be attached when the failure
                    // arrives.
                    if (!isAdded()) return;
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    /**
     * Sends "english" or "arabic" as both language and app_language. On response code 200 it
     * clears stored filters, applies the matching locale code and restarts MainActivity with
     * isreload so every screen inflates in the new language.
     */
    private void changeLang(String language) {
        if (Helper.isInternetOn(context)) {
            Dialog dialog = DialogUtils.getCustomDialogg(getActivity());
            if (dialog != null) {
                dialog.show();
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("user_id", userId);
            jsonObject.addProperty("language", language);
            jsonObject.addProperty("app_language", language);
            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            String hkey = "Basic " + new String(Base64.encode("API_USER:API_PASSWORD".getBytes(), Base64.NO_WRAP));
            Call<CommonResponseBean> changeLangCall = apiInterface.changeLanguage(hkey, authToken, jsonObject);
            changeLangCall.enqueue(new Callback<CommonResponseBean>() {
                @Override
                public void onResponse(Call<CommonResponseBean> call, Response<CommonResponseBean> response) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (response.isSuccessful()) {
                            CommonResponseBean commonResponseBean = response.body();
                            if (commonResponseBean.getResponseCode() == 200) {
                                delPreferencesCatSelect();
                                // Only "english" maps to "en"; every other value becomes "ar".
                                if (language.equals("english")) {
                                    setLocalee("en");
                                } else {
                                    setLocalee("ar");
                                }

                                Intent intent = new Intent(context, MainActivity.class);
                                intent.putExtra("isreload", true);
                                // The host activity is finished, then the new MainActivity is
                                // started through this still-attached fragment.
                                getActivity().finish();
                                startActivity(intent);

                            } else if (commonResponseBean.getResponseCode() == 402) {
                                // On 402 the server message is shown and logout runs when the user
                                // confirms.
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
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<CommonResponseBean> call, Throwable t) {
                   if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (!isAdded()) return;
                    Helper.showSnackBar(binding.getRoot(), getString(R.string.msg_please_try_later));
                }
            });
        } else {
            Helper.showSnackBar(binding.getRoot(), getString(R.string.no_internet_available_msg));
        }
    }

    /**
     * Stores the code, makes it the JVM default locale and pushes a configuration carrying only
     * that locale into the host's base-context resources. Views inflated afterwards resolve
     * strings in it. It reads getActivity, so it needs an attached host.
     */
    public void setLocalee(String language) {
        PrefManager.getInstance(getActivity()).savePreference("languageCode", language);
        Locale myLocale = new Locale(language);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getActivity().getBaseContext().getResources().updateConfiguration(config, getActivity().getBaseContext().getResources().getDisplayMetrics());
    }

    /**
     * Deletes the stored category selection, every search-filter key listed and the cached
     * "cities", so earlier selections do not carry into a new session or language. guestLogin
     * calls it on every response, and changeLang on success.
     */
    private void delPreferencesCatSelect() {
        // First the category selection and positions, including the cached category list and field
        // beans.
        prefManager.deletePreference("filterCats");

        prefManager.deletePreference("categoryList");
        prefManager.deletePreference("catpos");
        prefManager.deletePreference("subcatpos");
        prefManager.deletePreference("childcatpos");
        prefManager.deletePreference("childsubcatpos");
        prefManager.deletePreference("categoryFieldBeans");

        // Next the filters for make, price, year, mileage, transmission, fuel, seats, color and
        // installments.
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

        // Then the district, furnishing, area, room, cladding, level and condition filters.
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

        // Finally the brand filters, then the cached city list.
        prefManager.deletePreference("mobile_brand");
        prefManager.deletePreference("computer_brand");

        prefManager.deletePreference("cities");

    }

    @Override
    public void onThemeChanged(boolean isDarkTheme) {
        if (mListener != null) {
            mListener.onSwitchEnabled(isDarkTheme);
        }
        ThemeViewModel viewModel = new ViewModelProvider(requireActivity()).get(ThemeViewModel.class);
        viewModel.setDarkTheme(isDarkTheme);
        // The flag is stored here and again with the same value inside each branch.
        PreferenceManager.setBoolean(context, isDarkTheme);
        if (isDarkTheme) {
            PreferenceManager.setBoolean(context, true);
            // After a live switch the dark root uses sub_heading_color, while daynightmode uses
            // cardview_dark_background. The same screen can therefore differ slightly between a
            // live switch and a fresh creation.
            binding.acmain.setBackgroundColor(getResources().getColor(R.color.sub_heading_color));
            binding.tvMyAccountName.setTextColor(getResources().getColor(R.color.color_white));
            binding.ivNotification.setColorFilter(getResources().getColor(R.color.shuttle_grey_100));
            // The rest of the dark branch repeats daynightmode's dark palette: the card border,
            // text tints, button drawable and dividers.
            GradientDrawable drawable = Helper.createReactangleDrawableBorder(
                    ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900),
                    4, new float[]{15f, 15f, 15f, 15f, 15f, 15f, 15f, 15f});
            binding.rlAccount.setBackground(drawable);
            binding.tvName.setTextColor(getResources().getColor(R.color.shuttle_grey_100));
            binding.tvRefCodeLabel.setTextColor(getResources().getColor(R.color.shuttle_grey_500));
            binding.tvRefCode.setTextColor(getResources().getColor(R.color.shuttle_grey_100));
            binding.ivNext.setColorFilter(getResources().getColor(R.color.shuttle_grey_100));

            binding.rlVerifyAccount.setBackgroundColor(getResources().getColor(R.color.shuttle_grey_900));
            binding.tvVerifyAccount.setTextColor(getResources().getColor(R.color.shuttle_grey_100));
            binding.ivNext1.setColorFilter(getResources().getColor(R.color.shuttle_grey_500));

            binding.tvHeadingGeneral.setTextColor(getResources().getColor(R.color.card_border));
            binding.tvHeadingSetting.setTextColor(getResources().getColor(R.color.card_border));
            binding.tvHeadingOthers.setTextColor(getResources().getColor(R.color.card_border));
            binding.tvMyAdds.setTextColor(getResources().getColor(R.color.shuttle_grey_100));
            binding.tvMyTransactions.setTextColor(getResources().getColor(R.color.shuttle_grey_100));
            binding.tvMyBlog.setTextColor(getResources().getColor(R.color.shuttle_grey_100));
            binding.tvMyPassword.setTextColor(getResources().getColor(R.color.shuttle_grey_100));
            binding.tvMyTheme.setTextColor(getResources().getColor(R.color.shuttle_grey_100));
            binding.tvMyLang.setTextColor(getResources().getColor(R.color.shuttle_grey_100));
            binding.tvMySupport.setTextColor(getResources().getColor(R.color.shuttle_grey_100));
            binding.tvMyTerms.setTextColor(getResources().getColor(R.color.shuttle_grey_100));
            binding.tvMyPrivacy.setTextColor(getResources().getColor(R.color.shuttle_grey_100));

            GradientDrawable drawable2 = Helper.createReactangleDrawable(
                    ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900),
                    ContextCompat.getColor(requireContext(), R.color.shuttle_grey_900),
                    1, new float[]{20f, 20f, 20f, 20f, 20f, 20f, 20f, 20f});
            binding.btnLogout.setBackground(drawable2);
            binding.btnLogout.setTextColor(getResources().getColor(R.color.color_white));

            binding.vOne.setBackgroundColor(getResources().getColor(R.color.shuttle_grey_900));
            binding.vTwo.setBackgroundColor(getResources().getColor(R.color.shuttle_grey_900));
            binding.vThree.setBackgroundColor(getResources().getColor(R.color.shuttle_grey_900));
            binding.vFour.setBackgroundColor(getResources().getColor(R.color.shuttle_grey_900));
            binding.vFive.setBackgroundColor(getResources().getColor(R.color.shuttle_grey_900));
            binding.vSix.setBackgroundColor(getResources().getColor(R.color.shuttle_grey_900));
            binding.vSeven.setBackgroundColor(getResources().getColor(R.color.shuttle_grey_900));
            binding.vEight.setBackgroundColor(getResources().getColor(R.color.shuttle_grey_900));
            binding.vNine.setBackgroundColor(getResources().getColor(R.color.shuttle_grey_900));

        } else {
            PreferenceManager.setBoolean(context, false);

            // The light branch matches daynightmode's light palette exactly, including card_border
            // dividers and the card_border button drawable.
            binding.acmain.setBackgroundColor(getResources().getColor(R.color.color_white));
            binding.tvMyAccountName.setTextColor(getResources().getColor(R.color.colorBlack));
            binding.ivNotification.setColorFilter(getResources().getColor(R.color.heading_color));
            GradientDrawable drawable = Helper.createReactangleDrawableBorder(
                    ContextCompat.getColor(requireContext(), R.color.card_border),
                    4, new float[]{15f, 15f, 15f, 15f, 15f, 15f, 15f, 15f});
            binding.rlAccount.setBackground(drawable);
            binding.tvName.setTextColor(getResources().getColor(R.color.heading_color));
            binding.tvRefCodeLabel.setTextColor(getResources().getColor(R.color.shuttle_grey_400_light));
            binding.tvRefCode.setTextColor(getResources().getColor(R.color.heading_color));
            binding.ivNext.setColorFilter(getResources().getColor(R.color.heading_color));

            binding.rlVerifyAccount.setBackgroundColor(getResources().getColor(R.color.verify_account_light));
            binding.tvVerifyAccount.setTextColor(getResources().getColor(R.color.heading_color));
            binding.ivNext1.setColorFilter(getResources().getColor(R.color.accents_blue));

            binding.tvHeadingGeneral.setTextColor(getResources().getColor(R.color.shuttle_grey_900));
            binding.tvHeadingSetting.setTextColor(getResources().getColor(R.color.shuttle_grey_900));
            binding.tvHeadingOthers.setTextColor(getResources().getColor(R.color.shuttle_grey_900));
            binding.tvMyAdds.setTextColor(getResources().getColor(R.color.heading_color));
            binding.tvMyTransactions.setTextColor(getResources().getColor(R.color.heading_color));
            binding.tvMyBlog.setTextColor(getResources().getColor(R.color.heading_color));
            binding.tvMyPassword.setTextColor(getResources().getColor(R.color.heading_color));
            binding.tvMyTheme.setTextColor(getResources().getColor(R.color.heading_color));
            binding.tvMyLang.setTextColor(getResources().getColor(R.color.heading_color));
            binding.tvMySupport.setTextColor(getResources().getColor(R.color.heading_color));
            binding.tvMyTerms.setTextColor(getResources().getColor(R.color.heading_color));
            binding.tvMyPrivacy.setTextColor(getResources().getColor(R.color.heading_color));

            GradientDrawable drawable2 = Helper.createReactangleDrawable(
                    ContextCompat.getColor(requireContext(), R.color.card_border),
                    ContextCompat.getColor(requireContext(), R.color.card_border),
                    1, new float[]{20f, 20f, 20f, 20f, 20f, 20f, 20f, 20f});
            binding.btnLogout.setBackground(drawable2);
            binding.btnLogout.setTextColor(getResources().getColor(R.color.cardview_dark_background));

            binding.vOne.setBackgroundColor(getResources().getColor(R.color.card_border));
            binding.vTwo.setBackgroundColor(getResources().getColor(R.color.card_border));
            binding.vThree.setBackgroundColor(getResources().getColor(R.color.card_border));
            binding.vFour.setBackgroundColor(getResources().getColor(R.color.card_border));
            binding.vFive.setBackgroundColor(getResources().getColor(R.color.card_border));
            binding.vSix.setBackgroundColor(getResources().getColor(R.color.card_border));
            binding.vSeven.setBackgroundColor(getResources().getColor(R.color.card_border));
            binding.vEight.setBackgroundColor(getResources().getColor(R.color.card_border));
            binding.vNine.setBackgroundColor(getResources().getColor(R.color.card_border));

        }
    }

}
