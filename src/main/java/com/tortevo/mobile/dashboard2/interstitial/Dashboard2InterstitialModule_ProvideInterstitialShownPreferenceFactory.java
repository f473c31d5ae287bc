/*
 * Dagger factory for the interstitial-shown preference. Each get resolves a Context and an
 * ObjectMapper from its providers, passes them to the module method and rejects a null result.
 * Because that module method constructs a new Preference, every get returns a distinct object over
 * the same key.
 */
package com.tortevo.mobile.dashboard2.interstitial;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.preference.IPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Dashboard2InterstitialModule_ProvideInterstitialShownPreferenceFactory implements Factory<IPreference<Boolean>> {
  private final Dashboard2InterstitialModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ObjectMapper> mapperProvider;

  public Dashboard2InterstitialModule_ProvideInterstitialShownPreferenceFactory(Dashboard2InterstitialModule module, Provider<Context> contextProvider, Provider<ObjectMapper> mapperProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public IPreference<Boolean> get() {  
    // Preconditions.checkNotNull throws with the given message if the module returns null,
    // enforcing the non-nullable provider contract.
    return Preconditions.checkNotNull(
        module.provideInterstitialShownPreference(contextProvider.get(), mapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory taking the same arguments as the constructor and returning a new factory each
   * call.
   */
  public static Factory<IPreference<Boolean>> create(Dashboard2InterstitialModule module, Provider<Context> contextProvider, Provider<ObjectMapper> mapperProvider) {  
    return new Dashboard2InterstitialModule_ProvideInterstitialShownPreferenceFactory(module, contextProvider, mapperProvider);
  }
}
