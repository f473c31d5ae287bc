package com.tortevo.mobile.rewards_ext.ui.usecases;

/**
 * Reports whether the device is connected to a network right now.
 */
public interface INetworkInfo {
    /**
     * True only if a connection is present at the moment of the call.
     */
    boolean isNetworkAvailable();
}
