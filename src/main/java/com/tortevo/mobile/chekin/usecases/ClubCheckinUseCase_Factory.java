/*
 * Dagger factory that builds a new ClubCheckinUseCase on each get() call from five injected
 * providers. The context, manual-barcode preference, preservation-config preference and task
 * executor are resolved right away in get(), while the credentials provider is handed to the use
 * case as is, so the use case can look up credentials itself when it needs them. The static
 * create() method only wraps the constructor, so graph code can obtain the factory without naming
 * the class's constructor.
 */
package com.tortevo.mobile.chekin.usecases;

import android.content.Context;

import com.tortevo.mobile.chekin.model.ManualBarcode;
import com.tortevo.mobile.clubapp_transition.BarcodePreservationConfig;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.task.TasksExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubCheckinUseCase_Factory
    implements Factory<ClubCheckinUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<UserCredentials> userCredentialsProvider;

  private final Provider<Preference<ManualBarcode>> manualBarcodeStorageProvider;

  private final Provider<Preference<BarcodePreservationConfig>>
      barcodePreservationConfigStorageProvider;

  private final Provider<TasksExecutor> tasksExecutorProvider;

  public ClubCheckinUseCase_Factory(
      Provider<Context> contextProvider,
      Provider<UserCredentials> userCredentialsProvider,
      Provider<Preference<ManualBarcode>> manualBarcodeStorageProvider,
      Provider<Preference<BarcodePreservationConfig>> barcodePreservationConfigStorageProvider,
      Provider<TasksExecutor> tasksExecutorProvider) {
    // These asserts only run when JVM assertions are enabled; with them off, a null provider is
    // stored silently and fails later with a NullPointerException inside get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userCredentialsProvider != null;
    this.userCredentialsProvider = userCredentialsProvider;
    assert manualBarcodeStorageProvider != null;
    this.manualBarcodeStorageProvider = manualBarcodeStorageProvider;
    assert barcodePreservationConfigStorageProvider != null;
    this.barcodePreservationConfigStorageProvider = barcodePreservationConfigStorageProvider;
    assert tasksExecutorProvider != null;
    this.tasksExecutorProvider = tasksExecutorProvider;
  }

  @Override
  public ClubCheckinUseCase get() {
    // The second argument is the provider itself, not provider.get(), unlike the other four
    // arguments; changing it would break the use case's constructor signature.
    return new ClubCheckinUseCase(
        contextProvider.get(),
        userCredentialsProvider,
        manualBarcodeStorageProvider.get(),
        barcodePreservationConfigStorageProvider.get(),
        tasksExecutorProvider.get());
  }

  public static Factory<ClubCheckinUseCase> create(
      Provider<Context> contextProvider,
      Provider<UserCredentials> userCredentialsProvider,
      Provider<Preference<ManualBarcode>> manualBarcodeStorageProvider,
      Provider<Preference<BarcodePreservationConfig>> barcodePreservationConfigStorageProvider,
      Provider<TasksExecutor> tasksExecutorProvider) {
    return new ClubCheckinUseCase_Factory(
        contextProvider,
        userCredentialsProvider,
        manualBarcodeStorageProvider,
        barcodePreservationConfigStorageProvider,
        tasksExecutorProvider);
  }
}
