package com.tortevo.mobile.rate_club_visit;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.rate_club_visit.usecases.IRateClubVisitUseCase;

import org.junit.Test;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * When the app offers the rating prompt (RateClubVisitUseCase, which the dashboard and the
 * reminder notification ask): only after a check-in, once two hours have passed, and once per
 * check-in.
 */
public class RateClubVisitPromptTest extends ClubsTestCase {

    private static boolean offered() {
        IRateClubVisitUseCase useCase = TortevoApplication.getComponent().shouldShowRateClubVisitUseCase();
        return useCase.shouldDisplayFeature();
    }

    @Test
    public void thePromptFollowsACheckInOnce() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        long now = System.currentTimeMillis();
        assertFalse("no check-in yet", offered());

        RateClubVisitTestSupport.checkedInAt(ALICE_UUID, now - TimeUnit.HOURS.toMillis(1));
        assertFalse("an hour after the check-in", offered());

        RateClubVisitTestSupport.checkedInAt(ALICE_UUID, now - TimeUnit.HOURS.toMillis(3));
        assertTrue("three hours after the check-in", offered());

        // The prompt is shown (and dismissed): not again for the same check-in.
        open(featureIntent("rateClubVisit")).onBackPressed();
        assertFalse("after the prompt was shown", offered());
    }
}
