package com.tortevo.mobile.guest_mode.model;

/**
 * Kind of account a user signed in with, sent to the analytics trackers on identify.
 */
public enum UserMembershipType {
    GUEST_USER("Guest"),
    REGULAR_USER("Member");

    /**
     * Trackers get this title, not name(), so renaming a constant does not change what is sent.
     */
    private final String title;

    UserMembershipType(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
