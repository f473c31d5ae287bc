package com.tortevo.mobile.gcm;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.tortevo.mobile.dashboard.DashboardTestCase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Base of the push tests: a GCM message delivered to the app as the system delivers it. */
public abstract class GcmTestCase extends DashboardTestCase {

    /**
     * Member uuids as the backend's data holds them, shared by the push tests.
     */
    protected static final String ALICE = "22222222-0000-4000-8000-000000000001";
    protected static final String BOB = "22222222-0000-4000-8000-000000000002";

    protected static Intent message(String id, String text, String feature) {
        // The action the app's GCM receiver listens for. setPackage keeps the broadcast to this
        // app's receivers.
        return new Intent("com.google.android.c2dm.intent.RECEIVE")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("messageId", id)
                .putExtra("message", text)
                .putExtra("feature", feature);
    }

    /**
     * Broadcasts the message to the app's receiver, runs the service it starts, and waits until
     * the service is done with it.
     */
    protected static void deliver(Intent message) {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(message);
        // Robolectric records a started service without running it, so the start intent is taken
        // here and the service is built by hand.
        waitUntil(() -> shadowOf(app).peekNextStartedService() != null);
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(GcmIntentService.class.getName(), service.getComponent().getClassName());
        // flags 0, startId 1.
        GcmIntentService running = Robolectric.buildService(GcmIntentService.class, service).create().startCommand(0, 1).get();
        // The service may finish its work on another thread. Assertions are only valid once it has
        // called stopSelf.
        waitUntil(() -> shadowOf(running).isStoppedBySelf());
    }

    /** The notifications the app shows in the status bar. */
    protected static List<Notification> shown() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // All notifications posted through the manager so far.
        return shadowOf(manager).getAllNotifications();
    }
}
