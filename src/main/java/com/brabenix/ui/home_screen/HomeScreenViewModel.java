/*
 * Loads the signed-in patient's appointment list and cancels appointments through HomeScreenRepo,
 * publishing the results as LiveData for the home screen to observe. Both methods read the stored
 * "AuthToken" preference and the app-wide user, pass the billing flag fixed at construction, and
 * enqueue a Retrofit call. The callback maps the HTTP outcome onto shared state: apiStatus for
 * success or error, errorMsg for a readable message, and one data stream per operation. A 400
 * response is parsed for a server "Message" field, and every other failure falls back to the
 * generic api_error string. cancelAppointment also raises cancelStatus while its request is in
 * flight.
 */
package com.brabenix.ui.home_screen;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.brabenix.BrabeNixApp;
import com.brabenix.R;
import com.brabenix.utils.SharedPrefHelper;
import com.brabenix.utils.SingleLiveEvent;
import com.brabenix.utils.Status;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeScreenViewModel extends AndroidViewModel {

    /**
     * Message text for the UI, taken from the server's "Message" field on a 400 and otherwise from
     * the api_error resource.
     */
    public SingleLiveEvent<String> errorMsg = new SingleLiveEvent<>();
    public MediatorLiveData<JsonObject> appointmentListsData = new MediatorLiveData<>();
    public MediatorLiveData<JsonObject> appointmentCancelData = new MediatorLiveData<>();

    /**
     * Shared by both operations, so after a cancel it reflects the cancel result rather than the
     * last list fetch.
     */
    public MutableLiveData<Status> apiStatus = new MutableLiveData<>();
    /**
     * True while a cancel request is pending and false once it completes or fails; list fetches
     * never touch it.
     */
    public SingleLiveEvent<Boolean> cancelStatus = new SingleLiveEvent<>();

    /**
     * Sent with both requests and read only once, in the constructor, so a later change to the
     * user's billing value is not seen by this instance.
     */
    boolean isBilling = false;

    public HomeScreenViewModel(@NonNull Application application) {
        super(application);
        // Only the exact string "1" turns billing on; any other value leaves it false.
        if (BrabeNixApp.getInstance().getmUser().getIsBilling().equals("1")) {
            isBilling = true;
        }
    }

    public void fetchAppointmentLists() {
        // LOADING is set before the call is enqueued and is later replaced by SUCCESS or ERROR in
        // the callback.
        apiStatus.setValue(Status.LOADING);
        // The patient id is stored as text and parsed here; a non-numeric id throws
        // NumberFormatException before any request is sent.
        HomeScreenRepo.getInstance().fetchAppointmentLists(
                SharedPrefHelper.getPref("AuthToken",""),
                BrabeNixApp.getInstance().getmUser().getPracticeGUID(),
                isBilling,
                Integer.parseInt(BrabeNixApp.getInstance().getmUser().getPatientId())
        ).enqueue(new Callback<JsonObject>() {
            // Retrofit delivers these callbacks on the Android main thread, which is why setValue
            // is used rather than postValue.
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Only 200 counts as success; any other 2xx code lands in the generic error
                // branch.
                if (response.code() == 200) {
                    apiStatus.setValue(Status.SUCCESS);
                    appointmentListsData.setValue(response.body());
                } else if (response.code() == 400) {
                    apiStatus.setValue(Status.ERROR);
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = null;
                    try {
                        // The error body must be a JSON object; a non-object body raises
                        // IllegalStateException, which is caught so that the fallback message is
                        // used.
                        jsonObject = parser.parse(response.errorBody().string()).getAsJsonObject();
                    } catch (IOException | JsonParseException | IllegalStateException e) {
                        e.printStackTrace();
                    }
                    // Example: a body of {"Message":"Slot unavailable"} shows that text, while
                    // {"error":"x"} or unparseable text shows api_error.
                    if (jsonObject != null && jsonObject.has("Message")) {
                        errorMsg.setValue(jsonObject.get("Message").getAsString());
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
                // Network errors and conversion failures both arrive here and get the same generic
                // message.
                apiStatus.setValue(Status.ERROR);
                errorMsg.setValue(BrabeNixApp.getInstance().getString(R.string.api_error));
            }
        });
    }

    public void cancelAppointment(int appointmentLogId) {

        // Set before the request so the UI can show progress; both callbacks clear it before
        // changing any other state.
        cancelStatus.setValue(true);
        HomeScreenRepo.getInstance().cancelAppointment(
                SharedPrefHelper.getPref("AuthToken",""),
                appointmentLogId,
                isBilling,
                BrabeNixApp.getInstance().getmUser().getPracticeGUID()
        ).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                cancelStatus.setValue(false);
                if (response.code() == 200) {
                    apiStatus.setValue(Status.SUCCESS);
                    // The cancel response goes to its own stream, so observers of the list data
                    // are not triggered, and this method does not refetch the list.
                    appointmentCancelData.setValue(response.body());
                } else if (response.code() == 400) {
                    apiStatus.setValue(Status.ERROR);
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = null;
                    try {
                        jsonObject = parser.parse(response.errorBody().string()).getAsJsonObject();
                    } catch (IOException | JsonParseException | IllegalStateException e) {
                        e.printStackTrace();
                    }
                    if (jsonObject != null && jsonObject.has("Message")) {
                        errorMsg.setValue(jsonObject.get("Message").getAsString());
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
                // Cleared here as well, so a failed network call doesn't leave the pending flag at
                // true.
                cancelStatus.setValue(false);
                apiStatus.setValue(Status.ERROR);
                errorMsg.setValue(BrabeNixApp.getInstance().getString(R.string.api_error));
            }
        });
    }

}
