package com.lf.api.exceptions;

/**
 * Thrown when the service answers that it is not available.
 */
public class ServerDownException extends Exception {

    /**
     * Carries no message or cause; the type alone names the failure.
     */
    public ServerDownException() {
    }
}
