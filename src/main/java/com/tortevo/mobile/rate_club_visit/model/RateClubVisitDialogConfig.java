package com.tortevo.mobile.rate_club_visit.model;

import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * What is remembered about the rate club visit prompt between runs, kept in the preferences as
 * JSON: when it was last shown. Jackson creates this type through the generated builder.
 */
@JsonDeserialize(builder = AutoValue_RateClubVisitDialogConfig.Builder.class)
public abstract class RateClubVisitDialogConfig {

    /**
     * One name for both the getter and the builder setter, so stored JSON reads back.
     */
    private static final String FIELD_LAST_SHOWN_TIME = "lastShownTime";

    public static abstract class Builder {

        @NonNull
        @JsonProperty(FIELD_LAST_SHOWN_TIME)
        public abstract Builder lastShownTime(long lastShownTime);

        @NonNull
        public abstract RateClubVisitDialogConfig build();

        {
            // Every builder starts at 0, so JSON without lastShownTime deserializes to 0 instead
            // of failing build().
            lastShownTime(0L);
        }
    }

    @NonNull
    public static Builder builder() {
        return new AutoValue_RateClubVisitDialogConfig.Builder();
    }

    /**
     * Time in milliseconds when the prompt was last shown; 0 when never.
     */
    @JsonProperty(FIELD_LAST_SHOWN_TIME)
    public abstract long lastShownTime();
}
