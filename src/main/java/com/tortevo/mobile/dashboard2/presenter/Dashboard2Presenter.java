/*
 * Dashboard presenter variant that adds two behaviours to the base DashboardPresenter. When a view
 * is attached, it asks the dashboard use case whether to open the interstitial screen. It answers
 * the notification and edit-profile actions from the toolbar and side menu by navigating.
 * Everything else, including data loading, comes from the superclass, which receives all the
 * constructor dependencies.
 */
package com.tortevo.mobile.dashboard2.presenter;

import android.support.annotation.NonNull;

import com.tortevo.mobile.chekin.usecases.IClubCheckInDisplayedUseCase;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.usecases.IFeaturesUseCase;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.dashboard.model.DashboardData;
import com.tortevo.mobile.dashboard.model.LastCheckinTimeConfig;
import com.tortevo.mobile.dashboard.navigation.IDashboardNavigation;
import com.tortevo.mobile.dashboard.presenter.DashboardPresenter;
import com.tortevo.mobile.dashboard.view.IDashboardView;
import com.tortevo.mobile.dashboard2.side_menu.view.listeners.IDashboard2SideMenuListActionsListener;
import com.tortevo.mobile.dashboard2.toolbar.view.IDashboard2ToolbarActions;
import com.tortevo.mobile.dashboard2.usecases.IDashboard2UseCase;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.rate_club_visit.usecases.IRateClubVisitUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.IUpdateNotificationsUseCase;

public class Dashboard2Presenter extends DashboardPresenter implements IDashboard2SideMenuListActionsListener,
        IDashboard2ToolbarActions {

    /**
     * The same object passed to super as loadDataUseCase, held here under its IDashboard2UseCase
     * type so shouldShowInterstitial can be called on it.
     */
    @NonNull
    private final IDashboard2UseCase<DashboardData> dashboardUseCase;

    public Dashboard2Presenter(@NonNull IDashboard2UseCase<DashboardData> loadDataUseCase,
                             @NonNull AnalyticsTracker analyticsTracker,
                             @NonNull IDashboardNavigation navigation,
                             @NonNull IFeaturesUseCase featuresUseCase,
                             @NonNull BrandConfig brandConfig,
                             @NonNull ConfigDAO configDAO,
                             ExecutableObservableUseCase<Preference<LastCheckinTimeConfig>, Void> getLastCheckinTimeUseCase,
                             @NonNull IRateClubVisitUseCase rateClubVisitUseCase,
                             @NonNull IClubCheckInDisplayedUseCase clubCheckInDisplayedUseCase,
                             @NonNull IUpdateNotificationsUseCase updateNotificationsUseCase) {
        super(loadDataUseCase, analyticsTracker, navigation, featuresUseCase, brandConfig, configDAO, getLastCheckinTimeUseCase, rateClubVisitUseCase, clubCheckInDisplayedUseCase, updateNotificationsUseCase);
        this.dashboardUseCase = loadDataUseCase;
    }

    @Override
    public void setView(IDashboardView view) {
        // Base view setup runs first and the check comes second. The check repeats on every
        // setView call, so the interstitial opens each time a view is attached while the use case
        // returns true.
        super.setView(view);
        if (dashboardUseCase.shouldShowInterstitial()) {
            navigation.goToDashboard2Interstitial();
        }
    }

    @Override
    public void onNotificationsClicked() {
        navigation.goToNotificationCenter();
    }

    @Override
    public void onEditProfile() {
        navigation.goToMyProfile();
    }
}
