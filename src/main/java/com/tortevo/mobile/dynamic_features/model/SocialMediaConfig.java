/*
 * Immutable model for the social-media feature: shared feature settings and a list of title/URL
 * tabs, deserialized by Jackson through the AutoValue_SocialMediaConfig builder. Callers read the
 * tabs through get(Context), which prefers the list from the JSON and otherwise builds one from
 * two string arrays in the app resources.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.tortevo.mobile.R;

import java.util.List;

@JsonDeserialize(builder = AutoValue_SocialMediaConfig.Builder.class)
public abstract class SocialMediaConfig {

    public static final String FIELD_CONTENTS = "contents";

    @Nullable
    @JsonUnwrapped
    @JsonProperty(value = "commonFeaturePreference")
    public abstract FeatureConfig featureConfig();

    @Nullable
    @JsonProperty(value = FIELD_CONTENTS)
    public abstract List<SocialMediaConfig.Inner> contents();

    @NonNull
    public static Builder builder() {
        return new AutoValue_SocialMediaConfig.Builder();
    }

    /**
     * One tab, created by Jackson through create() from an object with "title" and "url" keys.
     */
    public abstract static class Inner {

        @JsonProperty(value = "title")
        public abstract String title();

        @JsonProperty(value = "url")
        public abstract String url();

        /**
         * The parameter is named name but is bound to the "title" key, so title() returns the
         * value passed here.
         */
        @JsonCreator
        public static SocialMediaConfig.Inner create(@JsonProperty(value = "title") String name, @JsonProperty(value = "url") String url) {
            return new AutoValue_SocialMediaConfig_Inner(name, url);
        }
    }

    public abstract static class Builder {

        @JsonUnwrapped
        public abstract Builder featureConfig(FeatureConfig featureConfig);

        @JsonProperty(value = FIELD_CONTENTS)
        public abstract Builder contents(List<Inner> contents);

        public abstract SocialMediaConfig build();
    }

    // Pairs the bundled tab names with the bundled tab urls
    private static List<Inner> fallback(Context context) {
        return Stream.zip(
                Stream.of(context.getResources().getStringArray(R.array.social_media_tabs_name)),
                Stream.of(context.getResources().getStringArray(R.array.social_media_tabs_url)),
                (name, url) -> SocialMediaConfig.Inner.create(name, url))
                .collect(Collectors.toList());
    }

    /**
     * Falls back only when contents() is null. An empty list from the JSON is non-null and is
     * returned as is, so it yields no tabs rather than the bundled ones.
     */
    public List<Inner> get(Context context) {
        List<Inner> from_features = contents();
        return from_features != null ? from_features : fallback(context);
    }
}
