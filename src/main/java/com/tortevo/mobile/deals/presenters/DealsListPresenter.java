/*
 * Drives a list of deals loaded by the base list presenter. When asked, it opens a deal's details
 * screen and first logs a deal impression event, with the deal id, to the analytics tracker. A
 * flag guards navigation so that only one details screen opens per period of view availability.
 */
package com.tortevo.mobile.deals.presenters;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.presentation.presenter.BaseLoadListDataPresenter2;
import com.tortevo.mobile.core.presentation.view.BaseView;
import com.tortevo.mobile.core.usecases.observable.ILoadDataObservableUseCase;
import com.tortevo.mobile.deals.model.Deal;
import com.tortevo.mobile.deals.navigation.DealsItemNavigation;
import com.tortevo.mobile.deals.view.DealsListView;
import com.tortevo.mobile.deals.view.listeners.DealsListActionsListener;

import java.util.List;

public class DealsListPresenter extends BaseLoadListDataPresenter2<Deal, DealsListView<DealsListPresenter>> implements DealsListActionsListener {

	AnalyticsTracker analyticsTracker;
	DealsItemNavigation navigation;
	/**
	 * Starts false, so opens requested before the view is first available are ignored. Each
	 * availability sets it true and the first open that follows clears it, so two quick taps open
	 * one screen.
	 */
	private boolean canOpenDeal;

	public DealsListPresenter(AnalyticsTracker analyticsTracker, DealsItemNavigation navigation, ILoadDataObservableUseCase<List<Deal>> loadDealsUseCase) {
		super(loadDealsUseCase);
		this.analyticsTracker = analyticsTracker;
		this.navigation = navigation;
	}

	@Override
	public void onViewIsAvailableForInteraction() {
		super.onViewIsAvailableForInteraction();
		canOpenDeal = true;
	}

	@Override
	public void openDealDetails(BaseView currentView, final Deal deal) {
		if(canOpenDeal){
			canOpenDeal = false;
			trackDealImpressionEvent( deal.getId());
			navigation.goToDealsScreen(currentView, deal.getId());
		}
	}

	private void trackDealImpressionEvent(long dealId) {
		analyticsTracker.trackEvent(AnalyticsEvent.Type.DEAL_IMPRESSION.newEvent()
				.addParam("Deal ID", Long.toString(dealId)));
	}

}
