/*
 * Covers the claim screen's other branches with one signed-in member. Claiming the water bottle
 * must start the shipping screen with that reward in its extra, instead of ordering at once. The
 * smoothie is then ordered once directly through ClaimRewardTask. Pressing "No" on its claim
 * screen only finishes the screen, and claiming it again must show the claim-limit message while
 * the order count stays at one.
 */
package com.tortevo.mobile.rewards_ext;

import android.content.Intent;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.rewards_ext.model.Reward;
import com.tortevo.mobile.rewards_ext.task.ClaimRewardTask;
import com.tortevo.mobile.rewards_ext.ui.activity.RewardClaimActivity;
import com.tortevo.mobile.rewards_ext.ui.activity.ShippingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The branches of the claim screen: a physical reward goes on to the shipping form, "No" orders
 * nothing, and the backend's claim limit is told apart from other refusals.
 */
public class RewardClaimRulesTest extends RewardsTestCase {

    private RewardClaimActivity openClaim(Reward reward) {
        return Robolectric.buildActivity(RewardClaimActivity.class, RewardClaimActivity.createIntent(app(), reward))
                .setup().get();
    }

    private int smoothieOrders() throws Exception {
        return store().where("rewardOrders", o -> "r-smoothie".equals(o.path("rewardId").asText())).size();
    }

    @Test
    public void physicalRewardsGoToShippingAndTheClaimLimitIsShown() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);

        RewardClaimActivity claimBottle = openClaim(catalogueReward("Water bottle"));
        claimBottle.findViewById(R.id.reward_claim_btn).performClick();
        // For a physical reward the press starts ShippingActivity at once, so the started intent
        // is read without waiting.
        Intent shipping = shadowOf(claimBottle).getNextStartedActivity();
        assertEquals(ShippingActivity.class.getName(), shipping.getComponent().getClassName());
        // The reward travels in the intent as a Parcelable; its id shows it is the bottle.
        assertEquals("r-bottle", ((Reward) shipping.getParcelableExtra(ShippingActivity.EXTRA_REWARD)).getId());

        // The smoothie can be ordered once per member.
        Reward smoothie = catalogueReward("Free smoothie");
        // Ordering through the task rather than the screen brings the count to one, the limit the
        // later claim must hit.
        TortevoApplication.getInstance().postTaskSync(new ClaimRewardTask(smoothie.getId(), smoothie.getName()));
        assertEquals(1, smoothieOrders());

        RewardClaimActivity declined = openClaim(smoothie);
        // Declining only finishes the screen; the final count of one confirms that no order was
        // made.
        declined.findViewById(R.id.reward_no_claim_btn).performClick();
        assertTrue(declined.isFinishing());

        RewardClaimActivity again = openClaim(smoothie);
        again.findViewById(R.id.reward_claim_btn).performClick();
        // The refusal shows as a dialog. Waiting for this exact message tells the claim limit
        // apart from other refusals.
        waitUntil(() -> dialogTexts().contains(again.getString(R.string.reward_claim_limit_error_msg)));
        // Still one order, so the refused claim stored nothing.
        assertEquals(1, smoothieOrders());
    }
}
