/*
 * Dagger factory that builds a new ClubCheckInDisplayedUseCase on every get(), taking both
 * dependencies from their providers at that moment.
 */
package com.tortevo.mobile.chekin.usecases;

import com.tortevo.mobile.chekin.model.CheckInDisplayInfo;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.util.ISystemUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubCheckInDisplayedUseCase_Factory implements Factory<ClubCheckInDisplayedUseCase> {
  private final Provider<IPreference<CheckInDisplayInfo>> preferenceProvider;
  private final Provider<ISystemUtils> systemUtilsProvider;

  public ClubCheckInDisplayedUseCase_Factory(
      Provider<IPreference<CheckInDisplayInfo>> preferenceProvider,
      Provider<ISystemUtils> systemUtilsProvider) {
    // These asserts run only when Java assertions are enabled; otherwise null providers are
    // accepted.
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
    assert systemUtilsProvider != null;
    this.systemUtilsProvider = systemUtilsProvider;
  }

  @Override
  public ClubCheckInDisplayedUseCase get() {
    // No instance is cached; each call asks both providers again.
    return new ClubCheckInDisplayedUseCase(preferenceProvider.get(), systemUtilsProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<ClubCheckInDisplayedUseCase> create(
      Provider<IPreference<CheckInDisplayInfo>> preferenceProvider,
      Provider<ISystemUtils> systemUtilsProvider) {
    return new ClubCheckInDisplayedUseCase_Factory(preferenceProvider, systemUtilsProvider);
  }
}
