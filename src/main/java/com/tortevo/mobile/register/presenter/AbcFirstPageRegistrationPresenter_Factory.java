package com.tortevo.mobile.register.presenter;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.usecases.ILoadDataUseCase;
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
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class AbcFirstPageRegistrationPresenter_Factory
    implements Factory<AbcFirstPageRegistrationPresenter> {
  private final MembersInjector<AbcFirstPageRegistrationPresenter>
      abcFirstPageRegistrationPresenterMembersInjector;

  private final Provider<IRegistrationUseCase> registrationUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ILoadDataUseCase<List<Company>>> loadDataUseCaseProvider;

  private final Provider<ISupportDataUseCase> supportDataUseCaseProvider;

  private final Provider<IClubMemberUseCase> clubMemberUseCaseProvider;

  private final Provider<AbcRegistrationHandleErrorCodePlugin> handleErrorCodePluginProvider;

  private final Provider<IAbcRegistrationFirstScreenNavigation> navigationProvider;

  private final Provider<IRegistrationNavigation> registrationNavigationProvider;

  private final Provider<RegistrationValidators> validatorsProvider;

  private final Provider<Integer> flowTypeProvider;

  public AbcFirstPageRegistrationPresenter_Factory(
      MembersInjector<AbcFirstPageRegistrationPresenter>
          abcFirstPageRegistrationPresenterMembersInjector,
      Provider<IRegistrationUseCase> registrationUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ILoadDataUseCase<List<Company>>> loadDataUseCaseProvider,
      Provider<ISupportDataUseCase> supportDataUseCaseProvider,
      Provider<IClubMemberUseCase> clubMemberUseCaseProvider,
      Provider<AbcRegistrationHandleErrorCodePlugin> handleErrorCodePluginProvider,
      Provider<IAbcRegistrationFirstScreenNavigation> navigationProvider,
      Provider<IRegistrationNavigation> registrationNavigationProvider,
      Provider<RegistrationValidators> validatorsProvider,
      Provider<Integer> flowTypeProvider) {
    assert abcFirstPageRegistrationPresenterMembersInjector != null;
    this.abcFirstPageRegistrationPresenterMembersInjector =
        abcFirstPageRegistrationPresenterMembersInjector;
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
    assert handleErrorCodePluginProvider != null;
    this.handleErrorCodePluginProvider = handleErrorCodePluginProvider;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
    assert registrationNavigationProvider != null;
    this.registrationNavigationProvider = registrationNavigationProvider;
    assert validatorsProvider != null;
    this.validatorsProvider = validatorsProvider;
    assert flowTypeProvider != null;
    this.flowTypeProvider = flowTypeProvider;
  }

  @Override
  public AbcFirstPageRegistrationPresenter get() {
    return MembersInjectors.injectMembers(
        abcFirstPageRegistrationPresenterMembersInjector,
        new AbcFirstPageRegistrationPresenter(
            registrationUseCaseProvider.get(),
            analyticsTrackerProvider.get(),
            loadDataUseCaseProvider.get(),
            supportDataUseCaseProvider.get(),
            clubMemberUseCaseProvider.get(),
            handleErrorCodePluginProvider.get(),
            navigationProvider.get(),
            registrationNavigationProvider.get(),
            validatorsProvider.get(),
            flowTypeProvider.get()));
  }

  public static Factory<AbcFirstPageRegistrationPresenter> create(
      MembersInjector<AbcFirstPageRegistrationPresenter>
          abcFirstPageRegistrationPresenterMembersInjector,
      Provider<IRegistrationUseCase> registrationUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ILoadDataUseCase<List<Company>>> loadDataUseCaseProvider,
      Provider<ISupportDataUseCase> supportDataUseCaseProvider,
      Provider<IClubMemberUseCase> clubMemberUseCaseProvider,
      Provider<AbcRegistrationHandleErrorCodePlugin> handleErrorCodePluginProvider,
      Provider<IAbcRegistrationFirstScreenNavigation> navigationProvider,
      Provider<IRegistrationNavigation> registrationNavigationProvider,
      Provider<RegistrationValidators> validatorsProvider,
      Provider<Integer> flowTypeProvider) {
    return new AbcFirstPageRegistrationPresenter_Factory(
        abcFirstPageRegistrationPresenterMembersInjector,
        registrationUseCaseProvider,
        analyticsTrackerProvider,
        loadDataUseCaseProvider,
        supportDataUseCaseProvider,
        clubMemberUseCaseProvider,
        handleErrorCodePluginProvider,
        navigationProvider,
        registrationNavigationProvider,
        validatorsProvider,
        flowTypeProvider);
  }
}
