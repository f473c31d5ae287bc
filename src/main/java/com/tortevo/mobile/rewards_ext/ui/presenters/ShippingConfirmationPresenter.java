/*
 * Handles the order summary step of claiming a physical reward. Confirming sends an analytics
 * event and starts the claim through the use case. The claim task's started and finished events,
 * delivered on the main thread, show progress and then one of three outcomes: success, an
 * invalid-field message built by the use case, or a generic failure. The remaining actions only
 * navigate: back to fix fields, to the rewards screen, or to the history screen once the claim is
 * done.
 */
package com.tortevo.mobile.rewards_ext.ui.presenters;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.rewards_ext.listeners.IShippingConfirmationActionsListener;
import com.tortevo.mobile.rewards_ext.model.RewardShippingInformation;
import com.tortevo.mobile.rewards_ext.task.ClaimPhysicalRewardTask;
import com.tortevo.mobile.rewards_ext.ui.navigation.IShippingConfirmationNavigation;
import com.tortevo.mobile.rewards_ext.ui.usecases.IShippingConfirmationUseCase;
import com.tortevo.mobile.rewards_ext.ui.view.ShippingConfirmationView;

import javax.inject.Inject;

public class ShippingConfirmationPresenter extends BasePresenter<ShippingConfirmationView> implements IShippingConfirmationActionsListener, ClaimPhysicalRewardTask.Listener {

   @Inject AnalyticsTracker analyticsTracker;
   @Inject IShippingConfirmationNavigation navigation;
   IShippingConfirmationUseCase useCase;

   public ShippingConfirmationPresenter(IShippingConfirmationUseCase useCase, AnalyticsTracker analyticsTracker, IShippingConfirmationNavigation navigation) {
      this.analyticsTracker = analyticsTracker;
      this.navigation = navigation;
      this.useCase = useCase;
   }

   @Override
   public void claimReward(RewardShippingInformation rewardShippingInformation) {
      analyticsTracker.trackEvent(new AnalyticsEvent("Physical Reward Order Summary", "Confirm Button Impression"));
      // The event is tracked before the claim starts. The claim's result arrives later through
      // onEventMainThread, not from this call.
      useCase.claimPhysicalReward(rewardShippingInformation);
   }

   @Override
   public void onEventMainThread(ClaimPhysicalRewardTask.StartedEvent event) {
      getView().showProgress();
   }

   @Override
   public void onEventMainThread(ClaimPhysicalRewardTask.FinishedEvent event) {

      // Progress is hidden for every result before a message is chosen.
      getView().hideProgress();
      if(event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
         getView().showSuccessClaimMessage();
      }
      else if(event.invalidFields.size() > 0)
      {
         getView().showInvalidFieldMessage(useCase.getErrorMessageForInvalidFields(event.invalidFields));
      }
      else
         getView().showFailedClaimErrorMessage();
   }

   @Override
   public void selectAnotherReward() {
      navigation.goToRewardsScreen();
   }

   @Override
   public void onRewardClaimFinished() {
      navigation.goToRewardsHistoryScreen();
   }

   @Override
   public void fixInvalidFields() {
      navigation.goBack();
   }
}
