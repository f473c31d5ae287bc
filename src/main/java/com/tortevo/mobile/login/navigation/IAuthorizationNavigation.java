/*
 * Declares the destinations shared by the authorization screens, from welcome, login and in-app
 * tour to dashboard and locked or unlocked features. Presenters can ask for a screen through it
 * without handling Android intents.
 */
package com.tortevo.mobile.login.navigation;

import com.tortevo.mobile.core.presentation.navigation.BaseNavigation;
import com.tortevo.mobile.login.presenter.FeatureArguments;

public interface IAuthorizationNavigation extends BaseNavigation {
    void goToAccountLinkingScreen();
    void goToWelcomeScreen();
    void goToWelcomeScreen(boolean showStartBlockImmediately);
    void goToLoginScreen(String xIdOrEmail);
    void goToInAppTourScreen();
    void goToDashboardScreen();
    void goToLockedFeature(String featureType);
    void goToUnlockedFeature(String featureType, boolean fromLockedScreen, FeatureArguments arguments);
    void goToRateClubVisit();
}
