package com.tortevo.mobile.rate_club_visit.usecases;

/**
 * Call when the prompt is shown, or lastShownTime stays stale.
 */
public interface IUpdateDialogShownTimeUseCase {

    /**
     * Records the current time as the time the rate club visit prompt was last shown.
     */
    void updateDialogShownTime();
}
