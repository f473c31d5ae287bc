/*
 * Builds a ConfigDAO from two inputs, a Context and the stored brand feature configs preference.
 * Each input is pulled from its own provider at the moment get() runs and passed to
 * DAOModule.configDAO. Nothing is cached, so every get() produces a fresh ConfigDAO.
 */
package com.tortevo.mobile.core.module;

import android.content.Context;

import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.dynamic_features.model.BrandFeatureConfigs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DAOModule_ConfigDAOFactory implements Factory<ConfigDAO> {
  private final DAOModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Preference<BrandFeatureConfigs>> brandFeatureConfigsPreferenceProvider;

  public DAOModule_ConfigDAOFactory(DAOModule module, Provider<Context> contextProvider, Provider<Preference<BrandFeatureConfigs>> brandFeatureConfigsPreferenceProvider) {  
    // Assertions only: with assertions off, null providers are stored silently and fail on the
    // first get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert brandFeatureConfigsPreferenceProvider != null;
    this.brandFeatureConfigsPreferenceProvider = brandFeatureConfigsPreferenceProvider;
  }

  @Override 
  public ConfigDAO get() {  
    // Both providers are queried on every call. The argument order, Context first and then the
    // preference, must match configDAO's parameters.
    ConfigDAO provided = module.configDAO(contextProvider.get(), brandFeatureConfigsPreferenceProvider.get());
    // A null result throws a NullPointerException with this message rather than being returned.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfigDAO> create(DAOModule module, Provider<Context> contextProvider, Provider<Preference<BrandFeatureConfigs>> brandFeatureConfigsPreferenceProvider) {  
    return new DAOModule_ConfigDAOFactory(module, contextProvider, brandFeatureConfigsPreferenceProvider);
  }
}
