/*
 * Subscriber base that maps a use case failure to a message on an error view, without needing a
 * presenter; success handling is left to subclasses.
 */
package com.tortevo.mobile.core.presentation.presenter;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.exception.NoInternetException;
import com.tortevo.mobile.core.presentation.view.IErrorView;
import com.tortevo.mobile.core.usecases.observable.UseCaseSubscriber;

import java.io.IOException;

public abstract class BaseErrorObserver2<D> extends UseCaseSubscriber<D> {
    @Nullable private final IErrorView errorView;
    @Nullable protected final RetryCallback retryCallback;

    public BaseErrorObserver2(@Nullable IErrorView errorView, @Nullable RetryCallback retryCallback) {
        this.errorView = errorView;
        this.retryCallback = retryCallback;
    }

    @Override
    public void onError(Throwable e) {
        // Without an error view the failure is dropped silently; a null retry callback is passed
        // to showConnectionError unchanged.
        if (null != errorView) {
            if (e instanceof NoInternetException) {
                // This branch is checked before the IOException branch, so a no-internet error
                // always reaches showConnectionError.
                errorView.showConnectionError(retryCallback);
            } else if (e instanceof IOException) {
                errorView.showRequestFailedError();
            } else {
                errorView.showGeneralError();
            }
        }
    }
}
