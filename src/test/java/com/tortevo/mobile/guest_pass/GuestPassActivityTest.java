/*
 * Drives the guest pass screen against the shared local backend in three member states: no pass
 * yet, a pass activated more days ago than the club allows, and a home club that offers no pass.
 * Each test first shapes the backend's store while holding its lock, then signs in, opens the
 * screen as the dashboard tile does, and waits for the fragment tag that shows which state the
 * screen chose. It then reads back the pass config saved in preferences, or the store's rows, to
 * check what was recorded.
 */
package com.tortevo.mobile.guest_pass;

import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.backend.Store;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.guest_pass.expired.GuestPassExpiredFragment;
import com.tortevo.mobile.guest_pass.fragment.GuestPassActivateFragment;
import com.tortevo.mobile.guest_pass.fragment.GuestPassActiveFragment;
import com.tortevo.mobile.guest_pass.model.GuestPassConfig;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The guest pass tile of a member: the pass is created on first opening, activated with the
 * button, then shown as active; a pass whose days ran out shows the expired screen.
 */
public class GuestPassActivityTest extends GuestTestCase {

    /**
     * Milliseconds in one day: 24 × 60 × 60 × 1000 = 86,400,000. It is a long, so expressions such
     * as store.now() - 8 * DAY stay in long arithmetic.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    /**
     * Alice's member uuid, compared with the memberUuid field of each guest pass row.
     */
    private static final String ALICE = "22222222-0000-4000-8000-000000000001";

    /** Alice, whose home club gives seven days, without a pass (the tests share one backend). */
    private static Store aliceWithoutPass() throws Exception {
        Store store = store();
        // The store is shared by the tests and by the backend that answers the app's requests, so
        // it is changed only while holding its monitor.
        synchronized (store) {
            // Drops every guest pass row of Alice, so opening the tile takes the path that creates
            // a new pass; other members' rows stay.
            store.remove("guestPasses", p -> ALICE.equals(p.path("memberUuid").asText()));
        }
        return store;
    }

    @Test
    public void memberGetsAPassActivatesItAndSeesItActive() throws Exception {
        aliceWithoutPass();
        signIn("alice@example.com", "Passw0rd!");

        GuestPassActivity activity = openGuestPassTile();
        // The activate fragment is how the screen shows a pass that has been created but not yet
        // activated.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(GuestPassActivateFragment.FRAGMENT_TAG) != null);
        TextView count = (TextView) activity.findViewById(R.id.guest_pass_days_number);
        assertEquals("7 days", count.getText().toString());

        activity.findViewById(R.id.guest_pass_activate_btn).performClick();
        // Activating closes the screen, so finishing is the sign that the activation request came
        // back.
        waitUntil(activity::isFinishing);
        GuestPassConfig stored = PreferenceUtils.getGuestPassConfig(activity);
        assertEquals(GuestPassConfig.PassStatus.ACTIVE, stored.getStatus());
        // Right after activation all seven days still remain.
        assertEquals(7, stored.getRemain());

        // A second opening reads the active pass and picks the active fragment, whose barcode view
        // is waited for as well.
        GuestPassActivity again = openGuestPassTile();
        waitUntil(() -> again.getSupportFragmentManager().findFragmentByTag(GuestPassActiveFragment.FRAGMENT_TAG) != null
                && again.findViewById(R.id.guest_pass_barcode_value) != null);
        assertEquals("100200300", ((TextView) again.findViewById(R.id.guest_pass_barcode_value)).getText().toString());
        assertEquals("7 days left", ((TextView) again.findViewById(R.id.guest_pass_days_number)).getText().toString());
    }

    @Test
    public void passActivatedLongerAgoThanItsDaysShowsTheExpiredScreen() throws Exception {
        Store store = aliceWithoutPass();
        synchronized (store) {
            // Inserts a pass row straight into the store, so the sign-in finds an existing pass
            // that is already activated.
            ObjectNode pass = store.insert("guestPasses", com.tortevo.backend.Json.obj());
            pass.put("id", store.nextId("guestPasses"));
            pass.put("memberUuid", ALICE);
            pass.put("clubUuid", "11111111-0000-4000-8000-000000000001");
            // Activated eight days before the store's clock, 8 × 86,400,000 ms ago, which is one
            // day past the home club's seven, so the pass has run out.
            pass.put("activated", store.now() - 8 * DAY);
        }
        signIn("alice@example.com", "Passw0rd!");

        GuestPassActivity activity = openGuestPassTile();
        // Waits for the fragment and its join text together, so the texts read next are the
        // expired screen's.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(GuestPassExpiredFragment.FRAGMENT_TAG) != null
                && visibleTexts(activity.getWindow().getDecorView()).contains(activity.getString(R.string.guest_pass_expired_join_text)));
        List<String> texts = visibleTexts(activity.getWindow().getDecorView());
        assertEquals(GuestPassConfig.PassStatus.EXPIRED, PreferenceUtils.getGuestPassConfig(activity).getStatus());
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.guest_pass_expired_welcome, "Alice Archer")));
    }

    @Test
    public void clubWithoutGuestPassesShowsTheCallClubScreen() throws Exception {
        Store store = store();
        synchronized (store) {
            // Moves the home club of the member with this uuid to a club where, as the last assert
            // expects, no pass gets created.
            store.member("22222222-0000-4000-8000-000000000002").put("homeClubUuid", "11111111-0000-4000-8000-000000000003");
        }
        signIn("bob@example.com", "Secret#42");

        GuestPassActivity activity = openGuestPassTile();
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(GuestPassNotCreatedFragment.FRAGMENT_TAG) != null
                && activity.findViewById(R.id.guest_pass_not_created_call_club_button) != null);
        TextView call = (TextView) activity.findViewById(R.id.guest_pass_not_created_call_club_button);
        // The button shows the string in upper case.
        assertEquals(activity.getString(R.string.guest_pass_call_club).toUpperCase(), call.getText().toString());
        // No pass row was created for this member, unlike the first-opening case.
        assertNull(store.find("guestPasses", "memberUuid", "22222222-0000-4000-8000-000000000002"));
    }
}
