package com.tortevo.mobile.core.usecases;

/**
 * The link between an observer and what it observes.
 */
public interface Subscription {

    /**
     * Ends the link; afterwards isActive should report false.
     */
    void unsubscribe();

    boolean isActive();
}
