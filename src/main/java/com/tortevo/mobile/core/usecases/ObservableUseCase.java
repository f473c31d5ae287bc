package com.tortevo.mobile.core.usecases;

/**
 * A use case whose results go to one observer.
 */
@Deprecated
public interface ObservableUseCase<D> {

    /**
     * Sets the one observer that execute reports to.
     */
    void subscribe(UseCaseObserver<D> observer);

    /**
     * Runs the use case; data or errors go to the subscribed observer.
     */
    void execute();
}
