/*
 * Supplies StandardLoginPresenter instances to Dagger. The factory holds one Provider for each
 * presenter constructor argument, plus a members injector. Each get() pulls a value from every
 * provider, builds a new presenter with them, then passes it through the members injector. The
 * factory caches no presenter, so every get() constructs a new one, whatever the providers
 * themselves return. The static create method is a plain alternative to calling the constructor.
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

public final class StandardLoginPresenter_Factory implements Factory<StandardLoginPresenter> {
  /**
   * Applied after construction, so any field or method injection on the presenter runs once the
   * constructor has finished.
   */
  private final MembersInjector<StandardLoginPresenter> standardLoginPresenterMembersInjector;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ILoginNavigation> navigationProvider;

  private final Provider<LoginUseCasesAggregator> loginUseCasesAggregatorProvider;

  /**
   * Supplies the LoginFormDataValidators argument, which sits fourth in the presenter constructor.
   */
  private final Provider<LoginFormDataValidators> valuesFormValidatorProvider;

  private final Provider<EventBusManager> eventBusManagerProvider;

  private final Provider<AuthenticationPresenterPlugin> authenticationPresenterPluginProvider;

  private final Provider<LoginArguments> loginArgumentsProvider;

  public StandardLoginPresenter_Factory(
      MembersInjector<StandardLoginPresenter> standardLoginPresenterMembersInjector,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ILoginNavigation> navigationProvider,
      Provider<LoginUseCasesAggregator> loginUseCasesAggregatorProvider,
      Provider<LoginFormDataValidators> valuesFormValidatorProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<AuthenticationPresenterPlugin> authenticationPresenterPluginProvider,
      Provider<LoginArguments> loginArgumentsProvider) {
    // These asserts are checked only when assertions are enabled at runtime. With assertions off,
    // a null argument is stored as is and first shows up as a NullPointerException inside get().
    assert standardLoginPresenterMembersInjector != null;
    this.standardLoginPresenterMembersInjector = standardLoginPresenterMembersInjector;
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
  public StandardLoginPresenter get() {
    // The providers are called left to right in the presenter's constructor order before the
    // constructor runs. injectMembers then injects into the new instance and returns that same
    // instance.
    return MembersInjectors.injectMembers(
        standardLoginPresenterMembersInjector,
        new StandardLoginPresenter(
            analyticsTrackerProvider.get(),
            navigationProvider.get(),
            loginUseCasesAggregatorProvider.get(),
            valuesFormValidatorProvider.get(),
            eventBusManagerProvider.get(),
            authenticationPresenterPluginProvider.get(),
            loginArgumentsProvider.get()));
  }

  /**
   * Static equivalent of the constructor that returns the factory as the Factory interface type;
   * it takes the same arguments in the same order.
   */
  public static Factory<StandardLoginPresenter> create(
      MembersInjector<StandardLoginPresenter> standardLoginPresenterMembersInjector,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ILoginNavigation> navigationProvider,
      Provider<LoginUseCasesAggregator> loginUseCasesAggregatorProvider,
      Provider<LoginFormDataValidators> valuesFormValidatorProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<AuthenticationPresenterPlugin> authenticationPresenterPluginProvider,
      Provider<LoginArguments> loginArgumentsProvider) {
    return new StandardLoginPresenter_Factory(
        standardLoginPresenterMembersInjector,
        analyticsTrackerProvider,
        navigationProvider,
        loginUseCasesAggregatorProvider,
        valuesFormValidatorProvider,
        eventBusManagerProvider,
        authenticationPresenterPluginProvider,
        loginArgumentsProvider);
  }
}
