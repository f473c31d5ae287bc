/*
 * Drives a list of claimed deals: the base list presenter loads them through the load use case,
 * and this class adds opening a deal's details and redeeming a deal. Redeeming takes two steps.
 * redeemDeal asks the view for a dialog showing the deal converted to a DealViewModel, and the
 * dialog's callback runs onDealUsed, which executes the redeem use case with the deal id. The
 * result reaches redeemDealObserver, which is attached only between the view-available and
 * view-unavailable callbacks and then tells the view the deal was redeemed.
 */
package com.tortevo.mobile.deals.presenters;

import com.tortevo.mobile.core.ConverterFactory;
import com.tortevo.mobile.core.presentation.presenter.BaseLoadListDataPresenter2;
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver;
import com.tortevo.mobile.core.presentation.view.BaseView;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.ILoadDataObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.UseCaseSubscriber;
import com.tortevo.mobile.deals.model.Deal;
import com.tortevo.mobile.deals.navigation.DealsItemNavigation;
import com.tortevo.mobile.deals.view.ClaimedDealsListView;
import com.tortevo.mobile.deals.view.listeners.DealsListActionsListener;
import com.tortevo.mobile.deals.view.listeners.RedeemDealActionsListener;
import com.tortevo.mobile.deals.viewmodel.DealViewModel;

import java.util.List;

public class ClaimedDealsListPresenter extends BaseLoadListDataPresenter2<Deal, ClaimedDealsListView> implements DealsListActionsListener, RedeemDealActionsListener {

	final DealsItemNavigation navigation;
	final ExecutableObservableUseCase<Long, Deal> redeemDealUseCase;
	final ConverterFactory converterFactory;

	public ClaimedDealsListPresenter(DealsItemNavigation navigation, ILoadDataObservableUseCase<List<Deal>> loadDealsUseCase, ExecutableObservableUseCase<Long, Deal> redeemDealUseCase, ConverterFactory converterFactory) {
		super(loadDealsUseCase);
		this.navigation = navigation;
		this.redeemDealUseCase = redeemDealUseCase;
		this.converterFactory = converterFactory;
	}

	@Override
	public void onViewIsAvailableForInteraction() {
		super.onViewIsAvailableForInteraction();
		// Attaches the redeem observer each time the view becomes available. It pairs with the
		// unsubscribe in onViewIsUnavailableForInteraction, so the observer is not left attached
		// while the view is gone.
		redeemDealUseCase.subscribe(redeemDealObserver, 1);
	}

	@Override
	public void onViewIsUnavailableForInteraction() {
		super.onViewIsUnavailableForInteraction();
		redeemDealObserver.unsubscribe();
	}

	@Override
	public void openDealDetails(BaseView currentView, Deal data) {
		navigation.goToDealsScreen(currentView, data.getId());
	}

	@Override
	public void redeemDeal(Deal deal) {
		// The lambda captures this deal, so the id redeemed is the one shown in the dialog.
		getView().showRedeemDialog(converterFactory.convert(deal, DealViewModel.class), () -> onDealUsed(deal));
	}

	protected void onDealUsed(final Deal deal) {
		redeemDealUseCase.execute(deal.getId(), 0);
	}

	protected final UseCaseSubscriber<Deal> redeemDealObserver = new BaseProgressObserver<Deal>(this, null){

		@Override
		public void onData(Deal data) {
			super.onData(data);
			getView().showDealRedeemed();
		}
	};

}
