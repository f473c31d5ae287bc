package com.tortevo.mobile.rate_club_visit.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

/**
 * What the thank-you screen is built from: whether the rating was positive, the member's message
 * and the Yelp links of the home club (app and browser), each of which may be missing.
 */
@AutoValue
public abstract class ThanksConfig {

    /**
     * Required: build() fails when positive was not set, unlike the three nullable strings.
     */
    public abstract boolean positive();

    @Nullable
    public abstract String message();

    @Nullable
    public abstract String yelpMobileUrl();

    @Nullable
    public abstract String yelpWebUrl();

    @NonNull
    public static Builder builder() {
        // A fresh builder has every value unset; strings left unset come out null.
        return new AutoValue_ThanksConfig.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        @NonNull
        public abstract Builder positive(boolean positive);

        /**
         * Null is allowed; empty strings are kept as given.
         */
        @NonNull
        public abstract Builder message(@Nullable String message);

        @NonNull
        public abstract Builder yelpMobileUrl(@Nullable String yelpMobileUrl);

        @NonNull
        public abstract Builder yelpWebUrl(@Nullable String yelpWebUrl);

        @NonNull
        public abstract ThanksConfig build();
    }
}
