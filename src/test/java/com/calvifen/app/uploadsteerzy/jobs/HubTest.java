/*
 * Robolectric tests of MainActivity, the hub. startHub builds the activity and waits until
 * PrefManager holds a guest token, and every test that reads session values or expects a server
 * dialog starts there. tap clicks a view and idles the main looper before and after, so page
 * changes and dialogs exist when the test asserts. Dialog checks go through dialogTitles, which
 * reads the title view of every dialog ShadowDialog recorded as shown. Activity launches are taken
 * one at a time from the inherited nextStarted queue, so nextStartedClear must run before an
 * action whose launch is asserted.
 */
package com.calvifen.app.uploadsteerzy.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.calvifen.app.uploadsteerzy.AppTestBase;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.SharePrefrence.PreferenceManager;
import com.calvifen.app.uploadsteerzy.activity.LoginActivity;
import com.calvifen.app.uploadsteerzy.activity.MainActivity;
import com.calvifen.app.uploadsteerzy.activity.SplashActivity;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.List;
import java.util.Locale;

/** The hub's guest session, tabs, announcements, update prompt, theme and locale; event tracking. */
public class HubTest extends AppTestBase {

    private MainActivity startHub() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PrefManager prefs = PrefManager.getInstance(activity);
        // An empty default makes a missing key count as "no session yet", so the wait ends only
        // when the guest-session request has stored a token.
        waitFor("guest token", () -> !prefs.getPreference("authToken", "").isEmpty());
        return activity;
    }

    /** Taps a view of the bottom navigation, or of the whole screen when it isn't there. */
    private static void tap(MainActivity activity, int id) {
        // The id is looked up inside bottom_nav first, so an id that also appears elsewhere on
        // screen resolves to the navigation copy.
        View nav = activity.findViewById(R.id.bottom_nav).findViewById(id);
        // Advancing the looper clock 600 ms before each click keeps successive taps at least that
        // far apart in time.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        (nav != null ? nav : activity.findViewById(id)).performClick();
        // Runs what the click posted, such as the pager move or a dialog, before the caller checks
        // it.
        ShadowLooper.idleMainLooper();
    }

    /** The titles of the dialogs shown so far that have one (announcement and update dialogs). */
    private static List<String> dialogTitles() {
        List<String> titles = new java.util.ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView title = dialog.findViewById(R.id.tv_title);
            // Dialogs without a tv_title view, such as the theme sheet, are skipped.
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    @Test
    public void guestSessionThenHubLoads() {
        MainActivity activity = startHub();
        PrefManager prefs = PrefManager.getInstance(activity);
        // A guest is not logged in but still has a userId from the guest session.
        assertFalse(prefs.getPreference("isLogin", false));
        assertTrue(prefs.getPreference("userId", "").length() > 0);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // a new user's session is in the app's own language, Arabic
        assertEquals("ar", prefs.getPreference("languageCode", ""));
        // Title order gives the pager positions the taps below rely on: 0 home, 1 my ads, 2
        // favorites, 3 account.
        String[] tabs = {"الرئيسية", "إعلاناتي", "المفضلة", "حسابي"};
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(tabs[i], pager.getAdapter().getPageTitle(i).toString());
        }
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void tabsAnnouncementsThemeAndLocale() {
        MainActivity activity = startHub();
        ViewPager pager = activity.findViewById(R.id.view_pager);

        // the server's announcement is shown once the session exists
        waitFor("announcement", () -> dialogTitles().contains("Welcome"));
        // the installed version is the latest one: no update prompt
        assertFalse(dialogTitles().contains("Update available"));

        tap(activity, R.id.rl_favorites);
        assertEquals(2, pager.getCurrentItem());
        tap(activity, R.id.rl_my_account);
        assertEquals(3, pager.getCurrentItem());
        tap(activity, R.id.rl_home);
        assertEquals(0, pager.getCurrentItem());
        // a guest asking for My Ads is sent to log in
        nextStartedClear();
        tap(activity, R.id.rl_my_ads);
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        // theme sheet from the account tab: choosing dark is stored and repaints the hub
        tap(activity, R.id.rl_my_account);
        tap(activity, R.id.tv_my_theme);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The radio is found by its label, and the label comes from R.string.dark, so the search
        // works in whichever language is active.
        RadioButton dark = findRadio(sheet.getWindow().getDecorView(), activity.getString(R.string.dark));
        dark.performClick();
        ShadowLooper.idleMainLooper();
        // A true value from PreferenceManager.getBoolean is the stored dark-theme choice.
        assertTrue(PreferenceManager.getBoolean(activity));
        assertFalse(sheet.isShowing());

        // the locale follows the session's language
        assertEquals(PrefManager.getInstance(activity).getPreference("languageCode", ""), Locale.getDefault().getLanguage());

        // the language dialog changes the hub's words: English, then Arabic again
        MainActivity english = chooseLanguage(activity, R.id.rl_english);
        assertEquals("Home", ((TextView) english.findViewById(R.id.tv_home)).getText().toString());
        MainActivity arabic = chooseLanguage(english, R.id.rl_arabic);
        assertEquals("الرئيسية", ((TextView) arabic.findViewById(R.id.tv_home)).getText().toString());
    }

    @Test
    public void backFromTheBlogShowsMyAccount() {
        startHub();
        Intent back = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("isBlog", true);
        MainActivity hub = Robolectric.buildActivity(MainActivity.class, back).setup().get();
        // The isBlog extra opens the hub on position 3, the account tab.
        assertEquals(3, ((ViewPager) hub.findViewById(R.id.view_pager)).getCurrentItem());
        // The selected tab's label takes colorBackground as its text colour.
        assertEquals(hub.getColor(R.color.colorBackground), ((TextView) hub.findViewById(R.id.tv_my_account)).getCurrentTextColor());
    }

    /** Chooses a language in My account's dialog; returns the hub that the app opens again. */
    private static MainActivity chooseLanguage(MainActivity hub, int language) {
        tap(hub, R.id.rl_my_account);
        tap(hub, R.id.tv_my_lang);
        ShadowDialog.getLatestDialog().findViewById(language).performClick();
        // A one-element array lets the lambda keep the intent it polled; each poll consumes one
        // intent, so launches other than the reload are dropped.
        Intent[] next = new Intent[1];
        waitFor("the hub opened again", () -> (next[0] = nextStarted()) != null && next[0].getBooleanExtra("isreload", false));
        return Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
    }

    @Test
    public void olderInstalledVersionGetsTheUpdatePrompt() throws Exception {
        PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0);
        // Lowering the installed versionName below the latest version is what makes the hub show
        // the update prompt.
        info.versionName = "1.0";
        // installPackage replaces the package info the app reads, so the change takes effect
        // before startHub.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        startHub();
        waitFor("update prompt", () -> dialogTitles().contains("Update available"));
    }

    @Test
    public void screensReportTheirEventsToAnalytics() {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
        // Only events logged after this index are checked, so events from earlier tests in the
        // same run don't count.
        int before = analytics.eventParams.size();
        // The splash screen is built only for the event it logs; the activity it starts is
        // ignored.
        Robolectric.buildActivity(SplashActivity.class).setup();
        tap(startHub(), R.id.rl_favorites);
        List<String> screens = new java.util.ArrayList<>();
        for (Bundle params : analytics.eventParams.subList(before, analytics.eventParams.size())) {
            screens.add(params.getString("Screen_Name"));
        }
        // The screen list is the failure message, so a failed run shows which screens did report.
        assertTrue(screens.toString(), screens.contains("SplashActivity") && screens.contains("MyFavouritesFragment"));
    }

    private static void nextStartedClear() {
        // Each call removes one intent, so the empty loop runs until the queue is empty.
        while (nextStarted() != null) {
            // drop what the hub started before
        }
    }

    private static RadioButton findRadio(View view, String text) {
        // contentEquals compares the characters of the radio's CharSequence label with the plain
        // string.
        if (view instanceof RadioButton && text.contentEquals(((RadioButton) view).getText())) {
            return (RadioButton) view;
        }
        // Depth-first in child order: the first matching radio wins, and null is returned when
        // none matches.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RadioButton found = findRadio(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
