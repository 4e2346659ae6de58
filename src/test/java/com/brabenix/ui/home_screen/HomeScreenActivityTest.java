/*
 * Tests the home screen's appointment list, balance, drawer, cancel flow, error handling,
 * navigation and logout against standIn. open signs in, sets up the screen through a kept
 * ActivityController so tests can pause and resume it, and waits until the list holds the expected
 * rows and has laid them out. tap sends a down and up touch pair through the root view at a view's
 * centre, and drawer opens the navigation drawer and taps an item by its title; both are public so
 * other screens' tests can use them. row finds a list row by its provider text and whether its
 * status mark shows, so cancelled and live rows for the same provider can be told apart.
 */
package com.brabenix.ui.home_screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenix.R;
import com.brabenix.StandInSupport;
import com.brabenix.model.AppointmentModel;
import com.brabenix.ui.change_password.ChangePasswordActivity;
import com.brabenix.ui.login.LoginActivity;
import com.brabenix.ui.payment_details.PaymentDetailActivity;
import com.brabenix.ui.payment_history.PaymentHistoryActivity;
import com.brabenix.ui.payment_web.PaymentWebActivity;
import com.brabenix.ui.schedule_appointment.ScheduleAppointmentActivity;
import com.brabenix.ui.upload_docs.UploadDocumentsActivity;
import com.brabenix.utils.Constants;
import com.brabenix.utils.SharedPrefHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;

import stubs.StandIn;

/**
 * The 1000dp height is set because tap goes by window coordinates, so rows and drawer items must
 * lie inside the window.
 */
@Config(qualifiers = "h1000dp")
public class HomeScreenActivityTest extends StandInSupport {

    /**
     * The controller is kept so a test can pause and resume the same screen, which makes the list
     * load again.
     */
    private ActivityController<HomeScreenActivity> controller;

    private HomeScreenActivity open(String email, String password, int rows) {
        signIn(email, password);
        controller = Robolectric.buildActivity(HomeScreenActivity.class).setup();
        HomeScreenActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.rv_payment_lists);
        // With zero rows nothing needs laying out, so only the count is awaited. Otherwise pending
        // layout must also finish so the rows have positions that tap can use.
        awaitUntil(() -> list.getChildCount() == rows && (rows == 0 || !list.isLayoutRequested()));
        return activity;
    }

    /** A finger's tap at the middle of the view, through its window as the touch screen sends it. */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The window position plus half the size gives the centre. For example, a view at (40,
        // 200) that is 300 wide and 80 high is tapped at (190, 240).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Dispatching from the root view lets hit testing find the target as a real finger would.
        // The up event comes 50 ms after the down, well short of the long-press timeout, so it
        // counts as a tap.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A view performs its click through a posted message after the up event, so the main
        // looper is idled to run it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the drawer and taps the item with this title. */
    public static void drawer(HomeScreenActivity activity, String title) {
        DrawerLayout layout = activity.findViewById(R.id.drawer_layout);
        // The drawer is opened without animation, so it is open as soon as the looper idles.
        layout.openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> found = new ArrayList<>();
        activity.findViewById(R.id.nav_view).findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        // The first view in the navigation view whose text matches the title is tapped.
        tap(found.get(0));
        // Robolectric draws no frames: these two let the drawer that the item closes settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        layout.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        layout.computeScroll();
    }

    private static View row(HomeScreenActivity activity, String provider, boolean cancelled) {
        RecyclerView list = activity.findViewById(R.id.rv_payment_lists);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The provider is matched against the text of tv_service_date, and cancelled means the
            // status view is visible.
            if (provider.equals(text(row, R.id.tv_service_date))
                    && cancelled == (row.findViewById(R.id.status).getVisibility() == View.VISIBLE)) {
                return row;
            }
        }
        // Failing here makes a missing row fail the test where it is looked up, instead of a later
        // null check failing.
        throw new AssertionError("no row for " + provider);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void showsAppointmentsBalanceAndDrawer() {
        HomeScreenActivity activity = open(BILLING_EMAIL, BILLING_PASSWORD, 3);
        View screen = activity.getWindow().getDecorView();
        row(activity, "Dr. Maya Lind", false);
        row(activity, "Dr. Maya Lind", true);
        // Only the end of the text is checked, so the date part before the time may be in any
        // form.
        assertTrue(text(row(activity, "Dr. Lena Kovac", false), R.id.tv_date_time).endsWith(" - 1:00 PM"));
        assertEquals("$165.50", text(screen, R.id.tv_balance));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_pay).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_not_found).getVisibility());
        assertEquals("Anna Berg", text(screen, R.id.nav_header_textView));
        assertEquals("Version 1.2", text(screen, R.id.version_no));
    }

    @Test
    public void patientWithoutAppointmentsOrBalanceSeesNotFoundAndNoPay() throws Exception {
        // The seed less Ben Okafor's one appointment.
        JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        // Keeps every appointment except those with PatientId 102, so that patient has none.
        JsonArray kept = new JsonArray();
        for (JsonElement a : seed.getAsJsonArray("appointments")) {
            if (a.getAsJsonObject().get("PatientId").getAsInt() != 102) kept.add(a);
        }
        seed.add("appointments", kept);
        Path file = Files.createTempFile("seed", ".json");
        Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
        // standIn is restarted from the trimmed file and BASE_URL is pointed at its new URL, so
        // the app's later requests go to that copy.
        standIn.stop();
        standIn = StandIn.start(0, file.toString());
        Constants.BASE_URL = standIn.url();

        // Zero rows makes open wait only on the count, so the not-found view is awaited on its own
        // below.
        HomeScreenActivity activity = open(PLAIN_EMAIL, PLAIN_PASSWORD, 0);
        awaitUntil(() -> activity.findViewById(R.id.tv_not_found).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.rv_payment_lists).getVisibility());
        assertEquals("$0.00", text(activity.getWindow().getDecorView(), R.id.tv_balance));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_pay).getVisibility());
    }

    @Test
    public void cancelAsksFirstThenRemovesTheRow() {
        HomeScreenActivity activity = open(BILLING_EMAIL, BILLING_PASSWORD, 3);
        RecyclerView list = activity.findViewById(R.id.rv_payment_lists);

        tap(row(activity, "Dr. Maya Lind", false).findViewById(R.id.iv_close_appointment));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        int sent = standIn.requests();
        // Closing the dialog must send no request and leave all three rows.
        tap(dialog.findViewById(R.id.tv_close));
        assertFalse(dialog.isShowing());
        assertEquals(sent, standIn.requests());
        assertEquals(3, list.getChildCount());

        tap(row(activity, "Dr. Maya Lind", false).findViewById(R.id.iv_close_appointment));
        dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.tv_accept));
        assertFalse(dialog.isShowing());
        // The wait needs the success toast, the count dropping from 3 to 2, and the layout
        // finished, since the row lookups below read the laid-out list.
        awaitUntil(() -> ShadowToast.getLatestToast() != null && list.getChildCount() == 2 && !list.isLayoutRequested());
        assertEquals("Appointment cancelled successfully.", ShadowToast.getTextOfLatestToast());
        // The balance shown is the same after the cancellation.
        assertEquals("$165.50", text(activity.getWindow().getDecorView(), R.id.tv_balance));
        row(activity, "Dr. Lena Kovac", false);

        // The card of a cancelled appointment takes no tap.
        tap(row(activity, "Dr. Maya Lind", true).findViewById(R.id.cv_card));
        // A null from nextStarted means the tap started nothing.
        assertNull(nextStarted(activity));

        // Back on the screen, the list comes again from the stand-in: both Maya Lind rows cancelled.
        controller.pause().resume();
        awaitUntil(() -> list.getChildCount() == 3 && !list.isLayoutRequested());
        row(activity, "Dr. Lena Kovac", false);
        int cancelled = 0;
        // Counts the rows whose status mark is visible; exactly two of the three must be marked.
        for (int i = 0; i < 3; i++) {
            if (list.getChildAt(i).findViewById(R.id.status).getVisibility() == View.VISIBLE) cancelled++;
        }
        assertEquals(2, cancelled);
    }

    @Test
    public void errorPagesForCancelAndListShowTheGenericError() throws Exception {
        HomeScreenActivity activity = open(BILLING_EMAIL, BILLING_PASSWORD, 3);
        String error = activity.getString(R.string.api_error);
        // From here every reply is the error page, covering both the cancel request and the reload
        // on resume.
        answerEveryRequestWith(400, ERROR_PAGE);
        tap(row(activity, "Dr. Lena Kovac", false).findViewById(R.id.iv_close_appointment));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_accept));
        awaitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(error, ShadowToast.getTextOfLatestToast());
        // A failed cancel leaves all three rows in place.
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.rv_payment_lists)).getChildCount());

        // Clearing the toasts makes the next wait need a fresh toast from the reload on resume.
        ShadowToast.reset();
        controller.pause().resume();
        awaitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(error, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buttonsDrawerAndRowsOpenTheirScreens() {
        HomeScreenActivity activity = open(BILLING_EMAIL, BILLING_PASSWORD, 3);
        tap(activity.findViewById(R.id.tv_schedule));
        assertEquals(ScheduleAppointmentActivity.class.getName(), nextStarted(activity));
        tap(activity.findViewById(R.id.tv_payment_details));
        assertEquals(PaymentDetailActivity.class.getName(), nextStarted(activity));
        tap(activity.findViewById(R.id.tv_pay));
        assertEquals(PaymentWebActivity.class.getName(), nextStarted(activity));
        // Each pair holds a drawer item's title and the class name that item must start.
        String[][] items = {{"Schedule Appointment", ScheduleAppointmentActivity.class.getName()},
                {"Upload Documents", UploadDocumentsActivity.class.getName()},
                {"Payment History", PaymentHistoryActivity.class.getName()},
                {"Change Password", ChangePasswordActivity.class.getName()}};
        for (String[] item : items) {
            drawer(activity, item[0]);
            // The title is the assertion message, so a failure names the drawer item that opened
            // the wrong screen.
            assertEquals(item[0], item[1], nextStarted(activity));
        }

        // Tapping the card of a live appointment opens scheduling with that appointment passed as
        // the model extra, which the lines below read back.
        tap(row(activity, "Dr. Lena Kovac", false).findViewById(R.id.cv_card));
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScheduleAppointmentActivity.class.getName(), edit.getComponent().getClassName());
        AppointmentModel model = edit.getParcelableExtra("model");
        assertEquals(2, model.getId());
        assertEquals("Dr. Lena Kovac", model.getProviderName());
    }

    @Test
    public void logoutClearsTheTokenAndReturnsToLogin() {
        HomeScreenActivity activity = open(BILLING_EMAIL, BILLING_PASSWORD, 3);
        drawer(activity, "Logout");
        assertEquals(LoginActivity.class.getName(), nextStarted(activity));
        // After logout the stored AuthToken reads as the empty default, so the next launch finds
        // no token.
        assertEquals("", SharedPrefHelper.getPref("AuthToken", ""));
        assertTrue(activity.isFinishing());
    }
}
