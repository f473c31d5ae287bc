package com.tortevo.mobile.core.usecases.observable;

/**
 * Drops the cached result kept under a task key.
 */
public interface CacheCleaner {

    /**
     * The key names the task whose cached result is dropped.
     */
    void clean(String key);
}
