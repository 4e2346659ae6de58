/*
 * Groups calendar data: dates held as strings in UnavailableDates, a CalenderDaysModel of weekday
 * flags, and an array of CalenderTimeModel slots. The getters hand back the stored arrays
 * themselves, so changes made to them show in the model; all three fields start null.
 */
package com.brabenix.model;

public class CalenderModel {
    private String[] UnavailableDates;
    private CalenderDaysModel AvailableDays;
    private CalenderTimeModel[] Slots;

    public String[] getUnavailableDates() {
        return UnavailableDates;
    }

    public void setUnavailableDates(String[] unavailableDates) {
        UnavailableDates = unavailableDates;
    }

    public CalenderDaysModel getAvailableDays() {
        return AvailableDays;
    }

    public void setAvailableDays(CalenderDaysModel availableDays) {
        AvailableDays = availableDays;
    }

    public CalenderTimeModel[] getSlots() {
        return Slots;
    }

    public void setSlots(CalenderTimeModel[] slots) {
        Slots = slots;
    }
}
