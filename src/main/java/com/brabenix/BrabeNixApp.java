/*
 * Application subclass that initializes Firebase when the process starts. It stores a device id in
 * shared preferences only when none is stored, and writes the app version name there on each
 * launch. It also gives static access to itself and its context, plus helpers for the signed-in
 * user, connectivity and the API service.
 */
package com.brabenix;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.brabenix.model.LoginDataModel;
import com.brabenix.retrofit.ApiInterface;
import com.brabenix.retrofit.RetrofitApiClient;
import com.brabenix.utils.SharedPrefHelper;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;

public class BrabeNixApp extends Application {

    private LoginDataModel mUser;

    private static BrabeNixApp mInstance = new BrabeNixApp();
    private static Context mAppContext;
    private String TAG=BrabeNixApp.class.getSimpleName(), deviceid;

    @Override
    public void onCreate() {
        super.onCreate();
        // Replaces the instance created at class load with the one the framework runs, so
        // getInstance and getAppContext refer to the running application only after this point.
        mInstance = this;
        mAppContext = getApplicationContext();

        //Firebase initilization
        FirebaseApp.initializeApp(this);

        if(SharedPrefHelper.getPref("device_id","").equals("") || SharedPrefHelper.getPref("device_id","").equals(null))
        {
            deviceid = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            SharedPrefHelper.putPref("device_id",deviceid);
        }


        try {
            // Written again on every launch; if the package lookup fails, the value stored earlier
            // is kept.
            SharedPrefHelper.putPref("version_no",getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        }
        catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public LoginDataModel getmUser() {
        // Returns the field when it is set. Otherwise it parses the JSON stored under "user" on
        // every call and does not cache the result, so setmUser is the only thing that fills the
        // field.
        return mUser == null ? new Gson().fromJson(SharedPrefHelper.getPref("user", ""), LoginDataModel.class) : mUser;
    }

    public void setmUser(LoginDataModel mUser) {
        this.mUser = mUser;
    }

    public static BrabeNixApp getInstance() {
        return mInstance;
    }

    public static Context getAppContext() {
        return mAppContext;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public ApiInterface getService() {
        return RetrofitApiClient.getClient().create(ApiInterface.class);
    }

}
