/*
 * Runs the incoming video-call screen. It reads the call details from the "notification_model"
 * extra, vibrates and plays the ringtone, and waits for a choice. Accept passes the same model on
 * to Video_Activity if the user is already logged in, otherwise to LoginActivity. Reject calls
 * disconnect_notify with the caller's device token and room name and, on success, clears the task
 * to the home or login screen, chosen by whether an AuthToken is stored. A "silent_notification"
 * broadcast, meaning the caller cancelled, takes the same route without a request. The vibrator
 * and player are shared by the start, stop and onDestroy steps.
 */
package com.brabenix.ui.video_screen;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.brabenix.BrabeNixApp;
import com.brabenix.R;
import com.brabenix.databinding.ActivityVideoAcceptRejectBinding;
import com.brabenix.model.NotificationModel;
import com.brabenix.ui.home_screen.HomeScreenActivity;
import com.brabenix.ui.login.LoginActivity;
import com.brabenix.utils.ApplicationStatus;
import com.brabenix.utils.SharedPrefHelper;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoAcceptRejectActivity extends AppCompatActivity {
    private ActivityVideoAcceptRejectBinding binding;
    private String tokenCallFrom;
    private String tokenCallTo;
    /**
     * The caller's device token; sent with roomName in the reject request so the server can tell
     * the caller.
     */
    private String CallFromDeviceToken;
    private String CallToDeviceToken;
    private String roomName;
    private String remoteParticipantIdentity;
    /**
     * Caller name for the label and the cancel toast; without the extra it stays null, and string
     * concatenation shows it as "null".
     */
    private String name;
    private NotificationModel notificationModel;
    /**
     * Decides where Accept leads; false when the extra is missing.
     */
    private boolean alreadyLoggedIn;
    private Vibrator vibrator;
    private MediaPlayer player;
    private ProgressDialog mProgressDialog;
    /**
     * Used only by the receiver to check whether the app is in the background.
     */
    private ApplicationStatus checkapplicationstatus;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_accept_reject);
        checkapplicationstatus = new ApplicationStatus();
        intent = getIntent();
        // Every call field stays at its default unless this extra is present.
        if (intent.hasExtra("notification_model")) {
            notificationModel = intent.getParcelableExtra("notification_model");
            tokenCallFrom = notificationModel.getCallfromtoken();
            tokenCallTo = notificationModel.getCalltotoken();
            CallFromDeviceToken = notificationModel.getCallfromdevicetoken();
            CallToDeviceToken = notificationModel.getCalltodevicetoken();
            roomName = notificationModel.getRoomname();
            name = notificationModel.getCallfrom();
            alreadyLoggedIn = notificationModel.isAlreadyLogin();
        }

        // The alert starts at once; either button and the cancel broadcast each stop it.
        vibrateAndPlay();
        binding.tvCallerName.setText(name + " is calling...");

        binding.llAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopVibrationAndRingtone();
                // Both routes forward the same model under the same key, and finish() removes this
                // screen from the back stack.
                if (alreadyLoggedIn) {
                    Intent videoAcceptIntent = new Intent(VideoAcceptRejectActivity.this, Video_Activity.class);
                    videoAcceptIntent.putExtra("notification_model", notificationModel);
                    startActivity(videoAcceptIntent);
                    finish();

                } else {
                    Intent videoAcceptIntent = new Intent(VideoAcceptRejectActivity.this, LoginActivity.class);
                    videoAcceptIntent.putExtra("notification_model", notificationModel);
                    startActivity(videoAcceptIntent);
                    finish();

                }


            }
        });

        binding.llReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopVibrationAndRingtone();
                // Rejecting does not finish this screen itself; it only leaves on a successful
                // response.
                notifyOtherParticipant();
            }
        });

    }


    private void notifyOtherParticipant() {
        // Without a network, only a snackbar shows; the ringtone is already stopped, and the
        // screen stays so the user can try again.
        if (!BrabeNixApp.getInstance().isNetworkAvailable()) {
            Snackbar.make(binding.tvCallerName, "No Internet Connection.", Snackbar.LENGTH_LONG).show();
            return;
        } else {
            mProgressDialog = new ProgressDialog(VideoAcceptRejectActivity.this, R.style.ProgressDialogStyle);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setMessage("Cancelling Call...");
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setCancelable(false);
            if (!mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        }
        // Sends the caller's device token and room with false as the third argument; the callback
        // runs on the main thread, so it may touch the UI.
        BrabeNixApp.getInstance().getService().disconnect_notify(CallFromDeviceToken, roomName, false).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Dismissed first so every response branch leaves no spinner behind.
                dismiss_progressdialog();

                // Success needs both HTTP 200 and a true "Success" field in the body.
                if (response.code() == 200 && response.body().getAsJsonObject().get("Success").getAsBoolean()) {
                    // A stored AuthToken means a logged-in session, so the user goes home,
                    // otherwise to login; NEW_TASK with CLEAR_TASK starts a fresh task and
                    // finishAffinity closes this one.
                    if (SharedPrefHelper.getPref("AuthToken", null) != null) {
                        Log.e("checking", "&&&&background");
                        Intent intentreceiver = new Intent(VideoAcceptRejectActivity.this, HomeScreenActivity.class);
                        intentreceiver.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intentreceiver);
                        finishAffinity();
                    } else {
                        Log.e("checking", "&&&&foreground");
                        Intent intentreceiver = new Intent(VideoAcceptRejectActivity.this, LoginActivity.class);
                        intentreceiver.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intentreceiver);
                        finishAffinity();
                    }

                } else if (response.code() == 400) {
                    // For a 400, the error body is parsed as JSON: for example {"Message":"Call
                    // already ended"} shows that text, while a body that won't parse or lacks
                    // "Message" falls back to the generic toast.
                    JsonParser parser = new JsonParser();
                    JsonObject errorObj = null;
                    try {
                        errorObj = parser.parse(response.errorBody().string()).getAsJsonObject();
                    } catch (IOException | JsonParseException | IllegalStateException e) {
                        e.printStackTrace();
                    }
                    if (errorObj != null && errorObj.has("Message")) {
                        Toast.makeText(BrabeNixApp.getAppContext(), errorObj.get("Message").getAsString(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(VideoAcceptRejectActivity.this, "Error in cancelling video call. Please try again.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Any other status keeps the screen open with a generic error so the user can
                    // press Reject again.
                    Toast.makeText(VideoAcceptRejectActivity.this, "Error in cancelling video call. Please try again.", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A network failure gets the same handling as an unexpected status.
                dismiss_progressdialog();
                Toast.makeText(VideoAcceptRejectActivity.this, "Error in cancelling video call. Please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void dismiss_progressdialog() {
        // Null until the first reject attempt passes the network check.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Fires when the caller cancels. The background and foreground branches make the same
     * AuthToken-based choice and differ only in their log line.
     */
    BroadcastReceiver SilentNotificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("silentNotification", "received");
            stopVibrationAndRingtone();
            Toast.makeText(context, "Call Cancelled by " + name, Toast.LENGTH_SHORT).show();
            if (checkapplicationstatus.isAppIsInBackground(getApplicationContext())) {
                Log.e("checking", "&&&&background");
                if (SharedPrefHelper.getPref("AuthToken", null) != null) {
                    Intent intentreceiver = new Intent(VideoAcceptRejectActivity.this, HomeScreenActivity.class);
                    intentreceiver.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intentreceiver);
                    finishAffinity();
                } else {
                    Intent intentreceiver = new Intent(VideoAcceptRejectActivity.this, LoginActivity.class);
                    intentreceiver.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intentreceiver);
                    finishAffinity();
                }
            } else {
                Log.e("checking", "&&&&foreground");
                if (SharedPrefHelper.getPref("AuthToken", null) != null) {
                    Intent intentreceiver = new Intent(VideoAcceptRejectActivity.this, HomeScreenActivity.class);
                    intentreceiver.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intentreceiver);
                    finishAffinity();
                } else {
                    Intent intentreceiver = new Intent(VideoAcceptRejectActivity.this, LoginActivity.class);
                    intentreceiver.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intentreceiver);
                    finishAffinity();
                }
            }

        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Listens only for the "silent_notification" action; the receiver is removed in onDestroy.
        registerReceiver(SilentNotificationReceiver, new IntentFilter("silent_notification"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (SilentNotificationReceiver != null) {
            unregisterReceiver(SilentNotificationReceiver);
        }
        if (player != null) {
            // Frees the player's native resources; stopping alone does not.
            player.release();
        }
    }

    /**
     * Safe to call when nothing was started, since each part is null-checked; the player is only
     * stopped here and is released later in onDestroy.
     */
    private void stopVibrationAndRingtone() {
        if (vibrator != null) {
            vibrator.cancel();

        }
        if (player != null) {
            player.stop();
        }

    }

    private void vibrateAndPlay() {
        // Kept in a field so stopVibrationAndRingtone can cancel the pulse early.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Both branches give a single 1000 ms pulse that does not repeat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(1000, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(1000);
        }

        // Plays the default ringtone once; MediaPlayer.create does not enable looping.
        // create() returns null when there is no default ringtone or it cannot be opened: the call
        // then only vibrates.
        player = MediaPlayer.create(this, Settings.System.DEFAULT_RINGTONE_URI);
        if (player != null) {
            player.start();
        }

    }
}
