package com.tortevo.mobile.core.presentation.view;

import java.util.ArrayList;

/**
 * Popups every authorized screen can show.
 */
public interface IAuthorizationView extends IComponentView {
    /**
     * Passed as an ArrayList, so it can go into a Bundle as is.
     */
    void showBaseExpiredPopup(ArrayList<String> baseNames);

    void showNonAuthorizedPopup();

    void showAccountVerifiedPopup();
}
