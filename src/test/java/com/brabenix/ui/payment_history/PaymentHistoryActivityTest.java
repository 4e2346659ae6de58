/*
 * Checks the paged payment history list, opened from the home screen's navigation drawer. The
 * first page holds Constants.DataSize rows. Scrolling to the last row appends a loading row and
 * fetches one more page. The list then reaches 25 rows, and further scrolling sends no request. It
 * also checks the not-found text for a user without payments, and the view model's errorMsg after
 * answerEveryRequestWith(400, ERROR_PAGE). standIn.requests() is read before and after scrolling,
 * so each page load is counted.
 */
package com.brabenix.ui.payment_history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenix.R;
import com.brabenix.StandInSupport;
import com.brabenix.ui.home_screen.HomeScreenActivity;
import com.brabenix.utils.Constants;
import com.brabenix.utils.LoadingViewHolder;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class PaymentHistoryActivityTest extends StandInSupport {

    /** Signs in and opens Payment history from the home screen's drawer. */
    private PaymentHistoryActivity open(String email, String password) {
        signIn(email, password);
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_payment_history, 0);
        return Robolectric.buildActivity(PaymentHistoryActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** Scrolls the list to its last row, as a user's fling does, and lets it lay out. */
    private static void scrollToEnd(RecyclerView list) {
        // Scrolling by adapter position reaches the last row whatever the row heights are. Idling
        // the main looper then runs the layout and scroll callbacks that start paging.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String lastPaymentId(RecyclerView list) {
        // After scrollToEnd, the last attached child is the bottom row on screen.
        return ((TextView) list.getChildAt(list.getChildCount() - 1).findViewById(R.id.tv_trsn_id)).getText().toString();
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageUntilAShortOne() {
        PaymentHistoryActivity activity = open(BILLING_EMAIL, BILLING_PASSWORD);
        RecyclerView list = activity.findViewById(R.id.rv_payment_history_lists);
        awaitUntil(() -> list.getChildCount() > 0);
        // The first load must fill exactly one page of Constants.DataSize rows.
        assertEquals(Constants.DataSize, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("PAYID-1025", ((TextView) first.findViewById(R.id.tv_trsn_id)).getText().toString());
        assertEquals("07/14/2024", ((TextView) first.findViewById(R.id.tv_date)).getText().toString());
        assertEquals("$44.0", ((TextView) first.findViewById(R.id.tv_amt)).getText().toString());
        // This is the baseline, so the later checks count only the requests caused by scrolling.
        int requests = standIn.requests();

        synchronized (standIn) { // holds the next page back while the loading row shows
            scrollToEnd(list);
            // Advancing the clock 10 ms lets posted work run, such as inserting the loading row,
            // while the next page is still held.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            // The loading row is appended below the old last row, so a second scroll is needed
            // before it is laid out and has a view holder.
            scrollToEnd(list); // on to the loading row that came in below
            // The one extra item is the loading row at position DataSize, right after the first
            // page.
            assertEquals(Constants.DataSize + 1, list.getAdapter().getItemCount());
            assertTrue(list.findViewHolderForAdapterPosition(Constants.DataSize) instanceof LoadingViewHolder);
        }
        // A count of 25 means the second page has arrived and the loading row has been removed.
        awaitUntil(() -> list.getAdapter().getItemCount() == 25);
        // Exactly one request was made for the second page.
        assertEquals(requests + 1, standIn.requests());

        scrollToEnd(list);
        // The final row after the second page must be the oldest payment id.
        assertEquals("PAYID-1001", lastPaymentId(list));
        // 100 ms of idle time would let any further page request start; the unchanged counts below
        // show that none did.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(25, list.getAdapter().getItemCount());
        assertEquals(requests + 1, standIn.requests());
    }

    @Test
    public void errorPageEndsInTheGenericError() throws Exception {
        signIn(BILLING_EMAIL, BILLING_PASSWORD);
        answerEveryRequestWith(400, ERROR_PAGE);
        PaymentHistoryActivity activity = Robolectric.buildActivity(PaymentHistoryActivity.class).setup().get();
        PaymentHistoryViewModel vm = ViewModelProviders.of(activity).get(PaymentHistoryViewModel.class);
        // The view model's errorMsg is awaited directly, so the test checks the value the screen
        // is given rather than how it is shown.
        awaitUntil(() -> vm.errorMsg.getValue() != null);
        assertEquals(activity.getString(R.string.api_error), vm.errorMsg.getValue());
    }

    @Test
    public void noPaymentsShowsTheNotFoundText() {
        PaymentHistoryActivity activity = open(PLAIN_EMAIL, PLAIN_PASSWORD);
        awaitUntil(() -> activity.findViewById(R.id.tv_not_found).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.rv_payment_history_lists).getVisibility());
        // back_tv must still close the screen when only the not-found text is visible.
        activity.findViewById(R.id.back_tv).performClick();
        assertTrue(activity.isFinishing());
    }
}
