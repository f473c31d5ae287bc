/*
 * Callbacks through which verification outcomes reach the screen; every method except
 * handleClubMemberVerified receives the server message.
 */
package com.tortevo.mobile.register.task;

public interface VerifyClubMemberResultHandlerDelegate {
    void showUserNotFoundDialog(final String serverMessage);
    void showNotFirstTimeUserDialog(final String serverMessage);
    void handleMemberIdExpired(final String serverMessage);
    void handleReportSignUpError(final String serverMessage, final String analyticServerMessage);
    void handleWrongLastName(final String serverMessage);
    void handleClubMemberVerified();
}
