/*
 * Presents the list of earn rules and keeps the location-permission state that the list relies on.
 * Loading goes through the base list presenter. This class overrides the start, finish and error
 * hooks to switch between loading, no-internet and empty placeholder views. Permission changes
 * arrive from a subscription opened in setView, or from a re-check when the user returns from the
 * settings screen. Each change is written into the location permission storage and the list is
 * redrawn. Clicks and scrolling to the end of the list are reported as analytics events.
 */
package com.tortevo.mobile.rewards_ext.ui.presenters;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.exception.NoInternetException;
import com.tortevo.mobile.core.permissions.PermissionUseCase;
import com.tortevo.mobile.core.permissions.qualifier.FineLocation;
import com.tortevo.mobile.core.presentation.presenter.BaseLoadListDataPresenter2;
import com.tortevo.mobile.core.presentation.presenter.RetryCallback;
import com.tortevo.mobile.core.usecases.ActivityResultUseCase;
import com.tortevo.mobile.core.usecases.observable.UseCaseSubscriber;
import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.inject.scopes.FragmentScope;
import com.tortevo.mobile.rewards_ext.listeners.IEarnRulesActionsListener;
import com.tortevo.mobile.rewards_ext.model.EarnRule;
import com.tortevo.mobile.rewards_ext.ui.adapter.ILocationPermissionStorage;
import com.tortevo.mobile.rewards_ext.ui.navigation.IEarnRuleNavigation;
import com.tortevo.mobile.rewards_ext.ui.usecases.IEarnRuleUseCase;
import com.tortevo.mobile.rewards_ext.ui.usecases.INetworkInfo;
import com.tortevo.mobile.rewards_ext.ui.view.RewardsListView;
import com.tortevo.mobile.rewards_ext.utils.ListScrollAnalyticsHelper;

import java.util.List;

@FragmentScope
public class EarnRulesListPresenter extends BaseLoadListDataPresenter2<EarnRule, RewardsListView> implements IEarnRulesActionsListener, ListScrollAnalyticsHelper.OnListScrollToEndListener {

    AnalyticsTracker analyticsTracker;
    IEarnRuleNavigation navigation;
    private ListScrollAnalyticsHelper listScrollAnalyticsHelper;
    private INetworkInfo networkInfo;
    private ILocationPermissionStorage locationPermissionStorage;

    /**
     * Drives the runtime location permission: subscribed to in setView, queried for the current
     * grant and rationale state, and asked to request the permission.
     */
    @NonNull
    private final PermissionUseCase permissionUseCase;

    /**
     * Opens the settings screen and reports back when it returns, which triggers a fresh
     * permission check.
     */
    @NonNull
    private ActivityResultUseCase<Void, Void> settingsResultUseCase;

    /**
     * locationPermissionStorage is not supplied here; setLocationPermissionStorage must be called
     * before any permission change arrives, because onPermissionChanged writes to it.
     */
    public EarnRulesListPresenter(IEarnRuleUseCase<List<EarnRule>> loadDataUseCase, AnalyticsTracker analyticsTracker, IEarnRuleNavigation navigation,
                                  ListScrollAnalyticsHelper listScrollAnalyticsHelper, INetworkInfo networkInfo, @FineLocation @NonNull PermissionUseCase permissionUseCase, @NonNull ActivityResultUseCase<Void, Void> settingsResultUseCase) {
        super(loadDataUseCase);
        this.analyticsTracker = analyticsTracker;
        this.navigation = navigation;
        this.listScrollAnalyticsHelper = listScrollAnalyticsHelper;
        this.networkInfo = networkInfo;
        this.permissionUseCase = permissionUseCase;
        this.settingsResultUseCase = settingsResultUseCase;
    }

    @Override
    public void setView(RewardsListView view) {
        // After the base binding, registers for scroll-to-end callbacks and opens the permission
        // subscription with the same 0 used by onCheckInPermissionClick.
        super.setView(view);
        listScrollAnalyticsHelper.setOnScrollToEndListener(this);
        permissionUseCase.subscribe(locationPermissionObserver, 0);
    }

    @Override
    public void unbindView() {
        // Unsubscribes before the base unbind so permission updates stop reaching
        // onPermissionChanged once the view is being released.
        locationPermissionObserver.unsubscribe();
        super.unbindView();
    }

    public void setLocationPermissionStorage(ILocationPermissionStorage locationPermissionStorage) {
        this.locationPermissionStorage = locationPermissionStorage;
        // Seeds the storage with the current grant state at once, so the list reflects the
        // permission even before any change event arrives.
        this.locationPermissionStorage.setPermissionGranted(permissionUseCase.isGranted());
    }

    /**
     * Analytics
     */
    @Override
    public void onListScrollToEnd() {
        analyticsTracker.trackEvent(new AnalyticsEvent("Rewards Extended Points Tab", "Scroll To End Of List"));
    }

    /**
     * On click listeners
     *
     */
    @Override
    public void onActionButtonClick(Features feature) {
        // Navigates first, then records the redirect event.
        navigation.goToFeature(feature);
        analyticsTracker.trackEvent(new AnalyticsEvent("Rewards Extended Points Tab", "Redirect Button Impression"));
    }

    @Override
    public void onExpand() {
        analyticsTracker.trackEvent(new AnalyticsEvent("Rewards Extended Points Tab", "Earn Action Description Impression"));
    }

    @Override
    public void onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction();
        // Resets the scroll helper each time the view becomes interactive, then registers a
        // callback so that returning from the settings screen re-reads the permission through
        // onCheckPermissions.
        listScrollAnalyticsHelper.reset();
        settingsResultUseCase.retrieveResult(result -> onCheckPermissions());
    }

    @Override
    protected void onLoadDataStarted() {
        super.onLoadDataStarted();

        // The no-data placeholder appears only when the adapter holds no items, so a reload over
        // existing rules keeps them visible instead of covering them.
        if (dataAdapter.getData().isEmpty()) {
            getView().showNoDataView();
        }

        getView().hideNoInternetView();
        getView().hideEmptyView();
    }

    @Override
    protected void onLoadDataFinished(List<EarnRule> data, boolean fromCache) {
        super.onLoadDataFinished(data, fromCache);

        // Whatever the outcome, the loading placeholder is hidden; the three branches then pick at
        // most one of the no-internet and empty views.
        getView().hideNoDataView();

        // Empty data with no network shows the no-internet view; empty data with a network shows
        // the empty view; any non-empty list hides both.
        if (data.isEmpty() && !networkInfo.isNetworkAvailable()) {
            getView().showNoInternetView();
            getView().hideEmptyView();
        } else if (data.isEmpty()) {
            getView().hideNoInternetView();
            getView().showEmptyView();
        } else {
            getView().hideNoInternetView();
            getView().hideEmptyView();
        }
    }

    @Override
    protected boolean onLoadDataError(Throwable exception, RetryCallback retryCallback) {
        // Refreshing stops on every error. A NoInternetException returns true without calling the
        // base handler; any other error is passed to the base handler, which decides the result.
        stopRefreshingView();
        return exception instanceof NoInternetException || super.onLoadDataError(exception, retryCallback);
    }

    @Override
    public void onCheckInPermissionClick() {
        permissionUseCase.execute(0);
    }

    @Override
    public void onCheckInPermissionsPermanentlyDeniedClick() {
        // Starts the settings screen with no input; its return is handled by the callback
        // registered in onViewIsAvailableForInteraction.
        settingsResultUseCase.startForResult(null);
    }

    private void onCheckPermissions() {
        onPermissionChanged(permissionUseCase.isGranted());
    }

    /**
     * Stores the grant state and redraws the list in both branches; the rationale flag is only
     * refreshed when the permission is denied, so after a grant it keeps its last value.
     */
    private void onPermissionChanged(boolean isGranted) {

        locationPermissionStorage.setPermissionGranted(isGranted);

        if (isGranted) {
            getView().notifyDataSetChanged();
        } else {
            boolean shouldShowRationale = (permissionUseCase.shouldShowRequestPermissionRationale());
            locationPermissionStorage.setShouldShowRationale(shouldShowRationale);
            getView().notifyDataSetChanged();
        }
    }

    @Override
    public void enableLocationSetting() {
        navigation.goToLocationSettings();
    }

    /**
     * Created during instance initialization, before the constructor body runs, so it exists by
     * the time setView subscribes it. Only granted values matter: start and error events are
     * ignored, leaving the list as it was.
     */
    private final UseCaseSubscriber<Boolean> locationPermissionObserver = new UseCaseSubscriber<Boolean>() {
        @Override
        public void onStarted() {
            // do nothing
        }

        @Override
        public void onData(Boolean granted) {
            EarnRulesListPresenter.this.onPermissionChanged(granted);
        }

        @Override
        public void onError(Throwable error) {
            // do nothing
        }
    };
}
