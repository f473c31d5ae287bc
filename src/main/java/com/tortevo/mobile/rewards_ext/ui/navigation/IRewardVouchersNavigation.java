/*
 * Declares the single navigation call that opens the redeem screen for a given reward order.
 */
package com.tortevo.mobile.rewards_ext.ui.navigation;

import com.tortevo.mobile.rewards_ext.model.RewardOrder;

public interface IRewardVouchersNavigation {
    void goToRewardRedeemScreen(RewardOrder order);
}
