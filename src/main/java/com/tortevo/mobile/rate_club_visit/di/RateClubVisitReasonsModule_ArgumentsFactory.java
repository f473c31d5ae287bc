/*
 * Wraps RateClubVisitReasonsModule.arguments as a Factory. Every get() reads the current
 * credentials from its provider, and the module accepts null credentials, then builds new
 * presenter arguments from them.
 */
package com.tortevo.mobile.rate_club_visit.di;

import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.rate_club_visit.presentation.RateClubVisitReasonsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RateClubVisitReasonsModule_ArgumentsFactory
    implements Factory<RateClubVisitReasonsPresenter.Arguments> {
  private final RateClubVisitReasonsModule module;
  private final Provider<UserCredentials> credentialsProvider;

  public RateClubVisitReasonsModule_ArgumentsFactory(
      RateClubVisitReasonsModule module, Provider<UserCredentials> credentialsProvider) {
    // Active only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert credentialsProvider != null;
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public RateClubVisitReasonsPresenter.Arguments get() {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.arguments(credentialsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static Factory<RateClubVisitReasonsPresenter.Arguments> create(
      RateClubVisitReasonsModule module, Provider<UserCredentials> credentialsProvider) {
    return new RateClubVisitReasonsModule_ArgumentsFactory(module, credentialsProvider);
  }
}
