package com.tortevo.mobile.guest_mode;

import com.tortevo.mobile.guest_pass.GuestTestCase;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.guest_mode.task.GuestLoginTask;

import static org.junit.Assert.assertTrue;

/** Tests of the guest mode screens, which a guest reaches after the start screen's guest sign-in. */
abstract class GuestModeTestCase extends GuestTestCase {

    static void signInAsGuest() throws Exception {
        TortevoApplication.getInstance().postTaskSync(new GuestLoginTask(null));
        assertTrue(TortevoApplication.getInstance().getLastUsedUserCredentials().isGuestUser());
    }
}
