/*
 * Holds an immutable club-visit feedback payload of text, a list of reason strings and an integer
 * rating, and lets it be built step by step. The parent's static builder() returns this file's
 * Builder. Callers set all three properties and call build(), which either reports every unset one
 * at once or passes the values to the private constructor. equals, hashCode and toString read the
 * same three fields, so two requests with equal text, reasons and rating compare and hash alike.
 */
package com.tortevo.mobile.core.api.model;

import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonGetter;

import java.util.List;

final class AutoValue_ClubVisitFeedbackRequest extends ClubVisitFeedbackRequest {

    private final List<String> reasons;
    private final String text;
    private final int rating;

    /**
     * Rejects null text or reasons with NullPointerException; rating is a primitive and needs no
     * check. The reasons list is stored as passed, not copied.
     */
    private AutoValue_ClubVisitFeedbackRequest(String text, List<String> reasons, int rating) {
        if (text == null)
            throw new NullPointerException("Null text");
        this.text = text;
        if (reasons == null)
            throw new NullPointerException("Null reasons");
        this.reasons = reasons;
        this.rating = rating;
    }

    @NonNull
    @JsonGetter("text")
    @Override
    public String text() {
        return text;
    }

    @NonNull
    @JsonGetter("reasons")
    @Override
    public List<String> reasons() {
        return reasons;
    }

    @JsonGetter("rating")
    @Override
    public int rating() {
        return rating;
    }

    @Override
    public String toString() {
        return "ClubVisitFeedbackRequest{" +
              "text=" + text + ", " +
              "reasons=" + reasons + ", " +
              "rating=" + rating +
              "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ClubVisitFeedbackRequest) {
            ClubVisitFeedbackRequest that = (ClubVisitFeedbackRequest) o;
            // Compares through the other object's accessors, so any ClubVisitFeedbackRequest
            // subclass holding the same three values counts as equal.
            return (this.text.equals(that.text()))
                 && (this.reasons.equals(that.reasons()))
                 && (this.rating == that.rating());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in text, reasons and rating in that order, covering the
        // same fields that equals compares.
        int h = 1;
        h *= 1000003;
        h ^= this.text.hashCode();
        h *= 1000003;
        h ^= this.reasons.hashCode();
        h *= 1000003;
        h ^= this.rating;
        return h;
    }

    static final class Builder extends ClubVisitFeedbackRequest.Builder {
        private String text;
        private List<String> reasons;
        /**
         * Boxed so that an unset rating stays null and build() can tell it apart from a rating of
         * 0.
         */
        private Integer rating;

        Builder() {
        }

        Builder(ClubVisitFeedbackRequest source) {
            this.text = source.text();
            this.reasons = source.reasons();
            this.rating = source.rating();
        }

        @Override
        public ClubVisitFeedbackRequest.Builder text(String text) {
            this.text = text;
            return this;
        }

        @Override
        public ClubVisitFeedbackRequest.Builder reasons(List<String> reasons) {
            this.reasons = reasons;
            return this;
        }

        @Override
        public ClubVisitFeedbackRequest.Builder rating(int rating) {
            this.rating = rating;
            return this;
        }

        @Override
        public ClubVisitFeedbackRequest build() {
            // Collects every missing name before throwing: a builder with only text set fails with
            // "Missing required properties: reasons rating".
            String missing = "";
            if (this.text == null) {
                missing += " text";
            }
            if (this.reasons == null) {
                missing += " reasons";
            }
            if (this.rating == null) {
                missing += " rating";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_ClubVisitFeedbackRequest(
                  this.text,
                  this.reasons,
                  this.rating);
        }
    }

}
