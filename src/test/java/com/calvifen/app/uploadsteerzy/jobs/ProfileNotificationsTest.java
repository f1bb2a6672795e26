/*
 * Robolectric tests of the account tab, MyProfileActivity and NotificationsActivity, checked both
 * on screen and on the server. post sends JSON straight to server.baseUrl(), bypassing the app,
 * and login and unread read the server's state back. session logs in that way and copies the reply
 * into PrefManager, so a test becomes a signed-in English user before any activity is built.
 * Launches are taken from the inherited nextStarted queue through started, and alerts are
 * confirmed through okLatestAlert once their expected message shows. Profile-image picks read a
 * temporary PNG served by MediaStandIn, a content provider registered under the media authority.
 */
package com.calvifen.app.uploadsteerzy.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calvifen.app.uploadsteerzy.AppTestBase;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.activity.MainActivity;
import com.calvifen.app.uploadsteerzy.activity.MyProfileActivity;
import com.calvifen.app.uploadsteerzy.activity.NotificationsActivity;
import com.calvifen.app.uploadsteerzy.activity.ProductDetailActivity;
import com.calvifen.app.uploadsteerzy.fragments.MyAccountFragment;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import gun0912.tedimagepicker.builder.TedImagePicker;

/** Account and profile, notifications. */
public class ProfileNotificationsTest extends AppTestBase {

    /** Calls the server as another device would (not through the app). */
    private JsonObject post(String route, String authKey, JsonObject body) throws Exception {
        // getInputStream throws for an HTTP error status, so the routes used here must answer with
        // a success status and report failure in the body's responseCode (login below answers
        // "201" for a failed login).
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + route).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // Every call carries the same Basic credentials; Auth-Key is added only for a user call,
        // and login passes null.
        c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("u:p".getBytes()));
        if (authKey != null) {
            c.setRequestProperty("Auth-Key", authKey);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // The whole body is parsed as one JSON object; a reply that is not an object throws
        // IllegalStateException.
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private JsonObject login(String mobile, String password) throws Exception {
        JsonObject body = new JsonObject();
        // The mobile number goes in the email field of the login body.
        body.addProperty("email", mobile);
        body.addProperty("password", password);
        return post("usermobile/login", null, body);
    }

    /** Logs in through the server and stores the session the way LoginActivity does. */
    private void session(String mobile, String password) throws Exception {
        JsonObject u = login(mobile, password);
        PrefManager p = PrefManager.getInstance(RuntimeEnvironment.getApplication());
        p.savePreference("authToken", u.get("authKey").getAsString());
        p.savePreference("userId", u.get("user_id").getAsString());
        p.savePreference("userName", u.get("name").getAsString());
        p.savePreference("address", u.get("city").getAsString());
        p.savePreference("locationId", u.get("city_id").getAsString());
        p.savePreference("profileImage", u.get("userimage").getAsString());
        p.savePreference("mobileNo", u.get("mobile_number").getAsString());
        p.savePreference("email", u.get("email").getAsString());
        // isOwner is stored as an int from store_name_option, unlike the string values around it.
        p.savePreference("isOwner", u.get("store_name_option").getAsInt());
        p.savePreference("storeName", u.get("store_name_owner").getAsString());
        p.savePreference("isLogin", true);
        // Forcing English makes the literal English alert texts asserted below match.
        p.savePreference("languageCode", "en");
    }

    private static void tap(View view) {
        // Moving the clock 600 ms past the current uptime keeps each tap at least that far after
        // the previous one.
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 600);
        // performClick returns true only when a click listener ran, so tapping a view with no
        // listener fails the test.
        assertTrue(view.performClick());
    }

    private static void okLatestAlert(String message) {
        // The wait needs the latest alert to be showing with exactly this message; String.valueOf
        // turns a missing message into "null", which never matches.
        waitFor("alert " + message, () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && message.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs whatever the positive button posted before the test goes on.
        idle();
    }

    /** The next started activity of this class, passing over others (e.g. a permission request); null if none. */
    private static Intent started(Class<?> activity) {
        // Intents passed over here are consumed and lost, so a later call cannot find them.
        for (Intent i = nextStarted(); i != null; i = nextStarted()) {
            // Implicit intents, such as a permission request, have no component and are skipped.
            if (i.getComponent() != null && i.getComponent().getClassName().equals(activity.getName())) {
                return i;
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The device's media store for the picked image: one row (the picked file) for every query. */
    public static class MediaStandIn extends ContentProvider {
        /**
         * pickImage sets this before any query or openFile; both use it directly.
         */
        static File image;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Columns mirror the projection, so a null projection throws; _data gets the file's
            // path, orientation gets 0, and any other column is null.
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                row[i] = "_data".equals(projection[i]) ? image.getPath() : "orientation".equals(projection[i]) ? 0 : null;
            }
            // Every query returns this single row, whatever URI or selection was asked for.
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(image, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are accepted and do nothing: insert returns null and delete and update report
            // 0 rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static void pickImage() throws Exception {
        // A 40 by 30 PNG is written to a temporary file so the upload has a real image to read.
        MediaStandIn.image = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(MediaStandIn.image)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.setupContentProvider(MediaStandIn.class, "media");
        // Glide's disk cache folder, where the upload writes its WEBP copy: on a device it exists once images were shown
        Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication());
        // Granting both permissions up front stops the picker from stopping at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        // The queued URI names the registered provider, so the next pick reads the temporary PNG.
        TedImagePicker.nextPicks.add(Uri.parse("content://media/external/images/media/1"));
    }

    /** Opens the hub's account tab and returns its view. */
    private static View accountTab(MainActivity main) {
        tap(main.findViewById(R.id.ll_bottom).findViewById(R.id.rl_my_account));
        // The fragment instance must belong to this hub and have its view created; an instance
        // left from an earlier hub fails the getActivity check.
        waitFor("account tab", () -> MyAccountFragment.getInstance() != null
                && MyAccountFragment.getInstance().getActivity() == main && MyAccountFragment.getInstance().getView() != null);
        return MyAccountFragment.getInstance().getView();
    }

    @Test
    public void accountAndProfile() throws Exception {
        session("0944000002", "secret12");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View account = accountTab(main);
        TextView generate = account.findViewById(R.id.tv_generateCode);
        waitFor("generate button", () -> generate.getVisibility() == View.VISIBLE);
        tap(generate);
        TextView refCode = account.findViewById(R.id.tv_refCode);
        waitFor("referral code", () -> refCode.getVisibility() == View.VISIBLE && refCode.getText().length() > 0);
        // The code shown on screen must equal the refCode the server now returns at login.
        assertEquals(refCode.getText().toString(), login("0944000002", "secret12").get("refCode").getAsString());

        tap(account.findViewById(R.id.rl_account_top));
        Intent next = started(MyProfileActivity.class);
        assertNotNull(next);
        MyProfileActivity profile = Robolectric.buildActivity(MyProfileActivity.class, next).setup().get();
        PrefManager prefs = PrefManager.getInstance(profile);

        // a picked image whose file can't be reached goes with no file part: the server refuses it
        pickImage();
        // Putting the unreachable URI at index 0 makes the next tap use it, and leaves the good
        // pick for the tap after.
        TedImagePicker.nextPicks.add(0, Uri.parse("content://nowhere/1"));
        tap(profile.findViewById(R.id.iv_profile_edit));
        waitFor("refused", () -> visibleTexts(profile).contains("Please select an image"));
        // The refused upload leaves the server's userimage empty.
        assertEquals("", login("0944000002", "secret12").get("userimage").getAsString());

        // profile image: picked, uploaded, stored
        tap(profile.findViewById(R.id.iv_profile_edit));
        okLatestAlert(profile.getString(R.string.your_profile_image_updated_sucessfully));
        String image = prefs.getPreference("profileImage", "");
        assertTrue(image, image.contains("/uploads/"));
        assertEquals(image, login("0944000002", "secret12").get("userimage").getAsString());

        // change password
        tap(profile.findViewById(R.id.cv_change_password));
        idle();
        typeInto(profile, new int[]{R.id.et_current_password, R.id.et_new_password, R.id.et_cnf_password},
                "secret12", "newpass99", "newpass99");
        tap(profile.findViewById(R.id.tv_save));
        okLatestAlert("Your password has been changed");
        // After a successful change the password form's fields are no longer in the activity.
        assertEquals(null, profile.findViewById(R.id.et_current_password));
        // A "200" login with the new password shows the server applied the change.
        assertEquals("200", login("0944000002", "newpass99").get("responseCode").getAsString());

        // contact details
        tap(profile.findViewById(R.id.tv_change_details));
        idle();
        typeInto(profile, new int[]{R.id.et_name, R.id.et_email}, "Sami H", "sami.h@example.com");
        tap(profile.findViewById(R.id.cv_save));
        okLatestAlert(profile.getString(R.string.your_profile_updated_sucessfully));
        assertEquals("Sami H", text(profile, R.id.tv_User_name));
        assertEquals("sami.h@example.com", text(profile, R.id.tv_email));
        assertEquals("Sami H", login("0944000002", "newpass99").get("name").getAsString());

        // language, from the account tab's row
        tap(account.findViewById(R.id.tv_my_lang));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rl_arabic));
        // Switching language finishes the hub, which the app then opens again with isreload set.
        waitFor("language switched", () -> main.isFinishing());
        assertEquals("ar", prefs.getPreference("languageCode", ""));
        assertTrue(started(MainActivity.class).getBooleanExtra("isreload", false));
        assertEquals("arabic", login("0944000002", "newpass99").get("language").getAsString());

        // delete account
        tap(profile.findViewById(R.id.tv_delete_account));
        Dialog delete = ShadowDialog.getLatestDialog();
        ((CheckBox) delete.findViewById(R.id.cb_agree)).setChecked(true);
        tap(delete.findViewById(R.id.cv_delete));
        okLatestAlert("Your account has been deleted");
        // Deletion removes the stored token instead of emptying it.
        assertFalse(prefs.isPreferenceExists("authToken"));
        assertNotNull(started(MainActivity.class));
        // After deletion the server answers login with "201".
        assertEquals("201", login("0944000002", "newpass99").get("responseCode").getAsString());
    }

    /** Another user favourites ad 1 of the store (id 1) this many times, each a notification to it. */
    private void favouritesFromAnotherUser(int count) throws Exception {
        String other = login("0944000003", "tech1234").get("authKey").getAsString();
        JsonObject fav = new JsonObject();
        fav.addProperty("car_id", "1");
        // Each call toggles the favourite, so 2n - 1 calls leave it added. For 12: 23 calls, of
        // which calls 1, 3, ... 23 add (12 notifications) and the 11 between remove.
        for (int i = 0; i < count * 2 - 1; i++) {
            post("User/addFavourite", other, fav);   // toggles: every other call adds and notifies
        }
    }

    private static RecyclerView shownList(Activity a) {
        RecyclerView list = a.findViewById(R.id.rv_notifications);
        // Measuring and laying out at a fixed 1080 by 1500 makes the RecyclerView bind rows;
        // without it findViewHolderForAdapterPosition has no holder to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1500);
        return list;
    }

    @Test
    public void notifications() throws Exception {
        // Runs before session, so the store's notifications already exist when its hub loads the
        // badge.
        favouritesFromAnotherUser(12);
        session("0944000001", "store123");
        ActivityController<MainActivity> hub = Robolectric.buildActivity(MainActivity.class).setup();
        View account = accountTab(hub.get());
        TextView badge = account.findViewById(R.id.tv_noti_count);
        waitFor("badge 12", () -> badge.getVisibility() == View.VISIBLE && "12".equals(badge.getText().toString()));

        tap(account.findViewById(R.id.rl_notification));
        Intent next = started(NotificationsActivity.class);
        assertNotNull(next);
        ActivityController<NotificationsActivity> controller = Robolectric.buildActivity(NotificationsActivity.class, next).setup();
        NotificationsActivity screen = controller.get();
        // The first page holds 10 rows.
        waitFor("first page", () -> shownList(screen).getAdapter() != null && shownList(screen).getAdapter().getItemCount() == 10);
        // Scrolling past the end asks for the next page, which brings the total to 12.
        shownList(screen).scrollBy(0, 20000);
        waitFor("second page", () -> shownList(screen).getAdapter().getItemCount() == 12);

        // a tap marks the newest read and opens its ad; the stored count follows the server
        PrefManager prefs = PrefManager.getInstance(screen);
        tap(row(screen, 0, R.id.cv_main));
        Intent[] opened = new Intent[1];
        waitFor("ad opened", () -> (opened[0] = started(ProductDetailActivity.class)) != null);
        assertEquals("1", opened[0].getStringExtra("productId"));
        // Reading one notification takes the stored unread count from 12 to 11.
        waitFor("count 11", () -> prefs.getPreference("notificationsCount", -1) == 11);

        // deleting an unread one, after confirming
        tap(row(screen, 1, R.id.iv_delete));
        // The positive button confirms the deletion; okLatestAlert then dismisses the result
        // alert.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        okLatestAlert("Notification deleted");
        // 12 rows less the deleted one leaves 11.
        assertEquals(11, shownList(screen).getAdapter().getItemCount());
        // The deleted row was unread, so the count goes from 11 to 10.
        waitFor("count 10", () -> prefs.getPreference("notificationsCount", -1) == 10);

        // coming back from the ad reloads the list: the read row is dimmed
        controller.pause().stop().restart().start().resume();
        // The reload shows the first page of 10 again; the read row is dimmed to alpha 0.5.
        waitFor("reloaded", () -> shownList(screen).getAdapter().getItemCount() == 10
                && row(screen, 0, R.id.rl_info).getAlpha() == .5f);
        // The unread row keeps full alpha.
        assertEquals(1f, row(screen, 1, R.id.rl_info).getAlpha(), 0);

        // the account tab's badge shows the new count when it resumes
        hub.pause().resume();
        assertEquals("10", badge.getText().toString());
    }

    private static View row(Activity a, int position, int id) {
        // Throws when the row at that position has no bound holder, for example when it is off the
        // laid-out area.
        return shownList(a).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String lastText(Activity a) {
        // The message under test is expected to be the last visible text; an empty list throws.
        List<String> texts = visibleTexts(a);
        return texts.get(texts.size() - 1);
    }

    private static void typeInto(Activity a, int[] ids, String... values) {
        // Values pair with ids by index; fewer values than ids throws.
        for (int i = 0; i < ids.length; i++) {
            ((TextView) a.findViewById(ids[i])).setText(values[i]);
        }
    }

    @Test
    public void profileFormRules() throws Exception {
        session("0944000002", "secret12");
        MyProfileActivity profile = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        tap(profile.findViewById(R.id.cv_change_password));
        idle();
        int[] fields = {R.id.et_current_password, R.id.et_new_password, R.id.et_cnf_password};
        // Each row gives the three field values and the expected message, in the order the form
        // checks them. Only the last row passes the local checks and reaches the server, which
        // refuses the wrong current password.
        String[][] cases = {
                {"", "", "", profile.getString(R.string.please_enter_your_current_password)},
                {"short", "", "", profile.getString(R.string.password_must_contain)},
                {"secret12", "", "", profile.getString(R.string.please_enter_new_password)},
                {"secret12", "secret12", "", profile.getString(R.string.hello_new_password_old_password_can_not_be_same)},
                {"secret12", "newpass99", "", profile.getString(R.string.please_confirm_your_password)},
                {"secret12", "newpass99", "newpass98", profile.getString(R.string.password_mismatch)},
                {"wrongpass1", "newpass99", "newpass99", "The current password is wrong"},
        };
        // Fields are overwritten on each pass, with no reset between cases.
        for (String[] c : cases) {
            typeInto(profile, fields, c[0], c[1], c[2]);
            tap(profile.findViewById(R.id.tv_save));
            waitFor(c[3], () -> c[3].equals(lastText(profile)));
        }
        // After every refused attempt the old password still logs in.
        assertEquals("200", login("0944000002", "secret12").get("responseCode").getAsString());
        // Back closes the password form before the contact-details form is opened.
        profile.onBackPressed();

        // contact details: a bad e-mail is refused before anything is sent
        tap(profile.findViewById(R.id.tv_change_details));
        idle();
        typeInto(profile, new int[]{R.id.et_name, R.id.et_email}, "Sami H", "not-an-email");
        tap(profile.findViewById(R.id.cv_save));
        String badEmail = profile.getString(R.string.please_enter_valid_email_address);
        waitFor(badEmail, () -> badEmail.equals(lastText(profile)));
        // The server still has the original name, so nothing was sent.
        assertEquals("Sami Haddad", login("0944000002", "secret12").get("name").getAsString());
        profile.onBackPressed();

        // deleting the account needs the agreement box
        tap(profile.findViewById(R.id.tv_delete_account));
        Dialog delete = ShadowDialog.getLatestDialog();
        // Tapping delete without ticking cb_agree must only show the message.
        tap(delete.findViewById(R.id.cv_delete));
        String agree = profile.getString(R.string.please_select_checkbox_to_proceed);
        waitFor(agree, () -> agree.equals(lastText(profile)));
        // The delete dialog stays open after the refusal.
        assertTrue(delete.isShowing());
        assertEquals("200", login("0944000002", "secret12").get("responseCode").getAsString());
    }

    private int unread(String authKey) throws Exception {
        return post("user/getunreadnotification", authKey, new JsonObject()).get("count").getAsInt();
    }

    @Test
    public void notificationRules() throws Exception {
        session("0944000001", "store123");
        PrefManager prefs = PrefManager.getInstance(RuntimeEnvironment.getApplication());
        String key = prefs.getPreference("authToken", "");
        JsonObject follow = new JsonObject();
        follow.addProperty("store_id", "1");
        // Another user follows store 1, which gives the store exactly one notification.
        post("User/followStore", login("0944000003", "tech1234").get("authKey").getAsString(), follow);

        NotificationsActivity screen = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        waitFor("one row", () -> shownList(screen).getAdapter() != null && shownList(screen).getAdapter().getItemCount() == 1);
        // declining the confirmation deletes nothing
        tap(row(screen, 0, R.id.iv_delete));
        // The negative button declines, so the unread count on the server stays 1.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(1, unread(key));
        // a notification without an ad is marked read and closes the list; the stored count drops to 0
        tap(row(screen, 0, R.id.cv_main));
        // A notification with no ad closes the list instead of opening a product.
        waitFor("list closed", screen::isFinishing);
        waitFor("count 0", () -> prefs.getPreference("notificationsCount", -1) == 0);
        assertEquals(0, unread(key));

        // deleting the last one leaves the empty state
        NotificationsActivity again = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        waitFor("one row", () -> shownList(again).getAdapter() != null && shownList(again).getAdapter().getItemCount() == 1);
        tap(row(again, 0, R.id.iv_delete));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        okLatestAlert("Notification deleted");
        // Deleting the only row shows rl_no_data and empties the adapter.
        assertEquals(View.VISIBLE, again.findViewById(R.id.rl_no_data).getVisibility());
        assertEquals(0, shownList(again).getAdapter().getItemCount());

        // and a list that is empty from the start shows it too
        NotificationsActivity empty = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        waitFor("empty state", () -> empty.findViewById(R.id.rl_no_data).getVisibility() == View.VISIBLE);
    }
}
