package com.tortevo.mobile.rate_club_visit.model;

import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

/**
 * Links to the home club's page at an external partner (such as Yelp): mobileUrl opens the
 * partner's app, webUrl the partner's site in a browser. Either may be missing.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class ExternalDetails {

    /**
     * Jackson passes null for any property missing from the JSON, and unknown properties are
     * ignored rather than rejected. Neither URL is checked for format.
     */
    @JsonCreator
    public static ExternalDetails create(@JsonProperty("mobileUrl") String mobileUrl,
                                         @JsonProperty("webUrl") String webUrl) {
        return new AutoValue_ExternalDetails(mobileUrl, webUrl);
    }

    @Nullable
    public abstract String mobileUrl();

    @Nullable
    public abstract String webUrl();
}
