/*
 * Claims the "Free smoothie" catalogue reward through its claim screen and checks every place the
 * claim lands. The member signs in and the extended rewards stats task runs before the screen
 * opens. The screen must show the reward's title, its 50-point cost and its fulfilment text. After
 * the claim button is pressed, the test waits for the screen to finish. It then checks the started
 * rewards screen and its tab extra, the single order in the store, the member's points in the
 * store and in local dashboard storage, and the unused vouchers kept locally.
 */
package com.tortevo.mobile.rewards_ext;

import android.content.Intent;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.storage.dao.DashboardStatsStorageDAO;
import com.tortevo.mobile.rewards_ext.dao.RewardOrdersDAO;
import com.tortevo.mobile.rewards_ext.model.Reward;
import com.tortevo.mobile.rewards_ext.model.RewardOrder;
import com.tortevo.mobile.rewards_ext.task.LoadRewardsStatsExtTask;
import com.tortevo.mobile.rewards_ext.ui.activity.RewardClaimActivity;
import com.tortevo.mobile.rewards_ext.ui.activity.RewardsImprovedActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Claiming a voucher reward of the catalogue: the order is made, the points are spent and the
 * screen leaves for the member's rewards.
 */
public class RewardClaimActivityTest extends RewardsTestCase {

    private RewardClaimActivity openClaim(Reward reward) {
        return Robolectric.buildActivity(RewardClaimActivity.class, RewardClaimActivity.createIntent(app(), reward))
                .setup().get();
    }

    /**
     * Matches orders by their rewardId field, so ordersOf("r-smoothie") counts only the smoothie's
     * orders.
     */
    private List<ObjectNode> ordersOf(String rewardId) throws Exception {
        return store().where("rewardOrders", o -> rewardId.equals(o.path("rewardId").asText()));
    }

    @Test
    public void claimsAVoucherReward() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        // Runs to completion before the screen opens, so the stats task cannot overlap the claim;
        // the "rewardsExtended" stat is read from local storage at the end.
        TortevoApplication.getInstance().postTaskSync(new LoadRewardsStatsExtTask());
        RewardClaimActivity claim = openClaim(catalogueReward("Free smoothie"));
        assertEquals("Free smoothie", ((TextView) claim.findViewById(R.id.reward_claim_title)).getText().toString());
        assertEquals("50", ((TextView) claim.findViewById(R.id.reward_claim_point)).getText().toString());
        assertEquals("Show the voucher at the front desk.", ((TextView) claim.findViewById(R.id.fulfilment_text)).getText().toString());

        claim.findViewById(R.id.reward_claim_btn).performClick();
        // The claim finishes asynchronously. The screen finishing marks its end, and only then are
        // the started intent and the stored data read.
        waitUntil(claim::isFinishing);

        Intent next = shadowOf(claim).getNextStartedActivity();
        assertEquals(RewardsImprovedActivity.class.getName(), next.getComponent().getClassName());
        // Tab 2 is expected. The -1 default makes a missing extra fail the check instead of
        // matching.
        assertEquals(2, next.getIntExtra("EXTRA_SELECTED_TAB", -1));
        assertEquals(1, ordersOf("r-smoothie").size());
        // The balance is checked as 70 both in the backend record and in the locally stored
        // "rewardsExtended" stat, so the two must agree after the claim.
        assertEquals(70, store().member(ALICE_UUID).path("rewardPoints").asInt());
        assertEquals(70, new DashboardStatsStorageDAO(app()).getInt("rewardsExtended", 0));
        List<RewardOrder> vouchers = new RewardOrdersDAO(app()).getUnusedVouchers();
        assertEquals(1, vouchers.size());
        assertEquals("Free smoothie", vouchers.get(0).getReward().getName());
    }
}
