/*
 * Contract the presenter uses to drive the change-password screen: read the email and the three
 * password texts, and show either a generic failure dialog or a caller-chosen server validation
 * message. Form, field-title, component and progress behaviour come from the extended interfaces.
 */
package com.tortevo.mobile.change_password.view;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.tortevo.mobile.core.presentation.ValuesFormValidator;
import com.tortevo.mobile.core.presentation.view.IComponentView;
import com.tortevo.mobile.core.presentation.view.IFormView;
import com.tortevo.mobile.core.presentation.view.Progressing;

public interface IChangePasswordView extends ValuesFormValidator.FieldTitleProvider, IComponentView, IFormView, Progressing {

    @NonNull
    String getEmail();

    @NonNull
    String getConfirmationPassword();

    @NonNull
    String getOldPassword();

    @NonNull
    String getNewPassword();

    void showErrorMessage();

    void handleServerValidation(@StringRes int message);
}
