/*
 * Turns the toolbar's raw data into the view model that the toolbar view renders. The
 * unseen-notification count becomes badge text, capped at a fixed maximum, and the two feature
 * flags come from the brand configuration given at construction. The base Adapter owns the view
 * and decides when getViewModel runs. This class only maps one data snapshot to a new immutable
 * view model.
 */
package com.tortevo.mobile.dashboard.toolbar.adapter;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.presentation.adapter.Adapter;
import com.tortevo.mobile.core.presentation.view.IDataView2;
import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.dashboard.toolbar.model.DashboardToolbarData;
import com.tortevo.mobile.dashboard.toolbar.view.DashboardToolbarViewModel;

public class DashboardToolbarDataAdapter extends Adapter<DashboardToolbarData, DashboardToolbarViewModel> {

    /**
     * Largest count shown as digits; anything above it is shown as this value followed by a plus
     * sign.
     */
    private static final int MAX_UNREAD_NOTIFICATIONS_COUNTER_VALUE = 99;

    private final BrandConfig brandConfig;

    public DashboardToolbarDataAdapter(IDataView2<DashboardToolbarViewModel> view, @NonNull BrandConfig brandConfig) {
        super(view);

        this.brandConfig = brandConfig;
    }

    @Override
    protected DashboardToolbarViewModel getViewModel(DashboardToolbarData dashboardToolbarData) {

        // An empty string means no badge. The view hides the counter when this text is empty.
        String notificationsCountText = "";
        int notificationsCount = dashboardToolbarData.unseenNotificationsCount();
        // Worked cases: 150 becomes "99+", 99 becomes "99", and 0 stays "". Any other nonzero
        // value, negative ones included, is shown as its plain digits.
        if (notificationsCount > MAX_UNREAD_NOTIFICATIONS_COUNTER_VALUE) {
            notificationsCountText = String.valueOf(MAX_UNREAD_NOTIFICATIONS_COUNTER_VALUE) + "+";
        } else if (notificationsCount != 0) {
            notificationsCountText = String.valueOf(notificationsCount);
        }

        return DashboardToolbarViewModel.builder()
                .setNotificationsCountText(notificationsCountText)
                .setIsNotificationCenterEnabled(brandConfig.isNotificationCenterEnabled())
                .setShouldDisplayCheckIn(brandConfig.isClubCheckinEnabled() || brandConfig.isManualBarcodeEnabled())
                .build();
    }
}
