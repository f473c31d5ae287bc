/*
 * Builds a new claimed-deals list view on each get(), resolving the view context and the adapter
 * from their providers and handing both to the module. Because the module caches its adapter,
 * successive list views share one adapter while each gets its own layout manager. A null view is
 * rejected by Preconditions with NullPointerException.
 */
package com.tortevo.mobile.deals;

import android.content.Context;

import com.tortevo.mobile.core.presentation.adapter.MVPAdapter2;
import com.tortevo.mobile.deals.model.Deal;
import com.tortevo.mobile.deals.view.ClaimedDealItemView;
import com.tortevo.mobile.deals.view.ClaimedDealsListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClaimedDealsListModule_ProvideDealsListViewFactory implements Factory<ClaimedDealsListView> {
  private final ClaimedDealsListModule module;

  private final Provider<Context> contextProvider;

  private final Provider<MVPAdapter2<Deal, ClaimedDealItemView>> adapterProvider;

  public ClaimedDealsListModule_ProvideDealsListViewFactory(ClaimedDealsListModule module, Provider<Context> contextProvider, Provider<MVPAdapter2<Deal, ClaimedDealItemView>> adapterProvider) {  
    assert module != null;
    this.module = module;
    // Like the other asserts here, this runs only with assertions enabled; a null provider
    // otherwise fails at get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override 
  public ClaimedDealsListView get() {  
    // The context provider is resolved before the adapter provider, matching the module method's
    // parameter order.
    return Preconditions.checkNotNull(module.provideDealsListView(contextProvider.get(), adapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClaimedDealsListView> create(ClaimedDealsListModule module, Provider<Context> contextProvider, Provider<MVPAdapter2<Deal, ClaimedDealItemView>> adapterProvider) {  
    return new ClaimedDealsListModule_ProvideDealsListViewFactory(module, contextProvider, adapterProvider);
  }
}
