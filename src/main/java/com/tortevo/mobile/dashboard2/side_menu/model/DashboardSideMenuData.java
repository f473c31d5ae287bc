/*
 * Abstract side-menu data with a required feature list, a nullable profile and an unseen
 * notification count; the create factory hides the concrete implementation from callers.
 */
package com.tortevo.mobile.dashboard2.side_menu.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.model.features.Feature;

import java.util.List;

public abstract class DashboardSideMenuData {

    public abstract int unseenNotificationsCount();

    @Nullable
    public abstract UserProfile userProfile();

    @NonNull
    public abstract List<Feature> features();

    @NonNull
    public static DashboardSideMenuData create(int unseenNotificationsCount,
                                               @Nullable UserProfile userProfile,
                                               @NonNull List<Feature> features) {
        // A null features argument throws NullPointerException in the constructor, despite the
        // @NonNull hint.
        return new AutoValue_DashboardSideMenuData(unseenNotificationsCount, userProfile, features);
    }
}
