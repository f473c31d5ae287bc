/*
 * Derives display data for a feature: an icon URL or a text abbreviation from its icon field, a
 * title, and whether a URL feature has a usable link.
 */
package com.tortevo.mobile.core.model.features.configs;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Patterns;

import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.model.features.LocaleUrl;
import com.tortevo.mobile.core.model.features.UrlFeature;
import com.tortevo.mobile.core.util.AppUtils;
import com.tortevo.mobile.core.util.TextUtils;

public final class FeaturesUtils {

    private FeaturesUtils() {}

    @Nullable
    public static String getFeatureIconUrl(@NonNull Context context, @NonNull Feature feature, @DrawableRes int defDrawable) {
        String url;
        String icon = feature.icon();
        // Without an icon, the default drawable's resource name is used, or null when defDrawable
        // is 0. Otherwise a web URL is used as is, a path starting with / goes through
        // AppUtils.getIconUrl, and any other text yields null.
        if (TextUtils.isEmpty(icon)) {
            url = defDrawable != 0 ? context.getResources().getResourceName(defDrawable) : null;
        } else {
            url = !Patterns.WEB_URL.matcher(icon).matches() ?
                    icon.startsWith("/") ? AppUtils.getIconUrl(context, icon) : null : icon;
        }
        return url;
    }

    @Nullable
    public static String getFeatureAbbreviation(@NonNull Feature feature) {
        String icon = feature.icon();
        // The abbreviation is the complement of the URL cases: icon AB returns AB, while /a.png or
        // a web URL returns null.
        return TextUtils.isEmpty(icon) || Patterns.WEB_URL.matcher(icon).matches() || icon.startsWith("/") ? null : icon;
    }

    @Nullable
    public static String getFeatureTitle(@NonNull Context context, @NonNull Feature feature) {
        int titleId = FeatureConfigsV1.getFeatureTitle(feature.type());
        // A title from the feature config wins over the resource title from FeatureConfigsV1.
        return feature.title() != null ? feature.title() : (titleId == 0 ? null : context.getString(titleId));
    }

    public static boolean isConfigLoadedAndValid(UrlFeature feature) {
        // && binds tighter than ||, so this is valid when url is non-empty, or when localeUrl has
        // a non-empty url and a format other than NOT_SPECIFIED. The feature itself must be
        // non-null.
        return !TextUtils.isEmpty(feature.url()) ||
                feature.localeUrl() != null &&
                        !TextUtils.isEmpty(feature.localeUrl().url()) &&
                        !LocaleUrl.FormatType.NOT_SPECIFIED.equals(feature.localeUrl().format());
    }
}
