/*
 * Observer that ties a progress indicator to a task's lifecycle while inheriting error reporting
 * from BaseErrorObserver2. Progress is shown on start and hidden on finish, and data is ignored
 * unless a subclass overrides onData.
 */
package com.tortevo.mobile.core.presentation.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.presentation.view.IErrorView;
import com.tortevo.mobile.core.presentation.view.Progressing;

public class BaseProgressObserver2<D> extends BaseErrorObserver2<D> {
    /**
     * Required; only the error view and retry callback may be null.
     */
    @NonNull
    private final Progressing progressView;

    public BaseProgressObserver2(@NonNull Progressing progressView,
                                 @Nullable IErrorView errorView,
                                 @Nullable RetryCallback retryCallback) {
        super(errorView, retryCallback);
        this.progressView = progressView;
    }

    @Override
    public void onStarted() {
        progressView.showProgress();
    }

    @Override
    public void onData(D data) {
        // empty by default
    }

    @Override
    public void onFinished() {
        // Base finish handling runs before the progress indicator is hidden.
        super.onFinished();
        progressView.hideProgress();
    }
}
