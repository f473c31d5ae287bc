/*
 * Contract for the ABC registration step: detect whether an entered xid or email differs from the
 * stored profile, and start validation, registration or profile loading, each returning an int.
 */
package com.tortevo.mobile.register.usecases;

import android.support.annotation.Nullable;

public interface IAbcRegistrationUseCase {

    /**
     * A null xid may be passed.
     */
    boolean hasFirstTimeUserChangedProvidedXid(@Nullable String xid);

    boolean hasFirstTimeUserChangedProvidedEmail(@Nullable String email);

    int validateXidOrEmail(boolean hasXid, String xidValue, boolean hasEmail, String emailValue);

    int registerFirstTimeUser(String clubUuid, String barCode, String firstName, String lastName,
                              String username, String email, String password, String timezone);

    int loadProfileData();
}
