package com.lf.api.exceptions;

/**
 * Thrown when a packet read from the console does not begin with the protocol's start byte.
 */
public class InvalidStartByteException extends Exception {

    /**
     * Carries no message or cause; the type alone names the failure.
     */
    public InvalidStartByteException() {
    }
}
