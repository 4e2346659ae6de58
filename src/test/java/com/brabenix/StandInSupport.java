package com.brabenix;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.brabenix.callback.UserLoginCallback;
import com.brabenix.model.LoginDataModel;
import com.brabenix.ui.login.LoginRepo;
import com.brabenix.utils.Constants;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import stubs.StandIn;

/**
 * Runs the stand-in API on a free port of 127.0.0.1 for each test and points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInSupport {

    protected static final String BILLING_EMAIL = "anna.berg@example.com";
    protected static final String BILLING_PASSWORD = "Anna#2024";
    protected static final String PLAIN_EMAIL = "ben.okafor@example.com";
    protected static final String PLAIN_PASSWORD = "Ben#2024x";

    /** What a proxy or web server in front of the API may answer: an HTML page, not JSON. */
    protected static final String ERROR_PAGE = "<html><body><h1>400 Bad Request</h1></body></html>";

    protected StandIn standIn;
    private HttpServer answering;

    @Before
    public void startStandIn() throws Exception {
        standIn = StandIn.start(0);
        Constants.BASE_URL = standIn.url();
    }

    @After
    public void stopStandIn() {
        standIn.stop();
        if (answering != null) {
            answering.stop(0);
        }
    }

    /** From now on the app talks to a server that gives every request this status and body. */
    protected void answerEveryRequestWith(int code, String body) throws IOException {
        if (answering != null) {
            answering.stop(0);
        }
        answering = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        answering.createContext("/", ex -> {
            ex.getRequestBody().readAllBytes();
            StandIn.reply(ex, code, body.startsWith("{") ? "application/json" : "text/html", body.getBytes(StandardCharsets.UTF_8));
        });
        answering.start();
        Constants.BASE_URL = "http://127.0.0.1:" + answering.getAddress().getPort() + "/";
    }

    /** Runs the main looper until the condition holds: the stand-in answers on another thread. */
    protected static void awaitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not met in time");
    }

    /** Signs in through the app's LoginRepo, which stores the token and the user. */
    protected static void signIn(String email, String password) {
        final boolean[] done = new boolean[1];
        LoginRepo.getInstance().Login("password", email, password, false, "", "", "android", true,
                new UserLoginCallback() {
                    @Override
                    public void onUserLogedIn(LoginDataModel loginDataModel) {
                        done[0] = true;
                    }

                    @Override
                    public void onError(String error) {
                        fail(error);
                    }
                });
        awaitUntil(() -> done[0]);
    }

    /** The intent of the next screen the given one started (not a system intent), or null. */
    protected static Intent nextStartedIntent(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return intent;
    }

    /** The class name of the next screen the given one started (not a system intent), or null. */
    protected static String nextStarted(Activity activity) {
        Intent intent = nextStartedIntent(activity);
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
