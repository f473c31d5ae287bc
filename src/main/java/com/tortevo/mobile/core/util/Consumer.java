package com.tortevo.mobile.core.util;

/**
 * Takes a value and acts on it.
 */
public interface Consumer<T> {

    /**
     * Acts on the value; nothing is returned.
     */
    void accept(T value);
}
