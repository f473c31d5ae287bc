/*
 * Helpers for sign-in failure dialogs. retrieveMessage picks the text to show for a
 * TortevoException. addNeedHelpButton puts a "need help" button on an AlertDialogHelper, and
 * tapping it calls back into an ErrorReporter. The flag-checking variant asks the brand config
 * first and leaves the dialog unchanged when the feature is off.
 */
package com.tortevo.mobile.login_failures;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.exception.TortevoError;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.util.AlertDialogHelper;

public class LoginFailure {

    /**
     * Callback run when the user taps the need-help button; the implementer decides what reporting
     * means.
     */
    public interface ErrorReporter {
         void reportError();
    }

    @NonNull
    public static String retrieveMessage(@NonNull TortevoException e) {
        TortevoError error = e.getTortevoError();
        String message;
        // Falls back to the HTTP code when there is no structured error, or when the error's
        // message equals its body. For example, a 503 whose message and body match yields "503".
        // The assignment inside the condition runs only when error is non-null.
        if (error==null || (message = error.getMessage()).equals(error.getBody())){
            return String.valueOf(e.getHttpCode());
        } else {
            return message;
        }
    }

    @NonNull
    public static AlertDialogHelper addNeedHelpButton(@NonNull Context context,
                                                      @NonNull AlertDialogHelper dialogHelper,
                                                      int whichButton,
                                                      @NonNull ErrorReporter errorReporter) {
        // Sets the slot that whichButton names and returns the same helper so calls can be
        // chained.
        dialogHelper.setButton(whichButton,
                context.getString(R.string.button_need_help),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        errorReporter.reportError();
                    }
                });
        return dialogHelper;
    }

    @Deprecated
    public static AlertDialogHelper addNeedHelpButtonIfEnabled(Context context,
                                                                @NonNull AlertDialogHelper dialogHelper,
                                                               int whichButton,
                                                               @NonNull ErrorReporter errorReporter) {
        // The button is added only when the brand config enables sign-in failure emails; otherwise
        // the helper comes back unchanged.
        if (TortevoApplication.getComponent().brandConfig().isSignInEmailFailureEnabled()) {
            return addNeedHelpButton(context, dialogHelper, whichButton, errorReporter);
        }
         return dialogHelper;
    }

}
