package com.tortevo.mobile.core.analytics;

/**
 * Analytics services that can receive parameters meant for them alone.
 */
public enum Trackers {
    /**
     * Adding a constant lets parameters be addressed to that service alone.
     */
    GA
}
