/*
 * Drives the login, sign-up, profile-editing and forgot-password screens under Robolectric against
 * the WithServer server, checking what each screen shows, which screen it opens next and what ends
 * up under the "User" preference. Each test calls launchAs first, builds a screen, types into its
 * fields, waits for the delayed validation to enable the button, clicks, and then waits for a
 * dialog text, a preference change or a finishing screen. The static helpers read dialog text and
 * field errors. serverLogin checks which password the server now accepts by calling its login
 * endpoint directly instead of going through the app.
 */
package com.lantalio.prayer.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.AccessToken;
import com.lantalio.prayer.global.forgot_password.ForgotPasswordActivity;
import com.lantalio.prayer.global.login.LoginActivity;
import com.lantalio.prayer.global.main.MainActivity;
import com.lantalio.prayer.global.sign_up.SignUpActivity;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class AccountTest extends WithServer {

    /**
     * Runs after every test, so a Facebook token set by one test is not seen by the next test's
     * login screen.
     */
    @After
    public void signOutOfFacebook() {
        AccessToken.setCurrentAccessToken(null);
    }

    /**
     * Casts the latest dialog without checking its type, so callers must first make sure a
     * MaterialDialog is showing, as waitForDialog does.
     */
    private static String dialogText() {
        return ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString();
    }

    private static void waitForDialog(String text) {
        // The instanceof test comes first, and && short-circuits, so dialogText's cast is only
        // reached once a MaterialDialog is the latest dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && dialogText().equals(text));
    }

    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Returns null instead of throwing when the field shows no error, so
     * expected.equals(error(...)) is simply false until the error appears.
     */
    private static String error(android.app.Activity screen, int id) {
        CharSequence error = ((EditText) screen.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    /** Validation runs 800 ms after typing stops, on another thread. */
    private static void waitForButton(android.app.Activity screen, int id, boolean enabled) {
        // Because of that delay, an assertion made right after typing would see the old state, so
        // this polls until the enabled state matches.
        waitUntil(() -> screen.findViewById(id).isEnabled() == enabled);
    }

    /**
     * Posts the credentials as a form with a fixed organizationId of 13 to the server's
     * api_v1/login endpoint and returns the raw response body for the caller to search.
     */
    private String serverLogin(String email, String password) throws Exception {
        Request request = new Request.Builder().url(server.baseUrl() + "api_v1/login")
                .post(new FormBody.Builder().add("email", email).add("password", password).add("organizationId", "13").build())
                .build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    @Test
    public void emailLoginValidatesAsYouTypeAndSavesTheUser() {
        launchAs(null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The email field must be a text input with the email-address variation; the two flags
        // combine by bitwise or.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                ((EditText) login.findViewById(R.id.etEmail)).getInputType());
        // Both values are invalid. The test waits for the password error, then expects the email
        // error as well and the button still disabled.
        type(login, R.id.etEmail, "anna@");
        type(login, R.id.etPassword, "ab");
        waitUntil(() -> login.getString(R.string.error_invalid_password).equals(error(login, R.id.etPassword)));
        assertEquals(login.getString(R.string.error_invalid_email), error(login, R.id.etEmail));
        assertFalse(login.findViewById(R.id.btnLogin).isEnabled());

        type(login, R.id.etEmail, "anna@example.org");
        type(login, R.id.etPassword, "wrong1");
        waitForButton(login, R.id.btnLogin, true);
        // The input passes validation but the password is wrong, so the server's message shows in
        // a dialog and nothing is saved under "User".
        click(login.findViewById(R.id.btnLogin));
        waitForDialog("Wrong email or password");
        assertEquals("", prefs().getString("User", ""));

        // The button stayed enabled from the previous valid pair, so the test clicks without
        // waiting again.
        type(login, R.id.etPassword, "secret1");
        click(login.findViewById(R.id.btnLogin));
        waitUntil(() -> prefs().getString("User", "").contains("Anna Example"));
        started(login, MainActivity.class);
    }

    @Test
    public void facebookLoginRegistersTheSignedInAccount() {
        launchAs(null);
        // The token is set before the screen is built, so clicking the Facebook button must
        // register that account and save its email as the user.
        AccessToken.setCurrentAccessToken(new AccessToken("fb-77", "Carl Example", "carl@example.org"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        click(login.findViewById(R.id.btnFacebook));
        waitUntil(() -> prefs().getString("User", "").contains("carl@example.org"));
        started(login, MainActivity.class);
    }

    @Test
    public void skipOpensMainWithoutAUserAndSignUpOpensItsScreen() {
        launchAs(null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // Skip must leave "User" empty. The sign-up and forgot-password buttons on the same login
        // screen each open their own screen.
        click(login.findViewById(R.id.btnSkip));
        started(login, MainActivity.class);
        assertEquals("", prefs().getString("User", ""));
        click(login.findViewById(R.id.btnSignUp));
        started(login, SignUpActivity.class);
        click(login.findViewById(R.id.btnForgotPassword));
        started(login, ForgotPasswordActivity.class);
    }

    @Test
    public void signUpRegistersTheUserUnlessTheEmailIsTaken() {
        launchAs(null);
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME,
                ((EditText) signUp.findViewById(R.id.etName)).getInputType());
        // A two-letter name gets the invalid-name error.
        type(signUp, R.id.etName, "Al");
        waitUntil(() -> signUp.getString(R.string.error_invalid_name).equals(error(signUp, R.id.etName)));

        type(signUp, R.id.etName, "Dora Example");
        type(signUp, R.id.etEmail, "anna@example.org");
        type(signUp, R.id.etPassword, "secret4");
        waitForButton(signUp, R.id.btnSignUp, true);
        click(signUp.findViewById(R.id.btnSignUp));
        waitForDialog("This email is already registered");

        // Retyping the email reruns the delayed validation, so the button state is waited for
        // again before clicking.
        type(signUp, R.id.etEmail, "dora@example.org");
        waitForButton(signUp, R.id.btnSignUp, true);
        click(signUp.findViewById(R.id.btnSignUp));
        waitUntil(() -> prefs().getString("User", "").contains("dora@example.org"));
        assertTrue(signUp.isFinishing());
        started(signUp, MainActivity.class);
    }

    @Test
    public void editProfileUpdatesTheNameAndOnlyAGivenPassword() throws Exception {
        launchAs(ANNA);
        // The isEditProfile extra turns the sign-up screen into profile editing: fields are filled
        // from the stored user, the email field is disabled and the button reads title_done.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), SignUpActivity.class).putExtra("isEditProfile", true);
        SignUpActivity profile = Robolectric.buildActivity(SignUpActivity.class, edit).setup().get();
        assertEquals("Anna Example", ((EditText) profile.findViewById(R.id.etName)).getText().toString());
        assertEquals("anna@example.org", ((EditText) profile.findViewById(R.id.etEmail)).getText().toString());
        assertFalse(profile.findViewById(R.id.etEmail).isEnabled());
        assertEquals(profile.getString(R.string.title_done), ((Button) profile.findViewById(R.id.btnSignUp)).getText().toString());

        // Only the name changes and the password is left empty, so the old password secret1 must
        // still log in, which the direct server login confirms.
        type(profile, R.id.etName, "Anna Berg");
        waitForButton(profile, R.id.btnSignUp, true);
        click(profile.findViewById(R.id.btnSignUp));
        waitUntil(() -> prefs().getString("User", "").contains("Anna Berg"));
        assertTrue(serverLogin("anna@example.org", "secret1").contains("\"200\""));

        // A fresh screen starts from the saved profile. Typing only a password must change it
        // while keeping the earlier name, which the login with secret9 returns.
        profile = Robolectric.buildActivity(SignUpActivity.class, edit).setup().get();
        type(profile, R.id.etPassword, "secret9");
        waitForButton(profile, R.id.btnSignUp, true);
        click(profile.findViewById(R.id.btnSignUp));
        // Copied into a local that is never reassigned, because the lambda cannot capture profile,
        // which was reassigned above.
        SignUpActivity shown = profile;
        waitUntil(shown::isFinishing);
        assertTrue(serverLogin("anna@example.org", "secret9").contains("Anna Berg"));
    }

    @Test
    public void forgotPasswordValidatesSendsAndConfirms() throws InterruptedException {
        launchAs(null);
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        // "nobody@" fails the email check, so the button stays disabled.
        type(forgot, R.id.etEmail, "nobody@");
        waitUntil(() -> forgot.getString(R.string.error_invalid_email).equals(error(forgot, R.id.etEmail)));
        assertFalse(forgot.findViewById(R.id.btnForgotPassword).isEnabled());

        type(forgot, R.id.etEmail, "nobody@example.org");
        waitForButton(forgot, R.id.btnForgotPassword, true);
        click(forgot.findViewById(R.id.btnForgotPassword));
        waitForDialog(forgot.getString(R.string.error_on_request));

        type(forgot, R.id.etEmail, "ben@example.org");
        click(forgot.findViewById(R.id.btnForgotPassword));
        // After the temporary-password dialog appears, its neutral button must close the screen.
        waitForDialog(forgot.getString(R.string.text_sent_temporary_password));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(com.afollestad.materialdialogs.DialogAction.NEUTRAL).performClick();
        assertTrue(forgot.isFinishing());

        // Closed while the request runs: its answer no longer reaches the screen.
        ActivityController<ForgotPasswordActivity> closed = Robolectric.buildActivity(ForgotPasswordActivity.class).setup();
        type(closed.get(), R.id.etEmail, "ben@example.org");
        waitForButton(closed.get(), R.id.btnForgotPassword, true);
        closed.get().findViewById(R.id.btnForgotPassword).performClick();
        // The progress dialog shown when the request starts is kept so the test can later check
        // that no newer dialog replaced it.
        Dialog progress = ShadowDialog.getLatestDialog();
        closed.pause().stop().destroy();
        // 100 rounds of idling the main looper with a 10 ms sleep give about one second for the
        // request's answer to be posted. If that answer still reached the destroyed screen, a new
        // dialog would become the latest one.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertSame(progress, ShadowDialog.getLatestDialog());
    }
}
