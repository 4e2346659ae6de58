/*
 * Loads the payment details list for the signed-in user and exposes the outcome as LiveData. The
 * constructor reads the user's billing flag and then immediately calls fetchPaymentDetails. That
 * call sets LOADING and sends the request through PaymentDetailsRepo with the stored auth token.
 * On the callback it sets SUCCESS with the list, or ERROR with a message.
 */
package com.brabenix.ui.payment_details;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.brabenix.BrabeNixApp;
import com.brabenix.R;
import com.brabenix.model.PaymentDetailsModel;
import com.brabenix.utils.SharedPrefHelper;
import com.brabenix.utils.SingleLiveEvent;
import com.brabenix.utils.Status;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentDetailsViewModel extends AndroidViewModel {
    public SingleLiveEvent<String> errorMsg = new SingleLiveEvent<>();
    public MediatorLiveData<List<PaymentDetailsModel>> paymentDetailsData = new MediatorLiveData<>();
    public MutableLiveData<Status> apiStatus = new MutableLiveData<>();
    boolean isBilling;

    public PaymentDetailsViewModel(Application application) {
        super(application);
        // Billing is on only when the user's IsBilling value is exactly the string "1"; any other
        // value, such as "0" or "true", leaves it false.
        isBilling = false;
        if (BrabeNixApp.getInstance().getmUser().getIsBilling().equals("1")) {
            isBilling = true;
        }

        fetchPaymentDetails();

    }


    public void fetchPaymentDetails() {
        apiStatus.setValue(Status.LOADING);
        // Integer.parseInt throws NumberFormatException if the stored patient ID is not a plain
        // integer, and this happens before any request is sent.
        PaymentDetailsRepo.getInstance().fetchPaymentDetails(SharedPrefHelper.getPref("AuthToken", ""),
                Integer.parseInt(BrabeNixApp.getInstance().getmUser().getPatientId()),
                isBilling, BrabeNixApp.getInstance().getmUser().getPracticeGUID()).enqueue(new Callback<List<PaymentDetailsModel>>() {
            @Override
            public void onResponse(Call<List<PaymentDetailsModel>> call, Response<List<PaymentDetailsModel>> response) {
                // Retrofit delivers these callbacks on the Android main thread, so setValue can be
                // used here instead of postValue.
                if (response.code() == 200) {
                    apiStatus.setValue(Status.SUCCESS);
                    paymentDetailsData.setValue(response.body());
                } else if (response.code() == 400) {
                    apiStatus.setValue(Status.ERROR);
                    // A 400 body is read as JSON. Read failures, malformed JSON and a top level
                    // that is not an object are all caught and leave jsonObject null, so the
                    // generic api_error text replaces the server's Message field.
                    JsonObject jsonObject = null;
                    try {
                        jsonObject = new JsonParser().parse(response.errorBody().string()).getAsJsonObject();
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
            public void onFailure(Call<List<PaymentDetailsModel>> call, Throwable t) {
                apiStatus.setValue(Status.ERROR);
                errorMsg.setValue(BrabeNixApp.getInstance().getString(R.string.api_error));
            }
        });
    }

}
