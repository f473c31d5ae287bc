package com.tortevo.mobile.core.model;

import java.util.HashMap;
import java.util.Map;

/**
 * The data of a user to register, as request parameters by name.
 */
public class User {

    private final Map<String, String> parameters;

    public User(Map<String, String> parameters) {
        // Copied, so later changes to the caller's map do not reach this user.
        this.parameters = new HashMap<>(parameters);
    }

    public static User fromMap(Map<String, String> map) {
        return new User(map);
    }

    /**
     * The parameters themselves, not a copy, so entries put here are sent too.
     */
    public Map<String, String> parameters() {
        return parameters;
    }
}
