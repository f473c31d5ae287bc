package com.tortevo.mobile.core.util;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.StringRes;

/**
 * An app feature as the drawer and dashboard show it: a title, an analytics action, how it is
 * displayed and the screen it opens.
 */
public interface FeatureItem {

    /**
     * A string resource id; callers resolve it against a context.
     */
    @StringRes
    int getTitleResId();

    /**
     * The action name used for analytics about this feature.
     */
    String getAnalyticsAction();

    Features.DisplayingType getDisplayingType();

    /**
     * The intent that opens the feature's screen, or null when it has none.
     */
    Intent getLaunchActivityIntent(Context context);
}
