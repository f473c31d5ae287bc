/*
 * Callbacks for a rewards list: expanding one given Reward, plus the inherited load-more and
 * refresh callbacks.
 */
package com.tortevo.mobile.rewards_ext.listeners;

import com.tortevo.mobile.core.presentation.view.listeners.ILoadMoreActionsListener;
import com.tortevo.mobile.core.presentation.view.listeners.IRefreshActionsListener;
import com.tortevo.mobile.rewards_ext.model.Reward;

public interface IRewardsActionsListener extends ILoadMoreActionsListener, IRefreshActionsListener {
	void onExpand(Reward reward);
}
