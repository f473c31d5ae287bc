/*
 * Serves the claimed-deals adapter to the Dagger graph. Each get() pulls a ClaimedDealsAdapter
 * from its provider and passes it to the module, which returns the adapter it cached on the first
 * call. A null result makes Preconditions throw NullPointerException with the message shown.
 */
package com.tortevo.mobile.deals;

import com.tortevo.mobile.core.presentation.adapter.MVPAdapter2;
import com.tortevo.mobile.deals.model.Deal;
import com.tortevo.mobile.deals.view.ClaimedDealItemView;
import com.tortevo.mobile.deals.view.ClaimedDealsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClaimedDealsListModule_ProvideDealBaseSingleTypeAdapterFactory implements Factory<MVPAdapter2<Deal, ClaimedDealItemView>> {
  private final ClaimedDealsListModule module;

  private final Provider<ClaimedDealsAdapter> adapterProvider;

  public ClaimedDealsListModule_ProvideDealBaseSingleTypeAdapterFactory(ClaimedDealsListModule module, Provider<ClaimedDealsAdapter> adapterProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument
    // surfaces later, in get().
    assert module != null;
    this.module = module;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override 
  public MVPAdapter2<Deal, ClaimedDealItemView> get() {  
    // The provider is asked on every call, even though after the first call the module discards
    // what it receives.
    return Preconditions.checkNotNull(module.provideDealBaseSingleTypeAdapter(adapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MVPAdapter2<Deal, ClaimedDealItemView>> create(ClaimedDealsListModule module, Provider<ClaimedDealsAdapter> adapterProvider) {  
    return new ClaimedDealsListModule_ProvideDealBaseSingleTypeAdapterFactory(module, adapterProvider);
  }
}
