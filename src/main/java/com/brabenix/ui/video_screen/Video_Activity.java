/*
 * Shows the caller and room of an accepted call, read from the NotificationModel passed as
 * "notification_model", and hangs up on a tap through disconnect_notify. A 200 answer replaces the
 * whole task with the home or login screen. Any other answer keeps the screen and shows a toast.
 * For a 400 with a JSON body, the toast shows the server's "Message"; otherwise it shows a default
 * text.
 */
package com.brabenix.ui.video_screen;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.brabenix.BrabeNixApp;
import com.brabenix.R;
import com.brabenix.base.BaseActivity;
import com.brabenix.databinding.ActivityVideoBinding;
import com.brabenix.model.NotificationModel;
import com.brabenix.ui.home_screen.HomeScreenActivity;
import com.brabenix.ui.login.LoginActivity;
import com.brabenix.utils.SharedPrefHelper;
import com.brabenix.utils.Status;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The taken call. It shows who is calling and the room; no video is streamed here. Hanging up tells
 * the caller's device through the API and leaves for home or login, as the reject does.
 */
public class Video_Activity extends BaseActivity {
    private ActivityVideoBinding binding;
    private NotificationModel notificationModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_);
        // The starting intent must carry this extra, because the lines below read from it
        // directly.
        notificationModel = getIntent().getParcelableExtra("notification_model");

        binding.tvCallerName.setText(notificationModel.getCallfrom());
        binding.tvRoomName.setText("Room: " + notificationModel.getRoomname());
        binding.llDisconnect.setOnClickListener(v -> hangUp());
    }

    private void hangUp() {
        // Offline taps only show the snackbar, send nothing and leave apiStatus unchanged.
        if (!BrabeNixApp.getInstance().isNetworkAvailable()) {
            Snackbar.make(binding.tvCallerName, "No Internet Connection.", Snackbar.LENGTH_LONG).show();
            return;
        }
        apiStatus.setValue(Status.LOADING);
        // true: the call had been taken, where the reject on the ringing screen sends false.
        BrabeNixApp.getInstance().getService().disconnect_notify(notificationModel.getCallfromdevicetoken(),
                notificationModel.getRoomname(), true).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // SUCCESS is set for any HTTP answer, including error codes; only a transport
                // failure in onFailure sets ERROR.
                apiStatus.setValue(Status.SUCCESS);
                if (response.code() == 200) {
                    // A stored AuthToken counts as signed in and leads home; without one the user
                    // goes to login.
                    Intent intent = new Intent(Video_Activity.this, SharedPrefHelper.getPref("AuthToken", null) != null
                            ? HomeScreenActivity.class : LoginActivity.class);
                    // NEW_TASK with CLEAR_TASK drops every earlier screen, and finishAffinity
                    // closes this one, so back cannot return to the finished call.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finishAffinity();
                } else {
                    // Kept when the body is not JSON, has no "Message" or the code is not 400.
                    // Example: a 400 with {"Message":"Room closed"} shows "Room closed", while a
                    // 500 with the same body shows this text.
                    String message = "Error in ending video call. Please try again.";
                    try {
                        // An HTML error page makes parsing throw; the catch keeps the default
                        // message.
                        JsonObject errorObj = new JsonParser().parse(response.errorBody().string()).getAsJsonObject();
                        if (response.code() == 400 && errorObj.has("Message")) {
                            message = errorObj.get("Message").getAsString();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Toast.makeText(Video_Activity.this, message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                apiStatus.setValue(Status.ERROR);
                Toast.makeText(Video_Activity.this, "Error in ending video call. Please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
