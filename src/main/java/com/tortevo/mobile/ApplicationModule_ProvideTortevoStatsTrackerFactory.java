/*
 * Produces the TortevoStatsTracker by giving ApplicationModule.provideTortevoStatsTracker the
 * Context from its provider. The factory caches nothing, so each get() calls the module again.
 */
package com.tortevo.mobile;

import android.content.Context;

import com.tortevo.mobile.core.stats.TortevoStatsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds TortevoStatsTracker from the Context binding.
 */
public final class ApplicationModule_ProvideTortevoStatsTrackerFactory implements Factory<TortevoStatsTracker> {
  private final ApplicationModule module;
  /**
   * The Context binding used on each get(); the same Context type also feeds the network,
   * content-resolver and profile factories.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideTortevoStatsTrackerFactory(ApplicationModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public TortevoStatsTracker get() {  
    // A null from the module throws NullPointerException rather than being injected.
    return Preconditions.checkNotNull(
        module.provideTortevoStatsTracker(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator matching the constructor; it returns the new instance typed as Factory.
   */
  public static Factory<TortevoStatsTracker> create(ApplicationModule module, Provider<Context> contextProvider) {  
    return new ApplicationModule_ProvideTortevoStatsTrackerFactory(module, contextProvider);
  }
}
