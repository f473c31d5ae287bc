package com.tortevo.mobile.core.usecases;

/**
 * Receives the data of an ObservableUseCase, or its error.
 */
@Deprecated
public interface UseCaseObserver<D> {

    /**
     * Called with each new result of the use case.
     */
    void onUpdate(D data);

    /**
     * Called instead of onUpdate when the use case fails.
     */
    void onError(Throwable e);
}
