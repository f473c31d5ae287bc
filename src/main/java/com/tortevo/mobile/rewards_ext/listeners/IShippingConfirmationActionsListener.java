package com.tortevo.mobile.rewards_ext.listeners;

import com.tortevo.mobile.rewards_ext.model.RewardShippingInformation;

/**
 * Actions of the shipping confirmation screen and of its result dialogs.
 */
public interface IShippingConfirmationActionsListener {
	/**
	 * Claims the reward with the shipping details shown for confirmation.
	 */
	void claimReward(RewardShippingInformation rewardShippingInformation);

	void selectAnotherReward();

	void onRewardClaimFinished();

	void fixInvalidFields();
}
