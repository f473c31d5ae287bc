/*
 * Drives the deal details screen: the base presenter loads one deal, and this class saves or
 * redeems that deal by its id through two separate use cases. Both use cases get their observers
 * attached when the view becomes available and detached when it becomes unavailable. Redeeming
 * first asks the view for a dialog. The redeem runs only when onDealUsed is called, and a
 * successful result shows an alert and then navigates back.
 */
package com.tortevo.mobile.deals.presenters;

import com.tortevo.mobile.core.presentation.navigation.BaseNavigation;
import com.tortevo.mobile.core.presentation.presenter.BaseLoadDataPresenter2;
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.ILoadDataObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.UseCaseSubscriber;
import com.tortevo.mobile.deals.model.Deal;
import com.tortevo.mobile.deals.view.DealDetailsView;
import com.tortevo.mobile.deals.view.listeners.DealDetailsActionsListener;

public class DealDetailsPresenter extends BaseLoadDataPresenter2<Deal, DealDetailsView> implements DealDetailsActionsListener {

	protected final BaseNavigation navigation;
	protected final ExecutableObservableUseCase<Long, Deal> saveDealUseCase;
	protected final ExecutableObservableUseCase<Long, Deal> redeemDealUseCase;

	public DealDetailsPresenter(BaseNavigation navigation, ILoadDataObservableUseCase<Deal> loadDealUseCase, ExecutableObservableUseCase<Long, Deal> saveDealUseCase, ExecutableObservableUseCase<Long, Deal> redeemDealUseCase) {
		super(loadDealUseCase);
		this.navigation = navigation;
		this.saveDealUseCase = saveDealUseCase;
		this.redeemDealUseCase = redeemDealUseCase;
	}

	@Override
	public void saveDeal() {
		// Uses the id of the deal currently held by the data adapter, so the deal must have loaded
		// first.
		saveDealUseCase.execute(dataAdapter.getData().getId(), 0);
	}

	@Override
	public void redeemDeal() {
		// Only shows the dialog. Nothing is redeemed until onDealUsed runs.
		getView().showRedeemDialog();
	}

	@Override
	public void onDealUsed() {
		redeemDealUseCase.execute(dataAdapter.getData().getId(), 0);
	}

	@Override
	public void onViewIsAvailableForInteraction() {
		super.onViewIsAvailableForInteraction();
		saveDealUseCase.subscribe(saveDealObserver, 1);
		redeemDealUseCase.subscribe(redeemDealObserver, 1);
	}

	@Override
	public void onViewIsUnavailableForInteraction() {
		super.onViewIsUnavailableForInteraction();
		saveDealObserver.unsubscribe();
		redeemDealObserver.unsubscribe();
	}

	/**
	 * This observer has no override, so a successful save triggers nothing beyond the base
	 * observer's handling.
	 */
	protected final UseCaseSubscriber<Deal> saveDealObserver = new BaseProgressObserver<>(this, null);

	protected final UseCaseSubscriber<Deal> redeemDealObserver = new BaseProgressObserver<Deal>(this, null){

		@Override
		public void onData(Deal data) {
			super.onData(data);
			getView().showRedeemSuccessfulAlert();
			navigation.goBack();
		}
	};

}
