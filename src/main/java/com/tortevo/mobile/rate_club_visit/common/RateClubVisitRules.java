/*
 * Implements the rating checks with a fixed score threshold and a test on the thanks
 * configuration.
 */
package com.tortevo.mobile.rate_club_visit.common;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.rate_club_visit.model.ThanksConfig;

public class RateClubVisitRules implements IRateClubVisitRules {

    private static final int MIN_POSITIVE_RATE = 4;

    @Override
    public boolean isRatePositive(int rate) {
        // For example, 4 and 5 count as positive and 3 does not.
        return rate >= MIN_POSITIVE_RATE;
    }

    @Override
    public boolean shouldShowYelp(@NonNull ThanksConfig config) {
        // True only for positive feedback with a non-empty message and at least one non-empty Yelp
        // URL, mobile or web.
        return config.positive() && !TextUtils.isEmpty(config.message())
                && (!TextUtils.isEmpty(config.yelpMobileUrl()) || !TextUtils.isEmpty(config.yelpWebUrl()));
    }

}
