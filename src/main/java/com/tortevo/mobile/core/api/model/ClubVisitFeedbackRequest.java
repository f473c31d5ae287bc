/*
 * Defines the club-visit feedback request as three read-only properties that Jackson serializes
 * under the names in the PROPERTY_ constants, plus a fluent builder; builder() returns the
 * concrete Builder, whose build() requires all three values.
 */
package com.tortevo.mobile.core.api.model;

import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonGetter;

import java.util.List;

public abstract class ClubVisitFeedbackRequest {

    private static final String PROPERTY_TEXT = "text";
    private static final String PROPERTY_REASONS = "reasons";
    private static final String PROPERTY_RATING = "rating";

    @JsonGetter(PROPERTY_TEXT)
    public abstract @NonNull String text();

    @JsonGetter(PROPERTY_REASONS)
    public abstract @NonNull List<String> reasons();

    @JsonGetter(PROPERTY_RATING)
    public abstract int rating();

    public abstract static class Builder {
        public abstract @NonNull Builder text(@NonNull String text);
        public abstract @NonNull Builder reasons(@NonNull List<String> reasons);
        public abstract @NonNull Builder rating(int rating);

        public abstract @NonNull ClubVisitFeedbackRequest build();
    }

    /**
     * Returns a new empty builder on each call, so two builders never share state.
     */
    public static @NonNull Builder builder() {
        return new AutoValue_ClubVisitFeedbackRequest.Builder();
    }
}
