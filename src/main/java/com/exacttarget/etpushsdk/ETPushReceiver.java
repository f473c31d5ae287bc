package com.exacttarget.etpushsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.exacttarget.etpushsdk.Alarms.AlarmType;
import com.exacttarget.etpushsdk.util.Logger;

/**
 * Receives the SDK's alarms (see {@link ETAlarmManager}) and push messages carrying an "alert".
 */
public class ETPushReceiver extends BroadcastReceiver {

    private static final String TAG = "~!ETPushReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The SDK's own alarms carry this extra. They are handled first so that an alarm intent is
        // never shown as a notification.
        String sendType = intent.getStringExtra("et_send_type_extra");
        if (sendType != null) {
            Logger.debug(TAG, "Alarm received: " + sendType);
            if (AlarmType.GCM_REGISTRATION.getConfig().extra.equals(sendType)) {
                // retry the Google Play Services check that scheduled this alarm
                GooglePlayServicesVerifier.verifyGooglePlayServices(context);
            }
            return;
        }
        Bundle extras = intent.getExtras();
        // getExtras is null for an intent without extras. showNotification still drops an empty
        // alert.
        if (extras != null && extras.containsKey("alert")) {
            ETNotifications.showNotification(context, extras);
        }
    }
}
