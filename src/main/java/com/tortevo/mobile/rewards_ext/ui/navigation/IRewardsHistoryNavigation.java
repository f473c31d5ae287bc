/*
 * Declares no methods, so implementing it only adds the type and no behavior.
 */
package com.tortevo.mobile.rewards_ext.ui.navigation;

public interface IRewardsHistoryNavigation {
}
