/*
 * Shows the error dialogs for a failed club-member check on the registration form activity passed
 * to the constructor. Each dialog method builds its dialog and hands it to
 * LoginFailure.addNeedHelpButtonIfEnabled together with a reporter, then shows the result. The
 * reporter passes the client text the user saw and the server message to handleReportSignUpError,
 * whose body is empty here unless a subclass overrides it. Subclasses must supply
 * handleClubMemberVerified for the success path.
 */
package com.tortevo.mobile.register.task;

import android.content.DialogInterface;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.ui.field.AbstractField;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.core.util.StandardAlertDialogs;
import com.tortevo.mobile.login_failures.LoginFailure;
import com.tortevo.mobile.register.AbstractRegisterFormActivity;
import com.tortevo.mobile.register.usecases.SupportDataUseCase;

public abstract class DefaultVerifyClubMemberResultHandlerDelegate
        implements VerifyClubMemberResultHandlerDelegate {

    /**
     * Serves as the dialog context and as the source of form field values and string resources.
     */
    private AbstractRegisterFormActivity activity;

    public DefaultVerifyClubMemberResultHandlerDelegate(AbstractRegisterFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public abstract void handleClubMemberVerified();

    @Override
    public void showUserNotFoundDialog(final String serverMessage) {
        AlertDialogHelper dialog = AlertDialogHelper.create(activity, R.string.error_title, R.string.error_user_not_found)
                .setPositiveOkDismissButton();

        // The help button takes the neutral slot, because the positive slot already holds the OK
        // dismiss button.
        LoginFailure.addNeedHelpButtonIfEnabled(activity, dialog, DialogInterface.BUTTON_NEUTRAL, new LoginFailure.ErrorReporter() {
            @Override
            public void reportError() {
                handleReportSignUpError(activity.getString(R.string.error_user_not_found), serverMessage);
            }
        }).show();
    }

    @Override
    public void showNotFirstTimeUserDialog(final String serverMessage) {
        final String message;
        // With extended first-use mode on, the message includes the member ID typed into the form;
        // otherwise a fixed string is used. The text is final so the reporter below can capture it
        // and report exactly what the dialog showed.
        if (TortevoApplication.getComponent().staticConfig().isFirstUseModeExtendedEnabled()) {
            message = activity.getString(R.string.error_not_first_use_detailed, activity.getFieldByKey(R.string.field_key_member_id).getValue());
        } else {
            message = activity.getString(R.string.error_not_first_use);
        }
        // This form may have no email field, in which case null is passed to the dialog builder.
        AbstractField emailField = activity.getFieldByKey(R.string.field_key_email);
        AlertDialogHelper dialog = StandardAlertDialogs.constructNotFirstTimeUserDialog(activity, emailField != null ? emailField.getValue() : null, message);

        LoginFailure.addNeedHelpButtonIfEnabled(activity, dialog, DialogInterface.BUTTON_NEUTRAL, new LoginFailure.ErrorReporter() {
            @Override
            public void reportError() {
                handleReportSignUpError(message, serverMessage);
            }
        }).show();
    }

    @Override
    public void handleMemberIdExpired(final String serverMessage) {
        // The same support address fills both the description text and the email target of the
        // contact dialog.
        String supportEmail = new SupportDataUseCase(activity).getLoginSupportEmail();
        final String description = activity.getString(R.string.member_id_expired_text, supportEmail);
        AlertDialogHelper contactSupportDialog = StandardAlertDialogs.constructContactSupportDialog(activity,
                R.string.dialog_title_inactive_membership,
                description,
                supportEmail,
                activity.getString(R.string.email_member_id_expired_subject),
                false);

        // Unlike the other dialogs in this class, this one puts the help button in the positive
        // slot.
        LoginFailure.addNeedHelpButtonIfEnabled(activity,
                contactSupportDialog,
                DialogInterface.BUTTON_POSITIVE,
                new LoginFailure.ErrorReporter() {
                    @Override
                    public void reportError() {
                        handleReportSignUpError(description, serverMessage);
                    }
                }).show();
    }

    @Override
    public void handleWrongLastName(final String serverMessage) {
        // Passes no title, so the dialog shows only the message.
        AlertDialogHelper dialog = AlertDialogHelper.create(activity, null, R.string.dialog_wrong_lastname_message)
                .setPositiveOkDismissButton();
        LoginFailure.addNeedHelpButtonIfEnabled(activity, dialog, DialogInterface.BUTTON_NEUTRAL, new LoginFailure.ErrorReporter() {
            @Override
            public void reportError() {
                handleReportSignUpError(activity.getString(R.string.dialog_wrong_lastname_message), serverMessage);
            }
        }).show();
    }

    @Override
    public void handleReportSignUpError(String clientMessage, String serverMessage) {
    }
}
