package com.tortevo.mobile.core.interfaces;

/**
 * Implemented by fragments that react to the back button of their host screen.
 */
public interface BackCallbacks {

    /**
     * @return true if the back press was handled here
     */
    boolean backButtonWasPressed();
}
