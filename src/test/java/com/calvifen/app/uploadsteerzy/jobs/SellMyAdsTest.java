/*
 * Robolectric tests that walk through posting an ad, editing a post and acting on the signed-in
 * user's ads. Each outcome is checked on screen and, where it matters, again by asking the server
 * directly through ApiInterface. Each flow logs in through the real login screen and builds every
 * next activity from the intent the previous one started. Taps go through tap(), which advances
 * the main looper before and after. Frame callbacks are paused for every test and restored
 * afterwards. Lookup helpers find views by their exact shown text, then climb to the enclosing row
 * or to the nearest ancestor with a click listener.
 */
package com.calvifen.app.uploadsteerzy.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.TextView;

import com.calvifen.app.uploadsteerzy.AppTestBase;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.activity.CategoryActivity;
import com.calvifen.app.uploadsteerzy.activity.LocationActivity;
import com.calvifen.app.uploadsteerzy.activity.LoginActivity;
import com.calvifen.app.uploadsteerzy.activity.MainActivity;
import com.calvifen.app.uploadsteerzy.activity.MyAdsActivity;
import com.calvifen.app.uploadsteerzy.activity.SellItemActivity;
import com.calvifen.app.uploadsteerzy.activity.SubscriptionActivity;
import com.calvifen.app.uploadsteerzy.fragments.MyAdsFragment;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.webservices.ApiClient;
import com.calvifen.app.uploadsteerzy.webservices.ApiInterface;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.MyAdsResponseBean;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import gun0912.tedimagepicker.builder.TedImagePicker;

/** Selling an item and editing a post; my ads: tabs, edit, delete or sold, price, bump. */
public class SellMyAdsTest extends AppTestBase {

    /**
     * Robolectric runs an "infinite" animation only twice, and idling the looper otherwise plays
     * pending frames to the end at once. MyAdsFragment shows its list only if its loading shimmer
     * still runs when the answer comes, so frames here run only as waitFor moves the clock.
     */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    /** The setting outlives the test in Robolectric's sandbox: give the next test class the default back. */
    @org.junit.After
    public void framesBackToDefault() {
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void sellAnItemThenItIsPendingInMyAds() throws Exception {
        // Every flow here needs a session, because the form and the list send the stored token.
        logIn("0944000002", "secret12");
        Activity cats = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        // The category levels are tapped in order; each wait holds until the next level's label is
        // shown, and the last tap starts the sell form.
        for (String level : new String[]{"Real Estate", "Apartments", "For Sale", "Furnished"}) {
            waitFor(level, () -> find(cats.getWindow().getDecorView(), level) != null);
            tap(find(cats.getWindow().getDecorView(), level));
        }
        // Building the form from the started intent passes the chosen category's extras along.
        SellItemActivity form = Robolectric.buildActivity(SellItemActivity.class, nextStarted()).setup().get();
        ViewGroup fields = form.findViewById(R.id.ll_main);
        waitFor("the category's fields", () -> fields.getChildCount() > 0);
        chooseCity(form, fields, "Aleppo");
        input(fields, "Price").setText("250000");
        ((EditText) form.findViewById(R.id.et_description)).setText("Sunny flat, third floor");
        // Solar power is tapped twice, so it ends unticked and only two options stay ticked; that
        // is why the stored amenities hold two ids.
        for (String option : new String[]{"Elevator", "Solar power", "Solar power", "Parking"}) {
            toggle(form, option);
        }
        // Granting these permissions up front lets the image tap go straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        // Queues the photo's Uri on TedImagePicker.nextPicks as the image the next pick returns.
        TedImagePicker.nextPicks.add(Uri.fromFile(photo()));
        tap(form.findViewById(R.id.rl_image));
        waitFor("the picked image", () -> form.findViewById(R.id.rl_viewPager).getVisibility() == View.VISIBLE);

        // Submitting the form starts SubscriptionActivity rather than posting straight to the
        // list.
        tap(form.findViewById(R.id.tv_submit));
        Intent plan = nextStarted();
        assertEquals(SubscriptionActivity.class.getName(), plan.getComponent().getClassName());
        SubscriptionActivity sub = Robolectric.buildActivity(SubscriptionActivity.class, plan).setup().get();
        waitFor("the ad posted", () -> sub.findViewById(R.id.tv_view_ads).getVisibility() == View.VISIBLE);
        // The latest alert is recorded before the tap, so confirm can tell the new alert from an
        // older one.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        tap(sub.findViewById(R.id.tv_skip_payment));
        confirm(before, "Regular subscription");

        MyAdsActivity myAds = Robolectric.buildActivity(MyAdsActivity.class, nextStarted()).setup().get();
        View list = myAds.getWindow().getDecorView();
        waitFor("the pending ad", () -> find(list, "Furnished") != null);
        List<String> row = visibleTexts(row(list, "Furnished"));
        // The price shows with grouping commas, 250000 as "250,000"; the row's texts serve as the
        // failure message.
        assertTrue(row.toString(), row.contains("250,000") && row.contains("Pending approval"));
        // Status 0 is the pending list, and the new ad is expected first in it; the server still
        // holds the price without commas.
        MyAdsResponseBean.ResponseDataBean held = myAds(0).getResponseData().get(0);
        assertEquals("250000", held.getPrice());
        assertEquals(1, held.getNum_images());
        assertEquals("501,502", storedField(held.getId(), "amenities"));
    }

    @Test
    public void myAdsTabShowsActiveAndPendingAndEditsAPost() {
        logIn("0944000002", "secret12");
        View list = myAdsTab();
        TabLayout tabs = list.findViewById(R.id.tabLayout);
        // Tab 1 holds the pending ads, empty for this user, so only the no-data view shows; tab 0
        // brings back the active ads.
        tabs.getTabAt(1).select();
        waitFor("the empty pending tab", () -> find(list, "Kia Sportage 2023") == null
                && list.findViewById(R.id.rl_no_data).getVisibility() == View.VISIBLE);
        tabs.getTabAt(0).select();
        waitFor("the active tab", () -> find(list, "Kia Sportage 2023") != null);

        // The row menu's edit entry starts the sell form for that post.
        menu(row(list, "Kia Sportage 2023"), R.id.action_edit);
        SellItemActivity form = Robolectric.buildActivity(SellItemActivity.class, nextStarted()).setup().get();
        ViewGroup fields = form.findViewById(R.id.ll_main);
        waitFor("the post loaded", () -> fields.getChildCount() > 0);
        // The form loads the post's stored values into its inputs.
        assertEquals("210000000", input(fields, "Price").getText().toString());
        assertEquals("Homs", input(fields, "City").getText().toString());
        input(fields, "Price").setText("199000000");
        // After both toggles, the post's stored features hold a single id, checked at the end.
        toggle(form, "Sunroof");
        toggle(form, "Leather seats");
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        tap(form.findViewById(R.id.tv_submit));
        confirm(before, "Your ad has been updated");

        MyAdsActivity myAds = Robolectric.buildActivity(MyAdsActivity.class, nextStarted()).setup().get();
        View after = myAds.getWindow().getDecorView();
        waitFor("the new price", () -> find(after, "199,000,000") != null);
        // Status 1 is the active list; the edit must leave post 4's three images in place.
        assertEquals(3, myAds(1).getResponseData().stream().filter(a -> a.getId().equals("4")).findFirst().get().getNum_images());
        assertEquals("301", storedField("4", "features"));
    }

    @Test
    public void sellFormAsksForItsRequiredFieldsAndSendsNothing() {
        logIn("0944000002", "secret12");
        // The intent carries the category extras itself, skipping the category screens; the child
        // levels are empty strings.
        Intent sell = new Intent(RuntimeEnvironment.getApplication(), SellItemActivity.class)
                .putExtra("isEdit", false).putExtra("catPrice", "5000")
                .putExtra("CAT_NAME", "Vehicles").putExtra("CAT_ID", "1")
                .putExtra("SUB_CAT_NAME", "Motorcycles").putExtra("SUB_CAT_ID", "12")
                .putExtra("CHILD_CAT_NAME", "").putExtra("CHILD_CAT_ID", "")
                .putExtra("CHILD_SUB_CAT_NAME", "").putExtra("CHILD_SUB_CAT_ID", "");
        SellItemActivity form = Robolectric.buildActivity(SellItemActivity.class, sell).setup().get();
        ViewGroup fields = form.findViewById(R.id.ll_main);
        waitFor("the category's fields", () -> fields.getChildCount() > 0);

        // Each submit stops at the first missing requirement, in order: city, price, then the
        // no-pictures dialog.
        tap(form.findViewById(R.id.tv_submit));
        assertShows(form, "Please enter City");
        chooseCity(form, fields, "Homs");
        tap(form.findViewById(R.id.tv_submit));
        assertShows(form, "Please enter Price");
        input(fields, "Price").setText("1500000");
        tap(form.findViewById(R.id.tv_submit));
        Dialog noImages = ShadowDialog.getLatestDialog();
        assertNotNull(find(noImages.getWindow().getDecorView(), "We recomend adding pictures"));
        // Choosing to add pictures from that dialog starts no screen and sends nothing, so the
        // pending list on the server stays empty.
        tap(noImages.findViewById(R.id.cv_add_pictures));
        assertNull(nextStarted());
        assertEquals(0, myAds(0).getPagination().getTotalRecords());
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void myAdsActionsReachTheServer() {
        logIn("0944000002", "secret12");
        View list = myAdsTab();

        tap(row(list, "Hyundai Tucson 2015").findViewById(R.id.btn_sold));
        waitFor("marked sold", () -> row(list, "Hyundai Tucson 2015").findViewById(R.id.tv_sold_out).getVisibility() == View.VISIBLE);

        menu(row(list, "Apartment for rent in Aziziyeh"), R.id.action_edit_price);
        Dialog price = ShadowDialog.getLatestDialog();
        EditText amount = price.findViewById(R.id.et_amount);
        // Price dialog checks: empty asks for an amount, "0" is refused as invalid, and "." leaves
        // the dialog open.
        amount.setText("");
        tap(price.findViewById(R.id.cv_report));
        assertShows(price.getWindow().getDecorView(), "Please enter your amount first");
        amount.setText("0");
        tap(price.findViewById(R.id.cv_report));
        assertShows(price.getWindow().getDecorView(), "Please enter a valid amount");
        amount.setText(".");
        tap(price.findViewById(R.id.cv_report));
        assertTrue(price.isShowing());
        // An amount written with commas is accepted; the server stores it as 1750000.
        amount.setText("1,750,000");
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        tap(price.findViewById(R.id.cv_report));
        // confirm returns the alert it pressed, which becomes the baseline for the next confirm.
        before = confirm(before, "The price has been updated");
        waitFor("the new price", () -> find(row(list, "Apartment for rent in Aziziyeh"), "1,750,000") != null);

        tap(row(list, "Sport motorcycle 150cc").findViewById(R.id.cv_bump));
        before = confirm(before, "Your ad has been bumped up");
        waitFor("bump shown", () -> row(list, "Sport motorcycle 150cc").findViewById(R.id.tv_bump_count).getVisibility() == View.VISIBLE);
        // A second bump on the same ad raises no new alert, so the latest alert is still the one
        // already pressed.
        tap(row(list, "Sport motorcycle 150cc").findViewById(R.id.cv_bump));
        assertEquals(before, ShadowAlertDialog.getLatestAlertDialog());

        menu(row(list, "Kia Sportage 2023"), R.id.action_delete);
        Dialog reason = ShadowDialog.getLatestDialog();
        // Confirming with no reason selected shows an error; once a reason is ticked, the row
        // goes.
        tap(reason.findViewById(R.id.cv_ok));
        assertShows(reason.getWindow().getDecorView(), "Please select reason first");
        ((RadioButton) reason.findViewById(R.id.rb_delte)).setChecked(true);
        tap(reason.findViewById(R.id.cv_ok));
        waitFor("the row removed", () -> find(list, "Kia Sportage 2023") == null);

        // The active list from the server, keyed by post id, is used to check each action's stored
        // result.
        Map<String, MyAdsResponseBean.ResponseDataBean> held = new HashMap<>();
        myAds(1).getResponseData().forEach(a -> held.put(a.getId(), a));
        assertFalse(held.containsKey("4"));
        assertEquals("1", held.get("3").getIs_sold_out());
        assertEquals("1750000", held.get("7").getPrice());
        assertEquals(1, held.get("5").getIs_bump_post());
    }

    @Test
    public void listsThatFailAfterTheHubIsLeftAreDroppedQuietly() throws IOException {
        logIn("0944000002", "secret12");
        ActivityController<MainActivity> hub = Robolectric.buildActivity(MainActivity.class).setup();
        try (ServerSocket silent = silentServer()) {
            // Both taps happen inside the try, so each tab's list request is outstanding while the
            // silent server is up.
            tap(hub.get().findViewById(R.id.rl_my_ads));   // each tab asks for its list; no answer comes yet
            tap(hub.get().findViewById(R.id.rl_favorites));
            hub.pause().stop().destroy();                 // the user leaves the app
        }                                                  // the connections drop: the failures arrive
        // No assertion follows: the test passes if handling those late failures throws nothing.
        letAnswersArrive();
    }

    // ----- helpers -----

    /** Logs in through the login screen, which stores the session as after any login. */
    private static void logIn(String mobile, String password) {
        // Fixes the language to English so the English texts that the tests look for match.
        PrefManager.getInstance(RuntimeEnvironment.getApplication()).savePreference("languageCode", "en");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_mobile)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        tap(login.findViewById(R.id.cv_login));
        PrefManager prefs = PrefManager.getInstance(login);
        // isLogin turns true once the login screen has stored the session.
        waitFor("login", () -> prefs.getPreference("isLogin", false));
        // Consumes the intent the login started, so later nextStarted calls return only intents
        // started by the test's own flow.
        nextStarted();
    }

    /** The hub's My Ads tab, loaded. */
    private static View myAdsTab() {
        MainActivity hub = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(hub.findViewById(R.id.rl_my_ads));
        // This is the tag that FragmentPagerAdapter gives the page at position 1 of view_pager.
        MyAdsFragment page = (MyAdsFragment) hub.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":1");
        View list = page.getView();
        // A known active ad being shown marks the list as loaded.
        waitFor("active ads", () -> find(list, "Kia Sportage 2023") != null);
        return list;
    }

    /** The signed-in user's ads with this status, as the server holds them. */
    private static MyAdsResponseBean myAds(int status) {
        JsonObject query = new JsonObject();
        query.addProperty("status", status);
        // Status 0 selects the pending ads and 1 the active ones, as the tests use them.
        return call(api -> api.getMyAdsList(BASIC, token(), query));
    }

    /** The value the server holds for this field of the post, as the edit form loads it. */
    private static String storedField(String postId, String key) {
        JsonObject query = new JsonObject();
        query.addProperty("id", postId);
        // Returns the id of the category field with this key; get() throws when the post has no
        // such field.
        return call(api -> api.editPostDetail(BASIC, token(), query))
                .getCategory_field().stream().filter(f -> f.getKey().equals(key)).findFirst().get().getId();
    }

    /**
     * java.util.Base64 here, whose encoder adds no line breaks.
     */
    private static final String BASIC = "Basic " + Base64.getEncoder().encodeToString("API_USER:API_PASSWORD".getBytes());

    /** The signed-in user's token, as the app stored it. */
    private static String token() {
        // Without a stored token this is the empty string.
        return PrefManager.getInstance(RuntimeEnvironment.getApplication()).getPreference("authToken", "");
    }

    /** Runs one request to the server, as the signed-in user, and returns its answer. */
    private static <T> T call(java.util.function.Function<ApiInterface, retrofit2.Call<T>> request) {
        try {
            // Runs the request on the calling thread; body() is null for an error status, and a
            // network failure becomes an AssertionError that fails the test.
            return request.apply(ApiClient.getClient().create(ApiInterface.class)).execute().body();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Ticks or unticks the sell form's checkbox option with this label, as a tap does. */
    private static void toggle(Activity form, String option) {
        View root = form.getWindow().getDecorView();
        waitFor(option, () -> find(root, option) != null);
        find(root, option).performClick();
    }

    /** Picks the city through the location screen, whose result goes back to the form. */
    private static void chooseCity(Activity form, ViewGroup fields, String city) {
        // Tapping the City input starts LocationActivity for a result.
        tap(input(fields, "City"));
        Intent pick = nextStarted();
        assertEquals(LocationActivity.class.getName(), pick.getComponent().getClassName());
        Activity location = Robolectric.buildActivity(LocationActivity.class, pick).setup().get();
        waitFor(city, () -> find(location.getWindow().getDecorView(), city) != null);
        tap(find(location.getWindow().getDecorView(), city));
        // Robolectric does not deliver results between built activities, so the location screen's
        // result code and intent are handed to the form by hand.
        shadowOf(form).receiveResult(pick, shadowOf(location).getResultCode(), shadowOf(location).getResultIntent());
        waitFor("the city shown", () -> city.contentEquals(input(fields, "City").getText()));
    }

    /** The input of the sell form's row headed by this label. */
    private static EditText input(ViewGroup fields, String label) {
        for (int i = 0; i < fields.getChildCount(); i++) {
            // Each form row holds its label TextView at child 0 and its EditText at child 1; a row
            // of another shape would throw on the casts.
            ViewGroup row = (ViewGroup) fields.getChildAt(i);
            if (label.contentEquals(((TextView) row.getChildAt(0)).getText())) {
                return (EditText) row.getChildAt(1);
            }
        }
        throw new AssertionError("no field " + label);
    }

    /** The My Ads row showing this title. */
    private static View row(View list, String title) {
        View v = find(list, title);
        // Climbs the parents until it reaches the cv_main card that encloses the title.
        while (v.getId() != R.id.cv_main) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Picks an entry of the row's menu. */
    private static void menu(View row, int item) {
        tap(row.findViewById(R.id.btn_dots));
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's listener directly with the chosen item, then idles the looper so the
        // work it posts runs.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a new message box with this text and presses its button. */
    private static AlertDialog confirm(AlertDialog before, String message) {
        // The alert is compared by identity against the one recorded before the action.
        waitFor(message, () -> ShadowAlertDialog.getLatestAlertDialog() != before);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(alert).getMessage().toString());
        tap(alert.getButton(DialogInterface.BUTTON_POSITIVE));
        return alert;
    }

    private static void assertShows(Activity activity, String text) {
        assertShows(activity.getWindow().getDecorView(), text);
    }

    private static void assertShows(View view, String text) {
        waitFor(text, () -> visibleTexts(view).contains(text));
    }

    private static File photo() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "flat.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a 40 by 30 PNG into app storage for the picker to return; PNG ignores the
            // quality value.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The shown TextView with exactly this text, or null. */
    private static TextView find(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree; the search goes depth-first and
        // returns the first match.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view or the nearest ancestor that listens for taps, past the double-tap guard. */
    private static void tap(View view) {
        // Advances the looper clock by 600 ms before tapping, then climbs to the first ancestor
        // with a click listener, and idles afterwards so the click's posted work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        View v = view;
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
