/*
 * Checks when the rate-visit use case offers its prompt. The test writes check-in times straight
 * into the member's stored check-in record. This lets one test move the same member from no
 * check-in, to one hour ago, to three hours ago, and then show the prompt. The second test checks
 * that the dashboard starts the prompt screen exactly once when a prompt is due.
 */
package com.tortevo.mobile.rate_club_visit;

import android.app.Activity;
import android.content.Intent;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.dashboard.ui.DashboardActivity;
import com.tortevo.mobile.rate_club_visit.usecases.IRateClubVisitUseCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * When the app offers the rating prompt (RateClubVisitUseCase, which the dashboard and the
 * reminder notification ask): only after a check-in, once two hours have passed, and once per
 * check-in.
 */
public class RateClubVisitPromptTest extends ClubsTestCase {

    /**
     * Fetches the use case from the application component on every call, so each assert sees the
     * stored check-in as it is at that moment.
     */
    private static boolean offered() {
        IRateClubVisitUseCase useCase = TortevoApplication.getComponent().shouldShowRateClubVisitUseCase();
        return useCase.shouldDisplayFeature();
    }

    @Test
    public void thePromptFollowsACheckInOnce() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        // One reference instant, so both check-in times count back from the same point.
        long now = System.currentTimeMillis();
        assertFalse("no check-in yet", offered());

        RateClubVisitTestSupport.checkedInAt(ALICE_UUID, now - TimeUnit.HOURS.toMillis(1));
        assertFalse("an hour after the check-in", offered());

        // Overwrites the one-hour check-in; three hours is past the two-hour wait, so the prompt
        // becomes due.
        RateClubVisitTestSupport.checkedInAt(ALICE_UUID, now - TimeUnit.HOURS.toMillis(3));
        assertTrue("three hours after the check-in", offered());

        // The prompt is shown (and dismissed): not again for the same check-in.
        open(featureIntent("rateClubVisit")).onBackPressed();
        assertFalse("after the prompt was shown", offered());
    }

    @Test
    public void theDashboardOpensADuePromptOnce() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        RateClubVisitTestSupport.checkedInAt(ALICE_UUID, System.currentTimeMillis() - TimeUnit.HOURS.toMillis(3));

        Activity dashboard = open(DashboardActivity.createIntent(RuntimeEnvironment.getApplication()));
        waitUntil(() -> true);
        int prompts = 0;
        // Drains every activity the dashboard started and counts only those whose component is the
        // prompt screen, so a second start of it would make the count 2.
        for (Intent started; (started = shadowOf(dashboard).getNextStartedActivity()) != null; ) {
            if (featureIntent("rateClubVisit").getComponent().equals(started.getComponent())) {
                prompts++;
            }
        }
        assertEquals(1, prompts);
    }
}
