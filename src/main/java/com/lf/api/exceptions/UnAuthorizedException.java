package com.lf.api.exceptions;

/**
 * Thrown when the service refuses the request's credentials; the message holds its answer.
 */
public class UnAuthorizedException extends Exception {

    /**
     * The message goes to Exception unchanged, so null gives a null message.
     */
    public UnAuthorizedException(String message) {
        super(message);
    }
}
