/*
 * Lists the dialogs and field fills a login presenter can ask of its view; BaseLoginView
 * implements it. The int resource ids name strings, and the help and reset flags choose which
 * extra dialog buttons appear.
 */
package com.tortevo.mobile.login.view;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

public interface ILoginView {

    void showNoSuchUserDialog(
            @StringRes int titleResId,
            @StringRes int messageResId,
            String serverMessage,
            boolean withHelpButton,
            boolean withResetPasswordButton,
            @StringRes int resetPasswordButtonText);

    void showLoginAttemptsExceededDialog(
            String serverMessage,
            boolean withHelpButton,
            boolean withResetPasswordButton,
            @StringRes int resetPasswordButtonText);

    void showInactiveMembershipDialog(@NonNull String serverMessage, @NonNull String supportEmail, boolean showHelpButtons);

    void fillPassword(String password);

    void fillLogin(String login);

}
