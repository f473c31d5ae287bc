/*
 * Supplies the row binder for the deals list: each get fetches a ConverterFactory and a
 * DealsListPresenter from their providers and hands them to DealsListModule.provideViewBinder,
 * which returns a new lambda. The presenter fetched here is only the fallback; at bind time the
 * lambda prefers the presenter set on the module through setScreenPresenter.
 */
package com.tortevo.mobile.deals;

import com.tortevo.mobile.core.ConverterFactory;
import com.tortevo.mobile.core.presentation.adapter.ViewBinder;
import com.tortevo.mobile.deals.model.Deal;
import com.tortevo.mobile.deals.presenters.DealsListPresenter;
import com.tortevo.mobile.deals.view.DealItemView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealsListModule_ProvideViewBinderFactory implements Factory<ViewBinder<DealItemView, Deal>> {
  private final DealsListModule module;
  private final Provider<ConverterFactory> converterFactoryProvider;
  private final Provider<DealsListPresenter> dealsListPresenterProvider;

  public DealsListModule_ProvideViewBinderFactory(
      DealsListModule module, 
      Provider<ConverterFactory> converterFactoryProvider, 
      Provider<DealsListPresenter> dealsListPresenterProvider) {  
    assert module != null;
    this.module = module;
    assert converterFactoryProvider != null;
    this.converterFactoryProvider = converterFactoryProvider;
    assert dealsListPresenterProvider != null;
    this.dealsListPresenterProvider = dealsListPresenterProvider;
  }

  @Override
  public ViewBinder<DealItemView, Deal> get() {  
    return Preconditions.checkNotNull(
        module.provideViewBinder(converterFactoryProvider.get(), dealsListPresenterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewBinder<DealItemView, Deal>> create(DealsListModule module, Provider<ConverterFactory> converterFactoryProvider, Provider<DealsListPresenter> dealsListPresenterProvider) {  
    return new DealsListModule_ProvideViewBinderFactory(module, converterFactoryProvider, dealsListPresenterProvider);
  }
}
