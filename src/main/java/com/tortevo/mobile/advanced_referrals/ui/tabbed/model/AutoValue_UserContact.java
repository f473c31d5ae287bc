/*
 * Concrete value type for UserContact: it holds two required strings, type and value, and defines
 * equality, hashing and toString over both.
 */
package com.tortevo.mobile.advanced_referrals.ui.tabbed.model;

import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_UserContact extends UserContact {

    private final String type;
    private final String value;

    AutoValue_UserContact(String type, String value) {
        // Both fields are checked at construction, so a null type or value fails here with
        // NullPointerException instead of later in equals or hashCode.
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        if (value == null) {
            throw new NullPointerException("Null value");
        }
        this.value = value;
    }

    @Override
    @JsonProperty("type")
    @NonNull
    public String type() {
        return type;
    }

    @Override
    @JsonProperty("value")
    @NonNull
    public String value() {
        return value;
    }

    @Override
    public String toString() {
        return "UserContact{type=" + type + ", value=" + value + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UserContact) {
            UserContact that = (UserContact) o;
            return type.equals(that.type())
                    && value.equals(that.value());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: with type "a", whose hashCode is 97, h is 1000003 and then 1000003 ^ 97 =
        // 999970 before the next multiply, which wraps.
        int h = 1;
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= value.hashCode();
        return h;
    }

}
