/*
 * Supplies the action listener for the reasons screen, which is the reasons presenter itself.
 * get() takes a presenter from its provider and returns it through the module as
 * IRateClubVisitReasonsActionListener. Whether the listener and other users of the presenter share
 * one object depends on how the presenter is provided, not on this class.
 */
package com.tortevo.mobile.rate_club_visit.di;

import com.tortevo.mobile.rate_club_visit.presentation.IRateClubVisitReasonsActionListener;
import com.tortevo.mobile.rate_club_visit.presentation.RateClubVisitReasonsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RateClubVisitReasonsModule_ProvideActionListenerFactory
    implements Factory<IRateClubVisitReasonsActionListener> {
  private final RateClubVisitReasonsModule module;
  private final Provider<RateClubVisitReasonsPresenter> presenterProvider;

  public RateClubVisitReasonsModule_ProvideActionListenerFactory(
      RateClubVisitReasonsModule module,
      Provider<RateClubVisitReasonsPresenter> presenterProvider) {
    // Evaluated only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public IRateClubVisitReasonsActionListener get() {
    // A null listener throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideActionListener(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRateClubVisitReasonsActionListener> create(
      RateClubVisitReasonsModule module,
      Provider<RateClubVisitReasonsPresenter> presenterProvider) {
    return new RateClubVisitReasonsModule_ProvideActionListenerFactory(module, presenterProvider);
  }
}
