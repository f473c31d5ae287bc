/*
 * Builds the alert for confirming that the user leaves a challenge. The negative button only
 * cancels, and the positive button reports the choice to a listener that is set from outside. The
 * listener lives only in an instance field and is not saved in any bundle, so a recreated dialog
 * starts without one until the setter is called again.
 */
package com.tortevo.mobile.challenges.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.AlertDialogHelper;

public class LeaveChallengeConfirmationDialog extends DialogFragment {

    private LeaveChallengeConfirmedListener confirmedListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialogHelper dialog = AlertDialogHelper.create(getActivity(), R.string.dialog_leave_challenge_title, R.string.dialog_leave_challenge_message);
        dialog.setNegativeCancelDismissButton();
        dialog.setPositiveButton(R.string.dialog_leave_challenge_confirmation, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // With no listener set, the positive button just closes the dialog.
                if (confirmedListener != null) {
                    confirmedListener.onLeaveChallengeConfirmed();
                }
            }
        });
        return dialog;
    }

    public interface LeaveChallengeConfirmedListener {
        void onLeaveChallengeConfirmed();
    }

    public void setLeaveChallengeConfirmedListener(LeaveChallengeConfirmedListener listener) {
        confirmedListener = listener;
    }
}
