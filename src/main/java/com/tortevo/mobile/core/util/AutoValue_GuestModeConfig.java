/*
 * Immutable value holder for the list of feature names available in guest mode, with a nested
 * Builder that collects the list and builds the instance. The list is read out under the JSON key
 * availableFeatures, and equality and hashing depend on that list alone.
 */
package com.tortevo.mobile.core.util;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

final class AutoValue_GuestModeConfig extends GuestModeConfig {
    private final List<String> availableFeatures;

    /**
     * Rejects a null list; the list is kept as passed, not copied, so later changes by the caller
     * show through availableFeatures().
     */
    private AutoValue_GuestModeConfig(List<String> availableFeatures) {
        if (availableFeatures == null) {
            throw new NullPointerException("Null availableFeatures");
        }
        this.availableFeatures = availableFeatures;
    }

    @Override
    @JsonProperty("availableFeatures")
    public List<String> availableFeatures() {
        return availableFeatures;
    }

    @Override
    public String toString() {
        return "GuestModeConfig{availableFeatures=" + availableFeatures + '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any GuestModeConfig counts, not only this class; lists match by List.equals, so the same
        // names in another order are unequal.
        if (obj instanceof GuestModeConfig) {
            GuestModeConfig that = (GuestModeConfig) obj;
            if (availableFeatures.equals(that.availableFeatures())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= availableFeatures.hashCode();
        return h;
    }

    static final class Builder extends GuestModeConfig.Builder {
        private List<String> availableFeatures;

        Builder() {
        }

        /**
         * Starts from an existing config's list, so a caller can change one value and build again.
         */
        Builder(GuestModeConfig config) {
            this.availableFeatures = config.availableFeatures();
        }

        @Override
        public GuestModeConfig.Builder availableFeatures(List<String> availableFeatures) {
            this.availableFeatures = availableFeatures;
            return this;
        }

        @Override
        public GuestModeConfig build() {
            String missing = "";
            if (availableFeatures == null) {
                missing += " availableFeatures";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_GuestModeConfig(
                    this.availableFeatures);
        }
    }

}
