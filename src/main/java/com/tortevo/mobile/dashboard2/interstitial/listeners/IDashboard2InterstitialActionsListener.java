package com.tortevo.mobile.dashboard2.interstitial.listeners;

/**
 * The two ways out of the dashboard 2 tutorial.
 */
public interface IDashboard2InterstitialActionsListener {
   /**
    * The "see it now" button was tapped.
    */
   void onTutorialFinished();

   /**
    * The tutorial was tapped outside its pages.
    */
   void onTutorialDismissed();
}
