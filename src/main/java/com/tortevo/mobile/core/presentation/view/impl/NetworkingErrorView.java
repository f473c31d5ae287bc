/*
 * Reports networking failures to the user in one of three forms: a snackbar with an optional retry
 * action, an OK-dismiss dialog, or a toast.
 */
package com.tortevo.mobile.core.presentation.view.impl;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.core.presentation.presenter.RetryCallback;
import com.tortevo.mobile.core.presentation.view.IErrorView;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.core.util.SnackbarHelper;

/**
 * Implementation for TorteVo Mobile Networking Error view.
 */
public class NetworkingErrorView implements IErrorView {

    private final View rootView;
    @NonNull
    private final Context context;

    public NetworkingErrorView(@NonNull View rootView) {
        this.rootView = rootView;
        context = rootView.getContext();
    }

    public NetworkingErrorView(@NonNull Activity activity) {
        // Uses the activity's content frame as the view the snackbar is attached to.
        this(activity.getWindow().getDecorView().findViewById(android.R.id.content));
    }

    @Override
    public void showConnectionError(@Nullable RetryCallback retryCallback) {
        // The retry action is attached only when a callback is given, and tapping it calls retry.
        SnackbarHelper.showSnackbar(rootView, context.getString(R.string.alert_no_connection),
                retryCallback == null ? null : v -> retryCallback.retry());
    }

    @Override
    public void showGeneralError() {
        AlertDialogHelper.createAndShowOkDismissDialog(context, R.string.error_generic);
    }

    @Override
    public void showRequestFailedError() {
        // Unlike the other two, this goes through Toaster and does not use the stored context.
        Toaster.show(R.string.request_failed);
    }
}
