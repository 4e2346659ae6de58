package com.brabenix.callback;

import com.brabenix.model.LoginDataModel;

/**
 * Result of a login request: the signed-in user, or the message to show.
 */
public interface UserLoginCallback {
    void onUserLogedIn(LoginDataModel loginDataModel);

    void onError(String error);
}
