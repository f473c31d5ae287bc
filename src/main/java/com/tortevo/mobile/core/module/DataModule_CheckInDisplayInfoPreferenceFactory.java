/*
 * Builds the per-user check-in display info preference from three inputs: a Context, an
 * ObjectMapper and UserCredentials. Each is fetched from its own provider on every get() and
 * passed to DataModule.checkInDisplayInfoPreference. Because credentials are read at call time,
 * the returned preference's key follows whichever user is current then. No result is cached
 * between calls.
 */
package com.tortevo.mobile.core.module;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.chekin.model.CheckInDisplayInfo;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.preference.IPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_CheckInDisplayInfoPreferenceFactory implements Factory<IPreference<CheckInDisplayInfo>> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<UserCredentials> credentialsProvider;

  public DataModule_CheckInDisplayInfoPreferenceFactory(DataModule module, Provider<Context> contextProvider, Provider<ObjectMapper> mapperProvider, Provider<UserCredentials> credentialsProvider) {  
    // These null checks are assertions, so with assertions disabled a null provider is stored and
    // only fails when get() calls it.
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
  public IPreference<CheckInDisplayInfo> get() {  
    // A null value from credentialsProvider is passed straight through, and the module then uses
    // the bare prefix as the key. Only the returned preference is null-checked here, never the
    // inputs.
    IPreference<CheckInDisplayInfo> provided = module.checkInDisplayInfoPreference(contextProvider.get(), mapperProvider.get(), credentialsProvider.get());
    // checkInDisplayInfoPreference always constructs a new Preference, so with the module shown
    // this check never triggers.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPreference<CheckInDisplayInfo>> create(DataModule module, Provider<Context> contextProvider, Provider<ObjectMapper> mapperProvider, Provider<UserCredentials> credentialsProvider) {  
    return new DataModule_CheckInDisplayInfoPreferenceFactory(module, contextProvider, mapperProvider, credentialsProvider);
  }
}
