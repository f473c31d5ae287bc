package com.tortevo.mobile.register.navigation;

import com.tortevo.mobile.login.navigation.IAuthorizationNavigation;
import com.tortevo.mobile.login.presenter.BaseLoginArguments;

/**
 * Navigation of the registration screens: support mail, terms page and the way back to login.
 */
public interface IRegistrationNavigation extends IAuthorizationNavigation {

    /**
     * Opens a mail to the support address with the given subject.
     */
    void goToContactSupportScreen(String subject, String supportEmail);

    /**
     * @return whether the terms page could be opened
     */
    boolean goToTermsOfUse(String url);

    /**
     * Leaves registration for the login screen with the given email.
     */
    void goToLoginScreenWithEmail(String email);

    void goToLoginScreen(BaseLoginArguments arguments);
}
