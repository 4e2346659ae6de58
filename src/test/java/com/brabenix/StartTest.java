/*
 * Drives the app's launch path to check which screen follows the splash. launch builds the splash
 * screen, moves the main looper's clock forward by 1.5 seconds, checks that the splash is
 * finishing, and returns the class name that nextStarted gives for it. launchAfterSigningIn first
 * signs in on the login screen with the remember box set as asked, then calls launch, so the
 * second launch sees whatever that sign-in stored. The second test runs the kept case first and
 * the not-kept case after it, in the same test.
 */
package com.brabenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.brabenix.ui.home_screen.HomeScreenActivity;
import com.brabenix.ui.login.LoginActivity;
import com.brabenix.ui.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class StartTest extends StandInSupport {

    /** Launches the app at the splash and returns the screen it opens. */
    private static String launch() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Robolectric's main looper runs posted work only when idled, so 1500 ms of virtual time
        // are advanced to let delayed work due within that span run before the splash is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(splash.isFinishing());
        return nextStarted(splash);
    }

    /** Signs in through the login screen with "Keep me signed in" as given, then launches the app again. */
    private static String launchAfterSigningIn(boolean keepMeSignedIn) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        CheckBox box = login.findViewById(R.id.cb_remember_me);
        // The box starts checked, so a single click turns keep-signed-in off, and clicking only
        // for false covers both cases.
        assertTrue(box.isChecked());
        if (!keepMeSignedIn) box.performClick();
        ((EditText) login.findViewById(R.id.email_et)).setText(BILLING_EMAIL);
        ((EditText) login.findViewById(R.id.pwd_et)).setText(BILLING_PASSWORD);
        login.findViewById(R.id.signin_tv).performClick();
        awaitUntil(login::isFinishing);
        // Signing in must open the home screen before the app is launched again; otherwise the
        // second launch would test nothing.
        assertEquals(HomeScreenActivity.class.getName(), nextStarted(login));
        return launch();
    }

    @Test
    public void freshInstallGoesFromSplashToLogin() {
        assertEquals(LoginActivity.class.getName(), launch());
    }

    @Test
    public void keepMeSignedInDecidesWhereTheNextLaunchOpens() {
        assertEquals(HomeScreenActivity.class.getName(), launchAfterSigningIn(true));
        // This case runs after the kept one, so it also shows that a later sign-in without the box
        // replaces the earlier kept sign-in.
        assertEquals(LoginActivity.class.getName(), launchAfterSigningIn(false));
    }
}
