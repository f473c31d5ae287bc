/*
 * Supplies the authorization navigation, view and presenter for dependency injection. The
 * navigation is handed in when the module is built, and the presenter receives it together with an
 * authorization use case.
 */
package com.tortevo.mobile.core.module;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.presenter.AuthorizationPresenter;
import com.tortevo.mobile.core.presentation.view.impl.AuthorizationView;
import com.tortevo.mobile.login.navigation.IAuthorizationNavigation;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;

public class AuthorizationModule {

    IAuthorizationNavigation authorizationNavigation;

    public AuthorizationModule(IAuthorizationNavigation authorizationNavigation) {
        this.authorizationNavigation = authorizationNavigation;
    }

    IAuthorizationNavigation provideNavigation()
    {
        // Returns the object given to the constructor on every call.
        return authorizationNavigation;
    }

    AuthorizationView provideAuthorizationView()
    {
        // Builds a new view on each call, bound to the single-fragment activity layout resource.
        return new AuthorizationView(R.layout.activity_single_fragment);
    }

    AuthorizationPresenter provideAuthorizationPresenter(IAuthorizationNavigation authorizationNavigation, IAuthorizationUseCase authorizationUseCase)
    {
        return new AuthorizationPresenter(authorizationNavigation, authorizationUseCase);
    }
}
