package com.tortevo.mobile.core.usecases.observable;

/**
 * An observable use case that loads its data when executed.
 */
public interface ILoadDataObservableUseCase<D> extends ObservableUseCase<D> {

    /**
     * Runs the load under the given policy; each value's meaning lies with the implementation.
     */
    void execute(int executePolicy);
}
