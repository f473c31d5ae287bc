/*
 * Turns push payloads into notifications: showNotification drops payloads without "alert" text,
 * builds a notification titled with the app's label, and attaches a tap intent from
 * createLaunchIntent. That intent comes from the hook set by setNotificationLaunchIntent when
 * there is one, else from the recipient class set on ETPush, else from the app's launcher
 * activity.
 */
package com.exacttarget.etpushsdk;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.exacttarget.etpushsdk.util.Logger;

/**
 * Shows received push messages as notifications and decides what a tap on one opens.
 */
public final class ETNotifications {

    private static final String TAG = "~!ETNotifications";

    /**
     * Makes the intent a tapped notification opens, from the message's payload.
     */
    public interface NotificationLaunchIntent {
        Intent setupLaunchIntent(Context context, Bundle payload);
    }

    /**
     * Static, so the hook applies to the whole process; null means the fallbacks in
     * createLaunchIntent are used.
     */
    private static NotificationLaunchIntent launchIntent = null;

    private ETNotifications() {
    }

    public static void setNotificationLaunchIntent(NotificationLaunchIntent notificationLaunchIntent) {
        launchIntent = notificationLaunchIntent;
    }

    /**
     * Posts a notification with the payload's "alert" text; payloads without one are ignored.
     */
    static void showNotification(Context context, Bundle payload) {
        String alert = payload.getString("alert");
        if (TextUtils.isEmpty(alert)) {
            Logger.debug(TAG, "Push message without alert ignored.");
            return;
        }
        Intent intent = createLaunchIntent(context, payload);
        // Masking the sign bit keeps the id non-negative; it is also the PendingIntent request
        // code, so notifications from different milliseconds get separate pending intents, while
        // two in the same millisecond share an id and the later replaces the earlier.
        int notificationId = (int) (System.currentTimeMillis() & 0x7fffffff);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText(alert)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(alert))
                .setAutoCancel(true);
        // Without an intent the notification is still posted, just with no tap action.
        if (intent != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(notificationId, builder.build());
    }

    private static Intent createLaunchIntent(Context context, Bundle payload) {
        if (launchIntent != null) {
            // The hook's intent is returned as given; only the fallback intents get the payload
            // extras added below.
            return launchIntent.setupLaunchIntent(context, payload);
        }
        Class<?> recipient = null;
        // getInstance throws when the SDK was not configured; that is logged and the launcher
        // intent is used instead.
        try {
            recipient = ETPush.getInstance().getNotificationRecipientClass();
        } catch (ETException e) {
            Logger.debug(TAG, e.getMessage(), e);
        }
        Intent intent = recipient != null
                ? new Intent(context, recipient)
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // getLaunchIntentForPackage returns null for an app with no launcher activity, which
        // leaves the notification without a tap action.
        if (intent != null) {
            intent.putExtras(payload);
        }
        return intent;
    }
}
