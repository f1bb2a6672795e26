/*
 * Drives the filter, location and category screens through Robolectric: it builds each activity,
 * taps views found by their exact text and reads back the result intents the screens set. The
 * helpers walk the view tree depth-first. find and withText return the first match, collect
 * gathers every EditText under a field's box, and pick reads the popup list Robolectric recorded
 * last. Most filter tests follow one order. openFilter waits for the "filterCats" preference,
 * chooseCompactSedan picks four category levels and waits for the form, fields are then set, and
 * applied taps apply and parses the "filterInfo" JSON from the result. An English language
 * preference is saved before every test so the labels and messages match the asserted strings.
 */
package com.calvifen.app.uploadsteerzy.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.calvifen.app.uploadsteerzy.AppTestBase;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.activity.CategoryActivity;
import com.calvifen.app.uploadsteerzy.activity.FilterActivity;
import com.calvifen.app.uploadsteerzy.activity.LocationActivity;
import com.calvifen.app.uploadsteerzy.activity.MainActivity;
import com.calvifen.app.uploadsteerzy.activity.SellItemActivity;
import com.calvifen.app.uploadsteerzy.fragments.MainFragment;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CityListBean;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** FilterActivity, CategoryActivity and LocationActivity against the stand-in server. */
public class FilterCategoryLocationTest extends AppTestBase {

    /**
     * Runs before each test, and so before any activity is built, so that screens reading the
     * languageCode preference show the English texts the assertions compare against.
     */
    @Before
    public void english() {
        PrefManager.getInstance(RuntimeEnvironment.getApplication()).savePreference("languageCode", "en");
    }

    /* ------------------------------------------------------------ helpers */

    /** Chooses the entry with this text in the popup list shown last. */
    private static void pick(String text) {
        // Idling first lets the click that opened the popup finish its posted work, so
        // getLatestPopupWindow sees the new popup rather than an older one.
        ShadowLooper.idleMainLooper();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup shown", popup);
        // The popup's content view may wrap its list, so the ListView is searched for by type
        // instead of being cast directly.
        ListView list = find(popup.getContentView(), ListView.class);
        ListAdapter adapter = list.getAdapter();
        List<String> items = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Entries are compared by their String.valueOf form, and the list grows as it is
            // scanned, so when nothing matches the failure message names every entry that was
            // checked.
            items.add(String.valueOf(adapter.getItem(i)));
            if (text.equals(items.get(i))) {
                // Clicking with a null view and the position as the id is enough for an
                // OnItemClickListener that reads only the position; idling afterwards runs
                // whatever the pick posts.
                list.performItemClick(null, i, i);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // Reached only after every entry was compared without an exact, case-sensitive match.
        fail("no " + text + " in " + items);
    }

    /**
     * Depth-first search that returns the view itself if it has the type, else the first match
     * among its children in child order, else null. With nested matches the outermost and earliest
     * one wins.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The same depth-first walk, matching any TextView subclass (EditText, CheckBox, Button) whose
     * whole text equals the given text exactly and case-sensitively.
     */
    private static TextView withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row that shows this text (the nearest clickable view holding it). */
    private static void tapText(Activity activity, String text) {
        // Idles first so views added by the last step are present before the search; on failure
        // the message lists what was on screen.
        ShadowLooper.idleMainLooper();
        View v = withText(activity.getWindow().getDecorView(), text);
        assertNotNull("no " + text + " on screen: " + visibleTexts(activity), v);
        // A row's label usually has no click listener of its own, so the walk climbs parents until
        // it reaches the row view that has one.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Idles after the click so dialogs, popups or form rebuilds posted by the click's handler have
     * run before the next step.
     */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The inputs of the filter field labelled so (one, or min and max of a range). */
    private static List<EditText> inputs(FilterActivity activity, String label) {
        // The label is searched only inside R.id.ll_main, the container the form fields live in.
        // Its parent is the field's box, so the EditTexts come back in layout order: index 0 for a
        // single input or a range's minimum, index 1 for the maximum.
        TextView tv = withText(activity.findViewById(R.id.ll_main), label);
        assertNotNull("no field " + label, tv);
        List<EditText> out = new ArrayList<>();
        collect((View) tv.getParent(), out);
        return out;
    }

    /**
     * Adds an EditText and does not look inside it; for any other ViewGroup it recurses in child
     * order, which keeps the min-before-max order that inputs relies on.
     */
    private static void collect(View view, List<EditText> out) {
        if (view instanceof EditText) {
            out.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Clicking the input opens its popup list, and pick then selects the entry; input chooses min
     * (0) or max (1) on range fields.
     */
    private static void choose(FilterActivity activity, String label, int input, String entry) {
        inputs(activity, label).get(input).performClick();
        pick(entry);
    }

    /**
     * setup takes the activity through create, start and resume. The test then waits until the
     * filterCats preference exists, taking that as the sign that the category tree has arrived.
     */
    private FilterActivity openFilter() {
        FilterActivity activity = Robolectric.buildActivity(FilterActivity.class).setup().get();
        waitFor("categories", () -> PrefManager.getInstance(activity).isPreferenceExists("filterCats"));
        return activity;
    }

    /** Chooses Vehicles > Cars > Sedan > Compact and waits for the form built from its fields. */
    private static void chooseCompactSedan(FilterActivity activity) {
        // The levels go strictly top-down. Each row is tapped only after the level above has been
        // picked, and each tap goes through tap so its popup is posted before pick looks for it.
        tap(activity, R.id.rl_cat);
        pick("Vehicles");
        tap(activity, R.id.rl_sub_cat);
        pick("Cars");
        tap(activity, R.id.rl_ssub_cat);
        pick("Sedan");
        tap(activity, R.id.rl_sssub_cat);
        pick("Compact");
        waitForForm(activity);
    }

    private static void waitForForm(FilterActivity activity) {
        // the checkbox grid (last field) is laid out on a later frame
        waitFor("filter fields", () -> {
            // Every poll advances the main looper by 20 ms so a frame can lay out the last field;
            // the form counts as ready once the "Sunroof" option exists under ll_main.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return withText(activity.findViewById(R.id.ll_main), "Sunroof") != null;
        });
    }

    private static JsonObject applied(FilterActivity activity) {
        // The apply tap must finish the activity with RESULT_OK. The "filterInfo" extra holds JSON
        // as a string, which Gson parses into the object the tests read.
        tap(activity, R.id.tv_apply);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return JsonParser.parseString(shadowOf(activity).getResultIntent().getStringExtra("filterInfo")).getAsJsonObject();
    }

    /* ------------------------------------------------------------ filter */

    @Test
    @Config(qualifiers = "w400dp-h8000dp")   // tall enough for the home list's rows to be laid out
    public void filterFormFromServerFieldsReturnsFilterInfo() {
        // The returned JSON carries ids rather than labels for chosen entries: Petrol goes out as
        // fuel 201 and Leather seats as features 303. Year and Mileage keep the chosen or typed
        // values, split into _min and _max keys.
        FilterActivity activity = openFilter();
        chooseCompactSedan(activity);
        List<String> shown = visibleTexts(activity);
        assertTrue(shown.toString(), shown.containsAll(List.of("Make", "Year", "Mileage", "Fuel", "Features", "Air conditioning")));

        choose(activity, "Fuel", 0, "Petrol");
        assertEquals("Petrol", inputs(activity, "Fuel").get(0).getText().toString());
        choose(activity, "Year", 0, "2010");
        choose(activity, "Year", 1, "2020");
        inputs(activity, "Mileage").get(0).setText("50000");
        inputs(activity, "Mileage").get(1).setText("90000");
        // withText can match the option's own TextView-based view, so the click lands on the
        // option itself rather than on a row around it.
        withText(activity.findViewById(R.id.ll_main), "Leather seats").performClick();

        JsonObject filter = applied(activity);
        assertEquals("1", filter.get("category_id").getAsString());
        assertEquals("1111", filter.get("childsubcategory_id").getAsString());
        assertEquals("Compact", filter.get("childsubcategory_name").getAsString());
        assertEquals("201", filter.get("fuel").getAsString());
        assertEquals("2010", filter.get("year_min").getAsString());
        assertEquals("2020", filter.get("year_max").getAsString());
        assertEquals("303", filter.get("features").getAsString());
        assertEquals("50000", filter.get("mileage_min").getAsString());
        assertEquals("90000", filter.get("mileage_max").getAsString());

        // the home feed lists what the returned filter selects
        MainActivity hub = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("home list", () -> titles(hub).size() > 1);
        // Waits 1.5 s of wall-clock time so the feed requests the hub starts on its own are
        // answered first. Otherwise a late unfiltered answer could land after the filtered one and
        // replace it.
        long settled = System.currentTimeMillis() + 1500;   // the hub's first loads come back first
        waitFor("home settled", () -> System.currentTimeMillis() > settled);
        // Hands the filter's result intent to MainFragment's current instance with request code
        // 55, as if the fragment had started the filter for a result.
        MainFragment.getInstance().onActivityResult(55, Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        waitFor("filtered list", () -> titles(hub).equals(List.of("Toyota Corolla 2018")));
    }

    /**
     * Idles 20 ms so the RecyclerView lays out its rows, then reads tv_product_name from the
     * laid-out children only. Rows off screen are not counted, which is why this test asks for a
     * very tall screen.
     */
    private static List<String> titles(MainActivity hub) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        RecyclerView list = hub.findViewById(R.id.rv_home);
        List<String> out = new ArrayList<>();
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.tv_product_name);
            if (t != null) {
                out.add(t.getText().toString());
            }
        }
        return out;
    }

    @Test
    public void rangeMinimumMayNotExceedMaximum() {
        // A maximum below the minimum, for example 2018 to 2010, shows the error text and keeps
        // the activity open. "All" as the minimum is refused with a year maximum, while 2015 to
        // "All" is accepted and sends year_max as an empty string.
        FilterActivity activity = openFilter();
        chooseCompactSedan(activity);
        String error = "Minimum Year Can not be greater than Year";

        choose(activity, "Year", 0, "2018");
        choose(activity, "Year", 1, "2010");
        tap(activity, R.id.tv_apply);
        assertTrue(visibleTexts(activity).contains(error));
        assertFalse(activity.isFinishing());

        // "All" as the minimum only goes with "All" as the maximum
        choose(activity, "Year", 0, "All");
        choose(activity, "Year", 1, "2015");
        tap(activity, R.id.tv_apply);
        assertFalse(activity.isFinishing());

        choose(activity, "Year", 0, "2015");
        choose(activity, "Year", 1, "All");
        JsonObject filter = applied(activity);
        assertEquals("2015", filter.get("year_min").getAsString());
        assertEquals("", filter.get("year_max").getAsString());
    }

    @Test
    public void checksOfAnEarlierFormAreNotSent() {
        // Leather seats is checked on Compact's form, then the leaf is changed to Midsize, which
        // rebuilds the form. The features value sent afterwards must be empty, so checks from the
        // earlier form are not kept.
        FilterActivity activity = openFilter();
        chooseCompactSedan(activity);
        withText(activity.findViewById(R.id.ll_main), "Leather seats").performClick();
        tap(activity, R.id.rl_sssub_cat);
        pick("Midsize");
        waitForForm(activity);
        assertEquals("", applied(activity).get("features").getAsString());
    }

    @Test
    public void selectionKeptWhenReopenedAndDroppedOnBack() {
        // Applying stores the selection, so a new FilterActivity shows it again after a single
        // idle and re-sends it, with Electric as fuel 203. Leaving a later instance with back
        // clears it, so the next one starts with an empty category and no fields.
        FilterActivity first = openFilter();
        chooseCompactSedan(first);
        choose(first, "Fuel", 0, "Electric");
        choose(first, "Year", 0, "2015");
        applied(first);

        FilterActivity again = Robolectric.buildActivity(FilterActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("Vehicles", ((TextView) again.findViewById(R.id.tv_cat)).getText().toString());
        assertEquals("Compact", ((TextView) again.findViewById(R.id.tv_sssub_cat)).getText().toString());
        assertEquals("Electric", inputs(again, "Fuel").get(0).getText().toString());
        assertEquals("2015", inputs(again, "Year").get(0).getText().toString());
        JsonObject filter = applied(again);
        assertEquals("203", filter.get("fuel").getAsString());
        assertEquals("1111", filter.get("childsubcategory_id").getAsString());

        FilterActivity third = Robolectric.buildActivity(FilterActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        third.onBackPressed();
        FilterActivity fresh = Robolectric.buildActivity(FilterActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("", ((TextView) fresh.findViewById(R.id.tv_cat)).getText().toString());
        assertEquals(0, ((ViewGroup) fresh.findViewById(R.id.ll_main)).getChildCount());
    }

    /* ------------------------------------------------------------ location */

    @Test
    public void locationPickedForTheFilterIsApplied() {
        // Clicking the City input starts LocationActivity instead of opening a popup. nextStarted
        // returns that intent, so the test builds the location screen from it and later feeds the
        // result back to the filter with receiveResult.
        FilterActivity filter = openFilter();
        chooseCompactSedan(filter);
        inputs(filter, "City").get(0).performClick();
        Intent started = nextStarted();
        assertEquals(LocationActivity.class.getName(), started.getComponent().getClassName());

        LocationActivity location = Robolectric.buildActivity(LocationActivity.class, started).setup().get();
        waitFor("cities", () -> visibleTexts(location).contains("Aleppo"));
        // "All Cities" appears when the screen is started from the filter's City field, but not
        // for a plain start, as the next test checks.
        assertTrue(visibleTexts(location).contains("All Cities"));
        tapText(location, "Aleppo");
        assertTrue(location.isFinishing());
        Intent result = shadowOf(location).getResultIntent();
        CityListBean.ResponseDataBean city = result.getParcelableExtra("locationInfo");
        // The picked city comes back as a parcelable under "locationInfo"; Aleppo has id 3, and
        // the filter later sends that id as location.
        assertEquals("3", city.getCity_id());

        shadowOf(filter).receiveResult(started, shadowOf(location).getResultCode(), result);
        ShadowLooper.idleMainLooper();
        assertEquals("Aleppo", inputs(filter, "City").get(0).getText().toString());
        assertEquals("3", applied(filter).get("location").getAsString());
    }

    @Test
    public void citySearchAndAllEntryOnlyWhenAsked() {
        // Built without extras, the city list has no "All Cities" entry.
        LocationActivity plain = Robolectric.buildActivity(LocationActivity.class).setup().get();
        waitFor("cities", () -> visibleTexts(plain).contains("Damascus"));
        assertFalse(visibleTexts(plain).contains("All Cities"));

        SearchView search = plain.findViewById(R.id.search_view);
        // The query is set without submitting. The list narrows as it changes, matching regardless
        // of case: "HOM" keeps Homs and drops Damascus.
        search.setQuery("HOM", false);
        ShadowLooper.idleMainLooper();
        assertFalse(visibleTexts(plain).contains("Damascus"));
        tapText(plain, "Homs");
        CityListBean.ResponseDataBean city = shadowOf(plain).getResultIntent().getParcelableExtra("locationInfo");
        assertEquals("4", city.getCity_id());
        assertEquals("Homs", city.getCityName());
    }

    /* ------------------------------------------------------------ categories */

    @Test
    public void categoryPathOpensTheSellForm() {
        // Tapping one entry on each of the four levels ends by starting SellItemActivity. That
        // intent carries the id of every level (1, 11, 112, 1122), the leaf's name and its
        // catPrice of 5000.
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        waitFor("categories", () -> visibleTexts(activity).contains("Real Estate"));
        assertTrue(visibleTexts(activity).contains("Featured ads"));
        tapText(activity, "Vehicles");
        tapText(activity, "Cars");
        tapText(activity, "SUV");
        tapText(activity, "Large SUV");
        Intent sell = nextStarted();
        assertEquals(SellItemActivity.class.getName(), sell.getComponent().getClassName());
        assertEquals("1", sell.getStringExtra("CAT_ID"));
        assertEquals("11", sell.getStringExtra("SUB_CAT_ID"));
        assertEquals("112", sell.getStringExtra("CHILD_CAT_ID"));
        assertEquals("1122", sell.getStringExtra("CHILD_SUB_CAT_ID"));
        assertEquals("Large SUV", sell.getStringExtra("CHILD_SUB_CAT_NAME"));
        assertEquals("5000", sell.getStringExtra("catPrice"));
    }

    @Test
    public void backStepsUpALevelAndSubscriptionReturnsTheTopCategory() {
        // Back first returns from the Notebooks level to the Laptops level; two more backs climb
        // past the top and finish the activity.
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        waitFor("categories", () -> visibleTexts(activity).contains("Electronics"));
        tapText(activity, "Electronics");
        tapText(activity, "Laptops");
        assertTrue(visibleTexts(activity).contains("Notebooks"));
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(visibleTexts(activity).contains("Laptops"));
        assertFalse(visibleTexts(activity).contains("Notebooks"));
        activity.onBackPressed();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // With isSubscription set, tapping a top category finishes at once, returns catId and
        // catName in the result, and starts no further screen.
        Intent forPlan = new Intent(RuntimeEnvironment.getApplication(), CategoryActivity.class).putExtra("isSubscription", true);
        CategoryActivity plan = Robolectric.buildActivity(CategoryActivity.class, forPlan).setup().get();
        waitFor("categories", () -> visibleTexts(plan).contains("Real Estate"));
        tapText(plan, "Real Estate");
        assertTrue(plan.isFinishing());
        assertEquals("2", shadowOf(plan).getResultIntent().getStringExtra("catId"));
        assertEquals("Real Estate", shadowOf(plan).getResultIntent().getStringExtra("catName"));
        assertNull(nextStarted());
    }
}
