/*
 * Performs the login request and, on success, stores the session for the rest of the app: the user
 * model in the application object and as JSON in preferences, the bearer token in Constants.TOKEN
 * and the "AuthToken" preference, plus the keep-signed-in choice and the display name. Results
 * reach the caller only through UserLoginCallback, onUserLogedIn on success and onError with a
 * message otherwise. The single instance is created lazily by getInstance.
 */
package com.brabenix.ui.login;

import android.util.Log;

import com.brabenix.BrabeNixApp;
import com.brabenix.R;
import com.brabenix.callback.UserLoginCallback;
import com.brabenix.model.LoginDataModel;
import com.brabenix.utils.Constants;
import com.brabenix.utils.SharedPrefHelper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginRepo {

    private static LoginRepo loginRepo;
    private String TAG = "LoginRepo";
    private Gson gson;


    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static LoginRepo getInstance () {
        if (loginRepo == null) {
            loginRepo = new LoginRepo();
        }
        return loginRepo;
    }

    /**
     * rememberme is sent to the server, while keep_me_signed_in is only stored locally under
     * "remember_me".
     */
    public void Login(String grant_type, String username, String password, boolean rememberme,
                      String deviceId, String deviceToken, String devicetype, boolean keep_me_signed_in,
                      UserLoginCallback userLoginCallback) {

        Log.e(TAG, "Login: "+username);

        gson = new Gson();
        BrabeNixApp.getInstance().getService().login(grant_type, username, password, rememberme,
                deviceId, deviceToken, devicetype).enqueue(new Callback<LoginDataModel>() {
            @Override
            public void onResponse(Call<LoginDataModel> call, Response<LoginDataModel> response) {
                if (response.code() == 200) {
                    LoginDataModel loginDataModel = response.body();
                    // A 200 response with a null body calls neither callback method.
                    if (loginDataModel != null) {
                        BrabeNixApp.getInstance().setmUser(loginDataModel);
                        SharedPrefHelper.putPref("user", gson.toJson(loginDataModel));
                        // The token is stored with its "Bearer " prefix, so readers such as the
                        // home screen view model pass it on unchanged.
                        Constants.TOKEN = "Bearer " + loginDataModel.getAccess_token();
                        SharedPrefHelper.putPref("AuthToken", "Bearer " + loginDataModel.getAccess_token());
                        SharedPrefHelper.putPref("remember_me", keep_me_signed_in);
                        // Example: first name "Ana" and last name "Lee" are stored as "Ana Lee".
                        SharedPrefHelper.putPref("User_Name",loginDataModel.getFirstName() + " " + loginDataModel.getLastname());
                        userLoginCallback.onUserLogedIn(response.body());
                    }

                } else if (response.code() == 400) {
                    JsonParser parser = new JsonParser();
                    JsonObject jsonObject = null;
                    try {
                        jsonObject = parser.parse(response.errorBody().string()).getAsJsonObject();
                    } catch (IOException | JsonParseException | IllegalStateException e) {
                        e.printStackTrace();
                    }
                    // On a 400 the server's "error_description" text is forwarded when the body is
                    // a JSON object containing it; otherwise the generic api_error string is used.
                    if (jsonObject != null && jsonObject.has("error_description")) {
                        userLoginCallback.onError(jsonObject.get("error_description").getAsString());
                    } else {
                        userLoginCallback.onError(BrabeNixApp.getInstance().getString(R.string.api_error));
                    }
                } else {
                    userLoginCallback.onError(BrabeNixApp.getInstance().getString(R.string.api_error));
                }
            }

            @Override
            public void onFailure(Call<LoginDataModel> call, Throwable t) {
                userLoginCallback.onError(BrabeNixApp.getInstance().getString(R.string.api_error));
            }
        });
    }

}
