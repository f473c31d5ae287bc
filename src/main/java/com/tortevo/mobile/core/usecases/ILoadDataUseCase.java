package com.tortevo.mobile.core.usecases;


/**
 * Loading contract returning one of the start codes in UseCaseUtils.
 */
@Deprecated
public interface ILoadDataUseCase<T> extends ILoadingDataUseCase, ObservableUseCase<T> {

    /**
     * method to start loading data
     *
     * @param force use cache or not
     * @return start result code
     */
    int loadData(boolean force);
}
