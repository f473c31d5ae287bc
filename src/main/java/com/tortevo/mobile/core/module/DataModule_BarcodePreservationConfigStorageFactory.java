/*
 * Produces the barcode preservation setting by passing the TortevoApplication from contextProvider
 * to DataModule.barcodePreservationConfigStorage on each get(). The provider is typed
 * TortevoApplication, not Context, to match that method's parameter, so this factory depends on
 * the application binding rather than a general Context binding. No Preference is kept, so each
 * call constructs a new one.
 */
package com.tortevo.mobile.core.module;

import com.tortevo.mobile.clubapp_transition.BarcodePreservationConfig;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.preference.Preference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_BarcodePreservationConfigStorageFactory implements Factory<Preference<BarcodePreservationConfig>> {
  private final DataModule module;

  private final Provider<TortevoApplication> contextProvider;

  public DataModule_BarcodePreservationConfigStorageFactory(DataModule module, Provider<TortevoApplication> contextProvider) {  
    // Assertion-only null checks that are skipped unless assertions are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override 
  public Preference<BarcodePreservationConfig> get() {  
    Preference<BarcodePreservationConfig> provided = module.barcodePreservationConfigStorage(contextProvider.get());
    // A null Preference from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<BarcodePreservationConfig>> create(DataModule module, Provider<TortevoApplication> contextProvider) {  
    return new DataModule_BarcodePreservationConfigStorageFactory(module, contextProvider);
  }
}
