/*
 * Tests the welcome screen's ways on, each checked through the intent it starts. Join must start
 * an intent with the same component and extras as the one the registration flow factory builds.
 * For a member already signed in, once the main looper has run one second ahead, the start screen
 * opens the dashboard and finishes. The third test turns on the brand's email lookup in the
 * backend store and follows the lookup screen, with the email filled and the box checked, to
 * sign-in. It turns the flag back off in a finally block.
 */
package com.tortevo.mobile.start;

import android.content.Intent;
import android.support.v7.view.menu.ActionMenuItemView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.AuthenticationBundleConfigurator;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.dashboard.ui.DashboardActivity;
import com.tortevo.mobile.login.AuthTestCase;
import com.tortevo.mobile.login.ui.LoginActivity;
import com.tortevo.mobile.register.model.RegisterFlowFactory;
import com.tortevo.mobile.start.ui.LookupByEmailActivity;
import com.tortevo.mobile.start.ui.StartActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The welcome screen's choices: join opens the brand's registration flow (guest mode is off for
 * this brand, so its button stays hidden); a member already signed in goes on to the dashboard
 * after the splash; with the brand's email lookup on, an existing member's email leads to sign-in.
 */
public class StartActivityButtonsTest extends AuthTestCase {

    @Test
    public void joinOpensTheRegistrationFlow() {
        StartActivity activity = launch(StartActivity.class, StartActivity.createIntent(TortevoApplication.getInstance(), true));
        waitUntil(() -> activity.findViewById(R.id.start_sign_up_button).isShown());
        // GONE rather than INVISIBLE: the hidden guest button takes no space.
        assertEquals(View.GONE, activity.findViewById(R.id.bt_guest_mode).getVisibility());

        activity.findViewById(R.id.start_sign_up_button).performClick();
        Intent expected = RegisterFlowFactory.createRegisterIntent(activity);
        Intent next = nextStarted(activity);
        assertEquals(expected.getComponent(), next.getComponent());
        // Each extra of the expected intent is compared by key, with the key as the assert
        // message; extras found only in the started intent are not checked.
        for (String key : expected.getExtras().keySet()) {
            assertEquals(key, expected.getExtras().get(key), next.getExtras().get(key));
        }
    }

    @Test
    public void signedInMemberGoesToTheDashboard() throws Exception {
        signIn("bob@example.com", "Secret#42");
        StartActivity activity = launch(StartActivity.class, StartActivity.createIntent(TortevoApplication.getInstance(), false));
        // Runs the main looper one second ahead so work posted with a delay, such as the splash,
        // is done before the started intent is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(DashboardActivity.createIntent(activity).getComponent(), nextStarted(activity).getComponent());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void existingMemberLooksUpTheEmailAndGoesOnToSignIn() throws Exception {
        ObjectNode features = (ObjectNode) backendStore().object("brand").get("features");
        synchronized (backendStore()) {
            // The flag is set in the brand's stored JSON in place, under the store's monitor, so
            // the app finds it on its next read of the brand.
            features.put("lookupByEmailInterstitial", true);
        }
        try {
            StartActivity start = launch(StartActivity.class, StartActivity.createIntent(TortevoApplication.getInstance(), true));
            waitUntil(() -> start.findViewById(R.id.start_existing_club_member_button).isShown());
            start.findViewById(R.id.start_existing_club_member_button).performClick();
            Intent lookupIntent = nextStarted(start);
            assertEquals(LookupByEmailActivity.class.getName(), lookupIntent.getComponent().getClassName());
            LookupByEmailActivity lookup = launch(LookupByEmailActivity.class, lookupIntent);

            find(lookup.getWindow().getDecorView(), AutoCompleteTextView.class).setText("alice@example.com");
            ((CheckBox) lookup.findViewById(R.id.form_checkbox)).setChecked(true);
            // The action bar's "Continue": the way on that the screen offers.
            waitUntil(() -> find(lookup.getWindow().getDecorView(), ActionMenuItemView.class) != null);
            ActionMenuItemView next = find(lookup.getWindow().getDecorView(), ActionMenuItemView.class);
            // The label is checked before clicking, so the test fails if a different menu item is
            // found first.
            assertEquals("Continue", next.getText().toString());
            next.performClick();

            Intent login = nextStarted(lookup);
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
            // The email arrives prefilled in the login extras and is flagged as coming from the
            // lookup.
            AuthenticationBundleConfigurator extras = AuthenticationBundleConfigurator.from(login.getExtras());
            assertEquals("alice@example.com", extras.getPrefilledText());
            assertTrue(extras.isFromLookupByEmail());
        } finally {
            // The flag is reset even when an assert fails, so later tests using the same store see
            // lookup off.
            synchronized (backendStore()) {
                features.put("lookupByEmailInterstitial", false);
            }
        }
    }
}
