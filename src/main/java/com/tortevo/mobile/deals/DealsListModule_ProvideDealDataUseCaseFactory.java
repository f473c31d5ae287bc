/*
 * Exposes the concrete DealsObservableUseCase as the generic loader of a deal list: each get asks
 * the provider for a use case and passes it through DealsListModule.provideDealDataUseCase
 * unchanged.
 */
package com.tortevo.mobile.deals;

import com.tortevo.mobile.core.usecases.observable.ILoadDataObservableUseCase;
import com.tortevo.mobile.deals.model.Deal;
import com.tortevo.mobile.deals.usecases.DealsObservableUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DealsListModule_ProvideDealDataUseCaseFactory implements Factory<ILoadDataObservableUseCase<List<Deal>>> {
  private final DealsListModule module;
  private final Provider<DealsObservableUseCase> dealObservableUseCaseProvider;

  public DealsListModule_ProvideDealDataUseCaseFactory(DealsListModule module, Provider<DealsObservableUseCase> dealObservableUseCaseProvider) {  
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert dealObservableUseCaseProvider != null;
    this.dealObservableUseCaseProvider = dealObservableUseCaseProvider;
  }

  @Override
  public ILoadDataObservableUseCase<List<Deal>> get() {  
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // hands back null, so a missing use case fails here instead of at first use.
    return Preconditions.checkNotNull(
        module.provideDealDataUseCase(dealObservableUseCaseProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ILoadDataObservableUseCase<List<Deal>>> create(DealsListModule module, Provider<DealsObservableUseCase> dealObservableUseCaseProvider) {  
    return new DealsListModule_ProvideDealDataUseCaseFactory(module, dealObservableUseCaseProvider);
  }
}
