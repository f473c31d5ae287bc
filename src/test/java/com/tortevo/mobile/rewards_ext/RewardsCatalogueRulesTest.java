package com.tortevo.mobile.rewards_ext;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.rewards_ext.task.LoadRewardsStatsExtTask;
import com.tortevo.mobile.rewards_ext.ui.activity.RewardsImprovedActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A reward the member cannot afford yet shows the progress towards it instead of the claim
 * button; one that costs exactly the member's points can be claimed.
 */
public class RewardsCatalogueRulesTest extends RewardsTestCase {

    @Test
    public void onlyAffordableRewardsCanBeClaimed() throws Exception {
        // The points are set before the sign-in so that the app loads 150 from the backend.
        store().member(ALICE_UUID).put("rewardPoints", 150);
        signIn(ALICE, ALICE_PASSWORD);
        // The points the app holds, as the dashboard's rewards tile loads them after the sign-in:
        // the catalogue compares each reward with them.
        TortevoApplication.getInstance().postTaskSync(new LoadRewardsStatsExtTask());
        RewardsImprovedActivity rewards = Robolectric.buildActivity(RewardsImprovedActivity.class,
                RewardsImprovedActivity.createIntent(app())).setup().get();
        TextView points = (TextView) rewards.findViewById(R.id.rewards_total_points);
        // The header shows the points once they are loaded. The catalogue checks below depend on
        // that value.
        waitUntil(() -> "150".equals(points.getText().toString()));
        RecyclerView catalogue = RewardsImprovedActivityTest.tabList(rewards, 0);

        // Tapping a row expands it. Only the expanded row shows progress or a claim button.
        RewardsImprovedActivityTest.row(catalogue, "Personal training session").performClick();
        TextView progress = (TextView) RewardsImprovedActivityTest.shown(catalogue, R.id.rewards_item_progress_text);
        // The progress text is the member's points over the reward's cost: 150 of 300.
        assertEquals("150/300", progress.getText().toString());
        // The claim button may be absent from the layout or only hidden; both count as not
        // claimable.
        assertTrue(catalogue.findViewById(R.id.reward_item_claim_btn) == null
                || !catalogue.findViewById(R.id.reward_item_claim_btn).isShown());

        // Tapping again collapses the training row, so only the bottle row is expanded for the
        // next checks.
        RewardsImprovedActivityTest.row(catalogue, "Personal training session").performClick();
        RewardsImprovedActivityTest.row(catalogue, "Water bottle").performClick();
        // The bottle costs exactly the member's 150 points, and that is enough to claim it.
        RewardsImprovedActivityTest.shown(catalogue, R.id.reward_item_claim_btn);
        assertTrue(catalogue.findViewById(R.id.rewards_item_progress_text) == null
                || !catalogue.findViewById(R.id.rewards_item_progress_text).isShown());
    }
}
