/*
 * Contract for the intro view: it shows an IntroVM and either a chosen rate or an empty rate.
 */
package com.tortevo.mobile.rate_club_visit.view;

import android.support.annotation.NonNull;

import com.tortevo.mobile.rate_club_visit.viewmodel.IntroVM;

public interface IRateClubVisitView{
    void display(@NonNull IntroVM vm);

    void displayRate(int rate);
    void displayEmptyRate();
}
