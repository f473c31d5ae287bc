/*
 * Int constants for the three states ApptimizeUseCase records: init() not yet called, setup
 * deliberately skipped, and setup done.
 */
package com.tortevo.mobile.apptimize;

import com.tortevo.mobile.core.analytics.qualifiers.AppRatingAnalytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ApptimizeSetupStatus {
    public static final @AppRatingAnalytics int STATUS_NOT_SETUP = 0;
    public static final @AppRatingAnalytics int STATUS_SHOULD_NOT_SETUP = 1;
    public static final @AppRatingAnalytics int STATUS_WAS_SETUP = 2;
}
