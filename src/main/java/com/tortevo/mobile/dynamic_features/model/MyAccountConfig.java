/*
 * Immutable account-screen settings: a url with an optional LocaleUrl, a display Type, a flag for
 * PT sessions, and the unwrapped shared FeatureConfig, deserialized by Jackson through the
 * AutoValue Builder. The builder presets type and hidePTSessions, so only url, localeUrl and
 * featureConfig may stay null. Type is written to and read from JSON as its code string.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = AutoValue_MyAccountConfig.Builder.class)
public abstract class MyAccountConfig implements ILocaleUrlConfig {
    private static final String URL = "url";
    private static final String TYPE = "type";
    private static final String HIDE_PT_SESSIONS = "hidePTSessions";

    @Override
    @JsonProperty(URL)
    @Nullable
    public abstract String url();

    @JsonProperty(TYPE)
    @NonNull
    public abstract Type type();

    @JsonProperty(HIDE_PT_SESSIONS)
    public abstract boolean hidePTSessions();

    @JsonProperty("commonFeaturePreference")
    @JsonUnwrapped
    @Nullable
    public abstract FeatureConfig featureConfig();

    public static Builder builder() {
        return new AutoValue_MyAccountConfig.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public Builder() {
            type(Type.WEB_VIEW);
            hidePTSessions(false);
        }

        @JsonProperty(URL)
        public abstract Builder url(String url);

        /**
         * Uses the interface's "locale_url" key; the getter is inherited from ILocaleUrlConfig.
         */
        @JsonProperty(LOCALE_URL)
        public abstract Builder localeUrl(LocaleUrl url);

        @JsonProperty(TYPE)
        public abstract Builder type(Type type);

        @JsonProperty(HIDE_PT_SESSIONS)
        public abstract Builder hidePTSessions(boolean hidePTSessions);

        @JsonUnwrapped
        public abstract Builder featureConfig(FeatureConfig config);

        public abstract MyAccountConfig build();
    }

    public enum Type {
        WEB_VIEW("webView"),
        NATIVE("native");

        private final String code;

        Type(String code) {
            this.code = code;
        }

        @JsonValue
        public String getCode() {
            return code;
        }

        /**
         * Exact, case-sensitive match: "native" gives NATIVE, but "Native", any other text, or
         * null gives WEB_VIEW, the same value the builder presets.
         */
        @JsonCreator
        public static Type byCode(String code) {
            if (code != null) {
                for (Type type : Type.values()) {
                    if (type.getCode().equals(code)) {
                        return type;
                    }
                }
                return WEB_VIEW;
            }
            return WEB_VIEW;
        }
    }
}
