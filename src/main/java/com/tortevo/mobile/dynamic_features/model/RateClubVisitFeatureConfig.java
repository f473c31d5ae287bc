/*
 * Immutable model for the rate-club-visit feature, deserialized by Jackson through the
 * AutoValue_RateClubVisitFeatureConfig builder. Jackson creates the builder with its no-arg
 * constructor, which presets defaults, then calls only the setters whose keys appear in the JSON,
 * and finally build(). Missing keys therefore keep the constructor defaults instead of failing.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Collections;
import java.util.List;

@JsonDeserialize(builder = AutoValue_RateClubVisitFeatureConfig.Builder.class)
public abstract class RateClubVisitFeatureConfig {

    private static final String FIELD_REASONS = "reasons";
    private static final String FIELD_TITLES = "titles";
    private static final String FIELD_DISPLAY_PERIOD_WITHOUT_BARCODE = "display_period_no_barcode";
    private static final String FIELD_DISPLAY_PERIOD_WITH_BARCODE = "display_period_with_barcode";

    @NonNull
    public static Builder builder() {
        return new AutoValue_RateClubVisitFeatureConfig.Builder();
    }

    @Nullable
    @JsonUnwrapped
    @JsonProperty(value = "commonFeaturePreference")
    public abstract FeatureConfig featureConfig();

    @Nullable
    @JsonProperty(value = FIELD_REASONS)
    public abstract List<String> reasons();

    @Nullable
    @JsonProperty(value = FIELD_TITLES)
    public abstract RateClubVisitTitles titles();

    /**
     * The primitive long cannot be null, so when the key is absent in the JSON the builder's
     * preset of 0 is used.
     */
    @JsonProperty(value = FIELD_DISPLAY_PERIOD_WITH_BARCODE)
    public abstract long displayPeriodWithBarcode();

    @JsonProperty(value = FIELD_DISPLAY_PERIOD_WITHOUT_BARCODE)
    public abstract long displayPeriodWithoutBarcode();

    public abstract static class Builder {

        @JsonUnwrapped
        public abstract Builder featureConfig(FeatureConfig config);

        /**
         * Each property is preset before Jackson applies the JSON. A payload with only "reasons":
         * ["a"] yields reasons ["a"], null titles and both display periods 0. The setters, not
         * field writes, must be used here because the builder's state lives behind the abstract
         * methods.
         */
        public Builder() {
            // Reasons default to an empty list, so callers iterating reasons() get no items rather
            // than a null when the key is missing.
            reasons(Collections.emptyList());
            // Titles stay null when absent, matching the @Nullable getter.
            titles(null);
            displayPeriodWithBarcode(0L);
            displayPeriodWithoutBarcode(0L);
        }

        @NonNull
        @JsonProperty(value = FIELD_REASONS)
        public abstract Builder reasons(@Nullable List<String> reasons);

        @NonNull
        @JsonProperty(value = FIELD_TITLES)
        public abstract Builder titles(@Nullable RateClubVisitTitles titles);

        @NonNull
        @JsonProperty(value = FIELD_DISPLAY_PERIOD_WITH_BARCODE)
        public abstract Builder displayPeriodWithBarcode(long period);

        @NonNull
        @JsonProperty(value = FIELD_DISPLAY_PERIOD_WITHOUT_BARCODE)
        public abstract Builder displayPeriodWithoutBarcode(long period);

        @NonNull
        public abstract RateClubVisitFeatureConfig build();
    }
}
