/*
 * Supplies an IPreference<RateClubVisitDialogConfig> by calling
 * DataModule.provideRateClubVisitDialogConfig with a Context, an ObjectMapper and the
 * UserCredentials taken from three providers. The last-checkin factories take two steps to reach
 * an IPreference, a storage and then a wrapper. This one gets the IPreference type directly from a
 * single module method. The constructor stores its four inputs, and get() resolves the providers
 * and calls the module each time.
 */
package com.tortevo.mobile.core.module;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.rate_club_visit.model.RateClubVisitDialogConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideRateClubVisitDialogConfigFactory implements Factory<IPreference<RateClubVisitDialogConfig>> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<UserCredentials> credentialsProvider;

  public DataModule_ProvideRateClubVisitDialogConfigFactory(DataModule module,
      Provider<Context> contextProvider, Provider<ObjectMapper> mapperProvider,
      Provider<UserCredentials> credentialsProvider) {
    // These guards run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert credentialsProvider != null;
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public IPreference<RateClubVisitDialogConfig> get() {
    // A null return from the module becomes a NullPointerException with this message rather than a
    // null dialog config.
    return Preconditions.checkNotNull(
        module.provideRateClubVisitDialogConfig(contextProvider.get(), mapperProvider.get(), credentialsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPreference<RateClubVisitDialogConfig>> create(DataModule module,
      Provider<Context> contextProvider, Provider<ObjectMapper> mapperProvider,
      Provider<UserCredentials> credentialsProvider) {
    return new DataModule_ProvideRateClubVisitDialogConfigFactory(module, contextProvider, mapperProvider, credentialsProvider);
  }
}
