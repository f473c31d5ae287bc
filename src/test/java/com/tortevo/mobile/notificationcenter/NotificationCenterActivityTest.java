/*
 * Tests the notification center against the local backend. open builds the screen and waits for
 * its empty-list text, which marks the first check since sign-in; newNotification then adds a row
 * to the store stamped with the store's current time, so only rows added after open count as new.
 * pullToRefresh fires the screen's refresh listener directly and waits until the list holds the
 * given number of rows. The second test reads read and seen state through NotificationsDAO and
 * checks what a tap starts for each featureName.
 */
package com.tortevo.mobile.notificationcenter;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.backend.Store;
import com.tortevo.mobile.R;
import com.tortevo.mobile.dashboard.DashboardTestCase;
import com.tortevo.mobile.deals.ui.DealsListsActivity;
import com.tortevo.mobile.notificationcenter.dao.NotificationsDAO;
import com.tortevo.mobile.notificationcenter.model.Notification;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The notification center: the member's notifications from the backend, newer than the last
 * check, and what a tap on one does.
 */
public class NotificationCenterActivityTest extends DashboardTestCase {

    /**
     * Alice's uuid, not her email: it is the exerciserUuid of the added rows and the key the DAO
     * reads by.
     */
    private static final String ALICE = "22222222-0000-4000-8000-000000000001";

    private static RecyclerView list(NotificationCenterActivity activity) {
        return (RecyclerView) activity.findViewById(R.id.recyclerView);
    }

    /** Opens the screen (the first check since sign-in) and waits for the empty list. */
    private static ActivityController<NotificationCenterActivity> open() {
        // setup creates, starts and resumes the screen; the controller is returned so a test can
        // pause and stop it later.
        ActivityController<NotificationCenterActivity> controller = Robolectric.buildActivity(NotificationCenterActivity.class,
                NotificationCenterActivity.createIntent(RuntimeEnvironment.getApplication())).setup();
        NotificationCenterActivity activity = controller.get();
        String empty = activity.getString(R.string.notification_empty_data);
        // The empty text shows the first check has finished with no rows, since the backend's
        // older notifications are left out.
        waitUntil(() -> visibleTexts(activity.getWindow().getDecorView()).contains(empty));
        return controller;
    }

    /** A notification the backend received for Alice just now. */
    private static void newNotification(String id, String message, String feature) throws Exception {
        Store store = store();
        // The row is added under the store's monitor, so code that also locks the store sees it
        // only when complete.
        synchronized (store) {
            ObjectNode n = store.table("notifications").addObject();
            // processedAt of now puts the row after the first check made in open, so the next
            // refresh includes it; featureName decides what a tap on it opens.
            n.put("id", id).put("exerciserUuid", ALICE).put("title", "News").put("message", message)
                    .put("processedAt", store.now()).put("featureName", feature).put("nearby", false);
        }
    }

    /** Pulls the list down, as a member does to refresh it, and waits for the rows. */
    private static void pullToRefresh(NotificationCenterActivity activity, int rows) throws Exception {
        SwipeRefreshLayout swipe = find(activity.getWindow().getDecorView(), SwipeRefreshLayout.class);
        // SwipeRefreshLayout offers no public way to fire its listener, so the private mListener
        // field is read by reflection and onRefresh is called without a gesture; renaming that
        // field in the support library breaks this helper.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // nextFrames runs on each poll, and the test waits until both the adapter count and the
        // list's laid-out children equal rows.
        waitUntil(() -> nextFrames() && list(activity).getAdapter().getItemCount() == rows && list(activity).getChildCount() == rows);
    }

    @Test
    public void refreshingShowsWhatTheBackendReceivedSinceTheFirstCheck() throws Exception {
        signIn("alice@example.com", "Passw0rd!");
        NotificationCenterActivity activity = open().get();
        // The backend's older notifications (from before this first check) stay out.
        assertFalse(visibleTexts(activity.getWindow().getDecorView()).toString().contains("protein bars"));

        newNotification("n-10", "Pool closed on Sunday", "clubNews");
        pullToRefresh(activity, 1);

        List<String> texts = visibleTexts(list(activity));
        assertTrue(texts.toString(), texts.contains("Pool closed on Sunday"));
        assertTrue(readable((TextView) list(activity).getChildAt(0).findViewById(R.id.notification_title)));
    }

    @Test
    public void aTapMarksTheNotificationReadAndOpensItsFeatureOrExpandsIt() throws Exception {
        signIn("alice@example.com", "Passw0rd!");
        ActivityController<NotificationCenterActivity> controller = open();
        NotificationCenterActivity activity = controller.get();
        newNotification("n-11", "Two for one smoothies", "deals");
        newNotification("n-12", "Check your notifications", "notificationCenter");
        pullToRefresh(activity, 2);
        // Reads the read and seen state the screen stores for Alice.
        NotificationsDAO dao = new NotificationsDAO(activity, ALICE);
        assertFalse(dao.get("n-11", ALICE).isRead());

        View deals = withText(list(activity), "Two for one smoothies");
        // Climbs from the text view to the list's direct child, the row view that takes the tap.
        while (deals.getParent() != list(activity)) {
            deals = (View) deals.getParent();
        }
        deals.performClick();
        Notification read = dao.get("n-11", ALICE);
        // One tap sets both read and seen.
        assertTrue(read.isRead() && read.isSeen());
        // featureName deals opens the deals list screen.
        assertEquals(DealsListsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A notification about this screen itself opens nothing.
        View self = withText(list(activity), "Check your notifications");
        while (self.getParent() != list(activity)) {
            self = (View) self.getParent();
        }
        self.performClick();
        // getNextStartedActivity removes what it returns; the deals intent was taken at the check
        // above, so null means this tap started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(dao.get("n-12", ALICE).isRead());

        // Leaving the screen marks the rest seen.
        controller.pause().stop();
        // Pausing and stopping the screen marks every remaining notification seen.
        assertTrue(dao.getUnseen().isEmpty());
    }
}
