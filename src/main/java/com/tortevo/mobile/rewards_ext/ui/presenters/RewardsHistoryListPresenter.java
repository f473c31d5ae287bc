/*
 * Presents the rewards history list. The base list presenter drives loading, and this subclass
 * reports each load's start and outcome to a LoadingMonitor. It also sends analytics events when a
 * description is expanded or the list is scrolled to its end. setView links the presenter to the
 * monitor as its observable and to the scroll helper as its listener, so those links exist only
 * once a view has been set. onLoadStatusChanged receives a numeric load status and switches the
 * no-internet and empty placeholder views to match.
 */
package com.tortevo.mobile.rewards_ext.ui.presenters;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.exception.NoInternetException;
import com.tortevo.mobile.core.presentation.presenter.BaseLoadListDataPresenter2;
import com.tortevo.mobile.core.presentation.presenter.RetryCallback;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.inject.scopes.FragmentScope;
import com.tortevo.mobile.rewards_ext.listeners.IHistoryActionsListener;
import com.tortevo.mobile.rewards_ext.listeners.ILoadingStateMonitor;
import com.tortevo.mobile.rewards_ext.model.LoadingMonitor;
import com.tortevo.mobile.rewards_ext.model.RewardHistoryItem;
import com.tortevo.mobile.rewards_ext.ui.navigation.IRewardsHistoryNavigation;
import com.tortevo.mobile.rewards_ext.ui.usecases.IRewardsHistoryUseCase;
import com.tortevo.mobile.rewards_ext.ui.view.RewardsHistoryListView;
import com.tortevo.mobile.rewards_ext.utils.ListScrollAnalyticsHelper;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class RewardsHistoryListPresenter extends BaseLoadListDataPresenter2<RewardHistoryItem, RewardsHistoryListView>
      implements IHistoryActionsListener, ILoadingStateMonitor, ListScrollAnalyticsHelper.OnListScrollToEndListener {

   @Inject AnalyticsTracker analyticsTracker;
   @Inject IRewardsHistoryNavigation navigation;

   private LoadingMonitor loadingMonitor;
   private ListScrollAnalyticsHelper listScrollAnalyticsHelper;

   public RewardsHistoryListPresenter(IRewardsHistoryUseCase<List<RewardHistoryItem>> loadDataUseCase,
                                      AnalyticsTracker analyticsTracker,
                                      IRewardsHistoryNavigation navigation,
                                      ListScrollAnalyticsHelper listScrollAnalyticsHelper,
                                      LoadingMonitor loadingMonitor) {
      super(loadDataUseCase);
      this.analyticsTracker = analyticsTracker;
      this.navigation = navigation;
      this.loadingMonitor = loadingMonitor;
      this.listScrollAnalyticsHelper = listScrollAnalyticsHelper;
   }

   @Override
   public void setView(RewardsHistoryListView view) {
      super.setView(view);
      loadingMonitor.setObservable(this);
      listScrollAnalyticsHelper.setOnScrollToEndListener(this);
   }

   @Override
   public void onViewIsAvailableForInteraction() {
      super.onViewIsAvailableForInteraction();
      // The reset runs after the base handling, every time the view becomes available again, not
      // only on first display.
      listScrollAnalyticsHelper.reset();
   }

   @Override
   public void onExpand() {
      // Sends the same fixed event on every expansion, with no detail of which item was expanded.
      analyticsTracker.trackEvent(new AnalyticsEvent("Rewards History", "Description Impression"));
   }

   @Override
   public void onLoadStatusChanged(int loadStatus) {
      // The no-data view is hidden for every status, including values the switch does not list.
      // For such values the no-internet and empty views keep whatever state they already had.
      getView().hideNoDataView();
      switch (loadStatus) {
         // Status 0 hides both placeholders, 1 shows only the no-internet view, and 2 and 3 share
         // one branch. For example, status 3 hides the no-internet view and shows the empty view.
         case 0:
            getView().hideNoInternetView();
            getView().hideEmptyView();
            break;
         case 1:
            getView().showNoInternetView();
            getView().hideEmptyView();
            break;
         case 2:
         case 3:
            getView().hideNoInternetView();
            getView().showEmptyView();
            break;
      }
   }

   @Override
   protected void onLoadDataStarted() {
      super.onLoadDataStarted();
      // The base runs first, then the monitor is told a network load has begun. The matching
      // result is set later in onLoadDataFinished or onLoadDataError.
      loadingMonitor.startLoadingNetwork();
   }

   @Override
   protected void onLoadDataFinished(List<RewardHistoryItem> data, boolean isActive) {
      super.onLoadDataFinished(data, isActive);
      // Success is recorded only after the base has handled the delivered data.
      loadingMonitor.setNetworkExecutionResult(TaskExecutionResult.SUCCESS);
   }

   @Override
   protected boolean onLoadDataError(Throwable error, RetryCallback retryCallback) {
      // A NoInternetException maps to NETWORK_ERROR and any other throwable to GENERAL_ERROR, so
      // the monitor can tell connectivity failures apart from the rest.
      if (error instanceof NoInternetException) {
         loadingMonitor.setNetworkExecutionResult(TaskExecutionResult.NETWORK_ERROR);
      } else {
         loadingMonitor.setNetworkExecutionResult(TaskExecutionResult.GENERAL_ERROR);
      }
      // The monitor is updated before the base handler runs, and the base's boolean is returned
      // unchanged.
      return super.onLoadDataError(error, retryCallback);
   }

   @Override
   public void onListScrollToEnd() {
      analyticsTracker.trackEvent(new AnalyticsEvent("Rewards History", "Scroll To End Of List"));
   }
}
