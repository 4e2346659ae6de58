/*
 * Books an appointment after collecting provider, date, time and a tele-mental flag, and fetches
 * the provider list and open slots it needs. The screen fills state through the setters, then
 * calls fetchProviderLists, fetchAvailableDates and add_update_appointment, each of which sends a
 * request through the ScheduleAppointmentRepo singleton with the stored auth token and the current
 * user's practice GUID. Every callback reports through apiStatus and errorMsg and posts its body
 * to its own LiveData. A 400 reply shows the server's "Message" text when its error body has one;
 * all other failures show the generic api_error string.
 */
package com.brabenix.ui.schedule_appointment;

import android.app.Application;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.brabenix.BrabeNixApp;
import com.brabenix.R;
import com.brabenix.utils.SharedPrefHelper;
import com.brabenix.utils.SingleLiveEvent;
import com.brabenix.utils.Status;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScheduleAppointmentViewModel extends AndroidViewModel {

    /**
     * Set once in the constructor from the user profile and sent with the provider, slot and
     * booking requests alike.
     */
    boolean isSubscribe = false;
    boolean isBilling = false;
    /**
     * Written by setTime and checked by validateTime before a booking is sent.
     */
    public String appointmentTime = "";
    /**
     * Stays -1 until setProviderId is called; validateProviderId blocks booking while it is -1,
     * and fetchAvailableDates sends it as text, so a slot fetch made before a provider is picked
     * sends "-1".
     */
    int providerId = -1;
    boolean isTeleMentalSelected = true;
    /**
     * Stays 0 unless setAppointmentID is called before add_update_appointment, which passes it
     * unchanged.
     */
    private int appointmentId = 0;


    /**
     * Carries both the local validation messages and the server or generic error texts, so
     * observers cannot tell them apart.
     */
    public SingleLiveEvent<String> errorMsg = new SingleLiveEvent<>();
    public MediatorLiveData<JsonArray> providerListsData = new MediatorLiveData<>();
    public MediatorLiveData<JsonObject> scheduleAppointmentData = new MediatorLiveData<>();
    public MediatorLiveData<JsonObject> availabledata = new MediatorLiveData<>();

    public MutableLiveData<Status> apiStatus = new MutableLiveData<>();
    /**
     * Observable for data binding; setDate writes it and validateDate rejects it while null or
     * empty.
     */
    public ObservableField<String> appointmentDate = new ObservableField<>();


    public ScheduleAppointmentViewModel(Application application) {
        super(application);

        // Only the exact string "1" turns a flag on; "0", "true" or any other value leaves it
        // false, and the profile is read once here, so later profile changes are not seen.
        if (BrabeNixApp.getInstance().getmUser().getIsBilling().equals("1")) {
            isBilling = true;
        }

        if (BrabeNixApp.getInstance().getmUser().getIsSubscribedUser().equals("1")) {
            isSubscribe = true;
        }
    }

    /**
     * Marks LOADING before the request so the screen can show progress until one of the callbacks
     * below replaces it.
     */
    public void fetchProviderLists() {
        apiStatus.setValue(Status.LOADING);
        ScheduleAppointmentRepo.getInstance().fetch_provider_lists(
                SharedPrefHelper.getPref("AuthToken", ""),
                isBilling, BrabeNixApp.getInstance().getmUser().getPracticeGUID()).
                enqueue(new Callback<JsonArray>() {
                    @Override
                    public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {

                        // Status is set before the data so observers of providerListsData already
                        // see SUCCESS; a 200 with an empty body still posts null.
                        if (response.code() == 200) {
                            apiStatus.setValue(Status.SUCCESS);
                            providerListsData.setValue(response.body());
                        } else if (response.code() == 400) {
                            apiStatus.setValue(Status.ERROR);

                            JsonObject jobError = null;

                            JsonParser parser = new JsonParser();
                            try {
                                // Reading the body can throw IOException, malformed JSON throws
                                // JsonParseException, and a body that is valid JSON but not an
                                // object makes getAsJsonObject throw IllegalStateException; all
                                // three leave jobError null.
                                jobError = parser.parse(response.errorBody().string()).getAsJsonObject();
                            } catch (IOException | JsonParseException | IllegalStateException e) {
                                e.printStackTrace();
                            }
                            // A parsed error without a "Message" key falls back to the generic
                            // text as well, e.g. {"Error":"x"} shows api_error.
                            if (jobError != null && jobError.has("Message")) {
                                errorMsg.setValue(jobError.get("Message").getAsString());
                            } else {
                                errorMsg.setValue(BrabeNixApp.getInstance().getString(R.string.api_error));
                            }

                        } else {
                            // Any status other than 200 or 400, such as 401 or 500, ends here with
                            // the generic text.
                            apiStatus.setValue(Status.ERROR);
                            errorMsg.setValue(BrabeNixApp.getInstance().getString(R.string.api_error));

                        }
                    }

                    @Override
                    public void onFailure(Call<JsonArray> call, Throwable t) {
                        // Reached for network or conversion failures where no HTTP response was
                        // handled.
                        apiStatus.setValue(Status.ERROR);
                        errorMsg.setValue(BrabeNixApp.getInstance().getString(R.string.api_error));

                    }
                });
    }

    /**
     * Unlike the two fetches, this does not set LOADING first, so apiStatus keeps its previous
     * value until the response arrives.
     */
    public void add_update_appointment() {
        Log.e("checking", "providerId" + providerId);
        Log.e("checking", "date" + appointmentDate.get());
        Log.e("checking", "time" + appointmentTime);
        Log.e("checking", "billing" + isBilling);
        Log.e("checking", "isTele" + isTeleMentalSelected);


        // On failed validation no request is made; the failing check has already put its message
        // in errorMsg.
        if (!isValidate())
            return;

        ScheduleAppointmentRepo.getInstance().add_update_appointment(
                SharedPrefHelper.getPref("AuthToken", ""),
                appointmentId,
                Integer.parseInt(BrabeNixApp.getInstance().getmUser().getPatientId()),
                providerId,
                isSubscribe,
                appointmentDate.get(),
                appointmentTime,
                false,
                false,
                isTeleMentalSelected,
                isBilling,
                BrabeNixApp.getInstance().getmUser().getPracticeGUID()).
                enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        // Callbacks from enqueue run on the Android main thread, which lets them
                        // call setValue directly.
                        if (response.code() == 200) {
                            apiStatus.setValue(Status.SUCCESS);
                            scheduleAppointmentData.setValue(response.body());
                        } else if (response.code() == 400) {
                            apiStatus.setValue(Status.ERROR);
                            JsonObject jobError = null;

                            JsonParser parser = new JsonParser();
                            try {
                                jobError = parser.parse(response.errorBody().string()).getAsJsonObject();
                            } catch (IOException | JsonParseException | IllegalStateException e) {
                                e.printStackTrace();
                            }
                            if (jobError != null && jobError.has("Message")) {
                                errorMsg.setValue(jobError.get("Message").getAsString());
                            } else {
                                errorMsg.setValue(BrabeNixApp.getInstance().getString(R.string.api_error));
                            }

                        } else {
                            apiStatus.setValue(Status.ERROR);
                            errorMsg.setValue(BrabeNixApp.getInstance().getString(R.string.api_error));

                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        apiStatus.setValue(Status.ERROR);
                        errorMsg.setValue(BrabeNixApp.getInstance().getString(R.string.api_error));

                    }
                });
    }

    /**
     * The && chain stops at the first failing check, so only one message appears, in the order
     * provider, date, time; with no provider and no date the user sees only "Select Provider".
     */
    private boolean isValidate() {
        return validateProviderId() && validateDate() && validateTime();
    }

    private boolean validateDate() {
        if (appointmentDate.get() == null || appointmentDate.get().equals("")) {
            errorMsg.setValue("Select Appointment Date");
            return false;
        }
        return true;
    }

    private boolean validateProviderId() {
        if (providerId == -1) {
            errorMsg.setValue("Select Provider");
            return false;
        }
        return true;
    }

    private boolean validateTime() {
        // Only null and the exact string "-1" are rejected; any other text is accepted as a time.
        if (appointmentTime == null || appointmentTime.equals("-1")) {
            errorMsg.setValue("Select Appointment Time");
            return false;
        }
        return true;
    }


    public void setDate(String date_format) {
        this.appointmentDate.set(date_format);
    }

    public void setTime(String time) {
        this.appointmentTime = time;
    }

    public void setProviderId(int id) {
        this.providerId = id;
    }

    public void setTeleMentalFlag(boolean flag) {
        this.isTeleMentalSelected = flag;
    }

    /**
     * The provider must be set first, since providerId is read here at call time; the date string
     * is passed through unchanged.
     */
    public void fetchAvailableDates(String date) {
        apiStatus.setValue(Status.LOADING);
        ScheduleAppointmentRepo.getInstance().fetch_appointment_slots(
                SharedPrefHelper.getPref("AuthToken", ""),
                0, isBilling,
                String.valueOf(providerId),
                BrabeNixApp.getInstance().getmUser().getPracticeGUID(),
                date).
                enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                        if (response.code() == 200) {
                            apiStatus.setValue(Status.SUCCESS);
                            // The slot response is posted as a whole object; reading the slots out
                            // of it is left to the observer.
                            availabledata.setValue(response.body());
                        } else if (response.code() == 400) {
                            apiStatus.setValue(Status.ERROR);

                            JsonObject jobError = null;

                            JsonParser parser = new JsonParser();
                            try {
                                jobError = parser.parse(response.errorBody().string()).getAsJsonObject();
                            } catch (IOException | JsonParseException | IllegalStateException e) {
                                e.printStackTrace();
                            }
                            if (jobError != null && jobError.has("Message")) {
                                errorMsg.setValue(jobError.get("Message").getAsString());
                            } else {
                                errorMsg.setValue(BrabeNixApp.getInstance().getString(R.string.api_error));
                            }

                        } else {
                            apiStatus.setValue(Status.ERROR);
                            errorMsg.setValue(BrabeNixApp.getInstance().getString(R.string.api_error));

                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        apiStatus.setValue(Status.ERROR);
                        errorMsg.setValue(BrabeNixApp.getInstance().getString(R.string.api_error));

                    }
                });
    }

    public void setAppointmentID(int appointmentId) {
        this.appointmentId = appointmentId;
    }
}
