/*
 * Maps the server's user-name type strings to enum constants, each tied to a hint string resource.
 * Jackson reads values through fromValue and writes them through getServerValue.
 */
package com.tortevo.mobile.core.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.tortevo.mobile.R;

/**
 * Determines which type of user name should be used.
 */
public enum UserNameType {

    EMAIL("email", R.string.hint_user_email),
    USERNAME("userName", R.string.hint_user_username);

    @NonNull
    private final String serverValue;

    @StringRes
    private final int hintResId;

    UserNameType(@NonNull String value, @StringRes int hintResId) {
        this.serverValue = value;
        this.hintResId = hintResId;
    }

    /**
     * Matches the exact, case-sensitive server string. Null or an unknown value such as "phone"
     * falls back to EMAIL, so the result is never null.
     */
    @JsonCreator
    @NonNull
    public static UserNameType fromValue(@Nullable String typeValue) {
        for (UserNameType userNameType : values())
        {
            if (userNameType.serverValue.equals(typeValue)) {
                return userNameType;
            }
        }
        return EMAIL;
    }

    @StringRes
    public int getHintResId() {
        return hintResId;
    }

    @JsonValue
    @NonNull
    public String getServerValue() {
        return serverValue;
    }

}
