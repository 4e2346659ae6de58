/*
 * Checks the progress and alert dialogs that the payment details screen shows through its base
 * activity. openAndAwait builds a fresh payment details screen, waits until the dialog at index
 * shownBefore in Robolectric's list of shown dialogs has appeared and been hidden again, then
 * checks its wait text. Because the caller passes the number of dialogs already shown, each call
 * finds its own dialog. The test opens the screen once while signed in, once with a refused token,
 * and then raises an alert on the first screen and reads its views.
 */
package com.brabenix.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.widget.TextView;

import com.brabenix.StandInSupport;
import com.brabenix.ui.payment_details.PaymentDetailActivity;
import com.brabenix.utils.SharedPrefHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class BaseActivityTest extends StandInSupport {

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Opens payment details; its progress dialog must have shown the wait text and hidden again. */
    private PaymentDetailActivity openAndAwait(int shownBefore) {
        PaymentDetailActivity activity = Robolectric.buildActivity(PaymentDetailActivity.class).setup().get();
        // The size check must come first because get(shownBefore) would fail before that dialog
        // exists; the isShowing part then waits for loading to end.
        awaitUntil(() -> ShadowDialog.getShownDialogs().size() > shownBefore
                && !ShadowDialog.getShownDialogs().get(shownBefore).isShowing());
        Dialog progress = ShadowDialog.getShownDialogs().get(shownBefore);
        assertEquals("Please wait...", shadowOf((ProgressDialog) progress).getMessage().toString());
        return activity;
    }

    @Test
    public void progressShowsWhileLoadingAndAlertShowsTitleAndMessage() {
        signIn(BILLING_EMAIL, BILLING_PASSWORD);
        PaymentDetailActivity activity = openAndAwait(0);

        // A refused token ends in ERROR, which hides the dialog as well.
        SharedPrefHelper.putPref("AuthToken", "Bearer expired");
        openAndAwait(1);

        activity.showAlertDialog("Session", "Please sign in again.");
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        // The title is read from AppCompat's alertTitle view and the message from the platform's
        // message view, which is where the alert places them.
        assertEquals("Session", text(alert, androidx.appcompat.R.id.alertTitle));
        assertEquals("Please sign in again.", text(alert, android.R.id.message));
    }
}
