package com.tortevo.mobile.guest_mode;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.dashboard.ui.Dashboard1Activity;
import com.tortevo.mobile.guest_mode.ui.LockedFeaturesActivity;
import com.tortevo.mobile.guest_pass.signup.GuestPassSignUpActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start screen's guest sign-in: the guest stays signed in on the guest dashboard, whose guest
 * pass tile leads to the guest pass sign up and whose members' features are locked.
 */
public class GuestDashboardTest extends GuestModeTestCase {

    @Test
    public void guestStaysSignedInOnTheGuestDashboard() {
        Dashboard1Activity dashboard = guestDashboardFromStart();
        // The profile refresh and the other tasks of the sign-in have ended, their events delivered.
        finishTasks();
        assertTrue(TortevoApplication.getInstance().isAuthenticated());
        assertTrue(TortevoApplication.getInstance().getLastUsedUserCredentials().isGuestUser());
        assertFalse(dashboard.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // What the dashboard opened by itself (the permissions it asks for), and no sign-in screen.
        for (Intent opened; (opened = shadowOf(dashboard).getNextStartedActivity()) != null; ) {
            assertNull(String.valueOf(opened), opened.getComponent());
        }

        tile(dashboard, "Rewards").performClick();
        assertEquals(LockedFeaturesActivity.class.getName(), nextStarted(dashboard).getComponent().getClassName());
        RecyclerView tiles = (RecyclerView) dashboard.findViewById(R.id.recyclerView);
        tiles.scrollToPosition(tiles.getAdapter().getItemCount() - 1);
        nextFrames();
        tile(dashboard, dashboard.getString(R.string.dashboard_guest_pass)).performClick();
        assertEquals(GuestPassSignUpActivity.class.getName(), nextStarted(dashboard).getComponent().getClassName());
    }
}
