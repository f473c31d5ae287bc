/*
 * Decides where the user lands after sign-in or a completed profile: a requested feature, the
 * locked-feature screen, the in-app tour, or the dashboard. handleProfileUpdated refreshes profile
 * and stats before navigating. The goIntoApp overloads route by feature name through goToFeature.
 * goToDashboardOrInAppTourIfAppropriate is the fallback for every path that does not open a
 * feature screen.
 */
package com.tortevo.mobile.register.presenter;

import com.tortevo.mobile.core.usecases.IAppTourUseCase;
import com.tortevo.mobile.core.usecases.IFeaturesUseCase;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.login.navigation.IAuthorizationNavigation;
import com.tortevo.mobile.login.presenter.BaseLoginArguments;
import com.tortevo.mobile.login.presenter.FeatureArguments;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;

public class AuthenticationPresenterPlugin
{
   IAuthorizationUseCase authorizationUseCase;
   IAppTourUseCase appTourUseCase;
   IFeaturesUseCase featuresUseCase;

   IAuthorizationNavigation authorizationNavigation;

   @SuppressWarnings("UnusedDeclaration")
   public AuthenticationPresenterPlugin(IAuthorizationUseCase authorizationUseCase,
                                        IAppTourUseCase appTourUseCase,
                                        IFeaturesUseCase featuresUseCase,
                                        IAuthorizationNavigation authorizationNavigation)
   {
      this.authorizationUseCase = authorizationUseCase;
      this.appTourUseCase = appTourUseCase;
      this.featuresUseCase = featuresUseCase;
      this.authorizationNavigation = authorizationNavigation;
   }

   public void handleProfileUpdated()
   {
      // Both profile and stats calls are issued before any navigation starts.
      authorizationUseCase.updateUserProfileAndDashboardStats();
      authorizationUseCase.sendStatsNowAndInitNextTickIfNeeded();
      goToDashboardOrInAppTourIfAppropriate();
   }

   /**
    * Unpacks the login arguments into the three-argument overload.
    */
   public void goIntoApp(BaseLoginArguments baseLoginArguments)
   {
      goIntoApp(baseLoginArguments.getFeatureName(),
                baseLoginArguments.isFromLockedFeature(),
                baseLoginArguments.getFeatureArguments());
   }

   public void goIntoApp(String featureName,
                         boolean isFromLockedFeature,
                         FeatureArguments featureArguments)
   {
      // An empty feature name means no feature was requested, so the user goes to the dashboard or
      // the tour.
      if (!TextUtils.isEmpty(featureName))
      {
         goToFeature(featureName,
                     isFromLockedFeature,
                     featureArguments);
      }
      else
      {
         goToDashboardOrInAppTourIfAppropriate();
      }
   }

   /**
    * Three cases: an unlocked feature opens directly; a locked feature not reached from a locked
    * feature opens the locked-feature screen; a locked feature already reached from a locked
    * feature falls back to the dashboard or tour, so the user is not sent to the locked-feature
    * screen again.
    */
   protected void goToFeature(String featureName,
                              boolean isFromLockedFeature,
                              FeatureArguments featureArguments)
   {
      // If feature is unlocked, skip dashboard and go directly to requested feature
      if (!featuresUseCase.isFeatureLocked(featureName))
      {
         authorizationNavigation.goToUnlockedFeature(featureName,
                                                     isFromLockedFeature,
                                                     featureArguments);
      }
      else if (!isFromLockedFeature)
      {
         authorizationNavigation.goToLockedFeature(featureName);
      }
      else
      {
         // otherwise redirect to the dashboard screen
         goToDashboardOrInAppTourIfAppropriate();
      }
   }

   public void goToDashboardOrInAppTourIfAppropriate()
   {
      // The tour opens only on the first login and only when at least one tour page is enabled; in
      // every other case the dashboard opens.
      if (authorizationUseCase.isFirstLogin() && appTourUseCase.getEnabledAppTourPages().size() != 0)
      {
         authorizationNavigation.goToInAppTourScreen();
      }
      else
      {
         authorizationNavigation.goToDashboardScreen();
      }
   }
}
