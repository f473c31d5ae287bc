package com.lf.api.exceptions;

/**
 * Thrown when a web service answer cannot be read as the expected JSON.
 */
public class CannotParseResponse extends Exception {

    /**
     * Carries no message or cause; the type alone names the failure.
     */
    public CannotParseResponse() {
    }
}
