/*
 * Judges whether cached data for one task key is still fresh and cleans it once a fixed lifetime
 * has passed.
 */
package com.tortevo.mobile.core.usecases.observable;

public class TemporaryCacheStrategy implements CacheStrategy {

    private final long cacheLiveTime;
    private final String taskKey;
    private long lastCheckTime;

    public TemporaryCacheStrategy(String taskKey, long cacheLiveTime) {
        this.cacheLiveTime = cacheLiveTime;
        this.taskKey = taskKey;
    }

    /**
     * Zero means no check has happened yet, so the window starts at the first call. With a 60000
     * ms lifetime and a first check at T, calls before T+60000 return true; the first call at or
     * after it cleans the key, returns false and starts a new window from then.
     */
    @Override
    public boolean check(CacheCleaner cacheCleaner) {
        if (lastCheckTime == 0) {
            lastCheckTime = System.currentTimeMillis();
        }

        if (System.currentTimeMillis() - lastCheckTime >= cacheLiveTime) {
            lastCheckTime = System.currentTimeMillis();
            cacheCleaner.clean(taskKey);
            return false;
        }
        return true;
    }
}
