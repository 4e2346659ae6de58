package com.brabenix;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.brabenix.model.NotificationModel;
import com.brabenix.ui.video_screen.VideoAcceptRejectActivity;
import com.brabenix.utils.SharedPrefHelper;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * Receives the push messages of video calls. The data keys are named after NotificationModel's
 * fields (callfrom, callto, roomname, callfromtoken, calltotoken, callfromdevicetoken,
 * calltodevicetoken). A message with a calltotoken, the token this device joins the room with, is
 * an incoming call; one without it is the caller cancelling the call.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private String TAG = "MyFirebaseMsgService";

    /**
     * LoginViewModel sends the stored token with the next login, so the server can reach this
     * device.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.e(TAG, "onNewToken: " + token);
        SharedPrefHelper.putPref("device_token", token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Map<String, String> data = remoteMessage.getData();
        Log.e(TAG, "onMessageReceived: " + data);

        NotificationModel notificationModel = new NotificationModel();
        notificationModel.setCallfrom(data.get("callfrom"));
        notificationModel.setCallto(data.get("callto"));
        notificationModel.setRoomname(data.get("roomname"));
        notificationModel.setCallfromtoken(data.get("callfromtoken"));
        notificationModel.setCalltotoken(data.get("calltotoken"));
        notificationModel.setCallfromdevicetoken(data.get("callfromdevicetoken"));
        notificationModel.setCalltodevicetoken(data.get("calltodevicetoken"));
        // A stored AuthToken means the call can be taken without signing in first.
        notificationModel.setAlreadyLogin(SharedPrefHelper.getPref("AuthToken", null) != null);

        if (TextUtils.isEmpty(notificationModel.getCalltotoken())) {
            // The caller cancelled: the ringing screen listens for this broadcast.
            Intent cancelIntent = new Intent("silent_notification");
            cancelIntent.putExtra("notification_model", notificationModel);
            sendBroadcast(cancelIntent);
        } else {
            Intent callIntent = new Intent(this, VideoAcceptRejectActivity.class);
            callIntent.putExtra("notification_model", notificationModel);
            // Started from a service, so the activity needs a task of its own.
            callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(callIntent);
        }
    }
}
