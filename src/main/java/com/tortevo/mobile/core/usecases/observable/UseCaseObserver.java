package com.tortevo.mobile.core.usecases.observable;

/**
 * Follows a use case run: started, its data, an error, and finished after either.
 */
public interface UseCaseObserver<D> {

    /**
     * Called before any data or error of a run.
     */
    void onStarted();

    void onData(D data);

    void onError(Throwable e);

    /**
     * Called last in a run, after data or an error.
     */
    void onFinished();
}
