/*
 * Checks the email referral screen against the test backend. Before each test the brand's referral
 * config is set to the type this screen serves, and the member signs in. Each referral builds a
 * fresh screen, types the email and presses submit. A successful referral finishes the screen and
 * stores a row with the referrer's uuid. A repeated email, or the email of an existing member,
 * shows a dialog instead, leaves the screen open and adds no row.
 */
package com.tortevo.mobile.refer_friend;

import android.widget.EditText;

import com.tortevo.backend.Store;
import com.tortevo.mobile.guest_pass.GuestTestCase;
import com.tortevo.mobile.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rewards program's referral by email (PERKVILLE): the friend's email goes to the backend. */
public class ReferFriendActivityTest extends GuestTestCase {

    @Before
    public void perkvilleProgram() throws Exception {
        Store store = store();
        // Changes the config while holding the store's lock.
        synchronized (store) {
            store.object("referralConfig").put("type", "PERKVILLE");
        }
        signIn("alice@example.com", "Passw0rd!");
    }

    /**
     * Returns the screen right after submit; the send may still be running, so callers wait for
     * its result.
     */
    private static ReferFriendActivity referByEmail(String email) {
        ReferFriendActivity activity = Robolectric.buildActivity(ReferFriendActivity.class,
                ReferFriendActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        ((EditText) activity.findViewById(R.id.refer_friend_email)).setText(email);
        activity.findViewById(R.id.refer_friend_submit).performClick();
        return activity;
    }

    @Test
    public void friendsEmailIsReferred() throws Exception {
        ReferFriendActivity activity = referByEmail("gina@example.com");
        waitUntil(activity::isFinishing);
        // The stored referrer uuid must be the signed-in member's.
        assertEquals("22222222-0000-4000-8000-000000000001",
                store().find("referrals", "email", "gina@example.com").get("referrerUuid").asText());
    }

    @Test
    public void friendReferredTwiceOrAlreadyMemberIsRefused() throws Exception {
        ReferFriendActivity first = referByEmail("hank@example.com");
        waitUntil(first::isFinishing);
        // Until its task has ended, the next referral (an equal task) would be joined to it.
        finishAppWork();

        ReferFriendActivity again = referByEmail("hank@example.com");
        // Referring the same email a second time is refused with this dialog.
        waitUntil(() -> dialogShows(again.getString(R.string.refer_friend_already_recommended)));
        ShadowDialog.getLatestDialog().dismiss();
        // Lets the refused referral's task end, so the next referral is not joined to it.
        finishAppWork();

        ReferFriendActivity member = referByEmail("bob@example.com");
        waitUntil(() -> dialogShows(member.getString(R.string.refer_friend_already_member, member.getString(R.string.app_name))));
        // A refused referral keeps the screen open for another email.
        assertFalse(member.isFinishing());
        // Still exactly one row for the first email; the repeated referral added none.
        assertEquals(1, store().where("referrals", r -> "hank@example.com".equals(r.path("email").asText())).size());
        assertTrue(store().where("referrals", r -> "bob@example.com".equals(r.path("email").asText())).isEmpty());
    }
}
