/*
 * Builds AbcRegistrationPresenter instances for Dagger. It keeps one provider per constructor
 * argument plus a members injector. Each get() call pulls a value from every provider, calls the
 * constructor, then runs members injection on the new object. create is a static shortcut to the
 * constructor. The providers are stored once and reused by every later get() call, so each
 * provider's own scope decides whether the presenter gets fresh or shared dependencies.
 */
package com.tortevo.mobile.register.presenter;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.register.navigation.IRegistrationNavigation;
import com.tortevo.mobile.register.usecases.IAbcRegistrationUseCase;
import com.tortevo.mobile.register.usecases.ILocalisationUseCase;
import com.tortevo.mobile.register.usecases.IRegistrationUseCase;
import com.tortevo.mobile.register.usecases.ISupportDataUseCase;
import com.tortevo.mobile.register.view.viewmodel.RegistrationValidators;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AbcRegistrationPresenter_Factory implements Factory<AbcRegistrationPresenter> {
  /**
   * Applies the remaining injection to a presenter after its constructor has run.
   */
  private final MembersInjector<AbcRegistrationPresenter> abcRegistrationPresenterMembersInjector;

  private final Provider<IRegistrationUseCase> registrationUseCaseProvider;

  private final Provider<IAbcRegistrationUseCase> abcRegistrationUseCaseProvider;

  private final Provider<ILocalisationUseCase> localisationUseCaseProvider;

  private final Provider<ISupportDataUseCase> supportDataUseCaseProvider;

  private final Provider<IRegistrationNavigation> navigationProvider;

  private final Provider<AuthenticationPresenterPlugin> authenticationPresenterPluginProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<RegistrationValidators> validatorsProvider;

  /**
   * Held as a boxed Integer because providers yield objects; it is unboxed when passed to the
   * constructor's int parameter.
   */
  private final Provider<Integer> flowTypeProvider;

  public AbcRegistrationPresenter_Factory(
      MembersInjector<AbcRegistrationPresenter> abcRegistrationPresenterMembersInjector,
      Provider<IRegistrationUseCase> registrationUseCaseProvider,
      Provider<IAbcRegistrationUseCase> abcRegistrationUseCaseProvider,
      Provider<ILocalisationUseCase> localisationUseCaseProvider,
      Provider<ISupportDataUseCase> supportDataUseCaseProvider,
      Provider<IRegistrationNavigation> navigationProvider,
      Provider<AuthenticationPresenterPlugin> authenticationPresenterPluginProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<RegistrationValidators> validatorsProvider,
      Provider<Integer> flowTypeProvider) {
    // These null checks run only when Java assertions are enabled. Otherwise a null provider is
    // stored and fails with a NullPointerException on the first get().
    assert abcRegistrationPresenterMembersInjector != null;
    this.abcRegistrationPresenterMembersInjector = abcRegistrationPresenterMembersInjector;
    assert registrationUseCaseProvider != null;
    this.registrationUseCaseProvider = registrationUseCaseProvider;
    assert abcRegistrationUseCaseProvider != null;
    this.abcRegistrationUseCaseProvider = abcRegistrationUseCaseProvider;
    assert localisationUseCaseProvider != null;
    this.localisationUseCaseProvider = localisationUseCaseProvider;
    assert supportDataUseCaseProvider != null;
    this.supportDataUseCaseProvider = supportDataUseCaseProvider;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
    assert authenticationPresenterPluginProvider != null;
    this.authenticationPresenterPluginProvider = authenticationPresenterPluginProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert validatorsProvider != null;
    this.validatorsProvider = validatorsProvider;
    assert flowTypeProvider != null;
    this.flowTypeProvider = flowTypeProvider;
  }

  @Override
  public AbcRegistrationPresenter get() {
    // Arguments are fetched in constructor order, and a null from flowTypeProvider throws
    // NullPointerException when unboxed. Construction comes first, then injectMembers injects that
    // same instance and returns it.
    return MembersInjectors.injectMembers(
        abcRegistrationPresenterMembersInjector,
        new AbcRegistrationPresenter(
            registrationUseCaseProvider.get(),
            abcRegistrationUseCaseProvider.get(),
            localisationUseCaseProvider.get(),
            supportDataUseCaseProvider.get(),
            navigationProvider.get(),
            authenticationPresenterPluginProvider.get(),
            analyticsTrackerProvider.get(),
            validatorsProvider.get(),
            flowTypeProvider.get()));
  }

  /**
   * Does the same as the constructor, but returns the Factory interface so callers need not refer
   * to this class.
   */
  public static Factory<AbcRegistrationPresenter> create(
      MembersInjector<AbcRegistrationPresenter> abcRegistrationPresenterMembersInjector,
      Provider<IRegistrationUseCase> registrationUseCaseProvider,
      Provider<IAbcRegistrationUseCase> abcRegistrationUseCaseProvider,
      Provider<ILocalisationUseCase> localisationUseCaseProvider,
      Provider<ISupportDataUseCase> supportDataUseCaseProvider,
      Provider<IRegistrationNavigation> navigationProvider,
      Provider<AuthenticationPresenterPlugin> authenticationPresenterPluginProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<RegistrationValidators> validatorsProvider,
      Provider<Integer> flowTypeProvider) {
    return new AbcRegistrationPresenter_Factory(
        abcRegistrationPresenterMembersInjector,
        registrationUseCaseProvider,
        abcRegistrationUseCaseProvider,
        localisationUseCaseProvider,
        supportDataUseCaseProvider,
        navigationProvider,
        authenticationPresenterPluginProvider,
        analyticsTrackerProvider,
        validatorsProvider,
        flowTypeProvider);
  }
}
