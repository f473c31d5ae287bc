/*
 * Declares the activity-scoped injector for the reasons activity: calling inject fills that
 * activity's injected members.
 */
package com.tortevo.mobile.rate_club_visit.di;

import android.support.annotation.NonNull;

import com.tortevo.mobile.inject.scopes.ActivityScope;
import com.tortevo.mobile.rate_club_visit.RateClubVisitReasonsActivity;

@ActivityScope
public interface RateClubVisitReasonsComponent {

    void inject(@NonNull RateClubVisitReasonsActivity activity);
}
