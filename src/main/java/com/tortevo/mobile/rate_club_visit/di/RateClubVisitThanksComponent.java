/*
 * Declares the one injection entry point that fills a thanks activity's dependencies.
 */
package com.tortevo.mobile.rate_club_visit.di;

import android.support.annotation.NonNull;

import com.tortevo.mobile.rate_club_visit.RateClubVisitThanksActivity;

public interface RateClubVisitThanksComponent {

    void inject(@NonNull RateClubVisitThanksActivity target);
}
