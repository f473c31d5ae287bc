/*
 * Abstract contract for dashboard data, with create() as the factory that returns the concrete
 * value class. That class throws NullPointerException for null features or stats at runtime, so
 * the @NonNull annotations here are backed by a real check.
 */
package com.tortevo.mobile.dashboard.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.model.features.Feature;

import java.util.List;
import java.util.Map;

public abstract class DashboardData {

    public abstract int unseenNotificationsCount();

    @Nullable
    public abstract UserProfile userProfile();

    @NonNull
    public abstract List<Feature> features();

    @NonNull
    public abstract Map<String, ?> stats();

    @NonNull
    public static DashboardData create(
            int unseenNotificationsCount,
            @Nullable UserProfile userProfile,
            @NonNull List<Feature> features,
            @NonNull Map<String, ?> stats) {

        return new AutoValue_DashboardData(unseenNotificationsCount, userProfile, features, stats);
    }
}
