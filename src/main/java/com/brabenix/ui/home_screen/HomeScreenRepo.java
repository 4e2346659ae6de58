/*
 * Hands out one lazily created shared instance whose methods build Retrofit calls on the app's
 * service and return them without executing them; the caller enqueues or executes each call. Both
 * methods log their numeric argument before delegating.
 */
package com.brabenix.ui.home_screen;

import android.util.Log;

import com.brabenix.BrabeNixApp;
import com.google.gson.JsonObject;

import retrofit2.Call;

public class HomeScreenRepo {

    private String TAG = HomeScreenRepo.class.getSimpleName();

    private static HomeScreenRepo homeScreenRepo;

    public static HomeScreenRepo getInstance() {
        if (homeScreenRepo == null) {
            homeScreenRepo = new HomeScreenRepo();
        }
        return homeScreenRepo;
    }

    public Call<JsonObject> fetchAppointmentLists(String token,String practiceGUID,boolean isBilling, int patientId) {
        Log.e(TAG, "forgorpassword: " + patientId);
        return BrabeNixApp.getInstance().getService().fetch_appointment_lists(token,practiceGUID,isBilling,patientId);
    }

    public Call<JsonObject> cancelAppointment(String token,int id, boolean isBilling, String practiceGUID) {
        Log.e(TAG, "forgorpassword: " + id);
        return BrabeNixApp.getInstance().getService().cancel_appointment(token,id,isBilling,practiceGUID);
    }
}
