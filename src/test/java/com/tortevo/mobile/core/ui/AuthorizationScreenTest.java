/*
 * Both tests sign in, open the dashboard through Robolectric and wait on asynchronous results with
 * waitUntil. The first test breaks the session on the backend before opening the screen. The
 * second goes through the side menu and its confirmation dialog to sign out. Each then checks the
 * authentication flag, the next started activity and the toast shown.
 */
package com.tortevo.mobile.core.ui;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.tortevo.mobile.AppTestCase;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.AuthenticationBundleConfigurator;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.dashboard.ui.Dashboard1Activity;
import com.tortevo.mobile.dashboard.ui.DashboardActivity;
import com.tortevo.mobile.login.ui.LoginActivity;
import com.tortevo.mobile.start.ui.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A screen of a signed-in member (BaseAuthorizationActivity: the dashboard) with the
 * AuthorizationPresenter that ActivityComponent injects: when the session is lost for good (the
 * backend no longer knows it and the stored password no longer signs in) the member is told and
 * sent to the sign-in screen with the last login; signing out leads to the welcome screen.
 */
public class AuthorizationScreenTest extends AppTestCase {

    /**
     * Bob's member uuid in the backend store, used to change his stored password there.
     */
    private static final String BOB = "22222222-0000-4000-8000-000000000002";

    private static Dashboard1Activity openDashboard() {
        Intent intent = DashboardActivity.createIntent(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(Dashboard1Activity.class, intent).setup().get();
    }

    @Test
    public void aLostSessionSendsTheMemberToSignInAgain() throws Exception {
        signIn("bob@example.com", "Secret#42");
        // Removing every session makes the backend forget the current one. Changing the password
        // makes re-signing in with the stored one fail. Both are needed for the session to be lost
        // for good.
        backend.store().remove("sessions", s -> true);
        backend.store().member(BOB).put("password", "Changed#1");

        Dashboard1Activity activity = openDashboard();
        // Waits for both the cleared authentication and a started activity, since each happens
        // asynchronously after the screen opens.
        waitUntil(() -> !TortevoApplication.getInstance().isAuthenticated()
                && shadowOf(activity).peekNextStartedActivity() != null);

        assertTrue(ShadowToast.showedToast(activity.getString(R.string.error_not_authorized)));
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The sign-in intent's extras carry Bob's login as the last used one.
        assertEquals("bob@example.com", AuthenticationBundleConfigurator.from(login.getExtras()).getLastUsedXid());
    }

    @Test
    public void signingOutLeadsToTheWelcomeScreen() throws Exception {
        signIn("alice@example.com", "Passw0rd!");
        Dashboard1Activity activity = openDashboard();
        RecyclerView tiles = (RecyclerView) activity.findViewById(R.id.recyclerView);
        // Each poll runs the main looper 50 ms ahead so delayed posts get through. Tiles in the
        // grid mark the dashboard as loaded before the menu is used.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return tiles.getAdapter().getItemCount() > 0;
        });
        ListView menu = (ListView) activity.findViewById(R.id.dashboard_side_menu);
        // The sign-out entry is taken to be the last item of the side menu.
        int signOut = menu.getAdapter().getCount() - 1;
        menu.performItemClick(menu.getAdapter().getView(signOut, null, menu), signOut, signOut);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Positive button of the confirmation dialog clicked above. Sign-out goes on
        // asynchronously until the activity finishes.
        waitUntil(() -> activity.isFinishing());

        assertFalse(TortevoApplication.getInstance().isAuthenticated());
        Intent welcome = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), welcome.getComponent().getClassName());
        // No toast at all, unlike the lost session, which shows the not-authorized message.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
