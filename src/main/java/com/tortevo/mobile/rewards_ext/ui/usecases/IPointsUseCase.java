package com.tortevo.mobile.rewards_ext.ui.usecases;

/**
 * Reads the stored rewards point total of the user.
 */
public interface IPointsUseCase {
    /**
     * The user's stored point total, as a whole number of points.
     */
    int getRewardsPoints();
}
