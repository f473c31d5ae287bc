/*
 * Loads a dashboard snapshot by combining the stored stats map, the feature list, the unseen
 * notification count and the current user profile through DashboardData.create. The constructor
 * passes the Features and DashboardStats content URIs to the base loader. Profile changes reach
 * the loader through an observer on the injected observable: onStartLoading registers that
 * observer, each profile callback calls onContentChanged to ask for a new load, and onReset
 * unregisters it.
 */
package com.tortevo.mobile.dashboard.usecases;

import android.content.Context;
import android.database.Observable;
import android.support.annotation.NonNull;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.storage.dao.DashboardStatsStorageDAO;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.core.storage.repository.UserProfileObserver;
import com.tortevo.mobile.core.ui.loader.AbstractLoader;
import com.tortevo.mobile.dashboard.model.DashboardData;
import com.tortevo.mobile.notificationcenter.dao.NotificationsDAO;

import java.util.List;
import java.util.Map;

public class DashboardFeatureLoader extends AbstractLoader<DashboardData> {

    @NonNull
    private final IFeaturesRepository featuresRepository;
    @NonNull
    private final DashboardStatsStorageDAO dashboardStatsStorageDAO;
    /**
     * Built from the context in the constructor rather than injected like the other data sources.
     */
    private final NotificationsDAO notificationsDAO;

    private final Observable<UserProfileObserver> profileObservable;
    UserProfileObserver profileObserver;

    public DashboardFeatureLoader(Context context,
                                  @NonNull IFeaturesRepository featuresRepository,
                                  @NonNull DashboardStatsStorageDAO dashboardStatsStorageDAO,
                                  Observable<UserProfileObserver> profileObservable) {
        super(context,
                StorageContract.Features.CONTENT_URI,
                StorageContract.DashboardStats.CONTENT_URI);

        this.featuresRepository = featuresRepository;
        this.dashboardStatsStorageDAO = dashboardStatsStorageDAO;
        this.profileObservable = profileObservable;
        notificationsDAO = new NotificationsDAO(context);
    }

    @Override
    public DashboardData loadInBackground() {
        // Every source is read again on each load and nothing is kept between loads, so a reload
        // triggered by onContentChanged sees current values; an empty unseen list gives a count of
        // 0.
        Map<String,?> dashboardStatsMap = dashboardStatsStorageDAO.getAll();
        List<Feature> features = featuresRepository.getFeatures();
        int unseenNotificationsCount = notificationsDAO.getUnseen().size();
        UserProfile userProfile = TortevoApplication.getInstance().getUserProfile();
        return DashboardData.create(unseenNotificationsCount, userProfile , features, dashboardStatsMap);
    }

    @Override
    protected void onStartLoading() {
        super.onStartLoading();

        // The null check keeps the same observer from being registered twice on repeated starts,
        // which android.database.Observable rejects with an IllegalStateException.
        if (profileObserver == null) {
            profileObserver = profile -> onContentChanged();
            profileObservable.registerObserver(profileObserver);
        }
    }

    @Override
    protected void onReset() {
        super.onReset();

        // Skipped when onStartLoading never ran, because android.database.Observable also throws
        // when asked to unregister an observer it does not hold.
        if (profileObserver != null) {
            profileObservable.unregisterObserver(profileObserver);
        }
    }
}
