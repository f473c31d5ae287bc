/*
 * Resolves a DealsAdapter from its provider on every get and passes it to
 * DealsListModule.provideAdapter, which returns the adapter the module cached on its first call.
 */
package com.tortevo.mobile.deals;

import com.tortevo.mobile.core.presentation.adapter.MVPAdapter2;
import com.tortevo.mobile.deals.model.Deal;
import com.tortevo.mobile.deals.view.DealItemView;
import com.tortevo.mobile.deals.view.DealsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealsListModule_ProvideAdapterFactory implements Factory<MVPAdapter2<Deal, DealItemView>> {
  private final DealsListModule module;
  private final Provider<DealsAdapter> dealsAdapterProvider;

  public DealsListModule_ProvideAdapterFactory(DealsListModule module, Provider<DealsAdapter> dealsAdapterProvider) {  
    // Java assert statements only run when assertions are enabled, so without them a null module
    // surfaces later as a NullPointerException in get.
    assert module != null;
    this.module = module;
    assert dealsAdapterProvider != null;
    this.dealsAdapterProvider = dealsAdapterProvider;
  }

  @Override
  public MVPAdapter2<Deal, DealItemView> get() {  
    return Preconditions.checkNotNull(
        module.provideAdapter(dealsAdapterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MVPAdapter2<Deal, DealItemView>> create(DealsListModule module, Provider<DealsAdapter> dealsAdapterProvider) {  
    return new DealsListModule_ProvideAdapterFactory(module, dealsAdapterProvider);
  }
}
