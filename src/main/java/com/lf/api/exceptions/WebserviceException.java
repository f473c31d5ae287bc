package com.lf.api.exceptions;

/**
 * Thrown when the service answers a request with an error; the message holds its answer when there is one.
 */
public class WebserviceException extends Exception {

    /**
     * Used when the service's answer has no text to pass on.
     */
    public WebserviceException() {
    }

    public WebserviceException(String message) {
        super(message);
    }
}
