/*
 * Dagger factory that builds a new RateClubVisitReasonsAdapter on each get() call. It passes in
 * the action listener from its provider, then runs the members injector on the new adapter.
 * Nothing is cached here, so get() does not by itself keep the adapter to one instance per
 * activity.
 */
package com.tortevo.mobile.rate_club_visit.view;

import com.tortevo.mobile.rate_club_visit.presentation.IRateClubVisitReasonsActionListener;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RateClubVisitReasonsAdapter_Factory implements Factory<RateClubVisitReasonsAdapter> {
  private final MembersInjector<RateClubVisitReasonsAdapter> rateClubVisitReasonsAdapterMembersInjector;
  private final Provider<IRateClubVisitReasonsActionListener> actionListenerProvider;

  public RateClubVisitReasonsAdapter_Factory(
      MembersInjector<RateClubVisitReasonsAdapter> rateClubVisitReasonsAdapterMembersInjector,
      Provider<IRateClubVisitReasonsActionListener> actionListenerProvider) {
    // These null checks take effect only when assertions are enabled.
    assert rateClubVisitReasonsAdapterMembersInjector != null;
    this.rateClubVisitReasonsAdapterMembersInjector = rateClubVisitReasonsAdapterMembersInjector;
    assert actionListenerProvider != null;
    this.actionListenerProvider = actionListenerProvider;
  }

  @Override
  public RateClubVisitReasonsAdapter get() {
    // The adapter is constructed first and then handed to the members injector, which returns that
    // same instance.
    return MembersInjectors.injectMembers(
        rateClubVisitReasonsAdapterMembersInjector,
        new RateClubVisitReasonsAdapter(actionListenerProvider.get()));
  }

  public static Factory<RateClubVisitReasonsAdapter> create(
      MembersInjector<RateClubVisitReasonsAdapter> rateClubVisitReasonsAdapterMembersInjector,
      Provider<IRateClubVisitReasonsActionListener> actionListenerProvider) {
    return new RateClubVisitReasonsAdapter_Factory(rateClubVisitReasonsAdapterMembersInjector, actionListenerProvider);
  }
}
