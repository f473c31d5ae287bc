/*
 * Declares the public shape of a referred friend: an optional first and last name plus required
 * lists of email and phone contacts, each accessor tied to a JSON key. Instances are made through
 * builder(). Jackson deserializes through the same builder class and matches keys to the builder's
 * annotated setters.
 */
package com.tortevo.mobile.advanced_referrals.ui.tabbed.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.List;

@JsonDeserialize(builder = AutoValue_ReferredFriendAdvanced.Builder.class)
public abstract class ReferredFriendAdvanced {

    private static final String KEY_FIRST_NAME = "firstName";
    private static final String KEY_LAST_NAME = "lastName";
    private static final String KEY_EMAILS = "emails";
    /**
     * The phone list is stored in JSON as phones although the accessor is named phoneNumbers. The
     * accessor and the builder setter both use this constant, so reading and writing use the same
     * key.
     */
    private static final String KEY_PHONE_NUMBERS = "phones";

    @JsonProperty(KEY_FIRST_NAME)
    @Nullable
    public abstract String firstName();

    @JsonProperty(KEY_LAST_NAME)
    @Nullable
    public abstract String lastName();

    @JsonProperty(KEY_EMAILS)
    @NonNull
    public abstract List<UserContact> emails();

    @JsonProperty(KEY_PHONE_NUMBERS)
    @NonNull
    public abstract List<UserContact> phoneNumbers();

    public static Builder builder() {
        return new AutoValue_ReferredFriendAdvanced.Builder();
    }

    public abstract static class Builder {

        @JsonProperty(KEY_FIRST_NAME)
        public abstract Builder firstName(@Nullable String firstName);

        @JsonProperty(KEY_LAST_NAME)
        public abstract Builder lastName(@Nullable String lastName);

        @JsonProperty(KEY_EMAILS)
        public abstract Builder emails(@NonNull List<UserContact> emails);

        @JsonProperty(KEY_PHONE_NUMBERS)
        public abstract Builder phoneNumbers(@NonNull List<UserContact> phoneNumbers);

        public abstract ReferredFriendAdvanced build();

    }

}
