package com.tortevo.mobile.guest_mode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.backend.Store;
import com.tortevo.mobile.R;
import com.tortevo.mobile.app_tour.InAppTourActivity;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.dashboard.DashboardTestCase;
import com.tortevo.mobile.dashboard.ui.Dashboard1Activity;
import com.tortevo.mobile.guest_mode.task.GuestLoginTask;
import com.tortevo.mobile.start.ui.StartActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tests of the guest mode screens, which a guest reaches after the start screen's guest sign-in. */
abstract class GuestModeTestCase extends DashboardTestCase {

    static void signInAsGuest() throws Exception {
        // The guest login runs to its end before the credentials are checked.
        TortevoApplication.getInstance().postTaskSync(new GuestLoginTask(null));
        assertTrue(TortevoApplication.getInstance().getLastUsedUserCredentials().isGuestUser());
    }

    /**
     * A new user of a brand with guest mode on: the launcher screen's guest button, the tour of the
     * first sign-in, then the dashboard it leads into, with its tiles laid out.
     */
    static Dashboard1Activity guestDashboardFromStart() {
        Store store = store();
        // Guest mode is switched on under the store's lock, before the start screen is built, so
        // its guest button can show.
        synchronized (store) {
            ((ObjectNode) store.object("brand").get("features")).put("guestMode", true);
        }
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        waitUntil(() -> start.findViewById(R.id.bt_guest_mode).isShown());
        start.findViewById(R.id.bt_guest_mode).performClick();

        Intent tour = nextStarted(start);
        // A first sign-in leads to the tour, not straight to the dashboard.
        assertEquals(InAppTourActivity.class.getName(), tour.getComponent().getClassName());
        InAppTourActivity tourScreen = Robolectric.buildActivity(InAppTourActivity.class, tour).setup().get();
        // Skipping the tour is what starts the dashboard.
        tourScreen.findViewById(R.id.inapptour_skip).performClick();
        Dashboard1Activity dashboard = Robolectric.buildActivity(Dashboard1Activity.class, nextStarted(tourScreen)).setup().get();
        RecyclerView tiles = (RecyclerView) dashboard.findViewById(R.id.recyclerView);
        // nextFrames() comes first so each poll lays out a frame; the tiles then count as laid out
        // once the adapter has items and the list has child views.
        waitUntil(() -> nextFrames() && tiles.getAdapter().getItemCount() > 0 && tiles.getChildCount() > 0);
        return dashboard;
    }

    /** Waits for the next screen the activity starts, and takes it. */
    static Intent nextStarted(Activity activity) {
        // Peeking waits without taking, and getting takes the intent, so the next call sees the
        // screen started after it.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }
}
