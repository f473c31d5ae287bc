package com.tortevo.mobile.core.stats;

/**
 * Kinds of usage events kept for the stats report; key is the stored event name.
 */
public enum TortevoStatsEvent {
    /**
     * The key is the stored name; the constant name is not stored.
     */
    IMPRESSION_DEAL("impression_deal");

    public final String key;

    TortevoStatsEvent(String key) {
        this.key = key;
    }
}
