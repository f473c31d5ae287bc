/*
 * Saves an incoming message to the per-user notification store and posts it as a single system
 * notification whose click opens NotificationClickedActivity for a target feature. The long
 * saveAndShowNotification overload resolves the target feature and asks
 * shouldSaveAndShowNotification whether to go on. If so, it inserts the message with
 * NotificationsDAO, shows it with the unread count through showNotification, and then resets
 * LoadNotificationsTask's recorded last execution time. Rate-club-visit messages may be turned
 * into an in-app dialog event instead. All notifications share NOTIFICATION_ID, so each new one
 * replaces the last, and cancelUnreadNotification removes it.
 */
package com.tortevo.mobile.core.util;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.usecases.IAppStateChecker;
import com.tortevo.mobile.gcm.ui.NotificationClickedActivity;
import com.tortevo.mobile.notificationcenter.dao.NotificationsDAO;
import com.tortevo.mobile.notificationcenter.tasks.LoadNotificationsTask;
import com.tortevo.mobile.rate_club_visit.task.event.ShowRateClubVisitDialogEvent;
import com.tortevo.mobile.rate_club_visit.usecases.IRateClubVisitUseCase;

import java.util.Random;

/**
 * Show and save notification utilities
 */
public class NotificationUtils {
    /**
     * Single id for every notification: each notify call with it replaces whatever is already
     * shown, and cancel with it clears it.
     */
    private static final int NOTIFICATION_ID = 1273;

    /**
     * Uses the app name as the title and stores the message with saveAsUnread false.
     */
    public static void saveAndShowNotification(@NonNull Context context, @Nullable String messageId, @NonNull String message, @Nullable String metaTrackingId, @NonNull String username, @Nullable String imageUrl) {
        saveAndShowNotification(context, messageId, context.getString(R.string.app_name), message, metaTrackingId, username, imageUrl, false);
    }

    /**
     * Same as above, but the caller decides saveAsUnread.
     */
    public static void saveAndShowNotification(@NonNull Context context, @Nullable String messageId, @NonNull String message, @Nullable String metaTrackingId, @NonNull String username, @Nullable String imageUrl, boolean saveAsUnread) {
        saveAndShowNotification(context, messageId, context.getString(R.string.app_name), message, metaTrackingId, username, imageUrl, saveAsUnread);
    }

    public static void saveAndShowNotification(@NonNull Context context, @Nullable String messageId, @NonNull String title, @NonNull String message, @Nullable String metaTrackingId, @NonNull String username, @Nullable String imageUrl, boolean saveAsUnread) {
        // Without a feature the notification targets the notification center, but is stored as received
        String targetFeature = metaTrackingId;
        if (android.text.TextUtils.isEmpty(metaTrackingId)) {
            targetFeature = Features.NOTIFICATION_CENTER.getServerCode();
        }

        // Only the intent uses targetFeature; the DAO below gets the raw metaTrackingId, which may
        // be empty.
        if (shouldSaveAndShowNotification(context, targetFeature, messageId)) {
            NotificationsDAO dao = new NotificationsDAO(context, username);

            String insertedNotificationId = dao.createForCurrentUserAndTime(messageId, message, metaTrackingId, imageUrl, saveAsUnread);
            // The count comes from querying the DAO after the insert; a count above 1 adds a
            // "multiple messages" subtext.
            showNotification(context, insertedNotificationId, title, message, targetFeature, dao.getUnread().size(), saveAsUnread);

            // Runs only after a successful save, so a skipped message leaves the load task's
            // timing untouched.
            TasksExecutor.clearTaskLastExecutionTimeLegacy(context, LoadNotificationsTask.class);
        }
    }

    /**
     * Only the rate-club-visit feature code is filtered; any other code, including the
     * notification-center fallback, returns true.
     */
    private static boolean shouldSaveAndShowNotification(@NonNull Context context, @NonNull String metaTrackingId, @NonNull String messageId) {
        boolean result = true;

        if (metaTrackingId.equals(Features.RATE_CLUB_VISIT.getServerCode())) {
            result = processRateClubVisitNotification(context, messageId);
        }

        return result;
    }

    /**
     * Outcomes: if the use case says the feature should not be shown, it returns false and nothing
     * happens. If it should be shown and the app is in the foreground, it posts
     * ShowRateClubVisitDialogEvent and returns false, so nothing is saved. If it should be shown
     * and the app is in the background, it returns true so the notification is saved and shown.
     */
    private static boolean processRateClubVisitNotification(@NonNull Context context, String messageId) {
        boolean result = false;
        IRateClubVisitUseCase useCase = TortevoApplication.getComponent().shouldShowRateClubVisitUseCase();
        IAppStateChecker appStateChecker = TortevoApplication.getComponent().appStateChecker();

        if (useCase.shouldDisplayFeature()) {
            if (!appStateChecker.isBackground()) {
                EventBusManager.getInstance().postEvent(new ShowRateClubVisitDialogEvent());
            } else {
                result = true;
            }
        }

        return result;
    }

    /**
     * Builds an auto-cancelling notification with the default notification sound, expandable big
     * text and a click intent built from id and metaTrackingId, then posts it under the shared id.
     */
    public static void showNotification(@NonNull Context context, @NonNull String id, @NonNull String title, @NonNull String message, @Nullable String metaTrackingId, int totalNumber, boolean saveAsUnread) {
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
            .setSmallIcon(R.drawable.ic_notification)
            .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
            .setContentTitle(title)
            .setContentIntent(createContentIntent(context, id, metaTrackingId, saveAsUnread))
            .setContentText(message)
            .setSound(soundUri)
            .setAutoCancel(true);

        // A count of 0 or 1 adds no subtext; for example, 3 formats the plural string with 3.
        if (totalNumber > 1) {
            builder.setSubText(context.getString(R.string.notification_multiple_messages_text, totalNumber));
        }

        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }

    public static void cancelUnreadNotification(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(NOTIFICATION_ID);
    }

    /**
     * Wraps the click intent in an activity PendingIntent that carries the stored notification id
     * and feature.
     */
    private static PendingIntent createContentIntent(@NonNull Context context, @NonNull String id, @Nullable String metaTrackingId, boolean saveAsUnread) {
        Intent notificationIntent = NotificationClickedActivity.createIntent(context, id, metaTrackingId, saveAsUnread);
        // CLEAR_TOP with SINGLE_TOP reuses an existing NotificationClickedActivity at the top and
        // closes activities above it, instead of stacking a new copy.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // PendingIntents whose intents differ only in extras are matched by request code, so a
        // random code keeps them from sharing one entry. Without it, FLAG_UPDATE_CURRENT would
        // overwrite the extras of an earlier notification's intent.
        int notificationId = new Random().nextInt(Integer.MAX_VALUE);

        return PendingIntent.getActivity(
            context,
            notificationId,
            notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
