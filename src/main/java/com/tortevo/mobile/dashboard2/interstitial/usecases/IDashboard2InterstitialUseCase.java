/*
 * Contract for recording that the dashboard interstitial has been shown.
 */
package com.tortevo.mobile.dashboard2.interstitial.usecases;

public interface IDashboard2InterstitialUseCase {

   void setDashboard2InterstitialShown();

}
