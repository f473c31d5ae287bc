/*
 * Dagger factory that makes a new UpdateDialogShownTimeUseCase on each get() call. It takes the
 * config preference and the system utilities from their providers at that moment and caches
 * nothing between calls.
 */
package com.tortevo.mobile.rate_club_visit.usecases;

import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.rate_club_visit.model.RateClubVisitDialogConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateDialogShownTimeUseCase_Factory implements Factory<UpdateDialogShownTimeUseCase> {
  private final Provider<IPreference<RateClubVisitDialogConfig>> dialogConfigPreferenceProvider;

  private final Provider<ISystemUtils> systemUtilsProvider;

  public UpdateDialogShownTimeUseCase_Factory(
      Provider<IPreference<RateClubVisitDialogConfig>> dialogConfigPreferenceProvider,
      Provider<ISystemUtils> systemUtilsProvider) {
    // These asserts run only when the JVM has assertions enabled. Without that, a null provider is
    // only noticed when get() dereferences it.
    assert dialogConfigPreferenceProvider != null;
    this.dialogConfigPreferenceProvider = dialogConfigPreferenceProvider;
    assert systemUtilsProvider != null;
    this.systemUtilsProvider = systemUtilsProvider;
  }

  @Override
  public UpdateDialogShownTimeUseCase get() {
    // Both providers are asked on every call, so each use case gets whatever instances their
    // bindings supply at that time.
    return new UpdateDialogShownTimeUseCase(
        dialogConfigPreferenceProvider.get(), systemUtilsProvider.get());
  }

  /**
   * Same as calling the constructor, but the result is typed as the Factory interface.
   */
  public static Factory<UpdateDialogShownTimeUseCase> create(
      Provider<IPreference<RateClubVisitDialogConfig>> dialogConfigPreferenceProvider,
      Provider<ISystemUtils> systemUtilsProvider) {
    return new UpdateDialogShownTimeUseCase_Factory(dialogConfigPreferenceProvider, systemUtilsProvider);
  }
}
