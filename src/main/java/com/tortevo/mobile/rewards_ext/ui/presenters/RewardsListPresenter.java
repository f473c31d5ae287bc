/*
 * Presents the rewards catalogue list and drives the no-data, no-internet and empty placeholders
 * around loads run by the base list presenter. It keeps the user's point total, which flags in
 * analytics whether a reward is affordable and is exposed through getTotalPoints. The total is
 * read once at construction and read again each time the view becomes available, with a full list
 * refresh when it changed. Claiming navigates to the claim screen, and claiming, expanding and
 * scrolling to the end each send an analytics event. The network state is checked only when a
 * finished load returns no rewards, to choose between the no-internet and empty views.
 */
package com.tortevo.mobile.rewards_ext.ui.presenters;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.exception.NoInternetException;
import com.tortevo.mobile.core.presentation.presenter.BaseLoadListDataPresenter2;
import com.tortevo.mobile.core.presentation.presenter.RetryCallback;
import com.tortevo.mobile.inject.scopes.FragmentScope;
import com.tortevo.mobile.rewards_ext.listeners.IPointsManager;
import com.tortevo.mobile.rewards_ext.listeners.IRewardsListActionsListener;
import com.tortevo.mobile.rewards_ext.model.Reward;
import com.tortevo.mobile.rewards_ext.ui.navigation.IRewardsNavigation;
import com.tortevo.mobile.rewards_ext.ui.usecases.INetworkInfo;
import com.tortevo.mobile.rewards_ext.ui.usecases.IPointsUseCase;
import com.tortevo.mobile.rewards_ext.ui.usecases.IRewardsUseCase;
import com.tortevo.mobile.rewards_ext.ui.view.RewardsListView;
import com.tortevo.mobile.rewards_ext.utils.ListScrollAnalyticsHelper;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class RewardsListPresenter extends BaseLoadListDataPresenter2<Reward, RewardsListView> implements IPointsManager, IRewardsListActionsListener, ListScrollAnalyticsHelper.OnListScrollToEndListener {

   @Inject AnalyticsTracker analyticsTracker;
   @Inject IRewardsNavigation navigation;
   private IPointsUseCase pointsUseCase;
   private ListScrollAnalyticsHelper listScrollAnalyticsHelper;
   private INetworkInfo networkInfo;

   /**
    * Last point balance read from pointsUseCase; fresh reads are compared against it to decide
    * whether the list must be redrawn.
    */
   private int totalPoints;

   public RewardsListPresenter(IRewardsUseCase<List<Reward>> loadDataUseCase, AnalyticsTracker analyticsTracker, IRewardsNavigation navigation,
                               IPointsUseCase pointsUseCase, ListScrollAnalyticsHelper listScrollAnalyticsHelper, INetworkInfo networkInfo) {
      super(loadDataUseCase);
      this.pointsUseCase = pointsUseCase;
      this.analyticsTracker = analyticsTracker;
      this.navigation = navigation;
      // Seeds the balance so getTotalPoints and onExpand have a value before the view first
      // becomes available.
      totalPoints = pointsUseCase.getRewardsPoints();
      this.listScrollAnalyticsHelper = listScrollAnalyticsHelper;
      this.networkInfo = networkInfo;
   }

   @Override
   public void setView(RewardsListView view) {
      super.setView(view);
      listScrollAnalyticsHelper.setOnScrollToEndListener(this);
   }

   @Override
   public void onViewIsAvailableForInteraction() {
      super.onViewIsAvailableForInteraction();
      updateTotalPoints();
      listScrollAnalyticsHelper.reset();
   }

   @Override
   public void claimReward(Reward reward) {
      navigation.goToRewardsClaimScreen(reward);
      analyticsTracker.trackEvent(new AnalyticsEvent("Rewards Extended Catalogue Tab", "Claim Button Impression"));
   }

   @Override
   public void onExpand(Reward reward) {
      // A reward counts as affordable when its cost is at most the balance. For example, 500
      // required against 500 held gives true, and 501 required gives false.
      boolean hasEnoughPoints = reward.getRequiredPoints() <= totalPoints;
      analyticsTracker.trackEvent(new AnalyticsEvent("Rewards Extended Catalogue Tab", "Rewards Description Impression")
            .addParam("Enough Points", hasEnoughPoints));
   }

   /**
    * Reads the balance and redraws every row only if it differs from the stored value; the new
    * value is stored either way. For example, 1200 stored and 900 read triggers one
    * notifyDataSetChanged and leaves 900 stored.
    */
   private void updateTotalPoints() {
      int points = pointsUseCase.getRewardsPoints();
      if (points != totalPoints) {
         getView().notifyDataSetChanged();
      }
      totalPoints = points;
   }

   @Override
   public void onListScrollToEnd() {
      analyticsTracker.trackEvent(new AnalyticsEvent("Rewards Extended Catalogue Tab", "Scroll To End Of List"));
   }

   @Override
   public int getTotalPoints() {
      return totalPoints;
   }

   @Override
   protected void onLoadDataStarted() {
      super.onLoadDataStarted();
      // The no-data view appears only when the adapter holds nothing yet, so a reload over rewards
      // already shown keeps them visible. The other two placeholders are always cleared when a
      // load starts.
      if (dataAdapter.getData().isEmpty()) {
         getView().showNoDataView();
      }
      getView().hideNoInternetView();
      getView().hideEmptyView();
   }

   @Override
   protected void onLoadDataFinished(List<Reward> data, boolean isActive) {
      super.onLoadDataFinished(data, isActive);
      // The no-data view shown at load start is always cleared once a result arrives.
      getView().hideNoDataView();
      // An empty result with no network shows the no-internet view, and an empty result with a
      // network shows the empty view. Any rewards hide both. Because && tests emptiness first,
      // isNetworkAvailable is only called when the list is empty.
      if(data.isEmpty() && !networkInfo.isNetworkAvailable()){
         getView().showNoInternetView();
         getView().hideEmptyView();
      }
      else if (data.isEmpty()) {
         getView().hideNoInternetView();
         getView().showEmptyView();
      } else {
         getView().hideNoInternetView();
         getView().hideEmptyView();
      }
   }

   @Override
   protected boolean onLoadDataError(Throwable error, RetryCallback retryCallback) {
      // Refreshing is stopped for every error, before any error is told apart.
      stopRefreshingView();
      // A NoInternetException short-circuits to true without calling the base handler. Any other
      // error goes to the base, whose result is returned.
      return error instanceof NoInternetException || super.onLoadDataError(error,retryCallback);
   }
}
