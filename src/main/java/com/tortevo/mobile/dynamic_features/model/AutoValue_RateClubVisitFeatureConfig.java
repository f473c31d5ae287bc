/*
 * Holds the club-visit rating settings: an optional list of reason strings, optional titles, two
 * required display periods as longs, and an optional shared FeatureConfig, each mapped to a JSON
 * name. The nested Builder keeps the two periods as boxed Longs so it can tell a period that was
 * never set from one set to zero. build() rejects missing periods with an IllegalStateException
 * naming all of them, then passes the values to the private constructor. equals compares against
 * any RateClubVisitFeatureConfig through its accessors, and hashCode mixes all five fields in a
 * fixed order.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonUnwrapped;

import java.util.List;

final class AutoValue_RateClubVisitFeatureConfig extends RateClubVisitFeatureConfig {

    /**
     * The list is stored as the reference passed in, with no copy. Later changes to the caller's
     * list therefore show through reasons(), equals and hashCode.
     */
    private final List<String> reasons;
    private final RateClubVisitTitles titles;
    /**
     * Both periods are primitives, so they are never null once built; this class sets no unit or
     * range for them.
     */
    private final long displayPeriodWithBarcode;
    private final long displayPeriodWithoutBarcode;
    private final FeatureConfig featureConfig;

    private AutoValue_RateClubVisitFeatureConfig(
            @Nullable List<String> reasons,
            @Nullable RateClubVisitTitles titles,
            long displayPeriodWithBarcode,
            long displayPeriodWithoutBarcode,
            @Nullable FeatureConfig featureConfig) {
        this.reasons = reasons;
        this.titles = titles;
        this.displayPeriodWithBarcode = displayPeriodWithBarcode;
        this.displayPeriodWithoutBarcode = displayPeriodWithoutBarcode;
        this.featureConfig = featureConfig;
    }

    @JsonProperty("reasons")
    @Nullable
    @Override
    public List<String> reasons() {
        return reasons;
    }

    @JsonProperty("titles")
    @Nullable
    @Override
    public RateClubVisitTitles titles() {
        return titles;
    }

    /**
     * These JSON names use underscores unlike the Java names, and the second says "no_barcode";
     * changing either string changes which JSON key fills the value.
     */
    @JsonProperty("display_period_with_barcode")
    @Override
    public long displayPeriodWithBarcode() {
        return displayPeriodWithBarcode;
    }

    @JsonProperty("display_period_no_barcode")
    @Override
    public long displayPeriodWithoutBarcode() {
        return displayPeriodWithoutBarcode;
    }

    @JsonProperty("commonFeaturePreference")
    @JsonUnwrapped
    @Nullable
    @Override
    public FeatureConfig featureConfig() {
        return featureConfig;
    }

    @Override
    public String toString() {
        return "RateClubVisitFeatureConfig{"
                + "reasons=" + reasons + ", "
                + "titles=" + titles + ", "
                + "displayPeriodWithBarcode=" + displayPeriodWithBarcode + ", "
                + "displayPeriodWithoutBarcode=" + displayPeriodWithoutBarcode + ", "
                + "featureConfig=" + featureConfig
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RateClubVisitFeatureConfig) {
            RateClubVisitFeatureConfig that = (RateClubVisitFeatureConfig) o;
            // Reference fields are compared null-safely with equals and the two periods with ==,
            // and the chain stops at the first difference.
            return ((this.reasons == null) ? (that.reasons() == null) : this.reasons.equals(that.reasons()))
                 && ((this.titles == null) ? (that.titles() == null) : this.titles.equals(that.titles()))
                 && (this.displayPeriodWithBarcode == that.displayPeriodWithBarcode())
                 && (this.displayPeriodWithoutBarcode == that.displayPeriodWithoutBarcode())
                 && ((this.featureConfig == null) ? (that.featureConfig() == null) : this.featureConfig.equals(that.featureConfig()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (reasons == null) ? 0 : this.reasons.hashCode();
        h *= 1000003;
        h ^= (titles == null) ? 0 : this.titles.hashCode();
        h *= 1000003;
        // Folds the 64-bit period into the int hash by XORing its high 32 bits into its low 32
        // before the implicit narrowing. For example, 5 gives 0 ^ 5 = 5, while 1L << 32 gives 1 ^
        // (1L << 32), which narrows to 1.
        h ^= (displayPeriodWithBarcode >>> 32) ^ displayPeriodWithBarcode;
        h *= 1000003;
        h ^= (displayPeriodWithoutBarcode >>> 32) ^ displayPeriodWithoutBarcode;
        h *= 1000003;
        h ^= (featureConfig == null) ? 0 : this.featureConfig.hashCode();
        return h;
    }

    static final class Builder extends RateClubVisitFeatureConfig.Builder {
        private List<String> reasons;
        private RateClubVisitTitles titles;
        /**
         * Boxed so that null means "never set"; an explicit 0 is non-null and passes build().
         */
        private Long displayPeriodWithBarcode;
        private Long displayPeriodWithoutBarcode;
        private FeatureConfig featureConfig;
        Builder() {
        }
        Builder(RateClubVisitFeatureConfig source) {
            this.reasons = source.reasons();
            this.titles = source.titles();
            // Auto-boxes the source's periods, so a builder made from an existing config already
            // has both required values and builds without further calls.
            this.displayPeriodWithBarcode = source.displayPeriodWithBarcode();
            this.displayPeriodWithoutBarcode = source.displayPeriodWithoutBarcode();
            this.featureConfig = source.featureConfig();
        }
        @Override
        public RateClubVisitFeatureConfig.Builder reasons(@Nullable List<String> reasons) {
            this.reasons = reasons;
            return this;
        }
        @Override
        public RateClubVisitFeatureConfig.Builder titles(@Nullable RateClubVisitTitles titles) {
            this.titles = titles;
            return this;
        }
        @Override
        public RateClubVisitFeatureConfig.Builder displayPeriodWithBarcode(long displayPeriodWithBarcode) {
            this.displayPeriodWithBarcode = displayPeriodWithBarcode;
            return this;
        }
        @Override
        public RateClubVisitFeatureConfig.Builder displayPeriodWithoutBarcode(long displayPeriodWithoutBarcode) {
            this.displayPeriodWithoutBarcode = displayPeriodWithoutBarcode;
            return this;
        }
        @Override
        public RateClubVisitFeatureConfig.Builder featureConfig(@Nullable FeatureConfig featureConfig) {
            this.featureConfig = featureConfig;
            return this;
        }
        @Override
        public RateClubVisitFeatureConfig build() {
            // Gathers every missing name before throwing, so one exception reports them all. If
            // neither period was set, the message is "Missing required properties:
            // displayPeriodWithBarcode displayPeriodWithoutBarcode".
            String missing = "";
            if (this.displayPeriodWithBarcode == null) {
                missing += " displayPeriodWithBarcode";
            }
            if (this.displayPeriodWithoutBarcode == null) {
                missing += " displayPeriodWithoutBarcode";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing the two Longs here cannot meet null, because the check above has already
            // thrown if either one was unset.
            return new AutoValue_RateClubVisitFeatureConfig(
                this.reasons,
                this.titles,
                this.displayPeriodWithBarcode,
                this.displayPeriodWithoutBarcode,
                this.featureConfig);
        }
    }

}
