/*
 * Produces the app rating statistics DAO. On each get() it fetches a Context from contextProvider
 * and hands it to DAOModule.appRatingStatisticsDao. The factory keeps no instance, so every get()
 * call builds a new DAO unless a caller caches it.
 */
package com.tortevo.mobile.core.module;

import android.content.Context;

import com.tortevo.mobile.app_rating.storage.dao.AppRatingStatisticsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DAOModule_AppRatingStatisticsDaoFactory implements Factory<AppRatingStatisticsDao> {
  private final DAOModule module;

  private final Provider<Context> contextProvider;

  public DAOModule_AppRatingStatisticsDaoFactory(DAOModule module, Provider<Context> contextProvider) {  
    // Assertion-only null checks: when assertions are disabled, a null is accepted here and only
    // fails later inside get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override 
  public AppRatingStatisticsDao get() {  
    AppRatingStatisticsDao provided = module.appRatingStatisticsDao(contextProvider.get());
    // If the module returns null, this throws a NullPointerException carrying the message instead
    // of handing null to the caller.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppRatingStatisticsDao> create(DAOModule module, Provider<Context> contextProvider) {  
    return new DAOModule_AppRatingStatisticsDaoFactory(module, contextProvider);
  }
}
