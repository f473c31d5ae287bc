package com.tortevo.mobile.core.usecases;

/**
 * A use case that can tell whether its cached data is being loaded.
 */
@Deprecated
public interface ILoadingDataUseCase {

    /**
     * True while the cached data is still being loaded.
     */
    boolean isCachedDataLoading();
}
