/*
 * Holds the forgot-password form state and runs the request. ForgotPassword refuses blank input,
 * marks apiStatus LOADING, and enqueues the repository call. The callback maps the HTTP code to
 * SUCCESS with the body in forgotPasswordData, or to ERROR with a message in errorMsg.
 * ForgotPasswordActivity observes all three outputs.
 */
package com.brabenix.ui.forgot_password;

import android.app.Application;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.brabenix.BrabeNixApp;
import com.brabenix.R;
import com.brabenix.utils.SingleLiveEvent;
import com.brabenix.utils.Status;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordViewModel extends AndroidViewModel {

    private String TAG = "LoginViewModel";

    /**
     * Two-way bound to the input field; it stays null until the user types.
     */
    public ObservableField<String> emailOrMobile = new ObservableField<>();
    public ObservableField<Boolean> emailOrMobileError = new ObservableField<>();


    /**
     * Only a 200 response writes here; the activity reads "UserId" from this body.
     */
    public MediatorLiveData<JsonObject> forgotPasswordData = new MediatorLiveData<>();
    public SingleLiveEvent<String> errorMsg = new SingleLiveEvent<>();

    public MutableLiveData<Status> apiStatus = new MutableLiveData<>();

    public ForgotPasswordViewModel(Application application) {
        super(application);
    }


    public void ForgotPassword() {

        // A blank value stops here, before any status change or network call.
        if (!validateEmptyField()) {
            return;
        }

        Log.e(TAG, "ForgotPassword: " + emailOrMobile.get());
        // LOADING is published before enqueueing so the screen can show progress while the
        // callback is pending.
        apiStatus.setValue(Status.LOADING);

        ForgotPasswordRepo.getInstance().forgotPassword(emailOrMobile.get()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {


                if (response.code() == 200) {
                    apiStatus.setValue(Status.SUCCESS);
                    forgotPasswordData.setValue(response.body());

                } else if (response.code() == 400) {
                    // For 400 the server's error JSON is read, and its "Message" text is used when
                    // present.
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
                    // Every other status code is treated as a generic error without reading the
                    // body.
                    apiStatus.setValue(Status.ERROR);

                    errorMsg.setValue(BrabeNixApp.getInstance().getString(R.string.api_error));
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Called when no HTTP response arrives, for example on a network failure.
                apiStatus.setValue(Status.ERROR);

                errorMsg.setValue(BrabeNixApp.getInstance().getString(R.string.api_error));
            }
        });

    }


    private boolean validateEmptyField() {
        // Null or whitespace-only input counts as empty; for example, "  " fails and is replaced
        // with "".
        if (emailOrMobile.get() == null || emailOrMobile.get().trim().isEmpty()) {
            // Toggling through false makes the ObservableField notify even when the error flag is
            // already true, so the error shows again on each failed attempt.
            emailOrMobileError.set(false);
            emailOrMobileError.set(true);
            emailOrMobile.set("");
            return false;
        }
        // Valid input clears any error left over from an earlier attempt.
        emailOrMobileError.set(false);
        return true;
    }


}
