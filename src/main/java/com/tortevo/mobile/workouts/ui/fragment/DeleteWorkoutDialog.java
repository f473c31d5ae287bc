/*
 * Confirmation dialog for removing a workout: the positive button calls the given listener, while
 * the cancel button, a touch outside or the back key dismiss it without any callback.
 */
package com.tortevo.mobile.workouts.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.tortevo.mobile.R;

/**
 * Asks the user to confirm the removal of a workout; the listener hears only a confirmation.
 */
public class DeleteWorkoutDialog extends AlertDialog {

    public interface Listener {
        void onPositiveButtonClicked();
    }

    /**
     * listener is final so the anonymous click handler can capture it.
     */
    public DeleteWorkoutDialog(Context context, final Listener listener) {
        super(context, R.style.AlertDialogStyle);
        setTitle(R.string.workout_remove_title);
        setMessage(context.getString(R.string.workout_remove_message));
        setCanceledOnTouchOutside(true);
        setButton(BUTTON_POSITIVE, context.getString(R.string.workout_remove_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onPositiveButtonClicked();
            }
        });
        // The cast picks the listener overload of setButton; with no listener the button only
        // dismisses the dialog.
        setButton(BUTTON_NEGATIVE, context.getString(R.string.cap_cancel), (DialogInterface.OnClickListener) null);
    }
}
