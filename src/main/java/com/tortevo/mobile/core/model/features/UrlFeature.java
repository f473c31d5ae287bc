/*
 * Base for link-based features, carrying a plain url, a LocaleUrl or both, each nullable.
 */
package com.tortevo.mobile.core.model.features;

import android.support.annotation.Nullable;

public interface UrlFeature extends Feature {

    @Nullable
    String url();

    @Nullable
    LocaleUrl localeUrl();
}
