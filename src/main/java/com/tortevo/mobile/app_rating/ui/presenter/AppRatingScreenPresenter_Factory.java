/*
 * Supplies AppRatingScreenPresenter instances through Dagger's Factory interface. The factory
 * holds one provider per constructor argument, and get builds a new presenter from fresh provider
 * values in constructor order. Unlike the other presenter factories here, no members injector is
 * applied, so the returned object is exactly the one the constructor made. create wraps the same
 * providers in a new factory.
 */
package com.tortevo.mobile.app_rating.ui.presenter;

import com.tortevo.mobile.app_rating.processor.IAppRatingStatisticsVerificator;
import com.tortevo.mobile.app_rating.ui.navigation.IAppRatingScreenNavigation;
import com.tortevo.mobile.app_rating.usecases.IAppRatingFeatureUseCase;
import com.tortevo.mobile.core.util.ISystemUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRatingScreenPresenter_Factory implements Factory<AppRatingScreenPresenter> {
  private final Provider<IAppRatingScreenNavigation> navigationProvider;

  private final Provider<IAppRatingFeatureUseCase> useCaseProvider;

  private final Provider<ISystemUtils> systemUtilsProvider;

  private final Provider<IAppRatingStatisticsVerificator> verificatorProvider;

  public AppRatingScreenPresenter_Factory(
      Provider<IAppRatingScreenNavigation> navigationProvider,
      Provider<IAppRatingFeatureUseCase> useCaseProvider,
      Provider<ISystemUtils> systemUtilsProvider,
      Provider<IAppRatingStatisticsVerificator> verificatorProvider) {
    // These checks only run when assertions are enabled. Otherwise a null provider is stored and
    // fails with a NullPointerException on the first get.
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert systemUtilsProvider != null;
    this.systemUtilsProvider = systemUtilsProvider;
    assert verificatorProvider != null;
    this.verificatorProvider = verificatorProvider;
  }

  @Override
  public AppRatingScreenPresenter get() {
    // Each call returns a new presenter, asking the providers in order: navigation, feature use
    // case, system utils, verificator.
    return new AppRatingScreenPresenter(
        navigationProvider.get(),
        useCaseProvider.get(),
        systemUtilsProvider.get(),
        verificatorProvider.get());
  }

  public static Factory<AppRatingScreenPresenter> create(
      Provider<IAppRatingScreenNavigation> navigationProvider,
      Provider<IAppRatingFeatureUseCase> useCaseProvider,
      Provider<ISystemUtils> systemUtilsProvider,
      Provider<IAppRatingStatisticsVerificator> verificatorProvider) {
    // Returns a new factory over the same four providers, typed as the Factory interface.
    return new AppRatingScreenPresenter_Factory(
        navigationProvider, useCaseProvider, systemUtilsProvider, verificatorProvider);
  }
}
