/*
 * Immutable model for the submit-feedback feature: shared feature settings, an optional FAQ URL
 * and a flag for hiding the FAQ button. Jackson builds it through the
 * AutoValue_SubmitFeedbackConfig builder, whose constructor presets the flag to false.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(builder = AutoValue_SubmitFeedbackConfig.Builder.class)
public abstract class SubmitFeedbackConfig {

    private static final String FIELD_FAQ_URL = "faqUrl";
    private static final String FIELD_FAQ_BUTTON_HIDDEN = "faqButtonHidden";

    @Nullable
    @JsonUnwrapped
    @JsonProperty("commonFeaturePreference")
    public abstract FeatureConfig featureConfig();

    @Nullable
    @JsonProperty(FIELD_FAQ_URL)
    public abstract String faqUrl();

    /**
     * Primitive flag; it comes from the constructor preset when "faqButtonHidden" is missing, so
     * the button is not hidden by default.
     */
    @JsonProperty(FIELD_FAQ_BUTTON_HIDDEN)
    public abstract boolean faqButtonHidden();

    @NonNull
    public static Builder builder() {
        return new AutoValue_SubmitFeedbackConfig.Builder();
    }

    public abstract static class Builder {

        @JsonUnwrapped
        public abstract Builder featureConfig(FeatureConfig featureConfig);

        @JsonProperty(FIELD_FAQ_URL)
        public abstract Builder faqUrl(String faqUrl);

        @JsonProperty(FIELD_FAQ_BUTTON_HIDDEN)
        public abstract Builder faqButtonHidden(boolean faqButtonHidden);

        public Builder() {
            faqButtonHidden(false);
        }

        public abstract SubmitFeedbackConfig build();
    }
}
