/*
 * Exposes the DealsTabView from its provider as a plain BaseView by passing it through
 * DealsTabbedModule.baseView on each get.
 */
package com.tortevo.mobile.deals;

import com.tortevo.mobile.core.presentation.view.BaseView;
import com.tortevo.mobile.deals.view.DealsTabView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealsTabbedModule_BaseViewFactory implements Factory<BaseView> {
  private final DealsTabbedModule module;
  private final Provider<DealsTabView> dealsTabViewProvider;

  public DealsTabbedModule_BaseViewFactory(DealsTabbedModule module, Provider<DealsTabView> dealsTabViewProvider) {  
    // Checked only when assertions are enabled; otherwise a null module fails at the first get.
    assert module != null;
    this.module = module;
    assert dealsTabViewProvider != null;
    this.dealsTabViewProvider = dealsTabViewProvider;
  }

  @Override
  public BaseView get() {  
    // A null view from the provider makes checkNotNull throw a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.baseView(dealsTabViewProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseView> create(DealsTabbedModule module, Provider<DealsTabView> dealsTabViewProvider) {  
    return new DealsTabbedModule_BaseViewFactory(module, dealsTabViewProvider);
  }
}
