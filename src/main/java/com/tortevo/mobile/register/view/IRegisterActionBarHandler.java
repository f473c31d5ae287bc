package com.tortevo.mobile.register.view;

/**
 * Lets a registration page switch the action bar between its two states.
 */
public interface IRegisterActionBarHandler {

    /**
     * Shows the Cancel/Next buttons of the current page, or the up arrow when not visible.
     */
    void setupActionBarMenu(boolean visible);
}
