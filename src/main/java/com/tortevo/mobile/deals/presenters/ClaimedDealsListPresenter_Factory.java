/*
 * Builds ClaimedDealsListPresenter instances for Dagger. It keeps one Provider per constructor
 * argument plus a members injector. Each get call asks every provider for a value, passes the
 * values to the presenter's constructor in its parameter order, then applies the members injector
 * to the new presenter and returns it. The static create method is a shorthand for the
 * constructor.
 */
package com.tortevo.mobile.deals.presenters;

import com.tortevo.mobile.core.ConverterFactory;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.ILoadDataObservableUseCase;
import com.tortevo.mobile.deals.model.Deal;
import com.tortevo.mobile.deals.navigation.DealsItemNavigation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

public final class ClaimedDealsListPresenter_Factory implements Factory<ClaimedDealsListPresenter> {
  /**
   * Applied to each presenter after construction, for member injection.
   */
  private final MembersInjector<ClaimedDealsListPresenter> claimedDealsListPresenterMembersInjector;

  private final Provider<DealsItemNavigation> navigationProvider;

  private final Provider<ILoadDataObservableUseCase<List<Deal>>> loadDealsUseCaseProvider;

  private final Provider<ExecutableObservableUseCase<Long, Deal>> redeemDealUseCaseProvider;

  private final Provider<ConverterFactory> converterFactoryProvider;

  public ClaimedDealsListPresenter_Factory(
      MembersInjector<ClaimedDealsListPresenter> claimedDealsListPresenterMembersInjector,
      Provider<DealsItemNavigation> navigationProvider,
      Provider<ILoadDataObservableUseCase<List<Deal>>> loadDealsUseCaseProvider,
      Provider<ExecutableObservableUseCase<Long, Deal>> redeemDealUseCaseProvider,
      Provider<ConverterFactory> converterFactoryProvider) {
    // These asserts reject null arguments only when the JVM runs with assertions enabled.
    // Otherwise a null is stored and fails later, when get dereferences it.
    assert claimedDealsListPresenterMembersInjector != null;
    this.claimedDealsListPresenterMembersInjector = claimedDealsListPresenterMembersInjector;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
    assert loadDealsUseCaseProvider != null;
    this.loadDealsUseCaseProvider = loadDealsUseCaseProvider;
    assert redeemDealUseCaseProvider != null;
    this.redeemDealUseCaseProvider = redeemDealUseCaseProvider;
    assert converterFactoryProvider != null;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public ClaimedDealsListPresenter get() {
    // Each call builds a new presenter. Whether collaborators are shared between presenters
    // depends on what each provider returns.
    return MembersInjectors.injectMembers(
        claimedDealsListPresenterMembersInjector,
        new ClaimedDealsListPresenter(
            navigationProvider.get(),
            loadDealsUseCaseProvider.get(),
            redeemDealUseCaseProvider.get(),
            converterFactoryProvider.get()));
  }

  /**
   * Returns the factory typed as Factory and takes the same arguments in the same order as the
   * constructor.
   */
  public static Factory<ClaimedDealsListPresenter> create(
      MembersInjector<ClaimedDealsListPresenter> claimedDealsListPresenterMembersInjector,
      Provider<DealsItemNavigation> navigationProvider,
      Provider<ILoadDataObservableUseCase<List<Deal>>> loadDealsUseCaseProvider,
      Provider<ExecutableObservableUseCase<Long, Deal>> redeemDealUseCaseProvider,
      Provider<ConverterFactory> converterFactoryProvider) {
    return new ClaimedDealsListPresenter_Factory(
        claimedDealsListPresenterMembersInjector,
        navigationProvider,
        loadDealsUseCaseProvider,
        redeemDealUseCaseProvider,
        converterFactoryProvider);
  }
}
