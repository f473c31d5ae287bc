/*
 * Supplies LocateByEmailPresenter instances to Dagger. It holds one provider per constructor
 * argument plus a members injector. Each get() builds a fresh presenter from the providers'
 * current values and then runs member injection on it. The static create method only wraps the
 * constructor, so callers pass the same seven dependencies in the same order. Nothing is cached
 * here, so every get() returns a new presenter.
 */
package com.tortevo.mobile.locate_user.presenter;

import com.tortevo.mobile.core.presentation.ValuesFormValidator;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.locate_user.navigation.LocateByEmailNavigation;
import com.tortevo.mobile.locate_user.usecases.ILocateUseCase;
import com.tortevo.mobile.locate_user.usecases.IResetPasswordUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LocateByEmailPresenter_Factory implements Factory<LocateByEmailPresenter> {
  /**
   * Applied after construction, so any injected fields or methods on the presenter are filled in
   * too.
   */
  private final MembersInjector<LocateByEmailPresenter> locateByEmailPresenterMembersInjector;

  private final Provider<ILocateUseCase> locateUseCaseProvider;

  private final Provider<IResetPasswordUseCase> resetPasswordUseCaseProvider;

  private final Provider<ValuesFormValidator> valuesFormValidatorProvider;

  private final Provider<LocateByEmailNavigation> locateByEmailNavigationProvider;

  private final Provider<LocateByEmailPresenter.Arguments> argumentsProvider;

  private final Provider<EventBusManager> eventBusManagerProvider;

  public LocateByEmailPresenter_Factory(
      MembersInjector<LocateByEmailPresenter> locateByEmailPresenterMembersInjector,
      Provider<ILocateUseCase> locateUseCaseProvider,
      Provider<IResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<ValuesFormValidator> valuesFormValidatorProvider,
      Provider<LocateByEmailNavigation> locateByEmailNavigationProvider,
      Provider<LocateByEmailPresenter.Arguments> argumentsProvider,
      Provider<EventBusManager> eventBusManagerProvider) {
    // These checks run only when Java assertions are enabled. Without them a null provider is
    // stored and fails later, on the first get().
    assert locateByEmailPresenterMembersInjector != null;
    this.locateByEmailPresenterMembersInjector = locateByEmailPresenterMembersInjector;
    assert locateUseCaseProvider != null;
    this.locateUseCaseProvider = locateUseCaseProvider;
    assert resetPasswordUseCaseProvider != null;
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
    assert valuesFormValidatorProvider != null;
    this.valuesFormValidatorProvider = valuesFormValidatorProvider;
    assert locateByEmailNavigationProvider != null;
    this.locateByEmailNavigationProvider = locateByEmailNavigationProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert eventBusManagerProvider != null;
    this.eventBusManagerProvider = eventBusManagerProvider;
  }

  @Override
  public LocateByEmailPresenter get() {
    // Each call asks every provider once, in constructor order, so a provider that creates new
    // objects gives each presenter its own dependencies. injectMembers returns the same instance
    // it was given.
    return MembersInjectors.injectMembers(
        locateByEmailPresenterMembersInjector,
        new LocateByEmailPresenter(
            locateUseCaseProvider.get(),
            resetPasswordUseCaseProvider.get(),
            valuesFormValidatorProvider.get(),
            locateByEmailNavigationProvider.get(),
            argumentsProvider.get(),
            eventBusManagerProvider.get()));
  }

  /**
   * Argument order matches the constructor's, and every argument is forwarded unchanged.
   */
  public static Factory<LocateByEmailPresenter> create(
      MembersInjector<LocateByEmailPresenter> locateByEmailPresenterMembersInjector,
      Provider<ILocateUseCase> locateUseCaseProvider,
      Provider<IResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<ValuesFormValidator> valuesFormValidatorProvider,
      Provider<LocateByEmailNavigation> locateByEmailNavigationProvider,
      Provider<LocateByEmailPresenter.Arguments> argumentsProvider,
      Provider<EventBusManager> eventBusManagerProvider) {
    return new LocateByEmailPresenter_Factory(
        locateByEmailPresenterMembersInjector,
        locateUseCaseProvider,
        resetPasswordUseCaseProvider,
        valuesFormValidatorProvider,
        locateByEmailNavigationProvider,
        argumentsProvider,
        eventBusManagerProvider);
  }
}
