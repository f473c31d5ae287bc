package com.tortevo.mobile.core.usecases;

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;

public abstract class EndlessDataObserver<D> implements UseCaseObserver<D> {
    /**
     * The final empty callbacks leave only onUpdate for subclasses; errors are dropped.
     */
    @Override
    public final void onStarted() {
        //nothing to do
    }

    @Override
    public final void onFinished() {
        //nothing to do
    }

    @Override
    public final void onError(Throwable e) {
        //nothing to do
    }
}
