package com.brabenix.utils;

/**
 * App-wide settings and the form error texts. It is also handed to some layouts as the
 * "constants" variable, which read the texts statically.
 */
public class Constants {

    /**
     * "Bearer " plus the access token, set by LoginRepo after a login.
     */
    public static String TOKEN = "";

    /**
     * The API's base URL; it must end with "/". Not final, so it can be pointed at another
     * server before the first request.
     */
    public static String BASE_URL = "https://api.brabenix.com/";

    /**
     * Page size of the payment history.
     */
    public static final int DataSize = 20;

    public static final String errorMessageUsernameEmail = "Please enter your email address";
    public static final String errorMessagePassword = "Please enter your password";
    public static final String errorMessageEmailOrPhone = "Please enter your email address or phone number";
    public static final String errorMessageOldPassword = "Please enter your old password";
    public static final String errorMessageNewPassword = "Please enter a new password";
    public static final String errorMessageConfirmPassword = "Please confirm the new password";
}
