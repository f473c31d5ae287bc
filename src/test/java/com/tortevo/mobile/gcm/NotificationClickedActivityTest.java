/*
 * Checks what a tap on a shown push notification does. The test signs in, delivers a message,
 * takes the notification's content intent and builds NotificationClickedActivity from it. It then
 * checks the stored notification's read flag, the screen started next and that the activity
 * finishes.
 */
package com.tortevo.mobile.gcm;

import android.app.PendingIntent;
import android.content.Intent;

import com.tortevo.mobile.gcm.ui.NotificationClickedActivity;
import com.tortevo.mobile.login.ui.LoginActivity;
import com.tortevo.mobile.notificationcenter.dao.NotificationsDAO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A tap on a shown push: marked read, then the sign-in flow with the push's feature. */
public class NotificationClickedActivityTest extends GcmTestCase {

    @Test
    public void aTapOnThePushMarksItReadAndOpensItsFeatureThroughSignIn() throws Exception {
        signIn("alice@example.com", "Passw0rd!");
        deliver(message("push-5", "New deals are in", "deals"));

        PendingIntent tap = shown().get(0).contentIntent;
        // The shadow gives the Intent wrapped inside the PendingIntent, so the activity is built
        // from exactly what the tap would send.
        Intent clicked = shadowOf(tap).getSavedIntent();
        assertEquals(NotificationClickedActivity.class.getName(), clicked.getComponent().getClassName());
        NotificationClickedActivity activity = Robolectric.buildActivity(NotificationClickedActivity.class, clicked).setup().get();

        // The notification is read back through a new DAO for the same account, by the id given in
        // the delivered message.
        assertTrue(new NotificationsDAO(RuntimeEnvironment.getApplication(), ALICE).get("push-5", ALICE).isRead());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The feature named in the delivered message is carried on to the sign-in screen as an
        // extra.
        assertEquals("deals", next.getStringExtra("EXTRA_FEATURE_NAME"));
        assertTrue(activity.isFinishing());
    }
}
