package com.tortevo.mobile.start;

import android.content.Intent;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.dashboard.ui.DashboardActivity;
import com.tortevo.mobile.login.AuthTestCase;
import com.tortevo.mobile.register.model.RegisterFlowFactory;
import com.tortevo.mobile.start.ui.StartActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The welcome screen's choices: join opens the brand's registration flow (guest mode is off for
 * this brand, so its button stays hidden); a member already signed in goes on to the dashboard
 * after the splash.
 */
public class StartActivityButtonsTest extends AuthTestCase {

    @Test
    public void joinOpensTheRegistrationFlow() {
        StartActivity activity = launch(StartActivity.class, StartActivity.createIntent(TortevoApplication.getInstance(), true));
        waitUntil(() -> activity.findViewById(R.id.start_sign_up_button).isShown());
        assertEquals(View.GONE, activity.findViewById(R.id.bt_guest_mode).getVisibility());

        activity.findViewById(R.id.start_sign_up_button).performClick();
        Intent expected = RegisterFlowFactory.createRegisterIntent(activity);
        Intent next = nextStarted(activity);
        assertEquals(expected.getComponent(), next.getComponent());
        for (String key : expected.getExtras().keySet()) {
            assertEquals(key, expected.getExtras().get(key), next.getExtras().get(key));
        }
    }

    @Test
    public void signedInMemberGoesToTheDashboard() throws Exception {
        signIn("bob@example.com", "Secret#42");
        StartActivity activity = launch(StartActivity.class, StartActivity.createIntent(TortevoApplication.getInstance(), false));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(DashboardActivity.createIntent(activity).getComponent(), nextStarted(activity).getComponent());
        assertTrue(activity.isFinishing());
    }
}
