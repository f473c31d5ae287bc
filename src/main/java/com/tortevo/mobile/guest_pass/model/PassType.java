package com.tortevo.mobile.guest_pass.model;

/**
 * How a club counts its guest passes: by days from the first visit or by visits.
 */
public enum PassType {
    /**
     * Not the same type as GuestPassConfig.PassType, although the constants match.
     */
    DAYS,
    VISITS
}
