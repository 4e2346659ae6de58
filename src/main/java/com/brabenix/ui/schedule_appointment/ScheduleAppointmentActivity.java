/*
 * Screen for booking a new appointment, or rescheduling one passed in as the "model" extra.
 * Billing users pick a provider from a list fetched through the view model, headed by a "Select
 * Provider" entry. Other users get their own provider preselected in a disabled spinner. Choosing
 * a provider resets the date and time and asks the view model for availability. That answer
 * becomes calModel, which fills the time-slot spinner and tells the date picker which weekdays and
 * listed dates to disable. When rescheduling, the first slot load also preselects the existing
 * time and fills in the existing date. A response with Success true closes the screen.
 */
package com.brabenix.ui.schedule_appointment;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.brabenix.BrabeNixApp;
import com.brabenix.R;
import com.brabenix.base.BaseActivity;
import com.brabenix.databinding.ActivityScheduleAppointmentBinding;
import com.brabenix.model.AppointmentModel;
import com.brabenix.model.CalenderModel;
import com.brabenix.model.CalenderTimeModel;
import com.brabenix.model.ProviderModel;
import com.brabenix.utils.SpinAdapter;
import com.brabenix.utils.SpinAdapterTime;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ScheduleAppointmentActivity extends BaseActivity {
    /**
     * Only seeds the initial day of the date picker and the initial hour and minute of the time
     * picker; it is set to now and not changed afterwards.
     */
    private Calendar mSelectedDate;
    private ScheduleAppointmentViewModel viewModel;
    private ActivityScheduleAppointmentBinding binding;
    private Intent intent;
    private AppointmentModel appointmentModel;
    /**
     * Latest selectable date, three months after the screen was created; it also sets how many
     * weeks the disabled-weekday loop covers.
     */
    private Calendar after_3month;
    private ProviderModel[] providerLists;
    /**
     * Last availability response; null until the first one arrives, and the date picker does not
     * open while it is null.
     */
    private CalenderModel calModel;
    private Gson gson;
    /**
     * -1 means no provider is chosen; it equals the id of the "Select Provider" entry, so picking
     * that entry also blocks the date picker.
     */
    private int selectedProviderId = -1;
    private String selectedTimeSlots = "-1";
    /**
     * isFirstTime lets the stored appointment date be written only once, on the first slot load.
     */
    private boolean isFirstTime = true, isBilling = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_schedule_appointment);
        viewModel = ViewModelProviders.of(this).get(ScheduleAppointmentViewModel.class);
        binding.setViewmodel(viewModel);
        intent = getIntent();
        // Rescheduling: the id and visit type go into the view model, and the radio buttons are
        // set before their listener is registered below, so these calls do not trigger it.
        if (intent.hasExtra("model")) {
            appointmentModel = intent.getParcelableExtra("model");
            viewModel.setAppointmentID(appointmentModel.getId());
            if (appointmentModel.isTele()) {
                binding.rbTelemental.setChecked(true);
                binding.rbInperson.setChecked(false);
                viewModel.setTeleMentalFlag(true);
            } else {
                binding.rbTelemental.setChecked(false);
                binding.rbInperson.setChecked(true);
                viewModel.setTeleMentalFlag(false);
            }

        }
        gson = new Gson();
        mSelectedDate = Calendar.getInstance();
        after_3month = Calendar.getInstance();
        after_3month.add(Calendar.MONTH, 3);

        // Only the exact string "1" counts as a billing user.
        if(BrabeNixApp.getInstance().getmUser().getIsBilling().equals("1"))
        {
            isBilling = true;
        }

        if (isBilling) {
            // Billing users wait for the provider list; the spinner is filled later in the
            // providerListsData observer.
            viewModel.fetchProviderLists();
            selectedProviderId = -1;
        } else {
            // Non-billing users get a single-entry list built from the stored user record, and its
            // id is selected at once, so the date field is not blocked by the -1 check.
            ProviderModel providerModel = new ProviderModel(Integer.parseInt(BrabeNixApp.getInstance().getmUser().getProviderId()), BrabeNixApp.getInstance().getmUser().getProviderName());
            providerLists = new ProviderModel[1];
            providerLists[0] = providerModel;
            selectedProviderId = Integer.parseInt(BrabeNixApp.getInstance().getmUser().getProviderId());
            settingSpinnerData(providerLists);
            viewModel.setProviderId(Integer.parseInt(BrabeNixApp.getInstance().getmUser().getProviderId()));
        }

        // Also runs when a newly set adapter reports its initial selection, which is what triggers
        // the first availability fetch.
        binding.spProviderLists.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ProviderModel obj = (ProviderModel) parent.getItemAtPosition(position);
                selectedProviderId = obj.getId();

                Log.e("checkprovider", "****" + selectedProviderId);

                // A new provider invalidates any chosen date and slot, so the field, the spinner
                // and the view model are reset; time "-1" matches the placeholder slot value.
                binding.etDates.setText("");
                binding.spAppointmentTime.setSelection(0);
                viewModel.setDate("");
                viewModel.setTime("-1");
                viewModel.setProviderId(selectedProviderId);
                // The date text was just cleared, so this always asks for availability with an
                // empty date.
                fetchAvailableDates(binding.etDates.getText().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Position 0 is the "Select Time Slot" entry with value "-1", so choosing it stores -1 as
        // the time.
        binding.spAppointmentTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                CalenderTimeModel obj = (CalenderTimeModel) parent.getItemAtPosition(position);
                selectedTimeSlots = obj.getAppointmentTimeValue();
                Log.e("check", "****" + selectedTimeSlots);
                viewModel.setTime(selectedTimeSlots);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        binding.etDates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the initial state of a billing user and the placeholder entry hold -1, so
                // the picker stays closed until a real provider is chosen.
                if (selectedProviderId == -1) {
                    Toast.makeText(ScheduleAppointmentActivity.this, "Please select provider", Toast.LENGTH_SHORT).show();
                } else {
                    openDatePickerDialog();
                }
            }
        });

        // Index 0 in the group is treated as the tele option and sets the flag; any other index
        // clears it.
        binding.radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                RadioButton radioButton = radioGroup.findViewById(i);
                int index = radioGroup.indexOfChild(radioButton);
                Log.e("checking", "position: " + index);
                if (index == 0) {
                    viewModel.setTeleMentalFlag(true);
                } else {
                    viewModel.setTeleMentalFlag(false);
                }
            }
        });

        binding.backTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        viewModel.errorMsg.observe(ScheduleAppointmentActivity.this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                Toast.makeText(ScheduleAppointmentActivity.this, "" + message, Toast.LENGTH_SHORT).show();
            }
        });

        viewModel.apiStatus.observe(ScheduleAppointmentActivity.this, status -> {
            // Forwards the view model's busy flag into the inherited apiStatus.
            apiStatus.setValue(status);
        });
        // Each element must carry Id and ProviderName; the array is rebuilt in full on every
        // emission and then handed to the spinner.
        viewModel.providerListsData.observe(ScheduleAppointmentActivity.this, new Observer<JsonArray>() {
            @Override
            public void onChanged(JsonArray jsonElements) {
                int id = 0;
                String name = "";
                ProviderModel providerModel = null;
                providerLists = new ProviderModel[jsonElements.size()];
                for (int i = 0; i < jsonElements.size(); i++) {
                    id = jsonElements.get(i).getAsJsonObject().get("Id").getAsInt();
                    name = jsonElements.get(i).getAsJsonObject().get("ProviderName").getAsString();
                    providerModel = new ProviderModel(id, name);
                    providerLists[i] = providerModel;
                }
                settingSpinnerData(providerLists);
            }
        });

        viewModel.scheduleAppointmentData.observe(ScheduleAppointmentActivity.this, new Observer<JsonObject>() {
            @Override
            public void onChanged(JsonObject jsonObject) {

                Log.e("checking", "*****");
                // Only a true Success closes the screen; a false result leaves it open and shows
                // nothing from here.
                if(jsonObject.get("Success").getAsBoolean())
                {
                    Toast.makeText(ScheduleAppointmentActivity.this, "Appointment scheduled succesfully.", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });
        // Deserializes the availability response into calModel, which the date picker reads later,
        // then rebuilds the time-slot spinner from its slots.
        viewModel.availabledata.observe(ScheduleAppointmentActivity.this, new Observer<JsonObject>() {
            @Override
            public void onChanged(JsonObject jsonElements) {
                Log.e("checking", "***" + jsonElements.size());
                Type type = new TypeToken<CalenderModel>() {
                }.getType();
                calModel = gson.fromJson(jsonElements, type);
                Log.e("checking", "***" + jsonElements.size());
                settingAppointmentTime(calModel.getSlots());
            }
        });
    }

    /**
     * Rescheduling only: parses the stored date in "MMM d, yyyy" form with an English locale and
     * hands it to the field and the view model as unpadded year-month-day, so January 7 becomes
     * year-1-7.
     */
    private void setAppointmentDate() {
        if (appointmentModel != null) {
            String dateInString = appointmentModel.getAppointmentDate();
            DateFormat format = new SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH);

            Date date = null;
            Calendar cal = null;
            try {
                date = format.parse(dateInString);
                cal = Calendar.getInstance();
                cal.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            System.out.println(date);
            // Calendar months count from 0, hence the +1; no zero padding is added.
            String finalDate = cal.get(Calendar.YEAR) + "-" + (cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.DAY_OF_MONTH);
            binding.etDates.setText(finalDate);
            viewModel.setDate(finalDate);
        }
    }

    private void fetchAvailableDates(String dates) {
        viewModel.fetchAvailableDates(dates);
    }

    /**
     * Does nothing until calModel has arrived, so a tap before the first availability response is
     * ignored.
     */
    private void openDatePickerDialog() {
        if (calModel != null) {
            List<Calendar> disabledDays = new ArrayList<>();
            if (calModel.getAvailableDays() != null) {
                // Disable each weekday the provider does not work, in every week up to the picker's
                // max date (after_3month)
                long weeks = TimeUnit.MILLISECONDS.toDays(after_3month.getTimeInMillis() - System.currentTimeMillis()) / 7 + 2;
                // With about 90 days to the maximum date, 90 / 7 = 12 plus 2 gives 14 weeks,
                // counted from the current week's Sunday, so the last partial week is also
                // covered.
                for (int i = 0; i < weeks; i++) {
                    if (!calModel.getAvailableDays().isSun()) {
                        Calendar c = Calendar.getInstance();
                        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting it and
                        // adding the target value lands on that weekday in the current week, and i
                        // * 7 moves it i weeks ahead; on a Wednesday (4), Sunday for i = 0 is 1 -
                        // 4 = -3 days.
                        c.add(Calendar.DAY_OF_YEAR, i * 7 + 1 - c.get(Calendar.DAY_OF_WEEK));
                        disabledDays.add(c);
                    }
                    if (!calModel.getAvailableDays().isMon()) {
                        Calendar c = Calendar.getInstance();
                        c.add(Calendar.DAY_OF_YEAR, i * 7 + 2 - c.get(Calendar.DAY_OF_WEEK));
                        disabledDays.add(c);
                    }
                    if (!calModel.getAvailableDays().isTue()) {
                        Calendar c = Calendar.getInstance();
                        c.add(Calendar.DAY_OF_YEAR, i * 7 + 3 - c.get(Calendar.DAY_OF_WEEK));
                        disabledDays.add(c);
                    }
                    if (!calModel.getAvailableDays().isWed()) {
                        Calendar c = Calendar.getInstance();
                        c.add(Calendar.DAY_OF_YEAR, i * 7 + 4 - c.get(Calendar.DAY_OF_WEEK));
                        disabledDays.add(c);
                    }
                    if (!calModel.getAvailableDays().isThur()) {
                        Calendar c = Calendar.getInstance();
                        c.add(Calendar.DAY_OF_YEAR, i * 7 + 5 - c.get(Calendar.DAY_OF_WEEK));
                        disabledDays.add(c);
                    }
                    if (!calModel.getAvailableDays().isFri()) {
                        Calendar c = Calendar.getInstance();
                        c.add(Calendar.DAY_OF_YEAR, i * 7 + 6 - c.get(Calendar.DAY_OF_WEEK));
                        disabledDays.add(c);
                    }
                    if (!calModel.getAvailableDays().isSat()) {
                        Calendar c = Calendar.getInstance();
                        c.add(Calendar.DAY_OF_YEAR, i * 7 + 7 - c.get(Calendar.DAY_OF_WEEK));
                        disabledDays.add(c);
                    }
                }
            }
            // Each listed unavailable date is parsed as MM/dd/yyyy in the device's default locale
            // and added to the same disabled list; this block also requires the available-days
            // value to be non-null.
            if (calModel.getAvailableDays() != null && calModel.getUnavailableDates().length > 0) {
                Date date = null;
                Calendar disabled_calendar = Calendar.getInstance();
                SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
                for (int j = 0; j < calModel.getUnavailableDates().length; j++) {
                    try {
                        date = sdf.parse(calModel.getUnavailableDates()[j]);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    Calendar disabled_date = dateToCalendar(date);
                    System.out.println(disabled_date.getTime());
                    disabledDays.add(disabled_date);
                }
            }
            // The picker takes an array, so the collected weekdays and specific dates are merged
            // into one list here.
            Calendar[] disabledDayList = disabledDays.toArray(new Calendar[disabledDays.size()]);
            final Calendar currentDate = Calendar.getInstance();
            DatePickerDialog dpd = DatePickerDialog.newInstance(
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                            // The picker reports months from 0. The field shows M/d/yyyy, while
                            // the view model gets yyyy-M-d, both unpadded. The same yyyy-M-d
                            // string is sent to reload the slots for that day.
                            int month = monthOfYear + 1;
                            String date = year + "-" + month + "-" + dayOfMonth;
                            String formattedDate = month + "/" + dayOfMonth + "/" + year;
                            binding.etDates.setText(formattedDate);
                            viewModel.setDate(date);
                            viewModel.fetchAvailableDates(date);
                        }

                    },
                    mSelectedDate.get(Calendar.YEAR),
                    mSelectedDate.get(Calendar.MONTH),
                    mSelectedDate.get(Calendar.DAY_OF_MONTH)
            );
            // Days before today or after the three-month bound cannot be picked, in addition to
            // the disabled days.
            dpd.setMinDate(currentDate);
            dpd.setMaxDate(after_3month);
            dpd.setDisabledDays(disabledDayList);
            dpd.show(getFragmentManager(), "Datepickerdialog");
        }
    }

    private Calendar dateToCalendar(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }


    /**
     * Builds the time as H:m from a 24-hour picker with no padding, so 9:05 is stored as "9:5".
     */
    private void openTimePickerDialog() {
        TimePickerDialog timePickerDialog = new TimePickerDialog(ScheduleAppointmentActivity.this, TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                String time = hourOfDay + ":" + minute;
                viewModel.setTime(time);
            }
        }, mSelectedDate.get(Calendar.HOUR_OF_DAY), mSelectedDate.get(Calendar.MINUTE), true);
        timePickerDialog.show();
    }

    /**
     * For billing users a "Select Provider" entry with id -1 goes first, so each real provider
     * sits one position later than in the input; other users get a plain copy of the list in a
     * spinner that is disabled, with tvBackground shown.
     */
    private void settingSpinnerData(ProviderModel[] list) {
        Log.e("checking", "lists " + list.length);
        ProviderModel[] providerList = null;
        if(isBilling)
        {
            providerList = new ProviderModel[list.length + 1];
            ProviderModel providerModel = new ProviderModel(-1, "Select Provider");
            providerList[0] = providerModel;
            for (int i = 0; i < list.length; i++) {
                providerList[i + 1] = list[i];
            }
        }
        else
        {
            providerList = new ProviderModel[list.length];
            for (int i = 0; i < list.length; i++) {
                providerList[i] = list[i];
            }
        }

        SpinAdapter adapterProvider = new SpinAdapter(ScheduleAppointmentActivity.this, R.layout.spinner_default_text, providerList);
        adapterProvider.setDropDownViewResource(R.layout.spinner_dropdown_text);
        if (!isBilling) {
            binding.spProviderLists.setClickable(false);
            binding.spProviderLists.setEnabled(false);
            binding.tvBackground.setVisibility(View.VISIBLE);
        } else {
            binding.spProviderLists.setClickable(true);
            binding.spProviderLists.setEnabled(true);
            binding.tvBackground.setVisibility(View.GONE);
        }
        binding.spProviderLists.setAdapter(adapterProvider);

        // Rescheduling: selects the entry whose id matches the appointment's provider and passes
        // that id to the view model; if none matches, the spinner keeps its default position.
        if (appointmentModel != null) {
            for (int i = 0; i < providerList.length; i++) {
                if (appointmentModel.getProviderId() == providerList[i].getId()) {
                    binding.spProviderLists.setSelection(i);
                    viewModel.setProviderId(providerList[i].getId());
                }
            }
        }
    }

    /**
     * Uses the same scheme as the provider spinner: index 0 is "Select Time Slot" with value "-1",
     * and slot i of the response sits at i + 1.
     */
    private void settingAppointmentTime(CalenderTimeModel[] list) {
        Log.e("checking", "lists " + list.length);
        CalenderTimeModel[] timeSlotList = new CalenderTimeModel[list.length + 1];
        CalenderTimeModel model = new CalenderTimeModel("-1", "Select Time Slot");
        timeSlotList[0] = model;
        for (int i = 0; i < list.length; i++) {
            timeSlotList[i + 1] = list[i];
        }
        SpinAdapterTime adapter = new SpinAdapterTime(ScheduleAppointmentActivity.this, R.layout.spinner_default_text, timeSlotList);

        adapter.setDropDownViewResource(R.layout.spinner_dropdown_text);
        binding.spAppointmentTime.setAdapter(adapter);
        // Rescheduling: the stored time is matched against each entry's display text, not its
        // value, and the matching value is then sent to the view model.
        if (appointmentModel != null) {
            for (int i = 0; i < timeSlotList.length; i++) {
                if (appointmentModel.getAppointmentTime().equals(timeSlotList[i].getAppointmentTimeText())) {
                    binding.spAppointmentTime.setSelection(i);
                    viewModel.setTime(timeSlotList[i].getAppointmentTimeValue());
                }
            }
            // The stored date is written only after the first slot list, so later slot reloads do
            // not overwrite a date picked since then.
            if (isFirstTime) {
                isFirstTime = false;
                setAppointmentDate();
            }
        }
    }
}
