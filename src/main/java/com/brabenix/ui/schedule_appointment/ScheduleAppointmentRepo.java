/*
 * Lazily created singleton that builds the three scheduling requests from the application's shared
 * service. One creates or updates an appointment, one lists providers and one fetches a provider's
 * slots for a date. Each method only forwards its arguments and returns the unsent call; the
 * caller enqueues it and handles the result.
 */
package com.brabenix.ui.schedule_appointment;

import android.util.Log;

import com.brabenix.BrabeNixApp;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import retrofit2.Call;

public class ScheduleAppointmentRepo {

    private static ScheduleAppointmentRepo scheduleAppointmentRepo;
    private String TAG = "ScheduleAppointmentRepo";


    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static ScheduleAppointmentRepo getInstance() {

        if (scheduleAppointmentRepo == null) {

            scheduleAppointmentRepo = new ScheduleAppointmentRepo();
        }
        return scheduleAppointmentRepo;

    }

    /**
     * Passes every argument straight through in the given order; the request is not sent until the
     * returned call is enqueued or executed.
     */
    public Call<JsonObject> add_update_appointment(String token, int id, int patientId, int providerId,
                                                   boolean isSubscribe, String appointmentdate, String appointmentTime, boolean isCompleted,
                                                   boolean isCancelled, boolean isTele, boolean isBilling, String practiceGUID) {
        Log.e(TAG, "forgorpassword: " + providerId);
        return BrabeNixApp.getInstance().getService().add_update_appointment(token, id, patientId, providerId, isSubscribe, appointmentdate, appointmentTime, isCompleted, isCancelled, isTele, isBilling, practiceGUID);

    }

    public Call<JsonArray> fetch_provider_lists(String token, boolean isBilling, String practiceGUID) {
        Log.e(TAG, "forgorpassword: " + isBilling);
        return BrabeNixApp.getInstance().getService().fetch_provider_lists(token,isBilling, practiceGUID);
    }

    /**
     * Here providerId is a string, unlike the int in add_update_appointment, and the date is
     * forwarded as given, including the empty string the screen sends after a provider change.
     */
    public Call<JsonObject> fetch_appointment_slots(String token, int id, boolean isBilling, String providerId, String practiceGUID, String appointmentdate) {
        Log.e(TAG, "forgorpassword: " + isBilling);
        return BrabeNixApp.getInstance().getService().fetch_appointment_slots(token, id, isBilling, providerId, practiceGUID, appointmentdate);
    }
}
