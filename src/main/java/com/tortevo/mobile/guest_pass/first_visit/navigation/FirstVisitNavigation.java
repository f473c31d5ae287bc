package com.tortevo.mobile.guest_pass.first_visit.navigation;

import android.support.annotation.Nullable;

import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitTimeInterval;

/**
 * Leaves the first-visit picker, handing the chosen interval back to the guest pass setup.
 */
public interface FirstVisitNavigation {

    /**
     * Null hands back no interval, so the setup screen must handle the case where nothing was
     * picked.
     */
    void goBackToSetupGuestPass(@Nullable FirstVisitTimeInterval firstVisit);
}
