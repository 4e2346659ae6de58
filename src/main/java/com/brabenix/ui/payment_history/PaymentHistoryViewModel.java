/*
 * Sends payment history page requests for the signed-in user and publishes each raw JSON response
 * through paymentHistoryData. The constructor only derives the billing flag; nothing is fetched
 * until the activity calls fetchPaymentHistory with a page size and skip count. A successful
 * result maps to SUCCESS with the body. A failed one maps to ERROR with a message taken from a 400
 * body's Message field, or else the generic api_error string.
 */
package com.brabenix.ui.payment_history;

import android.app.Application;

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

public class PaymentHistoryViewModel extends AndroidViewModel {
    public SingleLiveEvent<String> errorMsg = new SingleLiveEvent<>();
    public MediatorLiveData<JsonObject> paymentHistoryData = new MediatorLiveData<>();
    public MutableLiveData<Status> apiStatus = new MutableLiveData<>();
    boolean isBilling;

    public PaymentHistoryViewModel(Application application) {
        super(application);
        isBilling = false;
        // isBilling is true only for an IsBilling value of exactly "1".
        if (BrabeNixApp.getInstance().getmUser().getIsBilling().equals("1")) {
            isBilling = true;
        }
    }


    /**
     * skip arrives as a decimal string and is parsed back to an int, so a non-numeric value throws
     * NumberFormatException before the request is built. The patient ID is parsed the same way.
     */
    public void fetchPaymentHistory(int take, String skip) {

        PaymentHistoryRepo.getInstance().fetchPaymentHistory(SharedPrefHelper.getPref("AuthToken", ""), take,
                Integer.parseInt(skip),
                BrabeNixApp.getInstance().getmUser().getPracticeGUID(), isBilling,
                Integer.parseInt(BrabeNixApp.getInstance().getmUser().getPatientId()))
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.code() == 200) {
                            apiStatus.setValue(Status.SUCCESS);
                            // Each success publishes one page object that replaces the previous
                            // value, so the observer must accumulate pages itself.
                            paymentHistoryData.setValue(response.body());
                        } else if (response.code() == 400) {
                            apiStatus.setValue(Status.ERROR);
                            // Any failure reading or parsing the 400 body, or a top level that is
                            // not an object, leaves jsonObject null and falls back to api_error.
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
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        apiStatus.setValue(Status.ERROR);
                        errorMsg.setValue(BrabeNixApp.getInstance().getString(R.string.api_error));
                    }
                });
    }
}
