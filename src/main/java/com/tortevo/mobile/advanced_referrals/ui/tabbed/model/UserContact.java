/*
 * Declares a contact entry as a type plus a value, both required strings read and written under
 * the JSON keys type and value.
 */
package com.tortevo.mobile.advanced_referrals.ui.tabbed.model;

import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class UserContact {

    private static final String KEY_TYPE = "type";
    private static final String KEY_VALUE = "value";

    @JsonProperty(KEY_TYPE)
    @NonNull
    public abstract String type();

    @JsonProperty(KEY_VALUE)
    @NonNull
    public abstract String value();

    /**
     * Rejects a null type or value with NullPointerException.
     */
    public static UserContact create(String type, String value) {
        return new AutoValue_UserContact(type, value);
    }

}
