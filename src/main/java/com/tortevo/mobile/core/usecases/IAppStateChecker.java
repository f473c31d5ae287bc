package com.tortevo.mobile.core.usecases;

/**
 * Tells whether the app is in the background.
 */
public interface IAppStateChecker {

    /**
     * True while the app is in the background.
     */
    boolean isBackground();
}
