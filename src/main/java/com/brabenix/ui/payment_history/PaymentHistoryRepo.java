/*
 * Builds the paged payment history request from the app's service through one shared, lazily
 * created repository instance. The returned Retrofit Call is left unexecuted. Take and Skip are
 * passed through unchanged, so the caller decides all paging.
 */
package com.brabenix.ui.payment_history;

import android.util.Log;

import com.brabenix.BrabeNixApp;
import com.google.gson.JsonObject;

import retrofit2.Call;

public class PaymentHistoryRepo {

    private String TAG = "PaymentHistoryRepo";
    private static PaymentHistoryRepo paymentHistoryRepo;

    public static PaymentHistoryRepo getInstance() {
        if (paymentHistoryRepo == null) {
            paymentHistoryRepo = new PaymentHistoryRepo();
        }
        return paymentHistoryRepo;
    }

    public Call<JsonObject> fetchPaymentHistory(String token, int Take, int Skip,
                                                String PracticeGUID, boolean isBilling, int patientId) {
        Log.e(TAG, "forgorpassword: " + patientId);
        return BrabeNixApp.getInstance().getService().fetch_payment_history(token, Take,
                Skip, PracticeGUID, isBilling, patientId);
    }
}
