/*
 * Adapts RateClubVisitModule.arguments to Dagger's Factory interface. Each get() pulls fresh
 * values from the credentials and feature-repository providers and calls the module, so nothing is
 * cached here; create is a shorthand for the constructor.
 */
package com.tortevo.mobile.rate_club_visit.di;

import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.rate_club_visit.presentation.RateClubVisitPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RateClubVisitModule_ArgumentsFactory implements Factory<RateClubVisitPresenter.Arguments> {
  private final RateClubVisitModule module;
  private final Provider<UserCredentials> credentialsProvider;
  private final Provider<IFeaturesRepository> featuresRepositoryProvider;

  public RateClubVisitModule_ArgumentsFactory(
      RateClubVisitModule module,
      Provider<UserCredentials> credentialsProvider,
      Provider<IFeaturesRepository> featuresRepositoryProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored and fails later, in get().
    assert module != null;
    this.module = module;
    assert credentialsProvider != null;
    this.credentialsProvider = credentialsProvider;
    assert featuresRepositoryProvider != null;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
  }

  @Override
  public RateClubVisitPresenter.Arguments get() {
    // A null result from the module raises NullPointerException with the message below instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        module.arguments(
            credentialsProvider.get(), featuresRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RateClubVisitPresenter.Arguments> create(
      RateClubVisitModule module,
      Provider<UserCredentials> credentialsProvider,
      Provider<IFeaturesRepository> featuresRepositoryProvider) {
    return new RateClubVisitModule_ArgumentsFactory(
        module, credentialsProvider, featuresRepositoryProvider);
  }
}
