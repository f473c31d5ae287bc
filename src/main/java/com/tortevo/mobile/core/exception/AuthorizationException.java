package com.tortevo.mobile.core.exception;

import java.io.IOException;

/**
 * Thrown from the network layer when a request was refused and logging in again failed.
 */
public class AuthorizationException extends IOException {

    public AuthorizationException() {
        // An IOException, so network callers handle it with other I/O failures.
        super("Not authorized");
    }
}
