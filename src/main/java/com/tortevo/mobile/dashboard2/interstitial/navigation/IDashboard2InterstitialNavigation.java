package com.tortevo.mobile.dashboard2.interstitial.navigation;

/**
 * Navigation of the dashboard 2 tutorial.
 */
public interface IDashboard2InterstitialNavigation {
   /**
    * Closes the tutorial, back to the dashboard.
    */
   void closeInterstitial();
}
