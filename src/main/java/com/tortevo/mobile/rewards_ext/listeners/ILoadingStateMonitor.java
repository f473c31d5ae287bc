package com.tortevo.mobile.rewards_ext.listeners;

/**
 * Receives the combined load state computed by LoadingMonitor.
 */
public interface ILoadingStateMonitor {
	/**
	 * @param loadStatus 0 data loaded, 1 no network, 2 empty, 3 error
	 */
	void onLoadStatusChanged(int loadStatus);
}
