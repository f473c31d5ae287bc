package com.tortevo.mobile.core.usecases.observable;

/**
 * Decides whether a cached task result is still fresh; a stale one is cleaned.
 */
public interface CacheStrategy {

    /**
     * @return true while the cache is fresh
     */
    boolean check(CacheCleaner cacheCleaner);
}
