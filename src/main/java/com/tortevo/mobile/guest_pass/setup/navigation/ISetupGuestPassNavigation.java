/*
 * Declares the screen changes the guest-pass setup flow can request, passing each target the
 * values it needs, such as an email, a session id or a company id.
 */
package com.tortevo.mobile.guest_pass.setup.navigation;

public interface ISetupGuestPassNavigation {
   
   void goBack();
   
   void goToWelcomeScreen();
   
   void goToTermsScreen();
   
   void goToInAppTour();

   void goToRegisterScreen(String email, String firstName, String lastName);

   void goToLoginScreen(String email);
   
   void goToLoginAsNewTask(String sid);

   void goToDashboard();

   void goToSendEmailScreen(String email, String errorCaption);

   void goToLiabilityTermsScreen(String companyId);
}
