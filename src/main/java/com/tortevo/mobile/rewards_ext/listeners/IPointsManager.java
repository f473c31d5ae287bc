package com.tortevo.mobile.rewards_ext.listeners;

/**
 * Source of the user's current rewards point total, read by the list rows.
 */
public interface IPointsManager {
	/**
	 * Points held right now; Reward compares this against each reward's required points.
	 */
	int getTotalPoints();
}
