/*
 * Builds DealDetailsPresenter instances for Dagger from a members injector and one Provider per
 * constructor argument. A get call obtains the navigation, the load use case and the save and
 * redeem use cases from their providers. It constructs the presenter with them, applies the
 * members injector and returns the result. The static create method simply wraps the constructor.
 */
package com.tortevo.mobile.deals.presenters;

import com.tortevo.mobile.core.presentation.navigation.BaseNavigation;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.ILoadDataObservableUseCase;
import com.tortevo.mobile.deals.model.Deal;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DealDetailsPresenter_Factory implements Factory<DealDetailsPresenter> {
  /**
   * Applied to each new presenter after construction, for member injection.
   */
  private final MembersInjector<DealDetailsPresenter> dealDetailsPresenterMembersInjector;

  private final Provider<BaseNavigation> navigationProvider;

  private final Provider<ILoadDataObservableUseCase<Deal>> loadDealUseCaseProvider;

  private final Provider<ExecutableObservableUseCase<Long, Deal>> saveDealUseCaseProvider;

  private final Provider<ExecutableObservableUseCase<Long, Deal>> redeemDealUseCaseProvider;

  public DealDetailsPresenter_Factory(
      MembersInjector<DealDetailsPresenter> dealDetailsPresenterMembersInjector,
      Provider<BaseNavigation> navigationProvider,
      Provider<ILoadDataObservableUseCase<Deal>> loadDealUseCaseProvider,
      Provider<ExecutableObservableUseCase<Long, Deal>> saveDealUseCaseProvider,
      Provider<ExecutableObservableUseCase<Long, Deal>> redeemDealUseCaseProvider) {
    // The asserts check for null only when assertions are enabled at run time. Without them, a
    // null provider surfaces later as a failure inside get.
    assert dealDetailsPresenterMembersInjector != null;
    this.dealDetailsPresenterMembersInjector = dealDetailsPresenterMembersInjector;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
    assert loadDealUseCaseProvider != null;
    this.loadDealUseCaseProvider = loadDealUseCaseProvider;
    assert saveDealUseCaseProvider != null;
    this.saveDealUseCaseProvider = saveDealUseCaseProvider;
    assert redeemDealUseCaseProvider != null;
    this.redeemDealUseCaseProvider = redeemDealUseCaseProvider;
  }

  @Override
  public DealDetailsPresenter get() {
    // Asks each provider once per call, in constructor parameter order: navigation, load, save,
    // redeem. The save and redeem providers have the same type, so swapping them would still
    // compile but would invert the two actions.
    return MembersInjectors.injectMembers(
        dealDetailsPresenterMembersInjector,
        new DealDetailsPresenter(
            navigationProvider.get(),
            loadDealUseCaseProvider.get(),
            saveDealUseCaseProvider.get(),
            redeemDealUseCaseProvider.get()));
  }

  /**
   * Same arguments and order as the constructor; returns the factory typed as Factory.
   */
  public static Factory<DealDetailsPresenter> create(
      MembersInjector<DealDetailsPresenter> dealDetailsPresenterMembersInjector,
      Provider<BaseNavigation> navigationProvider,
      Provider<ILoadDataObservableUseCase<Deal>> loadDealUseCaseProvider,
      Provider<ExecutableObservableUseCase<Long, Deal>> saveDealUseCaseProvider,
      Provider<ExecutableObservableUseCase<Long, Deal>> redeemDealUseCaseProvider) {
    return new DealDetailsPresenter_Factory(
        dealDetailsPresenterMembersInjector,
        navigationProvider,
        loadDealUseCaseProvider,
        saveDealUseCaseProvider,
        redeemDealUseCaseProvider);
  }
}
