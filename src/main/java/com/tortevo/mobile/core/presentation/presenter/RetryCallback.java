package com.tortevo.mobile.core.presentation.presenter;

/**
 * Repeats the action that failed, e.g. from the retry button of a connection error.
 */
public interface RetryCallback {
    /**
     * Repeats the failed action in full. It takes nothing and returns nothing.
     */
    void retry();
}
