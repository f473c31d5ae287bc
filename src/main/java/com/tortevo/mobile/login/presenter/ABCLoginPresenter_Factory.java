/*
 * Creates ABCLoginPresenter instances for Dagger. Each get call pulls a value from every Provider,
 * passes them in constructor order to ABCLoginPresenter, and then runs the members injector on the
 * new object so its injected fields and methods are filled after construction. Whether
 * dependencies are shared or new on each call depends on the Providers. Apart from them, the
 * factory holds no state and builds a new presenter on every get.
 */
package com.tortevo.mobile.login.presenter;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.login.navigation.ILoginNavigation;
import com.tortevo.mobile.login.usecases.LoginUseCasesAggregator;
import com.tortevo.mobile.register.presenter.AuthenticationPresenterPlugin;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ABCLoginPresenter_Factory implements Factory<ABCLoginPresenter> {
  /**
   * Applied only after the constructor has run, so member injection in the presenter works on a
   * fully constructed object.
   */
  private final MembersInjector<ABCLoginPresenter> aBCLoginPresenterMembersInjector;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ILoginNavigation> navigationProvider;

  private final Provider<LoginUseCasesAggregator> loginUseCasesAggregatorProvider;

  private final Provider<LoginFormDataValidators> valuesFormValidatorProvider;

  private final Provider<EventBusManager> eventBusManagerProvider;

  private final Provider<AuthenticationPresenterPlugin> authenticationPresenterPluginProvider;

  private final Provider<LoginArguments> loginArgumentsProvider;

  /**
   * The null checks use assert, so they run only when Java assertions are enabled; with assertions
   * off, the values are stored without any check.
   */
  public ABCLoginPresenter_Factory(
      MembersInjector<ABCLoginPresenter> aBCLoginPresenterMembersInjector,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ILoginNavigation> navigationProvider,
      Provider<LoginUseCasesAggregator> loginUseCasesAggregatorProvider,
      Provider<LoginFormDataValidators> valuesFormValidatorProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<AuthenticationPresenterPlugin> authenticationPresenterPluginProvider,
      Provider<LoginArguments> loginArgumentsProvider) {
    assert aBCLoginPresenterMembersInjector != null;
    this.aBCLoginPresenterMembersInjector = aBCLoginPresenterMembersInjector;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
    assert loginUseCasesAggregatorProvider != null;
    this.loginUseCasesAggregatorProvider = loginUseCasesAggregatorProvider;
    assert valuesFormValidatorProvider != null;
    this.valuesFormValidatorProvider = valuesFormValidatorProvider;
    assert eventBusManagerProvider != null;
    this.eventBusManagerProvider = eventBusManagerProvider;
    assert authenticationPresenterPluginProvider != null;
    this.authenticationPresenterPluginProvider = authenticationPresenterPluginProvider;
    assert loginArgumentsProvider != null;
    this.loginArgumentsProvider = loginArgumentsProvider;
  }

  @Override
  public ABCLoginPresenter get() {
    // Each Provider.get is called once per invocation, in argument order, and the presenter
    // returned is the same instance that injectMembers has just filled.
    return MembersInjectors.injectMembers(
        aBCLoginPresenterMembersInjector,
        new ABCLoginPresenter(
            analyticsTrackerProvider.get(),
            navigationProvider.get(),
            loginUseCasesAggregatorProvider.get(),
            valuesFormValidatorProvider.get(),
            eventBusManagerProvider.get(),
            authenticationPresenterPluginProvider.get(),
            loginArgumentsProvider.get()));
  }

  /**
   * Does the same as calling the constructor, but returns the result typed as the Factory
   * interface.
   */
  public static Factory<ABCLoginPresenter> create(
      MembersInjector<ABCLoginPresenter> aBCLoginPresenterMembersInjector,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ILoginNavigation> navigationProvider,
      Provider<LoginUseCasesAggregator> loginUseCasesAggregatorProvider,
      Provider<LoginFormDataValidators> valuesFormValidatorProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<AuthenticationPresenterPlugin> authenticationPresenterPluginProvider,
      Provider<LoginArguments> loginArgumentsProvider) {
    return new ABCLoginPresenter_Factory(
        aBCLoginPresenterMembersInjector,
        analyticsTrackerProvider,
        navigationProvider,
        loginUseCasesAggregatorProvider,
        valuesFormValidatorProvider,
        eventBusManagerProvider,
        authenticationPresenterPluginProvider,
        loginArgumentsProvider);
  }
}
