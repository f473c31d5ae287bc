package com.tortevo.mobile.core.model.features;

/**
 * Availability of a feature: type 0 is open, 1 is locked.
 */
public interface State {

    /**
     * Compared as a plain int: 0 means open, 1 locked.
     */
    int type();
}
