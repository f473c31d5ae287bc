/*
 * Builds SetupGuestPassPresenter instances for Dagger from twelve providers and a members
 * injector. Each get call asks every provider for a value, in the order of the presenter's
 * constructor parameters, creates the presenter, and then hands it to the members injector. The
 * static create method wires a factory from the same inputs; the constructor only stores them.
 */
package com.tortevo.mobile.guest_pass.setup.presenters;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.usecases.ActivityResultUseCase;
import com.tortevo.mobile.core.usecases.observable.TaskDataObservableUseCase;
import com.tortevo.mobile.guest_pass.model.SetupGuestPassClubResult;
import com.tortevo.mobile.guest_pass.setup.navigation.ISetupGuestPassNavigation;
import com.tortevo.mobile.guest_pass.setup.usecases.CompanyInfoUseCase;
import com.tortevo.mobile.guest_pass.setup.usecases.GetGuestPassConfigUseCase;
import com.tortevo.mobile.guest_pass.setup.usecases.ISetupGuestPassUseCase;
import com.tortevo.mobile.guest_pass.setup.usecases.SubmitGuestPassProfileUseCase;
import com.tortevo.mobile.guest_pass.setup.viewmodel.SetupGuestPassClubConfigConverter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SetupGuestPassPresenter_Factory implements Factory<SetupGuestPassPresenter> {
  /**
   * Applied after construction, so anything it injects is not yet set while the presenter's
   * constructor runs.
   */
  private final MembersInjector<SetupGuestPassPresenter> setupGuestPassPresenterMembersInjector;

  private final Provider<ISetupGuestPassUseCase> setupGuestPassUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ISetupGuestPassNavigation> navigationProvider;

  private final Provider<SetupGuestPassPresenter.Arguments> argumentsProvider;

  private final Provider<SetupGuestPassFormDataValidators> formDataValidatorsProvider;

  private final Provider<CompanyInfoUseCase> companyInfoUseCaseProvider;

  private final Provider<GetGuestPassConfigUseCase> getGuestPassConfigUseCaseProvider;

  private final Provider<SubmitGuestPassProfileUseCase> submitGuestPassProfileUseCaseProvider;

  private final Provider<SetupGuestPassClubConfigConverter> guestPassClubConfigConverterProvider;

  /**
   * This provider and the one below have the same generic type, so only their position tells them
   * apart; swapping them in create or in the constructor call would compile and would exchange
   * automatic and manual club selection.
   */
  private final Provider<ActivityResultUseCase<SetupGuestPassClubResult, Void>> automaticClubSelectionResultUseCaseProvider;

  private final Provider<ActivityResultUseCase<SetupGuestPassClubResult, Void>> manualClubSelectionResultUseCaseProvider;

  private final Provider<TaskDataObservableUseCase<String, Void>> resetPasswordUseCaseProvider;

  /**
   * The asserts take effect only when JVM assertions are enabled; when they are off, a null
   * provider is stored and the failure shows up as a NullPointerException on the first get.
   */
  public SetupGuestPassPresenter_Factory(MembersInjector<SetupGuestPassPresenter> setupGuestPassPresenterMembersInjector, Provider<ISetupGuestPassUseCase> setupGuestPassUseCaseProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ISetupGuestPassNavigation> navigationProvider, Provider<SetupGuestPassPresenter.Arguments> argumentsProvider, Provider<SetupGuestPassFormDataValidators> formDataValidatorsProvider, Provider<CompanyInfoUseCase> companyInfoUseCaseProvider, Provider<GetGuestPassConfigUseCase> getGuestPassConfigUseCaseProvider, Provider<SubmitGuestPassProfileUseCase> submitGuestPassProfileUseCaseProvider, Provider<SetupGuestPassClubConfigConverter> guestPassClubConfigConverterProvider, Provider<ActivityResultUseCase<SetupGuestPassClubResult, Void>> automaticClubSelectionResultUseCaseProvider, Provider<ActivityResultUseCase<SetupGuestPassClubResult, Void>> manualClubSelectionResultUseCaseProvider, Provider<TaskDataObservableUseCase<String, Void>> resetPasswordUseCaseProvider) {  
    assert setupGuestPassPresenterMembersInjector != null;
    this.setupGuestPassPresenterMembersInjector = setupGuestPassPresenterMembersInjector;
    assert setupGuestPassUseCaseProvider != null;
    this.setupGuestPassUseCaseProvider = setupGuestPassUseCaseProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert formDataValidatorsProvider != null;
    this.formDataValidatorsProvider = formDataValidatorsProvider;
    assert companyInfoUseCaseProvider != null;
    this.companyInfoUseCaseProvider = companyInfoUseCaseProvider;
    assert getGuestPassConfigUseCaseProvider != null;
    this.getGuestPassConfigUseCaseProvider = getGuestPassConfigUseCaseProvider;
    assert submitGuestPassProfileUseCaseProvider != null;
    this.submitGuestPassProfileUseCaseProvider = submitGuestPassProfileUseCaseProvider;
    assert guestPassClubConfigConverterProvider != null;
    this.guestPassClubConfigConverterProvider = guestPassClubConfigConverterProvider;
    assert automaticClubSelectionResultUseCaseProvider != null;
    this.automaticClubSelectionResultUseCaseProvider = automaticClubSelectionResultUseCaseProvider;
    assert manualClubSelectionResultUseCaseProvider != null;
    this.manualClubSelectionResultUseCaseProvider = manualClubSelectionResultUseCaseProvider;
    assert resetPasswordUseCaseProvider != null;
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
  }

  @Override
  public SetupGuestPassPresenter get() {  
    // Calls every provider on each get, in order from left to right as Java evaluates arguments,
    // so each call returns a new presenter; whether its dependencies are new as well depends on
    // how each provider is scoped.
    return MembersInjectors.injectMembers(setupGuestPassPresenterMembersInjector, new SetupGuestPassPresenter(
        setupGuestPassUseCaseProvider.get(), 
        analyticsTrackerProvider.get(), 
        navigationProvider.get(), 
        argumentsProvider.get(), 
        formDataValidatorsProvider.get(), 
        companyInfoUseCaseProvider.get(), 
        getGuestPassConfigUseCaseProvider.get(), 
        submitGuestPassProfileUseCaseProvider.get(), 
        guestPassClubConfigConverterProvider.get(), 
        automaticClubSelectionResultUseCaseProvider.get(), 
        manualClubSelectionResultUseCaseProvider.get(), 
        resetPasswordUseCaseProvider.get()));
  }

  /**
   * Forwards its arguments unchanged to the constructor, so callers must pass them in the same
   * order, especially the two club-selection providers of identical type.
   */
  public static Factory<SetupGuestPassPresenter> create(MembersInjector<SetupGuestPassPresenter> setupGuestPassPresenterMembersInjector, Provider<ISetupGuestPassUseCase> setupGuestPassUseCaseProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ISetupGuestPassNavigation> navigationProvider, Provider<SetupGuestPassPresenter.Arguments> argumentsProvider, Provider<SetupGuestPassFormDataValidators> formDataValidatorsProvider, Provider<CompanyInfoUseCase> companyInfoUseCaseProvider, Provider<GetGuestPassConfigUseCase> getGuestPassConfigUseCaseProvider, Provider<SubmitGuestPassProfileUseCase> submitGuestPassProfileUseCaseProvider, Provider<SetupGuestPassClubConfigConverter> guestPassClubConfigConverterProvider, Provider<ActivityResultUseCase<SetupGuestPassClubResult, Void>> automaticClubSelectionResultUseCaseProvider, Provider<ActivityResultUseCase<SetupGuestPassClubResult, Void>> manualClubSelectionResultUseCaseProvider, Provider<TaskDataObservableUseCase<String, Void>> resetPasswordUseCaseProvider) {  
    return new SetupGuestPassPresenter_Factory(setupGuestPassPresenterMembersInjector, setupGuestPassUseCaseProvider, analyticsTrackerProvider, navigationProvider, argumentsProvider, formDataValidatorsProvider, companyInfoUseCaseProvider, getGuestPassConfigUseCaseProvider, submitGuestPassProfileUseCaseProvider, guestPassClubConfigConverterProvider, automaticClubSelectionResultUseCaseProvider, manualClubSelectionResultUseCaseProvider, resetPasswordUseCaseProvider);
  }
}
