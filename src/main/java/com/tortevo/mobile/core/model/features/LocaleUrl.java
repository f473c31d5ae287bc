/*
 * Describes a localizable URL as a nullable base url, an optional locale designator format and an
 * optional custom locale map.
 */
package com.tortevo.mobile.core.model.features;

import android.support.annotation.Nullable;
import android.support.annotation.StringDef;

import java.util.Map;

public interface LocaleUrl {

    /**
     * FeaturesUtils.isConfigLoadedAndValid rejects a locale URL whose format equals NOT_SPECIFIED.
     * A null format does not equal it, so a null format passes that check.
     */
    @StringDef({FormatType.NOT_SPECIFIED, FormatType.LANGUAGE, FormatType.LANGUAGE_UNDERSCORE_REGION, FormatType.LANGUAGE_DASH_REGION})
    @interface FormatType {
        String NOT_SPECIFIED = "";
        String LANGUAGE = "[language designator]";
        String LANGUAGE_UNDERSCORE_REGION = "[language designator]_[region designator]";
        String LANGUAGE_DASH_REGION = "[language designator]-[region designator]";
    }

    @Nullable
    @FormatType
    String format();

    @Nullable
    Map<String, String> customLocale();

    @Nullable
    String url();
}
