package com.tortevo.mobile.start.navigation;

/**
 * Where the email lookup screen leads.
 */
public interface ILookupByEmailNavigation {

    /**
     * For an existing account; homeClubRequired asks the login screen to have a home club picked.
     */
    void goToLoginScreen(String email, boolean homeClubRequired);

    /**
     * For an email with no account.
     */
    void goToSignUpScreen(String email);

    /**
     * @return false when no app can open the url
     */
    boolean goToTermsOfUse(String url);
}
