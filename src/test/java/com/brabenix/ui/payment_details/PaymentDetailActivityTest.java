/*
 * Checks the payment details screen that is reached from the home screen. For a billing user it
 * lists one row per charge with provider, code, service date, amount and copay, and hides the
 * not-found text. For a user with no charges it shows that text and hides the list. After
 * answerEveryRequestWith(400, ERROR_PAGE) it toasts the api_error string. open() signs in, taps
 * the home screen's details entry and builds the activity from the intent that tap recorded, so
 * the screen gets whatever home put in it.
 */
package com.brabenix.ui.payment_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabenix.R;
import com.brabenix.StandInSupport;
import com.brabenix.ui.home_screen.HomeScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PaymentDetailActivityTest extends StandInSupport {

    /** Signs in and opens Payment details from the home screen. */
    private PaymentDetailActivity open(String email, String password) {
        signIn(email, password);
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        home.findViewById(R.id.tv_payment_details).performClick();
        // This relies on the click on tv_payment_details having started an activity; this screen
        // is built from the intent that click recorded.
        return Robolectric.buildActivity(PaymentDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsOneRowPerChargeAndBackCloses() {
        PaymentDetailActivity activity = open(BILLING_EMAIL, BILLING_PASSWORD);
        RecyclerView list = activity.findViewById(R.id.rv_payment_lists);
        // Waiting for exactly three children ties the test to the billing user's three charges,
        // which the loop then reads by position.
        awaitUntil(() -> list.getChildCount() == 3);
        String[] expected = {
                "Dr. Maya Lind|90834|Service Date: 07/02/2024|$120.0|CO PAY $25.0",
                "Dr. Lena Kovac|90832|Service Date: 07/16/2024|$45.5|CO PAY $10.0",
                "Dr. Maya Lind|90791|Service Date: 06/11/2024|$150.0|CO PAY $30.0"};
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            // Joining the five texts with "|" gives one string per row, so a mismatch shows the
            // whole row at once.
            assertEquals(expected[i], String.join("|", text(row, R.id.tv_provider_name), text(row, R.id.tv_patient_name),
                    text(row, R.id.tv_service_date), text(row, R.id.tv_amt), text(row, R.id.tv_copay_amt)));
        }
        assertEquals(View.GONE, activity.findViewById(R.id.tv_not_found).getVisibility());
        activity.findViewById(R.id.back_tv).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void errorPageShowsTheGenericError() throws Exception {
        signIn(BILLING_EMAIL, BILLING_PASSWORD);
        // This is set after signIn, so sign-in still succeeds and only the screen's own load meets
        // the error page.
        answerEveryRequestWith(400, ERROR_PAGE);
        PaymentDetailActivity activity = Robolectric.buildActivity(PaymentDetailActivity.class).setup().get();
        awaitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.api_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noChargesShowsTheNotFoundText() {
        PaymentDetailActivity activity = open(PLAIN_EMAIL, PLAIN_PASSWORD);
        // Visibility is awaited instead of read at once, because the empty result arrives after
        // setup.
        awaitUntil(() -> activity.findViewById(R.id.tv_not_found).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.rv_payment_lists).getVisibility());
    }
}
