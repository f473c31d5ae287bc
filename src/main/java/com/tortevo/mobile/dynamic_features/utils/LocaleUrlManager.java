/*
 * Builds the URL for a URL feature. It prefers the feature's locale template, with every
 * ${users_locale} placeholder filled from the current locale, and otherwise falls back to the
 * plain url. getLocaleKey finds the locale part, first from a per-locale-code mapping and then
 * from a named format. The public method substitutes that part only after isLocaleUrlValid accepts
 * the template.
 */
package com.tortevo.mobile.dynamic_features.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.model.features.LocaleUrl;
import com.tortevo.mobile.core.model.features.UrlFeature;
import com.tortevo.mobile.core.util.LocalisationManager;
import com.tortevo.mobile.core.util.StringUtils;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.inject.scopes.ApplicationScope;

import java.util.Locale;
import java.util.Map;

@ApplicationScope
public class LocaleUrlManager {

    private static final String LOCALE_KEY = "${users_locale}";

    @NonNull
    private final LocalisationManager localisationManager;

    public LocaleUrlManager(@NonNull LocalisationManager localisationManager) {
        this.localisationManager = localisationManager;
    }

    @NonNull
    public String getLocaleUrl(@NonNull UrlFeature urlConfig) {
        // Callers that give no default pass the empty string to withNullFallback as the fallback
        // for a missing url.
        return getLocaleUrl(urlConfig, "");
    }

    @NonNull
    public String getLocaleUrl(@NonNull UrlFeature urlConfig, @NonNull String defaultUrl) {
        LocaleUrl localeUrl = urlConfig.localeUrl();
        if (localeUrl != null) {
            String localeKey = getLocaleKey(localeUrl);
            // The template is used only if it is non-empty, contains the placeholder and a locale
            // part was found. For example, "/${users_locale}/help" with the "[language
            // designator]-[region designator]" format and an en_US locale gives "/en-US/help".
            if (isLocaleUrlValid(localeUrl.url()) && localeKey != null) {
                return getLocaleUrl(localeUrl.url(), localeKey);
            }
        }

        return StringUtils.withNullFallback(urlConfig.url(), defaultUrl);
    }

    @NonNull
    private String getLocaleUrl(@NonNull String url, @NonNull String locale) {
        // String.replace substitutes every occurrence of the placeholder, not only the first.
        return url.replace(LOCALE_KEY, locale);
    }

    private boolean isLocaleUrlValid(@Nullable String url) {
        return !TextUtils.isEmpty(url) && url.contains(LOCALE_KEY);
    }

    /**
     * Returns the locale part for the url: a custom mapping for the current locale code if present,
     * otherwise a value built from the configured format, or null if neither applies.
     */
    @Nullable
    private String getLocaleKey(@NonNull LocaleUrl localeUrl) {
        Map<String, String> customLocale = localeUrl.customLocale();
        if (customLocale != null) {
            // The lookup key is the localisation manager's locale code; a mapping that lacks that
            // code falls through to the format check.
            String customLocaleKey = customLocale.get(localisationManager.getLocaleCode());
            if (customLocaleKey != null) {
                return customLocaleKey;
            }
        }

        if (localeUrl.format() != null) {
            Locale locale = localisationManager.getLocale();
            // The format must equal one of these three strings exactly, or null is returned and
            // the caller uses the plain url. Locale.getCountry returns an empty string for a
            // locale without a region, so a plain "en" locale with a region format gives "en-".
            switch (localeUrl.format()) {
                case "[language designator]":
                    return locale.getLanguage();
                case "[language designator]-[region designator]":
                    return locale.getLanguage() + "-" + locale.getCountry();
                case "[language designator]_[region designator]":
                    return locale.getLanguage() + "_" + locale.getCountry();
            }
        }
        return null;
    }

}
