package com.exacttarget.etpushsdk;

/**
 * Thrown by the SDK's precondition checks when a check at ERROR level fails.
 */
public class PreconditionException extends Exception {

    /**
     * Checked, so callers must deal with a failed ERROR-level check.
     */
    public PreconditionException(String message) {
        super(message);
    }
}
