package com.tortevo.mobile.core.model.features;

/**
 * A feature whose screen can report a check-in to the club.
 */
public interface SendCheckInFeature {

    /**
     * True when this feature's screen should report a check-in to the club.
     */
    boolean shouldSendCheckIn();
}
