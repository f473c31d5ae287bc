/*
 * Produces a FeaturesDAO by passing the Context from contextProvider to DAOModule.featuresDAO each
 * time get() is called. No DAO is retained, so repeated calls each construct a new one.
 */
package com.tortevo.mobile.core.module;

import android.content.Context;

import com.tortevo.mobile.core.model.features.dao.FeaturesDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DAOModule_FeaturesDAOFactory implements Factory<FeaturesDAO> {
  private final DAOModule module;

  private final Provider<Context> contextProvider;

  public DAOModule_FeaturesDAOFactory(DAOModule module, Provider<Context> contextProvider) {  
    // Assertion-based checks that do nothing unless assertions are enabled at runtime.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override 
  public FeaturesDAO get() {  
    FeaturesDAO provided = module.featuresDAO(contextProvider.get());
    // Turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeaturesDAO> create(DAOModule module, Provider<Context> contextProvider) {  
    return new DAOModule_FeaturesDAOFactory(module, contextProvider);
  }
}
