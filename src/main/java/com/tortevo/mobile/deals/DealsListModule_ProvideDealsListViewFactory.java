/*
 * Builds the deals list view by fetching a view context and the list adapter from their providers
 * on each get and passing both to DealsListModule.provideDealsListView. Because the module caches
 * the adapter, every list view built here shares the same adapter while receiving a new layout
 * manager.
 */
package com.tortevo.mobile.deals;

import android.content.Context;

import com.tortevo.mobile.core.presentation.adapter.MVPAdapter2;
import com.tortevo.mobile.deals.model.Deal;
import com.tortevo.mobile.deals.presenters.DealsListPresenter;
import com.tortevo.mobile.deals.view.DealItemView;
import com.tortevo.mobile.deals.view.DealsListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealsListModule_ProvideDealsListViewFactory implements Factory<DealsListView<DealsListPresenter>> {
  private final DealsListModule module;
  private final Provider<Context> contextProvider;
  private final Provider<MVPAdapter2<Deal, DealItemView>> adapterProvider;

  public DealsListModule_ProvideDealsListViewFactory(
      DealsListModule module, 
      Provider<Context> contextProvider, 
      Provider<MVPAdapter2<Deal, DealItemView>> adapterProvider) {  
    // These checks run only with assertions enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public DealsListView<DealsListPresenter> get() {  
    return Preconditions.checkNotNull(
        module.provideDealsListView(contextProvider.get(), adapterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DealsListView<DealsListPresenter>> create(DealsListModule module, Provider<Context> contextProvider, Provider<MVPAdapter2<Deal, DealItemView>> adapterProvider) {  
    return new DealsListModule_ProvideDealsListViewFactory(module, contextProvider, adapterProvider);
  }
}
