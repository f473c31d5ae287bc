/*
 * Drives the redeem screen against the local backend. A member signs in, claims a catalogue reward
 * through the app's task, and the first unused voucher read back from local storage opens the
 * redeem screen. Tapping redeem must bring the success dialog and mark the voucher used both at
 * the backend and locally. Confirming the dialog must then start the rewards screen on its third
 * tab.
 */
package com.tortevo.mobile.rewards_ext;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.rewards_ext.dao.RewardOrdersDAO;
import com.tortevo.mobile.rewards_ext.model.Reward;
import com.tortevo.mobile.rewards_ext.model.RewardOrder;
import com.tortevo.mobile.rewards_ext.task.ClaimRewardTask;
import com.tortevo.mobile.rewards_ext.ui.activity.RewardRedeemActivity;
import com.tortevo.mobile.rewards_ext.ui.activity.RewardsImprovedActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Redeeming a claimed voucher at the front desk: the backend marks it used and the member goes
 * back to their rewards.
 */
public class RewardRedeemActivityTest extends RewardsTestCase {

    @Test
    public void redeemsAClaimedVoucher() throws Exception {
        signIn(ALICE, ALICE_PASSWORD);
        Reward smoothie = catalogueReward("Free smoothie");
        TortevoApplication.getInstance().postTaskSync(new ClaimRewardTask(smoothie.getId(), smoothie.getName()));
        // The claim above was posted synchronously, so its voucher is already stored and the list
        // is not empty here.
        RewardOrder voucher = new RewardOrdersDAO(app()).getUnusedVouchers().get(0);

        RewardRedeemActivity redeem = Robolectric.buildActivity(RewardRedeemActivity.class,
                RewardRedeemActivity.createIntent(app(), voucher)).setup().get();
        assertEquals("Free smoothie", ((TextView) redeem.findViewById(R.id.reward_redeem_name)).getText().toString());

        redeem.findViewById(R.id.reward_redeem_btn).performClick();
        // The redeem finishes asynchronously, so the test waits for the success message in the
        // showing dialog instead of checking right after the click.
        waitUntil(() -> dialogTexts().contains(redeem.getString(R.string.reward_redeem_success_dialog_message)));
        // Both copies are checked: the backend's order must hold "used" at
        // fulfillment.voucher.status, and the DAO must no longer list the voucher as unused.
        assertEquals("used", store().find("rewardOrders", "id", voucher.getId()).path("fulfillment").path("voucher").path("status").asText());
        assertTrue(new RewardOrdersDAO(app()).getUnusedVouchers().isEmpty());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> shadowOf(redeem).peekNextStartedActivity() != null);
        Intent next = shadowOf(redeem).getNextStartedActivity();
        assertEquals(RewardsImprovedActivity.class.getName(), next.getComponent().getClassName());
        // Index 2 is the vouchers tab. The default of -1 makes a missing extra fail the
        // comparison.
        assertEquals(2, next.getIntExtra("EXTRA_SELECTED_TAB", -1));
    }
}
