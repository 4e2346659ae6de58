/*
 * Drives the change-password form: three two-way bound text fields, each with a Boolean error
 * flag, are checked for blank input, then new and confirm are compared, and only then is the
 * request sent through ChangePasswordRepo with the stored auth token. The asynchronous Retrofit
 * callback turns the HTTP outcome into an apiStatus value, plus either the response body in
 * changePasswordData or a message in errorMsg. The view triggers changePassword and reacts to
 * these three outputs.
 */
package com.brabenix.ui.change_password;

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
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordViewModel extends AndroidViewModel {

    private String TAG = "LoginViewModel";

    /**
     * Bound fields start out null until the user types, so every validator treats null the same as
     * blank text.
     */
    public ObservableField<String> oldPassword = new ObservableField<>();
    public ObservableField<Boolean> oldPasswordError = new ObservableField<>();

    public ObservableField<String> newPassword = new ObservableField<>();
    public ObservableField<Boolean> newPasswordError = new ObservableField<>();

    public ObservableField<String> confirmPassword = new ObservableField<>();
    public ObservableField<Boolean> confirmPasswordError = new ObservableField<>();

    /**
     * Receives the body of a 200 response only; no other outcome writes to it.
     */
    public MediatorLiveData<JsonObject> changePasswordData = new MediatorLiveData<>();
    /**
     * Carries user-facing text from the password mismatch check and from each failure branch of
     * the request.
     */
    public SingleLiveEvent<String> errorMsg = new SingleLiveEvent<>();
    /**
     * Set to LOADING just before the request is enqueued, then to SUCCESS or ERROR when the
     * callback finishes.
     */
    public MutableLiveData<Status> apiStatus = new MutableLiveData<>();

    public ChangePasswordViewModel(Application application) {
        super(application);
    }


    public void changePassword() {

        // Validation runs first, so the new and confirm values are known to be non-null when
        // equals is called below.
        if (!isValidate()) {
            return;
        }
        Log.e(TAG, "ChangePassword");

        // The comparison is exact and untrimmed: "abc " and "abc" both pass validation but count
        // as a mismatch here.
        if (newPassword.get().equals(confirmPassword.get())){


            apiStatus.setValue(Status.LOADING);

            // The token is read from preferences under "AuthToken", with "" as the default. The
            // request is enqueued, and Retrofit on Android runs its callbacks on the main thread,
            // which is why setValue can be used in them.
            ChangePasswordRepo.getInstance().changePassword(SharedPrefHelper.getPref("AuthToken", ""), oldPassword.get(), newPassword.get(), confirmPassword.get()).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    if (response.code() == 200) {
                        apiStatus.setValue(Status.SUCCESS);
                        changePasswordData.setValue(response.body());

                    } else if (response.code() == 400) {
                        apiStatus.setValue(Status.ERROR);

                        JsonParser parser = new JsonParser();
                        JsonObject jObjError = null;
                        try {
                            jObjError = parser.parse(response.errorBody().string()).getAsJsonObject();
                        } catch (IOException | JsonParseException | IllegalStateException e) {
                            e.printStackTrace();
                        }
                        if (jObjError != null && jObjError.has("Message")) {
                            errorMsg.setValue(jObjError.get("Message").getAsString());
                        } else {
                            errorMsg.setValue(BrabeNixApp.getInstance().getString(R.string.api_error));
                        }

                    } else {
                        // Any status other than 200 or 400 gets the generic message, with no
                        // attempt to parse the body.
                        apiStatus.setValue(Status.ERROR);

                        errorMsg.setValue(BrabeNixApp.getInstance().getString(R.string.api_error));
                    }

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Reached on network or conversion failure, where no HTTP response exists.
                    apiStatus.setValue(Status.ERROR);

                    errorMsg.setValue(BrabeNixApp.getInstance().getString(R.string.api_error));
                }
            });

        }else
            errorMsg.setValue(BrabeNixApp.getInstance().getResources().getString(R.string.err_pwd_not_match));
    }

    /**
     * The && short-circuits in field order, so only the first blank field is flagged. The later
     * fields' error flags keep whatever values they had before.
     */
    private boolean isValidate() {
        return validateOldPassword() && validateNewPassword() && validateConfirmPassword();
    }


    private boolean validateNewPassword() {
        // Blank means null or whitespace only; for example "   " fails this check and is reset to
        // "".
        if (newPassword.get() == null || newPassword.get().trim().isEmpty()) {
            // ObservableField notifies only when the value changes, so setting false first makes
            // setting true fire again even when the flag was already true.
            newPasswordError.set(false);
            newPasswordError.set(true);
            newPassword.set("");
            return false;
        }
        // Clears any earlier error as soon as the field holds non-blank text.
        newPasswordError.set(false);
        return true;
    }

    private boolean validateOldPassword() {
        if (oldPassword.get() == null || oldPassword.get().trim().isEmpty()) {
            oldPasswordError.set(false);
            oldPasswordError.set(true);
            oldPassword.set("");
            return false;
        }
        oldPasswordError.set(false);

        return true;
    }

    private boolean validateConfirmPassword() {
        if (confirmPassword.get() == null || confirmPassword.get().trim().isEmpty()) {
            confirmPasswordError.set(false);
            confirmPasswordError.set(true);
            confirmPassword.set("");
            return false;
        }
        confirmPasswordError.set(false);

        return true;
    }
}
