/*
 * Checks where the splash screen sends each kind of launch. Every case builds SplashActivity
 * through Robolectric with a crafted intent, then reads the intent the splash started and asserts
 * the target activity and the extras passed on. route() is the shared step, and each call to it
 * consumes one started intent. The deep-link case also asks the package manager which activity
 * owns a shared link, then opens the resulting ad screen against the test server to see its title
 * appear.
 */
package com.calvifen.app.uploadsteerzy.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.calvifen.app.uploadsteerzy.AppTestBase;
import com.calvifen.app.uploadsteerzy.activity.BlogDetailActivity;
import com.calvifen.app.uploadsteerzy.activity.MainActivity;
import com.calvifen.app.uploadsteerzy.activity.MyProfileActivity;
import com.calvifen.app.uploadsteerzy.activity.ProductDetailActivity;
import com.calvifen.app.uploadsteerzy.activity.SplashActivity;
import com.calvifen.app.uploadsteerzy.activity.UserAdsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** SplashActivity routes plain starts, notification extras and deep links. */
public class StartRoutingTest extends AppTestBase {

    private Intent route(Intent intent) {
        // setup() drives the splash through create, start and resume, so routing done in any of
        // those callbacks has already happened when nextStarted() is read.
        Robolectric.buildActivity(SplashActivity.class, intent).setup();
        return nextStarted();
    }

    private Intent splash() {
        return new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);
    }

    @Test
    public void plainStartOpensTheHubOnce() {
        Intent next = route(splash());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A second read must give null, which shows that a plain start launches MainActivity once
        // and nothing after it.
        assertEquals(null, nextStarted());
    }

    @Test
    public void notificationExtrasOpenTheirScreen() {
        // Notification payloads arrive as extras: msg_type picks the screen and store_id is passed
        // on as otherId, so "Store" with id "1" must reach UserAdsActivity carrying otherId "1".
        Intent next = route(splash().putExtra("msg_type", "Store").putExtra("store_id", "1"));
        assertEquals(UserAdsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("otherId"));

        next = route(splash().putExtra("msg_type", "Account"));
        assertEquals(MyProfileActivity.class.getName(), next.getComponent().getClassName());

        // A type with no screen of its own, such as "Comment", falls back to MainActivity, but
        // with IS_FROM_NOTI set to true.
        next = route(splash().putExtra("msg_type", "Comment"));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("IS_FROM_NOTI", false));
    }

    @Test
    public void deepLinksOpenTheirScreen() {
        // a link the app shares, opened from outside: Android resolves it to the splash, which opens that ad
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://marketplace.example/post-detail/2"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving through the package manager tests the manifest's intent filter as well as the
        // routing: this host and path must map to SplashActivity.
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertEquals(SplashActivity.class.getName(), handler.activityInfo.name);
        // The resolved class is set explicitly because route() builds the activity straight from
        // the intent; the copy keeps the view intent's action, category and data.
        Intent next = route(new Intent(view).setClassName(RuntimeEnvironment.getApplication(), handler.activityInfo.name));
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        ProductDetailActivity ad = Robolectric.buildActivity(ProductDetailActivity.class, next).setup().get();
        // The ad screen loads its data from the test server, so the check waits until "Toyota
        // Camry 2020" is on screen instead of reading the views at once.
        waitFor("the linked ad", () -> visibleTexts(ad).contains("Toyota Camry 2020"));

        // These links set data on a plain splash intent without resolution; the last path segment
        // becomes post_id, here "2".
        next = route(splash().setData(Uri.parse(server.imageUrl() + "/blog-detail/2")));
        assertEquals(BlogDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("post_id"));

        next = route(splash().setData(Uri.parse(server.imageUrl() + "/user-ads/3")));
        assertEquals(UserAdsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("otherId"));
    }
}
