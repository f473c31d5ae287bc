package com.tortevo.mobile.dashboard.toolbar.view;

import com.google.auto.value.AutoValue;

/**
 * What the dashboard toolbar shows: the check-in button, the notification centre button and the
 * unread counter text (empty for none).
 */
@AutoValue
public abstract class DashboardToolbarViewModel {

    @AutoValue.Builder
    public interface Builder {
        Builder setShouldDisplayCheckIn(boolean shouldDisplayCheckIn);

        Builder setIsNotificationCenterEnabled(boolean isNotificationCenterEnabled);

        /**
         * AutoValue rejects null here. Pass empty text when there is no counter.
         */
        Builder setNotificationsCountText(String notificationsCountText);

        DashboardToolbarViewModel build();
    }

    /**
     * Every property must be set before build, or it throws IllegalStateException.
     */
    public static Builder builder() {
        return new AutoValue_DashboardToolbarViewModel.Builder();
    }

    public abstract boolean shouldDisplayCheckIn();

    public abstract boolean isNotificationCenterEnabled();

    public abstract String notificationsCountText();
}
