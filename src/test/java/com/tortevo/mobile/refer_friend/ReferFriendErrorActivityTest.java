package com.tortevo.mobile.refer_friend;

import com.tortevo.backend.Store;
import com.tortevo.mobile.guest_pass.GuestTestCase;
import com.tortevo.mobile.core.util.Features;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * A brand without a referral program: the tile shows the error screen, which loads the program
 * again each time it comes back and moves on once there is one.
 */
public class ReferFriendErrorActivityTest extends GuestTestCase {

    @Test
    public void noProgramShowsTheErrorScreenUntilOneIsThere() throws Exception {
        Store store = store();
        synchronized (store) {
            // With the referral config emptied, the brand has no program.
            store.object("referralConfig").removeAll();
        }
        signIn("alice@example.com", "Passw0rd!");

        ReferFriendSwitchActivity tile = Robolectric.buildActivity(ReferFriendSwitchActivity.class,
                Features.REFER_A_FRIEND.getLaunchActivityIntent(RuntimeEnvironment.getApplication())).setup().get();
        waitUntil(tile::isFinishing);
        // The tile does not launch the screen; it only records the intent, which the test opens
        // itself.
        android.content.Intent errorIntent = shadowOf(tile).getNextStartedActivity();
        assertEquals(ReferFriendErrorActivity.class.getName(), errorIntent.getComponent().getClassName());

        ActivityController<ReferFriendErrorActivity> error = Robolectric.buildActivity(ReferFriendErrorActivity.class, errorIntent).setup();
        // The error screen's own load (or the tile's, if it has not yet left the running tasks)
        // has ended.
        finishAppWork();
        // With no program, the error screen stays open.
        assertFalse(error.get().isFinishing());

        synchronized (store) {
            store.object("referralConfig").put("type", "MAIL");
        }
        // Coming back to the foreground reloads the program.
        error.pause().resume();
        // Now that there is a mail program, the error screen leaves for the friend form.
        waitUntil(error.get()::isFinishing);
        assertEquals(ReferFriendExtActivity.class.getName(),
                shadowOf(error.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
