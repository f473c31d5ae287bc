/*
 * Exposes a ThanksVMConverter as the generic ViewModelConverter from ThanksConfig to ThanksVM.
 * get() fetches the concrete converter from its provider and returns it through the module's
 * converter method, which hands it back unchanged.
 */
package com.tortevo.mobile.rate_club_visit.di;

import com.tortevo.mobile.core.presentation.ViewModelConverter;
import com.tortevo.mobile.rate_club_visit.conversion.ThanksVMConverter;
import com.tortevo.mobile.rate_club_visit.model.ThanksConfig;
import com.tortevo.mobile.rate_club_visit.viewmodel.ThanksVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RateClubVisitThanksModule_ConverterFactory implements Factory<ViewModelConverter<ThanksConfig, ThanksVM>> {
  private final RateClubVisitThanksModule module;
  private final Provider<ThanksVMConverter> converterProvider;

  public RateClubVisitThanksModule_ConverterFactory(RateClubVisitThanksModule module, Provider<ThanksVMConverter> converterProvider) {  
    assert module != null;
    this.module = module;
    assert converterProvider != null;
    this.converterProvider = converterProvider;
  }

  @Override
  public ViewModelConverter<ThanksConfig, ThanksVM> get() {  
    // A converter is requested from the provider on every call, so whether instances are shared
    // depends on the provider passed to create, not on this factory.
    return Preconditions.checkNotNull(module.converter(converterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a factory bound to the module and converter provider; it does no checks beyond the
   * constructor's asserts.
   */
  public static Factory<ViewModelConverter<ThanksConfig, ThanksVM>> create(RateClubVisitThanksModule module, Provider<ThanksVMConverter> converterProvider) {  
    return new RateClubVisitThanksModule_ConverterFactory(module, converterProvider);
  }

}
