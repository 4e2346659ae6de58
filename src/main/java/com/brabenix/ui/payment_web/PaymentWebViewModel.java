/*
 * Requests the payment web URL for the signed-in user and publishes the outcome through three
 * observable channels. The JSON body goes to paymentWebData on success, a message to errorMsg on
 * any error, and apiStatus is true while the request is in flight. The billing flag is fixed once,
 * at construction, from the stored user record. retrieveWebUrl and its callbacks use setValue, so
 * it is called on the main thread, where Retrofit on Android also delivers the callbacks.
 */
package com.brabenix.ui.payment_web;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;

import com.brabenix.BrabeNixApp;
import com.brabenix.R;
import com.brabenix.utils.SharedPrefHelper;
import com.brabenix.utils.SingleLiveEvent;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentWebViewModel extends AndroidViewModel {

    public SingleLiveEvent<String> errorMsg = new SingleLiveEvent<>();
    public MediatorLiveData<JsonObject> paymentWebData = new MediatorLiveData<>();
    public SingleLiveEvent<Boolean> apiStatus = new SingleLiveEvent<>();
    /**
     * Only the exact string "1" from the user record makes this true; any other value leaves it
     * false.
     */
    boolean isBilling = false;

    public PaymentWebViewModel(Application application) {
        super(application);
        if(BrabeNixApp.getInstance().getmUser().getIsBilling().equals("1"))
        {
            isBilling = true;
        }
    }

    public void retrieveWebUrl() {
        apiStatus.setValue(true);
        // The patient id is stored as a string and parsed here, so a non-numeric value throws
        // NumberFormatException before any request is built.
        PaymentWebRepo.getInstance().retrieve_web_url(SharedPrefHelper.getPref("AuthToken", ""), Integer.parseInt(BrabeNixApp.getInstance().getmUser().getPatientId()), isBilling, BrabeNixApp.getInstance().getmUser().getPracticeGUID()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                apiStatus.setValue(false);
                if (response.code() == 200) {
                    paymentWebData.setValue(response.body());
                } else if (response.code() == 400) {
                    JsonObject jsonObject = null;
                    JsonParser parser = new JsonParser();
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
                    errorMsg.setValue(BrabeNixApp.getInstance().getString(R.string.api_error));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                apiStatus.setValue(false);
                errorMsg.setValue(BrabeNixApp.getInstance().getString(R.string.api_error));
            }
        });
    }
}
