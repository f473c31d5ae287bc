/*
 * Declares two rating checks: whether a score is positive, and whether to offer Yelp.
 */
package com.tortevo.mobile.rate_club_visit.common;

import android.support.annotation.NonNull;

import com.tortevo.mobile.rate_club_visit.model.ThanksConfig;

public interface IRateClubVisitRules {

    boolean isRatePositive(int rate);

    boolean shouldShowYelp(@NonNull ThanksConfig config);

}
