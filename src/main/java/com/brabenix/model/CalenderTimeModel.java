/*
 * Pairs a slot's value string with its display text. The only constructor takes both, so no
 * instance exists without them passing through it; the setters can change either later.
 */
package com.brabenix.model;

public class CalenderTimeModel {
    private String AppointmentTimeValue,AppointmentTimeText;

    public CalenderTimeModel(String appointmentTimeValue, String appointmentTimeText) {
        AppointmentTimeValue = appointmentTimeValue;
        AppointmentTimeText = appointmentTimeText;
    }

    public String getAppointmentTimeValue() {
        return AppointmentTimeValue;
    }

    public void setAppointmentTimeValue(String appointmentTimeValue) {
        AppointmentTimeValue = appointmentTimeValue;
    }

    public String getAppointmentTimeText() {
        return AppointmentTimeText;
    }

    public void setAppointmentTimeText(String appointmentTimeText) {
        AppointmentTimeText = appointmentTimeText;
    }
}
