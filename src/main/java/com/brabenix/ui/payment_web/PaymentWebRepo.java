/*
 * Lazily created singleton that builds the payment web-URL request from the application's shared
 * service; the caller enqueues the returned call and handles the response itself.
 */
package com.brabenix.ui.payment_web;

import android.util.Log;

import com.brabenix.BrabeNixApp;
import com.google.gson.JsonObject;

import retrofit2.Call;

public class PaymentWebRepo {

    private static PaymentWebRepo paymentWebRepo;
    private String TAG = "PaymentWebRepo";


    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static PaymentWebRepo getInstance() {

        if (paymentWebRepo == null) {

            paymentWebRepo = new PaymentWebRepo();
        }
        return paymentWebRepo;

    }

    /**
     * Only builds the Retrofit call; nothing is sent until the caller enqueues or executes it.
     */
    public Call<JsonObject> retrieve_web_url(String token, int patientId, boolean isBilling, String practiceGUID) {
        Log.e(TAG, "forgorpassword: " + patientId);
        return BrabeNixApp.getInstance().getService().retrieve_payment_weburl(token, patientId, isBilling, practiceGUID);

    }

}
