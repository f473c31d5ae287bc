/*
 * Base view with shared error and progress behaviour: connection errors appear as snackbars with
 * an optional retry action, general errors as a dialog, and failed requests as a toast. It also
 * keeps a single blocking progress dialog that is shown and hidden on demand.
 */
package com.tortevo.mobile.core.presentation.view.impl;

import android.app.Activity;
import android.app.ProgressDialog;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.core.presentation.presenter.RetryCallback;
import com.tortevo.mobile.core.presentation.view.BaseView;
import com.tortevo.mobile.core.presentation.view.IComponentView;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.core.util.SnackbarHelper;

public class BaseComponentView<L> extends BaseView<L> implements IComponentView {

    private ProgressDialog progress;

    public BaseComponentView() {
    }

    public BaseComponentView(@LayoutRes int layoutId) {
        super(layoutId);
    }

    //region IErrorView

    @Override
    public void showConnectionError(RetryCallback retryCallback) {
        // Casts the view context to Activity, so the root view must come from an Activity context;
        // a null callback gives a null retry action.
        View.OnClickListener retryAction = retryCallback == null ? null : v -> retryCallback.retry();
        SnackbarHelper.showErrorSnackbar((Activity) getViewContext(), R.string.alert_no_connection, retryAction);
    }

    protected void showConnectionError(View rootContainer, RetryCallback retryCallback) {
        View.OnClickListener retryAction = retryCallback == null ? null : v -> retryCallback.retry();
        // Attaches the snackbar to the given container instead of the activity.
        SnackbarHelper.showSnackbar(rootContainer, getViewContext().getString(R.string.alert_no_connection), retryAction);
    }

    public void showGeneralError() {
        AlertDialogHelper.showGeneralErrorDialog(getViewContext());
    }

    public void showRequestFailedError() {
        Toaster.show(R.string.request_failed);
    }

    //endregion

    //region Progressing

    public void showProgress() {
        showProgress(R.string.progress_general);
    }

    public void showProgress(int messageResourceId, Object... params) {
        // At most one dialog exists, so a second call while one is shown is ignored, including its
        // new message.
        if (progress == null) {
            progress = new ProgressDialog(getViewContext());
            progress.setMessage(getViewContext().getString(messageResourceId, params));
            // The dialog cannot be cancelled, so only hideProgress removes it.
            progress.setCancelable(false);
            progress.show();
        }
    }

    public void hideProgress() {
        if (progress != null) {
            progress.dismiss();
            // Cleared so that the next showProgress builds a fresh dialog.
            progress = null;
        }
    }

    //endregion

    //region Utils & helpers
    
    protected final String getString(@StringRes int resId) {
        return getViewContext().getString(resId);
    }

    protected final String getString(@StringRes int resId, Object... formatArgs) {
        return getViewContext().getString(resId, formatArgs);
    }

    //endregion
}
