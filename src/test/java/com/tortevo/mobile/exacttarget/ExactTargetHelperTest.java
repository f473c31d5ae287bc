/*
 * Checks that the push SDK is off in the static config and that its receiver component is disabled
 * in the package manager. It then delivers a push message through the GCM test base and checks
 * that a notification still shows, with the message's alert extra as its text.
 */
package com.tortevo.mobile.exacttarget;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;

import com.exacttarget.etpushsdk.ETPushReceiver;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.gcm.GcmTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The ExactTarget push SDK, which this build leaves off (no app id or access token). */
public class ExactTargetHelperTest extends GcmTestCase {

    @Test
    public void withExactTargetOffItsReceiverIsOffAndGcmShowsAlerts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(TortevoApplication.getComponent().staticConfig().isExactTargetEnabled());
        // Because the receiver component is disabled, the system delivers no broadcasts to it.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                app.getPackageManager().getComponentEnabledSetting(new ComponentName(app, ETPushReceiver.class)));

        signIn("alice@example.com", "Passw0rd!");
        deliver(message("push-6", "Club closes early today", "clubNews").putExtra("alert", "Club closes early today"));
        // The first shown notification's content text equals the alert extra.
        assertEquals("Club closes early today", shadowOf(shown().get(0)).getContentText().toString());
    }
}
