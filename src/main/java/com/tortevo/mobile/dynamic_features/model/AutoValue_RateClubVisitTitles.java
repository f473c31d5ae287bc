/*
 * Holds nine required strings: a main one plus pairs of positive and negative texts for feedback,
 * feedback hints, thank-you lines and thank-you subtitles, each mapped to a JSON property of the
 * same name. Nulls are rejected at two points. The nested Builder's build() lists every unset name
 * in an IllegalStateException, and the private constructor throws a NullPointerException at the
 * first null it meets. Because each field is non-null once construction succeeds, equals and
 * hashCode call methods on the fields directly, with no null branches. toString lists all nine
 * values.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_RateClubVisitTitles extends RateClubVisitTitles {

    /**
     * Each of these fields is non-null after construction; equals and hashCode rely on this when
     * they call methods on them without checks.
     */
    private final String main;
    private final String feedbackPositive;
    private final String feedbackNegative;
    private final String feedbackPositiveHint;
    private final String feedbackNegativeHint;
    private final String thankYouPositive;
    private final String thankYouNegative;
    private final String thankYouSubtitlePositive;
    private final String thankYouSubtitleNegative;

    /**
     * Checks each argument in parameter order and assigns it only after its own check, stopping at
     * the first null with a message such as "Null main". If it throws, the object is never
     * returned, so a half-filled instance cannot escape.
     */
    private AutoValue_RateClubVisitTitles(
            String main,
            String feedbackPositive,
            String feedbackNegative,
            String feedbackPositiveHint,
            String feedbackNegativeHint,
            String thankYouPositive,
            String thankYouNegative,
            String thankYouSubtitlePositive,
            String thankYouSubtitleNegative) {
        // Reached through build(), none of these checks can fire, since build() has already
        // rejected every null. They still hold the rule for any other call of this constructor
        // within the class.
        if (main == null) {
            throw new NullPointerException("Null main");
        }
        this.main = main;
        if (feedbackPositive == null) {
            throw new NullPointerException("Null feedbackPositive");
        }
        this.feedbackPositive = feedbackPositive;
        if (feedbackNegative == null) {
            throw new NullPointerException("Null feedbackNegative");
        }
        this.feedbackNegative = feedbackNegative;
        if (feedbackPositiveHint == null) {
            throw new NullPointerException("Null feedbackPositiveHint");
        }
        this.feedbackPositiveHint = feedbackPositiveHint;
        if (feedbackNegativeHint == null) {
            throw new NullPointerException("Null feedbackNegativeHint");
        }
        this.feedbackNegativeHint = feedbackNegativeHint;
        if (thankYouPositive == null) {
            throw new NullPointerException("Null thankYouPositive");
        }
        this.thankYouPositive = thankYouPositive;
        if (thankYouNegative == null) {
            throw new NullPointerException("Null thankYouNegative");
        }
        this.thankYouNegative = thankYouNegative;
        if (thankYouSubtitlePositive == null) {
            throw new NullPointerException("Null thankYouSubtitlePositive");
        }
        this.thankYouSubtitlePositive = thankYouSubtitlePositive;
        if (thankYouSubtitleNegative == null) {
            throw new NullPointerException("Null thankYouSubtitleNegative");
        }
        this.thankYouSubtitleNegative = thankYouSubtitleNegative;
    }

    @JsonProperty("main")
    @NonNull
    @Override
    public String main() {
        return main;
    }

    @JsonProperty("feedbackPositive")
    @NonNull
    @Override
    public String feedbackPositive() {
        return feedbackPositive;
    }

    @JsonProperty("feedbackNegative")
    @NonNull
    @Override
    public String feedbackNegative() {
        return feedbackNegative;
    }

    @JsonProperty("feedbackPositiveHint")
    @NonNull
    @Override
    public String feedbackPositiveHint() {
        return feedbackPositiveHint;
    }

    @JsonProperty("feedbackNegativeHint")
    @NonNull
    @Override
    public String feedbackNegativeHint() {
        return feedbackNegativeHint;
    }

    @JsonProperty("thankYouPositive")
    @NonNull
    @Override
    public String thankYouPositive() {
        return thankYouPositive;
    }

    @JsonProperty("thankYouNegative")
    @NonNull
    @Override
    public String thankYouNegative() {
        return thankYouNegative;
    }

    @JsonProperty("thankYouSubtitlePositive")
    @NonNull
    @Override
    public String thankYouSubtitlePositive() {
        return thankYouSubtitlePositive;
    }

    @JsonProperty("thankYouSubtitleNegative")
    @NonNull
    @Override
    public String thankYouSubtitleNegative() {
        return thankYouSubtitleNegative;
    }

    /**
     * Concatenates all nine strings as they are, so the output grows with the length of the texts.
     */
    @Override
    public String toString() {
        return "RateClubVisitTitles{"
                + "main=" + main + ", "
                + "feedbackPositive=" + feedbackPositive + ", "
                + "feedbackNegative=" + feedbackNegative + ", "
                + "feedbackPositiveHint=" + feedbackPositiveHint + ", "
                + "feedbackNegativeHint=" + feedbackNegativeHint + ", "
                + "thankYouPositive=" + thankYouPositive + ", "
                + "thankYouNegative=" + thankYouNegative + ", "
                + "thankYouSubtitlePositive=" + thankYouSubtitlePositive + ", "
                + "thankYouSubtitleNegative=" + thankYouSubtitleNegative
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any RateClubVisitTitles, not only this class, and reads the other side through
        // its accessors.
        if (o instanceof RateClubVisitTitles) {
            RateClubVisitTitles that = (RateClubVisitTitles) o;
            // This side's fields are non-null, so each equals call is made directly. If another
            // subclass returned null from an accessor, equals would give false here rather than
            // throw.
            return this.main.equals(that.main())
                 && this.feedbackPositive.equals(that.feedbackPositive())
                 && this.feedbackNegative.equals(that.feedbackNegative())
                 && this.feedbackPositiveHint.equals(that.feedbackPositiveHint())
                 && this.feedbackNegativeHint.equals(that.feedbackNegativeHint())
                 && this.thankYouPositive.equals(that.thankYouPositive())
                 && this.thankYouNegative.equals(that.thankYouNegative())
                 && this.thankYouSubtitlePositive.equals(that.thankYouSubtitlePositive())
                 && this.thankYouSubtitleNegative.equals(that.thankYouSubtitleNegative());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Runs nine rounds of multiplying by 1000003 and then XORing in the next string's hash, in
        // field order. With h = 1, the first round gives 1000003 ^ main.hashCode(), and overflow
        // wraps silently in later rounds.
        int h = 1;
        h *= 1000003;
        h ^= this.main.hashCode();
        h *= 1000003;
        h ^= this.feedbackPositive.hashCode();
        h *= 1000003;
        h ^= this.feedbackNegative.hashCode();
        h *= 1000003;
        h ^= this.feedbackPositiveHint.hashCode();
        h *= 1000003;
        h ^= this.feedbackNegativeHint.hashCode();
        h *= 1000003;
        h ^= this.thankYouPositive.hashCode();
        h *= 1000003;
        h ^= this.thankYouNegative.hashCode();
        h *= 1000003;
        h ^= this.thankYouSubtitlePositive.hashCode();
        h *= 1000003;
        h ^= this.thankYouSubtitleNegative.hashCode();
        return h;
    }

    /**
     * Builder fields start as null. The setters below accept null without checks, so a null passed
     * in stays stored until build() reports it.
     */
    static final class Builder extends RateClubVisitTitles.Builder {
        private String main;
        private String feedbackPositive;
        private String feedbackNegative;
        private String feedbackPositiveHint;
        private String feedbackNegativeHint;
        private String thankYouPositive;
        private String thankYouNegative;
        private String thankYouSubtitlePositive;
        private String thankYouSubtitleNegative;
        Builder() {
        }
        /**
         * Copies the nine strings from an existing instance; since those are non-null, a builder
         * made this way passes build() unless a setter later stores null.
         */
        Builder(RateClubVisitTitles source) {
            this.main = source.main();
            this.feedbackPositive = source.feedbackPositive();
            this.feedbackNegative = source.feedbackNegative();
            this.feedbackPositiveHint = source.feedbackPositiveHint();
            this.feedbackNegativeHint = source.feedbackNegativeHint();
            this.thankYouPositive = source.thankYouPositive();
            this.thankYouNegative = source.thankYouNegative();
            this.thankYouSubtitlePositive = source.thankYouSubtitlePositive();
            this.thankYouSubtitleNegative = source.thankYouSubtitleNegative();
        }
        /**
         * Each setter overwrites its single field and returns the same builder for chaining, so a
         * later call on a property replaces an earlier one.
         */
        @Override
        public RateClubVisitTitles.Builder main(String main) {
            this.main = main;
            return this;
        }
        @Override
        public RateClubVisitTitles.Builder feedbackPositive(String feedbackPositive) {
            this.feedbackPositive = feedbackPositive;
            return this;
        }
        @Override
        public RateClubVisitTitles.Builder feedbackNegative(String feedbackNegative) {
            this.feedbackNegative = feedbackNegative;
            return this;
        }
        @Override
        public RateClubVisitTitles.Builder feedbackPositiveHint(String feedbackPositiveHint) {
            this.feedbackPositiveHint = feedbackPositiveHint;
            return this;
        }
        @Override
        public RateClubVisitTitles.Builder feedbackNegativeHint(String feedbackNegativeHint) {
            this.feedbackNegativeHint = feedbackNegativeHint;
            return this;
        }
        @Override
        public RateClubVisitTitles.Builder thankYouPositive(String thankYouPositive) {
            this.thankYouPositive = thankYouPositive;
            return this;
        }
        @Override
        public RateClubVisitTitles.Builder thankYouNegative(String thankYouNegative) {
            this.thankYouNegative = thankYouNegative;
            return this;
        }
        @Override
        public RateClubVisitTitles.Builder thankYouSubtitlePositive(String thankYouSubtitlePositive) {
            this.thankYouSubtitlePositive = thankYouSubtitlePositive;
            return this;
        }
        @Override
        public RateClubVisitTitles.Builder thankYouSubtitleNegative(String thankYouSubtitleNegative) {
            this.thankYouSubtitleNegative = thankYouSubtitleNegative;
            return this;
        }
        @Override
        public RateClubVisitTitles build() {
            // Collects the names of all unset strings before throwing, in the order of these
            // checks rather than the order of setter calls. If only main and thankYouNegative are
            // unset, the message is "Missing required properties: main thankYouNegative".
            String missing = "";
            if (this.main == null) {
                missing += " main";
            }
            if (this.feedbackPositive == null) {
                missing += " feedbackPositive";
            }
            if (this.feedbackNegative == null) {
                missing += " feedbackNegative";
            }
            if (this.feedbackPositiveHint == null) {
                missing += " feedbackPositiveHint";
            }
            if (this.feedbackNegativeHint == null) {
                missing += " feedbackNegativeHint";
            }
            if (this.thankYouPositive == null) {
                missing += " thankYouPositive";
            }
            if (this.thankYouNegative == null) {
                missing += " thankYouNegative";
            }
            if (this.thankYouSubtitlePositive == null) {
                missing += " thankYouSubtitlePositive";
            }
            if (this.thankYouSubtitleNegative == null) {
                missing += " thankYouSubtitleNegative";
            }
            // An empty result means all nine strings were set, and only then does construction go
            // ahead.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Every argument is non-null by this point, so the constructor's own null checks pass.
            return new AutoValue_RateClubVisitTitles(
                this.main,
                this.feedbackPositive,
                this.feedbackNegative,
                this.feedbackPositiveHint,
                this.feedbackNegativeHint,
                this.thankYouPositive,
                this.thankYouNegative,
                this.thankYouSubtitlePositive,
                this.thankYouSubtitleNegative);
        }
    }

}
