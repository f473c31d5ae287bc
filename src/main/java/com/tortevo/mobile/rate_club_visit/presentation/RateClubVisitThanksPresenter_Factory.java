/*
 * Builds RateClubVisitThanksPresenter instances for Dagger from a members injector and ten
 * providers, one for each presenter constructor argument. Each get() asks every provider for a
 * value, constructs the presenter, runs members injection on it and returns it, so each call
 * yields a new presenter. create() is a static shortcut to the constructor. The factory holds only
 * final references and keeps no other state.
 */
package com.tortevo.mobile.rate_club_visit.presentation;

import com.tortevo.mobile.common.usecases.IDelayedTimerUseCase;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.presentation.ViewModelConverter;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.core.util.PackageManagerExtension;
import com.tortevo.mobile.rate_club_visit.common.IRateClubVisitRules;
import com.tortevo.mobile.rate_club_visit.model.ThanksConfig;
import com.tortevo.mobile.rate_club_visit.navigation.IRateClubVisitThanksNavigation;
import com.tortevo.mobile.rate_club_visit.usecases.ICopyMessageToClipboardUseCase;
import com.tortevo.mobile.rate_club_visit.viewmodel.ThanksVM;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RateClubVisitThanksPresenter_Factory implements Factory<RateClubVisitThanksPresenter> {
  /**
   * Applied to each presenter after construction, so any injected fields or methods it declares
   * are filled in.
   */
  private final MembersInjector<RateClubVisitThanksPresenter> rateClubVisitThanksPresenterMembersInjector;
  private final Provider<ViewModelConverter<ThanksConfig, ThanksVM>> converterProvider;
  private final Provider<IRateClubVisitThanksNavigation> navigationProvider;
  private final Provider<IDelayedTimerUseCase> delayedTimerUseCaseProvider;
  /**
   * Whatever ThanksConfig this returns becomes the presenter's fixed config: the presenter stores
   * it in a final field and renders from it every time a view is set.
   */
  private final Provider<ThanksConfig> configProvider;
  private final Provider<ICopyMessageToClipboardUseCase> copyMessageToClipboardUseCaseProvider;
  private final Provider<PackageManagerExtension> packageManagerExtensionProvider;
  private final Provider<ISystemUtils> systemUtilsProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  /**
   * Supplies the Arguments whose user UUID labels the Yelp analytics event.
   */
  private final Provider<RateClubVisitThanksPresenter.Arguments> argumentsProvider;
  /**
   * Supplies the rules, which decide between the 2 s and 3.5 s auto-close delays. They are passed
   * as the presenter's last constructor parameter.
   */
  private final Provider<IRateClubVisitRules> rulesProvider;

  public RateClubVisitThanksPresenter_Factory(MembersInjector<RateClubVisitThanksPresenter> rateClubVisitThanksPresenterMembersInjector, Provider<ViewModelConverter<ThanksConfig, ThanksVM>> converterProvider, Provider<IRateClubVisitThanksNavigation> navigationProvider, Provider<IDelayedTimerUseCase> delayedTimerUseCaseProvider, Provider<ThanksConfig> configProvider, Provider<ICopyMessageToClipboardUseCase> copyMessageToClipboardUseCaseProvider, Provider<PackageManagerExtension> packageManagerExtensionProvider, Provider<ISystemUtils> systemUtilsProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<RateClubVisitThanksPresenter.Arguments> argumentsProvider, Provider<IRateClubVisitRules> rulesProvider) {
    // Each assert runs only with assertions enabled. Without them, a null provider is stored here
    // and fails only when get() calls it.
    assert rateClubVisitThanksPresenterMembersInjector != null;
    this.rateClubVisitThanksPresenterMembersInjector = rateClubVisitThanksPresenterMembersInjector;
    assert converterProvider != null;
    this.converterProvider = converterProvider;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
    assert delayedTimerUseCaseProvider != null;
    this.delayedTimerUseCaseProvider = delayedTimerUseCaseProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert copyMessageToClipboardUseCaseProvider != null;
    this.copyMessageToClipboardUseCaseProvider = copyMessageToClipboardUseCaseProvider;
    assert packageManagerExtensionProvider != null;
    this.packageManagerExtensionProvider = packageManagerExtensionProvider;
    assert systemUtilsProvider != null;
    this.systemUtilsProvider = systemUtilsProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert rulesProvider != null;
    this.rulesProvider = rulesProvider;
  }

  @Override
  public RateClubVisitThanksPresenter get() {
    // Values are passed in the presenter constructor's order: converter, navigation, timer,
    // config, clipboard use case, package manager extension, system utils, tracker, arguments,
    // rules. Swapping two providers of the same type would not be caught by the compiler. Each
    // provider's get() runs once per new presenter.
    return MembersInjectors.injectMembers(rateClubVisitThanksPresenterMembersInjector, new RateClubVisitThanksPresenter(converterProvider.get(), navigationProvider.get(), delayedTimerUseCaseProvider.get(), configProvider.get(), copyMessageToClipboardUseCaseProvider.get(), packageManagerExtensionProvider.get(), systemUtilsProvider.get(), analyticsTrackerProvider.get(), argumentsProvider.get(), rulesProvider.get()));
  }

  /**
   * Static entry point for wiring. It is the same as calling the constructor, but the result is
   * returned as the Factory interface type.
   */
  public static Factory<RateClubVisitThanksPresenter> create(MembersInjector<RateClubVisitThanksPresenter> rateClubVisitThanksPresenterMembersInjector, Provider<ViewModelConverter<ThanksConfig, ThanksVM>> converterProvider, Provider<IRateClubVisitThanksNavigation> navigationProvider, Provider<IDelayedTimerUseCase> delayedTimerUseCaseProvider, Provider<ThanksConfig> configProvider, Provider<ICopyMessageToClipboardUseCase> copyMessageToClipboardUseCaseProvider, Provider<PackageManagerExtension> packageManagerExtensionProvider, Provider<ISystemUtils> systemUtilsProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<RateClubVisitThanksPresenter.Arguments> argumentsProvider, Provider<IRateClubVisitRules> rulesProvider) {
    return new RateClubVisitThanksPresenter_Factory(rateClubVisitThanksPresenterMembersInjector, converterProvider, navigationProvider, delayedTimerUseCaseProvider, configProvider, copyMessageToClipboardUseCaseProvider, packageManagerExtensionProvider, systemUtilsProvider, analyticsTrackerProvider, argumentsProvider, rulesProvider);
  }
}
