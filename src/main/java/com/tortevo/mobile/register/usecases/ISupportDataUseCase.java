package com.tortevo.mobile.register.usecases;

/**
 * Source of the support address used by the contact support action.
 */
public interface ISupportDataUseCase {

    /**
     * The support address to show for login and sign-up problems.
     */
    String getLoginSupportEmail();
}
