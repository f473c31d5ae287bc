/*
 * Records when the rate-club-visit dialog was last shown. It builds a new dialog config holding
 * the current time from the system utilities and stores it in the config preference.
 */
package com.tortevo.mobile.rate_club_visit.usecases;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.rate_club_visit.model.RateClubVisitDialogConfig;

public class UpdateDialogShownTimeUseCase implements IUpdateDialogShownTimeUseCase {

    @NonNull private final IPreference<RateClubVisitDialogConfig> dialogConfigPreference;
    @NonNull private final ISystemUtils systemUtils;

    public UpdateDialogShownTimeUseCase(@NonNull IPreference<RateClubVisitDialogConfig> dialogConfigPreference, @NonNull ISystemUtils systemUtils) {
        this.dialogConfigPreference = dialogConfigPreference;
        this.systemUtils = systemUtils;
    }

    @Override
    public void updateDialogShownTime() {
        // The builder is given only lastShownTime, so every other field of the stored config is
        // whatever the builder leaves by default.
        RateClubVisitDialogConfig dialogConfig = RateClubVisitDialogConfig.builder()
                .lastShownTime(systemUtils.currentTime())
                .build();
        dialogConfigPreference.set(dialogConfig);
    }

}
