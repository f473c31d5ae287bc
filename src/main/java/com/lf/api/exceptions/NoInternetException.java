package com.lf.api.exceptions;

/**
 * Thrown when the request cannot reach the service because the device has no connection.
 */
public class NoInternetException extends Exception {

    /**
     * Carries no message or cause; the type alone names the failure.
     */
    public NoInternetException() {
    }
}
