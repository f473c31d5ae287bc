package com.tortevo.mobile.core.exception;

/**
 * A 403 response without a readable cause: the session is no longer accepted and the user has to
 * log in again.
 */
public class AccessDeniedException extends TortevoException {

    public AccessDeniedException() {
        // Status 403 with no message, since no readable cause came with it.
        super(403, null, true);
    }
}
