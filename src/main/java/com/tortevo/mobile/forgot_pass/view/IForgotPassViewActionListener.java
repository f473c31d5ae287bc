package com.tortevo.mobile.forgot_pass.view;

import com.tortevo.mobile.core.exception.TortevoException;

import java.util.Map;

/**
 * User actions on the forgot-password form; values are keyed by form field key.
 */
public interface IForgotPassViewActionListener {

   /**
    * Starts the reset with the values the user entered.
    */
   void resetPass(Map<String, String> values);

   /**
    * Sends a help email about the failed reset, with the backend error and the entered text.
    */
   void reportError(TortevoException exception, Map<String, String> values);
}
