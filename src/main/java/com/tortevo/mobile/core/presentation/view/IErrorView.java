package com.tortevo.mobile.core.presentation.view;

import com.tortevo.mobile.core.presentation.presenter.RetryCallback;

/**
 * Shows the three kinds of errors a request can end with.
 */
public interface IErrorView {
    /**
     * A null callback shows the error without retry, as after a finished network task.
     */
    void showConnectionError(RetryCallback retryCallback);

    void showGeneralError();

    void showRequestFailedError();
}
