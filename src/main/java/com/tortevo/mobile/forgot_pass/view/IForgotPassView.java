/*
 * Operations the forgot-password screen offers its caller: display fills the screen from a
 * ForgotPassViewModel, and each show method takes a string resource id.
 */
package com.tortevo.mobile.forgot_pass.view;

import android.support.annotation.StringRes;

import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.presentation.view.IComponentView;

public interface IForgotPassView extends IComponentView {

   void display(ForgotPassViewModel ppm);

   /**
    * The exception is kept for a later need-help report, and the flag decides whether that option
    * is offered at all.
    */
   void showNoSuchUserDialog(@StringRes int noUserMessageResId, TortevoException exception, boolean isSignInEmailFailureEnabled);

   void showErrorMessage(@StringRes int errorMessage);

   void showPassSuccessfullyUpdated(@StringRes int successMessage);

}
