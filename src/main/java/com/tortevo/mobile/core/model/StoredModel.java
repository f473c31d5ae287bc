package com.tortevo.mobile.core.model;

/**
 * A model kept in a local table under a single key.
 */
public interface StoredModel<T> {

    /**
     * The single key; the model's row is stored under this value.
     */
    T getId();
}
