/*
 * Static helpers used across screens, sharing no state except lastClickTime, which isClickable
 * reads and writes for every caller. The rest stand alone: network and keyboard helpers, drawable
 * builders for rounded and one-sided borders, input clean-up and validation, and intents for the
 * browser, the dialer, fragment changes and sharing. Only logoutUser touches stored session data,
 * through PrefManager, before restarting MainActivity.
 */
package com.calvifen.app.uploadsteerzy.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.activity.MainActivity;
import com.calvifen.app.uploadsteerzy.webservices.ApiRequestUrl;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small helpers shared by the screens: connectivity, messages, drawables, sharing, session end.
 */
public class Helper {
    /**
     * Taps closer together than this are dropped by isClickable.
     */
    private static final long CLICK_INTERVAL_MS = 500;
    /**
     * Zero means no tap has been accepted yet. The value is shared by every caller, so a tap on
     * one button can block a tap on another within the interval.
     */
    private static long lastClickTime;

    public static boolean isInternetOn(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, which counts as
        // offline.
        return networkInfo != null && networkInfo.isConnected();
    }

    public static void showSnackBar(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * False for a tap that follows the last accepted one within CLICK_INTERVAL_MS.
     */
    public static boolean isClickable() {
        long now = SystemClock.elapsedRealtime();
        // For example, with taps at 1000, 1300 and 1550 ms, the first is kept, the second comes
        // 300 ms later and is dropped, and the third comes 550 ms after the kept one and passes. A
        // dropped tap leaves lastClickTime unchanged, and elapsedRealtime ignores changes to the
        // wall clock.
        if (lastClickTime != 0 && now - lastClickTime < CLICK_INTERVAL_MS) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    /**
     * Ends the session on the device the way the account screen's logout does: the auth token and
     * mobileNo are removed, isLogin set to false and the badge count reset, then the hub restarts
     * (it logs in as a guest when no token is stored).
     */
    public static void logoutUser(Activity activity) {
        PrefManager prefManager = PrefManager.getInstance(activity);
        prefManager.deletePreference("authToken");
        prefManager.deletePreference("mobileNo");
        prefManager.savePreference("isLogin", false);
        prefManager.savePreference("notificationsCount", 0);
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("isreload", true);
        // NEW_TASK together with CLEAR_TASK finishes every activity in the task before
        // MainActivity starts, so Back cannot return to a logged-in screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With no focused view, a fresh View that was never attached is used; its window token is
        // null.
        if (view == null) {
            view = new View(activity);
        }
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * A rectangle filled with fillColor and outlined with strokeColor; radii as in
     * GradientDrawable.setCornerRadii (eight values).
     */
    public static GradientDrawable createReactangleDrawable(int fillColor, int strokeColor, int strokeWidth, float[] radii) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(fillColor);
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setCornerRadii(radii);
        return drawable;
    }

    /**
     * An outline only: transparent inside.
     */
    public static GradientDrawable createReactangleDrawableBorder(int strokeColor, int strokeWidth, float[] radii) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(Color.TRANSPARENT);
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setCornerRadii(radii);
        return drawable;
    }

    /**
     * A line of the given width along one side ("left", "top", "right" or "bottom"): an outline
     * whose other three sides are pushed outside the bounds.
     */
    public static Drawable createRectangleDrawableWithSideBorder(int color, int width, float[] radii, String side) {
        GradientDrawable border = createReactangleDrawableBorder(color, width, radii);
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{border});
        // Every side starts inset by -width, which moves that side's stroke outside the drawable's
        // bounds, and only the chosen side is reset to 0. For example, "bottom" with width 3 gives
        // insets (-3, -3, -3, 0), so only the bottom line lies within the bounds. A side name not
        // listed leaves all four sides pushed out.
        int left = -width, top = -width, right = -width, bottom = -width;
        switch (side) {
            case "left":
                left = 0;
                break;
            case "top":
                top = 0;
                break;
            case "right":
                right = 0;
                break;
            case "bottom":
                bottom = 0;
                break;
        }
        layerDrawable.setLayerInset(0, left, top, right, bottom);
        return layerDrawable;
    }

    /**
     * Replaces Arabic-Indic digits (and the Arabic decimal and thousands separators) with
     * their ASCII forms, e.g. "٥٠٠" becomes "500".
     */
    public static String arabicToDecimal(String number) {
        StringBuilder builder = new StringBuilder(number.length());
        for (int i = 0; i < number.length(); i++) {
            char c = number.charAt(i);
            // U+0660 to U+0669 are the Arabic-Indic digits and U+06F0 to U+06F9 the extended ones.
            // The offset from the first character of each run is the digit, so U+0665 minus U+0660
            // = 5 gives '5'. Any other character is copied unchanged.
            if (c >= '\u0660' && c <= '\u0669') {
                builder.append((char) ('0' + (c - '\u0660')));
            } else if (c >= '\u06F0' && c <= '\u06F9') {
                builder.append((char) ('0' + (c - '\u06F0')));
            } else if (c == '\u066B') {
                builder.append('.');
            } else if (c == '\u066C') {
                builder.append(',');
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /**
     * The typed amount as a number, or 0 when it does not parse (e.g. a lone decimal point).
     */
    public static double parseAmount(String text) {
        try {
            // Double.parseDouble does not accept grouping commas, so "1,000" also gives 0.
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * createdAt is in seconds since the epoch; shown as "dd MMM yyyy" in the given locale.
     */
    public static String formatHomeDate(long createdAt, Locale locale) {
        // The seconds are multiplied by 1000L because Date takes milliseconds, and the day shown
        // follows the default time zone.
        return new SimpleDateFormat("dd MMM yyyy", locale).format(new Date(createdAt * 1000L));
    }

    /**
     * The installed version code, or 0 when the package can't be read.
     */
    @SuppressWarnings("deprecation")
    public static int getAppVersionCode(Context context) {
        try {
            // versionCode is the deprecated int form of the version, hence the warning
            // suppression.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * The messaging token when it is already available, else null.
     */
    public static String getFcmToken(Context context) {
        Task<String> task = FirebaseMessaging.getInstance().getToken();
        // getToken is asynchronous and this method does not wait: a task that is still running or
        // has failed gives null, even if the token arrives a moment later.
        return task.isComplete() && task.isSuccessful() ? task.getResult() : null;
    }

    /**
     * No ad service is wired into this build, so there is no ad unit to name.
     */
    public static String getHomeAdUnitId() {
        return "";
    }

    public static boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Letters of any script and spaces.
     */
    public static boolean isValidName(String name) {
        // Inner spaces are allowed, but after trim an empty or all-space name fails, since + needs
        // at least one character. Digits, hyphens and other punctuation also fail.
        return name.trim().matches("[\\p{L} ]+");
    }

    public static void openUrlInBrowser(Context context, String url) {
        // startActivity throws ActivityNotFoundException when no app can handle the link; it is
        // not caught here.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void startDialer(Activity activity, String number) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call, so no call permission is needed.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    /**
     * Shows the fragment in the container, replacing or covering what is there, and puts it on the
     * back stack so that Back returns to the screen under it.
     */
    public static void setFragment(Fragment fragment, boolean isReplace, FragmentActivity activity, int containerId) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if (isReplace) {
            transaction.replace(containerId, fragment);
        } else {
            transaction.add(containerId, fragment);
        }
        // The back-stack entry has a null name, and Back pops this transaction to restore what was
        // there before. commit runs later on the main thread and throws IllegalStateException once
        // the activity's state has been saved.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Shares a link to an ad; the start screen opens such a link (/post-detail/ID) as that ad.
     */
    public static void shareApp(Activity activity, String productId, String productName) {
        // For example, productId "42" gives the link ApiRequestUrl.IMAGE_URL + "/post-detail/42".
        share(activity, productName, ApiRequestUrl.IMAGE_URL + "/post-detail/" + productId);
    }

    /**
     * Shares a link to a blog post (/blog-detail/ID).
     */
    public static void shareBlog(Activity activity, String postId, String title) {
        share(activity, title, ApiRequestUrl.IMAGE_URL + "/blog-detail/" + postId);
    }

    /**
     * Shares a link to a user's ads (/user-ads/ID), which the start screen opens as that user's
     * list.
     */
    public static void shareUserPost(Activity activity, String userId, String userName) {
        share(activity, userName, ApiRequestUrl.IMAGE_URL + "/user-ads/" + userId);
    }

    private static void share(Activity activity, String title, String link) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // The text carries the title and the link on separate lines, and EXTRA_SUBJECT only
        // matters to targets that use a subject, such as mail. The chooser, titled with
        // R.string.share, is shown every time, so no default app is picked.
        intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + link);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
    }
}
