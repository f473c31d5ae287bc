/*
 * Builds the tabbed screen's view model by fetching a context and a fragment manager from their
 * providers on every get and passing them to DealsTabbedModule.viewModel. Each call therefore runs
 * the builder again and constructs a new DealsPagerAdapter.
 */
package com.tortevo.mobile.deals;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.tortevo.mobile.tabbed.model.TabbedViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealsTabbedModule_ViewModelFactory implements Factory<TabbedViewModel> {
  private final DealsTabbedModule module;
  private final Provider<Context> contextProvider;
  private final Provider<FragmentManager> fragmentManagerProvider;

  public DealsTabbedModule_ViewModelFactory(
      DealsTabbedModule module, 
      Provider<Context> contextProvider, 
      Provider<FragmentManager> fragmentManagerProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert fragmentManagerProvider != null;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public TabbedViewModel get() {  
    // Both providers are called before the module runs; if the builder returns null, checkNotNull
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.viewModel(contextProvider.get(), fragmentManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TabbedViewModel> create(DealsTabbedModule module, Provider<Context> contextProvider, Provider<FragmentManager> fragmentManagerProvider) {  
    return new DealsTabbedModule_ViewModelFactory(module, contextProvider, fragmentManagerProvider);
  }
}
