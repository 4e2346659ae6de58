/*
 * Holds the login form state for data binding and runs the login. Login validates the email and
 * then the password, and only when both are non-blank marks apiStatus LOADING and calls LoginRepo
 * with the password grant type and the device id and token from preferences. The repo callback
 * reports through onLogin, either "success" or an error message, and then sets apiStatus to
 * SUCCESS or ERROR.
 */
package com.brabenix.ui.login;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.brabenix.callback.UserLoginCallback;
import com.brabenix.model.LoginDataModel;
import com.brabenix.utils.SharedPrefHelper;
import com.brabenix.utils.SingleLiveEvent;
import com.brabenix.utils.Status;

public class LoginViewModel extends AndroidViewModel {

    private String TAG = "LoginViewModel";


    public ObservableField<String> emailLogin = new ObservableField<>();
    public ObservableField<Boolean> emailLoginError = new ObservableField<>();

    public ObservableField<String> passwordLogin = new ObservableField<>();
    public ObservableField<Boolean> passwordLoginError = new ObservableField<>();

    /**
     * Defaults to true, is updated by onCheckedChangedKeepMeSignedIn, and is passed to the repo to
     * be stored as "remember_me".
     */
    public boolean keep_me_signed_in = true;

    public SingleLiveEvent<String> errorMsg = new SingleLiveEvent<>();

    public MutableLiveData<Status> apiStatus = new MutableLiveData<>();

    public SingleLiveEvent<String> onLogin = new SingleLiveEvent<>();

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    public void Login() {

        Log.e(TAG, "Login: "+emailLogin.get()+"****"+SharedPrefHelper.getPref("device_id", "")
                +"****"+SharedPrefHelper.getPref("device_token", ""));

        if (isValidData()) {
            apiStatus.setValue(Status.LOADING);
            // The remember-me flag sent to the server is always false; missing device id or token
            // preferences are sent as empty strings.
            LoginRepo.getInstance().Login("password", emailLogin.get(), passwordLogin.get(), false,
                    SharedPrefHelper.getPref("device_id", ""),
                    SharedPrefHelper.getPref("device_token", ""),
                    "android", keep_me_signed_in, new UserLoginCallback() {
                        @Override
                        public void onUserLogedIn(LoginDataModel loginDataModel) {
                            // onLogin is set before apiStatus, so the navigation signal is emitted
                            // first.
                            onLogin.setValue("success");
                            apiStatus.setValue(Status.SUCCESS);
                        }

                        @Override
                        public void onError(String error) {
                            onLogin.setValue(error);
                            apiStatus.setValue(Status.ERROR);
                        }
                    });
        }
    }

    private boolean isValidData() {
        // Short-circuits: when the email is blank the password is not checked, so its error flag
        // keeps its previous value.
        return validateEmailLogin() &&
                validatePasswordLogin();
    }

    public void onCheckedChangedKeepMeSignedIn(boolean isChecked) {
        Log.e(TAG, "onCheckedChanged: " + isChecked);
        keep_me_signed_in = isChecked;
    }

    private boolean validateEmailLogin() {
        // The trimmed value is used only for the check, so an email with surrounding spaces is
        // sent as typed.
        if(emailLogin.get() == null || emailLogin.get().trim().isEmpty()) {
            // ObservableField notifies only when the stored value changes, so setting false first
            // makes the set to true notify even if the flag was already true.
            emailLoginError.set(false);
            emailLoginError.set(true);
            // A whitespace-only entry is cleared to "".
            emailLogin.set("");
            return false;
        }else {
            emailLoginError.set(false);
            return true;
        }
    }

    private boolean validatePasswordLogin() {
        if (passwordLogin.get() == null || passwordLogin.get().trim().isEmpty()) {
            passwordLoginError.set(false);
            passwordLoginError.set(true);
            passwordLogin.set("");
            return false;
        }else {
            passwordLoginError.set(false);
            return true;
        }

    }

}
