package com.brabenix.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.brabenix.utils.Constants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client on Constants.BASE_URL, again whenever that setting has changed.
 * Callbacks run on the main thread, where the view models set their LiveData.
 */
public class RetrofitApiClient {

    private static Retrofit retrofit;
    private static String baseUrl;

    public static Retrofit getClient() {
        if (retrofit == null || !Constants.BASE_URL.equals(baseUrl)) {
            baseUrl = Constants.BASE_URL;
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}
