/*
 * An immutable value holding the four brand feature sub-configs, each mapped to its own JSON name.
 * All four are required: Builder.build lists every unset one in an IllegalStateException before
 * calling the private constructor. Equality and hash cover all four fields in declaration order.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.tortevo.mobile.config.StandardizedFlowConfig;

final class AutoValue_BrandFeatureConfigs extends BrandFeatureConfigs {
    private final StandardizedFlowConfig standardized;
    private final MigrateStandardizedFlowConfig migrate;
    private final SignInWebConfig signInWeb;
    private final TrailPassConfig trialPass;

    private AutoValue_BrandFeatureConfigs(
        StandardizedFlowConfig standardized,
        MigrateStandardizedFlowConfig migrate,
        SignInWebConfig signInWeb,
        TrailPassConfig trialPass) {
        // The constructor is private and called only from build, which already rejects nulls, so
        // these checks repeat that rule and name the field.
        if (standardized == null) {
            throw new NullPointerException("Null standardized");
        }
        this.standardized = standardized;
        if (migrate == null) {
            throw new NullPointerException("Null migrate");
        }
        this.migrate = migrate;
        if (signInWeb == null) {
            throw new NullPointerException("Null signInWeb");
        }
        this.signInWeb = signInWeb;
        if (trialPass == null) {
            throw new NullPointerException("Null trialPass");
        }
        this.trialPass = trialPass;
    }

    @Override
    @JsonProperty("standardizedFlows")
    @NonNull
    public StandardizedFlowConfig standardized() {
        return standardized;
    }

    @Override
    @JsonProperty("migrateFromClassicToStandardizedFlows")
    @NonNull
    public MigrateStandardizedFlowConfig migrate() {
        return migrate;
    }

    @Override
    @JsonProperty("signInWeb")
    @NonNull
    public SignInWebConfig signInWeb() {
        return signInWeb;
    }

    @Override
    @JsonProperty("trialPass")
    @NonNull
    public TrailPassConfig trialPass() {
        return trialPass;
    }

    @Override
    public String toString() {
        return "BrandFeatureConfigs{"
            + "standardized=" + standardized + ", "
            + "migrate=" + migrate + ", "
            + "signInWeb=" + signInWeb + ", "
            + "trialPass=" + trialPass
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BrandFeatureConfigs) {
            BrandFeatureConfigs that = (BrandFeatureConfigs) o;
            // No null handling is needed, since the constructor guarantees all four fields are
            // non-null.
            return (this.standardized.equals(that.standardized()))
                && (this.migrate.equals(that.migrate()))
                && (this.signInWeb.equals(that.signInWeb()))
                && (this.trialPass.equals(that.trialPass()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and then XORs in the next field's hash, in declaration
        // order. Products overflow and wrap as int arithmetic, so the result can be any int.
        int h = 1;
        h *= 1000003;
        h ^= this.standardized.hashCode();
        h *= 1000003;
        h ^= this.migrate.hashCode();
        h *= 1000003;
        h ^= this.signInWeb.hashCode();
        h *= 1000003;
        h ^= this.trialPass.hashCode();
        return h;
    }

    static final class Builder extends BrandFeatureConfigs.Builder {
        private StandardizedFlowConfig standardized;
        private MigrateStandardizedFlowConfig migrate;
        private SignInWebConfig signInWeb;
        private TrailPassConfig trialPass;
        Builder() {
        }
        /**
         * Copies all four fields from an existing value, for building a modified copy.
         */
        Builder(BrandFeatureConfigs source) {
            this.standardized = source.standardized();
            this.migrate = source.migrate();
            this.signInWeb = source.signInWeb();
            this.trialPass = source.trialPass();
        }
        @Override
        public BrandFeatureConfigs.Builder standardized(StandardizedFlowConfig standardized) {
            this.standardized = standardized;
            return this;
        }
        @Override
        public BrandFeatureConfigs.Builder migrate(MigrateStandardizedFlowConfig migrate) {
            this.migrate = migrate;
            return this;
        }
        @Override
        public BrandFeatureConfigs.Builder signInWeb(SignInWebConfig signInWeb) {
            this.signInWeb = signInWeb;
            return this;
        }
        @Override
        public BrandFeatureConfigs.Builder trialPass(TrailPassConfig trialPass) {
            this.trialPass = trialPass;
            return this;
        }
        @Override
        public BrandFeatureConfigs build() {
            // Every unset field is collected before failing. For example, with standardized and
            // trialPass unset the message is "Missing required properties: standardized
            // trialPass".
            String missing = "";
            if (this.standardized == null) {
                missing += " standardized";
            }
            if (this.migrate == null) {
                missing += " migrate";
            }
            if (this.signInWeb == null) {
                missing += " signInWeb";
            }
            if (this.trialPass == null) {
                missing += " trialPass";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_BrandFeatureConfigs(
                this.standardized,
                this.migrate,
                this.signInWeb,
                this.trialPass);
        }
    }

}
