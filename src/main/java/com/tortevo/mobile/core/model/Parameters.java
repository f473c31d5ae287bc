package com.tortevo.mobile.core.model;

import java.util.Map;

/**
 * Request parameters of a call, by name.
 */
public interface Parameters {

    /**
     * Values may be of any type, so callers convert each as their request needs.
     */
    Map<String, ?> parameters();
}
