/*
 * Tests the OTP dialog against standIn. show requests a code for PLAIN_EMAIL through
 * ForgotPasswordRepo, shows the dialog in a bare activity with a listener that counts into saved,
 * waits until its window is up, and returns the code that standIn.otp reports. verify types a code
 * into the dialog and taps save. The tests cover a right code, a wrong code, an error page, and a
 * host activity recreated while a verification is in flight.
 */
package com.brabenix.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.brabenix.R;
import com.brabenix.StandInSupport;
import com.brabenix.ui.forgot_password.ForgotPasswordActivity;
import com.brabenix.ui.forgot_password.ForgotPasswordRepo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class VerifyOtp_DialogTest extends StandInSupport {

    private int saved;
    private VerifyOtp_Dialog dialog;

    /** Has a code sent to the account, then shows the dialog for it in a screen of its own. */
    private String show() throws Exception {
        // The code is requested before the dialog exists, so standIn.otp can return it once the
        // dialog is showing.
        ForgotPasswordRepo.getInstance().forgotPassword(PLAIN_EMAIL).execute();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The listener only counts, so saved stays 0 unless the dialog reports success.
        dialog = VerifyOtp_Dialog.newInstance(PLAIN_EMAIL, () -> saved++);
        dialog.show(host.getSupportFragmentManager(), "");
        awaitUntil(() -> dialog.getDialog() != null && dialog.getDialog().isShowing());
        return standIn.otp(PLAIN_EMAIL);
    }

    private void verify(String otp) {
        ((EditText) dialog.getDialog().findViewById(R.id.et_otp)).setText(otp);
        dialog.getDialog().findViewById(R.id.tv_save).performClick();
    }

    @Test
    public void rightCodeTellsTheListenerAndCloses() throws Exception {
        String otp = show();
        // The Dialog is kept before verifying, because a DialogFragment can return null from
        // getDialog once it has been dismissed.
        Dialog shown = dialog.getDialog();
        verify(otp);
        awaitUntil(() -> saved == 1);
        awaitUntil(() -> !shown.isShowing());
        assertEquals("OTP verified successfully.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongCodeShowsTheMessageAndStays() throws Exception {
        String otp = show();
        // Picks a six-digit code that differs from the real one whatever the real one is: 000000,
        // or 111111 when the real code happens to be 000000.
        verify(otp.equals("000000") ? "111111" : "000000");
        awaitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("The verification code is invalid.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, saved);
        assertTrue(dialog.getDialog().isShowing());
    }

    @Test
    public void errorPageShowsTheGenericError() throws Exception {
        String otp = show();
        // answerEveryRequestWith is set only after show has fetched the code, so only the verify
        // request meets the 400 error page.
        answerEveryRequestWith(400, ERROR_PAGE);
        verify(otp);
        awaitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Error in verifying otp. Please try again.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, saved);
    }

    @Test
    public void afterTheScreenIsRecreatedTheDialogStillVerifies() throws Exception {
        ForgotPasswordRepo.getInstance().forgotPassword(PLAIN_EMAIL).execute();
        String otp = standIn.otp(PLAIN_EMAIL);
        ActivityController<ForgotPasswordActivity> host = Robolectric.buildActivity(ForgotPasswordActivity.class).setup();
        // Here the host activity itself is passed as the listener, and the tag otp lets the test
        // find the dialog again.
        VerifyOtp_Dialog.newInstance(PLAIN_EMAIL, host.get()).show(host.get().getSupportFragmentManager(), "otp");
        shadowOf(Looper.getMainLooper()).idle();
        dialog = (VerifyOtp_Dialog) host.get().getSupportFragmentManager().findFragmentByTag("otp");
        synchronized (standIn) { // the answer comes after the rotation
            verify(otp);
            host.recreate();
        }
        // The first dialog is gone when its answer comes: its wait ends, with nothing else to do.
        ProgressDialog waiting = (ProgressDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof ProgressDialog).findFirst().get();
        awaitUntil(() -> !waiting.isShowing());

        // Recreating the activity makes the fragment manager restore the dialog under the same tag
        // as a new instance, so the reference is looked up again.
        dialog = (VerifyOtp_Dialog) host.get().getSupportFragmentManager().findFragmentByTag("otp");
        awaitUntil(() -> dialog.getDialog() != null && dialog.getDialog().isShowing());
        Dialog shown = dialog.getDialog();
        verify(otp);
        // The restored instance must still verify and close on its own.
        awaitUntil(() -> !shown.isShowing());
        assertEquals("OTP verified successfully.", ShadowToast.getTextOfLatestToast());
    }
}
