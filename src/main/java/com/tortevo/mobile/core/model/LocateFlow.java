/*
 * LocateFlow names two lookup flows, by barcode and by phone number, each with the string the
 * server uses for it; Jackson reads values through fromValue.
 */
package com.tortevo.mobile.core.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;

public enum LocateFlow {
    BY_BARCODE("barcode"), BY_PHONE_NUMBER("phoneNumber");

    @NonNull
    private final String serverValue;

    LocateFlow(@NonNull String serverValue) {
        this.serverValue = serverValue;
    }

    @NonNull
    public String getServerValue() {
        return serverValue;
    }

    /**
     * Case-sensitive match on the server string; null or unknown input returns null, and equals on
     * null is simply false, so there is no exception.
     */
    @JsonCreator
    @Nullable
    public static LocateFlow fromValue(@Nullable String value) {
        for (LocateFlow locateFlow : values()) {
            if (locateFlow.serverValue.equals(value)) {
                return locateFlow;
            }
        }
        return null;
    }
}
