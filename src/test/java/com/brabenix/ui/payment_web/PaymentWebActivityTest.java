/*
 * Checks the Pay flow from the home screen. Tapping Pay shows a progress bar while the request is
 * out, then loads a page under standIn's url with a "pay/" path into the web view and hides the
 * bar. Once that page's form has been posted, tapping Pay again on the same, unrefreshed home
 * screen gives the server's no-balance toast and no page. Each test waits for tv_pay to become
 * visible first, so Pay is tapped only once home offers it.
 */
package com.brabenix.ui.payment_web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.brabenix.R;
import com.brabenix.StandInSupport;
import com.brabenix.ui.home_screen.HomeScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class PaymentWebActivityTest extends StandInSupport {

    private static PaymentWebActivity tapPay(HomeScreenActivity home) {
        home.findViewById(R.id.tv_pay).performClick();
        // The payment activity is built from the intent recorded by the click on tv_pay, as the
        // framework would start it.
        return Robolectric.buildActivity(PaymentWebActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void errorPageShowsTheGenericError() throws Exception {
        signIn(BILLING_EMAIL, BILLING_PASSWORD);
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        awaitUntil(() -> home.findViewById(R.id.tv_pay).getVisibility() == View.VISIBLE);
        // This is set only after home has shown Pay, so only the payment request meets the error
        // page.
        answerEveryRequestWith(400, ERROR_PAGE);
        PaymentWebActivity activity = tapPay(home);
        awaitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.api_error), ShadowToast.getTextOfLatestToast());
        // A null last URL means the web view never navigated after the error.
        assertNull(shadowOf((WebView) activity.findViewById(R.id.webview_payment)).getLastLoadedUrl());
    }

    @Test
    public void payLoadsThePaymentPageAndPayingAgainShowsTheMessage() throws Exception {
        signIn(BILLING_EMAIL, BILLING_PASSWORD);
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        awaitUntil(() -> home.findViewById(R.id.tv_pay).getVisibility() == View.VISIBLE);

        PaymentWebActivity activity;
        synchronized (standIn) { // holds the stand-in's answer while the request is out
            activity = tapPay(home);
            // The bar is checked inside the block, while the answer is still held back.
            assertEquals(View.VISIBLE, activity.findViewById(R.id.progress_bar).getVisibility());
        }
        WebView web = activity.findViewById(R.id.webview_payment);
        awaitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        String url = shadowOf(web).getLastLoadedUrl();
        // The URL is the assertion message, so a failure shows which URL was actually loaded.
        assertTrue(url, url.startsWith(standIn.url() + "pay/"));
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());

        // The patient pays on that page; the stale home screen still offers Pay.
        HttpURLConnection form = (HttpURLConnection) new URL(url).openConnection();
        // The payment is made by posting to the loaded URL directly, and the response must confirm
        // the amount paid.
        form.setRequestMethod("POST");
        try (InputStream in = form.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("$165.50 paid."));
        }
        // The same home activity is reused, so Pay is still offered although the balance is now
        // settled, and the refusal must come back as a toast.
        PaymentWebActivity again = tapPay(home);
        awaitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("There is no outstanding balance to pay.", ShadowToast.getTextOfLatestToast());
        // After that refusal, no URL may have been loaded and the progress bar must be hidden.
        assertNull(shadowOf((WebView) again.findViewById(R.id.webview_payment)).getLastLoadedUrl());
        assertEquals(View.GONE, again.findViewById(R.id.progress_bar).getVisibility());
    }
}
