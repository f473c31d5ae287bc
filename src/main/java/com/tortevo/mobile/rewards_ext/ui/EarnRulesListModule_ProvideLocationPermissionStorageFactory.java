/*
 * Gives the EarnRulesExpandableAdapter from its provider out as an ILocationPermissionStorage
 * through EarnRulesListModule.provideLocationPermissionStorage. The module returns its argument
 * unchanged, so the storage is the adapter itself.
 */
package com.tortevo.mobile.rewards_ext.ui;

import com.tortevo.mobile.rewards_ext.ui.adapter.EarnRulesExpandableAdapter;
import com.tortevo.mobile.rewards_ext.ui.adapter.ILocationPermissionStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EarnRulesListModule_ProvideLocationPermissionStorageFactory implements Factory<ILocationPermissionStorage> {
  private final EarnRulesListModule module;
  private final Provider<EarnRulesExpandableAdapter> adapterProvider;

  public EarnRulesListModule_ProvideLocationPermissionStorageFactory(EarnRulesListModule module, Provider<EarnRulesExpandableAdapter> adapterProvider) {  
    assert module != null;
    this.module = module;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public ILocationPermissionStorage get() {  
    // adapterProvider is read on each get(). Whether this storage is the same object the list view
    // shows depends on that provider returning one shared adapter; a null adapter triggers
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLocationPermissionStorage(adapterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ILocationPermissionStorage> create(EarnRulesListModule module, Provider<EarnRulesExpandableAdapter> adapterProvider) {  
    return new EarnRulesListModule_ProvideLocationPermissionStorageFactory(module, adapterProvider);
  }
}
