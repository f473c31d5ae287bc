package com.tortevo.mobile.migration;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.tortevo.backend.Json;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.migration.club_migration.ClubMigrationActivity;
import com.tortevo.mobile.register.RegisterTestCase;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A member whose home club has to change (the backend answers the xID sign-in with a 300 that
 * names the move, and the sign-in screen opens the migration screen for it) picks the new club and
 * is signed in again there.
 */
public class ClubMigrationActivityTest extends RegisterTestCase {

    /**
     * The club picked below. The test expects both the backend's record and the stored credentials
     * to end up with this uuid as the home club.
     */
    private static final String RIVERSIDE = "11111111-0000-4000-8000-000000000002";

    @BeforeClass
    public static void brandWithXidSignIn() {
        // With standardized flows off, the welcome screen signs in by login number and PIN. On
        // that sign-in the backend answers with the 300 that opens the migration screen.
        brandFeatures().put("standardizedFlows", false);
    }

    @Test
    public void memberMovesToTheClubTheyPick() throws Exception {
        // The backend marks Gus for a move to another club: the sign-in opens the migration screen.
        ClubMigrationActivity migration = Robolectric.buildActivity(ClubMigrationActivity.class,
                signInFromWelcomeScreen("5550007", "2468", ClubMigrationActivity.class)).setup().get();
        TortevoApplication app = TortevoApplication.getInstance();
        // The member stays signed out until the move is saved.
        assertFalse(app.isAuthenticated());
        RadioGroup clubs = (RadioGroup) migration.findViewById(R.id.club_group);
        assertEquals(3, clubs.getChildCount());
        Toolbar toolbar = (Toolbar) migration.findViewById(R.id.toolbar);
        MenuItem save = toolbar.getMenu().findItem(R.id.menu_save);
        // Nothing to save until a club is picked.
        assertFalse(save.isVisible());

        // The club is found by its label rather than its position. If no label holds "Riverside",
        // riverside stays null and the test fails at the setChecked call below.
        RadioButton riverside = null;
        for (int i = 0; i < clubs.getChildCount(); i++) {
            RadioButton club = (RadioButton) clubs.getChildAt(i);
            if (club.getText().toString().contains("Riverside")) {
                riverside = club;
            }
        }
        riverside.setChecked(true);
        assertTrue(save.isVisible());
        toolbar.getMenu().performIdentifierAction(R.id.menu_save, 0);

        // Saving runs in the background: first the backend stores the new home club, then the
        // app's credentials follow.
        waitUntil(() -> RIVERSIDE.equals(Json.text(store().memberByLogin("5550007"), "homeClubUuid")));
        waitUntil(() -> RIVERSIDE.equals(app.getLastUsedUserCredentials().getHomeClubUuid()));
        assertTrue(app.isAuthenticated());
        // Once signed in again, the screen moves on to another one.
        waitUntil(() -> Shadows.shadowOf(migration).peekNextStartedActivity() != null);
    }
}
