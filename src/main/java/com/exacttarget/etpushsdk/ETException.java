package com.exacttarget.etpushsdk;

/**
 * Raised when the push SDK is used before it is configured or with a bad configuration.
 */
public class ETException extends Exception {

    /**
     * ETNotifications logs this message when the SDK is unconfigured.
     */
    public ETException(String message) {
        super(message);
    }
}
