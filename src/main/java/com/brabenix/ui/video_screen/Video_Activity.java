package com.brabenix.ui.video_screen;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.brabenix.BrabeNixApp;
import com.brabenix.R;
import com.brabenix.databinding.ActivityVideoBinding;
import com.brabenix.model.NotificationModel;
import com.brabenix.ui.home_screen.HomeScreenActivity;
import com.brabenix.ui.login.LoginActivity;
import com.brabenix.utils.SharedPrefHelper;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The taken call. It shows who is calling and the room; no video is streamed here. Hanging up tells
 * the caller's device through the API and leaves for home or login.
 */
public class Video_Activity extends AppCompatActivity {
    private ActivityVideoBinding binding;
    private String CallFromDeviceToken;
    private String roomName;
    private String name;
    private NotificationModel notificationModel;
    private ProgressDialog mProgressDialog;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_);
        intent = getIntent();
        if (intent.hasExtra("notification_model")) {
            notificationModel = intent.getParcelableExtra("notification_model");
            CallFromDeviceToken = notificationModel.getCallfromdevicetoken();
            roomName = notificationModel.getRoomname();
            name = notificationModel.getCallfrom();
        }

        binding.tvCallerName.setText(name);
        binding.tvRoomName.setText("Room: " + roomName);

        binding.llDisconnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifiyOtherParticipant();
            }
        });
    }

    private void notifiyOtherParticipant() {
        if (!BrabeNixApp.getInstance().isNetworkAvailable()) {
            Snackbar.make(binding.tvCallerName, "No Internet Connection.", Snackbar.LENGTH_LONG).show();
            return;
        } else {
            mProgressDialog = new ProgressDialog(Video_Activity.this, R.style.ProgressDialogStyle);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setMessage("Ending Call...");
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setCancelable(false);
            if (!mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        }
        // true: the call had been taken, where the reject on the ringing screen sends false.
        BrabeNixApp.getInstance().getService().disconnect_notify(CallFromDeviceToken, roomName, true).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                dismiss_progressdialog();

                if (response.code() == 200) {
                    response.body().getAsJsonObject().get("Success").getAsBoolean();
                    if (SharedPrefHelper.getPref("AuthToken", null) != null) {
                        Intent intentreceiver = new Intent(Video_Activity.this, HomeScreenActivity.class);
                        intentreceiver.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intentreceiver);
                        finishAffinity();
                    } else {
                        Intent intentreceiver = new Intent(Video_Activity.this, LoginActivity.class);
                        intentreceiver.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intentreceiver);
                        finishAffinity();
                    }

                } else if (response.code() == 400) {
                    JsonParser parser = new JsonParser();
                    JsonObject errorObj = null;
                    try {
                        errorObj = parser.parse(response.errorBody().string()).getAsJsonObject();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (errorObj != null && errorObj.has("Message")) {
                        Toast.makeText(BrabeNixApp.getAppContext(), errorObj.get("Message").getAsString(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(Video_Activity.this, "Error in ending video call. Please try again.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(Video_Activity.this, "Error in ending video call. Please try again.", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                dismiss_progressdialog();
                Toast.makeText(Video_Activity.this, "Error in ending video call. Please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void dismiss_progressdialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }
}
