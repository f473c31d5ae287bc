/*
 * Classifies club-member verification failures from a TortevoException's status and message, then
 * turns the resulting code into one call on a VerifyClubMemberResultHandlerDelegate. defineError
 * produces the code and handleErrorCode acts on it, returning whether the case was handled.
 */
package com.tortevo.mobile.register.task;

import com.tortevo.mobile.core.exception.TortevoException;

import java.net.HttpURLConnection;

public enum VerificationErrorCode {

           ERROR_MEMBER_NUMBER_NOT_MATCH_HOME_CLUB,
           ERROR_MEMBER_ID_EXPIRED,
           ERROR_NOT_FIRST_TIME_USER,
           ERROR_WRONG_LASTNAME,
           ERROR_NO_SUCH_USER,
           ERROR_GENERAL;

    /**
     * Maps any exception to a verification error; anything not a Tortevo exception with a handled
     * status becomes ERROR_GENERAL.
     */
    public static VerificationErrorCode defineError(Exception ex) {
        if (ex instanceof TortevoException) {
            TortevoException e = (TortevoException) ex;
            // For 403 the message text decides. Ending with "different home club." is checked
            // first, then containing "Membership expired"; any other message, including null,
            // means the user is not a first-time user.
            if (e.getHttpCode() == HttpURLConnection.HTTP_FORBIDDEN) {
                String message = e.getMessage();
                return message != null && message.endsWith("different home club.")
                        ? ERROR_MEMBER_NUMBER_NOT_MATCH_HOME_CLUB
                        : message != null && message.contains("Membership expired")
                        ? ERROR_MEMBER_ID_EXPIRED
                        : ERROR_NOT_FIRST_TIME_USER;
            } else if (e.getHttpCode() == HttpURLConnection.HTTP_BAD_REQUEST
                    && e.getTortevoError().getBody().contains("lastName")) {
                // Reached only for a 400 whose body mentions lastName; a 400 without it falls
                // through to ERROR_GENERAL.
                return ERROR_WRONG_LASTNAME;
            } else if (e.getHttpCode() == HttpURLConnection.HTTP_NOT_FOUND) {
                return ERROR_NO_SUCH_USER;
            }
        }
        return ERROR_GENERAL;
    }

    public static boolean handleErrorCode(
            VerificationErrorCode errorCode, String serverMessage, VerifyClubMemberResultHandlerDelegate delegate) {

        boolean errorIsKnown = true;
        // A null code means verification succeeded.
        if (errorCode == null) {
            delegate.handleClubMemberVerified();
        } else {
            switch (errorCode) {
                // Both codes show the same user-not-found dialog.
                case ERROR_NO_SUCH_USER:
                case ERROR_MEMBER_NUMBER_NOT_MATCH_HOME_CLUB:
                    delegate.showUserNotFoundDialog(serverMessage);
                    break;
                case ERROR_NOT_FIRST_TIME_USER:
                    delegate.showNotFirstTimeUserDialog(serverMessage);
                    break;
                case ERROR_MEMBER_ID_EXPIRED:
                    delegate.handleMemberIdExpired(serverMessage);
                    break;
                case ERROR_WRONG_LASTNAME:
                    delegate.handleWrongLastName(serverMessage);
                    break;
                // ERROR_GENERAL ends up here, so the caller receives false and has to handle the
                // error itself.
                default:
                    errorIsKnown = false;
                    break;
            }
        }

        return errorIsKnown;
    }
}
