/*
 * Checks the voucher list opened from the rewards tile. After the member claims a catalogue reward
 * through ClaimRewardTask, the screen built from the tile's launch intent must list it. Tapping
 * the mark-used button on its row must drop it from the list and set the order's voucher status to
 * "used" in the store.
 */
package com.tortevo.mobile.rewards;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.rewards.ui.RewardsActivity;
import com.tortevo.mobile.rewards_ext.RewardsTestCase;
import com.tortevo.mobile.rewards_ext.model.Reward;
import com.tortevo.mobile.rewards_ext.task.ClaimRewardTask;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/**
 * The vouchers of the first rewards program (the "rewards" tile): the member's unused vouchers,
 * each of which can be marked as used at the front desk.
 */
public class RewardsActivityTest extends RewardsTestCase {

    @Test
    public void listsTheUnusedVouchersAndMarksOneUsed() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        Reward smoothie = catalogueReward("Free smoothie");
        // Claimed synchronously before the screen is built, so the voucher already exists when the
        // list loads.
        TortevoApplication.getInstance().postTaskSync(new ClaimRewardTask(smoothie.getId(), smoothie.getName()));

        Intent tile = Features.REWARDS.getLaunchActivityIntent(app());
        RewardsActivity vouchers = Robolectric.buildActivity(RewardsActivity.class, tile).setup().get();
        ListView list = (ListView) vouchers.findViewById(android.R.id.list);
        waitUntil(() -> visibleTexts(list).contains("Free smoothie"));

        // getChildAt counts header views too, so the first data row sits at the index equal to the
        // header count.
        View row = list.getChildAt(list.getHeaderViewsCount());
        row.findViewById(R.id.btn_rewards_voucher_mark_used).performClick();
        waitUntil(() -> !visibleTexts(list).contains("Free smoothie"));
        // The predicate accepts every row, so get(0) is the first reward order in the store; the
        // check reads its fulfillment.voucher.status.
        assertEquals("used", store().where("rewardOrders", o -> true).get(0).path("fulfillment").path("voucher").path("status").asText());
    }
}
