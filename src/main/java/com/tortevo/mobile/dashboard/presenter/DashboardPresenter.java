/*
 * Drives the dashboard screen: loads dashboard data through the inherited load-data flow, checks
 * that features exist in both the dashboard groups and the side menu, and routes taps on features,
 * toolbar buttons and sign-out to navigation, analytics and the view. When the view becomes
 * available for interaction, it subscribes an observer to the last-check-in-time use case, may run
 * that request, and may open the rate-club-visit screen. The observer is unsubscribed when the
 * view becomes unavailable. A rate prompt shown on the direct path also triggers a notifications
 * update, and the observer does the same after each result.
 */
package com.tortevo.mobile.dashboard.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.annimon.stream.Stream;
import com.tortevo.mobile.chekin.usecases.IClubCheckInDisplayedUseCase;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver;
import com.tortevo.mobile.core.presentation.presenter.BaseLoadDataPresenter2;
import com.tortevo.mobile.core.usecases.IFeaturesUseCase;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.UseCaseSubscriber;
import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.dashboard.content.view.IDashboardContentActionsListener;
import com.tortevo.mobile.dashboard.content.view.IDashboardTileActionsListener;
import com.tortevo.mobile.dashboard.model.DashboardData;
import com.tortevo.mobile.dashboard.model.LastCheckinTimeConfig;
import com.tortevo.mobile.dashboard.navigation.IDashboardNavigation;
import com.tortevo.mobile.dashboard.side_menu.view.SideMenuActionListener;
import com.tortevo.mobile.dashboard.toolbar.view.IToolbarActions;
import com.tortevo.mobile.dashboard.usecases.IDashboardUseCase;
import com.tortevo.mobile.dashboard.view.IDashboardActionListener;
import com.tortevo.mobile.dashboard.view.IDashboardView;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.inject.scopes.ActivityScope;
import com.tortevo.mobile.rate_club_visit.usecases.IRateClubVisitUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.IUpdateNotificationsUseCase;

@ActivityScope
public class DashboardPresenter extends BaseLoadDataPresenter2<DashboardData, IDashboardView>
                                      implements IDashboardContentActionsListener,
                                                 IDashboardTileActionsListener,
                                                 SideMenuActionListener,
                                                 IToolbarActions,
                                                 IDashboardActionListener
{


    /**
     * Observer for the last-check-in-time request. Each delivered result refreshes notifications
     * and then re-checks whether the rate prompt should open. The empty onStarted means nothing is
     * shown while the request runs.
     */
    @NonNull private final UseCaseSubscriber<Void> getLastCheckinTimeObserver = new BaseErrorObserver<Void>(this, null) {
        @Override
        public void onStarted() {
        }

        @Override
        public void onData(Void data) {
            updateNotificationsUseCase.execute();
            showRateClubVisitDialogIfNeeded();
        }
    };

    protected final AnalyticsTracker analyticsTracker;
    protected final IDashboardNavigation navigation;
    protected final IFeaturesUseCase featuresUseCase;
    protected final IDashboardUseCase<DashboardData> dashboardDataUseCase;
    protected final BrandConfig brandConfig;
    protected final ConfigDAO configDAO;
    /**
     * Executed with a null argument, and it emits Void, so the observer reacts only to a result
     * arriving, never to its content.
     */
    protected final ExecutableObservableUseCase<Preference<LastCheckinTimeConfig>,Void> getLastCheckinTimeUseCase;
    @NonNull
    private final IRateClubVisitUseCase rateClubVisitUseCase;
    @NonNull
    private final IClubCheckInDisplayedUseCase clubCheckInDisplayedUseCase;
    @NonNull
    private final IUpdateNotificationsUseCase updateNotificationsUseCase;

    /**
     * The same useCase instance goes to the base class and to dashboardDataUseCase, so the
     * inherited load flow, syncData, retry and signOut all act on one object.
     */
    public DashboardPresenter(@NonNull IDashboardUseCase<DashboardData> useCase,
                              @NonNull AnalyticsTracker analyticsTracker,
                              @NonNull IDashboardNavigation navigation,
                              @NonNull IFeaturesUseCase featuresUseCase,
                              @NonNull BrandConfig brandConfig,
                              @NonNull ConfigDAO configDAO,
                              ExecutableObservableUseCase<Preference<LastCheckinTimeConfig>,Void> getLastCheckinTimeUseCase,
                              @NonNull IRateClubVisitUseCase rateClubVisitUseCase,
                              @NonNull IClubCheckInDisplayedUseCase clubCheckInDisplayedUseCase,
                              @NonNull IUpdateNotificationsUseCase updateNotificationsUseCase)
    {
        super(useCase);

        this.analyticsTracker = analyticsTracker;
        this.navigation = navigation;
        this.featuresUseCase = featuresUseCase;
        this.dashboardDataUseCase = useCase;
        this.brandConfig = brandConfig;
        this.configDAO = configDAO;
        this.getLastCheckinTimeUseCase = getLastCheckinTimeUseCase;
        this.rateClubVisitUseCase = rateClubVisitUseCase;
        this.clubCheckInDisplayedUseCase = clubCheckInDisplayedUseCase;
        this.updateNotificationsUseCase = updateNotificationsUseCase;
    }

    /**
     * Sign-out is matched by type string before the feature state is read. A non-zero state type
     * opens the locked-feature screen and tracks Locked=true. State zero tries normal navigation
     * and tracks Locked=false only when navigation reports success; otherwise a not-implemented
     * message is shown and no event is sent. Example: type "signOut" shows the confirmation dialog
     * and tracks nothing here.
     */
    @Override
    public void onFeatureClicked(Feature feature)
    {
        String featureType = feature.type();
        if ("signOut".equals(featureType))
        {
            onSignOutClicked();
        } else
        {
            if (feature.state().type() != 0)
            {
                trackEvent(featuresUseCase.getAnalyticsAction(featureType), true);
                navigation.goToLockedFeatureActivity(feature);
            } else
            {
                if (navigation.goToFeatureActivity(feature))
                {
                    trackEvent(featuresUseCase.getAnalyticsAction(featureType), false);
                } else
                {
                    getView().showNotImplementedMessage();
                }
            }
        }
    }

    @Override
    public void onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction();
        // The observer is attached before the request executes, so it is in place when the result
        // arrives.
        getLastCheckinTimeUseCase.subscribe(getLastCheckinTimeObserver, 0);
        if(rateClubVisitUseCase.shouldRequestLastCheckInTime()) {
            getLastCheckinTimeUseCase.execute(null, 0);
        }

        // This check runs at once, without waiting for the asynchronous request, so the prompt can
        // open on this path as well as from onData.
        boolean rateClubVisitPromptDisplayed = showRateClubVisitDialogIfNeeded();
        // The dashboard check-in time is marked as displayed only when no prompt opened just now.
        updateDashboardCheckInTimeIfNeeded(rateClubVisitPromptDisplayed);
        if(rateClubVisitPromptDisplayed) {
            updateNotificationsUseCase.execute();
        }
    }

    @Override
    public void onViewIsUnavailableForInteraction() {
        super.onViewIsUnavailableForInteraction();
        // Pairs with the subscribe in onViewIsAvailableForInteraction, so each
        // available/unavailable cycle attaches and detaches the observer once.
        getLastCheckinTimeObserver.unsubscribe();
    }

    /**
     * Every event uses category "Dashboard" with a boolean "Locked" parameter. The action may be
     * null when the features use case returns none.
     */
    private void trackEvent(@Nullable String action, boolean locked)
    {
        AnalyticsEvent event = new AnalyticsEvent("Dashboard", action);
        event.addParam("Locked", locked);
        analyticsTracker.trackEvent(event);
    }

    /**
     * After the base class handles the loaded data, the empty-features dialog is shown or hidden
     * for the same data.
     */
    @Override
    protected void onLoadDataFinished(DashboardData data, boolean isActive)
    {
        super.onLoadDataFinished(data, isActive);
        checkDataAndShowPopupIfEmpty(data);
    }

    /**
     * forceLoad true passes 0 and false passes 1; retry also passes 0 when dynamic features are
     * enabled.
     */
    @Override
    public void syncData(boolean forceLoad)
    {
        dashboardDataUseCase.execute(forceLoad ? 0 : 1);
    }

    /**
     * A feature list that is present but empty is never displayed, even when the base class would
     * accept the data.
     */
    @Override
    protected boolean shouldDisplayData(DashboardData data)
    {
        return super.shouldDisplayData(data) && !data.features().isEmpty();
    }

    public void onSignOutClicked()
    {
        getView().showSignOutConfirmationMessage();
    }

    @Override
    public void onSignOutDismiss()
    {
        analyticsTracker.trackEvent(new AnalyticsEvent("Sign Out", "Cancel"));
    }

    @Override
    public void signOut()
    {
        // The sign-out call runs before the success event is tracked.
        dashboardDataUseCase.signOut();
        analyticsTracker.trackEvent(new AnalyticsEvent("Sign Out", "Success"));
    }

    @Override
    public void onCheckInButtonClicked()
    {
        navigation.goToCheckIn();

        analyticsTracker.trackEvent(new AnalyticsEvent("Dashboard", "Barcode"));
    }

    @Override
    public void onNotificationsButtonClicked()
    {
        navigation.goToNotificationCenter();

        analyticsTracker.trackEvent(new AnalyticsEvent("Dashboard", "Notification Center"));
    }

    @Override
    public void onSideMenuToggleClick()
    {
        getView().onToggleDrawer();
    }

    /**
     * With dynamic features enabled, retry reruns the load with 0. Otherwise it only re-evaluates
     * the data already held by dataAdapter, without loading anything.
     */
    @Override
    public void retry()
    {
        if (brandConfig.isDynamicFeaturesEnabled())
        {
            dashboardDataUseCase.execute(0);
        } else
        {
            checkDataAndShowPopupIfEmpty(dataAdapter.getData());
        }
    }

    private void updateDashboardCheckInTimeIfNeeded(boolean promptDisplayed) {
        // Skipped whenever a prompt was just shown, so a single visit does not both prompt and
        // mark the time as displayed.
        if(!promptDisplayed
                && rateClubVisitUseCase.shouldUpdateDashboardCheckInTime()) {
            clubCheckInDisplayedUseCase.setDashboardCheckInDisplayed();
        }
    }

    /**
     * Null data counts as empty. Otherwise the data is empty when no feature is in DashboardFirst
     * or DashboardSecond, or when none is in SideMenu. Example: features only in DashboardFirst
     * make noSideMenuFeatures true, so the dialog opens with the support email. One feature in
     * DashboardSecond plus one in SideMenu hides it.
     */
    private void checkDataAndShowPopupIfEmpty(@Nullable DashboardData dashboardData)
    {
        boolean noFeatures = (dashboardData == null);
        if (!noFeatures)
        {
            boolean noDashboardFeatures = Stream.of(dashboardData.features())
                    .noneMatch(feature -> "DashboardFirst".equals(feature.group()) || "DashboardSecond".equals(feature.group()));

            boolean noSideMenuFeatures = Stream.of(dashboardData.features())
                    .noneMatch(feature -> "SideMenu".equals(feature.group()));

            noFeatures = noDashboardFeatures || noSideMenuFeatures;
        }

        if (noFeatures)
        {
            getView().showEmptyFeaturesDialog(configDAO.getSupportEmail());
        } else
        {
            getView().hideEmptyFeaturesDialog();
        }
    }

    /**
     * The return value tells callers whether the rate-club-visit screen was opened, so they can
     * choose the follow-up steps.
     */
    private boolean showRateClubVisitDialogIfNeeded() {
        boolean displayed = false;
        if(rateClubVisitUseCase.shouldDisplayFeature()) {
            navigation.goToRateClubVisit();
            displayed = true;
        }
        return displayed;
    }
}
