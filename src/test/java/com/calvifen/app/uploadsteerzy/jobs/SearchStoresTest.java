/*
 * Robolectric tests that drive the app's search sheet, its search results, the saved-search
 * history and the store screens against the server that the app's ApiClient points at. Each test
 * builds an activity with Robolectric and acts on its views. It then waits on view state and
 * follows each next screen by building it from the intent that the previous screen started. Before
 * every test, the saved-search table is emptied through the same database the app uses, so the
 * saved-search assertions start from nothing. The helpers at the end lay out RecyclerViews at a
 * fixed size so that row views exist, then read texts out of those rows.
 */
package com.calvifen.app.uploadsteerzy.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calvifen.app.uploadsteerzy.AppTestBase;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.activity.MainActivity;
import com.calvifen.app.uploadsteerzy.activity.MyAdsActivity;
import com.calvifen.app.uploadsteerzy.activity.SearchHomeActivity;
import com.calvifen.app.uploadsteerzy.activity.TopView;
import com.calvifen.app.uploadsteerzy.activity.UserAdsActivity;
import com.calvifen.app.uploadsteerzy.database.asuaaqDatabase;
import com.calvifen.app.uploadsteerzy.database.entities.savedSearches;
import com.calvifen.app.uploadsteerzy.database.viewmodel.savedSearchViewModel;
import com.calvifen.app.uploadsteerzy.fragments.searchDialog;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.webservices.ApiClient;
import com.calvifen.app.uploadsteerzy.webservices.ApiInterface;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.UserResponseBean;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The search sheet, its results and the saved searches; verified stores and a store's ads with follow. */
public class SearchStoresTest extends AppTestBase {

    /**
     * The Robolectric application, shared by the saved-search view model, the database and the
     * preference store.
     */
    private Application app;
    /**
     * View model over the saved-search table: tests insert and delete through it the way the sheet
     * does, and saved() reads back through it.
     */
    private savedSearchViewModel searches;

    /**
     * clearAllTables runs through offMain because Room rejects the main thread, and offMain blocks
     * until it is done, so each test starts with empty tables.
     */
    @Before
    public void emptySavedSearches() {
        app = RuntimeEnvironment.getApplication();
        searches = new savedSearchViewModel(app);
        offMain(() -> {
            asuaaqDatabase.getDatabase(app).clearAllTables();
            return null;
        });
    }

    /* ---------------------------------------------------------------- search */

    @Test
    public void typedQueryShowsSuggestionsThenMatchingAdsAndIsSaved() throws IOException {
        // setup() takes the activity through create, start and resume, so its home views exist
        // before openSheet looks for the search card.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View sheet = openSheet(main);
        // The SearchView's inner EditText, reached through appcompat's id, is the field a user
        // types in; setting its text fires the sheet's query listener, which asks for suggestions.
        EditText text = ((SearchView) sheet.findViewById(R.id.searchViewN)).findViewById(androidx.appcompat.R.id.search_src_text);
        text.setText("toyota");
        RecyclerView suggested = sheet.findViewById(R.id.rv_suggested);
        waitFor("suggestions", () -> count(suggested) > 0);
        assertEquals(Arrays.asList("Toyota Corolla 2018", "Toyota Camry 2020"), texts(suggested));

        // The keyboard's search action submits the query; startedAs then checks which activity was
        // started and builds it from that same intent.
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchHomeActivity results = startedAs(SearchHomeActivity.class);
        RecyclerView list = results.findViewById(R.id.rv_search);
        waitFor("results", () -> count(list) > 0);
        List<String> shown = texts(list);
        assertTrue(shown.contains("Toyota Corolla 2018") && shown.contains("Toyota Camry 2020"));
        assertFalse(shown.contains("Kia Sportage 2023"));
        // the loading dialog closes with the results
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> ((ContextWrapper) d.getContext()).getBaseContext() == results && d.isShowing()));
        // Comparing against a one-element list also proves that the query was stored once and
        // nothing else was stored.
        waitFor("saved search", () -> saved().equals(Arrays.asList("toyota")));

        // suggestions that fail after the sheet is closed are dropped quietly
        View again = openSheet(main);
        // The query is typed and the sheet dismissed while the silent server is open, so the
        // suggestion request is still outstanding when the sheet goes away; closing the socket at
        // the end of the try makes it fail with no sheet left.
        try (ServerSocket silent = silentServer()) {
            ((EditText) again.findViewById(androidx.appcompat.R.id.search_src_text)).setText("kia");
            sheetOf(main).dismiss();
            waitFor("sheet closed", () -> sheetOf(main) == null);
        }
        // No assertion follows: the test passes if handling those late failures throws nothing.
        letAnswersArrive();
    }

    @Test
    public void savedSearchesStayUniqueNewestFirstAndTrimmedToFive() {
        // Deleting a word before inserting it keeps each word once, so the repeated w3 is moved up
        // to become the newest row rather than being stored twice.
        for (String w : Arrays.asList("w1", "w2", "w3", "w4", "w5", "w6", "w7", "w3")) {
            searches.deleteByWord(w);   // what the sheet does for each query it saves
            searches.insert(new savedSearches(w));
        }
        // An empty task is submitted to the database's write executor and awaited, so the test
        // blocks until that executor reaches it behind the queued writes.
        offMain(() -> asuaaqDatabase.databaseWriteExecutor.submit(() -> { }).get());
        offMain(() -> {
            // Trimming touches Room too, so it also runs off the main thread.
            searches.deleteItemAfterThefive();
            return null;
        });
        // Worked case: newest first, the words stand as w3, w7, w6, w5, w4, w2, w1; keeping five
        // drops w2 and w1.
        assertEquals(Arrays.asList("w3", "w7", "w6", "w5", "w4"), saved());
    }

    @Test
    public void recentSearchesShowDeleteAndReopen() {
        // camry is inserted first, so it is the older entry and the recent list shows tucson above
        // it.
        searches.insert(new savedSearches("camry"));
        searches.insert(new savedSearches("tucson"));
        ActivityController<MainActivity> hub = Robolectric.buildActivity(MainActivity.class).setup();
        openSheet(hub.get());
        // turning the device rebuilds the hub, and the open sheet with it
        hub.recreate();
        waitFor("sheet again", () -> sheetOf(hub.get()) != null && sheetOf(hub.get()).getDialog() != null);
        RecyclerView recent = sheetOf(hub.get()).getDialog().findViewById(R.id.rv_recent);
        waitFor("recent searches", () -> texts(recent, R.id.tv_recent).equals(Arrays.asList("tucson", "camry")));

        // The close icon on row 0 removes that word from the list and from the table, which
        // saved() then confirms.
        row(recent, 0).findViewById(R.id.iv_close).performClick();
        waitFor("deleted", () -> texts(recent, R.id.tv_recent).equals(Arrays.asList("camry")));
        assertEquals(Arrays.asList("camry"), saved());

        // Tapping a recent word runs its search; the results must hold the matching ad and not the
        // other one.
        row(recent, 0).findViewById(R.id.tv_recent).performClick();
        SearchHomeActivity results = startedAs(SearchHomeActivity.class);
        RecyclerView list = results.findViewById(R.id.rv_search);
        waitFor("results", () -> texts(list).contains("Toyota Camry 2020"));
        assertFalse(texts(list).contains("Toyota Corolla 2018"));
    }

    @Test
    public void topCategoriesAreTheFiveWithMostAdsAndOpenTheirResults() {
        // Builds a JSON array of six categories with ids 1 to 6, names C1 to C6 and these ad
        // counts, stored under the filterCats preference before the hub is built.
        StringBuilder cats = new StringBuilder("[");
        // Sorted by count, highest first: C2 (9), C6 (8), C4 (7), C5 (5), C1 (3); C3 with 1 falls
        // outside the five.
        int[] counts = {3, 9, 1, 7, 5, 8};
        for (int i = 0; i < counts.length; i++) {
            cats.append(i == 0 ? "" : ",").append("{\"category_id\":\"").append(i + 1)
                    .append("\",\"category_Name\":\"C").append(i + 1).append("\",\"num_products\":").append(counts[i]).append('}');
        }
        PrefManager.getInstance(app).savePreference("filterCats", cats.append(']').toString());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView top = openSheet(main).findViewById(R.id.cat_name);
        List<Object> names = new ArrayList<>();
        for (int i = 0; i < top.getAdapter().getCount(); i++) {
            names.add(top.getAdapter().getItem(i));
        }
        assertEquals(Arrays.asList("C2", "C6", "C4", "C5", "C1"), names);

        // Position 1 is C6, so the started intent must carry catId "6".
        top.performItemClick(null, 1, 1);
        Intent next = nextStarted();
        assertEquals(SearchHomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("6", next.getStringExtra("catId"));
    }

    @Test
    public void searchWordsNarrowTheResults() {
        // Opens the results screen directly with a searchQuery extra, skipping the sheet.
        Intent intent = new Intent(app, SearchHomeActivity.class).putExtra("searchQuery", "toyota");
        SearchHomeActivity results = Robolectric.buildActivity(SearchHomeActivity.class, intent).setup().get();
        RecyclerView list = results.findViewById(R.id.rv_search);
        waitFor("results", () -> count(list) == 2);

        SearchView search = results.findViewById(R.id.search_view);
        // setQuery with submit true reruns the search; the extra word narrows the two matches down
        // to the one title that contains it.
        search.setQuery("toyota 2020", true);
        waitFor("narrowed", () -> count(list) == 1);
        assertTrue(texts(list).contains("Toyota Camry 2020"));

        // No title contains this word, so the no-data image shows and the adapter holds zero rows.
        search.setQuery("toyota 2015", true);
        waitFor("no results", () -> results.findViewById(R.id.iv_no_data).getVisibility() == View.VISIBLE);
        assertEquals(0, count(list));
    }

    /* ---------------------------------------------------------------- stores */

    @Test
    public void verifiedStoreOpensItsAdsAndFollowIsKeptByTheServer() {
        // The stored session gives the follow calls a user and token.
        login("0944000002", "secret12");
        TopView stores = Robolectric.buildActivity(TopView.class).setup().get();
        RecyclerView grid = stores.findViewById(R.id.rv_home);
        waitFor("stores", () -> count(grid) > 0);
        assertEquals(Arrays.asList("Al Noor Motors"), texts(grid, R.id.tv_store_name));

        // Tapping a store's cv_main card starts its ads screen; startedAs checks that it is
        // UserAdsActivity.
        row(grid, 0).findViewById(R.id.cv_main).performClick();
        UserAdsActivity ads = startedAs(UserAdsActivity.class);
        TextView follow = ads.findViewById(R.id.tv_follow);
        RecyclerView list = ads.findViewById(R.id.rv_user_ads);
        waitFor("store ads", () -> count(list) == 4);
        assertEquals("Al Noor Motors", ((TextView) ads.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(ads.getString(R.string.follow), follow.getText().toString());

        follow.performClick();
        waitFor("followed", () -> follow.getText().toString().equals(ads.getString(R.string.unfollow)));
        assertEquals("1", ((TextView) ads.findViewById(R.id.tv_followers)).getText().toString());

        // A fresh screen for store 1 reads its follow state from the server, so seeing unfollow
        // proves the earlier follow was kept; tapping again unfollows and the count drops back to
        // 0.
        UserAdsActivity again = Robolectric.buildActivity(UserAdsActivity.class, storeIntent("1")).setup().get();
        TextView followAgain = again.findViewById(R.id.tv_follow);
        waitFor("follow state from the server", () -> followAgain.getText().toString().equals(again.getString(R.string.unfollow)));
        followAgain.performClick();
        waitFor("unfollowed", () -> followAgain.getText().toString().equals(again.getString(R.string.follow)));
        assertEquals("0", ((TextView) again.findViewById(R.id.tv_followers)).getText().toString());
    }

    @Test
    public void storeAdsByCategoryAndPriceSort() {
        login("0944000002", "secret12");
        UserAdsActivity ads = Robolectric.buildActivity(UserAdsActivity.class, storeIntent("1")).setup().get();
        RecyclerView chips = ads.findViewById(R.id.rv_category);
        RecyclerView list = ads.findViewById(R.id.rv_user_ads);
        // Three chips: the All chip plus two categories; All counts all four ads and each category
        // counts two.
        waitFor("chips and ads", () -> count(chips) == 3 && count(list) == 4);
        assertEquals(ads.getString(R.string.all), texts(chips, R.id.tv_category).get(0));
        assertEquals(Arrays.asList("4", "2", "2"), texts(chips, R.id.tv_num_products));

        // Finds the chip by its label and taps its rl_main container, which holds the click
        // listener.
        row(chips, texts(chips, R.id.tv_category).indexOf("Real Estate")).findViewById(R.id.rl_main).performClick();
        waitFor("one category", () -> count(list) == 2);
        assertTrue(texts(list, R.id.tv_product_name).containsAll(Arrays.asList("Residential land plot in Homs", "Furnished apartment in Mezzeh")));

        // The first tap on the price sort puts the cheaper ad first and the second tap reverses
        // it; the count stays at 2.
        ads.findViewById(R.id.tv_sort_price).performClick();
        waitFor("cheapest first", () -> texts(list, R.id.tv_product_name).get(0).startsWith("Residential"));
        ads.findViewById(R.id.tv_sort_price).performClick();
        waitFor("dearest first", () -> texts(list, R.id.tv_product_name).get(0).startsWith("Furnished"));
        assertEquals(2, count(list));

        // Chip 0 is All, so tapping it brings back all four ads.
        row(chips, 0).findViewById(R.id.rl_main).performClick();
        waitFor("all categories again", () -> count(list) == 4);

        // a heart shows the ad's own favourite state, which the server keeps
        String liked = texts(list, R.id.tv_product_name).get(0);
        // The heart shows a dialog while the request runs; once that dialog closes, the favourite
        // is taken as sent.
        row(list, 0).findViewById(R.id.iv_fav).performClick();
        Dialog favouring = ShadowDialog.getLatestDialog();
        waitFor("favourite sent", () -> !favouring.isShowing());
        // A freshly built screen reads favourite state from the server, so what it shows is the
        // stored state.
        RecyclerView listAgain = Robolectric.buildActivity(UserAdsActivity.class, storeIntent("1")).setup().get().findViewById(R.id.rv_user_ads);
        waitFor("store ads again", () -> count(listAgain) == 4);
        List<String> favourites = texts(listAgain, R.id.is_fav);
        assertEquals("1", favourites.get(texts(listAgain, R.id.tv_product_name).indexOf(liked)));
        // Exactly one row carries "1", and it is the liked ad's row, matched by title rather than
        // position.
        assertEquals(1, Collections.frequency(favourites, "1"));
    }

    @Test
    public void ownStoreOpensMyAdsAndCannotBeFollowed() {
        // Logs in as the owner of the first store.
        login("0944000001", "store123");
        TopView stores = Robolectric.buildActivity(TopView.class).setup().get();
        RecyclerView grid = stores.findViewById(R.id.rv_home);
        waitFor("stores", () -> count(grid) > 0);
        row(grid, 0).findViewById(R.id.cv_main).performClick();
        // Tapping one's own store starts MyAdsActivity instead of the store's public ads.
        assertEquals(MyAdsActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Opened directly anyway, following one's own store is refused with a message and the
        // label stays on follow.
        UserAdsActivity ads = Robolectric.buildActivity(UserAdsActivity.class, storeIntent("1")).setup().get();
        waitFor("store ads", () -> count(ads.findViewById(R.id.rv_user_ads)) == 4);
        TextView follow = ads.findViewById(R.id.tv_follow);
        follow.performClick();
        waitFor("refusal shown", () -> visibleTexts(ads).contains("This store can't be followed"));
        assertEquals(ads.getString(R.string.follow), follow.getText().toString());
    }

    /* ---------------------------------------------------------------- helpers */

    private Intent storeIntent(String id) {
        // The otherId extra selects whose store the ads screen shows.
        return new Intent(app, UserAdsActivity.class).putExtra("otherId", id);
    }

    /** Logs in through the app's own API and stores the session as LoginActivity does. */
    private void login(String mobile, String password) {
        JsonObject body = new JsonObject();
        // The mobile number is sent under the "email" key of the login body.
        body.addProperty("email", mobile);
        body.addProperty("password", password);
        // NO_WRAP keeps the encoded credentials on one line, so the header carries no newline.
        String basic = "Basic " + new String(Base64.encode("API_USERNAME:API_PASSWORD".getBytes(), Base64.NO_WRAP));
        // execute() is a blocking network call, so it runs off the main thread; if the body is
        // null, the getAuthKey call below throws and the test fails.
        UserResponseBean user = offMain(() -> ApiClient.getClient().create(ApiInterface.class).userLogin(basic, body).execute().body());
        PrefManager prefs = PrefManager.getInstance(app);
        // These preferences are what later requests and screens read as the signed-in session.
        prefs.savePreference("authToken", user.getAuthKey());
        prefs.savePreference("userId", user.getUser_id());
        prefs.savePreference("isLogin", true);
    }

    /** Room refuses the main thread, where the test runs. */
    private static <T> T offMain(Callable<T> work) {
        // A fresh single-thread executor serves each call. get() makes offMain synchronous, any
        // failure of the work is rethrown unchecked, and shutdown in finally lets the thread end.
        ExecutorService thread = Executors.newSingleThreadExecutor();
        try {
            return thread.submit(work).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            thread.shutdown();
        }
    }

    private List<String> saved() {
        List<String> out = new ArrayList<>();
        // The list is read off the main thread and kept in the order the view model returns it.
        for (savedSearches s : offMain(searches::getLastSearches)) {
            out.add(s.getSearches());
        }
        return out;
    }

    private static View openSheet(FragmentActivity host) {
        // The search card's presence is taken as the home layout being ready.
        waitFor("home", () -> host.findViewById(R.id.card_search) != null);
        host.findViewById(R.id.card_search).performClick();
        waitFor("sheet", () -> sheetOf(host) != null && sheetOf(host).getDialog() != null);
        // the sheet's own first request (and the hub's) come back before the user types
        long settled = System.currentTimeMillis() + 1500;
        waitFor("sheet's first load", () -> System.currentTimeMillis() > settled);
        // The dialog's decor view is returned so that findViewById reaches every view of the
        // sheet.
        return sheetOf(host).getDialog().getWindow().getDecorView();
    }

    private static searchDialog sheetOf(FragmentActivity host) {
        // Returns the first searchDialog among the attached fragments, or null once the sheet is
        // gone; the dismissal wait depends on that null.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof searchDialog) {
                return (searchDialog) f;
            }
        }
        return null;
    }

    private static <A extends android.app.Activity> A startedAs(Class<A> type) {
        Intent next = nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static int count(RecyclerView list) {
        // Without an adapter this returns -1, so waits on "> 0" and "== 0" both stay false until
        // the adapter is set.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static View row(RecyclerView list, int position) {
        lay(list);
        // findViewByPosition returns null for rows that are not laid out, so the list is laid out
        // first.
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static void lay(View v) {
        // The view is measured exactly 1080 px wide and at most 20000 px tall, then laid out at
        // its measured height, so the layout manager binds every row that fits.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    /** The texts every row shows (all of them, or only the view with this id). */
    private static List<String> texts(RecyclerView list, int... id) {
        List<String> out = new ArrayList<>();
        if (list.getAdapter() == null) {
            return out;
        }
        lay(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.getLayoutManager().findViewByPosition(i);
            // Rows beyond the laid-out height have no view and are skipped, so the result can be
            // shorter than the adapter count.
            if (row == null) {
                continue;
            }
            // With no id given, each row's visible texts are added; otherwise only the first id is
            // used, and its view must be a TextView.
            if (id.length == 0) {
                out.addAll(visibleTexts(row));
            } else {
                out.add(((TextView) row.findViewById(id[0])).getText().toString());
            }
        }
        return out;
    }
}
