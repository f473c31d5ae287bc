/*
 * Builds MigrateToAbcPresenter objects for Dagger. It holds twelve providers plus a members
 * injector. Each get() call asks every provider for a value, passes the values to the presenter's
 * twelve-argument constructor in its parameter order, then hands the new presenter to the members
 * injector. The factory keeps no state apart from these references, so every get() produces a
 * separate presenter. create is a static wrapper around the constructor that exposes only the
 * Factory interface.
 */
package com.tortevo.mobile.register.presenter;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.usecases.IBarcodeUseCase;
import com.tortevo.mobile.core.usecases.ILoadDataUseCase;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;
import com.tortevo.mobile.register.AbcRegistrationHandleErrorCodePlugin;
import com.tortevo.mobile.register.navigation.IAbcRegistrationFirstScreenNavigation;
import com.tortevo.mobile.register.navigation.IRegistrationNavigation;
import com.tortevo.mobile.register.usecases.IClubMemberUseCase;
import com.tortevo.mobile.register.usecases.IRegistrationUseCase;
import com.tortevo.mobile.register.usecases.ISupportDataUseCase;
import com.tortevo.mobile.register.view.viewmodel.RegistrationValidators;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

public final class MigrateToAbcPresenter_Factory implements Factory<MigrateToAbcPresenter> {
  /**
   * Used in get() after construction, so members it injects are set on a presenter whose
   * constructor has already stored every collaborator.
   */
  private final MembersInjector<MigrateToAbcPresenter> migrateToAbcPresenterMembersInjector;

  /**
   * The order of these provider fields matches the presenter's constructor. Reordering them is
   * harmless only if get() keeps passing values in the constructor's parameter order.
   */
  private final Provider<IRegistrationUseCase> registrationUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * The provider's type keeps the full generic element type, so the loader handed to the presenter
   * is typed for a list of Company objects.
   */
  private final Provider<ILoadDataUseCase<List<Company>>> loadDataUseCaseProvider;

  private final Provider<ISupportDataUseCase> supportDataUseCaseProvider;

  private final Provider<IClubMemberUseCase> clubMemberUseCaseProvider;

  private final Provider<IBarcodeUseCase> barcodeUseCaseProvider;

  private final Provider<IAuthorizationUseCase> authorizationUseCaseProvider;

  /**
   * The authentication plugin and the error code plugin are provided like any other dependency.
   * The presenter calls them only after its migration task finishes.
   */
  private final Provider<AuthenticationPresenterPlugin> authPluginProvider;

  private final Provider<AbcRegistrationHandleErrorCodePlugin> handleErrorCodePluginProvider;

  private final Provider<IAbcRegistrationFirstScreenNavigation> navigationProvider;

  private final Provider<IRegistrationNavigation> registrationNavigationProvider;

  private final Provider<RegistrationValidators> validatorsProvider;

  public MigrateToAbcPresenter_Factory(
      MembersInjector<MigrateToAbcPresenter> migrateToAbcPresenterMembersInjector,
      Provider<IRegistrationUseCase> registrationUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ILoadDataUseCase<List<Company>>> loadDataUseCaseProvider,
      Provider<ISupportDataUseCase> supportDataUseCaseProvider,
      Provider<IClubMemberUseCase> clubMemberUseCaseProvider,
      Provider<IBarcodeUseCase> barcodeUseCaseProvider,
      Provider<IAuthorizationUseCase> authorizationUseCaseProvider,
      Provider<AuthenticationPresenterPlugin> authPluginProvider,
      Provider<AbcRegistrationHandleErrorCodePlugin> handleErrorCodePluginProvider,
      Provider<IAbcRegistrationFirstScreenNavigation> navigationProvider,
      Provider<IRegistrationNavigation> registrationNavigationProvider,
      Provider<RegistrationValidators> validatorsProvider) {
    // Each null check is a Java assert, so it is enforced only when assertions are enabled in the
    // JVM. Otherwise a null provider is stored and surfaces when get() calls it.
    assert migrateToAbcPresenterMembersInjector != null;
    this.migrateToAbcPresenterMembersInjector = migrateToAbcPresenterMembersInjector;
    assert registrationUseCaseProvider != null;
    this.registrationUseCaseProvider = registrationUseCaseProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert loadDataUseCaseProvider != null;
    this.loadDataUseCaseProvider = loadDataUseCaseProvider;
    assert supportDataUseCaseProvider != null;
    this.supportDataUseCaseProvider = supportDataUseCaseProvider;
    assert clubMemberUseCaseProvider != null;
    this.clubMemberUseCaseProvider = clubMemberUseCaseProvider;
    assert barcodeUseCaseProvider != null;
    this.barcodeUseCaseProvider = barcodeUseCaseProvider;
    assert authorizationUseCaseProvider != null;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    assert authPluginProvider != null;
    this.authPluginProvider = authPluginProvider;
    assert handleErrorCodePluginProvider != null;
    this.handleErrorCodePluginProvider = handleErrorCodePluginProvider;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
    assert registrationNavigationProvider != null;
    this.registrationNavigationProvider = registrationNavigationProvider;
    assert validatorsProvider != null;
    this.validatorsProvider = validatorsProvider;
  }

  @Override
  public MigrateToAbcPresenter get() {
    // Arguments are evaluated left to right, so the providers are asked in field order, from the
    // registration use case to the validators. injectMembers returns the same presenter after
    // injecting its members.
    return MembersInjectors.injectMembers(
        migrateToAbcPresenterMembersInjector,
        new MigrateToAbcPresenter(
            registrationUseCaseProvider.get(),
            analyticsTrackerProvider.get(),
            loadDataUseCaseProvider.get(),
            supportDataUseCaseProvider.get(),
            clubMemberUseCaseProvider.get(),
            barcodeUseCaseProvider.get(),
            authorizationUseCaseProvider.get(),
            authPluginProvider.get(),
            handleErrorCodePluginProvider.get(),
            navigationProvider.get(),
            registrationNavigationProvider.get(),
            validatorsProvider.get()));
  }

  /**
   * Static entry point that returns the factory as the Factory interface. It does nothing beyond
   * calling the constructor with the same arguments in the same order.
   */
  public static Factory<MigrateToAbcPresenter> create(
      MembersInjector<MigrateToAbcPresenter> migrateToAbcPresenterMembersInjector,
      Provider<IRegistrationUseCase> registrationUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ILoadDataUseCase<List<Company>>> loadDataUseCaseProvider,
      Provider<ISupportDataUseCase> supportDataUseCaseProvider,
      Provider<IClubMemberUseCase> clubMemberUseCaseProvider,
      Provider<IBarcodeUseCase> barcodeUseCaseProvider,
      Provider<IAuthorizationUseCase> authorizationUseCaseProvider,
      Provider<AuthenticationPresenterPlugin> authPluginProvider,
      Provider<AbcRegistrationHandleErrorCodePlugin> handleErrorCodePluginProvider,
      Provider<IAbcRegistrationFirstScreenNavigation> navigationProvider,
      Provider<IRegistrationNavigation> registrationNavigationProvider,
      Provider<RegistrationValidators> validatorsProvider) {
    return new MigrateToAbcPresenter_Factory(
        migrateToAbcPresenterMembersInjector,
        registrationUseCaseProvider,
        analyticsTrackerProvider,
        loadDataUseCaseProvider,
        supportDataUseCaseProvider,
        clubMemberUseCaseProvider,
        barcodeUseCaseProvider,
        authorizationUseCaseProvider,
        authPluginProvider,
        handleErrorCodePluginProvider,
        navigationProvider,
        registrationNavigationProvider,
        validatorsProvider);
  }
}
