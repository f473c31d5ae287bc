/*
 * Contract for the first registration page. It adds error displays for an expired member id, a
 * returning user, a wrong last name and an unknown user to the club-member and page contracts; the
 * last two receive no email.
 */
package com.tortevo.mobile.register.view;

public interface IAbcFirstPageRegistrationView<FD, FE> extends IClubMemberRegistrationView, IRegistrationPageView<FD, FE> {
    void showMemberIdExpiredError(String needHelpEmail, String email, boolean emailTechnicalFailuresEnabled);
    void showNotFirstTimeUserError(String needHelpEmail, String email, boolean emailTechnicalFailuresEnabled);
    void showWrongLastNameError(String needHelpEmail, boolean emailTechnicalFailuresEnabled);
    void showUserNotFoundError(String needHelpEmail, boolean emailTechnicalFailuresEnabled);
}
