/*
 * Drives the ad detail, comment and favourite screens in Robolectric against the local server that
 * the base class starts before each test. Sessions are created straight through the API and
 * written to PrefManager, the same preferences the screens read, so each test chooses who the app
 * thinks is signed in before it opens a screen. The screens are then worked through taps, typed
 * text and dialogs. The outcome is checked both on screen and by asking the server again through
 * the same API, so each test proves the app sent the change and not just that it redrew.
 */
package com.calvifen.app.uploadsteerzy.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calvifen.app.uploadsteerzy.AppTestBase;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.activity.ChatDetailActivity;
import com.calvifen.app.uploadsteerzy.activity.CommentActivity;
import com.calvifen.app.uploadsteerzy.activity.ImagePreviewActivity;
import com.calvifen.app.uploadsteerzy.activity.LoginActivity;
import com.calvifen.app.uploadsteerzy.activity.MainActivity;
import com.calvifen.app.uploadsteerzy.activity.ProductDetailActivity;
import com.calvifen.app.uploadsteerzy.fragments.MyFavouritesFragment;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.webservices.ApiClient;
import com.calvifen.app.uploadsteerzy.webservices.ApiInterface;
import com.calvifen.app.uploadsteerzy.webservices.ApiRequestUrl;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.CommentListBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.HomeProductListBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.UserResponseBean;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

/** Ad detail, comments, favourites. */
public class DetailCommentsFavouritesTest extends AppTestBase {

    /**
     * Authorization header value passed as the first argument of every API call in these tests.
     */
    private static final String BASIC = "Basic dTpw";

    /**
     * Builds an ApiInterface on ApiClient's client; the BASE_URL the base class points at the test
     * server is set before any test body runs.
     */
    private static ApiInterface api() {
        return ApiClient.getClient().create(ApiInterface.class);
    }

    private static PrefManager prefs() {
        return PrefManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Turns alternating key and value arguments into a JSON body, e.g. body("post_id", "3") gives
     * {"post_id":"3"}; an odd count throws at kv[i + 1], and a repeated key keeps its last value.
     */
    private static JsonObject body(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.addProperty(kv[i], kv[i + 1]);
        }
        return o;
    }

    /** Logs in through the server and stores the session as LoginActivity does; returns the token. */
    private static String login(String mobile, String password) throws IOException {
        // The call runs synchronously; if the server answers with an error, body() is null and the
        // next line throws, failing the test at once.
        UserResponseBean u = api().userLogin(BASIC, body("email", mobile, "password", password)).execute().body();
        prefs().savePreference("authToken", u.getAuthKey());
        prefs().savePreference("userId", u.getUser_id());
        prefs().savePreference("userName", u.getName());
        prefs().savePreference("mobileNo", u.getMobile_number());
        // isLogin is true here and false in guest(), which is what separates a member from a
        // guest; every other stored key is the same.
        prefs().savePreference("isLogin", true);
        return u.getAuthKey();
    }

    /** A guest session stored as MainActivity stores it. */
    private static String guest() throws IOException {
        // A guest session is keyed by a device token instead of credentials; the stored userName
        // comes from the server's answer.
        UserResponseBean u = api().guestUserLogin(BASIC, body("device_token", "dev-1")).execute().body();
        prefs().savePreference("authToken", u.getAuthKey());
        prefs().savePreference("userId", u.getUser_id());
        prefs().savePreference("userName", u.getName());
        prefs().savePreference("mobileNo", u.getMobile_number());
        prefs().savePreference("isLogin", false);
        return u.getAuthKey();
    }

    private static List<CommentListBean.ReasonListBean> comments(String token, String postId) throws IOException {
        // Reads the comments straight from the server, bypassing the screen, so assertions check
        // what was really stored.
        return api().getCommentList(BASIC, token, body("post_id", postId)).execute().body().getReasonList();
    }

    private static void tap(View view) {
        // Moves the main looper's clock 600 ms before clicking, so taps in a row are spaced apart
        // in time as a user's would be; idle() afterwards runs everything the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView rv, int position) {
        // With no real window the list has no size, so it is measured and laid out by hand; 4000
        // px of height lets the first rows bind. A position that is not laid out gives a null
        // holder and a NullPointerException.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Dialog latestDialog() {
        // The most recently created dialog, which may already be dismissed; callers compare it
        // with an earlier one or check isShowing().
        return ShadowDialog.getLatestDialog();
    }

    private static AlertDialog latestAlert() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static boolean shows(View root, String text) {
        return visibleTexts(root).contains(text);
    }

    private ProductDetailActivity openAd(String id) {
        // productId is the extra the detail screen reads to know which ad to load.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("productId", id);
        ProductDetailActivity a = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        TextView likes = a.findViewById(R.id.tv_likes);
        // The like count is filled only from the server's answer, so non-empty text means the ad
        // has loaded and bound.
        waitFor("ad shown", () -> likes.getText().length() > 0);
        return a;
    }

    @Test
    public void adDetailShowsTheAdAndItsActionsWork() throws IOException {
        login("0944000002", "secret12");
        ProductDetailActivity a = openAd("1");
        List<String> texts = visibleTexts(a);
        assertTrue(texts.toString(), texts.contains("Toyota Corolla 2018"));
        assertTrue(texts.toString(), texts.contains("95,000,000 SYP"));
        assertTrue(texts.toString(), texts.contains("Al Noor Motors"));
        // The year also shows as one of the category field rows, which proves those rows are
        // bound.
        assertTrue(texts.toString(), texts.contains("2018"));   // a category field row
        RecyclerView more = a.findViewById(R.id.rv_more_post);
        RecyclerView sameSeller = a.findViewById(R.id.rv_similar_post);
        assertTrue(more.getAdapter().getItemCount() > 0);
        // Ad 1's seller has exactly three ads on the server, so the same-seller list must hold
        // three.
        assertEquals(3, sameSeller.getAdapter().getItemCount());

        // images: the pager holds both; a tap on the shown one opens the preview with all of them
        ViewPager pager = a.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        // The pager's first child is the page on screen; its preview intent is then used to start
        // the preview screen itself.
        tap(pager.getChildAt(0).findViewById(R.id.rl_main));
        Intent preview = nextStarted();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        ImagePreviewActivity p = Robolectric.buildActivity(ImagePreviewActivity.class, preview).setup().get();
        assertEquals(2, ((ViewPager) p.findViewById(R.id.view_pager)).getAdapter().getCount());

        // favourite, then unfavourite
        TextView likes = a.findViewById(R.id.tv_likes);
        tap(a.findViewById(R.id.iv_like));
        // waitFor is needed because the count changes only after the server answers; reopening the
        // ad then reads the count back from the server.
        waitFor("liked", () -> "1".contentEquals(likes.getText()));
        assertEquals("1", openAd("1").<TextView>findViewById(R.id.tv_likes).getText().toString());
        tap(a.findViewById(R.id.iv_like));
        waitFor("unliked", () -> "0".contentEquals(likes.getText()));
        // a heart in the more-ads list is for that ad: this ad's heart and later actions stay on this ad
        tap(row(more, 0).findViewById(R.id.iv_fav));
        // The dialog shown while the more-ads heart request runs; once it closes the answer has
        // been handled, so this ad's count can be checked unchanged at 0.
        Dialog favouring = latestDialog();
        waitFor("more-ads heart answered", () -> !favouring.isShowing());
        assertEquals("0", likes.getText().toString());

        // call: counted on the server, then the dialer
        tap(a.findViewById(R.id.iv_app));
        // nextStarted() removes each intent it returns, so the loop throws away anything else
        // started before the dialer intent arrives.
        waitFor("dialer", () -> {
            Intent i = nextStarted();
            return i != null && Intent.ACTION_DIAL.equals(i.getAction()) && i.getData().toString().startsWith("tel:");
        });

        // offer: sent, then the chat opens
        tap(a.findViewById(R.id.rl_make_offer));
        Dialog offer = latestDialog();
        ((EditText) offer.findViewById(R.id.et_amount)).setText("90000000");
        // An amount above zero passes the form checks; the chat opens only after the server
        // accepts the offer and a message thread id (m_id) comes back.
        tap(offer.findViewById(R.id.cv_ok));
        waitFor("chat", () -> {
            Intent i = nextStarted();
            return i != null && ChatDetailActivity.class.getName().equals(i.getComponent().getClassName())
                    && !String.valueOf(i.getExtras().get("m_id")).isEmpty();
        });

        // share: a link to this ad
        tap(a.findViewById(R.id.iv_share));
        Intent chooser = nextStarted();
        // Sharing starts a chooser; the share intent itself sits inside it as EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/post-detail/1"));

        // report with a reason
        tap(a.findViewById(R.id.tv_report_ad));
        // The offer dialog is still the latest until the reasons have loaded, so the wait also
        // requires a different dialog that holds the reasons list.
        waitFor("reasons", () -> latestDialog() != offer && latestDialog().findViewById(R.id.rv_reasons) != null);
        Dialog report = latestDialog();
        RecyclerView reasons = report.findViewById(R.id.rv_reasons);
        // Row 1 picks the second reason; any reason would do, but the form needs one chosen before
        // it sends.
        tap(row(reasons, 1).findViewById(R.id.rb_reason));
        ((EditText) report.findViewById(R.id.et_mobile_number)).setText("0944000002");
        ((EditText) report.findViewById(R.id.et_description)).setText("Looks like a scam");
        tap(report.findViewById(R.id.cv_report));
        // Success is shown in an alert whose text comes from the server's answer, so this waits
        // for that exact text.
        waitFor("report answered", () -> latestAlert() != null
                && shows(latestAlert().getWindow().getDecorView(), "Thank you, your report has been sent"));

        // more ads: a tap opens that ad
        tap(row(more, 0).findViewById(R.id.cv_main));
        Intent next = nextStarted();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        // The first more-ads row for ad 1 is ad 3, so its tap must start a detail screen for
        // productId "3".
        assertEquals("3", next.getStringExtra("productId"));
    }

    @Test
    public void offerAndReportFormsStopOnMissingInput() throws IOException {
        login("0944000002", "secret12");
        ProductDetailActivity a = openAd("1");
        tap(a.findViewById(R.id.rl_make_offer));
        Dialog offer = latestDialog();
        tap(offer.findViewById(R.id.cv_ok));
        // An empty amount is refused with one message, a zero amount with another; neither sends
        // anything, so the dialog stays open and no chat is started.
        waitFor("empty offer message", () -> shows(a.getWindow().getDecorView(), a.getString(R.string.please_enter_your_amount_first)));
        ((EditText) offer.findViewById(R.id.et_amount)).setText("0");
        tap(offer.findViewById(R.id.cv_ok));
        waitFor("zero offer message", () -> shows(a.getWindow().getDecorView(), a.getString(R.string.please_enter_a_valid_amount)));
        assertTrue(offer.isShowing());
        assertNull(nextStarted());

        // The offer dialog is closed first so the report dialog becomes the latest one.
        tap(offer.findViewById(R.id.iv_close));
        tap(a.findViewById(R.id.tv_report_ad));
        waitFor("reasons", () -> latestDialog().findViewById(R.id.rv_reasons) != null);
        Dialog report = latestDialog();
        View root = report.getWindow().getDecorView();
        tap(report.findViewById(R.id.cv_report));
        // The report form checks its fields in order, reason, then mobile number, then
        // description, and shows one message at a time, so each fix brings up the next message.
        waitFor("reason first", () -> shows(root, a.getString(R.string.please_select_reason_first)));
        tap(row(report.findViewById(R.id.rv_reasons), 0).findViewById(R.id.rb_reason));
        tap(report.findViewById(R.id.cv_report));
        waitFor("mobile first", () -> shows(root, a.getString(R.string.please_enter_your_mobile_no)));
        ((EditText) report.findViewById(R.id.et_mobile_number)).setText("0944000002");
        tap(report.findViewById(R.id.cv_report));
        waitFor("description first", () -> shows(root, a.getString(R.string.please_enter_the_description)));
        assertTrue(report.isShowing());

        // without a session, favourite sends to the log-in screen
        prefs().deletePreference("authToken");
        ProductDetailActivity b = openAd("3");
        tap(b.findViewById(R.id.iv_like));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void commentsListPostAndReport() throws IOException {
        // The store user posts a comment through the API; logging in again then replaces the
        // stored session, so the app acts as the second user.
        String store = login("0944000001", "store123");
        api().postComment(BASIC, store, body("post_id", "3", "comment", "Is it still available?")).execute();
        String token = login("0944000002", "secret12");
        // the comments open from the ad's screen
        ProductDetailActivity ad = openAd("3");
        tap(ad.findViewById(R.id.cv_comment));
        // The comments screen is built from the intent the ad screen started, so postId comes from
        // the ad screen itself.
        CommentActivity c = Robolectric.buildActivity(CommentActivity.class, nextStarted()).setup().get();
        RecyclerView list = c.findViewById(R.id.rv_comments);
        waitFor("comments", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertTrue(visibleTexts(row(list, 0)).contains("Is it still available?"));

        ((EditText) c.findViewById(R.id.et_comment)).setText("Yes, it is");
        tap(c.findViewById(R.id.cv_post));
        waitFor("posted", () -> list.getAdapter().getItemCount() == 2);
        // The server returns the newest comment first, so the new comment is at index 0.
        assertEquals("Yes, it is", comments(token, "3").get(0).getComment());
        // the ad's Comments row shows the count
        assertEquals(ad.getString(R.string.comments) + " (2)", ((TextView) ad.findViewById(R.id.cv_comment)).getText().toString());

        // another user's comment is reported
        tap(row(list, 1));
        Dialog report = latestDialog();
        ((EditText) report.findViewById(R.id.et_description)).setText("Spam");
        tap(report.findViewById(R.id.cv_report));
        waitFor("reported", () -> latestAlert() != null
                && shows(latestAlert().getWindow().getDecorView(), "Thank you, the comment has been reported"));
    }

    @Test
    public void guestMustNameThemselvesBeforeCommenting() throws IOException {
        String token = guest();
        CommentActivity c = Robolectric.buildActivity(CommentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class).putExtra("postId", "3")).setup().get();
        View root = c.getWindow().getDecorView();
        EditText name = c.findViewById(R.id.et_name);
        // A guest has no name yet, so the name row is shown empty.
        assertEquals(View.VISIBLE, c.findViewById(R.id.rl_name).getVisibility());
        assertEquals("", name.getText().toString());

        tap(c.findViewById(R.id.cv_post));
        // The comment text is checked before the name, and nothing reaches the server while either
        // is missing.
        waitFor("comment first", () -> shows(root, c.getString(R.string.please_enter_comment_first)));
        ((EditText) c.findViewById(R.id.et_comment)).setText("Price?");
        tap(c.findViewById(R.id.cv_post));
        waitFor("name first", () -> shows(root, c.getString(R.string.please_enter_a_name_first)));
        assertTrue(comments(token, "3").isEmpty());

        name.setText("Rana");
        tap(c.findViewById(R.id.cv_add_name));
        // Saving the name shows an alert; its positive button closes it, and userName in the
        // preferences must then hold the new name.
        waitFor("name saved", () -> latestAlert() != null && latestAlert().isShowing());
        tap(latestAlert().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("Rana", prefs().getPreference("userName", ""));
        tap(c.findViewById(R.id.cv_post));
        RecyclerView list = c.findViewById(R.id.rv_comments);
        waitFor("posted", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The server stores the guest's chosen name as the comment's author.
        assertEquals("Rana", comments(token, "3").get(0).getUser_name());
        // one's own comment offers no report
        Dialog before = latestDialog();
        tap(row(list, 0));
        // Tapping one's own comment opens no dialog, so the latest dialog is the same object as
        // before.
        assertTrue(latestDialog() == before);
    }

    @Test
    public void favouritesTabsShowAdsAndStoresAndRemoveThem() throws IOException {
        String token = login("0944000002", "secret12");
        // Ads 1 and 9 and store 3 are set up through the API so the favourites screen has known
        // content.
        api().makeFavourite(BASIC, token, body("car_id", "1")).execute();
        api().makeFavourite(BASIC, token, body("car_id", "9")).execute();
        api().followStore(BASIC, token, body("store_id", "3")).execute();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.rl_favorites));
        View page = null;
        // The page is the view of the MyFavouritesFragment that the tab tap added; if none is
        // found, page stays null and the next line throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFavouritesFragment) {
                page = f.getView();
            }
        }
        RecyclerView list = page.findViewById(R.id.rv_favourites);
        waitFor("favourite ads", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The server lists ad 9 before ad 1, so row 0 is the phone.
        assertTrue(visibleTexts(row(list, 0)).contains("Samsung Galaxy S21"));

        // removal asks first, then the server drops it
        tap(row(list, 0).findViewById(R.id.iv_fav));
        AlertDialog ask = latestAlert();
        // Removal waits for the confirmation; only its positive button sends the request, after
        // which the server's list keeps ad 1 alone.
        tap(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor("removed", () -> list.getAdapter().getItemCount() == 1);
        HomeProductListBean left = api().getMyFavouriteList(BASIC, token, body("pageNo", "1")).execute().body();
        assertEquals("1", left.getResponseData().get(0).getId());
        assertEquals(1, left.getResponseData().size());

        // stores tab, unfollow
        TabLayout tabs = page.findViewById(R.id.tabLayout);
        // The stores tab reuses the same RecyclerView, now filled with followed stores.
        tap(tabs.getTabAt(1).view);
        waitFor("stores", () -> list.getAdapter().getItemCount() == 1 && visibleTexts(row(list, 0)).contains("Tech Corner"));
        tap(row(list, 0).findViewById(R.id.iv_fav));
        tap(latestAlert().getButton(DialogInterface.BUTTON_POSITIVE));
        // Unfollowing shows an alert with the store's name; once it is dismissed the row
        // disappears and the server's store list is empty.
        waitFor("unfollowed", () -> latestAlert().isShowing()
                && shows(latestAlert().getWindow().getDecorView(), "You unfollowed Tech Corner"));
        tap(latestAlert().getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor("store gone", () -> list.getAdapter().getItemCount() == 0);
        assertTrue(api().getMyFavouriteStoreList(BASIC, token, body("pageNo", "1")).execute().body().getResponseData().isEmpty());

        // a load the server answers with an error leaves either tab usable (frames paused: the shimmer
        // runs until the answer, as on a device, where Robolectric would otherwise end it at once)
        ApiRequestUrl.BASE_URL = server.baseUrl() + "down/";
        // With frames paused the loading shimmer keeps running until the failed answer arrives,
        // instead of ending at once.
        ShadowChoreographer.setPaused(true);
        try {
            for (int tab : new int[]{0, 1}) {
                tap(tabs.getTabAt(tab).view);
                // While loading, the window blocks touches; the error answer must clear
                // FLAG_NOT_TOUCHABLE again on both tabs.
                waitFor("touchable again", () -> (main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0);
            }
        } finally {
            // Restores normal frames even if a wait fails, so later tests are not left with frames
            // paused.
            ShadowChoreographer.setPaused(false);
        }
    }
}
