/*
 * Impressions go in through TortevoStatsTracker and are counted as rows of the DAO's cursor
 * grouped by member and deal. The send is started through the application, and the started
 * SendTortevoStatsIntentService is run. The per-deal review counters are then read from the
 * backend store. The second test calls the DAO directly to check which events it refuses.
 */
package com.tortevo.mobile.core.stats;

import android.database.Cursor;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.mobile.core.CoreTestCase;
import com.tortevo.mobile.core.TortevoApplication;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Deal impressions are kept in the stats table and sent, counted per deal, when the app asks for
 * its stats to be sent (as after a sign-in).
 */
public class SendTortevoStatsIntentServiceTest extends CoreTestCase {

    /**
     * Follows stats, then the member uuid, then reviews through path, which yields missing nodes
     * instead of null, so an absent entry at any level reads as 0.
     */
    private static long reviews(ObjectNode deal) {
        return deal.path("stats").path("22222222-0000-4000-8000-000000000001").path("reviews").asLong(0);
    }

    /**
     * Closes the cursor in finally so a failing count does not leave it open.
     */
    private static int queuedGroups() {
        Cursor cursor = new TortevoStatsStorageDAO(app()).getDealsImpressionsGroupedByUserAndDeal();
        try {
            return cursor.getCount();
        } finally {
            cursor.close();
        }
    }

    @Test
    public void queuedDealImpressionsAreSentCountedPerDeal() throws Exception {
        signIn("alice@example.com", "Passw0rd!");
        TortevoStatsTracker tracker = TortevoStatsTracker.getInstance(app());
        tracker.trackDealImpressionEvent(1);
        tracker.trackDealImpressionEvent(2);
        tracker.trackDealImpressionEvent(1);
        // A deal the backend does not know (404) is dropped too.
        tracker.trackDealImpressionEvent(99);
        // Four impressions give three groups: the two for deal 1 fall into one group, and deals 2
        // and 99 make one each.
        assertEquals(3, queuedGroups());

        TortevoApplication.getInstance().sendStatsNowAndInitNextTickIfNeeded();
        runStartedServices(SendTortevoStatsIntentService.class, null);

        ObjectNode deal1 = store().get("deals", "id", 1);
        ObjectNode deal2 = store().get("deals", "id", 2);
        // Polls until the queue is empty, then checks that the grouped count of 2 for deal 1
        // reached the backend as 2 reviews.
        waitUntil(() -> queuedGroups() == 0);
        assertEquals(2, reviews(deal1));
        assertEquals(1, reviews(deal2));
    }

    @Test
    public void impressionsWithoutAMemberAreNotKept() {
        // An empty member uuid and a null event type are each refused with false, and neither
        // leaves a row.
        assertFalse(new TortevoStatsStorageDAO(app()).saveDealEvent("", 1, TortevoStatsEvent.IMPRESSION_DEAL));
        assertFalse(new TortevoStatsStorageDAO(app()).saveDealEvent("22222222-0000-4000-8000-000000000001", 1, null));
        assertEquals(0, queuedGroups());
    }
}
