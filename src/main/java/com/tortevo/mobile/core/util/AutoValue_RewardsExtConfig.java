/*
 * Immutable holder for one flag telling whether rewards data should migrate, exposed to JSON as
 * shouldMigrate, plus a Builder that needs the flag set before build().
 */
package com.tortevo.mobile.core.util;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_RewardsExtConfig extends RewardsExtConfig {
    private final boolean migrate;

    private AutoValue_RewardsExtConfig(boolean migrate) {
        this.migrate = migrate;
    }

    @Override
    @JsonProperty("shouldMigrate")
    public boolean migrate() {
        return migrate;
    }

    @Override
    public String toString() {
        return "RewardsExtConfig{" +
                "migrate=" + migrate +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RewardsExtConfig)) return false;

        RewardsExtConfig that = (RewardsExtConfig) o;

        return migrate == that.migrate();

    }

    @Override
    public int hashCode() {
        int result = 1;
        result *= 1000003;
        // Uses the same 1231/1237 values as Boolean.hashCode; for true the result is 1000003 ^
        // 1231.
        result ^= (migrate ? 1231 : 1237);
        return result;
    }

    static final class Builder extends RewardsExtConfig.Builder {
        /**
         * Boxed so that null can mark a flag that was never set; build() then throws
         * IllegalStateException naming migrate.
         */
        private Boolean migrate;

        Builder() {
        }

        /**
         * Copies the flag from an existing config so it can be built again with changes.
         */
        Builder(RewardsExtConfig source) {
            this.migrate = source.migrate();
        }

        @Override
        public RewardsExtConfig.Builder migrate(boolean migrate) {
            this.migrate = migrate;
            return this;
        }

        @Override
        public RewardsExtConfig build() {
            String missing = "";
            if (this.migrate == null) {
                missing += " migrate";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_RewardsExtConfig(
                    this.migrate);
        }
    }

}
