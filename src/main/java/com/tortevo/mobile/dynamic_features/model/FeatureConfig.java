/*
 * Immutable set of common feature display values, a title and two icon URLs, built by Jackson
 * through the AutoValue Builder. Several configs in this package embed it with @JsonUnwrapped, so
 * its keys sit beside theirs in one JSON object. Every property is nullable with no default, so
 * absent keys leave nulls.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = AutoValue_FeatureConfig.Builder.class)
public abstract class FeatureConfig {
    /**
     * The JSON key is "iconUrl" although the accessor is icon().
     */
    private static final String FIELD_ICON = "iconUrl";
    private static final String FIELD_APP_TOUR_ICON = "appTourIconUrl";
    private static final String FIELD_TITLE = "title";

    @JsonProperty(FIELD_TITLE)
    @Nullable
    public abstract String title();

    @JsonProperty(FIELD_ICON)
    @Nullable
    public abstract String icon();

    @JsonProperty(FIELD_APP_TOUR_ICON)
    @Nullable
    public abstract String appTourIconUrl();

    public static Builder builder() {
        return new AutoValue_FeatureConfig.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        @JsonProperty(FIELD_TITLE)
        public abstract Builder title(String title);

        @JsonProperty(FIELD_ICON)
        public abstract Builder icon(String iconUrl);

        @JsonProperty(FIELD_APP_TOUR_ICON)
        public abstract Builder appTourIconUrl(String url);

        public abstract FeatureConfig build();
    }
}
