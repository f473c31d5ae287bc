/*
 * Checks the first entry to rewards from the feature tile. While the welcome is not recorded as
 * shown, the tile's launch intent must point at the welcome screen. Online, Get Started must
 * finish the welcome, start the rewards screen, mark the member migrated at the backend with 170
 * points and store the welcome-shown preference. From then on the tile opens the rewards screen.
 * Offline, the welcome must stay open with the no-connection alert, start nothing and change
 * neither the backend nor the preference. Its description carries one link, which starts the terms
 * screen.
 */
package com.tortevo.mobile.rewards_ext;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.rewards_ext.ui.activity.RewardsImprovedActivity;
import com.tortevo.mobile.rewards_ext.ui.activity.RewardsTermAndConditionsActivity;
import com.tortevo.mobile.rewards_ext.ui.activity.RewardsWelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The first entry to rewards: Get Started sets up the member's rewards account (bringing the points
 * of the earlier program) and opens the rewards screen, which the rewards tile opens from then on.
 */
public class RewardsWelcomeActivityTest extends RewardsTestCase {

    /**
     * Opens the welcome through the tile's own launch intent, checking on the way that the tile
     * still leads to the welcome.
     */
    private RewardsWelcomeActivity openFromTile() {
        Intent tile = Features.REWARDS_EXT.getLaunchActivityIntent(app());
        assertEquals(RewardsWelcomeActivity.class.getName(), tile.getComponent().getClassName());
        return Robolectric.buildActivity(RewardsWelcomeActivity.class, tile).setup().get();
    }

    @Test
    public void getStartedSetsUpTheRewardsAccount() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        RewardsWelcomeActivity welcome = openFromTile();

        welcome.findViewById(R.id.rewards_welcome_start_btn).performClick();
        // The account setup runs asynchronously, so the test waits until the welcome finishes
        // before checking what it changed.
        waitUntil(welcome::isFinishing);

        assertEquals(RewardsImprovedActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(store().member(ALICE_UUID).path("rewardsMigrated").asBoolean());
        // 170 is the balance the member's backend record must hold once the earlier program's
        // points are brought over.
        assertEquals(170, store().member(ALICE_UUID).path("rewardPoints").asInt());
        assertTrue(PreferenceUtils.isRewardsWelcomeShown(app()));
        assertEquals(RewardsImprovedActivity.class.getName(),
                Features.REWARDS_EXT.getLaunchActivityIntent(app()).getComponent().getClassName());
    }

    @Test
    public void offlineGetStartedWaitsAndTheTermsLinkOpensTheTerms() throws Exception {
        signIn(BOB, BOB_PASSWORD);
        RewardsWelcomeActivity welcome = openFromTile();

        TextView description = (TextView) welcome.findViewById(R.id.rewards_start_btn_description);
        // The description text is a Spanned; exactly one ClickableSpan over its whole length must
        // exist, and it is invoked directly as the terms link.
        ClickableSpan[] links = ((Spanned) description.getText()).getSpans(0, description.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(description);
        assertEquals(RewardsTermAndConditionsActivity.class.getName(),
                shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());

        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is cut only after the link check, so that check does not depend on
        // connectivity.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        welcome.findViewById(R.id.rewards_welcome_start_btn).performClick();
        waitUntil(() -> visibleTexts(welcome.getWindow().getDecorView()).contains(welcome.getString(R.string.alert_no_connection)));
        assertFalse(welcome.isFinishing());
        // The terms intent was already taken off the queue above, so null here means Get Started
        // started nothing.
        assertNull(shadowOf(welcome).getNextStartedActivity());
        // The backend record with this id must not be marked migrated by the offline attempt.
        assertFalse(store().member("22222222-0000-4000-8000-000000000002").path("rewardsMigrated").asBoolean());
        assertFalse(PreferenceUtils.isRewardsWelcomeShown(app()));
    }
}
