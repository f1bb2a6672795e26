package com.calvifen.app.uploadsteerzy.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvifen.app.uploadsteerzy.AppTestBase;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.activity.MainActivity;
import com.calvifen.app.uploadsteerzy.webservices.ApiClient;
import com.calvifen.app.uploadsteerzy.webservices.ApiInterface;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowGradientDrawable;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** The home feed (MainFragment, the Home tab of MainActivity). */
@Config(qualifiers = "w400dp-h8000dp")
public class HomeFeedTest extends AppTestBase {

    private MainActivity activity;
    private ActivityController<MainActivity> home;

    /** Frames run only when a test moves the clock (by default Robolectric runs them back to back on idle). */
    @Before
    public void framesOnlyWhenTheClockMoves() {
        ShadowChoreographer.setPaused(true);
    }

    /** The setting outlives the test in Robolectric's sandbox: give the next test class the default back. */
    @org.junit.After
    public void framesBackToDefault() {
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void homeLoadsDrillsDownAndFavourites() throws Exception {
        openHome();
        assertTrue(visibleTexts(activity.findViewById(R.id.rv_category)).containsAll(List.of("Vehicles", "Real Estate", "Electronics")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));   // the banner row turns to its next banner
        assertEquals("Find your new home", ((TextView) activity.findViewById(R.id.tv_adheading)).getText().toString());
        List<String> feed = visibleTexts(activity.findViewById(R.id.rv_home));   // the verified stores row: heading, "view all", the stores
        feed.removeAll(List.of(activity.getString(R.string.favourites)));   // the word under each store's heart
        assertEquals("Al Noor Motors", feed.get(feed.indexOf(activity.getString(R.string.featured_businesses)) + 2));

        // The four category levels, each narrowing the list.
        assertEquals(List.of("Kia Sportage 2023"), drill("Vehicles", "Cars", "SUV", "Large SUV"));
        // the chosen leaf category carries the highlight border
        assertEquals(activity.getColor(R.color.tall_poppy), borderOf(R.id.rv_sub_sub_sub_category, "Large SUV"));

        // The heart on the ad, then pull to refresh: the row is bound again from the server's answer.
        RecyclerView list = activity.findViewById(R.id.rv_home);
        list.getChildAt(0).findViewById(R.id.iv_fav).performClick();
        Thread.sleep(300);   // the request reaches the server before the refresh asks again
        shadowOf(Looper.getMainLooper()).idle();
        pullToRefresh();
        waitFor("favourite from the server", () -> "1".equals(rowText(R.id.is_fav)) && "1".equals(rowText(R.id.tv_likes)));

        activity.onBackPressed();   // back climbs one category level: both SUVs again
        awaitTitles(2);
    }

    @Test
    public void sortAndCityReorderAndNarrowTheList() {
        openHome();
        ((AppBarLayout) activity.findViewById(R.id.appBarLayout)).setExpanded(false, false);
        tap(activity.findViewById(R.id.tb_filters), activity.getString(R.string.newest));
        waitFor("newest first", () -> startsWith(List.of("Kia Sportage 2023", "iPhone 13 Pro", "Toyota Corolla 2018")));
        View price = activity.findViewById(R.id.tv_sort_price);
        tap(price, ((TextView) price).getText().toString());
        waitFor("cheapest first", () -> startsWith(List.of("Apartment for rent in Aziziyeh", "Samsung Galaxy S21", "ThinkPad business laptop")));
        tap(price, ((TextView) price).getText().toString());
        waitFor("dearest first", () -> startsWith(List.of("Furnished apartment in Mezzeh", "Residential land plot in Homs")));

        tap(R.id.rl_location, activity.getString(R.string.city));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Aleppo");
        assertEquals(List.of("Hyundai Tucson 2015", "Lenovo Legion gaming laptop", "Apartment for rent in Aziziyeh"), awaitTitles(3));
        assertEquals("Aleppo", ((TextView) activity.findViewById(R.id.tv_location)).getText().toString());
    }

    @Test
    public void filterSheetsAtALeafNarrowTheList() {
        openHome();
        assertEquals(List.of("Toyota Corolla 2018"), drill("Vehicles", "Cars", "Sedan", "Compact"));

        // The range sheet refuses a range whose start is not below its end, and sends nothing.
        Dialog sheet = rangeSheet("2023", "2015");
        assertTrue(sheet.isShowing());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.tv_error).getVisibility());
        assertFalse(sheet.findViewById(R.id.bt_apply_cat).isEnabled());
        sheet.findViewById(R.id.iv_close).performClick();
        assertEquals(List.of("Toyota Corolla 2018"), titles());

        rangeSheet("2019", "2023");
        waitFor("nothing from 2019 on", () -> titles().isEmpty() && activity.findViewById(R.id.iv_no_data).isShown());
        rangeSheet("2015", "2023");
        assertEquals(List.of("Toyota Corolla 2018"), awaitTitles(1));

        // The dropdown sheet: a fuel the car doesn't use empties the list again.
        tap(R.id.ll_main, "Fuel");
        View row = (View) shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Diesel").getParent();
        row.findViewById(R.id.cb_check_cat).performClick();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_apply_cat), activity.getString(R.string.apply));
        waitFor("no diesel", () -> titles().isEmpty() && activity.findViewById(R.id.iv_no_data).isShown());

        // Once Home has been left (its pause keeps the category tree), the advanced sheet's Category row still opens its list.
        home.pause().resume();
        ((ViewGroup) activity.findViewById(R.id.ll_main)).getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_cat).performClick();
        PopupWindow categories = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(categories != null && categories.isShowing());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws IOException {
        // A user posts 16 ads and the moderator approves them: 28 active ads, two pages of 25.
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        String basic = "Basic " + Base64.getEncoder().encodeToString("API_USER:API_PASSWORD".getBytes());
        JsonObject login = new JsonObject();
        login.addProperty("email", "0944000002");
        login.addProperty("password", "secret12");
        String token = api.userLogin(basic, login).execute().body().getAuthKey();
        for (int i = 1; i <= 16; i++) {
            Map<String, RequestBody> title = Map.of("title", RequestBody.create(MediaType.parse("text/plain"), "Paging ad " + i));
            server.approveAd(api.submitSellItem(basic, token, null, null, null, null, RequestBody.create(MediaType.parse("text/plain"), "3"),
                    null, null, null, null, null, null, null, null, null, null, null, null, null, title).execute().body().getPost_id());
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the first page", () -> titles().size() > 12);
        RecyclerView list = activity.findViewById(R.id.rv_home);
        Map<Integer, String> feed = swipeToEnd(list);   // the end of the first page asks for the next
        assertEquals(25, feed.size());
        waitFor("the next page", () -> list.isShown() && list.canScrollVertically(1));
        feed.putAll(swipeToEnd(list));
        assertEquals(28, new HashSet<>(feed.values()).size());
        assertEquals(28, feed.size());
        for (int i = 1; i <= 16; i++) {
            assertTrue(feed.containsValue("Paging ad " + i));
        }
        List<String> pages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("RITN")) {
            Matcher m = Pattern.compile("Request Filter: .*\"pageNo\":\"(\\d+)\"").matcher(item.msg);
            if (m.find()) {
                pages.add(m.group(1));
            }
        }
        assertEquals(List.of("1", "2"), pages);   // no page asked twice, none past the last
    }

    /** Swipes the home list up half a screen at a time to its end, as a user does; returns the ad titles seen, by position. */
    private static Map<Integer, String> swipeToEnd(RecyclerView list) {
        Map<Integer, String> seen = new TreeMap<>();
        while (true) {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                TextView t = row.findViewById(R.id.tv_product_name);
                if (t != null && row.getVisibility() == View.VISIBLE) {
                    seen.put(list.getChildAdapterPosition(row), t.getText().toString());
                }
            }
            if (!list.canScrollVertically(1)) {
                return seen;
            }
            list.scrollBy(0, list.getHeight() / 2);   // lays out the rows scrolled in and tells the scroll listeners
        }
    }

    /** Opens the Year chip's range sheet, types the range and taps apply; returns the sheet. */
    private Dialog rangeSheet(String from, String to) {
        tap(R.id.ll_main, "Year");
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.et_min_price)).setText(from);
        ((TextView) sheet.findViewById(R.id.et_max_price)).setText(to);
        sheet.findViewById(R.id.bt_apply_cat).performClick();
        return sheet;
    }

    /** Taps a category on each of the four rows, waiting each time for the narrower list (5, 4, 2, 1 ads). */
    private List<String> drill(String top, String sub, String child, String leaf) {
        tap(R.id.rv_category, top);
        awaitTitles(5);
        tap(R.id.rv_sub_category, sub);
        awaitTitles(4);
        tap(R.id.rv_sub_sub_category, child);
        awaitTitles(2);
        tap(R.id.rv_sub_sub_sub_category, leaf);
        return awaitTitles(1);
    }

    /** The border colour of the category row that shows the text. */
    private int borderOf(int list, String text) {
        View row = (View) shown(activity.findViewById(list), text).getParent().getParent();
        return ((ShadowGradientDrawable) Shadow.extract(row.getBackground())).getStrokeColor();
    }

    private void openHome() {
        home = Robolectric.buildActivity(MainActivity.class).setup();
        activity = home.get();
        awaitTitles(12);
    }

    /** Waits until the home list shows that many ads; returns their titles. */
    private List<String> awaitTitles(int count) {
        waitFor(count + " ads", () -> titles().size() == count);
        return titles();
    }

    private boolean startsWith(List<String> first) {
        List<String> titles = titles();
        return titles.size() >= first.size() && titles.subList(0, first.size()).equals(first);
    }

    /** The ad titles the home list shows, top to bottom. */
    private List<String> titles() {
        RecyclerView list = activity.findViewById(R.id.rv_home);
        List<String> out = new ArrayList<>();
        if (list != null && !list.isShown()) {
            return out;   // loading: no frame, so the shimmer's animation (which Robolectric ends after two rounds) stays on
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));   // a frame: the list lays out its rows
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.tv_product_name);
            if (t != null && list.getChildAt(i).isShown()) {
                out.add(t.getText().toString());
            }
        }
        return out;
    }

    /** A view's text in the list's first row, once the list is shown (not loading). */
    private String rowText(int id) {
        RecyclerView list = activity.findViewById(R.id.rv_home);
        return titles().isEmpty() ? null : ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    /** Pull to refresh: the listener the screen registered on its SwipeRefreshLayout. */
    private void pullToRefresh() throws ReflectiveOperationException {
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(activity.findViewById(R.id.swipe_refresh))).onRefresh();
    }

    /** Waits until the text is shown under root; returns its view. */
    private static View shown(View root, String text) {
        waitFor(text, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return find(root, text) != null && find(root, text).isShown();
        });
        return find(root, text);
    }

    /** Taps the shown text under root (its first clickable ancestor), as a user taps a row or chip. */
    private static void tap(View root, String text) {
        View v = shown(root, text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private void tap(int listId, String text) {
        tap(activity.findViewById(listId), text);
    }

    private static View find(View root, String text) {
        ArrayList<View> out = new ArrayList<>();
        root.findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : out) {
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
                return v;
            }
        }
        return null;
    }
}
