/*
 * Drives the interstitial screen. Attaching a view records through the use case that the
 * interstitial has been shown. The finish and dismiss actions the view reports both close the
 * interstitial through the navigation. The presenter is also the view's actions listener.
 */
package com.tortevo.mobile.dashboard2.interstitial.presenters;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.dashboard2.interstitial.listeners.IDashboard2InterstitialActionsListener;
import com.tortevo.mobile.dashboard2.interstitial.navigation.IDashboard2InterstitialNavigation;
import com.tortevo.mobile.dashboard2.interstitial.usecases.IDashboard2InterstitialUseCase;
import com.tortevo.mobile.dashboard2.interstitial.view.Dashboard2InterstitialView;

import javax.inject.Inject;

public class Dashboard2InterstitialPresenter extends BasePresenter<Dashboard2InterstitialView> implements IDashboard2InterstitialActionsListener {

   @NonNull private final IDashboard2InterstitialNavigation navigation;
   @NonNull private final IDashboard2InterstitialUseCase useCase;

   @Inject
   public Dashboard2InterstitialPresenter(@NonNull final IDashboard2InterstitialNavigation navigation,
                                          @NonNull final IDashboard2InterstitialUseCase useCase) {
      this.navigation = navigation;
      this.useCase = useCase;
   }

   @Override
   public void setView(Dashboard2InterstitialView view) {
      super.setView(view);
      // Runs on every setView call, after the base class has handled the view, so the shown flag
      // is written when a view attaches rather than when the presenter is built.
      useCase.setDashboard2InterstitialShown();
   }

   @Override
   public void onTutorialFinished() {
      navigation.closeInterstitial();
   }

   @Override
   public void onTutorialDismissed() {
      navigation.closeInterstitial();
   }


}
