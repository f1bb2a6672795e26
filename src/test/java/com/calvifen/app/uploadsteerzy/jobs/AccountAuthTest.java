/*
 * Drives the account screens end to end against the local MarketplaceServer: sign-up with a city
 * pick and OTP, login with and without OTP, logout followed by a guest session, and
 * forgot-password through OTP to a reset. Each test builds activities by hand from the intents the
 * previous screen started, types into fields and taps with spacing. It then waits on shown
 * messages, started screens or stored preferences. The validation tests fix one field per tap so
 * that the next check's message appears, then confirm that nothing reached the server.
 */
package com.calvifen.app.uploadsteerzy.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvifen.app.uploadsteerzy.AppTestBase;
import com.calvifen.app.uploadsteerzy.R;
import com.calvifen.app.uploadsteerzy.activity.ForgetPasswordActivity;
import com.calvifen.app.uploadsteerzy.activity.LocationActivity;
import com.calvifen.app.uploadsteerzy.activity.LoginActivity;
import com.calvifen.app.uploadsteerzy.activity.MainActivity;
import com.calvifen.app.uploadsteerzy.activity.OtpVerificationActivity;
import com.calvifen.app.uploadsteerzy.activity.ResetPAsswordActivity;
import com.calvifen.app.uploadsteerzy.activity.SignupActivity;
import com.calvifen.app.uploadsteerzy.utils.PrefManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Sign up with OTP, log in (OTP where asked) and log out, forgot password -> OTP -> reset. */
public class AccountAuthTest extends AppTestBase {

    /**
     * Reached through the application context, so preferences written by any screen are visible
     * here.
     */
    private PrefManager prefs() {
        return PrefManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * setText fires the field's listeners as typing would; the OTP steps rely on this, since they
     * never tap after entering a code.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** A tap, spaced past Helper.isClickable()'s 500 ms guard. */
    private static void tap(Activity a, int id) {
        // Idling afterwards runs whatever the click posted, such as the dialog or request it
        // starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the message is shown on the screen (snackbar). */
    private static void shows(Activity a, String message) {
        // Snackbar text is found among the activity's visible TextViews, so the message must be
        // attached to its window.
        waitFor("message \"" + message + "\"", () -> visibleTexts(a).contains(message));
    }

    private static void shows(Activity a, int message) {
        shows(a, a.getString(message));
    }

    /** Waits for the app to start the given screen (other starts on the way are passed over). */
    private static Intent started(Class<? extends Activity> screen) {
        // Each poll consumes one queued intent, so starts of other screens are dropped rather than
        // kept for later calls.
        Intent[] got = new Intent[1];
        waitFor(screen.getSimpleName() + " started", () -> {
            Intent i = nextStarted();
            if (i != null && screen.getName().equals(i.getComponent().getClassName())) {
                got[0] = i;
            }
            return got[0] != null;
        });
        return got[0];
    }

    /** Taps "yes" in the app's confirm-the-number dialog. */
    private static void confirmNumber() {
        // Takes the most recently shown AlertDialog, so this must follow directly after the tap
        // that opens the confirm dialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.btnYes).performClick();
    }

    /** Opens the city picker from the sign-up form and hands its first city back. */
    private static void pickCity(SignupActivity signup) {
        tap(signup, R.id.cv_location);
        Intent pick = started(LocationActivity.class);
        LocationActivity location = Robolectric.buildActivity(LocationActivity.class, pick).setup().get();
        RecyclerView list = location.findViewById(R.id.rv_location);
        waitFor("cities", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // An explicit measure and layout make the RecyclerView bind its view holders; without
        // them, findViewHolderForAdapterPosition(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv_main).performClick();
        // The two activities were built separately, so the picker's result intent is delivered to
        // the sign-up screen through its shadow.
        shadowOf(signup).receiveResult(pick, Activity.RESULT_OK, shadowOf(location).getResultIntent());
    }

    private static void logIn(String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_mobile, mobile);
        type(login, R.id.et_password, password);
        tap(login, R.id.cv_login);
    }

    @Test
    public void signUpWithHowDidYouHearThenOtpLogsIn() {
        SignupActivity signup = Robolectric.buildActivity(SignupActivity.class).setup().get();
        Spinner hear = signup.findViewById(R.id.sp_howdidhear);
        // The spinner is filled asynchronously, so the test waits until it holds exactly four
        // options before checking them.
        waitFor("hear options", () -> hear.getAdapter() != null && hear.getAdapter().getCount() == 4);
        assertEquals(View.VISIBLE, signup.findViewById(R.id.cv_howdidhear).getVisibility());
        assertEquals("How did you hear about us?", ((TextView) signup.findViewById(R.id.tv_howdidhear)).getText().toString());
        assertEquals("Social media", hear.getAdapter().getItem(1));

        type(signup, R.id.et_name, "Lina Saleh");
        type(signup, R.id.et_mobile, "0944000077");
        type(signup, R.id.et_password, "lina1234");
        type(signup, R.id.et_cnf_password, "lina1234");
        pickCity(signup);
        hear.setSelection(1);
        ((CheckBox) signup.findViewById(R.id.cb_agree)).setChecked(true);
        tap(signup, R.id.cv_signup);
        // The sign-up tap first opens a dialog to confirm the number; the OTP screen starts only
        // after "yes".
        confirmNumber();

        Intent otp = started(OtpVerificationActivity.class);
        assertTrue(otp.getBooleanExtra("isRegister", false));
        OtpVerificationActivity verify = Robolectric.buildActivity(OtpVerificationActivity.class, otp).setup().get();
        // after the minute the user asks for a new code; the one that came first is then replaced
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(View.VISIBLE, verify.findViewById(R.id.cv_resend).getVisibility());
        tap(verify, R.id.cv_resend);
        waitFor("code resent", () -> verify.findViewById(R.id.cv_resend).getVisibility() == View.GONE);
        type(verify, R.id.txt_pin_entry, server.lastOtp("0944000077"));

        // Entering the code alone leads on to MainActivity. The stored preferences then show a
        // logged-in user with a non-empty token.
        started(MainActivity.class);
        assertTrue(prefs().getPreference("isLogin", false));
        assertEquals("Lina Saleh", prefs().getPreference("userName", ""));
        assertEquals("0944000077", prefs().getPreference("mobileNo", ""));
        assertFalse(prefs().getPreference("authToken", "").isEmpty());
    }

    @Test
    public void signUpChecksShowTheirMessageAndSendNothing() {
        SignupActivity signup = Robolectric.buildActivity(SignupActivity.class).setup().get();
        // Each tap shows the message of the first failing check. The checks run in this order:
        // name, store name when the store option is on, password, password format, confirmation,
        // match, mobile, mobile validity, city, and the agreement box.
        tap(signup, R.id.cv_signup);
        shows(signup, R.string.please_enter_your_name);
        type(signup, R.id.et_name, "Lina Saleh");

        tap(signup, R.id.cv_is_store);
        // Choosing item 0 turns the store option on, which makes the store name required.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().performItemClick(0);   // "yes"
        tap(signup, R.id.cv_signup);
        shows(signup, R.string.please_enter_your_Store_name);
        type(signup, R.id.et_store_name, "Lina Fashion");

        tap(signup, R.id.cv_signup);
        shows(signup, R.string.please_enter_your_password);
        // "lina123" and the accepted "lina1234" differ only in length; seven characters fail where
        // eight pass.
        type(signup, R.id.et_password, "lina123");
        tap(signup, R.id.cv_signup);
        shows(signup, R.string.password_must_contain);
        type(signup, R.id.et_password, "lina1234");
        tap(signup, R.id.cv_signup);
        shows(signup, R.string.please_confirm_your_password);
        type(signup, R.id.et_cnf_password, "lina1235");
        tap(signup, R.id.cv_signup);
        shows(signup, R.string.password_mismatch);
        type(signup, R.id.et_cnf_password, "lina1234");
        tap(signup, R.id.cv_signup);
        shows(signup, R.string.please_enter_your_mobile_no);
        // An eight-digit number is refused, while the ten-digit one passes.
        type(signup, R.id.et_mobile, "09440000");
        tap(signup, R.id.cv_signup);
        shows(signup, R.string.please_enter_a_valid_mobile_no);
        type(signup, R.id.et_mobile, "0944000077");
        tap(signup, R.id.cv_signup);
        shows(signup, R.string.please_selelct_your_location);
        pickCity(signup);
        tap(signup, R.id.cv_signup);
        shows(signup, R.string.please_select_checkbox_to_proceed);

        // With no confirm dialog shown and no code issued for the number, the form never reached
        // the server.
        assertNull("no confirmation, so nothing sent", ShadowAlertDialog.getLatestAlertDialog());
        assertNull(server.lastOtp("0944000077"));
    }

    @Test
    public void logInThenLogOut() {
        // This login goes straight to MainActivity and stores the name and id the server returns.
        logIn("0944000002", "secret12");
        Intent hub = started(MainActivity.class);
        assertTrue(prefs().getPreference("isLogin", false));
        assertEquals("Sami Haddad", prefs().getPreference("userName", ""));
        assertEquals("2", prefs().getPreference("userId", ""));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, hub).setup().get();
        tap(main, R.id.rl_my_account);
        assertEquals(main.getString(R.string.logout), ((TextView) main.findViewById(R.id.btn_logout)).getText().toString());
        tap(main, R.id.btn_logout);
        // Confirming the logout dialog's positive button is what clears the token.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("token removed", () -> !prefs().isPreferenceExists("authToken"));
        assertFalse(prefs().getPreference("isLogin", true));

        // the hub starts again and, with no token stored, takes a guest session
        Robolectric.buildActivity(MainActivity.class, started(MainActivity.class)).setup();
        waitFor("guest token", () -> !prefs().getPreference("authToken", "").isEmpty());
        assertFalse(prefs().getPreference("isLogin", false));
    }

    @Test
    public void unverifiedLogInGoesThroughOtpWhichRefusesAWrongCode() {
        // This account is unverified, so login opens OTP verification with isLogin set instead of
        // storing a session.
        logIn("0944000004", "pending12");
        Intent otp = started(OtpVerificationActivity.class);
        assertTrue(otp.getBooleanExtra("isLogin", false));
        assertFalse(prefs().getPreference("isLogin", true));
        OtpVerificationActivity verify = Robolectric.buildActivity(OtpVerificationActivity.class, otp).setup().get();
        // A dialog covers sending the first code when the screen opens; the wait ends once that
        // dialog has been dismissed.
        waitFor("code sent on opening", () -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());

        // the code asked for by e-mail
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // After the minute, the code can be requested by e-mail. The server then records it under
        // the e-mail address, and the moderator-message dialog confirms the request.
        tap(verify, R.id.cv_email);
        waitFor("moderator message", () -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && visibleTexts(d.getWindow().getDecorView()).contains(verify.getString(R.string.moderatorr_msg));
        });
        String code = server.lastOtp("rami@example.com");

        // Picks a code sure to differ from the real one: "1111" if the real code is "0000",
        // otherwise "0000".
        type(verify, R.id.txt_pin_entry, code.equals("0000") ? "1111" : "0000");
        shows(verify, "Invalid OTP");
        // A wrong code starts no screen and leaves the user logged out; the right code then logs
        // in as user 4.
        assertNull(nextStarted());
        assertFalse(prefs().getPreference("isLogin", true));

        type(verify, R.id.txt_pin_entry, code);
        started(MainActivity.class);
        assertTrue(prefs().getPreference("isLogin", false));
        assertEquals("4", prefs().getPreference("userId", ""));
    }

    @Test
    public void logInChecksAndWrongPasswordShowTheirMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.cv_login);
        shows(login, R.string.please_enter_your_mobile_no);
        type(login, R.id.et_mobile, "09440000");
        tap(login, R.id.cv_login);
        shows(login, R.string.please_enter_a_valid_mobile_no);
        type(login, R.id.et_mobile, "0944000002");
        tap(login, R.id.cv_login);
        shows(login, R.string.please_enter_your_password);
        // "secret1" has seven characters, one fewer than the accepted "secret13".
        type(login, R.id.et_password, "secret1");
        tap(login, R.id.cv_login);
        shows(login, R.string.password_must_contain);
        assertNull("nothing sent", ShadowDialog.getLatestDialog());

        // A well-formed but wrong password reaches the server; its refusal text is shown and no
        // screen starts.
        type(login, R.id.et_password, "secret13");
        tap(login, R.id.cv_login);
        shows(login, "Invalid mobile number or password");
        assertNull(nextStarted());
        assertFalse(prefs().getPreference("isLogin", false));
    }

    @Test
    public void forgotPasswordOtpThenResetAndLogInWithTheNewOne() {
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        type(forget, R.id.et_mobile_number, "0944000002");
        // The request runs only after the number is confirmed in the dialog; the server then
        // issues a code for that number.
        tap(forget, R.id.cv_forgot_password);
        confirmNumber();

        Intent otp = started(OtpVerificationActivity.class);
        OtpVerificationActivity verify = Robolectric.buildActivity(OtpVerificationActivity.class, otp).setup().get();
        type(verify, R.id.txt_pin_entry, server.lastOtp("0944000002"));

        // The right code leads to ResetPAsswordActivity, with the number passed on as mobileNo.
        Intent resetIntent = started(ResetPAsswordActivity.class);
        assertEquals("0944000002", resetIntent.getStringExtra("mobileNo"));
        ResetPAsswordActivity reset = Robolectric.buildActivity(ResetPAsswordActivity.class, resetIntent).setup().get();
        type(reset, R.id.et_password, "fresh2024");
        type(reset, R.id.et_cnf_password, "fresh2024");
        tap(reset, R.id.cv_reset);

        // Resetting returns to LoginActivity; logging in with the new password shows that the
        // server kept it.
        started(LoginActivity.class);
        logIn("0944000002", "fresh2024");
        started(MainActivity.class);
        assertTrue(prefs().getPreference("isLogin", false));
    }

    @Test
    public void forgotAndResetChecksShowTheirMessage() {
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        tap(forget, R.id.cv_forgot_password);
        shows(forget, R.string.please_enter_your_mobile_no);
        type(forget, R.id.et_mobile_number, "09440000");
        tap(forget, R.id.cv_forgot_password);
        shows(forget, R.string.please_enter_a_valid_mobile_no);
        assertNull("nothing sent", ShadowAlertDialog.getLatestAlertDialog());
        // A well-formed number with no account passes the local checks and the confirm dialog. The
        // server's refusal is then shown, and no screen starts.
        type(forget, R.id.et_mobile_number, "0944999999");
        tap(forget, R.id.cv_forgot_password);
        confirmNumber();
        shows(forget, "This mobile number is not registered");
        assertNull(nextStarted());

        // The reset screen is opened directly with the mobileNo extra the OTP step would pass, so
        // its checks run without a code.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResetPAsswordActivity.class).putExtra("mobileNo", "0944000002");
        ResetPAsswordActivity reset = Robolectric.buildActivity(ResetPAsswordActivity.class, intent).setup().get();
        tap(reset, R.id.cv_reset);
        shows(reset, R.string.please_enter_new_password);
        // "fresh20" fails the new-password rule where "fresh2024" passes; the confirmation then
        // has to be present and match.
        type(reset, R.id.et_password, "fresh20");
        tap(reset, R.id.cv_reset);
        shows(reset, R.string.new_password_must_contain);
        type(reset, R.id.et_password, "fresh2024");
        tap(reset, R.id.cv_reset);
        shows(reset, R.string.please_confirm_your_new_password);
        type(reset, R.id.et_cnf_password, "fresh2025");
        tap(reset, R.id.cv_reset);
        shows(reset, R.string.new_password_mismatch);
        assertNull(nextStarted());
    }
}
