/*
 * Adds redeeming a given RewardOrder to the rewards callbacks.
 */
package com.tortevo.mobile.rewards_ext.listeners;

import com.tortevo.mobile.rewards_ext.model.RewardOrder;

public interface IVouchersActionsListener extends IRewardsActionsListener {
	void redeemVoucher(RewardOrder order);
}
