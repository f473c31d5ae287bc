/*
 * Robolectric tests that sign a member in against the test backend, launch the dashboard through
 * DashboardActivity.createIntent and wait until its tiles are laid out before asserting on tiles,
 * side menu rows, the toolbar and dialogs. They rely on helpers inherited from DashboardTestCase
 * for the backend store, sign-in, waiting and view inspection. A test that edits the shared layout
 * in the store does so inside synchronized(store) and puts it back in a finally block, so that
 * later tests see the layout they expect.
 */
package com.tortevo.mobile.dashboard;

import android.content.Intent;
import android.graphics.PorterDuffColorFilter;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.backend.Store;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.dashboard.ui.Dashboard1Activity;
import com.tortevo.mobile.dashboard.ui.DashboardActivity;
import com.tortevo.mobile.guest_mode.ui.LockedFeaturesActivity;
import com.tortevo.mobile.workouts.ui.WorkoutsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The dashboard the app opens after sign-in: the member's features from the backend's layout as
 * tiles and side menu rows.
 */
public class DashboardActivityTest extends DashboardTestCase {

    /**
     * Identifies the second member's record in the backend store.
     */
    private static final String BOB = "22222222-0000-4000-8000-000000000002";

    /**
     * The intent from createIntent must resolve to Dashboard1Activity. The wait only ends when the
     * adapter has items and the list has laid out children, so callers can find tiles right away.
     */
    private static Dashboard1Activity openDashboard() {
        Intent intent = DashboardActivity.createIntent(RuntimeEnvironment.getApplication());
        assertEquals(Dashboard1Activity.class.getName(), intent.getComponent().getClassName());
        Dashboard1Activity activity = Robolectric.buildActivity(Dashboard1Activity.class, intent).setup().get();
        RecyclerView tiles = (RecyclerView) activity.findViewById(R.id.recyclerView);
        waitUntil(() -> nextFrames() && tiles.getAdapter().getItemCount() > 0 && tiles.getChildCount() > 0);
        return activity;
    }

    @Test
    public void dashboardShowsTheMembersFeaturesAndOpensOne() throws Exception {
        signIn("alice@example.com", "Passw0rd!");
        Dashboard1Activity activity = openDashboard();

        RecyclerView tiles = (RecyclerView) activity.findViewById(R.id.recyclerView);
        // The stored layout gives 13 tiles, and the side menu has 6 rows.
        assertEquals(13, tiles.getAdapter().getItemCount());
        List<String> texts = visibleTexts(tiles);
        assertTrue(texts.toString(), texts.contains("Find a Class") && texts.contains("Workouts"));
        ListView menu = (ListView) activity.findViewById(R.id.dashboard_side_menu);
        assertEquals(6, menu.getAdapter().getCount());

        // Tapping a tile starts that feature's screen.
        tile(activity, "Workouts").performClick();
        assertEquals(WorkoutsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLayoutChangedAloneReachesTheDashboardWithTheStoredSettings() throws Exception {
        signIn("alice@example.com", "Passw0rd!");
        // The layout changes after sign-in, the feature settings do not (the backend answers 304).
        Store store = store();
        // The array is changed in place, so the backend's copy of the layout is what changes.
        ArrayNode dashboard = (ArrayNode) store.object("layout").get("dashboard");
        synchronized (store) {
            // The new tile goes in front, which pushes the former last tile to index 13.
            dashboard.insertObject(0).put("ref", "recordWorkout");
        }
        try {
            Dashboard1Activity activity = openDashboard();
            RecyclerView tiles = (RecyclerView) activity.findViewById(R.id.recyclerView);
            // 13 stored tiles plus the inserted one make 14.
            waitUntil(() -> nextFrames() && tiles.getAdapter().getItemCount() == 14);
            waitUntil(() -> nextFrames() && visibleTexts(tiles).contains(activity.getString(R.string.btn_record_workout)));

            // Index 13 is the last tile, now shifted down by the insert, and it has to be scrolled
            // into view before its text can be found.
            tiles.scrollToPosition(13);
            waitUntil(() -> nextFrames() && visibleTexts(tiles).contains("Club Radio"));
        } finally {
            synchronized (store) {
                // Removes the inserted tile again, even if an assertion failed.
                dashboard.remove(0);
            }
        }
    }

    @Test
    public void theToolbarsButtonsAndTitleShowOnIt() throws Exception {
        signIn("alice@example.com", "Passw0rd!");
        Dashboard1Activity activity = openDashboard();

        for (int id : new int[]{R.id.btn_open_drawer, R.id.btn_open_notification_center}) {
            ImageButton button = (ImageButton) activity.findViewById(id);
            assertTrue(button.isShown());
            // The icon colour is read from a PorterDuff colour filter, so each button must have
            // such a filter on its drawable.
            int icon = ((PorterDuffColorFilter) button.getDrawable().getColorFilter()).getColor();
            // The contrast of icon against background must reach 3, and a failure names the button
            // by its resource entry name.
            assertTrue(activity.getResources().getResourceEntryName(id), contrast(icon, backgroundColor(button)) >= 3);
        }
        assertTrue(readable(withText(activity.findViewById(R.id.dashboard_toolbar), activity.getString(R.string.app_name))));
    }

    @Test
    public void aFeatureLockedForTheMembershipOpensTheLockedScreen() throws Exception {
        Store store = store();
        synchronized (store) {
            // The membership type is set before sign-in, so the session is opened with it.
            store.member(BOB).put("membershipType", "Guest");
        }
        signIn("bob@example.com", "Secret#42");
        Dashboard1Activity activity = openDashboard();

        tile(activity, "Rewards").performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LockedFeaturesActivity.class.getName(), next.getComponent().getClassName());
        // The locked screen receives the key of the feature that was tapped.
        assertEquals("rewardsExtendedDashboardFirst", next.getStringExtra("EXTRA_FEATURE"));
    }

    @Test
    public void signOutAsksFirst() throws Exception {
        signIn("alice@example.com", "Passw0rd!");
        Dashboard1Activity activity = openDashboard();
        ListView menu = (ListView) activity.findViewById(R.id.dashboard_side_menu);
        // Sign-out is the last row of the side menu.
        int signOut = menu.getAdapter().getCount() - 1;

        menu.performItemClick(menu.getAdapter().getView(signOut, null, menu), signOut, signOut);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button cancels, so after the app's work is finished the member is still
        // signed in.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        finishAppWork();
        assertTrue(TortevoApplication.getInstance().isAuthenticated());

        menu.performItemClick(menu.getAdapter().getView(signOut, null, menu), signOut, signOut);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming signs the member out, and the test waits until that is done.
        waitUntil(() -> !TortevoApplication.getInstance().isAuthenticated());
        assertFalse(TortevoApplication.getInstance().isAuthenticated());
    }

    @Test
    public void anEmptyLayoutOffersTheSupportEmail() throws Exception {
        Store store = store();
        ObjectNode layout = store.object("layout");
        // The original node is kept so the finally block can put it back.
        JsonNode dashboard = layout.get("dashboard");
        synchronized (store) {
            // putArray replaces the dashboard entry with an empty array.
            layout.putArray("dashboard");
        }
        try {
            loadBrand();
            signIn("alice@example.com", "Passw0rd!");
            Intent intent = DashboardActivity.createIntent(RuntimeEnvironment.getApplication());
            Robolectric.buildActivity(Dashboard1Activity.class, intent).setup();
            // With no tiles the screen opens a dialog instead, whose text has to include the
            // support email address.
            waitUntil(() -> ShadowDialog.getLatestDialog() != null);
            String message = visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString();
            assertTrue(message, message.contains("support@tortevo.example"));
        } finally {
            synchronized (store) {
                layout.set("dashboard", dashboard);
            }
        }
    }
}
