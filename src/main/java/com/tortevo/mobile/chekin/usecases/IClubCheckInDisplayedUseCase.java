package com.tortevo.mobile.chekin.usecases;

/**
 * Use case abstraction for tracking user views.
 */
public interface IClubCheckInDisplayedUseCase {

   /**
    * Records that the check-in screen was shown.
    */
   void setCheckInDisplayed();

   /**
    * Records that check-in was shown on the dashboard.
    */
   void setDashboardCheckInDisplayed();

}
