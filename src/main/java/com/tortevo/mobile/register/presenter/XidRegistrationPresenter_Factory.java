/*
 * Creates XidRegistrationPresenter instances for Dagger. The constructor keeps one members
 * injector and eight providers. Each get() call reads every provider once, constructs the
 * presenter, then applies the members injector to it before returning it. All fields are final and
 * written only in the constructor, so the factory carries no changing state between calls. The
 * static create method only forwards its arguments to the constructor, in the same order.
 */
package com.tortevo.mobile.register.presenter;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.usecases.ILoadDataUseCase;
import com.tortevo.mobile.register.navigation.IRegistrationNavigation;
import com.tortevo.mobile.register.usecases.IRegistrationUseCase;
import com.tortevo.mobile.register.usecases.ISupportDataUseCase;
import com.tortevo.mobile.register.view.viewmodel.RegistrationValidators;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

public final class XidRegistrationPresenter_Factory implements Factory<XidRegistrationPresenter> {
  /**
   * Runs field and method injection on each new presenter after its constructor returns.
   */
  private final MembersInjector<XidRegistrationPresenter> xidRegistrationPresenterMembersInjector;

  private final Provider<IRegistrationNavigation> registerFormScreenNavigationProvider;

  private final Provider<IRegistrationUseCase> registrationUseCaseProvider;

  private final Provider<ISupportDataUseCase> supportDataUseCaseProvider;

  private final Provider<AuthenticationPresenterPlugin> authenticationPresenterPluginProvider;

  private final Provider<ILoadDataUseCase<List<Company>>> loadDataUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<RegistrationValidators> validatorsProvider;

  /**
   * Boxed flow type. get() unboxes it into the presenter's int parameter, so a null from this
   * provider throws NullPointerException there.
   */
  private final Provider<Integer> flowTypeProvider;

  public XidRegistrationPresenter_Factory(
      MembersInjector<XidRegistrationPresenter> xidRegistrationPresenterMembersInjector,
      Provider<IRegistrationNavigation> registerFormScreenNavigationProvider,
      Provider<IRegistrationUseCase> registrationUseCaseProvider,
      Provider<ISupportDataUseCase> supportDataUseCaseProvider,
      Provider<AuthenticationPresenterPlugin> authenticationPresenterPluginProvider,
      Provider<ILoadDataUseCase<List<Company>>> loadDataUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<RegistrationValidators> validatorsProvider,
      Provider<Integer> flowTypeProvider) {
    // These null checks apply only when assertions are enabled in the JVM; otherwise nulls are
    // stored silently.
    assert xidRegistrationPresenterMembersInjector != null;
    this.xidRegistrationPresenterMembersInjector = xidRegistrationPresenterMembersInjector;
    assert registerFormScreenNavigationProvider != null;
    this.registerFormScreenNavigationProvider = registerFormScreenNavigationProvider;
    assert registrationUseCaseProvider != null;
    this.registrationUseCaseProvider = registrationUseCaseProvider;
    assert supportDataUseCaseProvider != null;
    this.supportDataUseCaseProvider = supportDataUseCaseProvider;
    assert authenticationPresenterPluginProvider != null;
    this.authenticationPresenterPluginProvider = authenticationPresenterPluginProvider;
    assert loadDataUseCaseProvider != null;
    this.loadDataUseCaseProvider = loadDataUseCaseProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert validatorsProvider != null;
    this.validatorsProvider = validatorsProvider;
    assert flowTypeProvider != null;
    this.flowTypeProvider = flowTypeProvider;
  }

  @Override
  public XidRegistrationPresenter get() {
    // The navigation provider comes first because the presenter constructor takes navigation
    // before the registration use case. Each call builds a new presenter; whether its dependencies
    // are shared with earlier ones depends on the providers.
    return MembersInjectors.injectMembers(
        xidRegistrationPresenterMembersInjector,
        new XidRegistrationPresenter(
            registerFormScreenNavigationProvider.get(),
            registrationUseCaseProvider.get(),
            supportDataUseCaseProvider.get(),
            authenticationPresenterPluginProvider.get(),
            loadDataUseCaseProvider.get(),
            analyticsTrackerProvider.get(),
            validatorsProvider.get(),
            flowTypeProvider.get()));
  }

  /**
   * Static entry point that forwards to the constructor without adding checks of its own.
   */
  public static Factory<XidRegistrationPresenter> create(
      MembersInjector<XidRegistrationPresenter> xidRegistrationPresenterMembersInjector,
      Provider<IRegistrationNavigation> registerFormScreenNavigationProvider,
      Provider<IRegistrationUseCase> registrationUseCaseProvider,
      Provider<ISupportDataUseCase> supportDataUseCaseProvider,
      Provider<AuthenticationPresenterPlugin> authenticationPresenterPluginProvider,
      Provider<ILoadDataUseCase<List<Company>>> loadDataUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<RegistrationValidators> validatorsProvider,
      Provider<Integer> flowTypeProvider) {
    return new XidRegistrationPresenter_Factory(
        xidRegistrationPresenterMembersInjector,
        registerFormScreenNavigationProvider,
        registrationUseCaseProvider,
        supportDataUseCaseProvider,
        authenticationPresenterPluginProvider,
        loadDataUseCaseProvider,
        analyticsTrackerProvider,
        validatorsProvider,
        flowTypeProvider);
  }
}
