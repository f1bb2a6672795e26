/*
 * Drives the chat, blog, help, contact and subscription screens under Robolectric against the
 * server ApiClient points at, mixing direct API calls with taps on real activities. Each test
 * first stores a session with signIn, and the screens' requests then carry that user's token from
 * PrefManager, so changing user mid-test is just another signIn. The helpers cover three jobs:
 * building intents and catching the ones screens start, reading lists, dialogs and snackbars, and
 * waiting until the OkHttp dispatcher behind ApiClient is idle. Each test checks both what the
 * screen shows and what the server reports afterwards, such as the unread notification count, the
 * starred chats or an ad's featured flag.
 */
package com.calvifen.app.uploadsteerzy.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvifen.app.uploadsteerzy.AppTestBase;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.activity.BlogActivity;
import com.calvifen.app.uploadsteerzy.activity.BlogDetailActivity;
import com.calvifen.app.uploadsteerzy.activity.ChatDetailActivity;
import com.calvifen.app.uploadsteerzy.activity.ContactUsActivity;
import com.calvifen.app.uploadsteerzy.activity.FaqActivity;
import com.calvifen.app.uploadsteerzy.activity.MainActivity;
import com.calvifen.app.uploadsteerzy.activity.ProductDetailActivity;
import com.calvifen.app.uploadsteerzy.activity.SplashActivity;
import com.calvifen.app.uploadsteerzy.activity.SubscriptionActivity;
import com.calvifen.app.uploadsteerzy.activity.TermsActivity;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.calvifen.app.uploadsteerzy.webservices.ApiClient;
import com.calvifen.app.uploadsteerzy.webservices.ApiInterface;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.MyAdsResponseBean;
import com.calvifen.app.uploadsteerzy.webservices.responsebeans.UserResponseBean;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/** Chat, blog, help pages and contact form, subscription and payment. */
public class ChatBlogHelpSubscriptionTest extends AppTestBase {

    /**
     * Sent as the first argument of every direct API call. NO_WRAP keeps Base64 from adding a
     * trailing newline, which would otherwise end up inside the header value.
     */
    private static final String BASIC = "Basic " + Base64.encodeToString("u:p".getBytes(), Base64.NO_WRAP);

    /**
     * Each call builds a new proxy from the client that ApiClient.getClient returns, so it shares
     * that client's connection setup and its dispatcher, which settle watches.
     */
    private static ApiInterface api() {
        return ApiClient.getClient().create(ApiInterface.class);
    }

    /**
     * This is the store the activities read, so anything saved here before an activity is built
     * decides which user that activity acts as.
     */
    private static PrefManager prefs() {
        return PrefManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Logs in on the server and stores the session the way LoginActivity does. */
    private void signIn(String mobile, String password) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("email", mobile);
        body.addProperty("password", password);
        // Retrofit's body() is null when the response is not a success, so a rejected login fails
        // with a NullPointerException on the first save below.
        UserResponseBean user = api().userLogin(BASIC, body).execute().body();
        PrefManager prefs = prefs();
        // These keys have to match the ones the screens read, because the screens then reuse this
        // session instead of logging in themselves.
        prefs.savePreference("authToken", user.getAuthKey());
        prefs.savePreference("userId", user.getUser_id());
        prefs.savePreference("userName", user.getName());
        prefs.savePreference("mobileNo", user.getMobile_number());
        prefs.savePreference("isLogin", true);
        prefs.savePreference("languageCode", "en");
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /**
     * A lambda cannot assign a local variable, so the one-element array carries out the intent
     * that made the condition true. When the wait succeeds, the returned value is never null.
     */
    private static Intent waitStarted(String what) {
        Intent[] next = new Intent[1];
        waitFor(what, () -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /**
     * Returns -1 while no adapter is attached, so a wait for 0 or 1 rows cannot pass before the
     * screen has set up its list.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /**
     * A RecyclerView binds rows only during measure and layout, and nothing is drawn in these
     * tests. An exact 1080x1920 pass makes getChildAt and findViewHolderForAdapterPosition return
     * real rows.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Taps the positive button of the newest alert dialog. */
    private static void confirm() {
        // Throws a NullPointerException if no alert has been shown. The idle afterwards runs the
        // work the click posted, such as dismissing the dialog, sending requests or finishing,
        // before the caller checks the result.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void offerAndMessageReachTheSellersConversationsAndNotifications() throws IOException {
        // The buyer's offer of 90000000 on ad 1 becomes the first message of a new conversation
        // with the seller, and the typed text becomes the second.
        signIn("0944000002", "secret12");
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class,
                intent(ProductDetailActivity.class).putExtra("productId", "1").putExtra("otherId", "1")).setup().get();
        detail.findViewById(R.id.rl_make_offer).performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        ((EditText) offer.findViewById(R.id.et_amount)).setText("90000000");
        offer.findViewById(R.id.cv_ok).performClick();
        Intent chat = waitStarted("chat opened");
        assertEquals(ChatDetailActivity.class.getName(), chat.getComponent().getClassName());

        ChatDetailActivity buyer = Robolectric.buildActivity(ChatDetailActivity.class, chat).setup().get();
        RecyclerView messages = buyer.findViewById(R.id.rv_chat);
        // A count of exactly 1 before sending shows that the offer itself was stored as a chat
        // message.
        waitFor("offer shown", () -> count(messages) == 1);
        ((EditText) buyer.findViewById(R.id.et_chat_text)).setText("Is it still available?");
        buyer.findViewById(R.id.iv_send_msg).performClick();
        waitFor("message sent", () -> count(messages) == 2);

        // From here on, every request carries the seller's token. The buyer's messages can only be
        // seen on the seller's side.
        signIn("0944000001", "store123");
        // the seller taps the chat push: the splash routes its msg_type to the hub's chat page (it
        // finishes in onCreate, so on a device it gets no onResume)
        Robolectric.buildActivity(SplashActivity.class, intent(SplashActivity.class).putExtra("msg_type", "chat")).create();
        // The hub is built from the intent the splash started, so the test follows the route that
        // a chat push produces.
        MainActivity hub = Robolectric.buildActivity(MainActivity.class, waitStarted("hub opened")).setup().get();
        RecyclerView chats = hub.findViewById(R.id.rv_chat);
        waitFor("conversation listed", () -> chats != null && count(chats) == 1);
        // Rows must be laid out before visibleTexts can see the sender's name and the last
        // message.
        layout(chats);
        assertTrue(visibleTexts(chats).contains("Sami Haddad"));
        assertTrue(visibleTexts(chats).contains("Is it still available?"));
        chats.getChildAt(0).findViewById(R.id.cv_main).performClick();
        assertEquals(ChatDetailActivity.class.getName(), waitStarted("conversation opened").getComponent().getClassName());
        // the offer and the message each left the seller an unread notification
        assertEquals(2, api().getNotificationCount(BASIC, prefs().getPreference("authToken", ""), new JsonObject())
                .execute().body().getCount());
    }

    /** Waits until the app has no request in flight. */
    private static void settle() {
        // A call counts as running until it has been answered, so a sum of zero means every
        // request the screens sent so far has reached the server.
        Dispatcher d = ((OkHttpClient) ApiClient.getClient().callFactory()).dispatcher();
        waitFor("requests answered", () -> d.runningCallsCount() + d.queuedCallsCount() == 0);
    }

    private static int starredChats() throws IOException {
        // Settling first makes sure the screen's star request has been handled before the server
        // is asked for the starred list.
        settle();
        JsonObject body = new JsonObject();
        // The "marked" search returns only starred conversations, so the list size is the number
        // of stars the seller holds.
        body.addProperty("search", "marked");
        return api().getMessageList(BASIC, prefs().getPreference("authToken", ""), body).execute().body()
                .getResponseData().size();
    }

    @Test
    public void chatIsStarredOnceAndDeletedFromTheList() throws IOException {
        signIn("0944000002", "secret12");
        // The buyer's single message is created through the API, so the seller's list starts with
        // exactly one conversation and that conversation holds one message.
        JsonObject message = new JsonObject();
        message.addProperty("post_id", "1");
        message.addProperty("other_id", "1");
        message.addProperty("message", "Hello");
        api().addChat(BASIC, prefs().getPreference("authToken", ""), message).execute();
        signIn("0944000001", "store123");
        MainActivity hub = Robolectric.buildActivity(MainActivity.class, intent(MainActivity.class)
                .putExtra("isChatNoti", true)).setup().get();
        RecyclerView chats = hub.findViewById(R.id.rv_chat);
        waitFor("conversation listed", () -> count(chats) == 1);
        layout(chats);
        chats.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv_main).performClick();
        ChatDetailActivity chat = Robolectric.buildActivity(ChatDetailActivity.class, nextStarted()).setup().get();
        waitFor("messages shown", () -> count(chat.findViewById(R.id.rv_chat)) == 1);

        // Starring takes a confirmation alert first and then a result alert. Both are dismissed
        // with confirm.
        chat.findViewById(R.id.iv_mark_star).performClick();
        confirm();
        waitFor("starred", () -> "Conversation starred".equals(message(ShadowAlertDialog.getLatestAlertDialog())));
        confirm();
        // a starred chat only says so; a second request would unstar it on the server
        chat.findViewById(R.id.iv_mark_star).performClick();
        assertEquals(hub.getString(R.string.you_have_already_star_marked_this_chat),
                message(ShadowAlertDialog.getLatestAlertDialog()));
        confirm();
        // Exactly one starred chat shows that the second tap sent no request.
        assertEquals(1, starredChats());

        // Deleting also confirms the question, waits for the result alert and dismisses it, which
        // finishes the chat screen.
        chat.findViewById(R.id.iv_delete_chat).performClick();
        confirm();
        waitFor("deleted", () -> "Conversation deleted".equals(message(ShadowAlertDialog.getLatestAlertDialog())));
        confirm();
        assertTrue(chat.isFinishing());
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives a page's
        // fragment, so this is the view of the page at position 4.
        View chatPage = hub.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":4").getView();
        // Both signs are required, the empty adapter and the visible no-data image, so a list that
        // is merely still loading does not pass.
        waitFor("list emptied", () -> count(chats) == 0
                && chatPage.findViewById(R.id.iv_no_data).getVisibility() == View.VISIBLE);
    }

    private static String message(AlertDialog dialog) {
        // Handles a missing dialog or a missing message by returning null, so the waits can
        // compare with equals on a literal without risking a NullPointerException.
        CharSequence text = dialog == null ? null : shadowOf(dialog).getMessage();
        return text == null ? null : text.toString();
    }

    private static View row(RecyclerView list, int position, int id) {
        // Lays the list out first. Without that, the holder lookup returns null and the item view
        // access throws.
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void blogListsPostsByCategoryAndOpensOne() throws IOException {
        signIn("0944000002", "secret12");
        BlogActivity blog = Robolectric.buildActivity(BlogActivity.class).setup().get();
        RecyclerView posts = blog.findViewById(R.id.rv_blog);
        RecyclerView categories = blog.findViewById(R.id.rv_blog_type);
        // Unfiltered, the blog shows 3 posts and 2 categories.
        waitFor("posts and categories", () -> count(posts) == 3 && count(categories) == 2);
        assertEquals("Phone prices this month", ((TextView) row(posts, 0, R.id.tv_title)).getText().toString());

        // Picking the first category narrows the posts to 2.
        row(categories, 0, R.id.cv_main).performClick();
        settle();
        assertEquals(2, count(posts));
        // A refresh keeps the chosen category, so the count stays at 2 instead of going back to 3.
        blog.onRefresh();
        settle();
        assertEquals(2, count(posts));
        assertEquals("Renting your first apartment", ((TextView) row(posts, 1, R.id.tv_title)).getText().toString());

        row(posts, 1, R.id.cv_main).performClick();
        // The tapped post's intent opens the detail screen, which is then checked against the same
        // title.
        BlogDetailActivity detail = Robolectric.buildActivity(BlogDetailActivity.class, nextStarted()).setup().get();
        waitFor("post shown", () -> text(detail, R.id.tv_title).equals("Renting your first apartment"));
        assertTrue(text(detail, R.id.tv_description).startsWith("Ask about the deposit"));
    }

    @Test
    public void helpPagesShowServerContentAndContactFormIsSent() throws IOException {
        signIn("0944000002", "secret12");
        FaqActivity faq = Robolectric.buildActivity(FaqActivity.class).setup().get();
        RecyclerView questions = faq.findViewById(R.id.rv_faq);
        waitFor("faq", () -> count(questions) == 3);
        assertEquals("How do I post an ad?", ((TextView) row(questions, 0, R.id.tv_faq_question)).getText().toString());

        TermsActivity terms = Robolectric.buildActivity(TermsActivity.class).setup().get();
        waitFor("terms", () -> text(terms, R.id.tv_terms).startsWith("Post only items you own"));

        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        // Email is left empty, and the validation cases below also accept an empty email.
        fillContact(contact, "Ad removed", "Please check my ad", "Sami Haddad", "", "0944000002");
        contact.findViewById(R.id.cv_submit).performClick();
        waitFor("sent", () -> "Thank you, we will contact you soon".equals(message(ShadowAlertDialog.getLatestAlertDialog())));
        confirm();
        // Confirming the thank-you alert closes the contact screen.
        assertTrue(contact.isFinishing());
    }

    private static void fillContact(ContactUsActivity contact, String... values) {
        // Values are taken in this order: what happened, how we can help, name, email, mobile.
        // Extra values are ignored, which lets each validation case carry its expected message as
        // a sixth entry. Fewer than five values throws ArrayIndexOutOfBoundsException.
        int[] ids = {R.id.et_what, R.id.et_how_can, R.id.et_name, R.id.et_email, R.id.et_mobile_number};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) contact.findViewById(ids[i])).setText(values[i]);
        }
    }

    /** The text of the newest snackbar on the screen. */
    private static String snackbar(android.app.Activity activity) {
        List<View> found = new ArrayList<>();
        // The search covers the whole window, so a snackbar is found wherever the screen attached
        // it.
        collectById(activity.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text, found);
        // Search order puts the last match last, and that match is taken as the newest. Returns
        // null when no snackbar exists.
        return found.isEmpty() ? null : ((TextView) found.get(found.size() - 1)).getText().toString();
    }

    private static void collectById(View view, int id, List<View> out) {
        // A depth-first walk that checks the parent before its children. Every match is collected,
        // not just the first one.
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectById(group.getChildAt(i), id, out);
            }
        }
    }

    @Test
    public void contactFormShowsEachCheckAndSendsNothing() throws IOException {
        signIn("0944000002", "secret12");
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        Dispatcher d = ((OkHttpClient) ApiClient.getClient().callFactory()).dispatcher();
        // Each row is valid except for one field, listed in the order the form checks them.
        // Whitespace-only help text, a name containing a digit, an email without a domain and a
        // six-digit mobile are each rejected, while an empty email passes.
        String[][] cases = {
                {"", "help", "Sami", "", "0944000002", contact.getString(R.string.please_tell_us_what_happened)},
                {"what", " ", "Sami", "", "0944000002", contact.getString(R.string.please_tell_us_how_can_we_help_you)},
                {"what", "help", "", "", "0944000002", contact.getString(R.string.please_enter_your_name)},
                {"what", "help", "Sami 2", "", "0944000002", contact.getString(R.string.please_enter_valid_name)},
                {"what", "help", "Sami", "sami@", "0944000002", contact.getString(R.string.please_enter_valid_email_address)},
                {"what", "help", "Sami", "sami@example.com", "", contact.getString(R.string.please_enter_your_mobile_no)},
                {"what", "help", "Sami", "", "094400", contact.getString(R.string.please_enter_a_valid_mobile_no)},
        };
        for (String[] c : cases) {
            fillContact(contact, c);
            // Lets five seconds of main-looper time pass before each submit, so work left over
            // from the previous case has run first.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            contact.findViewById(R.id.cv_submit).performClick();
            // Checked right after the click: with no call queued or running, validation must have
            // stopped the form before any request was made.
            assertEquals(0, d.runningCallsCount() + d.queuedCallsCount());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertEquals(c[5], snackbar(contact));
        }
    }

    /** Opens the plans the way My Ads' upgrade button does, for the store's ad 2, and picks a bump-up plan. */
    private SubscriptionActivity openUpgrade() throws IOException {
        signIn("0944000001", "store123");
        // The extras match those the My Ads upgrade button sets, so the screen opens in upgrade
        // mode for an existing ad.
        SubscriptionActivity plans = Robolectric.buildActivity(SubscriptionActivity.class, intent(SubscriptionActivity.class)
                .putExtra("postId", "2").putExtra("isEdit", true).putExtra("IS_UPGRADE", true)
                .putExtra("isFeatured", false).putExtra("upgradeee", true)).setup().get();
        RecyclerView bumpUps = plans.findViewById(R.id.rc_bumptup);
        // The wait needs both plan lists, with 3 featured plans and 2 bump-up plans. settle then
        // lets the remaining setup requests finish before a plan is tapped.
        waitFor("plans", () -> count(plans.findViewById(R.id.rv_featured)) == 3 && count(bumpUps) == 2);
        settle();
        row(bumpUps, 0, R.id.ll_subs).performClick();
        return plans;
    }

    /** Picks a payment method, types the number and PIN where asked, and taps pay as often as the screen asks. */
    private static void pay(SubscriptionActivity plans, int method, String number, String pin) {
        ((Spinner) plans.findViewById(R.id.sp_methods)).setSelection(method);
        // Spinner selection callbacks run through the main looper, so idling lets the chosen
        // method adjust the form before the number is typed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        ((EditText) plans.findViewById(R.id.et_custgsm)).setText(number);
        plans.findViewById(R.id.tv_upgrade_now).performClick();
        // Methods that ask for a PIN need two taps. The first reveals the PIN field and the second
        // submits it. When pin is null, a single tap submits.
        if (pin != null) {
            waitFor("pin asked", () -> plans.findViewById(R.id.rl_otp).getVisibility() == View.VISIBLE);
            ((EditText) plans.findViewById(R.id.et_otpval)).setText(pin);
            plans.findViewById(R.id.tv_upgrade_now).performClick();
        }
        settle();
        // After the server answers, one more second of looper time lets the result snackbar appear
        // before the caller reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void plansAndMethodsListedAndMtnPaymentStaysUnpaid() throws IOException {
        SubscriptionActivity plans = openUpgrade();
        assertEquals("Top of the list for 7 days",
                ((TextView) row(plans.findViewById(R.id.rv_featured), 0, R.id.tv_subscription)).getText().toString());
        Spinner methods = plans.findViewById(R.id.sp_methods);
        // Five entries in the spinner. The method at index 2 is the one this test pays with.
        assertEquals(5, methods.getAdapter().getCount());
        assertEquals("MTN Cash", methods.getAdapter().getItem(2));
        // The number is given with its country code and a six-digit PIN.
        pay(plans, 2, "963944000001", "123456");
        assertEquals("The payment has not been completed", snackbar(plans));
        // "0" means ad 2 is still not featured, so the unfinished payment changed nothing on the
        // server.
        assertEquals("0", featuredOf("2"));
    }

    @Test
    public void everyOtherPaymentMethodLeavesThePlanUnpaid() throws IOException {
        // All three payments run on the same screen. Each call to pay selects its method again and
        // overwrites the number.
        SubscriptionActivity plans = openUpgrade();
        pay(plans, 3, "0944000001", "1234");   // Syriatel Cash: the PIN is never confirmed
        assertEquals("The payment has not been completed", snackbar(plans));
        pay(plans, 4, "", null);                // Cash: recorded, not received
        assertEquals("The payment has not been received", snackbar(plans));
        pay(plans, 1, "", null);                // E-cash: the payment page opens, nothing is paid
        WebView page = plans.findViewById(R.id.wv_ecash);
        assertEquals(View.VISIBLE, page.getVisibility());
        // The page loaded is the payment path on the test server's base URL.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(server.imageUrl() + "/ecash/pay"));
        assertEquals("0", featuredOf("2"));
    }

    /** The ad's featured flag as its owner's ads list reports it. */
    private static String featuredOf(String adId) throws IOException {
        // Reads the list for the current token, so the owner of the ad must be the user signed in.
        for (MyAdsResponseBean.ResponseDataBean ad : api().getMyAdsList(BASIC, prefs().getPreference("authToken", ""),
                new JsonObject()).execute().body().getResponseData()) {
            if (ad.getId().equals(adId)) {
                return ad.getFeatured();
            }
        }
        // Returns null when the ad is not in the list, so a missing ad fails the "0" check with a
        // different value.
        return null;
    }
}
