package com.brabenix.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.brabenix.BrabeNixApp;

/**
 * Reads and writes the app's default shared preferences. Needs the application to have been
 * created, because it goes through BrabeNixApp.getAppContext().
 */
public class SharedPrefHelper {

    private static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(BrabeNixApp.getAppContext());
    }

    public static String getPref(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public static boolean getPref(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    /**
     * A null value removes the key, so getPref then returns the default.
     */
    public static void putPref(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public static void putPref(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }
}
