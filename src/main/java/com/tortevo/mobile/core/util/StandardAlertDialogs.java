/*
 * Static factories for the app's standard alert dialogs, each built through AlertDialogHelper and
 * returned to the caller. The button listeners carry the follow-up work: starting a passcode
 * reset, opening a mail composer to the support address read from ConfigDAO, or leaving the
 * signed-in state and returning to the welcome screen. Passcode resets go one of two ways:
 * ForgotPasscodeActivity is opened to collect an email, or ResetPasswordTask is launched directly
 * when the email is already known. The class is abstract and holds only static methods, so callers
 * use it through the class name.
 */
package com.tortevo.mobile.core.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.forgot_pass.task.ResetPasswordTask;
import com.tortevo.mobile.forgot_pass.ui.ForgotPasscodeActivity;

public abstract class StandardAlertDialogs {

    /**
     * Builds an error dialog with a cancel button and a reset-passcode button. With no email
     * known, the reset button opens ForgotPasscodeActivity so the user can enter one. With an
     * email, the reset request is sent straight away.
     */
    public static AlertDialogHelper constructNotFirstTimeUserDialog(final BaseActivity activity,
                                                                    final String userEmail,
                                                                    String message) {
        return AlertDialogHelper.create(activity, R.string.error_title, message)
                .setNegativeCancelDismissButton()
                .setPositiveButton(R.string.button_reset_passcode, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is dismissed before either branch navigates away, so both
                        // paths close it.
                        dialog.dismiss();
                        // TextUtils.isEmpty treats null and "" alike, so either one leads to the
                        // forgot-passcode screen.
                        if (android.text.TextUtils.isEmpty(userEmail)) {
                            Intent intent = ForgotPasscodeActivity.createIntent(activity);
                            activity.startActivity(intent);
                        } else {
                            String email = userEmail;
                            // flow 1: standardized sign-in, flow 2: legacy sign-in
                            ResetPasswordTask resetPasswordTask = new ResetPasswordTask
                                    .Builder(email, TortevoApplication.getComponent().brandConfig().isSignInStandardEnabled()
                                    ? 1 : 2).build();
                            // The toast and the move to the welcome screen follow the launch call
                            // directly. This listener never checks the task's outcome.
                            TaskLauncher.initTask(activity, resetPasswordTask, true).launch();
                            Toast.makeText(activity, R.string.reset_passcode_confirmation, Toast.LENGTH_LONG).show();
                            activity.goToWelcomeScreen();
                        }
                    }
                });
    }

    /**
     * Same dialog as the fuller overload, with the generic error title as its header.
     */
    public static AlertDialogHelper constructContactSupportDialog(final BaseActivity activity, String msg,
                                                                  final String emailTo, final String emailSubject,
                                                                  final boolean goToWelcomeOnCancel) {
        return constructContactSupportDialog(activity, R.string.error_title, msg, emailTo, emailSubject, goToWelcomeOnCancel);
    }

    /**
     * The Email button opens a composer addressed to the support address from ConfigDAO, with the
     * given subject and an empty body. Cancel closes the dialog. When goToWelcomeOnCancel is set,
     * Cancel also clears the authenticated state before going to the welcome screen.
     */
    public static AlertDialogHelper constructContactSupportDialog(final BaseActivity activity, int headerId, String msg,
                                                                  final String emailTo, final String emailSubject,
                                                                  final boolean goToWelcomeOnCancel) {

        return AlertDialogHelper.create(activity, headerId, msg)
                .setPositiveButton(R.string.btn_email_bold, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = AppUtils.sendEmail(activity, new ConfigDAO(activity).getSupportEmail(), emailSubject,
                                "");
                        // AppUtils.sendEmail can return null. In that case nothing is started, but
                        // the dialog is still dismissed.
                        if (intent != null) {
                            activity.startActivity(intent);
                        }
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int arg1) {
                        dialog.dismiss();
                        if (goToWelcomeOnCancel) {
                            // The user is marked not authenticated before navigating, so the
                            // welcome screen is reached in a signed-out state.
                            TortevoApplication.getInstance().setNotAuthenticated();
                            activity.goToWelcomeScreen();
                        }
                    }
                })
                .setModal();
    }

    /**
     * Context-only variant: the mail intent from AppUtils.sendEmail is started from the given
     * context, and the caller decides what cancel does.
     */
    public static AlertDialogHelper constructContactSupportDialog(final Context context, int headerId, String msg,
                                                                  final String emailSubject, DialogInterface.OnClickListener negativeListener) {

        return AlertDialogHelper.create(context, headerId, msg)
                .setPositiveButton(R.string.btn_email_bold, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = AppUtils.sendEmail(context, new ConfigDAO(context).getSupportEmail(), emailSubject, "");
                        if (intent != null) {
                            context.startActivity(intent);
                        }
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.cancel, negativeListener)
                .setModal();
    }

    /**
     * The dialog is titled with R.string.weblogin_cannot_get_url and its body is the support email
     * address. OK leads to the welcome screen.
     */
    public static AlertDialog webLoginurlReceiveError(final BaseActivity activity) {
        return AlertDialogHelper.create(activity, R.string.weblogin_cannot_get_url, new ConfigDAO(activity).getSupportEmail())
                .setPositiveOkButton(new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.goToWelcomeScreen();
                    }
                })
                .setModal();
    }

}
