/*
 * Supplies a Preference<ManualBarcode> by handing the application object and the user credentials
 * to DataModule.manualBarcodeStorage. Both values come from their providers at the moment get()
 * runs. The constructor only stores the module and the two providers, and get() keeps no result
 * between calls.
 */
package com.tortevo.mobile.core.module;

import com.tortevo.mobile.chekin.model.ManualBarcode;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.preference.Preference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ManualBarcodeStorageFactory implements Factory<Preference<ManualBarcode>> {
  private final DataModule module;

  private final Provider<TortevoApplication> contextProvider;

  private final Provider<UserCredentials> credentialsProvider;

  public DataModule_ManualBarcodeStorageFactory(DataModule module,
      Provider<TortevoApplication> contextProvider,
      Provider<UserCredentials> credentialsProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null provider is stored
    // as is and fails later, at get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert credentialsProvider != null;
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public Preference<ManualBarcode> get() {
    // If the module method returns null, this throws NullPointerException with the given message,
    // so callers never receive a null storage.
    return Preconditions.checkNotNull(
        module.manualBarcodeStorage(contextProvider.get(), credentialsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<ManualBarcode>> create(DataModule module,
      Provider<TortevoApplication> contextProvider,
      Provider<UserCredentials> credentialsProvider) {
    return new DataModule_ManualBarcodeStorageFactory(module, contextProvider, credentialsProvider);
  }
}
