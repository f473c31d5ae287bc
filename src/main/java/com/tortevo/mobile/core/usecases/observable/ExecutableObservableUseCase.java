package com.tortevo.mobile.core.usecases.observable;

/**
 * A use case that runs with parameters and delivers results only to observers.
 */
public interface ExecutableObservableUseCase<P, D> extends ObservableUseCase<D> {

    /**
     * Execution method which not provide any response
     *
     * @param params Parameters for execution or null
     * @param executePolicy Execution policy
     */
    void execute(P params, int executePolicy);

}
