package com.tortevo.mobile.login.presenter;

import com.tortevo.mobile.core.presentation.presenter.BaseNetworkPresenter;
import com.tortevo.mobile.core.presentation.view.IComponentView;
import com.tortevo.mobile.login.navigation.ILoginNavigation;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;
import com.tortevo.mobile.register.presenter.AuthenticationPresenterPlugin;

/**
 * Shared state of the login presenters: the session use case, the login navigation and the
 * arguments the screen was opened with; after a successful login the user is taken into the app.
 */
public abstract class BaseLoginPresenter<V extends IComponentView> extends BaseNetworkPresenter<V> {

    /**
     * Protected so that subclasses work with the same instances given to this constructor.
     */
    protected IAuthorizationUseCase authorizationUseCase;
    protected ILoginNavigation loginNavigation;
    protected AuthenticationPresenterPlugin authenticationPresenterPlugin;
    protected BaseLoginArguments baseLoginArguments;

    /**
     * The login id of the last sign-in attempt.
     */
    protected String clientLoginId;

    /**
     * Stores the four dependencies as given, without checking them.
     */
    public BaseLoginPresenter(IAuthorizationUseCase authorizationUseCase,
                              ILoginNavigation loginNavigation,
                              AuthenticationPresenterPlugin authenticationPresenterPlugin,
                              BaseLoginArguments baseLoginArguments) {
        this.authorizationUseCase = authorizationUseCase;
        this.loginNavigation = loginNavigation;
        this.authenticationPresenterPlugin = authenticationPresenterPlugin;
        this.baseLoginArguments = baseLoginArguments;
    }

    /**
     * Gives callers the same navigation instance the presenter uses.
     */
    public ILoginNavigation getNavigation() {
        return loginNavigation;
    }

    /**
     * Opens the requested feature, the in-app tour or the dashboard, as the arguments ask.
     */
    protected void goToRequiredScreen() {
        // The plugin picks the screen from the arguments, which the presenter passes on unchanged.
        authenticationPresenterPlugin.goIntoApp(baseLoginArguments);
    }
}
