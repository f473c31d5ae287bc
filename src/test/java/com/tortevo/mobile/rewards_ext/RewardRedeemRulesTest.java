/*
 * Covers two ways out of the redeem screen for one claimed voucher. Cancel must finish the screen
 * without redeeming, so the voucher stays among the unused ones. After the voucher is redeemed
 * directly through the redeem task, a redeem from a fresh screen must end in an error dialog that
 * carries both the error title and the failed-redeem text.
 */
package com.tortevo.mobile.rewards_ext;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.rewards_ext.dao.RewardOrdersDAO;
import com.tortevo.mobile.rewards_ext.model.Reward;
import com.tortevo.mobile.rewards_ext.model.RewardOrder;
import com.tortevo.mobile.rewards_ext.task.ClaimRewardTask;
import com.tortevo.mobile.rewards_ext.task.RedeemVoucherTask;
import com.tortevo.mobile.rewards_ext.ui.activity.RewardRedeemActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A voucher that was already redeemed is refused by the backend, and the screen says so; "Cancel"
 * leaves without redeeming.
 */
public class RewardRedeemRulesTest extends RewardsTestCase {

    @Test
    public void aUsedVoucherIsRefusedAndCancelLeaves() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        Reward smoothie = catalogueReward("Free smoothie");
        TortevoApplication.getInstance().postTaskSync(new ClaimRewardTask(smoothie.getId(), smoothie.getName()));
        RewardOrder voucher = new RewardOrdersDAO(app()).getUnusedVouchers().get(0);

        RewardRedeemActivity cancelled = Robolectric.buildActivity(RewardRedeemActivity.class,
                RewardRedeemActivity.createIntent(app(), voucher)).setup().get();
        cancelled.findViewById(R.id.reward_no_redeem_btn).performClick();
        assertTrue(cancelled.isFinishing());
        // Cancel must not reach the backend: the voucher is still listed as unused after the
        // screen finishes.
        assertFalse(new RewardOrdersDAO(app()).getUnusedVouchers().isEmpty());

        // Redeemed at the desk in the meantime (another device): the backend refuses a second time.
        TortevoApplication.getInstance().postTaskSync(new RedeemVoucherTask(voucher.getId()));
        // The screen is built from the voucher object read before the redeem task ran, so it opens
        // as for an unused voucher and the refusal has to come from the backend.
        RewardRedeemActivity again = Robolectric.buildActivity(RewardRedeemActivity.class,
                RewardRedeemActivity.createIntent(app(), voucher)).setup().get();
        again.findViewById(R.id.reward_redeem_btn).performClick();
        // The refusal arrives asynchronously, so the test waits for the failure text before
        // checking the title.
        waitUntil(() -> dialogTexts().contains(again.getString(R.string.rewards_redeem_failed_dialog_text)));
        assertTrue(dialogTexts().contains(again.getString(R.string.error_title)));
    }
}
