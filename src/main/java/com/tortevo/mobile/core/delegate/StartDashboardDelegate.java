/*
 * Decides where the app goes after sign-in: the in-app tour or the dashboard. It reads state from
 * the authorization and features use cases and passes the chosen screen to the navigation object,
 * keeping no state of its own between calls.
 */
package com.tortevo.mobile.core.delegate;

import com.tortevo.mobile.core.usecases.IFeaturesUseCase;
import com.tortevo.mobile.login.navigation.IAuthorizationNavigation;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;

public class StartDashboardDelegate {

    private final IAuthorizationUseCase authorizationUseCase;
    private final IFeaturesUseCase featuresUseCase;
    private final IAuthorizationNavigation authNavigation;


    public StartDashboardDelegate(IAuthorizationUseCase authorizationUseCase,
                                  IFeaturesUseCase featuresUseCase,
                                  IAuthorizationNavigation authNavigation) {
        this.authorizationUseCase = authorizationUseCase;
        this.featuresUseCase = featuresUseCase;
        this.authNavigation = authNavigation;
    }

    /**
     * The tour is shown only when both conditions hold: this is the first login and at least one
     * tour page is enabled. A first login with an empty page list goes to the dashboard. The page
     * list is not read at all when this is not the first login.
     */
    public void goToDashboardOrInAppTourIfAppropriate() {
        if (authorizationUseCase.isFirstLogin()
                && !featuresUseCase.getEnabledAppTourPages().isEmpty()) {
            authNavigation.goToInAppTourScreen();
        } else {
            authNavigation.goToDashboardScreen();
        }
    }
}
