/*
 * Supplies XidLoginPresenter instances to Dagger. Its inputs and build steps match the standard
 * presenter's factory: eight injected arguments are stored, and each get() builds a new
 * XidLoginPresenter from fresh provider values, then runs members injection on it. The failure
 * counter lives on the presenter instance, so each presenter from this factory starts with its own
 * count. create wraps the constructor for static use.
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

public final class XidLoginPresenter_Factory implements Factory<XidLoginPresenter> {
  /**
   * Runs field and method injection on each presenter after its constructor returns.
   */
  private final MembersInjector<XidLoginPresenter> xidLoginPresenterMembersInjector;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ILoginNavigation> navigationProvider;

  private final Provider<LoginUseCasesAggregator> loginUseCasesAggregatorProvider;

  private final Provider<LoginFormDataValidators> valuesFormValidatorProvider;

  private final Provider<EventBusManager> eventBusManagerProvider;

  private final Provider<AuthenticationPresenterPlugin> authenticationPresenterPluginProvider;

  /**
   * Supplies the LoginArguments that the presenter reads when it shows the attempts-exceeded
   * dialog.
   */
  private final Provider<LoginArguments> loginArgumentsProvider;

  public XidLoginPresenter_Factory(
      MembersInjector<XidLoginPresenter> xidLoginPresenterMembersInjector,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ILoginNavigation> navigationProvider,
      Provider<LoginUseCasesAggregator> loginUseCasesAggregatorProvider,
      Provider<LoginFormDataValidators> valuesFormValidatorProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<AuthenticationPresenterPlugin> authenticationPresenterPluginProvider,
      Provider<LoginArguments> loginArgumentsProvider) {
    // The asserts apply only when assertions are enabled. Otherwise a null provider is kept and
    // fails with a NullPointerException when get() dereferences it.
    assert xidLoginPresenterMembersInjector != null;
    this.xidLoginPresenterMembersInjector = xidLoginPresenterMembersInjector;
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
  public XidLoginPresenter get() {
    // Provider values are taken in constructor-argument order. The instance returned is the one
    // just built, after injection has run on it.
    return MembersInjectors.injectMembers(
        xidLoginPresenterMembersInjector,
        new XidLoginPresenter(
            analyticsTrackerProvider.get(),
            navigationProvider.get(),
            loginUseCasesAggregatorProvider.get(),
            valuesFormValidatorProvider.get(),
            eventBusManagerProvider.get(),
            authenticationPresenterPluginProvider.get(),
            loginArgumentsProvider.get()));
  }

  /**
   * Gives the same result as calling the constructor, typed as the Factory interface.
   */
  public static Factory<XidLoginPresenter> create(
      MembersInjector<XidLoginPresenter> xidLoginPresenterMembersInjector,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ILoginNavigation> navigationProvider,
      Provider<LoginUseCasesAggregator> loginUseCasesAggregatorProvider,
      Provider<LoginFormDataValidators> valuesFormValidatorProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<AuthenticationPresenterPlugin> authenticationPresenterPluginProvider,
      Provider<LoginArguments> loginArgumentsProvider) {
    return new XidLoginPresenter_Factory(
        xidLoginPresenterMembersInjector,
        analyticsTrackerProvider,
        navigationProvider,
        loginUseCasesAggregatorProvider,
        valuesFormValidatorProvider,
        eventBusManagerProvider,
        authenticationPresenterPluginProvider,
        loginArgumentsProvider);
  }
}
