package com.lf.api.exceptions;

/**
 * Thrown when an action needs a logged in user and none is.
 */
public class NoUserIsLoggedIn extends Exception {

    /**
     * The message goes to Exception unchanged, so null gives a null message.
     */
    public NoUserIsLoggedIn(String message) {
        super(message);
    }
}
