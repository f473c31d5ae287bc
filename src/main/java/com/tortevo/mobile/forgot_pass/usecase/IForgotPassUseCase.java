package com.tortevo.mobile.forgot_pass.usecase;

import com.tortevo.mobile.core.exception.TortevoException;

/**
 * Reset-password and need-help email actions of the forgot-password screen.
 */
public interface IForgotPassUseCase {

   /**
    * Starts the reset task; the result tells whether it could be started (see UseCaseUtils).
    */
   int resetPass(String xidOrEmail);

   /**
    * beError is the backend failure and viewText is what the user entered.
    */
   void sendNeedHelpEmail(TortevoException beError, String viewText);

   /**
    * Whether a failed sign-in may offer the help email.
    */
   boolean isSignInEmailFailureEnabled();
}
