/*
 * Supplies the reasons state manager on demand. Each get() pulls an adapter from the injected
 * provider, hands it to the module's provideRateClubVisitReasonsStateManager method and rejects a
 * null result. The factory keeps no cached instance, so whether callers share one manager depends
 * on the providers it was built with.
 */
package com.tortevo.mobile.rate_club_visit.di;

import com.tortevo.mobile.rate_club_visit.presentation.IRateClubVisitReasonsStateManager;
import com.tortevo.mobile.rate_club_visit.view.RateClubVisitReasonsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RateClubVisitReasonsModule_ProvideRateClubVisitReasonsStateManagerFactory implements Factory<IRateClubVisitReasonsStateManager> {
  private final RateClubVisitReasonsModule module;
  private final Provider<RateClubVisitReasonsAdapter> reasonsAdapterProvider;

  public RateClubVisitReasonsModule_ProvideRateClubVisitReasonsStateManagerFactory(RateClubVisitReasonsModule module, Provider<RateClubVisitReasonsAdapter> reasonsAdapterProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later inside get().
    assert module != null;
    this.module = module;
    assert reasonsAdapterProvider != null;
    this.reasonsAdapterProvider = reasonsAdapterProvider;
  }

  @Override
  public IRateClubVisitReasonsStateManager get() {  
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so null never reaches an injection site.
    return Preconditions.checkNotNull(module.provideRateClubVisitReasonsStateManager(reasonsAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a factory bound to the given module and provider; nothing is resolved until get() is
   * called.
   */
  public static Factory<IRateClubVisitReasonsStateManager> create(RateClubVisitReasonsModule module, Provider<RateClubVisitReasonsAdapter> reasonsAdapterProvider) {  
    return new RateClubVisitReasonsModule_ProvideRateClubVisitReasonsStateManagerFactory(module, reasonsAdapterProvider);
  }

}
