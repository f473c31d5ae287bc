/*
 * Checks that the tile, opened through the refer-a-friend feature's launch intent, finishes and
 * starts the friend form when the brand's program is the mail one. The test sets no referral
 * config itself, so the type already stored in the test backend decides which screen opens.
 */
package com.tortevo.mobile.refer_friend;

import android.content.Intent;

import com.tortevo.mobile.guest_pass.GuestTestCase;
import com.tortevo.mobile.core.util.Features;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The refer-a-friend tile: it loads the brand's referral program and opens the screen for it. */
public class ReferFriendSwitchActivityTest extends GuestTestCase {

    @Test
    public void mailProgramOpensTheFriendForm() throws Exception {
        signIn("alice@example.com", "Passw0rd!");
        Intent intent = Features.REFER_A_FRIEND.getLaunchActivityIntent(RuntimeEnvironment.getApplication());

        ReferFriendSwitchActivity activity = Robolectric.buildActivity(ReferFriendSwitchActivity.class, intent).setup().get();
        // Finishing shows that the program has loaded and the next screen has been started.
        waitUntil(activity::isFinishing);
        assertEquals(ReferFriendExtActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
