/*
 * Tests the web page screen that the home drawer opens for the terms and privacy pages.
 * openFromDrawer taps a drawer item through HomeScreenActivityTest.drawer, takes the intent that
 * the home screen started, and builds CommonWebActivity from that same intent. The title and URL
 * the screen shows therefore come from the extras the home screen put in. The test checks the
 * title text and the WebView's last loaded URL for both pages, and that tapping the back view
 * finishes the screen.
 */
package com.brabenix.ui.common_web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabenix.R;
import com.brabenix.StandInSupport;
import com.brabenix.ui.home_screen.HomeScreenActivity;
import com.brabenix.ui.home_screen.HomeScreenActivityTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The screen height is set to 1000dp because the taps go by window coordinates, so the drawer
 * items tapped must lie inside the window.
 */
@Config(qualifiers = "h1000dp")
public class CommonWebActivityTest extends StandInSupport {

    /** Opens the page behind this drawer item, as the home screen starts it. */
    private CommonWebActivity openFromDrawer(HomeScreenActivity home, String item) {
        HomeScreenActivityTest.drawer(home, item);
        // getNextStartedActivity is used instead of nextStarted, because the screen has to be
        // built from the full intent with its extras.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CommonWebActivity.class, intent).setup().get();
    }

    @Test
    public void termsAndPrivacyShowTheirPageAndTitleAndBackCloses() {
        signIn(BILLING_EMAIL, BILLING_PASSWORD);
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.rv_payment_lists);
        // The home screen is allowed to finish loading its three rows before the drawer is used.
        awaitUntil(() -> list.getChildCount() == 3);

        CommonWebActivity terms = openFromDrawer(home, "Terms and Conditions");
        assertEquals("Terms and conditions", ((TextView) terms.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("https://dental-care.example/terms-and-conditions/",
                shadowOf((WebView) terms.findViewById(R.id.webview)).getLastLoadedUrl());
        // The back view is tapped through the window, as a touch would be, rather than with
        // performClick.
        HomeScreenActivityTest.tap(terms.findViewById(R.id.back_tv));
        assertTrue(terms.isFinishing());

        CommonWebActivity privacy = openFromDrawer(home, "Privacy Policy");
        assertEquals("Privacy Policy", ((TextView) privacy.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("https://dental-care.example/privacy-policy/",
                shadowOf((WebView) privacy.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
