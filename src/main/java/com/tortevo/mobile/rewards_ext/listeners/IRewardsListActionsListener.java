/*
 * Adds a claim callback, taking the chosen Reward, to the rewards callbacks.
 */
package com.tortevo.mobile.rewards_ext.listeners;

import com.tortevo.mobile.rewards_ext.model.Reward;

public interface IRewardsListActionsListener extends IRewardsActionsListener {
	void claimReward(Reward reward);
}
