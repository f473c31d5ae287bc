/*
 * Produces the reward history interval DAO by fetching a Context from contextProvider and passing
 * it to DAOModule.provideRewardHistoryIntervalDAO on each get() call. The factory retains no DAO,
 * so sharing a single instance relies on a caller caching it.
 */
package com.tortevo.mobile.core.module;

import android.content.Context;

import com.tortevo.mobile.rewards_ext.dao.RewardHistoryIntervalDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DAOModule_ProvideRewardHistoryIntervalDAOFactory implements Factory<RewardHistoryIntervalDAO> {
  private final DAOModule module;

  private final Provider<Context> contextProvider;

  public DAOModule_ProvideRewardHistoryIntervalDAOFactory(DAOModule module, Provider<Context> contextProvider) {  
    // Assertion-based null checks, skipped unless assertions are enabled at runtime.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override 
  public RewardHistoryIntervalDAO get() {  
    RewardHistoryIntervalDAO provided = module.provideRewardHistoryIntervalDAO(contextProvider.get());
    // A null from the module throws a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RewardHistoryIntervalDAO> create(DAOModule module, Provider<Context> contextProvider) {  
    return new DAOModule_ProvideRewardHistoryIntervalDAOFactory(module, contextProvider);
  }
}
