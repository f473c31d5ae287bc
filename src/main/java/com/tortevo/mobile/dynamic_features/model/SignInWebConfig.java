/*
 * Immutable pair of web URLs for signing in and signing up, deserialized by Jackson through the
 * AutoValue_SignInWebConfig builder from the "signInUrl" and "signUpUrl" keys.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(builder = AutoValue_SignInWebConfig.Builder.class)
public abstract class SignInWebConfig {

    private static final String FIELD_SIGN_IN_URL = "signInUrl";
    private static final String FIELD_SIGN_UP_URL = "signUpUrl";

    @Nullable
    @JsonProperty(value = FIELD_SIGN_IN_URL)
    public abstract String signInUrl();

    @Nullable
    @JsonProperty(value = FIELD_SIGN_UP_URL)
    public abstract String signUpUrl();

    @NonNull
    public static Builder builder() {
        return new AutoValue_SignInWebConfig.Builder();
    }

    public abstract static class Builder {

        @JsonProperty(value = FIELD_SIGN_IN_URL)
        public abstract Builder signInUrl(String signInUrl);

        @JsonProperty(value = FIELD_SIGN_UP_URL)
        public abstract Builder signUpUrl(String signUpUrl);

        public abstract SignInWebConfig build();
    }
}
