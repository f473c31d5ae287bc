/*
 * Produces the dashboard statistics DAO by passing the Context from contextProvider to
 * DAOModule.statsStorageDAO every time get() runs. No result is kept between calls, so each call
 * builds a new DAO.
 */
package com.tortevo.mobile.core.module;

import android.content.Context;

import com.tortevo.mobile.core.storage.dao.DashboardStatsStorageDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DAOModule_StatsStorageDAOFactory implements Factory<DashboardStatsStorageDAO> {
  private final DAOModule module;

  private final Provider<Context> contextProvider;

  public DAOModule_StatsStorageDAOFactory(DAOModule module, Provider<Context> contextProvider) {  
    // Assertions only: with assertions disabled, null arguments are accepted and fail later.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override 
  public DashboardStatsStorageDAO get() {  
    DashboardStatsStorageDAO provided = module.statsStorageDAO(contextProvider.get());
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DashboardStatsStorageDAO> create(DAOModule module, Provider<Context> contextProvider) {  
    return new DAOModule_StatsStorageDAOFactory(module, contextProvider);
  }
}
