/*
 * Dagger factory for ForgotPassPresenter. It holds one provider for each constructor argument plus
 * a members injector. Each get() asks every provider for a value, builds a new presenter from
 * those values, and then applies member injection before returning the presenter. create()
 * forwards the same seven arguments, in the same order, to the constructor.
 */
package com.tortevo.mobile.forgot_pass.presenter;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.presentation.ValuesFormValidator;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.forgot_pass.navigation.IForgotPassNavigation;
import com.tortevo.mobile.forgot_pass.usecase.IForgotPassUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ForgotPassPresenter_Factory implements Factory<ForgotPassPresenter> {
  /**
   * Applies field and method injection to each presenter after construction, on top of the six
   * constructor arguments.
   */
  private final MembersInjector<ForgotPassPresenter> forgotPassPresenterMembersInjector;

  private final Provider<ValuesFormValidator> valuesFormValidatorProvider;

  private final Provider<IForgotPassUseCase> forgotPassUseCaseProvider;

  private final Provider<IForgotPassNavigation> forgotPassNavigationProvider;

  private final Provider<ForgotPassPresenter.Arguments> argumentsProvider;

  private final Provider<EventBusManager> eventBusManagerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ForgotPassPresenter_Factory(
      MembersInjector<ForgotPassPresenter> forgotPassPresenterMembersInjector,
      Provider<ValuesFormValidator> valuesFormValidatorProvider,
      Provider<IForgotPassUseCase> forgotPassUseCaseProvider,
      Provider<IForgotPassNavigation> forgotPassNavigationProvider,
      Provider<ForgotPassPresenter.Arguments> argumentsProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Java asserts run only when assertions are enabled; with them off, a null argument is stored
    // here and surfaces as a NullPointerException in get().
    assert forgotPassPresenterMembersInjector != null;
    this.forgotPassPresenterMembersInjector = forgotPassPresenterMembersInjector;
    assert valuesFormValidatorProvider != null;
    this.valuesFormValidatorProvider = valuesFormValidatorProvider;
    assert forgotPassUseCaseProvider != null;
    this.forgotPassUseCaseProvider = forgotPassUseCaseProvider;
    assert forgotPassNavigationProvider != null;
    this.forgotPassNavigationProvider = forgotPassNavigationProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert eventBusManagerProvider != null;
    this.eventBusManagerProvider = eventBusManagerProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ForgotPassPresenter get() {
    // Nothing is cached: each get() calls all six providers again, in constructor parameter order,
    // and builds a separate presenter.
    return MembersInjectors.injectMembers(
        forgotPassPresenterMembersInjector,
        new ForgotPassPresenter(
            valuesFormValidatorProvider.get(),
            forgotPassUseCaseProvider.get(),
            forgotPassNavigationProvider.get(),
            argumentsProvider.get(),
            eventBusManagerProvider.get(),
            analyticsTrackerProvider.get()));
  }

  public static Factory<ForgotPassPresenter> create(
      MembersInjector<ForgotPassPresenter> forgotPassPresenterMembersInjector,
      Provider<ValuesFormValidator> valuesFormValidatorProvider,
      Provider<IForgotPassUseCase> forgotPassUseCaseProvider,
      Provider<IForgotPassNavigation> forgotPassNavigationProvider,
      Provider<ForgotPassPresenter.Arguments> argumentsProvider,
      Provider<EventBusManager> eventBusManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Simply forwards to the constructor, so the asserts there are the only checks on these
    // arguments.
    return new ForgotPassPresenter_Factory(
        forgotPassPresenterMembersInjector,
        valuesFormValidatorProvider,
        forgotPassUseCaseProvider,
        forgotPassNavigationProvider,
        argumentsProvider,
        eventBusManagerProvider,
        analyticsTrackerProvider);
  }
}
