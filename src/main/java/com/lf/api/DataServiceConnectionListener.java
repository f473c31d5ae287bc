package com.lf.api;

/**
 * Told whether {@link LfconnectDataService#initialize} could bind the workout service.
 */
public interface DataServiceConnectionListener {

    /**
     * Called when the workout service was bound.
     */
    void onSuccess();

    /**
     * @param errorCode 0 when the licence is invalid, 1 when the service cannot be bound
     */
    void onError(int errorCode, String message);
}
