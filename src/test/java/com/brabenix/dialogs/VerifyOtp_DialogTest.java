package com.brabenix.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.brabenix.R;
import com.brabenix.StandInSupport;
import com.brabenix.ui.forgot_password.ForgotPasswordRepo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class VerifyOtp_DialogTest extends StandInSupport {

    private int saved;
    private VerifyOtp_Dialog dialog;

    /** Has a code sent to the account, then shows the dialog for it in a screen of its own. */
    private String show() throws Exception {
        ForgotPasswordRepo.getInstance().forgotPassword(PLAIN_EMAIL).execute();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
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
        Dialog shown = dialog.getDialog();
        verify(otp);
        awaitUntil(() -> saved == 1);
        awaitUntil(() -> !shown.isShowing());
        assertEquals("OTP verified successfully.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongCodeShowsTheMessageAndStays() throws Exception {
        String otp = show();
        verify(otp.equals("000000") ? "111111" : "000000");
        awaitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("The verification code is invalid.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, saved);
        assertTrue(dialog.getDialog().isShowing());
    }
}
