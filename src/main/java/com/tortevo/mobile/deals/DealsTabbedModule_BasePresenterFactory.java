/*
 * Exposes the tabbed presenter for DealsTabView as a plain BasePresenter: each get fetches a
 * BaseTabbedPresenter from its provider and returns it through DealsTabbedModule.basePresenter
 * unchanged. Whether calls share one instance depends on the provider, not on this factory.
 */
package com.tortevo.mobile.deals;

import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.presenter.BaseTabbedPresenter;
import com.tortevo.mobile.deals.view.DealsTabView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealsTabbedModule_BasePresenterFactory implements Factory<BasePresenter> {
  private final DealsTabbedModule module;
  private final Provider<BaseTabbedPresenter<DealsTabView>> baseTabbedPresenterProvider;

  public DealsTabbedModule_BasePresenterFactory(
      DealsTabbedModule module, 
      Provider<BaseTabbedPresenter<DealsTabView>> baseTabbedPresenterProvider) {  
    // Runs only with assertions enabled.
    assert module != null;
    this.module = module;
    assert baseTabbedPresenterProvider != null;
    this.baseTabbedPresenterProvider = baseTabbedPresenterProvider;
  }

  @Override
  public BasePresenter get() {  
    // If the provider yields null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.basePresenter(baseTabbedPresenterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BasePresenter> create(DealsTabbedModule module, Provider<BaseTabbedPresenter<DealsTabView>> baseTabbedPresenterProvider) {  
    return new DealsTabbedModule_BasePresenterFactory(module, baseTabbedPresenterProvider);
  }
}
