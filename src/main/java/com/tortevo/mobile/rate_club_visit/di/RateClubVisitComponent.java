/*
 * Declares the injection entry point that fills a RateClubVisitActivity's dependencies.
 */
package com.tortevo.mobile.rate_club_visit.di;

import android.support.annotation.NonNull;

import com.tortevo.mobile.rate_club_visit.RateClubVisitActivity;

public interface RateClubVisitComponent {

    void inject(@NonNull RateClubVisitActivity activity);

}
