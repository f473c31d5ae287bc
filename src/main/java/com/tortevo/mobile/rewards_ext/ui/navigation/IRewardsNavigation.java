/*
 * Declares one navigation call that opens the claim screen for a given reward.
 */
package com.tortevo.mobile.rewards_ext.ui.navigation;

import com.tortevo.mobile.rewards_ext.model.Reward;

public interface IRewardsNavigation {

    void goToRewardsClaimScreen(Reward reward);
}
