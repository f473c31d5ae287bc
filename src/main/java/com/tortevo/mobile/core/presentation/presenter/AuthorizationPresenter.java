/*
 * Presenter base for screens that need a signed-in user: it reacts to authentication events and
 * routes to the login, welcome or account-linking screens. Events arrive through the
 * onEventMainThread overloads once the fragment registers the presenter on the event bus. Each
 * event either shows a popup on the view or makes a navigation call.
 */
package com.tortevo.mobile.core.presentation.presenter;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.presentation.view.impl.AuthorizationView;
import com.tortevo.mobile.core.presentation.view.listeners.IAuthorizationActionsListener;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.event.AccountVerifiedEvent;
import com.tortevo.mobile.core.task.event.LinkedServiceExpiredEvent;
import com.tortevo.mobile.core.task.event.NotAuthenticatedEvent;
import com.tortevo.mobile.login.navigation.IAuthorizationNavigation;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;

/**
 * A basic functionality for a view that has an authorization. It is
 * responsible for something that is needed for every view that has
 * an authorization.
 */
public class AuthorizationPresenter<V extends AuthorizationView>
        extends BaseNetworkPresenter<V>
        implements IAuthorizationActionsListener
                    , EventBusListener, AccountVerifiedEvent.Listener, LinkedServiceExpiredEvent.Listener, NotAuthenticatedEvent.Listener {

    protected IAuthorizationNavigation navigation;
    protected IAuthorizationUseCase authenticationUseCase;

    public AuthorizationPresenter(IAuthorizationNavigation navigation, IAuthorizationUseCase authenticationUseCase) {
        this.navigation = navigation;
        this.authenticationUseCase = authenticationUseCase;
    }

    @Override
    public void onEventMainThread(NotAuthenticatedEvent event) {
        // The reset runs only while the use case still reports the user as authenticated, so a
        // repeated event finds the state already cleared and only navigates. A user-initiated sign
        // out clears the state without the popup.
        if (authenticationUseCase.isAuthenticated()) {
            if (!(event.isUserSignOutAction())) {
                getView().showNonAuthorizedPopup();
            }

            authenticationUseCase.setNotAuthenticated();
        }

        // Welcome is chosen only for a user sign out with the config flag set. Every other case
        // goes to login, prefilled with the last used username; for example, a sign out with the
        // flag off still lands on login.
        if (event.isUserSignOutAction() && TortevoApplication.getComponent().staticConfig().isRedirectToWelcomeAfterSignOut()) {
            navigation.goToWelcomeScreen(false);
        } else {
            UserCredentials userCredentials = authenticationUseCase.getLastUsedUserCredentials();
            navigation.goToLoginScreen(userCredentials.getUsername());
        }
    }

    @Override
    public void onEventMainThread(AccountVerifiedEvent event) {
        getView().showAccountVerifiedPopup();
    }

    @Override
    public void onEventMainThread(LinkedServiceExpiredEvent event) {
        getView().showBaseExpiredPopup(event.getExpiredServicesNames());
    }

    @Override
    public void hideAllProgressStates() {
        super.hideAllProgressStates();

        // The base progress states are hidden first, then the view's own progress indicator.
        getView().hideProgress();
    }

    public IAuthorizationNavigation getNavigation() {
        return navigation;
    }

    @Override
    public void linkAccounts() {
        navigation.goToAccountLinkingScreen();
    }
}
