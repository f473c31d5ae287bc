package com.tortevo.mobile.dashboard.usecases;

/**
 * Refreshes the user profile and the stats the dashboard tiles show.
 */
public interface IDashboardStatsUseCase {
    void updateStats();
}
