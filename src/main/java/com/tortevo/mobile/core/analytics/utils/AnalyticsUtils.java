/*
 * Pushes home club name, club UUID and user UUID into a tracker as custom dimensions, taking each
 * club value from the company when it is non-empty and otherwise from the credentials. The private
 * checks reject only null holders and empty strings. A dimension with no usable value from either
 * source gets no setCustomDimension call, so the tracker is not told to clear it.
 */
package com.tortevo.mobile.core.analytics.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.util.TextUtils;

import static com.tortevo.mobile.core.analytics.AnalyticsTracker.CustomDimension.CLUB_UUID;
import static com.tortevo.mobile.core.analytics.AnalyticsTracker.CustomDimension.HOME_CLUB;
import static com.tortevo.mobile.core.analytics.AnalyticsTracker.CustomDimension.USER_UUID;

public class AnalyticsUtils implements IAnalyticsUtils {

    @Override
    public void trackCustomDimensions(@NonNull AnalyticsTracker tracker, @Nullable Company company,
                                      @Nullable UserCredentials credentials) {
        // The company takes priority: company name "A" with credentials home club "B" sends "A",
        // while an empty company name falls back to "B".
        if (hasCompanyName(company)) {
            tracker.setCustomDimension(HOME_CLUB, company.getName());
        } else if (hasCompanyName(credentials)) {
            tracker.setCustomDimension(HOME_CLUB, credentials.getHomeClubName());
        }
        if (hasCompanyUuid(company)) {
            tracker.setCustomDimension(CLUB_UUID, company.getUuid());
        } else if (hasCompanyUuid(credentials)) {
            tracker.setCustomDimension(CLUB_UUID, credentials.getHomeClubUuid());
        }
        // The user UUID comes only from the credentials; there is no company fallback.
        if (hasUserUuid(credentials)) {
            tracker.setCustomDimension(USER_UUID, credentials.getUuid());
        }
    }

    private boolean hasCompanyName(@Nullable Company company) {
        return company != null
                && TextUtils.notEmpty(company.getName());
    }

    private boolean hasCompanyUuid(@Nullable Company company) {
        return company != null
                && TextUtils.notEmpty(company.getUuid());
    }

    /**
     * Overloaded by parameter type: the UserCredentials versions check the home club fields of the
     * credentials instead of the company's fields.
     */
    private boolean hasCompanyName(@Nullable UserCredentials credentials) {
        return credentials != null
                && TextUtils.notEmpty(credentials.getHomeClubName());
    }

    private boolean hasCompanyUuid(@Nullable UserCredentials credentials) {
        return credentials != null
                && TextUtils.notEmpty(credentials.getHomeClubUuid());

    }

    private boolean hasUserUuid(@Nullable UserCredentials credentials) {
        return credentials != null
                && TextUtils.notEmpty(credentials.getUuid());
    }
}
