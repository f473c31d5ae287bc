/*
 * Shows a blocking progress dialog on the injected view context. showProgress creates and shows
 * the dialog once; hideProgress dismisses it and clears the reference, so the next showProgress
 * builds a new dialog.
 */
package com.tortevo.mobile.core.presentation.view.impl;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.annotation.NonNull;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.view.Progressing;
import com.tortevo.mobile.inject.qualifiers.ViewContext;

import javax.inject.Inject;

/**
 * Shows progress as a non-cancelable dialog over the screen.
 */
public class DialogProgressingView implements Progressing {

    @NonNull private final Context context;
    /**
     * Non-null exactly while a dialog from this class is shown.
     */
    private ProgressDialog progress;

    @Inject
    public DialogProgressingView(@NonNull @ViewContext Context context) {
        this.context = context;
    }

    @Override
    public void showProgress() {
        showProgress(R.string.progress_general);
    }

    @Override
    public void showProgress(int messageResourceId, Object... params) {
        // Only one dialog at a time; later calls while it is shown are ignored.
        if (progress == null) {
            progress = new ProgressDialog(context);
            // The message resource is formatted with params, as String.format would do.
            progress.setMessage(context.getString(messageResourceId, params));
            // The dialog is not cancelable, so the back key does not close it; only hideProgress
            // does.
            progress.setCancelable(false);
            progress.show();
        }
    }

    @Override
    public void hideProgress() {
        if (progress != null) {
            progress.dismiss();
            // Cleared so a later showProgress is not ignored.
            progress = null;
        }
    }
}
