/*
 * Binds the check-in use-case interfaces to implementations. Each method returns its argument
 * unchanged, typed as the interface, so a request for the interface yields the concrete object the
 * matching factory gets from its provider. Note that IBarcodeDisplayingRulesUseCase is bound to
 * RateClubVisitUseCase.
 */
package com.tortevo.mobile.chekin;

import android.support.annotation.NonNull;

import com.tortevo.mobile.chekin.usecases.ClubCheckinFeaturesUseCase;
import com.tortevo.mobile.chekin.usecases.ClubCheckinUseCase;
import com.tortevo.mobile.chekin.usecases.IBarcodeDisplayingRulesUseCase;
import com.tortevo.mobile.chekin.usecases.IClubCheckinFeaturesUseCase;
import com.tortevo.mobile.chekin.usecases.IClubCheckinUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.RateClubVisitUseCase;

public class ClubCheckinModule {

    protected IClubCheckinUseCase provideClubCheckinUsecase(ClubCheckinUseCase clubCheckinUsecase) {
        return clubCheckinUsecase;
    }

    protected IClubCheckinFeaturesUseCase provideClubCheckinFeaturesUsecase(ClubCheckinFeaturesUseCase clubCheckinFeaturesUsecase) {
        return clubCheckinFeaturesUsecase;
    }

    protected IBarcodeDisplayingRulesUseCase barcodeDisplayingRulesUseCase(@NonNull RateClubVisitUseCase useCase) {
        return useCase;
    }
}
