/*
 * Supplies the list of reason strings by passing the provider's current features repository to the
 * module's reasons method on every get() call.
 */
package com.tortevo.mobile.rate_club_visit.di;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class RateClubVisitReasonsModule_ReasonsFactory implements Factory<List<String>> {
  private final RateClubVisitReasonsModule module;
  private final Provider<IFeaturesRepository> featuresRepositoryProvider;

  public RateClubVisitReasonsModule_ReasonsFactory(RateClubVisitReasonsModule module, Provider<IFeaturesRepository> featuresRepositoryProvider) {  
    assert module != null;
    this.module = module;
    assert featuresRepositoryProvider != null;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
  }

  @Override
  @Nullable()
  public List<String> get() {  
    // Unlike the other factories here, the result is not null-checked: get() is marked @Nullable
    // and passes on whatever module.reasons returns, so users of this list must allow for null.
    return module.reasons(featuresRepositoryProvider.get());
  }

  public static Factory<List<String>> create(RateClubVisitReasonsModule module, Provider<IFeaturesRepository> featuresRepositoryProvider) {  
    return new RateClubVisitReasonsModule_ReasonsFactory(module, featuresRepositoryProvider);
  }

}
