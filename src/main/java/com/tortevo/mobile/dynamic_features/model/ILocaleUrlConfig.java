/*
 * Shared contract for configs that expose a url and an optional LocaleUrl read from the
 * "locale_url" key.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

public interface ILocaleUrlConfig {
    String LOCALE_URL = "locale_url";

    String url();

    @JsonProperty(LOCALE_URL)
    @Nullable
    LocaleUrl localeUrl();
}
