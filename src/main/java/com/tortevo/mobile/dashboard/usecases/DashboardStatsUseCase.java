package com.tortevo.mobile.dashboard.usecases;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.TortevoApplication;

/**
 * Starts the application's profile and dashboard stats tasks; a recent run is not repeated.
 */
public class DashboardStatsUseCase implements IDashboardStatsUseCase {

    @NonNull
    private final TortevoApplication application;

    public DashboardStatsUseCase(@NonNull TortevoApplication application) {
        this.application = application;
    }

    @Override
    public void updateStats() {
        // Whether a recent run makes this call start nothing is decided inside the application.
        application.updateUserProfileAndDashboardStats();
    }
}
