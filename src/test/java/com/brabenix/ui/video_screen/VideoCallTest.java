/*
 * Tests the incoming video call flow, from a push message to the ringing screen and then accept,
 * reject and hang-up. ring hands MyFirebaseMessagingService a RemoteMessage with caller, room and
 * token fields, then builds VideoAcceptRejectActivity from the intent the service started. click
 * presses a view, waits for the activity to finish and returns the next intent it started. Accept
 * leads to Video_Activity when signed in, or to LoginActivity otherwise, and that login must still
 * carry the call. Rejects and hang-ups are checked through the records returned by
 * standIn.disconnects(), each holding DeviceToken, RoomName and IsCallAccepted.
 */
package com.brabenix.ui.video_screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import com.brabenix.MyFirebaseMessagingService;
import com.brabenix.R;
import com.brabenix.StandInSupport;
import com.brabenix.model.NotificationModel;
import com.brabenix.ui.home_screen.HomeScreenActivity;
import com.brabenix.ui.login.LoginActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.Map;

public class VideoCallTest extends StandInSupport {

    @Before
    public void ringtone() {
        // Registers the default ringtone as 3000 ms media with no preparation delay.
        // ShadowMediaPlayer rejects a data source it has no info for, so without this the ringing
        // screen's player could not load the ringtone.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Settings.System.DEFAULT_RINGTONE_URI), new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    /** The push service hands the app a call; the ringing screen it starts. */
    private VideoAcceptRejectActivity ring(String callerDevice) {
        // These are the data keys the push service reads. callerDevice may be null, which
        // rejectErrorsKeepTheRingingScreen uses.
        Bundle data = new Bundle();
        data.putString("callfrom", "Dr. Maya Lind");
        data.putString("roomname", "room-7");
        data.putString("calltotoken", "patient-room-token");
        data.putString("callfromdevicetoken", callerDevice);
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(data));
        // The service shows nothing itself. The intent it started is read from the application's
        // shadow, and building the activity from it passes the message's extras along.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(VideoAcceptRejectActivity.class, intent).setup().get();
    }

    /** Clicks the view and returns the intent of the screen that the click opens. */
    private Intent click(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Each tested click ends the screen, so the wait is for finishing before the started
        // intent is read.
        awaitUntil(activity::isFinishing);
        return nextStartedIntent(activity);
    }

    @Test
    public void acceptWhenSignedInOpensTheCall() {
        signIn(BILLING_EMAIL, BILLING_PASSWORD);
        Intent call = click(ring("provider-device"), R.id.ll_accept);
        assertEquals(Video_Activity.class.getName(), call.getComponent().getClassName());
        NotificationModel model = call.getParcelableExtra("notification_model");
        assertEquals("room-7", model.getRoomname());
        assertEquals("provider-device", model.getCallfromdevicetoken());
    }

    @Test
    public void acceptWhenSignedOutSignsInFirst() {
        // No one is signed in here, so accept opens LoginActivity first.
        Intent login = click(ring("provider-device"), R.id.ll_accept);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        ((EditText) activity.findViewById(R.id.email_et)).setText(PLAIN_EMAIL);
        ((EditText) activity.findViewById(R.id.pwd_et)).setText(PLAIN_PASSWORD);
        // Signing in from a login opened by the call must go on to the call with the same room.
        Intent call = click(activity, R.id.signin_tv);
        assertEquals(Video_Activity.class.getName(), call.getComponent().getClassName());
        assertEquals("room-7", ((NotificationModel) call.getParcelableExtra("notification_model")).getRoomname());
    }

    @Test
    public void rejectTellsTheCallerAndLeaves() {
        // Reject returns to LoginActivity while signed out and to HomeScreenActivity once signed
        // in. Both rejects send a disconnect.
        assertEquals(LoginActivity.class.getName(),
                click(ring("provider-device"), R.id.ll_reject).getComponent().getClassName());
        signIn(BILLING_EMAIL, BILLING_PASSWORD);
        assertEquals(HomeScreenActivity.class.getName(),
                click(ring("provider-device"), R.id.ll_reject).getComponent().getClassName());
        // Each record must show IsCallAccepted false, and the count confirms that both rejects
        // were recorded.
        for (Map<String, String> sent : standIn.disconnects()) {
            assertEquals("{DeviceToken=provider-device, RoomName=room-7, IsCallAccepted=false}", sent.toString());
        }
        assertEquals(2, standIn.disconnects().size());
    }

    @Test
    public void withoutADefaultRingtoneTheCallStillRings() {
        // Removes the ringtone media registered in @Before, so the player cannot load it.
        ShadowMediaPlayer.resetStaticState();
        VideoAcceptRejectActivity ringing = ring("provider-device");
        assertEquals("Dr. Maya Lind is calling...", ((TextView) ringing.findViewById(R.id.tv_caller_name)).getText().toString());
        assertEquals(LoginActivity.class.getName(), click(ringing, R.id.ll_reject).getComponent().getClassName());
    }

    @Test
    public void rejectErrorsKeepTheRingingScreen() {
        // A null caller token gets the disconnect refused. Its message appears as a toast and the
        // screen stays open.
        VideoAcceptRejectActivity ringing = ring(null);
        ringing.findViewById(R.id.ll_reject).performClick();
        awaitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("DeviceToken and RoomName are required.", ShadowToast.getTextOfLatestToast());
        assertFalse(ringing.isFinishing());

        // With no active network, reject must show a snackbar without sending any request, as the
        // unchanged request count shows.
        shadowOf(ringing.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        int sent = standIn.requests();
        VideoAcceptRejectActivity offline = ring("provider-device");
        offline.findViewById(R.id.ll_reject).performClick();
        awaitUntil(() -> offline.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("No Internet Connection.", ((TextView) offline.findViewById(
                com.google.android.material.R.id.snackbar_text)).getText().toString());
        assertEquals(sent, standIn.requests());
        assertFalse(offline.isFinishing());
    }

    @Test
    public void hangingUpTellsTheCallerAndGoesHome() {
        signIn(BILLING_EMAIL, BILLING_PASSWORD);
        Intent intent = click(ring("provider-device"), R.id.ll_accept);
        // Builds the call screen from the accept intent, so it shows the caller and room from the
        // carried model.
        Video_Activity call = Robolectric.buildActivity(Video_Activity.class, intent).setup().get();
        assertEquals("Dr. Maya Lind", ((TextView) call.findViewById(R.id.tv_caller_name)).getText().toString());
        assertEquals("Room: room-7", ((TextView) call.findViewById(R.id.tv_room_name)).getText().toString());
        assertEquals(HomeScreenActivity.class.getName(), click(call, R.id.ll_disconnect).getComponent().getClassName());
        // Hang-up sends one disconnect with IsCallAccepted true. It is the only record, since no
        // reject happens in this test.
        assertEquals("[{DeviceToken=provider-device, RoomName=room-7, IsCallAccepted=true}]",
                standIn.disconnects().toString());
    }
}
