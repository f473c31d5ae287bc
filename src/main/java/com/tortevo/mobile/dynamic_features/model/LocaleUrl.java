/*
 * Immutable locale-aware URL description: a custom locale map, a url and a FormatType,
 * deserialized by Jackson through the AutoValue Builder. The builder presets format to
 * NOT_SPECIFIED, while the map and url stay null unless the JSON supplies them. FormatType is
 * written to and read from JSON as its code string.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.Map;

@AutoValue
@JsonDeserialize(builder = AutoValue_LocaleUrl.Builder.class)
public abstract class LocaleUrl {
    private static final String CUSTOM_LOCALE = "custom_locale";
    private static final String URL = "url";
    private static final String FORMAT = "format";

    @JsonProperty(CUSTOM_LOCALE)
    @Nullable
    public abstract Map<String, String> customLocale();

    @JsonProperty(URL)
    @Nullable
    public abstract String url();

    @JsonProperty(FORMAT)
    @Nullable
    public abstract FormatType format();

    public static Builder builder() {
        return new AutoValue_LocaleUrl.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        /**
         * This preset keeps format non-null when the "format" key is absent; a value from JSON
         * replaces it.
         */
        public Builder() {
            format(FormatType.NOT_SPECIFIED);
        }

        @JsonProperty(CUSTOM_LOCALE)
        public abstract Builder customLocale(Map<String, String> customLocale);

        @JsonProperty(URL)
        public abstract Builder url(String url);

        @JsonProperty(FORMAT)
        public abstract Builder format(FormatType format);

        public abstract LocaleUrl build();
    }

    public enum FormatType {
        LANGUAGE("[language designator]"),
        LANGUAGE_DASH_REGION("[language designator]-[region designator]"),
        LANGUAGE_UNDERSCORE_REGION("[language designator]_[region designator]"),
        NOT_SPECIFIED("");

        private final String code;

        FormatType(String code) {
            this.code = code;
        }

        @JsonValue
        public String getCode() {
            return code;
        }

        /**
         * Exact, case-sensitive match on the code, e.g. "[language designator]_[region
         * designator]" gives LANGUAGE_UNDERSCORE_REGION. Null, or text that matches no code, gives
         * NOT_SPECIFIED, so an unexpected format never fails deserialization.
         */
        @JsonCreator
        public static FormatType byCode(String code) {
            if (code != null) {
                for (FormatType formatType : FormatType.values()) {
                    if (formatType.getCode().equals(code)) {
                        return formatType;
                    }
                }
                return NOT_SPECIFIED;
            }
            return NOT_SPECIFIED;
        }
    }
}
