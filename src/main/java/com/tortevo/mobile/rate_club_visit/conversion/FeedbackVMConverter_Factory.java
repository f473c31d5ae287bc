/*
 * Creates FeedbackVMConverter instances for Dagger by pulling a Resources, a rules object and a
 * feature config from three providers and passing them to the converter's constructor. The static
 * create method is how a component wires these providers in. The constructor's asserts reject null
 * providers only when Java assertions are enabled.
 */
package com.tortevo.mobile.rate_club_visit.conversion;

import android.content.res.Resources;

import com.tortevo.mobile.core.model.features.RateClubVisitFeature;
import com.tortevo.mobile.rate_club_visit.common.IRateClubVisitRules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackVMConverter_Factory implements Factory<FeedbackVMConverter> {
  private final Provider<Resources> resProvider;

  private final Provider<IRateClubVisitRules> rulesProvider;

  private final Provider<RateClubVisitFeature> titlesProvider;

  public FeedbackVMConverter_Factory(
      Provider<Resources> resProvider,
      Provider<IRateClubVisitRules> rulesProvider,
      Provider<RateClubVisitFeature> titlesProvider) {
    assert resProvider != null;
    this.resProvider = resProvider;
    assert rulesProvider != null;
    this.rulesProvider = rulesProvider;
    assert titlesProvider != null;
    this.titlesProvider = titlesProvider;
  }

  @Override
  public FeedbackVMConverter get() {
    // Each call builds a new converter. Whatever the feature provider returns, including null, is
    // accepted by the converter's nullable titles parameter.
    return new FeedbackVMConverter(resProvider.get(), rulesProvider.get(), titlesProvider.get());
  }

  public static Factory<FeedbackVMConverter> create(
      Provider<Resources> resProvider,
      Provider<IRateClubVisitRules> rulesProvider,
      Provider<RateClubVisitFeature> titlesProvider) {
    return new FeedbackVMConverter_Factory(resProvider, rulesProvider, titlesProvider);
  }
}
