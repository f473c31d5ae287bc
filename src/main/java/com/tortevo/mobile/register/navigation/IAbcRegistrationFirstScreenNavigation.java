package com.tortevo.mobile.register.navigation;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.presentation.navigation.BaseNavigation;

import com.tortevo.mobile.core.model.Company;

/**
 * Moves from the club member page of the ABC flows to the next page.
 */
public interface IAbcRegistrationFirstScreenNavigation extends BaseNavigation {

    /**
     * Called with the details the member entered, once the club member check has passed.
     */
    void goNext(@NonNull Company homeClub, @NonNull String memberId, @NonNull String firstName,
                @NonNull String lastName);
}
