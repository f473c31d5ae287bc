/*
 * Builds ChangePasswordPresenter instances for Dagger. get pulls one value from each of the four
 * providers, passes them to the presenter's constructor, then runs the members injector on the new
 * object and returns it. create is a static shortcut to the constructor, which stores the injector
 * and the providers after asserting that each is non-null.
 */
package com.tortevo.mobile.change_password.presenter;

import com.tortevo.mobile.change_password.navigation.IChangePasswordNavigation;
import com.tortevo.mobile.change_password.usecases.ChangePasswordUseCase;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.presentation.ValuesFormValidator;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  /**
   * Applied to each presenter after its constructor has run.
   */
  private final MembersInjector<ChangePasswordPresenter> changePasswordPresenterMembersInjector;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<IChangePasswordNavigation> navigationProvider;
  private final Provider<ExecutableObservableUseCase<ChangePasswordUseCase.ChangePasswordModel, Void>>
          changePasswordUseCaseProvider;
  private final Provider<ValuesFormValidator> valuesFormValidatorProvider;

  public ChangePasswordPresenter_Factory(
      MembersInjector<ChangePasswordPresenter> changePasswordPresenterMembersInjector,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<IChangePasswordNavigation> navigationProvider,
      Provider<ExecutableObservableUseCase<ChangePasswordUseCase.ChangePasswordModel, Void>>
              changePasswordUseCaseProvider,
      Provider<ValuesFormValidator> valuesFormValidatorProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and only fails when get calls it.
    assert changePasswordPresenterMembersInjector != null;
    this.changePasswordPresenterMembersInjector = changePasswordPresenterMembersInjector;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
    assert changePasswordUseCaseProvider != null;
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
    assert valuesFormValidatorProvider != null;
    this.valuesFormValidatorProvider = valuesFormValidatorProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    // The providers are called in constructor-argument order: tracker, navigation, use case,
    // validator.
    return MembersInjectors.injectMembers(
        changePasswordPresenterMembersInjector,
        new ChangePasswordPresenter(
            analyticsTrackerProvider.get(),
            navigationProvider.get(),
            changePasswordUseCaseProvider.get(),
            valuesFormValidatorProvider.get()));
  }

  /**
   * Same as calling the constructor, but returns the result typed as the Factory interface.
   */
  public static Factory<ChangePasswordPresenter> create(
          MembersInjector<ChangePasswordPresenter> changePasswordPresenterMembersInjector,
          Provider<AnalyticsTracker> analyticsTrackerProvider,
          Provider<IChangePasswordNavigation> navigationProvider,
          Provider<ExecutableObservableUseCase<ChangePasswordUseCase.ChangePasswordModel, Void>> changePasswordUseCaseProvider,
          Provider<ValuesFormValidator> valuesFormValidatorProvider) {
    return new ChangePasswordPresenter_Factory(
        changePasswordPresenterMembersInjector,
        analyticsTrackerProvider,
        navigationProvider,
        changePasswordUseCaseProvider,
        valuesFormValidatorProvider);
  }
}
