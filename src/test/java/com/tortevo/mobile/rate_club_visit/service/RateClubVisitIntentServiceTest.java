/*
 * Follows the rating reminder from the check-in screen to the posted notification. Opening the
 * check-in screen schedules an alarm. The test reads the intent saved in that alarm and hands it
 * straight to the service. Before the service runs, the stored check-in time is moved two hours
 * back, so the reminder is due. The message carried as EXTRA_MESSAGE must then appear both as the
 * system notification's text and as the only stored notification of the member.
 */
package com.tortevo.mobile.rate_club_visit.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;

import com.tortevo.mobile.chekin.model.CheckInDisplayInfo;
import com.tortevo.mobile.notificationcenter.dao.NotificationsDAO;
import com.tortevo.mobile.rate_club_visit.ClubsTestCase;
import com.tortevo.mobile.rate_club_visit.RateClubVisitTestSupport;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The reminder to rate the visit: showing the barcode at the club sets an alarm, which this
 * service turns into a stored and shown notification.
 */
public class RateClubVisitIntentServiceTest extends ClubsTestCase {

    @Test
    public void theCheckInReminderBecomesANotification() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The activity class comes from the component of the check-in feature intent; it is loaded
        // by name and narrowed to Activity.
        ActivityController<?> checkIn = Robolectric.buildActivity(
                Class.forName(featureIntent("checkIn").getComponent().getClassName()).asSubclass(android.app.Activity.class),
                featureIntent("checkIn")).setup();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        waitUntil(() -> alarms.peekNextScheduledAlarm() != null);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // Time left until the alarm fires: an alarm set two hours ahead 3 s ago gives 7197000 ms,
        // which is inside the range of more than 119 minutes and at most two hours.
        long delay = alarm.getTriggerAtMs() - System.currentTimeMillis();
        assertTrue(delay > TimeUnit.MINUTES.toMillis(119) && delay <= TimeUnit.HOURS.toMillis(2));
        // The intent inside the alarm's PendingIntent; the service handles this intent.
        Intent reminder = shadowOf(alarm.operation).getSavedIntent();

        // The member leaves the app; two hours later the alarm goes off.
        checkIn.pause().stop().destroy();
        // Tells the app its UI is hidden, as happens when the member leaves it.
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        CheckInDisplayInfo shown = RateClubVisitTestSupport.checkInDisplay(ALICE_UUID).get();
        // Sets the check-in to two hours before the stored display time, so the full two hours
        // have passed when the service checks.
        RateClubVisitTestSupport.checkedInAt(ALICE_UUID, shown.checkInDisplayTime() - TimeUnit.HOURS.toMillis(2));
        RateClubVisitIntentService service = Robolectric.buildIntentService(RateClubVisitIntentService.class, reminder).create().get();
        // Calls the handler directly on the test thread instead of going through a start command.
        service.onHandleIntent(reminder);

        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        String message = reminder.getStringExtra("EXTRA_MESSAGE");
        assertEquals(message, shadowOf(posted.get(0)).getContentText().toString());
        List<com.tortevo.mobile.notificationcenter.model.Notification> stored = new NotificationsDAO(app, ALICE_UUID).getAll();
        assertEquals(1, stored.size());
        assertEquals(message, stored.get(0).getMessage());
    }
}
