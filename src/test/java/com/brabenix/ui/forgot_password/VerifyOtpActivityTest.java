/*
 * Tests the reset screen that follows a forgot-password request. requestCode goes through
 * ForgotPasswordActivity, waits for the intent it starts, and builds VerifyOtpActivity from that
 * intent, so the extras are the ones the real flow sets. reset fills the code, new password and
 * confirm fields and taps reset. The tests cover a right code that returns to login with a working
 * new password, a refusal inside a 200 reply, an error page, a wrong code, and field checks that
 * must send no request.
 */
package com.brabenix.ui.forgot_password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.brabenix.R;
import com.brabenix.StandInSupport;
import com.brabenix.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class VerifyOtpActivityTest extends StandInSupport {

    /** Asks for a code on the forgot-password screen and opens the screen it starts. */
    private VerifyOtpActivity requestCode(String email) {
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        ((EditText) forgot.findViewById(R.id.et_email_mobile_no)).setText(email);
        forgot.findViewById(R.id.tv_submit).performClick();
        Intent[] next = new Intent[1];
        // An intent without a component is consumed and skipped, so the wait ends at the first
        // explicit screen start.
        awaitUntil(() -> (next[0] = shadowOf(forgot).getNextStartedActivity()) != null && next[0].getComponent() != null);
        return Robolectric.buildActivity(VerifyOtpActivity.class, next[0]).setup().get();
    }

    private void reset(VerifyOtpActivity activity, String otp, String password, String confirm) {
        ((EditText) activity.findViewById(R.id.et_enter_otp)).setText(otp);
        ((EditText) activity.findViewById(R.id.et_new_password)).setText(password);
        ((EditText) activity.findViewById(R.id.et_conform_password)).setText(confirm);
        activity.findViewById(R.id.tv_reset_password).performClick();
    }

    @Test
    public void rightCodeResetsThePasswordAndReturnsToLogin() {
        VerifyOtpActivity activity = requestCode(PLAIN_EMAIL);
        // standIn.otp gives the code produced by the request made in requestCode.
        reset(activity, standIn.otp(PLAIN_EMAIL), "Fresh#2025", "Fresh#2025");
        awaitUntil(activity::isFinishing);
        assertEquals(LoginActivity.class.getName(), nextStarted(activity));
        assertEquals("Password reset successfully.", ShadowToast.getTextOfLatestToast());
        // Signing in with the new password shows that the reset took effect.
        signIn(PLAIN_EMAIL, "Fresh#2025");
    }

    @Test
    public void refusalIn200AndErrorPageDoNotReset() throws Exception {
        VerifyOtpActivity activity = requestCode(PLAIN_EMAIL);
        String otp = standIn.otp(PLAIN_EMAIL);
        // Both rounds use the same screen: first a 200 reply carrying Success false, then a 400
        // reply with the error page. Both must end in the same message, with nothing finished or
        // started.
        for (int code : new int[]{200, 400}) {
            answerEveryRequestWith(code, code == 200 ? "{\"Success\":false}" : ERROR_PAGE);
            // Clearing the toasts makes each round's wait look only at that round's toast.
            ShadowToast.reset();
            reset(activity, otp, "Fresh#2025", "Fresh#2025");
            awaitUntil(() -> ShadowToast.getLatestToast() != null);
            assertEquals("Error in resetting password. Please try again.", ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
            assertNull(nextStarted(activity));
        }
    }

    @Test
    public void wrongCodeAndFieldChecksDoNotReset() {
        VerifyOtpActivity activity = requestCode(PLAIN_EMAIL);
        String otp = standIn.otp(PLAIN_EMAIL);
        // Picks a six-digit code that differs from the real one whatever it is.
        reset(activity, otp.equals("000000") ? "111111" : "000000", "Fresh#2025", "Fresh#2025");
        awaitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("The verification code is invalid.", ShadowToast.getTextOfLatestToast());
        // The count is taken after the wrong-code request, so the comparison at the end covers
        // only the field checks.
        int sent = standIn.requests();

        reset(activity, otp, "Fresh#2025", "Fresh#2026");
        // The toast is read straight after the click, so the mismatch is caught before any
        // request.
        assertEquals("Password do not match.", ShadowToast.getTextOfLatestToast());
        EditText confirm = activity.findViewById(R.id.et_conform_password);
        // Each case keeps the other fields valid, so each one reaches only the check under test: a
        // blank confirm field, an empty new password, a password the rule refuses, and then an
        // empty code.
        reset(activity, otp, "Fresh#2025", " ");
        // String.valueOf turns a missing error into the text null, so the test fails on the
        // comparison rather than throwing.
        assertEquals(activity.getString(R.string.err_empty_pass), String.valueOf(confirm.getError()));
        EditText password = activity.findViewById(R.id.et_new_password);
        reset(activity, otp, "", "Fresh#2025");
        assertEquals(activity.getString(R.string.err_empty_pass), String.valueOf(password.getError()));
        reset(activity, otp, "Fre#2", "Fre#2");
        assertEquals(activity.getString(R.string.err_password_invalid), String.valueOf(password.getError()));
        EditText code = activity.findViewById(R.id.et_enter_otp);
        reset(activity, "", "Fresh#2025", "Fresh#2025");
        assertEquals(activity.getString(R.string.err_empty_otp), String.valueOf(code.getError()));

        // No field check sent a request.
        assertEquals(sent, standIn.requests());
    }
}
