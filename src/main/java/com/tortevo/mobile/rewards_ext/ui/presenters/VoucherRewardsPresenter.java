/*
 * Presents the user's reward orders as a list. Loading goes through the base list presenter, and
 * the overrides here choose which of the no-data, no-internet and empty placeholders is shown at
 * each stage of a load. It also forwards redeem taps to navigation and sends analytics for redeem,
 * expand and scroll-to-end. The scroll event comes through the scroll helper, which gets this
 * presenter as its listener whenever a view is attached.
 */
package com.tortevo.mobile.rewards_ext.ui.presenters;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.exception.NoInternetException;
import com.tortevo.mobile.core.presentation.presenter.BaseLoadListDataPresenter2;
import com.tortevo.mobile.core.presentation.presenter.RetryCallback;
import com.tortevo.mobile.inject.scopes.FragmentScope;
import com.tortevo.mobile.rewards_ext.listeners.IVouchersActionsListener;
import com.tortevo.mobile.rewards_ext.model.Reward;
import com.tortevo.mobile.rewards_ext.model.RewardOrder;
import com.tortevo.mobile.rewards_ext.ui.navigation.IRewardVouchersNavigation;
import com.tortevo.mobile.rewards_ext.ui.usecases.INetworkInfo;
import com.tortevo.mobile.rewards_ext.ui.usecases.IRewardVouchersUseCase;
import com.tortevo.mobile.rewards_ext.ui.view.RewardsListView;
import com.tortevo.mobile.rewards_ext.utils.ListScrollAnalyticsHelper;

import java.util.List;

@FragmentScope
public class VoucherRewardsPresenter extends BaseLoadListDataPresenter2<RewardOrder, RewardsListView> implements IVouchersActionsListener, ListScrollAnalyticsHelper.OnListScrollToEndListener {

    IRewardVouchersNavigation navigation;
    AnalyticsTracker analyticsTracker;

    private ListScrollAnalyticsHelper listScrollAnalyticsHelper;

    private INetworkInfo networkInfo;

    public VoucherRewardsPresenter(IRewardVouchersUseCase<List<RewardOrder>> loadDataUseCase, AnalyticsTracker analyticsTracker,
                                   IRewardVouchersNavigation navigation, ListScrollAnalyticsHelper listScrollAnalyticsHelper, INetworkInfo networkInfo) {
        super(loadDataUseCase);
        this.analyticsTracker = analyticsTracker;
        this.navigation = navigation;
        this.listScrollAnalyticsHelper = listScrollAnalyticsHelper;
        this.networkInfo = networkInfo;
    }

    @Override
    public void setView(RewardsListView view) {
        super.setView(view);
        listScrollAnalyticsHelper.setOnScrollToEndListener(this);
    }


//region Implementation ListScrollAnalyticsHelper.OnListScrollToEndListener
    @Override
    public void onListScrollToEnd() {
        analyticsTracker.trackEvent(new AnalyticsEvent("Rewards Extended My Rewards Tab", "Scroll To End Of List"));
    }
//endregion


//region Implementation IVouchersActionsListener
    @Override
    public void redeemVoucher(RewardOrder temporaryUnpublished) {
        // Navigation happens before the redeem event is tracked.
        navigation.goToRewardRedeemScreen(temporaryUnpublished);

        analyticsTracker.trackEvent(new AnalyticsEvent("Rewards Extended My Rewards Tab", "Redeem Button Impression"));
    }

    @Override
    public void onExpand(Reward reward) {

        // The reward argument is not used; only the expansion itself is tracked.
        analyticsTracker.trackEvent(new AnalyticsEvent("Rewards Extended My Rewards Tab", "Voucher Description Impression"));
    }

//endregion

    @Override
    public void onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction();
        listScrollAnalyticsHelper.reset();
    }

    @Override
    protected void onLoadDataStarted() {
        super.onLoadDataStarted();
        // The no-data view appears only while the adapter holds nothing, so reloading a filled
        // list keeps its items on screen.
        if (dataAdapter.getData().isEmpty()) {
            getView().showNoDataView();
        }

        getView().hideNoInternetView();
        getView().hideEmptyView();
    }

    @Override
    protected void onLoadDataFinished(List<RewardOrder> data, boolean withProgress) {
        super.onLoadDataFinished(data, withProgress);
        // The no-data view from onLoadDataStarted is hidden in every case. Then an empty list with
        // no network shows the no-internet view, an empty list with network shows the empty view,
        // and any items hide both.
        getView().hideNoDataView();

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
    protected boolean onLoadDataError(Throwable error, RetryCallback retryCallback) {
        stopRefreshingView();
        // Refreshing stops in both cases. A NoInternetException returns true without calling the
        // base handler, and any other error goes to super.onLoadDataError with the retry callback.
        return error instanceof NoInternetException ? true : super.onLoadDataError(error, retryCallback);
    }


    @Override
    public void syncData(boolean pullToRefresh) {
        // pullToRefresh is not used; every sync makes the same use-case call with 0.
        loadDataUseCase.execute(0);
    }
}
