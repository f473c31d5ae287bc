/*
 * Contract for the full registration page: the shared page contract plus a completion message and
 * dialogs for a duplicate xid or email.
 */
package com.tortevo.mobile.register.view;

public interface IAbcRegistrationView<FD, FE> extends IRegistrationPageView<FD, FE> {
    void showCompleteProfileMessage();

    void showDuplicatedXidError(String needHelpEmail, String email, boolean emailTechnicalFailuresEnabled);
    void showDuplicatedEmailError(String needHelpEmail, String email, boolean emailTechnicalFailuresEnabled);
}
