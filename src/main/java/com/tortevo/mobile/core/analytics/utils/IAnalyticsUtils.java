/*
 * Contract for writing club and user custom dimensions to an analytics tracker; AnalyticsUtils
 * implements it and is supplied by AnalyticsUtils_Factory.
 */
package com.tortevo.mobile.core.analytics.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.UserCredentials;

public interface IAnalyticsUtils {
    void trackCustomDimensions(@NonNull AnalyticsTracker tracker, @Nullable Company company,
                               @NonNull UserCredentials credentials);
}
