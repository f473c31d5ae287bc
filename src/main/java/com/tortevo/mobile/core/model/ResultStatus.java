package com.tortevo.mobile.core.model;

/**
 * Outcome of a request that may find its work already done.
 */
public enum ResultStatus {
    OK,
    /**
     * An outcome, not an error: the request's work was already done earlier.
     */
    ALREADY_DONE
}
