/*
 * Provides the converter from club-visit feedback to the reasons view model. get() draws a
 * ReasonsVMConverter from its provider and returns it through the module under the generic
 * ViewModelConverter type. Nothing is cached, so each call repeats the provider lookup.
 */
package com.tortevo.mobile.rate_club_visit.di;

import com.tortevo.mobile.core.presentation.ViewModelConverter;
import com.tortevo.mobile.rate_club_visit.conversion.ReasonsVMConverter;
import com.tortevo.mobile.rate_club_visit.model.ClubVisitFeedback;
import com.tortevo.mobile.rate_club_visit.viewmodel.ReasonsVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RateClubVisitReasonsModule_ConverterFactory
    implements Factory<ViewModelConverter<ClubVisitFeedback, ReasonsVM>> {
  private final RateClubVisitReasonsModule module;
  private final Provider<ReasonsVMConverter> converterProvider;

  public RateClubVisitReasonsModule_ConverterFactory(
      RateClubVisitReasonsModule module, Provider<ReasonsVMConverter> converterProvider) {
    // Checked only with assertions enabled.
    assert module != null;
    this.module = module;
    assert converterProvider != null;
    this.converterProvider = converterProvider;
  }

  @Override
  public ViewModelConverter<ClubVisitFeedback, ReasonsVM> get() {
    // A null converter throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.converter(converterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewModelConverter<ClubVisitFeedback, ReasonsVM>> create(
      RateClubVisitReasonsModule module, Provider<ReasonsVMConverter> converterProvider) {
    return new RateClubVisitReasonsModule_ConverterFactory(module, converterProvider);
  }
}
