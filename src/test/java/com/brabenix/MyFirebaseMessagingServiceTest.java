package com.brabenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import com.brabenix.model.NotificationModel;
import com.brabenix.ui.home_screen.HomeScreenActivity;
import com.brabenix.ui.login.LoginActivity;
import com.brabenix.ui.video_screen.VideoAcceptRejectActivity;
import com.brabenix.utils.SharedPrefHelper;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

public class MyFirebaseMessagingServiceTest extends StandInSupport {

    private final MyFirebaseMessagingService service =
            Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

    @Before
    public void ringtone() {
        // Registers the default ringtone with a 3000 ms duration in the shadow media player, so
        // the ringing screen's player can be prepared and started.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Settings.System.DEFAULT_RINGTONE_URI), new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    private Intent push(boolean call) {
        Bundle data = new Bundle();
        data.putString("callfrom", "Dr. Maya Lind");
        data.putString("roomname", "room-7");
        data.putString("callfromdevicetoken", "provider-device");
        // Leaving this key out makes the message a cancel, as the cancel test uses it.
        if (call) {
            data.putString("calltotoken", "patient-room-token");
        }
        service.onMessageReceived(new RemoteMessage(data));
        // Can be null when the message started no screen; cancel pushes ignore the result.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void newTokenIsStoredAndSentWithTheNextSignIn() {
        // Stored under "device_token" so the login request can send it.
        service.onNewToken("device-42");
        assertEquals("device-42", SharedPrefHelper.getPref("device_token", ""));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.email_et)).setText(PLAIN_EMAIL);
        ((EditText) login.findViewById(R.id.pwd_et)).setText(PLAIN_PASSWORD);
        login.findViewById(R.id.signin_tv).performClick();
        awaitUntil(login::isFinishing);
        assertEquals("device-42", standIn.deviceToken(PLAIN_EMAIL));
    }

    @Test
    public void callMessageOpensTheRingingScreen() {
        Intent intent = push(true);
        // The caller's device token must travel in the NotificationModel, because hanging up later
        // sends to it.
        assertEquals(VideoAcceptRejectActivity.class.getName(), intent.getComponent().getClassName());
        NotificationModel model = intent.getParcelableExtra("notification_model");
        assertEquals("provider-device", model.getCallfromdevicetoken());
        VideoAcceptRejectActivity ringing =
                Robolectric.buildActivity(VideoAcceptRejectActivity.class, intent).setup().get();
        assertEquals("Dr. Maya Lind is calling...",
                ((TextView) ringing.findViewById(R.id.tv_caller_name)).getText().toString());
        assertTrue(shadowOf(ringing.getSystemService(Vibrator.class)).isVibrating());
        // The private "player" field is read by reflection; STARTED means the ringtone is playing.
        MediaPlayer player = ReflectionHelpers.getField(ringing, "player");
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
    }

    @Test
    public void cancelMessageStopsTheRingingAndLeaves() {
        ActivityController<VideoAcceptRejectActivity> screen =
                Robolectric.buildActivity(VideoAcceptRejectActivity.class, push(true)).setup();
        VideoAcceptRejectActivity ringing = screen.get();
        // Second message for the same room, without "calltotoken".
        push(false);
        awaitUntil(ringing::isFinishing);
        assertEquals("Call Cancelled by Dr. Maya Lind", ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(ringing.getSystemService(Vibrator.class)).isVibrating());
        MediaPlayer player = ReflectionHelpers.getField(ringing, "player");
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(player).getState());
        // Nothing has signed in yet in this test, so leaving goes to the login screen.
        assertEquals(LoginActivity.class.getName(), nextStarted(ringing));
        // The first screen is destroyed before the signed-in round starts.
        screen.destroy();

        // After a real sign-in, the same cancel must lead to the home screen instead.
        signIn(PLAIN_EMAIL, PLAIN_PASSWORD);
        ringing = Robolectric.buildActivity(VideoAcceptRejectActivity.class, push(true)).setup().get();
        push(false);
        awaitUntil(ringing::isFinishing);
        assertEquals(HomeScreenActivity.class.getName(), nextStarted(ringing));
    }
}
