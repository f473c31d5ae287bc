/*
 * Builds AutoLoginPresenter instances for dependency injection: each of the six constructor
 * dependencies comes from its own Provider, and a MembersInjector completes the object after
 * construction. The static create method and the constructor only capture these seven
 * collaborators, and get() does the work. Because get() asks every provider again on each call,
 * whether two presenters share a use case, navigation or event bus depends on how those providers
 * are scoped, not on this factory.
 */
package com.tortevo.mobile.login.presenter;

import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.login.navigation.ILoginNavigation;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;
import com.tortevo.mobile.login.usecases.IAutoLoginUseCase;
import com.tortevo.mobile.register.presenter.AuthenticationPresenterPlugin;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AutoLoginPresenter_Factory implements Factory<AutoLoginPresenter> {
  /**
   * Applied to each presenter only after its constructor has run, so any injected fields or
   * methods of AutoLoginPresenter are filled in once the six constructor dependencies are already
   * set.
   */
  private final MembersInjector<AutoLoginPresenter> autoLoginPresenterMembersInjector;

  private final Provider<IAuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<ILoginNavigation> loginNavigationProvider;

  private final Provider<IAutoLoginUseCase> autoLoginUseCaseProvider;

  private final Provider<AuthenticationPresenterPlugin> authenticationPresenterPluginProvider;

  private final Provider<AutoLoginPresenter.Arguments> argumentsProvider;

  private final Provider<EventBusManager> eventBusManagerProvider;

  public AutoLoginPresenter_Factory(
      MembersInjector<AutoLoginPresenter> autoLoginPresenterMembersInjector,
      Provider<IAuthorizationUseCase> authorizationUseCaseProvider,
      Provider<ILoginNavigation> loginNavigationProvider,
      Provider<IAutoLoginUseCase> autoLoginUseCaseProvider,
      Provider<AuthenticationPresenterPlugin> authenticationPresenterPluginProvider,
      Provider<AutoLoginPresenter.Arguments> argumentsProvider,
      Provider<EventBusManager> eventBusManagerProvider) {
    // Each assert guards the field stored after it; Java evaluates assert statements only when
    // assertions are enabled, otherwise a null argument is stored as is and first surfaces when
    // get() calls it.
    assert autoLoginPresenterMembersInjector != null;
    this.autoLoginPresenterMembersInjector = autoLoginPresenterMembersInjector;
    assert authorizationUseCaseProvider != null;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    assert loginNavigationProvider != null;
    this.loginNavigationProvider = loginNavigationProvider;
    assert autoLoginUseCaseProvider != null;
    this.autoLoginUseCaseProvider = autoLoginUseCaseProvider;
    assert authenticationPresenterPluginProvider != null;
    this.authenticationPresenterPluginProvider = authenticationPresenterPluginProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert eventBusManagerProvider != null;
    this.eventBusManagerProvider = eventBusManagerProvider;
  }

  @Override
  public AutoLoginPresenter get() {
    // Providers are called in the order of the AutoLoginPresenter constructor parameters, the
    // presenter is constructed, and the members injector then runs on that same instance, which
    // injectMembers returns as the result.
    return MembersInjectors.injectMembers(
        autoLoginPresenterMembersInjector,
        new AutoLoginPresenter(
            authorizationUseCaseProvider.get(),
            loginNavigationProvider.get(),
            autoLoginUseCaseProvider.get(),
            authenticationPresenterPluginProvider.get(),
            argumentsProvider.get(),
            eventBusManagerProvider.get()));
  }

  /**
   * Takes the same seven arguments in the same order as the constructor, passes them through
   * unchanged and hands back the factory typed as the Factory interface.
   */
  public static Factory<AutoLoginPresenter> create(
      MembersInjector<AutoLoginPresenter> autoLoginPresenterMembersInjector,
      Provider<IAuthorizationUseCase> authorizationUseCaseProvider,
      Provider<ILoginNavigation> loginNavigationProvider,
      Provider<IAutoLoginUseCase> autoLoginUseCaseProvider,
      Provider<AuthenticationPresenterPlugin> authenticationPresenterPluginProvider,
      Provider<AutoLoginPresenter.Arguments> argumentsProvider,
      Provider<EventBusManager> eventBusManagerProvider) {
    return new AutoLoginPresenter_Factory(
        autoLoginPresenterMembersInjector,
        authorizationUseCaseProvider,
        loginNavigationProvider,
        autoLoginUseCaseProvider,
        authenticationPresenterPluginProvider,
        argumentsProvider,
        eventBusManagerProvider);
  }
}
