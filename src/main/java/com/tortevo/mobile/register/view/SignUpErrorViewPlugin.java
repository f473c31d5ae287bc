/*
 * Builds sign-up error dialogs on the stored context, shows them, and wires their buttons to
 * listener callbacks such as reset password, contact support, login and report. Several methods
 * finish through addNeutralButtonAndShow, which adds a need-help button only when reporting is
 * requested and then shows the dialog. Every report callback receives the shown description and
 * the raw server message.
 */
package com.tortevo.mobile.register.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.StringRes;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.login_failures.LoginFailure;
import com.tortevo.mobile.register.view.actionlisteners.SignUpErrorActionListener;
import com.tortevo.mobile.register.view.actionlisteners.SignUpErrorContactSupportActionListener;
import com.tortevo.mobile.register.view.actionlisteners.SignUpErrorLoginActionListener;

public class SignUpErrorViewPlugin {

    /**
     * Held as a Context although the constructor takes an Activity; every dialog is built on it.
     */
    Context context;

    public SignUpErrorViewPlugin(final Activity context) {
        this.context = context;
    }

    public void showResetPassDialog(String errorMessage, String email, String serverMessage, boolean needReportSignInEmailFailure, String rawEmail, SignUpErrorActionListener sactionListener) {

        String errorDescription = String.format(errorMessage, email);

        AlertDialogHelper dialogHelper = AlertDialogHelper.create(context, R.string.error_title, errorDescription)
                .setNegativeCancelDismissButton()
                .setPositiveButton(R.string.button_reset_passcode, (dialog, which) -> {
                    // The dialog is dismissed before the reset starts, and the reset receives
                    // rawEmail rather than the display email.
                    dialog.dismiss();
                    sactionListener.resetPass(rawEmail);
                });

        addNeutralButtonAndShow(dialogHelper, needReportSignInEmailFailure, () ->
                sactionListener.reportSignUpError(errorDescription, serverMessage));
    }

    public void showContactSupportDialog(String email, String title, String errorDescription, String serverMessage, boolean needReportSignInEmailFailure, SignUpErrorContactSupportActionListener actionListener) {

        final AlertDialogHelper dialogHelper = AlertDialogHelper.create(context, title, errorDescription)
                .setNegativeButton(R.string.cancel, null)
                .setModal();

        AlertDialogHelper dialog = dialogHelper;
        // Reporting and emailing support exclude each other: with reporting on, the positive slot
        // gets the need-help button and the helper returned by LoginFailure is shown; otherwise
        // the positive button contacts support by email.
        if (needReportSignInEmailFailure) {
            dialog = LoginFailure.addNeedHelpButton(context, dialogHelper, DialogInterface.BUTTON_POSITIVE, () -> actionListener.reportSignUpError(errorDescription, serverMessage));
        } else {
            dialogHelper.setPositiveButton(R.string.btn_email_bold, (dialog1, which) -> actionListener.contactSupport(email));
        }

        dialog.show();
    }

    public void showErrorDialogWithLoginAndNeedHelpButtons(String errorDescription, String serverMessage, String prefilledLogin, boolean needReportSignInEmailFailure, SignUpErrorLoginActionListener actionListener) {

        // The negative button carries the login action with the prefilled login, and the dialog is
        // marked modal; the neutral slot stays free for the optional need-help button.
        final AlertDialogHelper dialogHelper = AlertDialogHelper.createCloseDismissDialog(context, errorDescription)
                .setNegativeButton(R.string.button_login, (dialog1, which) ->
                actionListener.login(prefilledLogin)).setModal();

        addNeutralButtonAndShow(dialogHelper, needReportSignInEmailFailure, () ->
                actionListener.reportSignUpError(errorDescription, serverMessage));
    }

    public void showErrorDialogWithNeedHelpButtons(String errorDescription, String serverMessage, boolean needReportSignInEmailFailure, SignUpErrorActionListener actionListener) {
        // Short form with no title and the standard OK label on the closing button.
        showErrorDialogWithNeedHelpButtons(null, errorDescription, serverMessage, R.string.ok, needReportSignInEmailFailure, actionListener);
    }

    public void showErrorDialogWithNeedHelpButtons(String title, String errorDescription, String serverMessage, @StringRes int okButtonTitle, boolean needReportSignInEmailFailure, SignUpErrorActionListener actionListener) {
        final AlertDialogHelper dialogHelper = AlertDialogHelper.createCloseDismissDialog(context, title, errorDescription, okButtonTitle).setModal();
        addNeutralButtonAndShow(dialogHelper, needReportSignInEmailFailure, () ->
                actionListener.reportSignUpError(errorDescription, serverMessage));
    }

    /**
     * Shown after a login that follows standard registration fails; its only button is OK, which
     * calls loginAfterLoginFailed on the listener.
     */
    public void showLoginFailedDialog(SignUpErrorLoginActionListener actionListener){
        AlertDialogHelper.create(context, R.string.error_login_failed_after_standard_registration_title, R.string.error_login_failed_after_standard_registration_message)
                .setPositiveButton(R.string.ok, (dialog1, which) -> actionListener.loginAfterLoginFailed())
                .setModal()
                .show();
    }

    /**
     * Shared last step for several dialogs: when wanted, the need-help button goes into the
     * neutral slot, and the resulting helper is shown here, so callers must not call show
     * themselves.
     */
    private void addNeutralButtonAndShow(AlertDialogHelper dialogHelper, boolean needReportSignInEmailFailure, LoginFailure.ErrorReporter reporter) {

        AlertDialogHelper dialog = dialogHelper;
        if (needReportSignInEmailFailure) {
            dialog = LoginFailure.addNeedHelpButton(context, dialog, DialogInterface.BUTTON_NEUTRAL, reporter);
        }

        dialog.show();
    }
}
