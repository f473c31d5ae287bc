package com.tortevo.mobile.core.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.tortevo.mobile.R;

/**
 * Base class for all alert dialogs that are using AlertDialog.Builder.
 */
public class AlertDialogFragment extends DialogFragment {

    protected static final String  ARG_TITLE   = "title";
    protected static final String  ARG_MESSAGE = "message";
    protected static final String  STATE_POSITIVE_BUTTON_TEXT_ID = "positiveButtonTextId";
    protected static final String  STATE_NEGATIVE_BUTTON_TEXT_ID = "negativeButtonTextId";
    /**
     * One shared listener routes both buttons to onAlertDialogClick, where subclasses can tell
     * them apart by which.
     */
    protected final DialogInterface.OnClickListener clickListenerAdapter = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            onAlertDialogClick(dialog, which);
        }
    };

    private Listener listener;
    private int positiveButtonTextId;
    private int negativeButtonTextId;

    /**
     * Title and message are resource ids resolved right away with the given context.
     */
    public static AlertDialogFragment newInstance(Context context, int title, int message) {
        return newInstance(context.getString(title), context.getString(message));
    }


    /**
     * Title and message go in arguments so they survive the fragment being recreated.
     */
    public static AlertDialogFragment newInstance(String title, String message) {
        final AlertDialogFragment fragment = new AlertDialogFragment();

        final Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The dialog is closed whenever the host pauses, so it never outlives a pause.
        dismiss();
    }

    /**
     * @param positiveButtonTextId resource id for positive button text
     * @return this instance to allow chained method call(s)
     */
    public AlertDialogFragment setPositiveButtonText(int positiveButtonTextId) {
        this.positiveButtonTextId = positiveButtonTextId;
        return this;
    }

    /**
     * @param negativeButtonTextId resource id for negative button text
     * @return this instance to allow chained method call(s)
     */
    public AlertDialogFragment setNegativeButtonText(int negativeButtonTextId) {
        this.negativeButtonTextId = negativeButtonTextId;
        return this;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Bundle args = getArguments();
        final Context context = getActivity();

        // Restores the button text ids kept in onSaveInstanceState; without this a recreated
        // dialog would fall back to the default labels.
        if (savedInstanceState != null) {
            positiveButtonTextId = savedInstanceState.getInt(STATE_POSITIVE_BUTTON_TEXT_ID);
            negativeButtonTextId = savedInstanceState.getInt(STATE_NEGATIVE_BUTTON_TEXT_ID);
        }

        return new AlertDialog.Builder(context, R.style.AlertDialogStyle)
                .setTitle(args.getString(ARG_TITLE))
                .setMessage(args.getString(ARG_MESSAGE))
                .setView(createView(context, args))

                .setPositiveButton(positiveButtonTextId != 0 ? positiveButtonTextId : android.R.string.yes, clickListenerAdapter)
                .setNegativeButton(negativeButtonTextId != 0 ? negativeButtonTextId : android.R.string.cancel, clickListenerAdapter)
                .create();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Only a host activity that implements Listener receives callbacks; otherwise clicks and
        // cancels are dropped.
        if (activity instanceof Listener) {
            listener = (Listener) activity;
        }
    }

    /**
     * Creates a view to be showed in dialog. Default implementation returns {@code null} which
     * means that no custom view will be added.
     *
     * @param context Context of a parent activity.
     * @param args DialogFragment arguments.
     *
     * @return View with custom UI for the dialog or {@code null} in case no custom views.
     */
    protected View createView(Context context, Bundle args) {
        return null;
    }

    /**
     * Override this method to get all click actions
     */
    public void onAlertDialogClick(DialogInterface dialog, int which) {
        if (listener != null) {
            listener.onAlertDialogClick(this, which);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

        if (listener != null) {
            listener.onAlertDialogCancel(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_POSITIVE_BUTTON_TEXT_ID, positiveButtonTextId);
        outState.putInt(STATE_NEGATIVE_BUTTON_TEXT_ID, negativeButtonTextId);
    }

    public interface Listener {
        void onAlertDialogClick(AlertDialogFragment dialogFragment, int which);
        void onAlertDialogCancel(AlertDialogFragment dialogFragment);
    }
}
