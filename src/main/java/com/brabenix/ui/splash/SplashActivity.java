/*
 * Shows the splash layout for 1.5 seconds and then opens the home screen if a login is remembered,
 * or the login screen otherwise, closing itself.
 */
package com.brabenix.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.brabenix.R;
import com.brabenix.databinding.ActivitySplashBinding;
import com.brabenix.ui.home_screen.HomeScreenActivity;
import com.brabenix.ui.login.LoginActivity;
import com.brabenix.utils.SharedPrefHelper;

public class SplashActivity extends AppCompatActivity {

    ActivitySplashBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

        // The Handler is bound to the main looper, so checkToken runs on the UI thread 1500 ms
        // after onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Back during the splash finishes it: the next screen is then not opened.
                if (!isFinishing()) {
                    checkToken();
                }
            }
        }, 1500);

    }

    private void checkToken() {
        Intent i;
        // Both must hold: a token must be stored and remember_me must be true, which it is by
        // default when it was never saved; a saved token with remember_me false still goes to
        // login.
        if (SharedPrefHelper.getPref("AuthToken", null) != null &&
                SharedPrefHelper.getPref("remember_me", true)) {
            i = new Intent(this, HomeScreenActivity.class);
        } else {
            i = new Intent(this, LoginActivity.class);
        }
        startActivity(i);
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }
}
