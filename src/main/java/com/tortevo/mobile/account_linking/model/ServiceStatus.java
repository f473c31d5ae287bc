/*
 * Maps service status strings to enum values and back for JSON: getCode supplies the written
 * value, and fromValue reads it.
 */
package com.tortevo.mobile.account_linking.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum ServiceStatus {
    LINKED("LINKED"),
    UNLINKED("UNLINKED"),
    EXPIRED("EXPIRED");

    private final String code;

    ServiceStatus(String code) {
        this.code = code;
    }

    @JsonValue
    public String getCode() {
        return code;
    }

    @JsonCreator
    @NonNull
    public static ServiceStatus fromValue(@Nullable String letter) {
        for (ServiceStatus status : values()) {
            if (status.code.equals(letter)) {
                return status;
            }
        }

        return UNLINKED;
    }
}
