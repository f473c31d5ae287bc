/*
 * Gives the Dagger graph the claimed-deals data use case under the generic
 * ILoadDataObservableUseCase type. get() fetches a ClaimedDealsObservableUseCase from its provider
 * and hands it through the module unchanged. A null result throws NullPointerException from
 * Preconditions.
 */
package com.tortevo.mobile.deals;

import com.tortevo.mobile.core.usecases.observable.ILoadDataObservableUseCase;
import com.tortevo.mobile.deals.model.Deal;
import com.tortevo.mobile.deals.usecases.ClaimedDealsObservableUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ClaimedDealsListModule_ProvideDealDataUseCaseFactory implements Factory<ILoadDataObservableUseCase<List<Deal>>> {
  private final ClaimedDealsListModule module;

  private final Provider<ClaimedDealsObservableUseCase> dealObservableUseCaseProvider;

  public ClaimedDealsListModule_ProvideDealDataUseCaseFactory(ClaimedDealsListModule module, Provider<ClaimedDealsObservableUseCase> dealObservableUseCaseProvider) {  
    // Checked only when assertions are enabled; with them off, a null provider fails in get()
    // instead.
    assert module != null;
    this.module = module;
    assert dealObservableUseCaseProvider != null;
    this.dealObservableUseCaseProvider = dealObservableUseCaseProvider;
  }

  @Override 
  public ILoadDataObservableUseCase<List<Deal>> get() {  
    // The module adds no caching, so whether each call returns a new use case depends only on the
    // provider.
    return Preconditions.checkNotNull(module.provideDealDataUseCase(dealObservableUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ILoadDataObservableUseCase<List<Deal>>> create(ClaimedDealsListModule module, Provider<ClaimedDealsObservableUseCase> dealObservableUseCaseProvider) {  
    return new ClaimedDealsListModule_ProvideDealDataUseCaseFactory(module, dealObservableUseCaseProvider);
  }
}
