/*
 * Callbacks for a history list: expanding an entry, plus the load-more and refresh callbacks
 * inherited from the two core listeners.
 */
package com.tortevo.mobile.rewards_ext.listeners;

import com.tortevo.mobile.core.presentation.view.listeners.ILoadMoreActionsListener;
import com.tortevo.mobile.core.presentation.view.listeners.IRefreshActionsListener;

@SuppressWarnings("PMD.ShortVariable")
public interface IHistoryActionsListener extends ILoadMoreActionsListener, IRefreshActionsListener {
	void onExpand();
}
