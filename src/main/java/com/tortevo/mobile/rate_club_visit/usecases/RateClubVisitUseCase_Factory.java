/*
 * Dagger factory for RateClubVisitUseCase. It keeps one provider per constructor argument. On
 * every get() it asks each provider for its current value and passes the values in constructor
 * order, so each call builds a new use case. The static create method only wraps the constructor,
 * which makes the two ways of obtaining a factory equivalent.
 */
package com.tortevo.mobile.rate_club_visit.usecases;

import android.content.Context;

import com.tortevo.mobile.chekin.model.CheckInDisplayInfo;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.dashboard.model.LastCheckinTimeConfig;
import com.tortevo.mobile.rate_club_visit.model.RateClubVisitDialogConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateClubVisitUseCase_Factory implements Factory<RateClubVisitUseCase> {
  /**
   * Supplies the last-check-in preference read on the MMS paths.
   */
  private final Provider<IPreference<LastCheckinTimeConfig>> featureConfigPreferenceProvider;
  
  /**
   * Supplies the preference holding when the rating dialog was last shown, which every timing
   * decision compares against.
   */
  private final Provider<IPreference<RateClubVisitDialogConfig>> dialogConfigPreferenceProvider;
  
  private final Provider<ISystemUtils> systemUtilsProvider;
  
  /**
   * Supplies the preference with the barcode and dashboard display times that the no-MMS paths
   * measure from.
   */
  private final Provider<IPreference<CheckInDisplayInfo>> checkInDisplayPreferenceProvider;
  
  /**
   * Supplies the brand switches for the feature itself and for barcode support.
   */
  private final Provider<BrandConfig> brandConfigProvider;
  
  /**
   * Supplies the Context the use case uses to reach AlarmManager and to build the alarm intent.
   */
  private final Provider<Context> contextProvider;
  
  /**
   * Supplies the repository from which the rateClubVisit feature's display periods are read.
   */
  private final Provider<IFeaturesRepository> featuresRepositoryProvider;
  
  public RateClubVisitUseCase_Factory(
      Provider<IPreference<LastCheckinTimeConfig>> featureConfigPreferenceProvider,
      Provider<IPreference<RateClubVisitDialogConfig>> dialogConfigPreferenceProvider,
      Provider<ISystemUtils> systemUtilsProvider,
      Provider<IPreference<CheckInDisplayInfo>> checkInDisplayPreferenceProvider,
      Provider<BrandConfig> brandConfigProvider,
      Provider<Context> contextProvider,
      Provider<IFeaturesRepository> featuresRepositoryProvider) {  
    // These asserts run only when Java assertions are enabled; otherwise a null provider surfaces
    // as a NullPointerException at the first get().
    assert featureConfigPreferenceProvider != null;
    this.featureConfigPreferenceProvider = featureConfigPreferenceProvider;
    assert dialogConfigPreferenceProvider != null;
    this.dialogConfigPreferenceProvider = dialogConfigPreferenceProvider;
    assert systemUtilsProvider != null;
    this.systemUtilsProvider = systemUtilsProvider;
    assert checkInDisplayPreferenceProvider != null;
    this.checkInDisplayPreferenceProvider = checkInDisplayPreferenceProvider;
    assert brandConfigProvider != null;
    this.brandConfigProvider = brandConfigProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert featuresRepositoryProvider != null;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
  }
  
  @Override
  public RateClubVisitUseCase get() {  
    // Providers are queried on every call, not cached, so whether instances are shared depends on
    // their own scoping.
    return new RateClubVisitUseCase(
        featureConfigPreferenceProvider.get(),
        dialogConfigPreferenceProvider.get(),
        systemUtilsProvider.get(),
        checkInDisplayPreferenceProvider.get(),
        brandConfigProvider.get(),
        contextProvider.get(),
        featuresRepositoryProvider.get());
  }

  public static Factory<RateClubVisitUseCase> create(
      Provider<IPreference<LastCheckinTimeConfig>> featureConfigPreferenceProvider,
      Provider<IPreference<RateClubVisitDialogConfig>> dialogConfigPreferenceProvider,
      Provider<ISystemUtils> systemUtilsProvider,
      Provider<IPreference<CheckInDisplayInfo>> checkInDisplayPreferenceProvider,
      Provider<BrandConfig> brandConfigProvider,
      Provider<Context> contextProvider,
      Provider<IFeaturesRepository> featuresRepositoryProvider) {
    // Arguments go to the constructor in the same order they were received.
    return new RateClubVisitUseCase_Factory(
        featureConfigPreferenceProvider,
        dialogConfigPreferenceProvider,
        systemUtilsProvider,
        checkInDisplayPreferenceProvider,
        brandConfigProvider,
        contextProvider,
        featuresRepositoryProvider);
  }
}
