/*
 * Contract for the email confirmation screen: a form view with field titles and a submit button
 * that can be enabled or disabled, plus a sent-mail message and email prefill.
 */
package com.tortevo.mobile.locate_user.view;

import com.tortevo.mobile.core.presentation.ValuesFormValidator;
import com.tortevo.mobile.core.presentation.view.IComponentView;
import com.tortevo.mobile.core.presentation.view.IFormView;
import com.tortevo.mobile.locate_user.IStateSubmitButtonView;

public interface IConfirmEmailView extends ValuesFormValidator.FieldTitleProvider, IComponentView, IFormView, IStateSubmitButtonView {

    void showMailSentMessage();

    void prefillEmail(String emailAdress);

}
