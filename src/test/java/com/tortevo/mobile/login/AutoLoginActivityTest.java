package com.tortevo.mobile.login;

import android.content.Intent;
import android.net.Uri;

import com.tortevo.mobile.R;
import com.tortevo.mobile.app_tour.InAppTourActivity;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.login.ui.AutoLoginActivity;
import com.tortevo.mobile.start.ui.StartActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Sign-in without input, with the xID and auth code that the web sign-in page hands back
 * (WebLoginActivity starts this screen with that page address as its data).
 */
public class AutoLoginActivityTest extends AuthTestCase {

    private AutoLoginActivity open(String query) {
        // The xID and code ride as query parameters of the page address, which the screen reads
        // from its data.
        Uri page = Uri.parse(backend.url() + "/signed-in" + query);
        Intent intent = new Intent(TortevoApplication.getInstance(), AutoLoginActivity.class).setData(page);
        return launch(AutoLoginActivity.class, intent);
    }

    @Test
    public void signsInWithXidAndAuthCode() {
        // This xID with this code signs in the member whose uuid is checked below.
        AutoLoginActivity activity = open("?xid=5550001&authCode=Passw0rd!");
        Intent next = nextStarted(activity);
        assertEquals(InAppTourActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(TortevoApplication.getInstance().isAuthenticated());
        assertEquals("22222222-0000-4000-8000-000000000001", TortevoApplication.getInstance().getLastUsedUserCredentials().getUuid());
    }

    @Test
    public void missingOrWrongCodeLeadsToTheWelcomeScreen() {
        // Without an auth code nothing is sent.
        AutoLoginActivity noCode = open("?xid=5550001");
        assertEquals(StartActivity.class.getName(), nextStarted(noCode).getComponent().getClassName());
        // The screen finishes itself as it hands over to the welcome screen.
        assertTrue(noCode.isFinishing());

        // A code the backend refuses: the failure message, then the welcome screen.
        AutoLoginActivity wrongCode = open("?xid=5550001&authCode=expired");
        assertEquals(StartActivity.class.getName(), nextStarted(wrongCode).getComponent().getClassName());
        assertEquals(wrongCode.getString(R.string.autologin_fail_msg), ShadowToast.getTextOfLatestToast());
        // A refused code leaves nobody signed in.
        assertFalse(TortevoApplication.getInstance().isAuthenticated());
    }
}
