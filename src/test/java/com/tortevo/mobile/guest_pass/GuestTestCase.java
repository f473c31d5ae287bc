package com.tortevo.mobile.guest_pass;

import android.content.Intent;

import com.tortevo.backend.Store;
import com.tortevo.mobile.AppTestCase;
import com.tortevo.mobile.core.util.Features;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * Base of the guest part's tests (guest pass, guest mode, referrals): the app from the manifest
 * against the local backend, whose data a test sets up or reads.
 */
public abstract class GuestTestCase extends AppTestCase {

    /** The data of this class's local backend (to set up a case, or to read what a request stored). */
    protected static Store store() {
        return backend.store();
    }

    /** The guest pass screen, as the dashboard's guest pass tile opens it. */
    protected static GuestPassActivity openGuestPassTile() {
        Intent intent = Features.GUEST_PASS.getLaunchActivityIntent(RuntimeEnvironment.getApplication());
        assertEquals(GuestPassActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(GuestPassActivity.class, intent).setup().get();
    }
}
