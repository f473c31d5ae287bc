/*
 * Dagger factory that builds a new BarcodeUseCase on each get call.
 */
package com.tortevo.mobile.core.usecases;

import com.tortevo.mobile.chekin.model.ManualBarcode;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.preference.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarcodeUseCase_Factory implements Factory<BarcodeUseCase> {

  private final Provider<UserCredentials> userCredentialsProvider;

  private final Provider<Preference<ManualBarcode>> manualBarcodeStorageProvider;

  public BarcodeUseCase_Factory(
      Provider<UserCredentials> userCredentialsProvider,
      Provider<Preference<ManualBarcode>> manualBarcodeStorageProvider) {
    // These checks run only with Java assertions enabled.
    assert userCredentialsProvider != null;
    this.userCredentialsProvider = userCredentialsProvider;
    assert manualBarcodeStorageProvider != null;
    this.manualBarcodeStorageProvider = manualBarcodeStorageProvider;
  }

  @Override
  public BarcodeUseCase get() {
    // The credentials provider itself is passed on, so credentials are read at each barcode
    // lookup, while the preference is resolved once here when the use case is built.
    return new BarcodeUseCase(userCredentialsProvider, manualBarcodeStorageProvider.get());
  }

  public static Factory<BarcodeUseCase> create(
      Provider<UserCredentials> userCredentialsProvider,
      Provider<Preference<ManualBarcode>> manualBarcodeStorageProvider) {
    return new BarcodeUseCase_Factory(userCredentialsProvider, manualBarcodeStorageProvider);
  }
}
