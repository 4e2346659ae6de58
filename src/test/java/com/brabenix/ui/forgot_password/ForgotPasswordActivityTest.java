/*
 * Tests the forgot-password screen. submit builds the screen, types into its email-or-mobile field
 * and taps submit, then returns the screen so the test can wait on what follows. The tests cover
 * reaching the screen from login and opening verify-OTP for a known email padded with spaces, an
 * error page, an unknown email, a blank field and no network. The blank and offline cases must
 * leave standIn.requests() where the unknown-email request left it.
 */
package com.brabenix.ui.forgot_password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;

import com.brabenix.R;
import com.brabenix.StandInSupport;
import com.brabenix.ui.login.LoginActivity;
import com.brabenix.utils.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

public class ForgotPasswordActivityTest extends StandInSupport {

    private ForgotPasswordActivity submit(String emailOrMobile) {
        ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_email_mobile_no)).setText(emailOrMobile);
        activity.findViewById(R.id.tv_submit).performClick();
        return activity;
    }

    @Test
    public void knownEmailFromLoginOpensVerifyOtp() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forgotPassword).performClick();
        assertEquals(ForgotPasswordActivity.class.getName(), nextStarted(login));
        // The email is padded with spaces, while the extra checked below must equal the bare
        // email, so the input has to be trimmed before it is used.
        ForgotPasswordActivity activity = submit(" " + BILLING_EMAIL + " ");
        Intent[] next = new Intent[1];
        // The one-slot array lets the lambda keep the intent it took. An intent without a
        // component is consumed and passed over, so the wait ends at the first explicit screen
        // start.
        awaitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null && next[0].getComponent() != null);
        assertEquals(VerifyOtpActivity.class.getName(), next[0].getComponent().getClassName());
        // The user id comes from the reply to the request, and both extras are carried on to the
        // next screen.
        assertEquals("U-101", next[0].getStringExtra("user_id"));
        assertEquals(BILLING_EMAIL, next[0].getStringExtra("email_or_phone"));
    }

    @Test
    public void errorPageShowsTheGenericError() throws Exception {
        answerEveryRequestWith(400, ERROR_PAGE);
        ForgotPasswordActivity activity = submit(BILLING_EMAIL);
        awaitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.api_error), ShadowToast.getTextOfLatestToast());
        // A null from nextStarted means no screen was started after the error.
        assertNull(nextStarted(activity));
    }

    @Test
    public void unknownBlankAndOfflineDoNotOpenVerifyOtp() {
        ForgotPasswordActivity unknown = submit("nobody@example.com");
        awaitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("No account was found for this email address or mobile number.", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(unknown));
        int sent = standIn.requests();

        // A field holding only spaces counts as blank.
        EditText field = submit("   ").findViewById(R.id.et_email_mobile_no);
        awaitUntil(() -> field.getError() != null);
        assertEquals(Constants.errorMessageEmailOrPhone, field.getError().toString());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the screen finds no connection before any request is sent.
        shadowOf(cm).setActiveNetworkInfo(null);
        ForgotPasswordActivity offline = submit(BILLING_EMAIL);
        ArrayList<View> found = new ArrayList<>();
        // The no-connection text is searched for among the window's own views, retrying until a
        // view shows it.
        awaitUntil(() -> {
            offline.getWindow().getDecorView().findViewsWithText(found, "No Internet Connection.", View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        assertEquals(sent, standIn.requests());
    }
}
