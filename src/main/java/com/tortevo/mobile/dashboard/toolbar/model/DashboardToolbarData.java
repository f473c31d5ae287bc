/*
 * Value type for the toolbar's input data: an unseen-notification count and an optional user
 * profile, built only through create.
 */
package com.tortevo.mobile.dashboard.toolbar.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.model.UserProfile;

public abstract class DashboardToolbarData {

    @NonNull
    public static DashboardToolbarData create(int unseenNotificationsCount, @Nullable UserProfile userProfile) {
        return new AutoValue_DashboardToolbarData(unseenNotificationsCount, userProfile);
    }

    public abstract int unseenNotificationsCount();

    @Nullable
    public abstract UserProfile userProfile();
}
