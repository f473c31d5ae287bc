/*
 * Creates ThanksVMConverter instances for Dagger by pulling Resources, the feature config and the
 * rules object from three providers and building a new converter on each get() call. The static
 * create method is how a component wires these providers in. The asserts reject null providers
 * only when Java assertions are enabled.
 */
package com.tortevo.mobile.rate_club_visit.conversion;

import android.content.res.Resources;

import com.tortevo.mobile.core.model.features.RateClubVisitFeature;
import com.tortevo.mobile.rate_club_visit.common.IRateClubVisitRules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThanksVMConverter_Factory implements Factory<ThanksVMConverter> {
  private final Provider<Resources> resProvider;

  private final Provider<RateClubVisitFeature> rateClubVisitFeatureProvider;

  private final Provider<IRateClubVisitRules> rulesProvider;

  public ThanksVMConverter_Factory(
      Provider<Resources> resProvider,
      Provider<RateClubVisitFeature> rateClubVisitFeatureProvider,
      Provider<IRateClubVisitRules> rulesProvider) {
    assert resProvider != null;
    this.resProvider = resProvider;
    assert rateClubVisitFeatureProvider != null;
    this.rateClubVisitFeatureProvider = rateClubVisitFeatureProvider;
    assert rulesProvider != null;
    this.rulesProvider = rulesProvider;
  }

  @Override
  public ThanksVMConverter get() {
    // Arguments follow the converter's constructor order: resources, then feature, then rules.
    // This differs from FeedbackVMConverter, which takes the rules before the feature. The feature
    // value may be null, which the converter's nullable parameter accepts.
    return new ThanksVMConverter(
        resProvider.get(), rateClubVisitFeatureProvider.get(), rulesProvider.get());
  }

  public static Factory<ThanksVMConverter> create(
      Provider<Resources> resProvider,
      Provider<RateClubVisitFeature> rateClubVisitFeatureProvider,
      Provider<IRateClubVisitRules> rulesProvider) {
    return new ThanksVMConverter_Factory(resProvider, rateClubVisitFeatureProvider, rulesProvider);
  }
}
