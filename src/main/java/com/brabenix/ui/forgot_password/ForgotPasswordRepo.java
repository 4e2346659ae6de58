/*
 * Single shared access point for the forgot-password request. It is created on the first
 * getInstance call and reused afterwards. It returns an unexecuted Retrofit Call from the app's
 * service, leaving enqueueing to the caller.
 */
package com.brabenix.ui.forgot_password;

import android.util.Log;

import com.brabenix.BrabeNixApp;
import com.google.gson.JsonObject;

import retrofit2.Call;

public class ForgotPasswordRepo {
    private String TAG = "ForgotPasswordRepo";
    private static ForgotPasswordRepo forgotPasswordRepo;

    public static ForgotPasswordRepo getInstance() {
        if (forgotPasswordRepo == null) {
            forgotPasswordRepo = new ForgotPasswordRepo();
        }
        return forgotPasswordRepo;
    }

    /**
     * Logs the input, then hands it unchanged to the service's forgot_password call.
     */
    public Call<JsonObject> forgotPassword(String emailOrMobile) {
        Log.e(TAG, "forgorpassword: " + emailOrMobile);
        return BrabeNixApp.getInstance().getService().forgot_password(emailOrMobile);
    }
}
