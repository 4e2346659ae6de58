/*
 * Hands out one shared repository instance and builds the payment details request from the app's
 * service. The returned Retrofit Call is not executed here, so the caller must enqueue or execute
 * it.
 */
package com.brabenix.ui.payment_details;

import android.util.Log;

import com.brabenix.BrabeNixApp;
import com.brabenix.model.PaymentDetailsModel;

import java.util.List;

import retrofit2.Call;

public class PaymentDetailsRepo {

    private String TAG = "PaymentDetailsRepo";
    private static PaymentDetailsRepo paymentDetailsRepo;

    /**
     * The instance is created on the first call and reused afterwards.
     */
    public static PaymentDetailsRepo getInstance() {
        if (paymentDetailsRepo == null) {
            paymentDetailsRepo = new PaymentDetailsRepo();
        }
        return paymentDetailsRepo;
    }

    public Call<List<PaymentDetailsModel>> fetchPaymentDetails(String token, int PatientId, boolean isBilling, String PracticeGUID) {
        Log.e(TAG, "forgorpassword: " + PatientId);
        return BrabeNixApp.getInstance().getService().fetch_payment_details(token, PatientId, isBilling, PracticeGUID);
    }
}
