/*
 * Immutable set of display strings for the rate-club-visit flow: a main title, plus feedback
 * prompts, hints, thank-you titles and subtitles for positive and negative answers. Jackson builds
 * it through the AutoValue_RateClubVisitTitles builder, keyed by the FIELD_ constants. The
 * builder's constructor presets every string to empty, so each @NonNull getter returns a string
 * even when its key is missing from the JSON.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * Model class that describes titles of rate club visit
 */
@JsonDeserialize(builder = AutoValue_RateClubVisitTitles.Builder.class)
public abstract class RateClubVisitTitles {

    /**
     * Each constant is the JSON key of the getter and setter that share its meaning, so the
     * annotations and these values stay tied together.
     */
    public static final String FIELD_MAIN = "main";
    public static final String FIELD_FEEDBACK_POSITIVE = "feedbackPositive";
    public static final String FIELD_FEEDBACK_NEGATIVE = "feedbackNegative";
    public static final String FIELD_FEEDBACK_POSITIVE_HINT = "feedbackPositiveHint";
    public static final String FIELD_FEEDBACK_NEGATIVE_HINT = "feedbackNegativeHint";
    public static final String FIELD_THANK_YOU_POSITIVE = "thankYouPositive";
    public static final String FIELD_THANK_YOU_NEGATIVE = "thankYouNegative";
    /**
     * The key text puts "Subtitle" before the polarity ("thankYouSubtitlePositive"), unlike the
     * constant name, and the JSON must use the key text.
     */
    public static final String FIELD_THANK_YOU_POSITIVE_SUBTITLE = "thankYouSubtitlePositive";
    public static final String FIELD_THANK_YOU_NEGATIVE_SUBTITLE = "thankYouSubtitleNegative";

    @NonNull
    public static Builder builder() {
        return new AutoValue_RateClubVisitTitles.Builder();
    }

    /**
     * Non-null is kept only because the builder constructor presets "", not by the JSON; a payload
     * that omits "main" still yields "".
     */
    @NonNull
    @JsonProperty(value = FIELD_MAIN)
    public abstract String main();

    @NonNull
    @JsonProperty(value = FIELD_FEEDBACK_POSITIVE)
    public abstract String feedbackPositive();

    @NonNull
    @JsonProperty(value = FIELD_FEEDBACK_NEGATIVE)
    public abstract String feedbackNegative();

    @NonNull
    @JsonProperty(value = FIELD_FEEDBACK_POSITIVE_HINT)
    public abstract String feedbackPositiveHint();

    @NonNull
    @JsonProperty(value = FIELD_FEEDBACK_NEGATIVE_HINT)
    public abstract String feedbackNegativeHint();

    @NonNull
    @JsonProperty(value = FIELD_THANK_YOU_POSITIVE)
    public abstract String thankYouPositive();

    @NonNull
    @JsonProperty(value = FIELD_THANK_YOU_NEGATIVE)
    public abstract String thankYouNegative();

    @NonNull
    @JsonProperty(value = FIELD_THANK_YOU_POSITIVE_SUBTITLE)
    public abstract String thankYouSubtitlePositive();

    @NonNull
    @JsonProperty(value = FIELD_THANK_YOU_NEGATIVE_SUBTITLE)
    public abstract String thankYouSubtitleNegative();

    public abstract static class Builder {

        public Builder() {
            main("");
            feedbackPositive("");
            feedbackNegative("");
            feedbackPositiveHint("");
            feedbackNegativeHint("");
            thankYouPositive("");
            thankYouNegative("");
            thankYouSubtitlePositive("");
            thankYouSubtitleNegative("");
        }

        /**
         * Callers must pass a non-null value, as the annotation states; the constructor defaults
         * rely on the same rule.
         */
        @NonNull
        @JsonProperty(value = FIELD_MAIN)
        public abstract Builder main(@NonNull String value);

        @NonNull
        @JsonProperty(value = FIELD_FEEDBACK_POSITIVE)
        public abstract Builder feedbackPositive(@NonNull String value);

        @NonNull
        @JsonProperty(value = FIELD_FEEDBACK_NEGATIVE)
        public abstract Builder feedbackNegative(@NonNull String value);

        @NonNull
        @JsonProperty(value = FIELD_FEEDBACK_POSITIVE_HINT)
        public abstract Builder feedbackPositiveHint(@NonNull String value);

        @NonNull
        @JsonProperty(value = FIELD_FEEDBACK_NEGATIVE_HINT)
        public abstract Builder feedbackNegativeHint(@NonNull String value);

        @NonNull
        @JsonProperty(value = FIELD_THANK_YOU_POSITIVE)
        public abstract Builder thankYouPositive(@NonNull String value);

        @NonNull
        @JsonProperty(value = FIELD_THANK_YOU_NEGATIVE)
        public abstract Builder thankYouNegative(@NonNull String value);

        @NonNull
        @JsonProperty(value = FIELD_THANK_YOU_POSITIVE_SUBTITLE)
        public abstract Builder thankYouSubtitlePositive(@NonNull String value);

        @NonNull
        @JsonProperty(value = FIELD_THANK_YOU_NEGATIVE_SUBTITLE)
        public abstract Builder thankYouSubtitleNegative(@NonNull String value);

        /**
         * Produces the immutable titles from whatever the constructor preset and the JSON
         * supplied.
         */
        @NonNull
        public abstract RateClubVisitTitles build();
    }
}
