/*
 * Holds a brand's settings as read from JSON by Jackson or built through Builder, and derives
 * feature lists from the flag map. getBrandFeatureAvailable turns flags into server codes and
 * allows at most one sign-in or migration code. getTrainingFeaturesAvailable turns the two
 * training flags into ContentValues rows with a "name" key, which is the form TrainingStorageDAO
 * saves and TrainingRequestType.fromCursor reads back.
 */
package com.tortevo.mobile.training.model;

import android.content.ContentValues;
import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.metrics.MetricSet;
import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.dynamic_features.model.BrandFeatureConfigs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class BrandDescription {

    /**
     * Maps a feature's server code to whether the brand enables it. A missing key counts the same
     * as false in the lookups below.
     */
    @JsonProperty("features")
    private
    @NonNull
    Map<String, Boolean> features;

    @JsonProperty("loginFailureSupportEmail")
    private String loginFailureSupportEmail;

    @JsonProperty("feedbackEmail")
    private String feedbackEmail;

    @JsonProperty("supportEmail")
    private String supportEmail;

    @JsonProperty("description")
    private String description;

    @JsonProperty("chainAlias")
    private String chainAlias;

    @JsonProperty("defaultMeasurementUnit")
    private MetricSet defaultMeasurementUnit;

    @JsonProperty("mms")
    private String mms;

    @JsonProperty("locale")
    private String locale;

    @JsonProperty("featurePreferences")
    private BrandFeatureConfigs featurePreferences;

    @Deprecated
    public BrandDescription() {
        // ignore. it's for Jackson
    }

    private BrandDescription(Builder builder) {
        loginFailureSupportEmail = builder.loginFailureSupportEmail;
        feedbackEmail = builder.feedbackEmail;
        supportEmail = builder.supportEmail;
        featurePreferences = builder.featurePreferences;
        description = builder.description;
        chainAlias = builder.chainAlias;
        // A null map from the builder becomes an empty one, so the feature getters can iterate and
        // look up without null checks.
        this.features = null == builder.features ? new HashMap<>() : builder.features;
        loginFailureSupportEmail = builder.loginFailureSupportEmail;
        mms = builder.mms;
        locale = builder.locale;
        defaultMeasurementUnit = builder.defaultMeasurementUnit;
    }

    @JsonIgnore
    public
    @NonNull
    List<String> getBrandFeatureAvailable() {
        // These codes rank the flows in priority order. Only the first one the brand enables is
        // returned.
        List<String> priorityFeaturesServerCodes = new ArrayList<String>() {{
            add(Features.MIGRATE_FROM_CLASSIC_TO_STANDARDIZED_FLOW.getServerCode());
            add(Features.SIGN_IN_STANDARD.getServerCode());
            add(Features.SIGN_IN_ABC.getServerCode());
            add(Features.SIGN_IN_WEB.getServerCode());
            add(Features.SIGN_IN_CLUB_READY.getServerCode());
        }};

        List<String> brandFeatures = new ArrayList<>();

        // Only codes listed in Features.getBrandFeatures are considered here, and priority codes
        // are left for the next loop, so keys that appear only in the JSON map are ignored.
        for (Features brandFeature : Features.getBrandFeatures()) {
            String featureServerCode = brandFeature.getServerCode();
            if (!priorityFeaturesServerCodes.contains(featureServerCode)) {
                Boolean jsonFeature = features.get(featureServerCode);
                if (null != jsonFeature && jsonFeature) {
                    brandFeatures.add(featureServerCode);
                }
            }
        }

        // Appends the earliest enabled priority code and stops. For example, with both SIGN_IN_ABC
        // and SIGN_IN_WEB true, only SIGN_IN_ABC is added, at the end of the list.
        for (String featureCode : priorityFeaturesServerCodes) {
            Boolean jsonFeature = features.get(featureCode);
            if (null != jsonFeature && jsonFeature) {
                brandFeatures.add(featureCode);
                break;
            }
        }

        return brandFeatures;
    }

    @JsonIgnore
    public
    @NonNull
    BrandFeatureConfigs getBrandFeaturePreferences() {
        return featurePreferences;
    }

    @JsonIgnore
    public
    @NonNull
    List<ContentValues> getTrainingFeaturesAvailable() {
        // Iterate pairs feature-name - feature availability.
        ArrayList<ContentValues> list = new ArrayList<>();
        for (Map.Entry<String, Boolean> entry : features.entrySet()) {
            String featureName = entry.getKey();
            Boolean isEnabled = entry.getValue();

            // Only the two training feature names pass, and only when enabled. The output order
            // follows the map's iteration order, which the DAO re-sorts by name when it reads the
            // rows.
            if ((TrainingRequestType.REQUEST_TRAINER.getFeatureName().equals(featureName)
                    || TrainingRequestType.FITNESS_ASSESSMENT.getFeatureName().equals(featureName))
                    && isEnabled) {
                ContentValues vals = new ContentValues();
                vals.put("name", featureName);
                list.add(vals);
            }
        }

        return list;
    }

    public String getFeedbackEmail() {
        return feedbackEmail;
    }

    public String getSupportEmail() {
        return supportEmail;
    }

    public String getLoginFailureSupportEmail() {
        return loginFailureSupportEmail;
    }

    public String getChainAlias() {
        return chainAlias;
    }

    public String getLocale() {
        return locale;
    }

    public String getMms() {
        return mms;
    }

    public MetricSet getDefaultMeasurementUnit() {
        return defaultMeasurementUnit;
    }

    public String getDescription() {
        return description;
    }

    public static class Builder {
        private Map<String, Boolean> features;
        private String description;
        private String feedbackEmail;
        private String chainAlias;
        private BrandFeatureConfigs featurePreferences;
        private MetricSet defaultMeasurementUnit;
        private String supportEmail;
        private String loginFailureSupportEmail;
        private String mms;
        private String locale;

        public Builder loginFailureSupportEmail(String loginFailureSupportEmail) {
            this.loginFailureSupportEmail = loginFailureSupportEmail;
            return this;
        }

        public Builder feedbackEmail(String feedbackEmail) {
            this.feedbackEmail = feedbackEmail;
            return this;
        }

        public Builder supportEmail(String supportEmail) {
            this.supportEmail = supportEmail;
            return this;
        }

        /**
         * Converts the JSON object to a string and reads it with the application's shared Jackson
         * mapper. A parse failure surfaces as an IOException before any field is set.
         */
        @Deprecated
        public Builder featurePreferences(JSONObject json) throws IOException {
            BrandFeatureConfigs brandFeaturePreferences = TortevoApplication.getComponent().objectMapper().readValue(json.toString(), BrandFeatureConfigs.class);
            return featurePreferences(brandFeaturePreferences);
        }

        public Builder featurePreferences(BrandFeatureConfigs brandFeaturePreferences) {
            this.featurePreferences = brandFeaturePreferences;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder chainAlias(String chainAlias) {
            this.chainAlias = chainAlias;
            return this;
        }

        public Builder defaultMeasurementUnit(MetricSet defaultMeasurementUnit) {
            this.defaultMeasurementUnit = defaultMeasurementUnit;
            return this;
        }

        public Builder features(Map<String, Boolean> features) {
            this.features = features;
            return this;
        }

        public Builder locale(String locale) {
            this.locale = locale;
            return this;
        }

        public Builder mms(String mms) {
            this.mms = mms;
            return this;
        }

        /**
         * Each call builds a new description from the builder's current values.
         */
        public BrandDescription build() {
            return new BrandDescription(this);
        }
    }

}
