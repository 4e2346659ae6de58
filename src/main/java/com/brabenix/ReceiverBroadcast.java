/*
 * Receives a broadcast, logs a fixed marker at error level, and reads a NotificationModel from the
 * intent's "notification_model" parcelable extra.
 */
package com.brabenix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.brabenix.model.NotificationModel;

public class ReceiverBroadcast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
       Log.e("checking","******receiver******");
        final NotificationModel notificationModel = intent.getParcelableExtra("notification_model");
    }
}
