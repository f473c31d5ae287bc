/*
 * Hands out the module's converter from intro feature data to the intro view model through
 * Dagger's Factory interface. On every get() it draws an IntroVMConverter from its provider and
 * passes it through the module.
 */
package com.tortevo.mobile.rate_club_visit.di;

import com.tortevo.mobile.core.model.features.RateClubVisitFeature;
import com.tortevo.mobile.core.presentation.ViewModelConverter;
import com.tortevo.mobile.rate_club_visit.conversion.IntroVMConverter;
import com.tortevo.mobile.rate_club_visit.viewmodel.IntroVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RateClubVisitModule_ConverterFactory
    implements Factory<ViewModelConverter<RateClubVisitFeature, IntroVM>> {
  private final RateClubVisitModule module;
  private final Provider<IntroVMConverter> converterProvider;

  public RateClubVisitModule_ConverterFactory(
      RateClubVisitModule module, Provider<IntroVMConverter> converterProvider) {
    // Checked only when assertions are enabled at runtime.
    assert module != null;
    this.module = module;
    assert converterProvider != null;
    this.converterProvider = converterProvider;
  }

  @Override
  public ViewModelConverter<RateClubVisitFeature, IntroVM> get() {
    // Whether successive calls share one converter depends on the provider's scoping, not on this
    // class. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.converter(converterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewModelConverter<RateClubVisitFeature, IntroVM>> create(
      RateClubVisitModule module, Provider<IntroVMConverter> converterProvider) {
    return new RateClubVisitModule_ConverterFactory(module, converterProvider);
  }
}
