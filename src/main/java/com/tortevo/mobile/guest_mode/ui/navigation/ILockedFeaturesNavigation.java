/*
 * Navigation actions the locked-features presenter triggers: opening the join, create-account or
 * log-in screens, or closing the current one.
 */
package com.tortevo.mobile.guest_mode.ui.navigation;

/**
 * Guest screens navigation
 */
public interface ILockedFeaturesNavigation {

    void goToJoinNow();

    void goToCreateAccount();

    void goToLogIn();

    void close();
}
