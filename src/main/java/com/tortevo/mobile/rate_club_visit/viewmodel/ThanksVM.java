/*
 * Immutable AutoValue model for a thank-you screen: a title, a message and a flag for showing a
 * Yelp button, created through its builder.
 */
package com.tortevo.mobile.rate_club_visit.viewmodel;

import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ThanksVM {
    @NonNull
    public abstract String title();

    @NonNull
    public abstract String message();

    public abstract boolean shouldShowYelpButton();

    @NonNull
    public static Builder builder() {
        return new AutoValue_ThanksVM.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        /**
         * Every property is preset here, so an untouched builder yields an empty title and message
         * with the Yelp button hidden.
         */
        public Builder() {
            title("");
            message("");
            shouldShowYelpButton(false);
        }

        @NonNull
        public abstract Builder title(@NonNull String title);

        @NonNull
        public abstract Builder message(@NonNull String message);

        @NonNull
        public abstract Builder shouldShowYelpButton(boolean canShowYelp);

        @NonNull
        public abstract ThanksVM build();
    }
}
