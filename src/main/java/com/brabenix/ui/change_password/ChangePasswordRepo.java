/*
 * Hands a password change for the given token to the app's API service and returns the Retrofit
 * Call unstarted, so the caller decides when to enqueue or execute it.
 */
package com.brabenix.ui.change_password;

import android.util.Log;

import com.brabenix.BrabeNixApp;
import com.google.gson.JsonObject;

import retrofit2.Call;

public class ChangePasswordRepo {

    private static ChangePasswordRepo changePasswordRepo;
    private String TAG = "ChangePasswordRepo";

    /**
     * Builds the repo on first call and returns that same instance afterwards.
     */
    public static ChangePasswordRepo getInstance() {
        if (changePasswordRepo == null) {
            changePasswordRepo = new ChangePasswordRepo();
        }
        return changePasswordRepo;
    }

    public Call<JsonObject> changePassword(String token, String oldPassword, String newPassword, String confirmPassword) {
        Log.e(TAG, "changePassword");
        return BrabeNixApp.getInstance().getService().change_password(token, oldPassword, newPassword, confirmPassword);
    }
}
