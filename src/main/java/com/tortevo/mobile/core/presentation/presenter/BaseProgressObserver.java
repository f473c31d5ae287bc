/*
 * Deprecated observer that shows progress on the presenter's view when work starts, hides it on
 * finish, and ignores data.
 */
package com.tortevo.mobile.core.presentation.presenter;

import com.tortevo.mobile.core.presentation.view.IComponentView;

@Deprecated
public class BaseProgressObserver<D> extends BaseErrorObserver<D> {

    public BaseProgressObserver(BasePresenter<? extends IComponentView> presenter, RetryCallback retryCallback) {
        super(presenter, retryCallback);
    }

    @Override
    public void onStarted() {
        presenter.getView().showProgress();
    }

    @Override
    public void onData(D data) {
        // empty by default
    }

    @Override
    public void onFinished() {
        // This replaces the base onFinished instead of extending it.
        presenter.getView().hideProgress();
    }
}
