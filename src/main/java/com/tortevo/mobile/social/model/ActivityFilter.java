package com.tortevo.mobile.social.model;

/**
 * Which social feed a list of activities belongs to: the user's own (personal) feed or the club
 * feed. The name is the server's filter value and is stored with each activity row.
 */
public enum ActivityFilter {
    PERSONAL("personal"),
    CLUB("club");

    private final String name;

    ActivityFilter(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * true maps to PERSONAL and false to CLUB; there is no third value.
     */
    public static ActivityFilter byPersonal(boolean personal) {
        return personal ? PERSONAL : CLUB;
    }
}
