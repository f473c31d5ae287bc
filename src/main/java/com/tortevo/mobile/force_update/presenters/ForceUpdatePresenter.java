/*
 * Handles the force-update screen's button action. When the view reports an update request, the
 * presenter logs an analytics event and then asks navigation to open the market.
 */
package com.tortevo.mobile.force_update.presenters;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.presentation.presenter.BaseNetworkPresenter;
import com.tortevo.mobile.force_update.navigation.IForceUpdateNavigation;
import com.tortevo.mobile.force_update.view.IForceUpdateView;
import com.tortevo.mobile.force_update.view.listeners.IForceUpdateActionsListener;

import javax.inject.Inject;

public class ForceUpdatePresenter extends BaseNetworkPresenter<IForceUpdateView> implements IForceUpdateActionsListener {

    @NonNull
	protected final IForceUpdateNavigation navigation;
    @NonNull
    private final AnalyticsTracker analyticsTracker;

	@Inject
	public ForceUpdatePresenter(@NonNull IForceUpdateNavigation navigation, @NonNull AnalyticsTracker analyticsTracker) {
		this.navigation = navigation;
        this.analyticsTracker = analyticsTracker;
	}

    @Override
    public void updateApp() {
        // Tracking runs before goToMarket, so the event is logged first. Its category and action
        // strings are fixed.
        analyticsTracker.trackEvent(new AnalyticsEvent("Force App Update", "Update Impression "));
        navigation.goToMarket();
	}
}
