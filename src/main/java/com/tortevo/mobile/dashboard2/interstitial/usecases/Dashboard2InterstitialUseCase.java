/*
 * Marks the interstitial as shown by writing false to an injected boolean preference, which is the
 * flag for whether the interstitial can still be displayed.
 */
package com.tortevo.mobile.dashboard2.interstitial.usecases;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.preference.IPreference;

import javax.inject.Inject;

public class Dashboard2InterstitialUseCase implements IDashboard2InterstitialUseCase {

   @NonNull private final IPreference<Boolean> dashboard2InterstitialCanBeShown;

   @Inject
   public Dashboard2InterstitialUseCase(@NonNull final IPreference<Boolean> dashboard2InterstitialCanBeShown) {
      this.dashboard2InterstitialCanBeShown = dashboard2InterstitialCanBeShown;
   }

   @Override
   public void setDashboard2InterstitialShown() {
      dashboard2InterstitialCanBeShown.set(false);
   }

}
