package com.tortevo.mobile.guest_mode;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.dashboard.ui.Dashboard1Activity;
import com.tortevo.mobile.databinding.ActivitySetupGuestPassBinding;
import com.tortevo.mobile.guest_mode.ui.LockedFeaturesActivity;
import com.tortevo.mobile.guest_pass.GuestTestCase;
import com.tortevo.mobile.guest_pass.setup.SetupGuestPassActivity;
import com.tortevo.mobile.guest_pass.setup.SetupGuestPassActivityTest;
import com.tortevo.mobile.guest_pass.signup.GuestPassSignUpActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
            // An intent without a component is allowed; an app screen would have one and fail
            // here, with the intent as the message.
            assertNull(String.valueOf(opened), opened.getComponent());
        }

        tile(dashboard, "Rewards").performClick();
        // Rewards is locked for a guest, so its tile opens the locked features screen.
        assertEquals(LockedFeaturesActivity.class.getName(), nextStarted(dashboard).getComponent().getClassName());
        RecyclerView tiles = (RecyclerView) dashboard.findViewById(R.id.recyclerView);
        // The guest pass tile is the last, so the list is scrolled to its end and a frame run
        // before the tile is looked up.
        tiles.scrollToPosition(tiles.getAdapter().getItemCount() - 1);
        nextFrames();
        tile(dashboard, dashboard.getString(R.string.dashboard_guest_pass)).performClick();
        assertEquals(GuestPassSignUpActivity.class.getName(), nextStarted(dashboard).getComponent().getClassName());
    }

    /**
     * The guest pass tile of the guest dashboard (whose stats loaded first) opens the sign-up: the
     * new member gets the pass of the club and first visit chosen on the form.
     */
    @Test
    public void guestSignsUpFromTheGuestPassTileAndGetsThePassChosen() {
        Dashboard1Activity dashboard = guestDashboardFromStart();
        finishAppWork();
        String guest = TortevoApplication.getInstance().getLastUsedUserCredentials().getUuid();
        // The guest sign-in itself already gave the guest a pass.
        assertNotNull(store().find("guestPasses", "memberUuid", guest));
        RecyclerView tiles = (RecyclerView) dashboard.findViewById(R.id.recyclerView);
        tiles.scrollToPosition(tiles.getAdapter().getItemCount() - 1);
        nextFrames();
        tile(dashboard, dashboard.getString(R.string.dashboard_guest_pass)).performClick();
        SetupGuestPassActivity signUp = GuestTestCase.chooseClub(
                Robolectric.buildActivity(GuestPassSignUpActivity.class, nextStarted(dashboard)).setup(), "Tortevo Riverside");
        ActivitySetupGuestPassBinding form = SetupGuestPassActivityTest.form(signUp);
        form.firstNameContainer.entry.setText("Gwen");
        form.lastNameContainer.entry.setText("Guest");
        form.emailContainer.entry.setText("gwen@example.com");
        // The phone is entered as digits only.
        form.phoneContainer.phoneField.setText("2175550199");
        form.passwordContainer.entry.setText("Guest#2024");
        // The first visit picked on the form, compared with the stored pass below.
        String firstVisit = SetupGuestPassActivityTest.pickFirstVisit(signUp);
        form.guestPassSubmit.performClick();
        finishAppWork();

        // On failure the message lists every text of the latest dialog.
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString(),
                dialogShows(signUp.getString(R.string.guest_pass_add_to_calendar_dialog_body)));
        String member = store().memberByLogin("gwen@example.com").path("uuid").asText();
        ObjectNode pass = store().find("guestPasses", "memberUuid", member);
        // The uuid of the club chosen on the form, Tortevo Riverside.
        assertEquals("11111111-0000-4000-8000-000000000002", pass.path("clubUuid").asText());
        assertEquals(firstVisit, pass.path("firstVisit").asText());
    }
}
