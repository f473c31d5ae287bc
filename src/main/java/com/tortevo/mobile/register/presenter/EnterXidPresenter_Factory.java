/*
 * Builds EnterXidPresenter objects for Dagger. Each get() call takes one value from each of seven
 * providers and passes them to the presenter's constructor in a fixed order. It then hands the new
 * presenter to the members injector, so field and method injection run on a fully constructed
 * object. The factory keeps nothing between calls apart from the providers, so repeated get()
 * calls build separate presenters. The static create method only wraps the constructor and returns
 * it as the Factory interface.
 */
package com.tortevo.mobile.register.presenter;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.register.navigation.IEnterXidNavigation;
import com.tortevo.mobile.register.navigation.IRegistrationNavigation;
import com.tortevo.mobile.register.usecases.IRegistrationUseCase;
import com.tortevo.mobile.register.usecases.ISupportDataUseCase;
import com.tortevo.mobile.register.view.viewmodel.RegistrationValidators;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EnterXidPresenter_Factory implements Factory<EnterXidPresenter> {
  /**
   * Applied in get() only after the constructor has run, so anything it injects sees the
   * constructor's arguments already in place.
   */
  private final MembersInjector<EnterXidPresenter> enterXidPresenterMembersInjector;

  private final Provider<IEnterXidNavigation> navigationProvider;

  private final Provider<IRegistrationNavigation> registrationNavigationProvider;

  private final Provider<IRegistrationUseCase> registrationUseCaseProvider;

  private final Provider<ISupportDataUseCase> supportDataUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<RegistrationValidators> validatorsProvider;

  /**
   * Boxed Integer: get() forwards whatever this provider returns as the presenter's last
   * constructor argument.
   */
  private final Provider<Integer> flowTypeProvider;

  public EnterXidPresenter_Factory(
      MembersInjector<EnterXidPresenter> enterXidPresenterMembersInjector,
      Provider<IEnterXidNavigation> navigationProvider,
      Provider<IRegistrationNavigation> registrationNavigationProvider,
      Provider<IRegistrationUseCase> registrationUseCaseProvider,
      Provider<ISupportDataUseCase> supportDataUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<RegistrationValidators> validatorsProvider,
      Provider<Integer> flowTypeProvider) {
    // These null checks are Java assert statements, so they run only when the JVM has assertions
    // enabled. Without that, a null is stored as-is and shows up only when get() calls it.
    assert enterXidPresenterMembersInjector != null;
    this.enterXidPresenterMembersInjector = enterXidPresenterMembersInjector;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
    assert registrationNavigationProvider != null;
    this.registrationNavigationProvider = registrationNavigationProvider;
    assert registrationUseCaseProvider != null;
    this.registrationUseCaseProvider = registrationUseCaseProvider;
    assert supportDataUseCaseProvider != null;
    this.supportDataUseCaseProvider = supportDataUseCaseProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert validatorsProvider != null;
    this.validatorsProvider = validatorsProvider;
    assert flowTypeProvider != null;
    this.flowTypeProvider = flowTypeProvider;
  }

  @Override
  public EnterXidPresenter get() {
    // Constructor arguments are evaluated left to right, so the providers are asked in declaration
    // order, from navigation to flow type. injectMembers then returns the presenter it was given
    // after injecting it.
    return MembersInjectors.injectMembers(
        enterXidPresenterMembersInjector,
        new EnterXidPresenter(
            navigationProvider.get(),
            registrationNavigationProvider.get(),
            registrationUseCaseProvider.get(),
            supportDataUseCaseProvider.get(),
            analyticsTrackerProvider.get(),
            validatorsProvider.get(),
            flowTypeProvider.get()));
  }

  /**
   * Static entry point that returns the factory as the Factory interface. It adds no checks beyond
   * the constructor's asserts and keeps the same parameter order.
   */
  public static Factory<EnterXidPresenter> create(
      MembersInjector<EnterXidPresenter> enterXidPresenterMembersInjector,
      Provider<IEnterXidNavigation> navigationProvider,
      Provider<IRegistrationNavigation> registrationNavigationProvider,
      Provider<IRegistrationUseCase> registrationUseCaseProvider,
      Provider<ISupportDataUseCase> supportDataUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<RegistrationValidators> validatorsProvider,
      Provider<Integer> flowTypeProvider) {
    return new EnterXidPresenter_Factory(
        enterXidPresenterMembersInjector,
        navigationProvider,
        registrationNavigationProvider,
        registrationUseCaseProvider,
        supportDataUseCaseProvider,
        analyticsTrackerProvider,
        validatorsProvider,
        flowTypeProvider);
  }
}
