/*
 * Subscriber base that turns a failed use case into an error message on the presenter's current
 * view, and leaves successful results to subclasses.
 */
package com.tortevo.mobile.core.presentation.presenter;

import com.tortevo.mobile.core.exception.NoInternetException;
import com.tortevo.mobile.core.presentation.view.IComponentView;
import com.tortevo.mobile.core.usecases.observable.UseCaseSubscriber;

import java.io.IOException;

@Deprecated
public abstract class BaseErrorObserver<D> extends UseCaseSubscriber<D> {
    protected BasePresenter<? extends IComponentView> presenter;
    protected RetryCallback retryCallback;

    public BaseErrorObserver(BasePresenter<? extends IComponentView> presenter, RetryCallback retryCallback) {
        this.presenter = presenter;
        this.retryCallback = retryCallback;
    }

    @Override
    public void onError(Throwable e) {
        // The first matching check wins: a no-internet error offers the retry callback, any other
        // IOException shows a request failure, and anything else shows a general error.
        if (e instanceof NoInternetException) {
            presenter.getView().showConnectionError(retryCallback);
        } else if (e instanceof IOException) {
            presenter.getView().showRequestFailedError();
        } else {
            presenter.getView().showGeneralError();
        }
    }
}
