/*
 * Drives the appointment scheduling screen end to end. Choosing a provider fetches its available
 * days, which bound the date picker and disable some days. Picking a date fills the time spinner
 * with that day's free slots. Save refuses with a toast when a choice is missing, or else sends
 * the booking and closes. The helpers chain open(), select() for the provider, pickDate() and
 * select() for the time, and each one waits on the view model or on the adapters before the next
 * step acts. Saved results are read back from fresh home screens through rows() and texts().
 */
package com.brabenix.ui.schedule_appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenix.R;
import com.brabenix.StandInSupport;
import com.brabenix.model.AppointmentModel;
import com.brabenix.model.CalenderTimeModel;
import com.brabenix.model.ProviderModel;
import com.brabenix.ui.home_screen.HomeScreenActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class ScheduleAppointmentActivityTest extends StandInSupport {

    /**
     * TODAY is taken once when the class loads, so every date check in a run compares against the
     * same day.
     */
    private static final LocalDate TODAY = LocalDate.now();
    /**
     * This matches the date text of the home rows and of the edit model, which are formatted and
     * parsed with it below.
     */
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.ENGLISH);

    /** A spinner reports a selection once, on layout, as on a device; not also at once, as by default here. */
    @Before
    public void realSpinnerSelection() {
        // The property is set before each test and cleared after it, so the change stays within
        // these tests.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void defaultSpinnerSelection() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    private static ScheduleAppointmentActivity open(Intent intent) {
        ScheduleAppointmentActivity a = Robolectric.buildActivity(ScheduleAppointmentActivity.class, intent).setup().get();
        // open() returns only after the provider spinner has items, so callers can read or select
        // providers at once.
        awaitUntil(() -> items(a, R.id.sp_provider_lists).size() > 0);
        return a;
    }

    /** The texts a spinner offers, in order. */
    private static List<String> items(ScheduleAppointmentActivity a, int spinnerId) {
        Spinner spinner = a.findViewById(spinnerId);
        List<String> r = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            Object o = spinner.getItemAtPosition(i);
            // Every item must be a ProviderModel or a CalenderTimeModel; anything else fails the
            // cast.
            r.add(o instanceof ProviderModel ? ((ProviderModel) o).getProviderName() : ((CalenderTimeModel) o).getAppointmentTimeText());
        }
        return r;
    }

    private static String selected(ScheduleAppointmentActivity a, int spinnerId) {
        // The selected text is looked up by position in items(), so it is the text the spinner
        // shows.
        return items(a, spinnerId).get(((Spinner) a.findViewById(spinnerId)).getSelectedItemPosition());
    }

    /**
     * Selects the item with this text. For a provider, first waits for the answer to the slots
     * request that the screen sends with ProviderId -1 when the providers arrive, then for the
     * chosen provider's slots (the answer that carries AvailableDays).
     */
    private static void select(ScheduleAppointmentActivity a, int spinnerId, String text) {
        Spinner spinner = a.findViewById(spinnerId), times = a.findViewById(R.id.sp_appointment_time);
        ScheduleAppointmentViewModel vm = ViewModelProviders.of(a).get(ScheduleAppointmentViewModel.class);
        if (spinner != times) awaitUntil(() -> vm.availabledata.getValue() != null);
        spinner.setSelection(items(a, spinnerId).indexOf(text));
        // A time slot counts as chosen once vm.appointmentTime equals the slot's value; a provider
        // counts as chosen once the slots answer has the AvailableDays key.
        awaitUntil(() -> spinner == times ? ((CalenderTimeModel) spinner.getSelectedItem()).getAppointmentTimeValue().equals(vm.appointmentTime)
                : vm.availabledata.getValue().has("AvailableDays"));
    }

    private static DatePickerDialog openPicker(ScheduleAppointmentActivity a) {
        a.findViewById(R.id.et_dates).performClick();
        // Idling lets the dialog fragment commit so that findFragmentByTag can find it. With no
        // provider chosen, the tests expect null here.
        shadowOf(Looper.getMainLooper()).idle();
        return (DatePickerDialog) a.getFragmentManager().findFragmentByTag("Datepickerdialog");
    }

    /** Picks the day in the screen's date picker and presses its OK, then waits for that day's slots. */
    private static void pickDate(ScheduleAppointmentActivity a, LocalDate day) {
        SpinnerAdapter before = ((Spinner) a.findViewById(R.id.sp_appointment_time)).getAdapter();
        DatePickerDialog dpd = openPicker(a);
        // The picker takes zero-based months, so one is subtracted; July, for example, is passed
        // as 6.
        dpd.onDayOfMonthSelected(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        dpd.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.ok).performClick();
        // A new adapter object on the time spinner shows that the picked day's slots have arrived.
        // Comparing identity with the old adapter avoids accepting stale slots.
        awaitUntil(() -> ((Spinner) a.findViewById(R.id.sp_appointment_time)).getAdapter() != before);
    }

    /** The first day after today that the date picker lets be picked; closes the picker. */
    private static LocalDate firstOffered(DatePickerDialog dpd) {
        LocalDate day = TODAY.plusDays(1);
        while (dpd.isOutOfRange(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth())) day = day.plusDays(1);
        dpd.dismiss();
        return day;
    }

    /** Presses Save where the screen should refuse: returns its toast, having sent nothing. */
    private String refused(ScheduleAppointmentActivity a) throws InterruptedException {
        int sent = standIn.requests();
        a.findViewById(R.id.tv_add_patient).performClick();
        // The 200 ms sleep gives any request Save might send time to reach standIn before the
        // count is compared, and idling then shows the toast.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(sent, standIn.requests());
        return ShadowToast.getTextOfLatestToast();
    }

    private static LocalDate day(Calendar c) {
        // Calendar months are zero-based, so one is added to build the LocalDate.
        return LocalDate.of(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    private static String dateText(ScheduleAppointmentActivity a) {
        return ((TextView) a.findViewById(R.id.et_dates)).getText().toString();
    }

    /** Renders each appointment row that home lists. */
    private static List<View> rows(HomeScreenActivity home) {
        RecyclerView list = home.findViewById(R.id.rv_payment_lists);
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        awaitUntil(() -> adapter.getItemCount() > 0);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each row is created and bound straight from the adapter rather than taken from the
            // laid-out list, so rows off screen are included too.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    /** A view's shown texts, joined by " | ". */
    private static String texts(View v) {
        // Hidden text views add nothing, and each shown text ends with " | ", so every string
        // compared against texts() ends that way too.
        if (v instanceof TextView) return v.getVisibility() == View.VISIBLE ? ((TextView) v).getText() + " | " : "";
        StringBuilder b = new StringBuilder();
        // Children are visited depth first in child order, so the texts come out in layout order.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    private static List<String> homeTexts() {
        List<String> r = new ArrayList<>();
        // A fresh home screen is built on each call, so its list reflects what was saved just
        // before.
        for (View row : rows(Robolectric.buildActivity(HomeScreenActivity.class).setup().get())) r.add(texts(row));
        return r;
    }

    @Test
    public void bookingSavesTheSlotAndHomeListsIt() {
        signIn(BILLING_EMAIL, BILLING_PASSWORD);
        ScheduleAppointmentActivity a = open(new Intent());
        // The first provider item is the "Select Provider" prompt, which comes before the three
        // providers.
        assertEquals(List.of("Select Provider", "Dr. Maya Lind", "Dr. Omar Haddad", "Dr. Lena Kovac"), items(a, R.id.sp_provider_lists));
        select(a, R.id.sp_provider_lists, "Dr. Maya Lind");

        DatePickerDialog dpd = openPicker(a);
        assertEquals(TODAY, day(dpd.getMinDate()));
        assertEquals(TODAY.plusMonths(3), day(dpd.getMaxDate()));
        Set<LocalDate> off = new HashSet<>();
        for (Calendar c : dpd.getDisabledDays()) off.add(day(c));
        // This gives the next Saturday. getValue is 1 for Monday through 7 for Sunday, and % 7
        // turns Sunday into 0. On a Wednesday that is 6 - 3 = 3 days ahead, on a Sunday 6 - 0 = 6,
        // and on a Saturday it is today.
        LocalDate saturday = TODAY.plusDays(6 - TODAY.getDayOfWeek().getValue() % 7);
        LocalDate lastSaturday = TODAY.plusMonths(3).with(TemporalAdjusters.previousOrSame(DayOfWeek.SATURDAY));
        assertTrue(off.containsAll(List.of(saturday, saturday.plusDays(1), TODAY.plusDays(8), TODAY.plusDays(15), lastSaturday)));
        LocalDate day = firstOffered(dpd);

        pickDate(a, day);
        // A fresh pick is shown as month/day/year without zero padding; month 7 and day 9, for
        // example, give "7/9/" followed by the year.
        assertEquals(day.getMonthValue() + "/" + day.getDayOfMonth() + "/" + day.getYear(), dateText(a));
        assertEquals("Select Time Slot", items(a, R.id.sp_appointment_time).get(0));
        select(a, R.id.sp_appointment_time, "9:00 AM");
        a.findViewById(R.id.rb_inperson).performClick();
        a.findViewById(R.id.tv_add_patient).performClick();
        awaitUntil(a::isFinishing);
        assertEquals("Appointment scheduled succesfully.", ShadowToast.getTextOfLatestToast());

        ScheduleAppointmentActivity again = open(new Intent());
        select(again, R.id.sp_provider_lists, "Dr. Maya Lind");
        pickDate(again, day);
        // When the screen is reopened for the same provider and day, the booked 9:00 AM slot is no
        // longer offered, while 9:30 AM still is.
        assertFalse(items(again, R.id.sp_appointment_time).contains("9:00 AM"));
        assertTrue(items(again, R.id.sp_appointment_time).contains("9:30 AM"));
        // The home row is matched as a whole: kind, provider, the date in SHOWN format with the
        // time, visit type and the Cancel action.
        assertTrue(homeTexts().contains("Appointment | Dr. Maya Lind | " + day.format(SHOWN) + " - 9:00 AM | In Person | Cancel | "));
    }

    @Test
    public void editingUpdatesTheSameAppointment() {
        signIn(BILLING_EMAIL, BILLING_PASSWORD);
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        List<View> rows = rows(home);
        View row = null;
        // The last row that matches is used; the test needs one to exist, or row stays null.
        for (View r : rows) if (texts(r).contains("Dr. Maya Lind") && texts(r).contains("Telemental")) row = r;
        row.findViewById(R.id.cv_card).performClick();
        Intent edit = shadowOf(home).getNextStartedActivity();
        // The edit intent carries the appointment under the "model" extra, and its date string in
        // SHOWN format gives the expected day.
        AppointmentModel model = edit.getParcelableExtra("model");
        LocalDate day = LocalDate.parse(model.getAppointmentDate(), SHOWN);

        ScheduleAppointmentActivity a = open(edit);
        awaitUntil(() -> !dateText(a).isEmpty());
        assertEquals("Dr. Maya Lind", selected(a, R.id.sp_provider_lists));
        assertTrue(((CompoundButton) a.findViewById(R.id.rb_telemental)).isChecked());
        // In edit mode the date field shows year-month-day without padding, unlike the
        // month/day/year text of a fresh pick.
        assertEquals(day.getYear() + "-" + day.getMonthValue() + "-" + day.getDayOfMonth(), dateText(a));
        assertEquals("10:00 AM", selected(a, R.id.sp_appointment_time));

        select(a, R.id.sp_appointment_time, "2:00 PM");
        a.findViewById(R.id.rb_inperson).performClick();
        a.findViewById(R.id.tv_add_patient).performClick();
        awaitUntil(a::isFinishing);
        List<String> after = homeTexts();
        // An equal row count shows that the edit replaced the appointment instead of adding
        // another one.
        assertEquals(rows.size(), after.size());
        assertTrue(after.contains("Appointment | Dr. Maya Lind | " + day.format(SHOWN) + " - 2:00 PM | In Person | Cancel | "));
    }

    @Test
    public void nonBillingUserGetsTheProviderStoredOnTheUser() {
        signIn(PLAIN_EMAIL, PLAIN_PASSWORD);
        ScheduleAppointmentActivity a = open(new Intent());
        assertEquals(List.of("Dr. Omar Haddad"), items(a, R.id.sp_provider_lists));
        assertFalse(a.findViewById(R.id.sp_provider_lists).isEnabled());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_background).getVisibility());
        // No select() call is made, yet slots are awaited, so the screen must load them for the
        // only provider by itself.
        awaitUntil(() -> items(a, R.id.sp_appointment_time).size() > 1);
        // The slot list starts with the "Select Time Slot" prompt, followed by the offered times
        // in order.
        assertEquals(List.of("Select Time Slot", "10:00 AM", "11:00 AM", "12:00 PM", "4:00 PM"), items(a, R.id.sp_appointment_time));
    }

    @Test
    public void errorPagesForSaveAndProvidersShowTheGenericError() throws Exception {
        signIn(BILLING_EMAIL, BILLING_PASSWORD);
        ScheduleAppointmentActivity a = open(new Intent());
        select(a, R.id.sp_provider_lists, "Dr. Maya Lind");
        pickDate(a, firstOffered(openPicker(a)));
        select(a, R.id.sp_appointment_time, "9:00 AM");
        String error = a.getString(R.string.api_error);
        // This is set only after the form is filled, so the provider, date and slot loads succeed
        // and only Save meets the error page.
        answerEveryRequestWith(400, ERROR_PAGE);
        // Resetting the toasts makes the next getLatestToast refer only to the outcome of Save.
        ShadowToast.reset();
        a.findViewById(R.id.tv_add_patient).performClick();
        awaitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(error, ShadowToast.getTextOfLatestToast());
        // A failed save must leave the screen open.
        assertFalse(a.isFinishing());

        ShadowToast.reset();
        // A newly built screen's own provider load also meets the error page and must toast the
        // same error.
        Robolectric.buildActivity(ScheduleAppointmentActivity.class).setup();
        awaitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(error, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingChoicesAreRefusedAndATakenSlotShowsTheServersMessage() throws Exception {
        signIn(BILLING_EMAIL, BILLING_PASSWORD);
        ScheduleAppointmentActivity a = open(new Intent());
        // With no provider chosen, no date picker opens and a toast asks for a provider instead.
        assertNull(openPicker(a));
        assertEquals("Please select provider", ShadowToast.getTextOfLatestToast());
        // Save reports the first missing choice, in the order provider, date, time, as the next
        // two refusals show.
        assertEquals("Select Provider", refused(a));
        select(a, R.id.sp_provider_lists, "Dr. Maya Lind");
        assertEquals("Select Appointment Date", refused(a));
        LocalDate day = firstOffered(openPicker(a));
        pickDate(a, day);
        assertEquals("Select Appointment Time", refused(a));
        select(a, R.id.sp_appointment_time, "9:00 AM");

        // A second screen books the same provider, day and slot first, so the save on the first
        // screen below targets a slot that is already taken.
        ScheduleAppointmentActivity other = open(new Intent());
        select(other, R.id.sp_provider_lists, "Dr. Maya Lind");
        pickDate(other, day);
        select(other, R.id.sp_appointment_time, "9:00 AM");
        other.findViewById(R.id.tv_add_patient).performClick();
        awaitUntil(other::isFinishing);

        a.findViewById(R.id.tv_add_patient).performClick();
        // The server's message for the taken slot appears as a toast, and the screen stays open.
        awaitUntil(() -> "The selected time slot is not available.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
    }
}
