/*
 * Drives the sign-in screen through its email and password fields and its Sign in button, then
 * checks the outcome. On success the activity finishes, starts the home screen and stores a bearer
 * token, a user name and a user record in shared preferences. A wrong password or an error page
 * keeps the user on the screen with a toast, and blank fields get field errors without any
 * request. Each test opens a fresh activity with open() and submits through type(), which sets
 * both fields on every call.
 */
package com.brabenix.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brabenix.R;
import com.brabenix.StandInSupport;
import com.brabenix.ui.home_screen.HomeScreenActivity;
import com.brabenix.utils.Constants;
import com.brabenix.utils.SharedPrefHelper;

import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends StandInSupport {

    private LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void type(LoginActivity activity, String email, String password) {
        ((EditText) activity.findViewById(R.id.email_et)).setText(email);
        ((EditText) activity.findViewById(R.id.pwd_et)).setText(password);
        // The click comes after both setText calls, so the submitted form always carries the
        // values just typed.
        activity.findViewById(R.id.signin_tv).performClick();
    }

    @Test
    public void signingInOpensHomeAndStoresTheUser() {
        LoginActivity activity = open();
        type(activity, BILLING_EMAIL, BILLING_PASSWORD);
        // A finishing activity marks a completed sign-in, so the preference checks below run only
        // after it.
        awaitUntil(activity::isFinishing);
        assertEquals(HomeScreenActivity.class.getName(), nextStarted(activity));
        assertTrue(SharedPrefHelper.getPref("AuthToken", "").startsWith("Bearer "));
        // The persisted token and Constants.TOKEN must be the same string, so the token held in
        // memory matches the stored one.
        assertEquals(SharedPrefHelper.getPref("AuthToken", ""), Constants.TOKEN);
        assertEquals("Anna Berg", SharedPrefHelper.getPref("User_Name", ""));
        // The user record is checked as raw text, so this depends on PatientId being written as a
        // quoted string in the JSON.
        assertTrue(SharedPrefHelper.getPref("user", "").contains("\"PatientId\":\"101\""));
    }

    @Test
    public void wrongPasswordShowsTheServersError() {
        LoginActivity activity = open();
        type(activity, BILLING_EMAIL, "wrong-password");
        awaitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("The user name or password is incorrect.", ShadowToast.getTextOfLatestToast());
        // A null from nextStarted means no activity was started, so a refused sign-in never
        // reaches home.
        assertNull(nextStarted(activity));
    }

    @Test
    public void errorPageShowsTheGenericError() throws Exception {
        LoginActivity activity = open();
        answerEveryRequestWith(400, ERROR_PAGE);
        type(activity, BILLING_EMAIL, BILLING_PASSWORD);
        awaitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.api_error), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(activity));
    }

    @Test
    public void blankFieldsRaiseFieldErrorsAndSendNothing() {
        LoginActivity activity = open();
        EditText email = activity.findViewById(R.id.email_et);
        EditText password = activity.findViewById(R.id.pwd_et);
        type(activity, "", "secret");
        awaitUntil(() -> email.getError() != null);
        assertEquals(Constants.errorMessageUsernameEmail, email.getError().toString());
        // The email is refilled and the password emptied, so the assertNull below proves the email
        // error is cleared on the next attempt.
        type(activity, BILLING_EMAIL, "");
        awaitUntil(() -> password.getError() != null);
        assertEquals(Constants.errorMessagePassword, password.getError().toString());
        assertNull(email.getError());
        // A count of zero shows that validation stopped both attempts before anything was sent.
        assertEquals(0, standIn.requests());
    }
}
