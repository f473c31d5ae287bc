/*
 * Delivers push messages through deliver and reads the status-bar notifications through shown. A
 * push for the signed-in member is shown and stored unread with its feature name. Pushes for
 * another member, or with empty text and no fallback, produce no notification.
 */
package com.tortevo.mobile.gcm;

import android.app.Notification;

import com.tortevo.mobile.notificationcenter.dao.NotificationsDAO;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push messages: shown in the status bar and kept for the notification center. */
public class GcmIntentServiceTest extends GcmTestCase {

    @Test
    public void aPushIsShownAndKeptForTheNotificationCenter() throws Exception {
        signIn("alice@example.com", "Passw0rd!");

        deliver(message("push-1", "Your spin class starts in an hour", "findAClass"));

        assertEquals(1, shown().size());
        Notification notification = shown().get(0);
        assertEquals("Your spin class starts in an hour", shadowOf(notification).getContentText().toString());
        NotificationsDAO dao = new NotificationsDAO(RuntimeEnvironment.getApplication(), ALICE);
        // Looked up by message id and member; a delivered push starts out unread.
        assertFalse(dao.get("push-1", ALICE).isRead());
        assertEquals("findAClass", dao.get("push-1", ALICE).getFeatureName());
    }

    @Test
    public void pushesForAnotherMemberOrWithoutTextAreDropped() throws Exception {
        signIn("alice@example.com", "Passw0rd!");

        deliver(message("push-2", "Bob's class moved", "findAClass").putExtra("user", BOB));
        deliver(message("push-3", "", "deals"));
        // Neither push is shown: one names another member, the other has empty text.
        assertTrue(shown().isEmpty());

        // Without "message", the "default" text is shown.
        deliver(message("push-4", "", "deals").putExtra("default", "Deals of the week").putExtra("user", ALICE));
        // Exactly one, because the two earlier pushes added none.
        assertEquals(1, shown().size());
        assertEquals("Deals of the week", shadowOf(shown().get(0)).getContentText().toString());
    }
}
