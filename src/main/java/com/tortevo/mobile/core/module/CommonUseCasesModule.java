/*
 * Binds use-case interfaces to implementations for injection. The system-data use case is
 * constructed here. The other three methods receive an already-built concrete use case and return
 * it typed as its interface.
 */
package com.tortevo.mobile.core.module;

import android.support.annotation.NonNull;

import com.tortevo.mobile.chekin.usecases.ClubCheckInDisplayedUseCase;
import com.tortevo.mobile.chekin.usecases.IClubCheckInDisplayedUseCase;
import com.tortevo.mobile.core.usecases.ISystemDataUseCase;
import com.tortevo.mobile.core.usecases.SystemDataUseCase;
import com.tortevo.mobile.inject.scopes.ApplicationScope;
import com.tortevo.mobile.rate_club_visit.usecases.IRateClubVisitUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.IUpdateNotificationsUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.RateClubVisitUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.UpdateNotificationsUseCase;

public class CommonUseCasesModule {

    @ApplicationScope
    @NonNull
    public ISystemDataUseCase provideSystemDataUseCase()
    {
        // Takes no dependencies and creates a new instance each time this method runs.
        return new SystemDataUseCase();
    }

    @NonNull
    public IRateClubVisitUseCase provideShouldShowRateClubVisitUseCase(@NonNull RateClubVisitUseCase useCase) {
        // Returns the given object unchanged, only widening its type to the interface; the same
        // holds for the two methods below.
        return useCase;
    }

    @NonNull
    public IUpdateNotificationsUseCase provideUpdateNotificationUseCase(@NonNull UpdateNotificationsUseCase useCase) {
        return useCase;
    }

    @NonNull
    public IClubCheckInDisplayedUseCase clubCheckInDisplayedUseCase(@NonNull ClubCheckInDisplayedUseCase useCase) {
        return useCase;
    }
}
