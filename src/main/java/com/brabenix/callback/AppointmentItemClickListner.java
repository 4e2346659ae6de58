package com.brabenix.callback;

/**
 * Clicks on an appointment row, by adapter position.
 */
public interface AppointmentItemClickListner {
    void cancel(int position);

    void editAppointment(int position);
}
