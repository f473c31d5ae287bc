/*
 * Builds StandardizedRegistrationPresenter instances for Dagger. The constructor stores one
 * members injector and eleven providers. Each get() call reads one value from every provider,
 * passes them to the presenter constructor, then runs the members injector on the new object
 * before returning it. All fields are final and set once, so the factory keeps no changing state
 * between calls. The static create method only forwards its arguments to the constructor, in the
 * same order.
 */
package com.tortevo.mobile.register.presenter;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.usecases.ILoadDataUseCase;
import com.tortevo.mobile.register.navigation.IRegistrationNavigation;
import com.tortevo.mobile.register.usecases.IRegistrationUseCase;
import com.tortevo.mobile.register.usecases.IStandardizedRegistrationUseCase;
import com.tortevo.mobile.register.usecases.ISupportDataUseCase;
import com.tortevo.mobile.register.view.SignUpErrorViewPlugin;
import com.tortevo.mobile.register.view.viewmodel.RegistrationValidators;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

public final class StandardizedRegistrationPresenter_Factory implements Factory<StandardizedRegistrationPresenter> {
  /**
   * Applies field and method injection to a presenter after it is constructed. In get() it runs
   * only after every constructor dependency has already been resolved.
   */
  private final MembersInjector<StandardizedRegistrationPresenter>
      standardizedRegistrationPresenterMembersInjector;

  private final Provider<IRegistrationUseCase> registrationUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ILoadDataUseCase<List<Company>>> loadDataUseCaseProvider;

  private final Provider<ISupportDataUseCase> supportDataUseCaseProvider;

  private final Provider<IStandardizedRegistrationUseCase> standardizedRegistrationUseCaseProvider;

  private final Provider<IRegistrationNavigation> registrationNavigationProvider;

  private final Provider<SignUpErrorViewPlugin> signUpErrorViewPluginProvider;

  private final Provider<RegistrationValidators> validatorsProvider;

  private final Provider<AuthenticationPresenterPlugin> authenticationPresenterPluginProvider;

  /**
   * Supplies the registration flow type as a boxed Integer. It is read again on every get() call,
   * not cached here.
   */
  private final Provider<Integer> flowTypeProvider;

  /**
   * Supplies the StandardizedRegistrationArguments that get() hands to the presenter as its last
   * constructor argument.
   */
  private final Provider<StandardizedRegistrationArguments>
      standardizedRegistrationArgumentsProvider;

  public StandardizedRegistrationPresenter_Factory(
      MembersInjector<StandardizedRegistrationPresenter>
          standardizedRegistrationPresenterMembersInjector,
      Provider<IRegistrationUseCase> registrationUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ILoadDataUseCase<List<Company>>> loadDataUseCaseProvider,
      Provider<ISupportDataUseCase> supportDataUseCaseProvider,
      Provider<IStandardizedRegistrationUseCase> standardizedRegistrationUseCaseProvider,
      Provider<IRegistrationNavigation> registrationNavigationProvider,
      Provider<SignUpErrorViewPlugin> signUpErrorViewPluginProvider,
      Provider<RegistrationValidators> validatorsProvider,
      Provider<AuthenticationPresenterPlugin> authenticationPresenterPluginProvider,
      Provider<Integer> flowTypeProvider,
      Provider<StandardizedRegistrationArguments> standardizedRegistrationArgumentsProvider) {
    // These asserts reject null dependencies only when the JVM runs with assertions enabled.
    // Otherwise a null is stored, and it surfaces as a NullPointerException only when get() calls
    // it.
    assert standardizedRegistrationPresenterMembersInjector != null;
    this.standardizedRegistrationPresenterMembersInjector =
        standardizedRegistrationPresenterMembersInjector;
    assert registrationUseCaseProvider != null;
    this.registrationUseCaseProvider = registrationUseCaseProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert loadDataUseCaseProvider != null;
    this.loadDataUseCaseProvider = loadDataUseCaseProvider;
    assert supportDataUseCaseProvider != null;
    this.supportDataUseCaseProvider = supportDataUseCaseProvider;
    assert standardizedRegistrationUseCaseProvider != null;
    this.standardizedRegistrationUseCaseProvider = standardizedRegistrationUseCaseProvider;
    assert registrationNavigationProvider != null;
    this.registrationNavigationProvider = registrationNavigationProvider;
    assert signUpErrorViewPluginProvider != null;
    this.signUpErrorViewPluginProvider = signUpErrorViewPluginProvider;
    assert validatorsProvider != null;
    this.validatorsProvider = validatorsProvider;
    assert authenticationPresenterPluginProvider != null;
    this.authenticationPresenterPluginProvider = authenticationPresenterPluginProvider;
    assert flowTypeProvider != null;
    this.flowTypeProvider = flowTypeProvider;
    assert standardizedRegistrationArgumentsProvider != null;
    this.standardizedRegistrationArgumentsProvider = standardizedRegistrationArgumentsProvider;
  }

  @Override
  public StandardizedRegistrationPresenter get() {
    // Each call asks all eleven providers for a value, so whether a presenter shares dependencies
    // with earlier instances depends on each provider, not on this factory. The constructor runs
    // first; injectMembers then applies the members injector to that same object and returns it.
    return MembersInjectors.injectMembers(
        standardizedRegistrationPresenterMembersInjector,
        new StandardizedRegistrationPresenter(
            registrationUseCaseProvider.get(),
            analyticsTrackerProvider.get(),
            loadDataUseCaseProvider.get(),
            supportDataUseCaseProvider.get(),
            standardizedRegistrationUseCaseProvider.get(),
            registrationNavigationProvider.get(),
            signUpErrorViewPluginProvider.get(),
            validatorsProvider.get(),
            authenticationPresenterPluginProvider.get(),
            flowTypeProvider.get(),
            standardizedRegistrationArgumentsProvider.get()));
  }

  /**
   * Static entry point that passes its arguments unchanged to the constructor. It adds no checks
   * beyond the constructor's asserts.
   */
  public static Factory<StandardizedRegistrationPresenter> create(
      MembersInjector<StandardizedRegistrationPresenter>
          standardizedRegistrationPresenterMembersInjector,
      Provider<IRegistrationUseCase> registrationUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ILoadDataUseCase<List<Company>>> loadDataUseCaseProvider,
      Provider<ISupportDataUseCase> supportDataUseCaseProvider,
      Provider<IStandardizedRegistrationUseCase> standardizedRegistrationUseCaseProvider,
      Provider<IRegistrationNavigation> registrationNavigationProvider,
      Provider<SignUpErrorViewPlugin> signUpErrorViewPluginProvider,
      Provider<RegistrationValidators> validatorsProvider,
      Provider<AuthenticationPresenterPlugin> authenticationPresenterPluginProvider,
      Provider<Integer> flowTypeProvider,
      Provider<StandardizedRegistrationArguments> standardizedRegistrationArgumentsProvider) {
    return new StandardizedRegistrationPresenter_Factory(
        standardizedRegistrationPresenterMembersInjector,
        registrationUseCaseProvider,
        analyticsTrackerProvider,
        loadDataUseCaseProvider,
        supportDataUseCaseProvider,
        standardizedRegistrationUseCaseProvider,
        registrationNavigationProvider,
        signUpErrorViewPluginProvider,
        validatorsProvider,
        authenticationPresenterPluginProvider,
        flowTypeProvider,
        standardizedRegistrationArgumentsProvider);
  }
}
